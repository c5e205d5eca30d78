/*
 * Client-side setup that registers two key bindings (O and X), loads saved settings, opens the
 * settings screen from a tick handler and draws per-mob overlays after entities render. A static
 * map from entity type to renderer is shared with the settings screen, which reads and flips each
 * renderer's attack-range and view-range flags. Render distance and outline thickness live in
 * static fields, and each setter writes every value to one NBT file. loadSettings reads that file
 * back at startup, so the map has to be filled by the static block before either method runs.
 */
package com.teltetro.mobvision.client;

import com.teltetro.mobvision.client.render.CreeperVisionRenderer;
import com.teltetro.mobvision.client.render.MobVisionRenderer;
import com.teltetro.mobvision.client.render.SpiderVisionRenderer;
import com.teltetro.mobvision.client.render.ZombieVisionRenderer;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2505;
import net.minecraft.class_2507;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import org.lwjgl.glfw.GLFW;

public class MobVisionClient implements ClientModInitializer {

    // キーバインド（O用・X用）
    private static class_304 toggleGuiKeyO;
    private static class_304 toggleGuiKeyX;

    private static boolean mobVisionEnabled = true;  // モブ可視化機能のON/OFF
    /**
     * Size used for the box around the camera entity when querying mobs; the settings slider keeps
     * it between 16 and 128.
     */
    private static double maxRenderDistance = 64.0; // GUIで調整可能なレンダリング範囲
    /**
     * The settings slider keeps this between 0.01 and 0.10, and it is saved alongside the render
     * distance.
     */
    private static double outlineThickness = 0.01; // アウトラインの太さ

    /**
     * Relative path, so it resolves against the process working directory; saveSettings creates
     * the parent folder if it is missing.
     */
    private static final File SETTINGS_FILE = new File("config/mobvision_settings.dat");

    /**
     * The key's toString() is also part of the saved NBT key names, so each key needs a distinct
     * string form for its flags to be stored separately.
     */
    private static final Map<class_1299<? extends class_1308>, MobVisionRenderer<? extends class_1308>> mobRenderers = new HashMap<>();

    static {
        // Filled once at class load; the settings screen builds one row per entry, so each entry
        // added here also adds a row and a saved pair of flags.
        mobRenderers.put(class_1299.field_6051, new ZombieVisionRenderer());
        mobRenderers.put(class_1299.field_6079, new SpiderVisionRenderer());
        mobRenderers.put(class_1299.field_6046, new CreeperVisionRenderer());
    }

