package net.mcreator.quincyawakened.init;

import net.mcreator.quincyawakened.entity.FearthornEntity;
import net.mcreator.quincyawakened.entity.GoldenCrunchEntity;
import net.mcreator.quincyawakened.entity.InvisibleEntity;
import net.mcreator.quincyawakened.entity.JavelinEntity;
import net.mcreator.quincyawakened.entity.SporkEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Deferred register for the mod's entity types; the mod bus also gives the Golden Crunch its
 * attributes, which every mob needs before it can be created.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class QuincyAwakenedModEntities {
	/**
	 * The namespace passed here is the id every entity below is registered under. This register
	 * must be attached to the mod event bus, or none of these types are created.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "quincy_awakened");
	/**
	 * sized takes width, then height, in blocks. The three thrown entities all use a 0.5 by 0.5
	 * box.
	 */
	public static final RegistryObject<EntityType<FearthornEntity>> FEARTHORN = register("fearthorn", EntityType.Builder.<FearthornEntity>of(FearthornEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));
	/**
	 * 0.6 by 1.8 matches the player's hitbox.
	 */
	public static final RegistryObject<EntityType<InvisibleEntity>> INVISIBLE = register("invisible", EntityType.Builder.<InvisibleEntity>of(InvisibleEntity::new, MobCategory.MISC).sized(0.6f, 1.8f));
	public static final RegistryObject<EntityType<JavelinEntity>> JAVELIN = register("javelin", EntityType.Builder.<JavelinEntity>of(JavelinEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));
	public static final RegistryObject<EntityType<SporkEntity>> SPORK = register("spork", EntityType.Builder.<SporkEntity>of(SporkEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));
	/**
	 * Typed as a mob so the spawn egg in QuincyAwakenedModItems can take it.
	 */
	public static final RegistryObject<EntityType<GoldenCrunchEntity>> GOLDEN_CRUNCH = register("golden_crunch", EntityType.Builder.<GoldenCrunchEntity>of(GoldenCrunchEntity::new, MobCategory.CREATURE).sized(0.6f, 0.6f));

	/**
	 * The builder is only built inside the supplier, when the registry fires. It takes the same
	 * name as the registry key.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.build(registryname));
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// GOLDEN_CRUNCH.get() resolves here because attribute creation fires after entity types
		// are registered. GoldCrunchMessage creates this mob.
		event.put(GOLDEN_CRUNCH.get(), GoldenCrunchEntity.createAttributes().build());
	}
}
