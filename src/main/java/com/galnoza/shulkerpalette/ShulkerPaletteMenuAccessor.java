package com.galnoza.shulkerpalette;

import net.minecraft.class_3915;

/**
 * Exposes the palette data slot of a menu.
 */
public interface ShulkerPaletteMenuAccessor {

    /**
     * The returned data slot carries the palette state for this menu.
     */
    class_3915 trevorMod$getPaletteSlot();

}
