// Stand-in for Minecraft's Projectile (not the real class): an entity with an owner that flies and hits what its path crosses.
package net.minecraft.world.entity.projectile;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
	@Nullable
	private UUID ownerUUID;
	@Nullable
	private Entity cachedOwner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	public void setOwner(@Nullable Entity owner) {
		cachedOwner = owner;
		ownerUUID = owner == null ? null : owner.getUUID();
	}

	@Nullable
	public Entity getOwner() {
		if (cachedOwner != null && !cachedOwner.isRemoved())
			return cachedOwner;
		if (ownerUUID != null && level() != null)
			cachedOwner = level().getEntity(ownerUUID);
		return cachedOwner;
	}

	/** Sets the motion toward (x, y, z) at the given speed (the stand-in ignores inaccuracy). */
	public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
		Vec3 dir = new Vec3(x, y, z).normalize().scale(velocity);
		setDeltaMovement(dir);
		double h = Math.sqrt(dir.x * dir.x + dir.z * dir.z);
		setYRot((float) Math.toDegrees(Math.atan2(dir.x, dir.z)));
		setXRot((float) Math.toDegrees(Math.atan2(dir.y, h)));
	}

	public void shootFromRotation(Entity shooter, float xRot, float yRot, float zOffset, float velocity, float inaccuracy) {
		Vec3 dir = Vec3.directionFromRotation(xRot, yRot);
		shoot(dir.x, dir.y, dir.z, velocity, inaccuracy);
	}

	/** Whether this projectile may hit an entity: alive, not a spectator, not its owner. */
	protected boolean canHitEntity(Entity target) {
		// Owner is always excluded here; Minecraft allows it once the projectile has left the
		// owner.
		return target != this && target.isAlive() && !target.isSpectator() && target != getOwner() && !(target instanceof Projectile);
	}

	/** The first entity (nearest the start) whose box the segment from..to crosses, or null. */
	@Nullable
	protected Entity findHitEntity(Vec3 from, Vec3 to) {
		AABB area = new AABB(from, to).inflate(1.0D);
		Entity best = null;
		double bestDist = Double.MAX_VALUE;
		for (Entity e : level().getEntities(this, area, this::canHitEntity)) {
			AABB box = e.getBoundingBox().inflate(0.3D);
			java.util.Optional<Vec3> hit = box.contains(from) ? java.util.Optional.of(from) : box.clip(from, to);
			if (hit.isPresent()) {
				double d = from.distanceToSqr(hit.get());
				if (d < bestDist) {
					bestDist = d;
					best = e;
				}
			}
		}
		return best;
	}

	/** The plain entity tick does not move projectiles; their tick calls {@link #moveAndCollide}. */
	@Override
	protected void moveByMotion() {
	}

	/** Moves along the motion; the first entity crossed is hit, else a solid block at the new position. */
	protected void moveAndCollide() {
		Vec3 from = position();
		Vec3 to = from.add(getDeltaMovement());
		if (!level().isClientSide()) {
			Entity hit = findHitEntity(from, to);
			if (hit != null) {
				setPos(hit.getX(), Math.max(hit.getY(), Math.min(to.y, hit.getY() + hit.getBbHeight())), hit.getZ());
				onHitEntity(hit);
				return;
			}
		}
		setPos(to.x, to.y, to.z);
		// Only the end point is tested for blocks; Minecraft clips the whole path.
		BlockPos pos = BlockPos.containing(to.x, to.y, to.z);
		if (!level().isClientSide() && !level().getBlockState(pos).isAir())
			onHitBlock(pos);
	}

	protected void onHitEntity(Entity target) {
	}

	protected void onHitBlock(BlockPos pos) {
	}

}
