// Stand-in for Fabric API's server networking.
package net.fabricmc.fabric.api.networking.v1;

import java.util.*;

import net.minecraft.class_2540;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.server.MinecraftServer;

public class ServerPlayNetworking {
    private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<class_8710>> handlers = new HashMap<>();
    /**
     * One static context serves all packets; Fabric gives each player connection its own.
     */
    public static Context connection;

    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
        return handlers.put(type, (PlayPayloadHandler<class_8710>) handler) == null;
    }

    public static void receive(class_8710.class_9154<?> id, class_2540 buf) {
        class_8710 payload = PayloadTypeRegistry.playC2S().codec(id).decode(buf);
        connection.server().execute(() -> handlers.get(id).receive(payload, connection));
    }

    public interface PlayPayloadHandler<T extends class_8710> { void receive(T payload, Context context); }

    public interface Context { MinecraftServer server(); class_3222 player(); }
}
