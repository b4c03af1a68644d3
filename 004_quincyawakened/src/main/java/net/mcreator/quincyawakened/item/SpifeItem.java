package net.mcreator.quincyawakened.item;

import net.mcreator.quincyawakened.entity.SporkEntity;
import net.mcreator.quincyawakened.init.QuincyAwakenedModEntities;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * The Spife (made with the MakeSpife key): thrown on use as a Spork entity, which can be picked
 * up again.
 */
public class SpifeItem extends Item {
	public SpifeItem() {
		// No more than 16 Spifes fit in one slot.
		super(new Item.Properties().stacksTo(16));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player player, InteractionHand hand) {
		ItemStack stack = player.getItemInHand(hand);
		// Only the server spawns the spork and takes the item. A copy made on the client would be
		// one the server never tracks.
		if (!world.isClientSide) {
			SporkEntity spork = new SporkEntity(QuincyAwakenedModEntities.SPORK.get(), player, world);
			// Pitch offset 0, speed 2.0, inaccuracy 1.0. That is slower than the javelin's 2.5.
			spork.shootFromRotation(player, player.getXRot(), player.getYRot(), 0.0F, 2.0F, 1.0F);
			world.addFreshEntity(spork);
			// Players in creative mode keep the stack.
			if (!player.getAbilities().instabuild)
				stack.shrink(1);
		}
		return InteractionResultHolder.sidedSuccess(stack, world.isClientSide);
	}
}
