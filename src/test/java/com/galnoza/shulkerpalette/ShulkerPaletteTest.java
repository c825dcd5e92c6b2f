/*
 * Drives a scripted game host through text commands and checks the text they print, with a few
 * direct calls into the interaction manager and ShulkerPaletteRoll. palette() builds an open,
 * filled box and flags it with the button; item() breaks that box to get the flagged stack. Each
 * new Main reloads the config, and the file is deleted after every test so the next host starts
 * from defaults.
 */
package com.galnoza.shulkerpalette;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.CountDownLatch;

import net.minecraft.*;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ShulkerPaletteTest {
    /**
     * This is the same relative path the loader stub resolves, so tests write and delete the file
     * the mod loads.
     */
    static final Path CONFIG = Path.of("config/shulker-palette.json");

    static String run(Main host, String... lines) {
        StringBuilder out = new StringBuilder();
        for (String line : lines) out.append(host.run(line));
        return out.toString();
    }

    /** A palette box at 0 64 0, open, holding "item count" in slots 0, 1, ... ("" leaves a slot empty). */
    static Main palette(String... contents) throws Exception {
        Main host = new Main();
        run(host, "give 0 shulker_box 1", "use 0 64 0", "open 0 64 0");
        for (int i = 0; i < contents.length; i++) if (!contents[i].isEmpty()) host.run("put " + i + " " + contents[i]);
        // The button is pressed once, after the puts, so the box leaves here flagged even when
        // contents is empty.
        host.run("button");
        return host;
    }

    static class_1799 item(String... contents) throws Exception {
        Main host = palette(contents);
        host.run("break 0 64 0");
        return host.inventory.method_5438(0);
    }

    @AfterEach
    void defaults() throws Exception {
        Files.deleteIfExists(CONFIG);
    }

    @Test
    void startLoadsTheModAndWritesTheDefaultConfig() throws Exception {
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        new Main();
        System.setErr(err);
        assertTrue(log.toString().contains("[ShulkerPalette] Loaded successfully!"));
        assertTrue(Files.readString(CONFIG).matches("(?s).*\"enabled\": true,.*\"PLACE_SHULKER\".*"));
    }

    @Test
    void theButtonTogglesTheOpenBox() throws Exception {
        // palette() has already pressed once, so these presses read off, then on. After reload no
        // box is open, so the third press is refused.
        assertEquals("button: Palette: off\nbutton: Palette: on\nbad line 'button': no box is open\n", run(palette(), "button", "button", "reload", "button"));
    }

    @Test
    void theFlagLastsThroughReloadBreakAndPlace() throws Exception {
        // Under the default PLACE_SHULKER, Shift-use places the box itself, still flagged and
        // holding 5. A fresh box from give 1 stays unflagged.
        String out = run(palette("stone 5"), "reload", "show", "break 0 64 0", "shift on", "use 2 64 0", "shift off", "show",
                "give 1 shulker_box 1", "select 1", "use 4 64 0", "show");
        assertTrue(out.startsWith("block 0 64 0 drops 1 minecraft:shulker_box, palette, holding 5 minecraft:stone\nslot 0: 1 minecraft:shulker_box, palette"));
        assertTrue(out.contains("2 64 0 drops 1 minecraft:shulker_box, palette, holding 5") && out.contains("4 64 0 drops 1 minecraft:shulker_box, not a palette"));
    }

    @Test
    void usingAPalettePlacesItsContentsByCount() throws Exception {
        String out = run(palette("stone 3", "dirt 1"), "break 0 64 0", "use 1 64 0", "use 2 64 0", "use 3 64 0", "use 4 64 0", "show", "use 5 64 0");
        // split yields one more piece than there are matches, hence minus 2. Three stone and one
        // dirt give exactly four placements before the fifth use finds the palette empty.
        assertEquals(4, out.split("placed minecraft:stone").length + out.split("placed minecraft:dirt").length - 2);
        assertTrue(out.contains("placed minecraft:dirt") && out.contains("palette, empty (held)") && out.endsWith("nothing placed at 5 64 0\n"));
    }

    @Test
    void creativeOffHandAndConfig() throws Exception {
        Main host = palette("stone 2");
        assertTrue(run(host, "break 0 64 0", "creative on", "use 1 64 0", "show").contains("stone at 1 64 0\nslot 0: 1 minecraft:shulker_box, palette, holding 2"));
        host.inventory.offHand = host.inventory.method_5438(0);
        host.interactions.method_2896(host.player, class_1268.field_5810, new class_3965(new class_2338(3, 64, 0)));
        assertTrue(run(host, "", "show").contains("3 64 0 drops 1 minecraft:shulker_box, palette, holding 2"));
        // Missing keys keep their field defaults because Gson builds the object through its
        // no-argument constructor, so enabled stays true here.
        Files.writeString(CONFIG, "{\"shiftBehavior\": \"ROLL\"}");
        assertTrue(run(palette("stone 1"), "break 0 64 0", "shift on", "use 1 64 0", "shift off").contains("placed minecraft:stone"));
        Files.writeString(CONFIG, "{\"enabled\": false}");
        assertTrue(run(palette("stone 1"), "break 0 64 0", "use 1 64 0").contains("placed minecraft:shulker_box"));
    }

    @Test
    void thePacketHandlerOffTheServerThreadLeavesThePendingRoll() throws Exception {
        Main host = palette("dirt 1");
        CountDownLatch hold = new CountDownLatch(1);
        host.run("break 0 64 0");
        // This task blocks the server executor until the latch opens, so server work the
        // interaction queues behind it cannot have run yet, and the client-side pending id is
        // still set.
        host.server.execute(() -> assertDoesNotThrow(() -> hold.await()));
        host.interactions.method_2896(host.player, class_1268.field_5808, new class_3965(new class_2338(1, 64, 0)));
        assertEquals("minecraft:dirt", ShulkerPaletteState.pendingOverrideItemId);
        hold.countDown();
        assertTrue(run(host, "", "show").contains("block 1 64 0 drops 1 minecraft:dirt"));
    }

    @Test
    void aPaletteIsDrawnOpenWithItsMostCommonItems() throws Exception {
        String out = run(palette("stone 5", "dirt 3", "glass 1", "oak_planks 1"), "break 0 64 0", "draw 0", "draw 0 hand", "give 1 shulker_box 1", "draw 1");
        out = out.replaceAll(" at .*", "");
        // Only three models follow the open box: stone 5, dirt 3 and glass 1. oak_planks ties
        // glass at 1 but sits later in slot order, so it is cut.
        assertTrue(out.contains("\nopen shulker box, openness 2.0\nmodel minecraft:stone\nmodel minecraft:dirt\nmodel minecraft:glass\nmodel minecraft:stone\nopen shulker box, openness 1.75\n"));
        assertTrue(out.endsWith("\nclosed shulker box, openness 0.0\n"));
    }

    @Test
    void aPaletteSlotShowsItsMostCommonItemAtAThird() throws Exception {
        // Stone's total of 2 beats dirt's 1, so stone is drawn even though dirt is in slot 0.
        assertTrue(run(palette("dirt 1", "stone 2"), "break 0 64 0", "draw 0").endsWith("\nmodel minecraft:stone at 13.00 147.00 scale 0.33\n"));
        assertTrue(run(palette(), "break 0 64 0", "draw 0").endsWith("empty\nopen shulker box, openness 2.0 at 8.00 142.00 scale 1.00\n"));
    }

    @Test
    void rollsFollowTheCountsOfNonEmptySlots() throws Exception {
        // Slots 0 and 2 are empty, so every roll must report slot 1 for stone and slot 3 for dirt.
        class_1799 palette = item("", "stone 3", "", "dirt 1");
        int stone = 0;
        for (int i = 0; i < 4000; i++) {
            ShulkerPaletteRoll.Result roll = ShulkerPaletteRoll.roll(palette);
            assertEquals(roll.itemId().equals("minecraft:stone") ? 1 : 3, roll.internalSlot());
            if (roll.internalSlot() == 1) stone++;
        }
        // Stone is 3 of 4 items, so it should come up about 3000 times in 4000. The standard
        // deviation is near 27.4, so 150 allows about five and a half of them.
        assertEquals(3000, stone, 150);
    }

    @Test
    void mostCommonSumsOverSlotsAndTopNKeepsOrderAndLimit() throws Exception {
        // Dirt sums to 4 over slots 1 and 3 and beats stone's 3. Glass and oak_planks tie at 1,
        // and the stable sort keeps glass first.
        class_1799 palette = item("stone 3", "dirt 2", "glass 1", "dirt 2", "oak_planks 1");
        assertEquals("1 minecraft:dirt", ShulkerPaletteRoll.mostCommonItem(palette).toString());
        assertEquals("[1 minecraft:dirt, 1 minecraft:stone, 1 minecraft:glass]", ShulkerPaletteRoll.topNItems(palette, 3).toString());
        assertTrue(ShulkerPaletteRoll.stackForId("bogus").method_7960());
    }
}
