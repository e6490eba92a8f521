package com.pelrario.client;

import com.pelrario.ConfigManager;
import com.pelrario.Module;
import com.pelrario.ModuleManager;
import com.pelrario.modules.player.DeathBackModule;
import com.pelrario.modules.world.FinderModule;
import com.pelrario.modules.world.WaypointsModule;

import java.util.Arrays;
import java.util.stream.Collectors;

import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_310;

/** The mod's chat commands: a line starting with '.' is answered here and not sent. */
public class ChatCommands {

    public static boolean allowChat(String message) {
        if (!message.startsWith(".")) return true;
        class_310 client = class_310.method_1551();
        String[] a = message.substring(1).trim().split("\\s+");
        String rest = a.length > 2 ? String.join(" ", Arrays.copyOfRange(a, 2, a.length)) : "";
        class_2561 reply = switch (a[0].toLowerCase()) {
            case "wp" -> waypoints(client, a, rest);
            case "find" -> finder(a, rest);
            case "set" -> set(a);
            case "back" -> back(client, a);
            default -> class_2561.method_43471("pelrario.cmd.usage");
        };
        if (reply != null && client.field_1724 != null) client.field_1724.method_7353(reply, false);
        return false;
    }

    private static class_2561 waypoints(class_310 client, String[] a, String name) {
        String sub = a.length > 1 ? a[1].toLowerCase() : "";
        if (sub.equals("add") && !name.isEmpty() && client.field_1724 != null) {
            WaypointsModule.add(name, client);
            return class_2561.method_43469("pelrario.cmd.wp.added", name, xyz(client.field_1724.method_24515()));
        }
        if (sub.equals("remove") && !name.isEmpty())
            return class_2561.method_43469(WaypointsModule.remove(name) ? "pelrario.cmd.wp.removed" : "pelrario.cmd.wp.missing", name);
        if (sub.equals("clear") && a.length == 2) {
            WaypointsModule.clear();
            return class_2561.method_43471("pelrario.cmd.wp.cleared");
        }
        if (sub.equals("list") && a.length == 2)
            return class_2561.method_43469("pelrario.cmd.wp.list", WaypointsModule.POINTS.isEmpty() ? "-" : WaypointsModule.POINTS.stream()
                    .map(w -> w.name() + " (" + xyz(w.pos()) + ", " + w.dim() + ")").collect(Collectors.joining(", ")));
        return class_2561.method_43471("pelrario.cmd.wp.usage");
    }

    /** A position as x y z: a block position's own toString() is a debug form in the game. */
    static String xyz(class_2338 pos) { return pos.method_10263() + " " + pos.method_10264() + " " + pos.method_10260(); }

    private static class_2561 finder(String[] a, String rest) {
        String sub = a.length > 1 ? a[1].toLowerCase() : "";
        if (sub.equals("add") && !rest.isEmpty()) FinderModule.addTargets(rest);
        else if (sub.equals("toggle") && !rest.isEmpty() && a.length == 3) FinderModule.toggleTarget(rest);
        else if (sub.equals("clear") && a.length == 2) FinderModule.clearTargets();
        else if (!sub.isEmpty() && !sub.equals("add") && !sub.equals("toggle") && !sub.equals("clear"))
            FinderModule.setTarget(String.join(" ", Arrays.copyOfRange(a, 1, a.length)));
        else if (a.length != 1) return class_2561.method_43471("pelrario.cmd.find.usage");
        return class_2561.method_43469("pelrario.cmd.find.targets", FinderModule.targetsText());
    }

    private static class_2561 set(String[] a) {
        Module m = a.length == 4 ? ModuleManager.getByName(a[1]) : null;
        if (m == null || !ConfigManager.setSetting(m, a[2], a[3])) return class_2561.method_43471("pelrario.cmd.set.usage");
        return class_2561.method_43469("pelrario.cmd.set.done", m.getName(), a[2], a[3]);
    }

    private static class_2561 back(class_310 client, String[] a) {
        String answer = a.length == 2 ? a[1].toLowerCase() : "";
        if (!DeathBackModule.awaiting) return class_2561.method_43471("pelrario.cmd.back.none");
        if (answer.equals("yes")) DeathBackModule.answerYes(client);
        else if (answer.equals("no")) DeathBackModule.answerNo(client);
        else return class_2561.method_43471("pelrario.cmd.back.usage");
        return null;
    }
}
