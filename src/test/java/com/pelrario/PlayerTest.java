/*
 * Checks the player modules (death return, armour, eating, fishing, potions, respawn, storing,
 * totems, sorting, hunger) by placing items in inventory slots with /give. Each test then runs
 * ticks with or without a screen open and reads slot contents, the selected slot, food, health or
 * the action log. The slot helper renders one inventory index as "count id" or "empty". Index 40
 * is where /give offhand puts a stack, and the tests read 39 and 38 for the worn helmet and
 * chestplate.
 */
package com.pelrario;

import static org.junit.jupiter.api.Assertions.*;

import com.pelrario.modules.player.DeathBackModule;
import com.pelrario.modules.world.WaypointsModule;
import java.util.List;
import org.junit.jupiter.api.Test;

class PlayerTest extends ModTest {
    @Test
    void deathBackOffersAndTakesTheWayBack() {
        click("DeathBack");
        // The death spot is 20.5 64 -7.5, which the printed message floors to 20 64 -8.
        run("/tp 20.5 64 -7.5", "tick", "/kill", "tick");
        assertEquals("Death", WaypointsModule.POINTS.get(0).name());
        // The offer is only printed once the screen open after death is clicked at 10,10 and a
        // tick runs.
        String out = run("click 10 10", "tick");
        assertTrue(out.contains("You died at 20 64 -8. Go back? Type .back yes or .back no"), out);
        assertTrue(DeathBackModule.awaiting);
        assertTrue(run(".back yes").contains("Taken back to 20 64 -8."));
        // .back yes returns the player to the exact coordinates, not the floored ones.
        assertEquals(20.5, player().method_23317());
        assertEquals(-7.5, player().method_23321());
    }

    private String slot(int i) { return player().method_31548().method_5438(i).toString(); }

    @Test
    void autoArmorWearsTheBetterPiece() {
        click("AutoArmor");
        run("/give iron_helmet 1 0", "/give diamond_chestplate 1 18", "/give leather_chestplate 1 chest", "/give golden_boots 1 feet", "/give leather_boots 1 4");
        // While a chest screen is open, seven ticks move nothing.
        run("open chest", "tick 7");
        assertEquals(List.of("1 iron_helmet", "1 diamond_chestplate"), List.of(slot(0), slot(18)), "nothing goes into the chest");
        run("open close", "tick 6");
        // Six ticks after closing, only the helmet is worn. The chestplate swap takes the next six
        // ticks.
        assertEquals("1 iron_helmet", slot(39));
        run("tick 6");
        // The worn leather chestplate goes to slot 18, where the diamond one came from.
        assertEquals(List.of("1 diamond_chestplate", "1 leather_chestplate"), List.of(slot(38), slot(18)));
        // The leather boots are not put on over the golden ones, and no click at all follows.
        assertFalse(run("tick 10").contains("click"));
    }

    @Test
    void autoEatEatsWhenHungryAndGoesBackToTheSlot() {
        click("AutoEat");
        run(".set AutoEat hungerThreshold 18", "/food 10", "tick");
        // Food 10 is below the threshold of 18, but with no food in the inventory the selected
        // slot stays 0.
        assertEquals(0, player().method_31548().method_67532());
        run("/give bread 2 3", "tick");
        // Once bread is in slot 3, that slot is selected within a tick.
        assertEquals(3, player().method_31548().method_67532());
        assertTrue(run("tick 80").contains("consumed bread"));
        // Two breads take food from 10 to 20. Then slot 0 is selected again and field_1904 is no
        // longer down.
        assertEquals(20, player().method_7344().method_7586(), "both eaten, the use key held");
        assertEquals(0, player().method_31548().method_67532());
        assertFalse(client().field_1690.field_1904.method_1434());
    }

