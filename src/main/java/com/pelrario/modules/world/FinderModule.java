package com.pelrario.modules.world;

import com.pelrario.Category;
import com.pelrario.ConfigManager;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Predicate;

import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_7923;

/**
 * Finder — aranacak hedef blok id'lerini tutar ve oyuncudan hedefe
 * yonu hesaplar.
 */
public class FinderModule extends com.pelrario.Module {
    /** Aktif hedef blok id'leri. */
    public static final Set<String> targets = new LinkedHashSet<>();
    /** Bulunan en yakin hedef. */
    public static class_2338 nearest = null;
    public static double nearestDist = -1;

    public int radius = 32;
    private int tick = 0;

    static {
        // Varsayilan hedef
        targets.add("diamond_ore");
    }

    public FinderModule() { super("Finder", class_2561.method_43471("pelrario.module.finder.desc"), Category.WORLD); }

    /** Her 20 tikte yaricap icindeki en yakin hedef blogu bul. */
    @Override
    public void onTick(class_310 client) {
        if (client.field_1724 == null || client.field_1687 == null) return;
        if (tick++ % 20 != 0) return;
        nearest = nearestBlock(client, radius, FinderModule::matchesTarget);
        nearestDist = nearest == null ? -1 : Math.sqrt(client.field_1724.method_24515().method_10262(nearest));
    }

    /** Yaricap icinde id'si uyan en yakin blok; yoksa null. */
    public static class_2338 nearestBlock(class_310 client, int radius, Predicate<String> wanted) {
        class_2338 p = client.field_1724.method_24515();
        class_2338[] best = { null };
        double[] bestD = { Double.MAX_VALUE };
        forEachBlock(client, radius, (pos, id) -> {
            if (!wanted.test(id)) return;
            double d = p.method_10262(pos);
            if (d < bestD[0]) { bestD[0] = d; best[0] = pos; }
        });
        return best[0];
    }

    /** Oyuncu etrafindaki kupteki her blok, id'si ile. */
    public static void forEachBlock(class_310 client, int radius, BiConsumer<class_2338, String> action) {
        class_2338 p = client.field_1724.method_24515();
        for (int x = -radius; x <= radius; x++) {
            for (int y = -radius; y <= radius; y++) {
                for (int z = -radius; z <= radius; z++) {
                    class_2338 pos = p.method_10069(x, y, z);
                    String id;
                    try { id = class_7923.field_41175.method_10221(client.field_1687.method_8320(pos).method_26204()).method_12832(); }
                    catch (Exception e) { continue; }
                    action.accept(pos, id);
                }
            }
        }
    }

    @Override
    public void onDisable(class_310 client) { tick = 0; nearest = null; nearestDist = -1; }

    /** Hedefleri verilen id(ler) ile degistir. */
    public static void setTarget(String id) {
        targets.clear();
        addTargets(id);
    }

    /**
     * Bir veya birden fazla hedef blok id'si ekle. Virgul ve bosluk ile
     * ayrilir: "redstone_ore deepslate_redstone_ore ancient_debris"
     * veya "redstone_ore,iron_ore".  "minecraft:" gibi prefix'ler otomatik silinir.
     */
    public static void addTargets(String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String part : raw.toLowerCase().trim().split("[,\\s]+")) {
            String t = norm(part);
            if (!t.isEmpty()) targets.add(t);
        }
        nearest = null; nearestDist = -1;
        ConfigManager.requestSave();
    }

    /** Bir hedef id'sini ac/kapat (toggle). */
    public static void toggleTarget(String raw) {
        String t = norm(raw);
        if (t.isEmpty()) return;
        if (targets.contains(t)) targets.remove(t);
        else targets.add(t);
        nearest = null; nearestDist = -1;
        ConfigManager.requestSave();
    }

    /** Tum hedefleri temizle. */
    public static void clearTargets() {
        targets.clear();
        nearest = null; nearestDist = -1;
        ConfigManager.requestSave();
    }

    /** Bir blok id'si aktif hedeflerden birine uyuyor mu? */
    public static boolean matchesTarget(String blockId) {
        if (targets.isEmpty() || blockId == null) return false;
        for (String t : targets) {
            if (blockId.contains(t)) return true;
        }
        return false;
    }

    /** Aktif hedeflerin okunakli listesi. */
    public static String targetsText() {
        if (targets.isEmpty()) return "(yok)";
        return String.join(", ", targets);
    }

    private static String norm(String s) {
        s = s.toLowerCase().trim();
        if (s.contains(":")) s = s.substring(s.indexOf(':') + 1);
        return s.replace(' ', '_');
    }

    /** Oyuncudan hedefe yon (kuzey/dogu/guney/bati) hesapla. */
    public static String directionTo(class_310 client, class_2338 pos) {
        if (client.field_1724 == null || pos == null) return "";
        double dx = pos.method_10263() - client.field_1724.method_23317();
        double dz = pos.method_10260() - client.field_1724.method_23321();
        // Minecraft: +Z=Guney, -Z=Kuzey
        String key;
        if (Math.abs(dx) > Math.abs(dz)) {
            key = dx > 0 ? "pelrario.dir.east" : "pelrario.dir.west";
        } else {
            key = dz > 0 ? "pelrario.dir.south" : "pelrario.dir.north";
        }
        return class_2561.method_43471(key).getString();
    }
}
