package com.galnoza.shulkerpalette;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

/**
 * The settings of {@code config/shulker-palette.json}.
 */
public class ShulkerPaletteConfig {

    /** What using a palette with Shift held does. */
    public enum ShiftBehavior { PLACE_SHULKER, ROLL }

    public boolean enabled = true;
    public ShiftBehavior shiftBehavior = ShiftBehavior.PLACE_SHULKER;

    /** Reads the config file; a missing file is written with the defaults. */
    public static ShulkerPaletteConfig load() {
        Path path = FabricLoader.getInstance().getConfigDir().resolve("shulker-palette.json");
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        try {
            if (Files.exists(path)) {
                return gson.fromJson(Files.readString(path), ShulkerPaletteConfig.class);
            }
            ShulkerPaletteConfig defaults = new ShulkerPaletteConfig();
            Files.createDirectories(path.getParent());
            Files.writeString(path, gson.toJson(defaults));
            return defaults;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
