/*
 * Registers the ArmorHUD entry in the RENDER category with its description key; it adds no
 * behaviour of its own.
 */
package com.pelrario.modules.render;

import com.pelrario.Category;

import net.minecraft.class_2561;

public class ArmorHUDModule extends com.pelrario.Module {
    public ArmorHUDModule() { super("ArmorHUD", class_2561.method_43471("pelrario.module.armorhud.desc"), Category.RENDER); }
}
