// Stand-in for Minecraft's LargeFireball (not the real class): on impact it hits for 6 and explodes with its power.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class LargeFireball extends Fireball {
	private int explosionPower = 1;

	public LargeFireball(EntityType<? extends LargeFireball> type, Level level) {
		super(type, level);
	}

	public LargeFireball(Level level, LivingEntity shooter, double x, double y, double z, int explosionPower) {
		super(EntityType.LARGE_FIREBALL, shooter, x, y, z, level);
		this.explosionPower = explosionPower;
	}

	@Override
	protected void onHitEntity(Entity target) {
		target.m_6469_(damageSources().fireball(this, getOwner()), 6.0F);
		explodeHere();
	}

	@Override
	protected void onHitBlock(BlockPos pos) {
		explodeHere();
	}

	private void explodeHere() {
		// Fire is always on here, while Minecraft sets it from the mob-griefing rule and explodes
		// only server-side.
		level().explode(this, getX(), getY(), getZ(), explosionPower, true, Level.ExplosionInteraction.MOB);
		discard();
	}
}
