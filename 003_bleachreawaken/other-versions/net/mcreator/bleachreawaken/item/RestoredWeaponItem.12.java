/*
 * Implements the special skills of a sword item. Each skill is a static method that takes the
 * acting player and the held stack and returns a success SkillResult carrying a message. Most
 * skills aim at a target from findTarget, or at a point ahead from forwardImpact when there is
 * none. They then deal damage and add effects, break blocks, send particles from the server side
 * and end with finishUse. Several Inverted Zangetsu skills first try to run a base mod procedure
 * by reflection and only use their own effects when that call reports false. Lanza and Murcielago
 * pick a skill from a mode integer stored in the stack's tag, and particle and sound lookups fall
 * back to null or vanilla values when the base mod's entries are absent.
 */
package net.mcreator.bleachreawaken.item;

import java.lang.reflect.Method;
import net.mcreator.bleachreawaken.progression.ReawakenSkillService;
import net.mcreator.bleachreawaken.registry.ReawakenItems;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;

import org.joml.Vector3f;

/**
 * Sword item whose skill methods are static and share no fields, so each call's state lives only
 * in the player, the stack and the world.
 */
public class RestoredWeaponItem extends SwordItem {

	/**
	 * When the base Getsuga procedure runs, only finishUse follows, with no particles or strike
	 * from this method. Otherwise it draws a purple beam to a point 36 ahead and falls back to
	 * sweepingStrike.
	 */
	private static ReawakenSkillService.SkillResult invertedGetsugaTensho(Player player, ItemStack stack) {
		if (invokeBaseGetsuga(player)) {
			finishUse(player, stack, 330, SoundEvents.AMETHYST_BLOCK_CHIME);
			return ReawakenSkillService.SkillResult.success("Inverted Zangetsu: Getsuga Tensho unleashed.");
		}
		Vec3 impact = forwardImpact(player, 36);
		bleachBeamParticles(player, impact, "particle_beam_purple", "particle_small_blue");
		beamParticles(player, impact, 1.0F, 0.22F, 0.74F);
		// The lambda gives whatever entity it receives Slowness II and Weakness II for 100 ticks,
		// which is 5 seconds (amplifier 1 is level II).
		return sweepingStrike(player, stack, 8, 18, 1.0F, 0.22F, 0.74F, "Inverted Zangetsu: Getsuga Tensho unleashed.", 330, target -> {
			target.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 100, 1));
			target.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 100, 1));
		});
	}

	/**
	 * The projectile and sound happen whether or not a target was found; only the 16 damage
	 * depends on one. Impact is the target's feet position, or a point 32 ahead when findTarget
	 * returns null.
	 */
	private static ReawakenSkillService.SkillResult invertedBaseCero(Player player, ItemStack stack) {
		LivingEntity target = findTarget(player, 30, 3.0D);
		Vec3 impact = target != null ? target.position() : forwardImpact(player, 32);
		spawnCeroProjectile(player, 1.7F, 0.015D);
		playBaseCeroSound(player);
		if (target != null)
			target.hurt(player.damageSources().indirectMagic(player, player), 16);
		breakCeroImpactBlocks(player, impact, 1);
		bleachBeamParticles(player, impact, "particle_beam_red", "particle_red");
		finishUse(player, stack, 220, SoundEvents.AMETHYST_BLOCK_CHIME);
		return ReawakenSkillService.SkillResult.success("Inverted Zangetsu: Base Cero fired.");
	}

	/**
	 * Stronger cero with a larger search (38 and 3.6) than invertedBaseCero, and no projectile.
	 * The direct target takes 31 damage and Weakness II for 140 ticks, then a burst of radius 5.6
	 * at the impact applies its own damage and slowness.
	 */
	private static ReawakenSkillService.SkillResult invertedGranReyCero(Player player, ItemStack stack) {
		LivingEntity target = findTarget(player, 38, 3.6D);
		Vec3 impact = target != null ? target.position() : forwardImpact(player, 40);
		playBaseCeroSound(player);
		if (target != null) {
			target.hurt(player.damageSources().indirectMagic(player, player), 31);
			target.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 140, 1));
		}
		breakCeroImpactBlocks(player, impact, 2);
		aoeReiatsuBurst(player, impact, 5.6D, 13.5F, MobEffects.MOVEMENT_SLOWDOWN, 90, 1);
		bleachBeamParticles(player, impact, "particle_beam_purple", "particle_small_blue");
		beamParticles(player, impact, 0.48F, 0.78F, 1.0F);
		// sendParticles exists only on ServerLevel, so on the client these extra sparks and two
		// dust colours are skipped while the rest still runs.
		if (player.level() instanceof ServerLevel serverLevel) {
			serverLevel.sendParticles(ParticleTypes.ELECTRIC_SPARK, impact.x, impact.y + 0.2D, impact.z, 36, 0.8D, 0.32D, 0.8D, 0.03D);
			serverLevel.sendParticles(new DustParticleOptions(new Vector3f(0.55F, 0.8F, 1.0F), 1.55F), impact.x, impact.y + 0.15D, impact.z, 22, 0.55D, 0.22D, 0.55D, 0.01D);
			serverLevel.sendParticles(new DustParticleOptions(new Vector3f(0.12F, 0.2F, 0.55F), 1.25F), impact.x, impact.y + 0.15D, impact.z, 18, 0.55D, 0.22D, 0.55D, 0.01D);
		}
		finishUse(player, stack, 420, SoundEvents.GENERIC_EXPLODE);
		return ReawakenSkillService.SkillResult.success("Inverted Zangetsu: Gran Rey Cero erupted.");
	}

	/**
	 * On the base procedure path, this still breaks blocks from the eye to a point 38 ahead with
	 * radius 2 and lunges the player. Otherwise the hitscan wave does the damage and visuals.
	 */
	private static ReawakenSkillService.SkillResult invertedGetsugaJujiso(Player player, ItemStack stack) {
		if (invokeBaseGetsugaJujiso(player)) {
			Vec3 impact = forwardImpact(player, 38);
			breakBlocksAlongLine(player, player.getEyePosition(), impact, 2);
			// The push is horizontal along the look direction, scaled by 0.32, with a small 0.05
			// lift. Looking straight ahead on the x axis adds 0.32 to x velocity.
			player.push(player.getLookAngle().x * 0.32D, 0.05D, player.getLookAngle().z * 0.32D);
			// Setting hurtMarked makes the server send the new velocity to the client; without it
			// the player would not see the push.
			player.hurtMarked = true;
			finishUse(player, stack, 260, SoundEvents.AMETHYST_BLOCK_CHIME);
			return ReawakenSkillService.SkillResult.success("Inverted Zangetsu: Getsuga Jujiso unleashed.");
		}
		Vec3 impact = forwardImpact(player, 38);
		playGetsugaSound(player);
		hitscanGetsugaWave(player, impact, 15.5F, 1, true, "particle_beam_blue", "particle_blue", 0.20F, 0.45F, 1.00F);
		player.push(player.getLookAngle().x * 0.32D, 0.05D, player.getLookAngle().z * 0.32D);
		player.hurtMarked = true;
		finishUse(player, stack, 260, SoundEvents.AMETHYST_BLOCK_CHIME);
		return ReawakenSkillService.SkillResult.success("Inverted Zangetsu: Getsuga Jujiso unleashed.");
	}

	/**
	 * The fallback uses the same damage numbers and effects as invertedGetsugaTensho but blue
	 * colours and a result message marked as a fallback.
	 */
	private static ReawakenSkillService.SkillResult invertedGranReySlash(Player player, ItemStack stack) {
		if (invokeBaseGranGetsugaRay(player)) {
			finishUse(player, stack, 330, SoundEvents.AMETHYST_BLOCK_CHIME);
			return ReawakenSkillService.SkillResult.success("Inverted Zangetsu: Gran Rey Slash released.");
		}
		return sweepingStrike(player, stack, 8, 18, 0.08F, 0.36F, 1.0F, "Inverted Zangetsu: Fallback Gran Rey Slash.", 330, target -> {
			target.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 100, 1));
			target.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 100, 1));
		});
	}

	/**
	 * Same flow as invertedBaseCero, but with a slightly faster projectile (1.75), Glowing on the
	 * target for 100 ticks and 240 passed to finishUse.
	 */
	private static ReawakenSkillService.SkillResult panteraBaseCero(Player player, ItemStack stack) {
		LivingEntity target = findTarget(player, 30, 3.0D);
		Vec3 impact = target != null ? target.position() : forwardImpact(player, 32);
		spawnCeroProjectile(player, 1.75F, 0.015D);
		playBaseCeroSound(player);
		if (target != null) {
			target.hurt(player.damageSources().indirectMagic(player, player), 16);
			target.addEffect(new MobEffectInstance(MobEffects.GLOWING, 100, 0));
		}
		breakCeroImpactBlocks(player, impact, 1);
		bleachBeamParticles(player, impact, "particle_beam_red", "particle_red");
		finishUse(player, stack, 240, SoundEvents.AMETHYST_BLOCK_CHIME);
		return ReawakenSkillService.SkillResult.success("Pantera: Base Cero fired.");
	}

	/**
	 * The direct target takes 28 damage plus Weakness II and Slowness II; the burst radius 4.8
	 * with 11.5 is smaller than the inverted Gran Rey Cero's.
	 */
	private static ReawakenSkillService.SkillResult panteraGranReyCero(Player player, ItemStack stack) {
		LivingEntity target = findTarget(player, 36, 3.5D);
		Vec3 impact = target != null ? target.position() : forwardImpact(player, 38);
		playBaseCeroSound(player);
		if (target != null) {
			target.hurt(player.damageSources().indirectMagic(player, player), 28);
			target.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 140, 1));
			target.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 90, 1));
		}
		breakCeroImpactBlocks(player, impact, 2);
		aoeReiatsuBurst(player, impact, 4.8D, 11.5F, MobEffects.MOVEMENT_SLOWDOWN, 80, 1);
		bleachBeamParticles(player, impact, "particle_beam_purple", "particle_small_blue");
		beamParticles(player, impact, 0.48F, 0.78F, 1.0F);
		if (player.level() instanceof ServerLevel serverLevel)
			serverLevel.sendParticles(ParticleTypes.ELECTRIC_SPARK, impact.x, impact.y + 0.2D, impact.z, 24, 0.55D, 0.24D, 0.55D, 0.02D);
		finishUse(player, stack, 360, SoundEvents.AMETHYST_BLOCK_CHIME);
		return ReawakenSkillService.SkillResult.success("Pantera: Gran Rey Cero detonated.");
	}

	private static ReawakenSkillService.SkillResult useLanza(Player player, ItemStack stack) {
		// A missing key reads as 0, and getOrCreateTag adds an empty tag to a bare stack. Java's %
		// keeps the sign, so 4 maps to 1 (thrown lanza) while -1 stays -1 and falls to the default
		// branch. Nothing here advances the stored mode.
		int mode = stack.getOrCreateTag().getInt("LanzaMode") % 3;
		return switch (mode) {
			case 1 -> murcielagoThrownLanza(player, stack);
			case 2 -> revertFromLanza(player, stack);
			default -> lanzaCeroOscuras(player, stack);
		};
	}

	private static ReawakenSkillService.SkillResult useMurcielago(Player player, ItemStack stack) {
		// Same scheme with four modes: 5 becomes 1 and awakens Lanza; 0, a missing key or a
		// negative value fires the green cero.
		int mode = stack.getOrCreateTag().getInt("MurcielagoMode") % 4;
		return switch (mode) {
			case 1 -> awakenLanza(player, stack);
			case 2 -> murcielagoWhiteSlashes(player, stack);
			case 3 -> murcielagoCeroOscuras(player, stack);
			default -> murcielagoGreenCero(player, stack);
		};
	}

	/**
	 * The damage is 14 with Glowing. Blocks are broken along the whole line from the eye to the
	 * impact with radius 1, not only around the impact point.
	 */
	private static ReawakenSkillService.SkillResult murcielagoGreenCero(Player player, ItemStack stack) {
		LivingEntity target = findTarget(player, 28, 3.0D);
		Vec3 impact = target != null ? target.position() : forwardImpact(player, 30);
		playBaseCeroSound(player);
		if (target != null) {
			target.hurt(player.damageSources().indirectMagic(player, player), 14);
			target.addEffect(new MobEffectInstance(MobEffects.GLOWING, 100, 0));
		}
		breakBlocksAlongLine(player, player.getEyePosition(), impact, 1);
		greenCeroParticles(player, impact);
		finishUse(player, stack, 240, SoundEvents.AMETHYST_BLOCK_CHIME);
		return ReawakenSkillService.SkillResult.success("Murcielago: Green Cero fired.");
	}

	/**
	 * Every number here matches murcielagoCeroOscuras: 26 damage, Blindness for 110 ticks,
	 * Weakness II for 140, and a burst of 4.6 with 10.0 that blinds for 70. Only the message
	 * differs, so a change to one belongs in both.
	 */
	private static ReawakenSkillService.SkillResult lanzaCeroOscuras(Player player, ItemStack stack) {
		LivingEntity target = findTarget(player, 32, 3.0D);
		Vec3 impact = target != null ? target.position() : forwardImpact(player, 34);
		playBaseCeroSound(player);
		if (target != null) {
			target.hurt(player.damageSources().indirectMagic(player, player), 26);
			target.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 110, 0));
			target.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 140, 1));
		}
		breakBlocksAlongLine(player, player.getEyePosition(), impact, 2);
		aoeReiatsuBurst(player, impact, 4.6D, 10.0F, MobEffects.BLINDNESS, 70, 0);
		oscuraParticles(player, impact);
		finishUse(player, stack, 320, SoundEvents.AMETHYST_BLOCK_CHIME);
		return ReawakenSkillService.SkillResult.success("Lanza: Cero Oscuras swallowed the target.");
	}

	/**
	 * The short range of 12 keeps this a close skill. Without a target, only the slash particles
	 * play, yet finishUse still runs and the result is still a success.
	 */
	private static ReawakenSkillService.SkillResult murcielagoWhiteSlashes(Player player, ItemStack stack) {
		LivingEntity target = findTarget(player, 12, 3.0D);
		if (target == null) {
			slashFieldParticles(player, 3.0D, 28, 0.95F, 0.95F, 0.95F);
			finishUse(player, stack, 180, SoundEvents.PLAYER_ATTACK_SWEEP);
			return ReawakenSkillService.SkillResult.success("Murcielago: Quick White Slashes released.");
		}
		// Six separate hurt calls of 3.8 each, passed as player attack damage.
		for (int i = 0; i < 6; i++)
			target.hurt(player.damageSources().playerAttack(player), 3.8F);
		beamParticles(player, target.position(), 1.0F, 1.0F, 1.0F);
		slashFieldParticles(player, 3.0D, 28, 0.95F, 0.95F, 0.95F);
		finishUse(player, stack, 180, SoundEvents.PLAYER_ATTACK_SWEEP);
		return ReawakenSkillService.SkillResult.success("Murcielago: Quick White Slashes.");
	}

	private static ReawakenSkillService.SkillResult murcielagoCeroOscuras(Player player, ItemStack stack) {
		LivingEntity target = findTarget(player, 32, 3.0D);
		Vec3 impact = target != null ? target.position() : forwardImpact(player, 34);
		playBaseCeroSound(player);
		if (target != null) {
			target.hurt(player.damageSources().indirectMagic(player, player), 26);
			target.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 110, 0));
			target.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 140, 1));
		}
		breakBlocksAlongLine(player, player.getEyePosition(), impact, 2);
		aoeReiatsuBurst(player, impact, 4.6D, 10.0F, MobEffects.BLINDNESS, 70, 0);
		oscuraParticles(player, impact);
		finishUse(player, stack, 320, SoundEvents.AMETHYST_BLOCK_CHIME);
		return ReawakenSkillService.SkillResult.success("Murcielago: Cero Oscuras swallowed the target.");
	}

	/**
	 * Turns the Lanza stack in the hand used into a fresh Murcielago stack.
	 */
	private static ReawakenSkillService.SkillResult revertFromLanza(Player player, ItemStack stack) {
		ItemStack murcielago = new ItemStack(ReawakenItems.MURCIELAGO.get());
		// The tag is copied, so stored data carries over and the two stacks do not share one tag
		// object.
		if (stack.hasTag())
			murcielago.setTag(stack.getTag().copy());
		// The mode is reset to 0, so the next Murcielago use fires the green cero.
		murcielago.getOrCreateTag().putInt("MurcielagoMode", 0);
		player.setItemInHand(player.getUsedItemHand(), murcielago);
		// A cooldown of 60 ticks (3 seconds) goes on the Murcielago item, so it cannot fire at
		// once after reverting.
		player.getCooldowns().addCooldown(ReawakenItems.MURCIELAGO.get(), 60);
		return ReawakenSkillService.SkillResult.success("Lanza reverted to Murcielago.");
	}

	private static void playBaseCeroSound(Player player) {
		// The base mod's cero sound is used when it is registered; otherwise the vanilla beacon
		// sound stands in.
		SoundEvent cero = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("bleachawaken", "cero"));
		if (cero == null)
			cero = SoundEvents.BEACON_POWER_SELECT;
		// A null player in playSound sends the sound to every nearby listener, including the user,
		// at volume 1.15 and pitch 0.9.
		player.level().playSound(null, BlockPos.containing(player.position()), cero, SoundSource.PLAYERS, 1.15F, 0.9F);
	}

	/**
	 * Builds an invisible, silent, invulnerable armor stand with no gravity at the given position
	 * and adds it to the world. It returns null when the entity type cannot create one. Nothing
	 * here removes it again.
	 */
	private static ArmorStand spawnPhotonFxAnchor(ServerLevel serverLevel, Vec3 position) {
		ArmorStand anchor = EntityType.ARMOR_STAND.create(serverLevel);
		if (anchor == null)
			return null;
		anchor.moveTo(position.x, position.y, position.z, 0.0F, 0.0F);
		anchor.setInvisible(true);
		anchor.setNoGravity(true);
		anchor.setSilent(true);
		anchor.setInvulnerable(true);
		serverLevel.addFreshEntity(anchor);
		return anchor;
	}

	/**
	 * Runs a command as the anchor entity, at its position, with permission level 2 and no chat
	 * output. Any throwable is swallowed, so a failed command has no visible effect.
	 */
	private static void runPhotonFxCommand(ServerLevel serverLevel, Entity fxAnchor, String command) {
		try {
			CommandSourceStack source = serverLevel.getServer().createCommandSourceStack().withSuppressedOutput().withPermission(2).withEntity(fxAnchor)
					.withPosition(fxAnchor.position());
			serverLevel.getServer().getCommands().performPrefixedCommand(source, command);
		} catch (Throwable ignored) {
		}
	}

	/**
	 * True only when the mod list reports the id in the string as loaded.
	 */
	private static boolean isPhotonLoaded() {
		return ModList.get().isLoaded("photon");
	}

	/**
	 * Draws a red and smoke trail from the eye to the impact with two side lines that widen along
	 * the way.
	 */
	private static void spawnFinalGetsugaSlashTrail(Player player, Vec3 impact) {
		if (!(player.level() instanceof ServerLevel serverLevel))
			return;
		Vec3 start = player.getEyePosition();
		Vec3 look = player.getLookAngle().normalize();
		Vec3 side = look.cross(new Vec3(0.0D, 1.0D, 0.0D));
		// Looking straight up or down leaves no horizontal side vector
		if (side.lengthSqr() < 1.0E-4D)
			side = new Vec3(1.0D, 0.0D, 0.0D);
		else
			side = side.normalize();
		for (int i = 0; i < 30; i++) {
			// Dividing by 29 puts the first of 30 points at the start (0) and the last exactly on
			// the impact (1).
			double progress = i / 29.0D;
			Vec3 step = start.lerp(impact, progress);
			// The half-width grows from 0.22 at i = 0 to 0.22 + 29 × 0.01 = 0.51 at the impact.
			double width = 0.22D + i * 0.01D;
			Vec3 left = step.add(side.scale(-width));
			Vec3 right = step.add(side.scale(width));
			serverLevel.sendParticles(ParticleTypes.SMOKE, step.x, step.y, step.z, 2, 0.04D, 0.04D, 0.04D, 0.01D);
			serverLevel.sendParticles(new DustParticleOptions(new Vector3f(0.70F, 0.10F, 0.10F), 1.35F), step.x, step.y, step.z, 1, 0.02D, 0.02D, 0.02D, 0.0D);
			serverLevel.sendParticles(new DustParticleOptions(new Vector3f(0.85F, 0.08F, 0.08F), 1.10F), left.x, left.y, left.z, 1, 0.01D, 0.01D, 0.01D, 0.0D);
			serverLevel.sendParticles(new DustParticleOptions(new Vector3f(0.85F, 0.08F, 0.08F), 1.10F), right.x, right.y, right.z, 1, 0.01D, 0.01D, 0.01D, 0.0D);
			// The dark core dust goes on even steps only, so 15 of the 30 points.
			if (i % 2 == 0)
				serverLevel.sendParticles(new DustParticleOptions(new Vector3f(0.08F, 0.02F, 0.02F), 1.70F), step.x, step.y, step.z, 1, 0.03D, 0.03D, 0.03D, 0.0D);
		}
	}

	/**
	 * Rings 18 points around the player's feet, one every 20 degrees, with black and dark red dust
	 * and a smoke cloud above.
	 */
	private static void spawnFinalGetsugaAura(Player player) {
		if (!(player.level() instanceof ServerLevel serverLevel))
			return;
		Vec3 base = player.position().add(0.0D, 0.15D, 0.0D);
		for (int i = 0; i < 18; i++) {
			double angle = Math.PI * 2.0D * i / 18.0D;
			// The radius cycles 0.55, 0.63, 0.71 by i % 3 and the height cycles 0, 0.12, 0.24,
			// 0.36 by i % 4, so the ring looks uneven rather than flat.
			double radius = 0.55D + (i % 3) * 0.08D;
			double x = base.x + Math.cos(angle) * radius;
			double y = base.y + (i % 4) * 0.12D;
			double z = base.z + Math.sin(angle) * radius;
			serverLevel.sendParticles(new DustParticleOptions(new Vector3f(0.02F, 0.02F, 0.02F), 1.45F), x, y, z, 1, 0.02D, 0.03D, 0.02D, 0.0D);
			serverLevel.sendParticles(new DustParticleOptions(new Vector3f(0.35F, 0.02F, 0.02F), 1.10F), x, y + 0.08D, z, 1, 0.01D, 0.02D, 0.01D, 0.0D);
		}
		serverLevel.sendParticles(ParticleTypes.SMOKE, base.x, base.y + 0.9D, base.z, 20, 0.45D, 0.60D, 0.45D, 0.01D);
	}

	/**
	 * Places 20 evenly spaced points from the eye to the target. A null id or an unresolved
	 * particle skips just that layer.
	 */
	private static void bleachBeamParticles(Player player, Vec3 target, String beamId, String sparkId) {
		if (!(player.level() instanceof ServerLevel serverLevel))
			return;
		SimpleParticleType beam = beamId == null ? null : resolveBleachParticle(beamId);
		SimpleParticleType spark = sparkId == null ? null : resolveBleachParticle(sparkId);
		Vec3 from = player.getEyePosition();
		for (int i = 0; i < 20; i++) {
			// i / 19 includes both ends; the spark layer uses even i only, giving 10 sparks beside
			// 20 beam particles.
			Vec3 step = from.lerp(target, i / 19.0F);
			if (beam != null)
				serverLevel.sendParticles(beam, step.x, step.y, step.z, 1, 0.0D, 0.0D, 0.0D, 0.0D);
			if (spark != null && i % 2 == 0)
				serverLevel.sendParticles(spark, step.x, step.y, step.z, 1, 0.01D, 0.01D, 0.01D, 0.0D);
		}
	}

	// Looks up a particle from the base mod; null when it is missing or not a simple particle
	private static SimpleParticleType resolveBleachParticle(String id) {
		ParticleType<?> particle = ForgeRegistries.PARTICLE_TYPES.getValue(new ResourceLocation("bleachawaken", id));
		// Only simple particle types can be sent with no options, so any other kind of registered
		// type also yields null.
		return particle instanceof SimpleParticleType simple ? simple : null;
	}

	private static boolean invokeBaseGetsuga(Player player) {
		return invokeBaseProcedure(player, "bleachawaken.deephantom15.com.procedures.SkillGetsugaTenshoProcedure");
	}

	/**
	 * Tries three class names in order and stops at the first that runs; if none do, the plain
	 * Getsuga procedure is tried last.
	 */
	private static boolean invokeBaseGetsugaBankaiFirst(Player player) {
		String[] bankaiCandidates = {"bleachawaken.deephantom15.com.procedures.SkillGetsugaTenshoBankaiProcedure", "bleachawaken.deephantom15.com.procedures.SkillGetsugaBankaiProcedure", "bleachawaken.deephantom15.com.procedures.BankaiGetsugaTenshoProcedure"};
		for (String className : bankaiCandidates)
			if (invokeBaseProcedure(player, className))
				return true;
		return invokeBaseGetsuga(player);
	}

	private static boolean invokeBaseGetsugaJujiso(Player player) {
		return invokeBaseProcedure(player, "bleachawaken.deephantom15.com.procedures.SkillGetsugaJujisoProcedure");
	}

	/**
	 * The first attempt uses the (level, entity) signature. The second class is called with
	 * (level, x, y, z, entity) and gets the player's feet coordinates.
	 */
	private static boolean invokeBaseGranGetsugaRay(Player player) {
		if (invokeBaseProcedure(player, "bleachawaken.deephantom15.com.procedures.SkillGranGetsugaRayProcedure"))
			return true;
		try {
			Class<?> procedureClass = Class.forName("bleachawaken.deephantom15.com.procedures.GranGetsugaRayProcedure");
			Method execute = procedureClass.getMethod("execute", LevelAccessor.class, double.class, double.class, double.class, Entity.class);
			// invoke with a null receiver works only when execute is static; otherwise it throws
			// and the method returns false.
			execute.invoke(null, player.level(), player.getX(), player.getY(), player.getZ(), player);
			return true;
		} catch (Throwable ignored) {
			return false;
		}
	}

	// Runs a base mod procedure by reflection; false when the class or method is unavailable
	private static boolean invokeBaseProcedure(Player player, String className) {
		try {
			Class<?> procedureClass = Class.forName(className);
			// Only an execute method taking exactly LevelAccessor and Entity matches; any other
			// signature throws and yields false.
			Method execute = procedureClass.getMethod("execute", LevelAccessor.class, Entity.class);
			execute.invoke(null, player.level(), player);
			return true;
		} catch (Throwable ignored) {
			return false;
		}
	}

	/**
	 * Returns true at the first name for which invokeBaseProcedureFlexible reports true, and false
	 * for an empty array or when every name fails.
	 */
	private static boolean invokeBaseProcedureCandidates(Player player, String[] classNames) {
		for (String className : classNames)
			if (invokeBaseProcedureFlexible(player, className))
				return true;
		return false;
	}
}
