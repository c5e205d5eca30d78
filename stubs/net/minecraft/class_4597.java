// Stand-in for Minecraft's VertexConsumerProvider, not the game's code: it keeps each box drawn as
// minX, minY, minZ, maxX, maxY, maxZ, r, g, b, a.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_4597 {
    public final List<double[]> boxes = new ArrayList<>();
}
