// Stand-in for Minecraft's SmallFireball (not the real class): on impact it sets the target alight and hits for 5.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class SmallFireball extends Fireball {
	public SmallFireball(EntityType<? extends SmallFireball> type, Level level) {
		super(type, level);
	}

	public SmallFireball(Level level, LivingEntity shooter, double x, double y, double z) {
		super(EntityType.SMALL_FIREBALL, shooter, x, y, z, level);
	}

	@Override
	protected void onHitEntity(Entity target) {
		target.setSecondsOnFire(5);
		target.m_6469_(damageSources().fireball(this, getOwner()), 5.0F);
		discard();
	}

	@Override
	protected void onHitBlock(BlockPos pos) {
		// Sets no fire, unlike Minecraft's block hit.
		discard();
	}
}
