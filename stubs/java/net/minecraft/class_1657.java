// Stand-in for Minecraft 1.21.1 Player (intermediary class_1657), written for this project.
package net.minecraft;

public abstract class class_1657 extends class_1309 {
    private boolean spectator;

    protected class_1657(class_1937 level) {
        super(class_1299.field_6097, level);
    }

    public boolean method_7325() {
        return spectator;
    }

    public void setSpectator(boolean spectator) {
        this.spectator = spectator;
    }

    /** A riding player who sneaks stops riding. */
    @Override
    public void method_5773() {
        if (!method_37908().field_9236 && method_5765() && method_5715()) {
            method_5660(false);
            method_5848();
        }
        super.method_5773();
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
    }

    /**
     * Both tag methods do nothing in this stub, unlike Minecraft's player, which saves and loads
     * its state through them.
     */
    @Override
    protected void method_5749(class_2487 tag) {
    }

    @Override
    protected void method_5652(class_2487 tag) {
    }
}
