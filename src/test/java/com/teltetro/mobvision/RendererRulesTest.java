package com.teltetro.mobvision;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

/** The rules each renderer draws by, seen in the overlay of mobs standing at 0 64 0 on a floor. */
class RendererRulesTest extends GameTest {
    @Test
    void zombieViewShrinksForATargetWearingItsHeadAndMoreWhenSneakingAndADeadZombieIsLeftOut() throws Exception {
        // Wearing the zombie head shrinks only the view; the 9 attack squares stay.
        assertEquals("overlay: 9 red, 72 green, edge 0.010", overlay(FLOOR, "wear zombie_head", "spawn zombie 0 64 0 target"));
        assertEquals("overlay: 9 red, 28 green, edge 0.010", overlay(FLOOR, "wear zombie_head", "sneak", "spawn zombie 0 64 0 target"));
        // A dead mob draws nothing, so the edge reads 0.000, as it does with no mob at all.
        assertEquals("overlay: 0 red, 0 green, edge 0.000", overlay(FLOOR, "spawn zombie 0 64 0 dead"));
    }

    @Test
    void creeperNearACatIsLeftOutAndACreeperHeadShrinksItsView() throws Exception {
        // The cat stands 5 blocks off.
        assertEquals("overlay: 0 red, 0 green, edge 0.000", overlay(FLOOR, "spawn creeper 0 64 0", "spawn cat 5 64 0"));
        // The 2.29-block view lies inside the 3-block attack range, so no square is green.
        assertEquals("overlay: 29 red, 0 green, edge 0.010", overlay(FLOOR, "wear creeper_head", "spawn creeper 0 64 0"));
    }

    @Test
    void attackReachHoldsBelowTheMobAsAbove() throws Exception {
        // Only the pillar's top is red, not the ground 7 layers below the zombie.
        assertEquals("overlay: 1 red, 1088 green, edge 0.010", overlay(FLOOR, "fill 0 64 0 0 69 0", "spawn zombie 0 70 0"));
    }

    @Test
    void spiderIsAggressiveInLightElevenOrLessOrWithATarget() throws Exception {
        // Light 11 makes the spider aggressive on its own; in light 15 only the target does.
        assertEquals("overlay: 21 red, 1068 green, edge 0.010", overlay(FLOOR, "light 0 64 0 11", "spawn spider 0 64 0"));
        assertEquals("overlay: 21 red, 1068 green, edge 0.010", overlay(FLOOR, "light 0 64 0 15", "spawn spider 0 64 0 target"));
        // A calm spider shows its 16-block view and no attack square.
        assertEquals("overlay: 0 red, 797 green, edge 0.010", overlay(FLOOR, "light 0 64 0 12", "spawn spider 0 64 0"));
    }

    @Test
    void climbingSpiderIsDrawnFromOneBlockUpAndStaysWhereItIs() throws Exception {
        // The block at 10 73 10 is 9 layers above the spider's block, so only a scan from one block
        // up reaches it.
        start(FLOOR, "fill 10 73 10 10 73 10", "spawn spider 0 64 0 climbing");
        // A climbing spider shows 29 red squares, against the standing spider's 21.
        assertEquals(List.of("overlay: 29 red, 1061 green, edge 0.010"), run("frame"));
        // More frames and then list show that drawing from one block up never moves the spider.
        run("frame", "frame");
        assertEquals(List.of("Player 0.0 64.0 0.0", "Spider 0.0 64.0 0.0"), run("list"));
    }
}
