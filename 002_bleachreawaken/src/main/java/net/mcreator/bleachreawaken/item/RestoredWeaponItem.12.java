package net.mcreator.bleachreawaken.item;

import net.mcreator.bleachreawaken.BleachReawakenMod;
import net.mcreator.bleachreawaken.progression.ReawakenSkillService;
import net.mcreator.bleachreawaken.registry.ReawakenItems;
import net.mcreator.bleachreawaken.registry.ReawakenSounds;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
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
 * Ability handlers for a restored Zangetsu-style sword; each one returns a SkillResult message and
 * most end in finishUse with a per-skill number and sound.
 */
public class RestoredWeaponItem extends SwordItem {
	/**
	 * Toggle stored on the stack's tag: the first use sets the flag and grants buffs for 2400
	 * ticks at amplifier 2, the next use clears the flag and removes the same four effects.
	 */
	private static ReawakenSkillService.SkillResult invertedTensaVastoLordeTransformation(Player player, ItemStack stack) {
		boolean active = stack.m_41784_().m_128471_("VastoLordeTransformationActive");
		if (!active) {
			// The flag is written before the buffs so the next call takes the release branch even
			// if a later step here does nothing.
			stack.m_41784_().m_128379_("VastoLordeTransformationActive", true);
			player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 2400, 2));
			player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 2400, 2));
			player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 2400, 2));
			player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 2400, 2));
			// Each piece is equipped only when that item id is present, so a missing set piece
			// leaves its slot as it was.
			equipArmorIfPresentWithBinding(player, "bleachawaken:visored_speed_set_helmet", EquipmentSlot.HEAD);
			equipArmorIfPresentWithBinding(player, "bleachawaken:visored_speed_set_chestplate", EquipmentSlot.CHEST);
			equipArmorIfPresentWithBinding(player, "bleachawaken:visored_speed_set_leggings", EquipmentSlot.LEGS);
			equipArmorIfPresentWithBinding(player, "bleachawaken:visored_speed_set_boots", EquipmentSlot.FEET);
			if (player.m_9236_() instanceof ServerLevel serverLevel) {
				// One block up so the particles centre on the body rather than the feet.
				Vec3 pos = player.m_20182_().m_82520_(0.0, 1.0, 0.0);
				serverLevel.m_8767_(ParticleTypes.f_123812_, pos.f_82479_, pos.f_82480_, pos.f_82481_, 1, 0.0, 0.0, 0.0, 0.0);
				serverLevel.m_8767_(ParticleTypes.f_123810_, pos.f_82479_, pos.f_82480_, pos.f_82481_, 40, 0.9, 1.0, 0.9, 0.04);
				serverLevel.m_8767_(new DustParticleOptions(new Vector3f(0.82F, 0.08F, 0.08F), 1.35F), pos.f_82479_, pos.f_82480_, pos.f_82481_, 90, 1.1, 1.0, 1.1, 0.01);
			}
			// Activation passes 460 to finishUse and release passes 180, so releasing costs less
			// than activating.
			finishUse(player, stack, 460, (SoundEvent) ReawakenSounds.VASTO_LORDE_TRANSFORMATION.get());
			return ReawakenSkillService.SkillResult.success("Inverted Tensa: Vasto Lorde Transformation activated.");
		} else {
			// Release removes the effects outright, whatever time remained of the 2400 ticks.
			stack.m_41784_().m_128379_("VastoLordeTransformationActive", false);
			player.m_21195_(MobEffects.f_19600_);
			player.m_21195_(MobEffects.f_19606_);
			player.m_21195_(MobEffects.f_19596_);
			player.m_21195_(MobEffects.f_19617_);
			clearVizardSpeedSet(player);
			finishUse(player, stack, 180, (SoundEvent) ReawakenSounds.VASTO_LORDE_TRANSFORMATION.get());
			return ReawakenSkillService.SkillResult.success("Inverted Tensa: Vasto Lorde Transformation released.");
		}
	}

	/**
	 * Replaces the held item with the bankai form, keeping a copy of the old stack's tag so stored
	 * data carries over.
	 */
	private static ReawakenSkillService.SkillResult transformToInvertedTensa(Player player, ItemStack stack) {
		ItemStack tensa = new ItemStack((ItemLike) ReawakenItems.INVERTED_TENSA_ZANGETSU.get());
		if (stack.m_41782_())
			tensa.m_41751_(stack.m_41783_().m_6426_());
		// Both mode indices are reset to 0 after the copy, so the new form always starts on its
		// first mode whatever the copied tag held.
		tensa.m_41784_().m_128405_("InvertedTensaMode", 0);
		tensa.m_41784_().m_128405_("InvertedMode", 0);
		// Writes into the hand the player is using, so an off-hand activation swaps the off-hand
		// stack.
		player.m_21008_(player.m_7655_(), tensa);
		// Cooldown goes on the new item so the fresh form cannot be used again for 80 ticks.
		player.m_36335_().m_41524_((Item) ReawakenItems.INVERTED_TENSA_ZANGETSU.get(), 80);
		player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 120, 1));
		player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 120, 1));
		if (player.m_9236_() instanceof ServerLevel serverLevel) {
			Vec3 pos = player.m_20182_();
			serverLevel.m_8767_(ParticleTypes.f_123812_, pos.f_82479_, pos.f_82480_ + 1.0, pos.f_82481_, 1, 0.0, 0.0, 0.0, 0.0);
			serverLevel.m_8767_(ParticleTypes.f_175830_, pos.f_82479_, pos.f_82480_ + 1.0, pos.f_82481_, 80, 1.2, 1.0, 1.2, 0.06);
			serverLevel.m_8767_(new DustParticleOptions(new Vector3f(0.08F, 0.08F, 0.08F), 1.4F), pos.f_82479_, pos.f_82480_ + 1.0, pos.f_82481_, 120, 1.3, 1.1, 1.3, 0.01);
			serverLevel.m_8767_(new DustParticleOptions(new Vector3f(0.85F, 0.1F, 0.1F), 1.2F), pos.f_82479_, pos.f_82480_ + 1.0, pos.f_82481_, 80, 1.0, 0.9, 1.0, 0.01);
			serverLevel.m_5594_(null, BlockPos.m_274446_(pos), SoundEvents.f_11913_, SoundSource.PLAYERS, 1.4F, 0.8F);
			serverLevel.m_5594_(null, BlockPos.m_274446_(pos), SoundEvents.f_11892_, SoundSource.PLAYERS, 1.2F, 0.9F);
		}
		return ReawakenSkillService.SkillResult.success("Bankai: Inverted Tensa Zangetsu.");
	}

	/**
	 * Reverse of the bankai swap: the tag is copied over and only InvertedMode is reset; the
	 * shikai then gets a 60 tick cooldown.
	 */
	private static ReawakenSkillService.SkillResult revertToInvertedZangetsu(Player player, ItemStack stack) {
		ItemStack shikai = new ItemStack((ItemLike) ReawakenItems.INVERTED_ZANGETSU_SHIKAI.get());
		if (stack.m_41782_())
			shikai.m_41751_(stack.m_41783_().m_6426_());
		shikai.m_41784_().m_128405_("InvertedMode", 0);
		player.m_21008_(player.m_7655_(), shikai);
		player.m_36335_().m_41524_((Item) ReawakenItems.INVERTED_ZANGETSU_SHIKAI.get(), 60);
		return ReawakenSkillService.SkillResult.success("Inverted Tensa released. Returned to Inverted Zangetsu.");
	}

	private static ReawakenSkillService.SkillResult invertedTensaGetsugaTensho(Player player, ItemStack stack) {
		// When the base Getsuga handler fires, its own projectile stands in for the local sweep
		// and only the finish step runs here.
		if (invokeBaseGetsugaBankaiFirst(player)) {
			finishUse(player, stack, 340, SoundEvents.f_144243_);
			return ReawakenSkillService.SkillResult.success("Inverted Tensa: Getsuga Tensho unleashed.");
		}
		Vec3 impact = forwardImpact(player, 44.0);
		bleachBeamParticles(player, impact, "particle_beam_purple", "particle_small_blue");
		beamParticles(player, impact, 1.0F, 0.2F, 0.72F);
		// Local fallback sweep: range 9, damage 24, purple tint; each struck target gets two 120
		// tick effects at amplifier 2.
		return sweepingStrike(player, stack, 9.0, 24.0F, 1.0F, 0.2F, 0.72F, "Inverted Tensa: Getsuga Tensho unleashed.", 340, target -> {
			target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 120, 2));
			target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 120, 2));
		});
	}

	private static ReawakenSkillService.SkillResult invertedTensaGetsugaJujiso(Player player, ItemStack stack) {
		Vec3 impact = forwardImpact(player, 46.0);
		// Blocks along the line are broken only when the base Jujiso ran; otherwise the hitscan
		// wave here deals the damage.
		if (invokeBaseGetsugaJujiso(player))
			breakBlocksAlongLine(player, player.m_146892_(), impact, 3);
		else {
			playGetsugaSound(player);
			hitscanGetsugaWave(player, impact, 20.0F, 3, true, "particle_beam_blue", "particle_blue", 0.2F, 0.45F, 1.0F);
		}
		// Small forward lunge along the look direction; hurtMarked is set so the server pushes the
		// new velocity to the client.
		player.m_5997_(player.m_20154_().f_82479_ * 0.4, 0.06, player.m_20154_().f_82481_ * 0.4);
		player.f_19864_ = true;
		finishUse(player, stack, 240, SoundEvents.f_144243_);
		return ReawakenSkillService.SkillResult.success("Inverted Tensa: Getsuga Jujiso shattered the line.");
	}

	private static ReawakenSkillService.SkillResult invertedTensaGranReyCero(Player player, ItemStack stack) {
		// Aims at a target within 46 blocks and a 4 block cone width, or else at a point 48 blocks
		// ahead.
		LivingEntity target = findTarget(player, 46.0, 4.0);
		Vec3 impact = target != null ? target.m_20182_() : forwardImpact(player, 48.0);
		playBaseCeroSound(player);
		if (target != null) {
			// Direct hit of 36 lands only on a locked target; the area burst below still hits
			// whether or not one was found.
			target.m_6469_(player.m_269291_().m_269104_(player, player), 36.0F);
			target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 180, 2));
			target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 140, 2));
		}
		breakCeroImpactBlocks(player, impact, 3);
		aoeReiatsuBurst(player, impact, 7.0, 18.0F, MobEffects.f_19597_, 140, 2);
		bleachBeamParticles(player, impact, "particle_beam_purple", "particle_small_blue");
		beamParticles(player, impact, 0.5F, 0.8F, 1.0F);
		if (player.m_9236_() instanceof ServerLevel serverLevel)
			serverLevel.m_8767_(ParticleTypes.f_175830_, impact.f_82479_, impact.f_82480_ + 0.2, impact.f_82481_, 60, 0.95, 0.38, 0.95, 0.04);
		finishUse(player, stack, 420, SoundEvents.f_11913_);
		return ReawakenSkillService.SkillResult.success("Inverted Tensa: Gran Rey Cero annihilated the target zone.");
	}

	private static ReawakenSkillService.SkillResult invertedTensaGranReySlash(Player player, ItemStack stack) {
		if (invokeBaseGranGetsugaRay(player)) {
			finishUse(player, stack, 340, SoundEvents.f_144243_);
			return ReawakenSkillService.SkillResult.success("Inverted Tensa: Gran Rey Slash released.");
		}
		return sweepingStrike(player, stack, 9.0, 24.0F, 0.12F, 0.38F, 1.0F, "Inverted Tensa: Gran Rey Slash released.", 340, target -> {
			target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 120, 2));
			target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 120, 2));
		});
	}

	/**
	 * Finishing move: the base Getsuga is fired for its own effect, then the local wave, blocks
	 * and burst run as well, with a 1600 cost.
	 */
	private static ReawakenSkillService.SkillResult invertedTensaFinalGetsuga(Player player, ItemStack stack) {
		Vec3 impact = forwardImpact(player, 56.0);
		Vec3 origin = player.m_146892_();
		// Photon effects are optional; without that mod only the vanilla particles and sounds
		// play.
		boolean photonLoaded = isPhotonLoaded();
		ArmorStand photonAnchor = null;
		invokeBaseGetsugaBankaiFirst(player);
		if (player.m_9236_() instanceof ServerLevel serverLevel) {
			if (photonLoaded) {
				// The slash effect is bound to an armor stand at the impact point so it can play
				// away from the player.
				photonAnchor = spawnPhotonFxAnchor(serverLevel, impact);
				// Any aura still attached from an earlier cast is removed before a new one starts,
				// so repeated casts do not stack copies.
				runPhotonFxCommand(serverLevel, player, "photon fx remove entity @s true photon:zangetsu_final_getsuga_aura");
				runPhotonFxCommand(serverLevel, player, "photon fx photon:zangetsu_final_getsuga_aura entity @s");
				if (photonAnchor != null)
					runPhotonFxCommand(serverLevel, photonAnchor, "photon fx remove entity @s true photon:zangetsu_final_getsuga_slash");
			}
			serverLevel.m_8767_(ParticleTypes.f_123812_, impact.f_82479_, impact.f_82480_ + 0.2, impact.f_82481_, 1, 0.0, 0.0, 0.0, 0.0);
			spawnFinalGetsugaAura(player);
			spawnFinalGetsugaSlashTrail(player, impact);
			spawnFinalGetsugaSlashTrail(player, impact.m_82520_(0.0, 0.55, 0.0));
			serverLevel.m_5594_(null, BlockPos.m_274446_(player.m_20182_()), (SoundEvent) ReawakenSounds.NUMBER_ONE.get(), SoundSource.PLAYERS, 1.35F, 1.0F);
			if (photonLoaded && photonAnchor != null) {
				// Copy into an effectively final local so the queued lambdas can capture it.
				ArmorStand finalPhotonAnchor = photonAnchor;
				runPhotonFxCommand(serverLevel, finalPhotonAnchor, "photon fx photon:zangetsu_final_getsuga_slash entity @s");
				// Later clean-up: drop the slash effect with its anchor, then the aura on the player.
				BleachReawakenMod.queueServerWork(60, () -> {
					// Runs 60 ticks later, so the player may have changed level or the anchor may
					// be gone; both are checked before acting.
					Level currentLevel = player.m_9236_();
					if (currentLevel instanceof ServerLevel laterLevel && finalPhotonAnchor.m_6084_()) {
						runPhotonFxCommand(laterLevel, finalPhotonAnchor, "photon fx remove entity @s true photon:zangetsu_final_getsuga_slash");
						// The anchor exists only for the effect and is discarded once the slash is
						// removed.
						finalPhotonAnchor.m_146870_();
					}
				});
				// The aura is removed 20 ticks after the slash, and only if the player is still
				// alive.
				BleachReawakenMod.queueServerWork(80, () -> {
					Level currentLevel = player.m_9236_();
					if (currentLevel instanceof ServerLevel laterLevel && player.m_6084_())
						runPhotonFxCommand(laterLevel, player, "photon fx remove entity @s true photon:zangetsu_final_getsuga_aura");
				});
			}
		}
		playGetsugaSound(player);
		hitscanGetsugaWave(player, impact, 42.0F, 4, true, "particle_black", "particle_black_red", 0.08F, 0.02F, 0.02F);
		bleachBeamParticles(player, impact, "particle_black", "particle_black_red");
		beamParticles(player, impact, 0.1F, 0.02F, 0.02F);
		// Uses the eye position taken before any movement so the trench follows the original aim.
		breakBlocksAlongLine(player, origin, impact, 4);
		aoeReiatsuBurst(player, impact, 9.0, 26.0F, MobEffects.f_19613_, 220, 2);
		player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 220, 2));
		player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 220, 1));
		finishUse(player, stack, 1600, SoundEvents.f_12563_);
		return ReawakenSkillService.SkillResult.success("Final Getsuga Tensho tore through everything ahead.");
	}

	/**
	 * Shikai Getsuga: same shape as the bankai one with range 8, damage 18 and amplifier 1
	 * effects, and the fallback runs only when the base call reports no shot.
	 */
	private static ReawakenSkillService.SkillResult invertedGetsugaTensho(Player player, ItemStack stack) {
		if (invokeBaseGetsuga(player)) {
			finishUse(player, stack, 330, SoundEvents.f_144243_);
			return ReawakenSkillService.SkillResult.success("Inverted Zangetsu: Getsuga Tensho unleashed.");
		}
		Vec3 impact = forwardImpact(player, 36.0);
		bleachBeamParticles(player, impact, "particle_beam_purple", "particle_small_blue");
		beamParticles(player, impact, 1.0F, 0.22F, 0.74F);
		return sweepingStrike(player, stack, 8.0, 18.0F, 1.0F, 0.22F, 0.74F, "Inverted Zangetsu: Getsuga Tensho unleashed.", 330, target -> {
			target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 1));
			target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 100, 1));
		});
	}

	/**
	 * Fires a visible projectile, but damage of 16 is applied at once to the locked target instead
	 * of on projectile impact.
	 */
	private static ReawakenSkillService.SkillResult invertedBaseCero(Player player, ItemStack stack) {
		LivingEntity target = findTarget(player, 30.0, 3.0);
		Vec3 impact = target != null ? target.m_20182_() : forwardImpact(player, 32.0);
		spawnCeroProjectile(player, 1.7F, 0.015);
		playBaseCeroSound(player);
		if (target != null)
			target.m_6469_(player.m_269291_().m_269104_(player, player), 16.0F);
		breakCeroImpactBlocks(player, impact, 1);
		bleachBeamParticles(player, impact, "particle_beam_red", "particle_red");
		finishUse(player, stack, 220, SoundEvents.f_144243_);
		return ReawakenSkillService.SkillResult.success("Inverted Zangetsu: Base Cero fired.");
	}

	/**
	 * Mid-tier Cero: 31 direct damage, block radius 2 and a 5.6 burst, between the base Cero and
	 * the bankai Gran Rey Cero.
	 */
	private static ReawakenSkillService.SkillResult invertedGranReyCero(Player player, ItemStack stack) {
		LivingEntity target = findTarget(player, 38.0, 3.6);
		Vec3 impact = target != null ? target.m_20182_() : forwardImpact(player, 40.0);
		playBaseCeroSound(player);
		if (target != null) {
			target.m_6469_(player.m_269291_().m_269104_(player, player), 31.0F);
			target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 140, 1));
		}
		breakCeroImpactBlocks(player, impact, 2);
		aoeReiatsuBurst(player, impact, 5.6, 13.5F, MobEffects.f_19597_, 90, 1);
		bleachBeamParticles(player, impact, "particle_beam_purple", "particle_small_blue");
		beamParticles(player, impact, 0.48F, 0.78F, 1.0F);
		if (player.m_9236_() instanceof ServerLevel serverLevel) {
			serverLevel.m_8767_(ParticleTypes.f_175830_, impact.f_82479_, impact.f_82480_ + 0.2, impact.f_82481_, 36, 0.8, 0.32, 0.8, 0.03);
			serverLevel.m_8767_(new DustParticleOptions(new Vector3f(0.55F, 0.8F, 1.0F), 1.55F), impact.f_82479_, impact.f_82480_ + 0.15, impact.f_82481_, 22, 0.55, 0.22, 0.55, 0.01);
			serverLevel.m_8767_(new DustParticleOptions(new Vector3f(0.12F, 0.2F, 0.55F), 1.25F), impact.f_82479_, impact.f_82480_ + 0.15, impact.f_82481_, 18, 0.55, 0.22, 0.55, 0.01);
		}
		finishUse(player, stack, 420, SoundEvents.f_11913_);
		return ReawakenSkillService.SkillResult.success("Inverted Zangetsu: Gran Rey Cero erupted.");
	}

	/**
	 * Both branches lunge, cost 260 and return the same message; only the base-hit path breaks
	 * blocks.
	 */
	private static ReawakenSkillService.SkillResult invertedGetsugaJujiso(Player player, ItemStack stack) {
		if (invokeBaseGetsugaJujiso(player)) {
			Vec3 impact = forwardImpact(player, 38.0);
			breakBlocksAlongLine(player, player.m_146892_(), impact, 2);
			player.m_5997_(player.m_20154_().f_82479_ * 0.32, 0.05, player.m_20154_().f_82481_ * 0.32);
			player.f_19864_ = true;
			finishUse(player, stack, 260, SoundEvents.f_144243_);
			return ReawakenSkillService.SkillResult.success("Inverted Zangetsu: Getsuga Jujiso unleashed.");
		}
		Vec3 impact = forwardImpact(player, 38.0);
		playGetsugaSound(player);
		hitscanGetsugaWave(player, impact, 15.5F, 1, true, "particle_beam_blue", "particle_blue", 0.2F, 0.45F, 1.0F);
		player.m_5997_(player.m_20154_().f_82479_ * 0.32, 0.05, player.m_20154_().f_82481_ * 0.32);
		player.f_19864_ = true;
		finishUse(player, stack, 260, SoundEvents.f_144243_);
		return ReawakenSkillService.SkillResult.success("Inverted Zangetsu: Getsuga Jujiso unleashed.");
	}

	private static ReawakenSkillService.SkillResult invertedGranReySlash(Player player, ItemStack stack) {
		if (invokeBaseGranGetsugaRay(player)) {
			finishUse(player, stack, 330, SoundEvents.f_144243_);
			return ReawakenSkillService.SkillResult.success("Inverted Zangetsu: Gran Rey Slash released.");
		}
		// The fallback message names itself so players can tell this path from the base Gran
		// Getsuga ray.
		return sweepingStrike(player, stack, 8.0, 18.0F, 0.08F, 0.36F, 1.0F, "Inverted Zangetsu: Fallback Gran Rey Slash.", 330, target -> {
			target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 1));
			target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 100, 1));
		});
	}

	private static ReawakenSkillService.SkillResult panteraBaseCero(Player player, ItemStack stack) {
		LivingEntity target = findTarget(player, 30.0, 3.0);
		Vec3 impact = target != null ? target.m_20182_() : forwardImpact(player, 32.0);
		spawnCeroProjectile(player, 1.75F, 0.015);
		playBaseCeroSound(player);
		if (target != null) {
			target.m_6469_(player.m_269291_().m_269104_(player, player), 16.0F);
			// Differs from the inverted Base Cero only in adding a 100 tick effect at amplifier 0
			// on the target and a cost of 240.
			target.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 100, 0));
		}
		breakCeroImpactBlocks(player, impact, 1);
		bleachBeamParticles(player, impact, "particle_beam_red", "particle_red");
		finishUse(player, stack, 240, SoundEvents.f_144243_);
		return ReawakenSkillService.SkillResult.success("Pantera: Base Cero fired.");
	}
}
