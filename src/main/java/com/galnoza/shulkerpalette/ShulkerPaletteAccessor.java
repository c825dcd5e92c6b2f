package com.galnoza.shulkerpalette;

/**
 * Exposes whether a shulker box acts as a palette.
 */
public interface ShulkerPaletteAccessor {

    /**
     * Reads the palette flag stored on this shulker box.
     */
    boolean trevorMod$isPalette();
    /**
     * True marks the box as a palette, and false clears it.
     */
    void trevorMod$setPalette(boolean value);

}
