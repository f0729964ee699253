// Stand-in for Fabric Loader, written for this project: the real loader cannot be had here.
package net.fabricmc.api;

/**
 * A mod's common entrypoint, listed under "main" in fabric.mod.json. The launcher creates it with
 * its no-arg constructor and calls {@link #onInitialize()} once, after the mixins are applied.
 */
public interface ModInitializer {
    void onInitialize();
}
