// Stand-in for Minecraft's LivingEntity, not the game's code.
package net.minecraft;

public class class_1309 extends class_1297 {
    public boolean dead, climbing;
    public class_1799 head = new class_1799(null);

    public class_1309(class_1299<?> type, class_1937 world) { super(type, world); }

    public boolean method_29504() { return dead; }

    public boolean method_6101() { return climbing; }

    /**
     * Ignores the slot and always returns head.
     */
    public class_1799 method_6118(class_1304 slot) { return head; }
}
