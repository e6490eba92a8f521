package com.pelrario.modules.render;

import com.pelrario.Category;

import net.minecraft.class_2561;

public class OreESPModule extends com.pelrario.Module {
    public int radius = 32;
    public boolean diamond = true, gold = true, iron = true, ancientDebris = true, lapis = true;

    public OreESPModule() { super("OreESP", class_2561.method_43471("pelrario.module.oreesp.desc"), Category.RENDER); }
}
