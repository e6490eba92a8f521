package com.pelrario.modules.world;

import com.pelrario.Category;
import com.pelrario.ModuleManager;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3481;
import net.minecraft.class_7923;

/**
 * VeinMiner — damar kirimina dahil edilecek blok tiplerini (ore / log) belirler.
 */
public class VeinMinerModule extends com.pelrario.Module {
    /** Bir seferde en fazla kirilacak blok. */
    public int maxBlocks = 32;
    /** Ore bloklarini dahil et. */
    public boolean ores = true;
    /** Log bloklarini dahil et. */
    public boolean logs = true;

    /** Su anda bir damar kirimi suruyor mu. */
    public static boolean isVeinMining = false;

    public VeinMinerModule() { super("VeinMiner", class_2561.method_43471("pelrario.module.veinminer.desc"), Category.WORLD); }

    /**
     * Bir blok damar tipine dahil mi kontrol et.
     */
    public static boolean shouldVein(class_2680 state, VeinMinerModule vm) {
        if (state.method_26215()) return false;
        class_2248 block = state.method_26204();

        // Burada sadece tip-bazli (ore / log) uyumluluk kontrolu yapilir.
        if (vm.logs) {
            try {
                if (state.method_26164(class_3481.field_15475)) return true;
            } catch (Exception ignored) {}
        }
        if (vm.ores) {
            if (block == class_2246.field_22109) return true;
            String path = "";
            try { path = class_7923.field_41175.method_10221(block).method_12832().toLowerCase(); } catch (Exception ignored) {}
            if (path.endsWith("_ore")) return true;
        }
        return false;
    }

    /** After the player broke a block: the connected blocks of the same block go too (face neighbours), at most maxBlocks. */
    public static void onBlockBroken(class_310 client, class_2338 pos, class_2680 state) {
        if (!(ModuleManager.getByName("VeinMiner") instanceof VeinMinerModule vm) || !vm.isEnabled() || isVeinMining) return;
        if (client.field_1687 == null || client.field_1761 == null || !shouldVein(state, vm)) return;
        isVeinMining = true;
        try {
            ArrayDeque<class_2338> queue = new ArrayDeque<>(List.of(pos));
            Set<class_2338> seen = new HashSet<>(queue);
            int broken = 0;
            while (!queue.isEmpty() && broken < vm.maxBlocks) {
                class_2338 p = queue.poll();
                for (class_2350 d : class_2350.values()) {
                    class_2338 n = p.method_10093(d);
                    if (broken >= vm.maxBlocks || !seen.add(n) || client.field_1687.method_8320(n).method_26204() != state.method_26204()) continue;
                    if (client.field_1761.method_2899(n)) { broken++; queue.add(n); }
                }
            }
        } finally {
            isVeinMining = false;
        }
    }
}
