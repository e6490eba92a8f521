package com.pelrario;

import com.pelrario.modules.combat.*;
import com.pelrario.modules.misc.*;
import com.pelrario.modules.movement.*;
import com.pelrario.modules.player.*;
import com.pelrario.modules.render.*;
import com.pelrario.modules.world.*;

import java.util.List;

import net.minecraft.class_310;

/** Holds every module, made once at start. */
public class ModuleManager {
    private static List<Module> modules = List.of();

    public static void init() {
        modules = List.of(
                new AutoClickerModule(), new AutoWeaponModule(), new BowAimbotModule(), new CriticalsModule(), new KillAuraModule(),
                new ReachModule(), new TargetStrafeModule(), new TriggerBotModule(),
                new AirJumpModule(), new ElytraBoostModule(), new EntitySpeedModule(), new FlyModule(), new HighJumpModule(),
                new InventoryMoveModule(), new JesusModule(), new LongJumpModule(), new NoFallModule(), new NoSlowModule(),
                new ParkourModule(), new PhaseModule(), new SafeWalkModule(), new SpeedModule(), new SpiderModule(),
                new SprintModule(), new StepModule(),
                new AutoArmorModule(), new AutoEatModule(), new AutoFishModule(), new AutoPotionModule(), new AutoRespawnModule(),
                new AutoStoreModule(), new AutoTotemModule(), new DeathBackModule(), new InventorySorterModule(), new NoHungerModule(),
                new ArmorHUDModule(), new EntityESPModule(), new FreecamModule(), new FullbrightModule(), new NameTagsModule(),
                new OreESPModule(), new TracersModule(), new TrailModule(), new ZoomModule(),
                new AutoFarmModule(), new AutoMineModule(), new BedBreakerModule(), new FastBreakModule(), new FastPlaceModule(),
                new FinderModule(), new NukerModule(), new ScaffoldModule(), new VeinMinerModule(), new VillageFinderModule(),
                new WaypointsModule(),
                new AntiAFKModule(), new HudModule(), new PanicModule(), new TimerModule(), new VelocityModule());
    }

    public static List<Module> getModules() { return modules; }

    public static Module getByName(String name) {
        for (Module m : modules) if (m.getName().equalsIgnoreCase(name)) return m;
        return null;
    }

    public static void onTick(class_310 client) {
        for (Module m : modules) if (m.isEnabled()) m.onTick(client);
    }
}
