// Stand-in for ItemModelManager.
package net.minecraft;

public class class_10442 {
    private final class_834 shulkerBoxRenderer = new class_834();

    public void method_65598(class_10444 state, class_1799 stack, class_811 displayContext, class_1937 world, class_11566 owner, int seed) {
        state.method_65605();
        state.field_55337 = displayContext;
        if (stack.method_7960()) return;
        class_10444.class_10446 layer = state.method_65601();
        // The renderer is picked by item class, not by the item's model definition as in the game.
        if (stack.method_7909() instanceof class_1747 item && item.method_7711() instanceof class_2480) {
            layer.method_65617(new class_10511(shulkerBoxRenderer, 0, class_2350.field_11036, new class_4730("shulker box")), null);
        } else {
            layer.model = class_7923.field_41178.method_10221(stack.method_7909()).toString();
            layer.method_67993(new class_804(displayContext == class_811.field_4317 ? 1 : 0.5f));
        }
    }
}
