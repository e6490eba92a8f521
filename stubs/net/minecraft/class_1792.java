// Stand-in for Minecraft's Item (class_1792). The stand-in knows an item by its id: tools and armor by their
// material, food by a small table, and every other id that names a block (or a seed) is a block item.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class class_1792 {
    private static final Map<String, Integer> FOOD = Map.ofEntries(Map.entry("apple", 4), Map.entry("bread", 5),
            Map.entry("cooked_beef", 8), Map.entry("cooked_porkchop", 8), Map.entry("cooked_chicken", 6), Map.entry("beef", 3),
            Map.entry("carrot", 3), Map.entry("potato", 1), Map.entry("baked_potato", 5), Map.entry("golden_apple", 4),
            Map.entry("golden_carrot", 6), Map.entry("cookie", 2), Map.entry("melon_slice", 2));
    private static final Map<String, String> PLANTS = Map.of("wheat_seeds", "wheat", "carrot", "carrots", "potato", "potatoes",
            "beetroot_seeds", "beetroots", "torchflower_seeds", "torchflower_crop", "pitcher_pod", "pitcher_crop");
    private static final List<String> TOOLS = List.of("pickaxe", "sword", "axe", "shovel", "hoe", "trident", "mace", "bow",
            "fishing_rod", "shears", "flint_and_steel", "shield", "helmet", "chestplate", "leggings", "boots", "elytra");
    private static final Set<String> PLAIN = Set.of("potion", "splash_potion", "lingering_potion", "totem_of_undying", "arrow",
            "stick", "diamond", "emerald", "coal", "bone", "string", "glass_bottle", "ender_pearl", "snowball", "egg");
    private static final List<String> TIERS = List.of("wooden", "leather", "golden", "stone", "chainmail", "iron", "turtle", "diamond", "netherite");
    private static final int[] DURABILITY = {59, 80, 32, 131, 240, 250, 275, 1561, 2031};
    private static final float[] SPEED = {2, 1, 12, 4, 1, 6, 1, 8, 9};

    public final String id;
    public final class_4174 food;
    public final String tool;
    private final int tier;

    protected class_1792(String id) {
        this.id = id;
        Integer nutrition = FOOD.get(id);
        // Every food gets saturation 1.2 times its nutrition, so an apple gives 4.8; the game sets
        // saturation per food.
        food = nutrition == null ? null : new class_4174(nutrition, nutrition * 1.2f);
        tool = TOOLS.stream().filter(id::endsWith).findFirst().orElse(null);
        tier = TIERS.stream().filter(t -> id.startsWith(t + "_")).findFirst().map(TIERS::indexOf).orElse(-1);
    }

    static class_1792 create(String id) {
        boolean plain = (FOOD.containsKey(id) && !PLANTS.containsKey(id)) || PLAIN.contains(id) || id.endsWith("_bucket")
                || id.endsWith("_ingot") || id.endsWith("_nugget") || TOOLS.stream().anyMatch(id::endsWith);
        return plain ? new class_1792(id) : new class_1747(id, class_7923.field_41175.get(PLANTS.getOrDefault(id, id)));
    }

    /** The armor slot that the item is worn in, or null. */
    public class_1304 equipSlot() {
        if (id.endsWith("helmet")) return class_1304.field_6169;
        if (id.endsWith("chestplate") || id.equals("elytra")) return class_1304.field_6174;
        if (id.endsWith("leggings")) return class_1304.field_6172;
        return id.endsWith("boots") ? class_1304.field_6166 : null;
    }

    public int maxDamage() {
        if (tool == null || tool.equals("flint_and_steel") || tool.equals("shears")) return tool == null ? 0 : 238;
        if (tool.equals("elytra")) return 432;
        if (tool.equals("bow") || tool.equals("fishing_rod") || tool.equals("trident")) return 384;
        // Armor takes the tool durability of its material here, so diamond_boots gets 1561; the
        // game gives each armor piece its own value.
        return tier < 0 ? 250 : DURABILITY[tier];
    }
    /**
     * Ender pearls, snowballs, eggs and buckets stack to 64 here; the game stacks them to 16, and
     * a filled bucket to 1.
     */
    public int maxCount() { return maxDamage() > 0 || id.contains("potion") || id.equals("totem_of_undying") ? 1 : 64; }
    public float miningSpeed(class_2680 state) {
        String need = state.method_26204().tool();
        return tool != null && tier >= 0 && !need.isEmpty() && tool.equals(need) ? SPEED[tier] : 1;
    }

    @Override public String toString() { return id; }
}
