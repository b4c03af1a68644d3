package net.mcreator.bleachreawaken;

import bleachawaken.deephantom15.com.network.BleachawakenModVariables;

import com.mojang.authlib.GameProfile;

import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import net.minecraft.advancements.Advancement;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.loading.StandInHost;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Boots the program on the stand-in host once per test run, as the example does, and takes a player's steps
 * through the program's own entry points (item use, keys, ticks, commands).
 */
public final class Program {
	private Program() {
	}

	/** The server, started once; as in the game, the world has ticked before anyone plays. */
	public static MinecraftServer server() {
		// Ticking once after start moves game time off 0; at time 0 the counter check cancels
		// every hit.
		if (!StandInHost.isStarted()) {
			StandInHost.start();
			StandInHost.tick(1);
		}
		return StandInHost.server();
	}

	public static ServerLevel level() {
		return server().overworld();
	}

	/** A new player logged in to the overworld at the origin. */
	public static ServerPlayer player() {
		MinecraftServer server = server();
		// A random UUID keeps each player distinct even though all share the name "Tester".
		ServerPlayer player = new ServerPlayer(server, server.overworld(), new GameProfile(UUID.randomUUID(), "Tester"));
		server.getPlayerList().placeNewPlayer(player);
		return player;
	}

	/** The base mod's variables of the player (race, paths, stats, quest HUD). */
	public static BleachawakenModVariables.PlayerVariables vars(Player player) {
		// Gives null when the capability is missing; callers use the result at once.
		return player.getCapability(BleachawakenModVariables.PLAYER_VARIABLES_CAPABILITY).orElse(null);
	}

	/** A player of the given race ("Quincy", "Shinigami", "Human", "Hollow"), as the base mod marks it. */
	public static ServerPlayer player(String race) {
		ServerPlayer player = player();
		BleachawakenModVariables.PlayerVariables vars = vars(player);
		vars.stat_class = race;
		// Marks the path as chosen so the race counts as set.
		vars.ba_path_selected = true;
		return player;
	}

	/** A player of the given race standing at (x, 64, z). */
	public static ServerPlayer player(String race, double x, double z) {
		ServerPlayer player = player(race);
		player.moveTo(x, 64, z, 0, 0);
		return player;
	}

	/** The quest state the program keeps on the player (persistentData.PlayerPersisted.BleachReawaken). */
	public static CompoundTag questData(Player player) {
		// When either tag is absent this is a detached empty tag and writes to it are lost; tests
		// write to it only after the quest bootstrap has stored it.
		return player.getPersistentData().getCompound("PlayerPersisted").getCompound("BleachReawaken");
	}

	public static Item item(String id) {
		// Starting the server first makes sure the registries are filled before the lookup.
		server();
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
	}

	public static ItemStack stack(String id) {
		return new ItemStack(item(id));
	}

	/** A stack of the item with its mode tag set. */
	public static ItemStack stack(String id, String modeTag, int mode) {
		ItemStack stack = stack(id);
		stack.getOrCreateTag().putInt(modeTag, mode);
		return stack;
	}

	/** How many dropped item entities of the id lie within 3 blocks of the player. */
	public static int dropped(Player player, String id) {
		// inflate(3) grows the box by 3 blocks on every side.
		return player.level().getEntitiesOfClass(ItemEntity.class, player.getBoundingBox().inflate(3), drop -> drop.getItem().is(item(id))).size();
	}

	/** Puts the stack in the main hand and right-clicks with it, as the game does. */
	public static ItemStack use(ServerPlayer player, ItemStack stack) {
		player.setItemInHand(InteractionHand.MAIN_HAND, stack);
		player.useItemInHand(InteractionHand.MAIN_HAND);
		// The hand is read back after use because the use may swap or empty the stack.
		return player.getMainHandItem();
	}

	public static ItemStack sneakUse(ServerPlayer player, ItemStack stack) {
		player.setShiftKeyDown(true);
		try {
			return use(player, stack);
		} finally {
			// Reset in finally so a throwing use never leaves the player sneaking in later calls.
			player.setShiftKeyDown(false);
		}
	}

	public static <T extends Entity> T spawn(EntityType<T> type, Level level, double x, double y, double z) {
		T entity = type.create(level);
		entity.moveTo(x, y, z, 0, 0);
		level.addFreshEntity(entity);
		return entity;
	}

	public static void tick(int ticks) {
		server();
		StandInHost.tick(ticks);
	}

	/** Runs a command as the player with the given permission level; returns the command's result. */
	public static int command(ServerPlayer player, int permissionLevel, String command) {
		return StandInHost.runCommand(StandInHost.commandSource(player, permissionLevel), command);
	}

	/** Makes the client side's player for this server player (same profile), as when the player joins. */
	public static LocalPlayer client(ServerPlayer player) {
		Minecraft minecraft = Minecraft.getInstance();
		ClientLevel level = new ClientLevel(player.level().dimension());
		LocalPlayer local = new LocalPlayer(level, player.getGameProfile());
		level.addFreshEntity(local);
		minecraft.setLevel(level);
		minecraft.setPlayer(local);
		return local;
	}

	/** Presses and lets go of a key on the client, then runs one tick (the client tick handles the press). */
	public static void press(KeyMapping key) {
		// click only queues the press; the tick after it lets the client tick handle it.
		KeyMapping.click(key.getKey());
		tick(1);
	}

	public static List<String> shown(Player player) {
		return player.shownMessages.stream().map(Component::getString).collect(Collectors.toList());
	}

	/** The last message the player was shown, or "" when none. */
	public static String last(Player player) {
		List<String> shown = shown(player);
		return shown.isEmpty() ? "" : shown.get(shown.size() - 1);
	}

	/** Whether the player has done the advancement of that id (one the data packs hold). */
	public static boolean advanced(ServerPlayer player, String id) {
		Advancement advancement = server().getAdvancements().getAdvancement(new ResourceLocation(id));
		// An unknown id gives false instead of failing.
		return advancement != null && player.getAdvancements().getOrStartProgress(advancement).isDone();
	}
}
