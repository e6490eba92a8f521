package com.pelrario.modules.movement;

import com.pelrario.Category;

import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_310;

public class AirJumpModule extends com.pelrario.Module {
    public int extraJumps = 1;
    private int jumpsLeft = 1;
    private boolean wasJump = false;
    public AirJumpModule() { super("AirJump", class_2561.method_43471("pelrario.module.airjump.desc"), Category.MOVEMENT); }
    @Override public void onTick(class_310 client) {
        if (client.field_1724 == null || client.field_1690 == null) return;
        if (client.field_1724.method_31549().field_7479) { jumpsLeft = Math.max(1, extraJumps); return; }
        boolean pressed;
        try {
            pressed = client.field_1690.field_1903.method_1434();
        } catch (Exception e) {
            return;
        }
        // The player's own jump runs before this: a press begun on the ground is the ground jump, not an air jump
        if (client.field_1724.method_24828()) { jumpsLeft = Math.max(1, extraJumps); wasJump = true; return; }
        if (pressed && !wasJump && jumpsLeft > 0) {
            try {
                class_243 v = client.field_1724.method_18798();
                client.field_1724.method_18800(v.field_1352, 0.42, v.field_1350);
                client.field_1724.field_6017 = 0;
            } catch (Exception ignored) {}
            jumpsLeft--;
        }
        wasJump = pressed;
    }
    @Override public void onDisable(class_310 client) { jumpsLeft = Math.max(1, extraJumps); wasJump = false; }
}
