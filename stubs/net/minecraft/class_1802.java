// Stand-in for Minecraft's Items, not the game's code: the two heads the mod checks.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8470 = new class_1792(), field_8681 = new class_1792();
}
