// Stand-in for Minecraft's AbstractHurtingProjectile (not the real class): a projectile pushed along a power vector (fireballs).
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractHurtingProjectile extends Projectile {
	public double xPower;
	public double yPower;
	public double zPower;

	protected AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, Level level) {
		super(type, level);
		setNoGravity(true);
	}

	/** Starts at the shooter, heading along (x, y, z); the power is that direction at 0.1 per tick. */
	protected AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, LivingEntity shooter, double x, double y, double z, Level level) {
		this(type, level);
		setOwner(shooter);
		moveTo(shooter.getX(), shooter.getY(), shooter.getZ(), shooter.getYRot(), shooter.getXRot());
		double len = Math.sqrt(x * x + y * y + z * z);
		if (len != 0.0D) {
			xPower = x / len * 0.1D;
			yPower = y / len * 0.1D;
			zPower = z / len * 0.1D;
		}
	}

	/** Each tick: hit test along the motion, then motion gains the power and slows by 5%. Gone after 600 ticks. */
	@Override
	public void tick() {
		super.tick();
		if (isRemoved())
			return;
		moveAndCollide();
		Vec3 m = getDeltaMovement().add(xPower, yPower, zPower).scale(0.95D);
		setDeltaMovement(m);
		// Age limit is stub-only; Minecraft's version has none and slows to 0.8 in water.
		if (tickCount > 600)
			discard();
	}
}
