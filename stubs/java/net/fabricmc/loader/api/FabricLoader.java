// Stand-in for Fabric Loader, written for this project: the real loader cannot be had here.
package net.fabricmc.loader.api;

import net.fabricmc.api.EnvType;

/**
 * The loader as a mod sees it. Only the side is offered; it is set by
 * {@code net.fabricmc.loader.launch.Launcher.launch}.
 */
public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    /** Set once by the launcher, through reflection, so that no setter is part of the API. */
    private volatile EnvType side;

    private FabricLoader() {
    }

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    /**
     * The side set by the launcher.
     *
     * @throws IllegalStateException before {@code Launcher.launch} has set it
     */
    public EnvType getEnvironmentType() {
        EnvType current = side;
        if (current == null) {
            throw new IllegalStateException("The side is not known yet: Launcher.launch has not run");
        }
        return current;
    }
}
