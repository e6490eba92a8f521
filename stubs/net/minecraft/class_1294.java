// Stand-in for Minecraft's StatusEffects (class_1294).
package net.minecraft;

public class class_1294 {
    public static final class_1291 field_5925 = new class_1291("night_vision");
    public static final class_1291 field_5917 = new class_1291("haste");
}
