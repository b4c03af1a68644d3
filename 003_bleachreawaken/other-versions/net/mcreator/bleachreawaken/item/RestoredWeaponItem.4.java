/*
 * Implements the active skills of a set of sword items: Venuzdonoa, Devil Sword Vergil, Rebellion,
 * Devil Sword Dante and Excalibur. Each use method reads that weapon's mode integer from the
 * stack's NBT, reduces it modulo its mode count and dispatches to one skill method. Each skill
 * method defined here hurts or buffs entities, spawns particles and sounds only when the level is
 * a ServerLevel, then calls finishUse with a cooldown in ticks and a sound before returning a
 * success result. The only state the skills read from the stack is the mode tag.
 */
package net.mcreator.bleachreawaken.item;

import net.mcreator.bleachreawaken.BleachReawakenMod;
import net.mcreator.bleachreawaken.progression.ReawakenSkillService.SkillResult;
import net.mcreator.bleachreawaken.registry.ReawakenItems;
import net.mcreator.bleachreawaken.registry.ReawakenSounds;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

/**
 * A SwordItem whose melee stats come entirely from the constructor, while its skills are static
 * helpers keyed by the player and the held stack.
 */
public class RestoredWeaponItem extends SwordItem {

	public RestoredWeaponItem(Tier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
		super(tier, attackDamage, attackSpeed, properties);
	}

	/**
	 * getInt yields 0 for a missing key, so a fresh stack fires the Chaos Galaxy. A stored 4 gives
	 * 4 % 3 = 1 and fires the fireball, while a negative value such as -1 stays -1 and also lands
	 * on the default branch.
	 */
	private static SkillResult useVenuzdonoa(Player player, ItemStack stack) {
		int mode = stack.getOrCreateTag().getInt("VenuzdonoaMode") % 3;
		return switch (mode) {
			case 1 -> anosGiantFireball(player, stack);
			case 2 -> venuzdonoaIngal(player, stack);
			default -> venuzdonoaChaosGalaxy(player, stack);
		};
	}

	/**
	 * On the client the skill only runs finishUse and reports success, so both sides apply the
	 * same 900-tick cooldown while all damage stays server-side.
	 */
	private static SkillResult venuzdonoaChaosGalaxy(Player player, ItemStack stack) {
		if (!(player.level() instanceof ServerLevel serverLevel)) {
			finishUse(player, stack, 900, SoundEvents.WITHER_SPAWN);
			return SkillResult.success("Venuzdonoa summoned the Chaos Galaxy of the Abyss.");
		}
		// The galaxy center is fixed 16 blocks above where the player stood at cast time, but each
		// strike is re-rolled around the player's position when its wave runs, so strikes follow a
		// moving player while the galaxy particles stay put.
		Vec3 center = player.position().add(0, 16, 0);
		serverLevel.playSound(null, BlockPos.containing(player.position()), SoundEvents.WITHER_SPAWN, SoundSource.PLAYERS, 1.6f, 0.6f);
		serverLevel.playSound(null, BlockPos.containing(player.position()), SoundEvents.END_PORTAL_SPAWN, SoundSource.PLAYERS, 1.5f, 0.55f);
		serverLevel.playSound(null, BlockPos.containing(player.position()), ReawakenSounds.MAX_ACT.get(), SoundSource.PLAYERS, 1.0f, 0.5f);
		// Eleven waves (0 through 10) at delay = wave * 8 ticks, so the last one lands 80 ticks
		// after casting.
		for (int wave = 0; wave <= 10; wave++) {
			int delay = wave * 8;
			BleachReawakenMod.queueServerWork(delay, () -> {
				// Each queued wave re-checks the level and that the player is alive, so waves
				// scheduled before death or a dimension change do nothing.
				if (!(player.level() instanceof ServerLevel level) || !player.isAlive()) return;
				// Strike offsets lie within ±10 blocks on x and z at the player's height.
				Vec3 strike = player.position().add((player.getRandom().nextDouble() - 0.5) * 20.0, 0, (player.getRandom().nextDouble() - 0.5) * 20.0);
				level.sendParticles(ParticleTypes.END_ROD, center.x, center.y, center.z, 48, 5.5, 1.2, 5.5, 0.02);
				level.sendParticles(ParticleTypes.ENCHANT, strike.x, strike.y + 18.0, strike.z, 24, 0.7, 0.7, 0.7, 0.02);
				level.sendParticles(ParticleTypes.EXPLOSION, strike.x, strike.y, strike.z, 8, 0.8, 0.8, 0.8, 0.0);
				level.explode(player, strike.x, strike.y, strike.z, 4.2f, Level.ExplosionInteraction.TNT);
				// `inflate(5.5)` around a zero-size box makes an 11-block cube centred on the
				// strike. Every living entity in it except the caster takes 18 magic damage and is
				// pushed upward, so one entity caught by all 11 waves is hit 11 times.
				for (LivingEntity target : level.getEntitiesOfClass(LivingEntity.class, new AABB(strike, strike).inflate(5.5), entity -> entity != player && entity.isAlive())) {
					target.hurt(player.damageSources().indirectMagic(player, player), 18.0f);
					target.push(0, 0.85, 0);
				}
			});
		}
		finishUse(player, stack, 900, ReawakenSounds.MAX_ACT.get());
		return SkillResult.success("Venuzdonoa: Chaos Galaxy of the Abyss detonated.");
	}

