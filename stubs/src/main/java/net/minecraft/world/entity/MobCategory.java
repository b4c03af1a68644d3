// Stand-in for Minecraft's MobCategory (not the real class): the spawn category named by entity type builders.
package net.minecraft.world.entity;

/**
 * Unlike Minecraft's, these constants carry no spawn caps or despawn distances.
 */
public enum MobCategory {
	MONSTER,
	CREATURE,
	AMBIENT,
	AXOLOTLS,
	UNDERGROUND_WATER_CREATURE,
	WATER_CREATURE,
	WATER_AMBIENT,
	MISC
}
