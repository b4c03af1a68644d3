/*
 * Implements the active skills of restored weapon items as static handlers that take the player
 * and the used stack and return a ReawakenSkillService.SkillResult carrying a message. Most
 * handlers pick a single target or a line from the player's eye along the look direction, apply
 * damage and mob effects, and spawn particles. They then end with finishUse, which receives the
 * stack, a tick count and a sound. Handlers that need a ServerLevel return a failure result off
 * the server before touching anything. Form changes replace the held stack with another registered
 * item and carry over a copy of the NBT tag. retargetFearCreepers points owner-tagged creepers at
 * a chosen victim.
 */
package net.mcreator.bleachreawaken.item;

import javax.annotation.Nullable;

import net.mcreator.bleachreawaken.BleachReawakenMod;
import net.mcreator.bleachreawaken.progression.ReawakenSkillService;
import net.mcreator.bleachreawaken.registry.ReawakenItems;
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

/**
 * A sword item whose instances are told apart by their WeaponType, which decides the form-cycling
 * position used by cycleWeaponForm.
 */
public class RestoredWeaponItem extends SwordItem {
	/**
	 * Identifies which form this item instance is; cycleWeaponForm searches for it in the form
	 * array to find the current index.
	 */
	private final WeaponType weaponType;

	/**
	 * Hits one target within 28 blocks or, on a miss, only draws a beam to the ray impact point
	 * and passes a shorter tick count (220 instead of 260) to finishUse.
	 */
	private static ReawakenSkillService.SkillResult useOverkillSchrift(Player player, ItemStack stack) {
		LivingEntity target = findTarget(player, 28.0D, 3.2D);
		// Scales with experience level and is capped at 18. At level 50 the bonus is 9 and damage
		// is 21. From level 100 upward the bonus stays 18 and damage is 30. Negative levels give a
		// bonus of 0.
		float bonus = (float) Math.min(18.0D, Math.max(0.0D, player.experienceLevel * 0.18D));
		float damage = 12.0F + bonus;

		if (target != null) {
			target.hurt(player.damageSources().indirectMagic(player, player), damage);
			target.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 120, 2));
			target.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 120, 1));
			beamParticles(player, target.position(), 0.98F, 0.44F, 0.10F);
			finishUse(player, stack, 260, SoundEvents.BLAZE_SHOOT);
			return ReawakenSkillService.SkillResult.success("The Overkill struck with escalating force.");
		}

		Vec3 impact = rayImpact(player, 28.0D);
		beamParticles(player, impact, 0.98F, 0.44F, 0.10F);
		finishUse(player, stack, 220, SoundEvents.BLAZE_SHOOT);
		return ReawakenSkillService.SkillResult.success("The Overkill scorched the path ahead.");
	}

	private static ReawakenSkillService.SkillResult useQuestionSchrift(Player player, ItemStack stack) {
		// A missing tag reads as 0, so the attack branch runs. Mode 3 reduces to 1. A negative
		// stored value gives -1 and also falls through to the attack branch.
		int mode = stack.getOrCreateTag().getInt("QuestionMode") % 2;
		// Mode 1 is a self-buff only and never looks for a target.
		if (mode == 1) {
			player.addEffect(new MobEffectInstance(MobEffects.INVISIBILITY, 160, 0));
			player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 160, 2));
			finishUse(player, stack, 220, SoundEvents.ENDERMAN_TELEPORT);
			return ReawakenSkillService.SkillResult.success("The Question redirected your presence.");
		}

		LivingEntity target = findTarget(player, 24.0D, 3.0D);
		// A miss still succeeds and still passes a tick count to finishUse, so the skill is spent
		// either way.
		if (target == null) {
			finishUse(player, stack, 180, SoundEvents.ENDERMAN_AMBIENT);
			return ReawakenSkillService.SkillResult.success("The Question objected to reality.");
		}

		target.hurt(player.damageSources().indirectMagic(player, player), 9.0F);
		target.addEffect(new MobEffectInstance(MobEffects.CONFUSION, 120, 0));
		target.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 80, 0));
		target.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 120, 1));
		beamParticles(player, target.position(), 0.70F, 0.92F, 1.0F);
		finishUse(player, stack, 240, SoundEvents.ENDERMAN_AMBIENT);
		return ReawakenSkillService.SkillResult.success("The Question forced hesitation on the target.");
	}

	/**
	 * Short-range hit with a 25% roll for a stronger strike; a miss passes only 80 ticks to
	 * finishUse.
	 */
	private static ReawakenSkillService.SkillResult useJackpotKnuckle(Player player, ItemStack stack) {
		LivingEntity target = findTarget(player, 14.0D, 3.4D);
		if (target == null) {
			finishUse(player, stack, 80, SoundEvents.PLAYER_ATTACK_SWEEP);
			return ReawakenSkillService.SkillResult.success("Jackpot stance primed.");
		}

		float baseDamage = 9.0F;
		boolean jackpot = player.getRandom().nextFloat() < 0.25F;
		// On a jackpot the damage is the larger of 17 and 22% of the target's max health. A
		// 20-health target takes 17, and a 100-health target takes 22. Without a jackpot it stays
		// 9.
		float damage = jackpot ? Math.max(baseDamage + 8.0F, target.getMaxHealth() * 0.22F) : baseDamage;
		target.hurt(player.damageSources().playerAttack(player), damage);
		target.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, jackpot ? 120 : 60, jackpot ? 2 : 0));
		beamParticles(player, target.position(), 1.0F, 0.84F, 0.18F);
		finishUse(player, stack, jackpot ? 110 : 85, SoundEvents.PLAYER_ATTACK_STRONG);
		return ReawakenSkillService.SkillResult.success(jackpot ? "Jackpot! Critical fullbring strike landed." : "Jackpot Knuckle connected.");
	}

	/**
	 * Teleports first and searches for a target afterwards, so the 6.5-block search starts from
	 * the landing spot rather than the starting position.
	 */
	private static ReawakenSkillService.SkillResult useLupinClaw(Player player, ItemStack stack) {
		Vec3 look = player.getLookAngle().normalize();
		// The dash length is 9.5 blocks along the normalized look vector, but
		// findSafeDashDestination decides the final point.
		Vec3 destination = findSafeDashDestination(player, look, 9.5D);
		player.teleportTo(destination.x, destination.y, destination.z);

		LivingEntity target = findTarget(player, 6.5D, 2.8D);
		if (target != null) {
			target.hurt(player.damageSources().playerAttack(player), 12.0F);
			target.addEffect(new MobEffectInstance(MobEffects.WITHER, 80, 0));
			target.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 80, 1));
			beamParticles(player, target.position(), 0.78F, 0.78F, 0.82F);
		}

		// The sweep particles mark the landing point whether or not a target was hit.
		if (player.level() instanceof ServerLevel serverLevel) {
			serverLevel.sendParticles(ParticleTypes.SWEEP_ATTACK, destination.x, destination.y + 1.0D, destination.z, 7, 0.6D, 0.4D, 0.6D, 0.0D);
		}
		finishUse(player, stack, 150, SoundEvents.WOLF_GROWL);
		return ReawakenSkillService.SkillResult.success(target != null ? "Lupin Claw tore through the target." : "Lupin Claw dash executed.");
	}

	private static ReawakenSkillService.SkillResult useLupinRifle(Player player, ItemStack stack) {
		if (!(player.level() instanceof ServerLevel serverLevel)) {
			return ReawakenSkillService.SkillResult.fail("Lupin Rifle requires a server level.");
		}
		// The model swap only happens when the rifle is in the main hand. Using it from the off
		// hand fires without swapping.
		if (player.getMainHandItem().is(ReawakenItems.LUPIN_RIFLE.get())) {
			// Briefly swap to the firing model, then swap back a few ticks later.
			ItemStack firingState = new ItemStack(ReawakenItems.LUPIN_RIFLE_SHOOT.get());
			// Copying the tag keeps the stack's NBT, including the form-cycle direction, across
			// the swap.
			firingState.setTag(stack.getTag() == null ? null : stack.getTag().copy());
			player.setItemInHand(InteractionHand.MAIN_HAND, firingState);
			BleachReawakenMod.queueServerWork(6, () -> {
				ItemStack held = player.getMainHandItem();
				// Restores only if the firing item is still held after 6 ticks. If the player
				// switched slots or items, the lambda leaves the hand alone.
				if (held.is(ReawakenItems.LUPIN_RIFLE_SHOOT.get())) {
					ItemStack restored = new ItemStack(ReawakenItems.LUPIN_RIFLE.get());
					restored.setTag(held.getTag() == null ? null : held.getTag().copy());
					player.setItemInHand(InteractionHand.MAIN_HAND, restored);
				}
			});
		}

		Vec3 start = player.getEyePosition();
		Vec3 end = start.add(player.getLookAngle().normalize().scale(32.0D));
		int hits = 0;
		// Every living entity on the 32-block line within 1.05 of it is hit, so hits counts all
		// pierced targets.
		for (LivingEntity target : collectLineTargets(player, start, end, 1.05D)) {
			target.hurt(player.damageSources().indirectMagic(player, player), 14.0F);
			target.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 90, 1));
			// The push uses only the horizontal look components, plus a small fixed lift of 0.08.
			target.push(player.getLookAngle().x * 0.42D, 0.08D, player.getLookAngle().z * 0.42D);
			hits++;
		}
		beamParticlesFrom(serverLevel, start, end, 0.72F, 0.72F, 0.76F);
		serverLevel.sendParticles(ParticleTypes.SMOKE, end.x, end.y, end.z, 6, 0.2D, 0.15D, 0.2D, 0.01D);
		finishUse(player, stack, 140, SoundEvents.CROSSBOW_SHOOT);
		return ReawakenSkillService.SkillResult.success(hits > 0 ? "Lupin Rifle pierced " + hits + " target(s)." : "Lupin Rifle fired a focused shot.");
	}

	private static ReawakenSkillService.SkillResult useLupinRifleShoot(Player player, ItemStack stack) {
		if (!(player.level() instanceof ServerLevel serverLevel)) {
			return ReawakenSkillService.SkillResult.fail("Lupin Rifle Shoot requires a server level.");
		}

		Vec3 start = player.getEyePosition();
		Vec3 look = player.getLookAngle().normalize();
		int totalHits = 0;
		for (int burst = 0; burst < 3; burst++) {
			// Gives a horizontal vector perpendicular to the look, scaled so the three shots sit
			// at offsets -0.28, 0 and +0.28. When looking straight up or down the perpendicular
			// has zero length, normalize yields zero, and all three shots share one line.
			Vec3 side = new Vec3(-look.z, 0.0D, look.x).normalize().scale((burst - 1) * 0.28D);
			Vec3 shotStart = start.add(side);
			Vec3 shotEnd = shotStart.add(look.scale(30.0D));
			// A target crossing more than one shot line is hit once per line, so totalHits counts
			// hits rather than distinct targets.
			for (LivingEntity target : collectLineTargets(player, shotStart, shotEnd, 0.95D)) {
				target.hurt(player.damageSources().indirectMagic(player, player), 8.5F);
				target.addEffect(new MobEffectInstance(MobEffects.WITHER, 60, 0));
				totalHits++;
			}
			beamParticlesFrom(serverLevel, shotStart, shotEnd, 0.80F, 0.80F, 0.82F);
		}
		finishUse(player, stack, 165, SoundEvents.CROSSBOW_LOADING_END);
		return ReawakenSkillService.SkillResult.success(totalHits > 0 ? "Lupin Rifle Shoot barrage landed " + totalHits + " hit(s)." : "Lupin Rifle Shoot volley ripped through the air.");
	}

	/**
	 * Shared by the staff forms, which differ only in range, damage, tick count and message. The
	 * same message is returned on hit and on miss.
	 */
	private static ReawakenSkillService.SkillResult useWukongStaff(Player player, ItemStack stack, double range, float damage, int cooldown, String successMessage) {
		LivingEntity target = findTarget(player, range, 3.2D);
		if (target != null) {
			target.hurt(player.damageSources().indirectMagic(player, player), damage);
			target.addEffect(new MobEffectInstance(MobEffects.GLOWING, 120, 0));
			target.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 100, 1));
			beamParticles(player, target.position(), 0.20F, 0.95F, 1.0F);
			finishUse(player, stack, cooldown, SoundEvents.TRIDENT_THROW);
			return ReawakenSkillService.SkillResult.success(successMessage);
		}

		Vec3 impact = rayImpact(player, range);
		beamParticles(player, impact, 0.20F, 0.95F, 1.0F);
		// A miss passes 20 ticks less to finishUse, but never below 120. For example, 200 becomes
		// 180 and 130 becomes 120.
		finishUse(player, stack, Math.max(120, cooldown - 20), SoundEvents.TRIDENT_THROW);
		return ReawakenSkillService.SkillResult.success(successMessage);
	}

	/**
	 * Area slam centred 4.8 blocks ahead of the player, shared by the arm forms with their own
	 * radius, damage, tick count and name.
	 */
	private static ReawakenSkillService.SkillResult useBrazoRightArm(Player player, ItemStack stack, double radius, float damage, int cooldown, String name) {
		Vec3 center = forwardImpact(player, 4.8D);
		int hits = applySlashDamageAround(player, center, radius, damage, 90, 1);
		if (player.level() instanceof ServerLevel serverLevel) {
			serverLevel.sendParticles(ParticleTypes.CLOUD, center.x, center.y + 0.2D, center.z, 24, 0.75D, 0.25D, 0.75D, 0.01D);
		}
		finishUse(player, stack, cooldown, SoundEvents.IRON_GOLEM_ATTACK);
		return ReawakenSkillService.SkillResult.success(hits > 0 ? name + " crushed nearby foes." : name + " slammed the ground.");
	}

	/**
	 * Piercing line attack for the scaffold forms. Damage, push and the caller-supplied effect are
	 * applied to every target on the line, then blocks along the line are broken and layered
	 * particles are drawn at the end point.
	 */
	private static ReawakenSkillService.SkillResult crossScaffoldGetsuga(Player player, ItemStack stack, double range, float damage, int cooldown, String successMessage, TargetEffect effect) {
		if (!(player.level() instanceof ServerLevel serverLevel)) {
			return ReawakenSkillService.SkillResult.fail("Cross of Scaffold requires a server level.");
		}

		Vec3 start = player.getEyePosition();
		Vec3 end = start.add(player.getLookAngle().normalize().scale(range));
		// The sound plays before any target is processed, so it is heard even when nothing is hit.
		playGetsugaSound(player);
		int hits = 0;
		for (LivingEntity target : collectLineTargets(player, start, end, 1.15D)) {
			target.hurt(player.damageSources().indirectMagic(player, player), damage);
			target.push(player.getLookAngle().x * 0.58D, 0.16D, player.getLookAngle().z * 0.58D);
			// Runs after damage and push, so the caller's effect sees the target already hurt.
			effect.apply(target);
			hits++;
		}
		breakBlocksAlongLine(player, start, end, 2);
		beamParticlesFrom(serverLevel, start, end, 0.10F, 0.95F, 0.28F);
		bleachBeamParticles(player, end, "particle_beam_cyan", "particle_rei");
		for (int index = 0; index < 3; index++) {
			// Places three dust bursts side by side at x offsets -0.25, 0 and +0.25, each raised
			// 0.05 higher than the last.
			Vec3 arc = end.add((index - 1) * 0.25D, 0.1D + index * 0.05D, 0.0D);
			serverLevel.sendParticles(new DustParticleOptions(new Vector3f(0.08F, 0.95F, 0.24F), 1.35F), arc.x, arc.y, arc.z, 8, 0.22D, 0.16D, 0.22D, 0.01D);
		}
		serverLevel.sendParticles(ParticleTypes.FLASH, end.x, end.y, end.z, 3, 0.08D, 0.08D, 0.08D, 0.0D);
		finishUse(player, stack, cooldown, SoundEvents.PLAYER_ATTACK_SWEEP);
		return hits > 0
				? ReawakenSkillService.SkillResult.success(successMessage)
				: ReawakenSkillService.SkillResult.success("Cross of Scaffold green Getsuga cut through the field.");
	}

	@FunctionalInterface
	private interface TargetEffect {
		void apply(LivingEntity target);
	}

	/**
	 * Steps through forms in a ping-pong order. For three forms with no stored direction, the
	 * sequence is 1, 2, 3, 2, 1, 2 and so on. The new stack takes a copy of the old tag plus the
	 * updated direction, so the next use continues the same way.
	 */
	private InteractionResultHolder<ItemStack> cycleWeaponForm(Player player, InteractionHand hand, ItemStack stack, WeaponType[] forms, String label) {
		int current = 0;
		// If this instance's type is not in the array, current stays 0 and cycling starts from the
		// first form.
		for (int i = 0; i < forms.length; i++) {
			if (forms[i] == this.weaponType) {
				current = i;
				break;
			}
		}

		// Keep the stored cycling direction, reversing it at the first and last form.
		int direction = stack.getOrCreateTag().getInt("ReawakenFormCycleDir");
		if (direction == 0) {
			direction = 1;
		}
		// The end checks override the stored direction. With a single form the direction becomes
		// -1 and the clamp keeps next at 0, so the same form is reissued. An empty array would
		// fail at forms[0].
		if (current == forms.length - 1) {
			direction = -1;
		} else if (current == 0) {
			direction = 1;
		}
		int next = Math.max(0, Math.min(forms.length - 1, current + direction));
		Item nextItem = itemForWeaponType(forms[next]);
		// A type with no registered item leaves the player's stack untouched and reports failure.
		if (nextItem == null) {
			return InteractionResultHolder.fail(stack);
		}

		ItemStack transformed = new ItemStack(nextItem);
		transformed.setTag(stack.getTag() == null ? null : stack.getTag().copy());
		transformed.getOrCreateTag().putInt("ReawakenFormCycleDir", direction);
		player.setItemInHand(hand, transformed);
		// The action-bar message shows the form as a 1-based number.
		player.displayClientMessage(Component.literal(label + ": " + (next + 1)), true);
		return InteractionResultHolder.success(transformed);
	}

	@Nullable
	private Item itemForWeaponType(WeaponType type) {
		// Only twelve types map to items here; every other type yields null, which cycleWeaponForm
		// treats as a failure.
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
		// Mode 1 selects the delayed three-shot barrage. Any other value, including a missing tag
		// or a negative remainder, fires the 44-block, 26-damage line with 320 ticks passed to
		// finishUse.
		int mode = stack.getOrCreateTag().getInt("XAxisMode") % 2;
		if (mode == 1) {
			return xAxisSanctifiedBarrage(player, stack);
		}
		return xAxisPiercingLine(player, stack, 44.0D, 26.0F, 320);
	}

	/**
	 * Same line attack as the X-Axis default mode, but shorter at 34 blocks, weaker at 11 damage,
	 * and with only 100 ticks.
	 */
	private static ReawakenSkillService.SkillResult useXAxisGun(Player player, ItemStack stack) {
		return xAxisPiercingLine(player, stack, 34.0D, 11.0F, 100);
	}

	/**
	 * Schedules three shots 5 ticks apart (delays 0, 5 and 10). finishUse runs right away rather
	 * than after the last shot.
	 */
	private static ReawakenSkillService.SkillResult xAxisSanctifiedBarrage(Player player, ItemStack stack) {
		if (!(player.level() instanceof ServerLevel serverLevel)) {
			return ReawakenSkillService.SkillResult.fail("The X-Axis requires a server level.");
		}

		Vec3 start = player.getEyePosition();
		Vec3 look = player.getLookAngle().normalize();
		for (int burst = 0; burst < 3; burst++) {
			// Copied into an effectively final local so each queued lambda keeps its own shot
			// index.
			int shot = burst;
			BleachReawakenMod.queueServerWork(burst * 5, () -> {
				// Each queued shot re-checks that the player is alive and on a server level,
				// because the player may die or change state during the delay.
				if (!player.isAlive() || !(player.level() instanceof ServerLevel activeLevel)) {
					return;
				}
				Vec3 side = new Vec3(-look.z, 0.0D, look.x).normalize();
				// Uses the eye position and look direction captured at use time, so later shots
				// fire from where the player stood then. The lateral offsets are -0.40, 0 and
				// +0.40.
				Vec3 offsetStart = start.add(side.scale((shot - 1) * 0.40D));
				Vec3 end = offsetStart.add(look.scale(34.0D));
				for (LivingEntity target : collectLineTargets(player, offsetStart, end, 1.3D)) {
					target.hurt(player.damageSources().indirectMagic(player, player), 9.0F);
					target.addEffect(new MobEffectInstance(MobEffects.GLOWING, 60, 0));
				}
				beamParticlesFrom(activeLevel, offsetStart, end, 0.88F, 0.96F, 1.0F);
				activeLevel.sendParticles(ParticleTypes.END_ROD, end.x, end.y, end.z, 5, 0.2D, 0.2D, 0.2D, 0.02D);
			});
		}
		finishUse(player, stack, 220, SoundEvents.BEACON_POWER_SELECT);
		return ReawakenSkillService.SkillResult.success("The X-Axis fired a sanctified barrage.");
	}

	/**
	 * Single straight line attack whose result message reports how many targets were pierced.
	 */
	private static ReawakenSkillService.SkillResult xAxisPiercingLine(Player player, ItemStack stack, double range, float damage, int cooldown) {
		if (!(player.level() instanceof ServerLevel serverLevel)) {
			return ReawakenSkillService.SkillResult.fail("The X-Axis requires a server level.");
		}

		Vec3 start = player.getEyePosition();
		Vec3 end = start.add(player.getLookAngle().normalize().scale(range));
		int hits = 0;
		for (LivingEntity target : collectLineTargets(player, start, end, 1.15D)) {
			target.hurt(player.damageSources().indirectMagic(player, player), damage);
			target.addEffect(new MobEffectInstance(MobEffects.GLOWING, 80, 0));
			hits++;
		}
		beamParticlesFrom(serverLevel, start, end, 0.88F, 0.96F, 1.0F);
		serverLevel.sendParticles(ParticleTypes.FLASH, end.x, end.y, end.z, 2, 0.05D, 0.05D, 0.05D, 0.0D);
		finishUse(player, stack, cooldown, SoundEvents.BEACON_ACTIVATE);
		return hits > 0
				? ReawakenSkillService.SkillResult.success("The X-Axis pierced " + hits + " target(s).")
				: ReawakenSkillService.SkillResult.success("The X-Axis pierced the battlefield.");
	}

	private static void playLegacyFearLine(Player player) {
		// tryParse returns null for an unparsable id, and that case is skipped along with
		// client-side calls.
		ResourceLocation legacyFear = ResourceLocation.tryParse("quincy_awakened:f");
		if (legacyFear != null && !player.level().isClientSide) {
			SoundEvent legacySound = ForgeRegistries.SOUND_EVENTS.getValue(legacyFear);
			if (legacySound != null) {
				// Passing null as the player means no one is excluded from hearing the sound,
				// including the user.
				player.level().playSound(null, BlockPos.containing(player.position()), legacySound, SoundSource.PLAYERS, 1.15F, 1.0F);
			}
		}
	}

	private static void summonLightning(ServerLevel serverLevel, Player player, Vec3 position) {
		LightningBolt lightning = EntityType.LIGHTNING_BOLT.create(serverLevel);
		// Creation can return null, in which case no bolt is spawned.
		if (lightning == null) {
			return;
		}
		lightning.moveTo(position.x, position.y, position.z);
		// Only a ServerPlayer can be recorded as the bolt's cause; other players spawn it without
		// one.
		if (player instanceof ServerPlayer serverPlayer) {
			lightning.setCause(serverPlayer);
		}
		serverLevel.addFreshEntity(lightning);
	}

	/**
	 * Turns the owner's tagged creepers against a victim. It does nothing off the server, with a
	 * null victim, or when the victim is the owner.
	 */
	public static void retargetFearCreepers(Player owner, LivingEntity victim) {
		if (!(owner.level() instanceof ServerLevel serverLevel) || victim == null || victim == owner) {
			return;
		}

		// The search box reaches 40 blocks horizontally and 14 vertically around the owner's
		// bounding box.
		AABB area = owner.getBoundingBox().inflate(40.0D, 14.0D, 40.0D);
		// Only living creepers whose persistent data holds a BaReZombieOwner UUID equal to the
		// owner's UUID are retargeted; untagged creepers are ignored.
		for (Creeper creeper : serverLevel.getEntitiesOfClass(Creeper.class, area, entity -> entity.isAlive() && entity.getPersistentData().hasUUID("BaReZombieOwner")
				&& owner.getUUID().equals(entity.getPersistentData().getUUID("BaReZombieOwner")))) {
			creeper.setTarget(victim);
		}
	}
}
