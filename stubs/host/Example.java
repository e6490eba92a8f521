// The example, and the start: it plays Fabric's loader and the game around the mod and no more. It reads
// fabric.mod.json, makes the client entrypoint named there and calls it as Fabric does, joins a small world
// (a ground floor), then takes one action a line from standard input and prints what came of it.
package host;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.message.v1.ClientSendMessageEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.event.client.player.ClientPlayerBlockBreakEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import org.lwjgl.glfw.GLFW;

public class Example {
    private static final Map<String, Integer> KEYS = Map.ofEntries(Map.entry("W", GLFW.GLFW_KEY_W), Map.entry("A", GLFW.GLFW_KEY_A),
            Map.entry("S", GLFW.GLFW_KEY_S), Map.entry("D", GLFW.GLFW_KEY_D), Map.entry("SPACE", GLFW.GLFW_KEY_SPACE),
            Map.entry("LEFT_SHIFT", GLFW.GLFW_KEY_LEFT_SHIFT), Map.entry("RIGHT_SHIFT", GLFW.GLFW_KEY_RIGHT_SHIFT),
            Map.entry("G", GLFW.GLFW_KEY_G), Map.entry("C", GLFW.GLFW_KEY_C),
            Map.entry("MOUSE_LEFT", class_315.MOUSE_LEFT), Map.entry("MOUSE_RIGHT", class_315.MOUSE_RIGHT));
    public final class_310 client;
    private int mouseX, mouseY;

    /** Starts the game with the mod, its settings in configDir. */
    public Example(Path configDir) throws Exception {
        ClientTickEvents.END_CLIENT_TICK.clear();
        HudRenderCallback.EVENT.clear();
        ClientSendMessageEvents.ALLOW_CHAT.clear();
        ClientPlayerBlockBreakEvents.AFTER.clear();
        class_304.ALL.clear();
        class_310.LOG.clear();
        FabricLoader.getInstance().configDir = configDir;
        client = new class_310();
        try (var in = Example.class.getResourceAsStream("/fabric.mod.json")) {
            JsonObject mod = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
            // Only the first class under entrypoints.client is made and run, whereas Fabric's
            // loader runs every entry in that list.
            String entrypoint = mod.getAsJsonObject("entrypoints").getAsJsonArray("client").get(0).getAsString();
            ((ClientModInitializer) Class.forName(entrypoint).getDeclaredConstructor().newInstance()).onInitializeClient();
        }
        client.joinWorld();
    }

    public class_746 player() { return client.field_1724; }

    /** Does one action; returns what came of it. */
    public String run(String line) {
        int from = class_310.LOG.size();
        List<String> out = new ArrayList<>();
        String[] w = line.trim().split("\\s+");
        switch (w[0]) {
            case "tick" -> { for (int i = w.length > 1 ? Integer.parseInt(w[1]) : 1; i > 0; i--) client.tick(); }
            case "press" -> { key(w[1], true); key(w[1], false); }
            case "hold" -> key(w[1], true);
            case "release" -> key(w[1], false);
            case "click" -> {
                mouseX = Integer.parseInt(w[1]); mouseY = Integer.parseInt(w[2]);
                if (client.field_1755 != null) client.field_1755.method_25402(mouseX, mouseY, w.length > 3 ? Integer.parseInt(w[3]) : 0);
            }
            case "hud" -> { class_332 c = new class_332(); HudRenderCallback.EVENT.invoker().onHudRender(c, new class_9779()); out.addAll(c.drawn); }
            case "screen" -> {
                class_332 c = new class_332();
                if (client.field_1755 != null) client.field_1755.method_25394(c, mouseX, mouseY, 0);
                out.add("screen " + (client.field_1755 == null ? "none" : client.field_1755.method_25440().getString()));
                out.addAll(c.drawn);
            }
            case "open" -> client.method_1507(switch (w[1]) {
                case "inventory" -> new class_490();
                case "chest" -> new class_476(new class_1707(1, player().method_31548(), 3));
                default -> null;
            });
            case "state" -> out.addAll(state());
            case "entities" -> {
                for (class_1297 e : client.field_1687.entities) if (e != player())
                    out.add(String.format("%s %.2f %.2f %.2f%s glowing=%s name=%s", e.method_5864().id(), e.method_23317(), e.method_23318(), e.method_23321(),
                            e instanceof class_1309 l ? " health=" + l.method_6032() : "", e.method_5851(), e.method_16914() ? e.method_5797().getString() : "-"));
            }
            case "block" -> out.add(client.field_1687.method_8320(pos(w, 1)).toString());
            case "chat" -> chat(line.trim().substring(4).trim());
            default -> {
                if (line.startsWith("/") || line.startsWith(".")) chat(line.trim());
                else out.add("unknown action: " + line);
            }
        }
        List<String> all = new ArrayList<>(class_310.LOG.subList(from, class_310.LOG.size()));
        all.addAll(out);
        return String.join("\n", all);
    }

