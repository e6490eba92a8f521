/*
 * Keeps a shared list of named waypoints, each with a position and a dimension string, and finds
 * the nearest one or the distance to one. Each change to the list requests a config save, and add
 * replaces any waypoint with the same name.
 */
package com.pelrario.modules.world;

import com.pelrario.Category;
import com.pelrario.ConfigManager;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_310;

public class WaypointsModule extends com.pelrario.Module {
    public record Waypoint(String name, class_2338 pos, String dim) {}
    /**
     * Static, mutable and shared by every caller; names stay unique, ignoring case, only because
     * add removes first.
     */
    public static final List<Waypoint> POINTS = new ArrayList<>();

    public WaypointsModule() {
        super("Waypoints", class_2561.method_43471("pelrario.module.waypoints.desc"), Category.WORLD);
    }

    public static String currentDim(class_310 mc) {
        // Any exception on this chain, such as a null mc.field_1687, returns "overworld".
        try {
            return mc.field_1687.method_27983().method_29177().toString();
        } catch (Exception ignored) { return "overworld"; }
    }

    public static void add(String name, class_310 mc) {
        if (mc.field_1724 == null) return;
        // Adding "Home" after "home" replaces it, so one add can request two saves.
        remove(name);
        POINTS.add(new Waypoint(name, mc.field_1724.method_24515().method_10062(), currentDim(mc)));
        ConfigManager.requestSave();
    }

    public static boolean remove(String name) {
        boolean out = POINTS.removeIf(w -> w.name().equalsIgnoreCase(name));
        if (out) ConfigManager.requestSave();
        return out;
    }

    public static void clear() { POINTS.clear(); ConfigManager.requestSave(); }

    /** Returns the closest waypoint to the player in their current dimension, or null. */
    public static Waypoint nearest(class_310 mc) {
        if (mc.field_1724 == null) return null;
        String dim = currentDim(mc);
        class_2338 p = mc.field_1724.method_24515();
        Waypoint best = null;
        // Starting at MAX_VALUE lets the first waypoint in this dimension win; on a tie the
        // earlier entry stays.
        double bestD = Double.MAX_VALUE;
        for (Waypoint w : POINTS) {
            if (!w.dim().equals(dim)) continue;
            double d = Math.sqrt(p.method_10262(w.pos()));
            if (d < bestD) { bestD = d; best = w; }
        }
        return best;
    }

    public static double distTo(class_310 mc, Waypoint w) {
        try {
            // Any exception, such as a null mc.field_1724, returns -1, so a negative value means
            // unknown.
            return Math.sqrt(mc.field_1724.method_24515().method_10262(w.pos()));
        } catch (Exception ignored) { return -1; }
    }
}
