package com.pelrario.modules.player;

import com.pelrario.Category;
import com.pelrario.Module;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_7923;

public class AutoPotionModule extends Module {
    public float minHealth = 12.0f;

    private int drinkTimer = -1;
    private int oldSlot = -1;

    public AutoPotionModule() {
        super("AutoPotion", class_2561.method_43471("pelrario.module.autopotion.desc"), Category.PLAYER);
    }

    @Override
    public void onTick(class_310 client) {
        if (client.field_1724 == null || client.field_1761 == null) return;
        if (drinkTimer >= 0) {
            drinkTimer--;
            try {
                client.field_1690.field_1904.method_23481(true);
            } catch (Exception ignored) {}
            if (drinkTimer <= 0 || client.field_1724.method_6032() >= client.field_1724.method_6063()) {
                finishDrink(client);
            }
            return;
        }
        if (client.field_1724.method_6032() >= minHealth) return;
        int slot = -1;
        for (int i = 0; i < 9; i++) {
            class_1799 stack = client.field_1724.method_31548().method_5438(i);
            if (isDrinkablePotion(stack)) { slot = i; break; }
        }
        if (slot == -1) return;
        oldSlot = client.field_1724.method_31548().method_67532();
        client.field_1724.method_31548().method_61496(slot);
        drinkTimer = 45;
        try {
            client.field_1690.field_1904.method_23481(true);
            client.field_1761.method_2919(client.field_1724, class_1268.field_5808);
        } catch (Exception ignored) {}
    }

    private boolean isDrinkablePotion(class_1799 stack) {
        if (stack.method_7960()) return false;
        String id;
        try {
            id = class_7923.field_41178.method_10221(stack.method_7909()).method_12832();
        } catch (Exception e) {
            return false;
        }
        return id.contains("potion") && !id.contains("splash") && !id.contains("lingering");
    }

    private void finishDrink(class_310 client) {
        drinkTimer = -1;
        try {
            client.field_1690.field_1904.method_23481(false);
        } catch (Exception ignored) {}
        if (oldSlot != -1) {
            try { client.field_1724.method_31548().method_61496(oldSlot); } catch (Exception ignored) {}
            oldSlot = -1;
        }
    }

    @Override
    public void onDisable(class_310 client) {
        drinkTimer = -1;
        oldSlot = -1;
        if (client.field_1690 != null) {
            try {
                client.field_1690.field_1904.method_23481(false);
            } catch (Exception ignored) {}
        }
    }
}
