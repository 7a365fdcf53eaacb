package one.tranic.breedhorse.client;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import one.tranic.breedhorse.client.screen.NewConfigScreen;

/**
 * The modmenu entrypoint named in fabric.mod.json: the mods menu opens the config screen through
 * it.
 */
@Environment(EnvType.CLIENT)
public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // The mods menu passes its own screen as the parent; the tests expect Save and Cancel to
        // return to it.
        return NewConfigScreen::open;
    }
}
