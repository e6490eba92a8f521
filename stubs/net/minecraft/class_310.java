// Stand-in for Minecraft's MinecraftClient (class_310): holds the player, world and managers, and runs the game tick:
// input (attack and use; a held use key uses again every 4 ticks), the player and the entities, the death screen, the
// crosshair target, then Fabric's end-of-tick event.
// What the game would do where nobody sees it is written to LOG instead.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
    public static final List<String> LOG = new ArrayList<>();
    private static class_310 instance;
    public class_746 field_1724;
    public class_638 field_1687;
    public class_636 field_1761;
    public final class_315 field_1690 = new class_315();
    public class_239 field_1765;
    public class_437 field_1755;
    public final class_702 field_1713 = new class_702();
    public final class_327 field_1772 = new class_327();
    private final class_1076 languageManager = new class_1076();
    private class_634 networkHandler;
    private class_1132 server;
    private int itemUseCooldown;

    public class_310() { instance = this; }

    public static class_310 method_1551() { return instance; }
    public static void log(String line) { LOG.add(line); }

    public class_634 method_1562() { return networkHandler; }
    public class_1132 method_1576() { return server; }
    public class_1076 method_1526() { return languageManager; }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (field_1724 != null) field_1724.field_7512 = screen instanceof class_476 chest ? chest.handler : field_1724.field_7498;
    }

    /** Joins a singleplayer world: the player on the ground at 0.5 64 0.5, with its integrated server. */
    public void joinWorld() {
        field_1687 = new class_638("overworld");
        field_1724 = new class_746(field_1687);
        field_1724.method_5808(0.5, 64, 0.5, 0, 0);
        field_1724.method_24830(true);
        field_1687.entities.add(field_1724);
        field_1761 = new class_636(this);
        networkHandler = new class_634();
        server = new class_1132(field_1724);
        updateCrosshair();
    }

    /** A tick; a screen that pauses the game stops the world, not the end-of-tick event. */
    public void tick() {
        if (field_1724 != null && (field_1755 == null || !field_1755.method_25421())) {
            if (itemUseCooldown > 0) itemUseCooldown--;
            if (field_1755 == null) {
                while (field_1690.field_1886.method_1436()) doAttack();
                while (field_1690.field_1904.method_1436()) doItemUse();
                // as in the game, a held use key uses the item again every 4 ticks while none is in use
                if (field_1690.field_1904.method_1434() && itemUseCooldown == 0 && !field_1724.method_6115()) doItemUse();
                if (field_1690.field_1886.method_1434() && field_1765 instanceof class_3965 hit && hit.method_17783() != class_239.class_240.field_1333)
                    field_1761.method_2902(hit.method_17777(), hit.method_17780());
            }
            field_1724.tick(field_1690, field_1755 == null);
            for (class_1297 e : new ArrayList<>(field_1687.entities)) if (e != field_1724) e.tick();
            field_1687.entities.removeIf(e -> e.removed && e != field_1724);
            if (field_1724.method_29504() && !(field_1755 instanceof class_418)) method_1507(new class_418());
            updateCrosshair();
        }
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    private void doAttack() {
        if (field_1765 instanceof class_3966 hit) field_1761.method_2918(field_1724, hit.method_17782());
        else if (field_1765 instanceof class_3965 hit && hit.method_17783() != class_239.class_240.field_1333) field_1761.method_2910(hit.method_17777(), hit.method_17780());
        field_1724.method_6104(class_1268.field_5808);
    }

    private void doItemUse() {
        itemUseCooldown = 4;
        if (field_1765 instanceof class_3965 hit && hit.method_17783() != class_239.class_240.field_1333 && field_1724.method_6047().method_7909() instanceof class_1747)
            field_1761.method_2896(field_1724, class_1268.field_5808, hit);
        else field_1761.method_2919(field_1724, class_1268.field_5808);
    }

    /** What the crosshair points at: the first entity within entity reach or block within block reach along the look. */
    public void updateCrosshair() {
        class_746 p = field_1724;
        class_243 look = p.method_5828(1);
        double er = p.method_5996(class_5134.field_47759).method_6201(), br = p.method_5996(class_5134.field_47758).method_6201();
        class_2338 prev = null;
        for (double t = 0; t <= Math.max(er, br); t += 0.05) {
            double x = p.method_23317() + look.field_1352 * t, y = p.method_23318() + p.method_5751() + look.field_1351 * t, z = p.method_23321() + look.field_1350 * t;
            if (t <= er) for (class_1297 e : field_1687.entities) {
                class_238 b = e.method_5829();
                if (e != p && !e.removed && x >= b.field_1323 && x <= b.field_1320 && y >= b.field_1322 && y <= b.field_1325 && z >= b.field_1321 && z <= b.field_1324) {
                    field_1765 = new class_3966(e);
                    return;
                }
            }
            class_2338 pos = class_2338.method_49637(x, y, z);
            class_2680 state = field_1687.method_8320(pos);
            if (t <= br && !state.method_26215() && !state.method_26204().isFluid()) {
                class_2350 side = prev == null || prev.method_10264() > pos.method_10264() ? class_2350.field_11036 : prev.method_10264() < pos.method_10264() ? class_2350.field_11033
                        : prev.method_10263() > pos.method_10263() ? class_2350.field_11034 : prev.method_10263() < pos.method_10263() ? class_2350.field_11039
                        : prev.method_10260() > pos.method_10260() ? class_2350.field_11035 : class_2350.field_11043;
                field_1765 = new class_3965(new class_243(x, y, z), side, pos, false);
                return;
            }
            prev = pos;
        }
        field_1765 = class_3965.method_17778(p.method_5828(1), class_2350.field_11036, p.method_24515());
    }
}
