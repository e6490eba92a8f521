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
}
