/*
 * Runs three item-driven NPC services: a shop that trades Soul Coins or Zanpakuto Fragments for
 * goods, a reforge that spends fragments to repair or temper an offhand weapon or make a catalyst,
 * and a Hogyoku tool that charges Soul Coins for race-path changes. Each service keeps its
 * selected mode as an int in the used stack's NBT. The cycle methods advance that mode, the name
 * methods label it, and the use methods dispatch on it. Currency and progression changes go
 * through BleachAwakenPlayerAccess, and fragment costs are counted and removed from the main
 * inventory list. Every use returns an ActionResult whose message the caller can show.
 */
package net.mcreator.bleachreawaken.progression;

import net.mcreator.bleachreawaken.config.ReawakenConfig;
import net.mcreator.bleachreawaken.integration.BleachAwakenPlayerAccess;
import net.mcreator.bleachreawaken.registry.ReawakenItems;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public final class ReawakenNpcService {
	/**
	 * NBT keys that hold each service's mode index. A missing key reads as 0, which every switch
	 * below maps to its default mode.
	 */
	private static final String SHOP_MODE = "UraharaMode";
	private static final String REFORGE_MODE = "OetsuMode";
	private static final String HOGYOKU_MODE = "ModifiedHogyokuMode";

	private ReawakenNpcService() {
	}

	/**
	 * Wraps after the last of four modes, so 3 + 1 = 4 becomes 4 % 4 = 0. getOrCreateTag makes
	 * sure the write lands on a tag that the stack keeps.
	 */
	public static void cycleShopMode(ItemStack stack) {
		CompoundTag tag = stack.getOrCreateTag();
		tag.putInt(SHOP_MODE, (tag.getInt(SHOP_MODE) + 1) % 4);
	}

	public static String shopModeName(ItemStack stack) {
		// Any value outside 1 to 3 falls to the default label, including the 0 read from a fresh
		// stack.
		return switch (stack.getOrCreateTag().getInt(SHOP_MODE)) {
			case 1 -> "Essence Bundle";
			case 2 -> "Incantation Supply";
			case 3 -> "Fragment Exchange";
			default -> "Reishi Support";
		};
	}

	/**
	 * Three reforge modes, so the value goes 0, 1, 2 and then back to 0.
	 */
	public static void cycleReforgeMode(ItemStack stack) {
		CompoundTag tag = stack.getOrCreateTag();
		tag.putInt(REFORGE_MODE, (tag.getInt(REFORGE_MODE) + 1) % 3);
	}

	public static String reforgeModeName(ItemStack stack) {
		return switch (stack.getOrCreateTag().getInt(REFORGE_MODE)) {
			case 1 -> "Soul Bond Temper";
			case 2 -> "Catalyst Conversion";
			default -> "Repair And Polish";
		};
	}

	public static void cycleHogyokuMode(ItemStack stack) {
		CompoundTag tag = stack.getOrCreateTag();
		tag.putInt(HOGYOKU_MODE, (tag.getInt(HOGYOKU_MODE) + 1) % 3);
	}

	public static String hogyokuModeName(ItemStack stack) {
		return switch (stack.getOrCreateTag().getInt(HOGYOKU_MODE)) {
			case 1 -> "Reset Path";
			case 2 -> "Awakening Refund";
			default -> "Race Reforge";
		};
	}

	/**
	 * The mode numbers match shopModeName, so the label the player saw is the purchase that runs.
	 */
	public static ActionResult useUraharaShop(Player player, ItemStack stack) {
		int mode = stack.getOrCreateTag().getInt(SHOP_MODE);
		return switch (mode) {
			case 1 -> buyEssenceBundle(player);
			case 2 -> buyIncantationSupply(player);
			case 3 -> exchangeFragments(player);
			default -> buyReishiSupport(player);
		};
	}

	/**
	 * The offhand weapon is checked before any fragments are taken, so a failed check costs
	 * nothing.
	 */
	public static ActionResult useOetsuReforge(Player player, ItemStack stack) {
		ItemStack target = player.getOffhandItem();
		if (target.isEmpty() || !isBleachWeapon(target)) {
			return ActionResult.fail("Hold a Bleach Awaken weapon in your offhand for Oetsu reforging.");
		}

		int mode = stack.getOrCreateTag().getInt(REFORGE_MODE);
		// Catalyst conversion takes 4 fragments, adds a Hogyoku item when the id resolves, and
		// wears the reforge tool by 1.
		if (mode == 2) {
			if (!consumeFragments(player, 4)) {
				return ActionResult.fail("You need 4 Zanpakuto Fragments for catalyst conversion.");
			}
			Item catalyst = resolveItem("bleachawaken:hogyoku");
			if (catalyst != null) {
				player.addItem(new ItemStack(catalyst));
			}
			// Damages the reforge stack by 1. The callback broadcasts the break event for the
			// player's used hand.
			stack.hurtAndBreak(1, player, broken -> broken.broadcastBreakEvent(player.getUsedItemHand()));
			return ActionResult.success("Fragments condensed into a Hogyoku catalyst.");
		}

		// Soul Bond Temper (mode 1) costs 3 fragments and Repair And Polish (mode 0 or any other
		// value) costs 2.
		int fragmentCost = mode == 1 ? 3 : 2;
		if (!consumeFragments(player, fragmentCost)) {
			return ActionResult.fail("You need " + fragmentCost + " Zanpakuto Fragments.");
		}

		if (mode == 1) {
			// The bond cap is player_bondMax when it is positive, otherwise 100. For example, bond
			// 95 with max 0 gives min(100, 105) = 100.
			BleachAwakenPlayerAccess.update(player, vars -> vars.stat_playerBond = Math.min(vars.player_bondMax > 0 ? vars.player_bondMax : 100.0, vars.stat_playerBond + 10.0));
			BleachAwakenPlayerAccess.grantMasteryPoint(player, 1.0);
			// Lowers the weapon's anvil repair cost by 1, never below 0.
			target.setRepairCost(Math.max(0, target.getBaseRepairCost() - 1));
			stack.hurtAndBreak(1, player, broken -> broken.broadcastBreakEvent(player.getUsedItemHand()));
			return ActionResult.success("Oetsu tempered the weapon and increased Soul Bond.");
		}

		// Restores up to 120 durability. A weapon with 50 damage ends at 0.
		target.setDamageValue(Math.max(0, target.getDamageValue() - 120));
		BleachAwakenPlayerAccess.addMasteryExp(player, BleachAwakenPlayerAccess.MasteryType.KENDO, 25.0);
		stack.hurtAndBreak(1, player, broken -> broken.broadcastBreakEvent(player.getUsedItemHand()));
		return ActionResult.success("Weapon repaired and edge rebalanced by Oetsu.");
	}

	/**
	 * Steps run in a set order: config gate, cooldown check, coin charge, mode action, a refund if
	 * the action fails, and a cooldown only after success.
	 */
	public static ActionResult useModifiedHogyoku(Player player, ItemStack stack) {
		if (!ReawakenConfig.MODIFIED_HOGYOKU_ENABLED.get()) {
			return ActionResult.fail("Modified Hogyoku rerolling is disabled by server config.");
		}
		if (player.getCooldowns().isOnCooldown(stack.getItem())) {
			return ActionResult.fail("Modified Hogyoku is still stabilizing.");
		}

		int mode = stack.getOrCreateTag().getInt(HOGYOKU_MODE);
		int cost = modifiedHogyokuCost(mode);
		if (!withdrawSoulCoins(player, cost)) {
			return ActionResult.fail("Modified Hogyoku requires " + cost + " Soul Coins for " + hogyokuModeName(stack) + ".");
		}

		ActionResult result = switch (mode) {
			case 1 -> resetPathSelection(player, stack);
			case 2 -> refundAwakeningCatalyst(player, stack);
			default -> reforgeRacePath(player, stack);
		};
		// A failed action gets back the coins withdrawn above and sets no cooldown, so the player
		// can try again right away.
		if (!result.success()) {
			BleachAwakenPlayerAccess.addSoulCoins(player, cost);
			return result;
		}
		// The cooldown is keyed on the item type, so every stack of this item waits together.
		player.getCooldowns().addCooldown(stack.getItem(), ReawakenConfig.MODIFIED_HOGYOKU_COOLDOWN_TICKS.get());
		return ActionResult.success(result.message() + " Cost: " + cost + " Soul Coins.");
	}

	/**
	 * Unknown modes use the race reforge cost, which matches the default branch of the dispatch in
	 * useModifiedHogyoku.
	 */
	private static int modifiedHogyokuCost(int mode) {
		return switch (mode) {
			case 1 -> ReawakenConfig.MODIFIED_HOGYOKU_RESET_COST.get();
			case 2 -> ReawakenConfig.MODIFIED_HOGYOKU_REFUND_COST.get();
			default -> ReawakenConfig.MODIFIED_HOGYOKU_RACE_REFORGE_COST.get();
		};
	}

	private static ActionResult reforgeRacePath(Player player, ItemStack stack) {
		String result = BleachAwakenPlayerAccess.rerollRacePower(player);
		// The access layer returns "none" when nothing was rerolled. The caller then refunds the
		// cost, and the tool is not damaged.
		if ("none".equals(result)) {
			return ActionResult.fail("No awakened race power was found to reroll.");
		}
		stack.hurtAndBreak(1, player, broken -> broken.broadcastBreakEvent(player.getUsedItemHand()));
		return ActionResult.success("Modified Hogyoku rerolled your race power into " + result + ".");
	}

	private static ActionResult resetPathSelection(Player player, ItemStack stack) {
		BleachAwakenPlayerAccess.resetPathSelection(player);
		stack.hurtAndBreak(1, player, broken -> broken.broadcastBreakEvent(player.getUsedItemHand()));
		return ActionResult.success("Path selection reset. Reawaken your race path from the beginning.");
	}

	private static ActionResult refundAwakeningCatalyst(Player player, ItemStack stack) {
		// Race checks run in order and the first match wins. Any other race gets 2 Zanpakuto
		// Fragments.
		if (BleachAwakenPlayerAccess.isHollow(player)) {
			player.addItem(new ItemStack(ReawakenItems.HOLLOW_EVOLUTION_CORE.get()));
			player.addItem(new ItemStack(ReawakenItems.HOLLOW_FORM_CODEX.get()));
		} else if (BleachAwakenPlayerAccess.isHuman(player)) {
			player.addItem(new ItemStack(ReawakenItems.FULLBRING_TRIGGER_SHARD.get()));
		} else if (BleachAwakenPlayerAccess.isQuincy(player)) {
			player.addItem(new ItemStack(ReawakenItems.QUINCY_MEDALLION.get()));
		} else {
			player.addItem(new ItemStack(ReawakenItems.ZANPAKUTO_FRAGMENT.get(), 2));
		}
		stack.hurtAndBreak(1, player, broken -> broken.broadcastBreakEvent(player.getUsedItemHand()));
		return ActionResult.success("Modified Hogyoku refunded awakening catalysts for your current race path.");
	}

	private static ActionResult buyReishiSupport(Player player) {
		if (!withdrawSoulCoins(player, 25.0)) {
			return ActionResult.fail("Need 25 Soul Coins for Reishi Support.");
		}
		give(player, "bleachawaken:reishi_drink", 2);
		give(player, "bleachawaken:reishi_candy", 3);
		return ActionResult.success("Purchased Reishi Support from Kisuke.");
	}

	private static ActionResult buyEssenceBundle(Player player) {
		if (!withdrawSoulCoins(player, 40.0)) {
			return ActionResult.fail("Need 40 Soul Coins for Essence Bundle.");
		}
		give(player, "bleachawaken:essence_common", 2);
		give(player, "bleachawaken:infused_reishi_ingot", 1);
		return ActionResult.success("Purchased Essence Bundle from Kisuke.");
	}

	private static ActionResult buyIncantationSupply(Player player) {
		if (!withdrawSoulCoins(player, 55.0)) {
			return ActionResult.fail("Need 55 Soul Coins for Incantation Supply.");
		}
		give(player, "bleachawaken:incantation_scroll", 2);
		give(player, "bleachawaken:small_soul_exp_drink", 1);
		return ActionResult.success("Purchased Incantation Supply from Kisuke.");
	}

	/**
	 * Trades in every fragment at once, at 15 coins each. For example, 7 fragments give 105 coins.
	 */
	private static ActionResult exchangeFragments(Player player) {
		int fragments = countItem(player, ReawakenItems.ZANPAKUTO_FRAGMENT.get());
		if (fragments <= 0) {
			return ActionResult.fail("No Zanpakuto Fragments available to exchange.");
		}
		removeItem(player, ReawakenItems.ZANPAKUTO_FRAGMENT.get(), fragments);
		BleachAwakenPlayerAccess.addSoulCoins(player, fragments * 15);
		return ActionResult.success("Exchanged fragments for " + (fragments * 15) + " Soul Coins.");
	}

	/**
	 * A player with no readable variables counts as having 0 coins, so the withdrawal fails.
	 * Otherwise the amount is taken off by adding it as a negative value.
	 */
	private static boolean withdrawSoulCoins(Player player, double amount) {
		double current = BleachAwakenPlayerAccess.get(player).map(vars -> vars.stat_soulCoin).orElse(0.0);
		if (current < amount) {
			return false;
		}
		BleachAwakenPlayerAccess.addSoulCoins(player, -amount);
		return true;
	}

	private static boolean consumeFragments(Player player, int amount) {
		if (countItem(player, ReawakenItems.ZANPAKUTO_FRAGMENT.get()) < amount) {
			return false;
		}
		removeItem(player, ReawakenItems.ZANPAKUTO_FRAGMENT.get(), amount);
		return true;
	}

	/**
	 * Scans only the main inventory list and not the offhand or armor. removeItem walks the same
	 * list, so a passed count check means removal can take the full amount.
	 */
	private static int countItem(Player player, Item item) {
		int total = 0;
		for (ItemStack inventoryStack : player.getInventory().items) {
			if (inventoryStack.is(item)) {
				total += inventoryStack.getCount();
			}
		}
		return total;
	}

	/**
	 * Empties matching stacks in list order until the amount is met. For example, stacks of 2 and
	 * 5 with 4 needed leave 0 and 3.
	 */
	private static void removeItem(Player player, Item item, int amount) {
		int remaining = amount;
		for (ItemStack inventoryStack : player.getInventory().items) {
			if (!inventoryStack.is(item)) {
				continue;
			}
			int taken = Math.min(remaining, inventoryStack.getCount());
			inventoryStack.shrink(taken);
			remaining -= taken;
			if (remaining <= 0) {
				return;
			}
		}
	}

	/**
	 * An id that does not resolve gives nothing. If addItem reports that the stack did not fit,
	 * the stack is dropped at the player instead.
	 */
	private static void give(Player player, String itemId, int count) {
		Item item = resolveItem(itemId);
		if (item != null) {
			ItemStack given = new ItemStack(item, count);
			if (!player.addItem(given)) {
				player.drop(given, false);
			}
		}
	}

	/**
	 * tryParse returns null for a malformed id, which turns into a null item here.
	 */
	private static Item resolveItem(String itemId) {
		ResourceLocation key = ResourceLocation.tryParse(itemId);
		return key == null ? null : ForgeRegistries.ITEMS.getValue(key);
	}

	/**
	 * The item must be in the bleachawaken namespace and have a registry path containing one of
	 * the listed name fragments. For example, any path with "zangetsu" in it matches.
	 */
	private static boolean isBleachWeapon(ItemStack stack) {
		ResourceLocation key = ForgeRegistries.ITEMS.getKey(stack.getItem());
		return key != null && "bleachawaken".equals(key.getNamespace())
				&& (key.getPath().contains("zangetsu") || key.getPath().contains("ryujin") || key.getPath().contains("shirayuki") || key.getPath().contains("kazeshini") || key.getPath().contains("senbon") || key.getPath().contains("nozarashi")
						|| key.getPath().contains("benihime") || key.getPath().contains("katen") || key.getPath().contains("suzumebachi") || key.getPath().contains("tensa") || key.getPath().contains("mugetsu") || key.getPath().contains("genryujin")
						|| key.getPath().contains("senzen") || key.getPath().contains("soul_cutter") || key.getPath().contains("asauchi"));
	}

	/**
	 * An immutable pair of a success flag and a player-facing message, made only through the
	 * success and fail factories.
	 */
	public static final class ActionResult {
		private final boolean success;
		private final String message;

		private ActionResult(boolean success, String message) {
			this.success = success;
			this.message = message;
		}

		public static ActionResult success(String message) {
			return new ActionResult(true, message);
		}

		public static ActionResult fail(String message) {
			return new ActionResult(false, message);
		}

		public boolean success() {
			return success;
		}

		public String message() {
			return message;
		}
	}
}
