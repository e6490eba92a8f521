// Stand-in for Minecraft's Blocks (class_2246).
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = class_7923.field_41175.get("air");
    public static final class_2248 field_22109 = class_7923.field_41175.get("ancient_debris");
}
