// Stand-in for the Bleach Awaken base mod's Shakkaho projectile (not the real mod): a straight, gravity-free fire blast that hurts and burns the first entity it meets.
package bleachawaken.deephantom15.com.entity;

import bleachawaken.deephantom15.com.init.BleachawakenModEntities;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class ProjectileShakkahoEntity extends ProjectileCeroEntity {
	public ProjectileShakkahoEntity(EntityType<? extends ProjectileShakkahoEntity> type, Level level) {
		super(type, level);
	}

	/**
	 * A Shakkaho fired like a Cero; on hit it also sets the target on fire for 3 seconds. It is not
	 * yet added to the level (the caller adds it).
	 */
	public static ProjectileShakkahoEntity shoot(Level world, LivingEntity entity, RandomSource source, float power, double damage, int knockback) {
		return aim(new ProjectileShakkahoEntity(BleachawakenModEntities.PROJECTILE_SHAKKAHO.get(), world), entity, power, damage, knockback);
	}

	@Override
	protected void onHitEntity(Entity target) {
		super.onHitEntity(target);
		target.setSecondsOnFire(3);
	}
}
