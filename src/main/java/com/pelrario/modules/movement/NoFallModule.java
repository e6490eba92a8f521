package com.pelrario.modules.movement;

import com.pelrario.Category;

import net.minecraft.class_1132;
import net.minecraft.class_2561;
import net.minecraft.class_2828;
import net.minecraft.class_310;
import net.minecraft.class_3222;

public class NoFallModule extends com.pelrario.Module {
    public NoFallModule() { super("NoFall", class_2561.method_43471("pelrario.module.nofall.desc"), Category.MOVEMENT); }

    @Override
    public void onTick(class_310 client) {
        if (client.field_1724 == null || client.method_1562() == null) return;
        boolean falling = false;
        try {
            falling = client.field_1724.field_6017 > 1.5;
            if (!falling) {
                try { falling = client.field_1724.method_18798().field_1351 < -0.6; } catch (Exception ignored) {}
            }
        } catch (Exception ignored) {}
        if (!falling) return;

        try {
            class_1132 server = client.method_1576();
            if (server != null) {
                class_3222 serverPlayer = server.method_3760().method_14602(client.field_1724.method_5667());
                // the server player belongs to the server thread: reset its fall there
                if (serverPlayer != null) server.execute(() -> {
                    if (serverPlayer.field_6017 > 1.0) serverPlayer.field_6017 = 0;
                });
            }
        } catch (Exception ignored) {}

        try {
            client.method_1562().method_52787(new class_2828.class_5911(true, false));
            client.method_1562().method_52787(new class_2828.class_5911(true, false));
        } catch (Exception ignored) {}

        try { client.field_1724.field_6017 = 0; } catch (Exception ignored) {}
    }
}
