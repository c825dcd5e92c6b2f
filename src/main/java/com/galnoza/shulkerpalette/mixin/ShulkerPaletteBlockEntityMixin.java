package com.galnoza.shulkerpalette.mixin;

import com.galnoza.shulkerpalette.ShulkerPaletteAccessor;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2591;
import net.minecraft.class_2621;
import net.minecraft.class_2627;
import net.minecraft.class_2680;
import net.minecraft.class_9279;
import net.minecraft.class_9323;
import net.minecraft.class_9334;
import net.minecraft.class_9473;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Adds an {@code isPalette} flag to shulker box block entities.
 *
 * <p>The flag persists in the block entity data (class_11368 input /
 * class_11372 output) and is carried to and from item stacks through
 * the custom data component.
 *
 * <p>Methods:
 * <ul>
 *   <li>method_11007 → write(ValueOutput)</li>
 *   <li>method_11014 → read(ValueInput)</li>
 *   <li>method_57567 → collectImplicitComponents(Builder)</li>
 *   <li>method_57568 → applyImplicitComponents(DataComponentGetter)</li>
 * </ul>
 */
@Mixin(class_2627.class)
public abstract class ShulkerPaletteBlockEntityMixin extends class_2621 implements ShulkerPaletteAccessor {

    /**
     * Needed only so the class compiles against the superclass constructor; Mixin does not merge
     * mixin constructors into the target.
     */
    protected ShulkerPaletteBlockEntityMixin(class_2591<?> blockEntityType, class_2338 blockPos, class_2680 blockState) {
        super(blockEntityType, blockPos, blockState);
    }

    /** Whether this shulker box is a ShulkerPalette. */
    @Unique
    private boolean trevorMod$isPalette = false;

    @Override
    public boolean trevorMod$isPalette() {
        return trevorMod$isPalette;
    }

    @Override
    public void trevorMod$setPalette(boolean value) {
        this.trevorMod$isPalette = value;
        // Mark block entity dirty so the change is saved to world
        this.method_5431();
    }

    /** Save the palette flag to block entity data. */
    @Inject(method = "method_11007", at = @At("RETURN"))
    private void trevorMod$savePaletteFlag(class_11372 output, CallbackInfo ci) {
        // The key is written only when true, so ordinary boxes keep their data unchanged and a
        // missing key reads back as false.
        if (this.trevorMod$isPalette) {
            output.method_71472("trevormod_palette", true);
        }
    }

    /** Load the palette flag from block entity data. */
    @Inject(method = "method_11014", at = @At("RETURN"))
    private void trevorMod$loadPaletteFlag(class_11368 input, CallbackInfo ci) {
        // Assigned on every load, so data without the key resets the flag to false.
        this.trevorMod$isPalette = input.method_71433("trevormod_palette", false);
    }

    /**
     * Add the palette flag to the collected implicit components as a
     * custom data marker.
     */
    @Override
    protected void method_57567(class_9323.class_9324 builder) {
        super.method_57567(builder);
        // Only palettes get the custom data marker; an ordinary box's item keeps only the
        // components the superclass added.
        if (this.trevorMod$isPalette) {
            class_2487 tag = new class_2487();
            tag.method_10556("trevormod_palette", true);
            builder.method_57840(class_9334.field_49628, class_9279.method_57456(tag));
        }
    }

    /**
     * Read the palette marker from the applied implicit components.
     */
    @Override
    protected void method_57568(class_9473 getter) {
        super.method_57568(getter);
        class_9279 customData = getter.method_58694(class_9334.field_49628);
        // The flag changes only when custom data is present; custom data without the key resets it
        // to false.
        if (customData != null) {
            this.trevorMod$isPalette = customData.method_57461()
                    .method_10577("trevormod_palette").orElse(false);
        }
    }
}
