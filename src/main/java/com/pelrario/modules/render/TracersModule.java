/*
 * Every fifth tick, takes each living class_1309 entity other than the player within 64. For each
 * one it spawns particles along a straight line from a point method_5751 above the player's feet
 * to the centre of the entity's box, spaced one unit apart. class_1588 entities get one particle
 * type and the rest another.
 */
package com.pelrario.modules.render;

import com.pelrario.Category;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1588;
import net.minecraft.class_243;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_310;

/** Tracers: every few ticks, a dotted particle line from the eyes to each living entity nearby (local). */
public class TracersModule extends com.pelrario.Module {
    private static final int INTERVAL = 5;
    private static final double RANGE = 64, SPACING = 1.0;
    private int tick = 0;

    public TracersModule() { super("Tracers", class_2561.method_43471("pelrario.module.tracers.desc"), Category.RENDER); }

    @Override public void onTick(class_310 client) {
        if (client.field_1724 == null || client.field_1687 == null) return;
        if (tick++ % INTERVAL != 0) return;
        class_243 eye = new class_243(client.field_1724.method_23317(), client.field_1724.method_23318() + client.field_1724.method_5751(), client.field_1724.method_23321());
        for (class_1297 e : client.field_1687.method_18112()) {
            if (e == client.field_1724 || !(e instanceof class_1309) || !e.method_5805()) continue;
            // The range check uses method_5739, but the line runs to the box centre, so a line can
            // be slightly longer than 64.
            if (e.method_5739(client.field_1724) > RANGE) continue;
            class_243 diff = e.method_5829().method_1005().method_1020(eye);
            double len = diff.method_1033();
            // Points sit at 1, 2, 3 and so on, strictly below len; e.g. len 3.5 gives points at 1,
            // 2 and 3 and none at either end, and a line shorter than 1 gets no points.
            for (double d = SPACING; d < len; d += SPACING) {
                // f is the fraction of the way along the line, e.g. d 2 on len 4 gives 0.5, the
                // midpoint.
                double f = d / len;
                try {
                    client.field_1713.method_3056(e instanceof class_1588 ? class_2398.field_11240 : class_2398.field_11207,
                            eye.field_1352 + diff.field_1352 * f, eye.field_1351 + diff.field_1351 * f, eye.field_1350 + diff.field_1350 * f, 0, 0, 0);
                } catch (Exception ignored) {}
            }
        }
    }

    /**
     * Reset so the next enable draws on its first tick.
     */
    @Override public void onDisable(class_310 client) { tick = 0; }
}
