// Stand-in for Forge's RegisterKeyMappingsEvent (not the real class): adds the mod's key bindings to the client options.
package net.minecraftforge.client.event;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;
import net.minecraftforge.eventbus.api.Event;

public class RegisterKeyMappingsEvent extends Event {
	private final Options options;

	public RegisterKeyMappingsEvent() {
		this(Minecraft.getInstance().options);
	}

	public RegisterKeyMappingsEvent(Options options) {
		this.options = options;
	}

	public void register(KeyMapping key) {
		options.addKeyMapping(key);
	}
}
