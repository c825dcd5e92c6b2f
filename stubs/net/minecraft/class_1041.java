// Stand-in for the game window: hidden GLFW, real X key events for Shift.
package net.minecraft;

import static org.lwjgl.glfw.GLFW.*;
import static org.lwjgl.glfw.GLFWNativeX11.*;
import static org.lwjgl.system.linux.X11.*;

import org.lwjgl.system.MemoryStack;
import org.lwjgl.system.linux.XEvent;

public class class_1041 {
    private final long handle;

    public class_1041() {
        if (!glfwInit()) throw new IllegalStateException("glfwInit failed");
        // The window stays hidden and 64 pixels square; the game opens a visible window sized from
        // its options.
        glfwWindowHint(GLFW_VISIBLE, GLFW_FALSE);
        handle = glfwCreateWindow(64, 64, "class_1041", 0, 0);
        glfwMakeContextCurrent(handle);
    }

    public void setShift(boolean down) {
        long display = glfwGetX11Display(), window = glfwGetX11Window(handle);
        try (MemoryStack stack = MemoryStack.stackPush()) {
            XEvent event = XEvent.calloc(stack);
            event.xkey().type(down ? KeyPress : KeyRelease).display(display).window(window)
                .keycode(glfwGetKeyScancode(GLFW_KEY_LEFT_SHIFT)).same_screen(true);
            XSendEvent(display, window, true, down ? KeyPressMask : KeyReleaseMask, event);
        }
        for (int i = 0; glfwGetKey(handle, GLFW_KEY_LEFT_SHIFT) != (down ? GLFW_PRESS : GLFW_RELEASE); i++) {
            if (i == 200) throw new IllegalStateException("Shift not received");
            glfwWaitEventsTimeout(0.01);
        }
    }
}
