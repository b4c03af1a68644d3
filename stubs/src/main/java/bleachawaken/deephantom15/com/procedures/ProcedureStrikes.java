// Stand-in helper of the Bleach Awaken base mod's skill procedures (not the real mod): the plain hits the kido and getsuga procedures deal.
package bleachawaken.deephantom15.com.procedures;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

final class ProcedureStrikes {
	private ProcedureStrikes() {
	}

	/** The caster's spell damage source: a player attack for players, else indirect magic. */
	static DamageSource source(Entity caster) {
		return caster instanceof Player player ? caster.damageSources().playerAttack(player) : caster.damageSources().indirectMagic(caster, caster);
	}

	/** The point the caster looks at, this far from its eyes. */
	static Vec3 pointAhead(Entity caster, double distance) {
		return caster.getEyePosition().add(caster.getLookAngle().normalize().scale(distance));
	}

	/**
	 * A wave along the caster's look: every living entity (not the caster) within the given
	 * radius of the line from the eyes out to the range is hurt once. Returns how many were hit.
	 */
	static int wave(Entity caster, double range, double radius, float damage) {
		Level level = caster.level();
		if (level == null || level.isClientSide())
			return 0;
		Set<LivingEntity> hit = new LinkedHashSet<>();
		for (double d = 1.0D; d <= range; d += radius) {
			Vec3 point = pointAhead(caster, d);
			hit.addAll(level.getEntitiesOfClass(LivingEntity.class, new AABB(point, point).inflate(radius), e -> e != caster && e.isAlive()));
		}
		for (LivingEntity target : hit)
			target.hurt(source(caster), damage);
		return hit.size();
	}

	/** A burst: every living entity (not the caster) within the radius of the center is hurt once. Returns how many were hit. */
	static int burst(Entity caster, Vec3 center, double radius, float damage) {
		Level level = caster.level();
		if (level == null || level.isClientSide())
			return 0;
		int count = 0;
		for (LivingEntity target : level.getEntitiesOfClass(LivingEntity.class, new AABB(center, center).inflate(radius), e -> e != caster && e.isAlive())) {
			target.hurt(source(caster), damage);
			count++;
		}
		return count;
	}

	/** The nearest living entity (not the caster) near the caster's line of sight within the range, or null. */
	static LivingEntity firstAhead(Entity caster, double range) {
		Level level = caster.level();
		if (level == null)
			return null;
		for (double d = 1.0D; d <= range; d += 1.0D) {
			Vec3 point = pointAhead(caster, d);
			LivingEntity nearest = null;
			for (LivingEntity e : level.getEntitiesOfClass(LivingEntity.class, new AABB(point, point).inflate(1.5D), e -> e != caster && e.isAlive())) {
				if (nearest == null || e.distanceToSqr(caster) < nearest.distanceToSqr(caster))
					nearest = e;
			}
			if (nearest != null)
				return nearest;
		}
		return null;
	}
}
