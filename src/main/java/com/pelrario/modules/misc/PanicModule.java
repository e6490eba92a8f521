package com.pelrario.modules.misc;

import com.pelrario.Category;

import net.minecraft.class_2561;

public class PanicModule extends com.pelrario.Module {
    public PanicModule() { super("Panic", class_2561.method_43471("pelrario.module.panic.desc"), Category.MISC); }
}
