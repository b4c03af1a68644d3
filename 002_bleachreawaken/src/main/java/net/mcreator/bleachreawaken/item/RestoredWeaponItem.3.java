package net.mcreator.bleachreawaken.item;

import net.mcreator.bleachreawaken.integration.BleachAwakenPlayerAccess;
import net.mcreator.bleachreawaken.progression.ReawakenQuestService;
import net.mcreator.bleachreawaken.progression.ReawakenSkillService;
import net.mcreator.bleachreawaken.registry.ReawakenItems;
import net.mcreator.bleachreawaken.registry.ReawakenSounds;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;

/**
 * A sword item whose ability is chosen by its weaponType. Each case checks the player's alignment
 * before doing anything, and a failed check returns a fail result with no other side effects.
 */
public class RestoredWeaponItem extends SwordItem {
	private final WeaponType weaponType;

	/**
	 * Dispatches the ability for this item's weaponType. Any enum constant without a case here
	 * falls through to the generic fail result at the end.
	 */
	private ReawakenSkillService.SkillResult useAbility(Player player, ItemStack stack) {
		switch (weaponType) {
			case KYOKA_SUIGETSU -> {
				// The alignment check runs before any effect, advancement or mode logic, so a
				// wrong-path player gets only the failure message.
				if (!BleachAwakenPlayerAccess.isShinigami(player)) {
					return ReawakenSkillService.SkillResult.fail("Kyoka Suigetsu requires Shinigami alignment.");
				}
				return useKyokaSuigetsu(player, stack);
			}
			case SLIME_SWORD -> {
				if (!BleachAwakenPlayerAccess.isShinigami(player)) {
					return ReawakenSkillService.SkillResult.fail("Slime Sword requires Shinigami alignment.");
				}
				// The advancement is granted before useSlimeSword runs, so it is awarded even if
				// that ability then returns a fail result.
				ReawakenQuestService.grantAdvancement(player, "slime_sword");
				return useSlimeSword(player, stack);
			}
			case MURCIELAGO -> {
				if (!BleachAwakenPlayerAccess.isHollow(player)) {
					return ReawakenSkillService.SkillResult.fail("Murcielago answers only Hollow or Arrancar reiatsu.");
				}
				return useMurcielago(player, stack);
			}
			case LANZA_DEL_RELAMPAGO -> {
				if (!BleachAwakenPlayerAccess.isHollow(player)) {
					return ReawakenSkillService.SkillResult.fail("Lanza del Relampago answers only Hollow or Arrancar reiatsu.");
				}
				return useLanza(player, stack);
			}
			case INVERTED_ZANGETSU -> {
				if (!BleachAwakenPlayerAccess.isShinigami(player)) {
					return ReawakenSkillService.SkillResult.fail("Inverted Zangetsu requires Shinigami alignment.");
				}
				// This self-effect is applied before the ability resolves, so the player keeps it
				// even if useInvertedZangetsu fails.
				player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 180, 1));
				return useInvertedZangetsu(player, stack);
			}
			case INVERTED_TENSA_ZANGETSU -> {
				if (!BleachAwakenPlayerAccess.isShinigami(player)) {
					return ReawakenSkillService.SkillResult.fail("Inverted Tensa Zangetsu requires Shinigami alignment.");
				}
				// Both self-effects are applied before the ability runs and stay on the player
				// whatever it returns.
				player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 220, 2));
				player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 180, 1));
				return useInvertedTensaZangetsu(player, stack);
			}
			case LUNAR_BLADE -> {
				if (!BleachAwakenPlayerAccess.isHollow(player)) {
					return ReawakenSkillService.SkillResult.fail("Lunar Blade requires Hollow or Arrancar alignment.");
				}
				return useLunarBlade(player, stack);
			}
			case PANTERA -> {
				if (!BleachAwakenPlayerAccess.isHollow(player)) {
					return ReawakenSkillService.SkillResult.fail("Pantera requires Hollow or Arrancar alignment.");
				}
				return usePantera(player, stack);
			}
			case SHUNKO_GLOVES -> {
				// Modes 0 and 1 both fall through to useShunko, and only 2 selects Raikoho. A
				// negative stored value keeps its sign under Java %, so it also lands on
				// useShunko. For example, 5 % 3 = 2 gives Raikoho.
				int shunkoMode = stack.m_41784_().m_128451_("ShunkoGloveMode") % 3;
				if (shunkoMode == 2) {
					return ReawakenSkillService.useShunkoRaikoho(player, stack);
				}
				return ReawakenSkillService.useShunko(player, stack, "Raijin");
			}
			case GATE_OF_BABYLON_KEY -> {
				if (!BleachAwakenPlayerAccess.isShinigami(player)) {
					return ReawakenSkillService.SkillResult.fail("The Key to the Gate of Babylon requires Shinigami alignment.");
				}
				return useGateOfBabylonKey(player, stack);
			}
			case EA_ZANPAKUTO -> {
				if (!BleachAwakenPlayerAccess.isShinigami(player)) {
					return ReawakenSkillService.SkillResult.fail("Ea requires Shinigami alignment.");
				}
				return useEaForm(player, stack);
			}
			// No alignment check: any player can use this weapon.
			case VOID_SCYTHE -> {
				return useVoidScythe(player, stack);
			}
			case THUNDER_SCHRIFT -> {
				if (!BleachAwakenPlayerAccess.isQuincy(player)) {
					return ReawakenSkillService.SkillResult.fail("The Thunder requires Quincy alignment.");
				}
				return useThunderSchrift(player, stack);
			}
			case HEAT_SCHRIFT -> {
				if (!BleachAwakenPlayerAccess.isQuincy(player)) {
					return ReawakenSkillService.SkillResult.fail("The Heat requires Quincy alignment.");
				}
				return useHeatSchrift(player, stack);
			}
			case IRON_SCHRIFT -> {
				if (!BleachAwakenPlayerAccess.isQuincy(player)) {
					return ReawakenSkillService.SkillResult.fail("The Iron requires Quincy alignment.");
				}
				return useIronSchrift(player, stack);
			}
			case FEAR_SCHRIFT -> {
				if (!BleachAwakenPlayerAccess.isQuincy(player)) {
					return ReawakenSkillService.SkillResult.fail("The Fear requires Quincy alignment.");
				}
				return useFearSchrift(player, stack);
			}
			case BALANCE_SCHRIFT -> {
				if (!BleachAwakenPlayerAccess.isQuincy(player)) {
					return ReawakenSkillService.SkillResult.fail("The Balance requires Quincy alignment.");
				}
				return useBalanceSchrift(player, stack);
			}
			case QUESTION_SCHRIFT -> {
				if (!BleachAwakenPlayerAccess.isQuincy(player)) {
					return ReawakenSkillService.SkillResult.fail("The Question requires Quincy alignment.");
				}
				return useQuestionSchrift(player, stack);
			}
			case THE_X_AXIS -> {
				if (!BleachAwakenPlayerAccess.isQuincy(player)) {
					return ReawakenSkillService.SkillResult.fail("The X-Axis requires Quincy alignment.");
				}
				return useXAxis(player, stack);
			}
			case VISIONARY_SCHRIFT -> {
				if (!BleachAwakenPlayerAccess.isQuincy(player)) {
					return ReawakenSkillService.SkillResult.fail("The Visionary requires Quincy alignment.");
				}
				return useVisionarySchrift(player, stack);
			}
			// No alignment check here, and likewise for EXCALIBUR below.
			case VENUZDONOA -> {
				return useVenuzdonoa(player, stack);
			}
			case EXCALIBUR -> {
				return useExcalibur(player, stack);
			}
			case YAMATO -> {
				if (!BleachAwakenPlayerAccess.isShinigami(player)) {
					return ReawakenSkillService.SkillResult.fail("Yamato requires Shinigami alignment.");
				}
				// The zanpakuto is assigned and the advancement granted on every successful
				// alignment check, before the mode runs. Both happen again on every use, including
				// when the chosen mode fails.
				BleachAwakenPlayerAccess.assignZanpakuto(player, "yamato");
				ReawakenQuestService.grantAdvancement(player, "yamato");
				return useYamato(player, stack);
			}
			case REI_GREATSWORD -> {
				// Either Hollow or Shinigami alignment is accepted. Only a player with neither is
				// rejected.
				if (!BleachAwakenPlayerAccess.isHollow(player) && !BleachAwakenPlayerAccess.isShinigami(player)) {
					return ReawakenSkillService.SkillResult.fail("Rei Greatsword requires an awakened combat path.");
				}
				// The self-effect is applied before sweepingStrike, so it is kept even if the
				// strike finds no target.
				player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 160, 0));
				return sweepingStrike(player, stack, 4.5D, 10.0F, 0.80F, 0.90F, 1.00F,
						"Rei Greatsword shockwave released.", 260);
			}
			case TIBURON -> {
				if (!BleachAwakenPlayerAccess.isHollow(player)) {
					return ReawakenSkillService.SkillResult.fail("Tiburon requires Hollow or Arrancar alignment.");
				}
				player.m_7292_(new MobEffectInstance(MobEffects.f_19608_, 500, 0));
				// The trailing lambda runs once per target hit by the sweep. The player's own
				// effect above is applied regardless of hits.
				return sweepingStrike(player, stack, 6.5D, 9.0F, 0.15F, 0.55F, 1.00F,
						"Tiburon pressure current crashed forward.", 220,
						target -> target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 1)));
			}
			case BOOK_OF_END -> {
				if (!BleachAwakenPlayerAccess.isHuman(player)) {
					return ReawakenSkillService.SkillResult.fail("Book of the End requires Human or Fullbring alignment.");
				}
				// Unlike sweepingStrike, this takes a range of 18.0 and a single display name. The
				// lambda applies its two effects to the selected target only.
				return targetedStrike(player, stack, 18.0D, 8.0F, 0.90F, 0.85F, 0.55F,
						"Book of the End", 240, target -> {
							target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 220, 1));
							target.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 160, 0));
						});
			}
			case CROSS_OF_SCAFFOLD -> {
				if (!BleachAwakenPlayerAccess.isHuman(player)) {
					return ReawakenSkillService.SkillResult.fail("Cross of Scaffold requires Human or Fullbring alignment.");
				}
				player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 160, 0));
				player.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 220, 1));
				return sweepingStrike(player, stack, 5.5D, 8.0F, 0.95F, 0.95F, 0.95F,
						"Cross of Scaffold carved a Fullbring arc.", 200,
						target -> target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 1)));
			}
			case CROSS_OF_SCAFFOLD_2 -> {
				if (!BleachAwakenPlayerAccess.isHuman(player)) {
					return ReawakenSkillService.SkillResult.fail("Cross of Scaffold II requires Human or Fullbring alignment.");
				}
				player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 180, 1));
				player.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 220, 1));
				// The base ray is tried first. Only when it reports false does the local
				// crossScaffoldGetsuga fallback run. The success path calls finishUse directly
				// with the same 320 value the fallback is given, so both paths share one
				// cooldown-style figure.
				if (invokeBaseGranGetsugaRay(player)) {
					finishUse(player, stack, 320, SoundEvents.f_12317_);
					return ReawakenSkillService.SkillResult.success("Cross of Scaffold II: Getsuga Tensho released.");
				}
				return crossScaffoldGetsuga(player, stack, 33.0D, 18.0F, 320,
						"Cross of Scaffold II: Getsuga Tensho released.", target -> {
							target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 120, 1));
							target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 80, 0));
						});
			}
			case CROSS_OF_SCAFFOLD_3 -> {
				if (!BleachAwakenPlayerAccess.isHuman(player)) {
					return ReawakenSkillService.SkillResult.fail("Cross of Scaffold III requires Human or Fullbring alignment.");
				}
				player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 200, 1));
				player.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 240, 2));
				// Same order as Cross of Scaffold II: base ray first, then the local fallback with
				// matching 300 and message text.
				if (invokeBaseGranGetsugaRay(player)) {
					finishUse(player, stack, 300, SoundEvents.f_12317_);
					return ReawakenSkillService.SkillResult.success("Cross of Scaffold III: Getsuga Tensho released.");
				}
				return crossScaffoldGetsuga(player, stack, 36.0D, 24.0F, 300,
						"Cross of Scaffold III: Getsuga Tensho released.", target -> {
							target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 130, 2));
							target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 100, 1));
						});
			}
			case JACKPOT_KNUCKLE -> {
				if (!BleachAwakenPlayerAccess.isHuman(player)) {
					return ReawakenSkillService.SkillResult.fail("Jackpot Knuckle requires Human or Fullbring alignment.");
				}
				return useJackpotKnuckle(player, stack);
			}
			case LUPIN_CLAW -> {
				if (!BleachAwakenPlayerAccess.isHuman(player)) {
					return ReawakenSkillService.SkillResult.fail("Lupin Claw requires Human or Fullbring alignment.");
				}
				return useLupinClaw(player, stack);
			}
			case LUPIN_RIFLE -> {
				if (!BleachAwakenPlayerAccess.isHuman(player)) {
					return ReawakenSkillService.SkillResult.fail("Lupin Rifle requires Human or Fullbring alignment.");
				}
				return useLupinRifle(player, stack);
			}
			case LUPIN_RIFLE_SHOOT -> {
				if (!BleachAwakenPlayerAccess.isHuman(player)) {
					return ReawakenSkillService.SkillResult.fail("Lupin Rifle Shoot requires Human or Fullbring alignment.");
				}
				return useLupinRifleShoot(player, stack);
			}
			case WUKONG_STAFF -> {
				if (!BleachAwakenPlayerAccess.isHuman(player)) {
					return ReawakenSkillService.SkillResult.fail("Wukong Staff requires Human or Fullbring alignment.");
				}
				// The three Wukong tiers differ only in their numbers. Range and damage rise by
				// 3.0 and 2.0 per tier, and the last argument falls by 10 (180, 170, 160).
				return useWukongStaff(player, stack, 28.0D, 13.0F, 180, "Wukong Staff released Azure Dragon force.");
			}
			case WUKONG_STAFF_2 -> {
				if (!BleachAwakenPlayerAccess.isHuman(player)) {
					return ReawakenSkillService.SkillResult.fail("Wukong Staff II requires Human or Fullbring alignment.");
				}
				return useWukongStaff(player, stack, 31.0D, 15.0F, 170, "Wukong Staff II released a sharper Azure Dragon strike.");
			}
			case WUKONG_STAFF_3 -> {
				if (!BleachAwakenPlayerAccess.isHuman(player)) {
					return ReawakenSkillService.SkillResult.fail("Wukong Staff III requires Human or Fullbring alignment.");
				}
				return useWukongStaff(player, stack, 34.0D, 17.0F, 160, "Wukong Staff III unleashed ascendant Azure Dragon force.");
			}
			case BRAZO_RIGHT_ARM -> {
				if (!BleachAwakenPlayerAccess.isHuman(player)) {
					return ReawakenSkillService.SkillResult.fail("Brazo Right Arm requires Human or Fullbring alignment.");
				}
				// The Brazo tiers scale reach by 0.6 (4.2, 4.8, 5.4), damage by 2.5 (15.0, 17.5,
				// 20.0) and lower the last argument by 10.
				return useBrazoRightArm(player, stack, 4.2D, 15.0F, 180, "Brazo Right Arm");
			}
			case BRAZO_RIGHT_ARM_2 -> {
				if (!BleachAwakenPlayerAccess.isHuman(player)) {
					return ReawakenSkillService.SkillResult.fail("Brazo Right Arm II requires Human or Fullbring alignment.");
				}
				return useBrazoRightArm(player, stack, 4.8D, 17.5F, 170, "Brazo Right Arm II");
			}
			case BRAZO_RIGHT_ARM_3 -> {
				if (!BleachAwakenPlayerAccess.isHuman(player)) {
					return ReawakenSkillService.SkillResult.fail("Brazo Right Arm III requires Human or Fullbring alignment.");
				}
				return useBrazoRightArm(player, stack, 5.4D, 20.0F, 160, "Brazo Right Arm III");
			}
			case COMPULSORY_SCHRIFT -> {
				if (!BleachAwakenPlayerAccess.isQuincy(player)) {
					return ReawakenSkillService.SkillResult.fail("The Compulsory requires Quincy alignment.");
				}
				return useCompulsorySchrift(player, stack);
			}
			case GLUTTON_SCHRIFT -> {
				if (!BleachAwakenPlayerAccess.isQuincy(player)) {
					return ReawakenSkillService.SkillResult.fail("The Glutton requires Quincy alignment.");
				}
				return useGluttonSchrift(player, stack);
			}
			case OVERKILL_SCHRIFT -> {
				if (!BleachAwakenPlayerAccess.isQuincy(player)) {
					return ReawakenSkillService.SkillResult.fail("The Overkill requires Quincy alignment.");
				}
				return useOverkillSchrift(player, stack);
			}
			case X_AXIS_GUN -> {
				if (!BleachAwakenPlayerAccess.isQuincy(player)) {
					return ReawakenSkillService.SkillResult.fail("The X-Axis Gun requires Quincy alignment.");
				}
				return useXAxisGun(player, stack);
			}
			case ZOMBIE_SCHRIFT -> {
				if (!BleachAwakenPlayerAccess.isQuincy(player)) {
					return ReawakenSkillService.SkillResult.fail("The Zombie requires Quincy alignment.");
				}
				return summonZombieSchrift(player, stack);
			}
			case QUINCY_CROSS -> {
				if (!BleachAwakenPlayerAccess.isQuincy(player)) {
					return ReawakenSkillService.SkillResult.fail("Legacy Quincy Cross requires Quincy alignment.");
				}
				// The self-effect is applied before the targeted strike and is kept even if no
				// target is found.
				player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 220, 0));
				return targetedStrike(player, stack, 24.0D, 10.0F, 0.40F, 0.85F, 1.00F, "Heilig Pfeil", 160,
						target -> target.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 100, 0)));
			}
			// The Devil May Cry weapons below have no alignment check.
			case DEVIL_SWORD_VERGIL -> {
				return useDevilSwordVergil(player, stack);
			}
			case RED_QUEEN -> {
				// Returns success without applying any effect or touching the stack.
				return ReawakenSkillService.SkillResult.success("Red Queen is charging.");
			}
			case REBELLION -> {
				return useRebellion(player, stack);
			}
			case DEVIL_SWORD_DANTE -> {
				return useDevilSwordDante(player, stack);
			}
		}
		return ReawakenSkillService.SkillResult.fail("This restored weapon has no bound release.");
	}

	/**
	 * Selects one of eleven Yamato moves from the stored "YamatoMode" value. The stored value is
	 * reduced with % 11, so 14 behaves as 3 (Rapid Iaido Combo). A negative stored value leaves a
	 * negative remainder and falls to dashSlash.
	 */
	private static ReawakenSkillService.SkillResult useYamato(Player player, ItemStack stack) {
		int mode = stack.m_41784_().m_128451_("YamatoMode") % 11;
		return switch (mode) {
			case 1 -> judgementCut(player, stack);
			case 2 -> judgementCutEnd(player, stack);
			case 3 -> rapidIaidoCombo(player, stack);
			case 4 -> voidSlash(player, stack);
			case 5 -> teleportStrike(player, stack);
			case 6 -> yamatoWhereIsYourMotivation(player, stack);
			case 7 -> yamatoItsAnObligation(player, stack);
			case 8 -> yamatoStormApproaching(player, stack);
			case 9 -> yamatoCheckYourBalls(player, stack);
			// Mode 10 replaces the held weapon with Devil Sword Vergil instead of striking.
			case 10 -> transformHeldWeapon(player, stack, ReawakenItems.DEVIL_SWORD_VERGIL.get(),
					(SoundEvent) ReawakenSounds.YAMATO_SWING1.get(), "Yamato awakened into Devil Sword Vergil.");
			default -> dashSlash(player, stack);
		};
	}

	/**
	 * Display name for each Yamato mode. The numbering must stay in step with the switch in
	 * useYamato, or the shown name will not match the move performed.
	 */
	private static String yamatoModeName(int mode) {
		return switch (mode) {
			case 1 -> "Judgement Cut";
			case 2 -> "Judgement Cut End";
			case 3 -> "Rapid Iaido Combo";
			case 4 -> "Void Slash";
			case 5 -> "Teleport Strike";
			case 6 -> "Where's Your Motivation";
			case 7 -> "It's an Obligation";
			case 8 -> "I Am The Storm That Is Approaching";
			case 9 -> "Vergil, Check Your Balls";
			case 10 -> "Awaken: Devil Sword Vergil";
			default -> "Dash Slash";
		};
	}

	/**
	 * Kido mastery experience of 25.0 is added on every use, before the mode is chosen, so it is
	 * gained even when the selected mode fails.
	 */
	private static ReawakenSkillService.SkillResult useKyokaSuigetsu(Player player, ItemStack stack) {
		BleachAwakenPlayerAccess.addMasteryExp(player, BleachAwakenPlayerAccess.MasteryType.KIDO, 25.0D);
		// The stored value is reduced with % 9, so 10 behaves as 1 (Kurohitsugi). Negative
		// remainders fall to the default sweep.
		int mode = stack.m_41784_().m_128451_("KyokaMode") % 9;
		return switch (mode) {
			case 1 -> kyokaHado90Kurohitsugi(player, stack);
			case 2 -> kyokaRaikoho(player, stack);
			case 3 -> kyokaHado99Goryutenmitsu(player, stack);
			case 4 -> kyokaTeleportBehindEnemy(player, stack);
			case 5 -> kyokaTauntWelcomeSoulSociety(player, stack);
			case 6 -> kyokaTauntGoodGrief(player, stack);
			case 7 -> kyokaTauntStandAtopHeavens(player, stack);
			case 8 -> kyokaSenjuTeiho(player, stack);
			default -> {
				// The default mode buffs the player first. The sweep lambda then applies two
				// effects to every target it hits.
				player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 180, 0));
				player.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 120, 0));
				yield sweepingStrike(player, stack, 7.0D, 4.0F, 0.45F, 0.75F, 1.00F,
						"Kyoka Suigetsu sharpened your Kido and distorted nearby senses.", 300, target -> {
							target.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 120, 0));
							target.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 180, 0));
						});
			}
		};
	}

	/**
	 * Must mirror the case numbers in useKyokaSuigetsu. Index 0 and any unmatched value map to
	 * "Hypnosis Sever", the default sweep.
	 */
	private static String kyokaModeName(int mode) {
		return switch (mode) {
			case 1 -> "Hado 90: Kurohitsugi";
			case 2 -> "Hado 63: Raikoho";
			case 3 -> "Hado 99: Goryutenmitsu";
			case 4 -> "Silent Step Execution";
			case 5 -> "Welcome to My Soul Society";
			case 6 -> "Good Grief";
			case 7 -> "I Will Stand Atop the Heavens";
			case 8 -> "Hado 91: Senju Teiho";
			default -> "Hypnosis Sever";
		};
	}

	/**
	 * Mode 0 and any value other than 1 or 2 map to the default name.
	 */
	private static String venuzdonoaModeName(int mode) {
		return switch (mode) {
			case 1 -> "Anos Giant Fireball";
			case 2 -> "Ingal";
			default -> "Demdo Eve Dogda Azbedara";
		};
	}

	/**
	 * Mode 0 and values outside 1 to 5 show "Return to Yamato".
	 */
	private static String vergilModeName(int mode) {
		return switch (mode) {
			case 1 -> "Judgement Cut";
			case 2 -> "Judgement Cut End";
			case 3 -> "Mirage Edge: Blade Burst";
			case 4 -> "Mirage Edge: Orbit Slash";
			case 5 -> "Mirror Step";
			default -> "Return to Yamato";
		};
	}

	/**
	 * Mode 0 and values outside 1 to 4 show the transform entry.
	 */
	private static String rebellionModeName(int mode) {
		return switch (mode) {
			case 1 -> "Orange Slash";
			case 2 -> "Orange Judgement Cut";
			case 3 -> "Orange Judgement Cut End";
			case 4 -> "Devil Breaker Burst";
			default -> "Transform to Devil Sword Dante";
		};
	}

}
