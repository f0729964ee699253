// Stand-in for Fabric Loader, written for this project: the real loader cannot be had here.
package net.fabricmc.api;

/**
 * The side the game runs as: a client, or a dedicated server.
 */
public enum EnvType {
    CLIENT,
    SERVER
}
