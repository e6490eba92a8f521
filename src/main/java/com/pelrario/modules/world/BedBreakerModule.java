package com.pelrario.modules.world;

import com.pelrario.Category;

import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_5134;
import net.minecraft.class_7923;

/** Breaks beds and obsidian/crying obsidian near the player, one block per tick. */
public class BedBreakerModule extends com.pelrario.Module {
    public int radius = 5;
    public boolean beds = true;
    public boolean obsidian = true;

    public BedBreakerModule() { super("BedBreaker", class_2561.method_43471("pelrario.module.bedbreaker.desc"), Category.WORLD); }

    @Override
    public void onTick(class_310 client) {
        if (client.field_1724 == null || client.field_1687 == null || client.field_1761 == null) return;
        class_2338 p = client.field_1724.method_24515();
        double reach = client.field_1724.method_5996(class_5134.field_47758).method_6201();

        for (int x = -radius; x <= radius; x++) {
            for (int y = -2; y <= 2; y++) {
                for (int z = -radius; z <= radius; z++) {
                    class_2338 pos = p.method_10069(x, y, z);
                    class_2680 state; String id;
                    try {
                        state = client.field_1687.method_8320(pos);
                        if (state.method_26215()) continue;
                        id = class_7923.field_41175.method_10221(state.method_26204()).method_12832();
                    } catch (Exception e) { continue; }

                    boolean target = false;
                    if (beds && id.endsWith("_bed")) target = true;
                    if (obsidian && (id.equals("obsidian") || id.equals("crying_obsidian"))) target = true;
                    if (!target) continue;
                    // a block beyond reach from the eyes never breaks: pass it over for one in reach
                    if (p.method_10084().method_10262(pos) > reach * reach) continue;

                    try {
                        client.field_1761.method_2910(pos, class_2350.field_11036);
                        client.field_1761.method_2902(pos, class_2350.field_11036);
                    } catch (Exception ignored) {}
                    return; // one break per tick
                }
            }
        }
    }
}
