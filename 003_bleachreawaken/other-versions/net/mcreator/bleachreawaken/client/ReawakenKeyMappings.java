/*
 * Registers six key mappings under one category on the mod event bus, and at the end of each
 * client tick drains their queued presses. Five of the keys send ReawakenKeybindActionMessage to
 * the server with a fixed action number, and the ability wheel key opens
 * ReawakenAbilityWheelScreen locally.
 */
package net.mcreator.bleachreawaken.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.bleachreawaken.BleachReawakenMod;
import net.mcreator.bleachreawaken.network.ReawakenKeybindActionMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "bleachreawaken", value = Dist.CLIENT)
public class ReawakenKeyMappings {
	private static final String CATEGORY = "key.categories.bleachreawaken";

	/**
	 * Defaults are given as KEYSYM codes; players can rebind them in the controls menu.
	 */
	public static final KeyMapping WEAPON_FORM_CYCLE = new KeyMapping("key.bleachreawaken.weapon_form_cycle", InputConstants.Type.KEYSYM, 82, CATEGORY);
	public static final KeyMapping VOLTSTANDING = new KeyMapping("key.bleachreawaken.voltstanding", InputConstants.Type.KEYSYM, 86, CATEGORY);
	public static final KeyMapping HOLY_FORM_SELECT = new KeyMapping("key.bleachreawaken.holy_form_select", InputConstants.Type.KEYSYM, 66, CATEGORY);
	public static final KeyMapping X_AXIS = new KeyMapping("key.bleachreawaken.x_axis", InputConstants.Type.KEYSYM, 88, CATEGORY);
	public static final KeyMapping X_AXIS_GUN = new KeyMapping("key.bleachreawaken.x_axis_gun", InputConstants.Type.KEYSYM, 71, CATEGORY);
	public static final KeyMapping ABILITY_WHEEL = new KeyMapping("key.bleachreawaken.ability_wheel", InputConstants.Type.KEYSYM, 67, CATEGORY);

	/**
	 * RegisterKeyMappingsEvent fires on the mod bus, while the outer class subscribes to the
	 * default Forge bus for tick events, so this nested class is needed.
	 */
	@Mod.EventBusSubscriber(modid = "bleachreawaken", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class ModBusEvents {
		@SubscribeEvent
		public static void registerBindings(RegisterKeyMappingsEvent event) {
			event.register(WEAPON_FORM_CYCLE);
			event.register(VOLTSTANDING);
			event.register(HOLY_FORM_SELECT);
			event.register(X_AXIS);
			event.register(X_AXIS_GUN);
			event.register(ABILITY_WHEEL);
		}
	}

	@SubscribeEvent
	public static void onClientTick(TickEvent.ClientTickEvent event) {
		// Works only in the END phase, and only while a player exists, which is when a world is
		// loaded.
		if (event.phase != TickEvent.Phase.END)
			return;
		Minecraft minecraft = Minecraft.getInstance();
		if (minecraft.player == null)
			return;
		// Each while loop drains every press queued since the last tick, so fast repeated presses
		// each send their own packet.
		while (WEAPON_FORM_CYCLE.consumeClick()) {
			// Sneaking while pressing sends action 6 instead of 5.
			int action = minecraft.player.isShiftKeyDown() ? 6 : 5;
			BleachReawakenMod.PACKET_HANDLER.sendToServer(new ReawakenKeybindActionMessage(action));
		}
		while (VOLTSTANDING.consumeClick())
			BleachReawakenMod.PACKET_HANDLER.sendToServer(new ReawakenKeybindActionMessage(3));
		while (HOLY_FORM_SELECT.consumeClick())
			BleachReawakenMod.PACKET_HANDLER.sendToServer(new ReawakenKeybindActionMessage(4));
		while (X_AXIS.consumeClick())
			BleachReawakenMod.PACKET_HANDLER.sendToServer(new ReawakenKeybindActionMessage(1));
		while (X_AXIS_GUN.consumeClick())
			BleachReawakenMod.PACKET_HANDLER.sendToServer(new ReawakenKeybindActionMessage(2));
		// Each queued press opens a fresh screen, replacing any wheel already open.
		while (ABILITY_WHEEL.consumeClick())
			minecraft.setScreen(new ReawakenAbilityWheelScreen());
	}
}
