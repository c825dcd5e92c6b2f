package com.galnoza.shulkerpalette;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9288;
import net.minecraft.class_9334;

/**
 * Reads a palette's contents: the weighted roll and its most common items.
 */
public class ShulkerPaletteRoll {

    /** A rolled item id and the box slot (0-26) it came from. */
    public record Result(String itemId, int internalSlot) {}

    /** Rolls one item, weighted by count; null when the palette is empty. */
    public static Result roll(class_1799 palette) {
        class_2371<class_1799> slots = slots(palette);
        int total = 0;
        for (class_1799 stack : slots) total += count(stack);
        if (total == 0) return null;
        int pick = ThreadLocalRandom.current().nextInt(total);
        int slot = 0;
        while ((pick -= count(slots.get(slot))) >= 0) slot++;
        return new Result(class_7923.field_41178.method_10221(slots.get(slot).method_7909()).toString(), slot);
    }

    /** One item of the given registry id; empty for an unknown id. */
    public static class_1799 stackForId(String id) {
        class_2960 key = class_2960.method_12829(id);
        return key == null ? class_1799.field_8037 : new class_1799(class_7923.field_41178.method_63535(key), 1);
    }

    /** The item with the largest total count; empty when the palette holds nothing. */
    public static class_1799 mostCommonItem(class_1799 palette) {
        List<class_1799> top = topNItems(palette, 1);
        return top.isEmpty() ? class_1799.field_8037 : top.get(0);
    }

    /** Up to n distinct items, most common first; ties keep slot order. */
    public static List<class_1799> topNItems(class_1799 palette, int n) {
        Map<class_1792, Integer> totals = new LinkedHashMap<>();
        for (class_1799 stack : slots(palette)) {
            if (!stack.method_7960()) totals.merge(stack.method_7909(), stack.method_7947(), Integer::sum);
        }
        return totals.entrySet().stream()
                .sorted(Map.Entry.<class_1792, Integer>comparingByValue().reversed())
                .limit(n)
                .map(entry -> new class_1799(entry.getKey(), 1))
                .toList();
    }

    private static class_2371<class_1799> slots(class_1799 palette) {
        class_2371<class_1799> slots = class_2371.method_10213(27, class_1799.field_8037);
        class_9288 contents = palette.method_58694(class_9334.field_49622);
        if (contents != null) contents.method_57492(slots);
        return slots;
    }

    private static int count(class_1799 stack) {
        return stack.method_7960() ? 0 : stack.method_7947();
    }
}
