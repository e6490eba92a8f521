/*
 * Each tick, labels players, and class_1588 living entities when mobs is on, within range. For
 * each one it saves the custom name and visibility flag once by UUID, then sets a custom name made
 * of a base name plus a rounded-up HP suffix and makes the name visible. After the scan, any saved
 * UUID not seen this tick has its name and visibility put back and its entries removed. onDisable
 * restores every saved entity still in the world and empties both maps.
 */
package com.pelrario.modules.render;

import com.pelrario.Category;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_310;

/** NameTags: shows a label (name + HP) on players/mobs near you. */
public class NameTagsModule extends com.pelrario.Module {
    /**
     * With labels false no entity is seen, so the next cleanup pass restores every labelled
     * entity.
     */
    public boolean players = true, mobs = false, labels = true;
    public boolean hudList = true;
    /**
     * Entities farther than this count as unseen and are restored on the same tick.
     */
    public float range = 64f;
    // entity UUID -> original name text / visibility
    private final Map<UUID, class_2561> origName = new HashMap<>();
    private final Map<UUID, Boolean> origVis = new HashMap<>();

    public NameTagsModule() { super("NameTags", class_2561.method_43471("pelrario.module.nametags.desc"), Category.RENDER); }

    @Override public void onTick(class_310 client) {
        if (client.field_1687 == null || client.field_1724 == null) return;
        // UUIDs labelled this tick; any saved UUID missing from this set is restored below.
        Set<UUID> seen = new HashSet<>();
        if (labels) {
            for (class_1297 e : client.field_1687.method_18112()) {
                if (e == client.field_1724) continue;
                boolean want = false;
                if (players && e instanceof class_1657) want = true;
                else if (mobs && e instanceof class_1588 && e instanceof class_1309) want = true;
                if (!want) continue;
                // If distance cannot be read, the entity is skipped and therefore counts as
                // unseen.
                double d; try { d = e.method_5739(client.field_1724); } catch (Exception ignored) { continue; }
                if (d > range) continue;
                UUID id = e.method_5667(); seen.add(id);
                // Saved only on first sight, so the label set below is never taken as the
                // original.
                if (!origName.containsKey(id)) { try { origName.put(id, e.method_5797()); origVis.put(id, e.method_5807()); } catch (Exception ignored) {} }
                try {
                    // Health is rounded up, e.g. 7.2 becomes " [8 HP]".
                    String hp = ""; if (e instanceof class_1309 living) { hp = " [" + (int) Math.ceil(living.method_6032()) + " HP]"; }
                    // Build from the base name so the HP suffix does not stack onto our own label.
                    class_2561 orig = origName.get(id);
                    // Players take their method_5477 text fresh each tick. Other entities use the
                    // saved original, or the method_5864().method_5897() text when nothing was
                    // saved.
                    String base = e instanceof class_1657 ? e.method_5477().getString()
                            : (orig != null ? orig.getString() : e.method_5864().method_5897().getString());
                    e.method_5665(class_2561.method_43470(base + hp));
                    e.method_5880(true);
                } catch (Exception ignored) {}
            }
        }
        // entities that left range are restored
        try {
            Iterator<UUID> it = origName.keySet().iterator();
            while (it.hasNext()) {
                UUID id = it.next();
                if (seen.contains(id)) continue;
                // Visibility defaults to false when no value was stored.
                boolean vis = origVis.getOrDefault(id, false); class_2561 name = origName.get(id);
                // Searches all world entities for each restored UUID. If the entity is gone,
                // nothing is restored, but the entries are still dropped below.
                for (class_1297 e : client.field_1687.method_18112()) { try { if (e.method_5667().equals(id)) { e.method_5665(name); e.method_5880(vis); break; } } catch (Exception ignored) {} }
                it.remove(); origVis.remove(id);
            }
        } catch (Exception ignored) {}
    }

    /**
     * Only entities still in the world are restored; saved entries for the rest are discarded by
     * the clear.
     */
    @Override public void onDisable(class_310 client) {
        if (client.field_1687 != null) {
            for (class_1297 e : client.field_1687.method_18112()) {
                try { UUID id = e.method_5667(); if (origName.containsKey(id)) { e.method_5665(origName.get(id)); e.method_5880(origVis.getOrDefault(id, false)); } } catch (Exception ignored) {}
            }
        }
        origName.clear(); origVis.clear();
    }
}
