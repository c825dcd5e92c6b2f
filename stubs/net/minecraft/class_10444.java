// Stand-in for ItemRenderState and its layers.
package net.minecraft;

import java.util.Arrays;

public class class_10444 {
    class_811 field_55337;
    private int field_55339;
    private class_10446[] field_55340 = new class_10446[0];

    public void method_70946(Object key) {}
    public void method_70947() {}
    public void method_65605() { field_55339 = 0; }
    public class_10446 method_65601() {
        if (field_55339 == field_55340.length) field_55340 = Arrays.copyOf(field_55340, field_55339 + 1);
        return field_55340[field_55339++] = new class_10446();
    }
    public void method_65604(class_4587 matrices, class_11659 queue, int light, int overlay, int outlineColor) {
        for (int i = 0; i < field_55339; i++) field_55340[i].method_65614(matrices, queue, light, overlay, outlineColor);
    }

    public class class_10446 {
        private class_10515<Object> field_55350;
        private Object field_55351;
        private class_804 field_56967 = class_804.field_4284;
        String model;

        public <T> void method_65617(class_10515<T> renderer, T data) { field_55350 = (class_10515<Object>) renderer; field_55351 = data; }
        public void method_67993(class_804 transform) { field_56967 = transform; }
        public void method_65614(class_4587 matrices, class_11659 queue, int light, int overlay, int outlineColor) {
            matrices.method_22903();
            // Only the transform's scale is applied; the game's transform also translates and
            // rotates.
            matrices.method_22905(field_56967.scale(), field_56967.scale(), field_56967.scale());
            if (field_55350 != null) field_55350.method_65694(field_55351, field_55337, matrices, queue, light, overlay, false, outlineColor);
            else queue.submit("model " + model, matrices);
            matrices.method_22909();
        }
    }
}
