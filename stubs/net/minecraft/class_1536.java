// Stand-in for Minecraft's FishingBobberEntity (class_1536).
package net.minecraft;

public class class_1536 extends class_1297 {
    public class_1536(class_1937 world) { super(class_1299.of("fishing_bobber"), world); }
}
