package com.teltetro.mobvision;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;

import org.junit.jupiter.api.Test;

class SettingsScreenTest extends GameTest {
    @Test
    void togglesAndSlidersChangeTheOverlayAndCloseClosesTheScreen() throws Exception {
        // The zombies stand 30 blocks apart, so a 16-block distance keeps only one; key O opens
        // the screen the clicks hit.
        start(FLOOR, "spawn zombie 0 64 0", "spawn zombie 30 64 0", "key O");
        List<String> frame = run("frame");
        // Each zombie alone gives 9 red and 1080 green.
        assertEquals("overlay: 18 red, 2160 green, edge 0.010", frame.get(0));
        // The mob rows come in no fixed order; this is the y of the zombie's.
        String zombieRow = frame.stream().filter(line -> line.endsWith(" Zombie")).findFirst().get().split(" ")[2];

        // Render distance at the slider's left end, 16: only the near zombie is drawn.
        assertEquals("overlay: 9 red, 1080 green, edge 0.010", run("click 138 60", "frame").get(0));
        // Outline thickness at the slider's right end, 0.10.
        assertEquals("overlay: 9 red, 1080 green, edge 0.100", run("click 287 90", "frame").get(0));
        // The attack toggle-all, with all on, turns all off.
        assertEquals("overlay: 0 red, 1089 green, edge 0.100", run("click 180 130", "frame").get(0));
        // The zombie's own view toggle.
        assertEquals("overlay: 0 red, 0 green, edge 0.000", run("click 230 " + (Integer.parseInt(zombieRow) + 5), "frame").get(0));
        // The view toggle-all, with the views mixed, turns all on.
        assertEquals("overlay: 0 red, 1089 green, edge 0.100", run("click 230 130", "frame").get(0));

        // The close button at the bottom clears the client's screen.
        run("click 213 260");
        assertNull(game.client.field_1755);
    }
}
