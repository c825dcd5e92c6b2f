// Stand-in for DrawContext.
package net.minecraft;

import org.joml.Matrix3x2fStack;
import org.joml.Vector2f;

public class class_332 {
    private final Matrix3x2fStack pose = new Matrix3x2fStack(16);
    private final class_10442 models;
    private final class_11659 queue;

    public class_332(class_10442 models, class_11659 queue) { this.models = models; this.queue = queue; }
    public Matrix3x2fStack method_51448() { return pose; }
    public void method_51445(class_1799 stack, int x, int y) {
        class_10444 state = new class_10444();
        models.method_65598(state, stack, class_811.field_4317, null, null, 0);
        Vector2f position = pose.transformPosition(x, y, new Vector2f());
        float scale = (float) Math.hypot(pose.m00(), pose.m01());
        class_4587 matrices = new class_4587();
        matrices.method_46416(position.x, position.y, 0);
        matrices.method_22905(scale, scale, scale);
        state.method_65604(matrices, queue, 0xF000F0, 0, 0);
    }
    /**
     * Draws nothing, while the game's version draws the count text, durability bar and cooldown
     * overlay.
     */
    public void method_51432(class_327 textRenderer, class_1799 stack, int x, int y, String countOverride) {}
}
