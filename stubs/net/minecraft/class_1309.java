// Stand-in for LivingEntity.
package net.minecraft;

public abstract class class_1309 extends class_1297 {
    protected class_1309(class_1937 world) { super(world); }
    public class_1799 method_5998(class_1268 hand) { return stackIn(hand); }
    protected abstract class_1799 stackIn(class_1268 hand);
}
