// Stand-in for Forge's ForgeRegistries (not the real class): the stand-in registries, and the host hook that fills them.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.eventbus.api.IEventBus;

public class ForgeRegistries {
	/** Every stand-in registry by key, in the order their RegisterEvents are posted (blocks, items, then the rest). */
	private static final Map<ResourceKey<?>, ForgeRegistry<?>> REGISTRIES = new LinkedHashMap<>();
	private static final ResourceLocation AIR = new ResourceLocation("minecraft", "air");

	public static final IForgeRegistry<Block> BLOCKS = make(Registries.BLOCK, AIR);
	public static final IForgeRegistry<Item> ITEMS = make(Registries.ITEM, AIR);
	/**
	 * No default key, unlike vanilla's fluid registry, which defaults to minecraft:empty.
	 */
	public static final IForgeRegistry<Fluid> FLUIDS = make(Registries.FLUID, null);
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = make(Registries.SOUND_EVENT, null);
	public static final IForgeRegistry<MobEffect> MOB_EFFECTS = make(Registries.MOB_EFFECT, null);
	public static final IForgeRegistry<Enchantment> ENCHANTMENTS = make(Registries.ENCHANTMENT, null);
	public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = make(Registries.ENTITY_TYPE, new ResourceLocation("minecraft", "pig"));
	public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = make(Registries.PARTICLE_TYPE, null);
	static final IForgeRegistry<CreativeModeTab> CREATIVE_MODE_TABS = make(Registries.CREATIVE_MODE_TAB, null);

	private static boolean posted;

	static {
		// Load the vanilla holder classes so their minecraft: entries are present before anyone looks them up.
		for (String holder : new String[] { "net.minecraft.world.item.Items", "net.minecraft.sounds.SoundEvents",
				"net.minecraft.core.particles.ParticleTypes", "net.minecraft.world.item.enchantment.Enchantments",
				"net.minecraft.world.level.block.Blocks", "net.minecraft.world.effect.MobEffects",
				"net.minecraft.world.entity.EntityType", "net.minecraft.world.item.CreativeModeTabs" }) {
			try {
				Class.forName(holder, true, ForgeRegistries.class.getClassLoader());
			} catch (ClassNotFoundException ignored) {
				// that holder is not part of the stand-ins
			}
		}
	}

	private ForgeRegistries() {
	}

	private static <V> ForgeRegistry<V> make(ResourceKey<Registry<V>> key, ResourceLocation defaultKey) {
		ForgeRegistry<V> registry = new ForgeRegistry<>(key, defaultKey);
		REGISTRIES.put(key, registry);
		return registry;
	}

	/** Stand-in only: the registry stored under a registry key (items, sounds, creative tabs...), or null. */
	@SuppressWarnings("unchecked")
	public static <V> ForgeRegistry<V> registry(ResourceKey<? extends Registry<V>> key) {
		return (ForgeRegistry<V>) REGISTRIES.get(key);
	}

	/**
	 * Stand-in host hook (the loader calls it once): posts one RegisterEvent per registry on the mod bus, in
	 * order (blocks, items, then the rest), and resolves the RegistryObjects of each registry right after its event.
	 */
	public static void postRegisterEvents(IEventBus modBus) {
		if (posted)
			return;
		posted = true;
		for (Map.Entry<ResourceKey<?>, ForgeRegistry<?>> e : REGISTRIES.entrySet()) {
			@SuppressWarnings("unchecked")
			ResourceKey<? extends Registry<?>> key = (ResourceKey<? extends Registry<?>>) e.getKey();
			modBus.post(new RegisterEvent(key, e.getValue()));
			RegistryObject.resolveAll(key);
		}
	}

	public static final class Keys {
		public static final ResourceKey<Registry<Block>> BLOCKS = Registries.BLOCK;
		public static final ResourceKey<Registry<Item>> ITEMS = Registries.ITEM;
		public static final ResourceKey<Registry<Fluid>> FLUIDS = Registries.FLUID;
		public static final ResourceKey<Registry<SoundEvent>> SOUND_EVENTS = Registries.SOUND_EVENT;
		public static final ResourceKey<Registry<MobEffect>> MOB_EFFECTS = Registries.MOB_EFFECT;
		public static final ResourceKey<Registry<Enchantment>> ENCHANTMENTS = Registries.ENCHANTMENT;
		public static final ResourceKey<Registry<EntityType<?>>> ENTITY_TYPES = Registries.ENTITY_TYPE;
		public static final ResourceKey<Registry<ParticleType<?>>> PARTICLE_TYPES = Registries.PARTICLE_TYPE;

		private Keys() {
		}
	}
}
