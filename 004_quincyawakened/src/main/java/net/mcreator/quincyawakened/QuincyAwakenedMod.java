/*
 * Entry point of the quincy_awakened mod. The constructor subscribes this instance to the Forge
 * bus and attaches the sound, entity, item, tab and mob-effect registers to the mod bus. It also
 * owns the mod's network channel, which hands out message ids in registration order, and a queue
 * of delayed server tasks counted down at each server tick end.
 */
package net.mcreator.quincyawakened;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.mcreator.quincyawakened.init.QuincyAwakenedModEntities;
import net.mcreator.quincyawakened.init.QuincyAwakenedModItems;
import net.mcreator.quincyawakened.init.QuincyAwakenedModMobEffects;
import net.mcreator.quincyawakened.init.QuincyAwakenedModSounds;
import net.mcreator.quincyawakened.init.QuincyAwakenedModTabs;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod("quincy_awakened")
public class QuincyAwakenedMod {
	public static final Logger LOGGER = LoggerFactory.getLogger(QuincyAwakenedMod.class);
	public static final String MODID = "quincy_awakened";

	public QuincyAwakenedMod() {
		// Subscribing this instance is what lets tick receive server tick events.
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		QuincyAwakenedModSounds.REGISTRY.register(bus);
		QuincyAwakenedModEntities.REGISTRY.register(bus);
		QuincyAwakenedModItems.REGISTRY.register(bus);
		QuincyAwakenedModTabs.REGISTRY.register(bus);
		QuincyAwakenedModMobEffects.REGISTRY.register(bus);
	}

	private static final String PROTOCOL_VERSION = "1";
	/**
	 * The channel is named quincy_awakened:quincy_awakened, and client and server accept each
	 * other only when both report version "1".
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	private static int messageID = 0;

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		// messageID rises by one per call, so the ids depend on the order of these calls on each
		// side.
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	public static void queueServerWork(int tick, Runnable action) {
		// The count drops by one at each server tick end. A value of 1 or 0 runs the action at the
		// next tick end, and 2 runs it at the one after.
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() <= 0)
					actions.add(work);
			});
			// Entries are removed before any action runs, so an action that queues new work leaves
			// it for a later tick rather than this pass.
			workQueue.removeAll(actions);
			actions.forEach(work -> work.getKey().run());
		}
	}
}
