/*
 * Checks each movement module by switching it on with click, holding keys for a number of ticks
 * and reading the player's or vehicle's method_18798 figures, position or key states. Most tests
 * first build a block layout with /setblock near the start point at 0.5 64 0.5, where W leads
 * toward larger z. Several tests compare the same run with the module off and on, so each test's
 * order of commands matters.
 */
package com.pelrario;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.class_243;
import org.junit.jupiter.api.Test;

class MovementTest extends ModTest {
    /**
     * Returns player().method_18798(), whose field_1350 and field_1351 most checks below compare
     * against.
     */
    private class_243 v() { return player().method_18798(); }

    @Test
    void airJumpJumpsAgainInTheAir() {
        click("AirJump");
        // After three ticks of falling from y 70, holding SPACE must give the full 0.42 in mid-air
        // and reset field_6017.
        run("/tp 0.5 70 0.5", "tick 3", "hold SPACE", "tick");
        assertEquals(0.42, v().field_1351);
        assertEquals(0, player().field_6017);
        run("tick");
        // SPACE is still held, so a held key alone gives no second air jump.
        assertTrue(v().field_1351 < 0.42);
        // The 30 ticks land the player. The take-off from the ground uses up nothing, so the first
        // press in the air after it gives 0.42 again.
        run("release SPACE", "tick 30", "hold SPACE", "tick", "release SPACE", "tick", "hold SPACE", "tick");
        assertEquals(0.42, v().field_1351, "the take-off from the ground is no air jump");
        run("release SPACE", "tick", "hold SPACE", "tick");
        // A further press before landing gets no second air jump.
        assertTrue(v().field_1351 < 0.42);
    }

    @Test
    void elytraBoostSpeedsUpGliding() {
        click("ElytraBoost");
        run("/give elytra 1 chest", "/tp 0.5 90 0.5", "tick 2", "hold SPACE", "hold W", "tick", "release SPACE", "tick");
        assertTrue(player().method_6128());
        // With ElytraBoost on, one gliding tick gives 0.08 × 1.15 × 1.99 ≈ 0.1831.
        assertEquals(0.08 * 1.15 * 1.99, v().field_1350, 1e-6);
    }

    @Test
    void entitySpeedDrivesTheVehicleFaster() {
        click("EntitySpeed");
        run("/summon horse 0.5 64 2", "/ride", "hold W", "tick");
        // One driven tick of the horse gives 0.1 × 0.91 × 1.8 = 0.1638.
        assertEquals(0.1 * 0.91 * 1.8, player().method_5854().method_18798().field_1350, 1e-9);
    }

    @Test
    void highJumpAndLongJumpBoostTheJump() {
        click("HighJump");
        run("hold SPACE", "tick");
        // The one-tick jump figure, (0.42 − 0.08) × 0.98 = 0.3332, is scaled by 1.5 to 0.4998.
        assertEquals((0.42 - 0.08) * 0.98 * 1.5, v().field_1351, 1e-9);
        // HighJump goes off first so the forward gain is LongJump's alone. The 12 ticks that
        // follow let the player land before walking.
        click("HighJump");
        click("LongJump");
        run("release SPACE", "tick 12", "hold W", "tick 10");
        double walking = v().field_1350;
        run("hold SPACE", "tick");
        assertTrue(v().field_1350 > 1.5 * walking, v() + " " + walking);
    }

    @Test
    void inventoryMoveWalksWhileAScreenIsOpen() {
        run("open inventory", "hold W", "tick", "open close");
        // Without InventoryMove, an open screen stops walking altogether.
        assertEquals(0, v().field_1350);
        click("InventoryMove");
        run("open inventory", "tick");
        assertEquals(0.22, v().field_1350, 1e-9);
        // RIGHT_SHIFT opens the module screen, as in ModTest.click, so the A key moving field_1352
        // shows InventoryMove covers that screen and other keys too.
        run("open close", "release W", "press RIGHT_SHIFT", "tick", "hold A", "tick");
        assertEquals(0.22, v().field_1352, 1e-9);
    }

    @Test
    void jesusKeepsThePlayerUpOnWater() {
        click("Jesus");
        run("/setblock 0 64 0 water", "tick");
        // The water block is at the player's feet, and field_1351 must be held at exactly 0.08.
        assertEquals(0.08, v().field_1351);
    }

