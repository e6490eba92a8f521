/*
 * Sorts main-inventory slots 9..35 while the screen is a class_490 and the cursor holds nothing.
 * On every 20th qualifying tick it makes up to eight swaps. Each swap re-scans for the first pair
 * i<j where the later stack orders before the earlier one under cmp and the two have different
 * item ids, then sends three pickup clicks. Stacks are ordered by rank first, then by item id
 * text, then by count.
 */
package com.pelrario.modules.player;

import com.pelrario.Category;

import net.minecraft.class_1713;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_490;
import net.minecraft.class_7923;
import net.minecraft.class_9334;

public class InventorySorterModule extends com.pelrario.Module {
    /**
     * Counts only ticks that pass the screen and empty-cursor checks.
     */
    private int tick = 0;

    public InventorySorterModule() { super("InventorySorter", class_2561.method_43471("pelrario.module.inventorysorter.desc"), Category.PLAYER); }

    @Override
    public void onTick(class_310 client) {
        if (client.field_1724 == null || client.field_1761 == null) return;
        if (!(client.field_1755 instanceof class_490)) return;
        // A stack already on the cursor would be dropped into a slot by the pickup clicks, so
        // sorting waits until the cursor is empty.
        try { if (!client.field_1724.field_7512.method_34255().method_7960()) return; } catch (Exception e) { return; }
        tick++; if (tick % 20 != 0) return; // not too spammy
        try {
            int syncId = client.field_1724.field_7512.field_7763;
            // Each swap is three clicks, so one run sends at most 24. The loop stops early once
            // doOneSwap finds no misplaced pair.
            for (int n = 0; n < 8; n++) { if (!doOneSwap(client, syncId)) break; }
        } catch (Exception ignored) {}
    }

    /**
     * The earlier slot i is compared with every later slot, and only the first misplaced pair is
     * fixed per call. The inventory is read again on the next call.
     */
    private boolean doOneSwap(class_310 client, int syncId) {
        // Main inventory slots 9..35: swap the first out-of-order pair via three pickup clicks
        for (int i = 9; i <= 35; i++) {
            class_1799 a = client.field_1724.method_31548().method_5438(i);
            for (int j = i + 1; j <= 35; j++) {
                class_1799 b = client.field_1724.method_31548().method_5438(j);
                // Stacks of the same item are never swapped, whatever their counts, so equal items
                // never trade places back and forth.
                if (cmp(b, a) < 0 && !sameId(a, b)) {
                    // The first click picks up stack i, the second places it in j and picks up
                    // what was there, and the third puts that into i.
                    client.field_1761.method_2906(syncId, i, 0, class_1713.field_7790, client.field_1724);
                    client.field_1761.method_2906(syncId, j, 0, class_1713.field_7790, client.field_1724);
                    client.field_1761.method_2906(syncId, i, 0, class_1713.field_7790, client.field_1724);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Negative when a sorts before b; e.g. rank 0 against rank 3 is negative before ids are
     * compared.
     */
    private int cmp(class_1799 a, class_1799 b) {
        int r = Integer.compare(rank(a), rank(b)); if (r != 0) return r;
        int c = itemId(a).compareTo(itemId(b)); if (c != 0) return c;
        return Integer.compare(a.method_7947(), b.method_7947());
    }
    /**
     * Two empty stacks count as the same; an empty and a non-empty stack count as different.
     */
    private boolean sameId(class_1799 a, class_1799 b) {
        if (a.method_7960() || b.method_7960()) return a.method_7960() && b.method_7960();
        return itemId(a).equals(itemId(b));
    }
    /**
     * Lower rank sorts earlier. The checks run in order, so a stack that has the
     * class_9334.field_50075 component gets 1 even if its id would match the tool list.
     */
    private int rank(class_1799 s) {
        if (s.method_7960()) return 99;
        try { if (s.method_58694(class_9334.field_50075) != null) return 1; } catch (Exception ignored) {}
        try { if (s.method_7909() instanceof class_1747) return 2; } catch (Exception ignored) {}
        String id = itemId(s);
        // These are substring tests, so any id that merely contains text such as "bow" or "axe"
        // also ranks 0.
        if (id.contains("sword") || id.contains("axe") || id.contains("pickaxe") || id.contains("shovel") || id.contains("hoe")
                || id.contains("bow") || id.contains("arrow") || id.contains("shield") || id.contains("trident")
                || id.contains("mace") || id.endsWith("_bucket") || id.contains("shears") || id.contains("fishing_rod")
                || id.contains("flint_and_steel")) return 0;
        return 3;
    }
    /**
     * Empty stacks and lookup failures give "", which compares before any non-empty id.
     */
    private String itemId(class_1799 s) { if (s.method_7960()) return ""; try { return class_7923.field_41178.method_10221(s.method_7909()).method_12832(); } catch (Exception e) { return ""; } }
}
