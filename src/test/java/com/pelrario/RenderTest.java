package com.pelrario;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class RenderTest extends ModTest {
    @Test
    void armorHudShowsWornArmorWithDurability() {
        run("/give diamond_helmet 1 head", "/give iron_boots 1 feet");
        player().method_6118(net.minecraft.class_1304.field_6166).method_7974(50);
        assertEquals("", run("hud").trim());
        click("ArmorHUD");
        String hud = run("hud");
        assertTrue(hud.contains("item 400,178 1 diamond_helmet") && hud.contains("1561/1561"), hud);
        assertTrue(hud.contains("200/250"), hud);
        assertFalse(hud.contains("chest"));
    }

    @Test
    void oreEspMarksTheChosenOres() {
        run("/setblock 10 60 -5 deepslate_diamond_ore", "/setblock 3 62 3 gold_ore", "/setblock 2 62 3 coal_ore", ".set OreESP gold false");
        click("OreESP");
        String out = run("tick");
        assertTrue(out.contains("particle end_rod at 10.50 60.50 -4.50"), out);
        assertFalse(out.contains("3.50 62.50 3.50") || out.contains("2.50 62.50"), out);
        assertFalse(run("tick 19").contains("particle"));
    }

    @Test
    void tracersDrawADottedLineToLivingEntities() {
        run("/summon zombie 0.5 64 5.5", "/summon item 0.5 64 -5.5 diamond", "/summon cow 100.5 64 0.5");
        click("Tracers");
        String out = run("tick");
        assertEquals(5, out.split("particle flame").length - 1, out);
        assertTrue(out.contains("particle flame at 0.50 65.42 1.49"), out);
        assertFalse(out.contains("end_rod"), out);
    }
}
