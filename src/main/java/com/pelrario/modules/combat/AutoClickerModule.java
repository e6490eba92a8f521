package com.pelrario.modules.combat;

import com.pelrario.Category;

import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_239;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3966;

public class AutoClickerModule extends com.pelrario.Module {

    public int cps = 10;
    private int tick = 0;

    public AutoClickerModule() {
        super("AutoClicker", class_2561.method_43471("pelrario.module.autoclicker.desc"), Category.COMBAT);
    }

    @Override
    public void onTick(class_310 client) {
        if (client.field_1724 == null || client.field_1761 == null) return;
        if (!client.field_1690.field_1886.method_1434()) { tick = 0; return; }

        tick++;
        int interval = Math.max(1, 20 / Math.max(1, cps));
        if (tick % interval != 0) return;

        class_239 hit = client.field_1765;
        if (hit instanceof class_3966 entityHit) {
            if (!(entityHit.method_17782() instanceof class_1309 living)) return;
            try {
                if (living.method_5739(client.field_1724) > 4.5 || !living.method_5805()) return;
            } catch (Exception ignored) {
                return;
            }
            try {
                client.field_1761.method_2918(client.field_1724, living);
                client.field_1724.method_6104(class_1268.field_5808);
            } catch (Exception ignored) {
            }
        }
    }
}
