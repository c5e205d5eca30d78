// Stand-in for Minecraft's MobEntity, not the game's code.
package net.minecraft;

public class class_1308 extends class_1309 {
    public class_1309 target;

    public class_1308(class_1299<?> type, class_1937 world) { super(type, world); }

    public class_1309 method_5968() { return target; }
}
