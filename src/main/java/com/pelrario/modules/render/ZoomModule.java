package com.pelrario.modules.render;

import com.pelrario.Category;
import com.pelrario.client.CheatForMCClient;

import net.minecraft.class_2561;
import net.minecraft.class_310;

/**
 * Zoom.
 *
 * While the zoom key is held the FOV option is lowered to zoomFov; on release
 * (or when the module is disabled) the previous FOV is restored. FOV is only
 * touched from tick.
 */
public class ZoomModule extends com.pelrario.Module {
    public int zoomFov = 30;

    private Integer oldFov = null;
    private boolean zoomed = false;

    public ZoomModule() {
        super("Zoom", class_2561.method_43471("pelrario.module.zoom.desc"), Category.RENDER);
    }

    @Override
    public void onTick(class_310 client) {
        if (client.field_1690 == null) return;

        boolean down = false;
        try { down = CheatForMCClient.zoomKey != null && CheatForMCClient.zoomKey.method_1434(); }
        catch (Exception ignored) {}

        try {
            if (down && !zoomed) {
                oldFov = client.field_1690.method_41808().method_41753();
                client.field_1690.method_41808().method_41748(Math.max(10, zoomFov));
                zoomed = true;
            } else if (!down && zoomed) {
                if (oldFov != null) client.field_1690.method_41808().method_41748(oldFov);
                zoomed = false;
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onDisable(class_310 client) {
        if (zoomed && client.field_1690 != null && oldFov != null) {
            try { client.field_1690.method_41808().method_41748(oldFov); } catch (Exception ignored) {}
        }
        zoomed = false;
        oldFov = null;
    }
}
