// Stand-in for Minecraft's ClientPlayerInteractionManager (class_636): attacks, item and block use, slot clicks and block
// breaking (instant in creative, by mining progress otherwise), each written to the log; a broken block fires Fabric's
// block-break event, as Fabric's hook in this class does. A block out of reach is not mined: the server refuses it.
package net.minecraft;

import net.fabricmc.fabric.api.event.client.player.ClientPlayerBlockBreakEvents;

public class class_636 {
    private final class_310 client;
    private class_2338 breakingPos;
    private float progress;

    public class_636(class_310 client) { this.client = client; }

    public void method_2918(class_1657 player, class_1297 target) {
        class_310.log("attack " + target.method_5477().getString());
        // Damage is always 1 here; the game sends an attack packet and the server works out the
        // damage from the player's attack.
        if (target instanceof class_1309 living) living.damage(1);
    }

    public void method_2919(class_1657 player, class_1268 hand) {
        class_1799 held = hand == class_1268.field_5808 ? player.method_6047() : player.method_6079();
        class_310.log("use item " + held);
        if (held.method_7960()) return;
        String id = held.method_7909().id;
        if (id.equals("fishing_rod")) {
            if (player.field_7513 != null) {
                class_310.log(player.field_7513.bite > 0 ? "reel in: caught cod" : "reel in");
                if (player.field_7513.bite > 0) player.method_31548().method_7394(new class_1799(class_7923.field_41178.get("cod"), 1));
                player.field_7513.removed = true;
                player.field_7513 = null;
            } else {
                class_1536 bobber = new class_1536(player.world);
                class_243 look = player.method_5828(1);
                bobber.method_5808(player.method_23317() + look.field_1352 * 3, player.method_23318() + 1, player.method_23321() + look.field_1350 * 3, 0, 0);
                player.world.entities.add(bobber);
                player.field_7513 = bobber;
            }
        } else if (held.method_58694(class_9334.field_50075) != null || id.equals("potion") || id.equals("bow")) {
            ((class_746) player).startUsing();
        }
    }

    public void method_2896(class_1657 player, class_1268 hand, class_3965 hit) {
        class_1799 held = hand == class_1268.field_5808 ? player.method_6047() : player.method_6079();
        class_2338 pos = hit.method_17777().method_10093(hit.method_17780());
        class_310.log("use " + held + " on " + client.field_1687.method_8320(hit.method_17777()) + " at " + hit.method_17777().xyz());
        if (!(held.method_7909() instanceof class_1747 item) || held.method_7960()) return;
        if (!client.field_1687.method_8320(pos).method_26215() && !client.field_1687.method_8320(pos).method_26204().isFluid()) return;
        client.field_1687.method_8501(pos, item.method_7711().method_9564());
        class_310.log("placed " + item.method_7711() + " at " + pos.xyz());
        if (!player.method_68878()) held.method_7934(1);
    }

    public void method_2906(int syncId, int slot, int button, class_1713 action, class_1657 player) {
        class_310.log("click slot " + slot + " " + (action == class_1713.field_7790 ? "pickup" : "quick_move"));
        if (player.field_7512.field_7763 == syncId) player.field_7512.method_7593(slot, button, action);
    }

    public boolean method_2910(class_2338 pos, class_2350 direction) {
        if (!inReach(pos)) return false;
        if (breakingPos != null && breakingPos.equals(pos)) return true;
        breakingPos = pos;
        progress = 0;
        if (client.field_1724.method_68878() || delta(pos) >= 1) method_2899(pos);
        return true;
    }

    /**
     * No cooldown between broken blocks here; the game waits five ticks after each broken block
     * before mining goes on.
     */
    public boolean method_2902(class_2338 pos, class_2350 direction) {
        if (!inReach(pos)) return false;
        if (client.field_1724.method_68878()) return method_2899(pos);
        if (breakingPos == null || !breakingPos.equals(pos)) return method_2910(pos, direction);
        progress += delta(pos);
        if (progress >= 1) method_2899(pos);
        return true;
    }

    /** As the server checks: the block's box lies within block reach (+1) of the player's eyes. */
    private boolean inReach(class_2338 pos) {
        class_746 p = client.field_1724;
        double r = p.method_5996(class_5134.field_47758).method_6201() + 1;
        double dx = gap(p.method_23317(), pos.method_10263()), dy = gap(p.method_23318() + p.method_5751(), pos.method_10264()), dz = gap(p.method_23321(), pos.method_10260());
        return dx * dx + dy * dy + dz * dz < r * r;
    }

    private static double gap(double eye, int block) { return Math.max(0, Math.max(block - eye, eye - block - 1)); }

    /** Share of the block mined a tick: tool speed (Haste adds a fifth a level) over hardness, /30 or /100 without the tool it needs. */
    private float delta(class_2338 pos) {
        class_2680 state = client.field_1687.method_8320(pos);
        float hardness = state.method_26204().hardness();
        if (hardness < 0) return 0;
        if (hardness == 0) return 1;
        // Only Haste changes speed here; the game also counts Efficiency, Mining Fatigue, being
        // under water and being off the ground.
        float speed = client.field_1724.method_6047().method_7924(state);
        class_1293 haste = client.field_1724.effects().get(class_1294.field_5917);
        if (haste != null) speed *= 1 + 0.2f * (haste.amplifier() + 1);
        String tool = state.method_26204().tool(), held = client.field_1724.method_6047().method_7960() ? null : client.field_1724.method_6047().method_7909().tool;
        // Only blocks whose tool is the pickaxe get /100 here, and any pickaxe counts; in the game
        // every block that needs a tool does, and the tool's tier matters.
        return speed / hardness / (!tool.equals("pickaxe") || "pickaxe".equals(held) ? 30 : 100);
    }

    public boolean method_2899(class_2338 pos) {
        class_2680 state = client.field_1687.method_8320(pos);
        breakingPos = null;
        if (state.method_26215() || state.method_26204().hardness() < 0) return false;
        client.field_1687.method_8501(pos, class_2246.field_10124.method_9564());
        class_310.log("break " + state + " at " + pos.xyz());
        ClientPlayerBlockBreakEvents.AFTER.invoker().afterBlockBreak(client.field_1687, client.field_1724, pos, state);
        return true;
    }
}
