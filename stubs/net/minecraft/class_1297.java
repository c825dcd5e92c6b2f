// Stand-in for Entity.
package net.minecraft;

public abstract class class_1297 implements class_11566 {
    private final class_1937 world;
    public java.util.UUID uuid = java.util.UUID.randomUUID();

    protected class_1297(class_1937 world) { this.world = world; }
    public class_1937 method_73183() { return world; }
    public java.util.UUID method_5667() { return uuid; }
}
