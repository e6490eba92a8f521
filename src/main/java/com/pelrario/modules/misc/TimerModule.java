package com.pelrario.modules.misc;

import com.pelrario.Category;

import net.minecraft.class_2561;
import net.minecraft.class_310;

public class TimerModule extends com.pelrario.Module {
    public float speed = 1.5f;

    public TimerModule() {
        super("Timer", class_2561.method_43471("pelrario.module.timer.desc"), Category.MISC);
    }

    @Override
    public void onTick(class_310 client) {
        if (client.field_1724 == null) return;
        if (speed > 1.0f && client.field_1724.method_24828() && client.field_1724.field_6250 > 0) {
            // a tenth of the extra speed a tick (1.5 pushes by 5 %), at most 10 %: a larger push outgrows
            // the friction of ice, and the player speeds up without end
            double push = Math.min(1.1, 1 + (speed - 1) * 0.1);
            client.field_1724.method_18800(client.field_1724.method_18798().field_1352 * push,
                    client.field_1724.method_18798().field_1351,
                    client.field_1724.method_18798().field_1350 * push);
        }
    }
}
