package net.mcreator.bleachreawaken.item;

import net.mcreator.bleachreawaken.integration.BleachAwakenPlayerAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Use redeems one cache for COINS Soul Coins. Creative-mode players keep the cache.
 */
public class SoulCoinCacheItem extends Item {
	/**
	 * A double because addSoulCoins takes one. The message casts it back, so 25.0 shows as "25".
	 */
	private static final double COINS = 25.0D;

	public SoulCoinCacheItem(Properties properties) {
		super(properties);
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.getItemInHand(hand);
		// Coins are added only on the server. The client returns pass.
		if (level.isClientSide) return InteractionResultHolder.pass(stack);
		BleachAwakenPlayerAccess.addSoulCoins(player, COINS);
		// instabuild is the creative-mode flag. Only non-creative players lose one item from the
		// stack.
		if (!player.getAbilities().instabuild)
			stack.shrink(1);
		// The int cast drops the fraction, so a value like 25.5 would still print 25.
		player.displayClientMessage(Component.literal("Redeemed " + (int) COINS + " Soul Coins."), true);
		return InteractionResultHolder.success(stack);
	}
}
