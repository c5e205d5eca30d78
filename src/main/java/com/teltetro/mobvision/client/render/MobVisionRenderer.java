/*
 * Draws flat outlined squares on the blocks around each mob: red where the mob's attack range
 * reaches and green for the rest of its view range. Subclasses supply the attack range, view range
 * and ranged flag, and may move the scan origin. render asks for these once per mob, then walks a
 * fixed box of blocks around that origin and tests each one. Two flags, changed through the
 * setters, switch each colour off on its own. Coordinates are made camera-relative before they
 * reach the outline helper.
 */
package com.teltetro.mobvision.client.render;

import com.teltetro.mobvision.client.MobVisionClient;

import java.util.List;

import net.minecraft.class_1308;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_863;

/**
 * The core abstract class for mob-specific rendering logic.
 * It provides the main render loop and helper methods, leaving behavior-specific details to subclasses.
 *
 * @param <T> The type of mob this renderer handles.
 */
public abstract class MobVisionRenderer<T extends class_1308> {

    private boolean attackRangeEnabled = true;
    private boolean viewRangeEnabled = true;

    protected abstract double getAttackRange(T mob);
    protected abstract double getViewRange(T mob);
    protected abstract boolean isRanged(T mob);

    public void render(class_4587 matrices, class_4597 consumers, class_4184 camera, List<T> mobs) {
        // Returns early on a null camera, a null method_19331 result or a null or empty list, so a
        // subclass that filters out every mob ends up drawing nothing.
        if (camera == null || camera.method_19331() == null || mobs == null || mobs.isEmpty()) return;

        class_1937 world = camera.method_19331().method_37908();
        if (world == null) return;

        // The camera position is subtracted from each drawn coordinate below, so the squares are
        // placed relative to the camera.
        class_243 camPos = camera.method_19326();

        for (T mob : mobs) {
            // Ranges are fetched once per mob before the scan, so subclass lookups such as world
            // queries run once per mob rather than once per block.
            double attackRange = getAttackRange(mob);
            double viewRange = getViewRange(mob);
            class_2338 mobPos = getScanOrigin(mob);

            // x and z span -16..16 and y spans -8..8, which gives 33*17*33 = 18,513 positions per
            // mob, so a view range above 16 is only drawn out to the edges of this box.
            for (int x = -16; x <= 16; x++) {
                for (int z = -16; z <= 16; z++) {
                    for (int y = -8; y <= 8; y++) {
                        class_2338 blockPos = mobPos.method_10069(x, y, z);

                        // Rejecting positions here skips the distance work for every position that
                        // fails the surface test.
                        if (!isValidBlock(world, blockPos)) continue;

                        // Adding 1.02 to the block's base y puts the square just above y+1, the
                        // top of a full block, so it does not sit flush with that face.
                        double yCam = blockPos.method_10264() + 1.02 - camPos.field_1351;
                        // Distance is horizontal only and the +0.5 centres cancel, so a block at
                        // offset (3, 0, 4) gives distSq 25, which falls inside a 5.0 range.
                        double dx = (blockPos.method_10263() + 0.5) - (mobPos.method_10263() + 0.5);
                        double dz = (blockPos.method_10260() + 0.5) - (mobPos.method_10260() + 0.5);
                        double distSq = dx * dx + dz * dz;

                        // y is the loop offset, not a world height, so vertical reach counts
                        // layers above or below the scan origin.
                        boolean canReach = canMobReach(mob, y, distSq, attackRange);
                        // An attack range of 0, as a passive spider returns, gives no red squares
                        // at all, not even on the origin block.
                        boolean inAttackRange = attackRangeEnabled && attackRange > 0 && distSq <= attackRange * attackRange && canReach;
                        // Red wins over green, and the view test has no vertical limit, so blocks
                        // that are in range but out of vertical reach show green.
                        boolean inViewRange = viewRangeEnabled && distSq <= viewRange * viewRange && !inAttackRange;

                        if (inAttackRange) {
                            drawOutlinedSquare(matrices, consumers, blockPos.method_10263() + 0.5 - camPos.field_1352, yCam, blockPos.method_10260() + 0.5 - camPos.field_1350, 1.0f, 0, 0);
                        } else if (inViewRange) {
                            drawOutlinedSquare(matrices, consumers, blockPos.method_10263() + 0.5 - camPos.field_1352, yCam, blockPos.method_10260() + 0.5 - camPos.field_1350, 0, 1.0f, 0);
                        }
                    }
                }
            }
        }
    }

