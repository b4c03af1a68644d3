/*
 * A netherite-tier sword keeps a technique index and an optional teleport seal in its stack's NBT
 * and runs the chosen technique on the server when used. Shift-use cycles the index. Plain use
 * dispatches to one of six techniques, and only one that reports it fired sets that mode's
 * cooldown. Timed techniques queue lambdas through BleachReawakenMod.queueServerWork, and each
 * lambda rechecks liveness and level before it acts. Every player teleport passes through
 * resolveSafeTeleport, and targets are picked or filtered through canHit. While the sword is
 * selected it cancels fall damage, keeps Speed applied and draws the stored seal.
 */
package net.mcreator.bleachreawaken.item;

import java.util.List;

import net.mcreator.bleachreawaken.BleachReawakenMod;
import net.mcreator.bleachreawaken.registry.ReawakenSounds;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

public class FlyingThunderGodKunaiItem extends SwordItem {

	/**
	 * Holds an int; a stack without it reads as 0, which every mode switch maps to the default
	 * Strike.
	 */
	private static final String MODE_TAG = "FlyingThunderGodMode";
	/**
	 * Compound with dimension id, feet position and rotation written by placeMarker; hasMarker
	 * checks only that it exists.
	 */
	private static final String MARK_TAG = "FlyingThunderGodMarker";
	/**
	 * Must match the cases 0..5 in use, cooldown and modeName; an index with no case falls to each
	 * switch's default.
	 */
	private static final int MODE_COUNT = 6;
	private static final DustParticleOptions YELLOW = new DustParticleOptions(new Vector3f(1.0F, 0.86F, 0.08F), 1.2F);
	private static final DustParticleOptions BLUE = new DustParticleOptions(new Vector3f(0.18F, 0.72F, 1.0F), 1.15F);
	private static final DustParticleOptions WHITE = new DustParticleOptions(new Vector3f(0.95F, 0.95F, 1.0F), 0.85F);

	public FlyingThunderGodKunaiItem() {
		// SwordItem adds the 6 to the tier's damage bonus; a stack size of 1 keeps the mode and
		// seal tags per kunai.
		super(Tiers.NETHERITE, 6, -1.45F, new Item.Properties().stacksTo(1).durability(1900).fireResistant().rarity(Rarity.EPIC));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.getItemInHand(hand);
		// The client only reports success, so tag changes and techniques happen once, on the
		// server.
		if (level.isClientSide)
			return InteractionResultHolder.success(stack);
		// Checked before the shift branch, so the mode cannot be switched while on cooldown.
		if (player.getCooldowns().isOnCooldown(this))
			return InteractionResultHolder.fail(stack);
		if (player.isShiftKeyDown()) {
			// Example: mode 5 gives (5 + 1) % 6 = 0, wrapping back to Strike; switching sets no
			// cooldown.
			int next = (stack.getOrCreateTag().getInt(MODE_TAG) + 1) % MODE_COUNT;
			stack.getOrCreateTag().putInt(MODE_TAG, next);
			player.displayClientMessage(Component.literal("Flying Thunder God: " + modeName(next)).withStyle(ChatFormatting.GOLD), true);
			return InteractionResultHolder.success(stack);
		}
		if (!(level instanceof ServerLevel sl))
			return InteractionResultHolder.pass(stack);
		// The modulo folds a stored value of MODE_COUNT or more back into range; a negative value
		// stays negative and takes the default case.
		int mode = stack.getOrCreateTag().getInt(MODE_TAG) % MODE_COUNT;
		boolean used = switch (mode) {
			case 1 -> placeMarker(sl, player, stack);
			case 2 -> returnToMarker(sl, player, stack);
			case 3 -> flyingThunderCombo(sl, player);
			case 4 -> flashStepBarrage(sl, player);
			case 5 -> yellowFlashUltimate(sl, player);
			default -> flyingThunderStrike(sl, player);
		};
		// A technique that finds no target returns false, so the result is fail with no swing and
		// no cooldown.
		if (used) {
			player.swing(hand, true);
			// Cooldown length depends on the mode that just ran, e.g. mode 5 locks the item for
			// 900 ticks.
			player.getCooldowns().addCooldown(this, cooldown(mode));
			return InteractionResultHolder.consume(stack);
		}
		return InteractionResultHolder.fail(stack);
	}

