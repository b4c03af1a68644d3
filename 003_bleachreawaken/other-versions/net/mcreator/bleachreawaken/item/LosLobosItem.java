/*
 * Turns a sword into a Hollow-only weapon with seven right-click abilities, chosen by shift-using
 * it. The current mode and a ready-at game time for each mode are stored in the stack's tag.
 * Abilities that play out over time schedule their steps through
 * BleachReawakenMod.queueServerWork. Summoned wolves are tracked in a static map from owner UUID
 * to wolf UUIDs, and the nested Events class moves, expires and detonates them at the end of each
 * server tick. The same tick runs tickDualWield: holding one pistol fills the other hand with a
 * generated copy sharing a pair id, saves the worn armor into the player's persisted data and
 * equips a generated outfit, and a broken pair undoes all of this.
 */
package net.mcreator.bleachreawaken.item;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import net.mcreator.bleachreawaken.BleachReawakenMod;
import net.mcreator.bleachreawaken.integration.BleachAwakenPlayerAccess;
import net.mcreator.bleachreawaken.registry.ReawakenItems;
import net.mcreator.bleachreawaken.registry.ReawakenSounds;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Vector3f;

/**
 * Besides the abilities, the class holds the pairing and outfit helpers that the tick and event
 * handlers below call.
 */
public class LosLobosItem extends SwordItem {
	private static final String MODE_TAG = "LosLobosMode";
	/**
	 * A mode index is appended to this key, so the Sonido cooldown (mode 5) is stored under
	 * "LosLobosCooldown5". The value is an absolute game time, not a remaining count.
	 */
	private static final String COOLDOWN_PREFIX = "LosLobosCooldown";
	/**
	 * The next three keys go into each summoned wolf's persistent data. isLosLobosWolf treats the
	 * presence of the owner UUID as the mark of a summoned wolf.
	 */
	private static final String WOLF_OWNER_TAG = "LosLobosOwner";
	private static final String WOLF_EXPIRE_TAG = "LosLobosExpire";
	private static final String WOLF_EXPLOSIVE_TAG = "LosLobosExplosive";
	/**
	 * Pair id and generated flag written onto pistol stacks by tagPistol; both pistols of an
	 * active pair carry the same random UUID string.
	 */
	private static final String PAIR_TAG = "BleachReawakenLosLobosPair";
	private static final String GENERATED_TAG = "BleachReawakenLosLobosGenerated";
	/**
	 * Root compound inside the player's persisted data, read through losLobosData. It holds the
	 * active flag, the active pair id and the four saved armor stacks.
	 */
	private static final String ROOT_TAG = "BleachReawakenLosLobosState";
	private static final String ACTIVE_TAG = "Active";
	private static final String ACTIVE_PAIR_TAG = "Pair";
	private static final String STORED_HEAD_TAG = "StoredHead";
	private static final String STORED_CHEST_TAG = "StoredChest";
	private static final String STORED_LEGS_TAG = "StoredLegs";
	private static final String STORED_FEET_TAG = "StoredFeet";
	private static final String ARMOR_GENERATED_TAG = "BleachReawakenLosLobosArmor";
	/**
	 * The first Metralleta pulse fires 120 ticks after the cast and the rest follow every 3 ticks,
	 * so pulse 39 lands at 120 + 39 * 3 = 237 ticks.
	 */
	private static final int METRALLETA_CHARGE_TICKS = 120;
	private static final int METRALLETA_DURATION_TICKS = 120;
	private static final int METRALLETA_INTERVAL_TICKS = 3;
	/**
	 * Modes are 0 to 6; mode 0 and any value the switches do not match fall through to Blue Cero.
	 */
	private static final int MODE_COUNT = 7;
	/**
	 * Shared by the use handlers and the tick handler, which all run on the server thread. An
	 * owner's entry is removed once its list is empty, or when the owner leaves, dies or changes
	 * dimension.
	 */
	private static final ConcurrentMap<UUID, List<UUID>> SUMMONED_WOLVES = new ConcurrentHashMap<>();
	/**
	 * Dust colors as RGB floats in 0..1 plus a particle scale.
	 */
	private static final DustParticleOptions BLUE = new DustParticleOptions(new Vector3f(0.10F, 0.58F, 1.0F), 1.10F);
	private static final DustParticleOptions PALE_BLUE = new DustParticleOptions(new Vector3f(0.55F, 0.90F, 1.0F), 1.00F);
	private static final DustParticleOptions DARK_BLUE = new DustParticleOptions(new Vector3f(0.02F, 0.08F, 0.28F), 1.35F);
	private static final DustParticleOptions BLACK_BLUE = new DustParticleOptions(new Vector3f(0.0F, 0.01F, 0.08F), 1.45F);

	public LosLobosItem(Item.Properties properties) {
		// Stack size 1 and 1700 durability. Attack damage bonus 5 and speed modifier -2.0 are
		// applied on top of the netherite tier.
		super(Tiers.NETHERITE, 5, -2.0F, properties.stacksTo(1).durability(1700).fireResistant().rarity(net.minecraft.world.item.Rarity.EPIC));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.getItemInHand(hand);
		if (level.isClientSide)
			return InteractionResultHolder.success(stack);
		if (!BleachAwakenPlayerAccess.isHollow(player)) {
			player.displayClientMessage(Component.literal("Los Lobos answers only Hollow or Arrancar reiatsu."), true);
			return InteractionResultHolder.fail(stack);
		}
		// Shift-use cycles the mode, wrapping 6 back to 0. The new mode is also copied to the held
		// counterpart pistol, so both hands show the same release.
		if (player.isShiftKeyDown()) {
			int next = (stack.getOrCreateTag().getInt(MODE_TAG) + 1) % MODE_COUNT;
			stack.getOrCreateTag().putInt(MODE_TAG, next);
			if (player instanceof ServerPlayer serverPlayer)
				copyModeToCounterpart(serverPlayer, stack, next);
			player.displayClientMessage(Component.literal("Los Lobos: " + modeName(next)), true);
			return InteractionResultHolder.success(stack);
		}
		if (!(level instanceof ServerLevel serverLevel))
			return InteractionResultHolder.pass(stack);
		// A stack without the tag reads 0, so a fresh pistol starts on Blue Cero with no
		// cooldowns.
		int mode = stack.getOrCreateTag().getInt(MODE_TAG) % MODE_COUNT;
		long now = serverLevel.getGameTime();
		long readyAt = stack.getOrCreateTag().getLong(COOLDOWN_PREFIX + mode);
		// A missing cooldown key reads 0, so a mode that was never used is always ready.
		if (readyAt > now) {
			// The remaining time is rounded up to whole seconds. 21 ticks left gives (21 + 19) /
			// 20 = 2s, and 20 ticks gives 1s.
			player.displayClientMessage(Component.literal(modeName(mode) + " ready in " + ((readyAt - now + 19L) / 20L) + "s"), true);
			return InteractionResultHolder.fail(stack);
		}
		boolean used = switch (mode) {
			case 1 -> ceroMetralleta(serverLevel, player);
			case 2 -> ceroOscuras(serverLevel, player);
			case 3 -> summonWolves(serverLevel, player, false, 4);
			case 4 -> explodingWolves(serverLevel, player);
			case 5 -> sonido(serverLevel, player);
			case 6 -> finalHunt(serverLevel, player);
			default -> blueCero(serverLevel, player);
		};
		// An ability that returns false costs no cooldown and no durability.
		if (!used)
			return InteractionResultHolder.fail(stack);
		// The cooldown is stored per mode, so switching modes lets another ability fire while this
		// one recharges.
		stack.getOrCreateTag().putLong(COOLDOWN_PREFIX + mode, now + cooldown(mode));
		// This 6-tick item cooldown is separate from the per-mode one and blocks every mode
		// briefly after any successful use.
		player.getCooldowns().addCooldown(this, 6);
		player.swing(hand, true);
		// Sonido costs no durability, Final Hunt costs 6 and every other mode costs 2.
		if (mode != 5)
			stack.hurtAndBreak(mode == 6 ? 6 : 2, player, user -> user.broadcastBreakEvent(hand));
		return InteractionResultHolder.consume(stack);
	}

