package com.galnoza.shulkerpalette;

import java.util.UUID;

import net.minecraft.class_1799;

/**
 * What the mixins hand on from a roll on the client to its use on the server; slots are -1 when unset.
 */
public class ShulkerPaletteState {
    /** While set, the client player's main hand reads as this stack. */
    public static class_1799 clientOverride;
    /** While set, the server player's main hand reads as this stack. */
    public static class_1799 serverOverride;
    public static String pendingOverrideItemId;
    /** Only this player's hand and packet take the roll. */
    public static UUID pendingPlayer;
    public static int pendingShulkerInvSlot = -1;
    public static int pendingInternalSlot = -1;
    public static int serverShulkerInvSlot = -1;
    public static int serverInternalSlot = -1;
}
