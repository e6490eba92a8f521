package com.pelrario.modules.movement;

import com.pelrario.Category;

import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_310;

public class JesusModule extends com.pelrario.Module {
    public JesusModule() { super("Jesus", class_2561.method_43471("pelrario.module.jesus.desc"), Category.MOVEMENT); }
    @Override
    public void onTick(class_310 client) {
        if (client.field_1724 == null) return;
        if (!client.field_1724.method_5799() || client.field_1724.method_5715()) return;
        class_243 v = client.field_1724.method_18798();
        if (v.field_1351 < 0.05 && !client.field_1690.field_1903.method_1434())
            client.field_1724.method_18800(v.field_1352, 0.08, v.field_1350);
    }
}
