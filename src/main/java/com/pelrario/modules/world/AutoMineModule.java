package com.pelrario.modules.world;

import com.pelrario.Category;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_239;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3965;
import net.minecraft.class_7923;

/** Mines the block currently highlighted by the crosshair. */
public class AutoMineModule extends com.pelrario.Module {
    public boolean autoTool = true;
    public boolean swing = true;

    public AutoMineModule() { super("AutoMine", class_2561.method_43471("pelrario.module.automine.desc"), Category.WORLD); }

    @Override
    public void onTick(class_310 client) {
        if (client.field_1724 == null || client.field_1687 == null || client.field_1761 == null) return;
        class_239 hit = client.field_1765;
        if (!(hit instanceof class_3965 bhr)) return;
        class_2338 pos = bhr.method_17777();
        class_2680 state = client.field_1687.method_8320(pos);
        if (state.method_26215()) return;

        // Skip unbreakable / dangerous blocks
        try {
            String bid = class_7923.field_41175.method_10221(state.method_26204()).method_12832();
            if (bid.equals("bedrock") || bid.equals("barrier") || bid.contains("command_block")
                || bid.equals("structure_block") || bid.equals("jigsaw") || bid.equals("end_portal")
                || bid.equals("end_gateway") || bid.equals("nether_portal")
                || bid.equals("end_portal_frame") || bid.equals("light")) return;
        } catch (Exception ignored) {}

        if (autoTool) {
            int bestSlot = -1;
            float bestSpeed = 1.0f;
            for (int i = 0; i < 9; i++) {
                class_1799 stack = client.field_1724.method_31548().method_5438(i);
                if (stack.method_7960()) continue;
                try {
                    float speed = stack.method_7924(state);
                    if (speed > bestSpeed) { bestSpeed = speed; bestSlot = i; }
                } catch (Exception ignored) {}
            }
            if (bestSlot != -1) client.field_1724.method_31548().method_61496(bestSlot);
        }

        client.field_1761.method_2902(bhr.method_17777(), bhr.method_17780());
        if (swing) {
            try { client.field_1724.method_6104(class_1268.field_5808); } catch (Exception ignored) {}
        }
        // Clear accumulated fall distance
        client.field_1724.field_6017 = 0.0;
    }
}
