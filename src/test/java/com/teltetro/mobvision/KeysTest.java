/*
 * Presses keys in fresh games and checks what the client's field_1755 holds: P leaves it null,
 * while X or O puts the mod's settings screen there.
 */
package com.teltetro.mobvision;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.teltetro.mobvision.client.MobVisionGui;

import net.minecraft.class_437;
import org.junit.jupiter.api.Test;

class KeysTest extends GameTest {
    @Test
    void oOrXOpensTheSettingsScreenAndAPressWhileItIsOpenDoesNothing() throws Exception {
        start("key P");
        assertNull(game.client.field_1755);
        start("key X");
        assertInstanceOf(MobVisionGui.class, game.client.field_1755);
        start("key O");
        class_437 screen = game.client.field_1755;
        assertInstanceOf(MobVisionGui.class, screen);
        // These run in the same game as the O press, and assertSame checks that the screen object
        // itself was not replaced.
        run("key X", "key O");
        assertSame(screen, game.client.field_1755);
    }
}
