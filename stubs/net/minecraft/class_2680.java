// Stand-in for Minecraft's BlockState (class_2680): a block with its property values.
package net.minecraft;

import java.util.Map;

public class class_2680 {
    private final class_2248 block;
    private final Map<class_2769<?>, Comparable<?>> values;

    public class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values) { this.block = block; this.values = values; }

    public class_2248 method_26204() { return block; }
    public boolean method_26215() { return block.isAir(); }
    /**
     * World and position are ignored; solidity comes from the block's id alone.
     */
    public boolean method_26212(class_1937 world, class_2338 pos) { return block.isSolid(); }
    public boolean method_26164(class_6862<class_2248> tag) { return tag.contains(block); }
    public Map<class_2769<?>, Comparable<?>> method_11656() { return values; }

    @Override public String toString() { return block.id + (values.isEmpty() ? "" : values.values().toString()); }
}
