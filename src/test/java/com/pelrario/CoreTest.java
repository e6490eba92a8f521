package com.pelrario;

import static org.junit.jupiter.api.Assertions.*;

import com.pelrario.gui.ClickGuiScreen;
import java.nio.file.Files;
import org.junit.jupiter.api.Test;

class CoreTest extends ModTest {
    @Test
    void startsThroughTheEntrypointWithEveryModule() {
        assertEquals(60, ModuleManager.getModules().stream().map(Module::getName).distinct().count());
        assertNotNull(module("sprint"));
    }

    @Test
    void clickScreenTogglesAModuleThatThenTicks() {
        run("press RIGHT_SHIFT", "tick");
        assertInstanceOf(ClickGuiScreen.class, client().field_1755);
        assertTrue(run("click 90 72 0", "screen").contains("#55FF55 Fly"));
        player().method_31549().field_7479 = false;
        run("tick");
        assertTrue(player().method_31549().field_7479);
        run("click 90 72 0", "tick");
        assertFalse(module("Fly").isEnabled());
    }

    @Test
    void keyGTogglesFly() {
        run("press G", "tick");
        assertTrue(module("Fly").isEnabled() && player().method_31549().field_7479);
        run("press G", "tick");
        assertFalse(module("Fly").isEnabled() || player().method_31549().field_7479);
    }

    @Test
    void zoomKeyLowersFovWhileHeld() {
        click("Zoom");
        run("hold C", "tick");
        assertEquals(30, client().field_1690.method_41808().method_41753());
        run("release C", "tick");
        assertEquals(70, client().field_1690.method_41808().method_41753());
    }

    @Test
    void settingsAreReadBackAtTheNextStart() throws Exception {
        run("press G", ".wp add home", ".find gold_ore");
        ConfigManager.setSetting(module("KillAura"), "range", "6");
        run("tick");
        start();
        assertTrue(module("Fly").isEnabled());
        assertEquals("home", com.pelrario.modules.world.WaypointsModule.POINTS.get(0).name());
        assertEquals("[gold_ore]", com.pelrario.modules.world.FinderModule.targets.toString());
        assertEquals(6f, module("KillAura").getClass().getField("range").getFloat(module("KillAura")));
    }

    @Test
    void brokenSettingsLeaveTheDefaults() throws Exception {
        Files.writeString(config.resolve("pelrario.json"), "{\"modules\": {\"Fly\": {\"enabled\": tru");
        start();
        assertFalse(module("Fly").isEnabled());
        assertFalse(ConfigManager.setSetting(module("KillAura"), "range", "far"));
    }
}
