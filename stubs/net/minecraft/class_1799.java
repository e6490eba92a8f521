// Stand-in for Minecraft's ItemStack (class_1799).
package net.minecraft;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    private int count;
    private int damage;

    public class_1799(class_1792 item, int count) { this.item = item; this.count = count; }

    public boolean method_7960() { return item == null || count <= 0; }
    public class_1792 method_7909() { return item; }
    public int method_7947() { return count; }
    public void method_7939(int count) { this.count = count; }
    public void method_7934(int amount) { count -= amount; }
    public int method_7936() { return item == null ? 0 : item.maxDamage(); }
    public int method_7919() { return damage; }
    public void method_7974(int damage) { this.damage = damage; }
    public float method_7924(class_2680 state) { return method_7960() ? 1 : item.miningSpeed(state); }
    /**
     * Answers only the food component; any other type gives null here, while the game's stack
     * returns its stored value.
     */
    @SuppressWarnings("unchecked")
    public <T> T method_58694(class_9331<T> type) { return type == class_9334.field_50075 && !method_7960() ? (T) item.food : null; }

    @Override public String toString() { return method_7960() ? "empty" : count + " " + item.id + (damage > 0 ? " (" + (item.maxDamage() - damage) + "/" + item.maxDamage() + ")" : ""); }
}
