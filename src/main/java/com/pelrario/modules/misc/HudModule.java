package com.pelrario.modules.misc;

import com.pelrario.Category;

import net.minecraft.class_2561;

public class HudModule extends com.pelrario.Module {
    public HudModule() { super("HUD", class_2561.method_43471("pelrario.module.hud.desc"), Category.MISC); }
}
