// Stand-in for Minecraft's IntegratedServer (class_1132): the singleplayer server, its worlds and players.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_1132 {
    private final class_3324 players = new class_3324();
    private final Map<class_5321<class_1937>, class_3218> worlds = new LinkedHashMap<>();

    public class_1132(class_1657 player) {
        for (String dim : new String[]{"overworld", "the_nether", "the_end"}) {
            class_3218 world = new class_3218(dim);
            worlds.put(world.method_27983(), world);
        }
        players.players.put(player.method_5667(), new class_3222(worlds.values().iterator().next(), player));
    }

    /** Runs a task on the server's thread: the stand-in has one thread, so at once. */
    public void execute(Runnable task) { task.run(); }

    public class_3324 method_3760() { return players; }
    public Set<class_5321<class_1937>> method_29435() { return worlds.keySet(); }
    public class_3218 method_3847(class_5321<class_1937> key) { return worlds.get(key); }
}
