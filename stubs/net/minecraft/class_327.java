// Stand-in for Minecraft's TextRenderer, not the game's code.
package net.minecraft;

public class class_327 {
}
