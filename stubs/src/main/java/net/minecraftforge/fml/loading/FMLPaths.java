// Stand-in for Forge's FMLPaths (not the real enum): game folders under system property standin.gamedir (default a temp dir).
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Forge's FMLPaths has more entries, such as MODSDIR, and gets its root from the launcher.
 */
public enum FMLPaths {
	GAMEDIR(""),
	CONFIGDIR("config");

	private static Path root;
	private final String relative;

	FMLPaths(String relative) {
		this.relative = relative;
	}

	private static synchronized Path root() {
		if (root == null) {
			try {
				String configured = System.getProperty("standin.gamedir");
				root = configured != null && !configured.isEmpty() ? Paths.get(configured).toAbsolutePath()
						: Files.createTempDirectory("standin-gamedir");
				Files.createDirectories(root);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return root;
	}

	public Path get() {
		Path path = relative.isEmpty() ? root() : root().resolve(relative);
		try {
			Files.createDirectories(path);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return path;
	}
}
