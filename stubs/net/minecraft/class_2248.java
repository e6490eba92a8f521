// Stand-in for Minecraft's Block (class_2248): an id, its hardness and tool, whether it is solid, and the crops' age.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.stream.IntStream;

public class class_2248 {
    private static final Map<String, Integer> MAX_AGE = Map.of("wheat", 7, "carrots", 7, "potatoes", 7, "beetroots", 3,
            "nether_wart", 3, "torchflower_crop", 1, "pitcher_crop", 4);
    public final String id;
    public final class_2769<Integer> age;
    private final class_2680 defaultState;

    public class_2248(String id) {
        this.id = id;
        Integer max = MAX_AGE.get(id);
        age = max == null ? null : new class_2769<>("age", IntStream.rangeClosed(0, max).boxed().toList());
        defaultState = new class_2680(this, age == null ? Map.of() : Map.of(age, 0));
    }

    public class_2680 method_9564() { return defaultState; }

    public boolean isAir() { return id.equals("air"); }
    public boolean isFluid() { return id.equals("water") || id.equals("lava"); }
    /** Solid: collides and is a full cube (air, fluids, crops and plants are not). */
    public boolean isSolid() {
        return !isAir() && !isFluid() && age == null && !id.endsWith("grass") && !id.endsWith("torch") && !id.endsWith("flower");
    }
    /** -1 cannot be broken. */
    public float hardness() {
        if (isAir() || age != null || id.endsWith("grass") || id.endsWith("torch")) return 0;
        if (isFluid() || id.equals("bedrock") || id.equals("barrier")) return -1;
        if (id.endsWith("_bed")) return 0.2f;
        if (id.contains("obsidian")) return 50;
        if (id.equals("ancient_debris")) return 30;
        if (id.contains("ore")) return id.startsWith("deepslate") ? 4.5f : 3;
        if (id.equals("bell")) return 5;
        if (tool().equals("shovel")) return 0.6f;
        if (tool().equals("axe")) return 2;
        return 1.5f;
    }
    /** The tool that mines it faster; a block mined by pickaxe drops nothing and breaks slowly without one. */
    public String tool() {
        for (String s : List.of("log", "wood", "planks", "stem")) if (id.contains(s)) return "axe";
        for (String s : List.of("dirt", "grass_block", "sand", "gravel", "farmland", "soul")) if (id.contains(s)) return "shovel";
        return hardness0() ? "" : "pickaxe";
    }
    private boolean hardness0() { return isAir() || isFluid() || age != null || id.endsWith("_bed") || id.endsWith("grass") || id.endsWith("torch"); }

    @Override public String toString() { return id; }
}
