package net.mcreator.quincyawakened.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * The Fear's thorn: a plain arrow-like projectile that leaves nothing to pick up.
 */
public class FearthornEntity extends AbstractArrow {
	public FearthornEntity(EntityType<? extends FearthornEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected ItemStack getPickupItem() {
		// EMPTY means picking the thorn up yields no item.
		return ItemStack.EMPTY;
	}
}
