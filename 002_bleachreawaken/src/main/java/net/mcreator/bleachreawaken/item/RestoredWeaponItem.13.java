package net.mcreator.bleachreawaken.item;

import java.lang.reflect.Method;
import net.mcreator.bleachreawaken.progression.ReawakenSkillService;
import net.mcreator.bleachreawaken.registry.ReawakenItems;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;

import org.joml.Vector3f;

public class RestoredWeaponItem extends SwordItem {

	private static ReawakenSkillService.SkillResult panteraGranReyCero(Player player, ItemStack stack) {
		LivingEntity target = findTarget(player, 36.0D, 3.5D);
		// With no target in reach, the blast still happens at a point straight ahead, so blocks
		// break and the area effects apply even on a miss.
		Vec3 impact = target != null ? target.m_20182_() : forwardImpact(player, 38.0D);
		playBaseCeroSound(player);
		if (target != null) {
			target.m_6469_(player.m_269291_().m_269104_(player, player), 28.0F);
			target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 140, 1));
			target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 90, 1));
		}
		breakCeroImpactBlocks(player, impact, 2);
		aoeReiatsuBurst(player, impact, 4.8D, 11.5F, MobEffects.f_19597_, 80, 1);
		bleachBeamParticles(player, impact, "particle_beam_purple", "particle_small_blue");
		beamParticles(player, impact, 0.48F, 0.78F, 1.0F);
		if (player.m_9236_() instanceof ServerLevel serverLevel) {
			serverLevel.m_8767_(ParticleTypes.f_175830_, impact.f_82479_, impact.f_82480_ + 0.2D, impact.f_82481_, 24, 0.55D, 0.24D, 0.55D, 0.02D);
		}
		finishUse(player, stack, 360, SoundEvents.f_144243_);
		return ReawakenSkillService.SkillResult.success("Pantera: Gran Rey Cero detonated.");
	}

	private static ReawakenSkillService.SkillResult useLanza(Player player, ItemStack stack) {
		// The stored mode is reduced modulo 3, so a missing tag reads as 0 and picks Cero Oscuras.
		// A negative stored value gives a negative remainder and also falls to the default branch.
		int mode = stack.m_41784_().m_128451_("LanzaMode") % 3;
		return switch (mode) {
			case 1 -> murcielagoThrownLanza(player, stack);
			case 2 -> revertFromLanza(player, stack);
			default -> lanzaCeroOscuras(player, stack);
		};
	}

	private static ReawakenSkillService.SkillResult useMurcielago(Player player, ItemStack stack) {
		// Same modulo scheme over four modes: a missing tag or a negative value ends in the Green
		// Cero default.
		int mode = stack.m_41784_().m_128451_("MurcielagoMode") % 4;
		return switch (mode) {
			case 1 -> awakenLanza(player, stack);
			case 2 -> murcielagoWhiteSlashes(player, stack);
			case 3 -> murcielagoCeroOscuras(player, stack);
			default -> murcielagoGreenCero(player, stack);
		};
	}

	private static ReawakenSkillService.SkillResult murcielagoGreenCero(Player player, ItemStack stack) {
		LivingEntity target = findTarget(player, 28.0D, 3.0D);
		Vec3 impact = target != null ? target.m_20182_() : forwardImpact(player, 30.0D);
		playBaseCeroSound(player);
		if (target != null) {
			target.m_6469_(player.m_269291_().m_269104_(player, player), 14.0F);
			target.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 100, 0));
		}
		breakBlocksAlongLine(player, player.m_146892_(), impact, 1);
		greenCeroParticles(player, impact);
		finishUse(player, stack, 240, SoundEvents.f_144243_);
		return ReawakenSkillService.SkillResult.success("Murcielago: Green Cero fired.");
	}

	private static ReawakenSkillService.SkillResult murcielagoWhiteSlashes(Player player, ItemStack stack) {
		LivingEntity target = findTarget(player, 12.0D, 3.0D);
		if (target == null) {
			slashFieldParticles(player, 3.0D, 28, 0.95F, 0.95F, 0.95F);
			finishUse(player, stack, 180, SoundEvents.f_12317_);
			return ReawakenSkillService.SkillResult.success("Murcielago: Quick White Slashes released.");
		}
		// Six separate damage calls in one tick; how many land depends on the target's hurt
		// invulnerability window.
		for (int hit = 0; hit < 6; hit++) {
			target.m_6469_(player.m_269291_().m_269075_(player), 3.8F);
		}
		beamParticles(player, target.m_20182_(), 1.0F, 1.0F, 1.0F);
		slashFieldParticles(player, 3.0D, 28, 0.95F, 0.95F, 0.95F);
		finishUse(player, stack, 180, SoundEvents.f_12317_);
		return ReawakenSkillService.SkillResult.success("Murcielago: Quick White Slashes.");
	}

	private static ReawakenSkillService.SkillResult murcielagoCeroOscuras(Player player, ItemStack stack) {
		LivingEntity target = findTarget(player, 32.0D, 3.0D);
		Vec3 impact = target != null ? target.m_20182_() : forwardImpact(player, 34.0D);
		playBaseCeroSound(player);
		if (target != null) {
			target.m_6469_(player.m_269291_().m_269104_(player, player), 26.0F);
			target.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 110, 0));
			target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 140, 1));
		}
		breakBlocksAlongLine(player, player.m_146892_(), impact, 2);
		aoeReiatsuBurst(player, impact, 4.6D, 10.0F, MobEffects.f_19610_, 70, 0);
		oscuraParticles(player, impact);
		finishUse(player, stack, 320, SoundEvents.f_144243_);
		return ReawakenSkillService.SkillResult.success("Murcielago: Cero Oscuras swallowed the target.");
	}

	private static ReawakenSkillService.SkillResult lanzaCeroOscuras(Player player, ItemStack stack) {
		LivingEntity target = findTarget(player, 32.0D, 3.0D);
		Vec3 impact = target != null ? target.m_20182_() : forwardImpact(player, 34.0D);
		playBaseCeroSound(player);
		if (target != null) {
			target.m_6469_(player.m_269291_().m_269104_(player, player), 26.0F);
			target.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 110, 0));
			target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 140, 1));
		}
		breakBlocksAlongLine(player, player.m_146892_(), impact, 2);
		aoeReiatsuBurst(player, impact, 4.6D, 10.0F, MobEffects.f_19610_, 70, 0);
		oscuraParticles(player, impact);
		finishUse(player, stack, 320, SoundEvents.f_144243_);
		return ReawakenSkillService.SkillResult.success("Lanza: Cero Oscuras swallowed the target.");
	}

	private static ReawakenSkillService.SkillResult revertFromLanza(Player player, ItemStack stack) {
		ItemStack murcielago = new ItemStack(ReawakenItems.MURCIELAGO.get());
		// The whole tag is copied onto the new stack first, so MurcielagoMode must be reset after
		// the copy or the old value would carry over.
		if (stack.m_41782_()) {
			murcielago.m_41751_(stack.m_41783_().m_6426_());
		}
		murcielago.m_41784_().m_128405_("MurcielagoMode", 0);
		// Replaces whatever sits in the hand the player is currently using, so the revert happens
		// in place.
		player.m_21008_(player.m_7655_(), murcielago);
		// The cooldown goes on the Murcielago item, the one now held, not on the Lanza being
		// replaced.
		player.m_36335_().m_41524_(ReawakenItems.MURCIELAGO.get(), 60);
		return ReawakenSkillService.SkillResult.success("Lanza reverted to Murcielago.");
	}

	private static void playBaseCeroSound(Player player) {
		// Falls back to a vanilla sound when the registry has no entry under this id.
		SoundEvent cero = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("bleachawaken", "cero"));
		if (cero == null) {
			cero = SoundEvents.f_11739_;
		}
		player.m_9236_().m_5594_(null, BlockPos.m_274446_(player.m_20182_()), cero, SoundSource.PLAYERS, 1.15F, 0.9F);
	}

	private static ArmorStand spawnPhotonFxAnchor(ServerLevel serverLevel, Vec3 position) {
		// The entity factory may return null; callers must handle a null anchor.
		ArmorStand anchor = EntityType.f_20529_.m_20615_(serverLevel);
		if (anchor == null) {
			return null;
		}
		anchor.m_7678_(position.f_82479_, position.f_82480_, position.f_82481_, 0.0F, 0.0F);
		// The anchor is invisible, has no gravity, stays silent and is invulnerable, so it stays
		// where placed and is only a command origin.
		anchor.m_6842_(true);
		anchor.m_20242_(true);
		anchor.m_20225_(true);
		anchor.m_20331_(true);
		serverLevel.m_7967_(anchor);
		return anchor;
	}

	private static void runPhotonFxCommand(ServerLevel serverLevel, Entity fxAnchor, String command) {
		try {
			// Runs at permission level 2, silenced, with the anchor as the executing entity and
			// its position as the origin, so relative coordinates in the command resolve at the
			// anchor.
			CommandSourceStack source = serverLevel.m_7654_().m_129893_().m_81324_().m_81325_(2).m_81329_(fxAnchor).m_81348_(fxAnchor.m_20182_());
			// Command failures, including a missing Photon command, are swallowed, and nothing
			// reports back to the caller.
			serverLevel.m_7654_().m_129892_().m_230957_(source, command);
		} catch (Throwable ignored) {
		}
	}

	private static boolean isPhotonLoaded() {
		return ModList.get().isLoaded("photon");
	}

	private static void spawnFinalGetsugaSlashTrail(Player player, Vec3 impact) {
		if (!(player.m_9236_() instanceof ServerLevel serverLevel)) {
			return;
		}
		Vec3 start = player.m_146892_();
		Vec3 look = player.m_20154_().m_82541_();
		// The side axis is the cross of look and world up. Looking straight up or down makes it
		// near zero, so a fixed X axis replaces it to avoid normalizing a zero vector.
		Vec3 side = look.m_82537_(new Vec3(0.0D, 1.0D, 0.0D));
		if (side.m_82556_() < 0.0001D) {
			side = new Vec3(1.0D, 0.0D, 0.0D);
		} else {
			side = side.m_82541_();
		}
		for (int index = 0; index < 30; index++) {
			// Dividing by 29 makes index 29 land exactly on the impact point: 30 samples with both
			// ends included.
			double progress = index / 29.0D;
			Vec3 step = start.m_165921_(impact, progress);
			// The trail widens with distance, from 0.22 at the player to 0.22 + 29 × 0.01 = 0.51
			// at the impact.
			double width = 0.22D + index * 0.01D;
			Vec3 left = step.m_82549_(side.m_82490_(-width));
			Vec3 right = step.m_82549_(side.m_82490_(width));
			serverLevel.m_8767_(ParticleTypes.f_123762_, step.f_82479_, step.f_82480_, step.f_82481_, 2, 0.04D, 0.04D, 0.04D, 0.01D);
			serverLevel.m_8767_(new DustParticleOptions(new Vector3f(0.70F, 0.10F, 0.10F), 1.35F), step.f_82479_, step.f_82480_, step.f_82481_, 1, 0.02D, 0.02D, 0.02D, 0.0D);
			serverLevel.m_8767_(new DustParticleOptions(new Vector3f(0.85F, 0.08F, 0.08F), 1.10F), left.f_82479_, left.f_82480_, left.f_82481_, 1, 0.01D, 0.01D, 0.01D, 0.0D);
			serverLevel.m_8767_(new DustParticleOptions(new Vector3f(0.85F, 0.08F, 0.08F), 1.10F), right.f_82479_, right.f_82480_, right.f_82481_, 1, 0.01D, 0.01D, 0.01D, 0.0D);
			if (index % 2 == 0) {
				serverLevel.m_8767_(new DustParticleOptions(new Vector3f(0.08F, 0.02F, 0.02F), 1.70F), step.f_82479_, step.f_82480_, step.f_82481_, 1, 0.03D, 0.03D, 0.03D, 0.0D);
			}
		}
	}

	private static void spawnFinalGetsugaAura(Player player) {
		if (!(player.m_9236_() instanceof ServerLevel serverLevel)) {
			return;
		}
		Vec3 base = player.m_20182_().m_82520_(0.0D, 0.15D, 0.0D);
		for (int index = 0; index < 18; index++) {
			// 18 evenly spaced angles, 20 degrees apart. The radius cycles through three values
			// (0.55, 0.63, 0.71) and the height through four steps of 0.12, which gives the ring
			// an uneven look.
			double angle = (Math.PI * 2D) * index / 18.0D;
			double radius = 0.55D + (index % 3) * 0.08D;
			double x = base.f_82479_ + Math.cos(angle) * radius;
			double y = base.f_82480_ + (index % 4) * 0.12D;
			double z = base.f_82481_ + Math.sin(angle) * radius;
			serverLevel.m_8767_(new DustParticleOptions(new Vector3f(0.02F, 0.02F, 0.02F), 1.45F), x, y, z, 1, 0.02D, 0.03D, 0.02D, 0.0D);
			serverLevel.m_8767_(new DustParticleOptions(new Vector3f(0.35F, 0.02F, 0.02F), 1.10F), x, y + 0.08D, z, 1, 0.01D, 0.02D, 0.01D, 0.0D);
		}
		serverLevel.m_8767_(ParticleTypes.f_123762_, base.f_82479_, base.f_82480_ + 0.9D, base.f_82481_, 20, 0.45D, 0.60D, 0.45D, 0.01D);
	}

	private static void bleachBeamParticles(Player player, Vec3 target, String beamId, String sparkId) {
		if (!(player.m_9236_() instanceof ServerLevel serverLevel)) {
			return;
		}
		SimpleParticleType beam = beamId == null ? null : resolveBleachParticle(beamId);
		SimpleParticleType spark = sparkId == null ? null : resolveBleachParticle(sparkId);
		Vec3 from = player.m_146892_();
		for (int index = 0; index < 20; index++) {
			// 19 intervals over 20 samples, so the last sample sits on the target; sparks appear
			// only on even indices, 10 in all.
			Vec3 step = from.m_165921_(target, index / 19.0F);
			if (beam != null) {
				serverLevel.m_8767_(beam, step.f_82479_, step.f_82480_, step.f_82481_, 1, 0.0D, 0.0D, 0.0D, 0.0D);
			}
			if (spark != null && index % 2 == 0) {
				serverLevel.m_8767_(spark, step.f_82479_, step.f_82480_, step.f_82481_, 1, 0.01D, 0.01D, 0.01D, 0.0D);
			}
		}
	}

	private static SimpleParticleType resolveBleachParticle(String id) {
		// Null is returned both for an unregistered id and for a particle type that needs options,
		// so callers skip drawing rather than fail.
		var particle = ForgeRegistries.PARTICLE_TYPES.getValue(new ResourceLocation("bleachawaken", id));
		return particle instanceof SimpleParticleType simple ? simple : null;
	}

	private static boolean invokeBaseGetsuga(Player player) {
		return invokeBaseProcedure(player, "bleachawaken.deephantom15.com.procedures.SkillGetsugaTenshoProcedure");
	}

	private static boolean invokeBaseGetsugaBankaiFirst(Player player) {
		// Tried in order and stops at the first class that resolves and runs; if none does, the
		// plain Getsuga procedure runs instead.
		String[] bankaiCandidates = {
			"bleachawaken.deephantom15.com.procedures.SkillGetsugaTenshoBankaiProcedure",
			"bleachawaken.deephantom15.com.procedures.SkillGetsugaBankaiProcedure",
			"bleachawaken.deephantom15.com.procedures.BankaiGetsugaTenshoProcedure"
		};
		for (String className : bankaiCandidates) {
			if (invokeBaseProcedure(player, className)) {
				return true;
			}
		}
		return invokeBaseGetsuga(player);
	}

	private static boolean invokeBaseGetsugaJujiso(Player player) {
		return invokeBaseProcedure(player, "bleachawaken.deephantom15.com.procedures.SkillGetsugaJujisoProcedure");
	}

	private static boolean invokeBaseGranGetsugaRay(Player player) {
		if (invokeBaseProcedure(player, "bleachawaken.deephantom15.com.procedures.SkillGranGetsugaRayProcedure")) {
			return true;
		}
		// Second chance with the positional execute(LevelAccessor, double, double, double, Entity)
		// overload, fed the player's coordinates.
		try {
			Class<?> procedureClass = Class.forName("bleachawaken.deephantom15.com.procedures.GranGetsugaRayProcedure");
			Method execute = procedureClass.getMethod("execute", LevelAccessor.class, double.class, double.class, double.class, Entity.class);
			execute.invoke(null, player.m_9236_(), player.m_20185_(), player.m_20186_(), player.m_20189_(), player);
			return true;
		} catch (Throwable ignored) {
			return false;
		}
	}

	/**
	 * Reports true only when the class resolves and a static execute(LevelAccessor, Entity) runs
	 * without throwing; any failure, including one thrown inside the procedure, is swallowed and
	 * reported as false.
	 */
	private static boolean invokeBaseProcedure(Player player, String className) {
		try {
			Class<?> procedureClass = Class.forName(className);
			Method execute = procedureClass.getMethod("execute", LevelAccessor.class, Entity.class);
			execute.invoke(null, player.m_9236_(), player);
			return true;
		} catch (Throwable ignored) {
			return false;
		}
	}

	/**
	 * Returns true on the first candidate that runs; an empty array returns false.
	 */
	private static boolean invokeBaseProcedureCandidates(Player player, String[] classNames) {
		for (String className : classNames) {
			if (invokeBaseProcedureFlexible(player, className)) {
				return true;
			}
		}
		return false;
	}

	// Tries the known execute signatures of the procedure class one after another.
	private static boolean invokeBaseProcedureFlexible(Player player, String className) {
		// Each fallback runs only if the previous lookup or call threw, so at most one signature
		// executes; the first that succeeds ends the search with true.
		try {
			Class<?> procedureClass = Class.forName(className);
			try {
				Method execute = procedureClass.getMethod("execute", LevelAccessor.class, Entity.class);
				execute.invoke(null, player.m_9236_(), player);
				return true;
			} catch (Throwable ignored) {
			}
			try {
				Method execute = procedureClass.getMethod("execute", LevelAccessor.class, double.class, double.class, double.class, Entity.class);
				execute.invoke(null, player.m_9236_(), player.m_20185_(), player.m_20186_(), player.m_20189_(), player);
				return true;
			} catch (Throwable ignored) {
			}
			try {
				Method execute = procedureClass.getMethod("execute", Entity.class);
				execute.invoke(null, player);
				return true;
			} catch (Throwable ignored) {
			}
		} catch (Throwable ignored) {
		}
		return false;
	}

	private static void aoeReiatsuBurst(Player player, Vec3 center, double radius, float damage, MobEffect effect, int duration, int amplifier) {
		// A cube of half-size radius around the center, not a sphere, so corner entities up to
		// radius × √3 away are hit. The caster and dead entities are excluded.
		for (LivingEntity other : player.m_9236_().m_6443_(LivingEntity.class, new AABB(center, center).m_82400_(radius), e -> e != player && e.m_6084_())) {
			other.m_6469_(player.m_269291_().m_269104_(player, player), damage);
			other.m_7292_(new MobEffectInstance(effect, duration, amplifier));
		}
	}

	private static void playGetsugaSound(Player player) {
		SoundEvent getsuga = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("bleachawaken", "skill_getsuga"));
		if (getsuga == null) {
			getsuga = SoundEvents.f_12317_;
		}
		player.m_9236_().m_5594_(null, BlockPos.m_274446_(player.m_20182_()), getsuga, SoundSource.PLAYERS, 1.0F, 1.0F);
	}

	private static void hitscanGetsugaWave(Player player, Vec3 impact, float damage, int breakRadius, boolean applyWeakness, String beamId, String sparkId, float red, float green, float blue) {
		Vec3 start = player.m_146892_();
		Vec3 look = player.m_20154_().m_82541_();
		// An axis-aligned box spanning start to impact, grown by 1.8 on each side. On diagonal
		// shots it covers far more than the beam's path, and every living entity inside is hit.
		AABB slashLine = new AABB(start, impact).m_82377_(1.8D, 1.8D, 1.8D);
		for (LivingEntity target : player.m_9236_().m_6443_(LivingEntity.class, slashLine, entity -> entity != player && entity.m_6084_())) {
			target.m_6469_(player.m_269291_().m_269104_(player, player), damage);
			// Pushes the target along the look direction horizontally, with a small fixed upward
			// push.
			target.m_5997_(look.f_82479_ * 0.60D, 0.14D, look.f_82481_ * 0.60D);
			if (applyWeakness) {
				target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 90, 1));
			}
		}
		breakBlocksAlongLine(player, start, impact, breakRadius);
		beamParticles(player, impact, red, green, blue);
		bleachBeamParticles(player, impact, beamId, sparkId);
	}

	private static void greenCeroParticles(Player player, Vec3 impact) {
		bleachBeamParticles(player, impact, "particle_beam_cyan", "particle_rei");
		beamParticles(player, impact, 0.08F, 0.75F, 0.22F);
	}

	private static void oscuraParticles(Player player, Vec3 impact) {
		beamParticles(player, impact, 0.08F, 0.02F, 0.02F);
		bleachBeamParticles(player, impact, "particle_black", "particle_black_red");
		if (player.m_9236_() instanceof ServerLevel serverLevel) {
			serverLevel.m_8767_(new DustParticleOptions(new Vector3f(0.02F, 0.02F, 0.02F), 1.2F), impact.f_82479_, impact.f_82480_ + 0.15D, impact.f_82481_, 16, 0.35D, 0.15D, 0.35D, 0.0D);
		}
	}

	private static void breakBlocksAlongLine(Player player, Vec3 start, Vec3 end, int radius) {
		// 18 intervals give 19 break centers including both ends; on a 34-block shot they fall
		// about 1.9 blocks apart.
		int steps = 18;
		for (int index = 0; index <= steps; index++) {
			Vec3 step = start.m_165921_(end, index / (double) steps);
			breakCeroImpactBlocks(player, step, radius);
		}
	}

	private static void spawnCeroProjectile(Player player, float power, double inaccuracy) {
		try {
			Class<?> clazz = Class.forName("bleachawaken.deephantom15.com.entity.ProjectileCeroEntity");
			// The projectile class is looked up at runtime; if it or this shoot signature is
			// missing, no projectile is spawned and nothing is reported.
			Method shoot = clazz.getMethod("shoot", Level.class, LivingEntity.class, RandomSource.class, float.class, double.class, int.class);
			Object projectile = shoot.invoke(null, player.m_9236_(), player, player.m_217043_(), power, inaccuracy, 0);
			if (projectile instanceof Entity entity) {
				// Repositioned just below eye height before it is added to the world.
				entity.m_6034_(player.m_20185_(), player.m_20188_() - 0.10D, player.m_20189_());
				player.m_9236_().m_7967_(entity);
			}
		} catch (Throwable ignored) {
		}
	}

}
