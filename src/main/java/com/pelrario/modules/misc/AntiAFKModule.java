package com.pelrario.modules.misc;

import com.pelrario.Category;

import net.minecraft.class_1268;
import net.minecraft.class_2561;
import net.minecraft.class_310;

public class AntiAFKModule extends com.pelrario.Module {
    public int intervalSeconds = 60;
    private int tick = 0;
    private int actionTick = -1;
    public AntiAFKModule() { super("AntiAFK", class_2561.method_43471("pelrario.module.antiafk.desc"), Category.MISC); }
    @Override public void onTick(class_310 client) {
        if (client.field_1724 == null) return;
        tick++;
        int interval = Math.max(10, intervalSeconds) * 20;
        if (tick >= interval) { tick = 0; actionTick = 0; }
        if (actionTick >= 0) {
            actionTick++;
            try {
                if (actionTick < 20) client.field_1690.field_1832.method_23481(true);
                else client.field_1690.field_1832.method_23481(false);
                if (actionTick == 20) client.field_1690.field_1903.method_23481(true);
                if (actionTick == 25) { client.field_1690.field_1903.method_23481(false); client.field_1724.method_6104(class_1268.field_5808); }
                if (actionTick > 30) { actionTick = -1; client.field_1690.field_1832.method_23481(false); client.field_1690.field_1903.method_23481(false); }
            } catch (Exception ignored) {}
        }
    }
    @Override public void onDisable(class_310 client) {
        actionTick = -1; tick = 0;
        if (client.field_1690 != null) { try { client.field_1690.field_1832.method_23481(false); client.field_1690.field_1903.method_23481(false); } catch (Exception ignored) {} }
    }
}
