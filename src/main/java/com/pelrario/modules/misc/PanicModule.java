package com.pelrario.modules.misc;

import com.pelrario.Category;
import com.pelrario.ModuleManager;

import net.minecraft.class_2561;
import net.minecraft.class_310;

public class PanicModule extends com.pelrario.Module {
    public PanicModule() { super("Panic", class_2561.method_43471("pelrario.module.panic.desc"), Category.MISC); }
    /** Switches every enabled module off, this one included. */
    @Override public void onEnable(class_310 client) {
        for (com.pelrario.Module m : ModuleManager.getModules()) if (m.isEnabled()) m.setEnabled(false, client);
    }
}
