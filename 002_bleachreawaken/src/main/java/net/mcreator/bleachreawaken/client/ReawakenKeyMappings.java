/*
 * Defines nine client key mappings, registers them through the nested ModBusEvents, and at the end
 * of each client tick turns their presses into messages for the server or opens the ability wheel.
 * The static KeyMapping fields are shared by registration and polling. dojutsuZHeld carries the Z
 * binding's held state from one tick to the next so that releasing it can be noticed.
 */
package net.mcreator.bleachreawaken.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.bleachreawaken.BleachReawakenMod;
import net.mcreator.bleachreawaken.network.ReawakenDojutsuControlMessage;
import net.mcreator.bleachreawaken.network.ReawakenKeybindActionMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(modid = "bleachreawaken", value = Dist.CLIENT)
public class ReawakenKeyMappings {
	private static final String CATEGORY = "key.categories.bleachreawaken";
	public static final KeyMapping WEAPON_FORM_CYCLE = new KeyMapping("key.bleachreawaken.weapon_form_cycle", InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_R, CATEGORY);
	public static final KeyMapping VOLTSTANDING = new KeyMapping("key.bleachreawaken.voltstanding", InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_V, CATEGORY);
	public static final KeyMapping HOLY_FORM_SELECT = new KeyMapping("key.bleachreawaken.holy_form_select", InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_B, CATEGORY);
	public static final KeyMapping X_AXIS = new KeyMapping("key.bleachreawaken.x_axis", InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_X, CATEGORY);
	public static final KeyMapping X_AXIS_GUN = new KeyMapping("key.bleachreawaken.x_axis_gun", InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_G, CATEGORY);
	public static final KeyMapping ABILITY_WHEEL = new KeyMapping("key.bleachreawaken.ability_wheel", InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_C, CATEGORY);
	public static final KeyMapping DOJUTSU_Z = new KeyMapping("key.bleachreawaken.dojutsu_z", InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_Z, CATEGORY);
	public static final KeyMapping DOJUTSU_F = new KeyMapping("key.bleachreawaken.dojutsu_f", InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_F, CATEGORY);
	public static final KeyMapping DOJUTSU_PATH = new KeyMapping("key.bleachreawaken.dojutsu_path", InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_LEFT_ALT, CATEGORY);
	/**
	 * Held state of DOJUTSU_Z as of the previous processed tick; only onClientTick writes it.
	 */
	private static boolean dojutsuZHeld;

	/**
	 * Subscribed on the MOD bus, where RegisterKeyMappingsEvent fires; the outer class sits on the
	 * default bus, where tick events fire.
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
			event.register(DOJUTSU_Z);
			event.register(DOJUTSU_F);
			event.register(DOJUTSU_PATH);
		}
	}

	@SubscribeEvent
	public static void onClientTick(TickEvent.ClientTickEvent event) {
		// TickEvent fires in START and END phases; handling only END runs the body once per tick.
		if (event.phase != TickEvent.Phase.END) {
			return;
		}
		Minecraft minecraft = Minecraft.m_91087_();
		// With no player nothing is sent and dojutsuZHeld is not updated.
		if (minecraft.f_91074_ == null) {
			return;
		}
		// Each loop sends one message every time m_90859_ returns true and stops at the first
		// false.
		while (WEAPON_FORM_CYCLE.m_90859_()) {
			// m_6144_ true on the player picks backward, otherwise forward, checked per message.
			int action = minecraft.f_91074_.m_6144_() ? ReawakenKeybindActionMessage.WEAPON_FORM_CYCLE_BACKWARD : ReawakenKeybindActionMessage.WEAPON_FORM_CYCLE_FORWARD;
			BleachReawakenMod.PACKET_HANDLER.sendToServer(new ReawakenKeybindActionMessage(action));
		}
		while (VOLTSTANDING.m_90859_()) {
			// This binding sends HOLY_FORM_ACTIVATE.
			BleachReawakenMod.PACKET_HANDLER.sendToServer(new ReawakenKeybindActionMessage(ReawakenKeybindActionMessage.HOLY_FORM_ACTIVATE));
		}
		while (HOLY_FORM_SELECT.m_90859_()) {
			BleachReawakenMod.PACKET_HANDLER.sendToServer(new ReawakenKeybindActionMessage(ReawakenKeybindActionMessage.HOLY_FORM_SELECT));
		}
		while (X_AXIS.m_90859_()) {
			BleachReawakenMod.PACKET_HANDLER.sendToServer(new ReawakenKeybindActionMessage(ReawakenKeybindActionMessage.X_AXIS));
		}
		while (X_AXIS_GUN.m_90859_()) {
			BleachReawakenMod.PACKET_HANDLER.sendToServer(new ReawakenKeybindActionMessage(ReawakenKeybindActionMessage.X_AXIS_GUN));
		}
		while (ABILITY_WHEEL.m_90859_()) {
			// Opens a new screen instance each time; the screen reads the held items itself.
			minecraft.m_91152_(new ReawakenAbilityWheelScreen());
		}
		while (DOJUTSU_Z.m_90859_()) {
			BleachReawakenMod.PACKET_HANDLER.sendToServer(new ReawakenKeybindActionMessage(ReawakenKeybindActionMessage.DOJUTSU_Z));
		}
		// Letting go of Z ends a held Shinra charge or Kamui phasing.
		if (dojutsuZHeld && !DOJUTSU_Z.m_90857_()) {
			BleachReawakenMod.PACKET_HANDLER.sendToServer(new ReawakenDojutsuControlMessage(ReawakenDojutsuControlMessage.PRIMARY_RELEASE));
		}
		// Written after the release check so that check compares last tick with this tick; moved
		// earlier, the release would never be seen. Held on tick 1 and released on tick 2 sends
		// PRIMARY_RELEASE once, on tick 2.
		dojutsuZHeld = DOJUTSU_Z.m_90857_();
		while (DOJUTSU_PATH.m_90859_()) {
			BleachReawakenMod.PACKET_HANDLER.sendToServer(new ReawakenDojutsuControlMessage(ReawakenDojutsuControlMessage.CYCLE_PATH));
		}
		while (DOJUTSU_F.m_90859_()) {
			BleachReawakenMod.PACKET_HANDLER.sendToServer(new ReawakenKeybindActionMessage(ReawakenKeybindActionMessage.DOJUTSU_F));
		}
	}
}
