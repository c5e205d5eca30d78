/*
 * Checks that a settings file saved by the setters is loaded back at start, and that a file in
 * another format leaves the in-memory settings as they were.
 */
package com.teltetro.mobvision;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.teltetro.mobvision.client.MobVisionClient;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

class SettingsTest extends GameTest {
    private static final Path FILE = Path.of("config/mobvision_settings.dat");

    @Test
    void aSavedChangeComesBackOnAFreshLoad() throws Exception {
        MobVisionClient.setRenderDistance(16.0);
        MobVisionClient.setOutlineThickness(0.1);
        // The file is read straight after the two setters, so these bytes hold the settings as
        // those calls left them.
        byte[] saved = Files.readAllBytes(FILE);

        // Every setting changed in memory; the start then loads the file saved above.
        MobVisionClient.getMobRenderers().values().forEach(renderer -> {
            renderer.setAttackRangeEnabled(false);
            renderer.setViewRangeEnabled(false);
        });
        MobVisionClient.setRenderDistance(64.0);
        MobVisionClient.setOutlineThickness(0.01);
        // Restores the saved bytes, because the in-memory changes above may have written over the
        // file.
        Files.write(FILE, saved);

        // One zombie's red and green squares at edge 0.100 show that the load turned the toggles
        // back on and set the thickness to 0.1, and that it set the distance to 16, which leaves
        // out the zombie 30 blocks away.
        assertEquals("overlay: 9 red, 1080 green, edge 0.100", overlay(FLOOR, "spawn zombie 0 64 0", "spawn zombie 30 64 0"));
    }

    @Test
    void aFileThatIsNotASettingsFileLeavesEverySettingAsItWas() throws Exception {
        MobVisionClient.setRenderDistance(16.0);
        MobVisionClient.setOutlineThickness(0.1);
        // This text is not in the saved format, so the start has to keep the 16 and 0.1 set above.
        Files.writeString(FILE, "not a settings file");

        assertEquals("overlay: 9 red, 1080 green, edge 0.100", overlay(FLOOR, "spawn zombie 0 64 0", "spawn zombie 30 64 0"));
    }
}
