package com.galnoza.shulkerpalette;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_2480;
import net.minecraft.class_3915;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

/**
 * Set-up, settings and the palette test shared by the mixins.
 */
public class ShulkerPalette {

    private static ShulkerPaletteConfig config = new ShulkerPaletteConfig();

    /** Loads the config and registers the toggle payload with its server receiver. */
    public static void init() {
        config = ShulkerPaletteConfig.load();
        PayloadTypeRegistry.playC2S().register(ShulkerPaletteTogglePayload.TYPE, ShulkerPaletteTogglePayload.CODEC);
        ServerPlayNetworking.registerGlobalReceiver(ShulkerPaletteTogglePayload.TYPE, (payload, context) -> {
            // -1 names the player's open box; the palette slot writes through to its block entity.
            if (payload.unifiedPos() == -1 && context.player().field_7512 instanceof ShulkerPaletteMenuAccessor menu) {
                class_3915 slot = menu.trevorMod$getPaletteSlot();
                slot.method_17404(slot.method_17407() == 0 ? 1 : 0);
            }
        });
    }

    public static boolean isEnabled() {
        return config.enabled;
    }

    public static ShulkerPaletteConfig.ShiftBehavior getShiftBehavior() {
        return config.shiftBehavior;
    }

    /** A shulker box item whose custom data holds {@code trevormod_palette} true. */
    public static boolean isShulkerPalette(class_1799 stack) {
        if (!(stack.method_7909() instanceof class_1747 item) || !(item.method_7711() instanceof class_2480)) {
            return false;
        }
        class_9279 customData = stack.method_58694(class_9334.field_49628);
        return customData != null && customData.method_57461().method_10577("trevormod_palette").orElse(false);
    }
}