    private void key(String name, boolean down) {
        Integer code = KEYS.get(name.toUpperCase());
        if (code == null) throw new IllegalArgumentException("unknown key " + name);
        class_304.onKey(code, down, client.field_1755 == null);
    }

    private class_2338 pos(String[] w, int i) { return new class_2338(Integer.parseInt(w[i]), Integer.parseInt(w[i + 1]), Integer.parseInt(w[i + 2])); }

    /** A chat line: a command goes to the game; anything else passes the mod's chat hook first and is then sent. */
    private void chat(String text) {
        if (text.startsWith("/")) command(text.substring(1).split("\\s+"));
        else if (ClientSendMessageEvents.ALLOW_CHAT.invoker().allowSendChatMessage(text)) class_310.log("chat " + text);
    }

    private void command(String[] w) {
        class_746 p = player();
        switch (w[0]) {
            case "setblock" -> {
                String id = w[4].replaceAll("\\[.*", "");
                class_2248 block = class_7923.field_41175.get(id);
                class_2680 state = block.method_9564();
                // Only the age property is read from a bracketed block state. The game's /setblock
                // applies every property given.
                if (w[4].contains("age=")) state = new class_2680(block, Map.of(block.age, Integer.parseInt(w[4].replaceAll(".*age=(\\d+).*", "$1"))));
                client.field_1687.method_8501(pos(w, 1), state);
            }
            case "summon" -> {
                double x = Double.parseDouble(w[2]), y = Double.parseDouble(w[3]), z = Double.parseDouble(w[4]);
                String name = w.length > 5 ? w[5] : null;
                class_1299 type = class_1299.of(w[1]);
                class_1297 e = switch (w[1]) {
                    case "zombie", "skeleton", "creeper", "spider", "husk", "witch", "enderman" -> new class_1588(type, client.field_1687);
                    case "cow", "pig", "sheep", "chicken", "horse" -> new class_1296(type, client.field_1687);
                    case "villager" -> new class_1646(client.field_1687);
                    case "player" -> new class_1657(client.field_1687, name == null ? "Steve" : name);
                    case "item" -> new class_1542(client.field_1687, new class_1799(class_7923.field_41178.get(name), 1));
                    default -> new class_1297(type, client.field_1687);
                };
                if (name != null && !(e instanceof class_1657) && !(e instanceof class_1542)) e.method_5665(class_2561.method_43470(name));
                e.method_5808(x, y, z, 0, 0);
                client.field_1687.entities.add(e);
            }
            case "give" -> {
                // Unlike the game's /give, which names a target before the item and has no slot,
                // this form takes the item, an optional count, then an optional slot name or
                // index.
                class_1799 stack = new class_1799(class_7923.field_41178.get(w[1]), w.length > 2 ? Integer.parseInt(w[2]) : 1);
                String slot = w.length > 3 ? w[3] : "";
                class_1661 inv = p.method_31548();
                switch (slot) {
                    case "" -> inv.method_7394(stack);
                    case "offhand" -> inv.method_5447(40, stack);
                    case "head", "chest", "legs", "feet" -> inv.method_5447(class_1661.armorIndex(class_1304.values()[
                            List.of("feet", "legs", "chest", "head").indexOf(slot) + 2]), stack);
                    default -> inv.method_5447(Integer.parseInt(slot), stack);
                }
            }
            case "tp" -> {
                p.method_5808(Double.parseDouble(w[1]), Double.parseDouble(w[2]), Double.parseDouble(w[3]),
                        w.length > 4 ? Float.parseFloat(w[4]) : p.method_36454(), w.length > 5 ? Float.parseFloat(w[5]) : p.method_36455());
                p.method_18800(0, 0, 0);
                p.method_24830(false);
            }
            case "gamemode" -> p.setGameMode(w[1]);
            case "kill" -> p.setHealth(0);
            case "damage" -> {
                p.damage(Float.parseFloat(w[1]));
                class_243 look = p.method_5828(1), v = p.method_18798();
                p.method_18800(v.field_1352 / 2 - look.field_1352 * 0.4, Math.min(0.4, v.field_1351 / 2 + 0.4), v.field_1350 / 2 - look.field_1350 * 0.4);
            }
            case "food" -> p.method_7344().method_7580(Integer.parseInt(w[1]));
            case "ride" -> {
                // The game's /ride names a rider and a vehicle. This one takes no arguments and
                // mounts the first listed entity closer than 5.
                for (class_1297 e : client.field_1687.entities) if (e != p && e.method_5739(p) < 5) { p.startRiding(e); break; }
            }
            case "bite" -> { if (p.field_7513 != null && p.field_7513.method_5799()) p.field_7513.bite = 20; }
            default -> class_310.log("unknown command /" + String.join(" ", w));
        }
        client.updateCrosshair();
    }

