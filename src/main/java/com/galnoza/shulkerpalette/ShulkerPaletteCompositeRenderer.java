/*
 * Combines the box's special renderer with a list of item render states, so one renderer draws the
 * box and each item inside it. The box draws first on the caller's stack; each item then draws
 * inside its own push and pop, so its offset and scale leave the stack as they found it.
 */
package com.galnoza.shulkerpalette;

import java.util.List;
import java.util.Set;

import net.minecraft.class_10444;
import net.minecraft.class_10511;
import net.minecraft.class_10515;
import net.minecraft.class_11659;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_811;

import org.joml.Vector3f;

/**
 * Draws an open palette box and, inside it, the render states of up to three of its items.
 */
public class ShulkerPaletteCompositeRenderer implements class_10515<Object> {

    private final class_10511 box;
    /**
     * These two lists run in parallel: isBlock.get(i) sets the scale of items.get(i), so both need
     * the same length.
     */
    private final List<class_10444> items;
    private final List<Boolean> isBlock;

    public ShulkerPaletteCompositeRenderer(class_10511 box, List<class_10444> items, List<Boolean> isBlock) {
        this.box = box;
        this.items = items;
        this.isBlock = isBlock;
    }

    @Override
    public void method_65694(Object data, class_811 displayContext, class_4587 matrices, class_11659 queue,
                             int light, int overlay, boolean glint, int outlineColor) {
        box.method_65694(null, displayContext, matrices, queue, light, overlay, glint, outlineColor);
        for (int i = 0; i < items.size(); i++) {
            // The x offsets centre the row on 0.5. Three items give 0.2, 0.5 and 0.8; two give
            // 0.35 and 0.65.
            matrices.method_22903();
            // Side by side across the open box, centred; blocks a little larger than flat items.
            matrices.method_46416(0.5f + (i - (items.size() - 1) / 2f) * 0.3f, 0.6f, 0.5f);
            float scale = isBlock.get(i) ? 0.3f : 0.25f;
            matrices.method_22905(scale, scale, scale);
            items.get(i).method_65604(matrices, queue, light, overlay, outlineColor);
            matrices.method_22909();
        }
    }

    @Override
    public void method_72175(Set<Vector3f> vertices) {
        // Bounds come from the box alone.
        box.method_72175(vertices);
    }

    @Override
    public Object method_65695(class_1799 stack) {
        return null;
    }
}
