package com.pelrario.modules.movement;

import com.pelrario.Category;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import org.lwjgl.glfw.GLFW;

public class FlyModule extends com.pelrario.Module {
    public double speed = 1.0;

    public FlyModule() {
        super("Fly", class_2561.method_43471("pelrario.module.fly.desc"), Category.MOVEMENT, GLFW.GLFW_KEY_G);
    }

    @Override
    public void onEnable(class_310 client) {
        if (client.field_1724 == null) return;
        client.field_1724.method_31549().field_7478 = true;
        client.field_1724.method_31549().field_7479 = true;
    }

    @Override
    public void onDisable(class_310 client) {
        if (client.field_1724 == null) return;
        if (!client.field_1724.method_68878() && !client.field_1724.method_7325()) {
            client.field_1724.method_31549().field_7479 = false;
            client.field_1724.method_31549().field_7478 = false;
        }
        client.field_1724.method_31549().method_7248(0.05f);
    }

    @Override
    public void onTick(class_310 client) {
        if (client.field_1724 == null) return;
        client.field_1724.method_31549().field_7478 = true;
        client.field_1724.method_31549().field_7479 = true;

        float flySpeed = (float) (0.05f * speed);
        client.field_1724.method_31549().method_7248(flySpeed);

        client.field_1724.field_6017 = 0;
    }
}
