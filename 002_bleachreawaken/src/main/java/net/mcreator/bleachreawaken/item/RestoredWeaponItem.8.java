package net.mcreator.bleachreawaken.item;

import javax.annotation.Nullable;

import net.mcreator.bleachreawaken.BleachReawakenMod;
import net.mcreator.bleachreawaken.arena.TemporaryArenaManager;
import net.mcreator.bleachreawaken.progression.ReawakenSkillService;
import net.mcreator.bleachreawaken.progression.ReawakenSlimeSwordService;
import net.mcreator.bleachreawaken.registry.ReawakenItems;
import net.mcreator.bleachreawaken.registry.ReawakenSounds;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

import org.joml.Vector3f;

public class RestoredWeaponItem extends SwordItem {

	private final WeaponType weaponType;

	// Steps through the forms back and forth, reversing direction at either end.
	private InteractionResultHolder<ItemStack> cycleWeaponForm(Player player, InteractionHand hand, ItemStack stack, WeaponType[] forms, String label) {
		// A weapon type not found in the array counts as the first form, so the cycle starts by
		// moving forward from index 0.
		int current = 0;
		for (int i = 0; i < forms.length; i++) {
			if (forms[i] == weaponType) {
				current = i;
				break;
			}
		}
		// Direction is kept on the stack's tag; a missing tag reads as 0 and is treated as moving
		// forward.
		int direction = stack.m_41784_().m_128451_("ReawakenFormCycleDir");
		if (direction == 0) {
			direction = 1;
		}
		// The ends override the stored direction, so the walk bounces: for three forms the indices
		// go 0,1,2,1,0,1 and so on.
		if (current == forms.length - 1) {
			direction = -1;
		} else if (current == 0) {
			direction = 1;
		}
		// Clamped to the array bounds, so a one-form array stays on index 0 and a stale stored
		// direction can never step outside the array.
		int next = Math.max(0, Math.min(forms.length - 1, current + direction));
		Item nextItem = itemForWeaponType(forms[next]);
		// A form with no registered item leaves the held stack untouched and reports a pass rather
		// than a failure.
		if (nextItem == null) {
			return InteractionResultHolder.m_19100_(stack);
		}
		ItemStack transformed = new ItemStack(nextItem);
		// The new stack receives a copy of the old tag rather than the same tag object, so custom
		// data carries over to the new form and the two stacks never share one tag.
		transformed.m_41751_(stack.m_41783_() == null ? null : stack.m_41783_().m_6426_());
		// Written after the tag copy so the saved direction is not overwritten by the value copied
		// from the old stack.
		transformed.m_41784_().m_128405_("ReawakenFormCycleDir", direction);
		player.m_21008_(hand, transformed);
		// The label shows a one-based index, so the first form reads as 1.
		player.m_5661_(Component.m_237113_(label + ": " + (next + 1)), true);
		return InteractionResultHolder.m_19090_(transformed);
	}

	/**
	 * Returns null for any weapon type that has no form item; callers must handle that case.
	 */
	@Nullable
	private Item itemForWeaponType(WeaponType type) {
		return switch (type) {
			case CROSS_OF_SCAFFOLD -> ReawakenItems.CROSS_OF_SCAFFOLD.get();
			case CROSS_OF_SCAFFOLD_2 -> ReawakenItems.CROSS_OF_SCAFFOLD_2.get();
			case CROSS_OF_SCAFFOLD_3 -> ReawakenItems.CROSS_OF_SCAFFOLD_3.get();
			case LUPIN_CLAW -> ReawakenItems.LUPIN_CLAW.get();
			case LUPIN_RIFLE -> ReawakenItems.LUPIN_RIFLE.get();
			case LUPIN_RIFLE_SHOOT -> ReawakenItems.LUPIN_RIFLE_SHOOT.get();
			case WUKONG_STAFF -> ReawakenItems.WUKONG_STAFF.get();
			case WUKONG_STAFF_2 -> ReawakenItems.WUKONG_STAFF_2.get();
			case WUKONG_STAFF_3 -> ReawakenItems.WUKONG_STAFF_3.get();
			case BRAZO_RIGHT_ARM -> ReawakenItems.BRAZO_RIGHT_ARM.get();
			case BRAZO_RIGHT_ARM_2 -> ReawakenItems.BRAZO_RIGHT_ARM_2.get();
			case BRAZO_RIGHT_ARM_3 -> ReawakenItems.BRAZO_RIGHT_ARM_3.get();
			default -> null;
		};
	}

