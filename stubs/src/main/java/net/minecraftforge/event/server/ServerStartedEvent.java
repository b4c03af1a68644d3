// Stand-in for Forge's ServerStartedEvent (not the real class): posted by the stand-in host once the server is ready.
package net.minecraftforge.event.server;

import net.minecraft.server.MinecraftServer;

public class ServerStartedEvent extends ServerLifecycleEvent {
	public ServerStartedEvent(MinecraftServer server) {
		super(server);
	}
}
