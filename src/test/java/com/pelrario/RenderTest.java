/*
 * Checks the display modules by reading the drawn HUD text, the particle lines printed in the
 * action log and the entity list. Together these show which entities get glowing, labels or lines,
 * and that switching a module off undoes its changes. Tests summon entities at chosen distances
 * from the start point 0.5 64 0.5, so some are in range and some, at 100 or 200 blocks, are not.
 */
package com.pelrario;

import static org.junit.jupiter.api.Assertions.*;

import com.pelrario.modules.render.EntityESPModule;
import org.junit.jupiter.api.Test;

class RenderTest extends ModTest {
    @Test
    void armorHudShowsWornArmorWithDurability() {
        run("/give diamond_helmet 1 head", "/give iron_boots 1 feet");
        // The 50 damage is applied to the worn iron boots, which the HUD must show as 200/250. The
        // undamaged helmet shows 1561/1561.
        player().method_6118(net.minecraft.class_1304.field_6166).method_7974(50);
        assertEquals("", run("hud").trim());
        click("ArmorHUD");
        String hud = run("hud");
        assertTrue(hud.contains("item 400,178 1 diamond_helmet") && hud.contains("1561/1561"), hud);
        assertTrue(hud.contains("200/250"), hud);
        // No chest piece is worn, so no chest entry is drawn.
        assertFalse(hud.contains("chest"));
    }

    @Test
    void oreEspMarksTheChosenOres() {
        run("/setblock 10 60 -5 deepslate_diamond_ore", "/setblock 3 62 3 gold_ore", "/setblock 2 62 3 coal_ore", ".set OreESP gold false");
        click("OreESP");
        String out = run("tick");
        // Markers sit at block centres, so 10 60 -5 gives 10.50 60.50 -4.50. The gold ore,
        // switched off, and the coal ore get none.
        assertTrue(out.contains("particle end_rod at 10.50 60.50 -4.50"), out);
        assertFalse(out.contains("3.50 62.50 3.50") || out.contains("2.50 62.50"), out);
        // No marker repeats in the next 19 ticks.
        assertFalse(run("tick 19").contains("particle"));
    }

    @Test
    void tracersDrawADottedLineToLivingEntities() {
        run("/summon zombie 0.5 64 5.5", "/summon item 0.5 64 -5.5 diamond", "/summon cow 100.5 64 0.5");
        click("Tracers");
        String out = run("tick");
        // Only the zombie 5 blocks away gets a line, five flame dots long. The item and the cow at
        // x 100.5 get none.
        assertEquals(5, out.split("particle flame").length - 1, out);
        assertTrue(out.contains("particle flame at 0.50 65.42 1.49"), out);
        assertFalse(out.contains("end_rod"), out);
    }

    @Test
    void entityEspMakesEntitiesGlowAndCountsThem() {
        run("/summon zombie 4.5 64 0.5", "/summon cow 0.5 64 3", "/summon item 2 64 2 diamond", "/summon boat 1 64 1", "/summon zombie 200 64 0");
        click("EntityESP");
        String out = run("tick");
        assertEquals(3, EntityESPModule.glowCount);
        // The zombie, cow and item glow, and the boat does not. nearestHostile is the zombie's 4
        // blocks along x, and the far zombie at 200 is left out.
        assertEquals(4, EntityESPModule.nearestHostile, 1e-6);
        // Markers are drawn above the entities: the zombie's flame at y 66.35 and the cow's
        // end_rod at y 65.80.
        assertTrue(out.contains("particle flame at 4.50 66.35 0.50") && out.contains("particle end_rod at 0.50 65.80 3.00"), out);
        assertTrue(run("entities").contains("boat 1.00 64.00 1.00 glowing=false"));
        click("EntityESP");
        assertFalse(run("entities").contains("glowing=true"));
    }

    @Test
    void freecamFliesThroughWallsAndComesBack() {
        click("Freecam");
        run("/setblock 0 64 2 stone", "/setblock 0 65 2 stone", "hold W", "tick 20");
        // In 20 ticks, holding W must carry the player through the stone at z 2 to beyond z 3,
        // with field_5960 true.
        assertTrue(player().method_23321() > 3 && player().field_5960);
        click("Freecam");
        // Switching Freecam off returns the player to the start, z 0.5, and leaves field_7479
        // false.
        assertEquals(0.5, player().method_23321());
        assertFalse(player().method_31549().field_7479);
    }

    @Test
    void fullbrightRaisesGammaWithNightVision() {
        click("Fullbright");
        run("tick");
        assertTrue(run("state").contains("effects [night_vision 1 (1400)]"));
        // The figure state() prints as gamma goes to 16 while Fullbright is on and back to 0.5
        // when it is off, along with the night vision effect.
        assertEquals(16.0, client().field_1690.method_42473().method_41753());
        click("Fullbright");
        assertEquals(0.5, client().field_1690.method_42473().method_41753());
        assertTrue(player().effects().isEmpty());
    }

    @Test
    void nameTagsLabelPlayersInRangeWithHealth() {
        run("/summon player 3 64 3 Alex", "/summon zombie 2 64 2", "/summon player 100 64 0 Far");
        click("NameTags");
        String out = run("tick", "entities");
        // With mobs off, only Alex, in range, gets the HP label. The zombie keeps no name, and Far
        // at x 100 gets no label.
        assertTrue(out.contains("name=Alex [20 HP]") && out.contains("zombie 2.00 64.00 2.00 health=20.0 glowing=false name=-"), out);
        assertFalse(out.contains("Far ["));
        // Yaw 90 turns the player toward Grr, two blocks west, and the left click takes it to 19
        // HP.
        run(".set NameTags mobs true", "/summon zombie -1.5 64 0.5 Grr", "/tp 0.5 64 0.5 90 0", "press MOUSE_LEFT", "tick");
        out = run("entities");
        assertTrue(out.contains("name=Alex [20 HP]") && out.contains("name=Grr [19 HP]\n"), out);
        click("NameTags");
        out = run("entities");
        // Switching off removes every HP label but keeps Grr's own name.
        assertTrue(!out.contains("HP]") && out.contains("name=Grr"), out);
    }

    @Test
    void trailLeavesTheChosenParticleWhileMoving() {
        click("Trail");
        // Standing still leaves no particles.
        assertFalse(run("tick 10").contains("particle"));
        run(".set Trail particle kalp");
        // The new particle setting gives hearts while walking, at y 64.20, just above the feet.
        assertTrue(run("hold W", "tick 10").contains("particle heart at 0.50 64.20"));
    }
}
