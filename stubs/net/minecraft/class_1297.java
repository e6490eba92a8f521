// Stand-in for Minecraft's Entity (class_1297): position, velocity, box, rotation and flags, with a plain move.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    public final class_1937 world;
    private final class_1299 type;
    private final UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private class_243 velocity = class_243.field_1353;
    private float yaw, pitch;
    private boolean onGround, glowing, customNameVisible, sneaking, sprinting;
    private class_2561 customName;
    private class_1297 vehicle;
    public double field_6017;
    public boolean field_5960, field_5976;
    public boolean removed;

    public class_1297(class_1299 type, class_1937 world) { this.type = type; this.world = world; }

    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public class_243 method_18798() { return velocity; }
    public void method_18800(double vx, double vy, double vz) { velocity = new class_243(vx, vy, vz); }
    public void method_18799(class_243 v) { velocity = v; }
    public boolean method_24828() { return onGround; }
    public void method_24830(boolean b) { onGround = b; }
    public float method_5739(class_1297 o) {
        double dx = x - o.x, dy = y - o.y, dz = z - o.z;
        return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
    }
    public boolean method_5805() { return !removed; }
    public class_238 method_5829() {
        double w = type.width() / 2;
        return new class_238(x - w, y, z - w, x + w, y + type.height(), z + w);
    }
    public float method_5751() { return type.height() * 0.85f; }
    public float method_36454() { return yaw; }
    public float method_36455() { return pitch; }
    public void method_36456(float yaw) { this.yaw = yaw; }
    public void method_36457(float pitch) { this.pitch = pitch; }
    public UUID method_5667() { return uuid; }
    public class_2338 method_24515() { return class_2338.method_49637(x, y, z); }
    public void method_5808(double x, double y, double z, float yaw, float pitch) { this.x = x; this.y = y; this.z = z; this.yaw = yaw; this.pitch = pitch; }
    public class_1297 method_5854() { return vehicle; }
    /**
     * Only records the vehicle here; the game also checks whether riding is allowed and adds this
     * entity to the vehicle's passengers.
     */
    public void startRiding(class_1297 vehicle) { this.vehicle = vehicle; }
    /**
     * For both water and lava, only the block at the feet is checked, by its id; the game checks
     * fluids across the bounding box.
     */
    public boolean method_5799() { return world.method_8320(method_24515()).method_26204().id.equals("water"); }
    public boolean method_5771() { return world.method_8320(method_24515()).method_26204().id.equals("lava"); }
    public boolean method_5715() { return sneaking; }
    public void setSneaking(boolean b) { sneaking = b; }
    public boolean isSprinting() { return sprinting; }
    public void method_5728(boolean b) { sprinting = b; }
    public boolean method_5851() { return glowing; }
    public void method_5834(boolean b) { glowing = b; }
    public boolean method_16914() { return customName != null; }
    public class_2561 method_5797() { return customName; }
    public void method_5665(class_2561 name) { customName = name; }
    public boolean method_5807() { return customNameVisible; }
    public void method_5880(boolean b) { customNameVisible = b; }
    public class_2561 method_5477() { return customName != null ? customName : type.method_5897(); }
    public class_1299 method_5864() { return type; }
    /**
     * tickDelta is ignored here; the game interpolates between the previous and current pitch and
     * yaw.
     */
    public class_243 method_5828(float tickDelta) {
        double p = Math.toRadians(pitch), w = Math.toRadians(yaw);
        return new class_243(-Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
    }

    /** One tick of a plain entity: it moves by its velocity, which friction slows. */
    public void tick() {
        // The game's base entity tick does not move the entity; here every plain entity moves and
        // keeps 91% of its velocity each tick.
        move(velocity);
        velocity = new class_243(velocity.field_1352 * 0.91, velocity.field_1351 * 0.91, velocity.field_1350 * 0.91);
    }

    /** Moves by d, one axis at a time, stopping at solid blocks (none with noClip); steps up onto the lowest free height that stepHeight reaches. */
    protected void move(class_243 d) {
        // Collision here tests whole-block solidity at the box corners, axis by axis, unlike the
        // game's collision against block shapes.
        if (field_5960) { x += d.field_1352; y += d.field_1351; z += d.field_1350; onGround = false; return; }
        double ny = y + d.field_1351;
        boolean landed = false;
        if (!free(x, ny, z)) {
            landed = d.field_1351 < 0;
            ny = landed && free(x, Math.floor(ny) + 1, z) ? Math.floor(ny) + 1 : y;
            velocity = new class_243(velocity.field_1352, 0, velocity.field_1350);
        }
        field_5976 = false;
        double nx = x + d.field_1352, nz = z + d.field_1350;
        boolean ground = landed || onGround;
        if (!free(nx, ny, z) || edge(nx, ny, z, ground)) { ny = step(nx, ny, z, ground); if (!free(nx, ny, z) || edge(nx, ny, z, ground)) nx = x; }
        if (!free(nx, ny, nz) || edge(nx, ny, nz, ground)) { ny = step(nx, ny, nz, ground); if (!free(nx, ny, nz) || edge(nx, ny, nz, ground)) nz = z; }
        if (nx == x || nz == z) velocity = new class_243(nx == x ? 0 : velocity.field_1352, velocity.field_1351, nz == z ? 0 : velocity.field_1350);
        if (d.field_1351 < 0 && !landed) field_6017 -= d.field_1351;
        x = nx; y = ny; z = nz;
        onGround = landed || (onGround && d.field_1351 <= 0 && !free(x, y - 0.01, z));
        if (landed) { onLanding(field_6017); field_6017 = 0; }
    }

    protected void onLanding(double fallDistance) {}
    protected double stepHeight() { return 0; }

    private double step(double nx, double ny, double nz, boolean ground) {
        field_5976 = true;
        for (double up = Math.floor(ny) + 1; ground && up - ny <= stepHeight(); up++) if (free(nx, up, nz)) return up;
        return ny;
    }

    /** A sneaking player on the ground does not walk off a ledge. */
    private boolean edge(double nx, double ny, double nz, boolean ground) {
        return sneaking && ground && free(nx, ny - 0.5, nz, 0.01);
    }

    private boolean free(double px, double py, double pz) { return free(px, py, pz, type.height()); }

    private boolean free(double px, double py, double pz, double height) {
        double w = type.width() / 2 - 0.001;
        for (double yy = py; yy < py + height; yy = Math.floor(yy) + 1)
            for (double xx : new double[]{px - w, px + w})
                for (double zz : new double[]{pz - w, pz + w})
                    if (world.method_8320(class_2338.method_49637(xx, yy, zz)).method_26204().isSolid()) return false;
        return true;
    }
}
