package com.galnoza.shulkerpalette.mixin;

import com.galnoza.shulkerpalette.ShulkerPaletteState;

import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Intercepts {@link class_1309#method_5998} to return the
 * ShulkerPalette's roll target instead of the palette item itself.
 *
 * <p>Whoever calls {@code getItemInHand(MAIN_HAND)} on the palette user while an override
 * is set gets a copy of the rolled item stack.
 *
 * <p>On the client side the {@link ShulkerPaletteState#clientOverride}
 * is used; on the server side {@code ShulkerPaletteState.serverOverride}.
 *
 * <p><b>Safety:</b> Only overrides {@code MAIN_HAND}. Off-hand calls
 * pass through untouched. The override is always a {@code copy()} —
 * callers can mutate it without affecting the stored override.
 *
 * <p>Names:
 * <ul>
 *   <li>{@code method_5998} — LivingEntity.getItemInHand(InteractionHand)</li>
 * </ul>
 */
@Mixin(class_1309.class)
public class ShulkerPalettePlayerMixin {

    /**
     * Injected at RETURN, so the vanilla lookup still runs and its result stands whenever no
     * override is set.
     */
    @Inject(method = "method_5998",
            at = @At("RETURN"),
            cancellable = true)
    private void trevorMod$overrideForShulkerPalette(class_1268 hand, CallbackInfoReturnable<class_1799> cir) {
        if (hand != class_1268.field_5808) return; // MAIN_HAND only — off-hand passes through

        class_1309 self = (class_1309) (Object) this;
        if (!self.method_5667().equals(ShulkerPaletteState.pendingPlayer)) return;
        if (self.method_73183().method_8608()) { // Client and integrated server share the static state, so pick the override by the entity's level side.
            class_1799 override = ShulkerPaletteState.clientOverride;
            if (override != null) cir.setReturnValue(override.method_7972());
        } else {
            class_1799 override = ShulkerPaletteState.serverOverride;
            // serverOverride is null outside the window between the packet handler and the RETURN
            // of method_14262.
            if (override != null) cir.setReturnValue(override.method_7972());
        }
    }

}
