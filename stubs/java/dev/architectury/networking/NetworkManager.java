// Stand-in for Architectury API's NetworkManager, written for this project.
package dev.architectury.networking;

import net.minecraft.class_1297;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2604;
import net.minecraft.class_3231;

public final class NetworkManager {
    private NetworkManager() {}

    public static class_2596<class_2602> createAddEntityPacket(class_1297 entity, class_3231 serverEntity) {
        return new class_2604(entity);
    }
}
