// Stand-in for Minecraft's KeyBinding (class_304): made with a GLFW key; as in the game, every binding is listed by its key.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    public static final List<class_304> ALL = new ArrayList<>();
    public final String translationKey;
    public final int key;
    private boolean pressed;
    private int timesPressed;

    public class_304(String translationKey, int key, String category) {
        this.translationKey = translationKey;
        this.key = key;
        ALL.add(this);
    }

    public boolean method_1434() { return pressed; }
    public void method_23481(boolean pressed) { this.pressed = pressed; }
    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }

    /** The key went down (counted only when no screen takes it) or up. */
    public static void onKey(int key, boolean down, boolean counted) {
        for (class_304 kb : ALL) if (kb.key == key) { kb.pressed = down; if (down && counted) kb.timesPressed++; }
    }
}
