/*
 * Watches the player's death flag each tick. When the player goes from alive to dead, it stores
 * the block position and a dimension string in shared static fields and re-adds a named waypoint
 * through WaypointsModule. When the player goes from dead to alive, it sets awaiting and sends a
 * chat prompt with the stored coordinates. answerYes and answerNo both clear awaiting; answerYes
 * looks up the saved dimension among the server's world keys and moves the server-side player
 * there, reporting the outcome in chat.
 */
package com.pelrario.modules.player;

import com.pelrario.Category;
import com.pelrario.modules.world.WaypointsModule;

import java.util.Collections;

import net.minecraft.class_1132;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;

public class DeathBackModule extends com.pelrario.Module {
    /**
     * Static so the static answer methods can read it. answerYes never clears it, so a later yes
     * repeats the trip until the next death overwrites it.
     */
    public static class_2338 deathPos = null;
    public static String deathDim = null;
    public static boolean awaiting = false;
    /**
     * Holds the death flag from the previous tick, so capture and prompt each run once per death
     * rather than on every tick spent dead.
     */
    private boolean wasDead = false;
    public DeathBackModule() { super("DeathBack", class_2561.method_43471("pelrario.module.deathback.desc"), Category.PLAYER); }
    @Override public void onTick(class_310 client) {
        if (client.field_1724 == null) return;
        // If the check throws, the tick is skipped and wasDead is left unchanged, so the edge is
        // still caught on a later tick.
        boolean dead; try { dead = client.field_1724.method_29504(); } catch (Exception e) { return; }
        if (dead && !wasDead) {
            wasDead = true;
            try {
                deathPos = client.field_1724.method_24515().method_10062();
                deathDim = WaypointsModule.currentDim(client);
                awaiting = false;
                try {
                    String lang = client.method_1526().method_4669();
                    // The waypoint name follows the client language: a code starting with "tr"
                    // picks the alternative word, while any other code or null gives "Death".
                    // Removing before adding drops the previous entry of that name first.
                    String wpName = (lang != null && lang.startsWith("tr")) ? "\u00d6l\u00fcm" : "Death";
                    // Waypoint errors are caught on their own, so the position and dimension
                    // captured above are kept.
                    WaypointsModule.remove(wpName); WaypointsModule.add(wpName, client);
                } catch (Exception ignored) {}
            } catch (Exception ignored) {}
        }
        if (!dead && wasDead) {
            wasDead = false;
            // If capture threw, deathPos may still be null or hold an earlier death, so the prompt
            // is only sent when a position exists.
            if (deathPos != null) {
                awaiting = true;
                try { client.field_1724.method_7353(class_2561.method_43469("pelrario.mod.deathback.ask", deathPos.method_10263(), deathPos.method_10264(), deathPos.method_10260()), false); } catch (Exception ignored) {}
            }
        }
    }
    /**
     * Only the edge state is reset; deathPos and deathDim survive disabling, so a later answerYes
     * can still use them.
     */
    @Override public void onDisable(class_310 client) { awaiting = false; wasDead = false; }
    /**
     * awaiting is not checked, so this also runs after the prompt was already answered.
     */
    public static void answerYes(class_310 client) {
        awaiting = false;
        if (deathPos == null || client.field_1724 == null) return;
        try {
            class_1132 server = client.method_1576();
            if (server == null) { client.field_1724.method_7353(class_2561.method_43471("pelrario.mod.deathback.noServer"), false); return; }
            class_3218 target = null;
            try {
                // Each key's method_29177 text must equal the string stored from
                // WaypointsModule.currentDim. No match, or an exception, leaves target null.
                for (class_5321<class_1937> key : server.method_29435()) { if (key.method_29177().toString().equals(deathDim)) { target = server.method_3847(key); break; } }
            } catch (Exception ignored) {}
            if (target == null) { client.field_1724.method_7353(class_2561.method_43471("pelrario.mod.deathback.noDim"), false); return; }
            // The server-side player is looked up by the client player's UUID; if none matches, it
            // returns without a message.
            class_3222 serverPlayer = server.method_3760().method_14602(client.field_1724.method_5667());
            if (serverPlayer == null) return;
            // Adds 0.5 to X and Z to centre the player on the block, e.g. block (10, 64, -3)
            // becomes (10.5, 64, -2.5). The client's current rotation is kept, and an exception
            // counts as failure.
            boolean ok; try { ok = serverPlayer.method_48105(target, deathPos.method_10263() + 0.5, deathPos.method_10264(), deathPos.method_10260() + 0.5, Collections.emptySet(), client.field_1724.method_36454(), client.field_1724.method_36455(), false); } catch (Exception e) { ok = false; }
            if (ok) { try { client.field_1724.method_7353(class_2561.method_43469("pelrario.mod.deathback.done", deathPos.method_10263(), deathPos.method_10264(), deathPos.method_10260()), false); } catch (Exception ignored) {} }
            else { try { client.field_1724.method_7353(class_2561.method_43471("pelrario.mod.deathback.fail"), false); } catch (Exception ignored) {} }
        } catch (Exception ignored) {}
    }
    /**
     * Only clears the flag and sends the "no" message; the saved position stays available.
     */
    public static void answerNo(class_310 client) { awaiting = false; try { if (client.field_1724 != null) client.field_1724.method_7353(class_2561.method_43471("pelrario.mod.deathback.no"), false); } catch (Exception ignored) {} }
}
