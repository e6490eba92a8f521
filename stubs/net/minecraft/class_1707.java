// Stand-in for Minecraft's GenericContainerScreenHandler (class_1707): a chest's rows, then the player's inventory and hotbar.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_1707 extends class_1703 {
    private final int rows;
    public final List<class_1799> chest;

    /**
     * Unlike the game's constructors, this one takes no screen handler type or chest inventory.
     */
    public class_1707(int syncId, class_1661 inv, int rows) {
        super(syncId);
        this.rows = rows;
        chest = new ArrayList<>(Collections.nCopies(rows * 9, class_1799.field_8037));
        addSlots(chest, 0, rows * 9);
        addSlots(inv.all(), 9, 36);
        addSlots(inv.all(), 0, 9);
    }

    public int method_17388() { return rows; }

    @Override protected int[] quickMoveTargets(int slot, class_1799 stack) {
        return slot < rows * 9 ? new int[]{rows * 9, field_7761.size()} : new int[]{0, rows * 9};
    }
}
