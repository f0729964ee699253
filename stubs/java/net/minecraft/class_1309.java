// Stand-in for Minecraft 1.21.1 LivingEntity (intermediary class_1309), written for this project.
package net.minecraft;

public abstract class class_1309 extends class_1297 {
    public float field_6283;
    private float headYRot;
    private class_1799 mainHand = class_1799.field_8037;
    private class_2338 sleepingPos;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 level) {
        super(type, level);
        blocksBuilding = true;
    }

    @Override
    public float method_5791() { return headYRot; }

    @Override
    public void method_5847(float headYRot) { this.headYRot = headYRot; }

    @Override
    public void method_5636(float bodyYRot) { field_6283 = bodyYRot; }

    public class_1799 method_6047() {
        return mainHand;
    }

    public void setMainHandItem(class_1799 stack) {
        mainHand = stack;
    }

    public boolean method_6113() {
        return sleepingPos != null;
    }

    public void method_18403(class_2338 pos) {
        sleepingPos = pos;
    }

    /**
     * Always false in this stub, unlike Minecraft, which reads the entity's fall-flying shared
     * flag.
     */
    public boolean method_6128() {
        return false;
    }

    /** A rider keeps its place on the vehicle. */
    @Override
    public void method_5773() {
        if (method_5765()) {
            method_5854().method_24201(this);
        }
    }
}
