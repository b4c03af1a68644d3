// Stand-in for GeckoLib's GeckoLibCache (not the real class): geo models and animation files by resource location, read from the
// resources on first use. A geo model keeps its bones (names, parents, pivots and rotations), an animation file the names of its
// animations. A file that is not there fails as in GeckoLib: "Unable to find model" / "Unable to find animation.".
package software.bernie.geckolib.cache;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.Resource;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;

public final class GeckoLibCache {
	private static final Map<ResourceLocation, BakedGeoModel> MODELS = new ConcurrentHashMap<>();
	private static final Map<ResourceLocation, Set<String>> ANIMATIONS = new ConcurrentHashMap<>();

	private GeckoLibCache() {
	}

	/** Stand-in: the baked model of a location, loaded on first use. */
	public static BakedGeoModel getOrLoad(ResourceLocation location) {
		return MODELS.computeIfAbsent(location, key -> bake(read(key, "Unable to find model")));
	}

	/** Stand-in: the names of the animations an animation file holds, loaded on first use. */
	@SuppressWarnings("unchecked")
	public static Set<String> getAnimationNames(ResourceLocation location) {
		return ANIMATIONS.computeIfAbsent(location, key -> ((Map<String, Object>) ((Map<String, Object>) read(key,
				"Unable to find animation.")).getOrDefault("animations", Map.of())).keySet());
	}

	private static Object read(ResourceLocation location, String missing) {
		Resource resource = Minecraft.getInstance().getResourceManager().getResource(location)
				.orElseThrow(() -> new RuntimeException(location + ": " + missing));
		StringBuilder text = new StringBuilder();
		try (BufferedReader reader = resource.openAsReader()) {
			for (String line; (line = reader.readLine()) != null;)
				text.append(line).append('\n');
		} catch (IOException e) {
			throw new RuntimeException("Unable to read " + location, e);
		}
		return new Json(text.toString()).value();
	}

	@SuppressWarnings("unchecked")
	private static BakedGeoModel bake(Object json) {
		Map<String, Object> root = (Map<String, Object>) json;
		List<Object> geometries = (List<Object>) root.get("minecraft:geometry");
		if (geometries == null || geometries.isEmpty())
			throw new RuntimeException("No geometry in the geo model");
		List<Object> bones = (List<Object>) ((Map<String, Object>) geometries.get(0)).getOrDefault("bones", List.of());
		Map<String, Map<String, Object>> byName = new LinkedHashMap<>();
		for (Object bone : bones)
			byName.put((String) ((Map<String, Object>) bone).get("name"), (Map<String, Object>) bone);
		Map<String, GeoBone> baked = new LinkedHashMap<>();
		List<GeoBone> top = new ArrayList<>();
		for (String name : byName.keySet())
			bakeBone(name, byName, baked, top);
		return new BakedGeoModel(top);
	}

	@SuppressWarnings("unchecked")
	private static GeoBone bakeBone(String name, Map<String, Map<String, Object>> byName, Map<String, GeoBone> baked, List<GeoBone> top) {
		GeoBone done = baked.get(name);
		if (done != null)
			return done;
		Map<String, Object> json = byName.get(name);
		String parentName = (String) json.get("parent");
		GeoBone parent = parentName != null && byName.containsKey(parentName) ? bakeBone(parentName, byName, baked, top) : null;
		// Cubes in the bone's JSON are not read, so each baked bone holds no geometry, unlike
		// GeckoLib, which bakes every cube into its bone.
		GeoBone bone = new GeoBone(parent, name);
		List<Object> pivot = (List<Object>) json.get("pivot");
		if (pivot != null)
			bone.updatePivot(-number(pivot.get(0)), number(pivot.get(1)), number(pivot.get(2)));
		List<Object> rotation = (List<Object>) json.get("rotation");
		if (rotation != null)
			bone.updateRotation((float) -Math.toRadians(number(rotation.get(0))), (float) -Math.toRadians(number(rotation.get(1))),
					(float) Math.toRadians(number(rotation.get(2))));
		baked.put(name, bone);
		if (parent != null)
			parent.getChildBones().add(bone);
		else
			top.add(bone);
		return bone;
	}

	private static float number(Object value) {
		return value instanceof Number number ? number.floatValue() : 0F;
	}

	/** A small JSON reader: objects become LinkedHashMaps, arrays Lists, numbers Doubles. */
	private static final class Json {
		private final String text;
		private int pos;

		Json(String text) {
			this.text = text;
		}

		Object value() {
			skip();
			char c = text.charAt(pos);
			if (c == '{') {
				Map<String, Object> map = new LinkedHashMap<>();
				pos++;
				skip();
				if (text.charAt(pos) == '}') {
					pos++;
					return map;
				}
				while (true) {
					skip();
					String key = string();
					skip();
					// Any character after a key is passed over as the colon without a check, where
					// a strict JSON parser rejects a file in which it is something else.
					pos++; // ':'
					map.put(key, value());
					skip();
					if (text.charAt(pos++) == '}')
						return map;
				}
			}
			if (c == '[') {
				List<Object> list = new ArrayList<>();
				pos++;
				skip();
				if (text.charAt(pos) == ']') {
					pos++;
					return list;
				}
				while (true) {
					list.add(value());
					skip();
					if (text.charAt(pos++) == ']')
						return list;
				}
			}
			if (c == '"')
				return string();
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
			while (pos < text.length() && "+-0123456789.eE".indexOf(text.charAt(pos)) >= 0)
				pos++;
			return Double.parseDouble(text.substring(start, pos));
		}

		private String string() {
			StringBuilder out = new StringBuilder();
			pos++; // opening quote
			while (true) {
				char c = text.charAt(pos++);
				if (c == '"')
					return out.toString();
				if (c == '\\') {
					char escaped = text.charAt(pos++);
					switch (escaped) {
						case 'n' -> out.append('\n');
						case 't' -> out.append('\t');
						case 'u' -> {
							out.append((char) Integer.parseInt(text.substring(pos, pos + 4), 16));
							pos += 4;
						}
						// Other escapes keep only the escaped character, so \b, \f and \r come out
						// as the letters b, f and r rather than the control characters JSON
						// defines.
						default -> out.append(escaped);
					}
				} else {
					out.append(c);
				}
			}
		}

		private void skip() {
			while (pos < text.length() && Character.isWhitespace(text.charAt(pos)))
				pos++;
		}
	}
}
