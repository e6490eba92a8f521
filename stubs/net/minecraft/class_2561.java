// Stand-in for Minecraft's Text (class_2561): a literal, or a translatable key resolved through the mod's
// assets/pelrario/lang/en_us.json with %s filled by the arguments; an unknown key shows as the key, as in the game.
package net.minecraft;

import com.google.gson.Gson;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class class_2561 {
    private static Map<String, String> lang;
    private final String literal, key;
    private final Object[] args;

    private class_2561(String literal, String key, Object[] args) { this.literal = literal; this.key = key; this.args = args; }

    public static class_2561 method_43470(String s) { return new class_2561(s, null, null); }
    public static class_2561 method_43471(String key) { return new class_2561(null, key, new Object[0]); }
    public static class_2561 method_43469(String key, Object... args) { return new class_2561(null, key, args); }

    @SuppressWarnings("unchecked")
    public String getString() {
        if (literal != null) return literal;
        if (lang == null) {
            lang = new HashMap<>();
            var in = class_2561.class.getResourceAsStream("/assets/pelrario/lang/en_us.json");
            if (in != null) lang = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class);
        }
        String format = lang.get(key);
        if (format == null) return key;
        Object[] shown = new Object[args.length];
        for (int i = 0; i < args.length; i++) shown[i] = args[i] instanceof class_2561 t ? t.getString() : args[i];
        return String.format(format.replace("%d", "%s"), shown);
    }

    @Override public String toString() { return getString(); }
}
