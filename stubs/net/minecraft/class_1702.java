// Stand-in for Minecraft's HungerManager (class_1702).
package net.minecraft;

public class class_1702 {
    private int foodLevel = 20;
    private float saturation = 5;

    public int method_7586() { return foodLevel; }
    public void method_7580(int level) { foodLevel = level; }
    public void method_7585(int food, float saturation) {
        foodLevel = Math.max(0, Math.min(20, foodLevel + food));
        this.saturation = Math.max(0, Math.min(foodLevel, this.saturation + saturation));
    }
}
