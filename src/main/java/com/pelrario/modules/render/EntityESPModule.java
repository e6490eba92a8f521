/*
 * Each tick, walks every entity in the client world except the player. It sets the glow flag on
 * entities of the enabled kinds within 128 and clears it on farther ones. During the walk it
 * counts glowing entities and tracks the nearest class_1588 one, then publishes both in static
 * fields. Every fifth tick it also spawns marker particles above up to 12 glowing entities.
 * onDisable zeroes the statics and clears the glow flag on every entity in the world.
 */
package com.pelrario.modules.render;

import com.pelrario.Category;

import net.minecraft.class_1296;
import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_310;

/** Glow ESP for entities via the glowing flag (client tick). */
public class EntityESPModule extends com.pelrario.Module {
    /**
     * Checked in this order, so an entity matching several kinds is decided by the first enabled
     * test. With all four false, nothing glows.
     */
    public boolean players = true, hostiles = true, passives = true, items = true;
    public boolean particles = true; // spawn small marker particles above glowing entities (local)
    public boolean beams = true;
    public static int glowCount = 0;
    /**
     * -1 means no glowing class_1588 entity was within range on the last tick.
     */
    public static double nearestHostile = -1;
    public static class_2338 nearestHostilePos = null;
    private int particleTick = 0;

    public EntityESPModule() { super("EntityESP", class_2561.method_43471("pelrario.module.entityesp.desc"), Category.RENDER); }

    @Override public void onTick(class_310 client) {
        if (client.field_1687 == null || client.field_1724 == null) return;
        int count = 0; double hostileDist = Double.MAX_VALUE; class_2338 hostilePos = null; int marked = 0;
        for (class_1297 e : client.field_1687.method_18112()) {
            if (e == client.field_1724) continue;
            // If distance cannot be read it counts as 0, so that entity is treated as in range.
            double d; try { d = e.method_5739(client.field_1724); } catch (Exception ignored) { d = 0; }
            // Beyond 128 the entity is not counted and cannot become the nearest hostile.
            if (d > 128) { // clean up glow on distant entities
                if (e.method_5851()) e.method_5834(false); continue;
            }
            boolean shouldGlow = false;
            if (players && e instanceof class_1657) shouldGlow = true;
            else if (hostiles && e instanceof class_1588) shouldGlow = true;
            else if (passives && e instanceof class_1296) shouldGlow = true;
            else if (items && e instanceof class_1542) shouldGlow = true;

            // Writes only when the flag differs, so unchanged entities get no call.
            if (e.method_5851() != shouldGlow) { try { e.method_5834(shouldGlow); } catch (Exception ignored) {} }
            if (shouldGlow) {
                count++;
                // Keeps the smallest distance; e.g. hostiles at 20 then 9 leave 9 and the second
                // one's position.
                if (e instanceof class_1588 && d < hostileDist) { hostileDist = d; hostilePos = e.method_24515(); }
                // Marker particle above the entity: at most 12 entities, every 5th tick.
                if (particles && marked < 12 && (particleTick % 5 == 0)) {
                    marked++;
                    try {
                        // Centre of the bounding box on X and Z, e.g. minX 3 and maxX 4 give 3.5;
                        // Y is set 0.4 above the top of the box.
                        double px = (e.method_5829().field_1323 + e.method_5829().field_1320) / 2; // minX+maxX
                        double py = e.method_5829().field_1325 + 0.4; // maxY
                        double pz = (e.method_5829().field_1321 + e.method_5829().field_1324) / 2; // minZ+maxZ
                        // class_1588 entities get one particle type and all other entities
                        // another.
                        if (e instanceof class_1588) client.field_1713.method_3056(class_2398.field_11240, px, py, pz, 0, 0.03, 0);
                        else client.field_1713.method_3056(class_2398.field_11207, px, py, pz, 0, 0.03, 0);
                    } catch (Exception ignored) {}
                }
            }
        }
        // Incremented once per tick, not per entity, so all markers in a tick share the same
        // fifth-tick test.
        particleTick++;
        glowCount = count;
        // The MAX_VALUE start value means nothing was found, and it is published as -1.
        nearestHostile = hostileDist == Double.MAX_VALUE ? -1 : hostileDist;
        nearestHostilePos = hostilePos;
    }

    @Override public void onDisable(class_310 client) {
        glowCount = 0;
        nearestHostile = -1;
        nearestHostilePos = null;
        if (client.field_1687 == null) return;
        // Cleanup: turn off the glow we drew.
        for (class_1297 e : client.field_1687.method_18112()) {
            // Clears the flag on every glowing entity in the world, whether or not this module set
            // it.
            if (e.method_5851()) { try { e.method_5834(false); } catch (Exception ignored) {} }
        }
    }
}
