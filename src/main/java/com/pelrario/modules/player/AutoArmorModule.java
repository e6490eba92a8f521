package com.pelrario.modules.player;

import com.pelrario.Category;
import com.pelrario.Module;

import net.minecraft.class_1304;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_7923;

public class AutoArmorModule extends Module {
    private int delay = 0;

    public AutoArmorModule() {
        super("AutoArmor", class_2561.method_43471("pelrario.module.autoarmor.desc"), Category.PLAYER);
    }

    @Override
    public void onTick(class_310 client) {
        if (client.field_1724 == null || client.field_1761 == null) return;
        if (delay > 0) {
            delay--;
            return;
        }
        class_1304[] slots = { class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166 };
        for (int s = 0; s < slots.length; s++) {
            class_1304 eqSlot = slots[s];
            class_1799 worn = client.field_1724.method_6118(eqSlot);
            int bestScore = armorScore(worn);
            int bestIdx = -1;
            for (int i = 0; i < client.field_1724.method_31548().method_67533().size(); i++) {
                class_1799 stack = client.field_1724.method_31548().method_67533().get(i);
                if (stack.method_7960()) continue;
                if (slotOf(stack) != eqSlot) continue;
                int score = armorScore(stack);
                if (score > bestScore) {
                    bestScore = score;
                    bestIdx = i;
                }
            }
            if (bestIdx != -1) {
                // Hotbar indices 0-8 sit at container slots 36-44
                int containerSlot = bestIdx < 9 ? bestIdx + 36 : bestIdx;
                // The player inventory's own handler: with another screen open the game drops these clicks
                int syncId = client.field_1724.field_7498.field_7763;
                // Pick up the piece, drop it on its armor slot (5-8, head to feet), and put back the piece worn there
                client.field_1761.method_2906(syncId, containerSlot, 0, class_1713.field_7790, client.field_1724);
                client.field_1761.method_2906(syncId, 5 + s, 0, class_1713.field_7790, client.field_1724);
                if (!client.field_1724.field_7498.method_34255().method_7960()) {
                    client.field_1761.method_2906(syncId, containerSlot, 0, class_1713.field_7790, client.field_1724);
                }
                delay = 5;
                return;
            }
        }
    }

    private class_1304 slotOf(class_1799 stack) {
        String id;
        try {
            id = class_7923.field_41178.method_10221(stack.method_7909()).method_12832();
        } catch (Exception e) {
            return null;
        }
        if (id.endsWith("_helmet") || id.equals("turtle_helmet")) return class_1304.field_6169;
        if (id.endsWith("_chestplate") || id.equals("elytra")) return class_1304.field_6174;
        if (id.endsWith("_leggings")) return class_1304.field_6172;
        if (id.endsWith("_boots")) return class_1304.field_6166;
        return null;
    }

    private int armorScore(class_1799 stack) {
        if (stack.method_7960()) return -1;
        if (slotOf(stack) == null) return -1;
        String id;
        try {
            id = class_7923.field_41178.method_10221(stack.method_7909()).method_12832();
        } catch (Exception e) {
            return 0;
        }
        int base;
        if (id.contains("netherite")) base = 500;
        else if (id.contains("diamond")) base = 400;
        else if (id.contains("iron")) base = 300;
        else if (id.contains("chainmail")) base = 200;
        else if (id.contains("gold")) base = 190;
        else if (id.contains("turtle")) base = 180;
        else if (id.contains("leather")) base = 100;
        else base = 50;
        try {
            base += (stack.method_7936() - stack.method_7919()) / 50;
        } catch (Exception ignored) {}
        return base;
    }
}
