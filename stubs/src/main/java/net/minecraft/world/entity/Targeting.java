// Stand-in for Minecraft's Targeting (not the real class): an entity that has an attack target.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

public interface Targeting {
	@Nullable
	LivingEntity getTarget();

	@Nullable
	default LivingEntity m_5448_() {
		return getTarget();
	}
}
