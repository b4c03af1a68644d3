// Stand-in for Forge's ModLoadingContext (not the real class): collects the config specs mods register while they are constructed.
package net.minecraftforge.fml;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraftforge.fml.config.IConfigSpec;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class ModLoadingContext {
	private static final ModLoadingContext INSTANCE = new ModLoadingContext();
	private final List<ModConfig> configs = new CopyOnWriteArrayList<>();

	public static ModLoadingContext get() {
		return INSTANCE;
	}

	public String getActiveNamespace() {
		FMLJavaModLoadingContext active = FMLJavaModLoadingContext.active();
		return active == null ? "minecraft" : active.getModId();
	}

	public void registerConfig(ModConfig.Type type, IConfigSpec<?> spec) {
		configs.add(new ModConfig(type, spec, getActiveNamespace()));
	}

	/** Stand-in only: every config registered so far, for the host to load. */
	public List<ModConfig> registeredConfigs() {
		return List.copyOf(configs);
	}
}
