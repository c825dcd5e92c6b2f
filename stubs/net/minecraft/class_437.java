// Stand-in for Screen.
package net.minecraft;

import java.util.*;

public abstract class class_437 {
    public int field_22789, field_22790;
    public final List<class_339> children = new ArrayList<>();

    protected void method_25426() {}
    protected <T extends class_339> T method_37063(T child) { children.add(child); return child; }
    public void init(int width, int height) { field_22789 = width; field_22790 = height; children.clear(); method_25426(); }
}
