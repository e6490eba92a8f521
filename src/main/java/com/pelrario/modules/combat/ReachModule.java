package com.pelrario.modules.combat;

import com.pelrario.Category;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_5134;

public class ReachModule extends com.pelrario.Module {

    public double blockReach = 6.0;
    public double entityReach = 5.0;

    public ReachModule() {
        super("Reach", class_2561.method_43471("pelrario.module.reach.desc"), Category.COMBAT);
    }

    @Override
    public void onEnable(class_310 client) {
        apply(client, blockReach, entityReach);
    }

    @Override
    public void onTick(class_310 client) {
        apply(client, blockReach, entityReach);
    }

    @Override
    public void onDisable(class_310 client) {
        apply(client, 4.5, 3.0);
    }

    private void apply(class_310 client, double block, double entity) {
        if (client.field_1724 == null) return;
        try {
            if (client.field_1724.method_5996(class_5134.field_47758) != null)
                client.field_1724.method_5996(class_5134.field_47758).method_6192(block);
        } catch (Exception ignored) {}
        try {
            if (client.field_1724.method_5996(class_5134.field_47759) != null)
                client.field_1724.method_5996(class_5134.field_47759).method_6192(entity);
        } catch (Exception ignored) {}
    }
}
