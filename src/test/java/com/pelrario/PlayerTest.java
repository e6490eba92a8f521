package com.pelrario;

import static org.junit.jupiter.api.Assertions.*;

import com.pelrario.modules.player.DeathBackModule;
import com.pelrario.modules.world.WaypointsModule;
import org.junit.jupiter.api.Test;

class PlayerTest extends ModTest {
    @Test
    void deathBackOffersAndTakesTheWayBack() {
        click("DeathBack");
        run("/tp 20.5 64 -7.5", "tick", "/kill", "tick");
        assertEquals("Death", WaypointsModule.POINTS.get(0).name());
        String out = run("click 10 10", "tick");
        assertTrue(out.contains("You died at 20 64 -8. Go back? Type .back yes or .back no"), out);
        assertTrue(DeathBackModule.awaiting);
        assertTrue(run(".back yes").contains("Taken back to 20 64 -8."));
        assertEquals(20.5, player().method_23317());
        assertEquals(-7.5, player().method_23321());
    }
}
