// Stand-in for NbtCompound, also a ReadView and WriteView.
package net.minecraft;

import java.util.*;

public class class_2487 implements class_11368, class_11372 {
    private final Map<String, Object> values = new HashMap<>();

    public void method_10556(String key, boolean value) { values.put(key, value); }
    public Optional<Boolean> method_10577(String key) { return values.get(key) instanceof Boolean b ? Optional.of(b) : Optional.empty(); }
    public void method_71472(String key, boolean value) { method_10556(key, value); }
    public boolean method_71433(String key, boolean fallback) { return method_10577(key).orElse(fallback); }
    public void put(String key, Object value) { values.put(key, value); }
    public <T> T get(String key) { return (T) values.get(key); }
    /**
     * Copies only the top-level map; the game's copy also copies nested elements.
     */
    class_2487 copy() { class_2487 copy = new class_2487(); copy.values.putAll(values); return copy; }
}
