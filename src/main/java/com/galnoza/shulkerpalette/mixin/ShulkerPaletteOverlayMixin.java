/*
 * Hooks the draw context's item overlay method at its return, so whatever the renderer draws lands
 * over the slot decorations the method has already drawn. Every stack is passed on unfiltered.
 */
package com.galnoza.shulkerpalette.mixin;

import com.galnoza.shulkerpalette.ShulkerPaletteOverlayRenderer;

import net.minecraft.class_1799;
import net.minecraft.class_327;
import net.minecraft.class_332;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Draws a palette's most common item over its slot, after the slot decorations.
 */
@Mixin(class_332.class)
public class ShulkerPaletteOverlayMixin {

    @Inject(method = "method_51432", at = @At("RETURN"))
    private void trevorMod$drawPaletteOverlay(class_327 textRenderer, class_1799 stack, int x, int y,
                                              String countOverride, CallbackInfo ci) {
        // At run time this is the draw context, hence the cast through Object.
        ShulkerPaletteOverlayRenderer.renderOverlay((class_332) (Object) this, stack, x, y);
    }
}
