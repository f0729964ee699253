// Stand-in for Minecraft 1.21.1 SoundEvents (intermediary class_3417), written for this project: the sounds the mod plays.
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_14567 = class_3414.method_47908(class_2960.method_60654("sound_14567"));
    public static final class_3414 field_14819 = class_3414.method_47908(class_2960.method_60654("sound_14819"));
    public static final class_3414 field_15082 = class_3414.method_47908(class_2960.method_60654("sound_15082"));
    public static final class_3414 field_15131 = class_3414.method_47908(class_2960.method_60654("sound_15131"));

    private class_3417() {}
}
