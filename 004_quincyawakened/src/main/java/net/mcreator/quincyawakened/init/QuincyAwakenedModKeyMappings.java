/*
 * Defines the client key bindings that trigger the mod's abilities and registers them with the
 * game. Each binding overrides the method that receives its down state and detects a press edge.
 * On that edge it sends a message with two zero arguments to the server and runs the same
 * message's pressAction for the local player. Registration happens on the mod bus, while a nested
 * class listens each client tick on the game bus.
 */
package net.mcreator.quincyawakened.init;

import net.mcreator.quincyawakened.QuincyAwakenedMod;
import net.mcreator.quincyawakened.network.GoldCrunchMessage;
import net.mcreator.quincyawakened.network.MakeSpifeMessage;
import net.mcreator.quincyawakened.network.ObjectionMessage;
import net.mcreator.quincyawakened.network.RedirectMessage;
import net.mcreator.quincyawakened.network.RevertFormMessage;
import net.mcreator.quincyawakened.network.ShifttheScalesMessage;
import net.mcreator.quincyawakened.network.VoltstandingMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class QuincyAwakenedModKeyMappings {
	public static final KeyMapping REDIRECT = new KeyMapping("key.quincy_awakened.redirect", GLFW.GLFW_KEY_B, "key.categories.misc") {
		// Holds the down state from the previous call, so a press is reported once and not on
		// every call while the key is held.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			// The super call keeps the base binding's own state updated before the edge check.
			super.m_7249_(isDown);
			// True only on an up-to-down change: with isDownOld false and isDown true it fires,
			// while a repeated true or any release does not.
			if (isDownOld != isDown && isDown) {
				QuincyAwakenedMod.PACKET_HANDLER.sendToServer(new RedirectMessage(0, 0));
				// Besides the packet, pressAction also runs here with the local player, so the
				// action is handled on both sides.
				RedirectMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			// Updated on every call, releases included, so the next press is seen as a new edge.
			isDownOld = isDown;
		}
	};
	public static final KeyMapping SHIFTTHE_SCALES = new KeyMapping("key.quincy_awakened.shiftthe_scales", GLFW.GLFW_KEY_N, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				QuincyAwakenedMod.PACKET_HANDLER.sendToServer(new ShifttheScalesMessage(0, 0));
				ShifttheScalesMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping OBJECTION = new KeyMapping("key.quincy_awakened.objection", GLFW.GLFW_KEY_Q, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				QuincyAwakenedMod.PACKET_HANDLER.sendToServer(new ObjectionMessage(0, 0));
				ObjectionMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping VOLTSTANDING = new KeyMapping("key.quincy_awakened.voltstanding", GLFW.GLFW_KEY_N, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				QuincyAwakenedMod.PACKET_HANDLER.sendToServer(new VoltstandingMessage(0, 0));
				VoltstandingMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping REVERT_FORM = new KeyMapping("key.quincy_awakened.revert_form", GLFW.GLFW_KEY_B, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				QuincyAwakenedMod.PACKET_HANDLER.sendToServer(new RevertFormMessage(0, 0));
				RevertFormMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping MAKE_SPIFE = new KeyMapping("key.quincy_awakened.make_spife", GLFW.GLFW_KEY_V, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				QuincyAwakenedMod.PACKET_HANDLER.sendToServer(new MakeSpifeMessage(0, 0));
				MakeSpifeMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping GOLD_CRUNCH = new KeyMapping("key.quincy_awakened.gold_crunch", GLFW.GLFW_KEY_C, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				QuincyAwakenedMod.PACKET_HANDLER.sendToServer(new GoldCrunchMessage(0, 0));
				GoldCrunchMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};

	/**
	 * Bindings are only known to the game once this mod-bus event adds them; one left out of this
	 * list would not appear among the controls.
	 */
	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(REDIRECT);
		event.register(SHIFTTHE_SCALES);
		event.register(OBJECTION);
		event.register(VOLTSTANDING);
		event.register(REVERT_FORM);
		event.register(MAKE_SPIFE);
		event.register(GOLD_CRUNCH);
	}

	/**
	 * The nested class uses the default game event bus, since client tick events are posted there
	 * rather than on the mod bus used above.
	 */
	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// Each tick, while this client field is null, the listed method is called once on
			// every binding; when it is not null the calls are skipped for that tick.
			if (Minecraft.m_91087_().f_91080_ == null) {
				REDIRECT.m_90859_();
				SHIFTTHE_SCALES.m_90859_();
				OBJECTION.m_90859_();
				VOLTSTANDING.m_90859_();
				REVERT_FORM.m_90859_();
				MAKE_SPIFE.m_90859_();
				GOLD_CRUNCH.m_90859_();
			}
		}
	}
}
