package com.pelrario.modules.movement;

import com.pelrario.Category;
import com.pelrario.Module;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_5134;

public class StepModule extends Module {
    public float height = 2.0f;
    private double oldHeight = 0.6;

    public StepModule() {
        super("Step", class_2561.method_43471("pelrario.module.step.desc"), Category.MOVEMENT);
    }

    @Override
    public void onEnable(class_310 client) {
        if (client.field_1724 == null) return;
        try {
            if (client.field_1724.method_5996(class_5134.field_47761) != null) {
                oldHeight = client.field_1724.method_5996(class_5134.field_47761).method_6201();
                client.field_1724.method_5996(class_5134.field_47761).method_6192(height);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDisable(class_310 client) {
        if (client.field_1724 == null) return;
        try {
            if (client.field_1724.method_5996(class_5134.field_47761) != null) {
                client.field_1724.method_5996(class_5134.field_47761).method_6192(oldHeight);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTick(class_310 client) {
        if (client.field_1724 == null) return;
        try {
            if (client.field_1724.method_5996(class_5134.field_47761) != null &&
                client.field_1724.method_5996(class_5134.field_47761).method_6201() != height) {
                client.field_1724.method_5996(class_5134.field_47761).method_6192(height);
            }
        } catch (Exception e) {}
    }
}
