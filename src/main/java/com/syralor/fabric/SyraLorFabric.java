package com.syralor.fabric;

import com.syralor.SyraLor;

import net.fabricmc.api.ModInitializer;

/**
 * Fabric entry point that runs the shared registration.
 */
public final class SyraLorFabric implements ModInitializer {
    /**
     * Shared registration runs once, when the Fabric loader calls this entry point.
     */
    @Override
    public void onInitialize() {
        SyraLor.init();
    }
}
