// Stand-in for Minecraft's DeathScreen (class_418): a click on it is its respawn button.
package net.minecraft;

public class class_418 extends class_437 {
    public class_418() { super(class_2561.method_43471("deathScreen.title")); }

    @Override public boolean method_25402(double mouseX, double mouseY, int button) {
        class_310.method_1551().field_1724.method_7331();
        return true;
    }

    @Override public boolean method_25421() { return false; }
}
