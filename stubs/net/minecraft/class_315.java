// Stand-in for Minecraft's GameOptions (class_315): the movement and mouse key bindings, gamma and FOV.
package net.minecraft;

import org.lwjgl.glfw.GLFW;

/**
 * Fixed defaults only; Minecraft's GameOptions loads these from options.txt and saves changes
 * there, which this stub never does.
 */
public class class_315 {
    /** The stand-in's codes for the mouse buttons, apart from the keyboard's. */
    public static final int MOUSE_LEFT = 1000 + GLFW.GLFW_MOUSE_BUTTON_LEFT, MOUSE_RIGHT = 1000 + GLFW.GLFW_MOUSE_BUTTON_RIGHT;
    public final class_304 field_1894 = new class_304("key.forward", GLFW.GLFW_KEY_W, "key.categories.movement");
    public final class_304 field_1881 = new class_304("key.back", GLFW.GLFW_KEY_S, "key.categories.movement");
    public final class_304 field_1913 = new class_304("key.left", GLFW.GLFW_KEY_A, "key.categories.movement");
    public final class_304 field_1849 = new class_304("key.right", GLFW.GLFW_KEY_D, "key.categories.movement");
    public final class_304 field_1903 = new class_304("key.jump", GLFW.GLFW_KEY_SPACE, "key.categories.movement");
    public final class_304 field_1832 = new class_304("key.sneak", GLFW.GLFW_KEY_LEFT_SHIFT, "key.categories.movement");
    public final class_304 field_1886 = new class_304("key.attack", MOUSE_LEFT, "key.categories.gameplay");
    public final class_304 field_1904 = new class_304("key.use", MOUSE_RIGHT, "key.categories.gameplay");
    private final class_7172<Double> gamma = new class_7172<>(0.5);
    private final class_7172<Integer> fov = new class_7172<>(70);

    public class_7172<Double> method_42473() { return gamma; }
    public class_7172<Integer> method_41808() { return fov; }
}
