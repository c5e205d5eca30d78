/*
 * Settings screen that copies each renderer's attack and view flags into two local maps. It then
 * builds two sliders, two "all" buttons, one pair of toggle buttons per mob type and a Close
 * button. Every toggle updates the local map and the shared renderer, saves the settings file and
 * rebuilds the whole layout through method_25426, so the labels follow the maps. Slider changes go
 * straight through MobVisionClient's setters, which also save. method_25394 draws a translucent
 * panel with a white frame, 300 pixels wide, behind the widgets.
 */
package com.teltetro.mobvision.client;

import com.teltetro.mobvision.client.render.MobVisionRenderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_124;
import net.minecraft.class_1299;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_357;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_7842;

public class MobVisionGui extends class_437 {
    /**
     * Copies taken in the constructor; button labels are read from these maps rather than from the
     * renderers, so every toggle must update both.
     */
    private final Map<class_1299<?>, Boolean> attackToggles = new HashMap<>();
    private final Map<class_1299<?>, Boolean> viewToggles = new HashMap<>();
    private class_357 renderDistanceSlider;
    private class_357 outlineThicknessSlider;
    private class_4185 attackToggleAll;
    private class_4185 viewToggleAll;

    protected MobVisionGui() {
        super(class_2561.method_30163("Mob Vision Settings"));

        for (class_1299<?> type : MobVisionClient.getMobRenderers().keySet()) {
            attackToggles.put(type, MobVisionClient.getMobRenderers().get(type).isAttackRangeEnabled());
            viewToggles.put(type, MobVisionClient.getMobRenderers().get(type).isViewRangeEnabled());
        }
    }

    @Override
    protected void method_25426() {
        // Called before widgets are added, because this method runs again after every toggle.
        method_37067();

        int y = 25;

        // 🔹 タイトル（中央寄せ）
        this.method_37063(new class_7842(this.field_22789 / 2 - 75, y, 150, 20, class_2561.method_30163("Mob Vision Settings"), this.field_22793));
        y += 30;

        // 🔹 描画距離スライダー
        renderDistanceSlider = new class_357(this.field_22789 / 2 - 75, y, 150, 20, class_2561.method_30163("Render Distance: " + (int) MobVisionClient.getRenderDistance()), (MobVisionClient.getRenderDistance() - 16) / 112) {
            @Override
            protected void method_25346() {
                method_25355(class_2561.method_30163("Render Distance: " + (int) (16 + this.field_22753 * 112)));
            }

            @Override
            protected void method_25344() {
                // The setter saves the file, so each applied value is written to disk.
                MobVisionClient.setRenderDistance(16 + this.field_22753 * 112);
            }
        };
        this.method_37063(renderDistanceSlider);
        y += 30;

        // 🔹 アウトラインの太さスライダー
        outlineThicknessSlider = new class_357(this.field_22789 / 2 - 75, y, 150, 20, class_2561.method_30163("Outline Thickness: " + String.format("%.2f", MobVisionClient.getOutlineThickness())), (MobVisionClient.getOutlineThickness() - 0.01) / 0.09) {
            @Override
            protected void method_25346() {
                // String.format with %.2f uses the default locale, so the decimal separator can
                // differ between systems.
                method_25355(class_2561.method_30163("Outline Thickness: " + String.format("%.2f", 0.01 + this.field_22753 * 0.09)));
            }

            @Override
            protected void method_25344() {
                MobVisionClient.setOutlineThickness(0.01 + this.field_22753 * 0.09);
            }
        };
        this.method_37063(outlineThicknessSlider);
        y += 35;

        // 🔹 AttackとViewの「一括設定ボタン」（即時適用、中央寄せ）
        attackToggleAll = addToggleButton(getToggleAllText(attackToggles), this.field_22789 / 2 - 50, y, () -> toggleAll(attackToggles, true));
        viewToggleAll = addToggleButton(getToggleAllText(viewToggles), this.field_22789 / 2 + 5, y, () -> toggleAll(viewToggles, false));

        y += 35;

        // 🔹 各モブの設定
        for (class_1299<?> type : attackToggles.keySet()) {
            this.method_37063(new class_7842(this.field_22789 / 2 - 120, y, 50, 20, class_2561.method_30163(type.method_5897().getString()), this.field_22793)); // モブ名を中央寄せ
            addToggleButton(getToggleText(attackToggles.get(type)), this.field_22789 / 2 - 50, y, () -> toggleSingle(attackToggles, type));
            addToggleButton(getToggleText(viewToggles.get(type)), this.field_22789 / 2 + 5, y, () -> toggleSingle(viewToggles, type));
            y += 25;
        }

        // 🔹 「閉じる」ボタン
        addButtonCentered("Close", y + 25, () -> this.field_22787.method_1507(null));

    }

