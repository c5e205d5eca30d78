/*
 * Spider ranges depend on one aggressiveness test: a light level of 11 or less at the spider's
 * block, or a target that is a class_1309. An aggressive spider gets a 24.0 view range and an
 * attack range of 3.0 or 2.5; otherwise it gets 16.0 and 0. The scan origin moves up one block
 * when the spider meets both getScanOrigin checks.
 */
package com.teltetro.mobvision.client.render;

import net.minecraft.class_1309;
import net.minecraft.class_1628;
import net.minecraft.class_1937;
import net.minecraft.class_1944;
import net.minecraft.class_2338;

/**
 * Spider-specific vision renderer.
 */
public class SpiderVisionRenderer extends MobVisionRenderer<class_1628> {
    
    @Override
    protected double getAttackRange(class_1628 mob) {
        if (isAggressive(mob)) {
            // method_6101 chooses 3.0 over 2.5, and the same call also gates the raised scan
            // origin.
            return mob.method_6101() ? 3.0 : 2.5;
        }
        return 0.0;
    }
    
    @Override
    protected double getViewRange(class_1628 mob) {
        double expandedViewRange = 24.0;
        double normalViewRange = 16.0;
        
        return isAggressive(mob) ? expandedViewRange : normalViewRange;
    }
    
    @Override
    protected boolean isRanged(class_1628 mob) {
        return false;
    }
    
    private boolean isAggressive(class_1628 mob) {
        class_1937 world = mob.method_37908();
        // Light is read from the field_9282 layer at the spider's block; a level of 12 with a
        // target that is not a class_1309 leaves the spider passive.
        int lightLevel = world.method_8314(class_1944.field_9282, mob.method_24515());
        
        return lightLevel <= 11 || mob.method_5968() instanceof class_1309;
    }
    
    @Override
    protected class_2338 getScanOrigin(class_1628 spider) {
        // A spider climbing a wall has its ranges drawn from one block above its own block; the
        // spider itself stays where it is.
        if (spider.field_5976 && spider.method_6101()) {
            return spider.method_24515().method_10084();
        }
        return spider.method_24515();
    }
}
