/*
 * Turns a restored weapon's use into an ability result. useAbility switches on the item's fixed
 * weaponType and checks the player's alignment through BleachAwakenPlayerAccess. It may then buff
 * the player or grant progression before handing off to a per-weapon routine that returns a
 * ReawakenSkillService.SkillResult. Weapons with several techniques read a mode counter from the
 * stack's tag, reduce it with modulo and switch again to pick the technique. The mode-name helpers
 * map the same indices to display labels, with a default label for 0 and any unmatched value.
 */
package net.mcreator.bleachreawaken.item;
import net.mcreator.bleachreawaken.integration.BleachAwakenPlayerAccess;
import net.mcreator.bleachreawaken.progression.ReawakenQuestService;
import net.mcreator.bleachreawaken.progression.ReawakenSkillService;
import net.mcreator.bleachreawaken.registry.ReawakenItems;
import net.mcreator.bleachreawaken.registry.ReawakenSounds;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;

/**
 * A sword item whose ability is chosen entirely by weaponType. The alignment gate, any self-buffs
 * and the technique all live in useAbility's switch, so a new weapon constant needs a case there
 * or it reaches the generic failure.
 */
public class RestoredWeaponItem extends SwordItem {
    /**
     * Set once and shared by every stack of this item, so it selects the ability set. Anything
     * that varies per stack, such as the chosen technique, is read from the stack's tag instead.
     */
    private final WeaponType weaponType;