    @Test
    void noFallSparesTheFallDamage() {
        // An 11-block fall without NoFall costs health.
        run("/tp 0.5 75 0.5", "tick 40");
        assertTrue(player().method_6032() < 20);
        run("/damage -20");
        click("NoFall");
        // The second fall, from the same height with NoFall on, must log an onGround=true packet
        // and leave health at 20.
        assertTrue(run("/tp 0.5 75 0.5", "tick 40").contains("packet onGround=true"));
        assertEquals(20, player().method_6032());
    }

    @Test
    void noSlowKeepsTheSpeedWhileEating() {
        // Food 10 lets the bread in slot 0 be eaten while W and the use button are held. The
        // resulting speed is the slowed baseline.
        run("/give bread 1 0", "/food 10", "hold W", "hold MOUSE_RIGHT", "tick 10");
        double slow = v().field_1350;
        click("NoSlow");
        run("tick 10");
        // Eating must still be going on, so the gain is not from having stopped eating.
        assertTrue(player().method_6115());
        assertTrue(v().field_1350 > 1.5 * slow, v() + " " + slow);
    }

    @Test
    void parkourJumpsOverAGap() {
        click("Parkour");
        // Removing the two blocks one ahead makes a two-deep hole in the walking path. Parkour
        // presses field_1903 on the first tick.
        run("/setblock 0 63 1 air", "/setblock 0 62 1 air", "hold W", "tick");
        assertTrue(client().field_1690.field_1903.method_1434());
        run("tick 30");
        assertFalse(client().field_1690.field_1903.method_1434());
        // Thirty ticks later the key is up, and the player is past z 2 and no lower than y 64,
        // that is, across the hole.
        assertTrue(player().method_23321() > 2 && player().method_23318() >= 64, player().method_24515().toString());
    }

    @Test
    void phaseWalksThroughWallsAndClimbsOutWhenOff() {
        run("/setblock 0 64 1 stone", "/setblock 0 65 1 stone", "hold W", "tick 10");
        // The two-high stone wall at z 1 stops plain walking short of it.
        assertTrue(player().method_23321() < 1);
        click("Phase");
        run("tick 3", "release W", "/tp 0.5 64 1.5", "tick");
        click("Phase");
        // The /tp puts the player inside the wall. Turning Phase off lifts the player to y 66, the
        // first free height above the two stone blocks.
        assertEquals(66, player().method_23318());
    }

    @Test
    void safeWalkStopsAtTheEdge() {
        click("SafeWalk");
        run("/setblock 0 64 0 stone", "/tp 0.5 65 0.5", "hold W", "tick 20");
        // SafeWalk holds field_1832 at the edge, and the player stays on the stone at y 65, on the
        // ground.
        assertTrue(client().field_1690.field_1832.method_1434());
        assertEquals(65, player().method_23318());
        assertTrue(player().method_24828());
    }

    @Test
    void speedWalksFaster() {
        run("hold W", "tick 20");
        double walking = v().field_1350;
        click("Speed");
        run("tick 20");
        // After the same 20 ticks of walking, Speed must more than double the figure.
        assertTrue(v().field_1350 > 2 * walking);
    }

    @Test
    void spiderClimbsWalls() {
        click("Spider");
        run("/setblock 0 64 1 stone", "/setblock 0 65 1 stone", "/setblock 0 66 1 stone", "hold W", "hold SPACE", "tick 10");
        // Holding W and SPACE against a three-high wall must take the player above y 66 within 10
        // ticks.
        assertTrue(player().method_23318() > 66, player().method_23318() + "");
    }

    @Test
    void sprintNeedsFoodUnlessNoHunger() {
        click("Sprint");
        run("/food 5", "hold W", "tick");
        // With food at 5, Sprint does not make the player sprint.
        assertFalse(player().isSprinting());
        click("NoHunger");
        run("tick");
        // NoHunger lifts food to 20, as PlayerTest checks, and sprinting then starts.
        assertTrue(player().isSprinting());
    }

    @Test
    void stepClimbsAFullBlock() {
        run("/setblock 0 64 1 stone", "hold W", "tick 10");
        // Without Step, a one-block rise holds the player at y 64.
        assertEquals(64, player().method_23318());
        click("Step");
        run("tick 2");
        assertEquals(65, player().method_23318());
        run("/setblock 0 65 2 stone", "/setblock 0 66 2 stone", "tick 3");
        // Blocks at y 65 and 66 one further ahead make a two-block rise, which Step climbs to y 67
        // in three ticks.
        assertEquals(67, player().method_23318());
        click("Step");
        // Turning Step off restores 0.6 to the attribute that Example.state prints as step.
        assertEquals(0.6, player().method_5996(net.minecraft.class_5134.field_47761).method_6201());
    }
}
