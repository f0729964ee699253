package com.syralor;

import com.syralor.client.SyraLorClient;
import com.syralor.entity.Seating;
import com.syralor.registry.SyraLorBlocks;
import com.syralor.registry.SyraLorCreativeTabs;
import com.syralor.registry.SyraLorEntities;
import com.mojang.logging.LogUtils;

import dev.architectury.utils.Env;
import dev.architectury.utils.EnvExecutor;

import org.slf4j.Logger;

public final class SyraLor {
    public static final String MOD_ID = "syralor";
    private static final Logger LOGGER = LogUtils.getLogger();

    private SyraLor() {
    }

    /**
     * Registers blocks first, then entities, seating and creative tabs, and only then starts
     * client setup.
     */
    public static void init() {
        SyraLorBlocks.register();
        SyraLorEntities.register();
        Seating.init();
        SyraLorCreativeTabs.register();
        // The supplier form means SyraLorClient is touched only in the client environment,
        // so a dedicated server never loads it.
        EnvExecutor.runInEnv(Env.CLIENT, () -> SyraLorClient::init);
        LOGGER.info("SyraLor initialized");
    }
}
