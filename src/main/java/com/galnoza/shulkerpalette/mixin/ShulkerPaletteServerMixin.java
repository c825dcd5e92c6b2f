package com.galnoza.shulkerpalette.mixin;

import com.galnoza.shulkerpalette.ShulkerPaletteState;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2371;
import net.minecraft.class_3222;
import net.minecraft.class_3225;
import net.minecraft.class_3965;
import net.minecraft.class_9288;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Server-side mixin on {@link class_3225} that manages the
 * ShulkerPalette override lifecycle around {@code method_14262}.
 *
 * <p>At HEAD, if {@link ShulkerPalettePacketMixin} has set a server
 * override, the shulker slot and internal slot of the roll are captured.
 *
 * <p>At RETURN, the override is cleared. If the interaction was accepted
 * and the player is not in creative mode, one item is removed from the
 * rolled internal slot of the shulker's contents.
 *
 * <p>Names:
 * <ul>
 *   <li>method_14262 — ServerPlayerGameMode.useItemOn</li>
 *   <li>class_1268 = InteractionHand</li>
 *   <li>class_3965 = BlockHitResult</li>
 * </ul>
 */
@Mixin(class_3225.class)
public class ShulkerPaletteServerMixin {

    // Captured pending state — set at HEAD of method_14262, consumed at RETURN.
    @Unique private int trevorMod$spShulkerSlot = -1;
    /**
     * Held on the instance so HEAD and RETURN of the same call share them.
     */
    @Unique private int trevorMod$spInternalSlot = -1;
    @Unique private boolean trevorMod$spActive = false;

    @Inject(method = "method_14262",
            at = @At("HEAD"))
    private void trevorMod$captureShulkerPaletteState(
            class_3222 player, class_1937 level, class_1799 stack,
            class_1268 hand, class_3965 hitResult,
            CallbackInfoReturnable<class_1269> cir) {

        // Only act when the packet handler has set a server override.
        if (ShulkerPaletteState.serverOverride == null) return;

        // Copied here because the static fields are cleared at RETURN before these values are
        // used.
        trevorMod$spShulkerSlot = ShulkerPaletteState.serverShulkerInvSlot;
        trevorMod$spInternalSlot = ShulkerPaletteState.serverInternalSlot;

        trevorMod$spActive = true;
    }

    @Inject(method = "method_14262",
            at = @At("RETURN"))
    private void trevorMod$cleanupShulkerPalette(
            class_3222 player, class_1937 level, class_1799 stack,
            class_1268 hand, class_3965 hitResult,
            CallbackInfoReturnable<class_1269> cir) {

        // Calls that HEAD did not mark leave all state alone.
        if (!trevorMod$spActive) return;
        trevorMod$spActive = false;

        // Clear all override fields.
        ShulkerPaletteState.serverOverride = null;
        // Cleared before the result is checked, so the override ends whether or not the
        // interaction was accepted.
        ShulkerPaletteState.serverShulkerInvSlot = -1;
        ShulkerPaletteState.serverInternalSlot = -1;

        class_1269 result = cir.getReturnValue();
        if (result == null || !result.method_23665()) { // Interaction not accepted
            // Nothing was placed; drop the captured state.
            trevorMod$spShulkerSlot = -1;
            trevorMod$spInternalSlot = -1;
            return;
        }

        // Placement succeeded — consume one of the rolled item from the shulker.
        int shulkerSlot = trevorMod$spShulkerSlot;

        int internalSlot = trevorMod$spInternalSlot;
        trevorMod$spShulkerSlot = -1;
        trevorMod$spInternalSlot = -1;

        // -1 means no slot was recorded for the roll.
        if (shulkerSlot < 0) return;
        if (internalSlot < 0) return;
        if (player.method_31549().field_7477) return; // Creative mode consumes nothing

        // The palette is looked up by the inventory slot recorded at roll time.
        class_1799 shulkerStack = player.method_31548().method_5438(shulkerSlot);
        class_9288 contents = shulkerStack.method_58694(class_9334.field_49622);
        if (contents == null) return; // No container contents on this stack
        // The list is filled to 27 empty stacks before the contents are copied in, so its size is
        // always 27 and an internal slot of 27 or more returns below.
        class_2371<class_1799> items = class_2371.method_10213(27, class_1799.field_8037);
        contents.method_57492(items);
        if (internalSlot >= items.size()) return; // No slot out of range
        // Shrinking by one can leave an empty stack in that slot.
        items.get(internalSlot).method_7934(1); // Subtract one from the rolled slot
        // The edited list is written back as a new component, so the stack holds the reduced
        // contents.
        shulkerStack.method_57379(class_9334.field_49622, class_9288.method_57493(items));
    }

}
