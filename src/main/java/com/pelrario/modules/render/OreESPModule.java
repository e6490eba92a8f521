/*
 * On every 20th tick, passes radius to FinderModule.forEachBlock. For each reported block whose id
 * matches an enabled ore kind, it spawns one motionless particle at the block centre.
 */
package com.pelrario.modules.render;

import com.pelrario.Category;
import com.pelrario.modules.world.FinderModule;

import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_310;

/** Ore ESP: every 20 ticks, a marker particle on each ore of the chosen kinds within the radius (local). */
public class OreESPModule extends com.pelrario.Module {
    public int radius = 32;
    public boolean diamond = true, gold = true, iron = true, ancientDebris = true, lapis = true;
    private int tick = 0;

    public OreESPModule() { super("OreESP", class_2561.method_43471("pelrario.module.oreesp.desc"), Category.RENDER); }

    @Override public void onTick(class_310 client) {
        if (client.field_1724 == null || client.field_1687 == null) return;
        // Post-increment means tick 0, the first tick after enable, scans, and then ticks 20, 40
        // and so on.
        if (tick++ % 20 != 0) return;
        FinderModule.forEachBlock(client, radius, (pos, id) -> {
            if (!isWanted(id)) return;
            try { client.field_1713.method_3056(class_2398.field_11207, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, 0, 0, 0); }
            catch (Exception ignored) {}
        });
    }

    /** Deepslate forms count with their ore. */
    private boolean isWanted(String id) {
        // endsWith lets "deepslate_diamond_ore" match "diamond_ore", while ancient debris must
        // match exactly.
        return (diamond && id.endsWith("diamond_ore")) || (gold && id.endsWith("gold_ore")) || (iron && id.endsWith("iron_ore"))
                || (ancientDebris && id.equals("ancient_debris")) || (lapis && id.endsWith("lapis_ore"));
    }

    /**
     * Reset so the next enable scans on its first tick.
     */
    @Override public void onDisable(class_310 client) { tick = 0; }
}
