// Stand-in for Forge's ModConfig (not the real class): one registered config (type, spec, owning mod, file name).
package net.minecraftforge.fml.config;

import java.util.Locale;

public class ModConfig {
	private final Type type;
	private final IConfigSpec<?> spec;
	private final String modId;
	private final String fileName;

	public ModConfig(Type type, IConfigSpec<?> spec, String modId) {
		this.type = type;
		this.spec = spec;
		this.modId = modId;
		this.fileName = modId + "-" + type.extension() + ".toml";
	}

	public Type getType() {
		return type;
	}

	public IConfigSpec<?> getSpec() {
		return spec;
	}

	public String getModId() {
		return modId;
	}

	public String getFileName() {
		return fileName;
	}

	public enum Type {
		COMMON, CLIENT, SERVER;

		public String extension() {
			return name().toLowerCase(Locale.ROOT);
		}
	}
}
