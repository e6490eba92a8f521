package com.pelrario.modules.combat;

import com.pelrario.Category;

import net.minecraft.class_1268;
import net.minecraft.class_1296;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2828;
import net.minecraft.class_310;

public class KillAuraModule extends com.pelrario.Module {

    public float range = 4.0f;
    public boolean mobs = true;
    public boolean players = false;
    public boolean animals = false;
    public boolean rotate = false;
    public boolean criticals = true;
    public int hitDelay = 10;

    private int delay = 0;
    public static class_1309 currentTarget = null;

    public KillAuraModule() {
        super("KillAura", class_2561.method_43471("pelrario.module.killaura.desc"), Category.COMBAT);
    }

    @Override
    public void onDisable(class_310 client) {
        currentTarget = null;
    }

    @Override
    public void onTick(class_310 client) {
        if (client.field_1724 == null || client.field_1687 == null || client.field_1761 == null) return;
        if (delay > 0) { delay--; return; }

        class_1309 best = null;
        double bestDist = range;
        for (class_1297 e : client.field_1687.method_18112()) {
            if (!(e instanceof class_1309 living)) continue;
            if (living == client.field_1724) continue;
            if (living.method_29504() || !living.method_5805()) continue;
            double d;
            try {
                d = living.method_5739(client.field_1724);
            } catch (Exception ex) {
                continue;
            }
            if (d > range) continue;

            boolean ok = false;
            if (e instanceof class_1657 && players) ok = true;
            else if (e instanceof class_1588 && mobs) ok = true;
            else if (e instanceof class_1296 && animals) ok = true;
            else if (!(e instanceof class_1657) && !(e instanceof class_1588) && !(e instanceof class_1296) && mobs) ok = true;
            if (!ok) continue;

            if (best == null || d < bestDist) { best = living; bestDist = d; }
        }

        if (best == null) { currentTarget = null; return; }
        currentTarget = best;

        if (rotate) {
            try {
                class_243 target = best.method_5829().method_1005();
                class_243 eye = new class_243(client.field_1724.method_23317(), client.field_1724.method_23318() + client.field_1724.method_5751(), client.field_1724.method_23321());
                class_243 diff = target.method_1020(eye);
                double dist = Math.hypot(diff.field_1352, diff.field_1350);
                float yaw = (float) Math.toDegrees(Math.atan2(-diff.field_1352, diff.field_1350));
                float pitch = (float) -Math.toDegrees(Math.atan2(diff.field_1351, dist));
                client.field_1724.method_36456(yaw);
                client.field_1724.method_36457(pitch);
            } catch (Exception ignored) {}
        }

        // Criticals: small upward hop then attack
        if (criticals && client.method_1562() != null) {
            try {
                double x = client.field_1724.method_23317();
                double y = client.field_1724.method_23318();
                double z = client.field_1724.method_23321();
                float yaw = client.field_1724.method_36454();
                float pitch = client.field_1724.method_36455();
                client.method_1562().method_52787(new class_2828.class_2830(x, y + 0.0625, z, yaw, pitch, false, false));
                client.method_1562().method_52787(new class_2828.class_2830(x, y, z, yaw, pitch, false, false));
            } catch (Exception ignored) {}
        }

        try {
            client.field_1761.method_2918(client.field_1724, best);
            client.field_1724.method_6104(class_1268.field_5808);
        } catch (Exception ignored) {}

        delay = Math.max(1, hitDelay);
    }
}
