// Stand-in for Minecraft's EntityAttributes (class_5134).
package net.minecraft;

public class class_5134 {
    public static final class_1320 field_47758 = new class_1320("block_interaction_range", 4.5);
    public static final class_1320 field_47759 = new class_1320("entity_interaction_range", 3.0);
    public static final class_1320 field_47761 = new class_1320("step_height", 0.6);
}
