// Stand-in for ScreenHandler.
package net.minecraft;

import java.util.*;

public abstract class class_1703 {
    private final List<class_3915> properties = new ArrayList<>();

    protected class_1703(class_3917<?> type, int syncId) {}
    protected class_3915 method_17362(class_3915 property) { properties.add(property); return property; }
    /**
     * Copied directly; the game sends property packets.
     */
    public void syncTo(class_1703 client) {
        for (int i = 0; i < properties.size(); i++) client.properties.get(i).method_17404(properties.get(i).method_17407());
    }
}
