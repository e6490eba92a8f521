package com.pelrario.modules.combat;

import com.pelrario.Category;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_239;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3966;
import net.minecraft.class_7923;

public class AutoWeaponModule extends com.pelrario.Module {

    public AutoWeaponModule() {
        super("AutoWeapon", class_2561.method_43471("pelrario.module.autoweapon.desc"), Category.COMBAT);
    }

    @Override
    public void onTick(class_310 client) {
        if (client.field_1724 == null) return;
        if (!client.field_1690.field_1886.method_1434()) return;

        class_239 hit = client.field_1765;
        if (!(hit instanceof class_3966 entityHit)) return;
        if (!(entityHit.method_17782() instanceof class_1309)) return;

        int bestSlot = -1;
        int bestScore = weaponScore(client.field_1724.method_31548().method_5438(client.field_1724.method_31548().method_67532()));

        for (int i = 0; i < 9; i++) {
            int score = weaponScore(client.field_1724.method_31548().method_5438(i));
            if (score > bestScore) {
                bestScore = score;
                bestSlot = i;
            }
        }
        if (bestSlot != -1) {
            client.field_1724.method_31548().method_61496(bestSlot);
        }
    }

    private int weaponScore(class_1799 stack) {
        if (stack.method_7960()) return -1;
        String id;
        try {
            id = class_7923.field_41178.method_10221(stack.method_7909()).method_12832();
        } catch (Exception e) {
            return -1;
        }
        boolean weapon = id.contains("sword") || id.endsWith("_axe") || id.contains("trident") || id.contains("mace");
        if (!weapon) return -1;
        int base;
        if (id.contains("netherite")) base = 50;
        else if (id.contains("diamond")) base = 40;
        else if (id.contains("iron")) base = 30;
        else if (id.contains("stone")) base = 20;
        else base = 10;
        if (id.contains("sword")) base += 6;
        else if (id.contains("axe")) base += 8;
        else if (id.contains("trident")) base += 7;
        else if (id.contains("mace")) base += 9;
        return base;
    }
}
