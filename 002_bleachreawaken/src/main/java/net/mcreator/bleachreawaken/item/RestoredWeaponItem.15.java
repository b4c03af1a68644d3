package net.mcreator.bleachreawaken.item;

import net.mcreator.bleachreawaken.BleachReawakenMod;
import net.mcreator.bleachreawaken.registry.ReawakenItems;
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
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

public class RestoredWeaponItem extends SwordItem {

	private static void breakCeroImpactBlocks(Player player, Vec3 impact, int radius) {
		if (!(player.m_9236_() instanceof ServerLevel level))
			return;
		BlockPos center = BlockPos.m_274446_(impact);
		int radiusSq = radius * radius;
		for (BlockPos pos : BlockPos.m_121940_(center.m_7918_(-radius, -radius, -radius),
				center.m_7918_(radius, radius, radius))) {
			// The loop walks a cube; this keeps only positions within the sphere. The extra 0.5
			// admits edge blocks, e.g. radius 2 gives a limit of 4.5 squared distance.
			if (pos.m_123331_(center) > radiusSq + 0.5)
				continue;
			// Air is skipped, and so is any block the player may not modify at that position.
			if (level.m_46859_(pos) || !level.m_7966_(player, pos))
				continue;
			// unbreakable blocks report a negative destroy speed
			if (level.m_8055_(pos).m_60800_(level, pos) < 0.0F)
				continue;
			// The false flag destroys the block without dropping items.
			level.m_46953_(pos, false, player);
		}
	}

	/**
	 * Returns the living entity nearest the player that lies ahead along the look direction within
	 * range, or null. The search box is the player's box swept by range along the look vector and
	 * widened by radius.
	 */
	private static LivingEntity findTarget(Player player, double range, double radius) {
		Vec3 start = player.m_146892_();
		Vec3 look = player.m_20154_().m_82541_();
		AABB box = player.m_20191_().m_82369_(look.m_82490_(range)).m_82400_(radius);
		LivingEntity nearest = null;
		// Starting at range squared means a candidate farther than range in straight-line distance
		// is never picked.
		double bestDistance = range * range;
		for (LivingEntity candidate : player.m_9236_()
				.m_6443_(LivingEntity.class, box, entity -> entity != player && entity.m_6084_())) {
			Vec3 toCandidate = candidate.m_146892_().m_82546_(start);
			// Projection onto the look vector: negative means behind the eye, beyond range means
			// too far along the ray.
			double along = toCandidate.m_82526_(look);
			if (along < 0 || along > range)
				continue;
			double distance = player.m_20280_(candidate);
			if (distance < bestDistance) {
				bestDistance = distance;
				nearest = candidate;
			}
		}
		return nearest;
	}

	/**
	 * Tries distances from maxDistance down to 2 in whole-block steps and returns the first spot
	 * where the player's box would have no collisions. If none fits, the 2-block spot is returned
	 * without a check, so the result may be obstructed.
	 */
	private static Vec3 findSafeDashDestination(Player player, Vec3 look, double maxDistance) {
		Vec3 start = player.m_20182_();
		for (double distance = maxDistance; distance >= 2.0D; distance -= 1.0D) {
			Vec3 candidate = start.m_82549_(look.m_82490_(distance));
			if (player.m_9236_().m_45756_(player, player.m_20191_().m_82383_(candidate.m_82546_(start)))) {
				return candidate;
			}
		}
		return start.m_82549_(look.m_82490_(2.0D));
	}

