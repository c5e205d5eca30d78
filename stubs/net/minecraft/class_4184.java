// Stand-in for Minecraft's Camera, not the game's code: at the focused entity's eyes (1.62 up).
package net.minecraft;

public class class_4184 {
    private final class_1297 focused;

    public class_4184(class_1297 focused) { this.focused = focused; }

    public class_1297 method_19331() { return focused; }

    public class_243 method_19326() {
        return new class_243(focused.method_23317(), focused.method_23318() + 1.62, focused.method_23321());
    }
}
