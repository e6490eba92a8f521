package com.pelrario.modules.movement;

import com.pelrario.Category;
import com.pelrario.Module;
import com.pelrario.ModuleManager;

import net.minecraft.class_2561;
import net.minecraft.class_310;

public class SprintModule extends Module {
    public SprintModule() {
        super("Sprint", class_2561.method_43471("pelrario.module.sprint.desc"), Category.MOVEMENT);
    }

    @Override
    public void onTick(class_310 client) {
        if (client.field_1724 == null) return;
        Module noHungerModule = ModuleManager.getByName("NoHunger");
        boolean noHunger = noHungerModule != null && noHungerModule.isEnabled();
        if (client.field_1724.field_6250 > 0 && (noHunger || client.field_1724.method_7344().method_7586() > 6)) {
            client.field_1724.method_5728(true);
        }
    }
}
