/*
 * Raises the gamma option to 16 on enable, keeping the old value, and restores that value on
 * disable while removing the class_1294.field_5925 effect. Each tick it sets gamma back to 16 if
 * it has dropped below 14. It reapplies the effect with arguments 1400 and 0 whenever the player
 * lacks it, and on every 100th tick.
 */
package com.pelrario.modules.render;

import com.pelrario.Category;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_2561;
import net.minecraft.class_310;

public class FullbrightModule extends com.pelrario.Module {
    /**
     * The default 1.0 is what onDisable restores if reading the option in onEnable failed.
     */
    private double oldGamma = 1.0;
    private int tick = 0;

    public FullbrightModule() { super("Fullbright", class_2561.method_43471("pelrario.module.fullbright.desc"), Category.RENDER); }

    /** High gamma (16) + Night Vision (re-applied when missing or every 100 ticks). */
    @Override public void onEnable(class_310 client) {
        // Reset so the 100-tick refresh counts from enable.
        tick = 0; if (client.field_1690 == null) return;
        try {
            oldGamma = client.field_1690.method_42473().method_41753();
            client.field_1690.method_42473().method_41748(16.0);
        } catch (Exception e) { e.printStackTrace(); }
    }

    @Override public void onDisable(class_310 client) {
        // Removes the effect whatever its source, including one the player had before enabling.
        if (client.field_1724 != null) { try { client.field_1724.method_6016(class_1294.field_5925); } catch (Exception ignored) {} }
        if (client.field_1690 == null) return;
        try { client.field_1690.method_42473().method_41748(oldGamma); } catch (Exception e) { e.printStackTrace(); }
    }

    @Override public void onTick(class_310 client) {
        // If gamma has been set back below our target, push it back up.
        if (client.field_1690 != null) {
            // Acts only when gamma was lowered below 14, e.g. a value of 1.0 is pushed back to 16.
            try { if (client.field_1690.method_42473().method_41753() < 14.0) client.field_1690.method_42473().method_41748(16.0); } catch (Exception ignored) {}
        }
        if (client.field_1724 == null) return;
        tick++;
        try {
            // At tick 100 the effect is reapplied, so while enabled it is refreshed long before
            // the 1400 runs out.
            if (!client.field_1724.method_6059(class_1294.field_5925) || tick % 100 == 0) {
                client.field_1724.method_6092(new class_1293(class_1294.field_5925, 1400, 0, false, false, false));
            }
        } catch (Exception ignored) {}
    }
}
