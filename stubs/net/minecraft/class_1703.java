// Stand-in for Minecraft's ScreenHandler (class_1703): slots and a cursor; a pickup click and a quick move act as in the game.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
    public final int field_7763;
    public final List<class_1735> field_7761 = new ArrayList<>();
    private class_1799 cursor = class_1799.field_8037;

    protected class_1703(int syncId) { field_7763 = syncId; }

    public class_1735 method_7611(int i) { return field_7761.get(i); }
    public class_1799 method_34255() { return cursor; }

    protected void addSlots(List<class_1799> inventory, int from, int to) {
        for (int i = from; i < to; i++) field_7761.add(new class_1735(inventory, i));
    }

    /** Where a quick move of this slot's stack may go: slot ranges {from, to, ...}, tried in order. */
    protected abstract int[] quickMoveTargets(int slot, class_1799 stack);

    /**
     * The button is ignored: a right click acts like a left click, while the game picks up half a
     * stack or places one item.
     */
    public void method_7593(int index, int button, class_1713 action) {
        class_1735 slot = method_7611(index);
        class_1799 stack = slot.method_7677();
        if (action == class_1713.field_7794) {
            int[] ranges = quickMoveTargets(index, stack);
            for (int r = 0; r < ranges.length && !stack.method_7960(); r += 2)
                for (int i = ranges[r]; i < ranges[r + 1] && !stack.method_7960(); i++) merge(method_7611(i), stack);
            for (int r = 0; r < ranges.length && !stack.method_7960(); r += 2)
                for (int i = ranges[r]; i < ranges[r + 1]; i++)
                    if (!method_7611(i).method_7681()) { method_7611(i).method_7673(stack); stack = class_1799.field_8037; break; }
            slot.method_7673(stack);
        } else if (!cursor.method_7960() && stack.method_7909() == cursor.method_7909()) {
            merge(slot, cursor);
            if (cursor.method_7960()) cursor = class_1799.field_8037;
        } else {
            slot.method_7673(cursor);
            cursor = stack;
        }
    }

    private static void merge(class_1735 slot, class_1799 stack) {
        class_1799 there = slot.method_7677();
        // Only the item is compared here; the game also requires equal components before stacking.
        if (there.method_7960() || there.method_7909() != stack.method_7909()) return;
        int moved = Math.min(stack.method_7947(), there.method_7909().maxCount() - there.method_7947());
        if (moved <= 0) return;
        there.method_7939(there.method_7947() + moved);
        stack.method_7934(moved);
    }
}
