// Stand-in for Minecraft's KeyBinding, not the game's code: the start counts the presses.
package net.minecraft;

public class class_304 {
    public final String translationKey;
    public final int code;
    public int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.translationKey = translationKey;
        this.code = code;
    }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }
}
