// Stand-in for Architectury API's EnvExecutor, written for this project: runs only on the matching side.
package dev.architectury.utils;

import java.util.function.Supplier;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.api.FabricLoader;

public final class EnvExecutor {
    private EnvExecutor() {}

    public static void runInEnv(Env env, Supplier<Runnable> runnable) {
        Env current = FabricLoader.getInstance().getEnvironmentType() == EnvType.CLIENT ? Env.CLIENT : Env.SERVER;
        if (current == env) {
            runnable.get().run();
        }
    }
}
