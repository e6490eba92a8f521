// Stand-in for Minecraft's DrawContext (class_332): what is drawn is kept as lines, with its position.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> drawn = new ArrayList<>();

    public int method_51421() { return 480; }
    public int method_51443() { return 270; }

    /** As the game from 1.21.6 on, text is drawn with the alpha it is given: none at alpha 0. */
    public void method_25303(class_327 renderer, String text, int x, int y, int color) { if (color >>> 24 != 0) drawn.add(String.format("text %d,%d #%06X %s", x, y, color & 0xFFFFFF, text)); }
    public void method_25294(int x1, int y1, int x2, int y2, int color) { drawn.add(String.format("fill %d,%d-%d,%d #%08X", x1, y1, x2, y2, color)); }
    public void method_51427(class_1799 stack, int x, int y) { drawn.add(String.format("item %d,%d %s", x, y, stack)); }
}
