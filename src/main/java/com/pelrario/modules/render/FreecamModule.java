/*
 * Lets the client player move freely. onEnable saves position, rotation and the flying flag, then
 * sets flying and field_5960. onTick reapplies both flags each tick and clears fall distance and
 * the method_24830 state. onDisable clears field_5960, restores flying and moves the player back
 * to the saved spot.
 */
package com.pelrario.modules.render;

import com.pelrario.Category;

import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_310;

public class FreecamModule extends com.pelrario.Module {
    /**
     * Filled only by onEnable. If onEnable returned early with no player, savedPos stays null and
     * onDisable restores only the flags, with flying set to false.
     */
    private class_243 savedPos; private float savedYaw, savedPitch; private boolean savedFlying;

    public FreecamModule() { super("Freecam", class_2561.method_43471("pelrario.module.freecam.desc"), Category.RENDER); }

    /** Free camera: disable collision and allow flying; restore position and flight on disable. */
    @Override public void onEnable(class_310 client) {
        if (client.field_1724 == null) return;
        savedPos = new class_243(client.field_1724.method_23317(), client.field_1724.method_23318(), client.field_1724.method_23321());
        savedYaw = client.field_1724.method_36454(); savedPitch = client.field_1724.method_36455();
        savedFlying = client.field_1724.method_31549().field_7479;
        client.field_1724.method_31549().field_7479 = true;
        client.field_1724.field_5960 = true;
    }

    @Override public void onDisable(class_310 client) {
        if (client.field_1724 == null) return;
        client.field_1724.field_5960 = false;
        client.field_1724.method_31549().field_7479 = savedFlying;
        // Returns the player to the saved coordinates and rotation, then calls method_18800 with
        // zeros.
        if (savedPos != null) { client.field_1724.method_5808(savedPos.field_1352, savedPos.field_1351, savedPos.field_1350, savedYaw, savedPitch); client.field_1724.method_18800(0, 0, 0); }
    }

    @Override public void onTick(class_310 client) {
        if (client.field_1724 == null) return;
        // Set every tick, not only in onEnable, so any change to these between ticks lasts at most
        // one tick.
        client.field_1724.field_5960 = true;
        client.field_1724.method_31549().field_7479 = true;
        client.field_1724.field_6017 = 0; // no fall damage
        client.field_1724.method_24830(false);
    }
}
