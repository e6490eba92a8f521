package com.pelrario;

import static org.junit.jupiter.api.Assertions.*;

import com.pelrario.modules.world.FinderModule;
import com.pelrario.modules.world.VillageFinderModule;
import net.minecraft.class_2338;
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

    @Test
    void finderFindsTheNearestTarget() {
        run("/setblock 3 62 3 iron_ore", "/setblock -9 60 0 deepslate_iron_ore", ".find iron_ore");
        click("Finder");
        run("tick");
        assertEquals(new class_2338(3, 62, 3), FinderModule.nearest);
        assertEquals(Math.sqrt(22), FinderModule.nearestDist, 1e-9);
        click("HUD");
        assertTrue(run("hud").contains("Finder [iron_ore]: 3 62 3, 4.7 m south"));
        run(".find redstone_ore", "tick 20");
        assertNull(FinderModule.nearest);
        assertEquals(-1, FinderModule.nearestDist);
    }

    @Test
    void villageFinderCountsBellAndVillagers() {
        run("/setblock -20 64 4 bell", "/summon villager -18 64 4", "/summon villager 30 64 4", "/summon villager 90 64 4");
        click("VillageFinder");
        assertTrue(run("tick").contains("command /locate structure minecraft:village"));
        assertEquals(new class_2338(-20, 64, 4), VillageFinderModule.nearestBell);
        assertEquals(2, VillageFinderModule.villagerCount);
        click("HUD");
        assertTrue(run("hud").contains("Bell: 20.4 m west, villagers: 2 (nearest 18.8 m)"));
        assertFalse(run("tick 20").contains("locate"));
    }
}
