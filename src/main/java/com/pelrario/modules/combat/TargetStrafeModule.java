package com.pelrario.modules.combat;

import com.pelrario.Category;

import net.minecraft.class_2561;
import net.minecraft.class_310;

public class TargetStrafeModule extends com.pelrario.Module {

    public int switchTicks = 20;
    private int tick = 0;
    private boolean dir = false;
    private boolean holding = false;

    public TargetStrafeModule() {
        super("TargetStrafe", class_2561.method_43471("pelrario.module.targetstrafe.desc"), Category.COMBAT);
    }

    @Override
    public void onTick(class_310 client) {
        if (client.field_1724 == null || client.field_1690 == null) return;
        boolean hasTarget = false;
        try {
            hasTarget = KillAuraModule.currentTarget != null && KillAuraModule.currentTarget.method_5805();
        } catch (Exception ignored) {}
        if (!hasTarget) {
            release(client);
            tick = 0;
            return;
        }
        tick++;
        if (tick % Math.max(5, switchTicks) == 0) dir = !dir;
        try {
            if (dir) {
                client.field_1690.field_1913.method_23481(true);
                client.field_1690.field_1849.method_23481(false);
            } else {
                client.field_1690.field_1913.method_23481(false);
                client.field_1690.field_1849.method_23481(true);
            }
            holding = true;
        } catch (Exception ignored) {}
    }

    private void release(class_310 client) {
        if (!holding) return;
        holding = false;
        try {
            client.field_1690.field_1913.method_23481(false);
            client.field_1690.field_1849.method_23481(false);
        } catch (Exception ignored) {}
    }

    @Override
    public void onDisable(class_310 client) {
        holding = false;
        tick = 0;
        if (client.field_1690 != null) {
            try {
                client.field_1690.field_1913.method_23481(false);
                client.field_1690.field_1849.method_23481(false);
            } catch (Exception ignored) {}
        }
    }
}
