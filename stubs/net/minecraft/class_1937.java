// Stand-in for Minecraft's World (class_1937): a map from block position to block state over a ground floor
// (grass at y 63, stone below), and a list of entities.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
    private static final class_2680 AIR = class_7923.field_41175.get("air").method_9564(),
            GRASS = class_7923.field_41175.get("grass_block").method_9564(), STONE = class_7923.field_41175.get("stone").method_9564();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final class_5321<class_1937> key;
    public final List<class_1297> entities = new ArrayList<>();

    public class_1937(String dimension) { key = new class_5321<>(class_2960.of(dimension)); }

    public class_2680 method_8320(class_2338 pos) {
        class_2680 state = blocks.get(pos);
        if (state != null) return state;
        int y = pos.method_10264();
        return y > 63 ? AIR : y == 63 ? GRASS : STONE;
    }
    public void method_8501(class_2338 pos, class_2680 state) { blocks.put(pos, state); }
    public class_2784 method_8621() { return new class_2784(); }
    public class_5321<class_1937> method_27983() { return key; }
}