	private static SkillResult anosGiantFireball(Player player, ItemStack stack) {
		// The fireball, its launch sound and the blast all happen only server-side; the cooldown
		// is applied on both sides.
		if (player.level() instanceof ServerLevel serverLevel) {
			Vec3 look = player.getLookAngle().normalize();
			// The last argument is the fireball's explosion power, so it explodes harder than the
			// immediate power-5 blast below.
			LargeFireball fireball = new LargeFireball(serverLevel, player, look.x, look.y, look.z, 8);
			// Repositions the fireball to just under eye height so it leaves from the player's
			// face rather than the default spawn point.
			fireball.setPos(player.getX(), player.getEyeY() - 0.15, player.getZ());
			serverLevel.addFreshEntity(fireball);
			serverLevel.playSound(null, BlockPos.containing(player.position()), SoundEvents.GHAST_SHOOT, SoundSource.PLAYERS, 1.4f, 0.65f);
			serverLevel.sendParticles(ParticleTypes.FLAME, player.getX(), player.getY() + 1.0, player.getZ(), 42, 0.4, 0.4, 0.4, 0.03);
			// A separate explosion goes off immediately 3 blocks along the look vector from chest
			// height; for a level look (0,0,1) that is (x, y+1, z+3).
			serverLevel.explode(player, player.getX() + look.x * 3.0, player.getY() + 1.0 + look.y * 3.0, player.getZ() + look.z * 3.0, 5.0f, Level.ExplosionInteraction.TNT);
		}
		finishUse(player, stack, 280, SoundEvents.GHAST_SHOOT);
		return SkillResult.success("Venuzdonoa: Anos Giant Fireball fired.");
	}

