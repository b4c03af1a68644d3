// Stand-in for Minecraft's Explosion (not the real class): damages and pushes entities in range and clears the blocks it breaks.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.ExplosionEvent;

/**
 * Minecraft casts rays weighed by blast resistance and breaks blocks in a separate finalize step
 * with drops. This stub instead clears, inside explode() and without drops, every block within the
 * radius whose resistance is under 1200. Damage and push ignore cover. Fire sets the hit entities
 * alight for three seconds and places no fire blocks.
 */
public class Explosion {
	private final Level level;
	@Nullable
	private final Entity source;
	private final double x;
	private final double y;
	private final double z;
	private final float radius;
	private final boolean fire;
	private final boolean breaksBlocks;
	private final List<BlockPos> toBlow = new ArrayList<>();
	/** Stand-in only: the entities this explosion hurt. */
	public final List<Entity> hitEntities = new ArrayList<>();

	public Explosion(Level level, @Nullable Entity source, double x, double y, double z, float radius, boolean fire, boolean breaksBlocks) {
		this.level = level;
		this.source = source;
		this.x = x;
		this.y = y;
		this.z = z;
		this.radius = radius;
		this.fire = fire;
		this.breaksBlocks = breaksBlocks;
	}

	/** Gathers blocks (within the radius, when it breaks blocks) and entities (within twice the radius), then applies them. */
	public void explode() {
		if (breaksBlocks) {
			for (Map.Entry<BlockPos, BlockState> e : level.blocksView().entrySet()) {
				BlockPos p = e.getKey();
				double dx = p.getX() + 0.5 - x, dy = p.getY() + 0.5 - y, dz = p.getZ() + 0.5 - z;
				if (dx * dx + dy * dy + dz * dz <= radius * radius && e.getValue().getBlock().getExplosionResistance() < 1200.0F)
					toBlow.add(p);
			}
		}
		double reach = radius * 2.0D;
		AABB area = new AABB(x - reach - 1, y - reach - 1, z - reach - 1, x + reach + 1, y + reach + 1, z + reach + 1);
		List<Entity> entities = level.getEntities(source, area, e -> true);
		MinecraftForge.EVENT_BUS.post(new ExplosionEvent.Detonate(level, this, entities));
		DamageSource damage = level.damageSources().explosion(source, source instanceof Projectile p ? p.getOwner() : source);
		Vec3 center = getPosition();
		for (Entity e : entities) {
			double dist = Math.sqrt(e.distanceToSqr(center)) / reach;
			if (dist > 1.0D)
				continue;
			double impact = 1.0D - dist;
			float amount = (float) ((impact * impact + impact) / 2.0D * 7.0D * reach + 1.0D);
			if (e.m_6469_(damage, amount))
				hitEntities.add(e);
			Vec3 away = e.position().subtract(center);
			if (away.lengthSqr() > 1.0E-8 && !(e instanceof LivingEntity living && living.isDeadOrDying()))
				e.setDeltaMovement(e.getDeltaMovement().add(away.normalize().scale(impact)));
			if (fire)
				e.setSecondsOnFire(3);
		}
		for (BlockPos p : toBlow)
			level.setBlock(p, Blocks.AIR.defaultBlockState(), 3);
	}

	/** The blocks this explosion breaks (Forge's detonate event may change the list). */
	public List<BlockPos> getToBlow() {
		return toBlow;
	}

	public Vec3 getPosition() {
		return new Vec3(x, y, z);
	}

}
