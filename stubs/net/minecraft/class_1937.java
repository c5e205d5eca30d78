// Stand-in for Minecraft's World, not the game's code: entities, solid blocks (air elsewhere) and
// block light (0 elsewhere).
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

public class class_1937 {
    public final List<class_1297> entities = new ArrayList<>();
    public final Set<class_2338> solid = new HashSet<>();
    public final Map<class_2338, Integer> light = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends class_1297> List<T> method_18023(class_1299<T> type, class_238 box, Predicate<? super T> predicate) {
        return (List<T>) method_8390(class_1297.class, box, e -> e.type == type && predicate.test((T) e));
    }

    public <T extends class_1297> List<T> method_8390(Class<T> entityClass, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (entityClass.isInstance(entity) && entity.method_5829().intersects(box) && predicate.test(entityClass.cast(entity))) {
                found.add(entityClass.cast(entity));
            }
        }
        return found;
    }

    /**
     * A negative distance still limits the search here, through its square, whereas in Minecraft a
     * negative distance means no limit.
     */
    public class_1657 method_18460(class_1297 entity, double distance) {
        class_1657 closest = null;
        double closestSq = distance * distance;
        for (class_1297 other : entities) {
            double dx = other.method_23317() - entity.method_23317();
            double dy = other.method_23318() - entity.method_23318();
            double dz = other.method_23321() - entity.method_23321();
            double distSq = dx * dx + dy * dy + dz * dz;
            if (other instanceof class_1657 player && distSq < closestSq) {
                closest = player;
                closestSq = distSq;
            }
        }
        return closest;
    }

    public class_2680 method_8320(class_2338 pos) {
        return solid.contains(pos) ? class_2680.SOLID : class_2680.AIR;
    }

    public int method_8314(class_1944 type, class_2338 pos) {
        return light.getOrDefault(pos, 0);
    }
}
