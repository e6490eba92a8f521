package com.pelrario;

import com.pelrario.modules.combat.KillAuraModule;
import com.pelrario.modules.player.DeathBackModule;
import com.pelrario.modules.render.EntityESPModule;
import com.pelrario.modules.world.FinderModule;
import com.pelrario.modules.world.VeinMinerModule;
import com.pelrario.modules.world.VillageFinderModule;
import com.pelrario.modules.world.WaypointsModule;

import host.Example;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.class_310;
import net.minecraft.class_746;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/** Starts the mod as the example does, through fabric.mod.json's entrypoint in the stand-in game, with fresh static state. */
public abstract class ModTest {
    @TempDir
    public Path config;
    public Example game;

    @BeforeEach
    public void start() throws Exception {
        WaypointsModule.POINTS.clear();
        FinderModule.targets.clear();
        FinderModule.targets.add("diamond_ore");
        FinderModule.nearest = null;
        FinderModule.nearestDist = -1;
        KillAuraModule.currentTarget = null;
        DeathBackModule.deathPos = null;
        DeathBackModule.awaiting = false;
        VeinMinerModule.isVeinMining = false;
        EntityESPModule.glowCount = 0;
        VillageFinderModule.nearestBell = null;
        VillageFinderModule.villagerCount = 0;
        game = new Example(config);
    }

    /** Runs the lines as a user types them; returns all they printed. */
    public String run(String... lines) {
        StringBuilder out = new StringBuilder();
        for (String line : lines) out.append(game.run(line)).append('\n');
        return out.toString();
    }

    public class_746 player() { return game.player(); }

    public class_310 client() { return game.client; }

    public Module module(String name) { return ModuleManager.getByName(name); }

    /** Switches a module as a player does: opens the click screen, clicks its name, closes the screen. */
    public void click(String name) {
        Module m = module(name);
        List<Module> column = ModuleManager.getModules().stream().filter(o -> o.getCategory() == m.getCategory()).toList();
        run("press RIGHT_SHIFT", "tick", "click " + (6 + m.getCategory().ordinal() * 78) + " " + (37 + 12 * column.indexOf(m)), "open close");
    }
}
