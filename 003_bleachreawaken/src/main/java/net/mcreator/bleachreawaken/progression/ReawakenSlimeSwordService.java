/*
 * Runs the timed Slime Sword releases for each player: one of the three start methods registers a
 * countdown and sets the item cooldown, and tick advances it by one step per call. Each step sends
 * speech, titles and particles keyed to the ticks elapsed in that release. When the count reaches
 * zero, the two atomic variants detonate: sound, a block-interaction explosion, a carved crater,
 * falloff damage and a chain of delayed shockwave rings. The fake-out instead teleports the player
 * once partway through and ends without a blast. Per-player state lives in one static map keyed by
 * UUID, so a player can run only one release at a time.
 */
package net.mcreator.bleachreawaken.progression;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.mcreator.bleachreawaken.BleachReawakenMod;
import net.mcreator.bleachreawaken.progression.ReawakenSkillService.SkillResult;
import net.mcreator.bleachreawaken.registry.ReawakenSounds;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSetSubtitleTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitleTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitlesAnimationPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

public final class ReawakenSlimeSwordService {
	public static final int ATOMIC_DURATION_TICKS = 17 * 60; // 51-second Atomic charge.
	public static final int ALL_RANGE_DURATION_TICKS = 281; // 14.05-second All-Range Atomic charge.
	public static final int ATOMIC_FAKEOUT_DURATION_TICKS = 361; // 18.05-second Atomic fake-out.
	/**
	 * Ring radius for the original Atomic charge particles; it also scales the spread of the
	 * END_ROD burst in detonate.
	 */
	private static final double RADIUS = 14.0;
	/**
	 * Preferred horizontal teleport distance for the fake-out; findSafeTeleport tries 6 blocks
	 * either side of it, and never less than 8.
	 */
	private static final double ATOMIC_FAKEOUT_RANGE = 50.0;
	/**
	 * Holds at most one running Sequence per player UUID; the start methods refuse while an entry
	 * exists, and tick removes it on cancel or finish.
	 */
	private static final Map<UUID, Sequence> ACTIVE = new ConcurrentHashMap<>();

	private ReawakenSlimeSwordService() {
	}

	/**
	 * Starts the long Atomic release, which first fails if a release is already charging or the
	 * player is not in a server level. Otherwise it stores a Sequence for the current dimension,
	 * plays the opening sound at the player's feet and puts the item on cooldown.
	 */
	public static SkillResult start(Player player, ItemStack stack) {
		if (ACTIVE.containsKey(player.getUUID()))
			return SkillResult.fail("Slime Sword release is already charging.");
		if (!(player.level() instanceof ServerLevel level))
			return SkillResult.fail("Slime Sword requires a server level.");
		Vec3 pos = player.position();
		ACTIVE.put(player.getUUID(),
				new Sequence(player.level().dimension(), ATOMIC_DURATION_TICKS, stack.getItem().hashCode(), SequenceType.ORIGINAL_ATOMIC));
		level.playSound(null, BlockPos.containing(pos), ReawakenSounds.SLIME_SWORD_ATOMIC.get(), SoundSource.PLAYERS,
				1.5F, 1.0F);
		// Cooldown is 1020 + 220 = 1240 ticks, so the item stays locked 220 ticks past the
		// detonation.
		player.getCooldowns().addCooldown(stack.getItem(), ATOMIC_DURATION_TICKS + 220);
		return SkillResult.success("Slime Sword: Atomic release started.");
	}

	/**
	 * Same checks and setup as start, but with a 281-tick countdown, its own sound and a 281 + 260
	 * = 541 tick cooldown.
	 */
	public static SkillResult startAllRangeAtomic(Player player, ItemStack stack) {
		if (ACTIVE.containsKey(player.getUUID()))
			return SkillResult.fail("Slime Sword release is already charging.");
		if (!(player.level() instanceof ServerLevel level))
			return SkillResult.fail("Slime Sword requires a server level.");
		Vec3 pos = player.position();
		ACTIVE.put(player.getUUID(),
				new Sequence(player.level().dimension(), ALL_RANGE_DURATION_TICKS, stack.getItem().hashCode(), SequenceType.ALL_RANGE_ATOMIC));
		level.playSound(null, BlockPos.containing(pos), ReawakenSounds.I_AM_THE_ALL_RANGE_ATOMIC.get(),
				SoundSource.PLAYERS, 1.5F, 1.0F);
		player.getCooldowns().addCooldown(stack.getItem(), ALL_RANGE_DURATION_TICKS + 260);
		return SkillResult.success("");
	}

