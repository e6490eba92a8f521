/*
 * Spawns a particle 0.2 above the player's position whenever the player has moved more than 0.4
 * horizontally from the last marked spot and at least interval ticks have passed. The first tick
 * after enabling only records the starting spot. map turns the particle name into a particle type
 * and falls back to a default for unknown names.
 */
package com.pelrario.modules.render;

import com.pelrario.Category;

import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_310;

/** Trail: movement trail particle (local). */
public class TrailModule extends com.pelrario.Module {
    /**
     * Values below 1 act as 1 through Math.max.
     */
    public int interval = 4;
    public String particle = "end_rod";
    private int tick = 0;
    /**
     * Holds the position of the last particle, not of the last tick, so slow movement adds up
     * until it passes 0.4.
     */
    private double lx, lz;
    private boolean hasLast = false;

    public TrailModule() { super("Trail", class_2561.method_43471("pelrario.module.trail.desc"), Category.RENDER); }

    @Override public void onTick(class_310 client) {
        if (client.field_1724 == null || client.field_1687 == null) return;
        double x = client.field_1724.method_23317(), y = client.field_1724.method_23318(), z = client.field_1724.method_23321();
        if (!hasLast) { lx = x; lz = z; hasLast = true; return; }
        // Only X and Z count, so jumping or falling in place draws nothing.
        double moved = Math.sqrt((x - lx) * (x - lx) + (z - lz) * (z - lz));
        tick++;
        // e.g. with interval 4, moving 0.5 after 4 ticks spawns one particle. tick keeps counting
        // while the player stands still, so the next move past 0.4 spawns at once.
        if (moved > 0.4 && tick >= Math.max(1, interval)) {
            tick = 0; lx = x; lz = z;
            try { client.field_1713.method_3056(map(particle), x, y + 0.2, z, 0, 0.01, 0); } catch (Exception ignored) {}
        }
    }

    /**
     * Clearing hasLast makes the next enable start from the current position rather than the old
     * one.
     */
    @Override public void onDisable(class_310 client) { hasLast = false; tick = 0; }

    private class_2394 map(String s) {
        if (s == null) return class_2398.field_11207;
        // Case and surrounding spaces are ignored, and several types accept a second name.
        // "end_rod", unknown names and null all give field_11207.
        switch (s.toLowerCase().trim()) {
            case "flame": case "alev": return class_2398.field_11240;
            case "heart": case "kalp": return class_2398.field_11201;
            case "portal": return class_2398.field_11214;
            case "crit": case "kritik": return class_2398.field_11205;
            default: return class_2398.field_11207;
        }
    }
}
