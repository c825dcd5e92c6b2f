// Stand-in for ScreenHandlerType.
package net.minecraft;

public class class_3917<T> {
    public static final class_3917<class_1733> field_17341 = new class_3917<>();
}
