// Stand-in for Fabric API's WorldRenderEvents, not Fabric's code.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.function.Consumer;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_4597;

public final class WorldRenderEvents {
    public static final Event<Consumer<Context>> AFTER_ENTITIES = new Event<>();

    public record Context(class_4587 matrixStack, class_4597 consumers, class_4184 camera) {
    }
}
