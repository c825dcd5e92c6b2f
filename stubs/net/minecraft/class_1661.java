// Stand-in for PlayerInventory.
package net.minecraft;

public class class_1661 {
    /**
     * Holds slots 0 to 35 only; the game's inventory adds equipment slots.
     */
    public final class_2371<class_1799> field_7547 = class_2371.method_10213(36, class_1799.field_8037);
    public class_1799 offHand = class_1799.field_8037;
    private int selected;

    public int method_67532() { return selected; }
    public void method_61496(int slot) { selected = slot; }
    public class_1799 method_7391() { return field_7547.get(selected); }
    public class_1799 method_5438(int slot) { return field_7547.get(slot); }
    public void method_5447(int slot, class_1799 stack) { field_7547.set(slot, stack); }
}