	/**
	 * Same pattern for the fake-out: a 361-tick countdown and a 361 + 220 = 581 tick cooldown;
	 * this sequence never detonates.
	 */
	public static SkillResult startAtomicFakeout(Player player, ItemStack stack) {
		if (ACTIVE.containsKey(player.getUUID()))
			return SkillResult.fail("Slime Sword release is already charging.");
		if (!(player.level() instanceof ServerLevel level))
			return SkillResult.fail("Slime Sword requires a server level.");
		Vec3 pos = player.position();
		ACTIVE.put(player.getUUID(),
				new Sequence(player.level().dimension(), ATOMIC_FAKEOUT_DURATION_TICKS, stack.getItem().hashCode(), SequenceType.ATOMIC_FAKEOUT));
		level.playSound(null, BlockPos.containing(pos), ReawakenSounds.I_AM_ATOMIC_FAKEOUT.get(), SoundSource.PLAYERS,
				1.45F, 1.0F);
		player.getCooldowns().addCooldown(stack.getItem(), ATOMIC_FAKEOUT_DURATION_TICKS + 220);
		return SkillResult.success("");
	}

	/**
	 * Advances the caller's sequence by one tick; cues fire on exact tick counts, so it must be
	 * called once per tick for cues and the ending to land. Cues for a tick run before the
	 * decrement, so the first call sees elapsed 0.
	 */
	public static void tick(Player player) {
		Sequence seq = ACTIVE.get(player.getUUID());
		if (seq == null)
			return;
		// A call on a client-side, removed or dead player drops the sequence with no detonation.
		if (player.level().isClientSide() || player.isRemoved() || !player.isAlive()) {
			ACTIVE.remove(player.getUUID());
			return;
		}
		// Changing dimension also cancels the release, which keeps the blast out of a level the
		// charge did not start in.
		if (!player.level().dimension().equals(seq.dimension)) {
			ACTIVE.remove(player.getUUID());
			return;
		}
		if (player.level() instanceof ServerLevel level) {
			Vec3 pos = player.position();
			int elapsed = ATOMIC_DURATION_TICKS - seq.remainingTicks;
			// Elapsed is recomputed per type from that type's own duration, so cue tick numbers in
			// each cue method count from that release's start.
			if (seq.type == SequenceType.ORIGINAL_ATOMIC) {
				elapsed = ATOMIC_DURATION_TICKS - seq.remainingTicks;
				atomicSpeechCue(level, pos, elapsed);
				if (seq.remainingTicks % 2 == 0)
					chargeParticles(level, pos, seq.remainingTicks, RADIUS);
				// Surge runs every 4th tick over the last 120 ticks, i.e. at remaining 120, 116,
				// …, 4.
				if (seq.remainingTicks <= 120 && seq.remainingTicks % 4 == 0)
					preDetonationSurge(level, pos, seq.remainingTicks);
				// Three single flashes at 20, 10 and 2 ticks before the blast.
				if (seq.remainingTicks == 20 || seq.remainingTicks == 10 || seq.remainingTicks == 2)
					level.sendParticles(ParticleTypes.FLASH, pos.x, pos.y + 1.2, pos.z, 1, 0.0, 0.0, 0.0, 0.0);
			} else if (seq.type == SequenceType.ALL_RANGE_ATOMIC) {
				elapsed = ALL_RANGE_DURATION_TICKS - seq.remainingTicks;
				allRangeAtomicCue(level, pos, elapsed);
				if (seq.remainingTicks % 2 == 0)
					chargeParticles(level, pos, seq.remainingTicks, 22.0);
				// Passing remaining + 40 shifts this shorter window onto the surge's 0–120 scale:
				// remaining 78 gives 118, and the beacon sound fires only when remaining is 60
				// (the one value that is a multiple of both 3 and 20).
				if (seq.remainingTicks <= 80 && seq.remainingTicks % 3 == 0)
					preDetonationSurge(level, pos, seq.remainingTicks + 40);
			} else if (seq.type == SequenceType.ATOMIC_FAKEOUT) {
				elapsed = ATOMIC_FAKEOUT_DURATION_TICKS - seq.remainingTicks;
				atomicFakeoutCue(level, player, pos, seq, elapsed);
				if (seq.remainingTicks % 2 == 0)
					chargeParticles(level, pos, seq.remainingTicks, 16.0);
			}
			seq.remainingTicks--;
			// The detonation uses pos captured at the start of this call; the fake-out reaches
			// zero with no branch, so it only gets removed.
			if (seq.remainingTicks <= 0) {
				if (seq.type == SequenceType.ORIGINAL_ATOMIC)
					detonate(level, player, pos);
				else if (seq.type == SequenceType.ALL_RANGE_ATOMIC)
					detonateAllRange(level, player, pos);
				ACTIVE.remove(player.getUUID());
			}
		}
	}

