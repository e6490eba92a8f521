// Stand-in for Minecraft's WorldBorder (class_2784), at its default size.
package net.minecraft;

public class class_2784 {
    public boolean method_11952(class_2338 pos) { return Math.abs(pos.method_10263()) < 29999984 && Math.abs(pos.method_10260()) < 29999984; }
}
