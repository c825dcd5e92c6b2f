package com.galnoza.shulkerpalette;

import net.minecraft.class_1799;
import net.minecraft.class_332;

import org.joml.Matrix3x2fStack;

public class ShulkerPaletteOverlayRenderer
{
	public static void renderOverlay(class_332 graphics, class_1799 shulkerStack, int slotX, int slotY)
	{
		if (!ShulkerPalette.isEnabled())
			return;
		if (!ShulkerPalette.isShulkerPalette(shulkerStack))
			return;
		class_1799 mostCommon = ShulkerPaletteRoll.mostCommonItem(shulkerStack);
		// An empty box has no most common item, so no overlay is drawn.
		if (mostCommon.method_7960())
			return;

		// Scale the rendered item to ~33% and center it in the 16×16 slot.
		// At 0.33× a 16px item occupies ~5.3px, so offset by (16-5.3)/2 ≈ 5px.
		float scale = 0.33f;
		// The cast truncates: 16 × 0.67 / 2 = 5.36 becomes 5.
		int offset = (int)(16 * (1.0f - scale) / 2);

		Matrix3x2fStack poseStack = graphics.method_51448();
		// Pop must match this push, or the scale leaks into later slot draws.
		poseStack.pushMatrix();
		poseStack.translate(slotX + offset, slotY + offset);
		poseStack.scale(scale, scale);
		graphics.method_51445(mostCommon, 0, 0);
		poseStack.popMatrix();
	}

}