	private static int applySlashDamageAround(Player player, Vec3 center, double radius, float damage, int slowTicks, int slowAmplifier) {
		int hits = 0;
		// The search box is 2.2 tall each way; the horizontal filter below then trims it.
		AABB area = new AABB(center, center).m_82377_(radius, 2.2, radius);
		for (LivingEntity target : player.m_9236_().m_6443_(LivingEntity.class, area,
				entity -> entity != player && entity.m_6084_())) {
			// Targets are kept within a squared distance of 1.3 times radius squared, about 1.14
			// times radius, so box corners are dropped while slightly wider reach remains.
			if (target.m_20182_().m_82557_(center) > radius * radius * 1.3)
				continue;
			target.m_6469_(player.m_269291_().m_269104_(player, player), damage);
			if (slowTicks > 0) {
				target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, slowTicks, slowAmplifier));
			}
			hits++;
		}
		if (player.m_9236_() instanceof ServerLevel level) {
			// At least 4 particles are shown even when nothing is hit.
			level.m_8767_(ParticleTypes.f_123766_, center.f_82479_, center.f_82480_, center.f_82481_,
					Math.max(4, hits + 2), radius * 0.25D, 0.35D, radius * 0.25D, 0.0D);
		}
		return hits;
	}

	/**
	 * A block hit comes first; only a clean miss falls back to the nearest entity target, and then
	 * to the full-range end point.
	 */
	private static Vec3 rayImpact(Player player, double range) {
		Vec3 start = player.m_146892_();
		Vec3 end = start.m_82549_(player.m_20154_().m_82541_().m_82490_(range));
		HitResult hit = player.m_9236_().m_45547_(new ClipContext(start, end, ClipContext.Block.COLLIDER,
				ClipContext.Fluid.NONE, player));
		if (hit.m_6662_() != HitResult.Type.MISS)
			return hit.m_82450_();
		LivingEntity target = findTarget(player, range, 2.8D);
		return target != null ? target.m_146892_() : end;
	}

	/**
	 * Unlike rayImpact, blocks are ignored here; the nearest entity or the point at full range is
	 * used.
	 */
	private static Vec3 forwardImpact(Player player, double range) {
		LivingEntity target = findTarget(player, range, 2.8D);
		if (target != null)
			return target.m_146892_();
		return player.m_146892_().m_82549_(player.m_20154_().m_82541_().m_82490_(range));
	}

	private static void beamParticles(Player player, Vec3 target, float red, float green, float blue) {
		if (!(player.m_9236_() instanceof ServerLevel level))
			return;
		Vec3 from = player.m_146892_();
		for (int index = 0; index < 22; index++) {
			// 22 samples with t = index / 21 place the first particle at the eye and the last
			// exactly at the target.
			Vec3 step = from.m_165921_(target, index / 21.0F);
			level.m_8767_(new DustParticleOptions(new Vector3f(red, green, blue), 1.15F),
					step.f_82479_, step.f_82480_, step.f_82481_, 1, 0.0D, 0.0D, 0.0D, 0.0D);
		}
	}

	private static void randomWhiteSlashLines(Player player, double radius, int lineCount) {
		if (!(player.m_9236_() instanceof ServerLevel level) || !player.m_6084_())
			return;
		for (int index = 0; index < lineCount; index++) {
			double cx = player.m_20185_() + (player.m_217043_().m_188500_() - 0.5D) * radius * 1.6D;
			double cy = player.m_20186_() + 0.35D + player.m_217043_().m_188500_() * 2.4D;
			double cz = player.m_20189_() + (player.m_217043_().m_188500_() - 0.5D) * radius * 1.6D;
			Vec3 direction = new Vec3(player.m_217043_().m_188500_() - 0.5D,
					player.m_217043_().m_188500_() * 0.35D - 0.12D,
					player.m_217043_().m_188500_() - 0.5D);
			// A near-zero random vector cannot be normalised, so a fixed x-axis direction replaces
			// it.
			if (direction.m_82556_() < 0.0001D)
				direction = new Vec3(1.0D, 0.0D, 0.0D);
			direction = direction.m_82541_();
			double length = 1.2D + player.m_217043_().m_188500_() * 2.8D;
			for (int step = 0; step <= 10; step++) {
				// t runs from -0.5 to 0.5, so each line is centred on its random point and spans
				// length.
				double t = step / 10.0D - 0.5D;
				Vec3 point = new Vec3(cx, cy, cz).m_82549_(direction.m_82490_(t * length));
				level.m_8767_(new DustParticleOptions(new Vector3f(1.0F, 1.0F, 1.0F), 1.15F),
						point.f_82479_, point.f_82480_, point.f_82481_, 1, 0.015D, 0.015D, 0.015D, 0.0D);
			}
			level.m_8767_(ParticleTypes.f_123810_, cx, cy, cz, 1, 0.01D, 0.01D, 0.01D, 0.0D);
			level.m_8767_(ParticleTypes.f_123766_, cx, cy, cz, 1, 0.0D, 0.0D, 0.0D, 0.0D);
		}
	}

	private static void ringParticles(Player player, double radius, float red, float green, float blue) {
		if (!(player.m_9236_() instanceof ServerLevel level))
			return;
		for (int index = 0; index < 28; index++) {
			double angle = Math.PI * 2.0D * index / 28.0D;
			double x = player.m_20185_() + Math.cos(angle) * radius;
			double z = player.m_20189_() + Math.sin(angle) * radius;
			level.m_8767_(new DustParticleOptions(new Vector3f(red, green, blue), 1.0F),
					x, player.m_20186_() + 0.8D, z, 1, 0.0D, 0.0D, 0.0D, 0.0D);
		}
	}

	private static void slashFieldParticles(Player player, double radius, int count, float red, float green, float blue) {
		if (!(player.m_9236_() instanceof ServerLevel level))
			return;
		for (int index = 0; index < count; index++) {
			// A count of 0 skips the loop, so the division here never runs with a zero divisor.
			double angle = Math.PI * 2.0D * index / count;
			double inner = radius * (0.15D + player.m_217043_().m_188500_() * 0.85D);
			double x = player.m_20185_() + Math.cos(angle) * inner;
			double y = player.m_20186_() + 0.3D + player.m_217043_().m_188500_() * 1.8D;
			double z = player.m_20189_() + Math.sin(angle) * inner;
			level.m_8767_(new DustParticleOptions(new Vector3f(red, green, blue), 1.1F),
					x, y, z, 1, 0.18D, 0.02D, 0.18D, 0.0D);
		}
		level.m_8767_(ParticleTypes.f_123766_, player.m_20185_(), player.m_20186_() + 1.0D, player.m_20189_(),
				Math.max(4, count / 16), radius * 0.22D, 0.5D, radius * 0.22D, 0.0D);
	}

	private static void spawnStrikeRing(ServerLevel level, Vec3 center, double radius, int points, boolean sonicLayer) {
		for (int index = 0; index < points; index++) {
			double angle = Math.PI * 2.0D * index / points;
			double x = center.f_82479_ + Math.cos(angle) * radius;
			double z = center.f_82481_ + Math.sin(angle) * radius;
			// Alternating points sit at two heights, giving the ring a zigzag look.
			double y = center.f_82480_ + ((index & 1) == 0 ? 0.25D : 0.95D);
			level.m_8767_(ParticleTypes.f_123809_, x, y, z, 1, 0.03D, 0.03D, 0.03D, 0.0D);
			level.m_8767_(ParticleTypes.f_123810_, x, y + 0.08D, z, 1, 0.01D, 0.01D, 0.01D, 0.0D);
			if (index % 3 == 0) {
				level.m_8767_(ParticleTypes.f_123747_, x, y + 0.03D, z, 1, 0.0D, 0.0D, 0.0D, 0.0D);
			}
			if (sonicLayer && index % 4 == 0) {
				level.m_8767_(ParticleTypes.f_235902_, x, y + 0.06D, z, 1, 0.0D, 0.0D, 0.0D, 0.0D);
			}
		}
		level.m_8767_(new DustParticleOptions(new Vector3f(0.22F, 0.82F, 1.0F), 1.15F),
			center.f_82479_, center.f_82480_, center.f_82481_, Math.max(8, points / 2), radius * 0.22D, 0.45D, radius * 0.22D, 0.0D);
	}

	private static void spawnVoidSlashSigil(ServerLevel level, Vec3 center, Vec3 look) {
		// Horizontal perpendicular to look. A look straight up or down has zero x and z, so this
		// vector has length zero.
		Vec3 right = new Vec3(-look.f_82481_, 0.0D, look.f_82479_).m_82541_();
		for (int index = -4; index <= 4; index++) {
			// Nine points spread sideways 0.7 apart. The centre point is 2.2 ahead and each step
			// out is 0.25 nearer, so the ends sit 1.2 ahead, giving a chevron shape.
			Vec3 offset = right.m_82490_(index * 0.70D).m_82549_(look.m_82490_(2.2D - Math.abs(index) * 0.25D));
			Vec3 point = center.m_82549_(offset);
			level.m_8767_(ParticleTypes.f_123809_, point.f_82479_, point.f_82480_, point.f_82481_,
				3, 0.06D, 0.08D, 0.06D, 0.01D);
			level.m_8767_(new DustParticleOptions(new Vector3f(0.12F, 0.55F, 1.0F), 1.2F),
				point.f_82479_, point.f_82480_, point.f_82481_, 2, 0.04D, 0.06D, 0.04D, 0.0D);
		}
		spawnStrikeRing(level, center, 2.9D, 36, true);
	}

	private static void spawnGatePortalParticles(ServerLevel level, Vec3 portalPos) {
		level.m_8767_(new DustParticleOptions(new Vector3f(1.0F, 0.82F, 0.2F), 1.25F),
				portalPos.f_82479_, portalPos.f_82480_, portalPos.f_82481_, 16, 0.42D, 0.62D, 0.42D, 0.0D);
		level.m_8767_(ParticleTypes.f_123810_, portalPos.f_82479_, portalPos.f_82480_, portalPos.f_82481_, 9, 0.25D, 0.4D, 0.25D, 0.01D);
		level.m_8767_(ParticleTypes.f_123744_, portalPos.f_82479_, portalPos.f_82480_, portalPos.f_82481_, 6, 0.18D, 0.3D, 0.18D, 0.002D);
	}

	private static Item randomSummonedWeaponItem() {
		Item[] options = {
				ReawakenItems.YAMATO.get(),
				ReawakenItems.INVERTED_ZANGETSU_SHIKAI.get(),
				ReawakenItems.INVERTED_TENSA_ZANGETSU.get(),
				ReawakenItems.REI_GREATSWORD.get(),
				ReawakenItems.LANZA_DEL_RELAMPAGO.get(),
				Items.f_42393_,
				Items.f_42388_,
				Items.f_42713_
		};
		// Math.random() is below 1, so the index stays between 0 and length-1.
		return options[(int) (Math.random() * options.length)];
	}

	private static void spawnVisualWeaponProjectile(ServerLevel level, Player owner, Vec3 start, Vec3 target,
			Item projectileItem, float damage, double maxRange) {
		Vec3 direction = target.m_82546_(start);
		// A zero-length direction, with target equal to start, would give NaN when normalised, so
		// the owner's look vector is used instead.
		if (direction.m_82556_() < 0.0001D)
			direction = owner.m_20154_();
		direction = direction.m_82541_();

		// a display-only item entity that cannot be picked up, is moved manually each tick
		ItemEntity projectile = new ItemEntity(level, start.f_82479_, start.f_82480_, start.f_82481_, new ItemStack(projectileItem));
		// A pickup delay of 32767 keeps the item from being collected while it flies.
		projectile.m_32010_(32767);
		projectile.m_20242_(true);
		projectile.m_20331_(true);
		projectile.m_20256_(direction.m_82490_(1.35D));
		projectile.m_149678_();
		level.m_7967_(projectile);
		tickVisualWeaponProjectile(level, owner, projectile, start, damage, maxRange, 28);
	}

	private static void tickVisualWeaponProjectile(ServerLevel level, Player owner, ItemEntity projectile,
			Vec3 start, float damage, double maxRange, int ticksLeft) {
		// The chain stops when the projectile is gone, its tick budget is spent, or it is farther
		// from start than maxRange; it is discarded in each case, so no item entity outlives the
		// chain.
		if (!projectile.m_6084_() || ticksLeft <= 0 || projectile.m_20182_().m_82557_(start) > maxRange * maxRange) {
			projectile.m_146870_();
			return;
		}

		Vec3 from = projectile.m_20182_();
		// The step length is the current velocity, 1.35 blocks per tick as set at spawn, so 28
		// ticks cover roughly 37.8 blocks unless maxRange cuts it short.
		Vec3 to = from.m_82549_(projectile.m_20184_());
		HitResult blockHit = level.m_45547_(new ClipContext(from, to, ClipContext.Block.COLLIDER,
				ClipContext.Fluid.NONE, owner));
		// A block between this position and the next ends the flight here with a burst of
		// particles, before the entity is moved into the block.
		if (blockHit.m_6662_() != HitResult.Type.MISS) {
			level.m_8767_(ParticleTypes.f_123797_, from.f_82479_, from.f_82480_, from.f_82481_,
					7, 0.2D, 0.2D, 0.2D, 0.02D);
			projectile.m_146870_();
			return;
		}

		projectile.m_6034_(to.f_82479_, to.f_82480_, to.f_82481_);
		level.m_8767_(new DustParticleOptions(new Vector3f(1.0F, 0.85F, 0.2F), 0.9F),
				to.f_82479_, to.f_82480_, to.f_82481_, 1, 0.02D, 0.02D, 0.02D, 0.0D);

		// only the first entity in reach is hit
		AABB hitBox = projectile.m_20191_().m_82400_(0.35D);
		for (LivingEntity target : level.m_6443_(LivingEntity.class, hitBox,
				entity -> entity != owner && entity.m_6084_())) {
			target.m_6469_(owner.m_269291_().m_269104_(owner, owner), damage);
			target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 40, 0));
			level.m_8767_(ParticleTypes.f_123747_, target.m_20185_(), target.m_20186_() + 1.0D,
					target.m_20189_(), 1, 0.0D, 0.0D, 0.0D, 0.0D);
			level.m_5594_(null, BlockPos.m_274446_(target.m_20182_()), SoundEvents.f_12514_,
					SoundSource.PLAYERS, 0.8F, 1.1F);
			projectile.m_146870_();
			return;
		}

		// Each step re-queues itself one server tick later with one fewer tick left, so at most 28
		// steps run from spawn. The level is read again from the owner at each step rather than
		// captured.
		BleachReawakenMod.queueServerWork(1, () -> {
			if (owner.m_9236_() instanceof ServerLevel activeLevel) {
				tickVisualWeaponProjectile(activeLevel, owner, projectile, start, damage, maxRange, ticksLeft - 1);
			}
		});
	}

	private static void spawnEnkiduChainParticles(ServerLevel level, LivingEntity target) {
		Vec3 center = target.m_20182_().m_82520_(0, 1.0D, 0);
		for (int index = 0; index < 18; index++) {
			double angle = Math.PI * 2.0D * index / 18.0D;
			double radius = 0.55D + 0.16D * Math.sin(index * 0.7D);
			double x = center.f_82479_ + Math.cos(angle) * radius;
			double z = center.f_82481_ + Math.sin(angle) * radius;
			double y = center.f_82480_ + (index % 3) * 0.25D;
			level.m_8767_(new DustParticleOptions(new Vector3f(1.0F, 0.84F, 0.25F), 0.90F),
					x, y, z, 1, 0.0D, 0.0D, 0.0D, 0.0D);
			if (index % 2 == 0) {
				level.m_8767_(ParticleTypes.f_123762_, x, y, z, 1, 0.03D, 0.02D, 0.03D, 0.005D);
			}
		}
		level.m_8767_(ParticleTypes.f_123810_, center.f_82479_, center.f_82480_, center.f_82481_, 6, 0.22D, 0.55D, 0.22D, 0.01D);
	}

	private interface TargetEffect {
		void apply(LivingEntity target);
	}

	private static void finishUse(Player player, ItemStack stack, int cooldown, SoundEvent sound) {
		// The cooldown applies to the item type, so every stack of the same item shares it.
		player.m_36335_().m_41524_(stack.m_41720_(), cooldown);
		if (player.m_9236_() instanceof ServerLevel level) {
			level.m_5594_(null, BlockPos.m_274446_(player.m_20182_()), sound, SoundSource.PLAYERS, 0.85F, 1.0F);
		}
	}

	public enum WeaponType {
		MURCIELAGO,
		LANZA_DEL_RELAMPAGO,
		YAMATO,
		SLIME_SWORD,
		LUNAR_BLADE,
		REI_GREATSWORD,
		INVERTED_ZANGETSU,
		INVERTED_TENSA_ZANGETSU,
		KYOKA_SUIGETSU,
		PANTERA,
		TIBURON,
		BOOK_OF_END,
		CROSS_OF_SCAFFOLD,
		CROSS_OF_SCAFFOLD_2,
		CROSS_OF_SCAFFOLD_3,
		JACKPOT_KNUCKLE,
		LUPIN_CLAW,
		LUPIN_RIFLE,
		LUPIN_RIFLE_SHOOT,
		WUKONG_STAFF,
		WUKONG_STAFF_2,
		WUKONG_STAFF_3,
		BRAZO_RIGHT_ARM,
		BRAZO_RIGHT_ARM_2,
		BRAZO_RIGHT_ARM_3,
		VENUZDONOA,
		DEVIL_SWORD_VERGIL,
		RED_QUEEN,
		REBELLION,
		DEVIL_SWORD_DANTE,
		THUNDER_SCHRIFT,
		HEAT_SCHRIFT,
		IRON_SCHRIFT,
		FEAR_SCHRIFT,
		BALANCE_SCHRIFT,
		COMPULSORY_SCHRIFT,
		GLUTTON_SCHRIFT,
		OVERKILL_SCHRIFT,
		QUESTION_SCHRIFT,
		THE_X_AXIS,
		X_AXIS_GUN,
		VISIONARY_SCHRIFT,
		ZOMBIE_SCHRIFT,
		SHUNKO_GLOVES,
		QUINCY_CROSS,
		GATE_OF_BABYLON_KEY,
		EA_ZANPAKUTO,
		VOID_SCYTHE,
		EXCALIBUR
	}
}
