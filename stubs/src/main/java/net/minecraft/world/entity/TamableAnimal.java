// Stand-in for Minecraft's TamableAnimal (not the real class): an animal with an owner, tame and sitting flags.
package net.minecraft.world.entity;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Animal implements OwnableEntity {
	@Nullable
	private UUID ownerUUID;
	private boolean tame;
	private boolean orderedToSit;

	protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
		super(type, level);
	}

	@Nullable
	@Override
	public UUID getOwnerUUID() {
		return ownerUUID;
	}

	public void setOwnerUUID(@Nullable UUID uuid) {
		ownerUUID = uuid;
	}

	public void m_21816_(@Nullable UUID uuid) {
		setOwnerUUID(uuid);
	}

	/** The owner, when it is in the same level. */
	@Nullable
	public LivingEntity getOwner() {
		if (ownerUUID == null || level() == null)
			return null;
		// Any living entity with this UUID counts here; Minecraft only looks up players.
		Entity e = level().getEntity(ownerUUID);
		return e instanceof LivingEntity living ? living : null;
	}

	public boolean isTame() {
		return tame;
	}

	public void setTame(boolean tame) {
		this.tame = tame;
	}

	public void m_7105_(boolean tame) {
		setTame(tame);
	}

	public void tame(Player player) {
		m_7105_(true);
		setOwnerUUID(player.getUUID());
	}

	public void m_21828_(Player player) {
		tame(player);
	}

	public boolean isOwnedBy(LivingEntity entity) {
		return ownerUUID != null && ownerUUID.equals(entity.getUUID());
	}

	public boolean m_21830_(LivingEntity entity) {
		return isOwnedBy(entity);
	}

	public void setOrderedToSit(boolean sit) {
		orderedToSit = sit;
	}

	public void m_21839_(boolean sit) {
		setOrderedToSit(sit);
	}

	/** A tame animal is allied to its owner and to what its owner is allied to. */
	@Override
	public boolean isAlliedTo(Entity other) {
		if (isTame()) {
			if (ownerUUID != null && ownerUUID.equals(other.getUUID()))
				return true;
			LivingEntity owner = getOwner();
			if (owner != null && owner != this)
				return owner.isAlliedTo(other);
		}
		return super.isAlliedTo(other);
	}
}
