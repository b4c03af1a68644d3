// Stand-in for Minecraft's AbstractArrow (not the real class): an arrow that falls, hits for its speed times its damage, and sticks in blocks.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
	private double baseDamage = 2.0D;
	protected boolean inGround;
	protected int inGroundTime;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level) {
		this(type, level);
		setPos(x, y, z);
	}

	/** Starts at the shooter's eyes (0.1 lower) with the shooter as owner. */
	protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
		this(type, shooter.getX(), shooter.getEyeY() - 0.1D, shooter.getZ(), level);
		setOwner(shooter);
	}

	protected abstract ItemStack getPickupItem();

	/** Flies (falling 0.05 per tick) until it hits; stuck arrows vanish after 1200 ticks. */
	@Override
	public void tick() {
		super.tick();
		if (isRemoved())
			return;
		if (inGround) {
			if (++inGroundTime >= 1200)
				discard();
			return;
		}
		moveAndCollide();
		if (!inGround && !isRemoved()) {
			Vec3 m = getDeltaMovement().scale(0.99D);
			setDeltaMovement(isNoGravity() ? m : m.add(0, -0.05D, 0));
		}
		// Flying arrows are removed after 1200 ticks here; Minecraft ages only arrows stuck in the
		// ground.
		if (tickCount > 1200)
			discard();
	}

	@Override
	protected void onHitEntity(Entity target) {
		double speed = getDeltaMovement().length();
		int damage = (int) Math.ceil(Math.max(0.0D, speed * baseDamage));
		target.m_6469_(damageSources().arrow(this, getOwner()), damage);
		discard();
	}

	@Override
	protected void onHitBlock(BlockPos pos) {
		inGround = true;
		setDeltaMovement(Vec3.ZERO);
	}
}
