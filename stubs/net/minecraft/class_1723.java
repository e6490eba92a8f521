// Stand-in for Minecraft's PlayerScreenHandler (class_1723): 0-4 crafting, 5-8 armor (head to feet), 9-35 inventory, 36-44 hotbar, 45 offhand.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;

public class class_1723 extends class_1703 {
    public class_1723(class_1661 inv) {
        super(0);
        // The crafting slots are a detached list of empty stacks, so nothing crafts here, unlike
        // the game.
        addSlots(new ArrayList<>(Collections.nCopies(5, class_1799.field_8037)), 0, 5);
        for (int i = 39; i >= 36; i--) addSlots(inv.all(), i, i + 1);
        addSlots(inv.all(), 9, 36);
        addSlots(inv.all(), 0, 9);
        addSlots(inv.all(), 40, 41);
    }

    @Override protected int[] quickMoveTargets(int slot, class_1799 stack) {
        class_1304 armor = stack.method_7960() ? null : stack.method_7909().equipSlot();
        if (slot < 9 || slot == 45) return new int[]{9, 45};
        int armorSlot = armor == null ? -1 : 8 - (armor.ordinal() - class_1304.field_6166.ordinal());
        if (armorSlot >= 0 && !method_7611(armorSlot).method_7681()) return new int[]{armorSlot, armorSlot + 1};
        return slot < 36 ? new int[]{36, 45} : new int[]{9, 36};
    }
}
