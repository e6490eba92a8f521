package com.pelrario.modules.movement;

import com.pelrario.Category;

import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_310;

public class PhaseModule extends com.pelrario.Module {
    public PhaseModule() {
        super("Phase", class_2561.method_43471("pelrario.module.phase.desc"), Category.MOVEMENT);
    }

    @Override
    public void onEnable(class_310 client) {
        if (client.field_1724 == null) return;
        client.field_1724.field_5960 = true;
    }

    @Override
    public void onTick(class_310 client) {
        if (client.field_1724 == null) return;
        client.field_1724.field_5960 = true;
        client.field_1724.field_6017 = 0;
    }

    @Override
    public void onDisable(class_310 client) {
        if (client.field_1724 == null || client.field_1687 == null) return;
        client.field_1724.field_5960 = false;
        try {
            class_2338 p = client.field_1724.method_24515();
            boolean feetSolid = isSolid(client, p);
            boolean headSolid = isSolid(client, p.method_10084());
            if (feetSolid && headSolid) {
                int tries = 0;
                while (tries < 10 && (isSolid(client, p) || isSolid(client, p.method_10084()))) {
                    p = p.method_10084();
                    tries++;
                }
                client.field_1724.method_5808(p.method_10263() + 0.5, p.method_10264(), p.method_10260() + 0.5,
                        client.field_1724.method_36454(), client.field_1724.method_36455());
                client.field_1724.method_18800(0, 0, 0);
            }
        } catch (Exception ignored) {}
    }

    private boolean isSolid(class_310 client, class_2338 pos) {
        try {
            return client.field_1687.method_8320(pos).method_26212(client.field_1687, pos);
        } catch (Exception e) {}
        try { return !client.field_1687.method_8320(pos).method_26215(); } catch (Exception e) { return false; }
    }
}
