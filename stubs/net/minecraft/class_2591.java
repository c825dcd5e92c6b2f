// Stand-in for BlockEntityType.
package net.minecraft;

public class class_2591<T> {
    public static final class_2591<class_2627> field_11896 = new class_2591<>();
}
