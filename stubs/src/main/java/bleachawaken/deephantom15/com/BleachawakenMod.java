// Stand-in for the Bleach Awaken base mod's main class (not the real mod): registers its stand-in items, entities and network channel.
package bleachawaken.deephantom15.com;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import bleachawaken.deephantom15.com.init.BleachawakenModEntities;
import bleachawaken.deephantom15.com.init.BleachawakenModItems;
import bleachawaken.deephantom15.com.network.BleachawakenModVariables;
import bleachawaken.deephantom15.com.network.ReiatsuMinigameButtonMessage;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("bleachawaken")
public class BleachawakenMod {
	public static final String MODID = "bleachawaken";

	private static final String PROTOCOL_VERSION = "1";
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	private static int messageID = 0;

	public BleachawakenMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		BleachawakenModItems.REGISTRY.register(bus);
		BleachawakenModEntities.REGISTRY.register(bus);
		addNetworkMessage(BleachawakenModVariables.PlayerVariablesSyncMessage.class, BleachawakenModVariables.PlayerVariablesSyncMessage::buffer, BleachawakenModVariables.PlayerVariablesSyncMessage::new,
				BleachawakenModVariables.PlayerVariablesSyncMessage::handler);
		addNetworkMessage(ReiatsuMinigameButtonMessage.class, ReiatsuMinigameButtonMessage::buffer, ReiatsuMinigameButtonMessage::new, ReiatsuMinigameButtonMessage::handler);
		MinecraftForge.EVENT_BUS.register(BleachawakenModVariables.EventBusVariableHandlers.class);
		bus.addListener(EventPriority.NORMAL, false, EntityAttributeCreationEvent.class, BleachawakenModEntities::registerAttributes);
		bus.addListener(EventPriority.NORMAL, false, FMLCommonSetupEvent.class, event -> BleachawakenModItems.bindTags());
	}

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}
}
