package net.mcreator.bleachreawaken.item;
import java.util.UUID;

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
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

public class RestoredWeaponItem extends SwordItem {

	/**
	 * Draws a straight dust line from start to end with about one point every 0.75 blocks, and
	 * never fewer than 4 segments. A 6-block beam gives 8 segments and 9 points, counting both
	 * ends.
	 */
	private static void goldenGateBeam(ServerLevel serverLevel, Vec3 start, Vec3 end, double width) {
		double distance = start.m_82554_(end);
		int points = Math.max(4, (int) (distance / 0.75));
		for (int i = 0; i <= points; i++) {
			double progress = i / (double) points;
			Vec3 point = start.m_165921_(end, progress);
			serverLevel.m_8767_(new DustParticleOptions(new Vector3f(1.0f, 0.82f, 0.12f), 1.15f), point.f_82479_,
					point.f_82480_, point.f_82481_, 2, width * 0.15, width * 0.15, width * 0.15, 0.0);
			// Only every third point gets the extra spark, so a long beam does not flood the
			// client with particles.
			if (i % 3 == 0) {
				serverLevel.m_8767_(ParticleTypes.f_123810_, point.f_82479_, point.f_82480_, point.f_82481_, 1,
						width * 0.08, width * 0.08, width * 0.08, 0.01);
			}
		}
	}

	/**
	 * Three concentric rings of 48 points each, widening from 0.45 to 1.01 times the radius and
	 * rising 0.18 blocks per ring.
	 */
	private static void goldenGateRing(ServerLevel serverLevel, Vec3 center, double radius) {
		for (int ring = 0; ring < 3; ring++) {
			double ringRadius = radius * (0.45 + ring * 0.28);
			for (int index = 0; index < 48; index++) {
				// Each ring is rotated by 0.3 radians more than the one below, so its points fall
				// between those of the inner ring.
				double angle = Math.PI * 2.0 * index / 48.0 + ring * 0.3;
				Vec3 point = center.m_82520_(Math.cos(angle) * ringRadius, ring * 0.18,
						Math.sin(angle) * ringRadius);
				// With a count of 0, the three offset arguments act as a velocity direction scaled
				// by the last argument. Each dust point drifts outward along its own angle instead
				// of scattering at random.
				serverLevel.m_8767_(new DustParticleOptions(
						new Vector3f(1.0f, index % 5 == 0 ? 0.95f : 0.72f, 0.18f), 1.0f),
						point.f_82479_, point.f_82480_, point.f_82481_, 0, Math.cos(angle) * 0.12, 0.04,
						Math.sin(angle) * 0.12, 1.0);
			}
		}
	}

