// Stand-in for Minecraft's Formatting, not the game's code.
package net.minecraft;

public enum class_124 {
    field_1060('a'), field_1061('c'), field_1054('e');

    private final char code;

    class_124(char code) { this.code = code; }

    @Override
    public String toString() { return "§" + code; }
}
