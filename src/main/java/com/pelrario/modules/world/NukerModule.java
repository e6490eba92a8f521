package com.pelrario.modules.world;

import com.pelrario.Category;

import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3965;

/** In creative, breaks blocks within a cube radius around the player;
 *  otherwise mines the block under the crosshair. */
public class NukerModule extends com.pelrario.Module {
    public int radius = 2;

    public NukerModule() { super("Nuker", class_2561.method_43471("pelrario.module.nuker.desc"), Category.WORLD); }

    @Override
    public void onTick(class_310 client) {
        if (client.field_1724 == null || client.field_1687 == null || client.field_1761 == null) return;

        // When not in creative (survival mining), use the targeted block under crosshair
        if (!client.field_1724.method_68878()) {
            class_239 hit = client.field_1765;
            if (hit instanceof class_3965 bhr) {
                class_2338 pos = bhr.method_17777();
                if (!client.field_1687.method_8320(pos).method_26215()
                    && client.field_1687.method_8621().method_11952(pos)) {
                    client.field_1761.method_2902(pos, bhr.method_17780());
                }
            }
            return;
        }

        // Creative mode: find any non-air block within radius and break it
        class_2338 playerPos = client.field_1724.method_24515();
        for (int x = -radius; x <= radius; x++) {
            for (int y = -radius; y <= radius; y++) {
                for (int z = -radius; z <= radius; z++) {
                    class_2338 pos = playerPos.method_10069(x, y, z);
                    if (!client.field_1687.method_8320(pos).method_26215() && !pos.equals(playerPos)) {
                        // one break per tick; a block that does not break (a fluid, say) is passed over
                        if (client.field_1761.method_2899(pos)) return;
                    }
                }
            }
        }
    }
}
