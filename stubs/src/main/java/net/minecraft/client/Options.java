// Stand-in for Minecraft's Options (not the real class): the client options the program reads, and the list of key bindings.
package net.minecraft.client;

import java.util.Arrays;

import org.lwjgl.glfw.GLFW;

public class Options {
	public final KeyMapping keyInventory = new KeyMapping("key.inventory", GLFW.GLFW_KEY_E, "key.categories.inventory");
	/** keyInventory under its SRG name: the same binding. */
	public final KeyMapping f_92092_ = keyInventory;
	/** hideGui (SRG name, the one the program uses). */
	public boolean f_92062_;
	public KeyMapping[] keyMappings = {keyInventory};

	/** Stand-in for Forge's key registration: appends a binding to keyMappings. */
	public void addKeyMapping(KeyMapping mapping) {
		keyMappings = Arrays.copyOf(keyMappings, keyMappings.length + 1);
		keyMappings[keyMappings.length - 1] = mapping;
	}
}
