// Stand-in for BlockEntity.
package net.minecraft;

public class class_2586 {
    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {}
    protected void method_11007(class_11372 view) {}
    protected void method_11014(class_11368 view) {}
    protected void method_57567(class_9323.class_9324 builder) {}
    protected void method_57568(class_9473 components) {}
    /**
     * Does nothing here; the game's version marks the chunk for saving.
     */
    public void method_5431() {}
    public class_2487 save() { class_2487 nbt = new class_2487(); method_11007(nbt); return nbt; }
    public void load(class_2487 nbt) { method_11014(nbt); }
    public class_9323 createComponentMap() { class_9323.class_9324 builder = class_9323.method_57827(); method_57567(builder); return builder.method_57838(); }
}
