package net.mcreator.quincyawakened.entity;

import net.mcreator.quincyawakened.init.QuincyAwakenedModItems;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * The thrown Arrow Javelin; picking it up gives the javelin item back.
 */
public class JavelinEntity extends AbstractArrow {
	/**
	 * Used by the entity type's factory, so the game can build or load a javelin with no thrower;
	 * no owner is set here.
	 */
	public JavelinEntity(EntityType<? extends JavelinEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * Starts at the thrower's eyes with the thrower as owner.
	 */
	public JavelinEntity(EntityType<? extends JavelinEntity> type, LivingEntity shooter, Level world) {
		super(type, shooter, world);
	}

	@Override
	protected ItemStack getPickupItem() {
		// Always one plain javelin; nothing from the thrown stack, such as its tags, is carried
		// over.
		return new ItemStack(QuincyAwakenedModItems.ARROW_JAVELIN.get());
	}
}
