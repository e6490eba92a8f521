// Stand-in for Minecraft's ServerPlayerEntity (class_3222): the integrated server's side of the client's player.
package net.minecraft;

import java.util.Set;

public class class_3222 extends class_1657 {
    private final class_1657 client;

    public class_3222(class_3218 world, class_1657 client) { super(world, client.method_5477().getString()); this.client = client; }

    /** Teleports; the server sends the new position to the client's player. */
    public boolean method_48105(class_3218 world, double x, double y, double z, Set<?> flags, float yaw, float pitch, boolean resetCamera) {
        method_5808(x, y, z, yaw, pitch);
        client.method_5808(x, y, z, yaw, pitch);
        client.method_18800(0, 0, 0);
        class_310.log("teleport " + client.method_5477().getString() + " to " + client.method_24515() + " in " + world.method_27983().method_29177());
        return true;
    }
}
