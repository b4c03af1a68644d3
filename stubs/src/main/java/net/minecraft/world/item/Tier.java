// Stand-in for Minecraft's Tier (not the real interface): the stats of a tool material.
package net.minecraft.world.item;

public interface Tier {
	int getUses();

	float getAttackDamageBonus();

}
