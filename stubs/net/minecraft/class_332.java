// Stand-in for Minecraft's DrawContext, not the game's code: it prints what is drawn.
package net.minecraft;

import java.io.PrintStream;

public class class_332 {
    public final PrintStream out;

    public class_332(PrintStream out) { this.out = out; }

    public void method_25296(int x1, int y1, int x2, int y2, int colorTop, int colorBottom) {
        out.printf("fill %d %d %d %d %08x %08x%n", x1, y1, x2, y2, colorTop, colorBottom);
    }

    public void method_49601(int x, int y, int width, int height, int color) {
        out.printf("border %d %d %d %d %08x%n", x, y, width, height, color);
    }
}
