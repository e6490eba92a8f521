package com.pelrario.modules.movement;

import com.pelrario.Category;
import com.pelrario.Module;

import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_310;

public class SpiderModule extends Module {
    public SpiderModule() {
        super("Spider", class_2561.method_43471("pelrario.module.spider.desc"), Category.MOVEMENT);
    }

    @Override
    public void onTick(class_310 client) {
        if (client.field_1724 == null) return;
        if (client.field_1724.field_5976 && !client.field_1724.method_24828()) {
            class_243 velocity = client.field_1724.method_18798();
            if (velocity.field_1351 < 0.2) {
                client.field_1724.method_18800(velocity.field_1352, 0.25, velocity.field_1350);
            }
        }
    }
}
