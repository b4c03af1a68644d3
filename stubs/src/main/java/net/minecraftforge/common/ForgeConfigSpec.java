// Stand-in for Forge's ForgeConfigSpec (not the real class): typed config values with defaults and ranges, loadable from a map or a TOML-like file.
package net.minecraftforge.common;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

import net.minecraftforge.fml.config.IConfigSpec;

public class ForgeConfigSpec implements IConfigSpec<ForgeConfigSpec> {
	private final Map<String, ConfigValue<?>> values;
	private boolean loaded;

	private ForgeConfigSpec(Map<String, ConfigValue<?>> values) {
		this.values = values;
		for (ConfigValue<?> value : values.values()) {
			value.spec = this;
		}
	}

	/** Stand-in only: resets every value to its default, then sets those named by dotted path ("section.key"). Out-of-range or
	 * unparsable values fall back to the default, as Forge corrects them. Unknown keys are ignored. */
	@Override
	public synchronized void load(Map<String, ?> input) {
		for (ConfigValue<?> value : values.values()) {
			value.reset();
		}
		for (Map.Entry<String, ?> entry : input.entrySet()) {
			ConfigValue<?> value = values.get(entry.getKey());
			if (value != null) {
				value.accept(entry.getValue());
			}
		}
		loaded = true;
	}

	/** Stand-in only: loads from TOML-like text ("[section]" headers, "key = value" lines, "#" comments). */
	public void loadToml(String text) {
		load(parseToml(text));
	}

	/** Stand-in only: loads the file if it exists, otherwise the defaults. */
	public void loadFile(Path file) {
		if (file != null && Files.isRegularFile(file)) {
			try {
				loadToml(Files.readString(file));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		} else {
			load(Collections.emptyMap());
		}
	}

	static Map<String, Object> parseToml(String text) {
		Map<String, Object> result = new LinkedHashMap<>();
		String section = "";
		for (String rawLine : text.split("\\R")) {
			String line = stripComment(rawLine).trim();
			if (line.isEmpty()) {
				continue;
			}
			if (line.startsWith("[") && line.endsWith("]")) {
				section = line.substring(1, line.length() - 1).trim();
				continue;
			}
			int eq = line.indexOf('=');
			if (eq <= 0) {
				continue;
			}
			String key = unquote(line.substring(0, eq).trim());
			String raw = line.substring(eq + 1).trim();
			Object value;
			if (raw.startsWith("\"") && raw.endsWith("\"") && raw.length() >= 2) {
				value = raw.substring(1, raw.length() - 1);
			} else if (raw.equals("true") || raw.equals("false")) {
				value = Boolean.parseBoolean(raw);
			} else {
				String number = raw.replace("_", "");
				try {
					value = number.contains(".") || number.contains("e") || number.contains("E") ? (Object) Double.parseDouble(number)
							: (Object) Long.parseLong(number);
				} catch (NumberFormatException e) {
					value = raw;
				}
			}
			result.put(section.isEmpty() ? key : section + "." + key, value);
		}
		return result;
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

	private static String unquote(String s) {
		return s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"") ? s.substring(1, s.length() - 1) : s;
	}

	public static class Builder {
		private final Map<String, ConfigValue<?>> values = new LinkedHashMap<>();
		private final List<String> currentPath = new ArrayList<>();

		public Builder() {
		}

		/** The stand-in writes no config files, so comments are not kept. */
		public Builder comment(String comment) {
			return this;
		}

		public Builder push(String path) {
			currentPath.addAll(Arrays.asList(path.split("\\.")));
			return this;
		}

		public Builder pop() {
			return pop(1);
		}

		public Builder pop(int count) {
			if (count > currentPath.size()) {
				throw new IllegalArgumentException("Attempted to pop " + count + " elements when we only had: " + currentPath);
			}
			for (int i = 0; i < count; i++) {
				currentPath.remove(currentPath.size() - 1);
			}
			return this;
		}

		private <V extends ConfigValue<?>> V add(String path, V value) {
			List<String> full = new ArrayList<>(currentPath);
			full.addAll(Arrays.asList(path.split("\\.")));
			String key = String.join(".", full);
			if (values.containsKey(key)) {
				throw new IllegalArgumentException("Config value " + key + " defined twice");
			}
			values.put(key, value);
			return value;
		}

		public BooleanValue define(String path, boolean defaultValue) {
			return add(path, new BooleanValue(defaultValue));
		}

		public IntValue defineInRange(String path, int defaultValue, int min, int max) {
			return add(path, new IntValue(defaultValue, min, max));
		}

		public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
			return add(path, new DoubleValue(defaultValue, min, max));
		}

		public ForgeConfigSpec build() {
			if (!currentPath.isEmpty()) {
				throw new IllegalStateException("Unbalanced push/pop in config builder: " + currentPath);
			}
			return new ForgeConfigSpec(new LinkedHashMap<>(values));
		}
	}

	public static class ConfigValue<T> implements java.util.function.Supplier<T> {
		private final T defaultValue;
		private final Function<Object, T> converter;
		private ForgeConfigSpec spec;
		private T value;

		ConfigValue(T defaultValue, Function<Object, T> converter) {
			this.defaultValue = defaultValue;
			this.converter = converter;
			this.value = defaultValue;
		}

		@Override
		public T get() {
			// A value not yet in a built spec throws IllegalStateException here, while Forge's
			// check throws NullPointerException.
			if (spec == null) {
				throw new IllegalStateException("Cannot get config value before spec is built");
			}
			if (!spec.loaded) {
				throw new IllegalStateException("Cannot get config value before config is loaded.");
			}
			return value;
		}

		public void set(T newValue) {
			// This sets the value with no check that the spec is built or loaded, where Forge
			// throws in both cases; the next load resets it to the default or to the loaded value.
			value = newValue;
		}

		void reset() {
			value = defaultValue;
		}

		void accept(Object raw) {
			T converted = raw == null ? null : converter.apply(raw);
			value = converted == null ? defaultValue : converted;
		}
	}

	public static class BooleanValue extends ConfigValue<Boolean> {
		BooleanValue(boolean defaultValue) {
			super(defaultValue, raw -> {
				if (raw instanceof Boolean b) {
					return b;
				}
				String s = String.valueOf(raw).trim();
				return s.equalsIgnoreCase("true") ? Boolean.TRUE : s.equalsIgnoreCase("false") ? Boolean.FALSE : null;
			});
		}
	}

	public static class IntValue extends ConfigValue<Integer> {
		IntValue(int defaultValue, int min, int max) {
			super(defaultValue, inRange(raw -> raw instanceof Number n && n.doubleValue() == Math.rint(n.doubleValue()) ? n.intValue()
					: parse(raw, Integer::valueOf), v -> v >= min && v <= max));
		}
	}

	public static class DoubleValue extends ConfigValue<Double> {
		DoubleValue(double defaultValue, double min, double max) {
			super(defaultValue, inRange(raw -> raw instanceof Number n ? n.doubleValue() : parse(raw, Double::valueOf), v -> v >= min && v <= max));
		}
	}

	private static <T> Function<Object, T> inRange(Function<Object, T> convert, Predicate<T> valid) {
		return raw -> {
			T v = convert.apply(raw);
			return v != null && valid.test(v) ? v : null;
		};
	}

	private static <T> T parse(Object raw, Function<String, T> parser) {
		try {
			return parser.apply(String.valueOf(raw).trim().replace("_", ""));
		} catch (RuntimeException e) {
			return null;
		}
	}
}