    private List<String> state() {
        class_746 p = player();
        List<String> out = new ArrayList<>();
        out.add(String.format("pos %.3f %.3f %.3f yaw %.1f pitch %.1f", p.method_23317(), p.method_23318(), p.method_23321(), p.method_36454(), p.method_36455()));
        out.add("velocity " + p.method_18798() + " onGround " + p.method_24828() + " flying " + p.method_31549().field_7479
                + " sprinting " + p.isSprinting() + " sneaking " + p.method_5715() + String.format(" fallDistance %.2f", p.field_6017));
        out.add("health " + p.method_6032() + " food " + p.method_7344().method_7586() + " gamemode " + p.gameMode()
                + " riding " + (p.method_5854() == null ? "-" : p.method_5854().method_5864().id()));
        List<String> inv = new ArrayList<>();
        for (int i = 0; i < 41; i++) if (!p.method_31548().method_5438(i).method_7960()) inv.add(i + ":" + p.method_31548().method_5438(i));
        out.add("inventory " + inv + " selected " + p.method_31548().method_67532() + " cursor " + p.field_7512.method_34255());
        if (p.field_7512 instanceof class_1707 chest) out.add("chest " + chest.chest);
        out.add("effects " + p.effects().values() + String.format(" reach %.1f/%.1f step %.1f",
                p.method_5996(class_5134.field_47758).method_6201(), p.method_5996(class_5134.field_47759).method_6201(), p.method_5996(class_5134.field_47761).method_6201()));
        out.add("fov " + client.field_1690.method_41808().method_41753() + " gamma " + client.field_1690.method_42473().method_41753()
                + " screen " + (client.field_1755 == null ? "none" : client.field_1755.method_25440().getString()) + " target " + target());
        return out;
    }

    private String target() {
        if (client.field_1765 instanceof class_3966 e) return "entity " + e.method_17782().method_5477().getString();
        if (client.field_1765 instanceof class_3965 b && b.method_17783() != class_239.class_240.field_1333) return "block " + b.method_17777().xyz();
        return "none";
    }

    public static void main(String[] args) throws Exception {
        Example game = new Example(Path.of(args.length > 0 ? args[0] : "run/config"));
        System.out.println("started: " + com.pelrario.ModuleManager.getModules().size() + " modules");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.isBlank() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            try {
                String out = game.run(line);
                if (!out.isEmpty()) System.out.println(out);
            } catch (RuntimeException e) {
                System.out.println("could not do that: " + e);
            }
        }
    }
}
