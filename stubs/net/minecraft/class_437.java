// Stand-in for Minecraft's Screen, not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    private final List<class_339> children = new ArrayList<>();
    protected class_310 field_22787;
    protected int field_22789, field_22790;
    protected class_327 field_22793;

    protected class_437(class_2561 title) {
    }

    protected void method_25426() {
    }

    protected void method_37067() { children.clear(); }

    protected <T extends class_339> T method_37063(T widget) {
        children.add(widget);
        return widget;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_339 child : children) child.render(context);
    }

    // A left click: the first child whose box holds the point and that takes it.
    public boolean mouseClicked(double mouseX, double mouseY) {
        for (class_339 child : children) {
            if (child.holds(mouseX, mouseY) && child.onClick(mouseX)) return true;
        }
        return false;
    }
}
