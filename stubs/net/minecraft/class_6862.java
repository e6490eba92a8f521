// Stand-in for Minecraft's TagKey (class_6862): a named set of blocks or items, given here as a rule on their ids.
package net.minecraft;

import java.util.function.Predicate;

public record class_6862<T>(String id, Predicate<String> rule) {
    public boolean contains(class_2248 block) { return rule.test(block.id); }
}