	/**
	 * The target and the impact point are fixed once at cast time. Later volleys fire at that spot
	 * even if the target moves.
	 */
	private static ReawakenSkillService.SkillResult gateOfBabylonLinear(Player player, ItemStack stack) {
		if (player.m_9236_() instanceof ServerLevel serverLevel) {
			LivingEntity target = findTarget(player, 50.0, 3.2);
			// With no target in range, the weapons aim at a point 54 blocks ahead.
			Vec3 impact = target != null ? target.m_146892_() : forwardImpact(player, 54.0);
			Vec3 look = player.m_20154_().m_82541_();
			serverLevel.m_5594_(null, BlockPos.m_274446_(player.m_20182_()), SoundEvents.f_12520_,
					SoundSource.PLAYERS, 1.0f, 1.15f);
			// Five volleys run 2 ticks apart, at ticks 0 to 8. Each volley opens four portals side
			// by side.
			for (int volley = 0; volley < 5; volley++) {
				final int volleyIndex = volley;
				BleachReawakenMod.queueServerWork(volleyIndex * 2, () -> {
					// The queued work runs later, so the dimension and liveness are checked again.
					// A dead player or one who changed level fires nothing.
					if (player.m_9236_() instanceof ServerLevel activeLevel && player.m_6084_()) {
						for (int index = 0; index < 4; index++) {
							// The lane offsets are -1.2, -0.4, 0.4 and 1.2 blocks. (-z, x) is the
							// look vector turned a quarter turn in the horizontal plane, so the
							// lanes spread sideways.
							double lane = (index - 1.5) * 0.8;
							// Portals sit behind the player, stepping 0.35 blocks further back
							// with each volley.
							Vec3 portalPos = player.m_20182_()
									.m_82546_(look.m_82490_(1.6 + volleyIndex * 0.35))
									.m_82520_(-look.f_82481_ * lane, 1.2, look.f_82479_ * lane);
							spawnGatePortalParticles(activeLevel, portalPos);
							spawnVisualWeaponProjectile(activeLevel, player, portalPos, impact,
									randomSummonedWeaponItem(), 7.8f, 62.0);
							activeLevel.m_5594_(null, BlockPos.m_274446_(portalPos), SoundEvents.f_12520_,
									SoundSource.PLAYERS, 0.45f, 1.3f);
						}
					}
				});
			}
			// The cooldown and finishing sound apply on either branch, so a client-side call still
			// spends the use.
			finishUse(player, stack, 300, SoundEvents.f_12520_);
			return ReawakenSkillService.SkillResult.success("Gate of Babylon Linear pierced the target line.");
		}
		finishUse(player, stack, 300, SoundEvents.f_12520_);
		return ReawakenSkillService.SkillResult.success("Gate of Babylon Linear fired.");
	}

	/**
	 * The sphere center is fixed 9 blocks ahead at cast time and does not follow the player
	 * afterwards.
	 */
	private static ReawakenSkillService.SkillResult gateOfBabylonSpherical(Player player, ItemStack stack) {
		if (player.m_9236_() instanceof ServerLevel serverLevel) {
			Vec3 center = player.m_20182_().m_82549_(player.m_20154_().m_82541_().m_82490_(9.0)).m_82520_(0.0, 1.2,
					0.0);
			serverLevel.m_5594_(null, BlockPos.m_274446_(center), SoundEvents.f_12520_, SoundSource.PLAYERS,
					1.0f, 0.95f);
			for (int wave = 0; wave < 5; wave++) {
				final int waveIndex = wave;
				// Five waves run 4 ticks apart. Each wave widens the portal circle by 0.5 blocks,
				// from radius 2.0 up to 4.0.
				BleachReawakenMod.queueServerWork(waveIndex * 4, () -> {
					if (player.m_9236_() instanceof ServerLevel activeLevel && player.m_6084_()) {
						for (int index = 0; index < 8; index++) {
							double angle = Math.PI * 2.0 * index / 8.0 + waveIndex * 0.34;
							double radius = 2.0 + waveIndex * 0.5;
							Vec3 portalPos = new Vec3(center.f_82479_ + Math.cos(angle) * radius,
									center.f_82480_ + 0.8 + player.m_217043_().m_188500_() * 1.6,
									center.f_82481_ + Math.sin(angle) * radius);
							// Each portal searches the box again on its own, so a target that dies
							// between waves is dropped. findAny gives no order, so portals in one
							// wave may pick different entities.
							LivingEntity target = activeLevel
									.m_6443_(LivingEntity.class,
											new AABB(center.f_82479_ - 14.0, center.f_82480_ - 5.0,
													center.f_82481_ - 14.0, center.f_82479_ + 14.0,
													center.f_82480_ + 8.0, center.f_82481_ + 14.0),
											entity -> entity != player && entity.m_6084_())
									.stream().findAny().orElse(null);
							// With nothing in the box, the weapons rain onto a point just below
							// the center.
							Vec3 targetPos = target != null ? target.m_146892_()
									: center.m_82520_(0.0, -1.4, 0.0);
							spawnGatePortalParticles(activeLevel, portalPos);
							spawnVisualWeaponProjectile(activeLevel, player, portalPos, targetPos,
									randomSummonedWeaponItem(), 7.2f, 48.0);
							activeLevel.m_5594_(null, BlockPos.m_274446_(portalPos), SoundEvents.f_12520_,
									SoundSource.PLAYERS, 0.45f, 1.35f);
						}
					}
				});
			}
			finishUse(player, stack, 360, SoundEvents.f_12520_);
			return ReawakenSkillService
					.SkillResult.success("Gate of Babylon Spherical surrounded and rained weapons.");
		}
		finishUse(player, stack, 360, SoundEvents.f_12520_);
		return ReawakenSkillService.SkillResult.success("Gate of Babylon Spherical released.");
	}

