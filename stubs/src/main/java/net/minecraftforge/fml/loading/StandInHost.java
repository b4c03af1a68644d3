// Stand-in host loader (not part of Forge): loads the mods on the classpath the way Forge does, starts a stand-in server and ticks it.
package net.minecraftforge.fml.loading;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.InvocationTargetException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Supplier;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.stream.Stream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.core.registries.Registries;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

/**
 * Start with {@link #start()}: reads every {@code META-INF/mods.toml} on the classpath, finds the {@code @Mod} classes
 * (every class on the classpath, or only the packages listed in system property {@code standin.scan}), constructs each
 * mod with its own mod bus, registers its {@code @Mod.EventBusSubscriber} classes, fires the registry, attribute, setup
 * and client registration events, builds the creative tabs, loads the configs, creates the {@link MinecraftServer} and
 * fires command registration and server start. Then {@link #tick(int)} runs game ticks.
 */
public final class StandInHost {
	private static final Logger LOGGER = LoggerFactory.getLogger(StandInHost.class);
	private static final String MOD_DESCRIPTOR = "Lnet/minecraftforge/fml/common/Mod;";
	private static final String SUBSCRIBER_DESCRIPTOR = "Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;";

	private static final Map<String, LoadedMod> MODS = new LinkedHashMap<>();
	private static boolean started;
	private static Throwable startFailure;
	private static volatile MinecraftServer server;

	private StandInHost() {
	}

	/** One loaded mod: its id, its @Mod instance, and its loading context (which holds its mod event bus). */
	public record LoadedMod(String modId, Object instance, FMLJavaModLoadingContext context) {
	}

	/** Loads every mod and starts the server; later calls do nothing. */
	public static synchronized void start() {
		if (startFailure != null) {
			throw new IllegalStateException("The stand-in host failed to start earlier", startFailure);
		}
		if (started) {
			return;
		}
		started = true;
		try {
			load();
		} catch (RuntimeException | Error e) {
			startFailure = e;
			throw e;
		}
	}

