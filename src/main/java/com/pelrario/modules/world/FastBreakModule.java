package com.pelrario.modules.world;

import com.pelrario.Category;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_2561;
import net.minecraft.class_310;

/** Speeds up block breaking by keeping a Haste effect on the player. */
public class FastBreakModule extends com.pelrario.Module {
    public int amplifier = 1; // Haste II

    private int tick = 0;

    public FastBreakModule() { super("FastBreak", class_2561.method_43471("pelrario.module.fastbreak.desc"), Category.WORLD); }

    @Override
    public void onTick(class_310 client) {
        if (client.field_1724 == null) return;
        tick++;
        try {
            // Reapply when missing and every 100 ticks (5 s) so it never runs out
            if (!client.field_1724.method_6059(class_1294.field_5917) || tick % 100 == 0) {
                client.field_1724.method_6092(new class_1293(
                    class_1294.field_5917, 1400, Math.max(0, amplifier), false, false, false));
            }
        } catch (Exception ignored) {}
    }

    @Override
    public void onDisable(class_310 client) {
        tick = 0;
        if (client.field_1724 != null) {
            try { client.field_1724.method_6016(class_1294.field_5917); } catch (Exception ignored) {}
        }
    }
}
