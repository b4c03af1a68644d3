// Stand-in for the Bleach Awaken base mod's player variables (not the real mod): per-player variables kept by a capability, saved to NBT and synced to clients.
package bleachawaken.deephantom15.com.network;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Supplier;

import bleachawaken.deephantom15.com.BleachawakenMod;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * In Forge a capability comes from CapabilityManager, and providers are attached to entities in
 * AttachCapabilitiesEvent; this stub's capability instead builds a new PlayerVariables from its
 * factory for any Player and gives other holders none.
 */
public class BleachawakenModVariables {
	// One PlayerVariables per player, made on first request; other holders have none.
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = new Capability<>("bleachawaken:player_variables",
			holder -> holder instanceof Player ? new PlayerVariables() : null);

	/** Registered on the Forge bus by BleachawakenMod: carries the variables over to the new player on respawn or return from the End. */
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY).orElse(null);
			PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY).orElse(null);
			if (original != null && clone != null && original != clone)
				clone.readNBT(original.writeNBT());
		}
	}

	public static class PlayerVariables {
		public String stat_class = "";
		public String stat_rank = "Empty";
		public double player_rank = 0;
		public double stat_reiatsu = 100;
		public double stat_maxReiatsu = 100;
		public double stat_strength = 0;
		public double stat_defense = 0;
		public double stat_spirit = 0;
		public double stat_agility = 0;
		public double statTemp_str = 0;
		public double statTemp_def = 0;
		public double statTemp_spr = 0;
		public double stat_soulCoin = 0;
		public double stat_playerBond = 0;
		public double player_bondMax = 100;
		public boolean ba_path_selected = false;
		public String ba_path_type = "";
		public double path_hollow = 0;
		public double path_shinigami = 0;
		public double path_quincy = 0;
		public double path_fullbringer = 0;
		public boolean stage2_unlock = false;
		public boolean stage2_ON = false;
		public boolean stage3_unlock = false;
		public boolean stage3_ON = false;
		public boolean stage_fusion_unlock = false;
		public boolean stage_fusion_ON = false;
		public boolean stage_visored_unlock = false;
		public boolean stage_visored_ON = false;
		public boolean visored_maskPicked = false;
		public String visored_type = "";
		public boolean player_On = false;
		public boolean player_invisible = false;
		public double mastery_kendo = 0;
		public double mastery_kedonExp = 0;
		public double mastery_hakuda = 0;
		public double mastery_hakudaExp = 0;
		public double mastery_kido = 0;
		public double mastery_kidoExp = 0;
		public double mastery_point = 0;
		public double mastery_pointTotal = 0;
		public String soul_weapon = "";
		public boolean zanpakuto_selected = false;
		public boolean first_weapon = false;
		public boolean dual_type = false;
		public boolean dual_typeShikai = false;
		public double soulType_power = 0;
		public double soul_itemAmount = 0;
		public ItemStack soul_item = ItemStack.EMPTY;
		public ItemStack soul_item2nd = ItemStack.EMPTY;
		public ItemStack soul_itemShikai = ItemStack.EMPTY;
		public ItemStack soul_itemShikai2nd = ItemStack.EMPTY;
		public ItemStack soul_itemBankai = ItemStack.EMPTY;
		public ItemStack soul_itemBankai2nd = ItemStack.EMPTY;
		public ItemStack acc_face = ItemStack.EMPTY;
		public ItemStack b_head = ItemStack.EMPTY;
		public ItemStack b_chest = ItemStack.EMPTY;
		public ItemStack b_leg = ItemStack.EMPTY;
		public ItemStack b_foot = ItemStack.EMPTY;
		public String skill_1 = "";
		public String skill_2 = "";
		public String skill_3 = "";
		public String skill_4 = "";
		public String skill_5 = "";
		public String skillSlot_1 = "";
		public String skillSlot_2 = "";
		public String skillSlot_3 = "";
		public String skillSlot_4 = "";
		public String skillSlot_5 = "";
		public boolean gui_questHUD = false;
		public double quest_type = 0;
		public String quest_title = "";
		public String quest_titleDisplay = "";
		public String quest_line1 = "";
		public String quest_line1Display = "";
		public String quest_line2 = "";
		public String quest_line2Display = "";
		public String quest_line3 = "";
		public String quest_line3Display = "";
		public String quest_line4 = "";
		public String quest_line4Display = "";
		public double quest_number = 0;
		public double quest_numberGoal = 0;
		public double quest_numberGoal2 = 0;

		// The public instance fields above, in declaration order (saved and loaded by name).
		private static final List<Field> FIELDS = new ArrayList<>();
		static {
			for (Field field : PlayerVariables.class.getDeclaredFields()) {
				int mod = field.getModifiers();
				if (Modifier.isPublic(mod) && !Modifier.isStatic(mod))
					FIELDS.add(field);
			}
		}

		/** Sends these variables to the player they belong to (server side only), as the base mod does after each change. */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				BleachawakenMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this, entity.m_19879_()));
		}

		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			try {
				for (Field field : FIELDS) {
					Object value = field.get(this);
					if (value instanceof String s)
						nbt.putString(field.getName(), s);
					else if (value instanceof Double d)
						nbt.putDouble(field.getName(), d);
					else if (value instanceof Boolean b)
						nbt.putBoolean(field.getName(), b);
					else if (value instanceof ItemStack stack)
						nbt.put(field.getName(), stack.save(new CompoundTag()));
				}
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
			return nbt;
		}

		/** Loads the fields present in the tag; absent ones keep their value. */
		public void readNBT(Tag tag) {
			if (!(tag instanceof CompoundTag nbt))
				return;
			try {
				for (Field field : FIELDS) {
					String key = field.getName();
					if (!nbt.contains(key))
						continue;
					Class<?> type = field.getType();
					if (type == String.class)
						field.set(this, nbt.getString(key));
					else if (type == double.class)
						field.setDouble(this, nbt.getDouble(key));
					else if (type == boolean.class)
						field.setBoolean(this, nbt.getBoolean(key));
					else if (type == ItemStack.class)
						field.set(this, ItemStack.of(nbt.getCompound(key)));
				}
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;
		// Entity id of the player whose variables these are.
		private final int target;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.readNBT(readCompound(buffer));
			this.target = buffer.readVarInt();
		}

		public PlayerVariablesSyncMessage(PlayerVariables data, int target) {
			this.data = data;
			this.target = target;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			// Forge's FriendlyByteBuf.writeNbt would carry the tag in the standard NBT encoding;
			// this stub uses its own layout from writeCompound, which only readCompound here can
			// decode.
			writeCompound(buffer, (CompoundTag) message.data.writeNBT());
			buffer.writeVarInt(message.target);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The one lambda of this class (lambda$handler$0, which the client mixin selects) reads the context first, then the message.
			context.enqueueWork(() -> {
				if (context.getSender() != null)
					return;
				Minecraft mc = Minecraft.getInstance();
				if (mc.level == null)
					return;
				Entity entity = mc.level.m_6815_(message.target);
				if (entity == null)
					return;
				PlayerVariables variables = entity.getCapability(PLAYER_VARIABLES_CAPABILITY).orElse(null);
				if (variables != null)
					variables.readNBT(message.data.writeNBT());
			});
			context.setPacketHandled(true);
		}

		// The tag is written as typed entries: numbers, strings, UUIDs, compounds and lists of compounds or strings; any other tag fails.
		private static void writeCompound(FriendlyByteBuf buffer, CompoundTag tag) {
			// Unlike writeNbt, which carries any tag, this encoding throws on byte and long
			// arrays, on int arrays that are not UUIDs and on lists of other element types. It
			// also sends shorts as ints, so readCompound gives them back as int tags.
			buffer.writeVarInt(tag.getAllKeys().size());
			for (String key : tag.getAllKeys()) {
				byte type = tag.getTagType(key);
				buffer.writeUtf(key);
				buffer.writeByte(type);
				switch (type) {
					case Tag.TAG_BYTE -> buffer.writeByte(tag.getByte(key));
					case Tag.TAG_SHORT, Tag.TAG_INT -> buffer.writeInt(tag.getInt(key));
					case Tag.TAG_LONG -> buffer.writeLong(tag.getLong(key));
					case Tag.TAG_FLOAT -> buffer.writeFloat(tag.getFloat(key));
					case Tag.TAG_DOUBLE -> buffer.writeDouble(tag.getDouble(key));
					case Tag.TAG_STRING -> buffer.writeUtf(tag.getString(key));
					case Tag.TAG_COMPOUND -> writeCompound(buffer, tag.getCompound(key));
					case Tag.TAG_INT_ARRAY -> {
						// Only UUIDs (four ints) are carried.
						if (!tag.hasUUID(key))
							throw new IllegalArgumentException("Int array " + key + " is not carried");
						buffer.writeLong(tag.getUUID(key).getMostSignificantBits());
						buffer.writeLong(tag.getUUID(key).getLeastSignificantBits());
					}
					case Tag.TAG_LIST -> {
						ListTag list = (ListTag) tag.get(key);
						boolean compounds = list.getElementType() == Tag.TAG_COMPOUND;
						buffer.writeBoolean(compounds);
						buffer.writeVarInt(list.size());
						for (int i = 0; i < list.size(); i++) {
							if (compounds)
								writeCompound(buffer, list.getCompound(i));
							else
								buffer.writeUtf(list.getString(i));
						}
					}
					default -> throw new IllegalArgumentException("Tag type " + type + " of " + key + " is not carried");
				}
			}
		}

		private static CompoundTag readCompound(FriendlyByteBuf buffer) {
			CompoundTag tag = new CompoundTag();
			int size = buffer.readVarInt();
			for (int n = 0; n < size; n++) {
				String key = buffer.readUtf();
				byte type = buffer.readByte();
				switch (type) {
					case Tag.TAG_BYTE -> tag.putByte(key, buffer.readByte());
					case Tag.TAG_SHORT, Tag.TAG_INT -> tag.putInt(key, buffer.readInt());
					case Tag.TAG_LONG -> tag.putLong(key, buffer.readLong());
					case Tag.TAG_FLOAT -> tag.putFloat(key, buffer.readFloat());
					case Tag.TAG_DOUBLE -> tag.putDouble(key, buffer.readDouble());
					case Tag.TAG_STRING -> tag.putString(key, buffer.readUtf());
					case Tag.TAG_COMPOUND -> tag.put(key, readCompound(buffer));
					case Tag.TAG_INT_ARRAY -> tag.putUUID(key, new UUID(buffer.readLong(), buffer.readLong()));
					case Tag.TAG_LIST -> {
						boolean compounds = buffer.readBoolean();
						int count = buffer.readVarInt();
						ListTag list = new ListTag();
						for (int i = 0; i < count; i++) {
							if (compounds) {
								list.add(readCompound(buffer));
							} else {
								// A string tag is made through a holder compound.
								CompoundTag holder = new CompoundTag();
								holder.putString("v", buffer.readUtf());
								list.add(holder.get("v"));
							}
						}
						tag.put(key, list);
					}
					default -> throw new IllegalArgumentException("Tag type " + type + " of " + key + " is not carried");
				}
			}
			return tag;
		}
	}
}
