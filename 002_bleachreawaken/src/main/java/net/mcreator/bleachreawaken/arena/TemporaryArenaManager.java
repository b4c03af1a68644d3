/*
 * Runs short-lived "closed space" techniques in a separate arena dimension, each tracked by an
 * ArenaRecord in ArenaSavedData. A cast through one of the open methods captures nearby living
 * entities and stores the record. After that, the server tick moves each record through its
 * phases: opening effects, shell building, teleporting participants in, timed damage, collapse,
 * return and shell clearing. Block placement and removal share one cursor per record, and setPhase
 * resets that cursor and the phase tick counter together. The death, login, logout and server
 * start handlers push records toward collapse or restore, so players who are dead, offline or
 * absent during a restart are still handled.
 */
package net.mcreator.bleachreawaken.arena;

import java.util.ArrayList;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.event.level.ExplosionEvent;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public final class TemporaryArenaManager {
	/**
	 * Key of the shared dimension that holds every arena, each at its own X offset.
	 */
	public static final ResourceKey<Level> ARENA_LEVEL = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("bleachreawaken", "temporary_arenas"));
	/**
	 * Arena centres lie on the X axis at id * 192 with Z 0. The widest shell (radius 13) is 27
	 * blocks across, so neighbouring arenas never overlap.
	 */
	private static final int SPACING = 192;
	/**
	 * Upper bound on block positions visited per tick while building or clearing a shell, which
	 * spreads large shells over several ticks.
	 */
	private static final int BLOCKS_PER_TICK = 4096;

	/**
	 * Storm cage: captures within 10 blocks of sourceCenter and builds a shell of radius 13 and
	 * height 11 that lasts 240 active ticks.
	 */
	public static boolean openStormCage(ServerPlayer caster, Vec3 sourceCenter) {
		return create(caster, sourceCenter, "storm_cage", 10.0, 13, 11, 240);
	}

	public static boolean openProminenceCage(ServerPlayer caster) {
		return create(caster, caster.m_20182_(), "prominence_cage", 7.0, 11, 10, 220);
	}

	public static boolean openKurohitsugi(ServerPlayer caster, Vec3 sourceCenter) {
		return create(caster, sourceCenter, "kurohitsugi", 7.0, 8, 9, 120);
	}

	/**
	 * Returns false without creating anything if the caster already owns a non-terminal record or
	 * the arena dimension is not loaded. Otherwise it only stores the record; the server tick does
	 * all the later work.
	 */
	private static boolean create(ServerPlayer caster, Vec3 sourceCenter, String type, double captureRadius, int radius, int height, int duration) {
		ArenaSavedData data = ArenaSavedData.get(caster.f_8924_);
		for (ArenaRecord live : data.records()) {
			if (!live.terminal() && live.owner.equals(caster.m_20148_())) {
				caster.m_5661_(Component.m_237113_("A closed-space technique is already active."), true);
				return false;
			}
		}
		if (caster.f_8924_.m_129880_(ARENA_LEVEL) == null) {
			caster.m_5661_(Component.m_237113_("The temporary arena dimension is unavailable."), true);
			return false;
		}
		long id = data.allocateId();
		// Math.toIntExact throws instead of wrapping if id * 192 leaves the int range, so a centre
		// can never silently overlap another arena.
		ArenaRecord record = new ArenaRecord(id, type, caster.m_20148_(), Math.toIntExact(id * SPACING), 0, radius, height, duration);
		// The vertical reach is capped at 7. For a storm cage (radius 10) the box spans 20 x 14 x
		// 20 blocks around sourceCenter.
		AABB area = new AABB(sourceCenter, sourceCenter).m_82377_(captureRadius, Math.min(7.0, captureRadius), captureRadius);
		for (LivingEntity target : caster.m_284548_().m_6443_(LivingEntity.class, area, candidate -> candidate.m_6084_()
				&& !(candidate instanceof ServerPlayer player && (player.m_5833_() || player.m_7500_())))) {
			// putIfAbsent keeps the first return point captured for each UUID.
			record.participants.putIfAbsent(target.m_20148_(), ArenaReturnPoint.capture(target));
		}
		// The caster is added even if the filter above excluded them or they stood outside the
		// box, so the owner is always a participant.
		record.participants.putIfAbsent(caster.m_20148_(), ArenaReturnPoint.capture(caster));
		data.put(record);
		return true;
	}

	@SubscribeEvent
	public static void onServerTick(TickEvent.ServerTickEvent event) {
		// Only the END phase is handled, so each record advances once per server tick.
		if (event.phase != TickEvent.Phase.END)
			return;
		ArenaSavedData data = ArenaSavedData.get(event.getServer());
		// Iterates over a copy so the record list can change during a tick without disturbing the
		// loop.
		for (ArenaRecord record : new ArrayList<>(data.records())) {
			tick(event.getServer(), data, record);
		}
	}

	/**
	 * Advances one record by one step. The ticks counter counts ticks since the last setPhase, and
	 * the record is marked dirty after every step.
	 */
	private static void tick(MinecraftServer server, ArenaSavedData data, ArenaRecord record) {
		if (record.phase == ArenaPhase.COMPLETE)
			return;
		// Incremented before the switch, so the first tick of any phase sees ticks == 1. The
		// sounds in renderOpening and renderCollapse rely on this.
		record.ticks++;
		switch (record.phase) {
			case PREPARING -> {
				ServerPlayer owner = server.m_6846_().m_11259_(record.owner);
				ServerLevel arena = server.m_129880_(ARENA_LEVEL);
				if (owner == null || arena == null) {
					fail(record, "Owner or arena dimension missing");
					break;
				}
				forceChunks(arena, record, true);
				renderOpening(server, record, owner);
				// After 30 ticks of opening effects the record moves to GENERATING on the next
				// tick. Its chunks stay forced from this phase until restore finishes.
				if (record.ticks >= 30)
					setPhase(record, ArenaPhase.GENERATING);
			}
			case GENERATING -> {
				ServerLevel arena = server.m_129880_(ARENA_LEVEL);
				if (arena == null) {
					fail(record, "Arena dimension disappeared");
					break;
				}
				// Participants are moved only once the whole shell is placed, which can take
				// several ticks for large shells.
				if (processShell(arena, record, false)) {
					moveParticipants(server, arena, record);
					setPhase(record, ArenaPhase.ACTIVE);
				}
			}
			case ACTIVE -> {
				ServerPlayer owner = server.m_6846_().m_11259_(record.owner);
				// The duration is counted from the start of ACTIVE, because setPhase reset ticks
				// to 0.
				if (owner == null || !owner.m_6084_() || record.ticks >= record.duration) {
					setPhase(record, ArenaPhase.COLLAPSING);
					break;
				}
				tickActive(server, record, owner);
			}
			case COLLAPSING -> {
				ServerLevel arena = server.m_129880_(ARENA_LEVEL);
				if (arena != null)
					renderCollapse(arena, record);
				if (record.ticks >= 24)
					setPhase(record, ArenaPhase.RESTORING);
			}
			case RESTORING, FAILED -> {
				// Clearing starts only after every participant is accounted for. A participating
				// player who is offline holds the record here until they return.
				if (restoreParticipants(server, record)) {
					ServerLevel arena = server.m_129880_(ARENA_LEVEL);
					// If the dimension is gone the shell cannot be cleared, so the record
					// completes without clearing. COMPLETE is set directly, not through setPhase.
					if (arena == null || processShell(arena, record, true)) {
						if (arena != null)
							forceChunks(arena, record, false);
						record.phase = ArenaPhase.COMPLETE;
					}
				}
			}
		}
		data.m_77762_();
	}

	private static void renderOpening(MinecraftServer server, ArenaRecord record, ServerPlayer owner) {
		ServerLevel source = owner.m_284548_();
		// The spread grows 0.08 per tick: 0.88 on tick 1 and 3.2 on tick 30. The particle count
		// also rises by one each tick.
		double spread = 0.8 + record.ticks * 0.08;
		if (record.type.equals("storm_cage")) {
			source.m_8767_(ParticleTypes.f_175830_, owner.m_20185_(), owner.m_20186_() + 1.0, owner.m_20189_(), 18 + record.ticks, spread, 0.8, spread, 0.04);
		} else if (record.type.equals("prominence_cage")) {
			source.m_8767_(ParticleTypes.f_123744_, owner.m_20185_(), owner.m_20186_() + 0.6, owner.m_20189_(), 16 + record.ticks, spread, 0.6, spread, 0.035);
		} else {
			source.m_8767_(ParticleTypes.f_123765_, owner.m_20185_(), owner.m_20186_() + 1.0, owner.m_20189_(), 14 + record.ticks, spread, 1.0, spread, 0.025);
		}
		for (ArenaReturnPoint point : record.participants.values()) {
			Entity entity = findEntity(server, point);
			if (entity instanceof LivingEntity living) {
				// These 8-tick effects are renewed every opening tick, so they hold captured
				// entities only while the opening lasts.
				living.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 8, 8, false, false, false));
				living.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 8, -128, false, false, false));
			}
		}
		if (record.ticks == 1)
			source.m_5594_(null, owner.m_20183_(), SoundEvents.f_11736_, SoundSource.PLAYERS, 1.1F, record.type.equals("kurohitsugi") ? 0.55F : 0.8F);
		if (record.ticks == 30)
			source.m_5594_(null, owner.m_20183_(), SoundEvents.f_12563_, SoundSource.PLAYERS, 0.6F, 1.5F);
	}

	/**
	 * Only participants currently inside the arena level get effects. The owner receives the
	 * shared 30-tick effect but is excluded from the technique itself.
	 */
	private static void tickActive(MinecraftServer server, ArenaRecord record, ServerPlayer owner) {
		ServerLevel arena = server.m_129880_(ARENA_LEVEL);
		if (arena == null) {
			fail(record, "Arena dimension disappeared while active");
			return;
		}
		for (ArenaReturnPoint point : record.participants.values()) {
			if (point.dead || point.returned)
				continue;
			Entity entity = arena.m_8791_(point.id);
			if (!(entity instanceof LivingEntity living) || !living.m_6084_())
				continue;
			living.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 30, 0, false, false, false));
			if (!point.id.equals(record.owner))
				applyTechnique(record, owner, living);
		}
		if (record.type.equals("storm_cage")) {
			arena.m_8767_(ParticleTypes.f_175830_, record.centerX + 0.5, 70.0, record.centerZ + 0.5, 34, record.radius * 0.7, 4.0, record.radius * 0.7, 0.04);
			// One lightning bolt every 20 active ticks, placed at a random horizontal offset
			// within the radius, 2 blocks above the shell floor.
			if (record.ticks % 20 == 0) {
				LightningBolt bolt = EntityType.f_20465_.m_20615_(arena);
				if (bolt != null) {
					bolt.m_20874_(true);
					bolt.m_6027_(record.centerX + arena.f_46441_.m_188503_(record.radius * 2) - record.radius, 66.0, record.centerZ + arena.f_46441_.m_188503_(record.radius * 2) - record.radius);
					arena.m_7967_(bolt);
				}
			}
		} else if (record.type.equals("prominence_cage")) {
			arena.m_8767_(ParticleTypes.f_123744_, record.centerX + 0.5, 68.0, record.centerZ + 0.5, 28, record.radius * 0.75, 2.5, record.radius * 0.75, 0.025);
		} else {
			arena.m_8767_(ParticleTypes.f_123765_, record.centerX + 0.5, 69.0, record.centerZ + 0.5, 30, record.radius * 0.7, 3.5, record.radius * 0.7, 0.02);
		}
	}

	/**
	 * Each type applies its own effects every tick. Damage credited to the owner lands every 20
	 * ticks: 4 for the storm cage, 3 for the prominence cage and 5 otherwise.
	 */
	private static void applyTechnique(ArenaRecord record, ServerPlayer owner, LivingEntity target) {
		if (record.type.equals("storm_cage")) {
			target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 30, 1, false, true, true));
			if (record.ticks % 20 == 0)
				target.m_6469_(owner.m_269291_().m_269104_(owner, owner), 4.0F);
		} else if (record.type.equals("prominence_cage")) {
			target.m_20254_(2);
			target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 35, 0, false, true, true));
			if (record.ticks % 20 == 0)
				target.m_6469_(owner.m_269291_().m_269104_(owner, owner), 3.0F);
		} else {
			target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 30, 5, false, true, true));
			target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 30, 2, false, true, true));
			if (record.ticks % 20 == 0)
				target.m_6469_(owner.m_269291_().m_269104_(owner, owner), 5.0F);
		}
	}

	/**
	 * Participants that cannot be found are skipped but not marked dead, so restore or login can
	 * deal with them later. Non-players that fail to move are marked returned, so restore leaves
	 * them alone.
	 */
	private static void moveParticipants(MinecraftServer server, ServerLevel arena, ArenaRecord record) {
		int index = 0;
		for (ArenaReturnPoint point : record.participants.values()) {
			Entity entity = findEntity(server, point);
			if (point.dead || entity == null || !entity.m_6084_()) {
				if (entity != null)
					point.dead = true;
				continue;
			}
			// golden-angle spiral around the centre; the owner stays in the middle
			double angle = index++ * 2.399963229728653;
			// index has already been incremented here. The first placed entity gets 1.5 + 0.65 =
			// 2.15 blocks, and from the sixth on the 5.0 cap applies (1.5 + 6 * 0.65 = 5.4).
			double distance = point.id.equals(record.owner) ? 0.0 : Math.min(5.0, 1.5 + index * 0.65);
			double x = record.centerX + 0.5 + Math.cos(angle) * distance;
			double z = record.centerZ + 0.5 + Math.sin(angle) * distance;
			entity.m_8127_();
			entity.m_20153_();
			if (entity instanceof ServerPlayer player) {
				// Targets y 66, above the floor layer that processShell places at y 64.
				player.m_8999_(arena, x, 66.0, z, player.m_146908_(), player.m_146909_());
			} else {
				Entity moved = entity.m_9236_() == arena ? entity : entity.m_5489_(arena);
				if (moved == null) {
					point.returned = true;
					continue;
				}
				moved.m_6021_(x, 66.0, z);
			}
		}
	}

	/**
	 * Returns false only when a player participant cannot be found, which the caller treats as
	 * "retry next tick". Points already returned or dead are skipped, so repeated calls move each
	 * entity at most once.
	 */
	private static boolean restoreParticipants(MinecraftServer server, ArenaRecord record) {
		boolean complete = true;
		for (ArenaReturnPoint point : record.participants.values()) {
			if (point.dead || point.returned)
				continue;
			Entity entity = findEntity(server, point);
			if (entity == null) {
				// Missing non-players are written off as dead, but missing players are expected to
				// log in again later.
				if (point.player) {
					complete = false;
				} else {
					point.dead = true;
				}
				continue;
			}
			if (!entity.m_6084_()) {
				point.dead = true;
				continue;
			}
			ResourceLocation location = ResourceLocation.m_135820_(point.dimension);
			// If the saved dimension string does not parse or names a level that is not loaded,
			// the entity falls back to the server's default level.
			ServerLevel destination = location == null ? server.m_129783_() : server.m_129880_(ResourceKey.m_135785_(Registries.f_256858_, location));
			if (destination == null)
				destination = server.m_129783_();
			Vec3 safe = safeReturn(destination, new Vec3(point.x, point.y, point.z));
			Entity moved;
			if (entity instanceof ServerPlayer player) {
				player.m_8999_(destination, safe.f_82479_, safe.f_82480_, safe.f_82481_, point.yaw, point.pitch);
				moved = player;
			} else {
				moved = entity.m_9236_() == destination ? entity : entity.m_5489_(destination);
				if (moved == null) {
					point.returned = true;
					continue;
				}
				moved.m_6021_(safe.f_82479_, safe.f_82480_, safe.f_82481_);
				moved.m_146922_(point.yaw);
				moved.m_146926_(point.pitch);
			}
			// Restores the velocity captured at the start, as well as the position and rotation.
			moved.m_20334_(point.vx, point.vy, point.vz);
			point.returned = true;
		}
		return complete;
	}

	/**
	 * Scans 150 candidates from the lowest layer upward (dy 0..5, then dx, then dz, each -2..2).
	 * It returns the first one that meets the block-state tests on the block below, the block
	 * itself and the block above. If none qualifies, the saved position is used unchanged.
	 */
	private static Vec3 safeReturn(ServerLevel level, Vec3 desired) {
		BlockPos start = BlockPos.m_274446_(desired);
		for (int dy = 0; dy <= 5; dy++) {
			for (int dx = -2; dx <= 2; dx++) {
				for (int dz = -2; dz <= 2; dz++) {
					BlockPos pos = start.m_7918_(dx, dy, dz);
					if (level.m_8055_(pos.m_7495_()).m_60804_(level, pos.m_7495_()) && level.m_8055_(pos).m_60795_()
							&& level.m_8055_(pos.m_7494_()).m_60795_())
						return Vec3.m_82539_(pos);
				}
			}
		}
		return desired;
	}

	/**
	 * Handles one slice of the cursor range and returns true once the cursor reaches the end of
	 * the box. Storm cage: width 27 and 13 layers give 9477 positions, done in three ticks (4096,
	 * 8192, 9477).
	 */
	private static boolean processShell(ServerLevel level, ArenaRecord record, boolean clearing) {
		int width = record.radius * 2 + 1;
		int layers = record.height + 2;
		int total = width * width * layers;
		int stop = Math.min(total, record.cursor + BLOCKS_PER_TICK);
		// the cursor walks the bounding box layer by layer, a limited number of blocks per tick
		for (int cursor = record.cursor; cursor < stop; cursor++) {
			// Each layer has width * width positions. Storm cursor 800 gives layer 1, remainder
			// 71, dx 71 % 27 - 13 = 4, dz 71 / 27 - 13 = -11.
			int yIndex = cursor / (width * width);
			int remainder = cursor % (width * width);
			int dx = remainder % width - record.radius;
			int dz = remainder / width - record.radius;
			BlockPos pos = new BlockPos(record.centerX + dx, 64 + yIndex, record.centerZ + dz);
			if (clearing) {
				// Clearing writes the same state across the whole bounding box, including
				// positions the build left untouched.
				level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 18);
				continue;
			}
			double horizontal = (dx * (double) dx + dz * (double) dz) / ((double) record.radius * record.radius);
			double vertical = yIndex / (double) (layers - 1);
			// Skips positions outside the half-ellipsoid whose base radius is record.radius and
			// whose height spans all the layers.
			if (horizontal + vertical * vertical > 1.0)
				continue;
			double radial = Math.sqrt(dx * (double) dx + dz * (double) dz);
			double outer = ((radial + 1.0) * (radial + 1.0)) / ((double) record.radius * record.radius);
			double nextY = (yIndex + 1) / (double) (layers - 1);
			// A position is shell if it is on the floor layer, if stepping one block outward
			// leaves the ellipsoid, or if the layer above does. Every other inner position gets
			// the state themedState returns for non-shell and is not placed.
			boolean shell = yIndex == 0 || outer + vertical * vertical > 1.0 || horizontal + nextY * nextY > 1.0;
			BlockState state = themedState(record, dx, dz, yIndex, shell);
			if (!state.m_60795_())
				level.m_7731_(pos, state, 18);
		}
		record.cursor = stop;
		return stop >= total;
	}

	private static BlockState themedState(ArenaRecord record, int dx, int dz, int y, boolean shell) {
		if (!shell)
			return Blocks.f_50016_.m_49966_();
		// A position-derived hash mixes in an accent block in a fixed pattern. For example, a
		// storm floor uses the accent where the hash divides by 9.
		int hash = Math.abs(dx * 31 + dz * 17 + y * 13);
		if (record.type.equals("storm_cage")) {
			if (y == 0)
				return (hash % 9 == 0 ? Blocks.f_50529_ : Blocks.f_152559_).m_49966_();
			return (hash % 13 == 0 ? Blocks.f_50386_ : Blocks.f_50211_).m_49966_();
		}
		if (record.type.equals("prominence_cage")) {
			if (y == 0)
				return (hash % 8 == 0 ? Blocks.f_50450_ : Blocks.f_50730_).m_49966_();
			return (hash % 11 == 0 ? Blocks.f_50701_ : Blocks.f_50214_).m_49966_();
		}
		if (y == 0)
			return Blocks.f_50734_.m_49966_();
		return (hash % 17 == 0 ? Blocks.f_50723_ : Blocks.f_152498_).m_49966_();
	}

	private static void renderCollapse(ServerLevel arena, ArenaRecord record) {
		arena.m_8767_(ParticleTypes.f_123810_, record.centerX + 0.5, 69.0, record.centerZ + 0.5, 45, record.radius * 0.8, 3.5, record.radius * 0.8, 0.09);
		// The sound plays only on the first collapse tick, while particles repeat for all 24
		// ticks.
		if (record.ticks == 1)
			arena.m_6263_(null, record.centerX, 68.0, record.centerZ, SoundEvents.f_11983_, SoundSource.PLAYERS, 1.4F, 0.6F);
	}

	/**
	 * Checks the player list first, then searches every loaded level for the UUID. Returns null if
	 * nothing is found.
	 */
	private static Entity findEntity(MinecraftServer server, ArenaReturnPoint point) {
		ServerPlayer player = server.m_6846_().m_11259_(point.id);
		if (player != null)
			return player;
		for (ServerLevel level : server.m_129785_()) {
			Entity entity = level.m_8791_(point.id);
			if (entity != null)
				return entity;
		}
		return null;
	}

	private static void setPhase(ArenaRecord record, ArenaPhase phase) {
		record.phase = phase;
		record.ticks = 0;
		record.cursor = 0;
	}

	private static void fail(ArenaRecord record, String reason) {
		record.failure = reason;
		setPhase(record, ArenaPhase.FAILED);
	}

	/**
	 * Block coordinates are padded by one and shifted right by 4 into chunk coordinates.
	 * Arithmetic shift rounds negative values down, so id 1 at radius 13 covers X chunks 11..12
	 * and Z chunks -1..0.
	 */
	private static void forceChunks(ServerLevel level, ArenaRecord record, boolean forced) {
		int minX = record.centerX - record.radius - 1 >> 4;
		int maxX = record.centerX + record.radius + 1 >> 4;
		int minZ = record.centerZ - record.radius - 1 >> 4;
		int maxZ = record.centerZ + record.radius + 1 >> 4;
		for (int x = minX; x <= maxX; x++)
			for (int z = minZ; z <= maxZ; z++)
				level.m_8602_(x, z, forced);
	}

	@SubscribeEvent
	public static void onDeath(LivingDeathEvent event) {
		MinecraftServer server = event.getEntity().m_20194_();
		if (server == null)
			return;
		ArenaSavedData data = ArenaSavedData.get(server);
		// Marks the entity dead in every record that still holds it unreturned. Only the owner's
		// death forces a non-terminal record to collapse.
		for (ArenaRecord record : data.records()) {
			ArenaReturnPoint point = record.participants.get(event.getEntity().m_20148_());
			if (point == null || point.returned)
				continue;
			point.dead = true;
			if (record.owner.equals(point.id) && !record.terminal())
				setPhase(record, ArenaPhase.COLLAPSING);
			data.m_77762_();
		}
	}

	@SubscribeEvent
	public static void onLogout(PlayerEvent.PlayerLoggedOutEvent event) {
		if (!(event.getEntity() instanceof ServerPlayer player))
			return;
		ArenaSavedData data = ArenaSavedData.get(player.f_8924_);
		for (ArenaRecord record : data.records()) {
			// An owner logging out collapses their non-terminal record, so the arena does not
			// outlive the owner's session.
			if (!record.terminal() && record.owner.equals(player.m_20148_())) {
				setPhase(record, ArenaPhase.COLLAPSING);
				data.m_77762_();
			}
		}
	}

	@SubscribeEvent
	public static void onLogin(PlayerEvent.PlayerLoggedInEvent event) {
		if (!(event.getEntity() instanceof ServerPlayer player))
			return;
		ArenaSavedData data = ArenaSavedData.get(player.f_8924_);
		for (ArenaRecord record : data.records()) {
			ArenaReturnPoint point = record.participants.get(player.m_20148_());
			if (point == null || point.dead || point.returned)
				continue;
			// A returning participant is sent back into the arena only while it is active. While
			// preparing or generating they are left for the move into the arena. In any other
			// phase they are returned to their saved position at once.
			if (record.phase == ArenaPhase.ACTIVE) {
				ServerLevel arena = player.f_8924_.m_129880_(ARENA_LEVEL);
				if (arena != null)
					player.m_8999_(arena, record.centerX + 0.5, 66.0, record.centerZ + 0.5, player.m_146908_(), player.m_146909_());
			} else if (record.phase != ArenaPhase.PREPARING && record.phase != ArenaPhase.GENERATING) {
				// This returns every pending participant of the record who can be found, not only
				// the player who logged in.
				restoreParticipants(player.f_8924_, record);
			}
		}
		data.m_77762_();
	}

	@SubscribeEvent
	public static void onServerStarted(ServerStartedEvent event) {
		ArenaSavedData data = ArenaSavedData.get(event.getServer());
		ServerLevel arena = event.getServer().m_129880_(ARENA_LEVEL);
		for (ArenaRecord record : data.records()) {
			if (record.phase == ArenaPhase.COMPLETE)
				continue;
			// On startup every unfinished record, active ones included, goes straight to
			// RESTORING. Its chunks are forced again so the later clearing pass can run.
			setPhase(record, ArenaPhase.RESTORING);
			if (arena != null)
				forceChunks(arena, record, true);
		}
		data.m_77762_();
	}

	@SubscribeEvent
	public static void onBreak(BlockEvent.BreakEvent event) {
		// Cancels every block break inside the arena dimension, so players cannot dig out of a
		// shell.
		if (event.getLevel() instanceof ServerLevel level && level.m_46472_().equals(ARENA_LEVEL))
			event.setCanceled(true);
	}

	@SubscribeEvent
	public static void onExplosion(ExplosionEvent.Detonate event) {
		// Empties the affected block list, so explosions in the arena dimension destroy no blocks.
		if (event.getLevel().m_46472_().equals(ARENA_LEVEL))
			event.getAffectedBlocks().clear();
	}

	/**
	 * Private constructor; the class is used only through its static methods and event handlers.
	 */
	private TemporaryArenaManager() {
	}
}
