/*
 * Spawns one mob on a floor in a fresh game, then checks the counts of red and green squares and
 * the edge width in the overlay line that one frame prints.
 */
package com.teltetro.mobvision;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class OverlayTest extends GameTest {
    @Test
    void eachMobDrawsAttackAndViewSquaresWithinTheRenderDistance() throws Exception {
        // Each overlay call starts a new game, so the counts belong to this mob alone, and 0.010
        // is the thickness GameTest sets before each test.
        assertEquals("overlay: 9 red, 1080 green, edge 0.010", overlay(FLOOR, "spawn zombie 0 64 0"));
        assertEquals("overlay: 21 red, 1068 green, edge 0.010", overlay(FLOOR, "spawn spider 0 64 0"));
        assertEquals("overlay: 29 red, 768 green, edge 0.010", overlay(FLOOR, "spawn creeper 0 64 0"));
        // 100 blocks away, beyond the 64-block render distance.
        assertEquals("overlay: 0 red, 0 green, edge 0.000", overlay("fill 80 63 -20 120 63 20", "spawn zombie 100 64 0"));
    }
}
