// Stand-in for Minecraft's ParticleTypes (class_2398).
package net.minecraft;

public class class_2398 {
    public static final class_2394 field_11240 = new class_2394("flame");
    public static final class_2394 field_11207 = new class_2394("end_rod");
    public static final class_2394 field_11201 = new class_2394("heart");
    public static final class_2394 field_11214 = new class_2394("portal");
    public static final class_2394 field_11205 = new class_2394("crit");
}
