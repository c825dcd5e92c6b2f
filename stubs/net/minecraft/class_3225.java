// Stand-in for ServerPlayerInteractionManager.
package net.minecraft;

public class class_3225 {
    public class_1269 method_14262(class_3222 player, class_1937 world, class_1799 stack, class_1268 hand, class_3965 hitResult) {
        class_2338 pos = hitResult.method_17777();
        // Skips the clicked block's own use, which the game's version tries before placing.
        if (!(stack.method_7909() instanceof class_1747 item) || world.blocks.containsKey(pos)) return class_1269.field_5811;
        world.blocks.put(pos, item.method_7711().method_9564());
        if (item.method_7711() instanceof class_2480) {
            class_2627 box = new class_2627(pos, item.method_7711().method_9564());
            box.method_57568(stack);
            world.blockEntities.put(pos, box);
        }
        if (!player.method_31549().field_7477) stack.method_7934(1);
        return class_1269.field_5812;
    }
}
