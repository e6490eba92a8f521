package com.pelrario.modules.combat;

import com.pelrario.Category;

import net.minecraft.class_1268;
import net.minecraft.class_1296;
import net.minecraft.class_1309;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_239;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3966;

public class TriggerBotModule extends com.pelrario.Module {

    public float range = 4.5f;
    public boolean players = false;
    public boolean mobs = true;
    public boolean animals = false;

    private int delay = 0;

    public TriggerBotModule() {
        super("TriggerBot", class_2561.method_43471("pelrario.module.triggerbot.desc"), Category.COMBAT);
    }

    @Override
    public void onTick(class_310 client) {
        if (client.field_1724 == null || client.field_1761 == null) return;
        if (delay > 0) { delay--; return; }

        class_239 hit = client.field_1765;
        if (!(hit instanceof class_3966 entityHit)) return;
        if (!(entityHit.method_17782() instanceof class_1309 target)) return;
        if (!target.method_5805()) return;

        try {
            if (target.method_5739(client.field_1724) > range) return;
        } catch (Exception e) {
            return;
        }

        boolean ok = false;
        if (target instanceof class_1657 && players) ok = true;
        else if (target instanceof class_1588 && mobs) ok = true;
        else if (target instanceof class_1296 && animals) ok = true;
        if (!ok) return;

        try {
            client.field_1761.method_2918(client.field_1724, target);
            client.field_1724.method_6104(class_1268.field_5808);
        } catch (Exception ignored) {}

        // Fixed 8-tick cooldown between attacks
        delay = 8;
    }
}
