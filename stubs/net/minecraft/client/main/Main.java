// Stand-in for the game's start, not Minecraft's or Fabric's code: it loads the mod's entrypoints from
// fabric.mod.json as Fabric does, then drives a small world from commands, one a line (README.md).
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1451;
import net.minecraft.class_1548;
import net.minecraft.class_1551;
import net.minecraft.class_1628;
import net.minecraft.class_1642;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_4597;

/**
 * Each command line changes the world or player, or fires the registered tick, click or render
 * listeners and prints what they produced; the constructor clears those shared listener lists
 * before loading entrypoints, so building another Main starts fresh.
 */
public class Main {
    public final class_1937 world = new class_1937();
    public final class_1657 player = new class_1657(class_1299.PLAYER, world);
    public final class_310 client = new class_310();
    private final class_4184 camera = new class_4184(player);
    private final PrintStream out;

    /**
     * The arguments are ignored here, unlike Minecraft's Main, which parses them as launch
     * options; commands come from standard input until it ends.
     */
    public static void main(String[] args) throws Exception {
        Main game = new Main(new PrintStream(System.out, true, StandardCharsets.UTF_8));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) game.command(line);
    }

    public Main(PrintStream out) throws Exception {
        this.out = out;
        ClientTickEvents.END_CLIENT_TICK.listeners.clear();
        WorldRenderEvents.AFTER_ENTITIES.listeners.clear();
        KeyBindingHelper.BINDINGS.clear();
        JsonObject entrypoints;
        try (Reader json = new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(json).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        // A mod file without a "main" or "client" list fails here, unlike Fabric, which treats a
        // missing list as empty.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(name)).onInitialize();
        for (JsonElement name : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(name)).onInitializeClient();
        for (class_304 key : KeyBindingHelper.BINDINGS) out.println("key " + key.translationKey + " " + key.code);
        player.method_5814(0, 64, 0);
        world.entities.add(player);
    }

    /**
     * Only plain class names with a no-argument constructor work in this stub, unlike Fabric,
     * which also accepts entries written as objects with an adapter and references to methods or
     * fields.
     */
    private static Object create(JsonElement className) throws ReflectiveOperationException {
        return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
    }

    public void command(String line) {
        String[] a = line.trim().split("\\s+");
        if (a[0].isEmpty() || a[0].startsWith("#")) return;
        try {
            switch (a[0]) {
                case "fill" -> {
                    class_2338 from = new class_2338(Math.min(i(a[1]), i(a[4])), Math.min(i(a[2]), i(a[5])), Math.min(i(a[3]), i(a[6])));
                    class_2338 to = new class_2338(Math.max(i(a[1]), i(a[4])), Math.max(i(a[2]), i(a[5])), Math.max(i(a[3]), i(a[6])));
                    for (int x = from.x(); x <= to.x(); x++)
                        for (int y = from.y(); y <= to.y(); y++)
                            for (int z = from.z(); z <= to.z(); z++)
                                world.solid.add(new class_2338(x, y, z));
                }
                case "light" -> world.light.put(new class_2338(i(a[1]), i(a[2]), i(a[3])), i(a[4]));
                case "player" -> player.method_5814(d(a[1]), d(a[2]), d(a[3]));
                case "sneak" -> player.sneaking = !player.sneaking;
                case "wear" -> player.head = new class_1799(switch (a[1]) {
                    case "zombie_head" -> class_1802.field_8470;
                    case "creeper_head" -> class_1802.field_8681;
                    case "none" -> null;
                    default -> throw new IllegalArgumentException();
                });
                case "spawn" -> spawn(a);
                case "list" -> {
                    for (class_1297 e : world.entities) {
                        out.println(e.type.method_5897().getString() + " " + e.method_23317() + " " + e.method_23318() + " " + e.method_23321());
                    }
                }
                case "key" -> {
                    for (class_304 key : KeyBindingHelper.BINDINGS) {
                        if (a[1].length() == 1 && key.code == Character.toUpperCase(a[1].charAt(0))) key.timesPressed++;
                    }
                    ClientTickEvents.END_CLIENT_TICK.listeners.forEach(tick -> tick.accept(client));
                }
                case "click" -> {
                    if (client.field_1755 != null) client.field_1755.mouseClicked(d(a[1]), d(a[2]));
                }
                case "frame" -> frame();
                default -> throw new IllegalArgumentException();
            }
        } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
            out.println("unknown command: " + line);
        }
    }

    private void spawn(String[] a) {
        class_1308 mob = switch (a[1]) {
            case "zombie" -> new class_1642(class_1299.field_6051, world);
            case "drowned" -> new class_1551(class_1299.DROWNED, world);
            case "spider" -> new class_1628(class_1299.field_6079, world);
            case "creeper" -> new class_1548(class_1299.field_6046, world);
            case "cat" -> new class_1451(class_1299.CAT, world);
            default -> throw new IllegalArgumentException();
        };
        mob.method_5814(d(a[2]), d(a[3]), d(a[4]));
        List<String> flags = Arrays.asList(a).subList(5, a.length);
        if (flags.contains("target")) mob.target = player;
        mob.dead = flags.contains("dead");
        mob.climbing = mob.field_5976 = flags.contains("climbing");
        world.entities.add(mob);
    }

    private void frame() {
        class_4597 consumers = new class_4597();
        WorldRenderEvents.Context context = new WorldRenderEvents.Context(new class_4587(), consumers, camera);
        WorldRenderEvents.AFTER_ENTITIES.listeners.forEach(listener -> listener.accept(context));
        int red = 0, green = 0;
        double edge = 0;
        for (double[] box : consumers.boxes) {
            if (box[6] == 1) red++;
            if (box[7] == 1) green++;
            edge = box[4] - box[1];
        }
        out.printf(Locale.ROOT, "overlay: %d red, %d green, edge %.3f%n", red / 4, green / 4, edge);
        if (client.field_1755 != null) client.field_1755.method_25394(new class_332(out), 0, 0, 0);
    }

    private static int i(String s) { return Integer.parseInt(s); }

    private static double d(String s) { return Double.parseDouble(s); }
}
