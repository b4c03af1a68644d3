/*
 * Restores a soul weapon on the server when a summon or stage swap leaves the main hand empty. It
 * uses the player's capability data or snapshots it keeps. Each end-of-tick, onPlayerTick
 * snapshots any held soul weapon and opens a short recovery window when the summoned amount starts
 * or a stage flag flips. After several consecutive empty-hand ticks inside that window it puts a
 * weapon back. All state lives in one compound under DATA_KEY in the player's persistent data,
 * which the login and clone handlers carry over and reopen with a longer window.
 */
package net.mcreator.bleachreawaken.integration;

import bleachawaken.deephantom15.com.network.BleachawakenModVariables;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public final class SoulWeaponExchangeSafety {
	/**
	 * Membership in this tag is what makes a stack count as a soul weapon for snapshots, candidate
	 * checks and recovery.
	 */
	private static final TagKey<Item> SOUL_WEAPONS = ItemTags.create(new ResourceLocation("bleachawaken", "soul_weapons"));
	/**
	 * Sealed-tagged soul weapons are also snapshotted separately, so that form can be restored
	 * while neither stage flag is set.
	 */
	private static final TagKey<Item> SEALED_WEAPONS = ItemTags.create(new ResourceLocation("bleachawaken", "sealed_weapons"));
	private static final String DATA_KEY = "BleachReawakenSoulWeaponSafety";
	private static final String ACTIVE_MAIN = "ActiveMain";
	private static final String ACTIVE_OFF = "ActiveOff";
	private static final String SEALED_MAIN = "SealedMain";
	private static final String SEALED_OFF = "SealedOff";
	/**
	 * Counts consecutive ticks with an empty main hand while armed and inside the window; it
	 * resets on any tick that doesn't qualify.
	 */
	private static final String MISSING_TICKS = "MissingTicks";
	private static final String RECOVERY_WINDOW = "RecoveryWindow";
	/**
	 * Stays false until rememberState first runs, so tag defaults (amount 0, stages false) are
	 * never compared as if they were last tick's state.
	 */
	private static final String STATE_READY = "StateReady";
	private static final String LAST_AMOUNT = "LastAmount";
	private static final String LAST_STAGE_2 = "LastStage2";
	private static final String LAST_STAGE_3 = "LastStage3";
	/**
	 * With 4, the fourth consecutive empty tick triggers restoration.
	 */
	private static final int RECOVERY_DELAY_TICKS = 4;
	/**
	 * Login and clone open five times this, 60 ticks.
	 */
	private static final int EXCHANGE_WINDOW_TICKS = 12;

	private SoulWeaponExchangeSafety() {
	}

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Runs once per tick, in the end phase, and only when the level's f_46443_ flag is false.
		if (event.phase != TickEvent.Phase.END || event.player.m_9236_().f_46443_)
			return;

		Player player = event.player;
		CompoundTag safety = safetyData(player);

		// Snapshots are taken before any recovery logic, so the fallbacks restore the most
		// recently held weapon.
		rememberKnownGood(safety, ACTIVE_MAIN, SEALED_MAIN, player.m_21205_());
		rememberKnownGood(safety, ACTIVE_OFF, SEALED_OFF, player.m_21206_());

		player.getCapability(BleachawakenModVariables.PLAYER_VARIABLES_CAPABILITY).ifPresent(capability -> {
			BleachawakenModVariables.PlayerVariables vars = (BleachawakenModVariables.PlayerVariables) capability;
			int recoveryWindow = safety.m_128451_(RECOVERY_WINDOW);
			boolean amountStarted = safety.m_128471_(STATE_READY) && safety.m_128459_(LAST_AMOUNT) <= 0.0D && vars.soul_itemAmount > 0.0D;
			boolean stageChanged = safety.m_128471_(STATE_READY) && (safety.m_128471_(LAST_STAGE_2) != vars.stage2_ON || safety.m_128471_(LAST_STAGE_3) != vars.stage3_ON);
			// Summoning or a stage change opens a short window in which a missing weapon is restored
			if (amountStarted || stageChanged) {
				recoveryWindow = EXCHANGE_WINDOW_TICKS;
				safety.m_128405_(RECOVERY_WINDOW, recoveryWindow);
			}
			// Only the stored value is decremented. After a summon the tag holds 11, but this tick
			// still sees 12.
			if (recoveryWindow > 0)
				safety.m_128405_(RECOVERY_WINDOW, recoveryWindow - 1);

			// The player is not armed or already holds something in the main hand, so nothing is
			// missing and the empty streak restarts.
			if (vars.soul_itemAmount <= 0.0D || !player.m_21205_().m_41619_()) {
				safety.m_128405_(MISSING_TICKS, 0);
				rememberState(safety, vars);
				return;
			}
			// Outside the window an empty hand is left as it is and never restored.
			if (recoveryWindow <= 0) {
				safety.m_128405_(MISSING_TICKS, 0);
				rememberState(safety, vars);
				return;
			}

			int missingTicks = safety.m_128451_(MISSING_TICKS) + 1;
			safety.m_128405_(MISSING_TICKS, missingTicks);
			// Example: a summon opens the window at tick 0 with the hand empty. The counter reads
			// 1, 2 and 3 on ticks 0 to 2 and reaches 4 on tick 3, while the window still reads 9,
			// so restoration runs then.
			if (missingTicks < RECOVERY_DELAY_TICKS) {
				rememberState(safety, vars);
				return;
			}

			ItemStack recoveredMain = materializeRecovery(player, selectMainRecovery(vars, safety));
			if (!recoveredMain.m_41619_()) {
				player.m_21008_(InteractionHand.MAIN_HAND, recoveredMain);
				// The off hand is only filled for dual types and only when it is empty, so an
				// off-hand item is never overwritten.
				if (expectsSecondWeapon(vars) && player.m_21206_().m_41619_()) {
					ItemStack recoveredOff = materializeRecovery(player, selectOffhandRecovery(vars, safety));
					if (!recoveredOff.m_41619_())
						player.m_21008_(InteractionHand.OFF_HAND, recoveredOff);
				}
				// Empty saved capability stacks are refilled from the sealed snapshots so later
				// recoveries find them; the variables are then synced and the inventory marked
				// changed.
				repairEmptySavedStacks(vars, safety);
				vars.syncPlayerVariables(player);
				player.m_150109_().m_6596_();
				safety.m_128405_(MISSING_TICKS, 0);
				player.m_5661_(Component.m_237113_("Bleach Reawaken restored your soul weapon after a failed exchange."), false);
				if (player instanceof ServerPlayer serverPlayer)
					BleachAwakenMultiplayerSyncEvents.queue(serverPlayer);
			} else {
				// No candidate exists in capability data or snapshots, so zeroing the amount ends
				// the repeated empty-hand checks and lets the player summon again.
				vars.soul_itemAmount = 0.0D;
				vars.syncPlayerVariables(player);
				safety.m_128405_(MISSING_TICKS, 0);
				player.m_5661_(Component.m_237113_("Your soul-weapon data was empty. The stuck equipped state was cleared; summon it again."), false);
				if (player instanceof ServerPlayer serverPlayer)
					BleachAwakenMultiplayerSyncEvents.queue(serverPlayer);
			}
			// Every exit path records this tick's amount and stage flags so the next tick can
			// detect a new summon or stage flip.
			rememberState(safety, vars);
		});
	}

	@SubscribeEvent
	public static void onLogin(PlayerEvent.PlayerLoggedInEvent event) {
		// Opens a 60-tick window so a weapon lost across a reconnect can still be restored.
		safetyData(event.getEntity()).m_128405_(RECOVERY_WINDOW, EXCHANGE_WINDOW_TICKS * 5);
	}

	@SubscribeEvent
	public static void onClone(PlayerEvent.Clone event) {
		CompoundTag oldData = event.getOriginal().getPersistentData();
		// The safety compound moves to the new player entity only if the old one had it; the
		// 60-tick window is reopened either way.
		if (oldData.m_128425_(DATA_KEY, 10))
			event.getEntity().getPersistentData().m_128365_(DATA_KEY, oldData.m_128469_(DATA_KEY).m_6426_());
		safetyData(event.getEntity()).m_128405_(RECOVERY_WINDOW, EXCHANGE_WINDOW_TICKS * 5);
	}

	/**
	 * Stores a one-count form of a held soul weapon under activeKey, and also under sealedKey if
	 * it is sealed. Empty or non-soul stacks leave older snapshots untouched.
	 */
	private static void rememberKnownGood(CompoundTag safety, String activeKey, String sealedKey, ItemStack stack) {
		if (stack.m_41619_() || !stack.m_204117_(SOUL_WEAPONS))
			return;
		safety.m_128365_(activeKey, stack.m_255036_(1).m_41739_(new CompoundTag()));
		if (stack.m_204117_(SEALED_WEAPONS))
			safety.m_128365_(sealedKey, stack.m_255036_(1).m_41739_(new CompoundTag()));
	}

	/**
	 * Preference order: the capability stack for the current stage, then the sealed snapshot (only
	 * with no stage flag set), then the last active snapshot, else empty.
	 */
	private static ItemStack selectMainRecovery(BleachawakenModVariables.PlayerVariables vars, CompoundTag safety) {
		ItemStack saved = stageStack(vars, false);
		if (isValidSoulWeapon(saved))
			return saved.m_255036_(1);
		if (!vars.stage2_ON && !vars.stage3_ON) {
			ItemStack sealed = readStack(safety, SEALED_MAIN);
			if (isValidSoulWeapon(sealed))
				return sealed;
		}
		ItemStack active = readStack(safety, ACTIVE_MAIN);
		return isValidSoulWeapon(active) ? active : ItemStack.f_41583_;
	}

	/**
	 * Same order as selectMainRecovery, using the off-hand stage stack and snapshots.
	 */
	private static ItemStack selectOffhandRecovery(BleachawakenModVariables.PlayerVariables vars, CompoundTag safety) {
		ItemStack saved = stageStack(vars, true);
		if (isValidSoulWeapon(saved))
			return saved.m_255036_(1);
		if (!vars.stage2_ON && !vars.stage3_ON) {
			ItemStack sealed = readStack(safety, SEALED_OFF);
			if (isValidSoulWeapon(sealed))
				return sealed;
		}
		ItemStack active = readStack(safety, ACTIVE_OFF);
		return isValidSoulWeapon(active) ? active : ItemStack.f_41583_;
	}

	/**
	 * Stage 3 wins if both flags are set; with neither set, the base stacks are used.
	 */
	private static ItemStack stageStack(BleachawakenModVariables.PlayerVariables vars, boolean offhand) {
		if (vars.stage3_ON)
			return offhand ? vars.soul_itemBankai2nd : vars.soul_itemBankai;
		if (vars.stage2_ON)
			return offhand ? vars.soul_itemShikai2nd : vars.soul_itemShikai;
		return offhand ? vars.soul_item2nd : vars.soul_item;
	}

	private static void repairEmptySavedStacks(BleachawakenModVariables.PlayerVariables vars, CompoundTag safety) {
		if (!isValidSoulWeapon(vars.soul_item)) {
			ItemStack sealed = readStack(safety, SEALED_MAIN);
			if (isValidSoulWeapon(sealed))
				vars.soul_item = sealed.m_255036_(1);
		}
		// The second stack is only repaired for dual types, matching when recovery fills the off
		// hand.
		if (expectsSecondWeapon(vars) && !isValidSoulWeapon(vars.soul_item2nd)) {
			ItemStack sealed = readStack(safety, SEALED_OFF);
			if (isValidSoulWeapon(sealed))
				vars.soul_item2nd = sealed.m_255036_(1);
		}
	}

	private static boolean expectsSecondWeapon(BleachawakenModVariables.PlayerVariables vars) {
		return vars.dual_type || vars.dual_typeShikai;
	}

	private static boolean isValidSoulWeapon(ItemStack stack) {
		// Tolerates null because capability fields are read directly.
		return stack != null && !stack.m_41619_() && stack.m_204117_(SOUL_WEAPONS);
	}

	private static ItemStack readStack(CompoundTag safety, String key) {
		// A missing or wrong-typed entry yields the empty stack, which isValidSoulWeapon rejects.
		if (!safety.m_128425_(key, 10))
			return ItemStack.f_41583_;
		return ItemStack.m_41712_(safety.m_128469_(key)).m_255036_(1);
	}

	// Takes one matching item out of the inventory if present, so the weapon is not duplicated
	private static ItemStack materializeRecovery(Player player, ItemStack wanted) {
		if (wanted.m_41619_())
			return ItemStack.f_41583_;
		// Takes one item from the first matching slot; a new one-count stack is returned only when
		// no slot matches.
		for (int slot = 0; slot < player.m_150109_().m_6643_(); slot++) {
			ItemStack existing = player.m_150109_().m_8020_(slot);
			if (!existing.m_41619_() && ItemStack.m_150942_(existing, wanted))
				return player.m_150109_().m_7407_(slot, 1);
		}
		return wanted.m_255036_(1);
	}

	private static void rememberState(CompoundTag safety, BleachawakenModVariables.PlayerVariables vars) {
		safety.m_128379_(STATE_READY, true);
		safety.m_128347_(LAST_AMOUNT, vars.soul_itemAmount);
		safety.m_128379_(LAST_STAGE_2, vars.stage2_ON);
		safety.m_128379_(LAST_STAGE_3, vars.stage3_ON);
	}

	private static CompoundTag safetyData(Player player) {
		CompoundTag root = player.getPersistentData();
		// Creates the compound on first use, so writes to the returned tag land in persistent
		// data.
		if (!root.m_128425_(DATA_KEY, 10))
			root.m_128365_(DATA_KEY, new CompoundTag());
		return root.m_128469_(DATA_KEY);
	}
}
