/*
 * Implements the mode-selected special skills of a sword item, each returning a success
 * SkillResult with a display message. Dispatchers read an integer mode from the held stack's NBT
 * ("PanteraMode", "InvertedMode", "InvertedTensaMode") and route to a handler. Some handlers swap
 * the held stack for another registered item, copying the old tag, resetting mode keys and putting
 * the new item on cooldown. Others play sounds and particles and call shared helpers for beams,
 * area bursts and block breaking. Level effects run only when the player's level is a ServerLevel,
 * and some parts are deferred through BleachReawakenMod.queueServerWork.
 */
package net.mcreator.bleachreawaken.item;

import net.mcreator.bleachreawaken.BleachReawakenMod;
import net.mcreator.bleachreawaken.progression.ReawakenSkillService;
import net.mcreator.bleachreawaken.registry.ReawakenItems;
import net.mcreator.bleachreawaken.registry.ReawakenSounds;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

/**
 * Every shown member is private static, so these handlers take the player and stack as arguments
 * and keep no per-instance state.
 */
public class RestoredWeaponItem extends SwordItem {

	/**
	 * Replaces the held weapon with a fresh Gate of Babylon key in the hand currently being used,
	 * carrying the whole old tag over so stored data survives the swap. The key's GateMode is then
	 * set to 0, and the key item gets an 80-tick (4 second) cooldown.
	 */
	private static ReawakenSkillService.SkillResult revertEaToGateKey(Player player, ItemStack stack) {
		ItemStack key = new ItemStack(ReawakenItems.GATE_OF_BABYLON_KEY.get());
		// A copy is stored so the new stack does not share a compound with the stack being
		// replaced.
		if (stack.hasTag())
			key.setTag(stack.getTag().copy());
		// Written after the copy so it overrides any GateMode value that came across with the old
		// tag.
		key.getOrCreateTag().putInt("GateMode", 0);
		player.setItemInHand(player.getUsedItemHand(), key);
		player.getCooldowns().addCooldown(ReawakenItems.GATE_OF_BABYLON_KEY.get(), 80);
		if (player.level() instanceof ServerLevel serverLevel) {
			Vec3 pos = player.position().add(0, 1.0, 0);
			// Gold dust: RGB 1.0/0.85/0.2 at scale 1.0, 45 particles spread 0.7/0.8/0.7 around a
			// point one block above the feet.
			serverLevel.sendParticles(new DustParticleOptions(new Vector3f(1.0f, 0.85f, 0.2f), 1.0f), pos.x, pos.y,
					pos.z, 45, 0.7, 0.8, 0.7, 0.02);
			serverLevel.playSound(null, BlockPos.containing(pos), ReawakenSounds.GATE_OPEN.get(), SoundSource.PLAYERS,
					0.9f, 1.1f);
		}
		return ReawakenSkillService.SkillResult.success("Ea dispersed and returned to the Key of Babylon.");
	}

