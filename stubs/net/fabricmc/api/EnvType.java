package net.fabricmc.api;

/**
 * Stand-in for Fabric loader's EnvType: the client or the dedicated server.
 */
public enum EnvType {
    CLIENT,
    SERVER
}
