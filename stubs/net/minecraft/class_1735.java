// Stand-in for Minecraft's Slot (class_1735): one place of an inventory, seen from a screen handler.
package net.minecraft;

import java.util.List;

public class class_1735 {
    private final List<class_1799> inventory;
    private final int index;

    public class_1735(List<class_1799> inventory, int index) { this.inventory = inventory; this.index = index; }

    public class_1799 method_7677() { return inventory.get(index); }
    public void method_7673(class_1799 stack) { inventory.set(index, stack.method_7960() ? class_1799.field_8037 : stack); }
    public boolean method_7681() { return !method_7677().method_7960(); }
}
