// Stand-in for Minecraft's LightType, not the game's code: BLOCK only.
package net.minecraft;

public enum class_1944 {
    field_9282
}
