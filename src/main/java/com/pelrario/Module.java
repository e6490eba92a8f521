package com.pelrario;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import org.lwjgl.glfw.GLFW;

/** Base of every module: switched on and off as a whole, ticked once a client tick while on. */
public abstract class Module {
    private final String name;
    private final class_2561 description;
    private final Category category;
    private final int key;
    private boolean enabled = false;

    protected Module(String name, class_2561 description, Category category) {
        this(name, description, category, GLFW.GLFW_KEY_UNKNOWN);
    }

    protected Module(String name, class_2561 description, Category category, int key) {
        this.name = name;
        this.description = description;
        this.category = category;
        this.key = key;
    }

    public boolean isEnabled() { return enabled; }

    public void toggle(class_310 client) { setEnabled(!enabled, client); }

    public void setEnabled(boolean on, class_310 client) {
        if (enabled == on) return;
        enabled = on;
        if (on) onEnable(client);
        else onDisable(client);
        ConfigManager.requestSave();
    }

    public void onEnable(class_310 client) {}
    public void onDisable(class_310 client) {}
    public void onTick(class_310 client) {}

    public String getName() { return name; }
    public class_2561 getDescription() { return description; }
    public Category getCategory() { return category; }
    public int getKey() { return key; }
}
