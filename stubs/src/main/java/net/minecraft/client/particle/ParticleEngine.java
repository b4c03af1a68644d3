// Stand-in for Minecraft's ParticleEngine (not the real class): particle providers by type (registered through
// RegisterParticleProvidersEvent).
package net.minecraft.client.particle;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraft.resources.ResourceLocation;

public class ParticleEngine {
	private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();

	public <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
		providers.put(type, registration.create(new MutableSpriteSet(type)));
	}

	@FunctionalInterface
	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> create(SpriteSet sprites);
	}

	/** One sprite per particle type, named after the type's registry id (the stand-in has no texture atlas). */
	static final class MutableSpriteSet implements SpriteSet {
		private final TextureAtlasSprite sprite;

		MutableSpriteSet(ParticleType<?> type) {
			ResourceLocation id = ForgeRegistries.PARTICLE_TYPES.getKey(type);
			sprite = new TextureAtlasSprite(id != null ? id : new ResourceLocation("missingno"));
		}

		@Override
		public TextureAtlasSprite get(int age, int lifetime) {
			return sprite;
		}

	}
}
