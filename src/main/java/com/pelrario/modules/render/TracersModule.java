package com.pelrario.modules.render;

import com.pelrario.Category;

import net.minecraft.class_2561;

public class TracersModule extends com.pelrario.Module {
    public TracersModule() { super("Tracers", class_2561.method_43471("pelrario.module.tracers.desc"), Category.RENDER); }
}
