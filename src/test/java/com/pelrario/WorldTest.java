/*
 * Checks the world modules by setting blocks with /setblock, giving tools or seeds and reading the
 * break and place lines in the log, the blocks left, the selected slot and the static fields that
 * FinderModule and VillageFinderModule fill. The block helper returns the state text the game
 * prints for one position. Several checks run extra ticks to show that a module does not act
 * again, or acts on only part of what is near.
 */
package com.pelrario;

import static org.junit.jupiter.api.Assertions.*;

import com.pelrario.modules.world.FinderModule;
import com.pelrario.modules.world.VillageFinderModule;
import net.minecraft.class_2338;
import org.junit.jupiter.api.Test;

class WorldTest extends ModTest {
    /**
     * Returns the printed state, as "air", or as "carrots[3]" when the block has an age.
     */
    private String block(int x, int y, int z) { return run("block " + x + " " + y + " " + z).trim(); }

    @Test
    void veinMinerBreaksTheConnectedVeinUpToItsLimit() {
        click("VeinMiner");
        run(".set VeinMiner maxBlocks 3", "/gamemode creative");
        // Iron ore fills y 64 to 68 at 0 3, with gold ore beside the bottom block.
        for (int y = 64; y < 69; y++) run("/setblock 0 " + y + " 3 iron_ore");
        run("/setblock 1 64 3 gold_ore", "/tp 0.5 64 1.5 0 30", "tick");
        String out = run("press MOUSE_LEFT", "tick");
        // The targeted block plus maxBlocks 3 makes four iron breaks, from y 64 to 67. The fifth
        // block stays, and the gold ore is not part of the vein.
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
        // The distance runs between block positions, so from 0 64 0 to 3 62 3 it is √(9 + 4 + 9) =
        // √22 ≈ 4.69. The HUD rounds this to 4.7 m south.
        assertEquals(Math.sqrt(22), FinderModule.nearestDist, 1e-9);
        click("HUD");
        // Only [iron_ore] is listed, so .find replaced the diamond_ore that start() puts in the
        // targets.
        assertTrue(run("hud").contains("Finder [iron_ore]: 3 62 3, 4.7 m south"));
        run(".find redstone_ore", "tick 20");
        assertNull(FinderModule.nearest);
        // With redstone_ore as the only target, a later scan within 20 ticks clears nearest and
        // sets the distance to -1.
        assertEquals(-1, FinderModule.nearestDist);
    }

    @Test
    void villageFinderCountsBellAndVillagers() {
        run("/setblock -20 64 4 bell", "/summon villager -18 64 4", "/summon villager 30 64 4", "/summon villager 90 64 4");
        click("VillageFinder");
        // Enabling VillageFinder sends the /locate command once. The 20 quiet ticks at the end
        // show it is not repeated.
        assertTrue(run("tick").contains("command /locate structure minecraft:village"));
        assertEquals(new class_2338(-20, 64, 4), VillageFinderModule.nearestBell);
        // The villager at x 90 is out of range, so only two are counted.
        assertEquals(2, VillageFinderModule.villagerCount);
        click("HUD");
        // The bell's 20.4 m is block to block, √(400 + 16). The nearest villager's 18.8 m is from
        // 0.5 0.5 to -18 4, √(18.5² + 3.5²).
        assertTrue(run("hud").contains("Bell: 20.4 m west, villagers: 2 (nearest 18.8 m)"));
        assertFalse(run("tick 20").contains("locate"));
    }

    @Test
    void autoFarmHarvestsRipeCropsAndReplants() {
        run("/setblock 1 63 1 farmland", "/setblock 1 64 1 wheat[age=7]", "/setblock -1 63 -1 farmland", "/setblock -1 64 -1 carrots[age=3]", "/give wheat_seeds 5 2");
        click("AutoFarm");
        String out = run("tick");
        // The ripe wheat (age 7) is broken and replanted in the same tick.
        assertTrue(out.contains("break wheat[7] at 1 64 1") && out.contains("placed wheat at 1 64 1"), out);
        assertEquals("4 wheat_seeds", player().method_31548().method_5438(2).toString());
        // One seed is used from slot 2, and slot 0 is selected again.
        assertEquals(0, player().method_31548().method_67532());
        assertFalse(run("tick 5").contains("break"));
        // The carrots at age 3 are left in place.
        assertEquals("carrots[3]", block(-1, 64, -1));
    }

    @Test
    void autoMineMinesTheTargetedBlockWithTheBestTool() {
        run("/setblock 0 65 2 stone", "/give dirt 1 1", "/give iron_pickaxe 1 3");
        click("AutoMine");
        assertTrue(run("tick 10").contains("break stone at 0 65 2"));
        // The pickaxe in slot 3 is selected for the stone rather than the dirt in slot 1.
        assertEquals(3, player().method_31548().method_67532());
        run("/setblock 0 65 2 bedrock");
        // After bedrock replaces the stone, nothing is broken in 20 ticks.
        assertFalse(run("tick 20").contains("break"));
    }

    @Test
    void bedBreakerBreaksBedsNearby() {
        run("/setblock 2 64 2 red_bed", "/setblock -5 64 -5 red_bed", "/setblock -3 64 0 obsidian", ".set BedBreaker obsidian false");
        click("BedBreaker");
        assertTrue(run("tick 8").contains("break red_bed at 2 64 2"), "the bed out of reach, first in the scan, holds up none");
        // With the obsidian setting false, the obsidian at -3 64 0 is not broken.
        assertEquals("obsidian", block(-3, 64, 0));
        assertEquals("red_bed", block(-5, 64, -5));
    }

    @Test
    void fastBreakKeepsHasteOn() {
        click("FastBreak");
        // The haste effect is applied on the tick and removed when the module is switched off.
        assertTrue(run("tick", "state").contains("effects [haste 2"));
        click("FastBreak");
        assertTrue(player().effects().isEmpty());
    }

    @Test
    void fastPlacePlacesEveryTickWhileUseIsHeld() {
        run("/give stone 64 0", "/tp 0.5 64 0.5 0 60");
        click("FastPlace");
        // Pitch 60 aims at the ground ahead. Without the use button held, nothing is placed.
        assertFalse(run("tick 3").contains("placed"));
        // A length above 3 means at least three placements in three ticks, one every tick.
        assertTrue(run("hold MOUSE_RIGHT", "tick 3").split("placed stone").length > 3);
    }

    @Test
    void nukerBreaksAroundInCreativeAndTheTargetOtherwise() {
        run("/setblock 0 65 2 dirt");
        click("Nuker");
        // In survival, only the targeted dirt is broken.
        assertTrue(run("tick 20").contains("break dirt at 0 65 2"));
        run("/gamemode creative", "/setblock -2 62 -2 water", "/setblock -2 62 -1 bedrock");
        // In creative, the first break is the stone at -2 62 0, not the water or bedrock set just
        // before at -2 62 -2 and -1.
        assertTrue(run("tick").contains("break stone at -2 62 0"));
    }

    @Test
    void scaffoldFillsTheHoleUnderTheFeet() {
        // Standing at y 64.9 over the removed block at 0 63 0.
        run("/setblock 0 63 0 air", "/give stone 10 3", "/tp 0.5 64.9 0.5");
        click("Scaffold");
        assertTrue(run("tick").contains("placed stone at 0 63 0"));
        assertEquals(0, player().method_31548().method_67532());
        // One stone from slot 3 is placed, and slot 0 is selected again.
        assertEquals("9 stone", player().method_31548().method_5438(3).toString());
    }
}
