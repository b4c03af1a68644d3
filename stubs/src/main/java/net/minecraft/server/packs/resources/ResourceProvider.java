// Stand-in for Minecraft's ResourceProvider (not the real interface): finds resources by id (assets/<ns>/<path> on the classpath).
package net.minecraft.server.packs.resources;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;

@FunctionalInterface
public interface ResourceProvider {
	Optional<Resource> getResource(ResourceLocation id);

	default Resource getResourceOrThrow(ResourceLocation id) throws FileNotFoundException {
		return getResource(id).orElseThrow(() -> new FileNotFoundException(id.toString()));
	}

	default BufferedReader openAsReader(ResourceLocation id) throws IOException {
		return getResourceOrThrow(id).openAsReader();
	}

	default BufferedReader m_215597_(ResourceLocation id) throws IOException {
		return openAsReader(id);
	}

}