	/**
	 * Only the UUID is kept, not the entity. Each volley looks the target up again and so tracks
	 * its current position.
	 */
	private static ReawakenSkillService.SkillResult gateOfBabylonBarrage(Player player, ItemStack stack) {
		if (player.m_9236_() instanceof ServerLevel serverLevel) {
			UUID targetId = null;
			LivingEntity target = findTarget(player, 48.0, 4.0);
			if (target != null) {
				targetId = target.m_20148_();
			}
			// The fallback is computed once at cast time, from the look direction at that moment.
			Vec3 fallbackImpact = forwardImpact(player, 52.0);
			Vec3 look = player.m_20154_().m_82541_();
			UUID finalTargetId = targetId;
			serverLevel.m_5594_(null, BlockPos.m_274446_(player.m_20182_()), SoundEvents.f_12520_,
					SoundSource.PLAYERS, 1.0f, 1.0f);
			// Six volleys run 4 ticks apart, at ticks 0 to 20.
			for (int volley = 0; volley < 6; volley++) {
				BleachReawakenMod.queueServerWork(volley * 4, () -> {
					if (player.m_9236_() instanceof ServerLevel activeLevel && player.m_6084_()) {
						LivingEntity liveTarget = finalTargetId == null ? null
								: activeLevel.m_8791_(finalTargetId) instanceof LivingEntity living ? living
										: null;
						// If the target is missing, unloaded or dead, the remaining volleys go to
						// the fallback point.
						Vec3 targetPos = liveTarget != null && liveTarget.m_6084_()
								? liveTarget.m_146892_()
								: fallbackImpact;
						for (int portalIndex = 0; portalIndex < 4; portalIndex++) {
							// Portal positions are randomized behind the player: 1.6 to 3.2 blocks
							// back, within ±2.2 blocks on x and z, and 1.0 to 2.4 blocks up.
							Vec3 portalPos = player.m_20182_()
									.m_82546_(look.m_82490_(1.6 + player.m_217043_().m_188500_() * 1.6))
									.m_82520_((player.m_217043_().m_188500_() - 0.5) * 4.4,
											1.0 + player.m_217043_().m_188500_() * 1.4,
											(player.m_217043_().m_188500_() - 0.5) * 4.4);
							spawnGatePortalParticles(activeLevel, portalPos);
							Item projectileItem = randomSummonedWeaponItem();
							spawnVisualWeaponProjectile(activeLevel, player, portalPos, targetPos,
									projectileItem, 7.5f, 58.0);
							activeLevel.m_5594_(null, BlockPos.m_274446_(portalPos), SoundEvents.f_12520_,
									SoundSource.PLAYERS, 0.55f,
									1.3f + (float) (player.m_217043_().m_188501_() * 0.25f));
						}
					}
				});
			}
			finishUse(player, stack, 460, SoundEvents.f_12520_);
			return ReawakenSkillService.SkillResult
					.success("Gate of Babylon unleashed a sustained golden barrage.");
		}
		finishUse(player, stack, 460, SoundEvents.f_12520_);
		return ReawakenSkillService.SkillResult.success("Gate of Babylon opened.");
	}