	@Override
	public void inventoryTick(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
		super.inventoryTick(stack, level, entity, slot, selected);
		// Clearing fallDistance every tick while selected means landing deals no fall damage.
		if (selected && entity instanceof Player player) {
			player.fallDistance = 0;
			if (!level.isClientSide && player.tickCount % 40 == 0) {
				player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 60, 0, true, false, true));
			}
			if (!level.isClientSide && level instanceof ServerLevel sl && player.tickCount % 8 == 0) {
				Vec3 center = player.position().add(0, 0.9, 0);
				sl.sendParticles(YELLOW, center.x, center.y, center.z, 2, 0.35, 0.5, 0.35, 0.01);
				renderStoredMarker(sl, player, stack);
			}
		}
	}

	@Override
	public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		if (attacker instanceof Player player && player.level() instanceof ServerLevel sl) {
			teleportFlash(sl, target.position().add(0, target.getBbHeight() * 0.5, 0), 0.9);
			target.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 35, 0));
		}
		return super.hurtEnemy(stack, target, attacker);
	}

	@Override
	public boolean isFoil(ItemStack stack) {
		return true;
	}

	@Override
	public void appendHoverText(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
		int mode = stack.getOrCreateTag().getInt(MODE_TAG) % MODE_COUNT;
		tooltip.add(Component.literal("Shift: Switch Flying Thunder God technique").withStyle(ChatFormatting.GRAY));
		tooltip.add(Component.literal("Mode: " + modeName(mode)).withStyle(ChatFormatting.GOLD));
		tooltip.add(Component.literal(hasMarker(stack) ? "Marker: placed" : "Marker: none").withStyle(ChatFormatting.YELLOW));
	}

	/**
	 * Ticks at 20 per second, e.g. Yellow Flash's 900 is 45 seconds and Marker's 60 is 3 seconds.
	 */
	private static int cooldown(int mode) {
		return switch (mode) {
			case 1 -> 60;
			case 2 -> 120;
			case 3 -> 260;
			case 4 -> 360;
			case 5 -> 900;
			default -> 100;
		};
	}

	private static String modeName(int mode) {
		return switch (mode) {
			case 1 -> "Flying Thunder God Marker";
			case 2 -> "Return to Marker";
			case 3 -> "Flying Thunder God Combo";
			case 4 -> "Flash Step Barrage";
			case 5 -> "Yellow Flash";
			default -> "Flying Thunder God Strike";
		};
	}

	/**
	 * Prefers the main hand and falls back to the offhand. Returns false only when neither hand
	 * holds a kunai, and true otherwise, even on cooldown or a failed return. It always applies
	 * mode 2's 120-tick cooldown, whatever mode is selected.
	 */
	public static boolean tryReturnToMarkerKeybind(ServerPlayer player) {
		ItemStack stack = player.getMainHandItem();
		InteractionHand hand = InteractionHand.MAIN_HAND;
		if (!(stack.getItem() instanceof FlyingThunderGodKunaiItem)) {
			stack = player.getOffhandItem();
			hand = InteractionHand.OFF_HAND;
		}
		if (!(stack.getItem() instanceof FlyingThunderGodKunaiItem))
			return false;
		// Cooldowns are keyed by item, so this shares its timer with use.
		if (player.getCooldowns().isOnCooldown(stack.getItem())) {
			player.displayClientMessage(Component.literal("Flying Thunder God is cooling down."), true);
			return true;
		}
		if (returnToMarker(player.serverLevel(), player, stack)) {
			player.swing(hand, true);
			player.getCooldowns().addCooldown(stack.getItem(), cooldown(2));
		}
		return true;
	}

	private static boolean flyingThunderStrike(ServerLevel level, Player player) {
		LivingEntity target = findTarget(level, player, 28.0, 3.0);
		if (target == null) {
			player.displayClientMessage(Component.literal("No marked target in range."), true);
			return false;
		}
		Vec3 old = player.position();
		// The afterimage is drawn at the old position before the teleport moves the player away
		// from it.
		Vec3 behind = safeBehind(level, player, target, 1.45);
		afterimage(level, old);
		player.teleportTo(behind.x, behind.y, behind.z);
		teleportFlash(level, behind.add(0, 1.0, 0), 1.0);
		rasengan(level, player.getEyePosition().add(player.getLookAngle().scale(0.8)), 1.1);
		target.hurt(player.damageSources().playerAttack(player), 24.0f);
		// Direction runs from the player's new spot to the target: 1.35 horizontal push plus 0.38
		// lift.
		Vec3 knock = target.position().subtract(player.position()).normalize();
		target.setDeltaMovement(knock.scale(1.35).add(0, 0.38, 0));
		// hurtMarked makes the server send the new velocity to clients.
		target.hurtMarked = true;
		level.playSound(null, player.blockPosition(), (SoundEvent) ReawakenSounds.HIRAISHIN_SOUND_EFFECT.get(), SoundSource.PLAYERS, 1.1f, 1.25f);
		level.playSound(null, target.blockPosition(), (SoundEvent) ReawakenSounds.RASENGAN_START.get(), SoundSource.PLAYERS, 1.0f, 1.0f);
		return true;
	}

	/**
	 * Overwrites any previous seal. It always succeeds, so Marker mode always costs its 60-tick
	 * cooldown.
	 */
	private static boolean placeMarker(ServerLevel level, Player player, ItemStack stack) {
		CompoundTag marker = new CompoundTag();
		marker.putString("Dimension", player.level().dimension().location().toString());
		marker.putDouble("X", player.getX());
		marker.putDouble("Y", player.getY());
		marker.putDouble("Z", player.getZ());
		marker.putFloat("YRot", player.getYRot());
		marker.putFloat("XRot", player.getXRot());
		stack.getOrCreateTag().put(MARK_TAG, marker);
		Vec3 pos = player.position().add(0, 0.08, 0);
		seal(level, pos, 2.1);
		level.playSound(null, player.blockPosition(), (SoundEvent) ReawakenSounds.HIRAISHIN_SOUND_EFFECT.get(), SoundSource.PLAYERS, 0.9f, 0.85f);
		player.displayClientMessage(Component.literal("Flying Thunder God seal placed.").withStyle(ChatFormatting.YELLOW), true);
		return true;
	}

	private static boolean returnToMarker(ServerLevel level, Player player, ItemStack stack) {
		if (!hasMarker(stack)) {
			player.displayClientMessage(Component.literal("No Flying Thunder God seal placed."), true);
			return false;
		}
		CompoundTag marker = stack.getOrCreateTag().getCompound(MARK_TAG);
		String dimension = marker.getString("Dimension");
		// Dimension ids are compared as resource-location strings taken from placeMarker.
		if (!dimension.equals(player.level().dimension().location().toString())) {
			player.displayClientMessage(Component.literal("The seal is in another dimension."), true);
			return false;
		}
		Vec3 old = player.position();
		// Safety is resolved at teleport time, so blocks placed on the seal since then move the
		// landing spot up or sideways.
		Vec3 dest = resolveSafeTeleport(level, player, new Vec3(marker.getDouble("X"), marker.getDouble("Y"), marker.getDouble("Z")));
		afterimage(level, old);
		teleportFlash(level, old.add(0, 1.0, 0), 0.9);
		player.teleportTo(dest.x, dest.y, dest.z);
		// Restores the facing captured when the seal was placed. The seal is kept, so it can be
		// reused.
		player.setYRot(marker.getFloat("YRot"));
		player.setXRot(marker.getFloat("XRot"));
		teleportFlash(level, dest.add(0, 1.0, 0), 1.25);
		// Arrival shockwave: 8 damage to valid targets within a 4.5-block box around the
		// destination.
		shockwave(level, player, dest, 4.5, 8.0f);
		level.playSound(null, BlockPos.containing(dest), (SoundEvent) ReawakenSounds.HIRAISHIN_SOUND_EFFECT.get(), SoundSource.PLAYERS, 1.2f, 1.05f);
		return true;
	}

	private static boolean flyingThunderCombo(ServerLevel level, Player player) {
		LivingEntity target = findTarget(level, player, 30.0, 3.2);
		if (target == null) {
			player.displayClientMessage(Component.literal("No target for Flying Thunder God Combo."), true);
			return false;
		}
		// Six hops at 5-tick spacing around a hexagon of radius 1.6. Example: step 2 is 120
		// degrees, offset about (-0.8, 0, 1.39). Steps 0 to 4 deal 8 damage and step 5 deals 20,
		// 60 before armour.
		for (int i = 0; i < 6; i++) {
			final int step = i;
			BleachReawakenMod.queueServerWork(step * 5, () -> {
				// Lambdas hold the player and target references, so each queued step must recheck
				// that both are still alive.
				if (!player.isAlive() || !target.isAlive())
					return;
				if (!(player.level() instanceof ServerLevel active))
					return;
				double angle = (Math.PI * 2.0 * step) / 6.0;
				Vec3 pos = resolveSafeTeleport(active, player, target.position().add(Math.cos(angle) * 1.6, 0, Math.sin(angle) * 1.6));
				afterimage(active, player.position());
				player.teleportTo(pos.x, pos.y, pos.z);
				teleportFlash(active, pos.add(0, 1.0, 0), 0.8);
				target.hurt(player.damageSources().playerAttack(player), step == 5 ? 20.0f : 8.0f);
				if (step == 5) {
					rasengan(active, target.position().add(0, 1.0, 0), 1.6);
					target.setDeltaMovement(target.getDeltaMovement().add(0, 1.0, 0));
					target.hurtMarked = true;
				}
			});
		}
		level.playSound(null, player.blockPosition(), (SoundEvent) ReawakenSounds.HIRAISHIN_SOUND_EFFECT.get(), SoundSource.PLAYERS, 1.15f, 1.35f);
		return true;
	}

	private static boolean flashStepBarrage(ServerLevel level, Player player) {
		LivingEntity target = findTarget(level, player, 34.0, 4.0);
		if (target == null) {
			player.displayClientMessage(Component.literal("No target for Flash Step Barrage."), true);
			return false;
		}
		// Purely visual: seven seals drawn around where the target stands now, at radii
		// alternating 2.15 and 2.7.
		for (int i = 0; i < 7; i++) {
			Vec3 center = target.position();
			Vec3 point = orbitPoint(center, i, 7, 2.15 + (i % 2) * 0.55);
			kunaiTrail(level, player.getEyePosition(), point.add(0, 0.8, 0));
			seal(level, point.add(0, 0.05, 0), 0.9);
		}
		for (int i = 0; i < 14; i++) {
			final int step = i;
			// 14 hops at ticks 0 to 52, with radius cycling 1.75, 2.1 and 2.45 by step % 3.
			BleachReawakenMod.queueServerWork(step * 4, () -> {
				if (!player.isAlive() || !target.isAlive())
					return;
				if (!(player.level() instanceof ServerLevel active))
					return;
				Vec3 point = resolveSafeTeleport(active, player, orbitPoint(target.position(), step, 14, 1.75 + (step % 3) * 0.35));
				afterimage(active, player.position());
				player.teleportTo(point.x, point.y, point.z);
				teleportFlash(active, point.add(0, 1.0, 0), 0.85);
				// Damages every valid entity within 3.2 of the target's centre, not only the
				// target.
				damageNearby(active, player, targetCenter(target), 3.2, 7.0f);
			});
		}
		// Tick 62 falls after the last hop at 52. This finisher checks only the target's liveness
		// before teleporting behind it and detonating.
		BleachReawakenMod.queueServerWork(62, () -> {
			if (!target.isAlive())
				return;
			if (!(player.level() instanceof ServerLevel active))
				return;
			Vec3 finish = targetCenter(target).add(0, 1.0, 0);
			Vec3 safeFinish = resolveSafeTeleport(active, player, safeBehind(active, player, target, 1.55));
			player.teleportTo(safeFinish.x, safeFinish.y, safeFinish.z);
			rasengan(active, finish, 2.4);
			shockwave(active, player, finish, 6.5, 22.0f);
		});
		level.playSound(null, player.blockPosition(), (SoundEvent) ReawakenSounds.HIRAISHIN_SOUND_EFFECT.get(), SoundSource.PLAYERS, 1.2f, 1.45f);
		return true;
	}

	private static boolean yellowFlashUltimate(ServerLevel level, Player player) {
		LivingEntity target = findTarget(level, player, 42.0, 5.0);
		if (target == null) {
			player.displayClientMessage(Component.literal("No target for Yellow Flash."), true);
			return false;
		}
		// Marking phase: one trail and seal per tick for 24 ticks, at radii cycling 4.0, 5.35, 6.7
		// and 8.05.
		for (int i = 0; i < 24; i++) {
			final int delay = i;
			BleachReawakenMod.queueServerWork(delay, () -> {
				if (!target.isAlive())
					return;
				if (!(player.level() instanceof ServerLevel active))
					return;
				Vec3 point = orbitPoint(target.position(), delay, 24, 4.0 + (delay % 4) * 1.35);
				kunaiTrail(active, player.getEyePosition(), point.add(0, 0.8, 0));
				seal(active, point.add(0, 0.06, 0), 0.7);
			});
		}
		for (int i = 0; i < 44; i++) {
			final int step = i;
			// 44 hops every 2 ticks from tick 28 to 114, with radius cycling 2.25 to 4.05 in 0.45
			// steps by step % 5.
			BleachReawakenMod.queueServerWork(28 + step * 2, () -> {
				if (!player.isAlive() || !target.isAlive())
					return;
				if (!(player.level() instanceof ServerLevel active))
					return;
				Vec3 point = resolveSafeTeleport(active, player, orbitPoint(target.position(), step, 44, 2.25 + (step % 5) * 0.45));
				player.teleportTo(point.x, point.y, point.z);
				teleportFlash(active, point.add(0, 1.0, 0), 1.0);
				damageNearby(active, player, targetCenter(target), 3.8, 8.0f);
			});
		}
		// At tick 124 the player is lifted toward 6 blocks above the target's centre, before the
		// slam at 146.
		BleachReawakenMod.queueServerWork(124, () -> {
			if (!target.isAlive())
				return;
			if (!(player.level() instanceof ServerLevel active))
				return;
			Vec3 slam = targetCenter(target);
			Vec3 safeAir = resolveSafeTeleport(active, player, slam.add(0, 6.0, 0));
			player.teleportTo(safeAir.x, safeAir.y, safeAir.z);
			rasengan(active, slam.add(0, 3.0, 0), 4.0);
		});
		BleachReawakenMod.queueServerWork(146, () -> {
			if (!target.isAlive())
				return;
			if (!(player.level() instanceof ServerLevel active))
				return;
			Vec3 slam = targetCenter(target);
			Vec3 safeSlam = resolveSafeTeleport(active, player, slam);
			player.teleportTo(safeSlam.x, safeSlam.y, safeSlam.z);
			rasengan(active, slam.add(0, 1.0, 0), 5.0);
			shockwave(active, player, slam.add(0, 1.0, 0), 11.0, 42.0f);
			// ExplosionInteraction.NONE gives blast damage and knockback with no block
			// destruction; the player is the source.
			active.explode(player, slam.x, slam.y + 1.0, slam.z, 3.6f, Level.ExplosionInteraction.NONE);
		});
		level.playSound(null, player.blockPosition(), (SoundEvent) ReawakenSounds.RASENGAN_START.get(), SoundSource.PLAYERS, 1.2f, 0.85f);
		level.playSound(null, player.blockPosition(), (SoundEvent) ReawakenSounds.HIRAISHIN_SOUND_EFFECT.get(), SoundSource.PLAYERS, 1.4f, 1.25f);
		return true;
	}

	private static boolean hasMarker(ItemStack stack) {
		// Checking hasTag first avoids creating a tag just to look.
		return stack.hasTag() && stack.getTag().contains(MARK_TAG);
	}

	private static void renderStoredMarker(ServerLevel level, Player player, ItemStack stack) {
		if (!hasMarker(stack))
			return;
		CompoundTag marker = stack.getOrCreateTag().getCompound(MARK_TAG);
		if (!marker.getString("Dimension").equals(player.level().dimension().location().toString()))
			return;
		Vec3 pos = new Vec3(marker.getDouble("X"), marker.getDouble("Y") + 0.06, marker.getDouble("Z"));
		// Squared distance avoids a square root; the seal is drawn only within 96 blocks.
		if (player.distanceToSqr(pos) <= 96 * 96)
			seal(level, pos, 1.2);
	}

	private static Vec3 targetCenter(LivingEntity target) {
		return target.position().add(0, target.getBbHeight() * 0.5, 0);
	}

	/**
	 * Angle is step/totalSteps of a full turn at the centre's height. Example: step 7 of 14 is pi,
	 * giving center.x - radius.
	 */
	private static Vec3 orbitPoint(Vec3 center, int step, int totalSteps, double radius) {
		double angle = (Math.PI * 2.0 * step) / totalSteps;
		return center.add(Math.cos(angle) * radius, 0, Math.sin(angle) * radius);
	}

	private static Vec3 safeBehind(ServerLevel level, Player player, LivingEntity target, double distance) {
		// getLookAngle includes pitch, so a target looking up or down puts the spot below or above
		// its feet.
		Vec3 behind = target.position().subtract(target.getLookAngle().normalize().scale(distance));
		Vec3 safeBehind = resolveSafeTeleport(level, player, behind);
		// The resolved spot is accepted if it stays within 2 blocks (squared 4.0) of the wanted
		// point.
		if (safeBehind.distanceToSqr(behind) <= 4.0)
			return safeBehind;
		// Fall back to the side of the target facing away from the player
		Vec3 playerSide = target.position().subtract(player.position());
		// Subtracting the target-minus-player vector lands on the player's side of the target.
		// Example: a player 5 blocks west gives a point 1.45 west of it. If both positions
		// coincide, the point is 1.45 toward negative z.
		return resolveSafeTeleport(level, player, target.position().subtract(playerSide.lengthSqr() > 0.001 ? playerSide.normalize().scale(distance) : new Vec3(0, 0, distance)));
	}

	// Clamps to build height, then searches upward and in widening rings for a collision-free spot
	private static Vec3 resolveSafeTeleport(ServerLevel level, Player player, Vec3 desired) {
		// maxY leaves room for the player's height plus a block below the build limit.
		double minY = level.getMinBuildHeight() + 1.0;
		double maxY = level.getMaxBuildHeight() - player.getBbHeight() - 1.0;
		double baseY = Math.max(minY, Math.min(maxY, desired.y));
		Vec3 clamped = new Vec3(desired.x, baseY, desired.z);
		if (canStandAt(level, player, clamped))
			return clamped;
		// First tries straight up, 1 to 24 blocks above the clamped point.
		for (int up = 1; up <= 24; up++) {
			Vec3 candidate = clamped.add(0, up, 0);
			if (candidate.y > maxY)
				break;
			if (canStandAt(level, player, candidate))
				return candidate;
		}
		for (int radius = 1; radius <= 4; radius++) {
			for (int x = -radius; x <= radius; x++) {
				for (int z = -radius; z <= radius; z++) {
					// Only the square ring's perimeter is tested, so radius 1 checks 8 columns and
					// radius 4 checks 32. Each column tries 0 to 12 blocks up.
					if (Math.abs(x) != radius && Math.abs(z) != radius)
						continue;
					for (int up = 0; up <= 12; up++) {
						Vec3 candidate = clamped.add(x, up, z);
						if (candidate.y > maxY)
							break;
						if (canStandAt(level, player, candidate))
							return candidate;
					}
				}
			}
		}
		// When nothing fits, the player's current position is returned, so the teleport leaves
		// them where they are.
		return player.position();
	}

	private static boolean canStandAt(ServerLevel level, Player player, Vec3 position) {
		// Shifting the player's own box keeps its size and pose; only the offset to the candidate
		// changes.
		AABB moved = player.getBoundingBox().move(position.subtract(player.position()));
		return level.noCollision(player, moved);
	}

	// Picks the living entity closest to the look ray, weighting sideways offset far more than distance
	private static LivingEntity findTarget(ServerLevel level, Player player, double range, double width) {
		// The search box is the player's box stretched range blocks along the look vector, then
		// widened by width on every side.
		Vec3 eye = player.getEyePosition();
		Vec3 look = player.getLookAngle().normalize();
		LivingEntity best = null;
		double bestScore = Double.MAX_VALUE;
		for (LivingEntity target : level.getEntitiesOfClass(LivingEntity.class, player.getBoundingBox().expandTowards(look.scale(range)).inflate(width),
				LivingEntity::isAlive)) {
			if (!canHit(player, target))
				continue;
			Vec3 center = target.position().add(0, target.getBbHeight() * 0.55, 0);
			Vec3 offset = center.subtract(eye);
			// along is the distance down the look ray; targets behind the eye or past range are
			// skipped.
			double along = offset.dot(look);
			if (along <= 0 || along > range)
				continue;
			double side = offset.subtract(look.scale(along)).length();
			// Example: an entity 10 ahead and 1 to the side scores 8.8, while one 25 ahead on the
			// ray scores 2.0 and wins.
			double score = side * 8.0 + along * 0.08;
			// The sideways limit grows with the target's own width, so wide mobs are accepted
			// further off the ray.
			if (side <= width + target.getBbWidth() && score < bestScore) {
				bestScore = score;
				best = target;
			}
		}
		return best;
	}

	private static void damageNearby(ServerLevel level, Player player, Vec3 center, double radius, float damage) {
		// The search area is a cube, not a sphere, so entities up to radius times the square root
		// of 3 away in its corners are hit.
		for (LivingEntity target : level.getEntitiesOfClass(LivingEntity.class, new AABB(center, center).inflate(radius), LivingEntity::isAlive)) {
			if (!canHit(player, target))
				continue;
			target.hurt(player.damageSources().playerAttack(player), damage);
			Vec3 away = target.position().subtract(center);
			// An entity standing on the centre has no direction to push, so it takes damage but no
			// knockback.
			if (away.lengthSqr() > 0.001) {
				target.setDeltaMovement(target.getDeltaMovement().add(away.normalize().scale(0.7)).add(0, 0.18, 0));
				target.hurtMarked = true;
			}
		}
	}

	private static boolean canHit(Player player, LivingEntity target) {
		// Excludes the user and dead entities. Players are hit only when the server allows PvP or
		// no server is reachable.
		return target != player && target.isAlive() && (!(target instanceof Player) || player.level().getServer() == null || player.level().getServer().isPvpAllowed());
	}

	private static void teleportFlash(ServerLevel level, Vec3 center, double radius) {
		// Particle spread scales with radius; 52 dust particles plus one flash and 18 clouds.
		level.sendParticles(YELLOW, center.x, center.y, center.z, 52, radius * 0.45, radius * 0.55, radius * 0.45, 0.09);
		level.sendParticles(ParticleTypes.FLASH, center.x, center.y, center.z, 1, 0, 0, 0, 0);
		level.sendParticles(ParticleTypes.CLOUD, center.x, center.y - 0.2, center.z, 18, radius * 0.4, 0.1, radius * 0.4, 0.08);
	}

	private static void afterimage(ServerLevel level, Vec3 center) {
		level.sendParticles(WHITE, center.x, center.y + 1.0, center.z, 24, 0.28, 0.85, 0.28, 0.015);
		level.sendParticles(ParticleTypes.POOF, center.x, center.y + 0.8, center.z, 12, 0.18, 0.55, 0.18, 0.03);
	}

	/**
	 * With count 0, sendParticles treats the offsets as a motion vector, so each of the 32 ring
	 * points drifts outward at 0.03.
	 */
	private static void seal(ServerLevel level, Vec3 center, double radius) {
		for (int i = 0; i < 32; i++) {
			double angle = (Math.PI * 2.0 * i) / 32.0;
			Vec3 point = center.add(Math.cos(angle) * radius, 0.02, Math.sin(angle) * radius);
			level.sendParticles(YELLOW, point.x, point.y, point.z, 0, Math.cos(angle) * 0.03, 0, Math.sin(angle) * 0.03, 1.0);
		}
		level.sendParticles(YELLOW, center.x, center.y + 0.04, center.z, 6, radius * 0.2, 0.01, radius * 0.2, 0);
	}

	private static void rasengan(ServerLevel level, Vec3 center, double radius) {
		level.playSound(null, BlockPos.containing(center), (SoundEvent) ReawakenSounds.RASENGAN_DURING.get(), SoundSource.PLAYERS, 1, 1);
		for (int ring = 0; ring < 4; ring++) {
			for (int i = 0; i < 42; i++) {
				// Four rings of 42 points, each ring rotated 0.85 radians. Height follows a sine
				// wave of 0.28 times radius.
				double angle = (Math.PI * 2.0 * i) / 42.0 + ring * 0.85;
				double y = Math.sin(angle * 2.0 + ring) * radius * 0.28;
				Vec3 point = center.add(Math.cos(angle) * radius * 0.45, y, Math.sin(angle) * radius * 0.45);
				// Motion (-sin, cos) is tangent to the circle, which makes the points swirl; rings
				// alternate blue and white.
				level.sendParticles(ring % 2 == 0 ? BLUE : WHITE, point.x, point.y, point.z, 0, -Math.sin(angle) * 0.11, 0.03, Math.cos(angle) * 0.11, 1.0);
			}
		}
		level.sendParticles(ParticleTypes.CLOUD, center.x, center.y, center.z, 32, radius * 0.45, radius * 0.3, radius * 0.45, 0.09);
	}

	private static void shockwave(ServerLevel level, Player player, Vec3 center, double radius, float damage) {
		// Damage is dealt before the visual rings, using damageNearby's cube.
		damageNearby(level, player, center, radius, damage);
		for (int ring = 0; ring < 3; ring++) {
			// Rings at 35%, 62% and 89% of radius, e.g. 3.85, 6.82 and 9.79 for radius 11; the
			// outer ring is blue.
			double ringRadius = radius * (0.35 + ring * 0.27);
			for (int i = 0; i < 64; i++) {
				double angle = (Math.PI * 2.0 * i) / 64.0;
				Vec3 point = center.add(Math.cos(angle) * ringRadius, 0.05 + ring * 0.2, Math.sin(angle) * ringRadius);
				level.sendParticles(ring == 2 ? BLUE : YELLOW, point.x, point.y, point.z, 0, Math.cos(angle) * 0.08, 0.03, Math.sin(angle) * 0.08, 1.0);
			}
		}
		level.playSound(null, BlockPos.containing(center), SoundEvents.GENERIC_EXPLODE, SoundSource.PLAYERS, 0.8f, 1.35f);
	}

	private static void kunaiTrail(ServerLevel level, Vec3 start, Vec3 end) {
		// About one point every 0.75 blocks, never fewer than 4 segments. Example: 6 blocks gives
		// 8 segments, 9 points, and crits on the even ones.
		int points = Math.max(4, (int) (start.distanceTo(end) / 0.75));
		for (int i = 0; i <= points; i++) {
			Vec3 point = start.lerp(end, i / (double) points);
			level.sendParticles(YELLOW, point.x, point.y, point.z, 1, 0.04, 0.04, 0.04, 0.0);
			if (i % 2 == 0)
				level.sendParticles(ParticleTypes.CRIT, point.x, point.y, point.z, 1, 0.02, 0.02, 0.02, 0.01);
		}
	}
}
