// Stand-in for ShulkerBoxScreenHandler.
package net.minecraft;

public class class_1733 extends class_1703 {
    public final class_1263 field_7867;

    public class_1733(int syncId, class_1661 inventory, class_1263 container) { super(class_3917.field_17341, syncId); field_7867 = container; }
}