	/**
	 * Plays the charge sounds and particles at once, then fires the beam 80 ticks later. finishUse
	 * and the success message run immediately, before the delayed strike lands, and on a client
	 * level only they run.
	 */
	private static ReawakenSkillService.SkillResult enumaElish(Player player, ItemStack stack) {
		if (player.level() instanceof ServerLevel serverLevel) {
			Vec3 origin = player.position().add(0, 1.2, 0);
			serverLevel.playSound(null, BlockPos.containing(origin), ReawakenSounds.ENUMA_ELISH_BASSS_BOOSTTTT.get(),
					SoundSource.PLAYERS, 1.25f, 1.0f);
			serverLevel.playSound(null, BlockPos.containing(origin), ReawakenSounds.EA_RELEASE.get(), SoundSource.PLAYERS,
					1.0f, 0.8f);
			serverLevel.sendParticles(ParticleTypes.END_ROD, origin.x, origin.y, origin.z, 55, 0.9, 1.1, 0.9, 0.05);
			serverLevel.sendParticles(new DustParticleOptions(new Vector3f(1.0f, 0.12f, 0.12f), 1.4f), origin.x,
					origin.y, origin.z, 120, 1.1, 1.2, 1.1, 0.02);
			// The lambda holds the player and ServerLevel captured at cast time, so the beam uses
			// the same level object even if it runs 80 ticks later.
			BleachReawakenMod.queueServerWork(80, () -> {
				// The player may have died during the 80-tick wait; in that case nothing is fired.
				if (!player.isAlive())
					return;
				// The impact point is computed when the delayed task runs, so it follows where the
				// player faces then, not where they faced when casting.
				Vec3 impact = forwardImpact(player, 86.0);
				Vec3 eyePos = player.getEyePosition();
				serverLevel.playSound(null, BlockPos.containing(player.position()), SoundEvents.WITHER_SPAWN,
						SoundSource.PLAYERS, 1.2f, 0.9f);
				hitscanGetsugaWave(player, impact, 54.0f, 6, true, "particle_beam_red", "particle_black_red", 1.0f, 0.12f,
						0.12f);
				bleachBeamParticles(player, impact, "particle_beam_red", "particle_red");
				// i runs 0..42 inclusive, giving 43 points from the eye (fraction 0) to the impact
				// (fraction 1). END_ROD is added on even i only, so 22 of those points get one.
				for (int i = 0; i <= 42; i++) {
					Vec3 point = eyePos.lerp(impact, i / 42.0);
					serverLevel.sendParticles(new DustParticleOptions(new Vector3f(1.0f, 0.1f, 0.1f), 1.5f), point.x,
							point.y, point.z, 1, 0.08, 0.08, 0.08, 0.0);
					if (i % 2 == 0)
						serverLevel.sendParticles(ParticleTypes.END_ROD, point.x, point.y, point.z, 1, 0.03, 0.03, 0.03,
								0.0);
				}
				// Block breaking follows the same eye-to-impact line that the particles trace.
				breakBlocksAlongLine(player, eyePos, impact, 6);
				aoeReiatsuBurst(player, impact, 12.0, 38.0f, MobEffects.WEAKNESS, 220, 3);
			});
		}
		finishUse(player, stack, 1700, ReawakenSounds.ENUMA_ELISH_BASSS_BOOSTTTT.get());
		return ReawakenSkillService.SkillResult.success("Enuma Elish annihilated everything in its path.");
	}

	private static ReawakenSkillService.SkillResult usePantera(Player player, ItemStack stack) {
		CompoundTag tag = stack.getOrCreateTag();
		// A missing key reads as 0. Java's remainder keeps the sign, so a stored -1 gives -1 % 3 =
		// -1, which no case matches.
		int mode = tag.getInt("PanteraMode") % 3;
		return switch (mode) {
			// default is listed first but still catches mode 0 and any negative remainder, so
			// those fall to the claw strike.
			default -> {
				player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 220, 2));
				yield sweepingStrike(player, stack, 5.5, 10.0f, 0.35f, 0.85f, 1.0f, "Pantera claw pressure released.",
						180, target -> target.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 80, 0)));
			}
			case 1 -> panteraBaseCero(player, stack);
			case 2 -> panteraGranReyCero(player, stack);
		};
	}

	private static ReawakenSkillService.SkillResult useInvertedZangetsu(Player player, ItemStack stack) {
		CompoundTag tag = stack.getOrCreateTag();
		// Seven modes: 0 and negative remainders reach the default Gran Rey Cero; 1..6 map to the
		// listed cases.
		int mode = tag.getInt("InvertedMode") % 7;
		return switch (mode) {
			default -> invertedGranReyCero(player, stack);
			case 1 -> invertedBaseCero(player, stack);
			case 2 -> invertedGetsugaJujiso(player, stack);
			case 3 -> invertedGetsugaTensho(player, stack);
			case 4 -> invertedGranReySlash(player, stack);
			case 5 -> transformToInvertedTensa(player, stack);
			case 6 -> invertedKingAndHorseInstinct(player, stack);
		};
	}

	private static ReawakenSkillService.SkillResult useInvertedTensaZangetsu(Player player, ItemStack stack) {
		CompoundTag tag = stack.getOrCreateTag();
		// Eight modes: 0 and negative remainders reach the default Getsuga Tensho; 1..7 map to the
		// listed cases.
		int mode = tag.getInt("InvertedTensaMode") % 8;
		return switch (mode) {
			default -> invertedTensaGetsugaTensho(player, stack);
			case 1 -> invertedTensaGetsugaJujiso(player, stack);
			case 2 -> invertedTensaGranReyCero(player, stack);
			case 3 -> invertedTensaGranReySlash(player, stack);
			case 4 -> invertedTensaFinalGetsuga(player, stack);
			case 5 -> revertToInvertedZangetsu(player, stack);
			case 6 -> invertedBrainlessAmazes(player, stack);
			case 7 -> invertedTensaVastoLordeTransformation(player, stack);
		};
	}

