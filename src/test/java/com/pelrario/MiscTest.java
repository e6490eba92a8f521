/*
 * Switches the HUD, Panic, AntiAFK, Timer and Velocity modules through ModTest's click and run,
 * then checks what they draw, which keys they hold and how they change the player's motion. The
 * Timer and Velocity tests call start() again partway through. That builds a new game on the same
 * config directory, so the module switched on earlier comes back on and the .set that follows
 * changes its figure.
 */
package com.pelrario;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class MiscTest extends ModTest {
    @Test
    void hudShowsEnabledModulesAndTheirFigures() {
        click("HUD");
        click("Waypoints");
        click("NameTags");
        // The waypoint is stored before the /tp, so it lies 10 m south of the player at z -9.5.
        // Alex is 2.5 east and 0.5 south of the player, √6.5 ≈ 2.55 m away, which is printed as
        // 2.5.
        run(".wp add home", "/tp 0.5 64 -9.5", "/summon player 3 64 -9 Alex", "tick");
        String hud = run("hud");
        assertTrue(hud.contains("text 2,2 #FFFFFF NameTags") && hud.contains("Waypoints") && hud.contains("HUD"), hud);
        assertTrue(hud.contains("Waypoint home: 10.0 m south"), hud);
        assertTrue(hud.contains("Alex: 20 HP, 2.5 m"), hud);
        click("HUD");
        // Waypoints and NameTags stay on, yet nothing is drawn once HUD itself is off.
        assertEquals("", run("hud").trim());
    }

    @Test
    void panicSwitchesEverythingOff() {
        click("Fly");
        click("Speed");
        click("Panic");
        assertTrue(ModuleManager.getModules().stream().noneMatch(Module::isEnabled));
        // Panic must also leave field_7479 false again, after Fly had it on.
        assertFalse(player().method_31549().field_7479);
    }

    @Test
    void antiAfkSneaksAndJumpsAfterItsInterval() {
        run(".set AntiAFK intervalSeconds 10");
        click("AntiAFK");
        // Ten seconds at 20 ticks each is 200 ticks. The check brackets that point: field_1832 is
        // still up after 199 ticks and down after two more, and field_1903 follows within 20
        // ticks.
        run("tick 199");
        assertFalse(client().field_1690.field_1832.method_1434());
        run("tick 2");
        assertTrue(client().field_1690.field_1832.method_1434());
        run("tick 20");
        assertTrue(client().field_1690.field_1903.method_1434());
    }

    @Test
    void timerSpeedsUpWalkingOnTheGround() throws Exception {
        run("hold W", "tick");
        double walked = player().method_18798().field_1350;
        start();
        click("Timer");
        run("hold W", "tick");
        // The push is 1.05 times the baseline at Timer's default speed and, below, 1.1 times at
        // speed 2.
        assertEquals(walked * 1.05, player().method_18798().field_1350, 1e-9);
        start(); // Timer is back on from the settings file
        run(".set Timer speed 2", "hold W", "tick");
        assertEquals(walked * 1.1, player().method_18798().field_1350, 1e-9, "the push grows with the speed");
    }

    @Test
    void velocityScalesKnockbackByItsPercentages() throws Exception {
        click("Velocity");
        run("/damage 2", "tick");
        // At the default percentages the 2 damage still lands (20 to 18), but none of the push
        // that /damage adds is left.
        assertEquals(18, player().method_6032());
        assertEquals(0, player().method_18798().field_1351);
        assertEquals(0, player().method_18798().field_1350, 1e-9);
        start(); // Velocity is back on from the settings file
        run(".set Velocity horizontal 50", ".set Velocity vertical 50", "/damage 2", "tick");
        // Half of the unscaled motion. /damage sets −0.4 from the look direction and a lift capped
        // at 0.4, and one tick turns these into −0.4 × 0.91 and (0.4 − 0.08) × 0.98.
        assertEquals(-0.4 * 0.91 / 2, player().method_18798().field_1350, 1e-9);
        assertEquals((0.4 - 0.08) * 0.98 / 2, player().method_18798().field_1351, 1e-9);
    }
}
