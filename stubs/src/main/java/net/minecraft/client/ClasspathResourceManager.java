// Stand-in for the client's resource manager (not a real Minecraft class): serves assets/<namespace>/<path> from the classpath,
// which is where the mod's resource folders are in the stand-in host.
package net.minecraft.client;

import java.net.URL;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.server.packs.resources.ResourceManager;

final class ClasspathResourceManager implements ResourceManager {
	@Override
	public Optional<Resource> getResource(ResourceLocation location) {
		String path = "assets/" + location.getNamespace() + "/" + location.getPath();
		URL url = Thread.currentThread().getContextClassLoader().getResource(path);
		if (url == null)
			url = ClasspathResourceManager.class.getClassLoader().getResource(path);
		if (url == null)
			return Optional.empty();
		URL found = url;
		return Optional.of(new Resource(location.getNamespace(), found::openStream));
	}
}
