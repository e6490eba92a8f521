package com.pelrario.modules.world;

import com.pelrario.Category;

import java.util.Map;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2769;
import net.minecraft.class_310;
import net.minecraft.class_3965;
import net.minecraft.class_7923;

/** Checks for mature crops within the radius and harvests one per tick.
 *  With replant enabled, it also plants wheat seeds from the player's hotbar
 *  on empty farmland. */
public class AutoFarmModule extends com.pelrario.Module {
    public int radius = 4;
    public boolean replant = true;

    public AutoFarmModule() { super("AutoFarm", class_2561.method_43471("pelrario.module.autofarm.desc"), Category.WORLD); }

    @Override
    public void onTick(class_310 client) {
        if (client.field_1724 == null || client.field_1687 == null || client.field_1761 == null) return;
        class_2338 p = client.field_1724.method_24515();

        for (int x = -radius; x <= radius; x++) {
            for (int y = -2; y <= 2; y++) {
                for (int z = -radius; z <= radius; z++) {
                    class_2338 pos = p.method_10069(x, y, z);
                    class_2680 state;
                    String id;
                    try {
                        state = client.field_1687.method_8320(pos);
                        id = class_7923.field_41175.method_10221(state.method_26204()).method_12832();
                    } catch (Exception e) { continue; }

                    if (isCrop(id) && isMature(state)) {
                        try {
                            client.field_1761.method_2910(pos, class_2350.field_11036);
                            client.field_1761.method_2902(pos, class_2350.field_11036);
                        } catch (Exception ignored) {}
                        // Replant seed into the farmland under the harvested crop
                        if (replant) replantSeed(client, pos, id);
                        return;
                    }
                    // Air above farmland: plant wheat seeds if we have any.
                    if (replant && state.method_26215()) {
                        class_2338 below = pos.method_10074();
                        String bid;
                        try { bid = class_7923.field_41175.method_10221(client.field_1687.method_8320(below).method_26204()).method_12832(); }
                        catch (Exception e) { continue; }
                        if (bid.equals("farmland") && plantSeed(client, below, "wheat_seeds")) return;
                    }
                }
            }
        }
    }

    private boolean isCrop(String id) {
        return id.equals("wheat") || id.equals("carrots") || id.equals("potatoes") || id.equals("beetroots")
            || id.equals("nether_wart") || id.equals("torchflower_crop") || id.equals("pitcher_crop");
    }

    private boolean isMature(class_2680 state) {
        try {
            for (Map.Entry<class_2769<?>, Comparable<?>> e : state.method_11656().entrySet()) {
                if (e.getKey().method_11899().equals("age")) {
                    Object value = e.getValue();
                    Comparable<?> max = null;
                    for (var v : e.getKey().method_11898()) {
                        if (max == null || ((Comparable)v).compareTo(max) > 0) max = (Comparable<?>) v;
                    }
                    return max != null && (((Comparable)value).compareTo(max) >= 0);
                }
            }
        } catch (Exception ignored) {}
        return false;
    }

    private void replantSeed(class_310 client, class_2338 pos, String cropId) {
        String seed = switch (cropId) {
            case "wheat" -> "wheat_seeds";
            case "carrots" -> "carrot";
            case "potatoes" -> "potato";
            case "beetroots" -> "beetroot_seeds";
            case "torchflower_crop" -> "torchflower_seeds";
            case "pitcher_crop" -> "pitcher_pod";
            case "nether_wart" -> "nether_wart";
            default -> null;
        };
        if (seed == null) return;
        class_2338 below = pos.method_10074();
        String bid;
        try { bid = class_7923.field_41175.method_10221(client.field_1687.method_8320(below).method_26204()).method_12832(); }
        catch (Exception e) { return; }
        if (!bid.equals("farmland") && !(cropId.equals("nether_wart") && bid.equals("soul_sand"))) return;
        plantSeed(client, below, seed);
    }

    private boolean plantSeed(class_310 client, class_2338 soil, String seedId) {
        int slot = -1;
        for (int i = 0; i < 9; i++) {
            class_1799 stack = client.field_1724.method_31548().method_5438(i);
            if (stack.method_7960()) continue;
            String id;
            try { id = class_7923.field_41178.method_10221(stack.method_7909()).method_12832(); } catch (Exception e) { continue; }
            if (id.equals(seedId)) { slot = i; break; }
        }
        if (slot == -1) return false;
        int old = client.field_1724.method_31548().method_67532();
        client.field_1724.method_31548().method_61496(slot);
        class_3965 bhr = new class_3965(
            new class_243(soil.method_10263() + 0.5, soil.method_10264() + 1.0, soil.method_10260() + 0.5),
            class_2350.field_11036, soil, false);
        try { client.field_1761.method_2896(client.field_1724, class_1268.field_5808, bhr); } catch (Exception ignored) {}
        client.field_1724.method_31548().method_61496(old);
        return true;
    }
}
