// Stand-in for Minecraft's StatusEffectInstance (class_1293).
package net.minecraft;

public class class_1293 {
    private final class_1291 effect;
    private int duration;
    private final int amplifier;

    /**
     * Ambient, particles and icon are ignored here, unlike the game, which stores them.
     */
    public class_1293(class_1291 effect, int duration, int amplifier, boolean ambient, boolean particles, boolean icon) {
        this.effect = effect; this.duration = duration; this.amplifier = amplifier;
    }

    public class_1291 effect() { return effect; }
    public int amplifier() { return amplifier; }
    int tickDown() { return --duration; }
    @Override public String toString() { return effect.id() + " " + (amplifier + 1) + " (" + duration + ")"; }
}
