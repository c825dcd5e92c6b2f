// Stand-in for ShulkerBoxBlockEntityRenderer.
package net.minecraft;

public class class_834 {
    public void render(class_4587 matrices, class_11659 queue, float openness, class_4730 texture) {
        queue.submit((openness > 0 ? "open " : "closed ") + texture.texture() + ", openness " + openness, matrices);
    }
}
