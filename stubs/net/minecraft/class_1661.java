// Stand-in for Minecraft's PlayerInventory (class_1661): 0-8 hotbar, 9-35 the rest, 36-39 armor (feet to head), 40 offhand.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_1661 {
    private final List<class_1799> stacks = new ArrayList<>(Collections.nCopies(41, class_1799.field_8037));
    private int selected;

    public class_1799 method_5438(int i) { return stacks.get(i); }
    public void method_5447(int i, class_1799 stack) { stacks.set(i, stack); }
    public int method_67532() { return selected; }
    public void method_61496(int slot) { selected = slot; }
    public List<class_1799> method_67533() { return stacks.subList(0, 36); }
    public class_1799 method_7391() { return stacks.get(selected); }
    public List<class_1799> all() { return stacks; }

    /** Index of an armor slot in the inventory. */
    public static int armorIndex(class_1304 slot) { return 36 + slot.ordinal() - class_1304.field_6166.ordinal(); }

    /** Puts a stack into the first empty main slot (hotbar first); false when full. */
    public boolean method_7394(class_1799 stack) {
        for (int i = 0; i < 36; i++) if (stacks.get(i).method_7960()) { stacks.set(i, stack); return true; }
        return false;
    }
}
