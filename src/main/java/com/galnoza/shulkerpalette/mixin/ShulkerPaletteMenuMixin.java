package com.galnoza.shulkerpalette.mixin;

import com.galnoza.shulkerpalette.ShulkerPaletteAccessor;
import com.galnoza.shulkerpalette.ShulkerPaletteMenuAccessor;

import net.minecraft.class_1263;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1733;
import net.minecraft.class_3915;
import net.minecraft.class_3917;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Adds a palette flag data slot to the shulker box menu, synced
 * from the {@link ShulkerPaletteAccessor} on the container.
 *
 * <p>We inject at RETURN of the {@code (int, Inventory, Container)}
 * constructor and add a data slot that reads/writes the
 * {@code isPalette} flag through the ShulkerPaletteAccessor interface.
 *
 * <p>Names:
 * <ul>
 *   <li>class_1733 → ShulkerBoxMenu</li>
 *   <li>class_1703 → AbstractContainerMenu (superclass)</li>
 *   <li>class_1661 → Inventory</li>
 *   <li>class_1263 → Container</li>
 *   <li>class_3915 → DataSlot</li>
 *   <li>class_3917 → MenuType</li>
 * </ul>
 */
@Mixin(class_1733.class)
public abstract class ShulkerPaletteMenuMixin extends class_1703 implements ShulkerPaletteMenuAccessor {

    /**
     * Assigned only by the constructor inject below and null until it has run.
     */
    @Unique
    private class_3915 trevorMod$paletteSlot;

    /**
     * Needed only so the class compiles against the superclass constructor.
     */
    protected ShulkerPaletteMenuMixin(class_3917<?> menuType, int containerId) {
        super(menuType, containerId);
    }

    /**
     * Both branches register exactly one extra data slot, so the menu's slot count does not depend
     * on the container type.
     */
    @Inject(method = "<init>(ILnet/minecraft/class_1661;Lnet/minecraft/class_1263;)V",
            at = @At("RETURN"))
    private void trevorMod$addPaletteDataSlot(int containerId, class_1661 playerInventory,
                                               class_1263 container, CallbackInfo ci) {
        // Create a data slot that syncs the palette flag with the container.
        if (container instanceof ShulkerPaletteAccessor accessor) {
            // Registering through method_17362 adds the slot to the menu's synced data.
            trevorMod$paletteSlot = this.method_17362(new class_3915() {
                @Override
                public int method_17407() {
                    // The flag is sent as 1 or 0; the setter below treats any nonzero value as
                    // true.
                    return accessor.trevorMod$isPalette() ? 1 : 0;
                }

                @Override
                public void method_17404(int value) {
                    // Writes through the accessor, and for the block entity implementation this
                    // also marks it dirty.
                    accessor.trevorMod$setPalette(value != 0);
                }
            });
        } else {
            // Container has no palette flag — add a standalone data slot
            trevorMod$paletteSlot = this.method_17362(class_3915.method_17403());
        }
    }

    @Override
    public class_3915 trevorMod$getPaletteSlot() {
        return trevorMod$paletteSlot;
    }

}
