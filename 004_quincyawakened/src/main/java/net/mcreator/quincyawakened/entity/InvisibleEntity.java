package net.mcreator.quincyawakened.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * An entity with no data and no look of its own (its renderer draws nothing).
 */
public class InvisibleEntity extends Entity {
	public InvisibleEntity(EntityType<? extends InvisibleEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * Nothing synced to clients beyond the base Entity data.
	 */
	@Override
	protected void defineSynchedData() {
	}

	@Override
	protected void readAdditionalSaveData(CompoundTag compound) {
	}

	@Override
	protected void addAdditionalSaveData(CompoundTag compound) {
	}
}
