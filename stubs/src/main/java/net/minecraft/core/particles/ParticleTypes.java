// Stand-in for Minecraft's ParticleTypes (not the real class): the vanilla particle types the mod names, registered under minecraft: ids.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Only a subset of vanilla's particle types is defined here, so other vanilla particle types have
 * no field in this class.
 */
public class ParticleTypes {
	/**
	 * The dust type here is an anonymous subclass with no codec or options deserializer, whereas
	 * vanilla's dust type carries both so its colour and scale can be read from commands and
	 * packets.
	 */
	public static final ParticleType<DustParticleOptions> DUST = register("dust", new ParticleType<DustParticleOptions>(false) {
	});
	public static final SimpleParticleType END_ROD = register("end_rod", new SimpleParticleType(false));
	public static final SimpleParticleType f_123810_ = END_ROD;
	public static final SimpleParticleType REVERSE_PORTAL = register("reverse_portal", new SimpleParticleType(false));
	public static final SimpleParticleType f_123789_ = REVERSE_PORTAL;
	public static final SimpleParticleType FLASH = register("flash", new SimpleParticleType(false));
	public static final SimpleParticleType f_123747_ = FLASH;
	public static final SimpleParticleType ELECTRIC_SPARK = register("electric_spark", new SimpleParticleType(false));
	public static final SimpleParticleType f_175830_ = ELECTRIC_SPARK;
	public static final SimpleParticleType SMOKE = register("smoke", new SimpleParticleType(false));
	public static final SimpleParticleType f_123762_ = SMOKE;
	/**
	 * Every type here is built with overrideLimiter false, including explosion and
	 * explosion_emitter, which vanilla registers with true.
	 */
	public static final SimpleParticleType EXPLOSION = register("explosion", new SimpleParticleType(false));
	public static final SimpleParticleType f_123813_ = EXPLOSION;
	public static final SimpleParticleType FLAME = register("flame", new SimpleParticleType(false));
	public static final SimpleParticleType f_123744_ = FLAME;
	public static final SimpleParticleType SOUL_FIRE_FLAME = register("soul_fire_flame", new SimpleParticleType(false));
	public static final SimpleParticleType f_123745_ = SOUL_FIRE_FLAME;
	public static final SimpleParticleType SONIC_BOOM = register("sonic_boom", new SimpleParticleType(false));
	public static final SimpleParticleType f_235902_ = SONIC_BOOM;
	public static final SimpleParticleType SWEEP_ATTACK = register("sweep_attack", new SimpleParticleType(false));
	public static final SimpleParticleType f_123766_ = SWEEP_ATTACK;
	public static final SimpleParticleType CLOUD = register("cloud", new SimpleParticleType(false));
	public static final SimpleParticleType f_123796_ = CLOUD;
	public static final SimpleParticleType SNOWFLAKE = register("snowflake", new SimpleParticleType(false));
	public static final SimpleParticleType f_175821_ = SNOWFLAKE;
	public static final SimpleParticleType ENCHANT = register("enchant", new SimpleParticleType(false));
	public static final SimpleParticleType f_123809_ = ENCHANT;
	public static final SimpleParticleType CRIT = register("crit", new SimpleParticleType(false));
	public static final SimpleParticleType f_123797_ = CRIT;
	public static final SimpleParticleType EXPLOSION_EMITTER = register("explosion_emitter", new SimpleParticleType(false));
	public static final SimpleParticleType f_123812_ = EXPLOSION_EMITTER;
	public static final SimpleParticleType LARGE_SMOKE = register("large_smoke", new SimpleParticleType(false));
	public static final SimpleParticleType f_123755_ = LARGE_SMOKE;
	public static final SimpleParticleType DRAGON_BREATH = register("dragon_breath", new SimpleParticleType(false));
	public static final SimpleParticleType f_123799_ = DRAGON_BREATH;
	public static final SimpleParticleType PORTAL = register("portal", new SimpleParticleType(false));
	public static final SimpleParticleType f_123760_ = PORTAL;
	public static final SimpleParticleType WITCH = register("witch", new SimpleParticleType(false));
	public static final SimpleParticleType f_123771_ = WITCH;
	public static final SimpleParticleType HAPPY_VILLAGER = register("happy_villager", new SimpleParticleType(false));
	public static final SimpleParticleType f_123748_ = HAPPY_VILLAGER;
	public static final SimpleParticleType LAVA = register("lava", new SimpleParticleType(false));
	public static final SimpleParticleType f_123756_ = LAVA;
	public static final SimpleParticleType ENCHANTED_HIT = register("enchanted_hit", new SimpleParticleType(false));
	public static final SimpleParticleType f_123808_ = ENCHANTED_HIT;
	public static final SimpleParticleType POOF = register("poof", new SimpleParticleType(false));
	public static final SimpleParticleType f_123759_ = POOF;
	public static final SimpleParticleType SQUID_INK = register("squid_ink", new SimpleParticleType(false));
	public static final SimpleParticleType f_123765_ = SQUID_INK;
	public static final SimpleParticleType TOTEM_OF_UNDYING = register("totem_of_undying", new SimpleParticleType(false));
	public static final SimpleParticleType f_123767_ = TOTEM_OF_UNDYING;

	private ParticleTypes() {
	}

	private static <T extends ParticleType<?>> T register(String id, T type) {
		ForgeRegistries.PARTICLE_TYPES.register(new ResourceLocation("minecraft", id), type);
		return type;
	}
}
