// Stand-in for Minecraft's EntityType, not the game's code. DROWNED, CAT and PLAYER serve the start.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1642> field_6051 = new class_1299<>("Zombie", 0.6, 1.95);
    public static final class_1299<class_1628> field_6079 = new class_1299<>("Spider", 1.4, 0.9);
    public static final class_1299<class_1548> field_6046 = new class_1299<>("Creeper", 0.6, 1.7);
    public static final class_1299<class_1551> DROWNED = new class_1299<>("Drowned", 0.6, 1.95);
    public static final class_1299<class_1451> CAT = new class_1299<>("Cat", 0.6, 0.7);
    public static final class_1299<class_1657> PLAYER = new class_1299<>("Player", 0.6, 1.8);

    private final String name;
    final double width, height;

    private class_1299(String name, double width, double height) {
        this.name = name;
        this.width = width;
        this.height = height;
    }

    /**
     * Gives the plain name, whereas Minecraft returns translatable text built from the type's
     * translation key.
     */
    public class_2561 method_5897() { return class_2561.method_30163(name); }

    @Override
    public String toString() { return "entity.minecraft." + name.toLowerCase(); }
}
