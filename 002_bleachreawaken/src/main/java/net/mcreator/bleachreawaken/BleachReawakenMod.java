/*
 * Entry point of the bleachreawaken mod. The constructor attaches the item, sound and tab
 * registers to the mod bus, sets up the server config, registers the two network messages and
 * subscribes the runtime handlers to the Forge bus. It also owns the shared network channel, whose
 * message ids come from addNetworkMessage in call order, and a delayed-task queue that tick counts
 * down and drains.
 */
package net.mcreator.bleachreawaken;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.mcreator.bleachreawaken.arena.TemporaryArenaManager;
import net.mcreator.bleachreawaken.config.ReawakenConfig;
import net.mcreator.bleachreawaken.dojutsu.DojutsuSystem;
import net.mcreator.bleachreawaken.network.ReawakenAbilitySelectMessage;
import net.mcreator.bleachreawaken.network.ReawakenKeybindActionMessage;
import net.mcreator.bleachreawaken.registry.LegacyItemRemapHandler;
import net.mcreator.bleachreawaken.registry.ReawakenItems;
import net.mcreator.bleachreawaken.registry.ReawakenSounds;
import net.mcreator.bleachreawaken.registry.ReawakenTabs;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod("bleachreawaken")
public class BleachReawakenMod {
	public static final Logger LOGGER = LoggerFactory.getLogger(BleachReawakenMod.class);
	public static final String MODID = "bleachreawaken";

	public BleachReawakenMod() {
		// Deferred registers are attached to the mod bus here, during construction, so their
		// entries get created when the registry events fire.
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		ReawakenItems.ITEMS.register(bus);
		ReawakenSounds.SOUND_EVENTS.register(bus);
		ReawakenTabs.CREATIVE_MODE_TABS.register(bus);
		ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, ReawakenConfig.SPEC);
		ReawakenKeybindActionMessage.register();
		ReawakenAbilitySelectMessage.register();
		MinecraftForge.EVENT_BUS.register(this);
		MinecraftForge.EVENT_BUS.register(new ReawakenRuntimeEvents());
		MinecraftForge.EVENT_BUS.register(new LegacyItemRemapHandler());
		// Passing a Class subscribes its static handler methods, while passing an instance, as
		// with this, subscribes instance methods such as tick.
		MinecraftForge.EVENT_BUS.register(V10PowerStateHandler.class);
		MinecraftForge.EVENT_BUS.register(TemporaryArenaManager.class);
		MinecraftForge.EVENT_BUS.register(DojutsuSystem.class);
	}

	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both sides accept only the exact version string "1", so a peer reporting any other string is
	 * refused.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Each registration takes the next id, so client and server must register messages in the same
	 * order for their ids to match.
	 */
	private static int messageID = 0;

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * tick counts server ticks. A value of 3 runs the action at the end of the third tick, and 0
	 * or less runs it at the next tick end.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			// Counting down and collecting first, then removing, then running keeps work queued by
			// an action out of this pass, so it waits for the next tick.
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() <= 0)
					actions.add(work);
			});
			workQueue.removeAll(actions);
			actions.forEach(work -> work.getKey().run());
		}
	}
}
