// Stand-in for Minecraft's EntityAttributeInstance (class_1324).
package net.minecraft;

public class class_1324 {
    private double base;

    public class_1324(class_1320 attribute) { base = attribute.fallback(); }

    public double method_6201() { return base; }
    public void method_6192(double value) { base = value; }
}
