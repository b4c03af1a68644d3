/*
 * Handles server-side use by forwarding to the NPC progression service. Sneak-use cycles a mode
 * kept on the stack and shows its name. Plain use runs the hogyoku action and, only when it
 * succeeds, grants the matching advancement. The service's message goes to the action bar, and its
 * success flag picks the interaction result.
 */
package net.mcreator.bleachreawaken.item;

import net.mcreator.bleachreawaken.progression.ReawakenNpcService;
import net.mcreator.bleachreawaken.progression.ReawakenQuestService;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ModifiedHogyokuItem extends Item {
	public ModifiedHogyokuItem(Item.Properties properties) {
		super(properties);
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.getItemInHand(hand);
		// The client passes, so the mode change and the action run only on the server.
		if (level.isClientSide) {
			return InteractionResultHolder.pass(stack);
		}

		if (player.isShiftKeyDown()) {
			ReawakenNpcService.cycleHogyokuMode(stack);
			player.displayClientMessage(Component.literal("Modified Hogyoku mode: " + ReawakenNpcService.hogyokuModeName(stack)), true);
			return InteractionResultHolder.success(stack);
		}

		ReawakenNpcService.ActionResult result = ReawakenNpcService.useModifiedHogyoku(player, stack);
		if (result.success()) {
			ReawakenQuestService.grantAdvancement(player, "modified_hogyoku");
		}
		player.displayClientMessage(Component.literal(result.message()), true);
		return result.success() ? InteractionResultHolder.success(stack) : InteractionResultHolder.fail(stack);
	}
}
