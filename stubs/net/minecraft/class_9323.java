// Stand-in for ComponentMap and its builder.
package net.minecraft;

import java.util.*;

public record class_9323(Map<class_9331<?>, Object> map) {
    public static class_9324 method_57827() { return new class_9324(new HashMap<>()); }

    public record class_9324(Map<class_9331<?>, Object> map) {
        public <T> class_9324 method_57840(class_9331<T> type, T value) { map.put(type, value); return this; }
        /**
         * Shares the builder's map; the game copies it.
         */
        public class_9323 method_57838() { return new class_9323(map); }
    }
}
