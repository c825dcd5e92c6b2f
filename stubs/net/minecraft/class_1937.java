// Stand-in for World.
package net.minecraft;

import java.util.*;

import net.minecraft.server.MinecraftServer;

public class class_1937 {
    public final Map<class_2338, class_2680> blocks = new LinkedHashMap<>();
    public final Map<class_2338, class_2586> blockEntities = new LinkedHashMap<>();
    private final boolean client;
    private final MinecraftServer server;

    public class_1937(boolean client, MinecraftServer server) { this.client = client; this.server = server; }
    public boolean method_8608() { return client; }
    public MinecraftServer method_8503() { return server; }
}
