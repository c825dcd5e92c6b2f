// Stand-in for Registry.
package net.minecraft;

public interface class_2378<T> {
    T method_63535(class_2960 id);
    class_2960 method_10221(T value);
}
