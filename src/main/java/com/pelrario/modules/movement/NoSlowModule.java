package com.pelrario.modules.movement;

import com.pelrario.Category;

import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_310;

public class NoSlowModule extends com.pelrario.Module {
    public double boost = 1.35;
    public NoSlowModule() { super("NoSlow", class_2561.method_43471("pelrario.module.noslow.desc"), Category.MOVEMENT); }
    @Override public void onTick(class_310 client) {
        if (client.field_1724 == null) return;
        boolean using;
        try { using = client.field_1724.method_6115(); } catch (Exception e) { return; }
        if (!using) return;
        if (!client.field_1724.method_24828() || client.field_1724.method_31549().field_7479) return;
        if (client.field_1724.field_6250 == 0 && client.field_1724.field_6212 == 0) return;
        class_243 v = client.field_1724.method_18798();
        double cap = 0.30;
        double hSpeed = Math.hypot(v.field_1352, v.field_1350);
        if (hSpeed < 0.03 || hSpeed >= cap) return;
        double scale = boost;
        if (hSpeed * scale > cap) scale = cap / hSpeed;
        client.field_1724.method_18800(v.field_1352 * scale, v.field_1351, v.field_1350 * scale);
    }
}
