// Stand-in for Minecraft's PlayerMoveC2SPacket (class_2828) with its Full and OnGroundOnly forms.
package net.minecraft;

public abstract class class_2828 implements class_2596<Object> {
    public final boolean onGround;

    protected class_2828(boolean onGround) { this.onGround = onGround; }

    public static class class_2830 extends class_2828 {
        public final double x, y, z;

        /**
         * Yaw, pitch and horizontal collision are dropped; the game's packet keeps them.
         */
        public class_2830(double x, double y, double z, float yaw, float pitch, boolean onGround, boolean horizontalCollision) {
            super(onGround); this.x = x; this.y = y; this.z = z;
        }

        @Override public String toString() { return String.format("move %.4f %.4f %.4f onGround=%s", x, y, z, onGround); }
    }

    public static class class_5911 extends class_2828 {
        public class_5911(boolean onGround, boolean horizontalCollision) { super(onGround); }

        @Override public String toString() { return "onGround=" + onGround; }
    }
}