	private static SkillResult venuzdonoaIngal(Player player, ItemStack stack) {
		// Healing and effect changes run on both sides, unlike the particles.
		player.setHealth(player.getMaxHealth());
		player.clearFire();
		// Clearing effects must come before the three new effects are added, or the buffs would be
		// stripped too; this also removes any harmful effects.
		player.removeAllEffects();
		// Amplifier 2 means Regeneration III; all three buffs last 220 ticks.
		player.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 220, 2));
		player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 220, 1));
		player.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 220, 2));
		if (player.level() instanceof ServerLevel serverLevel) {
			Vec3 center = player.position().add(0, 1.0, 0);
			serverLevel.playSound(null, BlockPos.containing(center), SoundEvents.TOTEM_USE, SoundSource.PLAYERS, 1.3f, 0.8f);
			serverLevel.sendParticles(ParticleTypes.TOTEM_OF_UNDYING, center.x, center.y, center.z, 48, 0.45, 0.9, 0.45, 0.03);
			serverLevel.sendParticles(ParticleTypes.END_ROD, center.x, center.y, center.z, 24, 0.2, 0.6, 0.2, 0.01);
		}
		finishUse(player, stack, 420, SoundEvents.TOTEM_USE);
		return SkillResult.success("Venuzdonoa: Ingal restored your state.");
	}

	/**
	 * grantVergilArmor runs on every use before the mode is read, so even the transform mode
	 * grants it. Six modes cycle here, and mode 0 returns to Yamato.
	 */
	private static SkillResult useDevilSwordVergil(Player player, ItemStack stack) {
		grantVergilArmor(player);
		int mode = stack.getOrCreateTag().getInt("DevilSwordVergilMode") % 6;
		return switch (mode) {
			case 1 -> vergilJudgementCut(player, stack, 1.35f, 16.0f, 320);
			case 2 -> vergilJudgementCutEnd(player, stack, 1.45f, 28.0f, 760);
			case 3 -> vergilBladeBurst(player, stack);
			case 4 -> vergilOrbitSlash(player, stack);
			case 5 -> vergilMirrorStep(player, stack);
			default -> transformHeldWeapon(player, stack, ReawakenItems.YAMATO.get(), ReawakenSounds.YAMATO_SWING1.get(), "Devil Sword Vergil returned to Yamato.");
		};
	}

	/**
	 * Actual damage is 12 * multiplier (12 * 1.35 = 16.2 for mode 1), and the return value of
	 * applySlashDamageAround only picks which message is sent.
	 */
	private static SkillResult vergilJudgementCut(Player player, ItemStack stack, float multiplier, float damage, int cooldown) {
		LivingEntity target = findTarget(player, 14.0, 3.5);
		// With a target found within 14 blocks the cut centres on its chest. Otherwise it centres
		// 3 blocks along the look vector, raised by 1, so the skill always fires.
		Vec3 center = target != null ? target.position().add(0, 1.0, 0) : player.position().add(player.getLookAngle().normalize().scale(3.0)).add(0, 1.0, 0);
		int hit = applySlashDamageAround(player, center, 5.2, 12.0f * multiplier, 60, 0);
		if (player.level() instanceof ServerLevel serverLevel) {
			spawnStrikeRing(serverLevel, center, 6.2, 72, true);
			serverLevel.playSound(null, BlockPos.containing(center), ReawakenSounds.YAMATO_SWING1.get(), SoundSource.PLAYERS, 1.2f, 1.15f);
		}
		finishUse(player, stack, cooldown, ReawakenSounds.YAMATO_SWING1.get());
		return SkillResult.success(hit > 0 ? "Devil Sword Vergil: Judgement Cut carved the target." : "Devil Sword Vergil: Judgement Cut opened the space.");
	}

	private static SkillResult vergilJudgementCutEnd(Player player, ItemStack stack, float multiplier, float damage, int cooldown) {
		// Always centred 4 blocks ahead of the player regardless of targets. Damage is 20 * 1.45 =
		// 29.0 within 8.5 blocks, and the visual ring is drawn wider at 9.5.
		Vec3 center = player.position().add(player.getLookAngle().normalize().scale(4.0)).add(0, 1.1, 0);
		int hit = applySlashDamageAround(player, center, 8.5, 20.0f * multiplier, 80, 1);
		if (player.level() instanceof ServerLevel serverLevel) {
			spawnStrikeRing(serverLevel, center, 9.5, 96, true);
			serverLevel.playSound(null, BlockPos.containing(center), SoundEvents.END_PORTAL_SPAWN, SoundSource.PLAYERS, 1.4f, 0.9f);
			serverLevel.sendParticles(ParticleTypes.SONIC_BOOM, center.x, center.y, center.z, 8, 1.8, 0.8, 1.8, 0.0);
		}
		finishUse(player, stack, cooldown, ReawakenSounds.YAMATO_SWING1.get());
		return SkillResult.success(hit > 0 ? "Devil Sword Vergil: Judgement Cut End erupted." : "Devil Sword Vergil: Judgement Cut End released.");
	}

	private static SkillResult vergilBladeBurst(Player player, ItemStack stack) {
		// Client-side use skips all beams and damage and only applies the 220-tick cooldown.
		if (!(player.level() instanceof ServerLevel serverLevel)) {
			finishUse(player, stack, 220, ReawakenSounds.YAMATO_SWING1.get());
			return SkillResult.success("Mirage Edge: Blade Burst released.");
		}
		Vec3 look = player.getLookAngle().normalize();
		Vec3 start = player.getEyePosition().add(look.scale(1.0));
		for (int line = 0; line < 8; line++) {
			Vec3 offset = new Vec3((line - 3.5) * 0.22, 0.04 * (line % 2 == 0 ? 1.0 : -1.0), 0);
			Vec3 end = start.add(look.scale(18.0)).add(-look.z * line * 0.35, 0, look.x * line * 0.35).add(offset.x, offset.y, offset.z);
			serverLevel.sendParticles(ParticleTypes.ENCHANT, start.x, start.y, start.z, 8, 0.05, 0.05, 0.05, 0.01);
			beamParticles(player, end, 0.5f, 0.75f, 1.0f);
			// Each line queries an axis-aligned box spanning start to end inflated by 1.4, so a
			// diagonal beam covers a wide rectangle. An entity inside several boxes is hurt once
			// per line, up to eight calls of 8 damage each.
			for (LivingEntity target : player.level().getEntitiesOfClass(LivingEntity.class, new AABB(start, end).inflate(1.4), entity -> entity != player && entity.isAlive())) {
				target.hurt(player.damageSources().indirectMagic(player, player), 8.0f);
				target.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 60, 1));
			}
		}
		finishUse(player, stack, 220, ReawakenSounds.YAMATO_SWING1.get());
		return SkillResult.success("Mirage Edge: Blade Burst.");
	}

	private static SkillResult vergilOrbitSlash(Player player, ItemStack stack) {
		if (!(player.level() instanceof ServerLevel serverLevel)) {
			finishUse(player, stack, 260, ReawakenSounds.YAMATO_SWING1.get());
			return SkillResult.success("Mirage Edge: Orbit Slash spun around you.");
		}
		Vec3 center = player.position().add(0, 1.0, 0);
		// Three visual rings of radius 2.2, 3.2 and 4.2 with 32, 44 and 56 points. The damage box
		// below reaches 6 blocks horizontally and 2 vertically beyond the player's bounding box.
		for (int ring = 0; ring < 3; ring++) {
			double radius = 2.2 + ring * 1.0;
			spawnStrikeRing(serverLevel, center, radius, 32 + ring * 12, true);
		}
		for (LivingEntity target : player.level().getEntitiesOfClass(LivingEntity.class, player.getBoundingBox().inflate(6.0, 2.0, 6.0), entity -> entity != player && entity.isAlive())) {
			target.hurt(player.damageSources().indirectMagic(player, player), 11.0f);
			// The push uses the raw x/z offset from the player without normalising, so a target 5
			// blocks away is pushed five times harder than one 1 block away.
			target.push(target.getX() - player.getX(), 0.2, target.getZ() - player.getZ());
		}
		finishUse(player, stack, 260, ReawakenSounds.YAMATO_SWING1.get());
		return SkillResult.success("Mirage Edge: Orbit Slash.");
	}

	private static SkillResult vergilMirrorStep(Player player, ItemStack stack) {
		Vec3 look = player.getLookAngle().normalize();
		// The destination follows the full look vector including pitch, so looking up or down
		// shifts the player vertically by up to 12 blocks.
		Vec3 destination = player.position().add(look.scale(12.0));
		// The bounding box is moved to the destination and checked for collisions. If blocked, no
		// teleport happens, but the particles, sound and 200-tick cooldown still apply at the
		// unreached destination.
		if (player.level().noCollision(player, player.getBoundingBox().move(destination.subtract(player.position())))) {
			player.teleportTo(destination.x, destination.y, destination.z);
		}
		if (player.level() instanceof ServerLevel serverLevel) {
			serverLevel.sendParticles(ParticleTypes.REVERSE_PORTAL, destination.x, destination.y + 1.0, destination.z, 36, 0.35, 0.75, 0.35, 0.05);
			serverLevel.playSound(null, BlockPos.containing(destination), ReawakenSounds.YAMATO_SWING1.get(), SoundSource.PLAYERS, 1.0f, 1.5f);
		}
		finishUse(player, stack, 200, ReawakenSounds.YAMATO_SWING1.get());
		return SkillResult.success("Devil Sword Vergil: Mirror Step.");
	}

	/**
	 * Five modes. Mode 0 swaps to Devil Sword Dante, and the other modes pass Rebellion's weaker
	 * range, multipliers and longer cooldowns to the shared Rebellion skills.
	 */
	private static SkillResult useRebellion(Player player, ItemStack stack) {
		int mode = stack.getOrCreateTag().getInt("RebellionMode") % 5;
		return switch (mode) {
			case 1 -> rebellionOrangeSlash(player, stack, 12.0, 1.15f, 260);
			case 2 -> rebellionOrangeJudgement(player, stack, 1.12f, 280);
			case 3 -> rebellionOrangeJudgementEnd(player, stack, 1.2f, 520);
			case 4 -> rebellionBurst(player, stack);
			default -> transformHeldWeapon(player, stack, ReawakenItems.DEVIL_SWORD_DANTE.get(), ReawakenSounds.REBELLION_SWING1.get(), "Rebellion transformed into Devil Sword Dante.");
		};
	}

	/**
	 * Mirrors useRebellion with stronger numbers: slash damage 10 * 1.35 = 13.5 at 14 blocks
	 * instead of 11.5 at 12, and mode 0 swaps back to Rebellion.
	 */
	private static SkillResult useDevilSwordDante(Player player, ItemStack stack) {
		int mode = stack.getOrCreateTag().getInt("DevilSwordDanteMode") % 5;
		return switch (mode) {
			case 1 -> rebellionOrangeSlash(player, stack, 14.0, 1.35f, 240);
			case 2 -> rebellionOrangeJudgement(player, stack, 1.3f, 250);
			case 3 -> rebellionOrangeJudgementEnd(player, stack, 1.4f, 460);
			case 4 -> danteBurst(player, stack);
			default -> transformHeldWeapon(player, stack, ReawakenItems.REBELLION.get(), ReawakenSounds.DEVIL_SWORD_DANTE_SWING1.get(), "Devil Sword Dante transformed back into Rebellion.");
		};
	}

	private static SkillResult rebellionOrangeSlash(Player player, ItemStack stack, double range, float multiplier, int cooldown) {
		// The 3.0 is passed as findTarget's second argument, where Judgement Cut passes 3.5.
		LivingEntity target = findTarget(player, range, 3.0);
		float damage = 10.0f * multiplier;
		// Without a target the slash still shows particles and costs the full cooldown, so a
		// missed slash is not free.
		if (target == null) {
			slashFieldParticles(player, 4.0, 40, 1.0f, 0.45f, 0.1f);
			finishUse(player, stack, cooldown, ReawakenSounds.REBELLION_SWING1.get());
			return SkillResult.success("Rebellion slash released.");
		}
		// Uses playerAttack damage, unlike the other skills here, which mostly use indirectMagic
		// or the helper.
		target.hurt(player.damageSources().playerAttack(player), damage);
		target.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 80, 0));
		beamParticles(player, target.position(), 1.0f, 0.45f, 0.1f);
		finishUse(player, stack, cooldown, ReawakenSounds.REBELLION_SWING1.get());
		return SkillResult.success("Rebellion cleaved the target.");
	}

	private static SkillResult rebellionOrangeJudgement(Player player, ItemStack stack, float multiplier, int cooldown) {
		Vec3 center = player.position().add(player.getLookAngle().normalize().scale(3.5)).add(0, 1.0, 0);
		// Centred 3.5 blocks along the look vector. Damage is 12 * 1.12 = 13.44 for Rebellion and
		// 15.6 for Dante, and the hit count is ignored because the message is fixed.
		applySlashDamageAround(player, center, 5.5, 12.0f * multiplier, 70, 0);
		if (player.level() instanceof ServerLevel serverLevel) {
			spawnStrikeRing(serverLevel, center, 6.0, 64, false);
			serverLevel.sendParticles(new DustParticleOptions(new Vector3f(1.0f, 0.4f, 0.08f), 1.2f), center.x, center.y, center.z, 96, 0.8, 0.6, 0.8, 0.01);
		}
		finishUse(player, stack, cooldown, ReawakenSounds.REBELLION_SWING1.get());
		return SkillResult.success("Rebellion judgement wave.");
	}

	private static SkillResult rebellionOrangeJudgementEnd(Player player, ItemStack stack, float multiplier, int cooldown) {
		// Centred on the player rather than ahead. Damage is 19 * multiplier within 9 blocks,
		// giving 22.8 for Rebellion and 26.6 for Dante.
		Vec3 center = player.position().add(0, 1.1, 0);
		applySlashDamageAround(player, center, 9.0, 19.0f * multiplier, 90, 1);
		if (player.level() instanceof ServerLevel serverLevel) {
			spawnStrikeRing(serverLevel, center, 10.5, 96, false);
			serverLevel.sendParticles(ParticleTypes.EXPLOSION, center.x, center.y, center.z, 14, 1.2, 0.8, 1.2, 0.0);
		}
		finishUse(player, stack, cooldown, ReawakenSounds.REBELLION_SWING1.get());
		return SkillResult.success("Rebellion judgement end.");
	}

	private static SkillResult rebellionBurst(Player player, ItemStack stack) {
		if (player.level() instanceof ServerLevel serverLevel) {
			serverLevel.playSound(null, BlockPos.containing(player.position()), ReawakenSounds.REBELLION_SWING1.get(), SoundSource.PLAYERS, 1.2f, 0.9f);
			serverLevel.sendParticles(ParticleTypes.FLAME, player.getX(), player.getY() + 1.0, player.getZ(), 40, 0.5, 0.5, 0.5, 0.02);
		}
		// Fixed 16 damage within 4.5 blocks of the player's chest, applied on both sides outside
		// the ServerLevel check.
		applySlashDamageAround(player, player.position().add(0, 1.0, 0), 4.5, 16.0f, 40, 0);
		finishUse(player, stack, 260, ReawakenSounds.REBELLION_SWING1.get());
		return SkillResult.success("Rebellion burst released.");
	}

	private static SkillResult danteBurst(Player player, ItemStack stack) {
		if (player.level() instanceof ServerLevel serverLevel) {
			serverLevel.playSound(null, BlockPos.containing(player.position()), ReawakenSounds.DEVIL_SWORD_DANTE_SWING1.get(), SoundSource.PLAYERS, 1.2f, 0.9f);
			serverLevel.sendParticles(ParticleTypes.FLAME, player.getX(), player.getY() + 1.0, player.getZ(), 48, 0.55, 0.55, 0.55, 0.02);
			serverLevel.sendParticles(ParticleTypes.LAVA, player.getX(), player.getY() + 1.0, player.getZ(), 16, 0.4, 0.4, 0.4, 0.02);
		}
		// Dante's burst is the stronger variant: 20 damage within 5.5 blocks, with the final
		// helper argument 1 instead of 0.
		applySlashDamageAround(player, player.position().add(0, 1.0, 0), 5.5, 20.0f, 60, 1);
		finishUse(player, stack, 240, ReawakenSounds.DEVIL_SWORD_DANTE_SWING1.get());
		return SkillResult.success("Devil Sword Dante burst released.");
	}

	private static SkillResult useExcalibur(Player player, ItemStack stack) {
		// Three modes, with the ultimate on 0, on a missing tag, and on any negative stored value.
		int mode = stack.getOrCreateTag().getInt("ExcaliburMode") % 3;
		return switch (mode) {
			case 1 -> excaliburManaBurst(player, stack);
			case 2 -> excaliburSmiteEvil(player, stack);
			default -> excaliburUltimate(player, stack);
		};
	}

	/**
	 * Maps mode 1 and 2 to their names. Every other value, including 0 and anything not already
	 * reduced modulo 3, gets the ultimate's label.
	 */
	private static String excaliburModeName(int mode) {
		return switch (mode) {
			case 1 -> "Mana Burst";
			case 2 -> "Smite Evil";
			default -> "Ex... Calibur!!";
		};
	}

}