    /**
     * Each case first checks the alignment the weapon demands and returns fail with a
     * player-facing message when it is missing. That check runs before any effect, advancement or
     * delegate call. Only after it passes does the case buff the player or call the per-weapon
     * routine, whose result is returned as is.
     */
    private ReawakenSkillService.SkillResult useAbility(Player player, ItemStack stack) {
        // Switching on a null weaponType would throw NullPointerException. A constant with no case
        // here skips the whole switch and reaches the failure at the end.
        switch (weaponType) {
            case KYOKA_SUIGETSU -> {
                // A non-Shinigami player gets only the fail message and no Kido experience,
                // because that experience is granted inside useKyokaSuigetsu after this check.
                if (!BleachAwakenPlayerAccess.isShinigami(player)) {
                    return ReawakenSkillService.SkillResult.fail("Kyoka Suigetsu requires Shinigami alignment.");
                }
                return useKyokaSuigetsu(player, stack);
            }
            case SLIME_SWORD -> {
                if (!BleachAwakenPlayerAccess.isShinigami(player)) {
                    return ReawakenSkillService.SkillResult.fail("Slime Sword requires Shinigami alignment.");
                }
                // The advancement is requested on every use that passes the check, before
                // useSlimeSword runs, so the grant call happens even if that routine then reports
                // failure.
                ReawakenQuestService.grantAdvancement(player, "slime_sword");
                return useSlimeSword(player, stack);
            }
            case MURCIELAGO -> {
                // Gated on isHollow. The same single check guards Lanza del Relampago, Lunar
                // Blade, Pantera and Tiburon.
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
                // The Speed buff is applied before useInvertedZangetsu and stays even if that call
                // fails. Durations are in ticks and amplifiers are zero-based, so 180 ticks is 9
                // seconds at 20 ticks per second and amplifier 1 is Speed II.
                player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 180, 1));
                return useInvertedZangetsu(player, stack);
            }
            case INVERTED_TENSA_ZANGETSU -> {
                if (!BleachAwakenPlayerAccess.isShinigami(player)) {
                    return ReawakenSkillService.SkillResult.fail("Inverted Tensa Zangetsu requires Shinigami alignment.");
                }
                // A stronger pairing than plain Inverted Zangetsu: Speed III for 220 ticks (11 s)
                // plus Strength II for 180 ticks (9 s), both granted before the delegate runs.
                player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 220, 2));
                player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 180, 1));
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
            // This case has no alignment check. The only branching is on the stored glove mode.
            case SHUNKO_GLOVES -> {
                // A missing key reads as 0, and Java's remainder keeps the sign of the stored
                // value. So 0, 1 and any negative value fall through to Shunko with "Raijin", and
                // only a remainder of 2 picks Raikoho; for example, a stored 5 gives 5 % 3 = 2.
                // getOrCreateTag attaches an empty tag to a stack that had none.
                int shunkoMode = stack.getOrCreateTag().getInt("ShunkoGloveMode") % 3;
                if (shunkoMode == 2) return ReawakenSkillService.useShunkoRaikoho(player, stack);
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
            // Void Scythe, like Venuzdonoa, Excalibur and the Vergil, Red Queen, Rebellion and
            // Dante cases below, delegates without any alignment check.
            case VOID_SCYTHE -> { return useVoidScythe(player, stack); }
            // Each Quincy Schrift case has the same one-line shape: refuse a non-Quincy player
            // with a named message, otherwise delegate to the matching routine.
            case THUNDER_SCHRIFT -> { if (!BleachAwakenPlayerAccess.isQuincy(player)) return ReawakenSkillService.SkillResult.fail("The Thunder requires Quincy alignment."); return useThunderSchrift(player, stack); }
            case HEAT_SCHRIFT -> { if (!BleachAwakenPlayerAccess.isQuincy(player)) return ReawakenSkillService.SkillResult.fail("The Heat requires Quincy alignment."); return useHeatSchrift(player, stack); }
            case IRON_SCHRIFT -> { if (!BleachAwakenPlayerAccess.isQuincy(player)) return ReawakenSkillService.SkillResult.fail("The Iron requires Quincy alignment."); return useIronSchrift(player, stack); }
            case FEAR_SCHRIFT -> { if (!BleachAwakenPlayerAccess.isQuincy(player)) return ReawakenSkillService.SkillResult.fail("The Fear requires Quincy alignment."); return useFearSchrift(player, stack); }
            case BALANCE_SCHRIFT -> { if (!BleachAwakenPlayerAccess.isQuincy(player)) return ReawakenSkillService.SkillResult.fail("The Balance requires Quincy alignment."); return useBalanceSchrift(player, stack); }
            case QUESTION_SCHRIFT -> { if (!BleachAwakenPlayerAccess.isQuincy(player)) return ReawakenSkillService.SkillResult.fail("The Question requires Quincy alignment."); return useQuestionSchrift(player, stack); }
            case THE_X_AXIS -> { if (!BleachAwakenPlayerAccess.isQuincy(player)) return ReawakenSkillService.SkillResult.fail("The X-Axis requires Quincy alignment."); return useXAxis(player, stack); }
            case VISIONARY_SCHRIFT -> { if (!BleachAwakenPlayerAccess.isQuincy(player)) return ReawakenSkillService.SkillResult.fail("The Visionary requires Quincy alignment."); return useVisionarySchrift(player, stack); }
            case VENUZDONOA -> { return useVenuzdonoa(player, stack); }
            case EXCALIBUR -> { return useExcalibur(player, stack); }
            case YAMATO -> {
                if (!BleachAwakenPlayerAccess.isShinigami(player)) {
                    return ReawakenSkillService.SkillResult.fail("Yamato requires Shinigami alignment.");
                }
                // Binding the zanpakuto to yamato and requesting the advancement happen on every
                // Shinigami use, whichever mode then runs. That includes mode 10, which replaces
                // the held weapon.
                BleachAwakenPlayerAccess.assignZanpakuto(player, "yamato");
                ReawakenQuestService.grantAdvancement(player, "yamato");
                return useYamato(player, stack);
            }
            case REI_GREATSWORD -> {
                // The only case that accepts two alignments. It fails just when the player is
                // neither Hollow nor Shinigami, so a player for whom only isQuincy or isHuman
                // holds is refused.
                if (!BleachAwakenPlayerAccess.isHollow(player) && !BleachAwakenPlayerAccess.isShinigami(player)) {
                    return ReawakenSkillService.SkillResult.fail("Rei Greatsword requires an awakened combat path.");
                }
                player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 160, 0));
                return sweepingStrike(player, stack, 4.5D, 10.0F, 0.8F, 0.9F, 1.0F,
                        "Rei Greatsword shockwave released.", 260);
            }
            case TIBURON -> {
                if (!BleachAwakenPlayerAccess.isHollow(player)) {
                    return ReawakenSkillService.SkillResult.fail("Tiburon requires Hollow or Arrancar alignment.");
                }
                player.addEffect(new MobEffectInstance(MobEffects.WATER_BREATHING, 500, 0));
                // Uses the sweepingStrike overload that takes a callback. The lambda adds Slowness
                // II for 100 ticks to the entity it is given, while the player keeps Water
                // Breathing for 500 ticks (25 s).
                return sweepingStrike(player, stack, 6.5D, 9.0F, 0.15F, 0.55F, 1.0F,
                        "Tiburon pressure current crashed forward.", 220,
                        target -> target.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 100, 1)));
            }
            case BOOK_OF_END -> {
                // isHuman alone gates every Fullbring weapon from here through Brazo Right Arm
                // III.
                if (!BleachAwakenPlayerAccess.isHuman(player)) {
                    return ReawakenSkillService.SkillResult.fail("Book of the End requires Human or Fullbring alignment.");
                }
                // Uses targetedStrike rather than a sweep. Its callback stacks Weakness II for 220
                // ticks and Glowing for 160 ticks on the entity it receives, and the label passed
                // is a short name rather than a full sentence like the sweep messages.
                return targetedStrike(player, stack, 18.0D, 8.0F, 0.9F, 0.85F, 0.55F,
                        "Book of the End", 240, target -> {
                            target.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 220, 1));
                            target.addEffect(new MobEffectInstance(MobEffects.GLOWING, 160, 0));
                        });
            }
            case CROSS_OF_SCAFFOLD -> {
                if (!BleachAwakenPlayerAccess.isHuman(player)) {
                    return ReawakenSkillService.SkillResult.fail("Cross of Scaffold requires Human or Fullbring alignment.");
                }
                player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 160, 0));
                player.addEffect(new MobEffectInstance(MobEffects.DIG_SPEED, 220, 1));
                return sweepingStrike(player, stack, 5.5D, 8.0F, 0.95F, 0.95F, 0.95F,
                        "Cross of Scaffold carved a Fullbring arc.", 200,
                        target -> target.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 100, 1)));
            }
            case CROSS_OF_SCAFFOLD_2 -> {
                if (!BleachAwakenPlayerAccess.isHuman(player)) {
                    return ReawakenSkillService.SkillResult.fail("Cross of Scaffold II requires Human or Fullbring alignment.");
                }
                player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 180, 1));
                player.addEffect(new MobEffectInstance(MobEffects.DIG_SPEED, 220, 1));
                // Tries the base Gran Getsuga Ray first. When that returns true, the use finishes
                // with the vanilla sweep sound and reports success without calling
                // crossScaffoldGetsuga; only a false result runs the fallback below.
                if (invokeBaseGranGetsugaRay(player)) {
                    finishUse(player, stack, 320, SoundEvents.PLAYER_ATTACK_SWEEP);
                    return ReawakenSkillService.SkillResult.success("Cross of Scaffold II: Getsuga Tensho released.");
                }
                // The fallback passes the same 320 and the same success text as the branch above,
                // so both paths report alike. The tier III case raises the first two numbers from
                // 33 and 18 to 36 and 24 and lowers the shared int to 300.
                return crossScaffoldGetsuga(player, stack, 33.0D, 18.0F, 320, "Cross of Scaffold II: Getsuga Tensho released.",
                        target -> {
                            target.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 120, 1));
                            target.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 80, 0));
                        });
            }
            case CROSS_OF_SCAFFOLD_3 -> {
                if (!BleachAwakenPlayerAccess.isHuman(player)) {
                    return ReawakenSkillService.SkillResult.fail("Cross of Scaffold III requires Human or Fullbring alignment.");
                }
                // Tier III buffs are one step up from tier II: Resistance II for 200 ticks and
                // Haste III for 240 ticks, against Resistance II for 180 and Haste II for 220.
                player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 200, 1));
                player.addEffect(new MobEffectInstance(MobEffects.DIG_SPEED, 240, 2));
                if (invokeBaseGranGetsugaRay(player)) {
                    finishUse(player, stack, 300, SoundEvents.PLAYER_ATTACK_SWEEP);
                    return ReawakenSkillService.SkillResult.success("Cross of Scaffold III: Getsuga Tensho released.");
                }
                return crossScaffoldGetsuga(player, stack, 36.0D, 24.0F, 300, "Cross of Scaffold III: Getsuga Tensho released.",
                        target -> {
                            target.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 130, 2));
                            target.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 100, 1));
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
                // The three Wukong tiers differ only in their arguments: 28/13/180, 31/15/170 and
                // 34/17/160. The first two numbers rise with each tier and the int falls by 10.
                return useWukongStaff(player, stack, 28.0D, 13.0F, 180,
                        "Wukong Staff released Azure Dragon force.");
            }
            case WUKONG_STAFF_2 -> {
                if (!BleachAwakenPlayerAccess.isHuman(player)) {
                    return ReawakenSkillService.SkillResult.fail("Wukong Staff II requires Human or Fullbring alignment.");
                }
                return useWukongStaff(player, stack, 31.0D, 15.0F, 170,
                        "Wukong Staff II released a sharper Azure Dragon strike.");
            }
            case WUKONG_STAFF_3 -> {
                if (!BleachAwakenPlayerAccess.isHuman(player)) {
                    return ReawakenSkillService.SkillResult.fail("Wukong Staff III requires Human or Fullbring alignment.");
                }
                return useWukongStaff(player, stack, 34.0D, 17.0F, 160,
                        "Wukong Staff III unleashed ascendant Azure Dragon force.");
            }
            case BRAZO_RIGHT_ARM -> {
                if (!BleachAwakenPlayerAccess.isHuman(player)) {
                    return ReawakenSkillService.SkillResult.fail("Brazo Right Arm requires Human or Fullbring alignment.");
                }
                // The Brazo tiers follow the Wukong pattern: 4.2/15.0/180, 4.8/17.5/170 and
                // 5.4/20.0/160. The trailing string is the tier name handed to useBrazoRightArm.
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
            // The second group of Schrifts keeps the same check-then-delegate form. Zombie is the
            // one that calls summonZombieSchrift instead of a use routine.
            case COMPULSORY_SCHRIFT -> { if (!BleachAwakenPlayerAccess.isQuincy(player)) return ReawakenSkillService.SkillResult.fail("The Compulsory requires Quincy alignment."); return useCompulsorySchrift(player, stack); }
            case GLUTTON_SCHRIFT -> { if (!BleachAwakenPlayerAccess.isQuincy(player)) return ReawakenSkillService.SkillResult.fail("The Glutton requires Quincy alignment."); return useGluttonSchrift(player, stack); }
            case OVERKILL_SCHRIFT -> { if (!BleachAwakenPlayerAccess.isQuincy(player)) return ReawakenSkillService.SkillResult.fail("The Overkill requires Quincy alignment."); return useOverkillSchrift(player, stack); }
            case X_AXIS_GUN -> { if (!BleachAwakenPlayerAccess.isQuincy(player)) return ReawakenSkillService.SkillResult.fail("The X-Axis Gun requires Quincy alignment."); return useXAxisGun(player, stack); }
            case ZOMBIE_SCHRIFT -> { if (!BleachAwakenPlayerAccess.isQuincy(player)) return ReawakenSkillService.SkillResult.fail("The Zombie requires Quincy alignment."); return summonZombieSchrift(player, stack); }
            case QUINCY_CROSS -> {
                if (!BleachAwakenPlayerAccess.isQuincy(player)) {
                    return ReawakenSkillService.SkillResult.fail("Legacy Quincy Cross requires Quincy alignment.");
                }
                player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 220, 0));
                return targetedStrike(player, stack, 24.0D, 10.0F, 0.4F, 0.85F, 1.0F,
                        "Heilig Pfeil", 160, target -> target.addEffect(new MobEffectInstance(MobEffects.GLOWING, 100, 0)));
            }
            case DEVIL_SWORD_VERGIL -> { return useDevilSwordVergil(player, stack); }
            // Returns success with no effect, sound or stack change from this method, so the
            // message is the only result here.
            case RED_QUEEN -> { return ReawakenSkillService.SkillResult.success("Red Queen is charging."); }
            case REBELLION -> { return useRebellion(player, stack); }
            case DEVIL_SWORD_DANTE -> { return useDevilSwordDante(player, stack); }
        }
        // Reached only for a weaponType with no case above, since every case returns.
        return ReawakenSkillService.SkillResult.fail("This restored weapon has no bound release.");
    }

    /**
     * Picks the Yamato technique from the YamatoMode tag modulo 11. A missing key reads as 0 and
     * runs dashSlash, and a stored 13 gives 13 % 11 = 2 and runs judgementCutEnd. A negative value
     * keeps its sign, matches no case and also runs dashSlash.
     */
    private static ReawakenSkillService.SkillResult useYamato(Player player, ItemStack stack) {
        int mode = stack.getOrCreateTag().getInt("YamatoMode") % 11;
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
            // Mode 10 swaps the held weapon for the Devil Sword Vergil item from ReawakenItems,
            // with the first Yamato swing sound.
            case 10 -> transformHeldWeapon(player, stack, ReawakenItems.DEVIL_SWORD_VERGIL.get(), ReawakenSounds.YAMATO_SWING1.get(),
                    "Yamato awakened into Devil Sword Vergil.");
            default -> dashSlash(player, stack);
        };
    }

    /**
     * Labels share useYamato's indices, so the two switches must change together. No modulo is
     * applied here: a raw stored 13 would be labelled Dash Slash while useYamato runs
     * judgementCutEnd, so callers must pass the reduced index.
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
     * Every use that passed the Shinigami check grants 25 Kido mastery experience before the mode
     * is read, so all nine modes award it, the taunts included. The mode is KyokaMode modulo 9,
     * and 0, negatives and unmatched values run the default sweep.
     */
    private static ReawakenSkillService.SkillResult useKyokaSuigetsu(Player player, ItemStack stack) {
        BleachAwakenPlayerAccess.addMasteryExp(player, BleachAwakenPlayerAccess.MasteryType.KIDO, 25.0D);
        int mode = stack.getOrCreateTag().getInt("KyokaMode") % 9;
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
                player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 180, 0));
                player.addEffect(new MobEffectInstance(MobEffects.INVISIBILITY, 120, 0));
                yield sweepingStrike(player, stack, 7.0D, 4.0F, 0.45F, 0.75F, 1.0F,
                        "Kyoka Suigetsu sharpened your Kido and distorted nearby senses.", 300,
                        target -> {
                            target.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 120, 0));
                            target.addEffect(new MobEffectInstance(MobEffects.CONFUSION, 180, 0));
                        });
            }
        };
    }

    /**
     * Labels follow useKyokaSuigetsu's indices. Index 4 names the teleport-behind-enemy technique,
     * and 0 or any unmatched value names the default sweep.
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
     * Only indices 1 and 2 have their own labels. Index 0 and every other value, negatives
     * included, fall to the default.
     */
    private static String venuzdonoaModeName(int mode) {
        return switch (mode) {
            case 1 -> "Anos Giant Fireball";
            case 2 -> "Ingal";
            default -> "Demdo Eve Dogda Azbedara";
        };
    }

    /**
     * Six labels. Index 0 and anything unmatched read as Return to Yamato, pairing with the label
     * for Yamato's mode 10.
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
     * Four techniques sit at indices 1 to 4. Index 0 or any unmatched value names the transform
     * into Devil Sword Dante.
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

    /**
     * Same index layout as rebellionModeName, with the default naming the transform back to
     * Rebellion.
     */
    private static String danteModeName(int mode) {
        return switch (mode) {
            case 1 -> "Brutal Slash";
            case 2 -> "Brutal Judgement Cut";
            case 3 -> "Brutal Judgement Cut End";
            case 4 -> "Cavaliere Burst";
            default -> "Transform to Rebellion";
        };
    }

    /**
     * Only index 1 names Max Act. Index 0 and every other value, negatives included, read as
     * Ignition.
     */
    private static String redQueenModeName(int mode) {
        return mode == 1 ? "Max Act" : "Ignition";
    }

}