    @Override
    public void onInitializeClient() {
        // キーを登録（O用と X用）
        toggleGuiKeyO = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.mobvision.toggle_o",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_O,
                "category.mobvision"
        ));
        toggleGuiKeyX = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.mobvision.toggle_x",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_X,
                "category.mobvision"
        ));

        // 保存されている設定をロード
        loadSettings();

        //  キー入力を検知して GUI を開く
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Checked every client tick; either key opens the same screen, but only while
            // client.field_1755 is null.
            if ((toggleGuiKeyO.method_1436() || toggleGuiKeyX.method_1436()) && client.field_1755 == null) {
                client.method_1507(new MobVisionGui());
            }
        });

        // モブの視野表示
        WorldRenderEvents.AFTER_ENTITIES.register(context -> {
            renderMobVision(context.matrixStack(), context.consumers(), context.camera());
        });
    }

    /**
     * Runs once per frame after entities; for each mapped type it queries entities of that type in
     * a box around the camera entity sized by maxRenderDistance, and hands any non-empty list to
     * the matching renderer.
     */
    private void renderMobVision(class_4587 matrices, class_4597 consumers, class_4184 camera) {

        if (!mobVisionEnabled) return;
        // Both the camera and camera.method_19331() are checked, because the entity is
        // dereferenced twice below.
        if (camera == null || camera.method_19331() == null) return;

        class_1937 world = camera.method_19331().method_37908();
        if (world == null) return;

        for (Map.Entry<class_1299<? extends class_1308>, MobVisionRenderer<? extends class_1308>> entry : mobRenderers.entrySet()) {
            class_1299<? extends class_1308> entityType = entry.getKey();
            MobVisionRenderer<? extends class_1308> renderer = entry.getValue();

            // The e -> true filter keeps every entity of the type within the box; collecting into
            // a list gives the List<class_1308> the renderer takes.
            List<class_1308> mobs = world.method_18023(
                    entityType,
                    camera.method_19331().method_5829().method_1014(maxRenderDistance),
                    e -> true
            ).stream()
                    .collect(Collectors.toList());

            if (!mobs.isEmpty()) {
                // The cast relies on the static block pairing each type with a renderer for that
                // same entity class.
                MobVisionRenderer<class_1308> safeRenderer = (MobVisionRenderer<class_1308>) renderer;
                safeRenderer.render(matrices, consumers, camera, mobs);
            }
        }
    }

    // 🔹 GUI からレンダリング距離を変更する
    public static void setRenderDistance(double distance) {
        maxRenderDistance = distance;
        // Every call rewrites the whole file, so each value the slider applies is saved at once.
        saveSettings();
    }

    public static double getRenderDistance() {
        return maxRenderDistance;
    }

    public static void setOutlineThickness(double thickness) {
        outlineThickness = thickness;
        saveSettings();
    }

    public static double getOutlineThickness() {
        return outlineThickness;
    }

    // **設定をファイルに保存**
    public static void saveSettings() {
        // Writes both doubles and, for each mapped type, two booleans named "AttackRange_" or
        // "ViewRange_" plus the type's toString(); three types give eight entries.
        class_2487 nbt = new class_2487();
        nbt.method_10549("RenderDistance", maxRenderDistance);
        nbt.method_10549("OutlineThickness", outlineThickness);

        for (class_1299<?> type : mobRenderers.keySet()) {
            MobVisionRenderer<?> renderer = mobRenderers.get(type);
            nbt.method_10556("AttackRange_" + type.toString(), renderer.isAttackRangeEnabled());
            nbt.method_10556("ViewRange_" + type.toString(), renderer.isViewRangeEnabled());
        }

        try {
            Path path = SETTINGS_FILE.toPath();
            File parentDir = SETTINGS_FILE.getParentFile();
            if (parentDir != null && !parentDir.exists()) {
                parentDir.mkdirs();
            }
            // An IOException is only printed, and the in-memory values stay as they are.
            class_2507.method_10634(nbt, Files.newOutputStream(path));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    // **設定をロード**
    public static void loadSettings() {
        // With no file, the field defaults (64.0 and 0.01) and the renderers' own initial flags
        // stay in effect.
        if (!SETTINGS_FILE.exists()) return; // 設定ファイルがない場合は何もしない

        try {
            Path path = SETTINGS_FILE.toPath();
            class_2487 nbt = class_2507.method_10629(Files.newInputStream(path), class_2505.method_53898());

            // Reads the same key names saveSettings writes, so changing a key string or a type's
            // toString() stops older files from restoring those values.
            maxRenderDistance = nbt.method_10574("RenderDistance");
            outlineThickness = nbt.method_10574("OutlineThickness");

            for (class_1299<?> type : mobRenderers.keySet()) {
                MobVisionRenderer<?> renderer = mobRenderers.get(type);
                renderer.setAttackRangeEnabled(nbt.method_10577("AttackRange_" + type.toString()));
                renderer.setViewRangeEnabled(nbt.method_10577("ViewRange_" + type.toString()));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the live map rather than a copy, so flag changes made by the settings screen act
     * directly on the renderers used for drawing.
     */
    public static Map<class_1299<? extends class_1308>, MobVisionRenderer<? extends class_1308>> getMobRenderers() {
        return mobRenderers;
    }

}
