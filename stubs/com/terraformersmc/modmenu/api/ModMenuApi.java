package com.terraformersmc.modmenu.api;

/**
 * Stand-in for ModMenu's ModMenuApi: the entrypoint through which the mods menu gets a mod's
 * config screen.
 */
public interface ModMenuApi {
    ConfigScreenFactory<?> getModConfigScreenFactory();
}
