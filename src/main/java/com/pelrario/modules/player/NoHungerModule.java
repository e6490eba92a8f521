/*
 * Each tick, depending on its flags, sets the client player's food values to 20 and heals it by
 * healPerTick while it is alive and below maximum health. It then queues the same changes for the
 * server-side player found by UUID. The server step runs only when method_1576 returns a server.
 */
package com.pelrario.modules.player;

import com.pelrario.Category;

import net.minecraft.class_1132;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3222;

public class NoHungerModule extends com.pelrario.Module {
    public boolean autoHeal = true;
    /**
     * Added on each tick to both copies, e.g. 0.2 per tick gives 4.0 health over 20 ticks.
     */
    public float healPerTick = 0.2f;
    public boolean keepFull = true;

    public NoHungerModule() { super("NoHunger", class_2561.method_43471("pelrario.module.nohunger.desc"), Category.PLAYER); }

    @Override
    public void onTick(class_310 client) {
        if (client.field_1724 == null) return;
        if (keepFull) { try { client.field_1724.method_7344().method_7585(20, 20f); } catch (Exception ignored) {} }
        if (autoHeal) {
            try {
                // Healing stops at maximum health and is skipped for a dead player.
                if (client.field_1724.method_6032() < client.field_1724.method_6063() && client.field_1724.method_5805()) {
                    client.field_1724.method_6025(healPerTick);
                }
            } catch (Exception ignored) {}
        }
        try {
            // Without a server, only the client-side copy is changed.
            class_1132 server = client.method_1576(); if (server == null) return;
            class_3222 serverPlayer = server.method_3760().method_14602(client.field_1724.method_5667());
            if (serverPlayer == null) return;
            // the server player belongs to the server thread: change it there
            server.execute(() -> {
                if (keepFull) { try { serverPlayer.method_7344().method_7585(20, 20f); } catch (Exception ignored) {} }
                if (autoHeal) {
                    try {
                        if (serverPlayer.method_6032() < serverPlayer.method_6063() && serverPlayer.method_5805()) {
                            serverPlayer.method_6025(healPerTick);
                        }
                    } catch (Exception ignored) {}
                }
            });
        } catch (Exception ignored) {}
    }
}
