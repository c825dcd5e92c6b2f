// Stand-in for ItemStack.
package net.minecraft;

import java.util.*;

public final class class_1799 implements class_9473 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    private int count;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1792 item, int count) { this.item = item; this.count = count; }
    public class_1792 method_7909() { return item; }
    public boolean method_7960() { return item == null || item == class_7923.AIR || count <= 0; }
    public int method_7947() { return count; }
    public void method_7934(int amount) { count -= amount; }
    /**
     * Copies even an empty stack, whereas the game's copy returns the shared empty stack for an
     * empty one.
     */
    public class_1799 method_7972() { class_1799 copy = new class_1799(item, count); copy.components.putAll(components); return copy; }
    public <T> T method_58694(class_9331<? extends T> type) { return (T) components.get(type); }
    public <T> T method_57379(class_9331<T> type, T value) { return (T) components.put(type, value); }
    public void applyComponents(class_9323 map) { components.putAll(map.map()); }
    public String toString() { return count + " " + class_7923.field_41178.method_10221(item); }
}
