// Stand-in only (no real Mixin counterpart): reads the mixin configs named by `[[mixins]] config="..."` in META-INF/mods.toml files.
package org.spongepowered.asm.launch;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** One mixin config JSON: its package, the mixin class names (common, client and server lists) and the default require. */
public final class StandInMixinConfig {
	public final String name;
	/** Fully qualified binary names of the mixin classes, in config order: "mixins", then "client", then "server". */
	public final List<String> mixinClasses;
	public final int defaultRequire;

	StandInMixinConfig(String name, List<String> mixinClasses, int defaultRequire) {
		this.name = name;
		this.mixinClasses = Collections.unmodifiableList(mixinClasses);
		this.defaultRequire = defaultRequire;
	}

	/** Every config named by the mods.toml files this loader sees (each config once). */
	public static List<StandInMixinConfig> findAll(ClassLoader loader) throws IOException {
		Set<String> names = new LinkedHashSet<>();
		Enumeration<URL> tomls = loader.getResources("META-INF/mods.toml");
		while (tomls.hasMoreElements()) {
			names.addAll(mixinConfigNames(read(tomls.nextElement())));
		}
		List<StandInMixinConfig> configs = new ArrayList<>();
		for (String name : names) {
			URL url = loader.getResource(name);
			if (url == null) {
				throw new StandInMixinError("mods.toml names mixin config " + name + " but no such resource is on the class path");
			}
			configs.add(parse(name, read(url)));
		}
		return configs;
	}

	/** The config="..." values of the [[mixins]] tables of one mods.toml text. */
	static List<String> mixinConfigNames(String toml) {
		List<String> names = new ArrayList<>();
		boolean inMixins = false;
		for (String raw : toml.split("\r?\n")) {
			String line = stripComment(raw).trim();
			if (line.startsWith("[")) {
				inMixins = line.replace(" ", "").equals("[[mixins]]");
				continue;
			}
			if (!inMixins) {
				continue;
			}
			int eq = line.indexOf('=');
			if (eq > 0 && line.substring(0, eq).trim().equals("config")) {
				String value = line.substring(eq + 1).trim();
				if (value.length() >= 2 && (value.charAt(0) == '"' || value.charAt(0) == '\'')) {
					value = value.substring(1, value.indexOf(value.charAt(0), 1));
				}
				names.add(value);
			}
		}
		return names;
	}

	private static String stripComment(String line) {
		boolean quoted = false;
		for (int i = 0; i < line.length(); i++) {
			char c = line.charAt(i);
			if (c == '"') {
				quoted = !quoted;
			} else if (c == '#' && !quoted) {
				return line.substring(0, i);
			}
		}
		return line;
	}

	@SuppressWarnings("unchecked")
	static StandInMixinConfig parse(String name, String json) {
		Object root;
		try {
			root = new Json(json).readValue();
		} catch (RuntimeException | StandInMixinError e) {
			throw new StandInMixinError("Mixin config " + name + " is not valid JSON: " + e.getMessage(), e);
		}
		if (!(root instanceof Map)) {
			throw new StandInMixinError("Mixin config " + name + " is not a JSON object");
		}
		Map<String, Object> map = (Map<String, Object>) root;
		// A config without a string "package" gets an empty prefix here, so its entries are used
		// as full class names; Mixin itself rejects a config that does not specify a package.
		String pkg = map.get("package") instanceof String s ? s : "";
		List<String> classes = new ArrayList<>();
		// The "client" and "server" lists are always added along with "mixins", whatever the side;
		// Mixin applies the client list only in a client environment and the server list only on a
		// dedicated server.
		for (String list : new String[] { "mixins", "client", "server" }) {
			Object value = map.get(list);
			if (value instanceof List<?> entries) {
				for (Object entry : entries) {
					classes.add(pkg.isEmpty() ? entry.toString() : pkg + "." + entry);
				}
			}
		}
		int defaultRequire = 0;
		if (map.get("injectors") instanceof Map<?, ?> injectors && injectors.get("defaultRequire") instanceof Number n) {
			defaultRequire = n.intValue();
		}
		return new StandInMixinConfig(name, classes, defaultRequire);
	}

	static String read(URL url) throws IOException {
		try (InputStream in = url.openStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	/** A tiny JSON reader: objects become LinkedHashMaps, arrays ArrayLists, numbers Doubles. */
	private static final class Json {
		private final String text;
		private int pos;

		Json(String text) {
			this.text = text;
		}

		Object readValue() {
			skipSpace();
			if (pos >= text.length()) {
				throw error("unexpected end");
			}
			char c = text.charAt(pos);
			if (c == '{') {
				pos++;
				Map<String, Object> map = new LinkedHashMap<>();
				skipSpace();
				if (peek() == '}') {
					pos++;
					return map;
				}
				while (true) {
					skipSpace();
					String key = readString();
					skipSpace();
					expect(':');
					map.put(key, readValue());
					skipSpace();
					if (peek() == ',') {
						pos++;
					} else {
						expect('}');
						return map;
					}
				}
			}
			if (c == '[') {
				pos++;
				List<Object> list = new ArrayList<>();
				skipSpace();
				if (peek() == ']') {
					pos++;
					return list;
				}
				while (true) {
					list.add(readValue());
					skipSpace();
					if (peek() == ',') {
						pos++;
					} else {
						expect(']');
						return list;
					}
				}
			}
			if (c == '"') {
				return readString();
			}
			if (text.startsWith("true", pos)) {
				pos += 4;
				return Boolean.TRUE;
			}
			if (text.startsWith("false", pos)) {
				pos += 5;
				return Boolean.FALSE;
			}
			if (text.startsWith("null", pos)) {
				pos += 4;
				return null;
			}
			int start = pos;
			while (pos < text.length() && "+-0123456789.eE".indexOf(text.charAt(pos)) >= 0) {
				pos++;
			}
			if (start == pos) {
				throw error("unexpected character '" + c + "'");
			}
			return Double.parseDouble(text.substring(start, pos));
		}

		private String readString() {
			expect('"');
			StringBuilder sb = new StringBuilder();
			while (true) {
				if (pos >= text.length()) {
					throw error("unterminated string");
				}
				char c = text.charAt(pos++);
				if (c == '"') {
					return sb.toString();
				}
				if (c == '\\') {
					char e = text.charAt(pos++);
					switch (e) {
						case 'n' -> sb.append('\n');
						case 't' -> sb.append('\t');
						case 'r' -> sb.append('\r');
						case 'b' -> sb.append('\b');
						case 'f' -> sb.append('\f');
						case 'u' -> {
							sb.append((char) Integer.parseInt(text.substring(pos, pos + 4), 16));
							pos += 4;
						}
						default -> sb.append(e);
					}
				} else {
					sb.append(c);
				}
			}
		}

		private char peek() {
			return pos < text.length() ? text.charAt(pos) : '\0';
		}

		private void expect(char c) {
			if (peek() != c) {
				throw error("expected '" + c + "'");
			}
			pos++;
		}

		private void skipSpace() {
			while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
				pos++;
			}
		}

		private StandInMixinError error(String what) {
			return new StandInMixinError("Mixin config JSON: " + what + " at offset " + pos);
		}
	}
}
