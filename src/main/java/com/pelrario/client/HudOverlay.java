package com.pelrario.client;

import com.pelrario.Module;
import com.pelrario.ModuleManager;
import com.pelrario.modules.render.EntityESPModule;
import com.pelrario.modules.render.NameTagsModule;
import com.pelrario.modules.world.FinderModule;
import com.pelrario.modules.world.VillageFinderModule;
import com.pelrario.modules.world.WaypointsModule;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_9779;

/** The overlay: with HUD on, the enabled modules and the figures they publish; with ArmorHUD on, the worn armor. */
public class HudOverlay {
    private static final int LEFT = 2, LINE = 10, NAME = 0xFFFFFFFF, FIGURE = 0xFF55FFFF;
    private static final class_1304[] ARMOR = { class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166 };

    public static void render(class_332 context, class_9779 tickCounter) {
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null) return;
        if (on("HUD")) {
            int y = LEFT;
            for (Module m : ModuleManager.getModules()) {
                if (!m.isEnabled()) continue;
                context.method_25303(client.field_1772, m.getName(), LEFT, y, NAME);
                y += LINE;
            }
            for (String line : figures(client)) {
                context.method_25303(client.field_1772, line, LEFT, y, FIGURE);
                y += LINE;
            }
        }
        if (on("ArmorHUD")) {
            int x = context.method_51421() - 80, y = context.method_51443() - 20 - ARMOR.length * 18;
            for (class_1304 slot : ARMOR) {
                class_1799 worn = client.field_1724.method_6118(slot);
                if (worn.method_7960()) continue;
                context.method_51427(worn, x, y);
                String left = worn.method_7936() > 0 ? (worn.method_7936() - worn.method_7919()) + "/" + worn.method_7936() : String.valueOf(worn.method_7947());
                context.method_25303(client.field_1772, left, x + 18, y + 4, NAME);
                y += 18;
            }
        }
    }

    private static boolean on(String name) {
        Module m = ModuleManager.getByName(name);
        return m != null && m.isEnabled();
    }

    private static String dist(double d) { return String.format("%.1f", d); }

    private static List<String> figures(class_310 client) {
        List<String> lines = new ArrayList<>();
        if (on("EntityESP"))
            lines.add(text("pelrario.hud.esp", EntityESPModule.glowCount, EntityESPModule.nearestHostile < 0 ? "-" : dist(EntityESPModule.nearestHostile)));
        if (on("Finder"))
            lines.add(FinderModule.nearest == null ? text("pelrario.hud.finder.none", FinderModule.targetsText())
                    : text("pelrario.hud.finder", FinderModule.targetsText(), ChatCommands.xyz(FinderModule.nearest), dist(FinderModule.nearestDist), FinderModule.directionTo(client, FinderModule.nearest)));
        WaypointsModule.Waypoint w = on("Waypoints") ? WaypointsModule.nearest(client) : null;
        if (w != null)
            lines.add(text("pelrario.hud.waypoint", w.name(), dist(WaypointsModule.distTo(client, w)), FinderModule.directionTo(client, w.pos())));
        if (on("VillageFinder"))
            lines.add(text("pelrario.hud.village", VillageFinderModule.nearestBell == null ? "-" : dist(VillageFinderModule.bellDist)
                    + " m " + FinderModule.directionTo(client, VillageFinderModule.nearestBell), VillageFinderModule.villagerCount,
                    VillageFinderModule.nearestVillagerDist < 0 ? "-" : dist(VillageFinderModule.nearestVillagerDist)));
        if (on("NameTags") && ModuleManager.getByName("NameTags") instanceof NameTagsModule tags && tags.hudList) {
            for (class_1297 e : client.field_1687.method_18112()) {
                if (e instanceof class_1657 p && p != client.field_1724 && p.method_5739(client.field_1724) <= tags.range)
                    lines.add(text("pelrario.hud.player", p.method_5477().getString(), (int) Math.ceil(p.method_6032()), dist(p.method_5739(client.field_1724))));
            }
        }
        return lines;
    }

    private static String text(String key, Object... args) { return class_2561.method_43469(key, args).getString(); }
}
