// Stand-in for Fabric API's client networking.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_8710;

public class ClientPlayNetworking {
    /**
     * Delivered in-process here; Fabric sends it over the connection.
     */
    public static void send(class_8710 payload) {
        class_2540 buf = new class_2540();
        PayloadTypeRegistry.playC2S().codec(payload.method_56479()).encode(buf, payload);
        ServerPlayNetworking.receive(payload.method_56479(), buf);
    }
}
