/*
 * Gives creepers fixed ranges for the shared renderer: a 3.0 attack range, no ranged flag, and a
 * view range that drops from 16.0 to 2.29 when the player found near the creeper passes the
 * isWearingCreeperHead item check. Before the base class draws anything, render removes every
 * creeper that has any class_1451 entity within its bounds grown by 6.0.
 */
package com.teltetro.mobvision.client.render;

import java.util.List;

import net.minecraft.class_1304;
import net.minecraft.class_1451;
import net.minecraft.class_1548;
import net.minecraft.class_1657;
import net.minecraft.class_1802;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_4597;

/**
 * Creeper-specific vision renderer.
 */
public class CreeperVisionRenderer extends MobVisionRenderer<class_1548> {
    
    @Override
    protected double getAttackRange(class_1548 mob) {
        return 3.0; // Creeper explosion range
    }
    
    @Override
    protected double getViewRange(class_1548 creeper) {
        double baseViewRange = 16.0;
        class_1657 closestPlayer = creeper.method_37908().method_18460(creeper, baseViewRange);
        
        // With no player returned for the 16.0 radius, or one that fails the item check, the base
        // 16.0 range stands.
        if (closestPlayer != null && isWearingCreeperHead(closestPlayer)) {
            return 2.29;
        }
        
        return baseViewRange;
    }
    
    @Override
    protected boolean isRanged(class_1548 mob) {
        return false;
    }
    
    @Override
    public void render(class_4587 matrices, class_4597 consumers, class_4184 camera, List<class_1548> mobs) {
        // removeIf edits the caller's list in place, so the filtered creepers are also gone from
        // that list after render returns.
        mobs.removeIf(this::shouldFleeFromCat);
        super.render(matrices, consumers, camera, mobs);
    }
    
    private boolean shouldFleeFromCat(class_1548 creeper) {
        // The predicate accepts every class_1451 entity, so even one inside the grown box removes
        // that creeper's squares for this call.
        return creeper.method_37908().method_8390(
            class_1451.class,
            creeper.method_5829().method_1014(6.0),
            cat -> true
        ).size() > 0;
    }
    
    private boolean isWearingCreeperHead(class_1657 player) {
        return player.method_6118(class_1304.field_6169).method_31574(class_1802.field_8681);
    }
}