	/**
	 * Title cues for the All-Range release; with 281 ticks the final "ATOMIC." title at elapsed
	 * 200 shows when 81 ticks remain.
	 */
	private static void allRangeAtomicCue(ServerLevel level, Vec3 pos, int elapsed) {
		switch (elapsed) {
			case 20 -> showAtomicTitle(level, pos, "I...", ChatFormatting.LIGHT_PURPLE, ChatFormatting.BOLD);
			case 40 -> showAtomicTitle(level, pos, "Am...", ChatFormatting.LIGHT_PURPLE, ChatFormatting.BOLD);
			case 60 -> showAtomicTitle(level, pos, "...The All Range...", ChatFormatting.DARK_PURPLE,
					ChatFormatting.BOLD);
			case 200 -> showAtomicTitle(level, pos, "ATOMIC.", ChatFormatting.LIGHT_PURPLE, ChatFormatting.BOLD,
					ChatFormatting.UNDERLINE);
		}
	}

	/**
	 * Fake-out cues; elapsed 360 is the very last tick (remaining 1), so its subtitle lands as the
	 * sequence is removed.
	 */
	private static void atomicFakeoutCue(ServerLevel level, Player player, Vec3 pos, Sequence seq, int elapsed) {
		switch (elapsed) {
			case 20 -> showAtomicTitle(level, pos, "I...", ChatFormatting.LIGHT_PURPLE, ChatFormatting.BOLD);
			case 80 -> showAtomicTitle(level, pos, "Am...", ChatFormatting.LIGHT_PURPLE, ChatFormatting.BOLD);
			case 280 -> {
				// primaryActionDone ensures the teleport and its effects happen at most once for
				// this sequence.
				if (!seq.primaryActionDone) {
					// If no spot passes the checks, findSafeTeleport returns the current position,
					// so the player stays put but still gets the effects below.
					Vec3 target = findSafeTeleport(level, player, player.position(), player.getLookAngle().normalize(),
							ATOMIC_FAKEOUT_RANGE);
					player.teleportTo(target.x, target.y, target.z);
					player.addEffect(new MobEffectInstance(MobEffects.INVISIBILITY, 80, 0, true, false, true));
					player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 60, 1, true, false, true));
					// Raises but never lowers the existing hurt-immunity window, giving at least
					// 10 ticks.
					player.invulnerableTime = Math.max(player.invulnerableTime, 10);
					level.sendParticles(ParticleTypes.REVERSE_PORTAL, target.x, target.y + 1.0, target.z, 32, 0.45, 0.75,
							0.45, 0.08);
					level.playSound(null, BlockPos.containing(target), ReawakenSounds.SONIDO.get(), SoundSource.PLAYERS,
							1.1F, 0.96F);
					seq.primaryActionDone = true;
				}
			}
			// Uses the post-teleport position so viewers near the player's new location get the
			// subtitle.
			case 360 -> showAtomicTitleWithSubtitle(level, player.position(), "I mean...",
					"This time was just for show.",
					new ChatFormatting[] {ChatFormatting.GRAY, ChatFormatting.ITALIC},
					new ChatFormatting[] {ChatFormatting.DARK_GRAY, ChatFormatting.ITALIC});
		}
	}

	/**
	 * Chat narration for the original Atomic; lines go to players within 60 blocks, and the last
	 * title at elapsed 850 arrives 170 ticks before the blast (elapsed 1019 is the final tick).
	 */
	private static void atomicSpeechCue(ServerLevel level, Vec3 pos, int elapsed) {
		switch (elapsed) {
			case 0 -> broadcastAtomicLine(level, pos,
					Component.literal("There was a man who wished to withstand a Nuclear Bomb")
							.withStyle(ChatFormatting.LIGHT_PURPLE));
			case 100 -> broadcastAtomicLine(level, pos,
					Component.literal("The man developed his muscle, honed his mind, perfected his skills")
							.withStyle(ChatFormatting.LIGHT_PURPLE));
			case 195 -> broadcastAtomicLine(level, pos,
					Component.literal("However, there were yet height he could not attain")
							.withStyle(ChatFormatting.LIGHT_PURPLE));
			case 270 -> broadcastAtomicLine(level, pos,
					Component.literal("But I couldn't allow myself to give up")
							.withStyle(ChatFormatting.WHITE));
			case 350 -> broadcastAtomicLine(level, pos,
					Component.literal("So after years upon years of training")
							.withStyle(ChatFormatting.WHITE));
			case 430 -> broadcastAtomicLine(level, pos,
					Component.literal("I arrived at a single ").withStyle(ChatFormatting.WHITE)
							.append(Component.literal("Solution").withStyle(ChatFormatting.RED)));
			case 510 -> broadcastAtomicLine(level, pos,
					Component.literal("If Don't want to be vaporized in a Nuclear Explosion")
							.withStyle(ChatFormatting.LIGHT_PURPLE));
			case 585 -> broadcastAtomicLine(level, pos,
					Component.literal("I simply Have To Become NUCLEAR Myself")
							.withStyle(ChatFormatting.LIGHT_PURPLE));
			case 660 -> broadcastAtomicLine(level, pos,
					Component.literal("Let the True Meaning Of ALL MIGHTY Be Carved Into Your Soul")
							.withStyle(ChatFormatting.DARK_PURPLE));
			// Elapsed 730 combines the last chat line, the first title and a low-pitched wither
			// sound on one tick.
			case 730 -> {
				broadcastAtomicLine(level, pos,
						Component.literal("This Is My Almighty Power").withStyle(ChatFormatting.DARK_PURPLE)
								.withStyle(ChatFormatting.UNDERLINE));
				showAtomicTitle(level, pos, "I...", ChatFormatting.LIGHT_PURPLE, ChatFormatting.BOLD);
				level.playSound(null, BlockPos.containing(pos), SoundEvents.WITHER_SPAWN, SoundSource.PLAYERS, 1.1F,
						0.62F);
			}
			case 790 -> showAtomicTitle(level, pos, "Am...", ChatFormatting.LIGHT_PURPLE, ChatFormatting.BOLD);
			case 850 -> showAtomicTitle(level, pos, "Atomic", ChatFormatting.LIGHT_PURPLE, ChatFormatting.BOLD,
					ChatFormatting.UNDERLINE);
		}
	}

	/**
	 * Sends a title to each player of this level within 80 blocks of pos; the animation packet
	 * goes first so the 8/58/18 tick fade-in, stay and fade-out apply to that title.
	 */
	private static void showAtomicTitle(ServerLevel level, Vec3 pos, String title, ChatFormatting... style) {
		for (ServerPlayer viewer : level.players()) {
			if (viewer.position().distanceTo(pos) <= 80.0) {
				viewer.connection.send(new ClientboundSetTitlesAnimationPacket(8, 58, 18));
				viewer.connection.send(new ClientboundSetTitleTextPacket(Component.literal(title).withStyle(style)));
			}
		}
	}

	/**
	 * Like showAtomicTitle but also sends a subtitle, with a separate style array for each text.
	 */
	private static void showAtomicTitleWithSubtitle(ServerLevel level, Vec3 pos, String title, String subtitle,
			ChatFormatting[] titleStyle, ChatFormatting[] subtitleStyle) {
		for (ServerPlayer viewer : level.players()) {
			if (viewer.position().distanceTo(pos) <= 80.0) {
				viewer.connection.send(new ClientboundSetTitlesAnimationPacket(8, 58, 18));
				viewer.connection.send(new ClientboundSetTitleTextPacket(Component.literal(title).withStyle(titleStyle)));
				viewer.connection
						.send(new ClientboundSetSubtitleTextPacket(Component.literal(subtitle).withStyle(subtitleStyle)));
			}
		}
	}

	/**
	 * Sends the line as a system chat message to players within 60 blocks, a smaller range than
	 * the titles' 80.
	 */
	private static void broadcastAtomicLine(ServerLevel level, Vec3 pos, Component line) {
		for (ServerPlayer viewer : level.players()) {
			if (viewer.position().distanceTo(pos) <= 60.0)
				viewer.sendSystemMessage(line);
		}
	}

	/**
	 * Draws one frame of the charge: a 48-point double ring at the given radius, a 36-step rising
	 * spiral and ambient portal and snow particles.
	 */
	private static void chargeParticles(ServerLevel level, Vec3 pos, int remaining, double radius) {
		// Dust size grows as remaining drops, measured against the Atomic duration for every type:
		// 1020 remaining gives 0.35, 510 gives 0.85 and 0 gives 1.35; the All-Range start at 281
		// already gives about 1.07.
		double charge = 0.35 + ((ATOMIC_DURATION_TICKS - Math.min(ATOMIC_DURATION_TICKS, remaining)) / (double) ATOMIC_DURATION_TICKS);
		int points = 48;
		for (int i = 0; i < points; i++) {
			double angle = (Math.PI * 2.0 * i) / points;
			// The ring radius breathes between 0.80 and 0.96 of the radius, with a phase shifted
			// per point and per tick.
			double wobble = 0.88 + Math.sin((remaining + i) * 0.08) * 0.08;
			double x = pos.x + Math.cos(angle) * radius * wobble;
			double z = pos.z + Math.sin(angle) * radius * wobble;
			level.sendParticles(new DustParticleOptions(new Vector3f(0.45F, 0.95F, 1.0F), (float) charge), x,
					pos.y + 0.15, z, 1, 0.0, 0.05, 0.0, 0.0);
			level.sendParticles(new DustParticleOptions(new Vector3f(0.92F, 0.12F, 1.0F), 1.25F), x, pos.y + 0.95, z,
					1, 0.01, 0.03, 0.01, 0.0);
		}
		// Spiral radius grows from 2.6 to 5.4 and height from 0.25 to 4.8 above the feet, rotating
		// 0.07 rad per tick; every third step adds an END_ROD, 12 in all.
		for (int i = 0; i < 36; i++) {
			double angle = remaining * 0.07 + i * 0.24;
			double r = 2.6 + i * 0.08;
			double x = pos.x + Math.cos(angle) * r;
			double y = pos.y + 0.25 + i * 0.13;
			double z = pos.z + Math.sin(angle) * r;
			level.sendParticles(new DustParticleOptions(new Vector3f(0.79F, 0.05F, 0.93F), 1.18F), x, y, z, 1, 0.02,
					0.01, 0.02, 0.0);
			if (i % 3 == 0)
				level.sendParticles(ParticleTypes.END_ROD, x, y, z, 1, 0.01, 0.01, 0.01, 0.0);
		}
		level.sendParticles(ParticleTypes.REVERSE_PORTAL, pos.x, pos.y + 0.8, pos.z, 12, radius * 0.45, 0.5,
				radius * 0.45, 0.025);
		level.sendParticles(ParticleTypes.SNOWFLAKE, pos.x, pos.y + 0.35, pos.z, 14, 2.2, 0.45, 2.2, 0.01);
	}

	/**
	 * Bursts of particles around the player that brighten toward the blast.
	 */
	private static void preDetonationSurge(ServerLevel level, Vec3 pos, int remaining) {
		// Dust size climbs from 1.0 at remaining 120 to 1.72 at remaining 0.
		float strength = 1.0F + (120 - remaining) * 0.006F;
		level.sendParticles(ParticleTypes.PORTAL, pos.x, pos.y + 1.1, pos.z, 35, 2.6, 0.7, 2.6, 0.25);
		level.sendParticles(ParticleTypes.WITCH, pos.x, pos.y + 1.1, pos.z, 30, 2.2, 0.6, 2.2, 0.08);
		level.sendParticles(new DustParticleOptions(new Vector3f(0.88F, 0.2F, 1.0F), strength), pos.x,
				pos.y + 1.0, pos.z, 34, 2.3, 0.30, 2.3, 0.01);
		// The beacon sound plays every 20 remaining ticks, with pitch rising from 0.55 at 120 to
		// 0.85 at 0.
		if (remaining % 20 == 0)
			level.playSound(null, BlockPos.containing(pos), SoundEvents.BEACON_POWER_SELECT, SoundSource.PLAYERS, 0.95F,
					0.55F + (120 - remaining) * 0.0025F);
	}

	/**
	 * The original blast runs effects, then a power-14 explosion, then carves the crater, applies
	 * its own radial damage and queues the shockwaves; the explosion and crater both edit blocks
	 * before the damage pass.
	 */
	private static void detonate(ServerLevel level, Player owner, Vec3 pos) {
		level.playSound(null, BlockPos.containing(pos), ReawakenSounds.SLIME_SWORD_BOOM.get(), SoundSource.PLAYERS,
				1.8F, 0.9F);
		level.playSound(null, BlockPos.containing(pos), SoundEvents.WITHER_SPAWN, SoundSource.PLAYERS, 1.0F, 0.75F);
		level.sendParticles(ParticleTypes.EXPLOSION_EMITTER, pos.x, pos.y + 0.8, pos.z, 1, 0.0, 0.0, 0.0, 0.0);
		level.sendParticles(ParticleTypes.FLASH, pos.x, pos.y + 1.0, pos.z, 1, 0.0, 0.0, 0.0, 0.0);
		level.sendParticles(ParticleTypes.END_ROD, pos.x, pos.y + 0.8, pos.z, 160, RADIUS * 0.55, 1.0, RADIUS * 0.55,
				0.18);
		level.explode(owner, pos.x, pos.y, pos.z, 14.0F, false, Level.ExplosionInteraction.BLOCK);
		carveAtomicCrater(level, pos, 30, 15);
		// Falloff from 155 damage at the center to 48 at 18 blocks; for example, an entity 9
		// blocks away takes 155 − 0.5 × 107 = 101.5.
		applyRadialDamage(level, owner, pos, 0.0, 18.0, 155.0, 48.0, 1.75);
		scheduleShockwaves(level, owner, pos);
	}

	/**
	 * Larger version of detonate: power-22 explosion, a 42-wide and 22-deep crater, and 210 to 70
	 * damage out to 26 blocks; the shockwave chain is the same.
	 */
	private static void detonateAllRange(ServerLevel level, Player owner, Vec3 pos) {
		level.playSound(null, BlockPos.containing(pos), ReawakenSounds.SLIME_SWORD_BOOM.get(), SoundSource.PLAYERS,
				2.0F, 0.8F);
		level.playSound(null, BlockPos.containing(pos), SoundEvents.WITHER_SPAWN, SoundSource.PLAYERS, 1.25F, 0.72F);
		level.sendParticles(ParticleTypes.EXPLOSION_EMITTER, pos.x, pos.y + 1.0, pos.z, 2, 0.0, 0.0, 0.0, 0.0);
		level.sendParticles(ParticleTypes.FLASH, pos.x, pos.y + 1.15, pos.z, 2, 0.0, 0.0, 0.0, 0.0);
		level.sendParticles(ParticleTypes.END_ROD, pos.x, pos.y + 0.9, pos.z, 260, 16.0, 1.4, 16.0, 0.22);
		level.explode(owner, pos.x, pos.y, pos.z, 22.0F, false, Level.ExplosionInteraction.BLOCK);
		carveAtomicCrater(level, pos, 42, 22);
		applyRadialDamage(level, owner, pos, 0.0, 26.0, 210.0, 70.0, 2.2);
		scheduleShockwaves(level, owner, pos);
	}

	// Searches around the horizontal look direction for a standable surface; falls back to the origin.
	private static Vec3 findSafeTeleport(ServerLevel level, Player player, Vec3 origin, Vec3 forward, double range) {
		// Only the horizontal part of the look vector is used; when looking almost straight up or
		// down it is near zero, so the code falls back twice and ends on +Z.
		Vec3 base = new Vec3(forward.x, 0.0, forward.z);
		if (base.lengthSqr() < 1.0E-4)
			base = new Vec3(player.getLookAngle().x, 0.0, player.getLookAngle().z);
		if (base.lengthSqr() < 1.0E-4)
			base = new Vec3(0.0, 0.0, 1.0);
		base = base.normalize();
		// Candidates are tried nearest the look direction first, widening in 22.5-degree steps out
		// to straight behind; at each angle the distance varies by up to 6 blocks.
		double[] yawBias = new double[] {0.0, 22.5, -22.5, 45.0, -45.0, 67.5, -67.5, 90.0, -90.0, 135.0, -135.0, 180.0};
		double[] distBias = new double[] {0.0, -2.0, 2.0, -4.0, 4.0, -6.0, 6.0};
		for (double yaw : yawBias) {
			Vec3 dir = rotateY(base, yaw).normalize();
			for (double bias : distBias) {
				// With range 50 this tries 50, 48, 52, 46, 54, 44 and 56 blocks; the 8-block floor
				// only matters for small ranges.
				double trialDist = Math.max(8.0, range + bias);
				int tx = (int) Math.floor(origin.x + dir.x * trialDist);
				int tz = (int) Math.floor(origin.z + dir.z * trialDist);
				BlockPos top = level.getHeightmapPos(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, new BlockPos(tx, 0, tz));
				// Feet heights run from three above the heightmap top down to two below it,
				// highest first; so 12 × 7 × 6 = 504 spots at most are checked.
				for (int vy = 2; vy >= -3; vy--) {
					BlockPos feet = new BlockPos(top.getX(), top.getY() + 1 + vy, top.getZ());
					Vec3 target = new Vec3(feet.getX() + 0.5, feet.getY(), feet.getZ() + 0.5);
					if (isTeleportSpotSafe(level, player, target))
						return target;
				}
			}
		}
		// Reached only when all 504 candidates fail.
		return origin;
	}

	/**
	 * Accepts a spot only inside the build limits, with air at feet and head, a sturdy top face
	 * below, no lava at feet or below, and no collision for the player's box moved there.
	 */
	private static boolean isTeleportSpotSafe(ServerLevel level, Player player, Vec3 target) {
		BlockPos feet = BlockPos.containing(target);
		BlockPos head = feet.above();
		BlockPos below = feet.below();
		if (feet.getY() < level.getMinBuildHeight() + 1 || feet.getY() > level.getMaxBuildHeight() - 2)
			return false;
		boolean feetEmpty = level.getBlockState(feet).isAir();
		boolean headEmpty = level.getBlockState(head).isAir();
		boolean solidGround = level.getBlockState(below).isFaceSturdy(level, below, Direction.UP);
		boolean hazard = level.getFluidState(below).is(FluidTags.LAVA) || level.getFluidState(feet).is(FluidTags.LAVA);
		// Shifts the current bounding box by the offset to the target, so the check uses the
		// player's real size rather than a fixed one-block column.
		boolean collisionFree = level.noCollision(player, player.getBoundingBox().move(target.subtract(player.position())));
		return feetEmpty && headEmpty && solidGround && !hazard && collisionFree;
	}

	/**
	 * Rotates about the Y axis and keeps y; for example, (0, 0, 1) by 90 degrees gives (−1, 0, 0).
	 */
	private static Vec3 rotateY(Vec3 vec, double degrees) {
		double r = Math.toRadians(degrees);
		double cos = Math.cos(r);
		double sin = Math.sin(r);
		return new Vec3(vec.x * cos - vec.z * sin, vec.y, vec.x * sin + vec.z * cos);
	}

	private enum SequenceType {
		ORIGINAL_ATOMIC, ALL_RANGE_ATOMIC, ATOMIC_FAKEOUT
	}

	/**
	 * Queues eight expanding rings at 5 to 90 ticks after the blast; ring i spans 8 + 4.5i to 14 +
	 * 4.5i blocks, so wave 1 covers 8–14 and wave 8 covers 39.5–45.5.
	 */
	private static void scheduleShockwaves(ServerLevel level, Player owner, Vec3 center) {
		int[] delays = new int[] {5, 15, 25, 35, 45, 55, 65, 90};
		for (int i = 0; i < delays.length; i++) {
			int wave = i + 1;
			double innerRadius = 8.0 + i * 4.5;
			double outerRadius = innerRadius + 6.0;
			BleachReawakenMod.queueServerWork(delays[i], () -> {
				// Each wave is skipped if the owner is gone or dead when it fires, so later rings
				// stop once the owner dies.
				if (owner.isRemoved() || !owner.isAlive())
					return;
				if (!(owner.level() instanceof ServerLevel activeLevel))
					return;
				drawShockRing(activeLevel, center, outerRadius - 3.0, 0.25);
				drawShockRing(activeLevel, center, outerRadius, 2.8 + wave * 0.9);
				activeLevel.sendParticles(ParticleTypes.WITCH, center.x, center.y + 1.2 + wave * 0.4, center.z, 70,
						outerRadius * 0.15, 0.2, outerRadius * 0.15, 0.04);
				activeLevel.sendParticles(ParticleTypes.SNOWFLAKE, center.x, center.y + 0.6 + wave * 0.3, center.z, 65,
						outerRadius * 0.18, 0.25, outerRadius * 0.18, 0.02);
				// Each wave adds a small explosion lifted with the wave number, from power 5.45
				// for wave 1 to 8.6 for wave 8.
				activeLevel.explode(owner, center.x, center.y + wave * 0.35, center.z, 5.0F + wave * 0.45F, false,
						Level.ExplosionInteraction.BLOCK);
				activeLevel.playSound(null, BlockPos.containing(center), SoundEvents.GENERIC_EXPLODE, SoundSource.PLAYERS,
						0.55F, 1.35F - wave * 0.08F);
				// Only entities inside this wave's band are hit; peak damage drops from 87.5 on
				// wave 1 to 42 on wave 8, with a floor of 24 at the outer edge.
				applyRadialDamage(activeLevel, owner, center, innerRadius, outerRadius, 94.0 - wave * 6.5, 24.0,
						1.08 + wave * 0.03);
			});
		}
	}

	/**
	 * Draws an 80-point dust circle at the given height above center, with a WITCH particle on
	 * every 4th point (20 per ring).
	 */
	private static void drawShockRing(ServerLevel level, Vec3 center, double radius, double y) {
		int points = 80;
		for (int i = 0; i < points; i++) {
			double angle = (Math.PI * 2.0 * i) / points;
			double x = center.x + Math.cos(angle) * radius;
			double z = center.z + Math.sin(angle) * radius;
			level.sendParticles(new DustParticleOptions(new Vector3f(0.68F, 0.14F, 0.90F), 1.20F), x, center.y + y,
					z, 1, 0.03, 0.01, 0.03, 0.0);
			if (i % 4 == 0)
				level.sendParticles(ParticleTypes.WITCH, x, center.y + y, z, 1, 0.01, 0.01, 0.01, 0.0);
		}
	}

	/**
	 * Damages every living entity except the owner whose 3D distance falls between the two radii,
	 * using linear falloff, then pushes it outward.
	 */
	private static void applyRadialDamage(ServerLevel level, Player owner, Vec3 pos, double minRadius, double maxRadius,
			double maxDamage, double minDamage, double knockbackPower) {
		// The box is only 7.5 blocks tall each way, so entities far above or below are not found
		// even if within maxRadius horizontally.
		AABB box = new AABB(pos, pos).inflate(maxRadius, 7.5, maxRadius);
		for (LivingEntity entity : level.getEntitiesOfClass(LivingEntity.class, box,
				target -> target != owner && target.isAlive())) {
			double dist = entity.position().distanceTo(pos);
			if (dist < minRadius || dist > maxRadius)
				continue;
			// The 0.001 floor keeps the division finite when both radii are equal.
			double ratio = (dist - minRadius) / Math.max(0.001, (maxRadius - minRadius));
			float damage = (float) Math.max(minDamage, maxDamage - ratio * (maxDamage - minDamage));
			entity.hurt(owner.damageSources().indirectMagic(owner, owner), damage);
			Vec3 toEntity = entity.position().subtract(pos);
			// An entity at the exact center gets a straight-up direction, so it receives no
			// horizontal push.
			if (toEntity.lengthSqr() < 1.0e-4)
				toEntity = new Vec3(0.0, 1.0, 0.0);
			toEntity = toEntity.normalize();
			// Lift ranges from 0.55 at the inner edge to 0.35 at the outer edge.
			entity.push(toEntity.x * knockbackPower, 0.35 + (0.2 * (1.0 - ratio)), toEntity.z * knockbackPower);
		}
	}

	/**
	 * Clears a bowl that tapers linearly from full depth at the center to zero at the rim, always
	 * also clearing two blocks above the center height.
	 */
	private static void carveAtomicCrater(ServerLevel level, Vec3 pos, int radius, int depth) {
		int cx = (int) Math.floor(pos.x);
		int cy = (int) Math.floor(pos.y);
		int cz = (int) Math.floor(pos.z);
		for (int dx = -radius; dx <= radius; dx++) {
			for (int dz = -radius; dz <= radius; dz++) {
				double d = Math.sqrt(dx * dx + dz * dz);
				if (d > radius)
					continue;
				// With radius 30 and depth 15: the center clears down to 15 below, d = 20 clears
				// down to 5 below, and the rim down to the center level only.
				int localDepth = (int) Math.max(0, depth * (1.0 - (d / radius)));
				// dy counts downward: −2 is two blocks above cy and localDepth is the lowest
				// removed layer.
				for (int dy = -2; dy <= localDepth; dy++) {
					BlockPos posAt = new BlockPos(cx + dx, cy - dy, cz + dz);
					if (level.getBlockState(posAt).isAir())
						continue;
					if (level.getBlockState(posAt).is(Blocks.BEDROCK))
						continue;
					// Flag 3 sends the change to clients and updates neighbours; bedrock and air
					// are skipped above.
					level.setBlock(posAt, Blocks.AIR.defaultBlockState(), 3);
					// A cloud puff appears on every third layer, only where the block beneath
					// still has a sturdy top at that moment.
					if (dy % 3 == 0 && level.getBlockState(posAt.below()).isFaceSturdy(level, posAt.below(), Direction.UP))
						level.sendParticles(ParticleTypes.CLOUD, posAt.getX() + 0.5, posAt.getY() + 0.1, posAt.getZ() + 0.5, 1, 0.03, 0.02, 0.03, 0.0);
				}
			}
		}
	}

	/**
	 * Mutable per-player countdown; tick decrements remainingTicks in place and reads the other
	 * fields.
	 */
	private static final class Sequence {
		private final ResourceKey<net.minecraft.world.level.Level> dimension;
		private int remainingTicks;
		private final SequenceType type;
		/**
		 * Set once the fake-out teleport has run, so it does not repeat.
		 */
		private boolean primaryActionDone;
		/**
		 * Stores the hash code of the item that started the release.
		 */
		private final int itemHash;

		private Sequence(ResourceKey<net.minecraft.world.level.Level> dimension, int ticks, int itemHash,
				SequenceType type) {
			this.dimension = dimension;
			this.remainingTicks = ticks;
			this.itemHash = itemHash;
			this.type = type;
			this.primaryActionDone = false;
		}
	}
}
