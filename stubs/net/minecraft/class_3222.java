// Stand-in for ServerPlayerEntity.
package net.minecraft;

public class class_3222 extends class_1657 {
    final class_3225 interactionManager = new class_3225();

    public class_3222(class_1937 world, class_1661 inventory, class_1656 abilities) { super(world, inventory, abilities); }
    public class_1937 method_51469() { return method_73183(); }
}
