// Stand-in for Minecraft's LivingEntity (class_1309): health, equipment, effects, attributes.
package net.minecraft;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    private float health = 20;
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private final Map<class_1291, class_1293> effects = new HashMap<>();
    private final Map<class_1320, class_1324> attributes = new HashMap<>();
    protected boolean gliding;
    protected int usingTicks = -1;
    public float field_6250, field_6212;
    public int field_6235;

    public class_1309(class_1299 type, class_1937 world) { super(type, world); }

    public boolean method_29504() { return health <= 0; }
    @Override public boolean method_5805() { return super.method_5805() && health > 0; }
    public float method_6032() { return health; }
    /**
     * Fixed at 20 here, while the game reads the max health attribute.
     */
    public float method_6063() { return 20; }
    public void setHealth(float health) { this.health = Math.max(0, Math.min(20, health)); }
    public void method_6025(float amount) { if (health > 0) setHealth(health + amount); }
    /**
     * Only logs the hand; the game starts the swing animation.
     */
    public void method_6104(class_1268 hand) { class_310.log(hand == class_1268.field_5808 ? "swing main hand" : "swing offhand"); }
    public class_1799 method_6118(class_1304 slot) { return equipment.getOrDefault(slot, class_1799.field_8037); }
    public void equip(class_1304 slot, class_1799 stack) { equipment.put(slot, stack); }
    public class_1799 method_6047() { return method_6118(class_1304.field_6173); }
    public class_1799 method_6079() { return method_6118(class_1304.field_6171); }
    public boolean method_6059(class_1291 effect) { return effects.containsKey(effect); }
    /**
     * Always replaces any existing effect and returns true, while the game merges with an existing
     * one and may refuse it.
     */
    public boolean method_6092(class_1293 effect) { effects.put(effect.effect(), effect); return true; }
    public boolean method_6016(class_1291 effect) { return effects.remove(effect) != null; }
    public Map<class_1291, class_1293> effects() { return effects; }
    public class_1324 method_5996(class_1320 attribute) { return attributes.computeIfAbsent(attribute, class_1324::new); }
    public boolean method_6128() { return gliding; }
    public boolean method_6115() { return usingTicks >= 0; }

    /** Takes damage: health goes down and the hurt time starts. */
    public void damage(float amount) { setHealth(health - amount); field_6235 = 10; }

    @Override public void tick() {
        super.tick();
        if (field_6235 > 0) field_6235--;
        effects.values().removeIf(e -> e.tickDown() <= 0);
        if (health <= 0) removed = true;
    }
}
