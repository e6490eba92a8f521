// Stand-in for Minecraft's EntityType (class_1299): a name and a size.
package net.minecraft;

import java.util.Map;

public record class_1299(String id, float width, float height) {
    private static final Map<String, float[]> SIZES = Map.of("cow", new float[]{0.9f, 1.4f}, "item", new float[]{0.25f, 0.25f},
            "fishing_bobber", new float[]{0.25f, 0.25f}, "horse", new float[]{1.4f, 1.6f}, "boat", new float[]{1.375f, 0.5625f},
            "player", new float[]{0.6f, 1.8f});

    public static class_1299 of(String id) {
        float[] size = SIZES.getOrDefault(id, new float[]{0.6f, 1.95f});
        return new class_1299(id, size[0], size[1]);
    }

    /** The game's English name for the type. */
    public class_2561 method_5897() {
        String name = id.replace('_', ' ');
        return class_2561.method_43470(Character.toUpperCase(name.charAt(0)) + name.substring(1));
    }
}
