package com.pelrario;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class MiscTest extends ModTest {
    @Test
    void hudShowsEnabledModulesAndTheirFigures() {
        click("HUD");
        click("Waypoints");
        click("NameTags");
        run(".wp add home", "/tp 0.5 64 -9.5", "/summon player 3 64 -9 Alex", "tick");
        String hud = run("hud");
        assertTrue(hud.contains("text 2,2 #FFFFFF NameTags") && hud.contains("Waypoints") && hud.contains("HUD"), hud);
        assertTrue(hud.contains("Waypoint home: 10.0 m south"), hud);
        assertTrue(hud.contains("Alex: 20 HP, 2.5 m"), hud);
        click("HUD");
        assertEquals("", run("hud").trim());
    }

    @Test
    void panicSwitchesEverythingOff() {
        click("Fly");
        click("Speed");
        click("Panic");
        assertTrue(ModuleManager.getModules().stream().noneMatch(Module::isEnabled));
        assertFalse(player().method_31549().field_7479);
    }
}
