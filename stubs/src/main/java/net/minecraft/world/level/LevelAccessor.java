// Stand-in for Minecraft's LevelAccessor (not the real interface): what procedures reach through a level handle.
package net.minecraft.world.level;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;

/**
 * Extends only BlockGetter, lacking the time, entity and tick access of Minecraft's LevelAccessor.
 */
public interface LevelAccessor extends BlockGetter {
	@Nullable
	MinecraftServer getServer();

	@Nullable
	default MinecraftServer m_7654_() {
		return getServer();
	}

	void playSound(@Nullable Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch);

	default void m_5594_(@Nullable Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		playSound(except, pos, sound, source, volume, pitch);
	}
}
