// Stand-in for Fabric Loader, written for this project: the real loader cannot be had here.
package net.fabricmc.loader.launch;

import java.util.Collection;

import org.spongepowered.asm.launch.platform.IMixinPlatformAgent;
import org.spongepowered.asm.launch.platform.IMixinPlatformServiceAgent;
import org.spongepowered.asm.launch.platform.MixinPlatformManager;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.util.IConsumer;

/**
 * The service agent that {@link MixinServiceStandIn} names to Mixin. Mixin asks it for the side
 * ("CLIENT" or "SERVER", so that a config's "client" and "server" mixins apply on their side only)
 * and wires it with the consumer that moves the Mixin environment from one phase to the next.
 */
public final class MixinPlatformAgentStandIn implements IMixinPlatformServiceAgent {
    private static IConsumer<MixinEnvironment.Phase> phaseConsumer;

    /** Moves the Mixin environment to the given phase, through the consumer Mixin wired in. */
    static synchronized void gotoPhase(MixinEnvironment.Phase phase) {
        if (phaseConsumer == null) {
            throw new IllegalStateException("Mixin has not wired its phase consumer: was MixinBootstrap.init() called?");
        }
        phaseConsumer.accept(phase);
    }

    @Override
    public String getSideName() {
        return Launcher.side == null ? null : Launcher.side.name();
    }

    @Override
    public void wire(MixinEnvironment.Phase phase, IConsumer<MixinEnvironment.Phase> consumer) {
        synchronized (MixinPlatformAgentStandIn.class) {
            phaseConsumer = consumer;
        }
    }

    @Override
    public void unwire() {
        synchronized (MixinPlatformAgentStandIn.class) {
            phaseConsumer = null;
        }
    }

    @Override
    public void init() {
    }

    @Override
    public Collection<IContainerHandle> getMixinContainers() {
        return null;
    }

    @Override
    public IMixinPlatformAgent.AcceptResult accept(MixinPlatformManager manager, IContainerHandle handle) {
        return IMixinPlatformAgent.AcceptResult.REJECTED;
    }

    @Override
    public String getPhaseProvider() {
        return null;
    }

    @Override
    public void prepare() {
    }

    @Override
    public void initPrimaryContainer() {
    }

    @Override
    public void inject() {
    }
}
