/*
 * Runs the sin devil trigger, a meter from 0 to 1000 stored in each player's persistent NBT and
 * charged by hits and kills made with the listed weapons. With a full meter, toggle activates the
 * trigger: it swaps the held weapon for its devil sword form, tagged with the source item and the
 * owner UUID, and for the Vergil form it puts a tagged sheath in an empty off hand. While the
 * trigger is active, each tick drains the meter and refreshes buffs, and reaching zero, logging
 * out or dying deactivates it, after which restoreInventory reverts the tagged items. State
 * changes are pushed to the player and to trackers as VergilSdtSyncMessage.
 */
package net.mcreator.bleachreawaken.sdt;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.registries.ForgeRegistries;

import org.joml.Vector3f;

public final class VergilSdtSystem {
	public static final String METER_TAG = V6Bootstrap.MOD_ID + ":vergil_sdt_meter";
	public static final String ACTIVE_TAG = V6Bootstrap.MOD_ID + ":vergil_sdt_active";
	public static final String DANTE_TAG = V6Bootstrap.MOD_ID + ":sdt_dante";
	/**
	 * An awakened weapon records the item it came from and the player who awakened it, and
	 * restored needs both tags.
	 */
	private static final String SOURCE_TAG = V6Bootstrap.MOD_ID + ":sdt_source_weapon";
	private static final String OWNER_TAG = V6Bootstrap.MOD_ID + ":sdt_owner";
	/**
	 * Marks sheaths created by ensureSheath so that restoreInventory removes only those and leaves
	 * any sheath the player already owned.
	 */
	private static final String SHEATH_TAG = V6Bootstrap.MOD_ID + ":vergil_injected_sheath";
	public static final float MAX_METER = 1000.0F;
	private static final DustParticleOptions BLUE = new DustParticleOptions(new Vector3f(0.05F, 0.72F, 1F), 1.35F);
	private static final DustParticleOptions ORANGE = new DustParticleOptions(new Vector3f(1F, 0.30F, 0.02F), 1.35F);

	private static Item item(String id) { return ForgeRegistries.ITEMS.getValue(new ResourceLocation(V6Bootstrap.MOD_ID, id)); }
	private static boolean matches(ItemStack stack, String id) { return stack.m_150930_(item(id)); }
	public static boolean isYamato(ItemStack stack) { return matches(stack, "yamato"); }
	public static boolean isDevilSword(ItemStack stack) { return matches(stack, "devil_sword_vergil"); }
	public static boolean isDanteWeapon(ItemStack stack) { return matches(stack, "rebellion") || matches(stack, "devil_sword_dante"); }
	public static boolean isVergilWeapon(ItemStack stack) { return isYamato(stack) || isDevilSword(stack); }
	public static boolean isSdtWeapon(ItemStack stack) { return isVergilWeapon(stack) || isDanteWeapon(stack); }
	public static boolean isActive(Entity entity) { return entity.getPersistentData().m_128471_(ACTIVE_TAG); }
	public static boolean isDante(Entity entity) { return entity.getPersistentData().m_128471_(DANTE_TAG); }
	/**
	 * A missing tag reads as 0, and stored values outside 0 to 1000 are clamped.
	 */
	public static float meter(Entity entity) { return Math.max(0F, Math.min(MAX_METER, entity.getPersistentData().m_128457_(METER_TAG))); }

	private VergilSdtSystem() {}

	private static void sound(ServerPlayer player, String name, float volume) {
		player.m_9236_().m_5594_(null, player.m_20183_(), SoundEvent.m_262824_(new ResourceLocation(V6Bootstrap.MOD_ID, name)), SoundSource.PLAYERS, volume, 1F);
	}

	public static void addMeter(ServerPlayer player, float amount) {
		// Charging is ignored while the trigger is active, so the meter can only drain then; zero,
		// negative, NaN and infinite amounts are dropped.
		if (isActive(player) || amount <= 0F || !Float.isFinite(amount)) return;
		float old = meter(player);
		float next = Math.min(MAX_METER, old + amount);
		player.getPersistentData().m_128350_(METER_TAG, next);
		// The ready notice fires only when the meter crosses the maximum: from 950, adding 80 caps
		// the meter at 1000 and notifies, while adding more at 1000 stays silent.
		if (old < MAX_METER && next >= MAX_METER) {
			player.m_5661_(Component.m_237113_("Sin Devil Trigger ready \u2014 press V with Yamato or a Dante sword").m_130940_(ChatFormatting.GOLD), true);
			sound(player, "sdt_ready", 1.4F);
		}
		sync(player);
	}

