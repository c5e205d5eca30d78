// Stand-in for Minecraft's NbtCompound, not the game's code.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2487 {
    final Map<String, Object> values = new LinkedHashMap<>();

    public void method_10549(String key, double value) { values.put(key, value); }

    public void method_10556(String key, boolean value) { values.put(key, value); }

    public double method_10574(String key) { return values.get(key) instanceof Double value ? value : 0.0; }

    public boolean method_10577(String key) { return values.get(key) instanceof Boolean value && value; }
}
