/*
 * Record holding one int, unifiedPos, identified as shulker-palette:shulker_palette_toggle; CODEC
 * encodes and decodes that single field.
 */
package com.galnoza.shulkerpalette;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record ShulkerPaletteTogglePayload(int unifiedPos) implements class_8710
{
	/**
	 * The no-argument form fills unifiedPos with -1.
	 */
	public ShulkerPaletteTogglePayload() { this(-1); }

	public static final class_8710.class_9154<ShulkerPaletteTogglePayload> TYPE =
			new class_8710.class_9154<>(class_2960.method_60655("shulker-palette", "shulker_palette_toggle"));

	/**
	 * Decoding passes the read int to the canonical constructor.
	 */
	public static final class_9139<class_2540, ShulkerPaletteTogglePayload> CODEC =
			class_9139.method_56434(
					class_9135.field_48550,   ShulkerPaletteTogglePayload::unifiedPos,
					ShulkerPaletteTogglePayload::new
			);

	@Override
	public class_8710.class_9154<? extends class_8710> method_56479() { return TYPE; }
}
