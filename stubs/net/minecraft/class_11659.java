// Stand-in for the render queue: records each draw.
package net.minecraft;

import java.util.*;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public class class_11659 {
    public final List<String> draws = new ArrayList<>();

    public void submit(String what, class_4587 matrices) {
        Matrix4f matrix = matrices.stack.peek();
        Vector3f at = matrix.getTranslation(new Vector3f());
        draws.add(String.format(Locale.ROOT, "%s at %.2f %.2f scale %.2f", what, at.x, at.y, matrix.getScale(new Vector3f()).x));
    }
}
