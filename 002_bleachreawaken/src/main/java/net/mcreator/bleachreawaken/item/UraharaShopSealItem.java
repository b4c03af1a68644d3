/*
 * On use, either cycles the seal's shop mode or runs the Urahara shop action through
 * ReawakenNpcService, depending on whether the player is sneaking. The mode is read and changed
 * only through that service, and each outcome is shown to the player as a message.
 */
package net.mcreator.bleachreawaken.item;

import net.mcreator.bleachreawaken.progression.ReawakenNpcService;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class UraharaShopSealItem extends Item {
	public UraharaShopSealItem(Properties properties) {
		super(properties);
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		// When level.f_46443_ is true it returns at once, so mode changes and shop actions only
		// run in the other case.
		if (level.f_46443_) return InteractionResultHolder.m_19098_(stack);
		if (player.m_6144_()) {
			ReawakenNpcService.cycleShopMode(stack);
			// The mode name is read after cycling, so the message shows the new mode.
			player.m_5661_(Component.m_237113_("Urahara mode: " + ReawakenNpcService.shopModeName(stack)), true);
			return InteractionResultHolder.m_19090_(stack);
		}
		// The message is sent whether or not the action succeeds; only the returned holder depends
		// on success.
		ReawakenNpcService.ActionResult result = ReawakenNpcService.useUraharaShop(player, stack);
		player.m_5661_(Component.m_237113_(result.message()), true);
		return result.success() ? InteractionResultHolder.m_19090_(stack) : InteractionResultHolder.m_19100_(stack);
	}
}
