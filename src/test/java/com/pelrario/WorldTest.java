package com.pelrario;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class WorldTest extends ModTest {
    private String block(int x, int y, int z) { return run("block " + x + " " + y + " " + z).trim(); }

    @Test
    void veinMinerBreaksTheConnectedVeinUpToItsLimit() {
        click("VeinMiner");
        run(".set VeinMiner maxBlocks 3", "/gamemode creative");
        for (int y = 64; y < 69; y++) run("/setblock 0 " + y + " 3 iron_ore");
        run("/setblock 1 64 3 gold_ore", "/tp 0.5 64 1.5 0 30", "tick");
        String out = run("press MOUSE_LEFT", "tick");
        assertEquals(4, out.split("break iron_ore").length - 1, out);
        assertEquals("air", block(0, 67, 3));
        assertEquals("iron_ore", block(0, 68, 3));
        assertEquals("gold_ore", block(1, 64, 3));
    }
}
