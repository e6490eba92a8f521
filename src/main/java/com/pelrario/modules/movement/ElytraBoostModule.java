package com.pelrario.modules.movement;

import com.pelrario.Category;

import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_310;

public class ElytraBoostModule extends com.pelrario.Module {
    public double boost = 1.15;
    public ElytraBoostModule() { super("ElytraBoost", class_2561.method_43471("pelrario.module.elytraboost.desc"), Category.MOVEMENT); }
    @Override public void onTick(class_310 client) {
        if (client.field_1724 == null) return;
        boolean gliding;
        try { gliding = client.field_1724.method_6128(); } catch (Exception e) { return; }
        if (!gliding) return;
        if (client.field_1724.field_6250 <= 0) return;
        try {
            class_243 look = client.field_1724.method_5828(1.0f);
            class_243 v = client.field_1724.method_18798();
            double cap = 2.2;
            if (v.method_1033() >= cap) return;
            double add = 0.08 * Math.max(0.2, boost);
            client.field_1724.method_18799(v.method_1031(look.field_1352 * add, look.field_1351 * add, look.field_1350 * add));
        } catch (Exception ignored) {}
    }
}
