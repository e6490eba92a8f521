// Stand-in for Minecraft's Property (class_2769): a name and its values.
package net.minecraft;

import java.util.Collection;
import java.util.List;

public class class_2769<T extends Comparable<T>> {
    private final String name;
    private final List<T> values;

    public class_2769(String name, List<T> values) { this.name = name; this.values = values; }

    public String method_11899() { return name; }
    public Collection<T> method_11898() { return values; }
}
