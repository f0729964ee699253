// Stand-in for Minecraft 1.21.1 PlayerList (intermediary class_3324), written for this project.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3324 {
    final List<class_3222> players = new ArrayList<>();

    public List<class_3222> method_14571() {
        return players;
    }
}
