package com.pelrario;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.class_5134;
import org.junit.jupiter.api.Test;

class CombatTest extends ModTest {
    private static int count(String out, String what) { return out.split(what, -1).length - 1; }

    @Test
    void autoClickerAttacksWhileAttackIsHeld() {
        run("/summon zombie 0.5 64 2.5");
        click("AutoClicker");
        assertEquals(0, count(run("tick 4"), "attack Zombie"));
        assertEquals(3, count(run("hold MOUSE_LEFT", "tick 4"), "attack Zombie"));
    }

    @Test
    void autoWeaponTakesTheBestWeaponWhenHittingALivingEntity() {
        run("/give stone_sword 1 2", "/give diamond_axe 1 4", "/give diamond_sword 1 6", "/give netherite_pickaxe 1 8");
        click("AutoWeapon");
        run("hold MOUSE_LEFT", "tick");
        assertEquals(0, player().method_31548().method_67532());
        run("/summon zombie 0.5 64 2.5", "tick");
        assertEquals(4, player().method_31548().method_67532());
    }

    @Test
    void bowAimbotAimsAtTheNearestMobOnly() {
        run("/give bow 1 0", "/summon cow 0.5 64 -5.5", "/summon zombie 10.5 64 0.5");
        click("BowAimbot");
        run("tick");
        assertEquals(0f, player().method_36454());
        run("hold MOUSE_RIGHT", "tick");
        assertEquals(-90f, player().method_36454(), 0.01);
        assertTrue(player().method_36455() < 0, "aims above for the drop");
    }

    @Test
    void criticalsHopsBeforeAHit() {
        run("/summon zombie 0.5 64 2.5");
        click("Criticals");
        String out = run("hold MOUSE_LEFT", "tick");
        assertTrue(out.contains("packet move 0.5000 64.0625 0.5000 onGround=false\npacket move 0.5000 64.0000 0.5000"), out);
        run("/tp 0.5 64 -5", "tick");
        assertFalse(run("tick").contains("packet"));
    }

    @Test
    void killAuraHitsTheNearestMobInRangeAndTargetStrafeCirclesIt() {
        run("/summon cow 1.5 64 0.5", "/summon zombie 0.5 64 -5", "/summon zombie 3 64 2");
        click("TargetStrafe");
        click("KillAura");
        String out = run("tick");
        assertTrue(out.contains("packet move 0.5000 64.0625") && out.contains("attack Zombie"), out);
        assertEquals(2.92, player().method_5739(com.pelrario.modules.combat.KillAuraModule.currentTarget), 0.01);
        assertTrue(client().field_1690.field_1849.method_1434() || client().field_1690.field_1913.method_1434());
        assertEquals(0, count(run("tick 9"), "attack"));
        run("/tp 20 64 20", "tick 2");
        assertNull(com.pelrario.modules.combat.KillAuraModule.currentTarget);
        assertFalse(client().field_1690.field_1849.method_1434() || client().field_1690.field_1913.method_1434());
    }

    @Test
    void reachLengthensAndRestoresTheReach() {
        run("/summon zombie 0.5 64 4.5");
        assertTrue(run("state").contains("target none"));
        click("Reach");
        assertEquals(5.0, player().method_5996(class_5134.field_47759).method_6201());
        assertTrue(run("tick", "state").contains("target entity Zombie"));
        click("Reach");
        assertEquals(4.5, player().method_5996(class_5134.field_47758).method_6201());
    }

    @Test
    void triggerBotHitsMobsUnderTheCrosshairButNotAnimals() {
        run("/summon cow 0.5 64 2.5");
        click("TriggerBot");
        assertEquals(0, count(run("tick 3"), "attack"));
        run("/tp 0.5 64 0.5 180 0", "/summon zombie 0.5 64 -1.5");
        assertEquals(2, count(run("tick 10"), "attack Zombie"));
    }
}
