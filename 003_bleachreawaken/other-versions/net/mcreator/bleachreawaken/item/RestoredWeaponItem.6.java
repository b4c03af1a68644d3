/*
 * Runs the active skills of a restored sword as static handlers, each taking the using player and
 * the held stack and returning a ReawakenSkillService.SkillResult with a success or fail message.
 * A handler applies its own mix of potion effects on the player, damage and debuffs on entities
 * found in a box or through findTarget, spawned projectiles, lightning, creepers or temporary iron
 * bars, and then passes a per-skill number and sound to finishUse. useVisionarySchrift and
 * useBalanceSchrift read a mode integer from the stack's tag to pick a branch. Delayed work goes
 * through BleachReawakenMod.queueServerWork and rechecks world state when it runs. Four handlers
 * return fail without calling finishUse when the level is not a ServerLevel.
 */
package net.mcreator.bleachreawaken.item;
import java.util.ArrayList;
import java.util.List;

import net.mcreator.bleachreawaken.BleachReawakenMod;
import net.mcreator.bleachreawaken.progression.ReawakenSkillService;
import net.mcreator.bleachreawaken.registry.ReawakenSounds;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Holds only private static skill handlers, so callers elsewhere in the class reach them by the
 * player and stack alone, with no per-item instance state.
 */
