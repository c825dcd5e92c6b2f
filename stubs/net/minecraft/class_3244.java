// Stand-in for ServerPlayNetworkHandler.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3244 {
    public class_3222 field_14140;

    public class_3244(class_3222 player) { field_14140 = player; }
    public void method_12046(class_2885 packet) {
        MinecraftServer server = field_14140.method_51469().method_8503();
        if (!server.method_18854()) {
            server.execute(() -> method_12046(packet));
            return;
        }
        // Skips the game's reach and position checks and its reply packets.
        class_1268 hand = packet.method_12546();
        field_14140.interactionManager.method_14262(field_14140, field_14140.method_51469(), field_14140.method_5998(hand), hand, packet.method_12543());
    }
}
