// Stand-in for the Bleach Awaken base mod's Cero projectile (not the real mod): a straight, gravity-free blast that hurts the first entity it meets.
package bleachawaken.deephantom15.com.entity;

import bleachawaken.deephantom15.com.init.BleachawakenModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ProjectileCeroEntity extends Projectile {
	// The blast fades after this many ticks.
	private static final int LIFETIME = 100;

	private double baseDamage = 2.0D;
	private int knockback;

	public ProjectileCeroEntity(EntityType<? extends ProjectileCeroEntity> type, Level level) {
		super(type, level);
		setNoGravity(true);
	}

	/**
	 * A Cero fired by the entity along its view at twice the power per tick; it is not yet added
	 * to the level (the caller adds it). On hit it deals the speed times the damage, at least 1.
	 */
	public static ProjectileCeroEntity shoot(Level world, LivingEntity entity, RandomSource source, float power, double damage, int knockback) {
		return aim(new ProjectileCeroEntity(BleachawakenModEntities.PROJECTILE_CERO.get(), world), entity, power, damage, knockback);
	}

	protected static <T extends ProjectileCeroEntity> T aim(T shot, LivingEntity entity, float power, double damage, int knockback) {
		shot.setOwner(entity);
		shot.setPos(entity.getX(), entity.getEyeY() - 0.1D, entity.getZ());
		Vec3 view = entity.getViewVector(1.0F);
		shot.shoot(view.x, view.y, view.z, power * 2.0F, 0.0F);
		shot.setSilent(true);
		ProjectileCeroEntity blast = shot;
		blast.baseDamage = damage;
		blast.knockback = knockback;
		return shot;
	}

	@Override
	public void tick() {
		super.tick();
		if (isRemoved())
			return;
		moveAndCollide();
		if (tickCount > LIFETIME)
			discard();
	}

	@Override
	protected void onHitEntity(Entity target) {
		float damage = (float) Math.max(1.0D, Math.ceil(getDeltaMovement().length() * baseDamage));
		Entity owner = getOwner();
		target.hurt(damageSources().indirectMagic(this, owner), damage);
		if (knockback > 0) {
			Vec3 push = getDeltaMovement().normalize().scale(knockback * 0.6D);
			target.push(push.x, 0.1D, push.z);
		}
		discard();
	}

	@Override
	protected void onHitBlock(BlockPos pos) {
		discard();
	}
}
