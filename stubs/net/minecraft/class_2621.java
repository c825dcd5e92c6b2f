// Stand-in for the container block entities.
package net.minecraft;

public abstract class class_2621 extends class_2586 implements class_1263 {
    protected final class_2371<class_1799> items = class_2371.method_10213(27, class_1799.field_8037);

    protected class_2621(class_2591<?> type, class_2338 pos, class_2680 state) { super(type, pos, state); }
    public void method_5447(int slot, class_1799 stack) { items.set(slot, stack); method_5431(); }
    protected void method_57567(class_9323.class_9324 builder) { builder.method_57840(class_9334.field_49622, class_9288.method_57493(items)); }
    /**
     * Missing contents leave the stacks as they were; the game empties them.
     */
    protected void method_57568(class_9473 components) {
        class_9288 contents = components.method_58694(class_9334.field_49622);
        if (contents != null) contents.method_57492(items);
    }
}
