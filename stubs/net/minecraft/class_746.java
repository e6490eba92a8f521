// Stand-in for Minecraft's ClientPlayerEntity (class_746): the player's tick as the game runs it, in its plainest form:
// held keys give the forward and sideways input and walking speed, jump on the ground gives 0.42 upward, gravity in the
// air, flying with the abilities, the eaten or drunk item used up, the vehicle driven.
package net.minecraft;

public class class_746 extends class_1657 {
    private static final double WALK = 0.1 * 0.21600002 / (0.546 * 0.546 * 0.546);
    public class_746(class_638 world) { super(world, "Player"); }

    /**
     * Respawns right here at 0.5, 64, 0.5 with full health; the game's client only asks the
     * server, which places the new player.
     */
    public void method_7331() {
        class_310.log("respawn");
        setHealth(20);
        removed = false;
        method_5808(0.5, 64, 0.5, 0, 0);
        method_18800(0, 0, 0);
        class_310.method_1551().method_1507(null);
    }

    /** A tick; with a screen open the keys move nobody (input false). */
    public void tick(class_315 o, boolean input) {
        if (method_29504()) { field_6250 = field_6212 = 0; return; }
        if (field_6235 > 0) field_6235--;
        effects().values().removeIf(e -> e.tickDown() <= 0);
        class_1656 abilities = method_31549();
        boolean sneak = input && o.field_1832.method_1434();
        setSneaking(sneak && !abilities.field_7479);
        float f = input ? (o.field_1894.method_1434() ? 1 : 0) - (o.field_1881.method_1434() ? 1 : 0) : 0;
        float s = input ? (o.field_1913.method_1434() ? 1 : 0) - (o.field_1849.method_1434() ? 1 : 0) : 0;
        if (method_5715()) { f *= 0.3f; s *= 0.3f; }
        if (method_6115()) { f *= 0.2f; s *= 0.2f; tickUse(o); }
        if (field_6250 <= 0 || method_6115()) method_5728(false);
        field_6250 = f;
        field_6212 = s;
        double yaw = Math.toRadians(method_36454()), sin = Math.sin(yaw), cos = Math.cos(yaw);
        double ix = s * cos - f * sin, iz = f * cos + s * sin;
        class_1297 vehicle = method_5854();
        if (vehicle != null) {
            class_243 v = vehicle.method_18798();
            vehicle.method_18800(v.field_1352 + ix * 0.1, v.field_1351, v.field_1350 + iz * 0.1);
            method_5808(vehicle.method_23317(), vehicle.method_23318() + 0.8, vehicle.method_23321(), method_36454(), method_36455());
            return;
        }
        boolean jump = input && o.field_1903.method_1434();
        if (!method_24828() && jump && !gliding && !abilities.field_7479 && method_6118(class_1304.field_6174).method_7909() == class_7923.field_41178.get("elytra")) gliding = true;
        class_243 v = method_18798();
        double vx = v.field_1352, vy = v.field_1351, vz = v.field_1350;
        double accel;
        if (abilities.field_7479) {
            accel = abilities.method_7252() * (isSprinting() ? 2 : 1);
            if (jump) vy += abilities.method_7252() * 3;
            if (sneak) vy -= abilities.method_7252() * 3;
        } else {
            // Always 0.42 here, with no forward push when sprinting and no Jump Boost, both of
            // which the game's jump adds.
            if (jump && method_24828()) vy = 0.42;
            accel = gliding ? 0 : method_24828() ? WALK * (isSprinting() ? 1.3 : 1) : 0.02;
        }
        method_18800(vx + ix * accel, vy, vz + iz * accel);
        move(method_18798());
        if (method_24828()) gliding = false;
        v = method_18798();
        // Ground friction is fixed at 0.546, as on plain blocks; the game takes it from the
        // slipperiness of the block below, so ice differs.
        double fr = abilities.field_7479 ? 0.91 : method_5799() ? 0.8 : gliding ? 0.99 : method_24828() ? 0.546 : 0.91;
        double ny = abilities.field_7479 ? v.field_1351 * 0.6 : method_5799() ? v.field_1351 * 0.8 - 0.02
                : gliding ? (v.field_1351 - 0.01) * 0.99 : (v.field_1351 - 0.08) * 0.98;
        method_18800(v.field_1352 * fr, ny, v.field_1350 * fr);
        if (abilities.field_7479 || method_5799()) field_6017 = 0;
    }

    /** Starts using the held item (food, potion, bow) as the use key does. */
    public void startUsing() { usingTicks = 0; }

    private void tickUse(class_315 o) {
        class_1799 held = method_31548().method_7391();
        if (!o.field_1904.method_1434() || held.method_7960()) { usingTicks = -1; return; }
        if (++usingTicks < 32 || held.method_7909().tool != null) return;
        usingTicks = -1;
        class_310.log("consumed " + held.method_7909());
        if (held.method_58694(class_9334.field_50075) != null)
            method_7344().method_7585(held.method_58694(class_9334.field_50075).nutrition(), held.method_58694(class_9334.field_50075).saturation());
        held.method_7934(1);
        if (held.method_7909().id.equals("potion")) method_31548().method_5447(method_31548().method_67532(), new class_1799(class_7923.field_41178.get("glass_bottle"), 1));
    }
}
