package net.mcreator.quincyawakened.item;

import net.mcreator.quincyawakened.entity.JavelinEntity;
import net.mcreator.quincyawakened.init.QuincyAwakenedModEntities;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * A javelin thrown on use as a Javelin entity, which can be picked up again.
 */
public class ArrowJavelinItem extends Item {
	public ArrowJavelinItem() {
		// No more than 16 javelins fit in one slot.
		super(new Item.Properties().stacksTo(16));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player player, InteractionHand hand) {
		ItemStack stack = player.getItemInHand(hand);
		// Only the server spawns the javelin and takes the item. A copy made on the client would
		// be one the server never tracks.
		if (!world.isClientSide) {
			JavelinEntity javelin = new JavelinEntity(QuincyAwakenedModEntities.JAVELIN.get(), player, world);
			// Pitch offset 0, speed 2.5, inaccuracy 1.0. That is faster than the Spife's 2.0.
			javelin.shootFromRotation(player, player.getXRot(), player.getYRot(), 0.0F, 2.5F, 1.0F);
			world.addFreshEntity(javelin);
			// Players in creative mode keep the stack.
			if (!player.getAbilities().instabuild)
				stack.shrink(1);
		}
		// Success on both sides, so the client swings the hand while the server does the work.
		return InteractionResultHolder.sidedSuccess(stack, world.isClientSide);
	}
}