/**
 * Sound-only skill: it passes 180 and its voice line to finishUse and returns the quote, with no
 * damage or effects in this method.
 */
private static ReawakenSkillService.SkillResult invertedKingAndHorseInstinct(Player player, ItemStack stack) {
    finishUse(player, stack, 180, ReawakenSounds.KING_AND_HORSE_INSTINCT.get());
    return ReawakenSkillService.SkillResult.success("Inverted Zangetsu: What's The Difference Between A King And His Horse? There's Only One Answer... INSTINCT!");
}

/**
 * Same sound-only pattern as the King and Horse line, with a different sound and message.
 */
private static ReawakenSkillService.SkillResult invertedBrainlessAmazes(Player player, ItemStack stack) {
    finishUse(player, stack, 180, ReawakenSounds.BRAINLESS_AMAZES_ME.get());
    return ReawakenSkillService.SkillResult.success("Inverted Tensa: I Must Admit It Never Sees To Amazes Me How Brainless You Can Be.");
}

/**
 * Toggles a transformation through the "VastoLordeTransformationActive" tag flag. A missing flag
 * reads false, so the first use activates it and the next use releases it.
 */
private static ReawakenSkillService.SkillResult invertedTensaVastoLordeTransformation(Player player, ItemStack stack) {
    CompoundTag tag = stack.getOrCreateTag();
    boolean active = tag.getBoolean("VastoLordeTransformationActive");

    // Activation: four buffs for 2400 ticks (2 minutes) at amplifier 2, which is effect level III.
    if (!active) {
        tag.putBoolean("VastoLordeTransformationActive", true);

        player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 2400, 2));
        player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 2400, 2));
        player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 2400, 2));
        player.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 2400, 2));

        // Each armor piece is requested by registry id string together with its target slot.
        equipArmorIfPresentWithBinding(player, "bleachawaken:visored_speed_set_helmet", EquipmentSlot.HEAD);
        equipArmorIfPresentWithBinding(player, "bleachawaken:visored_speed_set_chestplate", EquipmentSlot.CHEST);
        equipArmorIfPresentWithBinding(player, "bleachawaken:visored_speed_set_leggings", EquipmentSlot.LEGS);
        equipArmorIfPresentWithBinding(player, "bleachawaken:visored_speed_set_boots", EquipmentSlot.FEET);

        if (player.level() instanceof ServerLevel serverLevel) {
            Vec3 pos = player.position().add(0, 1.0, 0);
            serverLevel.sendParticles(ParticleTypes.EXPLOSION_EMITTER, pos.x, pos.y, pos.z, 1, 0, 0, 0, 0);
            serverLevel.sendParticles(ParticleTypes.END_ROD, pos.x, pos.y, pos.z, 40, 0.9, 1.0, 0.9, 0.04);
            serverLevel.sendParticles(new DustParticleOptions(new Vector3f(0.82f, 0.08f, 0.08f), 1.35f),
                pos.x, pos.y, pos.z, 90, 1.1, 1.0, 1.1, 0.01);
        }

        // Activation passes 460 to finishUse, while release passes 180.
        finishUse(player, stack, 460, ReawakenSounds.VASTO_LORDE_TRANSFORMATION.get());
        return ReawakenSkillService.SkillResult.success("Inverted Tensa: Vasto Lorde Transformation activated.");
    } else {
        tag.putBoolean("VastoLordeTransformationActive", false);

        // Release removes these effect types outright, whatever applied them.
        player.removeEffect(MobEffects.DAMAGE_BOOST);
        player.removeEffect(MobEffects.DAMAGE_RESISTANCE);
        player.removeEffect(MobEffects.MOVEMENT_SPEED);
        player.removeEffect(MobEffects.ABSORPTION);

        clearVizardSpeedSet(player);

        finishUse(player, stack, 180, ReawakenSounds.VASTO_LORDE_TRANSFORMATION.get());
        return ReawakenSkillService.SkillResult.success("Inverted Tensa: Vasto Lorde Transformation released.");
    }
}

	/**
	 * Swaps the held stack for Inverted Tensa Zangetsu, copying the tag and then zeroing both mode
	 * keys. The new weapon therefore starts on its default skill, and a later revert also starts
	 * on mode 0.
	 */
	private static ReawakenSkillService.SkillResult transformToInvertedTensa(Player player, ItemStack stack) {
		ItemStack transformed = new ItemStack(ReawakenItems.INVERTED_TENSA_ZANGETSU.get());
		if (stack.hasTag())
			transformed.setTag(stack.getTag().copy());
		transformed.getOrCreateTag().putInt("InvertedTensaMode", 0);
		transformed.getOrCreateTag().putInt("InvertedMode", 0);
		player.setItemInHand(player.getUsedItemHand(), transformed);
		// The cooldown goes on the new item, so the transformed weapon cannot be used for 80
		// ticks.
		player.getCooldowns().addCooldown(ReawakenItems.INVERTED_TENSA_ZANGETSU.get(), 80);
		// Resistance II and Strength II for 120 ticks accompany the swap.
		player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 120, 1));
		player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 120, 1));
		if (player.level() instanceof ServerLevel serverLevel) {
			Vec3 pos = player.position();
			serverLevel.sendParticles(ParticleTypes.EXPLOSION_EMITTER, pos.x, pos.y + 1.0, pos.z, 1, 0, 0, 0, 0);
			serverLevel.sendParticles(ParticleTypes.ELECTRIC_SPARK, pos.x, pos.y + 1.0, pos.z, 80, 1.2, 1.0, 1.2, 0.06);
			serverLevel.sendParticles(new DustParticleOptions(new Vector3f(0.08f, 0.08f, 0.08f), 1.4f), pos.x,
					pos.y + 1.0, pos.z, 120, 1.3, 1.1, 1.3, 0.01);
			serverLevel.sendParticles(new DustParticleOptions(new Vector3f(0.85f, 0.1f, 0.1f), 1.2f), pos.x,
					pos.y + 1.0, pos.z, 80, 1.0, 0.9, 1.0, 0.01);
			serverLevel.playSound(null, BlockPos.containing(pos), SoundEvents.GENERIC_EXPLODE, SoundSource.PLAYERS,
					1.4f, 0.8f);
			serverLevel.playSound(null, BlockPos.containing(pos), SoundEvents.DRAGON_FIREBALL_EXPLODE,
					SoundSource.PLAYERS, 1.2f, 0.9f);
		}
		return ReawakenSkillService.SkillResult.success("Bankai: Inverted Tensa Zangetsu.");
	}

	/**
	 * Reverse of the Tensa transformation. Only InvertedMode is reset; InvertedTensaMode stays in
	 * the copied tag, but the Tensa swap zeroes it again anyway.
	 */
	private static ReawakenSkillService.SkillResult revertToInvertedZangetsu(Player player, ItemStack stack) {
		ItemStack transformed = new ItemStack(ReawakenItems.INVERTED_ZANGETSU_SHIKAI.get());
		if (stack.hasTag())
			transformed.setTag(stack.getTag().copy());
		transformed.getOrCreateTag().putInt("InvertedMode", 0);
		player.setItemInHand(player.getUsedItemHand(), transformed);
		// The reverted item gets a shorter 60-tick cooldown.
		player.getCooldowns().addCooldown(ReawakenItems.INVERTED_ZANGETSU_SHIKAI.get(), 60);
		return ReawakenSkillService.SkillResult.success("Inverted Tensa released. Returned to Inverted Zangetsu.");
	}

	private static ReawakenSkillService.SkillResult invertedTensaGetsugaTensho(Player player, ItemStack stack) {
		// When the base Getsuga call reports true, only finishUse runs. Otherwise the fallback
		// below draws the beam and performs the sweeping strike, with the same message and 340
		// either way.
		if (invokeBaseGetsugaBankaiFirst(player)) {
			finishUse(player, stack, 340, SoundEvents.AMETHYST_BLOCK_CHIME);
			return ReawakenSkillService.SkillResult.success("Inverted Tensa: Getsuga Tensho unleashed.");
		}
		Vec3 impact = forwardImpact(player, 44.0);
		bleachBeamParticles(player, impact, "particle_beam_purple", "particle_small_blue");
		beamParticles(player, impact, 1.0f, 0.2f, 0.72f);
		return sweepingStrike(player, stack, 9.0, 24.0f, 1.0f, 0.2f, 0.72f, "Inverted Tensa: Getsuga Tensho unleashed.",
				340, target -> {
					target.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 120, 2));
					target.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 120, 2));
				});
	}

	private static ReawakenSkillService.SkillResult invertedTensaGetsugaJujiso(Player player, ItemStack stack) {
		// The impact is computed before branching because the block-breaking branch needs it and
		// the fallback wave uses it too.
		Vec3 impact = forwardImpact(player, 46.0);
		if (invokeBaseGetsugaJujiso(player)) {
			breakBlocksAlongLine(player, player.getEyePosition(), impact, 3);
		} else {
			playGetsugaSound(player);
			hitscanGetsugaWave(player, impact, 20.0f, 3, true, "particle_beam_blue", "particle_blue", 0.2f, 0.45f,
					1.0f);
		}
		// Lunges the player 0.4 along the horizontal look direction with a small 0.06 lift.
		// Setting hurtMarked makes the server send the new velocity to the client.
		player.push(player.getLookAngle().x * 0.4, 0.06, player.getLookAngle().z * 0.4);
		player.hurtMarked = true;
		finishUse(player, stack, 240, SoundEvents.AMETHYST_BLOCK_CHIME);
		return ReawakenSkillService.SkillResult.success("Inverted Tensa: Getsuga Jujiso shattered the line.");
	}

	private static ReawakenSkillService.SkillResult invertedTensaGranReyCero(Player player, ItemStack stack) {
		// With no target found, the blast lands at a forward point 48 blocks out. With a target,
		// its own position is used and it takes 36 magic damage attributed to the player, plus
		// Weakness III and Slowness III.
		LivingEntity target = findTarget(player, 46.0, 4.0);
		Vec3 impact = target != null ? target.position() : forwardImpact(player, 48.0);
		playBaseCeroSound(player);
		if (target != null) {
			target.hurt(player.damageSources().indirectMagic(player, player), 36.0f);
			target.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 180, 2));
			target.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 140, 2));
		}
		// Block breaking and the 7-block burst hit the impact point whether or not a target was
		// found.
		breakCeroImpactBlocks(player, impact, 3);
		aoeReiatsuBurst(player, impact, 7.0, 18.0f, MobEffects.MOVEMENT_SLOWDOWN, 140, 2);
		bleachBeamParticles(player, impact, "particle_beam_purple", "particle_small_blue");
		beamParticles(player, impact, 0.5f, 0.8f, 1.0f);
		if (player.level() instanceof ServerLevel serverLevel)
			serverLevel.sendParticles(ParticleTypes.ELECTRIC_SPARK, impact.x, impact.y + 0.2, impact.z, 60, 0.95, 0.38,
					0.95, 0.04);
		finishUse(player, stack, 420, SoundEvents.GENERIC_EXPLODE);
		return ReawakenSkillService.SkillResult.success("Inverted Tensa: Gran Rey Cero annihilated the target zone.");
	}

	private static ReawakenSkillService.SkillResult invertedTensaGranReySlash(Player player, ItemStack stack) {
		// Same pattern as the Tensa Getsuga: the base call's success skips the sweeping strike
		// fallback.
		if (invokeBaseGranGetsugaRay(player)) {
			finishUse(player, stack, 340, SoundEvents.AMETHYST_BLOCK_CHIME);
			return ReawakenSkillService.SkillResult.success("Inverted Tensa: Gran Rey Slash released.");
		}
		return sweepingStrike(player, stack, 9.0, 24.0f, 0.12f, 0.38f, 1.0f, "Inverted Tensa: Gran Rey Slash released.",
				340, target -> {
					target.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 120, 2));
					target.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 120, 2));
				});
	}

	/**
	 * Unlike the other handlers, the result of invokeBaseGetsugaBankaiFirst is not checked here.
	 * The full wave, block breaking, burst and self buffs run in every case.
	 */
	private static ReawakenSkillService.SkillResult invertedTensaFinalGetsuga(Player player, ItemStack stack) {
		Vec3 impact = forwardImpact(player, 56.0);
		Vec3 eyePos = player.getEyePosition();
		boolean photonLoaded = isPhotonLoaded();
		ArmorStand photonSlashAnchor = null;
		// Called before the server block, so this happens on any level.
		invokeBaseGetsugaBankaiFirst(player);
		if (player.level() instanceof ServerLevel serverLevel) {
			if (photonLoaded) {
				// An armor stand at the impact point serves as the entity the slash effect
				// attaches to, since the commands target an entity with @s.
				photonSlashAnchor = spawnPhotonFxAnchor(serverLevel, impact);
				// Any aura still attached from an earlier cast is removed before a new one is
				// started on the player.
				runPhotonFxCommand(serverLevel, player,
						"photon fx remove entity @s true photon:zangetsu_final_getsuga_aura");
				runPhotonFxCommand(serverLevel, player, "photon fx photon:zangetsu_final_getsuga_aura entity @s");
				if (photonSlashAnchor != null)
					runPhotonFxCommand(serverLevel, photonSlashAnchor,
							"photon fx remove entity @s true photon:zangetsu_final_getsuga_slash");
			}
			serverLevel.sendParticles(ParticleTypes.EXPLOSION_EMITTER, impact.x, impact.y + 0.2, impact.z, 1, 0, 0, 0,
					0);
			spawnFinalGetsugaAura(player);
			spawnFinalGetsugaSlashTrail(player, impact);
			// A second trail, 0.55 blocks higher, doubles the slash.
			spawnFinalGetsugaSlashTrail(player, impact.add(0.0, 0.55, 0.0));
			serverLevel.playSound(null, BlockPos.containing(player.position()), ReawakenSounds.NUMBER_ONE.get(),
					SoundSource.PLAYERS, 1.35f, 1.0f);
			if (photonLoaded && photonSlashAnchor != null) {
				// Copied into a local that is never reassigned so the lambdas can capture it; the
				// original variable is reassigned above, so it is not effectively final.
				ArmorStand finalPhotonSlashAnchor = photonSlashAnchor;
				runPhotonFxCommand(serverLevel, finalPhotonSlashAnchor,
						"photon fx photon:zangetsu_final_getsuga_slash entity @s");
				// After 60 ticks the slash effect is removed and the anchor is discarded, if the
				// anchor is still alive.
				BleachReawakenMod.queueServerWork(60, () -> {
					// The level is read again at run time rather than reusing serverLevel, and the
					// work is skipped if it is no longer a ServerLevel.
					Level currentLevel = player.level();
					if (currentLevel instanceof ServerLevel laterLevel && finalPhotonSlashAnchor.isAlive()) {
						runPhotonFxCommand(laterLevel, finalPhotonSlashAnchor,
								"photon fx remove entity @s true photon:zangetsu_final_getsuga_slash");
						finalPhotonSlashAnchor.discard();
					}
				});
				// The aura lasts 20 ticks longer than the slash and is removed at 80 ticks, but
				// only if the player is still alive.
				BleachReawakenMod.queueServerWork(80, () -> {
					Level currentLevel = player.level();
					if (currentLevel instanceof ServerLevel laterLevel && player.isAlive())
						runPhotonFxCommand(laterLevel, player,
								"photon fx remove entity @s true photon:zangetsu_final_getsuga_aura");
				});
			}
		}
		playGetsugaSound(player);
		hitscanGetsugaWave(player, impact, 42.0f, 4, true, "particle_black", "particle_black_red", 0.08f, 0.02f, 0.02f);
		bleachBeamParticles(player, impact, "particle_black", "particle_black_red");
		beamParticles(player, impact, 0.1f, 0.02f, 0.02f);
		breakBlocksAlongLine(player, eyePos, impact, 4);
		aoeReiatsuBurst(player, impact, 9.0, 26.0f, MobEffects.WEAKNESS, 220, 2);
		// Self buffs: Strength III and Resistance II for 220 ticks.
		player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 220, 2));
		player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 220, 1));
		finishUse(player, stack, 1600, SoundEvents.WITHER_SPAWN);
		return ReawakenSkillService.SkillResult.success("Final Getsuga Tensho tore through everything ahead.");
	}

}
