package com.pelrario.modules.player;

import com.pelrario.Category;
import com.pelrario.Module;

import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_310;

public class AutoTotemModule extends Module {
    private int delay = 0;

    public AutoTotemModule() {
        super("AutoTotem", class_2561.method_43471("pelrario.module.autototem.desc"), Category.PLAYER);
    }

    @Override
    public void onTick(class_310 client) {
        if (client.field_1724 == null || client.field_1761 == null) return;
        if (delay > 0) {
            delay--;
            return;
        }
        class_1799 offhand = client.field_1724.method_6079();
        if (!offhand.method_7960() && offhand.method_7909() == class_1802.field_8288) return;
        int totemSlot = -1;
        for (int i = 0; i < client.field_1724.method_31548().method_67533().size(); i++) {
            class_1799 stack = client.field_1724.method_31548().method_67533().get(i);
            if (stack.method_7960()) continue;
            if (stack.method_7909() == class_1802.field_8288) {
                totemSlot = i;
                break;
            }
        }
        if (totemSlot == -1) return;
        int containerSlot = totemSlot < 9 ? totemSlot + 36 : totemSlot;
        // The player inventory's own handler: with another screen open the game drops these clicks
        int syncId = client.field_1724.field_7498.field_7763;
        // Pick up the totem, drop it into the offhand slot (45), and put back whatever was held there
        client.field_1761.method_2906(syncId, containerSlot, 0, class_1713.field_7790, client.field_1724);
        client.field_1761.method_2906(syncId, 45, 0, class_1713.field_7790, client.field_1724);
        if (!client.field_1724.field_7512.method_34255().method_7960()) {
            client.field_1761.method_2906(syncId, containerSlot, 0, class_1713.field_7790, client.field_1724);
        }
        delay = 5;
    }
}
