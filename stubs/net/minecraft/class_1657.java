// Stand-in for Minecraft's PlayerEntity (class_1657): inventory, abilities, hunger, game mode, screen handler.
package net.minecraft;

public class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661();
    private final class_1656 abilities = new class_1656();
    private final class_1702 hunger = new class_1702();
    public final class_1723 field_7498 = new class_1723(inventory);
    public class_1703 field_7512 = field_7498;
    public class_1536 field_7513;
    private final String name;
    private String gameMode = "survival";

    public class_1657(class_1937 world, String name) { super(class_1299.of("player"), world); this.name = name; }

    public class_1661 method_31548() { return inventory; }
    public class_1656 method_31549() { return abilities; }
    public class_1702 method_7344() { return hunger; }
    public boolean method_68878() { return gameMode.equals("creative"); }
    public boolean method_7325() { return gameMode.equals("spectator"); }
    public String gameMode() { return gameMode; }
    public void setGameMode(String mode) {
        gameMode = mode;
        abilities.field_7478 = !mode.equals("survival");
        // Any mode but survival sets field_7478 here, adventure included, while the game gives
        // adventure the same abilities as survival.
        abilities.field_7479 = mode.equals("spectator") || (abilities.field_7479 && abilities.field_7478);
    }
    public void method_7353(class_2561 message, boolean overlay) { class_310.log((overlay ? "actionbar " : "message ") + name + ": " + message.getString()); }
    @Override public class_2561 method_5477() { return class_2561.method_43470(name); }
    @Override public class_1799 method_6118(class_1304 slot) {
        if (slot == class_1304.field_6173) return inventory.method_7391();
        return inventory.method_5438(slot == class_1304.field_6171 ? 40 : class_1661.armorIndex(slot));
    }
    /**
     * Only survival takes damage here; the game also damages adventure players.
     */
    @Override public void damage(float amount) { if (gameMode.equals("survival")) super.damage(amount); }
    @Override protected double stepHeight() { return method_5996(class_5134.field_47761).method_6201(); }
    @Override protected void onLanding(double fallDistance) { if (fallDistance > 3) damage((float) Math.ceil(fallDistance - 3)); }
}
