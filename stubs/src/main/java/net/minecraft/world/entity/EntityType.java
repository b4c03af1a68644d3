// Stand-in for Minecraft's EntityType (not the real class): a factory with a size and an id, for the entity types the program names.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ambient.Bat;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Husk;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Each constant is built by vanilla, which registers it under the minecraft namespace in
 * ForgeRegistries.ENTITY_TYPES as the class loads, so getKey finds it, while a type made with the
 * Builder or the public constructor stays unregistered. The stub keeps only factory, category,
 * size and name, where the game's EntityType also holds flags such as fire immunity and tracking
 * range.
 */
public class EntityType<T extends Entity> {
	public static final EntityType<ArmorStand> ARMOR_STAND = vanilla("armor_stand", ArmorStand::new, MobCategory.MISC, 0.5F, 1.975F);
	public static final EntityType<ArmorStand> f_20529_ = ARMOR_STAND;
	public static final EntityType<Bat> BAT = vanilla("bat", Bat::new, MobCategory.AMBIENT, 0.5F, 0.9F);
	public static final EntityType<Bat> f_20549_ = BAT;
	public static final EntityType<Cow> COW = vanilla("cow", Cow::new, MobCategory.CREATURE, 0.9F, 1.4F);
	public static final EntityType<Cow> f_20557_ = COW;
	public static final EntityType<Creeper> CREEPER = vanilla("creeper", Creeper::new, MobCategory.MONSTER, 0.6F, 1.7F);
	public static final EntityType<Creeper> f_20558_ = CREEPER;
	public static final EntityType<Husk> HUSK = vanilla("husk", Husk::new, MobCategory.MONSTER, 0.6F, 1.95F);
	public static final EntityType<Husk> f_20458_ = HUSK;
	public static final EntityType<ItemEntity> ITEM = vanilla("item", ItemEntity::new, MobCategory.MISC, 0.25F, 0.25F);
	public static final EntityType<Display.ItemDisplay> ITEM_DISPLAY = vanilla("item_display", Display.ItemDisplay::new, MobCategory.MISC, 0.0F, 0.0F);
	public static final EntityType<Display.ItemDisplay> f_268643_ = ITEM_DISPLAY;
	public static final EntityType<LargeFireball> LARGE_FIREBALL = vanilla("fireball", LargeFireball::new, MobCategory.MISC, 1.0F, 1.0F);
	public static final EntityType<LightningBolt> LIGHTNING_BOLT = vanilla("lightning_bolt", LightningBolt::new, MobCategory.MISC, 0.0F, 0.0F);
	public static final EntityType<LightningBolt> f_20465_ = LIGHTNING_BOLT;
	public static final EntityType<Player> PLAYER = vanilla("player", null, MobCategory.MISC, 0.6F, 1.8F);
	public static final EntityType<Ravager> RAVAGER = vanilla("ravager", Ravager::new, MobCategory.MONSTER, 1.95F, 2.2F);
	public static final EntityType<Ravager> f_20518_ = RAVAGER;
	public static final EntityType<SmallFireball> SMALL_FIREBALL = vanilla("small_fireball", SmallFireball::new, MobCategory.MISC, 0.3125F, 0.3125F);
	public static final EntityType<Wolf> WOLF = vanilla("wolf", Wolf::new, MobCategory.CREATURE, 0.6F, 0.85F);
	public static final EntityType<Wolf> f_20499_ = WOLF;
	public static final EntityType<Zombie> ZOMBIE = vanilla("zombie", Zombie::new, MobCategory.MONSTER, 0.6F, 1.95F);
	public static final EntityType<Zombie> f_20501_ = ZOMBIE;

	@Nullable
	private final EntityFactory<T> factory;
	private final MobCategory category;
	private final float width;
	private final float height;
	private final String name;

	private static <T extends Entity> EntityType<T> vanilla(String name, EntityFactory<T> factory, MobCategory category, float width, float height) {
		EntityType<T> type = new EntityType<>(factory, category, width, height, name);
		ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("minecraft", name), type);
		return type;
	}

	public EntityType(@Nullable EntityFactory<T> factory, MobCategory category, float width, float height, String name) {
		this.factory = factory;
		this.category = category;
		this.width = width;
		this.height = height;
		this.name = name;
	}

	/** A new entity of this type in the level (not yet added to it), or null for a type that cannot be made so (players). */
	@Nullable
	public T create(Level level) {
		// The game's create first returns null when the type's feature flags are not enabled in
		// the level; this stub has no such check, so only a missing factory gives null.
		return factory == null ? null : factory.create(this, level);
	}

	@Nullable
	public T m_20615_(Level level) {
		return create(level);
	}

	/** The registry id (the registry's default, minecraft:pig, when unregistered). */
	public static ResourceLocation getKey(EntityType<?> type) {
		return ForgeRegistries.ENTITY_TYPES.getKey(type);
	}

	public static ResourceLocation m_20613_(EntityType<?> type) {
		return getKey(type);
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	/** A display name from the id, e.g. {@code armor_stand} becomes "Armor Stand". */
	public String getDescriptionName() {
		String path = name.contains(":") ? name.substring(name.indexOf(':') + 1) : name;
		StringBuilder sb = new StringBuilder();
		for (String part : path.split("_")) {
			if (part.isEmpty())
				continue;
			if (sb.length() > 0)
				sb.append(' ');
			sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
		}
		return sb.toString();
	}

	@Override
	public String toString() {
		return "EntityType[" + name + "]";
	}

	@FunctionalInterface
	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private final MobCategory category;
		private float width = 0.6F;
		private float height = 1.8F;

		private Builder(EntityFactory<T> factory, MobCategory category) {
			this.factory = factory;
			this.category = category;
		}

		public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) {
			return new Builder<>(factory, category);
		}

		public Builder<T> sized(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		public EntityType<T> build(String id) {
			return new EntityType<>(factory, category, width, height, id);
		}
	}
}
