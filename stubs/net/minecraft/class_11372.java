// Stand-in for WriteView.
package net.minecraft;

public interface class_11372 {
    void method_71472(String key, boolean value);
    void put(String key, Object value);
}
