package com.galnoza.shulkerpalette.mixin;

import net.minecraft.class_10511;
import net.minecraft.class_2350;
import net.minecraft.class_4730;
import net.minecraft.class_834;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Accessor for {@link class_10511}'s internal fields.
 *
 * <p>The shulker box special renderer wraps a {@link class_834} (the
 * block-entity renderer for shulker boxes) together with the
 * shulker box's orientation ({@link class_2350}) and its
 * {@link class_4730} (material used to look up the box's texture).
 *
 * <p>This accessor lets {@link ShulkerPaletteGuiMixin} clone a vanilla
 * shulker special renderer with a modified {@code openness} value
 * (2.0 in GUI contexts, 1.75 elsewhere).
 *
 * @see ShulkerPaletteGuiMixin#trevorMod$openLidForPalette — the sole consumer
 */
@Mixin(class_10511.class)
public interface ShulkerBoxSpecialRendererAccessor {

    /**
     * Returns the underlying block-entity renderer for the shulker box.
     *
     * @return the shulker box block-entity renderer
     */
    @Accessor("field_55444")
    class_834 trevorMod$getShulkerBoxRenderer();

    /**
     * Returns the orientation direction of the shulker box.
     *
     * @return the orientation
     */
    @Accessor("field_55446")
    class_2350 trevorMod$getOrientation();

    /**
     * Returns the material used to look up the texture sprite for this
     * shulker box.
     *
     * @return the material of the shulker box
     */
    @Accessor("field_55447")
    class_4730 trevorMod$getMaterial();
}