    /**
     * The block the range scan is centred on: the block the mob's feet are in, unless a subclass
     * says otherwise. The mob itself is never moved.
     */
    protected class_2338 getScanOrigin(T mob) {
        return mob.method_24515();
    }

    /**
     * A position qualifies only when its own state fails method_26215 and the state directly above
     * passes it.
     */
    private boolean isValidBlock(class_1937 world, class_2338 pos) {
        class_2680 state = world.method_8320(pos);
        class_2680 above = world.method_8320(pos.method_10084());
        return !state.method_26215() && above.method_26215();
    }

    private boolean canMobReach(T mob, double dy, double distSq, double attackRange) {
        // Ranged mobs pass at any vertical offset; the horizontal range test in render still
        // applies to them.
        if (isRanged(mob)) return true;
        // A mob 1.95 tall reaches blocks up to 3.45 layers above or below its own block.
        double maxVerticalReach = mob.method_17682() + 1.5;
        // The distSq check repeats the one in render, so the only thing this adds is the vertical
        // limit.
        return Math.abs(dy) <= maxVerticalReach && distSq <= (attackRange * attackRange);
    }

    /**
     * Both flags are read inside the scan, so a change takes effect on the next render call.
     */
    public void setAttackRangeEnabled(boolean enabled) {
        this.attackRangeEnabled = enabled;
    }

    public void setViewRangeEnabled(boolean enabled) {
        this.viewRangeEnabled = enabled;
    }

    public boolean isAttackRangeEnabled() {
        return attackRangeEnabled;
    }

    public boolean isViewRangeEnabled() {
        return viewRangeEnabled;
    }

    private void drawOutlinedSquare(class_4587 matrices, class_4597 consumers, double centerX, double y, double centerZ, float r, float g, float b) {
        // Squares are 0.85 blocks wide (±0.425 around the block centre), which leaves a 0.15 gap
        // between the squares of neighbouring blocks.
        double halfSize = 0.425;
        // Thickness is read again for every square; each edge is a box that is thickness tall and
        // thickness wide.
        double thickness = MobVisionClient.getOutlineThickness();
        
        double minX = centerX - halfSize;
        double maxX = centerX + halfSize;
        double minZ = centerZ - halfSize;
        double maxZ = centerZ + halfSize;

        // Top edge
        drawEdgeBox(matrices, consumers, minX, y, minZ, maxX, y + thickness, minZ + thickness, r, g, b, 0.5f);
        // Right edge
        drawEdgeBox(matrices, consumers, maxX - thickness, y, minZ, maxX, y + thickness, maxZ, r, g, b, 0.5f);
        // Bottom edge
        drawEdgeBox(matrices, consumers, minX, y, maxZ - thickness, maxX, y + thickness, maxZ, r, g, b, 0.5f);
        // Left edge
        drawEdgeBox(matrices, consumers, minX, y, minZ, minX + thickness, y + thickness, maxZ, r, g, b, 0.5f);
    }

    private void drawEdgeBox(class_4587 matrices, class_4597 consumers, double minX, double minY, double minZ, double maxX, double maxY, double maxZ, float r, float g, float b, float alpha) {
        // Each edge goes straight to class_863.method_23098 with camera-relative bounds and the
        // alpha of 0.5 that drawOutlinedSquare passes.
        class_863.method_23098(matrices, consumers, minX, minY, minZ, maxX, maxY, maxZ, r, g, b, alpha);
    }
}
