package net.mcreator.bleachreawaken.item;
import java.util.ArrayList;
import java.util.List;

import net.mcreator.bleachreawaken.BleachReawakenMod;
import net.mcreator.bleachreawaken.progression.ReawakenSkillService.SkillResult;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

public class RestoredWeaponItem extends SwordItem {
	/**
	 * This lets callers attach an extra per-target effect to the shared strike helpers. The
	 * sweeping overload passes a no-op.
	 */
	private interface TargetEffect {
		void apply(LivingEntity target);
	}

	private static SkillResult murcielagoThrownLanza(Player player, ItemStack stack) {
		Vec3 impact = rayImpact(player, 34.0D);
		if (player.m_9236_() instanceof ServerLevel serverLevel) {
			beamParticles(player, impact, 0.0F, 0.95F, 0.28F);
			serverLevel.m_8767_(new DustParticleOptions(new Vector3f(0.0F, 1.0F, 0.22F), 1.6F), impact.f_82479_, impact.f_82480_ + 0.2D,
					impact.f_82481_, 40, 0.9D, 0.45D, 0.9D, 0.02D);
			// The explosion is created with ExplosionInteraction.NONE. The 5-block area damage
			// below is applied separately from it.
			serverLevel.m_254849_(player, impact.f_82479_, impact.f_82480_, impact.f_82481_, 2.8F, Level.ExplosionInteraction.NONE);
		}

		int hits = 0;
		for (LivingEntity target : player.m_9236_().m_6443_(LivingEntity.class, new AABB(impact, impact).m_82400_(5.0D),
				livingEntity -> livingEntity != player && livingEntity.m_6084_())) {
			target.m_6469_(player.m_269291_().m_269104_(player, player), 18.0F);
			target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 80, 1));
			hits++;
		}

		finishUse(player, stack, 360, SoundEvents.f_11913_);
		return SkillResult.success(hits > 0 ? "Murcielago: Lanza exploded on impact." : "Murcielago: Lanza detonated where it landed.");
	}

	private static SkillResult dashSlash(Player player, ItemStack stack) {
		Vec3 start = player.m_20182_();
		Vec3 look = player.m_20154_().m_82541_();
		Vec3 destination = findSafeDashDestination(player, look, 11.0D);
		// The move happens only if the player's box, shifted by the dash offset, is free of
		// collisions. If it is blocked, the player stays put, but particles, corridor damage and
		// the delayed slashes still use `destination`.
		if (player.m_9236_().m_45756_(player, player.m_20191_().m_82383_(destination.m_82546_(start)))) {
			player.m_6021_(destination.f_82479_, destination.f_82480_, destination.f_82481_);
		}
		if (player.m_9236_() instanceof ServerLevel serverLevel) {
			serverLevel.m_5594_(null, BlockPos.m_274446_(start), SoundEvents.f_11867_, SoundSource.PLAYERS, 1.55F, 1.85F);
			serverLevel.m_5594_(null, BlockPos.m_274446_(start), SoundEvents.f_11865_, SoundSource.PLAYERS, 1.45F, 1.05F);
			// The loop uses <= 12, giving 13 samples that include both start and destination.
			for (int index = 0; index <= 12; index++) {
				Vec3 step = start.m_165921_(destination, index / 12.0D);
				serverLevel.m_8767_(ParticleTypes.f_123766_, step.f_82479_, step.f_82480_ + 1.0D, step.f_82481_, 1, 0.08D, 0.06D, 0.08D, 0.0D);
				serverLevel.m_8767_(ParticleTypes.f_123809_, step.f_82479_, step.f_82480_ + 1.0D, step.f_82481_, 2, 0.12D, 0.20D, 0.12D, 0.01D);
				serverLevel.m_8767_(new DustParticleOptions(new Vector3f(0.2F, 0.78F, 1.0F), 1.05F), step.f_82479_, step.f_82480_ + 1.0D, step.f_82481_,
						2, 0.12D, 0.08D, 0.12D, 0.0F);
			}
			spawnStrikeRing(serverLevel, destination.m_82520_(0.0D, 1.0D, 0.0D), 3.2D, 40, false);
		}

		int hits = 0;
		// The corridor covers the straight box between start and destination, widened by 2.6
		// horizontally and 1.8 vertically. Targets are hit whether or not the teleport succeeded.
		AABB corridor = new AABB(start, destination).m_82377_(2.6D, 1.8D, 2.6D);
		for (LivingEntity target : player.m_9236_().m_6443_(LivingEntity.class, corridor, livingEntity -> livingEntity != player && livingEntity.m_6084_())) {
			target.m_6469_(player.m_269291_().m_269075_(player), 12.5F);
			target.m_5997_(look.f_82479_ * 0.72D, 0.16D, look.f_82481_ * 0.72D);
			target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 34, 0));
			hits++;
		}

		Vec3 slashCenter = destination.m_82520_(0.0D, 1.0D, 0.0D);
		// slashCenter is fixed now, so the follow-up slashes at ticks 2 and 4 strike where the
		// dash ended, even if the player moves afterwards. Each follow-up has a slightly wider
		// radius.
		BleachReawakenMod.queueServerWork(2, () -> applySlashDamageAround(player, slashCenter, 3.4D, 7.0F, 22, 0));
		BleachReawakenMod.queueServerWork(4, () -> applySlashDamageAround(player, slashCenter, 3.8D, 8.0F, 28, 0));

		beamParticles(player, destination, 0.72F, 0.90F, 1.0F);
		finishUse(player, stack, 120, SoundEvents.f_12317_);
		return SkillResult.success(hits > 0 ? "Yamato: Dash Slash tore through nearby targets." : "Yamato: Dash Slash.");
	}

	private static SkillResult judgementCut(Player player, ItemStack stack) {
		LivingEntity focus = findTarget(player, 12.0D, 3.6D);
		// Without a focus target, the strike centers 3 blocks ahead along the look direction and 1
		// block up.
		Vec3 center = focus != null ? focus.m_20182_().m_82520_(0.0D, 1.0D, 0.0D) : player.m_20182_()
				.m_82549_(player.m_20154_().m_82541_().m_82490_(3.0D))
				.m_82520_(0.0D, 1.0D, 0.0D);
		// Only this first wave decides the returned message. The delayed waves at ticks 6 and 12
		// widen the radius from 4.6 to 5.4 and then 6.0 around the same fixed center.
		int initialHits = applySlashDamageAround(player, center, 4.6D, 12.0F, 70, 0);
		if (player.m_9236_() instanceof ServerLevel serverLevel) {
			spawnStrikeRing(serverLevel, center, 5.6D, 64, true);
			serverLevel.m_5594_(null, BlockPos.m_274446_(center), SoundEvents.f_11887_, SoundSource.PLAYERS, 1.35F, 1.48F);
			serverLevel.m_8767_(ParticleTypes.f_235902_, center.f_82479_, center.f_82480_, center.f_82481_, 6, 1.7D, 0.6D, 1.7D, 0.0D);
		}

		BleachReawakenMod.queueServerWork(6, () -> applySlashDamageAround(player, center, 5.4D, 8.5F, 36, 0));
		BleachReawakenMod.queueServerWork(12, () -> {
			if (player.m_9236_() instanceof ServerLevel serverLevel) {
				spawnStrikeRing(serverLevel, center, 6.4D, 56, false);
				serverLevel.m_5594_(null, BlockPos.m_274446_(center), SoundEvents.f_11686_, SoundSource.PLAYERS, 1.0F, 1.72F);
			}
			applySlashDamageAround(player, center, 6.0D, 9.5F, 42, 0);
		});

		finishUse(player, stack, 260, SoundEvents.f_12317_);
		return SkillResult.success(initialHits > 0 ? "Yamato: Judgement Cut carved open the area." : "Yamato: Judgement Cut opened around your target point.");
	}

	private static SkillResult judgementCutEnd(Player player, ItemStack stack) {
		double radius = 11.0D;
		int hits = 0;
		// The box is the player's bounding box grown 11 blocks horizontally and 3 vertically, so
		// it is a square area, not a circle.
		for (LivingEntity target : player.m_9236_().m_6443_(LivingEntity.class, player.m_20191_().m_82377_(radius, 3.0D, radius),
				livingEntity -> livingEntity != player && livingEntity.m_6084_())) {
			target.m_6469_(player.m_269291_().m_269104_(player, player), 24.0F);
			target.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 28, 0));
			target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 120, 1));
			hits++;
		}

		slashFieldParticles(player, radius, 112, 0.85F, 0.95F, 1.0F);
		randomWhiteSlashLines(player, radius, 20);
		// Later visual waves at ticks 4 and 8 are purely cosmetic and deal no damage.
		BleachReawakenMod.queueServerWork(4, () -> randomWhiteSlashLines(player, radius, 16));
		BleachReawakenMod.queueServerWork(8, () -> randomWhiteSlashLines(player, radius, 12));
		finishUse(player, stack, 620, SoundEvents.f_12317_);
		return SkillResult.success("Yamato: Judgement Cut End.");
	}

	private static SkillResult rapidIaidoCombo(Player player, ItemStack stack) {
		LivingEntity target = findTarget(player, 12.0D, 2.8D);
		if (target == null) {
			slashFieldParticles(player, 3.0D, 20, 0.8F, 0.95F, 1.0F);
			finishUse(player, stack, 280, SoundEvents.f_12317_);
			return SkillResult.success("Yamato: Rapid Iaido Combo released.");
		}

		// Four separate damage calls in the same tick. How many of them land depends on the
		// target's handling of repeated damage.
		for (int hit = 0; hit < 4; hit++) {
			target.m_6469_(player.m_269291_().m_269075_(player), 5.5F);
		}
		target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 80, 1));
		beamParticles(player, target.m_20182_(), 0.80F, 0.95F, 1.0F);
		slashFieldParticles(player, 3.0D, 20, 0.8F, 0.95F, 1.0F);
		finishUse(player, stack, 280, SoundEvents.f_12317_);
		return SkillResult.success("Yamato: Rapid Iaido Combo.");
	}

	private static SkillResult voidSlash(Player player, ItemStack stack) {
		Vec3 look = player.m_20154_().m_82541_();
		Vec3 center = player.m_20182_().m_82549_(look.m_82490_(2.7D)).m_82520_(0.0D, 1.0D, 0.0D);

		if (player.m_9236_() instanceof ServerLevel serverLevel) {
			spawnVoidSlashSigil(serverLevel, center, look);
			serverLevel.m_5594_(null, BlockPos.m_274446_(center), SoundEvents.f_11858_, SoundSource.PLAYERS, 1.95F, 0.72F);
			serverLevel.m_5594_(null, BlockPos.m_274446_(center), SoundEvents.f_11860_, SoundSource.PLAYERS, 1.80F, 1.75F);
			serverLevel.m_5594_(null, BlockPos.m_274446_(center), SoundEvents.f_12288_, SoundSource.PLAYERS, 1.65F, 1.0F);
			serverLevel.m_5594_(null, BlockPos.m_274446_(center), SoundEvents.f_12376_, SoundSource.PLAYERS, 1.55F, 0.84F);
		}

		// Copied into its own list because the delayed tasks below keep iterating it long after
		// this method returns.
		List<LivingEntity> slicedTargets = new ArrayList<>(player.m_9236_().m_6443_(LivingEntity.class,
				new AABB(center, center).m_82377_(4.0D, 2.5D, 4.0D),
				livingEntity -> livingEntity != player && livingEntity.m_6084_()));
		for (LivingEntity target : slicedTargets) {
			target.m_6469_(player.m_269291_().m_269104_(player, player), 8.0F);
			target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 30, 1));
		}

		// Runs one tick later and pulls every still-living target from the first pass toward the
		// sigil center. It reuses the slicedTargets snapshot, so entities that walk into the area
		// after the cast are never pulled or detonated. The whole task is skipped if the caster
		// has died.
		BleachReawakenMod.queueServerWork(1, () -> {
			if (player.m_9236_() instanceof ServerLevel serverLevel && player.m_6084_()) {
				for (LivingEntity sliced : slicedTargets) {
					if (!sliced.m_6084_()) {
						continue;
					}
					Vec3 pull = center.m_82546_(sliced.m_20182_());
					// A target standing exactly on the center gives a zero-length pull vector, and
					// normalizing it would give no usable direction, so such targets are left
					// unmoved.
					if (pull.m_82556_() > 0.0001D) {
						Vec3 pullDir = pull.m_82541_();
						sliced.m_5997_(pullDir.f_82479_ * 0.68D, 0.08D, pullDir.f_82481_ * 0.68D);
					}
				}
				spawnStrikeRing(serverLevel, center, 3.8D, 48, false);
			}
		});

		// The delayed detonation at tick 30 only hits targets captured at cast time that are still
		// alive. Closing particles follow at tick 35, after the damage.
		BleachReawakenMod.queueServerWork(30, () -> {
			if (player.m_9236_() instanceof ServerLevel serverLevel && player.m_6084_()) {
				for (LivingEntity sliced : slicedTargets) {
					if (!sliced.m_6084_()) {
						continue;
					}
					sliced.m_6469_(player.m_269291_().m_269104_(player, player), 15.0F);
					sliced.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 80, 1));
				}

				serverLevel.m_8767_(ParticleTypes.f_235902_, center.f_82479_, center.f_82480_ + 0.2D, center.f_82481_, 8, 2.0D, 0.8D, 2.0D, 0.0D);
				serverLevel.m_8767_(ParticleTypes.f_123813_, center.f_82479_, center.f_82480_ + 0.15D, center.f_82481_, 10, 1.7D, 0.65D, 1.7D, 0.0D);
				serverLevel.m_5594_(null, BlockPos.m_274446_(center), SoundEvents.f_11860_, SoundSource.PLAYERS, 1.80F, 0.70F);
			}
		});

		BleachReawakenMod.queueServerWork(35, () -> {
			if (player.m_9236_() instanceof ServerLevel serverLevel && player.m_6084_()) {
				serverLevel.m_8767_(ParticleTypes.f_123789_, center.f_82479_, center.f_82480_, center.f_82481_, 56, 1.5D, 1.1D, 1.5D, 0.08D);
			}
		});

		finishUse(player, stack, 180, SoundEvents.f_11860_);
		return SkillResult.success(slicedTargets.isEmpty() ? "Yamato: Void Slash folded space." : "Yamato: Void Slash collapsed struck targets.");
	}

	private static SkillResult teleportStrike(Player player, ItemStack stack) {
		LivingEntity target = findTarget(player, 24.0D, 2.5D);
		if (target == null) {
			Vec3 look = player.m_20154_().m_82541_();
			Vec3 destination = player.m_20182_().m_82549_(look.m_82490_(8.0D));
			// The same collision check as the dash applies here. When it is blocked, particles
			// still appear at the unreached destination.
			if (player.m_9236_().m_45756_(player, player.m_20191_().m_82383_(destination.m_82546_(player.m_20182_())))) {
				player.m_6021_(destination.f_82479_, destination.f_82480_, destination.f_82481_);
			}
			if (player.m_9236_() instanceof ServerLevel) {
				((ServerLevel) player.m_9236_()).m_8767_(ParticleTypes.f_123789_, destination.f_82479_, destination.f_82480_ + 1.0D,
						destination.f_82481_, 24, 0.3D, 0.6D, 0.3D, 0.06D);
			}
			finishUse(player, stack, 240, SoundEvents.f_12317_);
			return SkillResult.success("Yamato: Teleport Strike released.");
		}

		// The position is 1.8 blocks opposite the target's look direction, which puts it behind
		// the target.
		Vec3 behind = target.m_20182_().m_82546_(target.m_20154_().m_82541_().m_82490_(1.8D));
		// If the spot behind is blocked, the player does not move, but the target is still damaged
		// and gets the effect.
		if (player.m_9236_().m_45756_(player, player.m_20191_().m_82383_(behind.m_82546_(player.m_20182_())))) {
			player.m_6021_(behind.f_82479_, behind.f_82480_, behind.f_82481_);
		}
		target.m_6469_(player.m_269291_().m_269075_(player), 15.0F);
		target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 100, 0));
		if (player.m_9236_() instanceof ServerLevel) {
			((ServerLevel) player.m_9236_()).m_8767_(ParticleTypes.f_123789_, behind.f_82479_, behind.f_82480_ + 1.0D, behind.f_82481_, 24, 0.3D,
					0.6D, 0.3D, 0.06D);
		}
		finishUse(player, stack, 240, SoundEvents.f_12317_);
		return SkillResult.success("Yamato: Teleport Strike.");
	}

	private static SkillResult summonZombieSchrift(Player player, ItemStack stack) {
		// Spawning needs a server level, so on the client the skill fails before any cooldown or
		// sound is applied.
		if (!(player.m_9236_() instanceof ServerLevel serverLevel)) {
			return SkillResult.fail("The Zombie requires a server level.");
		}

		LivingEntity target = findTarget(player, 18.0D, 8.0D);
		// Summons three zombies, plus one per 20 of player.f_36078_, capped at six. For example,
		// 45 gives 3 + 2 = 5. Math.max keeps a negative value from dropping the count below three.
		int count = Math.min(6, 3 + Math.max(0, player.f_36078_ / 20));
		for (int index = 0; index < count; index++) {
			Zombie zombie = EntityType.f_20501_.m_20615_(serverLevel);
			// A failed entity creation is skipped, so fewer than `count` zombies may appear while
			// the ring spacing still assumes `count`.
			if (zombie == null) {
				continue;
			}
			// Spreads the zombies evenly on a circle of radius 2 around the caster. With count 4,
			// the angles are 0, 90, 180 and 270 degrees.
			double angle = Math.PI * 2.0D * index / count;
			zombie.m_7678_(player.m_20185_() + Math.cos(angle) * 2.0D, player.m_20186_(), player.m_20189_() + Math.sin(angle) * 2.0D,
					player.m_146908_(), 0.0F);
			zombie.m_6593_(Component.m_237113_("Zombie Schrift"));
			zombie.m_20340_(false);
			zombie.m_21530_();
			zombie.getPersistentData().m_128362_("BaReZombieOwner", player.m_20148_());
			zombie.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 20 * 90, 0));
			// The amplifier is player.f_36078_ / 30, capped at 2. For example, 65 gives 2 and 29
			// gives 0.
			zombie.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 20 * 90, Math.min(2, player.f_36078_ / 30)));
			zombie.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 20 * 90, 0));
			if (target != null) {
				zombie.m_6710_(target);
			}
			serverLevel.m_7967_(zombie);
			// 20 * 90 = 1800 ticks, which matches the effect durations above. Removal is only
			// attempted if the zombie is still alive by then.
			BleachReawakenMod.queueServerWork(20 * 90, () -> {
				if (zombie.m_6084_()) {
					zombie.m_146870_();
				}
			});
		}
		finishUse(player, stack, 600, SoundEvents.f_12598_);
		return SkillResult.success("Schrift Z - The Zombie summoned undead allies.");
	}

	private static SkillResult targetedStrike(Player player, ItemStack stack, double range, float damage, float red, float green, float blue,
			String name, int cooldown, TargetEffect effect) {
		LivingEntity target = findTarget(player, range, 2.5D);
		// With no target in range, the skill still goes on cooldown and only shows a beam to the
		// ray impact point.
		if (target == null) {
			Vec3 impact = rayImpact(player, range);
			beamParticles(player, impact, red, green, blue);
			finishUse(player, stack, cooldown, SoundEvents.f_144243_);
			return SkillResult.success(name + " released.");
		}

		target.m_6469_(player.m_269291_().m_269104_(player, player), damage);
		effect.apply(target);
		beamParticles(player, target.m_20182_(), red, green, blue);
		finishUse(player, stack, cooldown, SoundEvents.f_144243_);
		return SkillResult.success(name + " struck the target.");
	}

	private static List<LivingEntity> collectLineTargets(Player player, Vec3 start, Vec3 end, double radius) {
		Vec3 direction = end.m_82546_(start);
		// Clamped so that a zero-length segment (start equal to end) does not divide by zero. The
		// projection then collapses to the start point, and the check becomes a plain sphere test
		// around start.
		double lengthSq = Math.max(direction.m_82556_(), 0.00001D);
		AABB bounds = new AABB(start, end).m_82377_(radius, radius, radius);
		List<LivingEntity> hits = new ArrayList<>();
		for (LivingEntity target : player.m_9236_().m_6443_(LivingEntity.class, bounds,
				livingEntity -> livingEntity != player && livingEntity.m_6084_())) {
			Vec3 point = target.m_146892_();
			// Project the eye position onto the segment and keep targets within radius of the nearest point
			double projection = point.m_82546_(start).m_82526_(direction) / lengthSq;
			// Clamping to [0, 1] makes the segment's ends act as round caps instead of an infinite
			// line.
			projection = Math.max(0.0D, Math.min(1.0D, projection));
			Vec3 nearest = start.m_82549_(direction.m_82490_(projection));
			if (point.m_82557_(nearest) <= radius * radius) {
				hits.add(target);
			}
		}
		return hits;
	}

	private static void beamParticlesFrom(ServerLevel serverLevel, Vec3 from, Vec3 to, float red, float green, float blue) {
		for (int index = 0; index < 24; index++) {
			// Dividing by 23 rather than 24 makes the 24 samples run from 0.0 to 1.0 inclusive, so
			// the last particle lands exactly on `to`.
			Vec3 step = from.m_165921_(to, index / 23.0F);
			serverLevel.m_8767_(new DustParticleOptions(new Vector3f(red, green, blue), 1.15F), step.f_82479_, step.f_82480_, step.f_82481_, 1,
					0.0D, 0.0D, 0.0D, 0.0D);
		}
	}

	private static SkillResult sweepingStrike(Player player, ItemStack stack, double radius, float damage, float red, float green, float blue,
			String message, int cooldown) {
		return sweepingStrike(player, stack, radius, damage, red, green, blue, message, cooldown, target -> {
		});
	}

	private static SkillResult sweepingStrike(Player player, ItemStack stack, double radius, float damage, float red, float green, float blue,
			String message, int cooldown, TargetEffect effect) {
		AABB area = player.m_20191_().m_82377_(radius, 1.5D, radius);
		Vec3 look = player.m_20154_().m_82541_();
		int hits = 0;
		for (LivingEntity target : player.m_9236_().m_6443_(LivingEntity.class, area,
				livingEntity -> livingEntity != player && livingEntity.m_6084_())) {
			Vec3 offset = target.m_20182_().m_82546_(player.m_20182_()).m_82541_();
			// Skips targets more than slightly behind the player, where the dot product is below
			// -0.20, which is roughly beyond 101 degrees from the look direction. A target at
			// exactly the player's position normalizes to zero, gets a dot of 0, and is therefore
			// hit.
			if (offset.m_82526_(look) < -0.20D) {
				continue;
			}
			target.m_6469_(player.m_269291_().m_269075_(player), damage);
			effect.apply(target);
			// Knockback follows the player's look direction, not the direction from player to
			// target.
			target.m_5997_(look.f_82479_ * 0.45D, 0.18D, look.f_82481_ * 0.45D);
			hits++;
		}
		ringParticles(player, radius, red, green, blue);
		finishUse(player, stack, cooldown, SoundEvents.f_12317_);
		return SkillResult.success(message);
	}

}
