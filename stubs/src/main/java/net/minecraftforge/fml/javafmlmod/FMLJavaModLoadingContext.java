// Stand-in for Forge's FMLJavaModLoadingContext (not the real class): gives a mod its own mod event bus while the host loads it.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
	private static volatile FMLJavaModLoadingContext active;
	private final String modId;
	private final IEventBus modEventBus;

	/** Stand-in only: made by the host for each mod. */
	public FMLJavaModLoadingContext(String modId, IEventBus modEventBus) {
		this.modId = modId;
		this.modEventBus = modEventBus;
	}

	public static FMLJavaModLoadingContext get() {
		FMLJavaModLoadingContext context = active;
		if (context == null) {
			throw new IllegalStateException("No mod is being loaded by the stand-in host");
		}
		return context;
	}

	/** Stand-in only: the context of the mod being constructed or dispatched to, or null. */
	public static FMLJavaModLoadingContext active() {
		return active;
	}

	/** Stand-in only: the host sets the mod being loaded (null when done). */
	public static void setActive(FMLJavaModLoadingContext context) {
		active = context;
	}

	public IEventBus getModEventBus() {
		return modEventBus;
	}

	/** Stand-in only. */
	public String getModId() {
		return modId;
	}
}