	private static ReawakenSkillService.SkillResult useXAxis(Player player, ItemStack stack) {
		// Only the parity of the stored mode matters, so any odd value selects the barrage and any
		// even or missing value selects the piercing line.
		int mode = stack.m_41784_().m_128451_("XAxisMode") % 2;
		if (mode == 1) {
			return xAxisSanctifiedBarrage(player, stack);
		}
		return xAxisPiercingLine(player, stack, 44.0, 26.0F, 320);
	}

	private static ReawakenSkillService.SkillResult useXAxisGun(Player player, ItemStack stack) {
		return xAxisPiercingLine(player, stack, 34.0, 11.0F, 100);
	}

	private static ReawakenSkillService.SkillResult xAxisSanctifiedBarrage(Player player, ItemStack stack) {
		if (!(player.m_9236_() instanceof ServerLevel serverLevel)) {
			return ReawakenSkillService.SkillResult.fail("The X-Axis requires a server level.");
		}
		Vec3 start = player.m_146892_();
		Vec3 look = player.m_20154_().m_82541_();
		// Start and look are captured once, so later bursts fire along the original aim even if
		// the player turns.
		for (int burst = 0; burst < 3; burst++) {
			// Copied into a local so each delayed lambda captures its own burst index instead of
			// the loop variable.
			int shot = burst;
			// Bursts fire 0, 5 and 10 ticks later; the cooldown and sound are applied right away,
			// not once the last burst lands.
			BleachReawakenMod.queueServerWork(burst * 5, () -> {
				// The player may have died or changed dimension before a delayed burst runs, so
				// both are checked again inside the task.
				if (!player.m_6084_()) {
					return;
				}
				if (!(player.m_9236_() instanceof ServerLevel activeLevel)) {
					return;
				}
				// A horizontal vector perpendicular to the look direction; (shot - 1) * 0.4
				// spreads the three beams at -0.4, 0 and +0.4 blocks.
				Vec3 side = new Vec3(-look.f_82481_, 0.0, look.f_82479_).m_82541_();
				Vec3 offsetStart = start.m_82549_(side.m_82490_((shot - 1) * 0.4));
				Vec3 end = offsetStart.m_82549_(look.m_82490_(34.0));
				for (LivingEntity target : collectLineTargets(player, offsetStart, end, 1.3)) {
					target.m_6469_(player.m_269291_().m_269104_(player, player), 9.0F);
					target.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 60, 0));
				}
				beamParticlesFrom(activeLevel, offsetStart, end, 0.88F, 0.96F, 1.0F);
				activeLevel.m_8767_(ParticleTypes.f_123810_, end.f_82479_, end.f_82480_, end.f_82481_, 5, 0.2, 0.2, 0.2, 0.02);
			});
		}
		finishUse(player, stack, 220, SoundEvents.f_11739_);
		return ReawakenSkillService.SkillResult.success("The X-Axis fired a sanctified barrage.");
	}

	private static ReawakenSkillService.SkillResult xAxisPiercingLine(Player player, ItemStack stack, double range, float damage, int cooldown) {
		if (!(player.m_9236_() instanceof ServerLevel serverLevel)) {
			return ReawakenSkillService.SkillResult.fail("The X-Axis requires a server level.");
		}
		Vec3 start = player.m_146892_();
		// The look vector is normalized before scaling, so range is an exact distance in blocks.
		Vec3 end = start.m_82549_(player.m_20154_().m_82541_().m_82490_(range));
		int hits = 0;
		for (LivingEntity target : collectLineTargets(player, start, end, 1.15)) {
			target.m_6469_(player.m_269291_().m_269104_(player, player), damage);
			target.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 80, 0));
			hits++;
		}
		beamParticlesFrom(serverLevel, start, end, 0.88F, 0.96F, 1.0F);
		serverLevel.m_8767_(ParticleTypes.f_123747_, end.f_82479_, end.f_82480_, end.f_82481_, 2, 0.05, 0.05, 0.05, 0.0);
		finishUse(player, stack, cooldown, SoundEvents.f_11736_);
		// Both branches succeed; only the message differs, so a miss still consumes the cooldown.
		if (hits > 0) {
			return ReawakenSkillService.SkillResult.success("The X-Axis pierced " + hits + " target(s).");
		}
		return ReawakenSkillService.SkillResult.success("The X-Axis pierced the battlefield.");
	}

	private static void playLegacyFearLine(Player player) {
		// The sound is looked up by id at runtime and silently skipped when it is not registered.
		ResourceLocation legacyFear = ResourceLocation.m_135820_("quincy_awakened:f");
		if (legacyFear == null) {
			return;
		}
		// Plays only on the logical server, so clients do not hear it twice.
		if (player.m_9236_().f_46443_) {
			return;
		}
		net.minecraft.sounds.SoundEvent legacySound = ForgeRegistries.SOUND_EVENTS.getValue(legacyFear);
		if (legacySound == null) {
			return;
		}
		player.m_9236_().m_5594_(null, BlockPos.m_274446_(player.m_20182_()), legacySound, SoundSource.PLAYERS, 1.15F, 1.0F);
	}

	private static void summonLightning(ServerLevel serverLevel, Player player, Vec3 position) {
		LightningBolt lightning = EntityType.f_20465_.m_20615_(serverLevel);
		if (lightning == null) {
			return;
		}
		lightning.m_6027_(position.f_82479_, position.f_82480_, position.f_82481_);
		// The player is credited as the cause only when it is a server player.
		if (player instanceof ServerPlayer serverPlayer) {
			lightning.m_20879_(serverPlayer);
		}
		serverLevel.m_7967_(lightning);
	}

	public static void retargetFearCreepers(Player owner, LivingEntity victim) {
		// Does nothing on the client, with no victim, or when the victim is the owner, so creepers
		// are never turned on their own owner.
		if (!(owner.m_9236_() instanceof ServerLevel serverLevel) || victim == null || victim == owner) {
			return;
		}
		AABB area = owner.m_20191_().m_82377_(40.0, 14.0, 40.0);
		// Only living creepers whose persistent data links them to this owner's UUID are
		// retargeted, inside a box of 40 blocks horizontally and 14 vertically around the owner.
		for (Creeper creeper : serverLevel.m_6443_(Creeper.class, area,
				entity -> entity.m_6084_()
						&& entity.getPersistentData().m_128403_("BaReZombieOwner")
						&& owner.m_20148_().equals(entity.getPersistentData().m_128342_("BaReZombieOwner")))) {
			creeper.m_6710_(victim);
		}
	}

	private static ReawakenSkillService.SkillResult kyokaHado90Kurohitsugi(Player player, ItemStack stack) {
		// The target is found before the procedure runs; with no target the arena centres on the
		// player.
		LivingEntity arenaTarget = findTarget(player, 24.0, 3.0);
		String[] candidates = {
				"bleachawaken.deephantom15.com.procedures.SpellKurohitsugiProcedure",
				"bleachawaken.deephantom15.com.procedures.SkillKurohitsugiProcedure",
				"bleachawaken.deephantom15.com.procedures.KurohitsugiProcedure"
		};
		// The arena and cooldown apply only when one of the listed procedures ran; otherwise
		// nothing is spent.
		if (invokeBaseProcedureCandidates(player, candidates)) {
			if (player instanceof ServerPlayer serverPlayer) {
				Vec3 center = arenaTarget == null ? player.m_20182_() : arenaTarget.m_20182_();
				TemporaryArenaManager.openKurohitsugi(serverPlayer, center);
			}
			finishUse(player, stack, 420, ReawakenSounds.AIZEN_HADO_90_KUROHITSUGI.get());
			return ReawakenSkillService.SkillResult.success("Kyoka Suigetsu: Hado 90 enclosed the battlefield in Kurohitsugi.");
		}
		return ReawakenSkillService.SkillResult.fail("Base Kurohitsugi procedure not found in Bleach Awaken.");
	}

	private static ReawakenSkillService.SkillResult kyokaRaikoho(Player player, ItemStack stack) {
		String[] candidates = {
				"bleachawaken.deephantom15.com.procedures.SpellRaikohoProcedure",
				"bleachawaken.deephantom15.com.procedures.SkillRaikohoProcedure",
				"bleachawaken.deephantom15.com.procedures.RaikohoProcedure",
				"bleachawaken.deephantom15.com.procedures.SpellByakuraiProcedure"
		};
		if (invokeBaseProcedureCandidates(player, candidates)) {
			finishUse(player, stack, 300, net.minecraft.sounds.SoundEvents.f_12089_);
			return ReawakenSkillService.SkillResult.success("Kyoka Suigetsu: Cast Hado 63 - Raikoho (base). ");
		}
		return ReawakenSkillService.SkillResult.fail("Base Raikoho procedure not found in Bleach Awaken.");
	}

	private static ReawakenSkillService.SkillResult kyokaHado99Goryutenmitsu(Player player, ItemStack stack) {
		String[] candidates = {
				"bleachawaken.deephantom15.com.procedures.SpellGoryutenProcedure",
				"bleachawaken.deephantom15.com.procedures.SpellGoryutenmitsuProcedure",
				"bleachawaken.deephantom15.com.procedures.SkillGoryutenProcedure",
				"bleachawaken.deephantom15.com.procedures.GoryutenProcedure"
		};
		if (invokeBaseProcedureCandidates(player, candidates)) {
			finishUse(player, stack, 620, net.minecraft.sounds.SoundEvents.f_12563_);
			return ReawakenSkillService.SkillResult.success("Kyoka Suigetsu: Cast Hado 99 - Goryutenmitsu (base). ");
		}
		return ReawakenSkillService.SkillResult.fail("Base Goryutenmitsu procedure not found in Bleach Awaken.");
	}

	private static ReawakenSkillService.SkillResult kyokaTeleportBehindEnemy(Player player, ItemStack stack) {
		LivingEntity target = findTarget(player, 26.0, 3.0);
		if (target == null) {
			Vec3 look = player.m_20154_().m_82541_();
			Vec3 destination = player.m_20182_().m_82549_(look.m_82490_(10.0));
			// The move happens only when the player's box, shifted to the destination, has no
			// collision; particles, sound and cooldown happen either way.
			if (player.m_9236_().m_45756_(player, player.m_20191_().m_82383_(destination.m_82546_(player.m_20182_())))) {
				player.m_6021_(destination.f_82479_, destination.f_82480_, destination.f_82481_);
			}
			if (player.m_9236_() instanceof ServerLevel serverLevel) {
				serverLevel.m_8767_(ParticleTypes.f_123789_, destination.f_82479_, destination.f_82480_ + 1.0, destination.f_82481_, 28, 0.38, 0.68, 0.38, 0.07);
			}
			finishUse(player, stack, 220, ReawakenSounds.SONIDO.get());
			return ReawakenSkillService.SkillResult.success("Kyoka Suigetsu: Illusion step.");
		}
		// 1.6 blocks opposite the target's facing, at the height of the target's feet.
		Vec3 behind = target.m_20182_().m_82546_(target.m_20154_().m_82541_().m_82490_(1.6));
		if (player.m_9236_().m_45756_(player, player.m_20191_().m_82383_(behind.m_82546_(player.m_20182_())))) {
			player.m_6021_(behind.f_82479_, behind.f_82480_, behind.f_82481_);
		}
		// Damage and effects are applied even when the teleport was blocked.
		target.m_6469_(player.m_269291_().m_269075_(player), 16.0F);
		target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 120, 1));
		target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 70, 1));
		if (player.m_9236_() instanceof ServerLevel serverLevel) {
			serverLevel.m_8767_(ParticleTypes.f_123789_, behind.f_82479_, behind.f_82480_ + 1.0, behind.f_82481_, 28, 0.38, 0.68, 0.38, 0.07);
		}
		finishUse(player, stack, 220, ReawakenSounds.SONIDO.get());
		return ReawakenSkillService.SkillResult.success("Kyoka Suigetsu: Teleported behind the target.");
	}

	private static ReawakenSkillService.SkillResult kyokaTauntWelcomeSoulSociety(Player player, ItemStack stack) {
		finishUse(player, stack, 160, ReawakenSounds.AIZEN_WELCOME_SOUL_SOCIETY.get());
		return ReawakenSkillService.SkillResult.success("Aizen: Welcome to my Soul Society.");
	}

	private static ReawakenSkillService.SkillResult kyokaTauntGoodGrief(Player player, ItemStack stack) {
		finishUse(player, stack, 160, ReawakenSounds.AIZEN_GOOD_GRIEF.get());
		return ReawakenSkillService.SkillResult.success("Aizen: Good grief.");
	}

	private static ReawakenSkillService.SkillResult kyokaTauntStandAtopHeavens(Player player, ItemStack stack) {
		finishUse(player, stack, 160, ReawakenSounds.AIZEN_STAND_ATOP_HEAVENS.get());
		return ReawakenSkillService.SkillResult.success("Aizen: I will stand atop the Heavens.");
	}

	private static ReawakenSkillService.SkillResult kyokaSenjuTeiho(Player player, ItemStack stack) {
		String[] candidates = {
				"bleachawaken.deephantom15.com.procedures.SpellSenjuKotenTaihoProcedure",
				"bleachawaken.deephantom15.com.procedures.SkillSenjuKotenTaihoProcedure",
				"bleachawaken.deephantom15.com.procedures.SenjuKotenTaihoProcedure",
				"bleachawaken.deephantom15.com.procedures.SpellSenjuTeihoProcedure",
				"bleachawaken.deephantom15.com.procedures.SkillSenjuTeihoProcedure",
				"bleachawaken.deephantom15.com.procedures.SenjuTeihoProcedure",
				"bleachawaken.deephantom15.com.procedures.SpellHado91Procedure",
				"bleachawaken.deephantom15.com.procedures.SkillHado91Procedure",
				"bleachawaken.deephantom15.com.procedures.Hado91Procedure"
		};
		if (invokeBaseProcedureCandidates(player, candidates)) {
			SoundEvent castSound = net.minecraft.sounds.SoundEvents.f_12563_;
			String[] soundIds = {
					"bleachawaken:hado_91_senju_koten_taiho",
					"bleachawaken:senju_koten_taiho",
					"bleachawaken:skill_senju",
					"bleachawaken:hado_91"
			};
			// The first sound id that is registered wins, in the listed order; if none are found
			// the vanilla sound set above remains.
			for (String soundId : soundIds) {
				ResourceLocation parsed = ResourceLocation.m_135820_(soundId);
				if (parsed == null) {
					continue;
				}
				SoundEvent candidate = ForgeRegistries.SOUND_EVENTS.getValue(parsed);
				if (candidate != null) {
					castSound = candidate;
					break;
				}
			}
			finishUse(player, stack, 700, castSound);
			return ReawakenSkillService.SkillResult.success("Kyoka Suigetsu: Cast Hado 91 - Senju Teiho (base).");
		}
		// Runs only when no base procedure ran: a local area burst at the point 34 blocks ahead,
		// with the same 700-tick cooldown.
		Vec3 impact = forwardImpact(player, 34.0);
		if (player.m_9236_() instanceof ServerLevel serverLevel) {
			serverLevel.m_8767_(new DustParticleOptions(new Vector3f(0.95F, 0.12F, 0.12F), 1.35F), impact.f_82479_, impact.f_82480_ + 0.3, impact.f_82481_, 96, 1.4, 0.9, 1.4, 0.01);
			serverLevel.m_8767_(ParticleTypes.f_123813_, impact.f_82479_, impact.f_82480_ + 0.3, impact.f_82481_, 12, 1.6, 0.8, 1.6, 0.02);
			serverLevel.m_8767_(ParticleTypes.f_123810_, impact.f_82479_, impact.f_82480_ + 0.45, impact.f_82481_, 36, 1.1, 0.65, 1.1, 0.04);
			serverLevel.m_5594_(null, BlockPos.m_274446_(impact), net.minecraft.sounds.SoundEvents.f_12563_, SoundSource.PLAYERS, 1.2F, 0.86F);
		}
		aoeReiatsuBurst(player, impact, 9.0, 22.0F, MobEffects.f_19613_, 120, 1);
		finishUse(player, stack, 700, ReawakenSounds.HADO_90_KUROHITSUGI_VOICEMOD.get());
		return ReawakenSkillService.SkillResult.success("Kyoka Suigetsu: Senju Teiho fallback unleashed.");
	}

	private static ReawakenSkillService.SkillResult yamatoWhereIsYourMotivation(Player player, ItemStack stack) {
		finishUse(player, stack, 140, ReawakenSounds.WHERES_YOUR_MOTIVATION_VOICEMOD.get());
		return ReawakenSkillService.SkillResult.success("Yamato: Where's your motivation?");
	}

	private static ReawakenSkillService.SkillResult yamatoItsAnObligation(Player player, ItemStack stack) {
		finishUse(player, stack, 140, ReawakenSounds.ITS_AN_OBLIGATION_VOICEMOD.get());
		return ReawakenSkillService.SkillResult.success("Yamato: It's an obligation.");
	}

	private static ReawakenSkillService.SkillResult yamatoStormApproaching(Player player, ItemStack stack) {
		finishUse(player, stack, 160, ReawakenSounds.YAMATO_STORM_APPROACHING.get());
		return ReawakenSkillService.SkillResult.success("Yamato: I am the storm that is approaching.");
	}

	private static ReawakenSkillService.SkillResult yamatoCheckYourBalls(Player player, ItemStack stack) {
		finishUse(player, stack, 160, ReawakenSounds.YAMATO_CHECK_YOUR_BALLS.get());
		return ReawakenSkillService.SkillResult.success("Yamato: Vergil, check your balls.");
	}

	private static ReawakenSkillService.SkillResult useSlimeSword(Player player, ItemStack stack) {
		// Eight modes chosen by the remainder; 0 and any missing value fall to the dash. A
		// negative stored value gives a negative remainder and also lands on the dash.
		int mode = stack.m_41784_().m_128451_("SlimeSwordMode") % 8;
		return switch (mode) {
			case 1 -> slimeSwordCutField(player, stack);
			case 2 -> ReawakenSlimeSwordService.start(player, stack);
			case 3 -> slimeSwordIaido(player, stack);
			case 4 -> targetedStrike(player, stack, 30.0, 17.0F, 0.55F, 0.1F, 0.95F, "Void Slime Sever", 320, target -> {
				target.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 80, 0));
				target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 100, 1));
			});
			case 5 -> grantSlimeSwordArmor(player, stack);
			case 6 -> ReawakenSlimeSwordService.startAllRangeAtomic(player, stack);
			case 7 -> ReawakenSlimeSwordService.startAtomicFakeout(player, stack);
			default -> slimeSwordDash(player, stack);
		};
	}

}
