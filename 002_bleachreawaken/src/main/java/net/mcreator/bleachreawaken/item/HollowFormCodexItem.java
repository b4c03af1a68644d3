package net.mcreator.bleachreawaken.item;

import net.mcreator.bleachreawaken.progression.ReawakenQuestService;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Use cycles the Hollow form through ReawakenQuestService, sneak-use cycles the Arrancar
 * resurrection; the message shows on the action bar.
 */
public class HollowFormCodexItem extends Item {
	public HollowFormCodexItem(Properties properties) {
		super(properties);
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.getItemInHand(hand);
		// The form changes only on the server. The client returns pass.
		if (level.isClientSide) return InteractionResultHolder.pass(stack);
		// Sneaking picks the resurrection cycle. Either call returns the text that is shown next.
		String message = player.isShiftKeyDown() ? ReawakenQuestService.cycleArrancarResurrection(player) : ReawakenQuestService.cycleHollowForm(player);
		// true sends the text to the action bar instead of chat.
		player.displayClientMessage(Component.literal(message), true);
		// Success is returned whatever the message says, and the codex is never used up here.
		return InteractionResultHolder.success(stack);
	}
}
