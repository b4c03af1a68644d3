// Stand-in for Minecraft's AgeableMob (not the real class): a mob that can be a baby.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

/**
 * Stores no age.
 */
public abstract class AgeableMob extends PathfinderMob {
	protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) {
		super(type, level);
	}
}
