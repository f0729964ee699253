// Stand-in for Minecraft 1.21.1 VoxelShape (intermediary class_265), written for this project: a union of boxes.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.function.Predicate;

public class class_265 {
    final List<class_238> boxes;

    class_265(List<class_238> boxes) {
        this.boxes = List.copyOf(boxes);
    }

    /**
     * Lists boxes as they were added; Minecraft's toAabbs lists merged boxes, so the counts can
     * differ.
     */
    public List<class_238> method_1090() {
        return boxes;
    }

    public boolean method_1110() {
        return boxes.isEmpty();
    }

    public double method_1091(class_2350.class_2351 axis) {
        return boxes.stream().mapToDouble(b -> b.min(axis)).min().orElse(Double.POSITIVE_INFINITY);
    }

    public double method_1105(class_2350.class_2351 axis) {
        return boxes.stream().mapToDouble(b -> b.max(axis)).max().orElse(Double.NEGATIVE_INFINITY);
    }

    public class_265 method_1096(double dx, double dy, double dz) {
        return new class_265(boxes.stream().map(b -> b.method_989(dx, dy, dz)).toList());
    }

    /**
     * Returns the shape itself; Minecraft's optimize builds a new shape with the boxes merged.
     */
    public class_265 method_1097() {
        return this;
    }

    public class_238 method_1107() {
        if (boxes.isEmpty()) throw new UnsupportedOperationException("No bounds for empty shape.");
        return new class_238(method_1091(class_2350.class_2351.field_11048), method_1091(class_2350.class_2351.field_11052),
                method_1091(class_2350.class_2351.field_11051), method_1105(class_2350.class_2351.field_11048),
                method_1105(class_2350.class_2351.field_11052), method_1105(class_2350.class_2351.field_11051));
    }

    /** The part of the shape that touches the given face of the unit cell, stretched through the cell. */
    public class_265 method_20538(class_2350 face) {
        class_2350.class_2351 axis = face.method_10166();
        boolean positive = face.method_10148() + face.method_10164() + face.method_10165() > 0;
        List<class_238> touching = new ArrayList<>();
        for (class_238 b : boxes) {
            if (positive ? b.max(axis) >= 1.0 - 1.0E-7 : b.min(axis) <= 1.0E-7) {
                touching.add(new class_238(
                        axis == class_2350.class_2351.field_11048 ? 0 : b.field_1323,
                        axis == class_2350.class_2351.field_11052 ? 0 : b.field_1322,
                        axis == class_2350.class_2351.field_11051 ? 0 : b.field_1321,
                        axis == class_2350.class_2351.field_11048 ? 1 : b.field_1320,
                        axis == class_2350.class_2351.field_11052 ? 1 : b.field_1325,
                        axis == class_2350.class_2351.field_11051 ? 1 : b.field_1324));
            }
        }
        return new class_265(touching);
    }

    boolean contains(double x, double y, double z) {
        for (class_238 b : boxes) {
            if (x > b.field_1323 && x < b.field_1320 && y > b.field_1322 && y < b.field_1325
                    && z > b.field_1321 && z < b.field_1324) {
                return true;
            }
        }
        return false;
    }

    /** Whether some cell of the grid made by both shapes' box edges answers the test at its centre. */
    static boolean anyCell(class_265 a, class_265 b, Predicate<double[]> test) {
        List<class_238> all = new ArrayList<>(a.boxes);
        all.addAll(b.boxes);
        double[][] cuts = new double[3][];
        class_2350.class_2351[] axes = class_2350.class_2351.values();
        for (int i = 0; i < 3; i++) {
            TreeSet<Double> set = new TreeSet<>();
            for (class_238 box : all) {
                set.add(box.min(axes[i]));
                set.add(box.max(axes[i]));
            }
            cuts[i] = set.stream().mapToDouble(Double::doubleValue).toArray();
        }
        for (int x = 0; x + 1 < cuts[0].length; x++) {
            for (int y = 0; y + 1 < cuts[1].length; y++) {
                for (int z = 0; z + 1 < cuts[2].length; z++) {
                    if (test.test(new double[] {(cuts[0][x] + cuts[0][x + 1]) / 2, (cuts[1][y] + cuts[1][y + 1]) / 2,
                            (cuts[2][z] + cuts[2][z + 1]) / 2})) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return "VoxelShape" + boxes;
    }
}