	public static void toggle(ServerPlayer player) {
		// Dead or spectating players cannot toggle, and an active trigger is turned off whatever
		// item is held and whatever the meter shows.
		if (!player.m_6084_() || player.m_5833_()) return;
		if (isActive(player)) {
			deactivate(player, true);
			return;
		}
		ItemStack held = player.m_21205_();
		if (!isSdtWeapon(held)) return;
		// Activation needs a full meter, and the meter is not reset here; tick drains it instead.
		if (meter(player) < MAX_METER) {
			player.m_5661_(Component.m_237113_("Sin Devil Trigger: " + Math.round(meter(player)) + " / 1000 \u2014 charge by dealing damage and defeating enemies").m_130940_(ChatFormatting.GRAY), true);
			return;
		}
		boolean dante = isDanteWeapon(held);
		String target = dante ? "devil_sword_dante" : "devil_sword_vergil";
		// Holding Yamato, for example, yields a devil_sword_vergil copy tagged with the Yamato id
		// and the owner. A stack that is already the target item stays untagged, so nothing
		// reverts it later.
		if (!matches(held, target)) {
			ItemStack awakened = copyAs(held, item(target));
			awakened.m_41784_().m_128359_(SOURCE_TAG, ForgeRegistries.ITEMS.getKey(held.m_41720_()).toString());
			awakened.m_41784_().m_128362_(OWNER_TAG, player.m_20148_());
			player.m_21008_(InteractionHand.MAIN_HAND, awakened);
		}
		player.getPersistentData().m_128379_(DANTE_TAG, dante);
		player.getPersistentData().m_128379_(ACTIVE_TAG, true);
		if (!dante) ensureSheath(player);
		// Copying the effect list first lets harmful effects be removed without changing the
		// collection that is being iterated.
		for (MobEffectInstance effect : List.copyOf(player.m_21220_())) if (effect.m_19544_().m_19483_() == MobEffectCategory.HARMFUL) player.m_21195_(effect.m_19544_());
		sound(player, "sdt_enter", 2F);
		player.m_284548_().m_8767_(ParticleTypes.f_123747_, player.m_20185_(), player.m_20186_() + 1, player.m_20189_(), 3, 1, 1.1D, 1, 0);
		player.m_284548_().m_8767_(dante ? ORANGE : BLUE, player.m_20185_(), player.m_20186_() + 1, player.m_20189_(), 130, 1.4D, 1.5D, 1.4D, 0.12D);
		player.m_5661_(Component.m_237113_((dante ? "DANTE" : "VERGIL") + " \u2014 SIN DEVIL TRIGGER").m_130944_(dante ? ChatFormatting.GOLD : ChatFormatting.AQUA, ChatFormatting.BOLD), false);
		sync(player);
	}

	private static ItemStack copyAs(ItemStack old, Item item) {
		// Keeps the count and a copy of the tag, and caps the damage at the new item's maximum.
		ItemStack replacement = new ItemStack(item, old.m_41613_());
		if (old.m_41782_()) replacement.m_41751_(old.m_41783_().m_6426_());
		replacement.m_41721_(Math.min(old.m_41773_(), replacement.m_41776_()));
		return replacement;
	}

	// Turns an awakened weapon owned by this player back into the item it was created from.
	private static ItemStack restored(Player player, ItemStack stack) {
		// A stack that lacks either tag, or that another player awakened, is returned unchanged.
		if (!stack.m_41782_() || !stack.m_41783_().m_128441_(SOURCE_TAG) || !stack.m_41783_().m_128403_(OWNER_TAG) || !stack.m_41783_().m_128342_(OWNER_TAG).equals(player.m_20148_())) return stack;
		ResourceLocation id = ResourceLocation.m_135820_(stack.m_41783_().m_128461_(SOURCE_TAG));
		// A source id that cannot be parsed or is not registered also leaves the stack as it is.
		if (id == null || !ForgeRegistries.ITEMS.containsKey(id)) return stack;
		ItemStack original = copyAs(stack, ForgeRegistries.ITEMS.getValue(id));
		// The marker tags are removed so the reverted item is not processed again, and any other
		// NBT from the awakened stack carries over.
		original.m_41783_().m_128473_(SOURCE_TAG);
		original.m_41783_().m_128473_(OWNER_TAG);
		return original;
	}

	private static void restoreInventory(Player player) {
		// Reverts every inventory slot and the stack held on the cursor, then deletes injected
		// sheaths from the inventory slots.
		for (int slot = 0; slot < player.m_150109_().m_6643_(); slot++) player.m_150109_().m_6836_(slot, restored(player, player.m_150109_().m_8020_(slot)));
		player.f_36096_.m_142503_(restored(player, player.f_36096_.m_142621_()));
		for (int slot = 0; slot < player.m_150109_().m_6643_(); slot++) {
			ItemStack stack = player.m_150109_().m_8020_(slot);
			if (stack.m_41782_() && stack.m_41783_().m_128471_(SHEATH_TAG)) player.m_150109_().m_6836_(slot, ItemStack.f_41583_);
		}
	}

