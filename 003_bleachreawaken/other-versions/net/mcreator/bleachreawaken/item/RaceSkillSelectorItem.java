/*
 * Hands a player the skill items for their race, giving each listed item only if the inventory
 * does not already hold it. Races are tested in a fixed order of hollow, Quincy, human, then
 * Shinigami, so only the first match gets a loadout. After a sync the count of new items is shown
 * and the item goes on cooldown; with no race nothing is given and no cooldown starts.
 */
package net.mcreator.bleachreawaken.item;

import net.mcreator.bleachreawaken.integration.BleachAwakenPlayerAccess;
import net.mcreator.bleachreawaken.registry.ReawakenItems;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class RaceSkillSelectorItem extends Item {
	public RaceSkillSelectorItem(Item.Properties properties) {
		super(properties);
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.getItemInHand(hand);
		if (level.isClientSide) {
			return InteractionResultHolder.pass(stack);
		}

		// Counts the items actually handed out, for the summary message.
		int granted = 0;
		if (BleachAwakenPlayerAccess.isHollow(player)) {
			granted += giveIfMissing(player, ReawakenItems.CERO_MANIFEST.get());
			granted += giveIfMissing(player, ReawakenItems.BALA_MANIFEST.get());
			granted += giveIfMissing(player, ReawakenItems.SONIDO_MANIFEST.get());
			granted += giveIfMissing(player, ReawakenItems.GARGANTA_MANIFEST.get());
			granted += giveIfMissing(player, ReawakenItems.HOLLOW_FORM_CODEX.get());
			player.displayClientMessage(Component.literal("Hollow skill loadout synchronized."), false);
		} else if (BleachAwakenPlayerAccess.isQuincy(player)) {
			granted += giveIfMissing(player, ReawakenItems.QUINCY_MEDALLION.get());
			granted += giveIfMissing(player, ReawakenItems.LEGACY_QUINCY_CROSS.get());
			player.displayClientMessage(Component.literal("Quincy skill loadout synchronized."), false);
		} else if (BleachAwakenPlayerAccess.isHuman(player)) {
			granted += giveIfMissing(player, ReawakenItems.FULLBRING_TRIGGER_SHARD.get());
			granted += giveIfMissing(player, ReawakenItems.BOOK_OF_END.get());
			granted += giveIfMissing(player, ReawakenItems.CROSS_OF_SCAFFOLD.get());
			player.displayClientMessage(Component.literal("Fullbring skill loadout synchronized."), false);
		} else if (BleachAwakenPlayerAccess.isShinigami(player)) {
			granted += giveIfMissing(player, ReawakenItems.KIDO_MANUAL.get());
			granted += giveIfMissing(player, ReawakenItems.SHUNKO_FOCUS.get());
			player.displayClientMessage(Component.literal("Shinigami skill loadout synchronized."), false);
		} else {
			player.displayClientMessage(Component.literal("Pick a race before synchronizing race skills."), false);
			return InteractionResultHolder.fail(stack);
		}

		// This summary goes to the action bar, while the race line above goes to chat.
		player.displayClientMessage(Component.literal(granted == 0 ? "You already have this race's current skill items." : "Granted " + granted + " race skill item(s)."), true);
		// 80 ticks, four seconds at the normal 20 ticks per second, applied even when nothing was
		// granted.
		player.getCooldowns().addCooldown(this, 80);
		return InteractionResultHolder.success(stack);
	}

	/**
	 * Returns 1 when it adds a single copy and 0 when the inventory already reports holding the
	 * item, so repeated uses do not pile up duplicates.
	 */
	private static int giveIfMissing(Player player, Item item) {
		if (player.getInventory().contains(new ItemStack(item))) {
			return 0;
		}
		player.addItem(new ItemStack(item));
		return 1;
	}
}
