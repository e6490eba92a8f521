package com.pelrario.modules.movement;

import com.pelrario.Category;

import net.minecraft.class_1297;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_310;

public class EntitySpeedModule extends com.pelrario.Module {
    public double multiplier = 1.8;
    public EntitySpeedModule() {
        super("EntitySpeed", class_2561.method_43471("pelrario.module.entityspeed.desc"), Category.MOVEMENT);
    }

    @Override
    public void onTick(class_310 client) {
        if (client.field_1724 == null) return;
        class_1297 vehicle;
        try { vehicle = client.field_1724.method_5854(); } catch (Exception e) { return; }
        if (vehicle == null) return;
        if (client.field_1724.field_6250 == 0 && client.field_1724.field_6212 == 0) return;
        class_243 v = vehicle.method_18798();
        double cap = 1.5;
        double hSpeed = Math.hypot(v.field_1352, v.field_1350);
        if (hSpeed < 0.05 || hSpeed >= cap) return;
        double scale = multiplier;
        if (hSpeed * scale > cap) scale = cap / hSpeed;
        vehicle.method_18800(v.field_1352 * scale, v.field_1351, v.field_1350 * scale);
    }
}
