package com.galnoza.shulkerpalette.mixin;

import com.galnoza.shulkerpalette.ShulkerPaletteRoll;
import com.galnoza.shulkerpalette.ShulkerPaletteState;

import net.minecraft.class_2885;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Transfers the pending roll set by {@link ShulkerPaletteClientMixin}
 * into the server-side override when the use-item-on packet is handled.
 *
 * <p>Names:
 * <ul>
 *   <li>class_2885  — ServerboundUseItemOnPacket</li>
 *   <li>method_12046 — ServerGamePacketListenerImpl.handleUseItemOn</li>
 *   <li>field_14140  — ServerGamePacketListenerImpl.player</li>
 * </ul>
 */
@Mixin(class_3244.class)
public class ShulkerPalettePacketMixin {

    @Shadow
    public class_3222 field_14140;

    @Inject(method = "method_12046",
            at = @At("HEAD"))
    private void trevorMod$transferShulkerPaletteSignal(class_2885 packet, CallbackInfo ci) {
        // Only act when running on the server thread.
        MinecraftServer server = field_14140.method_51469().method_8503();
        // If the handler is entered off the server thread, this returns and leaves the pending
        // roll for the pass on the server thread.
        if (server == null || !server.method_18854()) return;

        String itemId = ShulkerPaletteState.pendingOverrideItemId;
        int shulkerSlot = ShulkerPaletteState.pendingShulkerInvSlot;
        int internalSlot = ShulkerPaletteState.pendingInternalSlot;
        // Without a pending roll of this player, a use-item-on packet leaves the server override untouched.
        if (itemId == null || itemId.isEmpty() || !field_14140.method_5667().equals(ShulkerPaletteState.pendingPlayer)) return;

        // Consume the pending roll
        ShulkerPaletteState.pendingOverrideItemId = null;
        // -1 means no slot; cleared before use so a later packet cannot take the same roll again.
        ShulkerPaletteState.pendingShulkerInvSlot = -1;
        ShulkerPaletteState.pendingInternalSlot = -1;

        // Set the server-side override to the same rolled item the client predicted.
        // It remains set until ShulkerPaletteServerMixin's RETURN inject clears it.
        ShulkerPaletteState.serverOverride = ShulkerPaletteRoll.stackForId(itemId);
        // The slots are copied unchecked; ShulkerPaletteServerMixin skips negative ones.
        ShulkerPaletteState.serverShulkerInvSlot = shulkerSlot;
        ShulkerPaletteState.serverInternalSlot = internalSlot;
    }
}