	private static ReawakenSkillService.SkillResult enkiduChainsOfHeaven(Player player, ItemStack stack) {
		LivingEntity target = findTarget(player, 30.0, 2.8);
		// A miss still starts the 220-tick cooldown. This keeps repeated empty casts from spamming
		// the search.
		if (target == null) {
			finishUse(player, stack, 220, SoundEvents.f_11739_);
			return ReawakenSkillService.SkillResult.fail("Enkidu requires a target.");
		}
		// The three effects last 120 ticks at amplifiers 5, 1 and 128.
		target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 120, 5));
		target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 120, 1));
		target.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 120, 128));
		if (player.m_9236_() instanceof ServerLevel serverLevel) {
			serverLevel.m_5594_(null, BlockPos.m_274446_(target.m_20182_()), SoundEvents.f_11736_,
					SoundSource.PLAYERS, 1.0f, 1.15f);
			// The chain visuals are redrawn every 4 ticks from tick 0 to 32, nine times in all.
			// They stop early if the target dies.
			for (int tick = 0; tick <= 32; tick += 4) {
				BleachReawakenMod.queueServerWork(tick, () -> {
					if (player.m_9236_() instanceof ServerLevel activeLevel && target.m_6084_()) {
						spawnEnkiduChainParticles(activeLevel, target);
					}
				});
			}
		}
		finishUse(player, stack, 320, SoundEvents.f_11739_);
		return ReawakenSkillService.SkillResult.success("Enkidu, Chains of Heaven bound the target.");
	}

	/**
	 * The held stack is replaced in whichever hand is active. A copy of the existing tag is
	 * carried over first, so the new item keeps the key's data.
	 */
	private static ReawakenSkillService.SkillResult transformToEa(Player player, ItemStack stack) {
		ItemStack ea = new ItemStack(ReawakenItems.EA_ZANPAKUTO.get());
		if (stack.m_41782_()) {
			ea.m_41751_(stack.m_41783_().m_6426_());
		}
		// Both mode indexes are reset to 0 after the copy, so copied values never pick the
		// starting skill.
		ea.m_41784_().m_128405_("GateMode", 0);
		ea.m_41784_().m_128405_("EaMode", 0);
		player.m_21008_(player.m_7655_(), ea);
		// The cooldown lands on the new item, so Ea cannot be used right after the swap.
		player.m_36335_().m_41524_(ReawakenItems.EA_ZANPAKUTO.get(), 120);
		player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 120, 1));
		player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 120, 1));
		if (player.m_9236_() instanceof ServerLevel serverLevel) {
			Vec3 center = player.m_20182_().m_82520_(0.0, 1.0, 0.0);
			serverLevel.m_8767_(ParticleTypes.f_123810_, center.f_82479_, center.f_82480_, center.f_82481_,
					36, 0.8, 1.0, 0.8, 0.03);
			serverLevel.m_8767_(new DustParticleOptions(new Vector3f(1.0f, 0.85f, 0.2f), 1.35f),
					center.f_82479_, center.f_82480_, center.f_82481_, 100, 1.1, 1.1, 1.1, 0.02);
			serverLevel.m_8767_(ParticleTypes.f_123813_, center.f_82479_, center.f_82480_, center.f_82481_,
					12, 0.8, 0.8, 0.8, 0.02);
			serverLevel.m_5594_(null, BlockPos.m_274446_(center), (SoundEvent) ReawakenSounds.EA_RELEASE.get(),
					SoundSource.PLAYERS, 1.0f, 1.0f);
			serverLevel.m_5594_(null, BlockPos.m_274446_(center), SoundEvents.f_11739_, SoundSource.PLAYERS,
					0.9f, 0.7f);
		}
		// There is no finishUse here. The swap replaces the stack instead of spending it.
		return ReawakenSkillService.SkillResult.success("The key dissolved and reformed into Ea.");
	}

	private static ReawakenSkillService.SkillResult revertEaToGateKey(Player player, ItemStack stack) {
		ItemStack gateKey = new ItemStack(ReawakenItems.GATE_OF_BABYLON_KEY.get());
		if (stack.m_41782_()) {
			gateKey.m_41751_(stack.m_41783_().m_6426_());
		}
		// Only GateMode is reset. Any EaMode value is carried in the copied tag.
		gateKey.m_41784_().m_128405_("GateMode", 0);
		player.m_21008_(player.m_7655_(), gateKey);
		player.m_36335_().m_41524_(ReawakenItems.GATE_OF_BABYLON_KEY.get(), 80);
		if (player.m_9236_() instanceof ServerLevel serverLevel) {
			Vec3 center = player.m_20182_().m_82520_(0.0, 1.0, 0.0);
			serverLevel.m_8767_(new DustParticleOptions(new Vector3f(1.0f, 0.85f, 0.2f), 1.0f),
					center.f_82479_, center.f_82480_, center.f_82481_, 45, 0.7, 0.8, 0.7, 0.02);
			serverLevel
					.m_5594_(null, BlockPos.m_274446_(center), (SoundEvent) ReawakenSounds.GATE_OPEN.get(),
							SoundSource.PLAYERS, 0.9f, 1.1f);
		}
		return ReawakenSkillService.SkillResult.success("Ea dispersed and returned to the Key of Babylon.");
	}

	private static ReawakenSkillService.SkillResult enumaElish(Player player, ItemStack stack) {
		if (player.m_9236_() instanceof ServerLevel serverLevel) {
			Vec3 chargeCenter = player.m_20182_().m_82520_(0.0, 1.2, 0.0);
			serverLevel.m_5594_(null, BlockPos.m_274446_(chargeCenter),
					(SoundEvent) ReawakenSounds.ENUMA_ELISH_BASSS_BOOSTTTT.get(), SoundSource.PLAYERS, 1.25f,
					1.0f);
			serverLevel.m_5594_(null, BlockPos.m_274446_(chargeCenter),
					(SoundEvent) ReawakenSounds.EA_RELEASE.get(), SoundSource.PLAYERS, 1.0f, 0.8f);
			serverLevel.m_8767_(ParticleTypes.f_123810_, chargeCenter.f_82479_, chargeCenter.f_82480_,
					chargeCenter.f_82481_, 55, 0.9, 1.1, 0.9, 0.05);
			serverLevel.m_8767_(new DustParticleOptions(new Vector3f(1.0f, 0.12f, 0.12f), 1.4f),
					chargeCenter.f_82479_, chargeCenter.f_82480_, chargeCenter.f_82481_, 120, 1.1, 1.2, 1.1,
					0.02);
			// The beam fires after an 80-tick charge
			BleachReawakenMod.queueServerWork(80, () -> {
				// The 80-tick delay lets the player die first. In that case the charge is wasted,
				// although the cooldown was already applied below.
				if (!player.m_6084_()) {
					return;
				}
				// The impact is taken from the look direction when the beam fires, not when it is
				// cast. Turning during the charge aims the beam.
				Vec3 impact = forwardImpact(player, 86.0);
				Vec3 from = player.m_146892_();
				serverLevel.m_5594_(null, BlockPos.m_274446_(player.m_20182_()), SoundEvents.f_12563_,
						SoundSource.PLAYERS, 1.2f, 0.9f);
				hitscanGetsugaWave(player, impact, 54.0f, 6, true, "particle_beam_red", "particle_black_red",
						1.0f, 0.12f, 0.12f);
				bleachBeamParticles(player, impact, "particle_beam_red", "particle_red");
				// There are 43 evenly spaced points from the eyes to the impact, with smoke on
				// every even step.
				for (int step = 0; step <= 42; step++) {
					Vec3 point = from.m_165921_(impact, step / 42.0);
					serverLevel.m_8767_(new DustParticleOptions(new Vector3f(1.0f, 0.1f, 0.1f), 1.5f),
							point.f_82479_, point.f_82480_, point.f_82481_, 1, 0.08, 0.08, 0.08, 0.0);
					if (step % 2 == 0) {
						serverLevel.m_8767_(ParticleTypes.f_123810_, point.f_82479_, point.f_82480_,
								point.f_82481_, 1, 0.03, 0.03, 0.03, 0.0);
					}
				}
				breakBlocksAlongLine(player, from, impact, 6);
				aoeReiatsuBurst(player, impact, 12.0, 38.0f, MobEffects.f_19613_, 220, 3);
			});
		}
		// The 1700-tick cooldown applies right at cast, before the beam fires.
		finishUse(player, stack, 1700, (SoundEvent) ReawakenSounds.ENUMA_ELISH_BASSS_BOOSTTTT.get());
		return ReawakenSkillService.SkillResult.success("Enuma Elish annihilated everything in its path.");
	}

	private static ReawakenSkillService.SkillResult usePantera(Player player, ItemStack stack) {
		// The stored mode is wrapped with modulo. Out-of-range values therefore still select a
		// skill, and 0 falls to the default.
		int mode = stack.m_41784_().m_128451_("PanteraMode") % 3;
		return switch (mode) {
			case 1 -> panteraBaseCero(player, stack);
			case 2 -> panteraGranReyCero(player, stack);
			default -> {
				player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 220, 2));
				yield sweepingStrike(player, stack, 5.5, 10.0f, 0.35f, 0.85f, 1.0f,
						"Pantera claw pressure released.", 180, target -> target
								.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 80, 0)));
			}
		};
	}

	private static ReawakenSkillService.SkillResult useInvertedZangetsu(Player player, ItemStack stack) {
		// There are seven modes. Mode 0, or any multiple of 7, runs the Gran Rey Cero.
		int mode = stack.m_41784_().m_128451_("InvertedMode") % 7;
		return switch (mode) {
			case 1 -> invertedBaseCero(player, stack);
			case 2 -> invertedGetsugaJujiso(player, stack);
			case 3 -> invertedGetsugaTensho(player, stack);
			case 4 -> invertedGranReySlash(player, stack);
			case 5 -> transformToInvertedTensa(player, stack);
			case 6 -> invertedKingAndHorseInstinct(player, stack);
			default -> invertedGranReyCero(player, stack);
		};
	}

	private static ReawakenSkillService.SkillResult useInvertedTensaZangetsu(Player player, ItemStack stack) {
		// There are eight modes. Mode 0, or any multiple of 8, runs the Getsuga Tensho.
		int mode = stack.m_41784_().m_128451_("InvertedTensaMode") % 8;
		return switch (mode) {
			case 1 -> invertedTensaGetsugaJujiso(player, stack);
			case 2 -> invertedTensaGranReyCero(player, stack);
			case 3 -> invertedTensaGranReySlash(player, stack);
			case 4 -> invertedTensaFinalGetsuga(player, stack);
			case 5 -> revertToInvertedZangetsu(player, stack);
			case 6 -> invertedBrainlessAmazes(player, stack);
			case 7 -> invertedTensaVastoLordeTransformation(player, stack);
			default -> invertedTensaGetsugaTensho(player, stack);
		};
	}

	private static ReawakenSkillService.SkillResult invertedKingAndHorseInstinct(Player player, ItemStack stack) {
		finishUse(player, stack, 180, (SoundEvent) ReawakenSounds.KING_AND_HORSE_INSTINCT.get());
		return ReawakenSkillService.SkillResult.success(
				"Inverted Zangetsu: What's The Difference Between A King And His Horse? There's Only One Answer... INSTINCT!");
	}

	private static ReawakenSkillService.SkillResult invertedBrainlessAmazes(Player player, ItemStack stack) {
		finishUse(player, stack, 180, (SoundEvent) ReawakenSounds.BRAINLESS_AMAZES_ME.get());
		return ReawakenSkillService.SkillResult.success(
				"Inverted Tensa: I Must Admit It Never Sees To Amazes Me How Brainless You Can Be.");
	}

}
