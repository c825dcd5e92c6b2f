/*
 * Adds a toggle button just above the top right of the shulker box screen's panel. Pressing it
 * only sends an empty toggle payload. The server flips the menu's palette data slot, and menu sync
 * carries the value back. The label is then rebuilt from that slot at the head of each background
 * draw.
 */
package com.galnoza.shulkerpalette.mixin;

import com.galnoza.shulkerpalette.ShulkerPaletteMenuAccessor;
import com.galnoza.shulkerpalette.ShulkerPaletteTogglePayload;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1661;
import net.minecraft.class_1733;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_465;
import net.minecraft.class_495;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Adds the palette button to the shulker box screen; its label follows the menu's palette data slot.
 */
@Mixin(class_495.class)
public abstract class ShulkerPaletteScreenMixin extends class_465<class_1733> {

    @Unique
    private class_4185 trevorMod$paletteButton;

    /**
     * Needed to compile against the superclass; Mixin does not run a mixin's constructor.
     */
    protected ShulkerPaletteScreenMixin(class_1733 handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }

    @Override
    protected void method_25426() {
        // This must run first, because it sets field_2776 and field_2800, which the button's
        // position is computed from.
        super.method_25426();
        // Pressing sends -1, the open box; the server flips the menu's palette slot.
        trevorMod$paletteButton = this.method_37063(class_4185.method_46430(trevorMod$label(),
                        button -> ClientPlayNetworking.send(new ShulkerPaletteTogglePayload()))
                .method_46434(this.field_2776 + this.field_2792 - 80, this.field_2800 - 22, 80, 20)
                .method_46431());
    }

    /** Follows the palette slot the menu sync carries to the client. */
    @Inject(method = "method_2389", at = @At("HEAD"))
    private void trevorMod$updatePaletteLabel(class_332 context, float delta, int mouseX, int mouseY, CallbackInfo ci) {
        trevorMod$paletteButton.method_25355(trevorMod$label());
    }

    @Unique
    private class_2561 trevorMod$label() {
        // Any non-zero value counts as on, matching the server's flip between 0 and 1.
        boolean palette = ((ShulkerPaletteMenuAccessor) this.field_2797).trevorMod$getPaletteSlot().method_17407() != 0;
        return class_2561.method_43470(palette ? "Palette: on" : "Palette: off");
    }
}
