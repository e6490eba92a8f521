package com.pelrario.modules.misc;

import com.pelrario.Category;

import net.minecraft.class_2561;
import net.minecraft.class_310;

public class VelocityModule extends com.pelrario.Module {
    public int horizontal = 0;
    public int vertical = 0;

    public VelocityModule() {
        super("Velocity", class_2561.method_43471("pelrario.module.velocity.desc"), Category.MISC);
    }

    @Override
    public void onTick(class_310 client) {
        if (client.field_1724 == null) return;
        if (client.field_1724.field_6235 > 0) {
            client.field_1724.method_18800(
                    client.field_1724.method_18798().field_1352 * (horizontal / 100.0),
                    client.field_1724.method_18798().field_1351 * (vertical / 100.0),
                    client.field_1724.method_18798().field_1350 * (horizontal / 100.0)
            );
        }
    }
}
