// Stand-in for Minecraft 1.21.1 ServerEntity (intermediary class_3231), written for this project: the server's
// tracking record of an entity.
package net.minecraft;

public record class_3231(class_1297 entity) {
}
