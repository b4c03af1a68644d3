/*
 * Tracks server-side control powers entirely in each player's persistent NBT data: a comma-joined
 * UUID list of controlled entities, three offset doubles per entity, the player's last chat text
 * and two tick counters. toggleControl adds up to six targets or releases them all, and tick moves
 * each living controlled entity every player tick to the player's position plus its stored offset.
 * The hurt and death handlers cancel harm to any entity in an online player's list and use the
 * counters to shield the player. crush needs both a living controlled entity and a last chat
 * message that names a living entity.
 */
package net.mcreator.bleachreawaken;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public final class V10PowerStateHandler {
	/**
	 * CONTROL holds the comma-joined UUID string, OFFSET prefixes the per-entity offset keys, NAME
	 * holds the last raw chat text, and CONTRACT and FUTURE hold tick counters.
	 */
	private static final String CONTROL = "V6MakimaControl";
	private static final String OFFSET = "V6MakimaOffset";
	private static final String NAME = "V6MakimaSpokenName";
	private static final String CONTRACT = "V6MakimaContract";
	private static final String FUTURE = "V6AlmightyFuture";

	public static void toggleControl(ServerPlayer user, LivingEntity target) {
		// Negative pitch means looking up in Minecraft, so looking steeply upward releases
		// everything, even when target is null.
		if (user.getXRot() < -60F) {
			releaseAll(user);
			user.displayClientMessage(Component.literal("All controlled subjects released."), true);
			return;
		}
		if (target == null)
			return;
		// The list is parsed fresh from NBT, so changes to it take effect only once
		// saveControlledIds writes it back.
		List<UUID> ids = controlledIds(user);
		if (ids.contains(target.getUUID())) {
			user.displayClientMessage(Component.literal(target.getName().getString() + " is already controlled."), true);
			return;
		}
		if (ids.size() >= 6) {
			user.displayClientMessage(Component.literal("Control limit reached: 6/6."), true);
			return;
		}
		ids.add(target.getUUID());
		saveControlledIds(user, ids);
		// The offset is fixed at capture time: a target at (10,64,5) with the user at (8,64,5)
		// stores (2,0,0), and tick then keeps it two blocks along +X from the user.
		Vec3 offset = target.position().subtract(user.position());
		String key = offsetKey(target.getUUID());
		user.getPersistentData().putDouble(key + "X", offset.x);
		user.getPersistentData().putDouble(key + "Y", offset.y);
		user.getPersistentData().putDouble(key + "Z", offset.z);
		user.displayClientMessage(Component.literal(target.getName().getString() + " is under your control (" + ids.size() + "/6)."), true);
	}

	public static void crush(ServerPlayer user) {
		// The sacrifice is the first living entry in stored order, and the victim is looked up
		// from the trimmed last chat message.
		LivingEntity sacrifice = controlled(user);
		String spoken = user.getPersistentData().getString(NAME).trim();
		LivingEntity victim = findNamed(user, spoken);
		if (sacrifice == null || victim == null) {
			user.displayClientMessage(Component.literal("Control someone and say the target's exact name in chat first."), true);
			return;
		}
		// Releasing first clears every id from the list, so isControlled no longer matches and the
		// death handler does not cancel these kills and refill health.
		releaseAll(user);
		user.getPersistentData().remove(NAME);
		sacrifice.kill();
		// Chat may name the sacrifice itself, and this check avoids killing it twice.
		if (victim != sacrifice)
			victim.kill();
	}

	public static void activateContract(ServerPlayer user) {
		// Overwrites any time left instead of adding to it; tick removes one per player tick.
		user.getPersistentData().putInt(CONTRACT, 6000);
		user.displayClientMessage(Component.literal("Contract active for five minutes."), true);
	}

	public static void alterFuture(ServerPlayer user, int ticks) {
		// Stored as given; a value of zero or less leaves the shield off, since hurt needs it
		// above zero and tickDown skips it.
		user.getPersistentData().putInt(FUTURE, ticks);
	}

	@SubscribeEvent
	public static void chat(ServerChatEvent event) {
		// Each message overwrites the last one, so crush only ever sees the player's most recent
		// chat text.
		event.getPlayer().getPersistentData().putString(NAME, event.getRawText());
	}

	@SubscribeEvent
	public static void tick(TickEvent.PlayerTickEvent event) {
		// Runs once per tick, in the END phase, and only for server-side players.
		if (event.phase != TickEvent.Phase.END || !(event.player instanceof ServerPlayer user))
			return;
		tickDown(user, CONTRACT);
		tickDown(user, FUTURE);
		// Dead or unloaded entities stay listed and are skipped; getEntity searches only the
		// user's current level, so entities in other dimensions are not moved.
		for (UUID id : controlledIds(user)) {
			Entity entity = user.serverLevel().getEntity(id);
			if (entity instanceof LivingEntity living && living.isAlive()) {
				String key = offsetKey(id);
				living.teleportTo(user.getX() + user.getPersistentData().getDouble(key + "X"),
						user.getY() + user.getPersistentData().getDouble(key + "Y"),
						user.getZ() + user.getPersistentData().getDouble(key + "Z"));
				living.setYRot(user.getYRot());
				living.setXRot(user.getXRot());
				living.setDeltaMovement(user.getDeltaMovement());
			}
		}
	}

	@SubscribeEvent
	public static void hurt(LivingHurtEvent event) {
		if (isControlled(event.getEntity())) {
			event.setCanceled(true);
		} else if (event.getEntity() instanceof ServerPlayer user && user.getPersistentData().getInt(FUTURE) > 0) {
			event.setCanceled(true);
			if (event.getSource().getEntity() instanceof LivingEntity attacker) {
				// Horizontal push is the unit direction scaled to 3, vertical is fixed at 1: an
				// attacker 4 blocks east gets motion (3,1,0).
				Vec3 away = attacker.position().subtract(user.position()).normalize().scale(3D);
				attacker.setDeltaMovement(away.x, 1D, away.z);
			}
		}
	}

	@SubscribeEvent
	public static void death(LivingDeathEvent event) {
		if (isControlled(event.getEntity())) {
			event.setCanceled(true);
			// Cancelling alone would leave the entity at zero health, so it is refilled to its
			// maximum.
			event.getEntity().setHealth(event.getEntity().getMaxHealth());
		} else if (event.getEntity() instanceof ServerPlayer user && user.getPersistentData().getInt(CONTRACT) > 0) {
			event.setCanceled(true);
			// The max with 1 ensures the player is left with at least one health point.
			user.setHealth(Math.max(1F, user.getMaxHealth()));
			user.removeAllEffects();
			// One saved death uses up the whole contract.
			user.getPersistentData().putInt(CONTRACT, 0);
		}
	}

	private static LivingEntity controlled(ServerPlayer user) {
		for (UUID id : controlledIds(user)) {
			Entity entity = user.serverLevel().getEntity(id);
			if (entity instanceof LivingEntity living && living.isAlive())
				return living;
		}
		return null;
	}

	/**
	 * Scans the control list of every online player, once per hurt or death event; client-side
	 * entities never count as controlled.
	 */
	private static boolean isControlled(LivingEntity entity) {
		if (!(entity.level() instanceof ServerLevel level))
			return false;
		for (ServerPlayer player : level.getServer().getPlayerList().getPlayers())
			if (controlledIds(player).contains(entity.getUUID()))
				return true;
		return false;
	}

	/**
	 * An online player matched by name wins; otherwise every entity in every level is scanned, and
	 * the first case-insensitive name match is returned.
	 */
	private static LivingEntity findNamed(ServerPlayer user, String name) {
		if (name.isBlank())
			return null;
		ServerPlayer player = user.server.getPlayerList().getPlayerByName(name);
		if (player != null)
			return player;
		for (ServerLevel level : user.server.getAllLevels())
			for (Entity entity : level.getAllEntities())
				if (entity instanceof LivingEntity living && living.getName().getString().equalsIgnoreCase(name))
					return living;
		return null;
	}

	private static void tickDown(ServerPlayer user, String tag) {
		int value = user.getPersistentData().getInt(tag);
		// Counters stop at zero and never go negative; a missing tag reads as zero.
		if (value > 0)
			user.getPersistentData().putInt(tag, value - 1);
	}

	private static List<UUID> controlledIds(ServerPlayer user) {
		List<UUID> ids = new ArrayList<>();
		String saved = user.getPersistentData().getString(CONTROL);
		if (!saved.isBlank()) {
			// Malformed entries are dropped silently, so a damaged string still yields the valid
			// ids it contains.
			for (String value : saved.split(",")) {
				try {
					ids.add(UUID.fromString(value));
				} catch (IllegalArgumentException ignored) {
				}
			}
		}
		return ids;
	}

	private static void saveControlledIds(ServerPlayer user, List<UUID> ids) {
		user.getPersistentData().putString(CONTROL, ids.stream().map(UUID::toString).collect(Collectors.joining(",")));
	}

	private static String offsetKey(UUID id) {
		// Dashes are stripped from the UUID so the id plus an X, Y or Z suffix forms the NBT key.
		return OFFSET + id.toString().replace("-", "");
	}

	private static void releaseAll(ServerPlayer user) {
		// The offsets are keyed by the listed ids, so they must be removed before CONTROL is
		// cleared.
		for (UUID id : controlledIds(user)) {
			String key = offsetKey(id);
			user.getPersistentData().remove(key + "X");
			user.getPersistentData().remove(key + "Y");
			user.getPersistentData().remove(key + "Z");
		}
		user.getPersistentData().remove(CONTROL);
	}

	private V10PowerStateHandler() {
	}
}
