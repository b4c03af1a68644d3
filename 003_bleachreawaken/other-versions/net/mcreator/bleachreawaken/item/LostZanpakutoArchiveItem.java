/*
 * Lets a player browse a fixed table of recoverable swords stored on the archive stack and trade
 * Zanpakuto Fragments for the selected one, on the server only. Sneak-use advances an index kept
 * in the stack's tag. Plain use checks Shinigami alignment, then counts and removes fragments,
 * then looks the sword up in the item registry and refunds if it is missing. On success it grants
 * mastery, hands over the sword and wears the archive by one point.
 */
package net.mcreator.bleachreawaken.item;

import net.mcreator.bleachreawaken.integration.BleachAwakenPlayerAccess;
import net.mcreator.bleachreawaken.registry.ReawakenItems;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class LostZanpakutoArchiveItem extends Item {
	/**
	 * NBT key holding the selected index into ENTRIES; a stack without it reads as 0, the first
	 * entry.
	 */
	private static final String ARCHIVE_TAG = "LostZanpakutoEntry";

	/**
	 * Order matters because the stored index points into this array, so inserting or reordering
	 * rows changes what existing archives have selected. Ids from two namespaces are mixed here,
	 * and any id that fails to resolve is refunded at recovery time.
	 */
	private static final ZanpakutoEntry[] ENTRIES = {
			new ZanpakutoEntry("Zangetsu", "bleachawaken:zangetsu", 3),
			new ZanpakutoEntry("Tensa Zangetsu", "bleachawaken:tensa_shikai", 5),
			new ZanpakutoEntry("Dangai Zangetsu", "bleachawaken:zangetsu_dangai", 6),
			new ZanpakutoEntry("Benihime", "bleachawaken:benihime", 3),
			new ZanpakutoEntry("Katen Kyokotsu", "bleachawaken:katen_kyokotsu_right", 4),
			new ZanpakutoEntry("Kazeshini", "bleachawaken:kazeshini", 3),
			new ZanpakutoEntry("Nozarashi", "bleachawaken:nozarashi", 4),
			new ZanpakutoEntry("Ryujin Jakka", "bleachawaken:ryujin", 5),
			new ZanpakutoEntry("Senbonzakura", "bleachawaken:senbonzakura", 3),
			new ZanpakutoEntry("Senkei", "bleachawaken:senzenzakura", 5),
			new ZanpakutoEntry("Sode no Shirayuki", "bleachawaken:shirayuki", 4),
			new ZanpakutoEntry("Suzumebachi", "bleachawaken:suzumebachi", 4),
			new ZanpakutoEntry("Mugetsu", "bleachawaken:mugetsu_blade", 7),
			new ZanpakutoEntry("Genryujin", "bleachawaken:genryujin", 7),
			new ZanpakutoEntry("Inverted Zangetsu", "bleachreawaken:inverted_zangetsu_shikai", 6),
			new ZanpakutoEntry("Inverted Tensa Zangetsu", "bleachreawaken:inverted_tensa_zangetsu", 8),
			new ZanpakutoEntry("Rei Greatsword", "bleachreawaken:rei_greatsword", 5),
			new ZanpakutoEntry("Kyoka Suigetsu", "bleachreawaken:kyoka_suigetsu", 7),
			new ZanpakutoEntry("Sakanade", "bleachreawaken:sakanade", 5),
			new ZanpakutoEntry("Yamato", "bleachreawaken:yamato", 8),
			new ZanpakutoEntry("Slime Sword", "bleachreawaken:slime_sword", 8),
			new ZanpakutoEntry("Key to the Gate of Babylon", "bleachreawaken:gate_of_babylon_key", 9),
			new ZanpakutoEntry("Ea", "bleachreawaken:ea_zanpakuto", 11)
	};

	public LostZanpakutoArchiveItem(Item.Properties properties) {
		super(properties);
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
		ItemStack archive = player.getItemInHand(hand);
		// The client returns pass and leaves all tag, inventory and message work to the server
		// side.
		if (level.isClientSide) {
			return InteractionResultHolder.pass(archive);
		}

		if (player.isShiftKeyDown()) {
			// Wraps at the table size: with 23 entries a stored 22 becomes (22 + 1) % 23 = 0. A
			// fresh archive reads 0, so its first sneak-use selects index 1.
			int nextEntry = (archive.getOrCreateTag().getInt(ARCHIVE_TAG) + 1) % ENTRIES.length;
			archive.getOrCreateTag().putInt(ARCHIVE_TAG, nextEntry);
			ZanpakutoEntry entry = ENTRIES[nextEntry];
			player.displayClientMessage(Component.literal("Lost Zanpakuto entry: " + entry.name + " (" + entry.fragmentCost + " fragments)"), true);
			return InteractionResultHolder.success(archive);
		}

		if (!BleachAwakenPlayerAccess.isShinigami(player)) {
			player.displayClientMessage(Component.literal("Only Shinigami-aligned souls can recover lost Zanpakuto records."), false);
			return InteractionResultHolder.fail(archive);
		}

		// Plain use recovers the stored entry without advancing it, and the modulo keeps the read
		// inside the table.
		ZanpakutoEntry entry = ENTRIES[archive.getOrCreateTag().getInt(ARCHIVE_TAG) % ENTRIES.length];
		// Fragments are taken before the item is resolved, which is why the unavailable branch
		// below refunds exactly fragmentCost.
		if (!consumeFragments(player, entry.fragmentCost)) {
			player.displayClientMessage(Component.literal("Recovering " + entry.name + " requires " + entry.fragmentCost + " Zanpakuto Fragments."), false);
			return InteractionResultHolder.fail(archive);
		}

		Item item = resolveItem(entry.itemId);
		if (item == null || item == Items.AIR) {
			player.addItem(new ItemStack(ReawakenItems.ZANPAKUTO_FRAGMENT.get(), entry.fragmentCost));
			player.displayClientMessage(Component.literal("That Zanpakuto record is unavailable in this build: " + entry.name + "."), false);
			return InteractionResultHolder.fail(archive);
		}

		// Every successful recovery gives 30 kendo mastery experience and one mastery point,
		// whatever the entry's cost.
		BleachAwakenPlayerAccess.addMasteryExp(player, BleachAwakenPlayerAccess.MasteryType.KENDO, 30.0D);
		BleachAwakenPlayerAccess.grantMasteryPoint(player, 1.0D);
		// Only these entries also bind a zanpakuto id on the player, and Ea maps to the same id as
		// the key.
		if ("bleachreawaken:yamato".equals(entry.itemId)) {
			BleachAwakenPlayerAccess.assignZanpakuto(player, "yamato");
		}
		if ("bleachreawaken:gate_of_babylon_key".equals(entry.itemId) || "bleachreawaken:ea_zanpakuto".equals(entry.itemId)) {
			BleachAwakenPlayerAccess.assignZanpakuto(player, "gate_of_babylon_key");
		}
		ItemStack recovered = new ItemStack(item);
		// If the inventory cannot take the sword, it is dropped at the player rather than lost.
		if (!player.addItem(recovered)) {
			player.drop(recovered, false);
		}
		// Costs one durability per recovery; when the archive runs out, the callback broadcasts
		// the break for the hand that was used.
		archive.hurtAndBreak(1, player, broken -> broken.broadcastBreakEvent(hand));
		player.displayClientMessage(Component.literal("Recovered Zanpakuto: " + entry.name + ". Kendo insight increased."), false);
		return InteractionResultHolder.success(archive);
	}

	/**
	 * Checks the total first so that nothing is removed unless the whole cost is there, then
	 * shrinks fragment stacks in inventory order. For example, a cost of 5 with stacks of 3 and 4
	 * empties the first stack and leaves 2 in the second.
	 */
	private static boolean consumeFragments(Player player, int amount) {
		if (countFragments(player) < amount) {
			return false;
		}

		int remaining = amount;
		for (ItemStack stack : player.getInventory().items) {
			if (!stack.is(ReawakenItems.ZANPAKUTO_FRAGMENT.get())) {
				continue;
			}

			int used = Math.min(remaining, stack.getCount());
			stack.shrink(used);
			remaining -= used;
			if (remaining <= 0) {
				return true;
			}
		}

		return true;
	}

	/**
	 * Sums fragments across the main inventory list only, the same list consumeFragments draws
	 * from.
	 */
	private static int countFragments(Player player) {
		int total = 0;
		for (ItemStack stack : player.getInventory().items) {
			if (stack.is(ReawakenItems.ZANPAKUTO_FRAGMENT.get())) {
				total += stack.getCount();
			}
		}
		return total;
	}

	/**
	 * tryParse gives null for a malformed id instead of throwing, and the caller treats both null
	 * and air as unavailable.
	 */
	private static Item resolveItem(String itemId) {
		ResourceLocation key = ResourceLocation.tryParse(itemId);
		return key == null ? null : ForgeRegistries.ITEMS.getValue(key);
	}

	/**
	 * Immutable row of display name, registry id and fragment cost.
	 */
	private static final class ZanpakutoEntry {
		private final String name;
		private final String itemId;
		private final int fragmentCost;

		private ZanpakutoEntry(String name, String itemId, int fragmentCost) {
			this.name = name;
			this.itemId = itemId;
			this.fragmentCost = fragmentCost;
		}
	}
}
