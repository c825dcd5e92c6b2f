// Stand-in for ShulkerBoxModelRenderer.
package net.minecraft;

import java.util.Set;

import org.joml.Vector3f;

public class class_10511 implements class_10515<Void> {
    private final class_834 field_55444;
    private final float field_55445;
    private final class_2350 field_55446;
    private final class_4730 field_55447;

    public class_10511(class_834 renderer, float openness, class_2350 facing, class_4730 texture) {
        field_55444 = renderer;
        field_55445 = openness;
        field_55446 = facing;
        field_55447 = texture;
    }
    public void method_65694(Void data, class_811 displayContext, class_4587 matrices, class_11659 queue, int light, int overlay, boolean glint, int outlineColor) {
        field_55444.render(matrices, queue, field_55445, field_55447);
    }
    /**
     * Adds nothing to the set, unlike the game's renderer, which collects the box model's
     * vertices.
     */
    public void method_72175(Set<Vector3f> vertices) {}
    public Void method_65695(class_1799 stack) { return null; }
}
