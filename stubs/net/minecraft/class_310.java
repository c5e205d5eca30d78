// Stand-in for Minecraft's MinecraftClient, not the game's code: a 427 x 240 (scaled) window.
package net.minecraft;

public class class_310 {
    public class_437 field_1755;
    public int width = 427, height = 240;

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            screen.field_22787 = this;
            screen.field_22789 = width;
            screen.field_22790 = height;
            screen.field_22793 = new class_327();
            screen.method_25426();
        }
    }
}
