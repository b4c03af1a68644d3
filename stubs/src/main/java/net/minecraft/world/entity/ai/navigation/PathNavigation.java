// Stand-in for Minecraft's PathNavigation (not the real class): walks its mob straight toward an entity or a point each tick.
package net.minecraft.world.entity.ai.navigation;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
	private final Mob mob;
	@Nullable
	private Entity followed;
	@Nullable
	private Vec3 goal;
	private double speedModifier;

	public PathNavigation(Mob mob, Level level) {
		this.mob = mob;
	}

	/**
	 * Always succeeds; Minecraft returns false when no path is found.
	 */
	public boolean moveTo(Entity entity, double speed) {
		followed = entity;
		goal = null;
		speedModifier = speed;
		return true;
	}

	public boolean m_5624_(Entity entity, double speed) {
		return moveTo(entity, speed);
	}

	public boolean moveTo(double x, double y, double z, double speed) {
		followed = null;
		goal = new Vec3(x, y, z);
		speedModifier = speed;
		return true;
	}

	public void stop() {
		followed = null;
		goal = null;
	}

	public void m_26573_() {
		stop();
	}

	public boolean isDone() {
		return followed == null && goal == null;
	}

	/** One step toward the goal; the walk ends within one block of it (or when the followed entity is gone). */
	public void tick() {
		if (followed != null && (followed.isRemoved() || followed.level() != mob.level())) {
			stop();
			return;
		}
		Vec3 to = followed != null ? followed.position() : goal;
		if (to == null)
			return;
		if (mob.distanceToSqr(to) <= 1.0D) {
			stop();
			return;
		}
		mob.stepToward(to.x, to.y, to.z, speedModifier);
	}
}
