/*
 * Declares particle types and items on two deferred registers under the bleachreawaken namespace
 * and keeps each entry as a static RegistryObject. The suppliers run only after register attaches
 * both registers to a bus and that bus fires the registry events. The fields can be referenced
 * early, but they must not be resolved before those events.
 */
package net.mcreator.bleachreawaken.vfx;

import net.mcreator.bleachreawaken.bloodchain.BloodChainVisualItem;
import net.mcreator.bleachreawaken.bloodchain.BloodChainZangetsuItem;
import net.mcreator.bleachreawaken.gilgamesh.GilgameshArmorVisualItem;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ReawakenVfxRegistries {
	private static final DeferredRegister<ParticleType<?>> PARTICLES =
			DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "bleachreawaken");
	private static final DeferredRegister<Item> ITEMS =
			DeferredRegister.create(ForgeRegistries.ITEMS, "bleachreawaken");

	public static final RegistryObject<SimpleParticleType> BLUE_WHITE =
			PARTICLES.register("blue_white_vfx", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> RED_BLACK =
			PARTICLES.register("red_black_vfx", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> BLACK =
			PARTICLES.register("black_vfx", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> VOID_SHADOW =
			PARTICLES.register("void_shadow_vfx", () -> new SimpleParticleType(false));
	/**
	 * A plain Item with default properties.
	 */
	public static final RegistryObject<Item> BLACK_HOLE_MODEL =
			ITEMS.register("black_hole_visual", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> BLOOD_CHAIN_ZANGETSU =
			ITEMS.register("blood_chain_zangetsu", () -> new BloodChainZangetsuItem(new Item.Properties()
					.m_41487_(1).m_41486_().m_41497_(Rarity.EPIC)));
	public static final RegistryObject<BloodChainVisualItem> BLOOD_CHAIN_VISUAL =
			ITEMS.register("blood_chain_visual", () -> new BloodChainVisualItem(new Item.Properties()
					.m_41487_(1).m_41486_()));
	/**
	 * The four visual armor pieces share one class and differ only in the armor type passed to it.
	 */
	public static final RegistryObject<GilgameshArmorVisualItem> GILGAMESH_VISUAL_HELMET = ITEMS.register(
			"gilgamesh_visual_helmet", () -> new GilgameshArmorVisualItem(ArmorItem.Type.HELMET));
	public static final RegistryObject<GilgameshArmorVisualItem> GILGAMESH_VISUAL_CHESTPLATE = ITEMS.register(
			"gilgamesh_visual_chestplate", () -> new GilgameshArmorVisualItem(ArmorItem.Type.CHESTPLATE));
	public static final RegistryObject<GilgameshArmorVisualItem> GILGAMESH_VISUAL_LEGGINGS = ITEMS.register(
			"gilgamesh_visual_leggings", () -> new GilgameshArmorVisualItem(ArmorItem.Type.LEGGINGS));
	public static final RegistryObject<GilgameshArmorVisualItem> GILGAMESH_VISUAL_BOOTS = ITEMS.register(
			"gilgamesh_visual_boots", () -> new GilgameshArmorVisualItem(ArmorItem.Type.BOOTS));

	/**
	 * Both registers must be attached before the registry events fire, or none of the suppliers
	 * above run.
	 */
	public static void register(IEventBus bus) {
		PARTICLES.register(bus);
		ITEMS.register(bus);
	}

	private ReawakenVfxRegistries() {
	}
}