	@Override
	public boolean isFoil(ItemStack stack) {
		return true;
	}

	@Override
	public void appendHoverText(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
		tooltip.add(Component.literal("Shift: Switch Los Lobos release"));
		tooltip.add(Component.literal(modeName(stack.getOrCreateTag().getInt(MODE_TAG) % MODE_COUNT)));
	}

	/**
	 * Values are ticks at 20 per second, so Final Hunt's 1000 ticks is 50 seconds.
	 */
	private static int cooldown(int mode) {
		return switch (mode) {
			case 1 -> 160; // Cero Metralleta
			case 2 -> 320; // Cero Oscuras
			case 3 -> 420; // Los Lobos
			case 4 -> 360; // Exploding Wolves
			case 5 -> 50; // Sonido
			case 6 -> 1000; // Final Hunt
			default -> 90; // Blue Cero
		};
	}

	private static String modeName(int mode) {
		return switch (mode) {
			case 1 -> "Cero Metralleta";
			case 2 -> "Cero Oscuras";
			case 3 -> "Los Lobos Summon";
			case 4 -> "Exploding Wolves";
			case 5 -> "Sonido";
			case 6 -> "Los Lobos: Final Hunt";
			default -> "Blue Cero";
		};
	}

	/**
	 * Fires a 38-block hitscan beam with a 0.72 hit radius. The one-element array receives the
	 * first creature hit, and that creature takes 28 damage plus 50 ticks of Slowness I. The flash
	 * is drawn at the block or entity impact even when nothing is hit.
	 */
	private static boolean blueCero(ServerLevel level, Player player) {
		Vec3 start = muzzle(player);
		Vec3 forward = player.getLookAngle().normalize();
		LivingEntity[] hitTarget = new LivingEntity[1];
		Vec3 impact = traceBeam(level, player, start, forward, 38.0, 0.72, hitTarget);
		drawLine(level, start, impact, BLUE, ParticleTypes.ELECTRIC_SPARK, 42, 0.08);
		spawnRing(level, start.add(forward.scale(1.0)), forward, 1.10, 28, BLUE);
		level.playSound(null, player.blockPosition(), ceroSound(), SoundSource.PLAYERS, 0.65F, 1.0F);
		if (hitTarget[0] != null) {
			hitTarget[0].hurt(player.damageSources().indirectMagic(player, player), 28.0F);
			hitTarget[0].addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 50, 0));
		}
		level.sendParticles(ParticleTypes.FLASH, impact.x, impact.y, impact.z, 1, 0, 0, 0, 0);
		return true;
	}

	/**
	 * Only the sounds play at cast time. The 40 pulses are queued, and each one aims from wherever
	 * the player is looking when it runs.
	 */
	private static boolean ceroMetralleta(ServerLevel level, Player player) {
		level.playSound(null, player.blockPosition(), ReawakenSounds.CERO_METRALLETA.get(), SoundSource.PLAYERS, 1.65F, 1.0F);
		level.playSound(null, player.blockPosition(), SoundEvents.BEACON_ACTIVATE, SoundSource.PLAYERS, 0.18F, 1.85F);
		int pulses = 40;
		for (int i = 0; i < pulses; i++) {
			int delay = METRALLETA_CHARGE_TICKS + i * METRALLETA_INTERVAL_TICKS;
			// The loop variable is copied into an effectively final local so the lambda can
			// capture it.
			int pulse = i;
			BleachReawakenMod.queueServerWork(delay, () -> {
				// Each queued pulse checks again that the player is alive and still in a server
				// level, because it runs up to 237 ticks later.
				if (player.isAlive() && player.level() instanceof ServerLevel active)
					metralletaWallPulse(active, player, pulse);
			});
		}
		return true;
	}

	/**
	 * Draws a 7-by-3 grid of beam lanes and then applies one box-shaped damage pass. Visual lanes
	 * stop at blocks, but damageMetralletaWall does not trace blocks.
	 */
	private static void metralletaWallPulse(ServerLevel level, Player player, int pulse) {
		Vec3 forward = player.getLookAngle().normalize();
		Vec3 right = stableRight(forward);
		Vec3 up = right.cross(forward).normalize();
		Vec3 leftMuzzle = muzzle(player, -0.32);
		Vec3 rightMuzzle = muzzle(player, 0.32);
		double range = 34.0;
		int columns = 7;
		int rows = 3;
		for (int row = 0; row < rows; row++) {
			// Rows sit at -0.55, 0 and +0.55. Columns sit at (column - 3) * 0.55, from -1.65 to
			// +1.65.
			double vertical = (row - 1) * 0.55;
			for (int column = 0; column < columns; column++) {
				double horizontal = (column - (columns - 1) * 0.5) * 0.55;
				// Even columns start at the left muzzle and odd columns at the right one, so lanes
				// alternate between the two pistols.
				Vec3 start = (column & 1) == 0 ? leftMuzzle : rightMuzzle;
				start = start.add(right.scale(horizontal * 0.18)).add(up.scale(vertical * 0.18));
				// Each lane fans out slightly. Column 0 leans -1.65 * 0.018 ≈ -0.03 toward the
				// right axis, which spreads it about 1 block sideways over the 34-block range.
				Vec3 laneForward = forward.add(right.scale(horizontal * 0.018)).add(up.scale(vertical * 0.012)).normalize();
				Vec3 end = start.add(laneForward.scale(range));
				BlockHitResult blockHit = level.clip(new ClipContext(start, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
				if (blockHit.getType() != HitResult.Type.MISS)
					end = blockHit.getLocation();
				// The color and spark patterns shift with the pulse index, so consecutive pulses
				// flicker rather than repeat.
				DustParticleOptions color = ((pulse + row + column) % 3 == 0) ? BLUE : PALE_BLUE;
				drawLine(level, start, end, color, ParticleTypes.ELECTRIC_SPARK, 18, 0.045);
				if (((row + column + pulse) % 4) == 0)
					level.sendParticles(ParticleTypes.END_ROD, start.x, start.y, start.z, 2, 0.04, 0.04, 0.04, 0.01);
				if (blockHit.getType() != HitResult.Type.MISS && ((row + column) % 5) == 0)
					level.sendParticles(ParticleTypes.FLASH, end.x, end.y, end.z, 1, 0, 0, 0, 0);
			}
		}
		// The muzzle rings widen 0.03 per pulse, from 0.55 on pulse 0 to 1.72 on pulse 39.
		spawnRing(level, leftMuzzle.add(forward.scale(0.7)), forward, 0.55 + pulse * 0.03, 20, PALE_BLUE);
		spawnRing(level, rightMuzzle.add(forward.scale(0.7)), forward, 0.55 + pulse * 0.03, 20, PALE_BLUE);
		// Each pulse deals 4 damage to everything in a 34-block box that reaches 3.15 blocks to
		// each side and 1.30 up and down. It starts 1.2 blocks ahead of the eyes.
		damageMetralletaWall(level, player, player.getEyePosition().add(forward.scale(1.2)), forward, right, up, range, 3.15, 1.30, 4.0F);
	}

	/**
	 * Draws seven charge rings at ticks 0, 4, ..., 24 around the point fixed at cast time, then
	 * fires at tick 28 along the player's aim at that moment.
	 */
	private static boolean ceroOscuras(ServerLevel level, Player player) {
		Vec3 start = muzzle(player);
		Vec3 forward = player.getLookAngle().normalize();
		Vec3 charge = start.add(forward.scale(1.2));
		for (int tick = 0; tick <= 24; tick += 4) {
			int delay = tick;
			BleachReawakenMod.queueServerWork(delay, () -> {
				if (player.level() instanceof ServerLevel active) {
					// Ring radius grows with the delay: 1.20 at tick 0 and 1.20 + 24 * 0.035 =
					// 2.04 at tick 24.
					spawnRing(active, charge, forward, 1.20 + delay * 0.035, 32, DARK_BLUE);
					active.sendParticles(ParticleTypes.REVERSE_PORTAL, charge.x, charge.y, charge.z, 16, 0.4, 0.4, 0.4, 0.04);
				}
			});
		}
		BleachReawakenMod.queueServerWork(28, () -> {
			if (!player.isAlive() || !(player.level() instanceof ServerLevel active))
				return;
			Vec3 fireStart = muzzle(player);
			Vec3 fireForward = player.getLookAngle().normalize();
			// traceBeam is used here only to find the end point, which is the first block or the
			// nearest creature within 1.2 blocks of the beam.
			Vec3 impact = traceBeam(active, player, fireStart, fireForward, 48.0, 1.20, null);
			drawLine(active, fireStart, impact, DARK_BLUE, ParticleTypes.SONIC_BOOM, 58, 0.18);
			drawLine(active, fireStart.add(stableRight(fireForward).scale(0.28)), impact, BLACK_BLUE, ParticleTypes.REVERSE_PORTAL, 42, 0.12);
			// Everything in a 2.1-radius cylinder up to the impact takes 42 damage, knockback and
			// Slowness III.
			damageCylinder(active, player, fireStart, fireForward, fireStart.distanceTo(impact), 2.10, 42.0F, true);
			// ExplosionInteraction.NONE gives the blast its damage and effects without breaking
			// blocks.
			active.explode(player, impact.x, impact.y, impact.z, 2.2F, net.minecraft.world.level.Level.ExplosionInteraction.NONE);
			active.playSound(null, BlockPos.containing(impact), ceroSound(), SoundSource.PLAYERS, 0.70F, 0.75F);
		});
		level.playSound(null, player.blockPosition(), SoundEvents.RESPAWN_ANCHOR_CHARGE, SoundSource.PLAYERS, 1.0F, 0.75F);
		return true;
	}

	/**
	 * Dead or missing ids are pruned first so the owner's list does not grow with stale UUIDs.
	 * computeIfAbsent then creates the list for a first summon.
	 */
	private static boolean summonWolves(ServerLevel level, Player player, boolean explosive, int count) {
		cleanupOwner(player.getUUID(), level);
		List<UUID> wolves = SUMMONED_WOLVES.computeIfAbsent(player.getUUID(), id -> new ArrayList<>());
		Vec3 forward = player.getLookAngle().normalize();
		Vec3 right = stableRight(forward);
		for (int i = 0; i < count; i++) {
			Wolf wolf = EntityType.WOLF.create(level);
			if (wolf == null)
				continue;
			// Wolves spread sideways around the aim line: for count 4, side offsets are -2.025,
			// -0.675, 0.675 and 2.025. Odd-indexed wolves stand 0.55 blocks further forward.
			double side = (i - (count - 1) * 0.5) * 1.35;
			Vec3 pos = player.position().add(forward.scale(1.6 + (i % 2) * 0.55)).add(right.scale(side));
			// Height comes from the player's feet rather than the forward offset, so looking up or
			// down does not lift or sink the wolves.
			wolf.moveTo(pos.x, player.getY() + 0.1, pos.z, player.getYRot(), 0.0F);
			wolf.setTame(true);
			wolf.setOwnerUUID(player.getUUID());
			wolf.setOrderedToSit(false);
			wolf.getPersistentData().putUUID(WOLF_OWNER_TAG, player.getUUID());
			// Explosive wolves expire after 180 ticks and normal ones after 420. The tick handler
			// compares this absolute time with the level clock.
			wolf.getPersistentData().putLong(WOLF_EXPIRE_TAG, level.getGameTime() + (explosive ? 180L : 420L));
			wolf.getPersistentData().putBoolean(WOLF_EXPLOSIVE_TAG, explosive);
			// The speed and strength effects last 10 ticks longer than the wolf, at amplifier 2
			// for explosive wolves and 1 otherwise.
			wolf.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, explosive ? 190 : 430, explosive ? 2 : 1, false, true));
			wolf.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, explosive ? 190 : 430, explosive ? 2 : 1, false, true));
			if (wolf.getAttribute(net.minecraft.world.entity.ai.attributes.Attributes.MAX_HEALTH) != null)
				wolf.getAttribute(net.minecraft.world.entity.ai.attributes.Attributes.MAX_HEALTH).setBaseValue(24.0);
			if (wolf.getAttribute(net.minecraft.world.entity.ai.attributes.Attributes.ATTACK_DAMAGE) != null)
				wolf.getAttribute(net.minecraft.world.entity.ai.attributes.Attributes.ATTACK_DAMAGE).setBaseValue(explosive ? 10.0 : 7.0);
			// Health is set after the max-health base value is raised, so the wolf spawns at the
			// full 24.
			wolf.setHealth(24.0F);
			level.addFreshEntity(wolf);
			// Only wolves that were actually created and added are tracked; a null from create is
			// skipped and leaves fewer wolves.
			wolves.add(wolf.getUUID());
			level.sendParticles(PALE_BLUE, pos.x, pos.y + 0.6, pos.z, 24, 0.35, 0.45, 0.35, 0.03);
		}
		level.playSound(null, player.blockPosition(), SoundEvents.WOLF_HOWL, SoundSource.PLAYERS, 1.0F, 1.35F);
		return true;
	}

	/**
	 * With no live wolves this summons five explosive ones. Otherwise every live wolf of the owner
	 * is detonated at once, whether explosive or not.
	 */
	private static boolean explodingWolves(ServerLevel level, Player player) {
		List<Wolf> existing = activeWolves(level, player.getUUID());
		if (existing.isEmpty()) {
			summonWolves(level, player, true, 5);
		} else {
			for (Wolf wolf : existing)
				wolfBurst(level, player, wolf);
		}
		level.playSound(null, player.blockPosition(), SoundEvents.RESPAWN_ANCHOR_CHARGE, SoundSource.PLAYERS, 0.9F, 1.45F);
		return true;
	}

	/**
	 * Dashes up to 13 blocks along the aim. A block hit pulls the target back 1 block from the
	 * surface before a collision-free spot is searched.
	 */
	private static boolean sonido(ServerLevel level, Player player) {
		Vec3 eye = player.getEyePosition();
		Vec3 forward = player.getLookAngle().normalize();
		Vec3 target = eye.add(forward.scale(13.0));
		BlockHitResult blockHit = level.clip(new ClipContext(eye, target, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
		if (blockHit.getType() != HitResult.Type.MISS)
			target = blockHit.getLocation().subtract(forward.scale(1.0));
		// Lowering the point by 55% of the eye height brings the player's body, not the eyes, to
		// the aimed spot.
		Vec3 safe = findSafeTeleport(level, player, target.subtract(0.0, player.getEyeHeight() * 0.55, 0.0), forward);
		drawLine(level, player.position().add(0.0, 0.8, 0.0), safe.add(0.0, 0.8, 0.0), PALE_BLUE, ParticleTypes.ELECTRIC_SPARK, 24, 0.08);
		// If no free spot is found, findSafeTeleport returns the current position, so the dash
		// happens in place and still costs its cooldown.
		player.teleportTo(safe.x, safe.y, safe.z);
		player.resetFallDistance();
		level.sendParticles(ParticleTypes.CLOUD, safe.x, safe.y + 0.4, safe.z, 18, 0.25, 0.35, 0.25, 0.02);
		level.playSound(null, BlockPos.containing(safe), ReawakenSounds.SONIDO.get(), SoundSource.PLAYERS, 1.0F, 1.25F);
		return true;
	}

	/**
	 * Marks up to 8 targets, summons six explosive wolves, sweeps rings and sparks for 64 ticks,
	 * then finishes at tick 72. Targets are held by UUID and looked up again in each callback, so
	 * ones that died or left the level are skipped.
	 */
	private static boolean finalHunt(ServerLevel level, Player player) {
		Vec3 center = player.position().add(0.0, 1.0, 0.0);
		List<LivingEntity> targets = findTargets(level, player, 34.0, 7.0, 8);
		// Fallback when nothing is in the 34-block path: up to 8 creatures within 6 blocks of the
		// point 26 blocks ahead, with no wall check.
		if (targets.isEmpty()) {
			Vec3 impact = player.getEyePosition().add(player.getLookAngle().normalize().scale(26.0));
			targets = level.getEntitiesOfClass(LivingEntity.class, new AABB(impact, impact).inflate(6.0), LivingEntity::isAlive)
					.stream()
					.filter(candidate -> canDamage(player, candidate))
					.limit(8)
					.toList();
		}
		List<UUID> targetIds = targets.stream().map(Entity::getUUID).toList();
		for (LivingEntity target : targets) {
			// Slowness amplifier 6 for 90 ticks covers the whole sequence up to the tick-72
			// finisher.
			target.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 90, 6));
			target.addEffect(new MobEffectInstance(MobEffects.GLOWING, 90, 0));
		}
		summonWolves(level, player, true, 6);
		level.playSound(null, player.blockPosition(), SoundEvents.WITHER_SPAWN, SoundSource.PLAYERS, 0.9F, 1.45F);
		// Seventeen callbacks at ticks 0, 4, ..., 64. The ring center stays where the player stood
		// at cast time.
		for (int tick = 0; tick <= 64; tick += 4) {
			int delay = tick;
			BleachReawakenMod.queueServerWork(delay, () -> {
				if (!player.isAlive() || !(player.level() instanceof ServerLevel active))
					return;
				Vec3 forward = player.getLookAngle().normalize();
				spawnRing(active, center.add(0.0, 0.15 + delay * 0.012, 0.0), forward, 2.0 + delay * 0.035, 44, (delay % 8 == 0) ? DARK_BLUE : PALE_BLUE);
				for (UUID targetId : targetIds) {
					Entity entity = active.getEntity(targetId);
					if (!(entity instanceof LivingEntity living) || !living.isAlive())
						continue;
					Vec3 targetCenter = living.position().add(0.0, living.getBbHeight() * 0.55, 0.0);
					// Spark lines start at random points 4.5 to 7.5 blocks above the center, with
					// a Gaussian horizontal spread of about 5 blocks.
					Vec3 start = center.add(active.random.nextGaussian() * 5.0, 4.5 + active.random.nextDouble() * 3.0, active.random.nextGaussian() * 5.0);
					drawLine(active, start, targetCenter, (delay % 12 == 0) ? BLUE : PALE_BLUE, ParticleTypes.ELECTRIC_SPARK, 14, 0.04);
					// Damage applies only at ticks 44, 52 and 60, which gives 3 * 12 = 36 before
					// the 48-damage finisher.
					if (delay >= 44 && delay % 8 == 4)
						living.hurt(player.damageSources().indirectMagic(player, player), 12.0F);
				}
			});
		}
		BleachReawakenMod.queueServerWork(72, () -> {
			if (!(player.level() instanceof ServerLevel active))
				return;
			for (UUID targetId : targetIds) {
				Entity entity = active.getEntity(targetId);
				if (entity instanceof LivingEntity living && living.isAlive()) {
					Vec3 targetCenter = living.position().add(0.0, living.getBbHeight() * 0.5, 0.0);
					living.hurt(player.damageSources().indirectMagic(player, player), 48.0F);
					active.explode(player, targetCenter.x, targetCenter.y, targetCenter.z, 1.8F, net.minecraft.world.level.Level.ExplosionInteraction.NONE);
				}
			}
			active.playSound(null, player.blockPosition(), SoundEvents.WARDEN_SONIC_BOOM, SoundSource.PLAYERS, 1.2F, 1.35F);
		});
		return true;
	}

	/**
	 * Returns the beam's end point: the first block hit, or the nearest valid creature along the
	 * beam if one comes earlier. That creature goes into targetOut[0], which may be null or empty
	 * when the caller only needs the point. direction must be normalized so that along-distances
	 * are in blocks.
	 */
	private static Vec3 traceBeam(ServerLevel level, Player player, Vec3 start, Vec3 direction, double range, double hitRadius, LivingEntity[] targetOut) {
		Vec3 maxEnd = start.add(direction.scale(range));
		BlockHitResult blockHit = level.clip(new ClipContext(start, maxEnd, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
		Vec3 impact = blockHit.getType() == HitResult.Type.MISS ? maxEnd : blockHit.getLocation();
		double maxDistance = start.distanceTo(impact);
		LivingEntity best = null;
		double bestAlong = maxDistance;
		// Broad-phase box around the beam, padded by the hit radius plus 1.5 so wide mobs near the
		// line are still returned.
		AABB area = new AABB(start, start.add(direction.scale(maxDistance))).inflate(hitRadius + 1.5);
		for (LivingEntity target : level.getEntitiesOfClass(LivingEntity.class, area, LivingEntity::isAlive)) {
			if (!canDamage(player, target))
				continue;
			// Positions are taken relative to start at 55% of the target's height; the dot product
			// gives the distance along the beam.
			Vec3 center = target.position().add(0.0, target.getBbHeight() * 0.55, 0.0).subtract(start);
			double along = center.dot(direction);
			// bestAlong starts at the wall distance and shrinks with each hit. Targets behind the
			// beam, behind a wall or behind an already chosen target are skipped, so the nearest
			// hit wins.
			if (along <= 0.0 || along > bestAlong)
				continue;
			double side = center.subtract(direction.scale(along)).length();
			// Perpendicular distance from the beam axis is compared with the hit radius plus half
			// the target's width. For example, a target 0.9 off-axis with width 0.6 passes against
			// 0.72 + 0.3 = 1.02.
			if (side <= hitRadius + target.getBbWidth() * 0.5) {
				bestAlong = along;
				best = target;
				impact = start.add(direction.scale(along));
			}
		}
		if (targetOut != null && targetOut.length > 0)
			targetOut[0] = best;
		return impact;
	}

	/**
	 * Unlike traceBeam, this hits every valid creature in the cylinder rather than only the
	 * nearest one. The sideways tolerance adds the full bounding-box width, not half.
	 */
	private static void damageCylinder(ServerLevel level, Player player, Vec3 start, Vec3 forward, double range, double radius, float damage, boolean slow) {
		AABB area = new AABB(start, start.add(forward.scale(range))).inflate(radius + 1.0);
		for (LivingEntity target : level.getEntitiesOfClass(LivingEntity.class, area, LivingEntity::isAlive)) {
			if (!canDamage(player, target))
				continue;
			Vec3 center = target.position().add(0.0, target.getBbHeight() * 0.55, 0.0).subtract(start);
			double along = center.dot(forward);
			if (along <= 0.0 || along > range)
				continue;
			double side = center.subtract(forward.scale(along)).length();
			if (side <= radius + target.getBbWidth()) {
				target.hurt(player.damageSources().indirectMagic(player, player), damage);
				// hurtMarked makes the server send the changed velocity to the client, so the 0.35
				// forward and 0.12 upward push is visible right away.
				target.setDeltaMovement(target.getDeltaMovement().add(forward.scale(0.35)).add(0.0, 0.12, 0.0));
				target.hurtMarked = true;
				if (slow)
					target.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 80, 2));
			}
		}
	}

	/**
	 * Tests each creature against an oriented box built from the given forward, right and up axes,
	 * not a round cylinder. The padded AABB is only a coarse first filter.
	 */
	private static void damageMetralletaWall(ServerLevel level, Player player, Vec3 start, Vec3 forward, Vec3 right, Vec3 up, double range, double halfWidth, double halfHeight, float damage) {
		AABB area = new AABB(start, start.add(forward.scale(range))).inflate(halfWidth + 1.5, halfHeight + 1.5, halfWidth + 1.5);
		for (LivingEntity target : level.getEntitiesOfClass(LivingEntity.class, area, LivingEntity::isAlive)) {
			if (!canDamage(player, target))
				continue;
			Vec3 offset = target.position().add(0.0, target.getBbHeight() * 0.55, 0.0).subtract(start);
			double along = offset.dot(forward);
			if (along <= 0.0 || along > range)
				continue;
			double side = Math.abs(offset.dot(right));
			double height = Math.abs(offset.dot(up));
			// Vertical tolerance grows with target height: a 1.8-tall target passes up to 1.30 +
			// 0.63 = 1.93 blocks off the center plane.
			if (side <= halfWidth + target.getBbWidth() && height <= halfHeight + target.getBbHeight() * 0.35) {
				target.hurt(player.damageSources().indirectMagic(player, player), damage);
				target.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 28, 0, false, true));
				target.setDeltaMovement(target.getDeltaMovement().add(forward.scale(0.08)));
				target.hurtMarked = true;
			}
		}
	}

	/**
	 * Collects up to max creatures inside a cylinder of the given width along the player's view.
	 * Entries come in the order the level returns them, not sorted by distance.
	 */
	private static List<LivingEntity> findTargets(ServerLevel level, Player player, double range, double width, int max) {
		Vec3 eye = player.getEyePosition();
		Vec3 forward = player.getLookAngle().normalize();
		List<LivingEntity> found = new ArrayList<>();
		for (LivingEntity target : level.getEntitiesOfClass(LivingEntity.class, player.getBoundingBox().expandTowards(forward.scale(range)).inflate(width), LivingEntity::isAlive)) {
			if (!canDamage(player, target))
				continue;
			Vec3 offset = target.position().add(0.0, target.getBbHeight() * 0.55, 0.0).subtract(eye);
			double along = offset.dot(forward);
			if (along <= 0.0 || along > range)
				continue;
			double side = offset.subtract(forward.scale(along)).length();
			if (side <= width + target.getBbWidth()) {
				found.add(target);
				// The loop stops at max, so any further candidates are never examined.
				if (found.size() >= max)
					break;
			}
		}
		return found;
	}

	/**
	 * Picks the closest valid creature within radius of center, ignoring Los Lobos wolves so
	 * summoned wolves never hunt each other. bestDistance starts at radius squared, so the cubic
	 * search box is narrowed to a sphere.
	 */
	private static LivingEntity nearestTarget(ServerLevel level, Player owner, Vec3 center, double radius) {
		LivingEntity best = null;
		double bestDistance = radius * radius;
		for (LivingEntity target : level.getEntitiesOfClass(LivingEntity.class, new AABB(center, center).inflate(radius), LivingEntity::isAlive)) {
			if (!canDamage(owner, target) || isLosLobosWolf(target))
				continue;
			double distance = target.distanceToSqr(center);
			if (distance < bestDistance) {
				bestDistance = distance;
				best = target;
			}
		}
		return best;
	}

	private static Vec3 muzzle(Player player) {
		return muzzle(player, 0.32);
	}

	/**
	 * The muzzle point is 0.85 blocks ahead of the eyes, 0.18 below them and offset sideways by
	 * sideOffset; negative values move it to the left.
	 */
	private static Vec3 muzzle(Player player, double sideOffset) {
		Vec3 forward = player.getLookAngle().normalize();
		Vec3 right = stableRight(forward);
		return player.getEyePosition().add(forward.scale(0.85)).add(right.scale(sideOffset)).add(0.0, -0.18, 0.0);
	}

	private static Vec3 spread(Vec3 forward, ServerLevel level, double amount) {
		Vec3 right = stableRight(forward);
		Vec3 up = right.cross(forward).normalize();
		return forward.add(right.scale((level.random.nextDouble() - 0.5) * amount)).add(up.scale((level.random.nextDouble() - 0.5) * amount)).normalize();
	}

	private static Vec3 stableRight(Vec3 forward) {
		// forward × (0,1,0) gives the player's right: facing +Z yields (-1,0,0). When looking
		// almost straight up or down the product is near zero, so +X is used to avoid normalizing
		// a zero vector.
		Vec3 right = forward.cross(new Vec3(0, 1, 0));
		return right.lengthSqr() < 0.001 ? new Vec3(1, 0, 0) : right.normalize();
	}

	/**
	 * Tries the target and then up to seven points stepping 0.65 blocks back toward the player, at
	 * most 4.55 blocks in total. The first spot where the player's moved bounding box collides
	 * with nothing is returned.
	 */
	private static Vec3 findSafeTeleport(ServerLevel level, Player player, Vec3 target, Vec3 forward) {
		for (int i = 0; i < 8; i++) {
			Vec3 candidate = target.subtract(forward.scale(i * 0.65));
			Vec3 movement = candidate.subtract(player.position());
			if (level.noCollision(player, player.getBoundingBox().move(movement)))
				return candidate;
		}
		return player.position();
	}

	/**
	 * Points are placed at total + 1 evenly spaced positions including both ends, with at least 4
	 * segments. The extra particle goes on every third point, so points = 42 gives 43 dust and 15
	 * extra particles.
	 */
	private static void drawLine(ServerLevel level, Vec3 start, Vec3 end, DustParticleOptions dust, ParticleOptions extra, int points, double spread) {
		int total = Math.max(4, points);
		for (int i = 0; i <= total; i++) {
			Vec3 pos = start.lerp(end, i / (double) total);
			level.sendParticles(dust, pos.x, pos.y, pos.z, 1, spread, spread, spread, 0.0);
			if (i % 3 == 0)
				level.sendParticles(extra, pos.x, pos.y, pos.z, 1, spread * 0.5, spread * 0.5, spread * 0.5, 0.01);
		}
	}

	/**
	 * The circle lies in the plane perpendicular to normal, using stableRight and its cross
	 * product as axes. The points are evenly spaced and the first position is not repeated.
	 */
	private static void spawnRing(ServerLevel level, Vec3 center, Vec3 normal, double radius, int points, DustParticleOptions dust) {
		Vec3 right = stableRight(normal);
		Vec3 up = right.cross(normal).normalize();
		for (int i = 0; i < points; i++) {
			double angle = (Math.PI * 2.0 * i) / points;
			Vec3 pos = center.add(right.scale(Math.cos(angle) * radius)).add(up.scale(Math.sin(angle) * radius));
			level.sendParticles(dust, pos.x, pos.y, pos.z, 1, 0.015, 0.015, 0.015, 0.0);
		}
	}

	/**
	 * Deals 30 damage and Slowness II to valid creatures within a 3.2-block cube around the wolf,
	 * skipping the owner and all Los Lobos wolves, then removes the wolf. No real explosion is
	 * created, so blocks are untouched. The caller is responsible for dropping the wolf's id.
	 */
	private static void wolfBurst(ServerLevel level, Player owner, Wolf wolf) {
		Vec3 center = wolf.position().add(0.0, 0.5, 0.0);
		for (LivingEntity target : level.getEntitiesOfClass(LivingEntity.class, new AABB(center, center).inflate(3.2), LivingEntity::isAlive)) {
			if (canDamage(owner, target) && !isLosLobosWolf(target)) {
				target.hurt(owner.damageSources().indirectMagic(owner, owner), 30.0F);
				target.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 70, 1));
			}
		}
		level.playSound(null, BlockPos.containing(center), SoundEvents.GENERIC_EXPLODE, SoundSource.PLAYERS, 0.85F, 1.15F);
		level.sendParticles(ParticleTypes.ELECTRIC_SPARK, center.x, center.y, center.z, 55, 1.2, 1.0, 1.2, 0.12);
		wolf.discard();
	}

	/**
	 * Returns the owner's live wolves that are present in the given level. cleanupOwner runs first
	 * and prunes ids that do not resolve in this level, including wolves living in another
	 * dimension.
	 */
	private static List<Wolf> activeWolves(ServerLevel level, UUID ownerId) {
		cleanupOwner(ownerId, level);
		List<Wolf> wolves = new ArrayList<>();
		List<UUID> ids = SUMMONED_WOLVES.get(ownerId);
		if (ids == null)
			return wolves;
		for (UUID wolfId : ids) {
			Entity entity = level.getEntity(wolfId);
			if (entity instanceof Wolf wolf && wolf.isAlive())
				wolves.add(wolf);
		}
		return wolves;
	}

	/**
	 * Removes ids whose entity is missing, is not a wolf or is dead in the given level, and drops
	 * the owner's entry once it is empty.
	 */
	private static void cleanupOwner(UUID ownerId, ServerLevel level) {
		List<UUID> ids = SUMMONED_WOLVES.get(ownerId);
		if (ids == null)
			return;
		ids.removeIf(id -> {
			Entity entity = level.getEntity(id);
			return !(entity instanceof Wolf wolf) || !wolf.isAlive();
		});
		if (ids.isEmpty())
			SUMMONED_WOLVES.remove(ownerId);
	}

	private static net.minecraft.sounds.SoundEvent randomShotSound(ServerLevel level) {
		return ceroSound();
	}

	/**
	 * Looks up the sound under the "bleachawaken" namespace in the Forge sound registry and uses a
	 * vanilla beacon sound when the lookup returns null.
	 */
	private static net.minecraft.sounds.SoundEvent ceroSound() {
		net.minecraft.sounds.SoundEvent sound = net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
				.getValue(new net.minecraft.resources.ResourceLocation("bleachawaken", "cero"));
		return sound != null ? sound : SoundEvents.BEACON_POWER_SELECT;
	}

	private static boolean isLosLobosWolf(LivingEntity target) {
		return target instanceof Wolf && target.getPersistentData().hasUUID(WOLF_OWNER_TAG);
	}

	/**
	 * Counts as touching when the wolf's box, grown by 0.35 on every side, overlaps the target's
	 * box.
	 */
	private static boolean touchingEnemy(Wolf wolf, LivingEntity target) {
		return wolf.getBoundingBox().inflate(0.35).intersects(target.getBoundingBox());
	}

	/**
	 * Registered on the Forge event bus by the annotation; every handler is static.
	 */
	@Mod.EventBusSubscriber(modid = "bleachreawaken")
	public static final class Events {
		private Events() {
		}

		@SubscribeEvent
		public static void onServerTick(TickEvent.ServerTickEvent event) {
			if (event.phase != TickEvent.Phase.END)
				return;
			for (ServerPlayer player : event.getServer().getPlayerList().getPlayers())
				tickDualWield(player);
			Iterator<UUID> ownerIterator = SUMMONED_WOLVES.keySet().iterator();
			while (ownerIterator.hasNext()) {
				UUID ownerId = ownerIterator.next();
				Player owner = event.getServer().getPlayerList().getPlayer(ownerId);
				// Owners who are offline or dead lose all their wolves at once. The keySet
				// iterator of the concurrent map supports remove here.
				if (owner == null || !owner.isAlive()) {
					discardOwnerWolves(event, ownerId);
					ownerIterator.remove();
					continue;
				}
				List<UUID> ids = SUMMONED_WOLVES.get(ownerId);
				if (ids == null)
					continue;
				Iterator<UUID> wolfIterator = ids.iterator();
				while (wolfIterator.hasNext()) {
					UUID wolfId = wolfIterator.next();
					Entity entity = null;
					ServerLevel wolfLevel = null;
					// A wolf may be in any dimension, so each level is searched until its UUID
					// resolves.
					for (ServerLevel level : event.getServer().getAllLevels()) {
						entity = level.getEntity(wolfId);
						if (entity != null) {
							wolfLevel = level;
							break;
						}
					}
					if (!(entity instanceof Wolf wolf) || wolfLevel == null || !wolf.isAlive()) {
						wolfIterator.remove();
						continue;
					}
					long expire = wolf.getPersistentData().getLong(WOLF_EXPIRE_TAG);
					boolean explosive = wolf.getPersistentData().getBoolean(WOLF_EXPLOSIVE_TAG);
					// expire > 0 skips wolves whose tag is missing, since a missing long reads as
					// 0.
					if (expire > 0 && wolfLevel.getGameTime() > expire) {
						wolf.discard();
						wolfIterator.remove();
						continue;
					}
					// Wolves in another dimension from the owner, or more than 48 blocks away
					// (2304 squared), are removed.
					if (owner.level() != wolfLevel || owner.distanceToSqr(wolf) > 48.0 * 48.0) {
						wolf.discard();
						wolfIterator.remove();
						continue;
					}
					LivingEntity target = wolf.getTarget();
					// Only invalid targets are replaced: dead, the owner, a player when PvP is
					// off, or another Los Lobos wolf. Explosive wolves search 24 blocks and normal
					// ones 18.
					if (target == null || !target.isAlive() || !canDamage(owner, target) || isLosLobosWolf(target)) {
						target = nearestTarget(wolfLevel, owner, wolf.position(), explosive ? 24.0 : 18.0);
						if (target != null)
							wolf.setTarget(target);
						else
							wolf.setTarget(null);
					}
					if (target != null && target.isAlive()) {
						// Navigation is reissued every tick toward the target. Explosive wolves
						// run at 1.65 and detonate on contact, and their id is removed through
						// this iterator.
						wolf.getNavigation().moveTo(target, explosive ? 1.65 : 1.35);
						if (explosive && touchingEnemy(wolf, target)) {
							wolfBurst(wolfLevel, owner, wolf);
							wolfIterator.remove();
						}
					} else if (wolf.tickCount % 30 == 0) {
						wolf.getNavigation().moveTo(owner, 1.15);
					}
					if (wolf.tickCount % 8 == 0)
						wolfLevel.sendParticles(explosive ? BLUE : PALE_BLUE, wolf.getX(), wolf.getY() + 0.7, wolf.getZ(), 3, 0.18, 0.18, 0.18, 0.0);
				}
				// Drops the owner entry once every tracked wolf is gone.
				if (ids.isEmpty())
					ownerIterator.remove();
			}
		}

		@SubscribeEvent
		public static void onItemToss(ItemTossEvent event) {
			net.minecraft.world.entity.item.ItemEntity itemEntity = event.getEntity();
			ItemStack stack = itemEntity.getItem();
			if (!isGeneratedPairedLosLobos(stack))
				return;
			// A thrown generated pistol is destroyed instead of dropped, and the pair and outfit are
			// undone.
			itemEntity.discard();
			// broadcastChanges sends the emptied hands and restored armor to the client right
			// away.
			if (event.getPlayer() instanceof ServerPlayer serverPlayer) {
				// removeLosLobosHands clears every Los Lobos in either hand, not only generated
				// ones.
				removeLosLobosHands(serverPlayer);
				deactivateLosLobosState(serverPlayer, true);
				serverPlayer.containerMenu.broadcastChanges();
			}
		}

		@SubscribeEvent
		public static void onLogout(PlayerEvent.PlayerLoggedOutEvent event) {
			discardOwnerWolves(event, event.getEntity().getUUID());
			SUMMONED_WOLVES.remove(event.getEntity().getUUID());
		}

		@SubscribeEvent
		public static void onChangeDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
			discardOwnerWolves(event, event.getEntity().getUUID());
			SUMMONED_WOLVES.remove(event.getEntity().getUUID());
		}

		@SubscribeEvent
		public static void onDrops(net.minecraftforge.event.entity.living.LivingDropsEvent event) {
			if (event.getEntity() instanceof Player)
				event.getDrops().removeIf(drop -> isGeneratedPairedLosLobos(drop.getItem()) || isGeneratedStarrkArmor(drop.getItem()));
		}

		@SubscribeEvent
		public static void onDeath(LivingDeathEvent event) {
			if (!(event.getEntity() instanceof ServerPlayer player))
				return;
			discardOwnerWolves(event, player.getUUID());
			SUMMONED_WOLVES.remove(player.getUUID());
			removeLosLobosHands(player);
			deactivateLosLobosState(player, true);
		}

		@SubscribeEvent
		public static void onClone(PlayerEvent.Clone event) {
			if (!event.isWasDeath() || !(event.getEntity() instanceof ServerPlayer player))
				return;
			CompoundTag state = losLobosData(player);
			state.putBoolean(ACTIVE_TAG, false);
			state.remove(ACTIVE_PAIR_TAG);
			cleanupGeneratedStarrkInventory(player);
		}

		/**
		 * Does work only when given a ServerTickEvent. It discards every tracked wolf it can find
		 * in any level but leaves the map entry to the caller.
		 */
		private static void discardOwnerWolves(Event event, UUID ownerId) {
			if (!(event instanceof TickEvent.ServerTickEvent tickEvent))
				return;
			List<UUID> ids = SUMMONED_WOLVES.get(ownerId);
			if (ids == null)
				return;
			for (UUID wolfId : ids) {
				for (ServerLevel level : tickEvent.getServer().getAllLevels()) {
					Entity entity = level.getEntity(wolfId);
					if (entity instanceof Wolf wolf) {
						wolf.discard();
					}
				}
			}
		}

		private static void discardOwnerWolves(PlayerEvent event, UUID ownerId) {
			// On the client the server is null, so nothing is discarded.
			if (event.getEntity().level().getServer() == null)
				return;
			List<UUID> ids = SUMMONED_WOLVES.get(ownerId);
			if (ids == null)
				return;
			for (UUID wolfId : ids) {
				for (ServerLevel level : event.getEntity().level().getServer().getAllLevels()) {
					Entity entity = level.getEntity(wolfId);
					if (entity instanceof Wolf wolf) {
						wolf.discard();
					}
				}
			}
		}

		private static void discardOwnerWolves(LivingDeathEvent event, UUID ownerId) {
			if (event.getEntity().level().getServer() == null)
				return;
			List<UUID> ids = SUMMONED_WOLVES.get(ownerId);
			if (ids == null)
				return;
			for (UUID wolfId : ids) {
				for (ServerLevel level : event.getEntity().level().getServer().getAllLevels()) {
					Entity entity = level.getEntity(wolfId);
					if (entity instanceof Wolf wolf) {
						wolf.discard();
					}
				}
			}
		}
	}

	/**
	 * Called each server tick for every player. Generated copies outside the held slots are purged
	 * first. Inactive players holding a pistol get a pair, and an active pair survives only while
	 * both hands hold pistols with the stored pair id. Anything else tears the pair down. If a
	 * real pistol is still held, the next tick pairs it again under a new id.
	 */
	private static void tickDualWield(ServerPlayer player) {
		removePairedInventoryCopies(player);
		CompoundTag state = losLobosData(player);
		ItemStack main = player.getMainHandItem();
		ItemStack off = player.getOffhandItem();
		boolean mainLosLobos = isLosLobos(main);
		boolean offLosLobos = isLosLobos(off);
		if (!state.getBoolean(ACTIVE_TAG)) {
			if (mainLosLobos || offLosLobos)
				activateHeldPair(player, mainLosLobos ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND);
			else
				cleanupGeneratedStarrkInventory(player);
			return;
		}
		String activePair = state.getString(ACTIVE_PAIR_TAG);
		boolean mainMatches = mainLosLobos && activePair.equals(pairId(main));
		boolean offMatches = offLosLobos && activePair.equals(pairId(off));
		if (mainMatches && offMatches) {
			// While paired, the main-hand mode always wins and is copied to the offhand every
			// tick.
			int mode = getMode(main);
			off.getOrCreateTag().putInt(MODE_TAG, mode);
			cleanupGeneratedLosLobosInventory(player);
			cleanupGeneratedStarrkInventory(player);
			return;
		}
		if (mainLosLobos || offLosLobos)
			removeGeneratedLosLobosHands(player);
		deactivateLosLobosState(player, true);
		player.containerMenu.broadcastChanges();
	}

	/**
	 * Armor is saved before enforceStarrkArmor replaces it; the other order would save the
	 * generated outfit. A hand that does not hold a pistol is emptied into the inventory and given
	 * a generated copy of the source. A pistol already held is only tagged with the new pair id.
	 */
	private static void activateHeldPair(ServerPlayer player, InteractionHand sourceHand) {
		CompoundTag state = losLobosData(player);
		if (!state.getBoolean(ACTIVE_TAG)) {
			storeArmor(player, EquipmentSlot.HEAD, STORED_HEAD_TAG);
			storeArmor(player, EquipmentSlot.CHEST, STORED_CHEST_TAG);
			storeArmor(player, EquipmentSlot.LEGS, STORED_LEGS_TAG);
			storeArmor(player, EquipmentSlot.FEET, STORED_FEET_TAG);
		}
		ItemStack source = player.getItemInHand(sourceHand);
		// Falls back to the other hand if the requested hand no longer holds a pistol.
		if (!isLosLobos(source))
			source = sourceHand == InteractionHand.MAIN_HAND ? player.getOffhandItem() : player.getMainHandItem();
		String pair = UUID.randomUUID().toString();
		ItemStack main = player.getMainHandItem();
		ItemStack off = player.getOffhandItem();
		if (!isLosLobos(main)) {
			stashHand(player, InteractionHand.MAIN_HAND);
			// The copy keeps the source's whole tag, including mode and per-mode cooldowns, so
			// cooldowns cannot be dodged by switching hands.
			main = pairedCopy(source, pair, true);
			player.setItemInHand(InteractionHand.MAIN_HAND, main);
		} else {
			// Identity comparison: the source stack itself is tagged as not generated, and any
			// other pistol already in a hand is tagged as generated.
			tagPistol(main, pair, main != source);
		}
		if (!isLosLobos(off)) {
			stashHand(player, InteractionHand.OFF_HAND);
			off = pairedCopy(source, pair, true);
			player.setItemInHand(InteractionHand.OFF_HAND, off);
		} else {
			tagPistol(off, pair, off != source);
		}
		int mode = getMode(source);
		main.getOrCreateTag().putInt(MODE_TAG, mode);
		off.getOrCreateTag().putInt(MODE_TAG, mode);
		state.putBoolean(ACTIVE_TAG, true);
		state.putString(ACTIVE_PAIR_TAG, pair);
		enforceStarrkArmor(player);
		player.containerMenu.broadcastChanges();
	}

	/**
	 * Empty hands are left alone. The item is cleared from the hand first, then added to the
	 * inventory, and dropped at the player's feet if it does not fit.
	 */
	private static void stashHand(ServerPlayer player, InteractionHand hand) {
		ItemStack stack = player.getItemInHand(hand);
		if (stack.isEmpty())
			return;
		ItemStack copy = stack.copy();
		player.setItemInHand(hand, ItemStack.EMPTY);
		if (!player.addItem(copy))
			player.drop(copy, false);
	}

	/**
	 * A source that is not a pistol gives a fresh pistol with default mode; either way the count
	 * is forced to 1.
	 */
	private static ItemStack pairedCopy(ItemStack source, String pair, boolean generated) {
		ItemStack copy = isLosLobos(source) ? source.copy() : new ItemStack(ReawakenItems.LOS_LOBOS.get());
		copy.setCount(1);
		tagPistol(copy, pair, generated);
		return copy;
	}

	private static void tagPistol(ItemStack stack, String pair, boolean generated) {
		CompoundTag tag = stack.getOrCreateTag();
		tag.putString(PAIR_TAG, pair);
		tag.putBoolean(GENERATED_TAG, generated);
	}

	private static void removeLosLobosHands(ServerPlayer player) {
		if (isLosLobos(player.getMainHandItem()))
			player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
		if (isLosLobos(player.getOffhandItem()))
			player.setItemInHand(InteractionHand.OFF_HAND, ItemStack.EMPTY);
	}

	private static void removePairedInventoryCopies(ServerPlayer player) {
		cleanupGeneratedLosLobosInventory(player);
	}

	/**
	 * Skips the selected hotbar slot so the main-hand copy survives. The offhand loop starts at
	 * index 1, leaving the offhand slot itself (index 0) alone.
	 */
	private static void cleanupGeneratedLosLobosInventory(ServerPlayer player) {
		int selected = player.getInventory().selected;
		for (int slot = 0; slot < player.getInventory().items.size(); slot++) {
			if (slot == selected)
				continue;
			ItemStack stack = player.getInventory().items.get(slot);
			if (isGeneratedPairedLosLobos(stack))
				player.getInventory().items.set(slot, ItemStack.EMPTY);
		}
		for (int slot = 1; slot < player.getInventory().offhand.size(); slot++) {
			ItemStack stack = player.getInventory().offhand.get(slot);
			if (isGeneratedPairedLosLobos(stack))
				player.getInventory().offhand.set(slot, ItemStack.EMPTY);
		}
	}

	private static void removeGeneratedLosLobosHands(ServerPlayer player) {
		if (isGeneratedPairedLosLobos(player.getMainHandItem()))
			player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
		if (isGeneratedPairedLosLobos(player.getOffhandItem()))
			player.setItemInHand(InteractionHand.OFF_HAND, ItemStack.EMPTY);
	}

	/**
	 * An unpaired source has a blank id, so the mode goes to any pistol in either hand. A paired
	 * source updates only pistols with the same pair id.
	 */
	private static void copyModeToCounterpart(ServerPlayer player, ItemStack source, int mode) {
		String pair = pairId(source);
		ItemStack main = player.getMainHandItem();
		ItemStack off = player.getOffhandItem();
		if (isLosLobos(main) && (pair.isBlank() || pair.equals(pairId(main))))
			main.getOrCreateTag().putInt(MODE_TAG, mode);
		if (isLosLobos(off) && (pair.isBlank() || pair.equals(pairId(off))))
			off.getOrCreateTag().putInt(MODE_TAG, mode);
	}

	private static boolean isLosLobos(ItemStack stack) {
		return !stack.isEmpty() && stack.is(ReawakenItems.LOS_LOBOS.get());
	}

	private static boolean isPairedLosLobos(ItemStack stack) {
		// hasTag is checked first so that the lookup does not add a tag to an untagged stack.
		return isLosLobos(stack) && stack.hasTag() && stack.getOrCreateTag().contains(PAIR_TAG);
	}

	private static boolean isGeneratedPairedLosLobos(ItemStack stack) {
		return isPairedLosLobos(stack) && stack.getOrCreateTag().getBoolean(GENERATED_TAG);
	}

	/**
	 * Untagged stacks give an empty id, which never equals an active pair id.
	 */
	private static String pairId(ItemStack stack) {
		return stack.hasTag() ? stack.getOrCreateTag().getString(PAIR_TAG) : "";
	}

	private static int getMode(ItemStack stack) {
		// floorMod keeps stored values in 0..6 even if negative: -1 maps to 6.
		return Math.floorMod(stack.getOrCreateTag().getInt(MODE_TAG), MODE_COUNT);
	}

	/**
	 * getCompound hands back a new empty compound when the key is absent, so both levels are put
	 * back into their parents. Otherwise writes to the returned state would be lost. The result is
	 * a live reference into the player's persistent data.
	 */
	private static CompoundTag losLobosData(Player player) {
		CompoundTag persistent = player.getPersistentData();
		CompoundTag persisted = persistent.getCompound(Player.PERSISTED_NBT_TAG);
		if (!persistent.contains(Player.PERSISTED_NBT_TAG))
			persistent.put(Player.PERSISTED_NBT_TAG, persisted);
		CompoundTag state = persisted.getCompound(ROOT_TAG);
		if (!persisted.contains(ROOT_TAG))
			persisted.put(ROOT_TAG, state);
		return state;
	}

	private static void storeArmor(Player player, EquipmentSlot slot, String key) {
		// Saves whatever is in the slot, empty or not, and overwrites any earlier saved stack
		// under the same key.
		losLobosData(player).put(key, player.getItemBySlot(slot).save(new CompoundTag()));
	}

	/**
	 * Whatever non-generated item is in the slot moves to the inventory or is dropped, and
	 * generated outfit pieces are simply overwritten. The saved stack, or empty if none was saved,
	 * goes back into the slot, and the key is removed.
	 */
	private static void restoreArmor(Player player, EquipmentSlot slot, String key) {
		CompoundTag state = losLobosData(player);
		ItemStack current = player.getItemBySlot(slot);
		if (!current.isEmpty() && !isGeneratedStarrkArmor(current) && !player.addItem(current.copy()))
			player.drop(current.copy(), false);
		ItemStack stored = state.contains(key) ? ItemStack.of(state.getCompound(key)) : ItemStack.EMPTY;
		player.setItemSlot(slot, stored);
		state.remove(key);
	}

	private static void enforceStarrkArmor(Player player) {
		enforceStarrkArmor(player, EquipmentSlot.HEAD, ReawakenItems.LOS_LOBOS_OUTFIT_HELMET.get());
		enforceStarrkArmor(player, EquipmentSlot.CHEST, ReawakenItems.LOS_LOBOS_OUTFIT_CHESTPLATE.get());
		enforceStarrkArmor(player, EquipmentSlot.LEGS, ReawakenItems.LOS_LOBOS_OUTFIT_LEGGINGS.get());
		enforceStarrkArmor(player, EquipmentSlot.FEET, ReawakenItems.LOS_LOBOS_OUTFIT_BOOTS.get());
		// Speed II for 45 ticks is added only when the player's tickCount is a multiple of 20.
		if (player instanceof ServerPlayer serverPlayer && serverPlayer.tickCount % 20 == 0)
			serverPlayer.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 45, 1, true, false, true));
	}

	/**
	 * Leaves the slot alone if it already holds the matching generated piece. Any other
	 * non-generated item is moved to the inventory or dropped, then the generated piece is
	 * equipped.
	 */
	private static void enforceStarrkArmor(Player player, EquipmentSlot slot, Item item) {
		ItemStack current = player.getItemBySlot(slot);
		if (isGeneratedStarrkArmor(current, item))
			return;
		if (!current.isEmpty() && !isGeneratedStarrkArmor(current) && !player.addItem(current.copy()))
			player.drop(current.copy(), false);
		player.setItemSlot(slot, generatedArmor(item));
	}

	private static ItemStack generatedArmor(Item item) {
		ItemStack stack = new ItemStack(item);
		stack.getOrCreateTag().putBoolean(ARMOR_GENERATED_TAG, true);
		// The vanilla Unbreakable flag stops the outfit from losing durability.
		stack.getOrCreateTag().putBoolean("Unbreakable", true);
		return stack;
	}

	private static boolean isGeneratedStarrkArmor(ItemStack stack, Item item) {
		return !stack.isEmpty() && stack.is(item) && stack.getOrCreateTag().getBoolean(ARMOR_GENERATED_TAG);
	}

	/**
	 * Matches any of the four outfit pieces that carry the generated flag; hasTag is checked first
	 * so that untagged stacks are not given a tag.
	 */
	private static boolean isGeneratedStarrkArmor(ItemStack stack) {
		return stack.hasTag() && stack.getTag().getBoolean(ARMOR_GENERATED_TAG) && (stack.is(ReawakenItems.LOS_LOBOS_OUTFIT_HELMET.get()) || stack.is(ReawakenItems.LOS_LOBOS_OUTFIT_CHESTPLATE.get())
				|| stack.is(ReawakenItems.LOS_LOBOS_OUTFIT_LEGGINGS.get()) || stack.is(ReawakenItems.LOS_LOBOS_OUTFIT_BOOTS.get()));
	}

	/**
	 * Covers the main inventory and offhand lists but not the armor slots, so a worn outfit is
	 * kept here.
	 */
	private static void cleanupGeneratedStarrkInventory(Player player) {
		for (int i = 0; i < player.getInventory().items.size(); i++) {
			if (isGeneratedStarrkArmor(player.getInventory().items.get(i)))
				player.getInventory().items.set(i, ItemStack.EMPTY);
		}
		for (int i = 0; i < player.getInventory().offhand.size(); i++) {
			if (isGeneratedStarrkArmor(player.getInventory().offhand.get(i)))
				player.getInventory().offhand.set(i, ItemStack.EMPTY);
		}
	}

	/**
	 * When inactive, only stray outfit pieces are cleared. Otherwise the flag is cleared, the
	 * saved armor is restored if requested, and the pair id is removed last.
	 */
	private static void deactivateLosLobosState(Player player, boolean restoreArmor) {
		CompoundTag state = losLobosData(player);
		if (!state.getBoolean(ACTIVE_TAG)) {
			cleanupGeneratedStarrkInventory(player);
			return;
		}
		state.putBoolean(ACTIVE_TAG, false);
		if (restoreArmor) {
			restoreArmor(player, EquipmentSlot.HEAD, STORED_HEAD_TAG);
			restoreArmor(player, EquipmentSlot.CHEST, STORED_CHEST_TAG);
			restoreArmor(player, EquipmentSlot.LEGS, STORED_LEGS_TAG);
			restoreArmor(player, EquipmentSlot.FEET, STORED_FEET_TAG);
		}
		cleanupGeneratedStarrkInventory(player);
		state.remove(ACTIVE_PAIR_TAG);
	}

	private static boolean canDamage(Player player, LivingEntity target) {
		// Excludes the caster and dead creatures. Other players can be hit only when the server
		// allows PvP, and they are always allowed when no server is reachable.
		return target != player && target.isAlive() && (!(target instanceof Player) || player.level().getServer() == null || player.level().getServer().isPvpAllowed());
	}
}
