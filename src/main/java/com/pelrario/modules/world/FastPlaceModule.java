package com.pelrario.modules.world;

import com.pelrario.Category;

import net.minecraft.class_1268;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_239;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3965;

/** Places a block at the looked position every tick while the use key is held. */
public class FastPlaceModule extends com.pelrario.Module {
    public FastPlaceModule() { super("FastPlace", class_2561.method_43471("pelrario.module.fastplace.desc"), Category.WORLD); }

    @Override
    public void onTick(class_310 client) {
        if (client.field_1724 == null || client.field_1761 == null) return;
        if (!client.field_1690.field_1904.method_1434()) return;
        class_239 hit = client.field_1765;
        if (!(hit instanceof class_3965 bhr)) return;
        if (bhr.method_17783() == class_239.class_240.field_1333) return;

        class_1268 hand = null;
        class_1799 main = client.field_1724.method_6047();
        if (!main.method_7960() && main.method_7909() instanceof class_1747) {
            hand = class_1268.field_5808;
        } else {
            class_1799 off = client.field_1724.method_6079();
            if (!off.method_7960() && off.method_7909() instanceof class_1747) {
                hand = class_1268.field_5810;
            }
        }
        if (hand == null) return;

        try {
            client.field_1761.method_2896(client.field_1724, hand, bhr);
            client.field_1724.method_6104(hand);
        } catch (Exception ignored) {}
    }
}
