package com.pelrario.client;

import com.pelrario.ConfigManager;
import com.pelrario.Module;
import com.pelrario.ModuleManager;
import com.pelrario.gui.ClickGuiScreen;
import com.pelrario.modules.world.VeinMinerModule;

import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.message.v1.ClientSendMessageEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.event.client.player.ClientPlayerBlockBreakEvents;
import net.minecraft.class_304;
import net.minecraft.class_310;
import org.lwjgl.glfw.GLFW;

/** The client entrypoint: the modules, their keys, the click screen key, the tick, the overlay, the chat commands and the vein miner. */
public class CheatForMCClient implements ClientModInitializer {
    private static final String KEY_CATEGORY = "key.categories.pelrario";
    public static class_304 zoomKey;
    private static class_304 guiKey;
    private static final Map<class_304, Module> moduleKeys = new LinkedHashMap<>();

    @Override
    public void onInitializeClient() {
        ModuleManager.init();
        zoomKey = KeyBindingHelper.registerKeyBinding(new class_304("key.pelrario.zoom", GLFW.GLFW_KEY_C, KEY_CATEGORY));
        guiKey = KeyBindingHelper.registerKeyBinding(new class_304("key.pelrario.gui", GLFW.GLFW_KEY_RIGHT_SHIFT, KEY_CATEGORY));
        moduleKeys.clear();
        for (Module m : ModuleManager.getModules()) {
            if (m.getKey() == GLFW.GLFW_KEY_UNKNOWN) continue;
            moduleKeys.put(KeyBindingHelper.registerKeyBinding(
                    new class_304("key.pelrario." + m.getName().toLowerCase(), m.getKey(), KEY_CATEGORY)), m);
        }
        ConfigManager.load();

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            while (guiKey.method_1436()) client.method_1507(new ClickGuiScreen());
            moduleKeys.forEach((key, m) -> {
                while (key.method_1436()) m.toggle(client);
            });
            ModuleManager.onTick(client);
            ConfigManager.saveIfNeeded();
        });
        HudRenderCallback.EVENT.register(HudOverlay::render);
        ClientSendMessageEvents.ALLOW_CHAT.register(ChatCommands::allowChat);
        ClientPlayerBlockBreakEvents.AFTER.register((world, player, pos, state) -> VeinMinerModule.onBlockBroken(class_310.method_1551(), pos, state));
    }
}
