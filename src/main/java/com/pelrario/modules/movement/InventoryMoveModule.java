package com.pelrario.modules.movement;

import com.pelrario.Category;
import com.pelrario.gui.ClickGuiScreen;

import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_408;
import net.minecraft.class_476;
import net.minecraft.class_481;
import net.minecraft.class_490;

public class InventoryMoveModule extends com.pelrario.Module {
    public double speed = 0.22;
    public InventoryMoveModule() { super("InventoryMove", class_2561.method_43471("pelrario.module.inventorymove.desc"), Category.MOVEMENT); }
    @Override public void onTick(class_310 client) {
        if (client.field_1724 == null || client.field_1687 == null || client.field_1690 == null) return;
        if (!(client.field_1755 instanceof class_490) && !(client.field_1755 instanceof class_476) && !(client.field_1755 instanceof class_481) && !(client.field_1755 instanceof ClickGuiScreen)) return;
        if (client.field_1755 instanceof class_408) return;
        if (client.field_1724.method_31549().field_7479) return;
        float forward = 0f; float sideways = 0f;
        try {
            if (client.field_1690.field_1894.method_1434()) forward += 1f;
            if (client.field_1690.field_1881.method_1434()) forward -= 1f;
            if (client.field_1690.field_1913.method_1434()) sideways += 1f;
            if (client.field_1690.field_1849.method_1434()) sideways -= 1f;
        } catch (Exception e) { return; }
        if (forward == 0f && sideways == 0f) return;
        try {
            double yawR = Math.toRadians(client.field_1724.method_36454());
            double sin = Math.sin(yawR); double cos = Math.cos(yawR);
            double mx = (-sin * forward + cos * sideways) * speed;
            double mz = (cos * forward + sin * sideways) * speed;
            class_243 v = client.field_1724.method_18798();
            if (client.field_1724.method_24828()) client.field_1724.method_18800(mx, v.field_1351, mz);
            else client.field_1724.method_18800(v.field_1352 + mx * 0.15, v.field_1351, v.field_1350 + mz * 0.15);
            if (client.field_1690.field_1903.method_1434() && client.field_1724.method_24828()) client.field_1724.method_18800(mx, 0.42, mz);
        } catch (Exception ignored) {}
    }
}
