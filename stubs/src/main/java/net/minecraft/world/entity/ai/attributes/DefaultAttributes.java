// Stand-in for Minecraft's DefaultAttributes (not the real class): the attribute set of each living entity type, vanilla ones built in, modded ones added through Forge's EntityAttributeCreationEvent (stand-in hook put).
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ambient.Bat;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;

public class DefaultAttributes {
	private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>();

	static {
		// Only these vanilla types have attributes here; Minecraft lists every living type.
		SUPPLIERS.put(EntityType.ARMOR_STAND, LivingEntity.createLivingAttributes().build());
		SUPPLIERS.put(EntityType.BAT, Bat.createAttributes().build());
		SUPPLIERS.put(EntityType.COW, Cow.createAttributes().build());
		SUPPLIERS.put(EntityType.CREEPER, Creeper.createAttributes().build());
		SUPPLIERS.put(EntityType.HUSK, Zombie.createAttributes().build());
		SUPPLIERS.put(EntityType.PLAYER, Player.createAttributes().build());
		SUPPLIERS.put(EntityType.RAVAGER, Ravager.createAttributes().build());
		SUPPLIERS.put(EntityType.WOLF, Wolf.createAttributes().build());
		SUPPLIERS.put(EntityType.ZOMBIE, Zombie.createAttributes().build());
	}

	/** The attributes of a type; null for a type nobody gave attributes to (its living entity then cannot be made, as in the game). */
	public static AttributeSupplier getSupplier(EntityType<?> type) {
		return SUPPLIERS.get(type);
	}

	/** Stand-in hook: what Forge's EntityAttributeCreationEvent puts for a modded type. */
	public static void put(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) {
		SUPPLIERS.put(type, supplier);
	}
}
