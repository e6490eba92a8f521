package com.pelrario.gui;

import com.pelrario.Category;
import com.pelrario.Module;
import com.pelrario.ModuleManager;

import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;

/** A column a category, listing its modules; a left click toggles one, the hovered one's description shows below. */
public class ClickGuiScreen extends class_437 {
    private static final int LEFT = 4, TOP = 20, COLUMN = 78, ROW = 12;
    private static final int ENABLED = 0xFF55FF55, DISABLED = 0xFFFFFFFF, HEADER = 0xFFFFAA00;

    public ClickGuiScreen() {
        super(class_2561.method_43471("pelrario.gui.title"));
    }

    private static List<Module> column(Category c) {
        return ModuleManager.getModules().stream().filter(m -> m.getCategory() == c).toList();
    }

    private Module moduleAt(double x, double y) {
        int col = (int) Math.floor((x - LEFT) / COLUMN), row = (int) Math.floor((y - TOP - ROW) / ROW);
        if (x < LEFT || col >= Category.values().length || row < 0) return null;
        List<Module> modules = column(Category.values()[col]);
        return row < modules.size() ? modules.get(row) : null;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        var text = class_310.method_1551().field_1772;
        context.method_25303(text, method_25440().getString(), LEFT, 6, HEADER);
        for (Category c : Category.values()) {
            int x = LEFT + c.ordinal() * COLUMN;
            context.method_25303(text, c.name(), x, TOP, HEADER);
            List<Module> modules = column(c);
            for (int i = 0; i < modules.size(); i++) {
                Module m = modules.get(i);
                context.method_25303(text, m.getName(), x, TOP + ROW * (i + 1), m.isEnabled() ? ENABLED : DISABLED);
            }
        }
        Module hovered = moduleAt(mouseX, mouseY);
        if (hovered != null) context.method_25303(text, hovered.getDescription().getString(), LEFT, field_22790 - ROW, DISABLED);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        Module m = moduleAt(mouseX, mouseY);
        if (button != 0 || m == null) return false;
        m.toggle(class_310.method_1551());
        return true;
    }

    @Override
    public boolean method_25421() { return false; }
}