	private static void deactivate(ServerPlayer player, boolean manual) {
		// manual only suppresses the depleted notice, and any leftover meter stays stored.
		player.getPersistentData().m_128379_(ACTIVE_TAG, false);
		restoreInventory(player);
		sound(player, "sdt_exit", 1.5F);
		if (!manual) player.m_5661_(Component.m_237113_("Sin Devil Trigger depleted").m_130940_(ChatFormatting.GRAY), true);
		sync(player);
	}

	private static void ensureSheath(Player player) {
		// An item already in the off hand is never replaced.
		if (!player.m_21206_().m_41619_()) return;
		ItemStack sheath = new ItemStack(item("devil_sword_vergil_sheath"));
		sheath.m_41784_().m_128379_(SHEATH_TAG, true);
		player.m_21008_(InteractionHand.OFF_HAND, sheath);
	}

	@SubscribeEvent
	public static void damage(LivingDamageEvent event) {
		// Charges the attacker, when they did not hit themselves and hold a trigger weapon in the
		// main hand. A 2-damage hit adds 10, and any hit below 0.6 adds the floor of 3.
		if (event.getSource().m_7639_() instanceof ServerPlayer player && event.getEntity() != player && isSdtWeapon(player.m_21205_()))
			addMeter(player, Math.max(3F, event.getAmount() * 5F));
	}

	@SubscribeEvent
	public static void death(LivingDeathEvent event) {
		// An active player who dies is deactivated, which reverts the awakened items and removes
		// the sheath.
		if (event.getEntity() instanceof ServerPlayer dying && isActive(dying)) deactivate(dying, true);
		// A kill made with a trigger weapon adds a flat 85.
		if (event.getSource().m_7639_() instanceof ServerPlayer player && event.getEntity() != player && isSdtWeapon(player.m_21205_()))
			addMeter(player, 85F);
	}

	@SubscribeEvent
	public static void tick(TickEvent.PlayerTickEvent event) {
		if (event.phase != TickEvent.Phase.END || !(event.player instanceof ServerPlayer player)) return;
		if (isActive(player)) {
			// Drains 0.42 per tick, so a full meter of 1000 lasts about 2381 ticks.
			float next = Math.max(0F, meter(player) - 0.42F);
			player.getPersistentData().m_128350_(METER_TAG, next);
			// Effects last 12 ticks and are reapplied every tick, so they lapse shortly after the
			// trigger ends.
			player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 12, 2, false, false));
			player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 12, 2, false, false));
			player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 12, 1, false, false));
			player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 12, 0, false, false));
			player.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 12, 1, false, false));
			// Puts the sheath back if the off hand was emptied while the Vergil devil sword is in
			// hand.
			if (!isDante(player) && isDevilSword(player.m_21205_())) ensureSheath(player);
			if (next <= 0F) deactivate(player, false);
		} else if (player.f_19797_ % 20 == 0) {
			restoreInventory(player);
		}
		// Syncing every 5 ticks keeps the clients' copy of the draining meter current.
		if (player.f_19797_ % 5 == 0) sync(player);
	}

	@SubscribeEvent
	public static void clone(PlayerEvent.Clone event) {
		// The new player entity keeps the meter but always starts with the trigger inactive.
		event.getEntity().getPersistentData().m_128350_(METER_TAG, meter(event.getOriginal()));
		event.getEntity().getPersistentData().m_128379_(ACTIVE_TAG, false);
	}

	@SubscribeEvent
	public static void logout(PlayerEvent.PlayerLoggedOutEvent event) {
		// Deactivating on logout restores the original weapons before the player leaves.
		if (event.getEntity() instanceof ServerPlayer player && isActive(player)) deactivate(player, true);
	}

	@SubscribeEvent
	public static void login(PlayerEvent.PlayerLoggedInEvent event) {
		if (event.getEntity() instanceof ServerPlayer player) {
			// Login forces the trigger off and reverts items, which covers a session that ended
			// without deactivating.
			player.getPersistentData().m_128379_(ACTIVE_TAG, false);
			restoreInventory(player);
			sync(player);
		}
	}

	@SubscribeEvent
	public static void tracking(PlayerEvent.StartTracking event) {
		// Sends the newly tracked player's state only to that one observer.
		if (event.getEntity() instanceof ServerPlayer observer && event.getTarget() instanceof ServerPlayer target)
			V6Network.CHANNEL.send(PacketDistributor.PLAYER.with(() -> observer), new VergilSdtSyncMessage(target.m_19879_(), meter(target), isActive(target), isDante(target)));
	}

	private static void sync(ServerPlayer player) {
		// Goes to the player and to every client tracking them.
		V6Network.CHANNEL.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> player), new VergilSdtSyncMessage(player.m_19879_(), meter(player), isActive(player), isDante(player)));
	}
}
