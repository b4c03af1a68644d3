// Stand-in for Minecraft's ParticleEngine (not the real class): particle providers by type (registered through
// RegisterParticleProvidersEvent).
package net.minecraft.client.particle;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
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

	/** The sprites the type's particle description ({@code particles/<path>.json}) lists under "textures" (the missing sprite when
	 * the list is empty); none when it has no description, and then asking for a sprite fails, as in the game. */
	static final class MutableSpriteSet implements SpriteSet {
		private final List<TextureAtlasSprite> sprites = new ArrayList<>();

		MutableSpriteSet(ParticleType<?> type) {
			ResourceLocation id = ForgeRegistries.PARTICLE_TYPES.getKey(type);
			ResourceLocation file = new ResourceLocation(id.getNamespace(), "particles/" + id.getPath() + ".json");
			// Read here, at registration, while the game's sprite set starts empty and is filled
			// on each resource reload.
			Minecraft.getInstance().getResourceManager().getResource(file).ifPresent(resource -> {
				try (BufferedReader reader = resource.openAsReader()) {
					Matcher list = TEXTURES.matcher(reader.lines().collect(Collectors.joining("\n")));
					for (Matcher name = list.find() ? QUOTED.matcher(list.group(1)) : null; name != null && name.find();)
						sprites.add(new TextureAtlasSprite(new ResourceLocation(name.group(1))));
					if (sprites.isEmpty())
						sprites.add(new TextureAtlasSprite(new ResourceLocation("missingno")));
				} catch (IOException e) {
					throw new IllegalStateException("Failed to load description for particle " + id, e);
				}
			});
		}

		@Override
		public TextureAtlasSprite get(int age, int lifetime) {
			return sprites.get(age * (sprites.size() - 1) / lifetime);
		}

	}

	private static final Pattern TEXTURES = Pattern.compile("\"textures\"\\s*:\\s*\\[([^\\]]*)\\]");
	private static final Pattern QUOTED = Pattern.compile("\"([^\"]*)\"");
}
