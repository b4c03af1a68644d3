/*
 * Implements a set of SwordItem weapons whose right-click releases depend on a SourceWeapon
 * constant: two multi-mode blades, one single-mode sword, six guns, and the nine-mode Los Lobos
 * pistols. The entry method m_7203_ cycles a per-stack mode stored under the type's modeTag when
 * m_6144_ holds (the tooltip calls this Shift). Otherwise it dispatches to a release chosen by
 * type and mode. Releases share static helpers for cone, radius and ray hit tests, particle lines
 * and knockback, and every helper filters targets through canDamage. Delayed effects go through
 * BleachReawakenMod.queueServerWork and re-read the player's level when they run, while Los Lobos
 * keeps per-mode ready times on the stack instead of the item-wide cooldown.
 */
package net.mcreator.bleachreawaken.item;

import java.util.List;

import net.mcreator.bleachreawaken.BleachReawakenMod;
import net.mcreator.bleachreawaken.registry.ReawakenSounds;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

/**
 * One class serves every SourceWeapon, and all per-type behaviour branches on the final type
 * field. Adding a constant means extending the exhaustive switch in m_7203_ and any type-specific
 * branches below.
 */
public class VoidSourceWeaponItem extends SwordItem {
	/**
	 * Dust colours take RGB components in 0..1, with the last argument as the particle scale.
	 * These five constants are shared by every effect below.
	 */
	private static final DustParticleOptions GOLD = new DustParticleOptions(new Vector3f(1.0F, 0.78F, 0.12F), 1.15F);
	private static final DustParticleOptions BLUE = new DustParticleOptions(new Vector3f(0.25F, 0.68F, 1.0F), 1.1F);
	private static final DustParticleOptions RED = new DustParticleOptions(new Vector3f(1.0F, 0.08F, 0.02F), 1.05F);
	private static final DustParticleOptions VOID = new DustParticleOptions(new Vector3f(0.15F, 0.02F, 0.32F), 1.1F);
	private static final DustParticleOptions SOUL = new DustParticleOptions(new Vector3f(0.0F, 0.55F, 1.0F), 1.0F);

	/**
	 * Fixed for each item instance; it selects stats, modes, sounds and which release runs.
	 */
	private final SourceWeapon type;

	/**
	 * Every type uses the NETHERITE tier for base stats; only durability and rarity come from the
	 * enum. LOS_LOBOS passes 0 durability and also reports itself as not damageable below.
	 */
	public VoidSourceWeaponItem(SourceWeapon type, int attackDamage, float attackSpeed) {
		super(Tiers.NETHERITE, attackDamage, attackSpeed,
				new Item.Properties().m_41487_(1).m_41503_(type.durability).m_41486_().m_41497_(type.rarity));
		this.type = type;
	}

