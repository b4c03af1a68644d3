// Stand-in for Minecraft's MinecraftServer (not the real class): the levels, the player list, advancements (those of the data packs on the classpath), commands and the tick loop (Forge server tick START, every level, END).
package net.minecraft.server;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import net.minecraft.advancements.Advancement;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer implements CommandSource {
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final PlayerList playerList;
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();
	private final Commands commands = new Commands();
	/**
	 * PvP is always allowed in this stub; the real server reads it from its settings.
	 */
	private boolean pvp = true;
	/** Stand-in only: messages sent to the server console, in order. */
	public final List<Component> consoleMessages = new ArrayList<>();
	/** Stand-in only: the loot tables loaded at start (the vanilla chest tables, empty here), as Forge's LootTableLoadEvent left them. */
	public final Map<ResourceLocation, LootTable> lootTables = new LinkedHashMap<>();
	private static final List<String> VANILLA_CHEST_TABLES = List.of("abandoned_mineshaft", "ancient_city", "ancient_city_ice_box",
			"bastion_bridge", "bastion_hoglin_stable", "bastion_other", "bastion_treasure", "buried_treasure", "desert_pyramid",
			"end_city_treasure", "igloo_chest", "jungle_temple", "jungle_temple_dispenser", "nether_bridge", "pillager_outpost",
			"ruined_portal", "shipwreck_map", "shipwreck_supply", "shipwreck_treasure", "simple_dungeon", "spawn_bonus_chest",
			"stronghold_corridor", "stronghold_crossing", "stronghold_library", "underwater_ruin_big", "underwater_ruin_small",
			"woodland_mansion");

	/** A server with the overworld, the nether, the end and the dimensions of the data packs on the classpath; more levels come from {@link #createLevel}. */
	public MinecraftServer() {
		createLevel(Level.OVERWORLD);
		createLevel(Level.NETHER);
		createLevel(Level.END);
		for (ResourceLocation dimension : dataPackFiles("dimension"))
			createLevel(ResourceKey.create(Registries.DIMENSION, dimension));
		this.playerList = new PlayerList(this);
		loadLootTables();
		loadAdvancements();
	}

	/** Adds each advancement of the data packs on the classpath, with the names of its criteria. */
	private void loadAdvancements() {
		for (ResourceLocation id : dataPackFiles("advancements")) {
			String name = "data/" + id.getNamespace() + "/advancements/" + id.getPath() + ".json";
			try (InputStream in = MinecraftServer.class.getClassLoader().getResourceAsStream(name)) {
				advancements.add(new Advancement(id, criteria(new String(in.readAllBytes(), StandardCharsets.UTF_8))));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	/** The keys of an advancement file's {@code "criteria"} object. */
	private static List<String> criteria(String json) {
		List<String> names = new ArrayList<>();
		int depth = 0;
		for (int i = json.indexOf('{', json.indexOf("\"criteria\"")); i < json.length(); i++) {
			char c = json.charAt(i);
			if (c == '"') {
				int end = i + 1;
				while (json.charAt(end) != '"')
					end += json.charAt(end) == '\\' ? 2 : 1;
				if (depth == 1 && json.substring(end + 1).stripLeading().startsWith(":"))
					names.add(json.substring(i + 1, end));
				i = end;
			} else if (c == '{' || c == '[') {
				depth++;
			} else if ((c == '}' || c == ']') && --depth == 0) {
				break;
			}
		}
		return names;
	}

	/** Loads each vanilla chest loot table (empty in the stand-in) through Forge's LootTableLoadEvent; a cancelled event leaves it empty. */
	private void loadLootTables() {
		for (String path : VANILLA_CHEST_TABLES) {
			ResourceLocation id = new ResourceLocation("minecraft", "chests/" + path);
			LootTableLoadEvent event = new LootTableLoadEvent(id, new LootTable());
			lootTables.put(id, MinecraftForge.EVENT_BUS.post(event) ? new LootTable() : event.getTable());
		}
	}

	/** The files of one kind the data packs on the classpath hold, as {@code data/<namespace>/<kind>/<path>.json}. */
	private static Set<ResourceLocation> dataPackFiles(String kind) {
		Set<ResourceLocation> found = new TreeSet<>(Comparator.comparing(ResourceLocation::toString));
		try {
			Enumeration<URL> roots = MinecraftServer.class.getClassLoader().getResources("data");
			while (roots.hasMoreElements()) {
				URL root = roots.nextElement();
				List<String> names = new ArrayList<>();
				if (root.getProtocol().equals("jar")) {
					JarURLConnection connection = (JarURLConnection) root.openConnection();
					connection.setUseCaches(false);
					try (JarFile jar = connection.getJarFile()) {
						jar.stream().forEach(entry -> names.add(entry.getName()));
					}
				} else if (root.getProtocol().equals("file")) {
					Path data = Paths.get(root.toURI());
					try (Stream<Path> files = Files.walk(data)) {
						files.forEach(file -> names.add("data/" + data.relativize(file).toString().replace('\\', '/')));
					}
				}
				for (String name : names) {
					String[] parts = name.split("/");
					// Only files directly under the kind's folder count; the game also reads
					// subfolders, as in minecraft:story/root.
					if (parts.length == 4 && parts[0].equals("data") && parts[2].equals(kind) && parts[3].endsWith(".json"))
						found.add(new ResourceLocation(parts[1], parts[3].substring(0, parts[3].length() - 5)));
				}
			}
		} catch (IOException | URISyntaxException e) {
			throw new UncheckedIOException(new IOException("reading data pack " + kind, e));
		}
		return found;
	}

	/** Stand-in host: makes (or returns) the level of a dimension, as a data pack's dimension would. */
	public ServerLevel createLevel(ResourceKey<Level> dimension) {
		return levels.computeIfAbsent(dimension, key -> new ServerLevel(this, key));
	}

	public ServerLevel overworld() {
		return levels.get(Level.OVERWORLD);
	}

	public ServerLevel m_129783_() {
		return overworld();
	}

	@Nullable
	public ServerLevel getLevel(ResourceKey<Level> dimension) {
		return levels.get(dimension);
	}

	@Nullable
	public ServerLevel m_129880_(ResourceKey<Level> dimension) {
		return getLevel(dimension);
	}

	public Iterable<ServerLevel> getAllLevels() {
		// A copy of the level list, unlike the real server, which returns a live view of its map.
		return new ArrayList<>(levels.values());
	}

	public Iterable<ServerLevel> m_129785_() {
		return getAllLevels();
	}

	public PlayerList getPlayerList() {
		return playerList;
	}

	public PlayerList m_6846_() {
		return getPlayerList();
	}

	public boolean isPvpAllowed() {
		return pvp;
	}

	public boolean m_129799_() {
		return isPvpAllowed();
	}

	public ServerAdvancementManager getAdvancements() {
		return advancements;
	}

	public ServerAdvancementManager m_129889_() {
		return getAdvancements();
	}

	public Commands getCommands() {
		return commands;
	}

	public Commands m_129892_() {
		return getCommands();
	}

	/** A command source for the server: at the overworld spawn, permission level 4, named "Server". */
	public CommandSourceStack createCommandSourceStack() {
		ServerLevel level = overworld();
		Vec3 pos = Vec3.atBottomCenterOf(level.getSharedSpawnPos());
		return new CommandSourceStack(this, pos, level, 4, "Server", Component.literal("Server"), this, null);
	}

	public CommandSourceStack m_129893_() {
		return createCommandSourceStack();
	}

	@Override
	public void sendSystemMessage(Component message) {
		consoleMessages.add(message);
	}

	/** One server tick: Forge server tick START, each level's tick (time, entities), Forge server tick END. */
	public void tickServer() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, this));
		// Only the levels tick here; the game's tick also runs connections, autosaves and
		// scheduled tasks.
		for (ServerLevel level : getAllLevels())
			level.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, this));
	}

}
