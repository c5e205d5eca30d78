// Stand-in for Minecraft's PlayerEntity, not the game's code.
package net.minecraft;

public class class_1657 extends class_1309 {
    public class_1657(class_1299<?> type, class_1937 world) { super(type, world); }
}