    // 🔹 トグルボタンを追加する共通関数（即時適用）
    private class_4185 addToggleButton(String text, int x, int y, Runnable action) {
        // The click runs the action and then rebuilds the layout, so the new label text appears on
        // a freshly created button.
        return this.method_37063(class_4185.method_46430(class_2561.method_30163(text), btn -> {
            action.run();
            this.method_25426(); // ボタンの状態更新のためにGUIをリロード
        }).method_46434(x, y, 45, 20).method_46431());
    }

    // 🔹 ボタンを追加する共通関数（即時適用）
    private void addButtonCentered(String text, int y, Runnable action) {
        this.method_37063(class_4185.method_46430(class_2561.method_30163(text), btn -> action.run())
                .method_46434(this.field_22789 / 2 - 50, y, 100, 20).method_46431());
    }

    // 🔹 一括ON/OFFの表示を変更
    private String getToggleAllText(Map<class_1299<?>, Boolean> map) {
        // For an empty map both allMatch and noneMatch are true, so the all-on label is chosen.
        boolean allOn = map.values().stream().allMatch(v -> v);
        boolean allOff = map.values().stream().noneMatch(v -> v);
        // Three labels: every flag on, every flag off, or a mix.
        return allOn ? class_124.field_1060 + "✔" : allOff ? class_124.field_1061 + "✖" : class_124.field_1054 + "-";
    }

    // 🔹 個別の ON/OFF ボタンの表示を変更
    private String getToggleText(boolean isEnabled) {
        return isEnabled ? class_124.field_1060 + "✔" : class_124.field_1061 + "✖";
    }

    // 🔹 一括ON/OFF処理
    private void toggleAll(Map<class_1299<?>, Boolean> map, boolean isAttack) {
        // A mix of flags or all flags off turns everything on, and only all on turns everything
        // off; for example, {on, off, on} becomes all on.
        boolean newState = !map.values().stream().allMatch(v -> v); // すべてONならOFF、それ以外ならON
        for (class_1299<?> type : map.keySet()) {
            map.put(type, newState);
            if (isAttack) {
                // Every key is present in the renderer map, because both local maps were filled
                // from its key set.
                MobVisionClient.getMobRenderers().get(type).setAttackRangeEnabled(newState);
            } else {
                MobVisionClient.getMobRenderers().get(type).setViewRangeEnabled(newState);
            }
        }
        MobVisionClient.saveSettings();
        this.method_25426();
    }

    // 🔹 個別のON/OFF処理
    private void toggleSingle(Map<class_1299<?>, Boolean> map, class_1299<?> type) {
        boolean newState = !map.get(type);
        map.put(type, newState);
        // Reference comparison: the attack path runs only when the attackToggles map itself is
        // passed, and any other map is treated as the view map.
        if (map == attackToggles) {
            MobVisionClient.getMobRenderers().get(type).setAttackRangeEnabled(newState);
        } else {
            MobVisionClient.getMobRenderers().get(type).setViewRangeEnabled(newState);
        }
        MobVisionClient.saveSettings();
        this.method_25426();
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {

        // The panel is 300 pixels wide, 30 pixels shorter than the screen and centered, which
        // leaves 15 pixels above and below it.
        int guiWidth = 300;
        int guiHeight = this.field_22790 - 30;
        int guiX = (this.field_22789 - guiWidth) / 2;
        int guiY = (this.field_22790 - guiHeight) / 2;

        // パネルの背景を暗くする
        context.method_25296(guiX, guiY, guiX + guiWidth, guiY + guiHeight, 0xAA000000, 0xAA000000);

        // 🔹 枠の描画（白い枠）
        context.method_49601(guiX, guiY, guiWidth, guiHeight, 0xFFFFFFFF); // 白い枠


        // Widgets are drawn after the panel so they appear on top of it.
        super.method_25394(context, mouseX, mouseY, delta);
    }
}
