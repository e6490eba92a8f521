package com.pelrario.modules.combat;

import com.pelrario.Category;

import net.minecraft.class_1296;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_7923;

public class BowAimbotModule extends com.pelrario.Module {

    public float range = 40.0f;
    public boolean mobs = true;
    public boolean players = false;
    public boolean animals = false;
    public boolean lead = true;
    public double dropPerBlock = 0.06;

    public BowAimbotModule() {
        super("BowAimbot", class_2561.method_43471("pelrario.module.bowaimbot.desc"), Category.COMBAT);
    }

    @Override
    public void onTick(class_310 client) {
        if (client.field_1724 == null || client.field_1687 == null) return;
        String held;
        try {
            held = class_7923.field_41178.method_10221(client.field_1724.method_31548().method_7391().method_7909()).method_12832();
        } catch (Exception e) {
            return;
        }
        if (!held.equals("bow")) return;
        if (!client.field_1690.field_1904.method_1434()) return;

        class_1309 best = null;
        double bestDist = range;
        for (class_1297 e : client.field_1687.method_18112()) {
            if (!(e instanceof class_1309 living)) continue;
            if (living == client.field_1724 || !living.method_5805()) continue;
            double d;
            try {
                d = living.method_5739(client.field_1724);
            } catch (Exception ex) {
                continue;
            }
            if (d > range) continue;
            if (d < 2.0) continue;
            boolean ok = false;
            if (e instanceof class_1657 && players) ok = true;
            else if (e instanceof class_1588 && mobs) ok = true;
            else if (e instanceof class_1296 && animals) ok = true;
            if (!ok) continue;
            if (best == null || d < bestDist) {
                best = living; bestDist = d;
            }
        }
        if (best == null) return;
        try {
            class_243 aim = best.method_5829().method_1005();
            if (lead) {
                class_243 velocity = best.method_18798();
                double t = bestDist * 0.03;
                aim = aim.method_1031(velocity.field_1352 * t, velocity.field_1351 * t, velocity.field_1350 * t);
            }
            // gravity compensation: aim higher by drop
            aim = aim.method_1031(0, bestDist * dropPerBlock, 0);

            class_243 eye = new class_243(client.field_1724.method_23317(), client.field_1724.method_23318() + client.field_1724.method_5751(), client.field_1724.method_23321());
            class_243 diff = aim.method_1020(eye);
            double flat = Math.hypot(diff.field_1352, diff.field_1350);
            float yaw = (float) Math.toDegrees(Math.atan2(-diff.field_1352, diff.field_1350));
            float pitch = (float) -Math.toDegrees(Math.atan2(diff.field_1351, flat));
            client.field_1724.method_36456(yaw);
            client.field_1724.method_36457(pitch);
        } catch (Exception ignored) {
        }
    }
}
