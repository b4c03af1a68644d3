// Stand-in for Forge's LivingDropsEvent (not the real class): cancelable event carrying the item entities a dying entity drops.
package net.minecraftforge.event.entity.living;

import java.util.Collection;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraftforge.eventbus.api.Cancelable;

@Cancelable
public class LivingDropsEvent extends LivingEvent {
	private final DamageSource source;
	private final Collection<ItemEntity> drops;

	public LivingDropsEvent(LivingEntity entity, DamageSource source, Collection<ItemEntity> drops) {
		super(entity);
		this.source = source;
		this.drops = drops;
	}

	/** The live collection: removing from it removes the drop. */
	public Collection<ItemEntity> getDrops() {
		return drops;
	}
}
