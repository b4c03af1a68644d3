package net.mcreator.bleachreawaken.item;

import net.mcreator.bleachreawaken.progression.ReawakenHuecoEventService;
import net.mcreator.bleachreawaken.progression.ReawakenNpcService;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Use starts a Shadow Assault through ReawakenHuecoEventService, which uses up the sigil when the
 * assault starts.
 */
public class ShadowAssaultSigilItem extends Item {
	public ShadowAssaultSigilItem(Properties properties) {
		super(properties);
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
		// This same stack is passed to the service and then returned, so the service's shrink is
		// what the caller sees.
		ItemStack stack = player.getItemInHand(hand);
		// The event runs only on the server. The client returns pass.
		if (level.isClientSide) return InteractionResultHolder.pass(stack);
		// The sigil is only used up inside the service. This item never changes the stack count.
		ReawakenNpcService.ActionResult result = ReawakenHuecoEventService.triggerShadowAssault(player, stack);
		// true puts the result text on the action bar.
		player.displayClientMessage(Component.literal(result.message()), true);
		// A failed event still shows its message but returns fail.
		return result.success() ? InteractionResultHolder.success(stack) : InteractionResultHolder.fail(stack);
	}
}
