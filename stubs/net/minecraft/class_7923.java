// Stand-in for Registries.
package net.minecraft;

import java.util.*;

public class class_7923 {
    static final class_1792 AIR = new class_1792();
    private static final Map<class_2960, class_1792> ITEMS = new LinkedHashMap<>();
    public static final class_2378<class_1792> field_41178 = new class_2378<>() {
        public class_1792 method_63535(class_2960 id) { return ITEMS.getOrDefault(id, AIR); }
        public class_2960 method_10221(class_1792 item) {
            return ITEMS.keySet().stream().filter(id -> ITEMS.get(id) == item).findFirst().orElse(class_2960.method_60655("minecraft", "air"));
        }
    };

    static {
        // Registers only these few items, whereas the game's registry holds every vanilla item.
        add("air", AIR);
        add("shulker_box", new class_1747(new class_2480()));
        for (String block : List.of("stone", "dirt", "oak_planks", "glass")) add(block, new class_1747(new class_2248()));
        add("stick", new class_1792());
    }
    private static void add(String path, class_1792 item) { ITEMS.put(class_2960.method_60655("minecraft", path), item); }
}
