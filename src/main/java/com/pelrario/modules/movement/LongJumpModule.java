package com.pelrario.modules.movement;

import com.pelrario.Category;

import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_310;

public class LongJumpModule extends com.pelrario.Module {
    public double boost = 1.6;
    public LongJumpModule() { super("LongJump", class_2561.method_43471("pelrario.module.longjump.desc"), Category.MOVEMENT); }
    private boolean justJumped = true;
    @Override public void onTick(class_310 client) {
        if (client.field_1724 == null) return;
        if (client.field_1724.method_31549().field_7479) return;
        if (client.field_1724.method_24828()) { justJumped = true; return; }
        if (!justJumped) return;
        if (client.field_1724.field_6250 == 0 && client.field_1724.field_6212 == 0) return;
        class_243 v = client.field_1724.method_18798();
        double cap = 1.2;
        double nx = v.field_1352 * boost; double nz = v.field_1350 * boost;
        double hSpeed = Math.hypot(nx, nz);
        if (hSpeed > cap) { nx = nx / hSpeed * cap; nz = nz / hSpeed * cap; }
        client.field_1724.method_18800(nx, v.field_1351, nz);
        justJumped = false;
    }
}
