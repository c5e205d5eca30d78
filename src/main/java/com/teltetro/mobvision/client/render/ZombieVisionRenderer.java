/*
 * Gives zombies a 1.75 attack range, or 2.0 for the class_1551 subtype, with no ranged flag and a
 * 35.0 view range that shrinks only when the current target is a player. Before drawing, render
 * drops every zombie for which method_29504 is true.
 */
package com.teltetro.mobvision.client.render;

import java.util.List;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1551;
import net.minecraft.class_1642;
import net.minecraft.class_1657;
import net.minecraft.class_1802;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_4597;

/**
 * Zombie-specific vision renderer.
 */
public class ZombieVisionRenderer extends MobVisionRenderer<class_1642> {
    
    @Override
    protected double getAttackRange(class_1642 mob) {
        return (mob instanceof class_1551) ? 2.0 : 1.75;
    }
    
    @Override
    protected double getViewRange(class_1642 zombie) {
        double baseRange = 35.0;
        
        // Both reductions stack: a target that passes both checks gives 35 * 0.7 / 7 = 3.5.
        if (zombie.method_5968() instanceof class_1657 player) {
            if (player.method_5715()) {
                baseRange *= 0.7;
            }
            
            if (player.method_6118(class_1304.field_6169).method_31574(class_1802.field_8470)) {
                baseRange /= 7.0;
            }
        }
        
        return baseRange;
    }
    
    @Override
    protected boolean isRanged(class_1642 mob) {
        return false;
    }
    
    @Override
    public void render(class_4587 matrices, class_4597 consumers, class_4184 camera, List<class_1642> mobs) {
        // The caller's list is edited in place before the base class checks it for emptiness, so
        // removing every zombie leaves nothing drawn.
        mobs.removeIf(class_1309::method_29504);
        super.render(matrices, consumers, camera, mobs);
    }
}
