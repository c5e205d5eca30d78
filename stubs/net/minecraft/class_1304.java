// Stand-in for Minecraft's EquipmentSlot, not the game's code: HEAD only.
package net.minecraft;

public enum class_1304 {
    field_6169
}
