// Stand-in for Minecraft's ClickableWidget, not the game's code: the box and label that buttons,
// sliders and labels share.
package net.minecraft;

public abstract class class_339 {
    private final String kind;
    protected final int x, y, width, height;
    private class_2561 message;

    class_339(String kind, int x, int y, int width, int height, class_2561 message) {
        this.kind = kind;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public void method_25355(class_2561 message) { this.message = message; }

    void render(class_332 context) {
        context.out.println(kind + " " + x + " " + y + " " + width + " " + height + " " + message.getString());
    }

    boolean holds(double mouseX, double mouseY) {
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    abstract boolean onClick(double mouseX);
}
