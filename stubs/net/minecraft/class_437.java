// Stand-in for Minecraft's Screen (class_437): a title and a size; a screen pauses the game unless it says not.
package net.minecraft;

public class class_437 {
    protected final class_2561 title;
    public int field_22789 = 480, field_22790 = 270;

    public class_437(class_2561 title) { this.title = title; }

    public class_2561 method_25440() { return title; }
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_25303(class_310.method_1551().field_1772, title.getString(), field_22789 / 2 - title.getString().length() * 3, 10, 0xFFFFFFFF);
    }
    public boolean method_25402(double mouseX, double mouseY, int button) { return false; }
    public boolean method_25421() { return true; }
}