	private static void load() {
		ClassLoader loader = classLoader();
		ModsToml toml = readModsToml(loader);
		ScanResult scan = scanClasspath(loader);
		List<String> modIds = loadOrder(toml, scan);
		LOGGER.info("Stand-in host: mods.toml lists {}; loading {}", toml.modIds, modIds);
		if (!toml.mixinConfigs.isEmpty() && !mixinAgentPresent()) {
			System.err.println("[StandInHost] mods.toml names mixin configs " + toml.mixinConfigs
					+ " but the JVM runs without the stand-in mixin agent (-javaagent:<stubs jar>): the mixins are not applied");
		}

		for (String modId : modIds) {
			ModList.get().addLoaded(modId);
		}
		for (String modId : modIds) {
			constructMod(modId, scan.modClasses.get(modId), scan);
		}

		IEventBus allModBuses = new AllModBuses();
		ForgeRegistries.postRegisterEvents(allModBuses);
		Map<EntityType<? extends LivingEntity>, AttributeSupplier> attributes = new LinkedHashMap<>();
		allModBuses.post(new EntityAttributeCreationEvent(attributes));
		attributes.forEach(DefaultAttributes::put);

		loadConfigs(ModConfig.Type.COMMON);
		if (FMLEnvironment.dist == Dist.CLIENT) {
			loadConfigs(ModConfig.Type.CLIENT);
		}
		dispatchSetup(FMLCommonSetupEvent::new);
		if (FMLEnvironment.dist == Dist.CLIENT) {
			StandInClientEvents.fireRegistration(allModBuses);
			dispatchSetup(FMLClientSetupEvent::new);
			StandInClientEvents.fireAfterSetup(allModBuses);
		}
		buildCreativeTabs(allModBuses);

		server = new MinecraftServer();
		// Forge loads server configs for each world as that server starts; here they load once,
		// right after the one server is built and before commands are registered.
		loadConfigs(ModConfig.Type.SERVER);
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.m_129892_().getDispatcher()));
		MinecraftForge.EVENT_BUS.post(new ServerStartingEvent(server));
		MinecraftForge.EVENT_BUS.post(new ServerStartedEvent(server));
		LOGGER.info("Stand-in host: started {} with the server running", MODS.keySet());
	}

	public static synchronized boolean isStarted() {
		return started;
	}

	/** The running server (start() must have been called). */
	public static MinecraftServer server() {
		MinecraftServer current = server;
		if (current == null) {
			throw new IllegalStateException("StandInHost.start() has not been called");
		}
		return current;
	}

	/** The running server, or null before start(). */
	public static MinecraftServer serverOrNull() {
		return server;
	}

	/** Runs n game ticks: client tick START, one server tick (levels, entities, players), client tick END. */
	public static void tick(int n) {
		MinecraftServer current = server();
		boolean client = FMLEnvironment.dist == Dist.CLIENT;
		// START and END client ticks wrap each server tick on the caller's thread, whereas in the
		// game the client and its integrated server tick on separate threads at their own pace.
		for (int i = 0; i < n; i++) {
			if (client) {
				MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
			}
			current.tickServer();
			if (client) {
				MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
			}
		}
	}

	/** The loaded mods in load order. */
	public static synchronized List<LoadedMod> mods() {
		return List.copyOf(MODS.values());
	}

	/** A command source for a player, with the given permission level (0 = normal player, 2+ = operator). */
	public static CommandSourceStack commandSource(ServerPlayer player, int permissionLevel) {
		return new CommandSourceStack(player::m_213846_, player.m_20182_(), (ServerLevel) player.m_9236_(), permissionLevel,
				player.m_36316_().getName(), player.m_7755_(), server(), player);
	}

	/** Runs a command line for a source through the server's command dispatcher; returns its result (0 on failure). */
	public static int runCommand(CommandSourceStack source, String command) {
		return server().m_129892_().m_230957_(source, command);
	}

	/** A player says something in chat: posts ServerChatEvent; unless cancelled every player is shown the line. Returns false when cancelled. */
	public static boolean chat(ServerPlayer player, String text) {
		Component line = Component.m_237113_("<" + player.m_36316_().getName() + "> " + text);
		ServerChatEvent event = new ServerChatEvent(player, text, line);
		if (MinecraftForge.EVENT_BUS.post(event)) {
			return false;
		}
		for (ServerPlayer each : server().m_6846_().m_11314_()) {
			each.m_213846_(event.getMessage());
		}
		return true;
	}

	// ---- loading ----

	private static ClassLoader classLoader() {
		ClassLoader context = Thread.currentThread().getContextClassLoader();
		return context != null ? context : StandInHost.class.getClassLoader();
	}

	private static boolean mixinAgentPresent() {
		try {
			return java.lang.management.ManagementFactory.getRuntimeMXBean().getInputArguments().stream().anyMatch(arg -> arg.startsWith("-javaagent:"));
		} catch (RuntimeException | LinkageError e) {
			return true;
		}
	}

	private static void constructMod(String modId, Class<?> modClass, ScanResult scan) {
		EventBus modBus = new EventBus("mod:" + modId);
		FMLJavaModLoadingContext context = new FMLJavaModLoadingContext(modId, modBus);
		FMLJavaModLoadingContext previous = FMLJavaModLoadingContext.active();
		FMLJavaModLoadingContext.setActive(context);
		try {
			Object instance;
			try {
				instance = modClass.getDeclaredConstructor().newInstance();
			} catch (InvocationTargetException e) {
				throw new IllegalStateException("Constructing mod " + modId + " failed", e.getCause());
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Cannot construct mod " + modId + " (" + modClass.getName() + ")", e);
			}
			synchronized (StandInHost.class) {
				MODS.put(modId, new LoadedMod(modId, instance, context));
			}
			for (Class<?> subscriber : scan.subscribers) {
				Mod.EventBusSubscriber annotation = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
				String owner = annotation.modid().isEmpty() ? ownerOf(subscriber, scan.modClasses) : annotation.modid();
				if (!modId.equals(owner) || !sameModFile(modClass, subscriber) || !Arrays.asList(annotation.value()).contains(FMLEnvironment.dist)) {
					continue;
				}
				IEventBus bus = annotation.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS;
				bus.register(subscriber);
				LOGGER.debug("Stand-in host: {} subscribed on the {} bus", subscriber.getName(), annotation.bus());
			}
		} finally {
			FMLJavaModLoadingContext.setActive(previous);
		}
	}

	/** A subscriber without modid belongs to the mod whose @Mod class has the longest common package prefix. */
	private static String ownerOf(Class<?> subscriber, Map<String, Class<?>> modClasses) {
		String name = subscriber.getName();
		String best = null;
		int bestLength = -1;
		for (Map.Entry<String, Class<?>> mod : modClasses.entrySet()) {
			String pkg = mod.getValue().getPackageName();
			if ((pkg.isEmpty() || name.startsWith(pkg + ".")) && pkg.length() > bestLength) {
				best = mod.getKey();
				bestLength = pkg.length();
			}
		}
		return best;
	}

	/** Like Forge, a mod only gets the subscribers of its own mod file (same classpath folder or jar as its @Mod class). */
	private static boolean sameModFile(Class<?> modClass, Class<?> subscriber) {
		URL a = location(modClass);
		URL b = location(subscriber);
		return a == null || b == null || a.equals(b);
	}

	private static URL location(Class<?> cls) {
		try {
			java.security.CodeSource source = cls.getProtectionDomain().getCodeSource();
			return source == null ? null : source.getLocation();
		} catch (SecurityException e) {
			return null;
		}
	}

	/**
	 * Forge posts setup events to the mods in parallel; here each mod's bus gets its own event on
	 * this thread in load order, and the work each mod enqueued runs only after every mod has seen
	 * its event, again in load order with that mod active.
	 */
	private static void dispatchSetup(Supplier<? extends ParallelDispatchEvent> factory) {
		List<LoadedMod> mods = mods();
		List<ParallelDispatchEvent> events = new ArrayList<>();
		for (LoadedMod mod : mods) {
			ParallelDispatchEvent event = factory.get();
			events.add(event);
			postOnModBus(mod, event);
		}
		for (int i = 0; i < events.size(); i++) {
			ParallelDispatchEvent event = events.get(i);
			asActive(mods.get(i), () -> {
				event.runEnqueuedWork();
				return null;
			});
		}
	}

	private static boolean postOnModBus(LoadedMod mod, Event event) {
		return asActive(mod, () -> mod.context().getModEventBus().post(event));
	}

	/** Runs the work with the mod's loading context as the active one. */
	private static <T> T asActive(LoadedMod mod, Supplier<T> work) {
		FMLJavaModLoadingContext previous = FMLJavaModLoadingContext.active();
		FMLJavaModLoadingContext.setActive(mod.context());
		try {
			return work.get();
		} finally {
			FMLJavaModLoadingContext.setActive(previous);
		}
	}

	/** Posts to every mod bus in load order, each with its mod as the active one. */
	private static final class AllModBuses implements IEventBus {
		@Override
		public boolean post(Event event) {
			boolean canceled = false;
			for (LoadedMod mod : mods()) {
				canceled = postOnModBus(mod, event);
			}
			return canceled;
		}

		@Override
		public void register(Object target) {
			throw new UnsupportedOperationException("register on a mod's own bus");
		}

		@Override
		public <T extends Event> void addListener(EventPriority priority, boolean receiveCanceled, Class<T> eventType, Consumer<T> consumer) {
			throw new UnsupportedOperationException("addListener on a mod's own bus");
		}
	}

	/** Builds every creative tab: its own generator, then BuildCreativeModeTabContentsEvent on the mod buses. */
	private static void buildCreativeTabs(IEventBus allModBuses) {
		ForgeRegistry<CreativeModeTab> tabs = ForgeRegistries.registry(Registries.CREATIVE_MODE_TAB);
		if (tabs == null) {
			return;
		}
		for (Map.Entry<ResourceKey<CreativeModeTab>, CreativeModeTab> entry : tabs.getEntries()) {
			CreativeModeTab tab = entry.getValue();
			tab.buildContents(new CreativeModeTab.ItemDisplayParameters(true));
			BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(tab, entry.getKey());
			allModBuses.post(event);
			tab.appendDisplayItems(event.getEntries());
		}
	}

	/** Loads each registered config of the type: COMMON and CLIENT from config/, SERVER from serverconfig/ (else defaultconfigs/); missing files give the defaults. */
	private static void loadConfigs(ModConfig.Type type) {
		for (ModConfig config : ModLoadingContext.get().registeredConfigs()) {
			// Forge's config tracker accepts any IConfigSpec; here a config whose spec is not a
			// ForgeConfigSpec is never loaded.
			if (config.getType() != type || !(config.getSpec() instanceof ForgeConfigSpec spec)) {
				continue;
			}
			Path file;
			if (type == ModConfig.Type.SERVER) {
				// Forge reads server configs from the world's serverconfig folder and copies
				// defaultconfigs there when one is missing; here serverconfig sits in the game
				// folder, and the defaultconfigs file is passed straight to loadFile when
				// serverconfig has none.
				file = FMLPaths.GAMEDIR.get().resolve("serverconfig").resolve(config.getFileName());
				if (!Files.isRegularFile(file)) {
					file = FMLPaths.GAMEDIR.get().resolve("defaultconfigs").resolve(config.getFileName());
				}
			} else {
				file = FMLPaths.CONFIGDIR.get().resolve(config.getFileName());
			}
			spec.loadFile(file);
			LOGGER.info("Stand-in host: loaded {} config of {} ({})", type, config.getModId(), Files.isRegularFile(file) ? file : "defaults");
		}
	}

	// ---- mods.toml and classpath scan ----

	/** The mods of every META-INF/mods.toml, and each mod's mandatory dependencies. */
	private static final class ModsToml {
		final List<String> modIds = new ArrayList<>();
		final Map<String, List<String>> mandatoryDependencies = new LinkedHashMap<>();
		final List<String> mixinConfigs = new ArrayList<>();
	}

	private static ModsToml readModsToml(ClassLoader loader) {
		ModsToml result = new ModsToml();
		try {
			Enumeration<URL> tomls = loader.getResources("META-INF/mods.toml");
			while (tomls.hasMoreElements()) {
				try (InputStream in = tomls.nextElement().openStream()) {
					parseModsToml(new String(in.readAllBytes(), StandardCharsets.UTF_8), result);
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return result;
	}

	/**
	 * Forge reads mods.toml with a full TOML parser, but this one goes line by line. A header such
	 * as [[dependencies.examplemod]] loses its brackets and becomes table dependencies.examplemod,
	 * a quoted value ends at its next quote, an array is kept as raw text, and a triple-quoted
	 * string reads as empty. Each repeated header gets its own key map, so two [[mods]] tables
	 * give two mods.
	 */
	private static void parseModsToml(String toml, ModsToml result) {
		String section = "";
		Map<String, String> entry = new HashMap<>();
		List<Map.Entry<String, Map<String, String>>> tables = new ArrayList<>();
		for (String raw : toml.split("\\R")) {
			String line = raw.trim();
			if (line.startsWith("#") || line.isEmpty()) {
				continue;
			}
			if (line.startsWith("[")) {
				section = line.replace("[", "").replace("]", "").trim();
				entry = new HashMap<>();
				tables.add(Map.entry(section, entry));
				continue;
			}
			int eq = line.indexOf('=');
			if (eq <= 0) {
				continue;
			}
			String value = line.substring(eq + 1).trim();
			if (value.startsWith("\"")) {
				int close = value.indexOf('"', 1);
				value = close > 0 ? value.substring(1, close) : value.substring(1);
			} else {
				int hash = value.indexOf('#');
				value = (hash >= 0 ? value.substring(0, hash) : value).trim();
			}
			entry.put(line.substring(0, eq).trim(), value);
		}
		for (Map.Entry<String, Map<String, String>> table : tables) {
			String name = table.getKey();
			Map<String, String> values = table.getValue();
			if (name.equals("mods") && values.containsKey("modId") && !result.modIds.contains(values.get("modId"))) {
				result.modIds.add(values.get("modId"));
			} else if (name.equals("mixins") && values.containsKey("config")) {
				result.mixinConfigs.add(values.get("config"));
			} else if (name.startsWith("dependencies.") && values.containsKey("modId") && "true".equals(values.get("mandatory"))) {
				String dependent = name.substring("dependencies.".length());
				result.mandatoryDependencies.computeIfAbsent(dependent, k -> new ArrayList<>()).add(values.get("modId"));
			}
		}
	}

	/** The mods.toml mods in order, each after its mandatory dependencies; as in Forge, a mandatory dependency that no mods.toml
	 * names stops the loading. minecraft/forge dependencies are always present. */
	private static List<String> loadOrder(ModsToml toml, ScanResult scan) {
		List<String> order = new ArrayList<>();
		for (String modId : toml.modIds) {
			addWithDependencies(modId, toml, scan, order, new LinkedHashSet<>());
		}
		return order;
	}

	private static void addWithDependencies(String modId, ModsToml toml, ScanResult scan, List<String> order, Set<String> visiting) {
		if (order.contains(modId) || !visiting.add(modId)) {
			return;
		}
		// Only the modId and mandatory keys of a dependency table are used; Forge also checks
		// versionRange and honours ordering and side, none of which affect this order.
		for (String dependency : toml.mandatoryDependencies.getOrDefault(modId, List.of())) {
			if (dependency.equals("minecraft") || dependency.equals("forge") || order.contains(dependency)) {
				continue;
			}
			if (!toml.modIds.contains(dependency)) {
				throw new IllegalStateException("Mod " + modId + " needs " + dependency + ", which is not present");
			}
			addWithDependencies(dependency, toml, scan, order, visiting);
		}
		if (!scan.modClasses.containsKey(modId)) {
			throw new IllegalStateException("No @Mod(\"" + modId + "\") class found on the classpath");
		}
		order.add(modId);
	}

	private static final class ScanResult {
		final Map<String, Class<?>> modClasses = new LinkedHashMap<>();
		final List<Class<?>> subscribers = new ArrayList<>();
	}

	private static ScanResult scanClasspath(ClassLoader loader) {
		String[] packages = System.getProperty("standin.scan", "").split(",");
		List<String> prefixes = new ArrayList<>();
		for (String pkg : packages) {
			if (!pkg.isBlank()) {
				prefixes.add(pkg.trim().replace('.', '/') + "/");
			}
		}
		Set<String> classNames = new LinkedHashSet<>();
		Set<String> subscriberNames = new LinkedHashSet<>();
		for (Path root : classpathRoots(loader, prefixes)) {
			try {
				if (Files.isDirectory(root)) {
					scanDirectory(root, prefixes, classNames, subscriberNames);
				} else if (Files.isRegularFile(root)) {
					scanJar(root, prefixes, classNames, subscriberNames);
				}
			} catch (IOException e) {
				LOGGER.warn("Stand-in host: cannot scan {}: {}", root, e.toString());
			}
		}
		ScanResult result = new ScanResult();
		for (String name : classNames) {
			Class<?> cls = load(loader, name);
			Mod mod = cls.getAnnotation(Mod.class);
			if (mod != null) {
				Class<?> other = result.modClasses.putIfAbsent(mod.value(), cls);
				if (other != null && other != cls) {
					throw new IllegalStateException("Two @Mod(\"" + mod.value() + "\") classes: " + other.getName() + " and " + cls.getName());
				}
			}
		}
		for (String name : subscriberNames) {
			Class<?> cls = load(loader, name);
			if (cls.isAnnotationPresent(Mod.EventBusSubscriber.class)) {
				result.subscribers.add(cls);
			}
		}
		return result;
	}

	private static Class<?> load(ClassLoader loader, String name) {
		try {
			return Class.forName(name, false, loader);
		} catch (ClassNotFoundException | LinkageError e) {
			throw new IllegalStateException("Stand-in host: cannot load " + name, e);
		}
	}

	/** Directories and jars of java.class.path (following manifest Class-Path entries), plus where the loader finds the scanned packages. */
	private static Set<Path> classpathRoots(ClassLoader loader, List<String> prefixes) {
		Set<Path> roots = new LinkedHashSet<>();
		List<Path> pending = new ArrayList<>();
		for (String entry : System.getProperty("java.class.path", "").split(File.pathSeparator)) {
			if (!entry.isBlank()) {
				pending.add(Paths.get(entry).toAbsolutePath().normalize());
			}
		}
		while (!pending.isEmpty()) {
			Path path = pending.remove(0);
			if (!roots.add(path) || !Files.isRegularFile(path)) {
				continue;
			}
			try (JarFile jar = new JarFile(path.toFile())) {
				Manifest manifest = jar.getManifest();
				String classPath = manifest == null ? null : manifest.getMainAttributes().getValue("Class-Path");
				if (classPath != null) {
					for (String item : classPath.trim().split("\\s+")) {
						try {
							URL url = new URL(path.toUri().toURL(), item);
							if ("file".equals(url.getProtocol())) {
								pending.add(Paths.get(url.toURI()).toAbsolutePath().normalize());
							}
						} catch (IOException | URISyntaxException | IllegalArgumentException e) {
							LOGGER.debug("Stand-in host: skipping manifest entry {}", item);
						}
					}
				}
			} catch (IOException e) {
				// not a jar
			}
		}
		for (String prefix : prefixes) {
			try {
				Enumeration<URL> urls = loader.getResources(prefix);
				while (urls.hasMoreElements()) {
					URL url = urls.nextElement();
					if ("file".equals(url.getProtocol())) {
						Path dir = Paths.get(url.toURI());
						Path root = dir;
						for (int i = 0; i < prefix.split("/").length; i++) {
							root = root.getParent();
						}
						roots.add(root.toAbsolutePath().normalize());
					} else if ("jar".equals(url.getProtocol())) {
						String spec = url.getPath();
						int bang = spec.indexOf("!/");
						if (spec.startsWith("file:") && bang > 0) {
							roots.add(Paths.get(new URL(spec.substring(0, bang)).toURI()).toAbsolutePath().normalize());
						}
					}
				}
			} catch (IOException | URISyntaxException e) {
				LOGGER.debug("Stand-in host: cannot list {}: {}", prefix, e.toString());
			}
		}
		return roots;
	}

	private static void scanDirectory(Path root, List<String> prefixes, Set<String> mods, Set<String> subscribers) throws IOException {
		for (String prefix : prefixes.isEmpty() ? List.of("") : prefixes) {
			Path start = root.resolve(prefix);
			if (!Files.isDirectory(start)) {
				continue;
			}
			try (Stream<Path> files = Files.walk(start)) {
				for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator) {
					String relative = root.relativize(file).toString().replace(File.separatorChar, '/');
					if (relative.startsWith("META-INF/") || relative.endsWith("module-info.class") || relative.endsWith("package-info.class")) {
						continue;
					}
					inspect(relative, Files.readAllBytes(file), mods, subscribers);
				}
			}
		}
	}

	private static void scanJar(Path jarPath, List<String> prefixes, Set<String> mods, Set<String> subscribers) throws IOException {
		try (JarFile jar = new JarFile(jarPath.toFile())) {
			Enumeration<JarEntry> entries = jar.entries();
			while (entries.hasMoreElements()) {
				JarEntry entry = entries.nextElement();
				String name = entry.getName();
				if (!name.endsWith(".class") || name.startsWith("META-INF/") || name.endsWith("module-info.class") || !prefixes.isEmpty() && prefixes.stream().noneMatch(name::startsWith)) {
					continue;
				}
				try (InputStream in = jar.getInputStream(entry)) {
					inspect(name, in.readAllBytes(), mods, subscribers);
				}
			}
		}
	}

	/** The annotation descriptors sit in the class file's constant pool as plain UTF-8. */
	private static void inspect(String resourceName, byte[] bytes, Set<String> mods, Set<String> subscribers) {
		// Forge reads annotations with a class-file parser. Here ISO-8859-1 maps each byte to one
		// char, so a class is picked whenever the descriptor's bytes occur anywhere in it, and
		// scanClasspath then loads it and keeps it only if the annotation is really present.
		String text = new String(bytes, StandardCharsets.ISO_8859_1);
		String className = resourceName.substring(0, resourceName.length() - ".class".length()).replace('/', '.');
		if (text.contains(MOD_DESCRIPTOR)) {
			mods.add(className);
		}
		if (text.contains(SUBSCRIBER_DESCRIPTOR)) {
			subscribers.add(className);
		}
	}
}
