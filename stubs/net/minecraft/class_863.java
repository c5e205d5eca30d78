// Stand-in for Minecraft's DebugRenderer, not the game's code.
package net.minecraft;

public class class_863 {
    public static void method_23098(class_4587 matrices, class_4597 consumers, double minX, double minY, double minZ,
            double maxX, double maxY, double maxZ, float r, float g, float b, float a) {
        consumers.boxes.add(new double[] {minX, minY, minZ, maxX, maxY, maxZ, r, g, b, a});
    }
}
