// Stand-in for Fabric Loader, written for this project: the real loader cannot be had here.
package net.fabricmc.loader.launch;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import dev.architectury.event.events.client.ClientLifecycleEvent;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_310;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

/**
 * Starts the mod as Fabric would, on the ordinary class loader that already holds the game
 * stand-in and the mod.
 *
 * <p>Mixins are applied ahead of time: for every target named by a mixin of an active config, the
 * target's class file is read as a resource, run through the real Mixin transformer, and the result
 * is defined in the target's package of that class loader. So a target must not be loaded before
 * {@link #launch}: the JVM would keep the original.
 */
public final class Launcher {
    private static final String MIXIN_ANNOTATION = "Lorg/spongepowered/asm/mixin/Mixin;";

    /** The side of this JVM, once launched; Mixin reads it through {@link MixinPlatformAgentStandIn}. */
    static volatile EnvType side;

    private static boolean launched;

    private Launcher() {
    }

    /**
     * Starts the mod as Fabric would: reads fabric.mod.json from the classpath, sets the side,
     * applies the mixin configs named under "mixins" with the real Mixin library, calls each
     * "main" entrypoint (a class implementing ModInitializer, instantiated by its no-arg
     * constructor), and on a client then fires Architectury's client setup. Once per JVM (a
     * second call throws IllegalStateException).
     */
    public static synchronized void launch(EnvType side) {
        if (side == null) {
            throw new NullPointerException("side");
        }
        if (launched) {
            throw new IllegalStateException("Launcher.launch has already run in this JVM");
        }
        launched = true;

        List<JsonObject> mods = readMods(side);
        setSide(side);
        List<String> configs = new ArrayList<>();
        for (JsonObject mod : mods) {
            if (mod.has("mixins")) {
                // Each entry must be a plain config name; Fabric also accepts an object that names
                // a config and its environment.
                addStrings(mod.getAsJsonArray("mixins"), configs);
            }
        }
        if (!configs.isEmpty()) {
            applyMixins(configs, side);
        }
        // Only "main" entrypoints run. Fabric also runs "client" ones on a client and "server"
        // ones on a dedicated server.
        for (JsonObject mod : mods) {
            runMainEntrypoints(mod);
        }
        if (side == EnvType.CLIENT) {
            fireClientSetup();
        }
    }

    private static void setSide(EnvType side) {
        Launcher.side = side;
        try {
            Field field = FabricLoader.class.getDeclaredField("side");
            field.setAccessible(true);
            field.set(FabricLoader.getInstance(), side);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot set the side on FabricLoader", e);
        }
    }

    private static void fireClientSetup() {
        ClientLifecycleEvent.CLIENT_SETUP.invoker().stateChanged(new class_310());
    }

    // fabric.mod.json

