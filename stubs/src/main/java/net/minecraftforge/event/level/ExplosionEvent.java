// Stand-in for Forge's ExplosionEvent (not the real class): events about an explosion, with the cancelable start event and the detonate event listing what it hits.
package net.minecraftforge.event.level;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

public class ExplosionEvent extends Event {
	private final Level level;
	private final Explosion explosion;

	public ExplosionEvent(Level level, Explosion explosion) {
		this.level = level;
		this.explosion = explosion;
	}

	public Level getLevel() {
		return level;
	}

	public Explosion getExplosion() {
		return explosion;
	}

	/** Cancelable: a cancelled explosion does nothing. */
	@Cancelable
	public static class Start extends ExplosionEvent {
		public Start(Level level, Explosion explosion) {
			super(level, explosion);
		}
	}

	public static class Detonate extends ExplosionEvent {
		/**
		 * entityList is dropped, so there is no getAffectedEntities, unlike Forge's Detonate.
		 */
		public Detonate(Level level, Explosion explosion, List<Entity> entityList) {
			super(level, explosion);
		}

		/** The explosion's own block list: clearing it keeps every block. */
		public List<BlockPos> getAffectedBlocks() {
			return getExplosion().getToBlow();
		}

	}
}
