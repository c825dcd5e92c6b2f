// Stand-in for PlayerEntity.
package net.minecraft;

public abstract class class_1657 extends class_1309 {
    public class_1703 field_7512;
    private final class_1661 inventory;
    private final class_1656 abilities;

    protected class_1657(class_1937 world, class_1661 inventory, class_1656 abilities) {
        super(world);
        this.inventory = inventory;
        this.abilities = abilities;
    }
    public class_1661 method_31548() { return inventory; }
    public class_1656 method_31549() { return abilities; }
    protected class_1799 stackIn(class_1268 hand) { return hand == class_1268.field_5808 ? inventory.method_7391() : inventory.offHand; }
}
