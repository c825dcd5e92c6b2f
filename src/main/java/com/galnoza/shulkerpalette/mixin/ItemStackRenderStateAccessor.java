package com.galnoza.shulkerpalette.mixin;

import net.minecraft.class_10444;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Accessor for {@link class_10444}'s internal layer data.
 *
 * <p>The item render state stores its resolved layers in an array,
 * with a separate counter indicating how many of them are active.
 *
 * @see LayerRenderStateAccessor for per-layer field access
 */
@Mixin(class_10444.class)
public interface ItemStackRenderStateAccessor {

    /**
     * Returns the layer array. Only the first {@code activeLayerCount}
     * entries are valid. Each entry is a {@link class_10444.class_10446}.
     *
     * @return the layer array
     */
    @Accessor("field_55340")
    class_10444.class_10446[] trevorMod$getLayers();

    /**
     * Returns the number of active layers. Loops should only process
     * layers at indices {@code [0, activeLayerCount)}.
     *
     * @return the active layer count
     */
    @Accessor("field_55339")
    int trevorMod$getActiveLayerCount();
}
