// Stand-in for Minecraft's ResourceManager (not the real class): looks resources up by location.
package net.minecraft.server.packs.resources;

public interface ResourceManager extends ResourceProvider {
}
