// Stand-in for HeldItemContext.
package net.minecraft;

public interface class_11566 {
    class_1937 method_73183();
}
