package com.pelrario.modules.world;

import com.pelrario.Category;

import net.minecraft.class_1268;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3965;

/** Places a block from the hotbar under the player's feet when the block below that is solid ground. */
public class ScaffoldModule extends com.pelrario.Module {
    public ScaffoldModule() { super("Scaffold", class_2561.method_43471("pelrario.module.scaffold.desc"), Category.WORLD); }

    @Override
    public void onTick(class_310 client) {
        if (client.field_1724 == null || client.field_1687 == null) return;
        if (client.field_1761 == null) return;

        class_2338 target = client.field_1724.method_24515().method_10074();
        if (!client.field_1687.method_8320(target).method_26215()) return; // already filled below

        class_2338 support = target.method_10074();
        if (client.field_1687.method_8320(support).method_26215()) return; // no support block underneath

        // Find a block in the hotbar
        int blockSlot = -1;
        for (int i = 0; i < 9; i++) {
            class_1799 stack = client.field_1724.method_31548().method_5438(i);
            if (!stack.method_7960() && stack.method_7909() instanceof class_1747) { blockSlot = i; break; }
        }
        if (blockSlot == -1) return;

        int oldSlot = client.field_1724.method_31548().method_67532();
        client.field_1724.method_31548().method_61496(blockSlot);

        class_3965 bhr = new class_3965(
            new class_243(support.method_10263() + 0.5, support.method_10264() + 1.0, support.method_10260() + 0.5),
            class_2350.field_11036, support, false);
        try {
            client.field_1761.method_2896(client.field_1724, class_1268.field_5808, bhr);
        } catch (Exception ignored) {}
        client.field_1724.method_31548().method_61496(oldSlot);
    }
}
