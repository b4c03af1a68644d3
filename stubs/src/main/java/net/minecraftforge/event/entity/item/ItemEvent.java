// Stand-in for Forge's ItemEvent (not the real class): base of the events about an item entity.
package net.minecraftforge.event.entity.item;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraftforge.event.entity.EntityEvent;

public class ItemEvent extends EntityEvent {
	private final ItemEntity itemEntity;

	public ItemEvent(ItemEntity itemEntity) {
		super(itemEntity);
		this.itemEntity = itemEntity;
	}

	@Override
	public ItemEntity getEntity() {
		return itemEntity;
	}
}
