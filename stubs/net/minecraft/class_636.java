// Stand-in for ClientPlayerInteractionManager.
package net.minecraft;

public class class_636 {
    private final class_3244 connection;

    public class_636(class_3244 connection) { this.connection = connection; }
    public class_1269 method_2896(class_746 player, class_1268 hand, class_3965 hitResult) {
        if (player.method_5998(hand).method_7960()) return class_1269.field_5811;
        // Skips the game's client-side use prediction.
        connection.method_12046(new class_2885(hand, hitResult));
        return class_1269.field_5812;
    }
}
