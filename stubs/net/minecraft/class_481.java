// Stand-in for Minecraft's CreativeInventoryScreen (class_481).
package net.minecraft;

public class class_481 extends class_437 {
    public class_481() { super(class_2561.method_43471("itemGroup.inventory")); }

    @Override public boolean method_25421() { return false; }
}
