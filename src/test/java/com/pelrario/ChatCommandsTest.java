package com.pelrario;

import static org.junit.jupiter.api.Assertions.*;

import com.pelrario.modules.player.DeathBackModule;
import com.pelrario.modules.world.FinderModule;
import com.pelrario.modules.world.WaypointsModule;
import java.nio.file.Files;
import java.util.List;
import org.junit.jupiter.api.Test;

class ChatCommandsTest extends ModTest {
    @Test
    void waypointCommands() {
        String out = run(".wp add home base", "/tp 5 64 5", ".wp add mine", ".wp list");
        assertTrue(out.contains("Waypoint mine saved at 5 64 5.") && out.contains("Waypoints: home base (0 64 0, minecraft:overworld), mine (5 64 5"), out);
        assertFalse(out.contains("chat "));
        assertTrue(run(".wp remove HOME BASE", ".wp remove mine2").contains("No waypoint named mine2."));
        assertEquals(List.of("mine"), WaypointsModule.POINTS.stream().map(WaypointsModule.Waypoint::name).toList());
        assertTrue(run(".wp add").contains("Usage: .wp"));
        run(".wp clear", "tick");
        assertTrue(WaypointsModule.POINTS.isEmpty());
    }

    @Test
    void finderCommands() throws Exception {
        run(".find minecraft:iron_ore, gold_ore", ".find add coal_ore", ".find toggle gold_ore");
        assertEquals(List.of("iron_ore", "coal_ore"), List.copyOf(FinderModule.targets));
        assertTrue(run(".find toggle").contains("Usage: .find"));
        assertTrue(run(".find").contains("Finder targets: iron_ore, coal_ore"));
        run("tick");
        assertTrue(Files.readString(config.resolve("pelrario.json")).contains("coal_ore"));
        run(".find clear");
        assertTrue(FinderModule.targets.isEmpty());
    }

    @Test
    void setCommandTakesTypedValues() throws Exception {
        assertTrue(run(".set killaura range 6.5").contains("KillAura: range = 6.5"));
        run(".set Trail particle kalp", ".set KillAura mobs false");
        var aura = module("KillAura");
        assertEquals(6.5f, aura.getClass().getField("range").getFloat(aura));
        assertEquals("kalp", module("Trail").getClass().getField("particle").get(module("Trail")));
        for (String bad : List.of(".set KillAura range far", ".set KillAura reach 3", ".set Nothing range 3", ".set KillAura mobs maybe", ".set KillAura range NaN", ".set Reach blockReach Infinity", ".set"))
            assertTrue(run(bad).contains("Usage: .set"), bad);
        assertEquals(6.5f, aura.getClass().getField("range").getFloat(aura));
        assertTrue(run(".nothing").contains("Commands:"));
    }

    @Test
    void backAnswersOnlyWhileAwaiting() {
        assertTrue(run(".back yes").contains("There is no death to go back to."));
        DeathBackModule.awaiting = true;
        assertTrue(run(".back maybe").contains("Usage: .back"));
        assertTrue(run(".back no").contains("Staying here."));
        assertFalse(DeathBackModule.awaiting);
        DeathBackModule.deathPos = new net.minecraft.class_2338(5, 70, 5);
        DeathBackModule.deathDim = "minecraft:nowhere";
        DeathBackModule.awaiting = true;
        assertTrue(run(".back yes").contains("The dimension you died in was not found."));
        assertEquals(0.5, player().method_23317());
    }
}
