// Stand-in for the Mixin launcher (not the real one): a Java agent that applies the mixin configs named in META-INF/mods.toml when their target classes load.
package org.spongepowered.asm.launch;

import java.io.File;
import java.io.IOException;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.nio.file.Files;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;

/**
 * Started with {@code -javaagent:stubs/target/stubs-1.0.0.jar}. For each class loader it reads every
 * {@code META-INF/mods.toml}, takes the {@code config="..."} of each {@code [[mixins]]} table, reads those JSON configs
 * ({@code package}, {@code mixins}, {@code client}, {@code server}, {@code injectors.defaultRequire}) and the mixin
 * classes' bytes as resources (a mixin class is never loaded as a class). When a target class is loaded its mixins are
 * merged into it by {@link StandInMixinApplier}. The stand-in host is client and server in one process, so the
 * client and server lists are applied as well. Without a config the agent changes nothing.
 * <p>
 * A mixin that cannot be applied as written (e.g. a required injection finds no target) is reported on stderr and the
 * target class is defined with a static initializer that throws {@link StandInMixinError}, so its first use fails loudly.
 * System properties: {@code standin.mixin.debug=true} logs every application; {@code standin.mixin.dump=DIR} writes the
 * transformed classes there.
 */
public final class StandInMixinAgent {
	private static final Map<ClassLoader, Registry> REGISTRIES = Collections.synchronizedMap(new HashMap<>());
	private static final ThreadLocal<Boolean> BUSY = new ThreadLocal<>();
	private static final List<String> APPLIED = Collections.synchronizedList(new ArrayList<>());
	private static final boolean DEBUG = Boolean.getBoolean("standin.mixin.debug");

	private StandInMixinAgent() {
	}

	public static void premain(String args, Instrumentation instrumentation) {
		// Read the configs of the application class loader now (this also loads ASM before the transformer runs).
		Registry registry = registry(ClassLoader.getSystemClassLoader(), true);
		for (String target : registry.byTarget.keySet()) {
			if (StandInMixinApplier.readClass(ClassLoader.getSystemClassLoader(), target) == null) {
				warn("mixin target " + target.replace('/', '.') + " is not on the class path (its mixins stay unapplied)");
			}
		}
		if (DEBUG || !registry.byTarget.isEmpty()) {
			log(registry.mixinNames.size() + " mixin(s) from " + registry.configNames + " for " + registry.byTarget.size() + " target class(es)");
		}
		instrumentation.addTransformer(new Transformer(), false);
	}

	/** "mixin -> target" for every mixin applied so far (stand-in only, for tests). */
	public static List<String> applied() {
		synchronized (APPLIED) {
			return List.copyOf(APPLIED);
		}
	}

	static void log(String message) {
		System.err.println("[StandInMixin] " + message);
	}

	static void warn(String message) {
		System.err.println("[StandInMixin] WARNING: " + message);
	}

	/** The mixins one class loader sees, by target class (internal names). */
	private static final class Registry {
		final Map<String, List<StandInMixinApplier.MixinClass>> byTarget = new ConcurrentHashMap<>();
		final Set<String> mixinNames = ConcurrentHashMap.newKeySet();
		final Set<String> warnedLoads = ConcurrentHashMap.newKeySet();
		final List<String> configNames = new ArrayList<>();
	}

	private static Registry registry(ClassLoader loader, boolean failHard) {
		Registry existing = REGISTRIES.get(loader);
		if (existing != null) {
			return existing;
		}
		Registry registry = new Registry();
		try {
			for (StandInMixinConfig config : StandInMixinConfig.findAll(loader)) {
				registry.configNames.add(config.name);
				for (String className : config.mixinClasses) {
					String internal = className.replace('.', '/');
					byte[] bytes = StandInMixinApplier.readClass(loader, internal);
					if (bytes == null) {
						warn("mixin " + className + " listed in " + config.name + " is not on the class path (skipped)");
						continue;
					}
					StandInMixinApplier.MixinClass mixin = StandInMixinApplier.readMixin(bytes, config);
					registry.mixinNames.add(internal);
					for (String target : mixin.targets) {
						registry.byTarget.computeIfAbsent(target, k -> Collections.synchronizedList(new ArrayList<>())).add(mixin);
					}
				}
			}
		} catch (IOException | RuntimeException | StandInMixinError e) {
			if (failHard) {
				throw e instanceof StandInMixinError error ? error : new StandInMixinError("Cannot read the mixin configs: " + e, e);
			}
			warn("cannot read the mixin configs of " + loader + ": " + e);
			e.printStackTrace();
		}
		Registry raced = REGISTRIES.putIfAbsent(loader, registry);
		return raced != null ? raced : registry;
	}

	private static final class Transformer implements ClassFileTransformer {
		@Override
		public byte[] transform(ClassLoader loader, String className, Class<?> classBeingRedefined, ProtectionDomain domain, byte[] bytes) {
			if (loader == null || className == null || classBeingRedefined != null || BUSY.get() != null
					|| loader.getClass().getName().startsWith("jdk.internal.reflect.")) {
				return null;
			}
			BUSY.set(Boolean.TRUE);
			try {
				Registry registry = registry(loader, false);
				if (registry.mixinNames.contains(className) && registry.warnedLoads.add(className)) {
					warn("mixin class " + className.replace('/', '.') + " is being loaded as an ordinary class; mixins must only be applied, never loaded");
				}
				List<StandInMixinApplier.MixinClass> mixins = registry.byTarget.get(className);
				if (mixins == null) {
					return null;
				}
				return apply(loader, className, bytes, mixins);
			} catch (Throwable t) {
				warn("unexpected failure while transforming " + className + ": " + t);
				t.printStackTrace();
				return null;
			} finally {
				BUSY.remove();
			}
		}
	}

	private static byte[] apply(ClassLoader loader, String className, byte[] bytes, List<StandInMixinApplier.MixinClass> mixins) {
		List<StandInMixinApplier.MixinClass> list;
		synchronized (mixins) {
			list = new ArrayList<>(mixins);
		}
		try {
			ClassNode node = new ClassNode();
			new ClassReader(bytes).accept(node, ClassReader.SKIP_FRAMES);
			for (StandInMixinApplier.MixinClass mixin : list) {
				StandInMixinApplier.apply(node, mixin, loader);
			}
			byte[] result = StandInMixinApplier.write(node, loader);
			for (StandInMixinApplier.MixinClass mixin : list) {
				APPLIED.add(mixin + " -> " + className.replace('/', '.'));
				if (DEBUG) {
					log("applied " + mixin + " to " + className.replace('/', '.'));
				}
			}
			dump(className, result);
			return result;
		} catch (Throwable t) {
			String message = t instanceof StandInMixinError ? t.getMessage()
					: "Mixin stand-in failed on " + className.replace('/', '.') + " (mixins " + list + "): " + t;
			System.err.println("[StandInMixin] ERROR: " + message);
			t.printStackTrace();
			try {
				return StandInMixinApplier.failingClass(bytes, message, loader);
			} catch (Throwable again) {
				again.printStackTrace();
				return null;
			}
		}
	}

	private static void dump(String className, byte[] bytes) {
		String dir = System.getProperty("standin.mixin.dump");
		if (dir == null || dir.isEmpty()) {
			return;
		}
		try {
			File file = new File(dir, className + ".class");
			file.getParentFile().mkdirs();
			Files.write(file.toPath(), bytes);
		} catch (IOException e) {
			warn("cannot dump " + className + ": " + e);
		}
	}
}