public class RestoredWeaponItem extends SwordItem {
	private static ReawakenSkillService.SkillResult fearHolyForm(Player player, ItemStack stack) {
		equipArmorIfPresent(player, "bleachreawaken:vol_fear_armor_helmet", EquipmentSlot.HEAD);
		equipArmorIfPresent(player, "bleachreawaken:vol_fear_armor_chestplate", EquipmentSlot.CHEST);
		equipArmorIfPresent(player, "bleachreawaken:vol_fear_armor_leggings", EquipmentSlot.LEGS);
		equipArmorIfPresent(player, "bleachreawaken:vol_fear_armor_boots", EquipmentSlot.FEET);
		// Durations are in ticks, so 1800 gives 90 seconds at 20 ticks per second; amplifier 2 is
		// level III Strength.
		player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 1800, 2));
		player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 1800, 1));
		player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 1800, 1));
		player.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, 1800, 0));
		finishUse(player, stack, 520, ReawakenSounds.AS_NODT_HOLY_FORM.get());
		return ReawakenSkillService.SkillResult.success("The Fear: Holy form awakened.");
	}

	// Mode 1 launches Meteor, any other mode turns foes into cookies.
	private static ReawakenSkillService.SkillResult useVisionarySchrift(Player player, ItemStack stack) {
		// A missing tag entry reads as 0 and so picks Cookie; Java's remainder keeps the sign, so
		// a stored -1 gives -1 and also falls through to Cookie.
		int mode = stack.getOrCreateTag().getInt("VisionaryMode") % 2;
		if (mode == 1) {
			return visionaryMeteor(player, stack);
		}
		return visionaryCookie(player, stack);
	}

	private static String visionaryModeName(int mode) {
		return mode == 1 ? "Meteor" : "Cookie";
	}

	/**
	 * Every living entity in the box is hit for 1000 magic damage and gets a cookie dropped at its
	 * position, whether or not the hit killed it.
	 */
	private static ReawakenSkillService.SkillResult visionaryCookie(Player player, ItemStack stack) {
		double radius = 6.5D;
		int converted = 0;
		// The box is the player's bounding box grown 6.5 blocks sideways and 2 up and down; armor
		// stands and other players are filtered out, unlike most other area handlers here.
		for (LivingEntity target : player.level().getEntitiesOfClass(LivingEntity.class, player.getBoundingBox().inflate(radius, 2.0D, radius),
				entity -> entity != player && entity.isAlive() && !(entity instanceof ArmorStand) && !(entity instanceof Player))) {
			target.hurt(player.damageSources().indirectMagic(player, player), 1000.0F);
			ItemEntity cookie = new ItemEntity(player.level(), target.getX(), target.getY() + 0.25D, target.getZ(), new ItemStack(Items.COOKIE));
			// Ten ticks pass before the dropped cookie can be picked up.
			cookie.setPickUpDelay(10);
			player.level().addFreshEntity(cookie);
			if (player.level() instanceof ServerLevel serverLevel) {
				serverLevel.sendParticles(ParticleTypes.HAPPY_VILLAGER, target.getX(), target.getY() + 0.8D, target.getZ(), 10, 0.28D, 0.32D, 0.28D, 0.01D);
			}
			converted++;
		}
		if (player.level() instanceof ServerLevel serverLevel) {
			serverLevel.sendParticles(ParticleTypes.HAPPY_VILLAGER, player.getX(), player.getY() + 1.0D, player.getZ(), 24, 1.6D, 0.6D, 1.6D, 0.01D);
		}
		finishUse(player, stack, 320, SoundEvents.GENERIC_EAT);
		// The message depends only on whether the loop found at least one target, not on kills.
		return ReawakenSkillService.SkillResult.success(converted > 0 ? "The Visionary turned nearby foes into cookies." : "No one was close enough to become a cookie.");
	}

	private static ReawakenSkillService.SkillResult visionaryMeteor(Player player, ItemStack stack) {
		// On a non-server level no fireball is spawned and finishUse is skipped, so the fail
		// result is the only effect.
		if (player.level() instanceof ServerLevel serverLevel) {
			Vec3 look = player.getLookAngle().normalize();
			// The last argument is the fireball's explosion power; the acceleration is the look
			// vector scaled to 0.1 per axis.
			LargeFireball meteor = new LargeFireball(serverLevel, player, look.x * 0.1D, look.y * 0.1D, look.z * 0.1D, 20);
			// The spawn point is 1.3 blocks ahead horizontally and 0.2 below eye height, keeping
			// the fireball clear of the caster's own hitbox.
			meteor.setPos(player.getX() + look.x * 1.3D, player.getEyeY() - 0.2D, player.getZ() + look.z * 1.3D);
			serverLevel.addFreshEntity(meteor);
			serverLevel.sendParticles(ParticleTypes.LARGE_SMOKE, meteor.getX(), meteor.getY(), meteor.getZ(), 14, 0.25D, 0.25D, 0.25D, 0.02D);
			finishUse(player, stack, 360, SoundEvents.GHAST_SHOOT);
			return ReawakenSkillService.SkillResult.success("The Visionary launched Meteor.");
		}
		return ReawakenSkillService.SkillResult.fail("Meteor requires a server level.");
	}

	private static ReawakenSkillService.SkillResult visionaryThunderSpear(Player player, ItemStack stack) {
		// Speed is granted before the target search, so both the hit branch and the fallback
		// branch give it.
		player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 220, 1));
		LivingEntity target = findTarget(player, 30.0D, 3.0D);
		if (target != null && player.level() instanceof ServerLevel serverLevel) {
			summonLightning(serverLevel, player, target.position());
			target.hurt(player.damageSources().indirectMagic(player, player), 15.0F);
			target.addEffect(new MobEffectInstance(MobEffects.GLOWING, 120, 0));
			beamParticles(player, target.position(), 0.5F, 0.8F, 1.0F);
			finishUse(player, stack, 260, SoundEvents.LIGHTNING_BOLT_IMPACT);
			return ReawakenSkillService.SkillResult.success("The Thunder pierced the target.");
		}
		// Reached when no target was found or the level is not a server level; lightning then
		// needs a server level, but the beam particles and finishUse still run either way.
		Vec3 impact = rayImpact(player, 28.0D);
		if (player.level() instanceof ServerLevel serverLevel) {
			summonLightning(serverLevel, player, impact);
		}
		beamParticles(player, impact, 0.5F, 0.8F, 1.0F);
		finishUse(player, stack, 260, SoundEvents.LIGHTNING_BOLT_IMPACT);
		return ReawakenSkillService.SkillResult.success("The Thunder split the battlefield.");
	}

	private static ReawakenSkillService.SkillResult visionaryThunderStorm(Player player, ItemStack stack) {
		player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 240, 1));
		// The storm centre is fixed here at cast time; the delayed strikes reuse it even if the
		// player moves afterwards.
		Vec3 center = forwardImpact(player, 18.0D);
		if (player.level() instanceof ServerLevel serverLevel) {
			for (int index = 0; index < 5; index++) {
				// Copies the loop index into a local so each queued lambda keeps its own bolt
				// number.
				int bolt = index;
				// Five strikes with delays 0, 4, 8, 12 and 16, so they land one after another
				// rather than at once.
				BleachReawakenMod.queueServerWork(index * 4, () -> {
					// Each strike rechecks that the player is alive and still in a server level,
					// since the world may have changed during the delay.
					if (player.isAlive() && player.level() instanceof ServerLevel activeLevel) {
						// Bolts sit 72 degrees apart on a circle of radius 3.5 around the centre;
						// bolt 1, for example, strikes at cos 72° × 3.5 ≈ 1.08 in x and sin 72° ×
						// 3.5 ≈ 3.33 in z.
						double angle = (2.0D * Math.PI * bolt) / 5.0D;
						Vec3 strike = center.add(Math.cos(angle) * 3.5D, 0.0D, Math.sin(angle) * 3.5D);
						summonLightning(activeLevel, player, strike);
						for (LivingEntity target : activeLevel.getEntitiesOfClass(LivingEntity.class, new AABB(strike, strike).inflate(2.8D, 2.0D, 2.8D),
								entity -> entity != player && entity.isAlive())) {
							target.hurt(player.damageSources().indirectMagic(player, player), 10.0F);
							target.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 70, 1));
						}
					}
				});
			}
			serverLevel.sendParticles(ParticleTypes.ELECTRIC_SPARK, center.x, center.y + 0.6D, center.z, 46, 3.1D, 1.0D, 3.1D, 0.05D);
		}
		finishUse(player, stack, 380, SoundEvents.LIGHTNING_BOLT_THUNDER);
		return ReawakenSkillService.SkillResult.success("The Thunder called down a lightning storm.");
	}

	private static ReawakenSkillService.SkillResult visionaryHeatFireballs(Player player, ItemStack stack) {
		player.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 500, 0, true, false, true));
		player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 300, 0, true, false, true));
		Vec3 look = player.getLookAngle().normalize();
		if (player.level() instanceof ServerLevel serverLevel) {
			for (int index = -1; index <= 1; index++) {
				// Crossing the view vector with straight up gives a sideways vector; index -1, 0
				// and 1 shift the look by -0.12, 0 and +0.12 of it, giving a three-way fan.
				Vec3 spread = look.add(player.getViewVector(1.0F).cross(new Vec3(0.0D, 1.0D, 0.0D)).scale(index * 0.12D)).normalize();
				// The small fireballs move at 0.45 of the spread direction, faster than Meteor's
				// 0.1.
				SmallFireball fireball = new SmallFireball(serverLevel, player, spread.x * 0.45D, spread.y * 0.45D, spread.z * 0.45D);
				fireball.setPos(player.getX() + spread.x * 1.2D, player.getEyeY() - 0.1D, player.getZ() + spread.z * 1.2D);
				serverLevel.addFreshEntity(fireball);
			}
			serverLevel.sendParticles(ParticleTypes.FLAME, player.getX(), player.getY() + 1.0D, player.getZ(), 24, 0.35D, 0.55D, 0.35D, 0.02D);
		}
		finishUse(player, stack, 220, SoundEvents.BLAZE_SHOOT);
		return ReawakenSkillService.SkillResult.success("The Heat unleashed a fireball volley.");
	}

	private static ReawakenSkillService.SkillResult visionaryHeatRingOfFire(Player player, ItemStack stack) {
		player.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 600, 0, true, false, true));
		player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 360, 0, true, false, true));
		double radius = 6.0D;
		int hits = 0;
		// Hits everything within 6 blocks sideways and 1.5 vertically, players included, because
		// the filter only excludes the caster.
		for (LivingEntity target : player.level().getEntitiesOfClass(LivingEntity.class, player.getBoundingBox().inflate(radius, 1.5D, radius),
				entity -> entity != player && entity.isAlive())) {
			target.setSecondsOnFire(8);
			target.hurt(player.damageSources().indirectMagic(player, player), 8.0F);
			target.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 80, 0));
			hits++;
		}
		if (player.level() instanceof ServerLevel serverLevel) {
			// 28 points evenly spaced on the 6-block radius draw the visible ring; each point gets
			// three flame particles and one lava particle.
			for (int index = 0; index < 28; index++) {
				double angle = (2.0D * Math.PI * index) / 28.0D;
				double x = player.getX() + Math.cos(angle) * radius;
				double z = player.getZ() + Math.sin(angle) * radius;
				serverLevel.sendParticles(ParticleTypes.FLAME, x, player.getY() + 0.2D, z, 3, 0.12D, 0.18D, 0.12D, 0.005D);
				serverLevel.sendParticles(ParticleTypes.LAVA, x, player.getY() + 0.1D, z, 1, 0.02D, 0.02D, 0.02D, 0.0D);
			}
		}
		finishUse(player, stack, 320, SoundEvents.BLAZE_BURN);
		// Both messages are successes; hits only changes the wording.
		return ReawakenSkillService.SkillResult.success(hits > 0 ? "The Heat formed a ring of fire." : "The Heat ignited a ring of fire.");
	}

	private static ReawakenSkillService.SkillResult visionaryIronCube(Player player, ItemStack stack) {
		player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 600, 4, true, false, true));
		player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 600, 1, true, false, true));
		// Resistance and Strength are granted before the search, so the no-target branch still
		// reinforces the player.
		LivingEntity target = findTarget(player, 24.0D, 3.0D);
		if (target != null && player.level() instanceof ServerLevel serverLevel) {
			target.hurt(player.damageSources().playerAttack(player), 6.0F);
			target.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 120, 6));
			// A negative Jump Boost amplifier stops the target from jumping.
			target.addEffect(new MobEffectInstance(MobEffects.JUMP, 120, -128));
			List<BlockPos> placed = new ArrayList<>();
			BlockPos center = target.blockPosition();
			for (int x = -1; x <= 1; x++) {
				for (int y = 0; y <= 2; y++) {
					for (int z = -1; z <= 1; z++) {
						// Of the 3×3×3 cube above the target's block, 26 cells are shell; only (0,
						// 1, 0), the target's body height, stays open.
						boolean shell = x == -1 || x == 1 || y == 0 || y == 2 || z == -1 || z == 1;
						if (shell) {
							BlockPos pos = center.offset(x, y, z);
							// Only replaceable cells get bars, so solid blocks are never
							// overwritten and are never recorded for removal.
							if (serverLevel.getBlockState(pos).canBeReplaced()) {
								serverLevel.setBlock(pos, Blocks.IRON_BARS.defaultBlockState(), 3);
								// immutable() stores a fixed copy, because offset may hand back a
								// mutable position.
								placed.add(pos.immutable());
							}
						}
					}
				}
			}
			// After the delay only recorded cells that still hold iron bars are cleared, so blocks
			// placed there in the meantime are left alone.
			BleachReawakenMod.queueServerWork(120, () -> {
				if (player.level() instanceof ServerLevel activeLevel) {
					for (BlockPos pos : placed) {
						if (activeLevel.getBlockState(pos).is(Blocks.IRON_BARS)) {
							activeLevel.removeBlock(pos, false);
						}
					}
				}
			});
			finishUse(player, stack, 400, SoundEvents.ANVIL_LAND);
			return ReawakenSkillService.SkillResult.success("The Iron sealed the target inside a cube.");
		}
		finishUse(player, stack, 300, SoundEvents.ANVIL_PLACE);
		return ReawakenSkillService.SkillResult.success("The Iron reinforced your body.");
	}

	private static ReawakenSkillService.SkillResult visionaryIronFortify(Player player, ItemStack stack) {
		player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 700, 4, true, false, true));
		player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 400, 1, true, false, true));
		player.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 400, 2, true, false, true));
		if (player.level() instanceof ServerLevel serverLevel) {
			serverLevel.sendParticles(ParticleTypes.CRIT, player.getX(), player.getY() + 1.0D, player.getZ(), 26, 0.45D, 0.75D, 0.45D, 0.03D);
		}
		finishUse(player, stack, 300, SoundEvents.ANVIL_PLACE);
		return ReawakenSkillService.SkillResult.success("The Iron reinforced your body.");
	}

	private static ReawakenSkillService.SkillResult fearDespairGaze(Player player, ItemStack stack) {
		// The voice line plays before the search, so it sounds even when nothing is hit.
		playLegacyFearLine(player);
		LivingEntity target = findTarget(player, 26.0D, 3.2D);
		if (target == null) {
			finishUse(player, stack, 260, SoundEvents.WARDEN_SONIC_BOOM);
			return ReawakenSkillService.SkillResult.success("The Fear spread through the air.");
		}
		target.hurt(player.damageSources().indirectMagic(player, player), 9.0F);
		target.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 140, 0));
		target.addEffect(new MobEffectInstance(MobEffects.DARKNESS, 140, 0));
		target.addEffect(new MobEffectInstance(MobEffects.WITHER, 100, 1));
		target.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 140, 2));
		beamParticles(player, target.position(), 0.08F, 0.08F, 0.08F);
		finishUse(player, stack, 320, SoundEvents.WARDEN_SONIC_BOOM);
		return ReawakenSkillService.SkillResult.success("The Fear crushed the target with despair.");
	}

	private static ReawakenSkillService.SkillResult fearCreeperHunt(Player player, ItemStack stack) {
		playLegacyFearLine(player);
		if (player.level() instanceof ServerLevel serverLevel) {
			// Creeper count is 2 plus one per 30 experience levels, capped at 5: level 0 gives 2,
			// level 45 gives 3, level 200 gives 2 + 6 = 8, clamped to 5.
			int count = Math.min(5, 2 + Math.max(0, player.experienceLevel / 30));
			LivingEntity target = findTarget(player, 24.0D, 4.0D);
			for (int index = 0; index < count; index++) {
				Creeper creeper = EntityType.CREEPER.create(serverLevel);
				if (creeper != null) {
					// Creepers are spread evenly on a 2.2-block circle around the player; with 3
					// creepers they sit 120 degrees apart.
					double angle = (2.0D * Math.PI * index) / Math.max(1, count);
					creeper.moveTo(player.getX() + Math.cos(angle) * 2.2D, player.getY(), player.getZ() + Math.sin(angle) * 2.2D, player.getYRot(), 0.0F);
					// The owner's UUID goes into the creeper's persistent data under this key, so
					// other code can link the creeper back to the caster.
					creeper.getPersistentData().putUUID("BaReZombieOwner", player.getUUID());
					creeper.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 900, 1));
					creeper.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 900, 1));
					// The target is found once and shared by all creepers; when none is found they
					// spawn without a target.
					if (target != null && target != player) {
						creeper.setTarget(target);
					}
					serverLevel.addFreshEntity(creeper);
					// Each creeper is discarded after the delay if it is still alive, so summons
					// do not persist.
					BleachReawakenMod.queueServerWork(900, () -> {
						if (creeper.isAlive()) {
							creeper.discard();
						}
					});
				}
			}
			finishUse(player, stack, 500, SoundEvents.CREEPER_PRIMED);
			return ReawakenSkillService.SkillResult.success("The Fear summoned hunting creepers.");
		}
		return ReawakenSkillService.SkillResult.fail("The Fear requires a server level.");
	}

	private static ReawakenSkillService.SkillResult useBalanceSchrift(Player player, ItemStack stack) {
		// Same mode rule as the Visionary: 1 selects the defensive buff, any other value,
		// including 0 and negatives, selects the strike.
		int mode = stack.getOrCreateTag().getInt("BalanceMode") % 2;
		if (mode == 1) {
			player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 480, 2));
			player.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 480, 2));
			player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 240, 1));
			finishUse(player, stack, 300, SoundEvents.AMETHYST_BLOCK_RESONATE);
			return ReawakenSkillService.SkillResult.success("The Balance shifted fortune in your favor.");
		}
		LivingEntity target = findTarget(player, 24.0D, 3.0D);
		if (target == null) {
			finishUse(player, stack, 220, SoundEvents.AMETHYST_BLOCK_CHIME);
			return ReawakenSkillService.SkillResult.success("The Balance judged the battlefield.");
		}
		// Damage is 45% of the target's current health, clamped to the range 8 to 22: health 20
		// gives 9, health 10 gives 4.5 raised to 8, and health 100 gives 45 lowered to 22.
		float damage = Math.max(8.0F, (float) Math.min(22.0D, target.getHealth() * 0.45D));
		target.hurt(player.damageSources().indirectMagic(player, player), damage);
		target.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 120, 1));
		target.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 100, 1));
		beamParticles(player, target.position(), 1.0F, 0.75F, 0.15F);
		finishUse(player, stack, 260, SoundEvents.AMETHYST_BLOCK_CHIME);
		return ReawakenSkillService.SkillResult.success("The Balance split misfortune onto the target.");
	}

	private static ReawakenSkillService.SkillResult useCompulsorySchrift(Player player, ItemStack stack) {
		if (player.level() instanceof ServerLevel serverLevel) {
			Vec3 center = forwardImpact(player, 18.0D);
			int hitCount = 0;
			// The hit area surrounds a point up to 18 blocks ahead, not the caster, and reaches
			// 4.2 blocks sideways and 3 vertically.
			AABB area = new AABB(center, center).inflate(4.2D, 3.0D, 4.2D);
			for (LivingEntity target : serverLevel.getEntitiesOfClass(LivingEntity.class, area, entity -> entity != player && entity.isAlive())) {
				// The pull points from the target toward the caster at 0.65 horizontal strength,
				// plus a fixed 0.25 upward lift.
				Vec3 pull = player.position().subtract(target.position()).normalize().scale(0.65D);
				target.push(pull.x, 0.25D, pull.z);
				target.hurt(player.damageSources().indirectMagic(player, player), 10.0F);
				target.addEffect(new MobEffectInstance(MobEffects.WITHER, 90, 0));
				target.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 120, 1));
				hitCount++;
			}
			ringParticles(player, 3.8D, 0.82F, 0.45F, 0.95F);
			finishUse(player, stack, 360, SoundEvents.WARDEN_ATTACK_IMPACT);
			return ReawakenSkillService.SkillResult.success(hitCount > 0 ? "The Compulsory infested nearby foes." : "The Compulsory reached out, but hit no one.");
		}
		return ReawakenSkillService.SkillResult.fail("The Compulsory requires a server level.");
	}

	private static ReawakenSkillService.SkillResult useGluttonSchrift(Player player, ItemStack stack) {
		if (player.level() instanceof ServerLevel serverLevel) {
			int hitCount = 0;
			// Centred on the caster, reaching 7 blocks sideways and 2.5 vertically.
			AABB area = player.getBoundingBox().inflate(7.0D, 2.5D, 7.0D);
			for (LivingEntity target : serverLevel.getEntitiesOfClass(LivingEntity.class, area, entity -> entity != player && entity.isAlive())) {
				target.hurt(player.damageSources().indirectMagic(player, player), 7.0F);
				target.addEffect(new MobEffectInstance(MobEffects.HUNGER, 240, 1));
				target.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 160, 0));
				hitCount++;
			}
			// The caster's buffs are applied even when no one was hit.
			player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 280, 1));
			player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 200, 1));
			ringParticles(player, 4.5D, 0.6F, 0.98F, 0.2F);
			finishUse(player, stack, 280, SoundEvents.HOGLIN_ANGRY);
			return ReawakenSkillService.SkillResult.success(hitCount > 0 ? "The Glutton devoured enemy willpower." : "The Glutton awakened your appetite for battle.");
		}
		return ReawakenSkillService.SkillResult.fail("The Glutton requires a server level.");
	}

}
