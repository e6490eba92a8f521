package com.pelrario.modules.player;

import com.pelrario.Category;
import com.pelrario.Module;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_418;

public class AutoRespawnModule extends Module {
    public int delayTicks = 10;

    private int tick = 0;

    public AutoRespawnModule() {
        super("AutoRespawn", class_2561.method_43471("pelrario.module.autorespawn.desc"), Category.PLAYER);
    }

    @Override
    public void onTick(class_310 client) {
        if (client.field_1724 == null) {
            tick = 0;
            return;
        }
        if (!(client.field_1755 instanceof class_418)) {
            tick = 0;
            return;
        }
        tick++;
        if (tick < Math.max(1, delayTicks)) return;
        tick = 0;
        try {
            client.field_1724.method_7331();
        } catch (Exception ignored) {}
    }

    @Override
    public void onDisable(class_310 client) {
        tick = 0;
    }
}
