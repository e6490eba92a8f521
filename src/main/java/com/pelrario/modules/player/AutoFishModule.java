package com.pelrario.modules.player;

import com.pelrario.Category;
import com.pelrario.Module;

import net.minecraft.class_1268;
import net.minecraft.class_1536;
import net.minecraft.class_2561;
import net.minecraft.class_310;

public class AutoFishModule extends Module {
    public double sensitivity = 0.08;
    public int recastDelay = 20;

    private int wait = 0;

    public AutoFishModule() {
        super("AutoFish", class_2561.method_43471("pelrario.module.autofish.desc"), Category.PLAYER);
    }

    @Override
    public void onTick(class_310 client) {
        if (client.field_1724 == null || client.field_1761 == null) return;
        if (wait > 0) {
            wait--;
            if (wait == 0) {
                try {
                    client.field_1761.method_2919(client.field_1724, class_1268.field_5808);
                } catch (Exception ignored) {}
            }
            return;
        }
        class_1536 hook = client.field_1724.field_7513;
        if (hook == null) return;
        boolean bite = false;
        try {
            // A bite pulls the bobber down sharply in the water; a cast one falls through the air first
            bite = hook.method_5799() && hook.method_18798().field_1351 < -Math.abs(sensitivity);
        } catch (Exception ignored) {}
        if (!bite) return;
        try {
            client.field_1761.method_2919(client.field_1724, class_1268.field_5808);
        } catch (Exception ignored) {}
        wait = Math.max(5, recastDelay);
    }

    @Override
    public void onDisable(class_310 client) {
        wait = 0;
    }
}
