// Stand-in for Minecraft 1.21.1 ClientboundAddEntityPacket (intermediary class_2604), written for this project:
// what a client would need to add the entity.
package net.minecraft;

public record class_2604(class_1299<?> type, double x, double y, double z, float yRot) implements class_2596<class_2602> {
    public class_2604(class_1297 entity) {
        this(entity.method_5864(), entity.method_23317(), entity.method_23318(), entity.method_23321(), entity.method_36454());
    }
}
