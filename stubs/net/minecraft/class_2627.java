// Stand-in for ShulkerBoxBlockEntity.
package net.minecraft;

public class class_2627 extends class_2621 {
    public class_2627(class_2338 pos, class_2680 state) { super(class_2591.field_11896, pos, state); }
    protected void method_11007(class_11372 view) { view.put("Items", class_9288.method_57493(items)); }
    protected void method_11014(class_11368 view) { view.<class_9288>get("Items").method_57492(items); }
}
