package com.pelrario.modules.movement;

import com.pelrario.Category;
import com.pelrario.Module;

import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_310;

// Holds the sneak key whenever the player walks toward a ledge.
public class SafeWalkModule extends Module {
    private boolean holding = false;

    public SafeWalkModule() {
        super("SafeWalk", class_2561.method_43471("pelrario.module.safewalk.desc"), Category.MOVEMENT);
    }

    @Override
    public void onTick(class_310 client) {
        if (client.field_1724 == null || client.field_1687 == null || client.field_1690 == null) {
            release(client);
            return;
        }
        if (!client.field_1724.method_24828() || client.field_1724.method_31549().field_7479) {
            release(client);
            return;
        }
        // Only intervene when the player is actually trying to move.
        if (client.field_1724.field_6250 == 0 && client.field_1724.field_6212 == 0) {
            release(client);
            return;
        }

        boolean onEdge = false;
        try {
            double rad = Math.toRadians(client.field_1724.method_36454());
            double dx = -Math.sin(rad);
            double dz = Math.cos(rad);
            double px = client.field_1724.method_23317();
            double py = client.field_1724.method_23318();
            double pz = client.field_1724.method_23321();
            // If the block ahead in the facing direction and the one below it
            // are both air, we're at an edge.
            class_2338 ahead = class_2338.method_49637(px + dx * 0.9, py, pz + dz * 0.9);
            onEdge = client.field_1687.method_8320(ahead).method_26215()
                    && client.field_1687.method_8320(ahead.method_10074()).method_26215();
        } catch (Exception ignored) {}

        try {
            if (onEdge) {
                client.field_1690.field_1832.method_23481(true);
                holding = true;
            } else {
                release(client);
            }
        } catch (Exception ignored) {}
    }

    private void release(class_310 client) {
        if (!holding) return;
        holding = false;
        if (client.field_1690 != null) {
            try { client.field_1690.field_1832.method_23481(false); } catch (Exception ignored) {}
        }
    }

    @Override
    public void onDisable(class_310 client) {
        holding = false;
        if (client.field_1690 != null) {
            try { client.field_1690.field_1832.method_23481(false); } catch (Exception ignored) {}
        }
    }
}
