package com.galnoza.shulkerpalette.mixin;

import com.galnoza.shulkerpalette.ShulkerPalette;
import com.galnoza.shulkerpalette.ShulkerPaletteCompositeRenderer;
import com.galnoza.shulkerpalette.ShulkerPaletteRoll;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_10442;
import net.minecraft.class_10444;
import net.minecraft.class_10511;
import net.minecraft.class_11566;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_804;
import net.minecraft.class_811;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Replaces the vanilla shulker model in item rendering with an
 * open-lid shulker and, when the palette has contents, a composite
 * renderer that draws up to three of its items inside the box.
 *
 * <p>The lid openness is 2.0 in the GUI context and 1.75 elsewhere.
 *
 * <p><b>Injection point:</b> {@code RETURN} of
 * {@code class_10442.method_65598}, after the vanilla shulker state has
 * been populated on the layer.
 *
 * <p>Only applies to ShulkerPalette items. For regular items and vanilla
 * shulker boxes this is a no-op.
 *
 * @see ShulkerPaletteCompositeRenderer — renders the content items
 * @see ShulkerBoxSpecialRendererAccessor — reads renderer config
 * @see LayerRenderStateAccessor — swaps the special renderer
 */
@Mixin(class_10442.class)
public class ShulkerPaletteGuiMixin {

    /**
     * After the item render state has been populated (including
     * the layer with the vanilla shulker special renderer),
     * check if this is a ShulkerPalette and replace the renderer.
     *
     * <p>The same resolver is used to build render states for the
     * preview items.
     */
    @Inject(method = "method_65598",
            at = @At("RETURN"))
    private void trevorMod$openLidForPalette(
            class_10444 renderState, class_1799 itemStack,
            class_811 displayContext, class_1937 level,
            class_11566 owner, int seed, CallbackInfo ci) {

        // Only ShulkerPalette items get the open-lid renderer
        if (!ShulkerPalette.isEnabled()) return;
        if (!ShulkerPalette.isShulkerPalette(itemStack)) return;

        // Mark the render state as a palette render
        renderState.method_70946("shulker_palette_open");

        // Up to three items for the preview inside the box
        List<class_1799> topItems = ShulkerPaletteRoll.topNItems(itemStack, 3);

        // Access the layers array to find the one with a shulker renderer.
        ItemStackRenderStateAccessor stateAccessor = (ItemStackRenderStateAccessor) renderState;
        // The array can hold more entries than are active; entries at or past count are not read.
        class_10444.class_10446[] layers = stateAccessor.trevorMod$getLayers();
        int count = stateAccessor.trevorMod$getActiveLayerCount();
        for (int i = 0; i < count; i++) {
            LayerRenderStateAccessor layerAccessor = (LayerRenderStateAccessor) layers[i];
            Object renderer = layerAccessor.trevorMod$getSpecialRenderer();

            // Layers without a shulker special renderer are left as they are.
            if (!(renderer instanceof class_10511 shulkerRenderer)) {
                continue;
            }

            // Found the shulker layer — replace the special renderer.
            // The accessor reads the internal renderer, orientation,
            // and material from the vanilla one.
            {
                ShulkerBoxSpecialRendererAccessor shulkerAccessor =
                        (ShulkerBoxSpecialRendererAccessor) shulkerRenderer;
                // Clone the shulker with the lid open: 2.0 in the GUI
                // context, 1.75 elsewhere.
                float openness = (displayContext == class_811.field_4317) ? 2.0f : 1.75f;
                // Built from the vanilla renderer's parts, so texture and orientation match and
                // only the openness differs.
                class_10511 openRenderer = new class_10511(
                        shulkerAccessor.trevorMod$getShulkerBoxRenderer(),
                        openness,
                        shulkerAccessor.trevorMod$getOrientation(),
                        shulkerAccessor.trevorMod$getMaterial());

                // With no preview items, the layer gets just the open-lid shulker.
                if (!topItems.isEmpty()) {
                    // Resolve a separate render state for each preview item.
                class_10442 resolver = (class_10442) (Object) this;

                // Record alongside each inner state whether its item is a
                // block item.
                List<class_10444> innerStates = new ArrayList<>();
                List<Boolean> isBlockList = new ArrayList<>();
                for (class_1799 rep : topItems) {
                    class_10444 innerState = new class_10444();
                    // This call re-enters this injection for each preview item, and it returns
                    // early for any item that is not a palette.
                    resolver.method_65598(innerState, rep, displayContext,
                            level, owner, seed);
                    // In the GUI context, reset each inner layer's
                    // transform to identity.
                    if (displayContext == class_811.field_4317) {
                        ItemStackRenderStateAccessor innerAccessor =
                                (ItemStackRenderStateAccessor) innerState;
                        class_10444.class_10446[] innerLayers =
                                innerAccessor.trevorMod$getLayers();
                        int innerCount =
                                innerAccessor.trevorMod$getActiveLayerCount();
                        for (int j = 0; j < innerCount; j++) {
                            LayerRenderStateAccessor innerLayerAccessor =
                                    (LayerRenderStateAccessor) innerLayers[j];
                            // Each inner layer's transform becomes class_804.field_4284 in the GUI
                            // context; elsewhere inner layers keep the transforms the resolver
                            // gave them.
                            innerLayerAccessor.trevorMod$setTransform(class_804.field_4284);
                        }
                    }
                    // Kept in step with innerStates, so index k in both lists describes the same
                    // preview item.
                    isBlockList.add(rep.method_7909() instanceof class_1747);
                    innerStates.add(innerState);
                }

                layers[i].method_65617(new ShulkerPaletteCompositeRenderer(
                                openRenderer, innerStates, isBlockList), null);
            } else {
                layers[i].method_65617(openRenderer, null);
            }

                // Update the render state after swapping the renderer
                renderState.method_70947();
                // Only the first shulker layer is replaced; any later one keeps the vanilla
                // renderer.
                break;
            }
        }
    }

}
