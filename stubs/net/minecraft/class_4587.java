// Stand-in for MatrixStack.
package net.minecraft;

import java.util.ArrayDeque;

import org.joml.Matrix4f;

public class class_4587 {
    /**
     * Position matrices only; the game also keeps normals.
     */
    final ArrayDeque<Matrix4f> stack = new ArrayDeque<>();

    public class_4587() { stack.push(new Matrix4f()); }
    public void method_22903() { stack.push(new Matrix4f(stack.peek())); }
    public void method_22909() { stack.pop(); }
    public void method_46416(float x, float y, float z) { stack.peek().translate(x, y, z); }
    public void method_22905(float x, float y, float z) { stack.peek().scale(x, y, z); }
}
