// Stand-in for ButtonWidget.
package net.minecraft;

public class class_4185 extends class_339 {
    private final class_4241 onPress;

    private class_4185(class_2561 message, class_4241 onPress) { super(message); this.onPress = onPress; }
    public static class_7840 method_46430(class_2561 message, class_4241 onPress) { return new class_7840(new class_4185(message, onPress)); }
    public void method_25306() { onPress.method_25306(this); }

    public interface class_4241 {
        void method_25306(class_4185 button);
    }

    /**
     * Ignores position and size; the game's builder stores them.
     */
    public record class_7840(class_4185 method_46431) { public class_7840 method_46434(int x, int y, int width, int height) { return this; } }
}
