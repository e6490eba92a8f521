// Stand-in for Minecraft's FishingBobberEntity (class_1536): cast, it falls until it touches water and floats there;
// while a fish bites, it is pulled under.
package net.minecraft;

public class class_1536 extends class_1297 {
    /** Ticks that a fish still bites. */
    public int bite;

    public class_1536(class_1937 world) { super(class_1299.of("fishing_bobber"), world); }

    @Override public void tick() {
        if (!method_5799()) {
            class_243 v = method_18798();
            method_18800(v.field_1352, v.field_1351 - 0.03, v.field_1350);
            super.tick();
        }
        if (method_5799()) method_18800(0, bite > 0 ? -0.2 : 0, 0);
        if (bite > 0) bite--;
    }
}
