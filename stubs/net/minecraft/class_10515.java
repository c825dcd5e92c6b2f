// Stand-in for SpecialModelRenderer.
package net.minecraft;

import java.util.Set;

import org.joml.Vector3f;

public interface class_10515<T> {
    void method_65694(T data, class_811 displayContext, class_4587 matrices, class_11659 queue, int light, int overlay, boolean glint, int outlineColor);
    void method_72175(Set<Vector3f> vertices);
    T method_65695(class_1799 stack);
}