    /** Every fabric.mod.json on the classpath whose "environment" allows this side, once per mod id. */
    private static List<JsonObject> readMods(EnvType side) {
        Map<String, JsonObject> mods = new LinkedHashMap<>();
        try {
            for (URL url : Collections.list(MixinServiceStandIn.loader().getResources("fabric.mod.json"))) {
                JsonObject mod;
                try (InputStream in = url.openStream()) {
                    mod = readJson(in, url.toString());
                }
                if (!mod.has("id")) {
                    throw new IllegalStateException(url + " has no \"id\"");
                }
                if (matchesSide(mod.get("environment"), side)) {
                    mods.putIfAbsent(mod.get("id").getAsString(), mod);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read fabric.mod.json", e);
        }
        return new ArrayList<>(mods.values());
    }

    private static JsonObject readJson(InputStream in, String what) {
        JsonObject json;
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            json = new Gson().fromJson(reader, JsonObject.class);
        } catch (IOException | RuntimeException e) {
            throw new IllegalStateException("Cannot read " + what, e);
        }
        if (json == null) {
            throw new IllegalStateException(what + " is empty");
        }
        return json;
    }

    /** "*" or no environment: both sides; otherwise "client" or "server". */
    private static boolean matchesSide(JsonElement environment, EnvType side) {
        if (environment == null || environment.isJsonNull()) {
            return true;
        }
        String value = environment.getAsString();
        return value.equals("*") || value.equalsIgnoreCase(side.name());
    }

    private static void runMainEntrypoints(JsonObject mod) {
        if (!mod.has("entrypoints") || !mod.getAsJsonObject("entrypoints").has("main")) {
            return;
        }
        for (JsonElement entry : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            // Fabric also accepts an object entry with "adapter" and "value", and "Class::member"
            // references; here each entry must be a plain class name.
            String className = entry.getAsString();
            ModInitializer initializer;
            try {
                Class<?> type = Class.forName(className, true, MixinServiceStandIn.loader());
                if (!ModInitializer.class.isAssignableFrom(type)) {
                    throw new IllegalStateException("Entrypoint " + className + " does not implement ModInitializer");
                }
                initializer = (ModInitializer) type.getDeclaredConstructor().newInstance();
            } catch (InvocationTargetException e) {
                throw new IllegalStateException("Entrypoint " + className + " failed in its constructor", e.getCause());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create entrypoint " + className, e);
            }
            initializer.onInitialize();
        }
    }

    // Mixins

    /** Applies the given configs, defining each target transformed before anything loads it. */
    private static void applyMixins(List<String> configs, EnvType side) {
        MixinBootstrap.init();
        for (String config : configs) {
            Mixins.addConfiguration(config);
        }
        MixinPlatformAgentStandIn.gotoPhase(MixinEnvironment.Phase.DEFAULT);
        if (!(MixinService.getService() instanceof MixinServiceStandIn service)) {
            throw new IllegalStateException("Mixin chose the service " + MixinService.getService().getName()
                    + " instead of the stand-in's: is META-INF/services on the classpath?");
        }
        IMixinTransformer transformer = service.createTransformer();

        Set<String> targets = new LinkedHashSet<>();
        for (String config : configs) {
            targets.addAll(targetsOf(config, side));
        }
        MixinServiceStandIn.setPendingTargets(targets);
        // Fabric's class loader applies mixins to each class as it loads. Here every target is
        // transformed and defined at once, before any entrypoint runs.
        for (String target : targets) {
            transformAndDefine(target, transformer);
        }
    }

    /** The classes named by @Mixin on each mixin of a config that applies on this side. */
    private static Set<String> targetsOf(String config, EnvType side) {
        JsonObject json;
        try (InputStream in = MixinServiceStandIn.loader().getResourceAsStream(config)) {
            if (in == null) {
                throw new IllegalStateException("Mixin config " + config + " is not on the classpath");
            }
            json = readJson(in, config);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read mixin config " + config, e);
        }
        String pkg = json.has("package") ? json.get("package").getAsString() + "." : "";
        List<String> mixins = new ArrayList<>();
        addStrings(json.getAsJsonArray("mixins"), mixins);
        addStrings(json.getAsJsonArray(side == EnvType.CLIENT ? "client" : "server"), mixins);

        Set<String> targets = new LinkedHashSet<>();
        for (String mixin : mixins) {
            ClassNode node = new ClassNode();
            new ClassReader(requireClassBytes(pkg + mixin)).accept(node, ClassReader.SKIP_CODE);
            List<AnnotationNode> annotations = new ArrayList<>();
            if (node.invisibleAnnotations != null) {
                annotations.addAll(node.invisibleAnnotations);
            }
            if (node.visibleAnnotations != null) {
                annotations.addAll(node.visibleAnnotations);
            }
            for (AnnotationNode annotation : annotations) {
                if (!annotation.desc.equals(MIXIN_ANNOTATION) || annotation.values == null) {
                    continue;
                }
                for (int i = 0; i + 1 < annotation.values.size(); i += 2) {
                    String key = (String) annotation.values.get(i);
                    Object value = annotation.values.get(i + 1);
                    if (key.equals("value")) {
                        for (Object type : (List<?>) value) {
                            targets.add(((Type) type).getClassName());
                        }
                    } else if (key.equals("targets")) {
                        for (Object name : (List<?>) value) {
                            targets.add(((String) name).replace('/', '.'));
                        }
                    }
                }
            }
        }
        return targets;
    }

    private static void addStrings(JsonArray array, List<String> into) {
        if (array != null) {
            for (JsonElement element : array) {
                into.add(element.getAsString());
            }
        }
    }

    /**
     * Transforms a target and defines it in its package, through its superclass: the JDK defines a
     * class in a package of the application class loader only through a lookup on a class of that
     * package.
     */
    private static void transformAndDefine(String target, IMixinTransformer transformer) {
        byte[] original = requireClassBytes(target);
        String superclass = new ClassReader(original).getSuperName().replace('/', '.');
        // Fabric can transform any class. Here, a target whose superclass is in another package
        // cannot be defined, such as one that extends Object directly.
        if (!superclass.substring(0, superclass.lastIndexOf('.')).equals(target.substring(0, target.lastIndexOf('.')))) {
            throw new IllegalStateException("Mixin target " + target + " has no superclass in its package to be defined through");
        }
        byte[] transformed = transformer.transformClassBytes(target, target, original);
        try {
            Class<?> anchor = Class.forName(superclass, false, MixinServiceStandIn.loader());
            MethodHandles.privateLookupIn(anchor, MethodHandles.lookup()).defineClass(transformed);
        } catch (LinkageError e) {
            throw new IllegalStateException("Mixin target " + target + " was loaded before Launcher.launch, so its"
                    + " mixins cannot be applied: nothing may load it before launch", e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot define the transformed " + target, e);
        }
        MixinServiceStandIn.targetDefined(target);
    }

    private static byte[] readClassBytes(String name) {
        try {
            return MixinServiceStandIn.readClassBytes(name);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read class " + name, e);
        }
    }

    private static byte[] requireClassBytes(String name) {
        byte[] bytes = readClassBytes(name);
        if (bytes == null) {
            throw new IllegalStateException("Class " + name + " is not on the classpath");
        }
        return bytes;
    }
}
