/*
 * Right-click handler that gives a player the skill items for their race. It checks hollow,
 * Quincy, human and Shinigami in that order and gives each listed item the player lacks. It
 * reports the synced loadout in chat, then shows a count of new items above the hotbar, and puts
 * the item on cooldown. A player with none of those races gets a prompt and a fail result.
 */
package net.mcreator.bleachreawaken.item;

import net.mcreator.bleachreawaken.integration.BleachAwakenPlayerAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class RaceSkillSelectorItem extends Item {
	public RaceSkillSelectorItem(Properties properties) {
		super(properties);
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		if (world.f_46443_)
			return InteractionResultHolder.m_19098_(stack);

		// Sums giveIfMissing's 0 or 1 per entry; for example, a hollow who already holds the Cero
		// and Bala manifests is counted 3 of the 5.
		int granted = 0;
		// The first matching race wins, so a player for whom several checks are true receives only
		// the earliest loadout.
		if (BleachAwakenPlayerAccess.isHollow(player)) {
			granted += giveIfMissing(player, net.mcreator.bleachreawaken.registry.ReawakenItems.CERO_MANIFEST.get());
			granted += giveIfMissing(player, net.mcreator.bleachreawaken.registry.ReawakenItems.BALA_MANIFEST.get());
			granted += giveIfMissing(player, net.mcreator.bleachreawaken.registry.ReawakenItems.SONIDO_MANIFEST.get());
			granted += giveIfMissing(player, net.mcreator.bleachreawaken.registry.ReawakenItems.GARGANTA_MANIFEST.get());
			granted += giveIfMissing(player, net.mcreator.bleachreawaken.registry.ReawakenItems.HOLLOW_FORM_CODEX.get());
			player.m_5661_(Component.m_237113_("Hollow skill loadout synchronized."), false);
		} else if (BleachAwakenPlayerAccess.isQuincy(player)) {
			granted += giveIfMissing(player, net.mcreator.bleachreawaken.registry.ReawakenItems.QUINCY_MEDALLION.get());
			granted += giveIfMissing(player, net.mcreator.bleachreawaken.registry.ReawakenItems.LEGACY_QUINCY_CROSS.get());
			player.m_5661_(Component.m_237113_("Quincy skill loadout synchronized."), false);
		} else if (BleachAwakenPlayerAccess.isHuman(player)) {
			granted += giveIfMissing(player, net.mcreator.bleachreawaken.registry.ReawakenItems.FULLBRING_TRIGGER_SHARD.get());
			granted += giveIfMissing(player, net.mcreator.bleachreawaken.registry.ReawakenItems.BOOK_OF_END.get());
			granted += giveIfMissing(player, net.mcreator.bleachreawaken.registry.ReawakenItems.CROSS_OF_SCAFFOLD.get());
			player.m_5661_(Component.m_237113_("Fullbring skill loadout synchronized."), false);
		} else if (BleachAwakenPlayerAccess.isShinigami(player)) {
			granted += giveIfMissing(player, net.mcreator.bleachreawaken.registry.ReawakenItems.KIDO_MANUAL.get());
			granted += giveIfMissing(player, net.mcreator.bleachreawaken.registry.ReawakenItems.SHUNKO_FOCUS.get());
			player.m_5661_(Component.m_237113_("Shinigami skill loadout synchronized."), false);
		} else {
			// No race matched, so this returns early with fail, before any cooldown is applied.
			player.m_5661_(Component.m_237113_("Pick a race before synchronizing race skills."), false);
			return InteractionResultHolder.m_19100_(stack);
		}

		// A count of zero shows the "already have" message instead of "Granted 0".
		player.m_5661_(Component.m_237113_(granted == 0 ? "You already have this race's current skill items." : "Granted " + granted + " race skill item(s)."), true);
		// 80 ticks is 4 seconds at the standard 20 ticks per second, which blocks repeated syncs
		// through this item.
		player.m_36335_().m_41524_(this, 80);
		return InteractionResultHolder.m_19090_(stack);
	}

	// Returns 1 if the item was given, 0 if the player already had it
	private static int giveIfMissing(Player player, net.minecraft.world.item.Item item) {
		// One copy of the item anywhere in the inventory is enough to skip it.
		if (player.m_150109_().m_36063_(new ItemStack(item)))
			return 0;
		player.m_36356_(new ItemStack(item));
		return 1;
	}
}
