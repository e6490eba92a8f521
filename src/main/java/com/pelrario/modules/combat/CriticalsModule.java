package com.pelrario.modules.combat;

import com.pelrario.Category;

import net.minecraft.class_1309;
import net.minecraft.class_239;
import net.minecraft.class_2561;
import net.minecraft.class_2828;
import net.minecraft.class_310;
import net.minecraft.class_3966;

public class CriticalsModule extends com.pelrario.Module {

    public CriticalsModule() {
        super("Criticals", class_2561.method_43471("pelrario.module.criticals.desc"), Category.COMBAT);
    }

    @Override
    public void onTick(class_310 client) {
        if (client.field_1724 == null || client.method_1562() == null) return;
        if (!client.field_1690.field_1886.method_1434()) return;

        class_239 hit = client.field_1765;
        if (!(hit instanceof class_3966 entityHit)) return;
        if (!(entityHit.method_17782() instanceof class_1309 living)) return;
        if (!living.method_5805()) return;
        try {
            // Only hop when the target is within reach.
            if (living.method_5739(client.field_1724) > 4.5) return;
        } catch (Exception e) {
            return;
        }

        try {
            double x = client.field_1724.method_23317();
            double y = client.field_1724.method_23318();
            double z = client.field_1724.method_23321();
            float yaw = client.field_1724.method_36454();
            float pitch = client.field_1724.method_36455();
            // Small hop sent to the server: up, then back down.
            client.method_1562().method_52787(new class_2828.class_2830(x, y + 0.0625, z, yaw, pitch, false, false));
            client.method_1562().method_52787(new class_2828.class_2830(x, y, z, yaw, pitch, false, false));
        } catch (Exception ignored) {
        }
    }
}
