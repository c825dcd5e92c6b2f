/*
 * Fabric entry point that runs ShulkerPalette.init() when the mod initializes, then logs a load
 * message.
 */
package com.galnoza.shulkerpalette;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ShulkerPaletteMod implements ModInitializer {
    public static final String MOD_ID = "shulker-palette";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        // Runs before the log line, so the message appears only if init returns without throwing.
        ShulkerPalette.init();

        LOGGER.info("[ShulkerPalette] Loaded successfully!");
    }
}
