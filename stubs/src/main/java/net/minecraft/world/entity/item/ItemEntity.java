// Stand-in for Minecraft's ItemEntity (not the real class): a dropped stack with a pickup delay and a lifetime.
package net.minecraft.world.entity.item;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	public static final int LIFETIME = 6000;
	private static final int INFINITE_PICKUP_DELAY = 32767;
	private static final int INFINITE_LIFETIME = -32768;
	private ItemStack item = ItemStack.EMPTY;
	private int age;
	private int pickupDelay;
	@Nullable
	private UUID thrower;
	public int lifespan = LIFETIME;

	public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
		super(type, level);
	}

	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
		this(EntityType.ITEM, level);
		setPos(x, y, z);
		setItem(stack);
	}

	/** Ages the item; pickup delay counts down; at the end of its lifespan it is removed. */
	@Override
	public void tick() {
		super.tick();
		if (item.isEmpty()) {
			discard();
			return;
		}
		if (pickupDelay > 0 && pickupDelay != INFINITE_PICKUP_DELAY)
			pickupDelay--;
		// The stub discards the item at once; under Forge the game first posts an expiry event,
		// which may extend the lifespan.
		if (age != INFINITE_LIFETIME && ++age >= lifespan)
			discard();
	}

	public ItemStack getItem() {
		return item;
	}

	public ItemStack m_32055_() {
		return getItem();
	}

	public void setItem(ItemStack stack) {
		item = stack == null ? ItemStack.EMPTY : stack;
	}

	@Override
	protected Component getTypeName() {
		return item.isEmpty() ? super.getTypeName() : item.getHoverName();
	}

	public void setPickUpDelay(int ticks) {
		pickupDelay = ticks;
	}

	public void m_32010_(int ticks) {
		setPickUpDelay(ticks);
	}

	public void setDefaultPickUpDelay() {
		pickupDelay = 10;
	}

	public boolean hasPickUpDelay() {
		return pickupDelay > 0;
	}

	public void setUnlimitedLifetime() {
		age = INFINITE_LIFETIME;
	}

	public void m_149678_() {
		setUnlimitedLifetime();
	}

	public void setThrower(@Nullable UUID thrower) {
		this.thrower = thrower;
	}

	@Override
	protected void readAdditionalSaveData(CompoundTag tag) {
		// Only these three keys are read; the game's version also restores health, owner and
		// thrower.
		if (tag.contains("Item", 10))
			setItem(ItemStack.of(tag.getCompound("Item")));
		if (tag.contains("PickupDelay"))
			pickupDelay = tag.getInt("PickupDelay");
		if (tag.contains("Age"))
			age = tag.getInt("Age");
	}
}
