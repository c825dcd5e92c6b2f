// Stand-in for ContainerComponent.
package net.minecraft;

import java.util.List;

public record class_9288(List<class_1799> stacks) {
    public static class_9288 method_57493(List<class_1799> stacks) { return new class_9288(stacks.stream().map(class_1799::method_7972).toList()); }
    /**
     * Leaves later slots untouched; the game empties them.
     */
    public void method_57492(class_2371<class_1799> list) {
        for (int i = 0; i < list.size() && i < stacks.size(); i++) list.set(i, stacks.get(i).method_7972());
    }
}