    @Test
    void autoFishReelsInOnABiteAndRecasts() {
        click("AutoFish");
        // The water is three blocks ahead, and the rod, cast with one press, needs 12 ticks for
        // the bobber to land and stay in it.
        run("/setblock 0 63 3 water", "/give fishing_rod", "press MOUSE_RIGHT", "tick 12");
        assertNotNull(player().field_7513, "the cast bobber falls into the water and stays");
        assertTrue(player().field_7513.method_5799());
        // /bite only marks a bobber that is in water, which AutoFish reels in on the next tick.
        assertTrue(run("/bite", "tick").contains("reel in: caught cod"));
        assertNull(player().field_7513);
        run("tick 20");
        // The bobber is cast again within 20 ticks.
        assertNotNull(player().field_7513);
    }

    @Test
    void autoPotionDrinksWhenHealthIsLow() {
        click("AutoPotion");
        run("/give potion 1 2", "/damage 5", "tick");
        // At 15 health nothing is selected yet. The second 5 damage brings health to 10, which
        // triggers the potion in slot 2.
        assertEquals(0, player().method_31548().method_67532());
        run("/damage 5");
        assertTrue(run("tick").contains("use item 1 potion"));
        assertEquals(2, player().method_31548().method_67532());
        run("tick 45");
        assertEquals("1 glass_bottle", slot(2));
        // After 45 ticks the potion is drunk, leaving a glass bottle, and slot 0 is selected
        // again.
        assertEquals(0, player().method_31548().method_67532());
    }

    @Test
    void autoRespawnRespawnsAfterItsDelay() {
        click("AutoRespawn");
        run("/tp 9 64 9", "/kill", "tick 9");
        // Nine ticks after death the death screen is still open. The respawn comes within the next
        // two ticks, with full health.
        assertInstanceOf(net.minecraft.class_418.class, client().field_1755);
        assertTrue(run("tick 2").contains("respawn"));
        assertNull(client().field_1755);
        assertEquals(20, player().method_6032());
    }

    @Test
    void autoStoreEmptiesTheInventoryIntoAnOpenChest() {
        click("AutoStore");
        run("/give dirt 10 9", "/give stone 5 20", "/give bread 3 0", "open inventory", "tick 6");
        // With the inventory screen open, nothing is stored.
        assertEquals("10 dirt", slot(9));
        run("open chest", "tick 6");
        assertTrue(run("state").contains("chest [10 dirt, 5 stone, empty"));
        // With a chest open, slots 9 and 20 are emptied into it in order, while the bread in slot
        // 0 stays.
        assertEquals("3 bread", slot(0));
    }

    @Test
    void autoTotemKeepsATotemInTheOffhand() {
        click("AutoTotem");
        run("/give shield 1 offhand", "/give totem_of_undying 1 2", "/give dirt 1 20", "open chest", "tick");
        // Nothing moves with a chest open.
        assertEquals(List.of("1 totem_of_undying", "1 dirt"), List.of(slot(2), slot(20)), "nothing moves with a chest open");
        run("open close", "tick 6");
        assertEquals("1 totem_of_undying", slot(40));
        assertEquals("1 shield", slot(2));
        // After closing, the totem and shield swap places, and no further clicks come once the
        // totem is in slot 40.
        assertFalse(run("tick 10").contains("click"));
    }

    @Test
    void inventorySorterSortsWhileTheInventoryIsOpen() {
        click("InventorySorter");
        run("/give dirt 4 9", "/give bread 2 10", "/give diamond_sword 1 12", "tick 20");
        // With no screen open, 20 ticks leave the items where they are.
        assertEquals("4 dirt", slot(9));
        run("open inventory", "tick 20");
        // With the inventory open, the items are reordered into slots 9 to 11, and the gap left at
        // slot 11 is closed.
        assertEquals(List.of("1 diamond_sword", "2 bread", "4 dirt", "empty"), List.of(slot(9), slot(10), slot(11), slot(12)));
    }

    @Test
    void noHungerKeepsFoodFullAndHeals() {
        click("NoHunger");
        run("/food 3", "/damage 4", "tick");
        assertEquals(20, player().method_7344().method_7586());
        // The 4 damage leaves 16, and the one tick heals 0.2 more. Food goes from 3 to 20 at once.
        assertEquals(16.2f, player().method_6032(), 1e-4);
    }
}
