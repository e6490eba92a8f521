package com.pelrario.modules.world;

import com.pelrario.Category;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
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
            if (path.contains("ore")) return true;
        }
        return false;
    }
}
