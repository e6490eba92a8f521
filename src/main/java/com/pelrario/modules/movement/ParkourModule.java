package com.pelrario.modules.movement;

import com.pelrario.Category;

import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_310;

public class ParkourModule extends com.pelrario.Module {
    private int jumpTicks = 0;
    public ParkourModule() { super("Parkour", class_2561.method_43471("pelrario.module.parkour.desc"), Category.MOVEMENT); }
    @Override public void onTick(class_310 client) {
        if (client.field_1724 == null || client.field_1687 == null) return;
        if (jumpTicks > 0) {
            jumpTicks--;
            try { client.field_1690.field_1903.method_23481(true); } catch (Exception ignored) {}
            if (jumpTicks == 0) { try { client.field_1690.field_1903.method_23481(false); } catch (Exception ignored) {} }
            return;
        }
        if (!client.field_1724.method_24828() || client.field_1724.method_31549().field_7479) return;
        if (client.field_1724.field_6250 <= 0) return;
        try {
            double yawR = Math.toRadians(client.field_1724.method_36454());
            double dx = -Math.sin(yawR);
            double dz = Math.cos(yawR);
            double px = client.field_1724.method_23317();
            double py = client.field_1724.method_23318();
            double pz = client.field_1724.method_23321();
            class_2338 ahead = class_2338.method_49637(px + dx, py, pz + dz);
            if (!client.field_1687.method_8320(ahead).method_26215()) return;
            if (!client.field_1687.method_8320(ahead.method_10074()).method_26215()) return;
            boolean landing = false;
            for (int i = 2; i <= 4; i++) {
                class_2338 l1 = class_2338.method_49637(px + dx * i, py - 1, pz + dz * i);
                class_2338 l2 = class_2338.method_49637(px + dx * i, py - 2, pz + dz * i);
                if (!client.field_1687.method_8320(l1).method_26215() || !client.field_1687.method_8320(l2).method_26215()) { landing = true; break; }
            }
            if (!landing) return;
            client.field_1690.field_1903.method_23481(true);
            jumpTicks = 4;
        } catch (Exception ignored) {}
    }
    @Override public void onDisable(class_310 client) {
        jumpTicks = 0;
        if (client.field_1690 != null) { try { client.field_1690.field_1903.method_23481(false); } catch (Exception ignored) {} }
    }
}
