package com.pelrario.modules.world;

import com.pelrario.Category;

import net.minecraft.class_1297;
import net.minecraft.class_1646;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_310;

/**
 * Koy (village) bulucu — etkinlestirildiginde bir kez
 * /locate structure minecraft:village komutunu gonderir; her 20 tikte yaricap
 * icindeki en yakin cani ve koylu sayisini bulur.
 */
public class VillageFinderModule extends com.pelrario.Module {
    public static class_2338 nearestBell = null;
    public static double bellDist = -1;
    public static int villagerCount = 0;
    public static double nearestVillagerDist = -1;

    public int radius = 64;

    private boolean locateSent = false;
    private int tick = 0;

    public VillageFinderModule() { super("VillageFinder", class_2561.method_43471("pelrario.module.villagefinder.desc"), Category.WORLD); }

    @Override
    public void onEnable(class_310 client) {
        locateSent = false;
        nearestBell = null;
        bellDist = -1;
    }

    @Override
    public void onTick(class_310 client) {
        if (client.field_1724 == null || client.method_1562() == null) return;
        // locate command gonder (sadece bir kere)
        if (!locateSent) {
            locateSent = true;
            try {
                client.method_1562().method_45730("locate structure minecraft:village");
                client.field_1724.method_7353(class_2561.method_43471("pelrario.mod.villagefinder.locate"), false);
            } catch (Exception e) {
                // Komut gonderilemezse tarama mesaji goster
                client.field_1724.method_7353(class_2561.method_43471("pelrario.mod.villagefinder.scan"), false);
            }
        }
        if (client.field_1687 == null || tick++ % 20 != 0) return;
        nearestBell = FinderModule.nearestBlock(client, radius, "bell"::equals);
        bellDist = nearestBell == null ? -1 : Math.sqrt(client.field_1724.method_24515().method_10262(nearestBell));
        int count = 0;
        double nearestVillager = Double.MAX_VALUE;
        for (class_1297 e : client.field_1687.method_18112()) {
            if (!(e instanceof class_1646) || !e.method_5805()) continue;
            double d = e.method_5739(client.field_1724);
            if (d > radius) continue;
            count++;
            nearestVillager = Math.min(nearestVillager, d);
        }
        villagerCount = count;
        nearestVillagerDist = count == 0 ? -1 : nearestVillager;
    }

    @Override
    public void onDisable(class_310 client) {
        tick = 0;
        nearestBell = null;
        bellDist = -1;
        villagerCount = 0;
        nearestVillagerDist = -1;
    }
}
