package com.pelrario.modules.movement;

import com.pelrario.Category;

import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_310;

public class HighJumpModule extends com.pelrario.Module {
    public double boost = 1.5;
    public HighJumpModule() { super("HighJump", class_2561.method_43471("pelrario.module.highjump.desc"), Category.MOVEMENT); }
    private boolean justJumped = true;
    @Override public void onTick(class_310 client) {
        if (client.field_1724 == null) return;
        if (client.field_1724.method_31549().field_7479) return;
        if (client.field_1724.method_24828()) { justJumped = true; return; }
        class_243 v = client.field_1724.method_18798();
        if (justJumped && v.field_1351 > 0.05) {
            client.field_1724.method_18800(v.field_1352, v.field_1351 * boost, v.field_1350);
            justJumped = false;
        }
    }
}
