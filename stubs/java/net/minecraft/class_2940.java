// Stand-in for Minecraft 1.21.1 EntityDataAccessor (intermediary class_2940), written for this project.
package net.minecraft;

/**
 * As a record this compares id and serializer, where Minecraft's accessor compares the id only.
 */
public record class_2940<T>(int id, class_2941<T> serializer) {
    public int method_12713() {
        return id;
    }
}
