/*
 * A bare start prints only the two bindings the entrypoint registers, each given by its
 * translation key and key code.
 */
package com.teltetro.mobvision;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

class StartTest extends GameTest {
    @Test
    void clientEntrypointRegistersTheOAndXBindings() throws Exception {
        assertEquals(List.of("key key.mobvision.toggle_o 79", "key key.mobvision.toggle_x 88"), start());
    }
}
