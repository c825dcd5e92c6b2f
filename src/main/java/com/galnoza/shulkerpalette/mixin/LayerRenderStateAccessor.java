package com.galnoza.shulkerpalette.mixin;

import net.minecraft.class_10444;
import net.minecraft.class_10515;
import net.minecraft.class_804;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Accessor for {@link class_10444.class_10446}'s internal fields.
 *
 * <p>Each layer carries its own transform (a {@link class_804}) and
 * special renderer (a {@link class_10515}).
 *
 * <p>This accessor provides read access to the special renderer (to
 * identify shulker boxes and capture their configuration) and write
 * access to the transform.
 */
@Mixin(class_10444.class_10446.class)
public interface LayerRenderStateAccessor {

    /**
     * Returns the layer's special renderer, or null if the layer has
     * no special renderer (e.g. a regular item model).
     *
     * <p>Used to detect shulker box layers.
     *
     * @return the special renderer, or null
     */
    @Accessor("field_55350")
    class_10515<Object> trevorMod$getSpecialRenderer();

    /**
     * Sets the layer's transformation.
     *
     * @param transform the new transformation to apply
     */
    @Accessor("field_56967")
    void trevorMod$setTransform(class_804 transform);
}
