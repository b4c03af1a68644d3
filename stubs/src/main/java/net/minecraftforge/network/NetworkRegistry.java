// Stand-in for Forge's NetworkRegistry (not the real class): creates the in-process channels of the stand-in host.
package net.minecraftforge.network;

import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkRegistry {
	private NetworkRegistry() {
	}

	public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> networkProtocolVersion, Predicate<String> clientAcceptedVersions,
			Predicate<String> serverAcceptedVersions) {
		String version = networkProtocolVersion.get();
		// Client and server run the same code in the stand-in host: both sides must accept their own version.
		if (!clientAcceptedVersions.test(version) || !serverAcceptedVersions.test(version)) {
			// Forge checks versions at the connection handshake, not here.
			throw new IllegalStateException("Channel " + name + " refuses its own protocol version " + version);
		}
		return new SimpleChannel(name);
	}
}
