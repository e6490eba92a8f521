package com.pelrario;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelrario.modules.world.FinderModule;
import com.pelrario.modules.world.WaypointsModule;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2338;
import net.minecraft.class_310;

/** The settings file pelrario.json: enabled modules, their public settings, waypoints and finder targets. */
public class ConfigManager {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static boolean dirty = false;

    public static Path file() { return FabricLoader.getInstance().getConfigDir().resolve("pelrario.json"); }

    /** Marks the settings changed; the next client tick writes them. */
    public static void requestSave() { dirty = true; }

    public static void saveIfNeeded() {
        if (dirty) save();
    }

    public static void save() {
        dirty = false;
        JsonObject root = new JsonObject();
        JsonObject modules = new JsonObject();
        for (Module m : ModuleManager.getModules()) {
            JsonObject o = new JsonObject();
            o.addProperty("enabled", m.isEnabled());
            for (Field f : settings(m)) {
                try { o.add(f.getName(), GSON.toJsonTree(f.get(m))); } catch (IllegalAccessException ignored) {}
            }
            modules.add(m.getName(), o);
        }
        root.add("modules", modules);
        JsonArray points = new JsonArray();
        for (WaypointsModule.Waypoint w : WaypointsModule.POINTS) {
            JsonObject o = new JsonObject();
            o.addProperty("name", w.name());
            o.addProperty("x", w.pos().method_10263());
            o.addProperty("y", w.pos().method_10264());
            o.addProperty("z", w.pos().method_10260());
            o.addProperty("dim", w.dim());
            points.add(o);
        }
        root.add("waypoints", points);
        root.add("finder", GSON.toJsonTree(FinderModule.targets));
        try {
            Files.createDirectories(file().getParent());
            Files.writeString(file(), GSON.toJson(root));
        } catch (IOException e) {
            System.err.println("pelrario: could not save settings: " + e);
        }
    }

    /** Reads the settings file; a missing or broken file leaves the defaults. */
    public static void load() {
        JsonObject root;
        try {
            root = GSON.fromJson(Files.readString(file()), JsonObject.class);
        } catch (Exception e) {
            return;
        }
        if (root == null) return;
        try {
            List<Module> enable = new ArrayList<>();
            if (root.has("modules")) {
                for (Map.Entry<String, JsonElement> e : root.getAsJsonObject("modules").entrySet()) {
                    Module m = ModuleManager.getByName(e.getKey());
                    if (m == null) continue;
                    for (Map.Entry<String, JsonElement> s : e.getValue().getAsJsonObject().entrySet()) {
                        if (s.getKey().equals("enabled")) { if (s.getValue().getAsBoolean()) enable.add(m); }
                        else setSetting(m, s.getKey(), s.getValue().getAsString());
                    }
                }
            }
            if (root.has("waypoints")) {
                WaypointsModule.POINTS.clear();
                for (JsonElement e : root.getAsJsonArray("waypoints")) {
                    JsonObject o = e.getAsJsonObject();
                    WaypointsModule.POINTS.add(new WaypointsModule.Waypoint(o.get("name").getAsString(),
                            new class_2338(o.get("x").getAsInt(), o.get("y").getAsInt(), o.get("z").getAsInt()), o.get("dim").getAsString()));
                }
            }
            if (root.has("finder")) {
                FinderModule.targets.clear();
                for (JsonElement e : root.getAsJsonArray("finder")) FinderModule.targets.add(e.getAsString());
            }
            for (Module m : enable) m.setEnabled(true, class_310.method_1551());
        } catch (RuntimeException e) {
            System.err.println("pelrario: settings file is broken, partly read: " + e);
        }
        dirty = false;
    }

    /** A module's settings: its public non-static fields of type int, float, double, boolean or String. */
    public static List<Field> settings(Module m) {
        List<Field> out = new ArrayList<>();
        for (Field f : m.getClass().getFields()) {
            Class<?> t = f.getType();
            if (Modifier.isStatic(f.getModifiers())) continue;
            if (t == int.class || t == float.class || t == double.class || t == boolean.class || t == String.class) out.add(f);
        }
        return out;
    }

    /** Sets a setting from its text; false when there is no such setting or the value is not of its type. */
    public static boolean setSetting(Module m, String name, String value) {
        for (Field f : settings(m)) {
            if (!f.getName().equalsIgnoreCase(name)) continue;
            Class<?> t = f.getType();
            try {
                // NaN and Infinity are no values of the settings file (JSON): not of the setting's type
                if (t == float.class && !Float.isFinite(Float.parseFloat(value)) || t == double.class && !Double.isFinite(Double.parseDouble(value))) return false;
                if (t == int.class) f.setInt(m, Integer.parseInt(value));
                else if (t == float.class) f.setFloat(m, Float.parseFloat(value));
                else if (t == double.class) f.setDouble(m, Double.parseDouble(value));
                else if (t == boolean.class) {
                    if (!value.equalsIgnoreCase("true") && !value.equalsIgnoreCase("false")) return false;
                    f.setBoolean(m, Boolean.parseBoolean(value));
                } else f.set(m, value);
            } catch (NumberFormatException | IllegalAccessException e) {
                return false;
            }
            requestSave();
            return true;
        }
        return false;
    }
}
