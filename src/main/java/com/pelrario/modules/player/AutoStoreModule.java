package com.pelrario.modules.player;

import com.pelrario.Category;
import com.pelrario.Module;

import net.minecraft.class_1707;
import net.minecraft.class_1713;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_476;

public class AutoStoreModule extends Module {
    public int delayTicks = 3;

    private int tickCounter = 0;

    public AutoStoreModule() {
        super("AutoStore", class_2561.method_43471("pelrario.module.autostore.desc"), Category.PLAYER);
    }

    @Override
    public void onTick(class_310 client) {
        if (client.field_1724 == null || client.field_1761 == null) return;
        if (!(client.field_1755 instanceof class_476)) return;
        if (!(client.field_1724.field_7512 instanceof class_1707 handler)) return;
        tickCounter++;
        if (tickCounter < delayTicks) return;
        tickCounter = 0;
        // Player inventory slots follow right after the container's own slots
        int containerSize = handler.method_17388() * 9;
        for (int k = 0; k < 27; k++) {
            int slot = containerSize + k;
            if (slot >= handler.field_7761.size()) break;
            if (handler.method_7611(slot).method_7681()) {
                client.field_1761.method_2906(handler.field_7763, slot, 0, class_1713.field_7794, client.field_1724);
                return;
            }
        }
    }
}
