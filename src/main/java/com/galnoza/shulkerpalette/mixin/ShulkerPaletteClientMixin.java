package com.galnoza.shulkerpalette.mixin;

import com.galnoza.shulkerpalette.ShulkerPalette;
import com.galnoza.shulkerpalette.ShulkerPaletteConfig;
import com.galnoza.shulkerpalette.ShulkerPaletteRoll;
import com.galnoza.shulkerpalette.ShulkerPaletteState;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_3965;
import net.minecraft.class_636;
import net.minecraft.class_746;

import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Client-side mixin on {@link class_636} that rolls a palette item when
 * a ShulkerPalette is used on a block.
 *
 * <p>At {@code HEAD} of {@code method_2896} it rolls the palette, sets
 * {@code ShulkerPaletteState.clientOverride} so the held item reads as the
 * rolled item, and records the pending roll for the server side
 * ({@link ShulkerPalettePacketMixin}). A {@code RETURN} companion clears
 * the client override.
 */
@Mixin(class_636.class)
public class ShulkerPaletteClientMixin {

    /** Set at {@code HEAD} when a roll occurs; read at {@code RETURN} for cleanup. */
    @Unique
    private boolean trevorMod$spActive = false;

    /**
     * Cancellable so an empty palette can end the interaction at HEAD without vanilla running.
     */
    @Inject(method = "method_2896",
            at = @At("HEAD"),
            cancellable = true)
    private void trevorMod$shulkerPaletteHead(
            class_746 player, class_1268 hand, class_3965 hitResult,
            CallbackInfoReturnable<class_1269> cir) {
        if (hand != class_1268.field_5808) return; // Main hand only

        if (!ShulkerPalette.isEnabled()) return;

        // Read before clientOverride is set, so this is the palette stack itself rather than the
        // rolled item.
        class_1799 held = player.method_5998(hand);
        if (!ShulkerPalette.isShulkerPalette(held)) return;

        // Shift + PLACE_SHULKER → fall through to vanilla (palette places as shulker)
        if (trevorMod$isShiftHeld()
                && ShulkerPalette.getShiftBehavior() == ShulkerPaletteConfig.ShiftBehavior.PLACE_SHULKER) {
            return;
        }

        ShulkerPaletteRoll.Result roll = ShulkerPaletteRoll.roll(held);
        // A null roll means nothing to place; setting the return value cancels the rest of the
        // method.
        if (roll == null) {
            // Empty palette — swallow the interaction.
            cir.setReturnValue(class_1269.field_5814);
            return;
        }

        class_1799 overrideStack = ShulkerPaletteRoll.stackForId(roll.itemId());
        // With no stack for the rolled id, vanilla runs with the palette and no pending roll is
        // recorded.
        if (overrideStack.method_7960()) return;

        // While set, the held item reads as the rolled item for the rest
        // of this interaction.
        ShulkerPaletteState.clientOverride = overrideStack;

        // Recorded so the server side can find the palette stack to take the used item from.
        ShulkerPaletteState.pendingOverrideItemId = roll.itemId();
        ShulkerPaletteState.pendingPlayer = player.method_5667();
        ShulkerPaletteState.pendingShulkerInvSlot = player.method_31548().method_67532();
        ShulkerPaletteState.pendingInternalSlot = roll.internalSlot();

        // Early returns leave this false, so RETURN clears only an override this injection set.
        trevorMod$spActive = true;
    }

    @Inject(method = "method_2896",
            at = @At("RETURN"))
    private void trevorMod$shulkerPaletteReturn(
            class_746 player, class_1268 hand, class_3965 hitResult,
            CallbackInfoReturnable<class_1269> cir) {
        if (!trevorMod$spActive) return;
        trevorMod$spActive = false;

        ShulkerPaletteState.clientOverride = null;

        // The pending roll is left in place; ShulkerPalettePacketMixin
        // consumes and clears it.
    }

    @Unique
    private static boolean trevorMod$isShiftHeld() {
        // Reads raw key state from GLFW, so either shift key counts whatever the game's key
        // bindings are.
        long window = GLFW.glfwGetCurrentContext();
        return GLFW.glfwGetKey(window, GLFW.GLFW_KEY_LEFT_SHIFT) == GLFW.GLFW_PRESS
                || GLFW.glfwGetKey(window, GLFW.GLFW_KEY_RIGHT_SHIFT) == GLFW.GLFW_PRESS;
    }
}
