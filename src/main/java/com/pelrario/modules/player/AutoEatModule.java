package com.pelrario.modules.player;

import com.pelrario.Category;
import com.pelrario.Module;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_4174;
import net.minecraft.class_9334;

public class AutoEatModule extends Module {
    public int hungerThreshold = 14;
    private int oldSlot = -1;
    private boolean eating = false;

    public AutoEatModule() {
        super("AutoEat", class_2561.method_43471("pelrario.module.autoeat.desc"), Category.PLAYER);
    }

    @Override
    public void onTick(class_310 client) {
        if (client.field_1724 == null || client.field_1761 == null) return;
        if (client.field_1724.method_7344().method_7586() > hungerThreshold) {
            stopEating(client);
            return;
        }
        if (eating) {
            class_1799 cur = client.field_1724.method_31548().method_5438(client.field_1724.method_31548().method_67532());
            if (!isFood(cur)) {
                stopEating(client);
                return;
            }
            client.field_1690.field_1904.method_23481(true);
            return;
        }
        int foodSlot = -1;
        for (int i = 0; i < 9; i++) {
            class_1799 stack = client.field_1724.method_31548().method_5438(i);
            if (isFood(stack)) {
                foodSlot = i;
                break;
            }
        }
        if (foodSlot == -1) return;
        oldSlot = client.field_1724.method_31548().method_67532();
        client.field_1724.method_31548().method_61496(foodSlot);
        eating = true;
        client.field_1690.field_1904.method_23481(true);
        try {
            client.field_1761.method_2919(client.field_1724, class_1268.field_5808);
        } catch (Exception e) {}
    }

    private void stopEating(class_310 client) {
        if (!eating) return;
        eating = false;
        try {
            client.field_1690.field_1904.method_23481(false);
        } catch (Exception e) {}
        if (oldSlot != -1) {
            try {
                client.field_1724.method_31548().method_61496(oldSlot);
            } catch (Exception ignored) {}
            oldSlot = -1;
        }
    }

    private boolean isFood(class_1799 stack) {
        if (stack.method_7960()) return false;
        class_4174 food = stack.method_58694(class_9334.field_50075);
        return food != null;
    }

    @Override
    public void onDisable(class_310 client) {
        eating = false;
        oldSlot = -1;
        if (client.field_1690 != null) {
            try {
                client.field_1690.field_1904.method_23481(false);
            } catch (Exception ignored) {}
        }
    }
}
