// Stand-in for Minecraft's Resource (not the real class): one resource file, opened from the classpath.
package net.minecraft.server.packs.resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class Resource {
	private final String sourcePackId;
	private final IoSupplier opener;

	/** A resource from a pack (named by its id) that opens through the given supplier. */
	public Resource(String sourcePackId, IoSupplier opener) {
		this.sourcePackId = sourcePackId;
		this.opener = opener;
	}

	public InputStream open() throws IOException {
		return opener.get();
	}

	public BufferedReader openAsReader() throws IOException {
		return new BufferedReader(new InputStreamReader(open(), StandardCharsets.UTF_8));
	}

	@FunctionalInterface
	public interface IoSupplier {
		InputStream get() throws IOException;
	}
}
