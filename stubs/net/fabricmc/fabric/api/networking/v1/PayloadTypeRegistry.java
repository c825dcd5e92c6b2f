// Stand-in for Fabric API's payload registry.
package net.fabricmc.fabric.api.networking.v1;

import java.util.*;

import net.minecraft.class_2540;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public class PayloadTypeRegistry {
    private static final PayloadTypeRegistry PLAY_C2S = new PayloadTypeRegistry();
    private final Map<class_8710.class_9154<?>, class_9139<? super class_2540, ?>> codecs = new HashMap<>();

    public static PayloadTypeRegistry playC2S() { return PLAY_C2S; }
    /**
     * A repeated id replaces the codec here; Fabric throws instead.
     */
    public <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<? super class_2540, T> codec) { codecs.put(id, codec); }
    public class_9139<class_2540, class_8710> codec(class_8710.class_9154<?> id) { return (class_9139<class_2540, class_8710>) codecs.get(id); }
}
