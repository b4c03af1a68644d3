/*
 * Handheld item that gives a player one of four power sets, each with four moves picked by an
 * index stored on the stack. On the server, use() first checks the player's type through
 * BleachAwakenPlayerAccess. Sneaking then cycles the selected move; otherwise the move runs
 * through execute(), followed by a cooldown that depends on the move and one point of durability
 * damage. execute() finds one line-of-sight target up front with target(), then branches on the
 * Power and the move index. A branch either applies effects, spawns projectiles and area hits
 * locally, or calls V10PowerStateHandler, and every move ends with coloured particles around the
 * player. The index lives in the stack's NBT under V10Selected, so each stack keeps its own
 * selection.
 */
package net.mcreator.bleachreawaken.item;

import java.util.Comparator;
import java.util.List;

import net.mcreator.bleachreawaken.V10PowerStateHandler;
import net.mcreator.bleachreawaken.integration.BleachAwakenPlayerAccess;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

public final class V10PowerReleaseItem extends Item {
	private static final String SELECTED = "V10Selected";
	/**
	 * Fixed at construction, so one item instance serves one power set, which decides the use
	 * check, the move names and the branch taken in execute().
	 */
	private final Power power;

	public V10PowerReleaseItem(Power power, Properties properties) {
		super(properties);
		this.power = power;
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level level, Player raw, InteractionHand hand) {
		ItemStack stack = raw.getItemInHand(hand);
		// Only the server runs the move; the client returns success with the client flag set, so
		// the hand swings without the effects running twice.
		if (!(raw instanceof ServerPlayer player))
			return InteractionResultHolder.sidedSuccess(stack, true);
		// A failed check shows the restriction text in the action bar and costs nothing: no
		// cooldown and no durability loss.
		if (!canUse(player)) {
			player.displayClientMessage(Component.literal(restrictionMessage()), true);
			return InteractionResultHolder.fail(stack);
		}

		// floorMod keeps the stored index inside 0..3 even if the tag holds something odd, e.g. 5
		// gives 1 and -1 gives 3; a missing tag reads as 0.
		int selected = Math.floorMod(stack.getOrCreateTag().getInt(SELECTED), power.moves.length);
		// Sneaking only cycles and stores the move, e.g. 3 wraps to 0. It is checked before the
		// cooldown, so the selection can change while the item is cooling down.
		if (player.isShiftKeyDown()) {
			selected = (selected + 1) % power.moves.length;
			stack.getOrCreateTag().putInt(SELECTED, selected);
			player.displayClientMessage(Component.literal(power.moves[selected]), true);
			return InteractionResultHolder.success(stack);
		}

		if (player.getCooldowns().isOnCooldown(this))
			return InteractionResultHolder.fail(stack);
		// Cooldown and durability are applied whatever execute() did, including ALMIGHTY moves 1
		// and 2 when no target was found.
		execute(player, selected);
		// Cooldown in ticks by move index: 3 gives 400 (20 s), 2 gives 180 (9 s), and 0 or 1 give
		// 80 (4 s).
		player.getCooldowns().addCooldown(this, selected == 3 ? 400 : selected == 2 ? 180 : 80);
		stack.hurtAndBreak(1, player, p -> p.broadcastBreakEvent(hand));
		player.displayClientMessage(Component.literal(power.moves[selected]), true);
		return InteractionResultHolder.success(stack);
	}

	private boolean canUse(Player player) {
		return switch (power) {
			case MAKIMA -> BleachAwakenPlayerAccess.isHuman(player);
			case SUNSHINE, RHITTA -> BleachAwakenPlayerAccess.isShinigami(player);
			case ALMIGHTY -> BleachAwakenPlayerAccess.isQuincy(player);
		};
	}

	private String restrictionMessage() {
		return switch (power) {
			case MAKIMA -> "Makima's Contract can only be used by Humans.";
			case SUNSHINE, RHITTA -> "Sunshine and Divine Axe Rhitta can only be used by Soul Reapers.";
			case ALMIGHTY -> "The Almighty can only be used by Quincy.";
		};
	}

