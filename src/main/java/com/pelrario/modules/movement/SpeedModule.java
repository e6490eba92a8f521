package com.pelrario.modules.movement;

import com.pelrario.Category;
import com.pelrario.Module;

import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_310;

public class SpeedModule extends Module {
    public double multiplier = 1.6;

    public SpeedModule() {
        super("Speed", class_2561.method_43471("pelrario.module.speed.desc"), Category.MOVEMENT);
    }

    @Override
    public void onTick(class_310 client) {
        if (client.field_1724 == null || client.field_1687 == null) return;
        if (client.field_1724.method_31549().field_7479 || client.field_1724.method_5799() || client.field_1724.method_5771()) return;
        if (!client.field_1724.method_24828()) return;

        float forward = client.field_1724.field_6250;
        float sideways = client.field_1724.field_6212;
        if (forward == 0 && sideways == 0) return;

        class_243 velocity = client.field_1724.method_18798();
        double cap = 0.28 * multiplier;
        double hSpeed = Math.hypot(velocity.field_1352, velocity.field_1350);
        if (hSpeed < 0.05) return;
        if (hSpeed >= cap) return;
        double scale = 1.35;
        if (hSpeed * scale > cap) {
            scale = cap / hSpeed;
        }
        client.field_1724.method_18800(velocity.field_1352 * scale, velocity.field_1351, velocity.field_1350 * scale);
    }
}