	/**
	 * The order of the checks matters. The f_46443_ return comes first, then the item-wide
	 * cooldown check, which LOS_LOBOS skips because it tracks cooldowns per mode, then mode
	 * switching, then the release. Because the cooldown check runs before mode switching, a weapon
	 * other than Los Lobos cannot change mode while it is cooling down.
	 */
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		if (level.f_46443_)
			return InteractionResultHolder.m_19090_(stack);
		if (type != SourceWeapon.LOS_LOBOS && player.m_36335_().m_41519_(this))
			return InteractionResultHolder.m_19100_(stack);
		if (player.m_6144_() && type.modeCount > 1) {
			// Modes cycle modulo modeCount. For LOS_LOBOS with 9 modes, a stored 8 becomes (8 + 1)
			// % 9 = 0.
			int next = (stack.m_41784_().m_128451_(type.modeTag) + 1) % type.modeCount;
			stack.m_41784_().m_128405_(type.modeTag, next);
			player.m_5661_(Component.m_237113_(type.displayName + ": " + modeName(next)), true);
			return InteractionResultHolder.m_19090_(stack);
		}
		// Only a ServerLevel runs a release; any other level falls through to the final return.
		if (level instanceof ServerLevel serverLevel) {
			player.m_21011_(hand, true);
			// The switch names every SourceWeapon constant, so it is exhaustive. Each branch
			// reports whether the release actually fired.
			boolean used = switch (type) {
				case BLUE_FLAME_SCYTHE -> useBlueFlame(serverLevel, player, stack);
				case ECLIPSE_KATANA -> useEclipse(serverLevel, player, stack);
				case LOS_LOBOS -> useLosLobos(serverLevel, player, stack);
				case DEVIL_SWORD_SPARDA -> spardaWave(serverLevel, player);
				case EBONY, IVORY, BLUE_ROSE, COYOTE_A, KALINA_ANN_I, KALINA_ANN_II -> fireGun(serverLevel, player);
			};
			// Only a fired release starts the cooldown. Every release returns true except
			// useLosLobos, which returns false while its per-mode timer is still running.
			if (used) {
				if (type != SourceWeapon.LOS_LOBOS)
					player.m_36335_().m_41524_(this, cooldown(stack));
				return InteractionResultHolder.m_19096_(stack);
			}
			return InteractionResultHolder.m_19100_(stack);
		}
		return InteractionResultHolder.m_19098_(stack);
	}

	/**
	 * Passive effect for LOS_LOBOS only, while it is the selected item of a Player. Each call
	 * reapplies two 40-tick effects and clamps f_19789_ to at most 2.0, so the effects stay
	 * refreshed as long as calls keep coming.
	 */
	@Override
	public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
		super.m_6883_(stack, level, entity, slot, selected);
		if (type != SourceWeapon.LOS_LOBOS || !selected || !(entity instanceof Player player))
			return;
		if (!level.f_46443_) {
			player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 40, 1, true, false, true));
			player.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 40, 0, true, false, true));
			player.f_19789_ = Math.min(player.f_19789_, 2.0F);
			// f_19797_ % 8 throttles the muzzle sparkle to every eighth value, with two particles
			// at each muzzle.
			if (level instanceof ServerLevel serverLevel && player.f_19797_ % 8 == 0) {
				Vec3 rightMuzzle = losLobosMuzzle(player, false);
				Vec3 leftMuzzle = losLobosMuzzle(player, true);
				serverLevel.m_8767_(BLUE, rightMuzzle.f_82479_, rightMuzzle.f_82480_, rightMuzzle.f_82481_, 2, 0.06, 0.06, 0.06, 0.0);
				serverLevel.m_8767_(BLUE, leftMuzzle.f_82479_, leftMuzzle.f_82480_, leftMuzzle.f_82481_, 2, 0.06, 0.06, 0.06, 0.0);
			}
		}
	}

	@Override
	public boolean isDamageable(ItemStack stack) {
		// LOS_LOBOS never reports damageable, in line with its 0 durability; every other type
		// defers to the superclass.
		return type != SourceWeapon.LOS_LOBOS && super.isDamageable(stack);
	}

	@Override
	public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		if (attacker instanceof Player player && player.m_9236_() instanceof ServerLevel serverLevel) {
			if (type == SourceWeapon.BLUE_FLAME_SCYTHE) {
				target.m_20254_(8);
				serverLevel.m_8767_(ParticleTypes.f_123745_, target.m_20185_(), target.m_20186_() + 0.8, target.m_20189_(), 24, 0.45, 0.55, 0.45, 0.04);
			} else if (type == SourceWeapon.DEVIL_SWORD_SPARDA) {
				damageNearby(serverLevel, player, target.m_20182_(), 3.5, 6.0F, true);
				serverLevel.m_5594_(null, target.m_20183_(), ReawakenSounds.DEVIL_SWORD_SPARDA_SWING1.get(), SoundSource.PLAYERS, 1.0F, 0.95F);
			}
		}
		return super.m_7579_(stack, target, attacker);
	}

	@Override
	public boolean m_5812_(ItemStack stack) {
		return type == SourceWeapon.BLUE_FLAME_SCYTHE || type == SourceWeapon.ECLIPSE_KATANA || type == SourceWeapon.DEVIL_SWORD_SPARDA
				|| type == SourceWeapon.BLUE_ROSE || type == SourceWeapon.KALINA_ANN_I || type == SourceWeapon.KALINA_ANN_II
				|| type == SourceWeapon.LOS_LOBOS;
	}

	@Override
	public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
		if (type.modeCount > 1) {
			tooltip.add(Component.m_237113_("Shift: Switch release mode"));
			tooltip.add(Component.m_237113_(modeName(stack.m_41784_().m_128451_(type.modeTag) % type.modeCount)));
		} else {
			tooltip.add(Component.m_237113_(type.tooltip));
		}
	}

	/**
	 * Per-mode cooldowns for the scythe and the katana; every other type uses its enum
	 * cooldownTicks. The stored mode is reduced with %, and any value that matches no case, a
	 * negative remainder included, takes the default. For example, katana mode 7 gives 1100 and
	 * mode 0 gives 140.
	 */
	private int cooldown(ItemStack stack) {
		if (type == SourceWeapon.BLUE_FLAME_SCYTHE)
			return switch (stack.m_41784_().m_128451_(type.modeTag) % type.modeCount) {
				case 1 -> 260;
				case 2 -> 200;
				case 3 -> 900;
				default -> 120;
			};
		if (type == SourceWeapon.ECLIPSE_KATANA)
			return switch (stack.m_41784_().m_128451_(type.modeTag) % type.modeCount) {
				case 1 -> 200;
				case 2 -> 240;
				case 3 -> 240;
				case 4 -> 320;
				case 5 -> 560;
				case 6 -> 520;
				case 7 -> 1100;
				default -> 140;
			};
		return type.cooldownTicks;
	}

	/**
	 * Maps a mode index to its display name for the three multi-mode types. Any other type returns
	 * its tooltip text, whatever index is passed.
	 */
	private String modeName(int mode) {
		if (type == SourceWeapon.BLUE_FLAME_SCYTHE)
			return switch (mode) {
				case 1 -> "Cremation Burst";
				case 2 -> "Scorched Ground";
				case 3 -> "Azure Hell";
				default -> "Blue Flame Slash";
			};
		if (type == SourceWeapon.ECLIPSE_KATANA)
			return switch (mode) {
				case 1 -> "Solar Devourer";
				case 2 -> "Crescent Rift Barrage";
				case 3 -> "Umbra Pulse";
				case 4 -> "Totality Sever";
				case 5 -> "Black Sun Guillotine";
				case 6 -> "Celestial Collapse";
				case 7 -> "Eclipse Cataclysm";
				default -> "Event Horizon Slash";
			};
		if (type == SourceWeapon.LOS_LOBOS)
			return switch (mode) {
				case 1 -> "Blue Cero";
				case 2 -> "Double Cero";
				case 3 -> "Cero Metralleta";
				case 4 -> "Focused Barrage";
				case 5 -> "Sonido Cross-Fire";
				case 6 -> "Coyote Wolves";
				case 7 -> "Gran Rey Cero Azul";
				case 8 -> "Azure Judgement";
				default -> "Normal Fire";
			};
		return type.tooltip;
	}

	/**
	 * The case numbers here must match those in cooldown() and modeName(). Otherwise the shown
	 * name, the cooldown and the release that runs drift apart.
	 */
	private boolean useBlueFlame(ServerLevel level, Player player, ItemStack stack) {
		return switch (stack.m_41784_().m_128451_(type.modeTag) % type.modeCount) {
			case 1 -> cremationBurst(level, player);
			case 2 -> scorchedGround(level, player);
			case 3 -> azureHell(level, player);
			default -> blueFlameSlash(level, player);
		};
	}

	/**
	 * Mirrors the katana tables in cooldown() and modeName(); mode 0 and unmatched values run
	 * eventHorizonSlash.
	 */
	private boolean useEclipse(ServerLevel level, Player player, ItemStack stack) {
		return switch (stack.m_41784_().m_128451_(type.modeTag) % type.modeCount) {
			case 1 -> solarDevourer(level, player);
			case 2 -> crescentRiftBarrage(level, player);
			case 3 -> umbraPulse(level, player);
			case 4 -> totalitySever(level, player);
			case 5 -> blackSunGuillotine(level, player);
			case 6 -> celestialCollapse(level, player);
			case 7 -> eclipseCataclysm(level, player);
			default -> eventHorizonSlash(level, player);
		};
	}

	/**
	 * Cone 18 long and 3.2 wide from the eye along the look for 19 damage, setting each hit target
	 * burning via m_20254_(8). The particle line traces the same 18-block axis.
	 */
	private boolean blueFlameSlash(ServerLevel level, Player player) {
		Vec3 eye = player.m_146892_();
		Vec3 forward = player.m_20154_().m_82541_();
		damageCone(level, player, eye, forward, 18.0, 3.2, 19.0F, target -> target.m_20254_(8));
		drawLine(level, eye, eye.m_82549_(forward.m_82490_(18.0)), SOUL, ParticleTypes.f_123745_, 24, 0.22);
		level.m_5594_(null, player.m_20183_(), net.minecraft.sounds.SoundEvents.f_11874_, SoundSource.PLAYERS, 1.15F, 0.75F);
		return true;
	}

	/**
	 * Instant burst of radius 7 around a point one block above the player's feet, dealing 24
	 * damage with ignition.
	 */
	private boolean cremationBurst(ServerLevel level, Player player) {
		Vec3 center = player.m_20182_().m_82520_(0.0, 1.0, 0.0);
		damageNearby(level, player, center, 7.0, 24.0F, true);
		level.m_8767_(ParticleTypes.f_123745_, center.f_82479_, center.f_82480_, center.f_82481_, 150, 2.8, 1.8, 2.8, 0.08);
		level.m_8767_(SOUL, center.f_82479_, center.f_82480_, center.f_82481_, 90, 2.4, 1.5, 2.4, 0.06);
		level.m_5594_(null, player.m_20183_(), net.minecraft.sounds.SoundEvents.f_11913_, SoundSource.PLAYERS, 1.0F, 0.65F);
		return true;
	}

	/**
	 * Seventeen pulses at delays 0, 5, …, 80. forward is captured at cast time, but each pulse
	 * re-reads the player's position, so the trail follows the player. Each pulse centre sits 2.0
	 * + delay * 0.12 blocks ahead, for example 2.6 at delay 5 and 11.6 at delay 80, and deals 6
	 * damage with ignition in radius 2.4.
	 */
	private boolean scorchedGround(ServerLevel level, Player player) {
		Vec3 forward = player.m_20154_().m_82541_();
		for (int tick = 0; tick <= 80; tick += 5) {
			// The lambda needs an effectively final copy of the loop counter.
			final int delay = tick;
			BleachReawakenMod.queueServerWork(delay, () -> {
				// A pulse does nothing once the player fails m_6084_ or is no longer in a
				// ServerLevel.
				if (!player.m_6084_() || !(player.m_9236_() instanceof ServerLevel active))
					return;
				Vec3 center = player.m_20182_().m_82549_(forward.m_82490_(2.0 + delay * 0.12));
				active.m_8767_(ParticleTypes.f_123745_, center.f_82479_, center.f_82480_ + 0.15, center.f_82481_, 22, 2.0, 0.12, 2.0, 0.05);
				damageNearby(active, player, center, 2.4, 6.0F, true);
			});
		}
		level.m_5594_(null, player.m_20183_(), net.minecraft.sounds.SoundEvents.f_12404_, SoundSource.PLAYERS, 1.0F, 0.85F);
		return true;
	}

	/**
	 * The centre stays where the player stood at cast time. Sixteen pulses at delays 0, 6, …, 90
	 * grow the radius as 3.0 + delay * 0.1, from 3.0 up to 12.0. A target that stays inside is hit
	 * by every pulse for 7 damage with ignition.
	 */
	private boolean azureHell(ServerLevel level, Player player) {
		Vec3 center = player.m_20182_().m_82520_(0.0, 1.0, 0.0);
		for (int tick = 0; tick <= 90; tick += 6) {
			final int delay = tick;
			BleachReawakenMod.queueServerWork(delay, () -> {
				if (!player.m_6084_() || !(player.m_9236_() instanceof ServerLevel active))
					return;
				double radius = 3.0 + delay * 0.1;
				active.m_8767_(ParticleTypes.f_123745_, center.f_82479_, center.f_82480_, center.f_82481_, 48, radius * 0.45, 1.2, radius * 0.45, 0.08);
				active.m_8767_(SOUL, center.f_82479_, center.f_82480_, center.f_82481_, 36, radius * 0.35, 1.0, radius * 0.35, 0.05);
				damageNearby(active, player, center, radius, 7.0F, true);
			});
		}
		level.m_5594_(null, player.m_20183_(), net.minecraft.sounds.SoundEvents.f_12563_, SoundSource.PLAYERS, 0.85F, 1.4F);
		return true;
	}

	/**
	 * Cone 20 long and 3.0 wide for 24 damage, plus an 80-tick effect at amplifier 1.
	 * crescentRiftBarrage reuses it six times.
	 */
	private boolean eventHorizonSlash(ServerLevel level, Player player) {
		Vec3 eye = player.m_146892_();
		Vec3 forward = player.m_20154_().m_82541_();
		damageCone(level, player, eye, forward, 20.0, 3.0, 24.0F, target -> target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 80, 1)));
		drawLine(level, eye, eye.m_82549_(forward.m_82490_(20.0)), VOID, ParticleTypes.f_123789_, 30, 0.25);
		level.m_5594_(null, player.m_20183_(), net.minecraft.sounds.SoundEvents.f_11852_, SoundSource.PLAYERS, 1.0F, 0.55F);
		return true;
	}

	/**
	 * end feeds only the particle line; the cone uses the same 24-block range for 26 damage and an
	 * 80-tick effect.
	 */
	private boolean solarDevourer(ServerLevel level, Player player) {
		Vec3 eye = player.m_146892_();
		Vec3 forward = player.m_20154_().m_82541_();
		Vec3 end = eye.m_82549_(forward.m_82490_(24.0));
		damageCone(level, player, eye, forward, 24.0, 3.7, 26.0F, target -> target.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 80, 0)));
		drawLine(level, eye, end, GOLD, ParticleTypes.f_123810_, 34, 0.3);
		level.m_5594_(null, player.m_20183_(), net.minecraft.sounds.SoundEvents.f_11739_, SoundSource.PLAYERS, 1.0F, 1.35F);
		return true;
	}

	/**
	 * Queues six eventHorizonSlash calls at delays 0, 4, …, 20. Each call re-reads the player's
	 * eye and look, so turning sweeps the slashes.
	 */
	private boolean crescentRiftBarrage(ServerLevel level, Player player) {
		for (int i = 0; i < 6; i++) {
			BleachReawakenMod.queueServerWork(i * 4, () -> {
				if (player.m_6084_() && player.m_9236_() instanceof ServerLevel active)
					eventHorizonSlash(active, player);
			});
		}
		return true;
	}

	/**
	 * Radius 8 around the chest point for 20 damage with no ignition; the knockback comes from
	 * damageNearby.
	 */
	private boolean umbraPulse(ServerLevel level, Player player) {
		Vec3 center = player.m_20182_().m_82520_(0.0, 1.0, 0.0);
		damageNearby(level, player, center, 8.0, 20.0F, false);
		level.m_8767_(ParticleTypes.f_123789_, center.f_82479_, center.f_82480_, center.f_82481_, 140, 3.0, 1.5, 3.0, 0.12);
		level.m_8767_(VOID, center.f_82479_, center.f_82480_, center.f_82481_, 90, 2.5, 1.2, 2.5, 0.04);
		level.m_5594_(null, player.m_20183_(), net.minecraft.sounds.SoundEvents.f_12376_, SoundSource.PLAYERS, 1.0F, 0.65F);
		return true;
	}

	/**
	 * Hurts only the single entity findTarget picks within 28 blocks and width 3.0, for 34 damage
	 * and a 120-tick effect at amplifier 2. With no target, the visuals end 28 blocks ahead and
	 * nothing is damaged.
	 */
	private boolean totalitySever(ServerLevel level, Player player) {
		LivingEntity target = findTarget(level, player, 28.0, 3.0);
		Vec3 impact = target == null ? player.m_146892_().m_82549_(player.m_20154_().m_82490_(28.0))
				: target.m_20182_().m_82520_(0.0, target.m_20206_() * 0.55, 0.0);
		if (target != null) {
			target.m_6469_(player.m_269291_().m_269104_(player, player), 34.0F);
			target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 120, 2));
		}
		drawLine(level, player.m_146892_(), impact, VOID, ParticleTypes.f_123799_, 42, 0.35);
		level.m_8767_(ParticleTypes.f_123747_, impact.f_82479_, impact.f_82480_, impact.f_82481_, 1, 0.0, 0.0, 0.0, 0.0);
		level.m_5594_(null, player.m_20183_(), net.minecraft.sounds.SoundEvents.f_215771_, SoundSource.PLAYERS, 0.8F, 1.4F);
		return true;
	}

	/**
	 * Area blow of radius 5.5 for 42 damage at the findTargetCenter point. That point is either
	 * the chosen target's body centre or a spot 32 blocks ahead of the eye, so the blow lands even
	 * when nothing is aimed at.
	 */
	private boolean blackSunGuillotine(ServerLevel level, Player player) {
		Vec3 impact = findTargetCenter(level, player, 32.0, 3.5);
		damageNearby(level, player, impact, 5.5, 42.0F, false);
		level.m_8767_(ParticleTypes.f_123762_, impact.f_82479_, impact.f_82480_ + 1.0, impact.f_82481_, 170, 2.2, 2.5, 2.2, 0.04);
		level.m_8767_(VOID, impact.f_82479_, impact.f_82480_ + 1.0, impact.f_82481_, 130, 1.7, 2.0, 1.7, 0.03);
		level.m_5594_(null, BlockPos.m_274446_(impact), net.minecraft.sounds.SoundEvents.f_12558_, SoundSource.PLAYERS, 1.0F, 0.55F);
		return true;
	}

	/**
	 * The impact point is fixed at cast time. Eleven pulses at delays 0..50 in steps of 5 pull
	 * entities within 7 toward it at strength 0.08, while the particle spread shrinks as 4.0 -
	 * delay * 0.04, from 4.0 to 2.0. A 38-damage burst of radius 8 follows at delay 56, after the
	 * last pull, and none of these tasks check m_6084_.
	 */
	private boolean celestialCollapse(ServerLevel level, Player player) {
		Vec3 impact = findTargetCenter(level, player, 36.0, 3.6);
		for (int tick = 0; tick <= 50; tick += 5) {
			final int delay = tick;
			BleachReawakenMod.queueServerWork(delay, () -> {
				if (!(player.m_9236_() instanceof ServerLevel active))
					return;
				active.m_8767_(ParticleTypes.f_123789_, impact.f_82479_, impact.f_82480_ + 1.0, impact.f_82481_, 40,
						4.0 - delay * 0.04, 1.5, 4.0 - delay * 0.04, 0.08);
				pullTargets(active, player, impact, 7.0, 0.08);
			});
		}
		BleachReawakenMod.queueServerWork(56, () -> {
			if (!(player.m_9236_() instanceof ServerLevel active))
				return;
			damageNearby(active, player, impact, 8.0, 38.0F, false);
			active.m_8767_(ParticleTypes.f_123813_, impact.f_82479_, impact.f_82480_ + 1.0, impact.f_82481_, 10, 1.2, 1.0, 1.2, 0.05);
		});
		return true;
	}

	/**
	 * The centre sits 12 blocks ahead of the feet along the look, raised one block, and is fixed
	 * from then on. Twenty-three pulses at delays 0..110 in steps of 5 pull entities within 10 at
	 * strength 0.09 and widen the particles as 2.0 + delay * 0.08, up to 10.8. The 60-damage blast
	 * of radius 12 fires at delay 118.
	 */
	private boolean eclipseCataclysm(ServerLevel level, Player player) {
		Vec3 center = player.m_20182_().m_82549_(player.m_20154_().m_82541_().m_82490_(12.0)).m_82520_(0.0, 1.0, 0.0);
		for (int tick = 0; tick <= 110; tick += 5) {
			final int delay = tick;
			BleachReawakenMod.queueServerWork(delay, () -> {
				if (!(player.m_9236_() instanceof ServerLevel active))
					return;
				double radius = 2.0 + delay * 0.08;
				active.m_8767_(ParticleTypes.f_123789_, center.f_82479_, center.f_82480_, center.f_82481_, 55, radius, 1.8, radius, 0.12);
				active.m_8767_(VOID, center.f_82479_, center.f_82480_, center.f_82481_, 32, radius * 0.5, 1.0, radius * 0.5, 0.03);
				pullTargets(active, player, center, 10.0, 0.09);
			});
		}
		BleachReawakenMod.queueServerWork(118, () -> {
			if (!(player.m_9236_() instanceof ServerLevel active))
				return;
			damageNearby(active, player, center, 12.0, 60.0F, false);
			active.m_8767_(ParticleTypes.f_123747_, center.f_82479_, center.f_82480_, center.f_82481_, 2, 0.0, 0.0, 0.0, 0.0);
			active.m_5594_(null, BlockPos.m_274446_(center), net.minecraft.sounds.SoundEvents.f_12563_, SoundSource.PLAYERS, 1.2F, 0.6F);
		});
		return true;
	}

	private boolean useLosLobos(ServerLevel level, Player player, ItemStack stack) {
		// floorMod keeps the mode in 0..8 even when the stored value is negative.
		int mode = Math.floorMod(stack.m_41784_().m_128451_(type.modeTag), type.modeCount);
		int cooldown = losLobosCooldown(mode);
		// Each mode keeps its own ready time as an absolute game time under "LosLobosCooldown" +
		// mode, so using one mode never blocks another.
		long readyTick = stack.m_41784_().m_128454_("LosLobosCooldown" + mode);
		long now = level.m_46467_();
		if (readyTick > now) {
			// The remaining seconds round up: 41 ticks left gives (41 + 19) / 20 = 3.
			player.m_5661_(Component.m_237113_(modeName(mode) + " cooldown: " + ((readyTick - now + 19) / 20L) + "s"), true);
			return false;
		}
		boolean used = switch (mode) {
			case 1 -> losLobosBlueCero(level, player);
			case 2 -> losLobosDoubleCero(level, player);
			case 3 -> losLobosMetralleta(level, player, false);
			case 4 -> losLobosMetralleta(level, player, true);
			case 5 -> losLobosSonidoCrossFire(level, player);
			case 6 -> losLobosWolves(level, player, 4, 9.0F, 140);
			case 7 -> losLobosGranRey(level, player);
			case 8 -> losLobosAzureJudgement(level, player);
			default -> losLobosNormalFire(level, player, stack);
		};
		// The ready time is written only after a release fires; mode 7 used at game time 1000
		// becomes ready at 1620.
		if (used)
			stack.m_41784_().m_128356_("LosLobosCooldown" + mode, now + cooldown);
		return used;
	}

	/**
	 * Per-mode cooldowns compared against game time; mode 0 allows a shot every 4.
	 */
	private int losLobosCooldown(int mode) {
		return switch (mode) {
			case 1 -> 100;
			case 2 -> 170;
			case 3 -> 260;
			case 4 -> 360;
			case 5 -> 180;
			case 6 -> 300;
			case 7 -> 620;
			case 8 -> 760;
			default -> 4;
		};
	}

	/**
	 * Alternates guns through the LosLobosLeftGun flag on the given stack. The flag is read and
	 * stored inverted, and the value read picks the muzzle and sound. Fires one non-piercing ray
	 * of 42 blocks for 7 damage with hit radius 0.22.
	 */
	private boolean losLobosNormalFire(ServerLevel level, Player player, ItemStack stack) {
		boolean left = stack.m_41784_().m_128471_("LosLobosLeftGun");
		stack.m_41784_().m_128379_("LosLobosLeftGun", !left);
		Vec3 start = losLobosMuzzle(player, left);
		Vec3 direction = player.m_20154_().m_82541_();
		losLobosRay(level, player, start, direction, 42.0, 7.0F, 0.22, 0.25, false);
		losLobosMuzzleFlash(level, start, left);
		level.m_5594_(null, player.m_20183_(), (left ? ReawakenSounds.LOS_LOBOS_SHOT1 : ReawakenSounds.LOS_LOBOS_SHOT2).get(),
				SoundSource.PLAYERS, 0.95F, 1.25F);
		return true;
	}

	private boolean losLobosBlueCero(ServerLevel level, Player player) {
		// Starts halfway between the two muzzles, then fires one piercing beam of range 54 and
		// width 1.15 that deals 24 damage to each entity inside it.
		Vec3 start = losLobosMuzzle(player, false).m_165921_(losLobosMuzzle(player, true), 0.5);
		Vec3 direction = player.m_20154_().m_82541_();
		losLobosBeam(level, player, start, direction, 54.0, 1.15, 24.0F, 0.45, 42, false);
		level.m_5594_(null, player.m_20183_(), ReawakenSounds.LOS_LOBOS_SHOT3.get(), SoundSource.PLAYERS, 1.35F, 0.95F);
		return true;
	}

	/**
	 * Fires one beam per muzzle. Each beam is bent 0.035 sideways toward the other gun before
	 * renormalising, so the two converge ahead of the player, and each hits for 19.
	 */
	private boolean losLobosDoubleCero(ServerLevel level, Player player) {
		Vec3 forward = player.m_20154_().m_82541_();
		Vec3 right = stableRight(forward);
		losLobosBeam(level, player, losLobosMuzzle(player, false), forward.m_82549_(right.m_82490_(-0.035)).m_82541_(),
				48.0, 0.95, 19.0F, 0.35, 34, false);
		losLobosBeam(level, player, losLobosMuzzle(player, true), forward.m_82549_(right.m_82490_(0.035)).m_82541_(),
				48.0, 0.95, 19.0F, 0.35, 34, false);
		level.m_5594_(null, player.m_20183_(), ReawakenSounds.LOS_LOBOS_SHOT3.get(), SoundSource.PLAYERS, 1.45F, 1.05F);
		return true;
	}

	/**
	 * Fires a shot every 3 delay units, alternating muzzles by parity (odd shots use the left
	 * gun). Plain mode fires 24 shots capped at delay 62, so shots 21, 22 and 23 all run at 62,
	 * and each ray is jittered up to ±0.045 sideways and ±0.03 vertically. Focused mode fires 22
	 * shots, the last at 63, under its 70 cap. All rays pierce.
	 */
	private boolean losLobosMetralleta(ServerLevel level, Player player, boolean focused) {
		LivingEntity locked = focused ? findTarget(level, player, 42.0, 5.0) : null;
		int duration = focused ? 70 : 62;
		int interval = 3;
		int maxShots = focused ? 22 : 24;
		for (int i = 0; i < maxShots; i++) {
			final int delay = Math.min(duration, i * interval);
			final int shot = i;
			BleachReawakenMod.queueServerWork(delay, () -> {
				if (!player.m_6084_() || !(player.m_9236_() instanceof ServerLevel active))
					return;
				boolean left = shot % 2 == 1;
				Vec3 start = losLobosMuzzle(player, left);
				Vec3 direction = player.m_20154_().m_82541_();
				// locked is chosen once at cast time, and each shot rechecks that it is alive, in
				// the same level and still damageable. While it is, the ray aims 82% at its body
				// centre and 18% along the current look; afterwards focused shots fly straight.
				if (locked != null && locked.m_6084_() && locked.m_9236_() == active && canDamage(player, locked)) {
					Vec3 targetCenter = locked.m_20182_().m_82520_(0.0, locked.m_20206_() * 0.55, 0.0);
					direction = targetCenter.m_82546_(start).m_82541_().m_82490_(0.82).m_82549_(direction.m_82490_(0.18)).m_82541_();
				} else if (!focused) {
					Vec3 right = stableRight(direction);
					Vec3 up = right.m_82537_(direction).m_82541_();
					direction = direction
							.m_82549_(right.m_82490_((active.f_46441_.m_188500_() - 0.5) * 0.09))
							.m_82549_(up.m_82490_((active.f_46441_.m_188500_() - 0.5) * 0.06))
							.m_82541_();
				}
				losLobosRay(active, player, start, direction, focused ? 46.0 : 40.0, focused ? 8.5F : 6.5F,
						0.28, focused ? 0.2 : 0.12, true);
				losLobosMuzzleFlash(active, start, left);
				active.m_5594_(null, player.m_20183_(), (left ? ReawakenSounds.LOS_LOBOS_SHOT1 : ReawakenSounds.LOS_LOBOS_SHOT2).get(),
						SoundSource.PLAYERS, 0.65F, 1.35F);
			});
		}
		level.m_5594_(null, player.m_20183_(), SoundEvents.f_11736_, SoundSource.PLAYERS, 0.9F, focused ? 1.55F : 1.3F);
		return true;
	}

	/**
	 * Moves the player with m_6021_ to a spot chosen by safeLanding, which falls back to the
	 * current position. Six Normal Fire shots at delays 0..10 in steps of 2 and a Double Cero at
	 * 16 follow. These are called directly, so their per-mode ready times are neither checked nor
	 * set, and the shots toggle the gun flag on whatever stack m_21205_ returns when they run.
	 */
	private boolean losLobosSonidoCrossFire(ServerLevel level, Player player) {
		LivingEntity target = findTarget(level, player, 30.0, 4.0);
		Vec3 forward = player.m_20154_().m_82541_();
		Vec3 right = stableRight(forward);
		// Without a target, the player moves 5.5 blocks to a randomly chosen side.
		Vec3 destination = safeLanding(level, player.m_20182_().m_82549_(right.m_82490_(player.m_217043_().m_188499_() ? 5.5 : -5.5)), player.m_20182_());
		if (target != null) {
			// The offset follows the player's facing, not the target's, so the player lands 3.2
			// blocks past the target on the far side from where they stood.
			Vec3 behind = target.m_20182_().m_82549_(forward.m_82490_(3.2));
			destination = safeLanding(level, behind, player.m_20182_());
		}
		Vec3 old = player.m_20182_();
		player.m_6021_(destination.f_82479_, destination.f_82480_, destination.f_82481_);
		player.f_19864_ = true;
		drawLine(level, old.m_82520_(0.0, 1.0, 0.0), destination.m_82520_(0.0, 1.0, 0.0), BLUE, ParticleTypes.f_123796_, 22, 0.25);
		for (int i = 0; i < 6; i++) {
			BleachReawakenMod.queueServerWork(i * 2, () -> {
				if (player.m_9236_() instanceof ServerLevel active)
					losLobosNormalFire(active, player, player.m_21205_());
			});
		}
		BleachReawakenMod.queueServerWork(16, () -> {
			if (player.m_9236_() instanceof ServerLevel active)
				losLobosDoubleCero(active, player);
		});
		level.m_5594_(null, player.m_20183_(), ReawakenSounds.SONIDO.get(), SoundSource.PLAYERS, 1.0F, 1.4F);
		return true;
	}

	/**
	 * Places count points evenly on a circle of radius 2 around the player; for 4 points the
	 * angles are 0°, 90°, 180° and 270°. Each point fires once at delay 10 + i * 5, homing on the
	 * nearest damageable entity within 18 of its spawn point. With no target, the strike ends 10
	 * blocks ahead along the current look.
	 */
	private boolean losLobosWolves(ServerLevel level, Player player, int count, float damage, int lifetime) {
		Vec3 center = player.m_20182_().m_82520_(0.0, 0.35, 0.0);
		for (int i = 0; i < count; i++) {
			double angle = Math.PI * 2.0 * i / Math.max(1, count);
			Vec3 spawn = center.m_82520_(Math.cos(angle) * 2.0, 0.2, Math.sin(angle) * 2.0);
			level.m_8767_(BLUE, spawn.f_82479_, spawn.f_82480_ + 0.45, spawn.f_82481_, 18, 0.28, 0.35, 0.28, 0.02);
			BleachReawakenMod.queueServerWork(10 + i * 5, () -> {
				if (!player.m_6084_() || !(player.m_9236_() instanceof ServerLevel active))
					return;
				LivingEntity target = nearestTarget(active, player, spawn, 18.0);
				Vec3 end = target == null ? spawn.m_82549_(player.m_20154_().m_82541_().m_82490_(10.0))
						: target.m_20182_().m_82520_(0.0, target.m_20206_() * 0.45, 0.0);
				drawLine(active, spawn, end, BLUE, ParticleTypes.f_123745_, 18, 0.18);
				active.m_8767_(ParticleTypes.f_123745_, end.f_82479_, end.f_82480_, end.f_82481_, 32, 0.7, 0.45, 0.7, 0.05);
				if (target != null && canDamage(player, target)) {
					target.m_6469_(player.m_269291_().m_269104_(player, player), damage);
					// Pushes the target along the strike from spawn to end with strength 0.45,
					// plus 0.12 upward.
					target.m_20256_(target.m_20184_().m_82549_(end.m_82546_(spawn).m_82541_().m_82490_(0.45)).m_82520_(0.0, 0.12, 0.0));
					target.f_19864_ = true;
				}
				// The splash is 45% of the damage (4.05 for 9) in radius 2.2 around end. A struck
				// target sits at that centre, so it also takes the splash when canDamage passes.
				damageNearby(active, player, end, 2.2, damage * 0.45F, false);
			});
		}
		level.m_5594_(null, player.m_20183_(), net.minecraft.sounds.SoundEvents.f_12404_, SoundSource.PLAYERS, 1.1F, 1.55F);
		return true;
	}

	/**
	 * Charge particles run from the mid-muzzle point out to 5.75 blocks, 24 points spaced 0.25
	 * apart. At delay 18, a piercing beam is re-aimed from the player's current muzzles and look:
	 * range 68, width 2.25, 46 damage, plus the finalExplosion splash at the impact.
	 */
	private boolean losLobosGranRey(ServerLevel level, Player player) {
		Vec3 start = losLobosMuzzle(player, false).m_165921_(losLobosMuzzle(player, true), 0.5);
		Vec3 direction = player.m_20154_().m_82541_();
		for (int i = 0; i < 24; i++) {
			Vec3 pos = start.m_82549_(direction.m_82490_(i * 0.25));
			level.m_8767_(BLUE, pos.f_82479_, pos.f_82480_, pos.f_82481_, 8, 0.45, 0.45, 0.45, 0.02);
		}
		BleachReawakenMod.queueServerWork(18, () -> {
			if (!(player.m_9236_() instanceof ServerLevel active))
				return;
			losLobosBeam(active, player, losLobosMuzzle(player, false).m_165921_(losLobosMuzzle(player, true), 0.5),
					player.m_20154_().m_82541_(), 68.0, 2.25, 46.0F, 0.75, 72, true);
			active.m_5594_(null, player.m_20183_(), net.minecraft.sounds.SoundEvents.f_215771_, SoundSource.PLAYERS, 1.1F, 1.7F);
		});
		level.m_5594_(null, player.m_20183_(), net.minecraft.sounds.SoundEvents.f_11739_, SoundSource.PLAYERS, 1.2F, 0.7F);
		return true;
	}

	/**
	 * The centre is fixed one block above the feet, with radius 10. At cast time, every damageable
	 * entity in the query box gets two 40-tick effects at amplifiers 9 and 1.
	 */
	private boolean losLobosAzureJudgement(ServerLevel level, Player player) {
		Vec3 center = player.m_20182_().m_82520_(0.0, 1.0, 0.0);
		double radius = 10.0;
		level.m_5594_(null, player.m_20183_(), net.minecraft.sounds.SoundEvents.f_12376_, SoundSource.PLAYERS, 1.15F, 1.45F);
		for (LivingEntity target : level.m_6443_(LivingEntity.class, new AABB(center, center).m_82400_(radius), LivingEntity::m_6084_)) {
			if (!canDamage(player, target))
				continue;
			target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 9, true, false, true));
			target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 40, 1, true, false, true));
		}
		// Eight visual bursts at delays 0..28 in steps of 4, each drawing nine random short
		// streaks with no damage.
		for (int tick = 0; tick <= 28; tick += 4) {
			final int delay = tick;
			BleachReawakenMod.queueServerWork(delay, () -> {
				if (!(player.m_9236_() instanceof ServerLevel active))
					return;
				for (int i = 0; i < 9; i++) {
					// Streak starts fall within ±10 horizontally and from -1.75 to +3.25
					// vertically around the centre.
					Vec3 start = center.m_82520_((active.f_46441_.m_188500_() - 0.5) * radius * 2.0,
							(active.f_46441_.m_188500_() - 0.35) * 5.0, (active.f_46441_.m_188500_() - 0.5) * radius * 2.0);
					Vec3 end = start.m_82520_((active.f_46441_.m_188500_() - 0.5) * 5.0,
							(active.f_46441_.m_188500_() - 0.5) * 4.0, (active.f_46441_.m_188500_() - 0.5) * 5.0);
					drawLine(active, start, end, BLUE, ParticleTypes.f_123810_, 7, 0.02);
				}
			});
		}
		// Damage pulses of 7.5 run at delays 32, 36, 40 and 44; the loop stops before 46.
		for (int tick = 32; tick <= 46; tick += 4) {
			final int delay = tick;
			BleachReawakenMod.queueServerWork(delay, () -> {
				if (!(player.m_9236_() instanceof ServerLevel active))
					return;
				damageNearby(active, player, center, radius, 7.5F, false);
				active.m_8767_(BLUE, center.f_82479_, center.f_82480_, center.f_82481_, 70, radius * 0.45, 2.0, radius * 0.45, 0.05);
			});
		}
		// The finale at delay 52 widens the radius by 1.5 to 11.5 and deals 24 damage.
		BleachReawakenMod.queueServerWork(52, () -> {
			if (!(player.m_9236_() instanceof ServerLevel active))
				return;
			damageNearby(active, player, center, radius + 1.5, 24.0F, false);
			active.m_8767_(ParticleTypes.f_123747_, center.f_82479_, center.f_82480_, center.f_82481_, 2, 0.0, 0.0, 0.0, 0.0);
			active.m_8767_(BLUE, center.f_82479_, center.f_82480_, center.f_82481_, 180, radius * 0.55, 2.4, radius * 0.55, 0.08);
			active.m_5594_(null, player.m_20183_(), net.minecraft.sounds.SoundEvents.f_215771_, SoundSource.PLAYERS, 1.0F, 1.9F);
		});
		return true;
	}

	/**
	 * Cone 20 long and 5.2 wide for 32 damage. Each hit target gets a push of 1.4 along the look
	 * plus 0.35 upward. An explosion of power 2.4 then fires at the cone's far end with
	 * ExplosionInteraction.NONE and the player as its source.
	 */
	private boolean spardaWave(ServerLevel level, Player player) {
		Vec3 eye = player.m_146892_();
		Vec3 forward = player.m_20154_().m_82541_();
		Vec3 end = eye.m_82549_(forward.m_82490_(20.0));
		damageCone(level, player, eye, forward, 20.0, 5.2, 32.0F, target -> {
			target.m_20256_(target.m_20184_().m_82549_(forward.m_82490_(1.4)).m_82520_(0.0, 0.35, 0.0));
			target.f_19864_ = true;
		});
		for (double distance = 1.0; distance <= 20.0; distance += 0.85) {
			Vec3 center = eye.m_82549_(forward.m_82490_(distance));
			level.m_8767_(GOLD, center.f_82479_, center.f_82480_, center.f_82481_, 5, 1.4, 0.8, 1.4, 0.04);
			level.m_8767_(ParticleTypes.f_123808_, center.f_82479_, center.f_82480_, center.f_82481_, 3, 1.0, 0.45, 1.0, 0.05);
		}
		level.m_254849_(player, end.f_82479_, end.f_82480_, end.f_82481_, 2.4F, Level.ExplosionInteraction.NONE);
		level.m_5594_(null, player.m_20183_(), ReawakenSounds.DEVIL_SWORD_SPARDA_SWING1.get(), SoundSource.PLAYERS, 1.6F, 0.78F);
		return true;
	}

	/**
	 * Plays one sound per trigger, then casts stats.shots independent rays, so several pellets can
	 * hit the same target. When spread is above 0, each pellet gets a random side and height
	 * offset in [-spread/2, spread/2) along axes perpendicular to the look. Coyote-A's 0.22, for
	 * example, gives each of its 8 pellets up to ±0.11 per axis.
	 */
	private boolean fireGun(ServerLevel level, Player player) {
		GunStats stats = type.gunStats;
		level.m_5594_(null, player.m_20183_(), shotSound(), SoundSource.PLAYERS, stats.volume, stats.pitch);
		Vec3 forward = player.m_20154_().m_82541_();
		Vec3 right = stableRight(forward);
		Vec3 up = right.m_82537_(forward).m_82541_();
		for (int i = 0; i < stats.shots; i++) {
			Vec3 direction = forward;
			if (stats.spread > 0.0) {
				double side = (level.f_46441_.m_188500_() - 0.5) * stats.spread;
				double height = (level.f_46441_.m_188500_() - 0.5) * stats.spread;
				direction = forward.m_82549_(right.m_82490_(side)).m_82549_(up.m_82490_(height)).m_82541_();
			}
			rayShot(level, player, direction, i, stats);
		}
		return true;
	}

	/**
	 * Traces from 0.08 below the eye. The block ray cast shortens the range to the first block
	 * hit. Only the nearest entity inside that distance is hurt, and it moves the impact point
	 * onto itself, so an explosive round bursts at a block, an entity or the range limit.
	 */
	private void rayShot(ServerLevel level, Player player, Vec3 direction, int shotIndex, GunStats stats) {
		Vec3 start = player.m_146892_().m_82520_(0.0, -0.08, 0.0);
		Vec3 maxEnd = start.m_82549_(direction.m_82490_(stats.range));
		BlockHitResult blockHit = level.m_45547_(new ClipContext(start, maxEnd, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
		double maxDistance = stats.range;
		Vec3 impact = maxEnd;
		if (blockHit.m_6662_() != HitResult.Type.MISS) {
			impact = blockHit.m_82450_();
			maxDistance = start.m_82554_(impact);
		}
		LivingEntity target = null;
		double targetDistance = maxDistance;
		// The box spans the segment and is inflated by hitRadius + 1 as a coarse filter; the
		// projection below is the exact test.
		AABB area = new AABB(start, start.m_82549_(direction.m_82490_(maxDistance))).m_82400_(stats.hitRadius + 1.0);
		for (LivingEntity living : level.m_6443_(LivingEntity.class, area, LivingEntity::m_6084_)) {
			if (!canDamage(player, living))
				continue;
			// center is the entity's point at 55% of its height, relative to start. along is its
			// distance along the ray and side its distance from it. For example, an offset of (10,
			// 0, 0.3) on a ray along +X gives along 10 and side 0.3, which hits when hitRadius +
			// width / 2 is at least 0.3.
			Vec3 center = living.m_20182_().m_82520_(0.0, living.m_20206_() * 0.55, 0.0).m_82546_(start);
			double along = center.m_82526_(direction);
			if (along < 0.0 || along > maxDistance)
				continue;
			double side = center.m_82546_(direction.m_82490_(along)).m_82553_();
			if (side <= stats.hitRadius + living.m_20205_() * 0.5 && along < targetDistance) {
				targetDistance = along;
				target = living;
				impact = start.m_82549_(direction.m_82490_(along));
			}
		}
		if (target != null) {
			target.m_6469_(player.m_269291_().m_269075_(player), stats.damage);
			target.m_20256_(target.m_20184_().m_82549_(direction.m_82490_(stats.knockback)).m_82520_(0.0, 0.06, 0.0));
			target.f_19864_ = true;
			if (stats.ignites)
				target.m_20254_(5);
		}
		// Tracer colour is blue for Blue Rose, red for explosive guns and gold otherwise. Later
		// pellets get slightly more particles (10 + shotIndex).
		drawLine(level, start, impact, type == SourceWeapon.BLUE_ROSE ? BLUE : stats.explosionRadius > 0.0F ? RED : GOLD,
				ParticleTypes.f_123762_, 10 + shotIndex, 0.12);
		if (stats.explosionRadius > 0.0F) {
			level.m_254849_(player, impact.f_82479_, impact.f_82480_, impact.f_82481_, stats.explosionRadius, Level.ExplosionInteraction.NONE);
			level.m_8767_(ParticleTypes.f_123813_, impact.f_82479_, impact.f_82480_, impact.f_82481_, 4, 0.7, 0.5, 0.7, 0.03);
		} else {
			level.m_8767_(target != null ? ParticleTypes.f_123797_ : ParticleTypes.f_123762_, impact.f_82479_, impact.f_82480_, impact.f_82481_, 8, 0.18, 0.18, 0.18, 0.04);
		}
	}

	/**
	 * Returns a point 0.75 ahead of the eye, 0.46 to the side (negative for the left gun) and 0.34
	 * down. It is recomputed on every call, so it follows the player's current pose.
	 */
	private static Vec3 losLobosMuzzle(Player player, boolean left) {
		Vec3 forward = player.m_20154_().m_82541_();
		Vec3 right = stableRight(forward);
		return player.m_146892_().m_82549_(forward.m_82490_(0.75)).m_82549_(right.m_82490_(left ? -0.46 : 0.46)).m_82520_(0.0, -0.34, 0.0);
	}

	private static void losLobosMuzzleFlash(ServerLevel level, Vec3 start, boolean left) {
		level.m_8767_(BLUE, start.f_82479_, start.f_82480_, start.f_82481_, 12, 0.11, 0.11, 0.11, 0.015);
		level.m_8767_(ParticleTypes.f_123810_, start.f_82479_, start.f_82480_, start.f_82481_, 4, 0.06, 0.06, 0.06, 0.015);
	}

	/**
	 * Uses the same block clip and projection test as rayShot, but with an explicit hit radius.
	 * With pierce, every entity along the ray is hurt as it is found, and the impact stays at the
	 * block or the range end. Without pierce, only the nearest entity is hurt and the tracer stops
	 * at it.
	 */
	private static void losLobosRay(ServerLevel level, Player player, Vec3 start, Vec3 direction, double range,
			float damage, double hitRadius, double knockback, boolean pierce) {
		Vec3 maxEnd = start.m_82549_(direction.m_82490_(range));
		BlockHitResult blockHit = level.m_45547_(new ClipContext(start, maxEnd, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
		double maxDistance = range;
		Vec3 impact = maxEnd;
		if (blockHit.m_6662_() != HitResult.Type.MISS) {
			impact = blockHit.m_82450_();
			maxDistance = start.m_82554_(impact);
		}
		LivingEntity nearest = null;
		double nearestDistance = maxDistance;
		AABB area = new AABB(start, start.m_82549_(direction.m_82490_(maxDistance))).m_82400_(hitRadius + 1.0);
		for (LivingEntity living : level.m_6443_(LivingEntity.class, area, LivingEntity::m_6084_)) {
			if (!canDamage(player, living))
				continue;
			Vec3 center = living.m_20182_().m_82520_(0.0, living.m_20206_() * 0.55, 0.0).m_82546_(start);
			double along = center.m_82526_(direction);
			if (along < 0.0 || along > maxDistance)
				continue;
			double side = center.m_82546_(direction.m_82490_(along)).m_82553_();
			if (side <= hitRadius + living.m_20205_() * 0.5) {
				if (pierce) {
					hurtLosLobosTarget(player, living, direction, damage, knockback);
				} else if (along < nearestDistance) {
					nearestDistance = along;
					nearest = living;
					impact = start.m_82549_(direction.m_82490_(along));
				}
			}
		}
		if (nearest != null)
			hurtLosLobosTarget(player, nearest, direction, damage, knockback);
		drawLine(level, start, impact, BLUE, ParticleTypes.f_123810_, 14, 0.05);
		level.m_8767_(BLUE, impact.f_82479_, impact.f_82480_, impact.f_82481_, 12, 0.25, 0.25, 0.25, 0.025);
	}

	private static void losLobosBeam(ServerLevel level, Player player, Vec3 start, Vec3 direction, double range,
			double width, float damage, double knockback, int points, boolean finalExplosion) {
		Vec3 maxEnd = start.m_82549_(direction.m_82490_(range));
		BlockHitResult blockHit = level.m_45547_(new ClipContext(start, maxEnd, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
		double maxDistance = range;
		Vec3 impact = maxEnd;
		if (blockHit.m_6662_() != HitResult.Type.MISS) {
			impact = blockHit.m_82450_();
			maxDistance = start.m_82554_(impact);
		}
		drawLine(level, start, impact, BLUE, ParticleTypes.f_123810_, points, width * 0.08);
		drawLine(level, start.m_82520_(0.0, 0.12, 0.0), impact.m_82520_(0.0, 0.12, 0.0), SOUL, ParticleTypes.f_123745_, Math.max(8, points / 2), width * 0.06);
		AABB area = new AABB(start, start.m_82549_(direction.m_82490_(maxDistance))).m_82400_(width + 1.0);
		for (LivingEntity living : level.m_6443_(LivingEntity.class, area, LivingEntity::m_6084_)) {
			if (!canDamage(player, living))
				continue;
			Vec3 center = living.m_20182_().m_82520_(0.0, living.m_20206_() * 0.55, 0.0).m_82546_(start);
			double along = center.m_82526_(direction);
			if (along < 0.0 || along > maxDistance)
				continue;
			double side = center.m_82546_(direction.m_82490_(along)).m_82553_();
			if (side <= width + living.m_20205_() * 0.5)
				hurtLosLobosTarget(player, living, direction, damage, knockback);
		}
		level.m_8767_(ParticleTypes.f_123747_, impact.f_82479_, impact.f_82480_, impact.f_82481_, finalExplosion ? 2 : 1, 0.0, 0.0, 0.0, 0.0);
		level.m_8767_(BLUE, impact.f_82479_, impact.f_82480_, impact.f_82481_, finalExplosion ? 90 : 38, width, width * 0.5, width, 0.06);
		if (finalExplosion)
			damageNearby(level, player, impact, 4.5, 18.0F, false);
	}

	/**
	 * Shared hit for Los Lobos rays and beams: damage from m_269104_(player, player), then a
	 * velocity push along the shot plus 0.08 upward.
	 */
	private static void hurtLosLobosTarget(Player player, LivingEntity target, Vec3 direction, float damage, double knockback) {
		target.m_6469_(player.m_269291_().m_269104_(player, player), damage);
		target.m_20256_(target.m_20184_().m_82549_(direction.m_82490_(knockback)).m_82520_(0.0, 0.08, 0.0));
		target.f_19864_ = true;
	}

	/**
	 * Compares squared distances against a start of radius squared. Only entities strictly inside
	 * that sphere qualify, even though the query box is a cube.
	 */
	private static LivingEntity nearestTarget(ServerLevel level, Player player, Vec3 center, double radius) {
		LivingEntity best = null;
		double bestDistance = radius * radius;
		for (LivingEntity target : level.m_6443_(LivingEntity.class, new AABB(center, center).m_82400_(radius), LivingEntity::m_6084_)) {
			if (!canDamage(player, target))
				continue;
			double distance = target.m_20238_(center);
			if (distance < bestDistance) {
				bestDistance = distance;
				best = target;
			}
		}
		return best;
	}

	/**
	 * Scans the column at desired from two blocks above down to three below, top first, six levels
	 * in all. It returns the first block that, together with the block above it, passes m_60795_,
	 * and whose block below passes m_280555_ or whose own fluid passes m_76170_. The result is
	 * centred in that block; with no match, fallback is returned.
	 */
	private static Vec3 safeLanding(ServerLevel level, Vec3 desired, Vec3 fallback) {
		BlockPos base = BlockPos.m_274446_(desired);
		for (int dy = 2; dy >= -3; dy--) {
			BlockPos feet = base.m_7918_(0, dy, 0);
			if (level.m_8055_(feet).m_60795_() && level.m_8055_(feet.m_7494_()).m_60795_()) {
				BlockPos ground = feet.m_7495_();
				if (level.m_8055_(ground).m_280555_() || level.m_6425_(feet).m_76170_()) {
					return new Vec3(feet.m_123341_() + 0.5, feet.m_123342_(), feet.m_123343_() + 0.5);
				}
			}
		}
		return fallback;
	}

	private SoundEvent shotSound() {
		return switch (type) {
			case EBONY -> ReawakenSounds.DMC_EBONY_SHOT.get();
			case IVORY -> ReawakenSounds.DMC_IVORY_SHOT.get();
			case BLUE_ROSE -> ReawakenSounds.DMC_BLUE_ROSE_SHOT.get();
			case COYOTE_A -> ReawakenSounds.DMC_COYOTE_A_SHOT.get();
			case KALINA_ANN_I -> ReawakenSounds.DMC_KALINA_ANN_I_SHOT.get();
			case KALINA_ANN_II -> ReawakenSounds.DMC_KALINA_ANN_II_SHOT.get();
			default -> net.minecraft.sounds.SoundEvents.f_12520_;
		};
	}

	/**
	 * The query box is the player's bounding box stretched by forward * range and inflated by
	 * width. Targets must be strictly in front (along > 0) and within range. The side allowance is
	 * width plus the entity's full width, wider than the half-width the rays use. Each hit gets
	 * the damage first, then the caller's TargetEffect.
	 */
	private static void damageCone(ServerLevel level, Player player, Vec3 eye, Vec3 forward, double range, double width, float damage, TargetEffect effect) {
		for (LivingEntity living : level.m_6443_(LivingEntity.class, player.m_20191_().m_82369_(forward.m_82490_(range)).m_82400_(width), LivingEntity::m_6084_)) {
			if (!canDamage(player, living))
				continue;
			Vec3 offset = living.m_20182_().m_82520_(0.0, living.m_20206_() * 0.55, 0.0).m_82546_(eye);
			double along = offset.m_82526_(forward);
			if (along <= 0.0 || along > range)
				continue;
			double side = offset.m_82546_(forward.m_82490_(along)).m_82553_();
			if (side <= width + living.m_20205_()) {
				living.m_6469_(player.m_269291_().m_269075_(player), damage);
				effect.apply(living);
			}
		}
	}

	/**
	 * The query is a cube of half-size radius, so a target near a corner can be up to radius * √3
	 * away. The knockback points away from the player, not from center. A target standing exactly
	 * on the player's position gets no push, which avoids normalising a zero vector.
	 */
	private static void damageNearby(ServerLevel level, Player player, Vec3 center, double radius, float damage, boolean ignite) {
		for (LivingEntity living : level.m_6443_(LivingEntity.class, new AABB(center, center).m_82400_(radius), LivingEntity::m_6084_)) {
			if (!canDamage(player, living))
				continue;
			living.m_6469_(player.m_269291_().m_269075_(player), damage);
			if (ignite)
				living.m_20254_(6);
			Vec3 away = living.m_20182_().m_82546_(player.m_20182_());
			if (away.m_82556_() > 0.001) {
				living.m_20256_(living.m_20184_().m_82549_(away.m_82541_().m_82490_(0.7)).m_82520_(0.0, 0.18, 0.0));
				living.f_19864_ = true;
			}
		}
	}

	/**
	 * Adds a velocity of length strength toward center and deals no damage; repeated pulses add
	 * up.
	 */
	private static void pullTargets(ServerLevel level, Player player, Vec3 center, double radius, double strength) {
		for (LivingEntity living : level.m_6443_(LivingEntity.class, new AABB(center, center).m_82400_(radius), LivingEntity::m_6084_)) {
			if (!canDamage(player, living))
				continue;
			Vec3 pull = center.m_82546_(living.m_20182_()).m_82541_().m_82490_(strength);
			living.m_20256_(living.m_20184_().m_82549_(pull));
			living.f_19864_ = true;
		}
	}

	/**
	 * Picks the candidate in front and within range whose side offset fits inside width plus its
	 * own width. Scoring uses side * 10 + along * 0.05, so distance from the line of sight
	 * dominates. For example, side 0.5 at 20 blocks scores 6.0, while side 0.2 at 28 blocks scores
	 * 3.4 and wins. Returns null when nothing qualifies.
	 */
	private static LivingEntity findTarget(ServerLevel level, Player player, double range, double width) {
		Vec3 eye = player.m_146892_();
		Vec3 look = player.m_20154_().m_82541_();
		LivingEntity best = null;
		double bestScore = Double.MAX_VALUE;
		for (LivingEntity target : level.m_6443_(LivingEntity.class,
				player.m_20191_().m_82369_(look.m_82490_(range)).m_82400_(width + 1.5), LivingEntity::m_6084_)) {
			if (!canDamage(player, target))
				continue;
			Vec3 offset = target.m_20182_().m_82520_(0.0, target.m_20206_() * 0.55, 0.0).m_82546_(eye);
			double along = offset.m_82526_(look);
			if (along <= 0.0 || along > range)
				continue;
			double side = offset.m_82546_(look.m_82490_(along)).m_82553_();
			double score = side * 10.0 + along * 0.05;
			if (side <= width + target.m_20205_() && score < bestScore) {
				bestScore = score;
				best = target;
			}
		}
		return best;
	}

	/**
	 * Returns the target's body centre at 55% of its height, or the point range ahead of the eye
	 * when findTarget returns null.
	 */
	private static Vec3 findTargetCenter(ServerLevel level, Player player, double range, double width) {
		LivingEntity target = findTarget(level, player, range, width);
		return target == null ? player.m_146892_().m_82549_(player.m_20154_().m_82541_().m_82490_(range))
				: target.m_20182_().m_82520_(0.0, target.m_20206_() * 0.55, 0.0);
	}

	/**
	 * Emits total + 1 evenly spaced dust particles from start to end inclusive, where total is at
	 * least 4, plus an extra particle on every third point. With points 24, that is 25 dust and 9
	 * extra, at indices 0, 3, …, 24.
	 */
	private static void drawLine(ServerLevel level, Vec3 start, Vec3 end, DustParticleOptions dust, ParticleOptions extra, int points, double spread) {
		int total = Math.max(4, points);
		for (int i = 0; i <= total; i++) {
			Vec3 pos = start.m_165921_(end, i / (double) total);
			level.m_8767_(dust, pos.f_82479_, pos.f_82480_, pos.f_82481_, 1, spread, spread, spread, 0.0);
			if (i % 3 == 0)
				level.m_8767_(extra, pos.f_82479_, pos.f_82480_, pos.f_82481_, 1, spread * 0.5, spread * 0.5, spread * 0.5, 0.01);
		}
	}

	/**
	 * Builds a horizontal side vector from forward and world up; for example, forward (0, 0, 1)
	 * gives (-1, 0, 0). Looking straight up or down makes that vector almost zero, so +X is used
	 * instead, and callers always get a usable side axis.
	 */
	private static Vec3 stableRight(Vec3 forward) {
		Vec3 right = forward.m_82537_(new Vec3(0.0, 1.0, 0.0));
		return right.m_82556_() < 0.001 ? new Vec3(1.0, 0.0, 0.0) : right.m_82541_();
	}

	/**
	 * Excludes the player itself, entities failing m_6084_, and allies in either direction via
	 * m_7307_. Other players are valid only when the level's m_7654_ is null or that server's
	 * m_129799_ check is true.
	 */
	private static boolean canDamage(Player player, LivingEntity target) {
		return target != player && target.m_6084_() && !player.m_7307_(target) && !target.m_7307_(player)
				&& (!(target instanceof Player) || player.m_9236_().m_7654_() == null || player.m_9236_().m_7654_().m_129799_());
	}

	/**
	 * Per-target callback that damageCone runs after each hit.
	 */
	private interface TargetEffect {
		void apply(LivingEntity target);
	}

	/**
	 * Per-gun tuning read by fireGun and rayShot. An explosionRadius of 0 means no explosion and a
	 * gold or blue tracer instead of red.
	 */
	private record GunStats(int shots, double range, float damage, double hitRadius, double spread, double knockback,
			float explosionRadius, boolean ignites, float volume, float pitch) {}

	/**
	 * Each constant fixes the display name, NBT mode key, mode count, durability, fallback
	 * cooldown, rarity, tooltip and gun stats. Only the six gun types carry GunStats, and fireGun
	 * runs only for them.
	 */
	public enum SourceWeapon {
		BLUE_FLAME_SCYTHE("Blue Flame Scythe", "BlueFlameScytheMode", 4, 2200, 260, Rarity.EPIC, "Blue flame soul-fire release.", null),
		ECLIPSE_KATANA("Eclipse Katana", "EclipseKatanaMode", 8, 2200, 240, Rarity.EPIC, "Void and eclipse slash releases.", null),
		DEVIL_SWORD_SPARDA("Devil Sword Sparda", "SpardaMode", 1, 2300, 110, Rarity.EPIC, "A golden demonic wave cleave.", null),
		EBONY("Ebony", "EbonyMode", 1, 900, 12, Rarity.UNCOMMON, "Fast golden handgun shot.", new GunStats(1, 36.0, 10.0F, 0.35, 0.04, 0.25, 0.0F, false, 1.0F, 1.0F)),
		IVORY("Ivory", "IvoryMode", 1, 900, 12, Rarity.UNCOMMON, "Fast golden handgun shot.", new GunStats(1, 36.0, 10.0F, 0.35, 0.04, 0.25, 0.0F, false, 1.0F, 1.08F)),
		BLUE_ROSE("Blue Rose", "BlueRoseMode", 1, 1200, 24, Rarity.RARE, "Twin heavy revolver shot.", new GunStats(2, 38.0, 14.0F, 0.45, 0.03, 0.35, 0.0F, false, 1.1F, 0.92F)),
		COYOTE_A("Coyote-A", "CoyoteAMode", 1, 1200, 32, Rarity.RARE, "Wide shotgun blast.", new GunStats(8, 23.0, 7.0F, 0.85, 0.22, 0.45, 0.0F, false, 1.2F, 0.78F)),
		KALINA_ANN_I("Kalina Ann I", "KalinaAnnIMode", 1, 1500, 100, Rarity.EPIC, "Explosive rocket shot.", new GunStats(1, 52.0, 36.0F, 1.1, 0.02, 0.8, 3.2F, true, 1.4F, 0.85F)),
		KALINA_ANN_II("Kalina Ann II", "KalinaAnnIIMode", 1, 1600, 120, Rarity.EPIC, "Stronger explosive rocket shot.", new GunStats(1, 58.0, 42.0F, 1.15, 0.02, 0.9, 3.8F, true, 1.5F, 0.78F)),
		/**
		 * Here durability is 0 and cooldownTicks is 4; its real cooldowns come from
		 * losLobosCooldown for each mode.
		 */
		LOS_LOBOS("Los Lobos", "LosLobosMode", 9, 0, 4, Rarity.EPIC, "Dual blue Cero pistols with Starrk-inspired releases.", null);

		private final String displayName;
		private final String modeTag;
		/**
		 * A value of 1 disables mode switching and makes the tooltip show the fixed text. It must
		 * be at least 1, because modes are taken modulo it.
		 */
		private final int modeCount;
		private final int durability;
		/**
		 * cooldown() reads this only for types without a per-mode table.
		 */
		private final int cooldownTicks;
		private final Rarity rarity;
		private final String tooltip;
		private final GunStats gunStats;

		SourceWeapon(String displayName, String modeTag, int modeCount, int durability, int cooldownTicks, Rarity rarity,
				String tooltip, GunStats gunStats) {
			this.displayName = displayName;
			this.modeTag = modeTag;
			this.modeCount = modeCount;
			this.durability = durability;
			this.cooldownTicks = cooldownTicks;
			this.rarity = rarity;
			this.tooltip = tooltip;
			this.gunStats = gunStats;
		}
	}
}