	private void execute(ServerPlayer p, int move) {
		ServerLevel level = p.serverLevel();
		// Looked up once for every power and move, even the ones that ignore it; null when nothing
		// alive lies within 38 blocks along the view ray.
		LivingEntity target = target(p, 38);
		switch (power) {
			case MAKIMA -> {
				// Move 0 passes the view target, which may be null, to V10PowerStateHandler; bang
				// is handled locally.
				if (move == 0) V10PowerStateHandler.toggleControl(p, target);
				else if (move == 1) bang(p);
				else if (move == 2) V10PowerStateHandler.crush(p);
				else V10PowerStateHandler.activateContract(p);
			}
			case SUNSHINE, RHITTA -> {
				// The slash sits on a different index per power: RHITTA move 0 and SUNSHINE move
				// 1. The other of those two indices, and move 3, fall through to the fireball
				// branch.
				boolean slash = (power == Power.RHITTA && move == 0) || (power == Power.SUNSHINE && move == 1);
				if (move == 2) {
					// Move 2 gives 1200-tick buffs whose amplifiers rise when noon() holds:
					// Strength 6 instead of 4, and Resistance 4 instead of 2.
					p.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 1200, noon(p) ? 6 : 4));
					p.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 1200, noon(p) ? 4 : 2));
					p.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 1200, 0));
				} else if (slash) {
					sunshineSlash(p, power == Power.RHITTA ? 20 : 16);
				} else {
					// Move 3 fires a fireball with explosion power 14 instead of 7 and gives it an
					// explicit speed of 0.65 along the look direction.
					int explosionPower = move == 3 ? 14 : 7;
					LargeFireball ball = new LargeFireball(level, p, p.getLookAngle().x, p.getLookAngle().y, p.getLookAngle().z, explosionPower);
					if (move == 3) ball.setDeltaMovement(p.getLookAngle().scale(0.65));
					ball.setPos(p.getX(), p.getEyeY(), p.getZ());
					level.addFreshEntity(ball);
				}
				// Every SUNSHINE or RHITTA move ends with a 260-tick Strength and Fire Resistance
				// buff on top of any move-specific effects.
				p.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 260, noon(p) ? 4 : 2));
				p.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 260, 0));
			}
			case ALMIGHTY -> {
				if (move == 0) {
					V10PowerStateHandler.alterFuture(p, 200);
					// Move 0 makes every other living entity within 40 blocks of the player's box
					// glow for 200 ticks.
					for (LivingEntity e : level.getEntitiesOfClass(LivingEntity.class, p.getBoundingBox().inflate(40), e -> e != p))
						e.addEffect(new MobEffectInstance(MobEffects.GLOWING, 200));
				} else if (move == 1 && target != null) {
					// Drops the target 4 blocks straight down, then gives it heavy Slowness
					// (amplifier 9) and Weakness for 160 ticks; with no target this branch is
					// skipped.
					target.teleportTo(target.getX(), target.getY() - 4, target.getZ());
					target.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 160, 9));
					target.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 160, 4));
				} else if (move == 2 && target != null) {
					// Iterates over a copy because removeEffect changes the target's active
					// effects during the loop. Each effect moves to the player with its amplifier
					// kept and its duration capped at 600 ticks, e.g. 2400 arrives as 600.
					for (MobEffectInstance effect : List.copyOf(target.getActiveEffects())) {
						target.removeEffect(effect.getEffect());
						p.addEffect(new MobEffectInstance(effect.getEffect(), Math.min(600, effect.getDuration()), effect.getAmplifier()));
					}
					target.hurt(p.damageSources().magic(), 28);
				} else if (move == 3) {
					// Hits every living entity within 30 blocks for 45 magic damage and Weakness 5
					// for 400 ticks, then heals the player to full.
					for (LivingEntity entity : level.getEntitiesOfClass(LivingEntity.class, p.getBoundingBox().inflate(30), e -> e != p && e.isAlive())) {
						entity.hurt(p.damageSources().magic(), 45);
						entity.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 400, 5));
					}
					p.heal(p.getMaxHealth());
				}
			}
		}
		// Particle colour per power: blue for ALMIGHTY, orange for SUNSHINE and RHITTA, red for
		// MAKIMA.
		Vector3f color = power == Power.ALMIGHTY ? new Vector3f(0.25f, 0.70f, 1.0f)
				: power == Power.SUNSHINE || power == Power.RHITTA ? new Vector3f(1.0f, 0.65f, 0.10f) : new Vector3f(1.0f, 0.10f, 0.15f);
		level.sendParticles(new DustParticleOptions(color, 1.4f), p.getX(), p.getY() + 1.0, p.getZ(), 55, .8, .8, .8, .05);
		level.sendParticles(ParticleTypes.SOUL_FIRE_FLAME, p.getX(), p.getY() + 1.0, p.getZ(), 20, .5, .5, .5, .03);
	}

	private static void bang(ServerPlayer p) {
		Vec3 eye = p.getEyePosition();
		Vec3 look = p.getLookAngle().normalize();
		// The blast point is fixed 30 blocks along the look direction, wherever the view actually
		// lands.
		Vec3 impact = eye.add(look.scale(30));
		p.serverLevel().sendParticles(ParticleTypes.EXPLOSION, impact.x, impact.y, impact.z, 8, 1.2, 1.2, 1.2, .05);
		// The box runs from the eye to the impact point and is widened by 3, so it includes
		// entities off the ray; the test below trims it to a cylinder.
		for (LivingEntity entity : p.level().getEntitiesOfClass(LivingEntity.class, new AABB(eye, impact).inflate(3), e -> e != p && e.isAlive())) {
			Vec3 relative = entity.getEyePosition().subtract(eye);
			double along = relative.dot(look);
			// Keeps entities whose eye is 0 to 32 blocks ahead and within 3 blocks of the ray,
			// e.g. 10 ahead and 2 off is hit, while 4 off is skipped.
			if (along < 0 || along > 32 || relative.subtract(look.scale(along)).length() > 3)
				continue;
			// Pushes each entity horizontally away from the impact point at speed 7, with a fixed
			// upward speed of 1.5.
			Vec3 force = entity.position().subtract(impact).normalize().scale(7);
			// An entity sitting at the impact point has no direction away from it, so it is pushed
			// along the look direction instead.
			if (force.lengthSqr() < 0.01)
				force = look.scale(7);
			entity.setDeltaMovement(force.x, 1.5, force.z);
			entity.hurt(p.damageSources().playerAttack(p), 28);
		}
	}

	private static void sunshineSlash(ServerPlayer p, float damage) {
		Vec3 eye = p.getEyePosition();
		Vec3 look = p.getLookAngle();
		// Draws 20 sweep particles, one block apart, along the view.
		for (int step = 1; step <= 20; step++) {
			Vec3 point = eye.add(look.scale(step));
			p.serverLevel().sendParticles(ParticleTypes.SWEEP_ATTACK, point.x, point.y, point.z, 1, .15, .15, .15, 0);
		}
		// An axis-aligned box from the eye to 20 blocks ahead, widened by 1.6, hits every living
		// entity inside it, so a diagonal look covers a wider volume than a straight one.
		for (LivingEntity entity : p.level().getEntitiesOfClass(LivingEntity.class, new AABB(eye, eye.add(look.scale(20))).inflate(1.6), e -> e != p && e.isAlive())) {
			entity.hurt(p.damageSources().playerAttack(p), damage);
			entity.setSecondsOnFire(3);
		}
	}

	// Nearest living entity along the player's line of sight within range
	private static LivingEntity target(ServerPlayer p, double range) {
		Vec3 eye = p.getEyePosition();
		Vec3 look = p.getLookAngle().normalize();
		Vec3 end = eye.add(look.scale(range));
		// A coarse box query comes first, then the exact ray test runs on what it returns.
		return p.level().getEntitiesOfClass(LivingEntity.class, new AABB(eye, end).inflate(1.5), e -> e != p && e.isAlive()).stream().filter(e -> {
			Vec3 relative = e.getEyePosition().subtract(eye);
			double along = relative.dot(look);
			// Keeps entities whose eye lies ahead within range and no farther from the ray than
			// their hitbox width, with a minimum of 0.8; e.g. a mob 0.6 wide must be within 0.8
			// blocks.
			return along >= 0 && along <= range && relative.subtract(look.scale(along)).length() <= Math.max(0.8, e.getBbWidth());
		}).min(Comparator.comparingDouble(e -> e.getEyePosition().subtract(eye).dot(look))).orElse(null);
	}

	private static void area(ServerPlayer p, double radius, float damage) {
		for (LivingEntity e : p.level().getEntitiesOfClass(LivingEntity.class, p.getBoundingBox().inflate(radius), e -> e != p && e.isAlive()))
			e.hurt(p.damageSources().playerAttack(p), damage);
	}

	// True around midday of the day cycle
	private static boolean noon(ServerPlayer p) {
		// Day time wraps every 24000 ticks, so 30000 gives 6000, which falls inside the 2000-tick
		// window from 5000 to 7000.
		long t = p.level().getDayTime() % 24000;
		return t >= 5000 && t <= 7000;
	}

	/**
	 * Each constant lists four move names; use() indexes them by the selected move and execute()
	 * handles indices 0 to 3, so every power needs exactly four entries.
	 */
	public enum Power {
		MAKIMA("Control Chains", "Bang", "Crush", "Contract Execution"),
		SUNSHINE("Cruel Sun", "Photon Slash", "Greatest Sun", "Final Prominence"),
		RHITTA("Cutting Light", "Cruel Sun", "Greatest Sun", "Final Prominence"),
		ALMIGHTY("Foresight", "Fate Alteration", "Sankt Altar", "Auswählen");

		private final String[] moves;

		Power(String... moves) {
			this.moves = moves;
		}
	}
}
