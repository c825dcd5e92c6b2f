// Stand-in for Transformation.
package net.minecraft;

public record class_804(float scale) { public static final class_804 field_4284 = new class_804(1); }
