// Stand-in for Minecraft's ServerPlayerGameMode (not the real class): a server player's block breaking and item use, with their Forge events.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;

public class ServerPlayerGameMode {
	protected final ServerPlayer player;

	public ServerPlayerGameMode(ServerPlayer player) {
		this.player = player;
	}

	/**
	 * The player breaks a block: Forge's break event (cancel: the block stays), then the level destroys it (its item
	 * drops outside creative) and the held item's mineBlock runs. True when the block was broken.
	 */
	public boolean destroyBlock(BlockPos pos) {
		ServerLevel level = player.serverLevel();
		BlockState state = level.getBlockState(pos);
		if (state.isAir())
			return false;
		// Breaks in any game mode; the game refuses adventure and spectator.
		if (MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, state, player)))
			return false;
		ItemStack tool = player.getMainHandItem();
		level.destroyBlock(pos, !player.isCreative(), player);
		if (!tool.isEmpty())
			tool.getItem().m_6813_(tool, level, state, pos, player);
		return true;
	}

}
