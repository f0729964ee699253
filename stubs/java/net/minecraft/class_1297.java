// Stand-in for Minecraft 1.21.1 Entity (intermediary class_1297), written for this project: position, rotation,
// box, synced data, riding and removal; no physics, saving or network.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1297 {
    private final class_1299<?> type;
    private final class_1937 level;
    private final List<class_1297> passengers = new ArrayList<>();
    protected final class_2945 field_6011;
    public boolean field_5960;
    public float field_6017;
    protected boolean blocksBuilding;
    private class_1297 vehicle;
    private double x, y, z;
    private float yRot, xRot;
    private class_238 box = new class_238(0, 0, 0, 0, 0, 0);
    private boolean removed, shiftKeyDown;

    protected class_1297(class_1299<?> type, class_1937 level) {
        this.type = type;
        this.level = level;
        class_2945.class_9222 builder = new class_2945.class_9222();
        method_5693(builder);
        field_6011 = builder.method_56914();
        method_5814(0, 0, 0);
    }

    protected abstract void method_5693(class_2945.class_9222 builder);

    protected abstract void method_5749(class_2487 tag);

    protected abstract void method_5652(class_2487 tag);

    public class_2596<class_2602> method_18002(class_3231 entity) {
        return new class_2604(this);
    }

    public class_1299<?> method_5864() {
        return type;
    }

    public class_1937 method_37908() {
        return level;
    }

    /**
     * Empty in this stub, unlike Minecraft, whose entity tick runs the entity's base tick; here
     * every per-tick step comes from subclass overrides.
     */
    public void method_5773() {
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
        double half = type.method_17685() / 2;
        box = new class_238(x - half, y, z - half, x + half, y + type.method_17686(), z + half);
    }

    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public class_243 method_19538() { return new class_243(x, y, z); }
    public class_238 method_5829() { return box; }

    public class_2338 method_24515() {
        return class_2338.method_49637(x, y, z);
    }

    public double method_5707(class_243 point) {
        return method_19538().method_1025(point);
    }

    public float method_36454() { return yRot; }
    public float method_36455() { return xRot; }
    public void method_36456(float yRot) { this.yRot = yRot; }
    public void method_36457(float xRot) { this.xRot = xRot; }
    /**
     * Returns the body yaw in this stub, unlike Minecraft, where a plain entity's head yaw is
     * always zero; the living-entity subclass overrides it with a stored value.
     */
    public float method_5791() { return yRot; }
    public void method_5847(float headYRot) {}
    public void method_5636(float bodyYRot) {}

    public class_2350 method_5735() {
        return class_2350.method_10150(yRot);
    }

    /** No gravity, invulnerable, invisible: nothing here falls, takes damage or is drawn. */
    public void method_5875(boolean noGravity) {}
    public void method_5684(boolean invulnerable) {}
    public void method_5648(boolean invisible) {}
    public boolean method_5715() { return shiftKeyDown; }
    public void method_5660(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }
    public boolean method_5863() { return false; }
    public boolean method_5810() { return false; }
    public boolean method_30948() { return false; }
    public boolean method_30949(class_1297 other) { return other.method_30948() && !method_5779(other); }

    boolean blocksBuilding() {
        return blocksBuilding;
    }

    public boolean method_5805() {
        return !removed;
    }

    public boolean method_31481() {
        return removed;
    }

    /** Removes the entity; its rider and the entity itself stop riding where they are. */
    public void method_31472() {
        removed = true;
        method_5848();
        method_5772();
    }

    public class_1297 method_5854() { return vehicle; }
    public boolean method_5765() { return vehicle != null; }
    public boolean method_5782() { return !passengers.isEmpty(); }
    public boolean method_5626(class_1297 passenger) { return passengers.contains(passenger); }

    public class_1297 method_31483() {
        return passengers.isEmpty() ? null : passengers.get(0);
    }

    public boolean method_5779(class_1297 other) {
        return other == vehicle || passengers.contains(other);
    }

    protected boolean method_5818(class_1297 passenger) {
        return passengers.isEmpty();
    }

    public boolean method_5804(class_1297 vehicle) {
        if (vehicle == this.vehicle || vehicle == this || vehicle.method_31481() || method_5715()
                || !vehicle.method_5818(this)) {
            return false;
        }
        for (class_1297 above = vehicle; above != null; above = above.vehicle) {
            if (above == this) {
                return false;
            }
        }
        if (method_5765()) {
            method_5848();
        }
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        return true;
    }

    /** Leaves the vehicle; while the vehicle still exists the rider is put where it says. */
    public void method_5848() {
        if (vehicle != null) {
            class_1297 left = vehicle;
            vehicle = null;
            left.passengers.remove(this);
            if (!left.method_31481() && this instanceof class_1309 living) {
                class_243 exit = left.method_24829(living);
                method_5814(exit.field_1352, exit.field_1351, exit.field_1350);
            }
        }
    }

    public void method_5772() {
        for (class_1297 passenger : List.copyOf(passengers)) {
            passenger.method_5848();
        }
    }

    public class_243 method_24829(class_1309 passenger) {
        return new class_243(x, box.field_1325, z);
    }

    public final void method_24201(class_1297 passenger) {
        method_5865(passenger, class_1297::method_5814);
    }

    protected void method_5865(class_1297 passenger, class_4738 move) {
        if (method_5626(passenger)) {
            move.accept(passenger, x, y + type.method_17686(), z);
        }
    }

    @FunctionalInterface
    public interface class_4738 {
        void accept(class_1297 entity, double x, double y, double z);
    }
}
