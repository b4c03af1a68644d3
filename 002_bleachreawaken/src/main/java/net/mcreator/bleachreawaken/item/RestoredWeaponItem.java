/*
 * Implements one sword item whose whole behavior is chosen by the WeaponType fixed at
 * construction, so a single class backs every restored weapon. On use it checks the item cooldown,
 * then either cycles a per-stack integer mode tag when sneaking, starts a charged hold for Red
 * Queen and one Shunko mode, or dispatches through useAbility to a per-weapon routine that reads
 * its mode tag and runs one ability. Abilities share static helpers for targeting, area damage,
 * block breaking and particles, and most end in finishUse, which starts the cooldown. Delayed
 * effects go through BleachReawakenMod.queueServerWork and recheck the player and level when they
 * run.
 */
package net.mcreator.bleachreawaken.item;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;
import javax.annotation.Nullable;
import net.mcreator.bleachreawaken.BleachReawakenMod;
import net.mcreator.bleachreawaken.arena.TemporaryArenaManager;
import net.mcreator.bleachreawaken.client.render.DevilSwordVergilItemRenderer;
import net.mcreator.bleachreawaken.config.ReawakenConfig;
import net.mcreator.bleachreawaken.integration.BleachAwakenPlayerAccess;
import net.mcreator.bleachreawaken.progression.ReawakenQuestService;
import net.mcreator.bleachreawaken.progression.ReawakenSkillService.SkillResult;
import net.mcreator.bleachreawaken.progression.ReawakenSkillService;
import net.mcreator.bleachreawaken.progression.ReawakenSlimeSwordService;
import net.mcreator.bleachreawaken.registry.ReawakenItems;
import net.mcreator.bleachreawaken.registry.ReawakenSounds;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;
import org.joml.Vector3f;

/**
 * Every instance uses the Tiers.NETHERITE tier with the damage and speed its caller passes;
 * weaponType is the only per-instance state, and all per-use state lives in the stack's tag or in
 * queued work.
 */
public class RestoredWeaponItem extends SwordItem {
	/**
	 * Key of the owner UUID written into the persistent data of Fear creepers and Zombie Schrift
	 * zombies and compared by retargetFearCreepers. Those three places spell the key as a literal,
	 * so renaming this constant alone changes nothing they do.
	 */
	public static final String ZOMBIE_OWNER_TAG = "BaReZombieOwner";
	/**
	 * Ticks between enumaElish's charge effects and its queued beam. The 1700-tick cooldown is set
	 * at cast time, so the wait already includes this delay.
	 */
	private static final int ENUMA_ELISH_FIRE_DELAY_TICKS = 80;
	/**
	 * Boolean stack flag that invertedTensaVastoLordeTransformation reads to decide whether the
	 * next use activates or releases the form; that method spells the key as a literal.
	 */
	private static final String VASTO_LORDE_ACTIVE_TAG = "VastoLordeTransformationActive";
	/**
	 * Registry ids of the four armor pieces the Vasto Lorde form equips and later removes; the
	 * equip and clear paths pass identical literals, so every copy must change together.
	 */
	private static final String VIZARD_SPEED_SET_HELMET_ID = "bleachawaken:visored_speed_set_helmet";
	private static final String VIZARD_SPEED_SET_CHESTPLATE_ID = "bleachawaken:visored_speed_set_chestplate";
	private static final String VIZARD_SPEED_SET_LEGGINGS_ID = "bleachawaken:visored_speed_set_leggings";
	private static final String VIZARD_SPEED_SET_BOOTS_ID = "bleachawaken:visored_speed_set_boots";
	/**
	 * The *_MODE_TAG keys name integer entries in the stack's tag that hold each weapon's current
	 * release mode. Sneak-use writes (value + 1) modulo the mode count and the matching use method
	 * reads the value modulo the same count, so a stack that never cycled starts in mode 0, the
	 * default branch.
	 */
	private static final String INVERTED_MODE_TAG = "InvertedMode";
	private static final String INVERTED_TENSA_MODE_TAG = "InvertedTensaMode";
	private static final String LUNAR_MODE_TAG = "LunarMode";
	private static final String PANTERA_MODE_TAG = "PanteraMode";
	private static final String SHUNKO_GLOVE_MODE_TAG = "ShunkoGloveMode";
	private static final String GATE_MODE_TAG = "GateMode";
	/**
	 * Number of gate key modes; cycling the gate key wraps at this count.
	 */
	private static final int GATE_MODE_COUNT = 13;
	private static final String EA_MODE_TAG = "EaMode";
	private static final String VOID_SCYTHE_MODE_TAG = "VoidScytheMode";
	private static final String KYOKA_MODE_TAG = "KyokaMode";
	private static final String THUNDER_MODE_TAG = "ThunderMode";
	private static final String HEAT_MODE_TAG = "HeatMode";
	private static final String IRON_MODE_TAG = "IronMode";
	private static final String FEAR_MODE_TAG = "FearMode";
	private static final String VISIONARY_MODE_TAG = "VisionaryMode";
	private static final String X_AXIS_MODE_TAG = "XAxisMode";
	private static final String BALANCE_MODE_TAG = "BalanceMode";
	private static final String QUESTION_MODE_TAG = "QuestionMode";
	private static final String VENUZDONOA_MODE_TAG = "VenuzdonoaMode";
	private static final String DEVIL_SWORD_VERGIL_MODE_TAG = "DevilSwordVergilMode";
	private static final String RED_QUEEN_MODE_TAG = "RedQueenMode";
	/**
	 * Charge level from 0 to 3 stored on the Red Queen stack: the release handler writes it from
	 * the hold time and the hit handler spends it on the next strike, then writes 0.
	 */
	private static final String RED_QUEEN_HEAT_TAG = "RedQueenHeatLevel";
	private static final String REBELLION_MODE_TAG = "RebellionMode";
	private static final String DEVIL_SWORD_DANTE_MODE_TAG = "DevilSwordDanteMode";
	private static final String EXCALIBUR_MODE_TAG = "ExcaliburMode";
	/**
	 * Length, half width and height in blocks of the vertical slash of Excalibur's ultimate; the
	 * same three values size its hit test, its block breaking and all its particle passes, so they
	 * stay in step.
	 */
	private static final double EXCALIBUR_ULTIMATE_RANGE = 46.0;
	private static final double EXCALIBUR_ULTIMATE_HALF_WIDTH = 3.8;
	private static final double EXCALIBUR_ULTIMATE_HEIGHT = 15.0;
	/**
	 * Key for the +1 or -1 step direction that cycleWeaponForm stores on each transformed stack,
	 * so the next cycle keeps moving the same way until it reaches an end.
	 */
	private static final String FORM_CYCLE_DIR_TAG = "ReawakenFormCycleDir";
	/**
	 * Chosen once in the constructor; every branch of use, release, hit, tooltip and dispatch
	 * compares against it.
	 */
	private final WeaponType weaponType;

	public RestoredWeaponItem(WeaponType type, int attackDamage, float attackSpeed, Item.Properties props) {
		super(Tiers.NETHERITE, attackDamage, attackSpeed, props);
		this.weaponType = type;
	}

	/**
	 * Only Devil Sword Vergil registers client extensions, supplying the shared
	 * DevilSwordVergilItemRenderer instance as its renderer; every other type leaves the consumer
	 * untouched.
	 */
	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		if (weaponType != WeaponType.DEVIL_SWORD_VERGIL) return;
		consumer.accept(new IClientItemExtensions() {
			@Override
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				return DevilSwordVergilItemRenderer.INSTANCE;
			}
		});
	}

	/**
	 * Use entry point. Order matters: the side check and the cooldown check come first, so mode
	 * cycling is refused while the item cools; sneak-cycling then returns before any ability runs
	 * and sets no cooldown; the two hold types start their hold; everything else goes to
	 * useAbility, whose result picks the returned holder.
	 */
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		// On the level copy where f_46443_ is true nothing happens here; tag writes, messages and
		// abilities run on the other side only.
		if (world.f_46443_)
			return InteractionResultHolder.m_19098_(stack);

		// A stack whose item is cooling down fails at once, before the sneak branch, so mode
		// cycling waits for the cooldown as well.
		if (player.m_36335_().m_41519_(this))
			return InteractionResultHolder.m_19100_(stack);

		// Sneak-use cycles the weapon's release mode
		if (player.m_6144_()) {
			if (weaponType == WeaponType.KYOKA_SUIGETSU) {
				// Worked example: a stored 8 gives (8 + 1) % 9 = 0, wrapping back to the default
				// Hypnosis Sever. Each branch in this block follows the same read, increment,
				// wrap, write and message pattern, then returns without touching the cooldown.
				int next = (stack.m_41784_().m_128451_(KYOKA_MODE_TAG) + 1) % 9;
				stack.m_41784_().m_128405_(KYOKA_MODE_TAG, next);
				player.m_5661_(Component.m_237113_("Kyoka release: " + kyokaModeName(next)), true);
				return InteractionResultHolder.m_19090_(stack);
			}
			// The modulus in every branch here must equal the one in the matching use method and
			// the case count of its name method (8 for Slime Sword, read by useSlimeSword and
			// slimeSwordModeName); a mismatch shows one name and fires another ability.
			if (weaponType == WeaponType.SLIME_SWORD) {
				int next = (stack.m_41784_().m_128451_("SlimeSwordMode") + 1) % 8;
				stack.m_41784_().m_128405_("SlimeSwordMode", next);
				player.m_5661_(Component.m_237113_("Slime Sword release: " + slimeSwordModeName(next)), true);
				return InteractionResultHolder.m_19090_(stack);
			}
			if (weaponType == WeaponType.MURCIELAGO) {
				int next = (stack.m_41784_().m_128451_("MurcielagoMode") + 1) % 4;
				stack.m_41784_().m_128405_("MurcielagoMode", next);
				player.m_5661_(Component.m_237113_("Murcielago release: " + murcielagoModeName(next)), true);
				return InteractionResultHolder.m_19090_(stack);
			}
			// Lanza cycles 0 Cero Oscuras, 1 Thrown Lanza, 2 revert to Murcielago. awakenLanza
			// copies the tag without resetting LanzaMode, so a Lanza made again starts in whatever
			// Lanza mode was last stored, which can be the revert mode.
			if (weaponType == WeaponType.LANZA_DEL_RELAMPAGO) {
				int next = (stack.m_41784_().m_128451_("LanzaMode") + 1) % 3;
				stack.m_41784_().m_128405_("LanzaMode", next);
				player.m_5661_(Component.m_237113_("Lanza release: " + lanzaModeName(next)), true);
				return InteractionResultHolder.m_19090_(stack);
			}
			// Inverted Zangetsu has seven modes; mode 5 swaps the held stack for Inverted Tensa,
			// whose transform resets both InvertedMode and InvertedTensaMode to 0 on the new
			// stack.
			if (weaponType == WeaponType.INVERTED_ZANGETSU) {
				int next = (stack.m_41784_().m_128451_(INVERTED_MODE_TAG) + 1) % 7;
				stack.m_41784_().m_128405_(INVERTED_MODE_TAG, next);
				player.m_5661_(Component.m_237113_("Inverted release: " + invertedModeName(next)), true);
				return InteractionResultHolder.m_19090_(stack);
			}
			// Eight Tensa modes; mode 5 reverts to the shikai item and mode 7 toggles the Vasto
			// Lorde flag instead of casting an attack.
			if (weaponType == WeaponType.INVERTED_TENSA_ZANGETSU) {
				int next = (stack.m_41784_().m_128451_(INVERTED_TENSA_MODE_TAG) + 1) % 8;
				stack.m_41784_().m_128405_(INVERTED_TENSA_MODE_TAG, next);
				player.m_5661_(Component.m_237113_("Inverted Tensa release: " + invertedTensaModeName(next)), true);
				return InteractionResultHolder.m_19090_(stack);
			}
			if (weaponType == WeaponType.LUNAR_BLADE) {
				int next = (stack.m_41784_().m_128451_(LUNAR_MODE_TAG) + 1) % 3;
				stack.m_41784_().m_128405_(LUNAR_MODE_TAG, next);
				player.m_5661_(Component.m_237113_("Lunar release: " + lunarModeName(next)), true);
				return InteractionResultHolder.m_19090_(stack);
			}
			// Pantera cycles claw pressure (0), base cero (1) and Gran Rey Cero (2), as read by
			// usePantera.
			if (weaponType == WeaponType.PANTERA) {
				int next = (stack.m_41784_().m_128451_(PANTERA_MODE_TAG) + 1) % 3;
				stack.m_41784_().m_128405_(PANTERA_MODE_TAG, next);
				player.m_5661_(Component.m_237113_("Pantera release: " + panteraModeName(next)), true);
				return InteractionResultHolder.m_19090_(stack);
			}
			// Shunko's mode decides the whole use path: mode 1 turns use into a held charge
			// further down, mode 2 fires Raikoho and mode 0 fires Raijin through useAbility.
			if (weaponType == WeaponType.SHUNKO_GLOVES) {
				int next = (stack.m_41784_().m_128451_(SHUNKO_GLOVE_MODE_TAG) + 1) % 3;
				stack.m_41784_().m_128405_(SHUNKO_GLOVE_MODE_TAG, next);
				player.m_5661_(Component.m_237113_("Shunko release: " + shunkoModeName(next)), true);
				return InteractionResultHolder.m_19090_(stack);
			}
			if (weaponType == WeaponType.GATE_OF_BABYLON_KEY) {
				// Wraps after 12 back to 0.
				int next = (stack.m_41784_().m_128451_(GATE_MODE_TAG) + 1) % GATE_MODE_COUNT;
				stack.m_41784_().m_128405_(GATE_MODE_TAG, next);
				player.m_5661_(Component.m_237113_("Gate key release: " + gateModeName(next)), true);
				return InteractionResultHolder.m_19090_(stack);
			}
			// Ea has two modes, Enuma Elish (0) and return to the gate key (1); transformToEa
			// writes EaMode 0, so a freshly made Ea starts on Enuma Elish.
			if (weaponType == WeaponType.EA_ZANPAKUTO) {
				int next = (stack.m_41784_().m_128451_(EA_MODE_TAG) + 1) % 2;
				stack.m_41784_().m_128405_(EA_MODE_TAG, next);
				player.m_5661_(Component.m_237113_("Ea release: " + eaModeName(next)), true);
				return InteractionResultHolder.m_19090_(stack);
			}
			// Void Scythe cycles Event Horizon (0), Abyssal Mist (1) and Call of the Void (2).
			if (weaponType == WeaponType.VOID_SCYTHE) {
				int next = (stack.m_41784_().m_128451_(VOID_SCYTHE_MODE_TAG) + 1) % 3;
				stack.m_41784_().m_128405_(VOID_SCYTHE_MODE_TAG, next);
				player.m_5661_(Component.m_237113_("Void Scythe release: " + voidScytheModeName(next)), true);
				return InteractionResultHolder.m_19090_(stack);
			}
			// In each Schrift branch from here down, mode n is the ability on the (n + 1)th
			// tooltip line after the Shift line, so tooltip order and mode order must be kept
			// together.
			if (weaponType == WeaponType.THUNDER_SCHRIFT) {
				int next = (stack.m_41784_().m_128451_(THUNDER_MODE_TAG) + 1) % 2;
				stack.m_41784_().m_128405_(THUNDER_MODE_TAG, next);
				player.m_5661_(Component.m_237113_("The Thunder release: " + thunderModeName(next)), true);
				return InteractionResultHolder.m_19090_(stack);
			}
			if (weaponType == WeaponType.HEAT_SCHRIFT) {
				int next = (stack.m_41784_().m_128451_(HEAT_MODE_TAG) + 1) % 2;
				stack.m_41784_().m_128405_(HEAT_MODE_TAG, next);
				player.m_5661_(Component.m_237113_("The Heat release: " + heatModeName(next)), true);
				return InteractionResultHolder.m_19090_(stack);
			}
			if (weaponType == WeaponType.IRON_SCHRIFT) {
				int next = (stack.m_41784_().m_128451_(IRON_MODE_TAG) + 1) % 2;
				stack.m_41784_().m_128405_(IRON_MODE_TAG, next);
				player.m_5661_(Component.m_237113_("The Iron release: " + ironModeName(next)), true);
				return InteractionResultHolder.m_19090_(stack);
			}
			// Fear has three modes; mode 2 equips the Vol Fear armor and grants long effects
			// rather than attacking.
			if (weaponType == WeaponType.FEAR_SCHRIFT) {
				int next = (stack.m_41784_().m_128451_(FEAR_MODE_TAG) + 1) % 3;
				stack.m_41784_().m_128405_(FEAR_MODE_TAG, next);
				player.m_5661_(Component.m_237113_("The Fear release: " + fearModeName(next)), true);
				return InteractionResultHolder.m_19090_(stack);
			}
			if (weaponType == WeaponType.BALANCE_SCHRIFT) {
				int next = (stack.m_41784_().m_128451_(BALANCE_MODE_TAG) + 1) % 2;
				stack.m_41784_().m_128405_(BALANCE_MODE_TAG, next);
				player.m_5661_(Component.m_237113_("The Balance release: " + balanceModeName(next)), true);
				return InteractionResultHolder.m_19090_(stack);
			}
			if (weaponType == WeaponType.QUESTION_SCHRIFT) {
				int next = (stack.m_41784_().m_128451_(QUESTION_MODE_TAG) + 1) % 2;
				stack.m_41784_().m_128405_(QUESTION_MODE_TAG, next);
				player.m_5661_(Component.m_237113_("The Question release: " + questionModeName(next)), true);
				return InteractionResultHolder.m_19090_(stack);
			}
			// Cycling applies only to the X-Axis blade type; X_AXIS_GUN has no branch here and
			// always fires its single piercing line.
			if (weaponType == WeaponType.THE_X_AXIS) {
				int next = (stack.m_41784_().m_128451_(X_AXIS_MODE_TAG) + 1) % 2;
				stack.m_41784_().m_128405_(X_AXIS_MODE_TAG, next);
				player.m_5661_(Component.m_237113_("The X-Axis release: " + xAxisModeName(next)), true);
				return InteractionResultHolder.m_19090_(stack);
			}
			if (weaponType == WeaponType.VISIONARY_SCHRIFT) {
				int next = (stack.m_41784_().m_128451_(VISIONARY_MODE_TAG) + 1) % 2;
				stack.m_41784_().m_128405_(VISIONARY_MODE_TAG, next);
				player.m_5661_(Component.m_237113_("Visionary release: " + visionaryModeName(next)), true);
				return InteractionResultHolder.m_19090_(stack);
			}
			// Venuzdonoa: 0 Chaos Galaxy, 1 giant fireball, 2 Ingal, matching useVenuzdonoa.
			if (weaponType == WeaponType.VENUZDONOA) {
				int next = (stack.m_41784_().m_128451_(VENUZDONOA_MODE_TAG) + 1) % 3;
				stack.m_41784_().m_128405_(VENUZDONOA_MODE_TAG, next);
				player.m_5661_(Component.m_237113_("Venuzdonoa release: " + venuzdonoaModeName(next)), true);
				return InteractionResultHolder.m_19090_(stack);
			}
			// Excalibur: 0 is the charged ultimate, 1 Mana Burst, 2 Smite Evil; all three read
			// damage and cooldown from ReawakenConfig.
			if (weaponType == WeaponType.EXCALIBUR) {
				int next = (stack.m_41784_().m_128451_(EXCALIBUR_MODE_TAG) + 1) % 3;
				stack.m_41784_().m_128405_(EXCALIBUR_MODE_TAG, next);
				player.m_5661_(Component.m_237113_("Excalibur release: " + excaliburModeName(next)), true);
				return InteractionResultHolder.m_19090_(stack);
			}
		}

		// Sneaking types without a branch above, such as Yamato, Devil Sword Vergil or Rebellion,
		// reach this point and act as if not sneaking. Red Queen, sneaking or not, starts a hold
		// here and does not reach useAbility from this method; its charge is scored when the hold
		// is released.
		if (weaponType == WeaponType.RED_QUEEN) {
			player.m_6672_(hand);
			return InteractionResultHolder.m_19096_(stack);
		}

		// Only Shunko mode 1 holds; modes 0 and 2 fall through to useAbility. The % 3 keeps stored
		// values outside the cycle range inside it.
		if (weaponType == WeaponType.SHUNKO_GLOVES) {
			int mode = stack.m_41784_().m_128451_(SHUNKO_GLOVE_MODE_TAG) % 3;
			if (mode == 1) {
				player.m_6672_(hand);
				return InteractionResultHolder.m_19096_(stack);
			}
		}

		// useAbility performs the alignment check and the ability; a null or empty message is not
		// shown. Most failing paths return before finishUse, so no cooldown starts (Enkidu without
		// a target is an exception).
		ReawakenSkillService.SkillResult result = useAbility(player, stack);
		if (result.message() != null && !result.message().isEmpty()) {
			player.m_5661_(Component.m_237113_(result.message()), true);
		}

		return result.success()
				? InteractionResultHolder.m_19090_(stack)
				: InteractionResultHolder.m_19100_(stack);
	}

	/**
	 * Hold length for the two charge types and 0 otherwise; the release handler subtracts the
	 * remaining count from this value to get ticks held, for example 72000 - 71940 = 60.
	 */
	@Override
	public int m_8105_(ItemStack stack) {
		return weaponType == WeaponType.SHUNKO_GLOVES || weaponType == WeaponType.RED_QUEEN ? 72000 : 0;
	}

	/**
	 * This and the two neighbouring overrides return a constant false for every weapon type,
	 * independent of weaponType.
	 */
	@Override
	public boolean m_41465_() {
		return false;
	}

	/**
	 * Returning false keeps these weapons from taking durability damage.
	 */
	@Override
	public boolean isDamageable(ItemStack stack) {
		return false;
	}

	@Override
	public boolean m_142522_(ItemStack stack) {
		return false;
	}

	/**
	 * Red Queen spends its stored heat on the next melee hit. Worked example at heat 3: fire via
	 * m_20254_ with 2 + 3*2 = 8, a bonus hit of 3 + 3*2.5 = 10.5, knockback 0.35 + 3*0.15 = 0.8
	 * along the attacker's look, then heat returns to 0. At heat 0 nothing extra happens; every
	 * type reports true.
	 */
	@Override
	public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		if (weaponType == WeaponType.RED_QUEEN && attacker instanceof Player player) {
			int heatLevel = stack.m_41784_().m_128451_(RED_QUEEN_HEAT_TAG);
			if (heatLevel > 0) {
				target.m_20254_(2 + heatLevel * 2);
				target.f_19802_ = 0;
				target.m_6469_(player.m_269291_().m_269075_(player), 3.0F + heatLevel * 2.5F);
				target.m_147240_(0.35 + heatLevel * 0.15, player.m_20154_().f_82479_, player.m_20154_().f_82481_);
				// Resetting here means one charge is consumed by exactly one hit, and only on a
				// hit whose attacker is a Player.
				stack.m_41784_().m_128405_(RED_QUEEN_HEAT_TAG, 0);
				if (player.m_9236_() instanceof ServerLevel server) {
					server.m_5594_(null, BlockPos.m_274446_(target.m_20182_()), ReawakenSounds.RED_QUEEN_SWING1.get(), SoundSource.PLAYERS, 1.1F, 1.0F + heatLevel * 0.05F);
					server.m_8767_(ParticleTypes.f_123744_, target.m_20185_(), target.m_20186_() + 1.0D, target.m_20189_(), 24, 0.35D, 0.35D, 0.35D, 0.03D);
				}
			}
		}
		return true;
	}

	/**
	 * Runs each inventory tick for every type, but only a selected Void Scythe held by a player,
	 * where f_46443_ is false, draws the aura; voidScytheAura further thins it to every sixth
	 * tick.
	 */
	@Override
	public void m_6883_(ItemStack stack, Level world, Entity entity, int slot, boolean selected) {
		// The inherited tick runs first, so the base sword's own per-tick behavior is kept for all
		// types.
		super.m_6883_(stack, world, entity, slot, selected);
		if (weaponType == WeaponType.VOID_SCYTHE && selected && entity instanceof Player player && !world.f_46443_) {
			voidScytheAura(player);
		}
	}

	@Override
	public boolean m_6813_(ItemStack stack, Level world, BlockState state, BlockPos pos, LivingEntity entity) {
		return true;
	}

	/**
	 * Both hold types show the bow pose while charging; all others show none.
	 */
	@Override
	public UseAnim m_6164_(ItemStack stack) {
		return weaponType == WeaponType.SHUNKO_GLOVES || weaponType == WeaponType.RED_QUEEN
				? UseAnim.BOW
				: UseAnim.NONE;
	}


	/**
	 * Adds fixed help lines for the listed types after the inherited tooltip; Yamato and the
	 * Hollow weapons are not listed and show only the inherited lines. The text is written out
	 * here rather than taken from the mode-name methods, so renaming a mode means editing both
	 * places.
	 */
	@Override
	public void m_7373_(ItemStack itemstack, @Nullable Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		if (weaponType == WeaponType.GATE_OF_BABYLON_KEY) {
			list.add(Component.m_237113_("Shift: Switch release mode"));
			list.add(Component.m_237113_("Transform into Ea"));
			list.add(Component.m_237113_("Gate Linear Shot / Barrage / Dome"));
			list.add(Component.m_237113_("Enkidu, Chains of Heaven"));
			list.add(Component.m_237113_("Golden Dash Slash / Cut Field / Iaido Chain"));
			list.add(Component.m_237113_("Golden Sever / Armor Manifest / Atomic variants"));
		} else if (weaponType == WeaponType.EA_ZANPAKUTO) {
			list.add(Component.m_237113_("Shift: Switch release mode"));
			list.add(Component.m_237113_("Mode 1: Enuma Elish"));
			list.add(Component.m_237113_("Mode 2: Return to Gate Key"));
			list.add(Component.m_237113_("Signature: Enuma Elish"));
			list.add(Component.m_237113_("Long-range catastrophic beam release"));
		} else if (weaponType == WeaponType.VOID_SCYTHE) {
			list.add(Component.m_237113_("Shift: Switch release mode"));
			list.add(Component.m_237113_("Event Horizon: collapsing singularity"));
			list.add(Component.m_237113_("Abyssal Mist: advancing void wall"));
			list.add(Component.m_237113_("Call of the Void: unstable black hole"));
		} else if (weaponType == WeaponType.EXCALIBUR) {
			list.add(Component.m_237113_("Shift: Switch release mode"));
			list.add(Component.m_237113_("Ex... Calibur!!: massive golden beam"));
			list.add(Component.m_237113_("Mana Burst: golden light wave"));
			list.add(Component.m_237113_("Smite Evil: rapid holy slashes"));
		} else if (weaponType == WeaponType.THUNDER_SCHRIFT) {
			list.add(Component.m_237113_("Shift: Switch release mode"));
			list.add(Component.m_237113_("The Thunder: Heaven Spear"));
			list.add(Component.m_237113_("The Thunder: Storm Cage"));
		} else if (weaponType == WeaponType.HEAT_SCHRIFT) {
			list.add(Component.m_237113_("Shift: Switch release mode"));
			list.add(Component.m_237113_("The Heat: Fireball Volley"));
			list.add(Component.m_237113_("The Heat: Ring Of Fire"));
		} else if (weaponType == WeaponType.IRON_SCHRIFT) {
			list.add(Component.m_237113_("Shift: Switch release mode"));
			list.add(Component.m_237113_("The Iron: Fortify Body"));
			list.add(Component.m_237113_("The Iron: Iron Cube"));
		} else if (weaponType == WeaponType.FEAR_SCHRIFT) {
			list.add(Component.m_237113_("Shift: Switch release mode"));
			list.add(Component.m_237113_("The Fear: Despair Gaze"));
			list.add(Component.m_237113_("The Fear: Creeper Hunt"));
			list.add(Component.m_237113_("The Fear: Holy Form"));
		} else if (weaponType == WeaponType.BALANCE_SCHRIFT) {
			list.add(Component.m_237113_("Shift: Switch release mode"));
			list.add(Component.m_237113_("The Balance: Misfortune Split"));
			list.add(Component.m_237113_("The Balance: Fortune Guard"));
		} else if (weaponType == WeaponType.COMPULSORY_SCHRIFT) {
			list.add(Component.m_237113_("The Compulsory: Soul King's Hand"));
			list.add(Component.m_237113_("Pulls foes and infests them"));
		} else if (weaponType == WeaponType.GLUTTON_SCHRIFT) {
			list.add(Component.m_237113_("The Glutton: Hungry Dominion"));
		} else if (weaponType == WeaponType.OVERKILL_SCHRIFT) {
			list.add(Component.m_237113_("The Overkill: Damage scales with your level"));
		} else if (weaponType == WeaponType.QUESTION_SCHRIFT) {
			list.add(Component.m_237113_("Shift: Switch release mode"));
			list.add(Component.m_237113_("The Question: Objection"));
			list.add(Component.m_237113_("The Question: Redirect"));
            } else if (weaponType == WeaponType.THE_X_AXIS) {
                list.add(Component.m_237113_("Shift: Switch release mode"));
                list.add(Component.m_237113_("The X-Axis: Piercing Line"));
                list.add(Component.m_237113_("The X-Axis: Sanctified Barrage"));
                list.add(Component.m_237113_("Use Voltstanding key to swap to X-Axis Gun"));
            } else if (weaponType == WeaponType.X_AXIS_GUN) {
                list.add(Component.m_237113_("Rapid spirit gun for The X-Axis"));
                list.add(Component.m_237113_("Use Voltstanding key to swap back"));
            } else if (weaponType == WeaponType.VISIONARY_SCHRIFT) {
                list.add(Component.m_237113_("Shift: Switch release mode"));
                list.add(Component.m_237113_("Cookie: Nearby foes become cookies"));
                list.add(Component.m_237113_("Meteor: Ghast fireball (Explosion 20)"));
            } else if (weaponType == WeaponType.LUPIN_CLAW) {
                list.add(Component.m_237113_("Lupin Claw: Dash stab and bleed"));
            } else if (weaponType == WeaponType.LUPIN_RIFLE) {
                list.add(Component.m_237113_("Lupin Rifle: Focused spirit shot"));
            } else if (weaponType == WeaponType.LUPIN_RIFLE_SHOOT) {
                list.add(Component.m_237113_("Lupin Rifle Shoot: Triple burst volley"));
            } else if (weaponType == WeaponType.WUKONG_STAFF) {
                list.add(Component.m_237113_("Wukong Staff: Staff burst + Azure dragon line"));
            } else if (weaponType == WeaponType.WUKONG_STAFF_2) {
                list.add(Component.m_237113_("Wukong Staff II: Stronger Azure dragon line"));
            } else if (weaponType == WeaponType.WUKONG_STAFF_3) {
                list.add(Component.m_237113_("Wukong Staff III: Ascendant Azure dragon line"));
            } else if (weaponType == WeaponType.BRAZO_RIGHT_ARM) {
                list.add(Component.m_237113_("Brazo Right Arm: Heavy palm shockwave"));
            } else if (weaponType == WeaponType.BRAZO_RIGHT_ARM_2) {
                list.add(Component.m_237113_("Brazo Right Arm II: Wider crushing shockwave"));
            } else if (weaponType == WeaponType.BRAZO_RIGHT_ARM_3) {
                list.add(Component.m_237113_("Brazo Right Arm III: Cataclysmic palm shockwave"));
            }
	}

	/**
	 * Release handler for the two hold types, only for players and only where f_46443_ is false.
	 * Red Queen converts hold time to a heat level and returns; Shunko mode 1 passes the hold time
	 * to ReawakenSkillService unless the item is cooling down.
	 */
	@Override
	public void m_5551_(ItemStack itemstack, Level level, LivingEntity entity, int timeLeft) {
		if (weaponType == WeaponType.SHUNKO_GLOVES || weaponType == WeaponType.RED_QUEEN) {
			if (!(entity instanceof Player player) || level.f_46443_) {
				return;
			}
			if (weaponType == WeaponType.RED_QUEEN) {
				// Worked example in Ignition (mode 0, 20 ticks per level): held 50 ticks gives 50
				// / 20 = 2. In Max Act (mode 1, 12 ticks per level) the same hold gives 4, clamped
				// to 3. The Math.max keeps a negative difference at 0.
				int usedFor = Math.max(0, this.m_8105_(itemstack) - timeLeft);
				int mode = itemstack.m_41784_().m_128451_("RedQueenMode") % 2;
				int ticksPerHeat = mode == 1 ? 12 : 20;
				int heatLevel = Math.min(3, Math.max(0, usedFor / ticksPerHeat));
				// Stored for the hit handler; releasing again before hitting overwrites the
				// previous level rather than adding to it.
				itemstack.m_41784_().m_128405_("RedQueenHeatLevel", heatLevel);
				if (player.m_9236_() instanceof ServerLevel sl) {
					Vec3 p = player.m_20182_().m_82520_(0, 1.0, 0);
					sl.m_5594_(null, BlockPos.m_274446_(p), ReawakenSounds.RED_QUEEN_SWING1.get(),
							SoundSource.PLAYERS, 1f, 0.8f + heatLevel * 0.15f);
					sl.m_8767_(ParticleTypes.f_123744_, p.f_82479_, p.f_82480_, p.f_82481_,
							18 + heatLevel * 10, 0.25 + heatLevel * 0.1, 0.2, 0.25 + heatLevel * 0.1, 0.01);
					sl.m_8767_(ParticleTypes.f_123762_, p.f_82479_, p.f_82480_, p.f_82481_,
							12 + heatLevel * 6, 0.2, 0.15, 0.2, 0.01);
				}
				// Level 3 is reported as Max Act; a hold shorter than one step reports Ignition
				// level 0 and leaves no charge for the next hit.
				player.m_5661_(Component.m_237113_(heatLevel >= 3 ? "Red Queen: Max Act" : "Red Queen: Ignition level " + heatLevel), true);
				return;
			}
			// Releases in Shunko modes 0 and 2 do nothing, since use starts a hold only in mode 1.
			int mode = itemstack.m_41784_().m_128451_("ShunkoGloveMode") % 3;
			if (mode != 1) {
				return;
			}
			// The cooldown is checked again at release, so a hold that outlasts a newly started
			// cooldown produces no cast.
			if (player.m_36335_().m_41519_(this)) {
				return;
			}
			int usedFor = Math.max(0, this.m_8105_(itemstack) - timeLeft);
			ReawakenSkillService.SkillResult result = ReawakenSkillService.useShunkoRaijinSenkei(player, itemstack,
					usedFor);
			// The message is shown whether the skill service reports success or failure.
			player.m_5661_(Component.m_237113_(result.message()), true);
		}
	}


	/**
	 * Dispatches on weaponType. Most cases first check the player's path through
	 * BleachAwakenPlayerAccess and return a failure with no cooldown; Void Scythe, Venuzdonoa,
	 * Excalibur, Shunko, Devil Sword Vergil, Red Queen, Rebellion and Devil Sword Dante skip the
	 * check. Some cases apply self effects or grant progress before the ability, so those happen
	 * on every passing use.
	 */
	private ReawakenSkillService.SkillResult useAbility(Player player, ItemStack stack) {
		switch (weaponType) {
			case KYOKA_SUIGETSU -> {
				if (!BleachAwakenPlayerAccess.isShinigami(player)) {
					return ReawakenSkillService.SkillResult.fail("Kyoka Suigetsu requires Shinigami alignment.");
				}
				return useKyokaSuigetsu(player, stack);
			}
			case SLIME_SWORD -> {
				if (!BleachAwakenPlayerAccess.isShinigami(player)) {
					return ReawakenSkillService.SkillResult.fail("Slime Sword requires Shinigami alignment.");
				}
				// The advancement grant runs on every passing use, before the ability and
				// regardless of its outcome.
				ReawakenQuestService.grantAdvancement(player, "slime_sword");
				return useSlimeSword(player, stack);
			}
			case MURCIELAGO -> {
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
				// This effect is applied on every use of any Inverted mode, including the
				// transform and the voice-line mode.
				player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 180, 1));
				return useInvertedZangetsu(player, stack);
			}
			case INVERTED_TENSA_ZANGETSU -> {
				if (!BleachAwakenPlayerAccess.isShinigami(player)) {
					return ReawakenSkillService.SkillResult.fail("Inverted Tensa Zangetsu requires Shinigami alignment.");
				}
				player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 220, 2));
				player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 180, 1));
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
			// Mode 1 does not arrive here from use, which starts a hold for it; mode 2 fires
			// Raikoho and any other value fires Raijin.
			case SHUNKO_GLOVES -> {
				int shunkoMode = stack.m_41784_().m_128451_("ShunkoGloveMode") % 3;
				if (shunkoMode == 2) {
					return ReawakenSkillService.useShunkoRaikoho(player, stack);
				}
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
			case VOID_SCYTHE -> {
				return useVoidScythe(player, stack);
			}
			case THUNDER_SCHRIFT -> {
				if (!BleachAwakenPlayerAccess.isQuincy(player)) {
					return ReawakenSkillService.SkillResult.fail("The Thunder requires Quincy alignment.");
				}
				return useThunderSchrift(player, stack);
			}
			case HEAT_SCHRIFT -> {
				if (!BleachAwakenPlayerAccess.isQuincy(player)) {
					return ReawakenSkillService.SkillResult.fail("The Heat requires Quincy alignment.");
				}
				return useHeatSchrift(player, stack);
			}
			case IRON_SCHRIFT -> {
				if (!BleachAwakenPlayerAccess.isQuincy(player)) {
					return ReawakenSkillService.SkillResult.fail("The Iron requires Quincy alignment.");
				}
				return useIronSchrift(player, stack);
			}
			case FEAR_SCHRIFT -> {
				if (!BleachAwakenPlayerAccess.isQuincy(player)) {
					return ReawakenSkillService.SkillResult.fail("The Fear requires Quincy alignment.");
				}
				return useFearSchrift(player, stack);
			}
			case BALANCE_SCHRIFT -> {
				if (!BleachAwakenPlayerAccess.isQuincy(player)) {
					return ReawakenSkillService.SkillResult.fail("The Balance requires Quincy alignment.");
				}
				return useBalanceSchrift(player, stack);
			}
			case QUESTION_SCHRIFT -> {
				if (!BleachAwakenPlayerAccess.isQuincy(player)) {
					return ReawakenSkillService.SkillResult.fail("The Question requires Quincy alignment.");
				}
				return useQuestionSchrift(player, stack);
			}
			case THE_X_AXIS -> {
				if (!BleachAwakenPlayerAccess.isQuincy(player)) {
					return ReawakenSkillService.SkillResult.fail("The X-Axis requires Quincy alignment.");
				}
				return useXAxis(player, stack);
			}
			case VISIONARY_SCHRIFT -> {
				if (!BleachAwakenPlayerAccess.isQuincy(player)) {
					return ReawakenSkillService.SkillResult.fail("The Visionary requires Quincy alignment.");
				}
				return useVisionarySchrift(player, stack);
			}
			case VENUZDONOA -> {
				return useVenuzdonoa(player, stack);
			}
			case EXCALIBUR -> {
				return useExcalibur(player, stack);
			}
			case YAMATO -> {
				if (!BleachAwakenPlayerAccess.isShinigami(player)) {
					return ReawakenSkillService.SkillResult.fail("Yamato requires Shinigami alignment.");
				}
				// Yamato also binds the player's zanpakuto to it and grants the advancement on
				// each use, before the mode runs.
				BleachAwakenPlayerAccess.assignZanpakuto(player, "yamato");
				ReawakenQuestService.grantAdvancement(player, "yamato");
				return useYamato(player, stack);
			}
			case REI_GREATSWORD -> {
				if (!BleachAwakenPlayerAccess.isHollow(player) && !BleachAwakenPlayerAccess.isShinigami(player)) {
					return ReawakenSkillService.SkillResult.fail("Rei Greatsword requires an awakened combat path.");
				}
				player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 160, 0));
				// sweepingStrike arguments: radius 4.5, damage 10, particle colour (0.8, 0.9,
				// 1.0), message and a 260-tick cooldown.
				return sweepingStrike(player, stack, 4.5D, 10.0F, 0.80F, 0.90F, 1.00F,
						"Rei Greatsword shockwave released.", 260);
			}
			case TIBURON -> {
				if (!BleachAwakenPlayerAccess.isHollow(player)) {
					return ReawakenSkillService.SkillResult.fail("Tiburon requires Hollow or Arrancar alignment.");
				}
				player.m_7292_(new MobEffectInstance(MobEffects.f_19608_, 500, 0));
				// Tiburon's TargetEffect lambda runs per struck target, after its damage and
				// before the knockback.
				return sweepingStrike(player, stack, 6.5D, 9.0F, 0.15F, 0.55F, 1.00F,
						"Tiburon pressure current crashed forward.", 220,
						target -> target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 1)));
			}
			case BOOK_OF_END -> {
				if (!BleachAwakenPlayerAccess.isHuman(player)) {
					return ReawakenSkillService.SkillResult.fail("Book of the End requires Human or Fullbring alignment.");
				}
				// Book of the End uses targetedStrike: the nearest target within 18 blocks of the
				// look line takes 8 and both effects; with no target the 240 cooldown still
				// starts.
				return targetedStrike(player, stack, 18.0D, 8.0F, 0.90F, 0.85F, 0.55F,
						"Book of the End", 240, target -> {
							target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 220, 1));
							target.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 160, 0));
						});
			}
			case CROSS_OF_SCAFFOLD -> {
				if (!BleachAwakenPlayerAccess.isHuman(player)) {
					return ReawakenSkillService.SkillResult.fail("Cross of Scaffold requires Human or Fullbring alignment.");
				}
				player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 160, 0));
				player.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 220, 1));
				return sweepingStrike(player, stack, 5.5D, 8.0F, 0.95F, 0.95F, 0.95F,
						"Cross of Scaffold carved a Fullbring arc.", 200,
						target -> target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 1)));
			}
			case CROSS_OF_SCAFFOLD_2 -> {
				if (!BleachAwakenPlayerAccess.isHuman(player)) {
					return ReawakenSkillService.SkillResult.fail("Cross of Scaffold II requires Human or Fullbring alignment.");
				}
				player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 180, 1));
				player.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 220, 1));
				// When a base-mod Gran Getsuga procedure can be invoked, it performs the attack
				// and only the cooldown and sound come from here; otherwise crossScaffoldGetsuga
				// resolves the green beam locally. The self effects above apply either way.
				if (invokeBaseGranGetsugaRay(player)) {
					finishUse(player, stack, 320, SoundEvents.f_12317_);
					return ReawakenSkillService.SkillResult.success("Cross of Scaffold II: Getsuga Tensho released.");
				}
				// Local fallback for tier II: 33-block line, 18 damage per target, 320 cooldown;
				// tier III raises these to 36, 24 and 300.
				return crossScaffoldGetsuga(player, stack, 33.0D, 18.0F, 320,
						"Cross of Scaffold II: Getsuga Tensho released.", target -> {
							target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 120, 1));
							target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 80, 0));
						});
			}
			case CROSS_OF_SCAFFOLD_3 -> {
				if (!BleachAwakenPlayerAccess.isHuman(player)) {
					return ReawakenSkillService.SkillResult.fail("Cross of Scaffold III requires Human or Fullbring alignment.");
				}
				player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 200, 1));
				player.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 240, 2));
				if (invokeBaseGranGetsugaRay(player)) {
					finishUse(player, stack, 300, SoundEvents.f_12317_);
					return ReawakenSkillService.SkillResult.success("Cross of Scaffold III: Getsuga Tensho released.");
				}
				return crossScaffoldGetsuga(player, stack, 36.0D, 24.0F, 300,
						"Cross of Scaffold III: Getsuga Tensho released.", target -> {
							target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 130, 2));
							target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 100, 1));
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
				// The three Wukong tiers share useWukongStaff and differ only in range (28, 31,
				// 34), damage (13, 15, 17) and cooldown (180, 170, 160).
				return useWukongStaff(player, stack, 28.0D, 13.0F, 180, "Wukong Staff released Azure Dragon force.");
			}
			case WUKONG_STAFF_2 -> {
				if (!BleachAwakenPlayerAccess.isHuman(player)) {
					return ReawakenSkillService.SkillResult.fail("Wukong Staff II requires Human or Fullbring alignment.");
				}
				return useWukongStaff(player, stack, 31.0D, 15.0F, 170, "Wukong Staff II released a sharper Azure Dragon strike.");
			}
			case WUKONG_STAFF_3 -> {
				if (!BleachAwakenPlayerAccess.isHuman(player)) {
					return ReawakenSkillService.SkillResult.fail("Wukong Staff III requires Human or Fullbring alignment.");
				}
				return useWukongStaff(player, stack, 34.0D, 17.0F, 160, "Wukong Staff III unleashed ascendant Azure Dragon force.");
			}
			case BRAZO_RIGHT_ARM -> {
				if (!BleachAwakenPlayerAccess.isHuman(player)) {
					return ReawakenSkillService.SkillResult.fail("Brazo Right Arm requires Human or Fullbring alignment.");
				}
				// Brazo tiers scale the radius from 4.2 to 5.4 and damage from 15 to 20, and
				// shorten the cooldown from 180 to 160.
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
			case COMPULSORY_SCHRIFT -> {
				if (!BleachAwakenPlayerAccess.isQuincy(player)) {
					return ReawakenSkillService.SkillResult.fail("The Compulsory requires Quincy alignment.");
				}
				return useCompulsorySchrift(player, stack);
			}
			case GLUTTON_SCHRIFT -> {
				if (!BleachAwakenPlayerAccess.isQuincy(player)) {
					return ReawakenSkillService.SkillResult.fail("The Glutton requires Quincy alignment.");
				}
				return useGluttonSchrift(player, stack);
			}
			case OVERKILL_SCHRIFT -> {
				if (!BleachAwakenPlayerAccess.isQuincy(player)) {
					return ReawakenSkillService.SkillResult.fail("The Overkill requires Quincy alignment.");
				}
				return useOverkillSchrift(player, stack);
			}
			case X_AXIS_GUN -> {
				if (!BleachAwakenPlayerAccess.isQuincy(player)) {
					return ReawakenSkillService.SkillResult.fail("The X-Axis Gun requires Quincy alignment.");
				}
				return useXAxisGun(player, stack);
			}
			case ZOMBIE_SCHRIFT -> {
				if (!BleachAwakenPlayerAccess.isQuincy(player)) {
					return ReawakenSkillService.SkillResult.fail("The Zombie requires Quincy alignment.");
				}
				return summonZombieSchrift(player, stack);
			}
			case QUINCY_CROSS -> {
				if (!BleachAwakenPlayerAccess.isQuincy(player)) {
					return ReawakenSkillService.SkillResult.fail("Legacy Quincy Cross requires Quincy alignment.");
				}
				player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 220, 0));
				// Legacy cross: one self effect, then a 24-block targeted strike for 10 with a
				// 100-tick effect on the target.
				return targetedStrike(player, stack, 24.0D, 10.0F, 0.40F, 0.85F, 1.00F, "Heilig Pfeil", 160,
						target -> target.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 100, 0)));
			}
			case DEVIL_SWORD_VERGIL -> {
				return useDevilSwordVergil(player, stack);
			}
			case RED_QUEEN -> {
				// Red Queen's ability is the hold itself; this case only yields a message.
				return ReawakenSkillService.SkillResult.success("Red Queen is charging.");
			}
			case REBELLION -> {
				return useRebellion(player, stack);
			}
			case DEVIL_SWORD_DANTE -> {
				return useDevilSwordDante(player, stack);
			}
		}
		// Every WeaponType constant has a case above, so this result appears only for a constant
		// added without one.
		return ReawakenSkillService.SkillResult.fail("This restored weapon has no bound release.");
	}

	/**
	 * YamatoMode read modulo 11: modes 1 to 5 attack, 6 to 9 only play a voice line with a
	 * cooldown, 10 swaps the stack to Devil Sword Vergil, and 0 is the dash slash.
	 */
	private static ReawakenSkillService.SkillResult useYamato(Player player, ItemStack stack) {
		int mode = stack.m_41784_().m_128451_("YamatoMode") % 11;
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
			case 10 -> transformHeldWeapon(player, stack, ReawakenItems.DEVIL_SWORD_VERGIL.get(),
					ReawakenSounds.YAMATO_SWING1.get(), "Yamato awakened into Devil Sword Vergil.");
			default -> dashSlash(player, stack);
		};
	}

	/**
	 * Labels for the same eleven modes useYamato dispatches; case numbers must stay aligned with
	 * it.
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
	 * Kido mastery experience is granted before the switch, so every use counts, including
	 * base-procedure modes that fail because no procedure class can be invoked.
	 */
	private static ReawakenSkillService.SkillResult useKyokaSuigetsu(Player player, ItemStack stack) {
		BleachAwakenPlayerAccess.addMasteryExp(player, BleachAwakenPlayerAccess.MasteryType.KIDO, 25.0D);
		int mode = stack.m_41784_().m_128451_("KyokaMode") % 9;
		return switch (mode) {
			case 1 -> kyokaHado90Kurohitsugi(player, stack);
			case 2 -> kyokaRaikoho(player, stack);
			case 3 -> kyokaHado99Goryutenmitsu(player, stack);
			case 4 -> kyokaTeleportBehindEnemy(player, stack);
			case 5 -> kyokaTauntWelcomeSoulSociety(player, stack);
			case 6 -> kyokaTauntGoodGrief(player, stack);
			case 7 -> kyokaTauntStandAtopHeavens(player, stack);
			case 8 -> kyokaSenjuTeiho(player, stack);
			// Default Hypnosis Sever: two self effects, then a 7-block sweep for 4 damage with two
			// effects on each target not clearly behind the player.
			default -> {
				player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 180, 0));
				player.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 120, 0));
				yield sweepingStrike(player, stack, 7.0D, 4.0F, 0.45F, 0.75F, 1.00F,
						"Kyoka Suigetsu sharpened your Kido and distorted nearby senses.", 300, target -> {
							target.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 120, 0));
							target.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 180, 0));
						});
			}
		};
	}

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
	 * Names for the three modes dispatched by useVenuzdonoa.
	 */
	private static String venuzdonoaModeName(int mode) {
		return switch (mode) {
			case 1 -> "Anos Giant Fireball";
			case 2 -> "Ingal";
			default -> "Demdo Eve Dogda Azbedara";
		};
	}

	/**
	 * Names for the six modes of useDevilSwordVergil; 0 is the return to Yamato.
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
	 * Names for useRebellion's five modes; 0 is the transform into Devil Sword Dante.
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
     * Names for useDevilSwordDante's five modes; 0 is the transform back into Rebellion.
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
     * Mode 1 is Max Act, the 12-ticks-per-level rate in the release handler; any other value is
     * Ignition at 20.
     */
    private static String redQueenModeName(int mode) {
        return mode == 1 ? "Max Act" : "Ignition";
    }

    /**
     * Reads VenuzdonoaMode modulo 3 and picks one of the three abilities; no alignment is required
     * for this weapon.
     */
    private static ReawakenSkillService.SkillResult useVenuzdonoa(Player player, ItemStack stack) {
        int mode = stack.m_41784_().m_128451_("VenuzdonoaMode") % 3;
        return switch (mode) {
            case 1 -> anosGiantFireball(player, stack);
            case 2 -> venuzdonoaIngal(player, stack);
            default -> venuzdonoaChaosGalaxy(player, stack);
        };
    }

    /**
     * Chaos Galaxy: the sky point 16 blocks above the cast position is fixed, but each of the 11
     * strikes (ticks 0, 8, ..., 80) picks a fresh random spot around where the player stands at
     * that tick. Each strike explodes with power 4.2 and deals 18 to living entities within 5.5.
     * The 900 cooldown starts at cast.
     */
    private static ReawakenSkillService.SkillResult venuzdonoaChaosGalaxy(Player player, ItemStack stack) {
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            Vec3 center = player.m_20182_().m_82520_(0.0, 16.0, 0.0);
            serverLevel.m_5594_(null, BlockPos.m_274446_(player.m_20182_()), SoundEvents.f_12563_, SoundSource.PLAYERS, 1.6F, 0.6F);
            serverLevel.m_5594_(null, BlockPos.m_274446_(player.m_20182_()), SoundEvents.f_11860_, SoundSource.PLAYERS, 1.5F, 0.55F);
            serverLevel.m_5594_(null, BlockPos.m_274446_(player.m_20182_()), ReawakenSounds.MAX_ACT.get(), SoundSource.PLAYERS, 1.0F, 0.5F);
            // One random strike around the player every 8 ticks.
            for (int tick = 0; tick <= 80; tick += 8) {
                int delay = tick;
                BleachReawakenMod.queueServerWork(delay, () -> {
                    // Each queued strike is dropped if the player died or is no longer on a server
                    // level.
                    if (!(player.m_9236_() instanceof ServerLevel activeLevel) || !player.m_6084_()) {
                        return;
                    }
                    // Offsets are (r - 0.5) * 20 on x and z, so each strike lands up to 10 blocks
                    // away on either axis, at the player's current feet height.
                    Vec3 impact = player.m_20182_().m_82520_((player.m_217043_().m_188500_() - 0.5) * 20.0, 0.0, (player.m_217043_().m_188500_() - 0.5) * 20.0);
                    activeLevel.m_8767_(ParticleTypes.f_123810_, center.f_82479_, center.f_82480_, center.f_82481_, 48, 5.5, 1.2, 5.5, 0.02);
                    activeLevel.m_8767_(ParticleTypes.f_123809_, impact.f_82479_, impact.f_82480_ + 18.0, impact.f_82481_, 24, 0.7, 0.7, 0.7, 0.02);
                    activeLevel.m_8767_(ParticleTypes.f_123813_, impact.f_82479_, impact.f_82480_, impact.f_82481_, 8, 0.8, 0.8, 0.8, 0.0);
                    // The explosion is owned by the player and uses the TNT interaction, so each
                    // strike can also affect terrain.
                    activeLevel.m_254849_(player, impact.f_82479_, impact.f_82480_, impact.f_82481_, 4.2F, Level.ExplosionInteraction.TNT);
                    List<LivingEntity> targets = activeLevel.m_6443_(LivingEntity.class,
                            new AABB(impact, impact).m_82400_(5.5), entity -> entity != player && entity.m_6084_());
                    for (LivingEntity target : targets) {
                        target.m_6469_(player.m_269291_().m_269104_(player, player), 18.0F);
                        target.m_5997_(0.0, 0.85, 0.0);
                    }
                });
            }
            finishUse(player, stack, 900, ReawakenSounds.MAX_ACT.get());
            return ReawakenSkillService.SkillResult.success("Venuzdonoa: Chaos Galaxy of the Abyss detonated.");
        }
        // Off the server level nothing is queued; only the cooldown and sound run, with a
        // different message.
        finishUse(player, stack, 900, SoundEvents.f_12563_);
        return ReawakenSkillService.SkillResult.success("Venuzdonoa summoned the Chaos Galaxy of the Abyss.");
    }

    /**
     * Fires one LargeFireball along the look with 8 as its last constructor argument, and at cast
     * also detonates a power-5 explosion 3 blocks ahead, so the area in front takes a blast before
     * the fireball lands anywhere.
     */
    private static ReawakenSkillService.SkillResult anosGiantFireball(Player player, ItemStack stack) {
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            Vec3 look = player.m_20154_().m_82541_();
            LargeFireball fireball = new LargeFireball(serverLevel, player, look.f_82479_, look.f_82480_, look.f_82481_, 8);
            // Repositioned to eye height minus 0.15 so it leaves from the face rather than the
            // feet.
            fireball.m_6034_(player.m_20185_(), player.m_20188_() - 0.15, player.m_20189_());
            serverLevel.m_7967_(fireball);
            serverLevel.m_5594_(null, BlockPos.m_274446_(player.m_20182_()), SoundEvents.f_11923_, SoundSource.PLAYERS, 1.4F, 0.65F);
            serverLevel.m_8767_(ParticleTypes.f_123744_, player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_(), 42, 0.4, 0.4, 0.4, 0.03);
            serverLevel.m_254849_(player, player.m_20185_() + look.f_82479_ * 3.0, player.m_20186_() + 1.0 + look.f_82480_ * 3.0, player.m_20189_() + look.f_82481_ * 3.0, 5.0F, Level.ExplosionInteraction.TNT);
        }
        finishUse(player, stack, 280, SoundEvents.f_11923_);
        return ReawakenSkillService.SkillResult.success("Venuzdonoa: Anos Giant Fireball fired.");
    }

    /**
     * Ingal acts only on the caster: three player calls, then three 220-tick effects and
     * particles. It targets no one and has a 420 cooldown.
     */
    private static ReawakenSkillService.SkillResult venuzdonoaIngal(Player player, ItemStack stack) {
        player.m_21153_(player.m_21233_());
        player.m_20095_();
        player.m_21219_();
        player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 220, 2));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 220, 1));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 220, 2));
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            Vec3 center = player.m_20182_().m_82520_(0.0, 1.0, 0.0);
            serverLevel.m_5594_(null, BlockPos.m_274446_(center), SoundEvents.f_12513_, SoundSource.PLAYERS, 1.3F, 0.8F);
            serverLevel.m_8767_(ParticleTypes.f_123767_, center.f_82479_, center.f_82480_, center.f_82481_, 48, 0.45, 0.9, 0.45, 0.03);
            serverLevel.m_8767_(ParticleTypes.f_123810_, center.f_82479_, center.f_82480_, center.f_82481_, 24, 0.2, 0.6, 0.2, 0.01);
        }
        finishUse(player, stack, 420, SoundEvents.f_12513_);
        return ReawakenSkillService.SkillResult.success("Venuzdonoa: Ingal restored your state.");
    }

    /**
     * Vergil armor is equipped on every use, even in mode 0, which turns the sword back into
     * Yamato.
     */
    private static ReawakenSkillService.SkillResult useDevilSwordVergil(Player player, ItemStack stack) {
        grantVergilArmor(player);
        int mode = stack.m_41784_().m_128451_("DevilSwordVergilMode") % 6;
        return switch (mode) {
            // Judgement Cut passes multiplier 1.35 (12 * 1.35 = 16.2 damage) and End passes 1.45
            // (20 * 1.45 = 29), with cooldowns 320 and 760.
            case 1 -> vergilJudgementCut(player, stack, 1.35F, 16.0F, 320);
            case 2 -> vergilJudgementCutEnd(player, stack, 1.45F, 28.0F, 760);
            case 3 -> vergilBladeBurst(player, stack);
            case 4 -> vergilOrbitSlash(player, stack);
            case 5 -> vergilMirrorStep(player, stack);
            default -> transformHeldWeapon(player, stack, ReawakenItems.YAMATO.get(), ReawakenSounds.YAMATO_SWING1.get(), "Devil Sword Vergil returned to Yamato.");
        };
    }

    /**
     * Centres the cut on the nearest target within 14 blocks of the look line, or 3 blocks ahead
     * at chest height; damage lands once through applySlashDamageAround within 5.2 blocks, then
     * the ring and sound play. The message depends only on whether anything was hit.
     */
    private static ReawakenSkillService.SkillResult vergilJudgementCut(Player player, ItemStack stack, float damageMultiplier, float radiusDamage, int cooldown) {
        LivingEntity focus = findTarget(player, 14.0, 3.5);
        Vec3 center = focus != null ? focus.m_20182_().m_82520_(0.0, 1.0, 0.0) : player.m_20182_().m_82549_(player.m_20154_().m_82541_().m_82490_(3.0)).m_82520_(0.0, 1.0, 0.0);
        int hits = applySlashDamageAround(player, center, 5.2, 12.0F * damageMultiplier, 60, 0);
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            spawnStrikeRing(serverLevel, center, 6.2, 72, true);
            serverLevel.m_5594_(null, BlockPos.m_274446_(center), ReawakenSounds.YAMATO_SWING1.get(), SoundSource.PLAYERS, 1.2F, 1.15F);
        }
        finishUse(player, stack, cooldown, ReawakenSounds.YAMATO_SWING1.get());
        return ReawakenSkillService.SkillResult.success(hits > 0 ? "Devil Sword Vergil: Judgement Cut carved the target." : "Devil Sword Vergil: Judgement Cut opened the space.");
    }

    /**
     * Always centred 4 blocks ahead, ignoring targets; hits everything within 8.5 (with the 1.3
     * squared-distance allowance of applySlashDamageAround) and slows for 80 ticks at amplifier 1.
     */
    private static ReawakenSkillService.SkillResult vergilJudgementCutEnd(Player player, ItemStack stack, float damageMultiplier, float radiusDamage, int cooldown) {
        Vec3 center = player.m_20182_().m_82549_(player.m_20154_().m_82541_().m_82490_(4.0)).m_82520_(0.0, 1.1, 0.0);
        int hits = applySlashDamageAround(player, center, 8.5, 20.0F * damageMultiplier, 80, 1);
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            spawnStrikeRing(serverLevel, center, 9.5, 96, true);
            serverLevel.m_5594_(null, BlockPos.m_274446_(center), SoundEvents.f_11860_, SoundSource.PLAYERS, 1.4F, 0.9F);
            serverLevel.m_8767_(ParticleTypes.f_235902_, center.f_82479_, center.f_82480_, center.f_82481_, 8, 1.8, 0.8, 1.8, 0.0);
        }
        finishUse(player, stack, cooldown, ReawakenSounds.YAMATO_SWING1.get());
        return ReawakenSkillService.SkillResult.success(hits > 0 ? "Devil Sword Vergil: Judgement Cut End erupted." : "Devil Sword Vergil: Judgement Cut End released.");
    }

    /**
     * Eight blades fan out: blade i ends 18 blocks ahead, shifted i * 0.35 perpendicular to the
     * look plus a small world-x spread. Each blade queries its own axis-aligned box from start
     * grown by 1.4, so a target inside several boxes takes 8 from each blade's damage call.
     */
    private static ReawakenSkillService.SkillResult vergilBladeBurst(Player player, ItemStack stack) {
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            Vec3 look = player.m_20154_().m_82541_();
            Vec3 start = player.m_146892_().m_82549_(look.m_82490_(1.0));
            for (int index = 0; index < 8; index++) {
                // For index 0 the spread is (-0.77, 0.04, 0) and for index 7 it is (0.77, -0.04,
                // 0); it shifts world x only, not along the look's side vector.
                Vec3 spread = new Vec3((index - 3.5) * 0.22, 0.04 * (index % 2 == 0 ? 1.0 : -1.0), 0.0);
                Vec3 target = start.m_82549_(look.m_82490_(18.0)).m_82520_(-look.f_82481_ * index * 0.35, 0.0, look.f_82479_ * index * 0.35);
                target = target.m_82520_(spread.f_82479_, spread.f_82480_, spread.f_82481_);
                serverLevel.m_8767_(ParticleTypes.f_123809_, start.f_82479_, start.f_82480_, start.f_82481_, 8, 0.05, 0.05, 0.05, 0.01);
                beamParticles(player, target, 0.5F, 0.75F, 1.0F);
                List<LivingEntity> hitTargets = player.m_9236_().m_6443_(LivingEntity.class,
                        new AABB(start, target).m_82400_(1.4), entity -> entity != player && entity.m_6084_());
                for (LivingEntity targetEntity : hitTargets) {
                    targetEntity.m_6469_(player.m_269291_().m_269104_(player, player), 8.0F);
                    targetEntity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 1));
                }
            }
            finishUse(player, stack, 220, ReawakenSounds.YAMATO_SWING1.get());
            return ReawakenSkillService.SkillResult.success("Mirage Edge: Blade Burst.");
        }
        finishUse(player, stack, 220, ReawakenSounds.YAMATO_SWING1.get());
        return ReawakenSkillService.SkillResult.success("Mirage Edge: Blade Burst released.");
    }

    /**
     * Three particle rings at radii 2.2, 3.2 and 4.2, then 11 damage to everything in the player's
     * box grown 6 across and 2 up, regardless of facing.
     */
    private static ReawakenSkillService.SkillResult vergilOrbitSlash(Player player, ItemStack stack) {
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            Vec3 center = player.m_20182_().m_82520_(0.0, 1.0, 0.0);
            for (int ring = 0; ring < 3; ring++) {
                double radius = 2.2 + ring * 1.0;
                spawnStrikeRing(serverLevel, center, radius, 32 + ring * 12, true);
            }
            List<LivingEntity> targets = player.m_9236_().m_6443_(LivingEntity.class,
                    player.m_20191_().m_82377_(6.0, 2.0, 6.0), entity -> entity != player && entity.m_6084_());
            for (LivingEntity target : targets) {
                target.m_6469_(player.m_269291_().m_269104_(player, player), 11.0F);
                // The push is the raw offset from player to target, not normalized, so a target 5
                // blocks east gets an x push of 5 while one 1 block away gets 1.
                target.m_5997_(target.m_20185_() - player.m_20185_(), 0.2, target.m_20189_() - player.m_20189_());
            }
            finishUse(player, stack, 260, ReawakenSounds.YAMATO_SWING1.get());
            return ReawakenSkillService.SkillResult.success("Mirage Edge: Orbit Slash.");
        }
        finishUse(player, stack, 260, ReawakenSounds.YAMATO_SWING1.get());
        return ReawakenSkillService.SkillResult.success("Mirage Edge: Orbit Slash spun around you.");
    }

    /**
     * Moves 12 blocks along the full look vector only when the shifted bounding box is free;
     * otherwise the player stays put but particles and sound still play at the intended
     * destination.
     */
    private static ReawakenSkillService.SkillResult vergilMirrorStep(Player player, ItemStack stack) {
        Vec3 look = player.m_20154_().m_82541_();
        Vec3 destination = player.m_20182_().m_82549_(look.m_82490_(12.0));
        if (player.m_9236_().m_45756_(player, player.m_20191_().m_82383_(destination.m_82546_(player.m_20182_())))) {
            player.m_6021_(destination.f_82479_, destination.f_82480_, destination.f_82481_);
        }
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(ParticleTypes.f_123789_, destination.f_82479_, destination.f_82480_ + 1.0, destination.f_82481_, 36, 0.35, 0.75, 0.35, 0.05);
            serverLevel.m_5594_(null, BlockPos.m_274446_(destination), ReawakenSounds.YAMATO_SWING1.get(), SoundSource.PLAYERS, 1.0F, 1.5F);
        }
        finishUse(player, stack, 200, ReawakenSounds.YAMATO_SWING1.get());
        return ReawakenSkillService.SkillResult.success("Devil Sword Vergil: Mirror Step.");
    }

    /**
     * Five Rebellion modes. Rebellion and Devil Sword Dante share the three orange helpers, with
     * Dante passing larger multipliers and shorter cooldowns.
     */
    private static ReawakenSkillService.SkillResult useRebellion(Player player, ItemStack stack) {
        int mode = stack.m_41784_().m_128451_("RebellionMode") % 5;
        return switch (mode) {
            // Rebellion's slash reaches 12 blocks for 10 * 1.15 = 11.5; Dante's reaches 14 for
            // 13.5.
            case 1 -> rebellionOrangeSlash(player, stack, 12.0, 1.15F, 260);
            case 2 -> rebellionOrangeJudgement(player, stack, 1.12F, 280);
            case 3 -> rebellionOrangeJudgementEnd(player, stack, 1.2F, 520);
            case 4 -> rebellionBurst(player, stack);
            default -> transformHeldWeapon(player, stack, ReawakenItems.DEVIL_SWORD_DANTE.get(), ReawakenSounds.REBELLION_SWING1.get(), "Rebellion transformed into Devil Sword Dante.");
        };
    }

    /**
     * Dante reads DevilSwordDanteMode modulo 5; the tag copy in transformHeldWeapon carries both
     * weapons' mode keys between forms.
     */
    private static ReawakenSkillService.SkillResult useDevilSwordDante(Player player, ItemStack stack) {
        int mode = stack.m_41784_().m_128451_("DevilSwordDanteMode") % 5;
        return switch (mode) {
            case 1 -> rebellionOrangeSlash(player, stack, 14.0, 1.35F, 240);
            case 2 -> rebellionOrangeJudgement(player, stack, 1.3F, 250);
            case 3 -> rebellionOrangeJudgementEnd(player, stack, 1.4F, 460);
            case 4 -> danteBurst(player, stack);
            // Transforms happen in mode 0, so a Rebellion made from a Dante that came from
            // Rebellion still holds RebellionMode 0 and turns back into Dante on its next use
            // unless the player cycles first.
            default -> transformHeldWeapon(player, stack, ReawakenItems.REBELLION.get(), ReawakenSounds.DEVIL_SWORD_DANTE_SWING1.get(), "Devil Sword Dante transformed back into Rebellion.");
        };
    }

    /**
     * Nearest target within range and 3 blocks of the look line; with none, only a particle field
     * and the cooldown. A hit uses the m_269075_ damage source, unlike the m_269104_ source of the
     * judgement helpers.
     */
    private static ReawakenSkillService.SkillResult rebellionOrangeSlash(Player player, ItemStack stack, double range, float damageMultiplier, int cooldown) {
        LivingEntity target = findTarget(player, range, 3.0);
        float damage = 10.0F * damageMultiplier;
        if (target == null) {
            slashFieldParticles(player, 4.0, 40, 1.0F, 0.45F, 0.1F);
            finishUse(player, stack, cooldown, ReawakenSounds.REBELLION_SWING1.get());
            return ReawakenSkillService.SkillResult.success("Rebellion slash released.");
        }
        target.m_6469_(player.m_269291_().m_269075_(player), damage);
        target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 80, 0));
        beamParticles(player, target.m_20182_(), 1.0F, 0.45F, 0.1F);
        finishUse(player, stack, cooldown, ReawakenSounds.REBELLION_SWING1.get());
        return ReawakenSkillService.SkillResult.success("Rebellion cleaved the target.");
    }

    /**
     * A 5.5-block burst 3.5 ahead for 12 * multiplier with a 70-tick slow; the hit count does not
     * change the message.
     */
    private static ReawakenSkillService.SkillResult rebellionOrangeJudgement(Player player, ItemStack stack, float damageMultiplier, int cooldown) {
        Vec3 center = player.m_20182_().m_82549_(player.m_20154_().m_82541_().m_82490_(3.5)).m_82520_(0.0, 1.0, 0.0);
        applySlashDamageAround(player, center, 5.5, 12.0F * damageMultiplier, 70, 0);
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            spawnStrikeRing(serverLevel, center, 6.0, 64, false);
            serverLevel.m_8767_(new DustParticleOptions(new Vector3f(1.0F, 0.4F, 0.08F), 1.2F), center.f_82479_, center.f_82480_, center.f_82481_, 96, 0.8, 0.6, 0.8, 0.01);
        }
        finishUse(player, stack, cooldown, ReawakenSounds.REBELLION_SWING1.get());
        return ReawakenSkillService.SkillResult.success("Rebellion judgement wave.");
    }

    /**
     * Centred on the player rather than ahead: 9-block radius, 19 * multiplier damage, 90-tick
     * slow at amplifier 1.
     */
    private static ReawakenSkillService.SkillResult rebellionOrangeJudgementEnd(Player player, ItemStack stack, float damageMultiplier, int cooldown) {
        Vec3 center = player.m_20182_().m_82520_(0.0, 1.1, 0.0);
        applySlashDamageAround(player, center, 9.0, 19.0F * damageMultiplier, 90, 1);
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            spawnStrikeRing(serverLevel, center, 10.5, 96, false);
            serverLevel.m_8767_(ParticleTypes.f_123813_, center.f_82479_, center.f_82480_, center.f_82481_, 14, 1.2, 0.8, 1.2, 0.0);
        }
        finishUse(player, stack, cooldown, ReawakenSounds.REBELLION_SWING1.get());
        return ReawakenSkillService.SkillResult.success("Rebellion judgement end.");
    }

    /**
     * Rebellion's burst deals 16 within 4.5 of the player's chest height, with a 40-tick slow.
     */
    private static ReawakenSkillService.SkillResult rebellionBurst(Player player, ItemStack stack) {
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_5594_(null, BlockPos.m_274446_(player.m_20182_()), ReawakenSounds.REBELLION_SWING1.get(), SoundSource.PLAYERS, 1.2F, 0.9F);
            serverLevel.m_8767_(ParticleTypes.f_123744_, player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_(), 40, 0.5, 0.5, 0.5, 0.02);
        }
        applySlashDamageAround(player, player.m_20182_().m_82520_(0.0, 1.0, 0.0), 4.5, 16.0F, 40, 0);
        finishUse(player, stack, 260, ReawakenSounds.REBELLION_SWING1.get());
        return ReawakenSkillService.SkillResult.success("Rebellion burst released.");
    }



    /**
     * Dante's burst is larger: 20 within 5.5 with a 60-tick slow at amplifier 1.
     */
    private static ReawakenSkillService.SkillResult danteBurst(Player player, ItemStack stack) {
        if (player.m_9236_() instanceof ServerLevel sl) {
            sl.m_5594_(null, BlockPos.m_274446_(player.m_20182_()), ReawakenSounds.DEVIL_SWORD_DANTE_SWING1.get(), SoundSource.PLAYERS, 1.2F, 0.9F);
            sl.m_8767_(ParticleTypes.f_123744_, player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_(), 48, 0.55, 0.55, 0.55, 0.02);
            sl.m_8767_(ParticleTypes.f_123756_, player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_(), 16, 0.4, 0.4, 0.4, 0.02);
        }
        applySlashDamageAround(player, player.m_20182_().m_82520_(0.0, 1.0, 0.0), 5.5, 20.0F, 60, 1);
        finishUse(player, stack, 240, ReawakenSounds.DEVIL_SWORD_DANTE_SWING1.get());
        return ReawakenSkillService.SkillResult.success("Devil Sword Dante burst released.");
    }

    /**
     * ExcaliburMode modulo 3; mode 0, the state of a fresh stack, is the charged ultimate.
     */
    private static ReawakenSkillService.SkillResult useExcalibur(Player player, ItemStack stack) {
        int mode = stack.m_41784_().m_128451_("ExcaliburMode") % 3;
        return switch (mode) {
            case 1 ->
                excaliburManaBurst(player, stack);
            case 2 ->
                excaliburSmiteEvil(player, stack);
            default ->
                excaliburUltimate(player, stack);
        };
    }

    private static String excaliburModeName(int mode) {
        return switch(mode) {
            case 1 ->
                "Mana Burst";
            case 2 ->
                "Smite Evil";
            default ->
                "Ex... Calibur!!";
        };
    }

    /**
     * The ultimate charges for 24 ticks: sound and one aura pulse now, five more pulses at ticks 4
     * to 20, the slash at 24. The cooldown comes from config and is set directly rather than
     * through finishUse, so no finishUse sound plays. Position and direction are read when the
     * slash fires, so turning during the charge aims it.
     */
    private static ReawakenSkillService.SkillResult excaliburUltimate(Player player, ItemStack stack) {
        if (!(player.m_9236_() instanceof ServerLevel sl))
            return ReawakenSkillService.SkillResult.fail("Excalibur requires a server level.");
        final Vec3 chargeOrigin = player.m_20182_().m_82520_(0.0, 2.65, 0.0);
        sl.m_5594_(null, BlockPos.m_274446_(player.m_20182_()), ReawakenSounds.EXCALIBUR.get(), SoundSource.PLAYERS, 1.7F, 1.0F);
        spawnExcaliburChargeAura(sl, player);
        scheduleExcaliburChargeAura(player);
        // The slash itself lands after the charge-up pulses have played out
        BleachReawakenMod.queueServerWork(24, () -> {
            // The delayed slash is dropped if the player died or moved off a server level before
            // tick 24.
            if (!player.m_6084_())
                return;
            if (!(player.m_9236_() instanceof ServerLevel level))
                return;
            // The flattened look keeps the slash vertical and level whatever the player's pitch.
            Vec3 look = horizontalLook(player);
            // Starts 0.35 above the feet and 1.6 ahead, so the player's own block is outside the
            // cut.
            Vec3 start = player.m_20182_().m_82520_(0.0, 0.35, 0.0).m_82549_(look.m_82490_(1.6));
            Vec3 end = start.m_82549_(look.m_82490_(EXCALIBUR_ULTIMATE_RANGE));
            // Damage is read from config when the slash fires, not at cast.
            float damage = ReawakenConfig.EXCALIBUR_ULTIMATE_DAMAGE.get().floatValue();
            // Each target takes the config damage once, one effect for 80 ticks and a 1.35
            // horizontal push along the look with 0.55 lift.
            for (LivingEntity target : collectVerticalSlashTargets(player, start, look, EXCALIBUR_ULTIMATE_RANGE, EXCALIBUR_ULTIMATE_HALF_WIDTH, EXCALIBUR_ULTIMATE_HEIGHT)) {
                target.m_6469_(player.m_269291_().m_269104_(player, player), damage);
                target.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 80, 0));
                target.m_5997_(look.f_82479_ * 1.35, 0.55, look.f_82481_ * 1.35);
            }
            // Blocks break after damage, so targets are gathered before the terrain they stand in
            // changes.
            breakBlocksInExcaliburSlash(level, player, start, look, EXCALIBUR_ULTIMATE_RANGE, EXCALIBUR_ULTIMATE_HALF_WIDTH, EXCALIBUR_ULTIMATE_HEIGHT);
            spawnExcaliburVerticalSlash(level, start, end, look, EXCALIBUR_ULTIMATE_HALF_WIDTH, EXCALIBUR_ULTIMATE_HEIGHT);
            // The afterglow receives the start and end computed here, so it stays where the slash
            // landed even if the player moves.
            scheduleExcaliburSlashAfterglow(player, start, end, look);
            level.m_5594_(null, BlockPos.m_274446_(start), SoundEvents.f_11739_, SoundSource.PLAYERS, 1.4F, 0.65F);
            level.m_5594_(null, BlockPos.m_274446_(end), SoundEvents.f_11913_, SoundSource.PLAYERS, 1.25F, 0.9F);
        });
        // The cooldown is keyed by stack.m_41720_(), the item, so every Excalibur stack of the
        // player shares it.
        player.m_36335_().m_41524_(stack.m_41720_(), ReawakenConfig.EXCALIBUR_ULTIMATE_COOLDOWN_TICKS.get());
        return ReawakenSkillService.SkillResult.success("Ex... Calibur!!");
    }

    /**
     * Flattens the look to the horizontal plane and normalizes it. When the look is nearly
     * straight up or down (squared length under 1e-5), the direction is built from pitch 0 and the
     * player's m_146908_ value instead, so a zero vector is never normalized.
     */
    private static Vec3 horizontalLook(Player player) {
        Vec3 look = player.m_20154_();
        Vec3 horizontal = new Vec3(look.f_82479_, 0.0, look.f_82481_);
        if (horizontal.m_82556_() < 1.0E-5)
            return Vec3.m_82498_(0.0F, player.m_146908_()).m_82541_();
        return horizontal.m_82541_();
    }

    /**
     * Queues five pulses at ticks 4, 8, 12, 16 and 20; the pulse index delay / 4 runs 1 to 5 and
     * widens the rising light. Each pulse stops if the player died or left a server level.
     */
    private static void scheduleExcaliburChargeAura(Player player) {
        for (int delay = 4; delay <= 20; delay += 4) {
            int pulseDelay = delay;
            BleachReawakenMod.queueServerWork(pulseDelay, () -> {
                if (!player.m_6084_())
                    return;
                if (!(player.m_9236_() instanceof ServerLevel sl))
                    return;
                spawnExcaliburChargeAura(sl, player);
                spawnExcaliburRisingLight(sl, player, pulseDelay / 4);
            });
        }
    }

    /**
     * A dust burst 2.65 above the feet plus four stacked rings of 28 points at radii 0.85, 1.27,
     * 1.69 and 2.11, each 0.48 higher and turned 0.35 radians; every seventh point (0, 7, 14, 21)
     * adds a second particle.
     */
    private static void spawnExcaliburChargeAura(ServerLevel sl, Player player) {
        Vec3 charge = player.m_20182_().m_82520_(0.0, 2.65, 0.0);
        sl.m_8767_(new DustParticleOptions(new Vector3f(1.0F, 0.86F, 0.18F), 1.75F), charge.f_82479_, charge.f_82480_, charge.f_82481_, 90, 0.32, 0.25, 0.32, 0.0);
        sl.m_8767_(ParticleTypes.f_123810_, charge.f_82479_, charge.f_82480_, charge.f_82481_, 34, 0.25, 0.25, 0.25, 0.025);
        for (int ring = 0; ring < 4; ring++) {
            double radius = 0.85 + ring * 0.42;
            double y = player.m_20186_() + 0.25 + ring * 0.48;
            for (int point = 0; point < 28; point++) {
                double angle = Math.PI * 2.0 * point / 28.0 + ring * 0.35;
                double x = player.m_20185_() + Math.cos(angle) * radius;
                double z = player.m_20189_() + Math.sin(angle) * radius;
                sl.m_8767_(new DustParticleOptions(new Vector3f(1.0F, 0.9F, 0.28F), 1.05F), x, y, z, 1, 0.0, 0.04, 0.0, 0.0);
                if (point % 7 == 0)
                    sl.m_8767_(ParticleTypes.f_123810_, x, y + 0.25, z, 1, 0.0, 0.04, 0.0, 0.01);
            }
        }
    }

    /**
     * Ten columns at radius 1.1 + pulse * 0.22, from 1.32 at pulse 1 to 2.2 at pulse 5; the ring
     * turns 0.42 radians per pulse so columns do not repeat in place.
     */
    private static void spawnExcaliburRisingLight(ServerLevel sl, Player player, int pulse) {
        double baseRadius = 1.1 + pulse * 0.22;
        for (int column = 0; column < 10; column++) {
            double angle = Math.PI * 2.0 * column / 10.0 + pulse * 0.42;
            double x = player.m_20185_() + Math.cos(angle) * baseRadius;
            double z = player.m_20189_() + Math.sin(angle) * baseRadius;
            sl.m_8767_(new DustParticleOptions(new Vector3f(1.0F, 0.94F, 0.34F), 1.25F), x, player.m_20186_() + 1.2, z, 5, 0.02, 0.85, 0.02, 0.0);
            sl.m_8767_(ParticleTypes.f_123810_, x, player.m_20186_() + 1.8, z, 2, 0.02, 0.65, 0.02, 0.015);
        }
        sl.m_8767_(ParticleTypes.f_123747_, player.m_20185_(), player.m_20186_() + 2.4, player.m_20189_(), 1, 0.0, 0.0, 0.0, 0.0);
    }

    /**
     * A coarse box from start to the far top end, grown by halfWidth + 1.5 sideways and 2
     * vertically, limits the query; each eye position is then split into forward, lateral and
     * vertical parts relative to start. Example with range 46, half width 3.8, height 15: an eye
     * 10 ahead, 3 aside and 5 up passes; one 5 aside passes only for a target at least 1.2 wide.
     */
    private static List<LivingEntity> collectVerticalSlashTargets(Player player, Vec3 start, Vec3 look, double range, double halfWidth, double height) {
        Vec3 side = new Vec3(-look.f_82481_, 0.0, look.f_82479_).m_82541_();
        AABB bounds = new AABB(start, start.m_82549_(look.m_82490_(range)).m_82520_(0.0, height, 0.0)).m_82377_(halfWidth + 1.5, 2.0, halfWidth + 1.5);
        List<LivingEntity> hits = new ArrayList<>();
        for (LivingEntity target : player.m_9236_().m_6443_(LivingEntity.class, bounds, e -> (e != player && e.m_6084_()))) {
            Vec3 p = target.m_146892_().m_82546_(start);
            double forward = p.m_82526_(look);
            double lateral = Math.abs(p.m_82526_(side));
            double vertical = p.f_82480_;
            // Entity width and height widen the test so large mobs count when their eye is
            // slightly outside; anything behind start (negative forward) never counts.
            if (forward >= 0.0 && forward <= range && lateral <= halfWidth + target.m_20205_() && vertical >= -1.5 && vertical <= height + target.m_20206_())
                hits.add(target);
        }
        return hits;
    }

    /**
     * Draws the blade as a 55 by 19 grid from start to end: centre dust on even heights or every
     * third slice, edge dust every third height, flashes every fourth slice. Width follows 0.28 +
     * 0.72 * sin(progress * pi) of halfWidth, so with 3.8 the ends are about 1.06 wide and the
     * middle 3.8.
     */
    private static void spawnExcaliburVerticalSlash(ServerLevel sl, Vec3 start, Vec3 end, Vec3 look, double halfWidth, double height) {
        Vec3 side = new Vec3(-look.f_82481_, 0.0, look.f_82479_).m_82541_();
        int lengthSteps = 54;
        int heightSteps = 18;
        for (int s = 0; s <= lengthSteps; s++) {
            double progress = (double) s / lengthSteps;
            Vec3 base = start.m_165921_(end, progress);
            double bladeWidth = halfWidth * (0.28 + Math.sin(progress * Math.PI) * 0.72);
            for (int h = 0; h <= heightSteps; h++) {
                double y = height * h / heightSteps;
                Vec3 center = base.m_82520_(0.0, y, 0.0);
                if (h % 2 == 0 || s % 3 == 0)
                    sl.m_8767_(new DustParticleOptions(new Vector3f(1.0F, 0.92F, 0.25F), 1.45F), center.f_82479_, center.f_82480_, center.f_82481_, 1, 0.03, 0.03, 0.03, 0.0);
                if (h % 3 == 0) {
                    Vec3 left = center.m_82549_(side.m_82490_(-bladeWidth));
                    Vec3 right = center.m_82549_(side.m_82490_(bladeWidth));
                    sl.m_8767_(new DustParticleOptions(new Vector3f(1.0F, 0.72F, 0.08F), 1.25F), left.f_82479_, left.f_82480_, left.f_82481_, 1, 0.02, 0.02, 0.02, 0.0);
                    sl.m_8767_(new DustParticleOptions(new Vector3f(1.0F, 0.72F, 0.08F), 1.25F), right.f_82479_, right.f_82480_, right.f_82481_, 1, 0.02, 0.02, 0.02, 0.0);
                }
            }
            if (s % 4 == 0) {
                sl.m_8767_(ParticleTypes.f_123747_, base.f_82479_, base.f_82480_ + height * 0.5, base.f_82481_, 1, 0.0, 0.0, 0.0, 0.0);
                sl.m_8767_(ParticleTypes.f_123810_, base.f_82479_, base.f_82480_ + height * 0.5, base.f_82481_, 8, bladeWidth * 0.45, height * 0.22, bladeWidth * 0.45, 0.02);
            }
        }
        sl.m_8767_(ParticleTypes.f_123813_, end.f_82479_, end.f_82480_ + 1.2, end.f_82481_, 14, halfWidth, 1.2, halfWidth, 0.0);
        sl.m_8767_(new DustParticleOptions(new Vector3f(1.0F, 0.82F, 0.14F), 1.8F), end.f_82479_, end.f_82480_ + 1.4, end.f_82481_, 120, halfWidth, 1.0, halfWidth, 0.02);
    }

    /**
     * Six redraws at ticks 2, 4, 6, 9, 12 and 16. Width fade is max(0.35, 1 - delay / 18): 0.89,
     * 0.78, 0.67, 0.5, then 0.33 and 0.11 both raised to 0.35. Only the level is rechecked, not
     * whether the player is alive.
     */
    private static void scheduleExcaliburSlashAfterglow(Player player, Vec3 start, Vec3 end, Vec3 look) {
        int[] delays = { 2, 4, 6, 9, 12, 16 };
        for (int delay : delays) {
            BleachReawakenMod.queueServerWork(delay, () -> {
                if (!(player.m_9236_() instanceof ServerLevel sl))
                    return;
                double fade = Math.max(0.35, 1.0 - delay / 18.0);
                spawnExcaliburVerticalSlash(sl, start, end, look, EXCALIBUR_ULTIMATE_HALF_WIDTH * fade, EXCALIBUR_ULTIMATE_HEIGHT);
                spawnExcaliburGroundWake(sl, start, end, look, fade);
            });
        }
    }

    private static void spawnExcaliburGroundWake(ServerLevel sl, Vec3 start, Vec3 end, Vec3 look, double fade) {
        Vec3 side = new Vec3(-look.f_82481_, 0.0, look.f_82479_).m_82541_();
        for (int s = 0; s <= 42; s++) {
            double progress = s / 42.0;
            Vec3 base = start.m_165921_(end, progress).m_82520_(0.0, 0.12, 0.0);
            double width = EXCALIBUR_ULTIMATE_HALF_WIDTH * fade * (0.35 + Math.sin(progress * Math.PI) * 0.65);
            for (int edge = -1; edge <= 1; edge += 2) {
                Vec3 point = base.m_82549_(side.m_82490_(width * edge));
                sl.m_8767_(new DustParticleOptions(new Vector3f(1.0F, 0.78F, 0.12F), (float) (1.25 * fade)), point.f_82479_, point.f_82480_, point.f_82481_, 1, 0.04, 0.02, 0.04, 0.0);
                if (s % 6 == 0)
                    sl.m_8767_(ParticleTypes.f_123810_, point.f_82479_, point.f_82480_ + 0.35, point.f_82481_, 1, 0.03, 0.18, 0.03, 0.008);
            }
        }
    }

    /**
     * Breaks terrain inside the slash, sampling one point per block: 47 forward slices for range
     * 46, each spanning -localWidth..localWidth sideways and 16 heights (0..15). localWidth
     * follows the visuals' sine profile, so the cut is narrow at both ends and 4 blocks to each
     * side in the middle.
     */
    private static void breakBlocksInExcaliburSlash(ServerLevel level, Player player, Vec3 start, Vec3 look, double range, double halfWidth, double height) {
        Vec3 side = new Vec3(-look.f_82481_, 0.0, look.f_82479_).m_82541_();
        int steps = (int) Math.ceil(range);
        int widthBlocks = (int) Math.ceil(halfWidth);
        int heightBlocks = (int) Math.ceil(height);
        for (int forward = 0; forward <= steps; forward++) {
            double progress = (double) forward / Math.max(1, steps);
            double bladeWidth = halfWidth * (0.28 + Math.sin(progress * Math.PI) * 0.72);
            // Rounding up with a floor of 1 keeps at least one block on each side even where the
            // blade is narrowest; 1.06 becomes 2.
            int localWidth = Math.max(1, (int) Math.ceil(bladeWidth));
            Vec3 base = start.m_82549_(look.m_82490_(forward));
            for (int lateral = -localWidth; lateral <= localWidth; lateral++) for (int y = 0; y <= heightBlocks; y++) {
                Vec3 sample = base.m_82549_(side.m_82490_(lateral)).m_82520_(0.0, y, 0.0);
                BlockPos pos = BlockPos.m_274446_(sample);
                if (Math.abs(lateral) > widthBlocks)
                    continue;
                BlockState state = level.m_8055_(pos);
                // Skip air, protected positions and unbreakable blocks
                if (state.m_60795_() || !level.m_7966_(player, pos) || state.m_60800_(level, pos) < 0.0F)
                    continue;
                level.m_46953_(pos, false, player);
            }
        }
    }

    /**
     * Mana Burst: one line from just in front of the eye, 22 blocks along the full 3D look,
     * hitting every living entity whose eye lies within 2 of the segment. Damage and cooldown come
     * from config and the message reports whether any were hit. Off the server level it fails and
     * sets no cooldown.
     */
    private static ReawakenSkillService.SkillResult excaliburManaBurst(Player player, ItemStack stack) {
        if (!(player.m_9236_() instanceof ServerLevel sl))
            return ReawakenSkillService.SkillResult.fail("Excalibur requires a server level.");
        Vec3 look = player.m_20154_().m_82541_();
        Vec3 start = player.m_146892_().m_82549_(look.m_82490_(0.9));
        Vec3 end = start.m_82549_(look.m_82490_(22.0));
        float damage = ReawakenConfig.EXCALIBUR_MANA_BURST_DAMAGE.get().floatValue();
        int hits = 0;
        for (LivingEntity target : collectLineTargets(player, start, end, 2.0)) {
            target.m_6469_(player.m_269291_().m_269104_(player, player), damage);
            target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 55, 0));
            target.m_5997_(look.f_82479_ * 0.75, 0.18, look.f_82481_ * 0.75);
            hits++;
        }
        beamParticlesFrom(sl, start, end, 1.0F, 0.82F, 0.18F);
        spawnGoldenBladeTrail(sl, start, end, look, 26, 1.25);
        sl.m_8767_(ParticleTypes.f_123810_, end.f_82479_, end.f_82480_, end.f_82481_, 12, 0.35, 0.2, 0.35, 0.02);
        finishUse(player, stack, ReawakenConfig.EXCALIBUR_MANA_BURST_COOLDOWN_TICKS.get(), SoundEvents.f_144243_);
        return ReawakenSkillService.SkillResult.success(hits > 0 ? "Excalibur: Mana Burst staggered enemies." : "Excalibur: Mana Burst released.");
    }

    /**
     * Smite Evil queries a box centred 3.4 ahead (4.2 across, 2.2 up) but keeps only targets whose
     * direction from the player has a dot product of at least 0.42 with the look, about 65 degrees
     * either side. The five slash visuals are spaced 0.52 apart across the look, odd ones raised
     * 0.28.
     */
    private static ReawakenSkillService.SkillResult excaliburSmiteEvil(Player player, ItemStack stack) {
        if (!(player.m_9236_() instanceof ServerLevel sl))
            return ReawakenSkillService.SkillResult.fail("Excalibur requires a server level.");
        Vec3 look = player.m_20154_().m_82541_();
        Vec3 center = player.m_20182_().m_82549_(look.m_82490_(3.4)).m_82520_(0.0, 1.0, 0.0);
        float damage = ReawakenConfig.EXCALIBUR_SMITE_EVIL_DAMAGE.get().floatValue();
        int hits = 0;
        for (LivingEntity target : player.m_9236_().m_6443_(LivingEntity.class, new AABB(center, center).m_82377_(4.2, 2.2, 4.2), e -> (e != player && e.m_6084_()))) {
            // A target at exactly the player's position normalizes to a zero vector, whose dot
            // product 0 is below 0.42, so it is skipped.
            Vec3 toTarget = target.m_20182_().m_82546_(player.m_20182_()).m_82541_();
            if (toTarget.m_82526_(look) < 0.42)
                continue;
            target.m_6469_(player.m_269291_().m_269104_(player, player), damage);
            target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 45, 0));
            target.m_5997_(look.f_82479_ * 0.36, 0.12, look.f_82481_ * 0.36);
            hits++;
        }
        for (int slash = 0; slash < 5; slash++) {
            Vec3 offset = new Vec3(-look.f_82481_, 0.0, look.f_82479_).m_82541_().m_82490_((slash - 2) * 0.52);
            Vec3 slashCenter = center.m_82549_(offset).m_82520_(0.0, (slash % 2) * 0.28, 0.0);
            sl.m_8767_(ParticleTypes.f_123766_, slashCenter.f_82479_, slashCenter.f_82480_, slashCenter.f_82481_, 1, 0.04, 0.04, 0.04, 0.0);
            sl.m_8767_(new DustParticleOptions(new Vector3f(1.0F, 0.86F, 0.18F), 1.2F), slashCenter.f_82479_, slashCenter.f_82480_, slashCenter.f_82481_, 14, 0.55, 0.18, 0.55, 0.0);
            sl.m_8767_(ParticleTypes.f_123810_, slashCenter.f_82479_, slashCenter.f_82480_, slashCenter.f_82481_, 4, 0.2, 0.1, 0.2, 0.01);
        }
        finishUse(player, stack, ReawakenConfig.EXCALIBUR_SMITE_EVIL_COOLDOWN_TICKS.get(), SoundEvents.f_12317_);
        return ReawakenSkillService.SkillResult.success(hits > 0 ? "Excalibur: Smite Evil cut through the front line." : "Excalibur: Smite Evil flashed forward.");
    }


    /**
     * Two mirrored trails from start to end bowed outward by sin(t * pi) * width, meeting at both
     * ends and widest in the middle; t = i / (points - 1) includes both endpoints. A vertical look
     * falls back to world x so the side axis never has zero length.
     */
    private static void spawnGoldenBladeTrail(ServerLevel serverLevel, Vec3 start, Vec3 end, Vec3 look, int points, double width) {
        Vec3 side = new Vec3(-look.f_82481_, 0.0D, look.f_82479_);
        if (side.m_82556_() < 0.00001D) {
            side = new Vec3(1.0D, 0.0D, 0.0D);
        }
        side = side.m_82541_();

        for (int i = 0; i < points; i++) {
            double t = (double) i / (double) Math.max(1, points - 1);
            Vec3 base = start.m_165921_(end, t);
            double arc = Math.sin(t * Math.PI) * width;
            Vec3 left = base.m_82549_(side.m_82490_(-arc));
            Vec3 right = base.m_82549_(side.m_82490_(arc));

            serverLevel.m_8767_(new DustParticleOptions(new Vector3f(1.0F, 0.88F, 0.18F), 1.35F),
                    left.f_82479_, left.f_82480_, left.f_82481_, 1, 0.02D, 0.02D, 0.02D, 0.0D);
            serverLevel.m_8767_(new DustParticleOptions(new Vector3f(1.0F, 0.72F, 0.08F), 1.15F),
                    right.f_82479_, right.f_82480_, right.f_82481_, 1, 0.02D, 0.02D, 0.02D, 0.0D);

            if (i % 4 == 0) {
                serverLevel.m_8767_(ParticleTypes.f_123810_, base.f_82479_, base.f_82480_, base.f_82481_, 1, 0.01D, 0.01D, 0.01D, 0.0D);
            }
        }
    }

    /**
     * Replaces the stack in whichever hand holds it with a new stack of targetItem, copying the
     * whole tag, so every mode key travels along and each form resumes its own stored mode. No
     * cooldown is set, so the new item can be used at once.
     */
    private static ReawakenSkillService.SkillResult transformHeldWeapon(Player player, ItemStack stack, Item targetItem, SoundEvent sound, String message) {
        ItemStack transformed = new ItemStack(targetItem);
        if (stack.m_41782_()) {
            transformed.m_41751_(stack.m_41783_().m_6426_());
        }
        // Writes into the hand holding this stack, so the transformation works from the off
        // hand too.
        player.m_21008_(handHolding(player, stack), transformed);
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_5594_(null, BlockPos.m_274446_(player.m_20182_()), sound, SoundSource.PLAYERS, 1.1F, 1.0F);
        }
        return ReawakenSkillService.SkillResult.success(message);
    }

    /**
     * The Thunder armor set is equipped before either mode on every use, displacing current pieces
     * into the inventory or onto the ground.
     */
    private static ReawakenSkillService.SkillResult useThunderSchrift(Player player, ItemStack stack) {
        equipArmorIfPresent(player, "bleachreawaken:vollender_thunderbolt_helmet", EquipmentSlot.HEAD);
        equipArmorIfPresent(player, "bleachreawaken:vollender_thunderbolt_chestplate", EquipmentSlot.CHEST);
        equipArmorIfPresent(player, "bleachreawaken:vollender_thunderbolt_leggings", EquipmentSlot.LEGS);
        equipArmorIfPresent(player, "bleachreawaken:vollender_thunderbolt_boots", EquipmentSlot.FEET);

        int mode = stack.m_41784_().m_128451_("ThunderMode") % 2;
        if (mode == 1) {
            return visionaryThunderStorm(player, stack);
        }
        return visionaryThunderSpear(player, stack);
    }

    /**
     * Compares references, not contents: only the exact stack object in the off hand counts as off
     * hand; anything else, even an equal copy, resolves to the main hand.
     */
    private static InteractionHand handHolding(Player player, ItemStack stack) {
        return player.m_21120_(InteractionHand.OFF_HAND) == stack ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND;
    }

    /**
     * Two-mode name: 1 names the second ability, any other value the first, as in
     * useThunderSchrift; the other two-mode name methods below follow the same rule.
     */
    private static String thunderModeName(int mode) {
        return mode == 1 ? "Storm Cage" : "Heaven Spear";
    }

    /**
     * Heat: mode 1 opens the Ring Of Fire, any other value fires the volley.
     */
    private static ReawakenSkillService.SkillResult useHeatSchrift(Player player, ItemStack stack) {
        int mode = stack.m_41784_().m_128451_("HeatMode") % 2;
        if (mode == 1) {
            return visionaryHeatRingOfFire(player, stack);
        }
        return visionaryHeatFireballs(player, stack);
    }

    private static String heatModeName(int mode) {
        return mode == 1 ? "Ring Of Fire" : "Fireball Volley";
    }

    /**
     * Iron: mode 1 seals a target in a cube, any other value fortifies the body.
     */
    private static ReawakenSkillService.SkillResult useIronSchrift(Player player, ItemStack stack) {
        int mode = stack.m_41784_().m_128451_("IronMode") % 2;
        if (mode == 1) {
            return visionaryIronCube(player, stack);
        }
        return visionaryIronFortify(player, stack);
    }

    private static String ironModeName(int mode) {
        return mode == 1 ? "Iron Cube" : "Fortify Body";
    }

    /**
     * Fear checks mode 2 first, then 1, so any value other than 1 or 2 gives Despair Gaze.
     */
    private static ReawakenSkillService.SkillResult useFearSchrift(Player player, ItemStack stack) {
        int mode = stack.m_41784_().m_128451_("FearMode") % 3;
        if (mode == 2) {
            return fearHolyForm(player, stack);
        }
        if (mode == 1) {
            return fearCreeperHunt(player, stack);
        }
        return fearDespairGaze(player, stack);
    }

    private static String fearModeName(int mode) {
        if (mode == 2) {
            return "Holy Form";
        }
        return mode == 1 ? "Creeper Hunt" : "Despair Gaze";
    }

    private static String xAxisModeName(int mode) {
        return mode == 1 ? "Sanctified Barrage" : "Piercing Line";
    }

    private static String balanceModeName(int mode) {
        return mode == 1 ? "Fortune Guard" : "Misfortune Split";
    }

    private static String questionModeName(int mode) {
        return mode == 1 ? "Redirect" : "Objection";
    }

    /**
     * Holy Form equips the Vol Fear armor and grants four effects for 1800 ticks; its 520 cooldown
     * is shorter than the effects, so it can be renewed before they end.
     */
    private static ReawakenSkillService.SkillResult fearHolyForm(Player player, ItemStack stack) {
        equipArmorIfPresent(player, "bleachreawaken:vol_fear_armor_helmet", EquipmentSlot.HEAD);
        equipArmorIfPresent(player, "bleachreawaken:vol_fear_armor_chestplate", EquipmentSlot.CHEST);
        equipArmorIfPresent(player, "bleachreawaken:vol_fear_armor_leggings", EquipmentSlot.LEGS);
        equipArmorIfPresent(player, "bleachreawaken:vol_fear_armor_boots", EquipmentSlot.FEET);
        player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 1800, 2));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 1800, 1));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 1800, 1));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 1800, 0));
        finishUse(player, stack, 520, ReawakenSounds.AS_NODT_HOLY_FORM.get());
        return ReawakenSkillService.SkillResult.success("The Fear: Holy form awakened.");
    }

    /**
     * Visionary mode 1 fires Meteor, any other value Cookie.
     */
    private static ReawakenSkillService.SkillResult useVisionarySchrift(Player player, ItemStack stack) {
        int mode = stack.m_41784_().m_128451_("VisionaryMode") % 2;
        if (mode == 1) {
            return visionaryMeteor(player, stack);
        }
        return visionaryCookie(player, stack);
    }

    private static String visionaryModeName(int mode) {
        return mode == 1 ? "Meteor" : "Cookie";
    }

    /**
     * Cookie: every living entity in the player's box grown 6.5 across and 2 up, except armor
     * stands and players, takes 1000 damage and leaves one item entity 0.25 above its feet. The
     * item spawns whether or not the damage kills; cooldown 320 either way, with the message
     * chosen by the count.
     */
    private static ReawakenSkillService.SkillResult visionaryCookie(Player player, ItemStack stack) {
        double radius = 6.5D;
        int converted = 0;
        for (LivingEntity target : player.m_9236_().m_6443_(LivingEntity.class, player.m_20191_().m_82377_(radius, 2.0D, radius),
                entity -> entity != player && entity.m_6084_() && !(entity instanceof ArmorStand) && !(entity instanceof Player))) {
            target.m_6469_(player.m_269291_().m_269104_(player, player), 1000.0F);
            ItemEntity cookie = new ItemEntity(player.m_9236_(),
                    target.m_20185_(), target.m_20186_() + 0.25D, target.m_20189_(), new ItemStack(Items.f_42572_));
            cookie.m_32010_(10);
            player.m_9236_().m_7967_(cookie);
            if (player.m_9236_() instanceof ServerLevel serverLevel) {
                serverLevel.m_8767_(ParticleTypes.f_123748_, target.m_20185_(), target.m_20186_() + 0.8D, target.m_20189_(), 10, 0.28D, 0.32D, 0.28D, 0.01D);
            }
            converted++;
        }
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(ParticleTypes.f_123748_, player.m_20185_(), player.m_20186_() + 1.0D, player.m_20189_(), 24, 1.6D, 0.6D, 1.6D, 0.01D);
        }
        finishUse(player, stack, 320, SoundEvents.f_11912_);
        return ReawakenSkillService.SkillResult.success(converted > 0
                ? "The Visionary turned nearby foes into cookies."
                : "No one was close enough to become a cookie.");
    }

    /**
     * Meteor spawns one LargeFireball 1.3 blocks ahead at eye height minus 0.2, with an initial
     * push of 0.1 * look and 20 as its last constructor argument. Off the server level it fails
     * with no cooldown.
     */
    private static ReawakenSkillService.SkillResult visionaryMeteor(Player player, ItemStack stack) {
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            Vec3 look = player.m_20154_().m_82541_();
            LargeFireball meteor = new LargeFireball(serverLevel, player, look.f_82479_ * 0.1D, look.f_82480_ * 0.1D, look.f_82481_ * 0.1D, 20);
            meteor.m_6034_(player.m_20185_() + look.f_82479_ * 1.3D, player.m_20188_() - 0.2D, player.m_20189_() + look.f_82481_ * 1.3D);
            serverLevel.m_7967_(meteor);
            serverLevel.m_8767_(ParticleTypes.f_123755_, meteor.m_20185_(), meteor.m_20186_(), meteor.m_20189_(), 14, 0.25D, 0.25D, 0.25D, 0.02D);
            finishUse(player, stack, 360, SoundEvents.f_11923_);
            return ReawakenSkillService.SkillResult.success("The Visionary launched Meteor.");
        }
        return ReawakenSkillService.SkillResult.fail("Meteor requires a server level.");
    }

    /**
     * Heaven Spear: a target within 30 blocks and 3 of the look line gets lightning, 15 damage and
     * an effect; otherwise lightning strikes at rayImpact 28 blocks out. Both paths take the 260
     * cooldown, and the self effect is given first either way.
     */
    private static ReawakenSkillService.SkillResult visionaryThunderSpear(Player player, ItemStack stack) {
        player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 220, 1));
        LivingEntity target = findTarget(player, 30.0D, 3.0D);
        if (target != null && player.m_9236_() instanceof ServerLevel serverLevel) {
            summonLightning(serverLevel, player, target.m_20182_());
            target.m_6469_(player.m_269291_().m_269104_(player, player), 15.0F);
            target.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 120, 0));
            beamParticles(player, target.m_20182_(), 0.5F, 0.8F, 1.0F);
            finishUse(player, stack, 260, SoundEvents.f_12089_);
            return ReawakenSkillService.SkillResult.success("The Thunder pierced the target.");
        }
        Vec3 impact = rayImpact(player, 28.0D);
        if (player.m_9236_() instanceof ServerLevel impactLevel) {
            summonLightning(impactLevel, player, impact);
        }
        beamParticles(player, impact, 0.5F, 0.8F, 1.0F);
        finishUse(player, stack, 260, SoundEvents.f_12089_);
        return ReawakenSkillService.SkillResult.success("The Thunder split the battlefield.");
    }

    /**
     * Storm Cage: for a ServerPlayer, TemporaryArenaManager opens the cage around the forward
     * impact 18 blocks out, failing with no cooldown if another closed space is active. Other
     * players get a local fallback of five strikes at ticks 0, 4, 8, 12 and 16 on a 3.5-block
     * ring, each dealing 10 in a 2.8 by 2 box.
     */
    private static ReawakenSkillService.SkillResult visionaryThunderStorm(Player player, ItemStack stack) {
        if (player instanceof ServerPlayer serverPlayer) {
            Vec3 center = forwardImpact(player, 18.0D);
            if (!TemporaryArenaManager.openStormCage(serverPlayer, center)) {
                return ReawakenSkillService.SkillResult.fail("Storm Cage could not form while another closed space is active.");
            }
            finishUse(player, stack, 380, SoundEvents.f_12090_);
            return ReawakenSkillService.SkillResult.success("The Thunder enclosed the battlefield in Storm Cage.");
        }
        player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 240, 1));
        Vec3 center = forwardImpact(player, 18.0D);
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            for (int index = 0; index < 5; index++) {
                int bolt = index;
                BleachReawakenMod.queueServerWork(index * 4, () -> {
                    if (!player.m_6084_() || !(player.m_9236_() instanceof ServerLevel activeLevel)) {
                        return;
                    }
                    // Bolt 0 lands 3.5 blocks east of the centre and each next bolt 72 degrees
                    // further around the ring.
                    double angle = Math.PI * 2.0D * bolt / 5.0D;
                    Vec3 strike = center.m_82520_(Math.cos(angle) * 3.5D, 0.0D, Math.sin(angle) * 3.5D);
                    summonLightning(activeLevel, player, strike);
                    for (LivingEntity target : activeLevel.m_6443_(LivingEntity.class,
                            new AABB(strike, strike).m_82377_(2.8D, 2.0D, 2.8D),
                            entity -> entity != player && entity.m_6084_())) {
                        target.m_6469_(player.m_269291_().m_269104_(player, player), 10.0F);
                        target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 70, 1));
                    }
                });
            }
            serverLevel.m_8767_(ParticleTypes.f_175830_, center.f_82479_, center.f_82480_ + 0.6D, center.f_82481_, 46, 3.1D, 1.0D, 3.1D, 0.05D);
        }
        finishUse(player, stack, 380, SoundEvents.f_12090_);
        return ReawakenSkillService.SkillResult.success("The Thunder called down a lightning storm.");
    }

    /**
     * Three SmallFireballs fanned by -0.12, 0 and +0.12 along a side axis from the player's
     * m_20252_ vector crossed with world up, each pushed at 0.45 of its normalized direction from
     * 1.2 blocks ahead. Two self effects come first.
     */
    private static ReawakenSkillService.SkillResult visionaryHeatFireballs(Player player, ItemStack stack) {
        player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 500, 0, true, false, true));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 300, 0, true, false, true));
        Vec3 look = player.m_20154_().m_82541_();
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            for (int index = -1; index <= 1; index++) {
                Vec3 spread = look.m_82549_(player.m_20252_(1.0F).m_82537_(new Vec3(0.0D, 1.0D, 0.0D)).m_82490_(index * 0.12D)).m_82541_();
                SmallFireball fireball = new SmallFireball(serverLevel, player, spread.f_82479_ * 0.45D, spread.f_82480_ * 0.45D, spread.f_82481_ * 0.45D);
                fireball.m_6034_(player.m_20185_() + spread.f_82479_ * 1.2D, player.m_20188_() - 0.1D, player.m_20189_() + spread.f_82481_ * 1.2D);
                serverLevel.m_7967_(fireball);
            }
            serverLevel.m_8767_(ParticleTypes.f_123744_, player.m_20185_(), player.m_20186_() + 1.0D, player.m_20189_(), 24, 0.35D, 0.55D, 0.35D, 0.02D);
        }
        finishUse(player, stack, 220, SoundEvents.f_11705_);
        return ReawakenSkillService.SkillResult.success("The Heat unleashed a fireball volley.");
    }

    /**
     * Ring Of Fire opens the Prominence Cage for a ServerPlayer, failing with no cooldown if
     * another closed space is active, and grants two self effects on success. Other players get a
     * local ring: everything within 6 across and 1.5 up gets m_20254_(8), 8 damage and an effect,
     * with 28 particle points on the 6-block circle.
     */
    private static ReawakenSkillService.SkillResult visionaryHeatRingOfFire(Player player, ItemStack stack) {
        if (player instanceof ServerPlayer serverPlayer) {
            if (!TemporaryArenaManager.openProminenceCage(serverPlayer)) {
                return ReawakenSkillService.SkillResult.fail("Prominence Cage could not form while another closed space is active.");
            }
            player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 600, 0, true, false, true));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 360, 0, true, false, true));
            finishUse(player, stack, 320, SoundEvents.f_11702_);
            return ReawakenSkillService.SkillResult.success("The Heat enclosed the battlefield in Prominence Cage.");
        }
        player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 600, 0, true, false, true));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 360, 0, true, false, true));
        double radius = 6.0D;
        int hits = 0;
        for (LivingEntity target : player.m_9236_().m_6443_(LivingEntity.class,
                player.m_20191_().m_82377_(radius, 1.5D, radius), entity -> entity != player && entity.m_6084_())) {
            target.m_20254_(8);
            target.m_6469_(player.m_269291_().m_269104_(player, player), 8.0F);
            target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 80, 0));
            hits++;
        }
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            for (int index = 0; index < 28; index++) {
                double angle = Math.PI * 2.0D * index / 28.0D;
                double x = player.m_20185_() + Math.cos(angle) * radius;
                double z = player.m_20189_() + Math.sin(angle) * radius;
                serverLevel.m_8767_(ParticleTypes.f_123744_, x, player.m_20186_() + 0.2D, z, 3, 0.12D, 0.18D, 0.12D, 0.005D);
                serverLevel.m_8767_(ParticleTypes.f_123756_, x, player.m_20186_() + 0.1D, z, 1, 0.02D, 0.02D, 0.02D, 0.0D);
            }
        }
        finishUse(player, stack, 320, SoundEvents.f_11702_);
        return ReawakenSkillService.SkillResult.success(hits > 0
                ? "The Heat formed a ring of fire."
                : "The Heat ignited a ring of fire.");
    }

    /**
     * Iron Cube: two strong self effects first. With a target within 24 blocks it deals 6, applies
     * two effects and builds a 3 by 3 by 3 shell from the target's block upward, filling only
     * replaceable positions and recording only those. Without a target it behaves like Fortify
     * with a 300 cooldown.
     */
    private static ReawakenSkillService.SkillResult visionaryIronCube(Player player, ItemStack stack) {
        player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 600, 4, true, false, true));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 600, 1, true, false, true));
        LivingEntity target = findTarget(player, 24.0D, 3.0D);
        if (target != null && player.m_9236_() instanceof ServerLevel serverLevel) {
            target.m_6469_(player.m_269291_().m_269075_(player), 6.0F);
            target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 120, 6));
            target.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 120, -128));
            List<BlockPos> placed = new ArrayList<>();
            BlockPos center = target.m_20183_();
            for (int x = -1; x <= 1; x++) {
                for (int y = 0; y <= 2; y++) {
                    for (int z = -1; z <= 1; z++) {
                        // The shell test keeps any position on an outer face, so only (0, 1, 0) of
                        // 27 fails it; since y 0 is a face, the target's own feet position is
                        // filled too when replaceable.
                        boolean shell = x == -1 || x == 1 || y == 0 || y == 2 || z == -1 || z == 1;
                        if (!shell) {
                            continue;
                        }
                        BlockPos pos = center.m_7918_(x, y, z);
                        if (serverLevel.m_8055_(pos).m_247087_()) {
                            serverLevel.m_7731_(pos, Blocks.f_50183_.m_49966_(), 3);
                            placed.add(pos.m_7949_());
                        }
                    }
                }
            }
            // After 120 ticks each recorded position is cleared only if it still holds the placed
            // block, so blocks changed meanwhile stay as they are and terrain that was never
            // replaced is untouched.
            BleachReawakenMod.queueServerWork(120, () -> {
                if (!(player.m_9236_() instanceof ServerLevel activeLevel)) {
                    return;
                }
                for (BlockPos blockPos : placed) {
                    if (activeLevel.m_8055_(blockPos).m_60713_(Blocks.f_50183_)) {
                        activeLevel.m_7471_(blockPos, false);
                    }
                }
            });
            finishUse(player, stack, 400, SoundEvents.f_11668_);
            return ReawakenSkillService.SkillResult.success("The Iron sealed the target inside a cube.");
        }
        finishUse(player, stack, 300, SoundEvents.f_11669_);
        return ReawakenSkillService.SkillResult.success("The Iron reinforced your body.");
    }

    /**
     * Fortify: three self effects at high amplifiers, particles and a 300 cooldown; it touches no
     * target.
     */
    private static ReawakenSkillService.SkillResult visionaryIronFortify(Player player, ItemStack stack) {
        player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 700, 4, true, false, true));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 400, 1, true, false, true));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 400, 2, true, false, true));
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(ParticleTypes.f_123797_, player.m_20185_(), player.m_20186_() + 1.0D, player.m_20189_(), 26, 0.45D, 0.75D, 0.45D, 0.03D);
        }
        finishUse(player, stack, 300, SoundEvents.f_11669_);
        return ReawakenSkillService.SkillResult.success("The Iron reinforced your body.");
    }


    /**
     * Per-target callback for targetedStrike, sweepingStrike and crossScaffoldGetsuga; each runs
     * it after the damage call for a struck target.
     */
    private interface TargetEffect {
        void apply(LivingEntity target);
    }

    /**
     * Despair Gaze tries the legacy fear sound, then with a target within 26 blocks deals 9 with
     * four effects and a dark beam (cooldown 320); without one, only cooldown 260 and sound.
     */
    private static ReawakenSkillService.SkillResult fearDespairGaze(Player player, ItemStack stack) {
        playLegacyFearLine(player);
        LivingEntity target = findTarget(player, 26.0, 3.2);
        if (target == null) {
            finishUse(player, stack, 260, SoundEvents.f_215771_);
            return ReawakenSkillService.SkillResult.success("The Fear spread through the air.");
        }
        target.m_6469_(player.m_269291_().m_269104_(player, player), 9.0f);
        target.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 140, 0));
        target.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 140, 0));
        target.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 100, 1));
        target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 140, 2));
        beamParticles(player, target.m_20182_(), 0.08f, 0.08f, 0.08f);
        finishUse(player, stack, 320, SoundEvents.f_215771_);
        return ReawakenSkillService.SkillResult.success("The Fear crushed the target with despair.");
    }

    /**
     * Creeper Hunt summons min(5, 2 + f_36078_ / 30) creepers on a 2.2-block ring: 2 below 30, 3
     * from 30, up to 5 from 90. Each carries the owner UUID under the zombie owner key so
     * retargetFearCreepers can redirect it, gets two 900-tick effects, targets the looked-at
     * entity if any, and is removed after 900 ticks if still alive.
     */
    private static ReawakenSkillService.SkillResult fearCreeperHunt(Player player, ItemStack stack) {
        playLegacyFearLine(player);
        if (!(player.m_9236_() instanceof ServerLevel serverLevel)) {
            return ReawakenSkillService.SkillResult.fail("The Fear requires a server level.");
        }
        int count = Math.min(5, 2 + Math.max(0, player.f_36078_ / 30));
        LivingEntity target = findTarget(player, 24.0, 4.0);
        for (int i = 0; i < count; ++i) {
            Creeper creeper = EntityType.f_20558_.m_20615_(serverLevel);
            // A failed creation skips that slot; the angle still divides by the full count, so the
            // other creepers keep their ring positions.
            if (creeper == null) continue;
            double angle = Math.PI * 2 * i / Math.max(1, count);
            creeper.m_7678_(player.m_20185_() + Math.cos(angle) * 2.2, player.m_20186_(), player.m_20189_() + Math.sin(angle) * 2.2, player.m_146908_(), 0.0f);
            creeper.getPersistentData().m_128362_("BaReZombieOwner", player.m_20148_());
            creeper.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 900, 1));
            creeper.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 900, 1));
            if (target != null && target != player) {
                creeper.m_6710_(target);
            }
            serverLevel.m_7967_(creeper);
            // Summoned creepers are removed after their duration runs out.
            BleachReawakenMod.queueServerWork(900, () -> {
                if (creeper.m_6084_()) {
                    creeper.m_146870_();
                }
            });
        }
        finishUse(player, stack, 500, SoundEvents.f_11837_);
        return ReawakenSkillService.SkillResult.success("The Fear summoned hunting creepers.");
    }

    /**
     * Balance mode 1 is a pure self buff. Mode 0 scales damage to the target's m_21223_ value:
     * max(8, min(22, value * 0.45)), so 30 gives 13.5, 10 gives 4.5 raised to 8, and 100 gives 45
     * capped at 22. No target gives only a 220 cooldown.
     */
    private static ReawakenSkillService.SkillResult useBalanceSchrift(Player player, ItemStack stack) {
        int mode = stack.m_41784_().m_128451_("BalanceMode") % 2;
        if (mode == 1) {
            player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 480, 2));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 480, 2));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 240, 1));
            finishUse(player, stack, 300, SoundEvents.f_276532_);
            return ReawakenSkillService.SkillResult.success("The Balance shifted fortune in your favor.");
        }
        LivingEntity target = findTarget(player, 24.0, 3.0);
        if (target == null) {
            finishUse(player, stack, 220, SoundEvents.f_144243_);
            return ReawakenSkillService.SkillResult.success("The Balance judged the battlefield.");
        }
        float damage = Math.max(8.0f, (float)Math.min(22.0, target.m_21223_() * 0.45));
        target.m_6469_(player.m_269291_().m_269104_(player, player), damage);
        target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 120, 1));
        target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 1));
        beamParticles(player, target.m_20182_(), 1.0f, 0.75f, 0.15f);
        finishUse(player, stack, 260, SoundEvents.f_144243_);
        return ReawakenSkillService.SkillResult.success("The Balance split misfortune onto the target.");
    }

    /**
     * Compulsory centres on forwardImpact 18 blocks out, then for each entity within 4.2 across
     * and 3 up sets a 0.65 horizontal push toward the player with 0.25 lift, deals 10 and applies
     * two effects.
     */
    private static ReawakenSkillService.SkillResult useCompulsorySchrift(Player player, ItemStack stack) {
        if (!(player.m_9236_() instanceof ServerLevel serverLevel)) {
            return ReawakenSkillService.SkillResult.fail("The Compulsory requires a server level.");
        }
        Vec3 center = RestoredWeaponItem.forwardImpact(player, 18.0);
        int hitCount = 0;
        for (LivingEntity target : serverLevel.m_6443_(LivingEntity.class, new AABB(center, center).m_82377_(4.2, 3.0, 4.2), entity -> entity != player && entity.m_6084_())) {
            Vec3 pull = player.m_20182_().m_82546_(target.m_20182_()).m_82541_().m_82490_(0.65);
            target.m_5997_(pull.f_82479_, 0.25, pull.f_82481_);
            target.m_6469_(player.m_269291_().m_269104_(player, player), 10.0f);
            target.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 90, 0));
            target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 120, 1));
            ++hitCount;
        }
        RestoredWeaponItem.ringParticles(player, 3.8, 0.82f, 0.45f, 0.95f);
        RestoredWeaponItem.finishUse(player, stack, 360, SoundEvents.f_215778_);
        return ReawakenSkillService.SkillResult.success(hitCount > 0 ? "The Compulsory infested nearby foes." : "The Compulsory reached out, but hit no one.");
    }

    /**
     * Glutton hits everything within 7 across and 2.5 up for 7 with two effects, then buffs the
     * player; it needs no target and reports success on any server level.
     */
    private static ReawakenSkillService.SkillResult useGluttonSchrift(Player player, ItemStack stack) {
        if (!(player.m_9236_() instanceof ServerLevel serverLevel)) {
            return ReawakenSkillService.SkillResult.fail("The Glutton requires a server level.");
        }
        int hitCount = 0;
        for (LivingEntity target : serverLevel.m_6443_(LivingEntity.class, player.m_20191_().m_82377_(7.0, 2.5, 7.0), entity -> entity != player && entity.m_6084_())) {
            target.m_6469_(player.m_269291_().m_269104_(player, player), 7.0f);
            target.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 240, 1));
            target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 160, 0));
            ++hitCount;
        }
        player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 280, 1));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 200, 1));
        RestoredWeaponItem.ringParticles(player, 4.5, 0.6f, 0.98f, 0.2f);
        RestoredWeaponItem.finishUse(player, stack, 280, SoundEvents.f_11957_);
        return ReawakenSkillService.SkillResult.success(hitCount > 0 ? "The Glutton devoured enemy willpower." : "The Glutton awakened your appetite for battle.");
    }

    /**
     * Overkill damage is 12 + min(18, max(0, f_36078_ * 0.18)): 0 gives 12, 50 gives 21, 100 or
     * more caps at 30. A miss draws the beam to rayImpact and uses a 220 cooldown instead of 260.
     */
    private static ReawakenSkillService.SkillResult useOverkillSchrift(Player player, ItemStack stack) {
        LivingEntity target = findTarget(player, 28.0, 3.2);
        float bonus = (float)Math.min(18.0, Math.max(0.0, player.f_36078_ * 0.18));
        float damage = 12.0f + bonus;
        if (target != null) {
            target.m_6469_(player.m_269291_().m_269104_(player, player), damage);
            target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 120, 2));
            target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 120, 1));
            beamParticles(player, target.m_20182_(), 0.98f, 0.44f, 0.1f);
            finishUse(player, stack, 260, SoundEvents.f_11705_);
            return ReawakenSkillService.SkillResult.success("The Overkill struck with escalating force.");
        }
        Vec3 impact = rayImpact(player, 28.0);
        beamParticles(player, impact, 0.98f, 0.44f, 0.1f);
        finishUse(player, stack, 220, SoundEvents.f_11705_);
        return ReawakenSkillService.SkillResult.success("The Overkill scorched the path ahead.");
    }

    /**
     * Question mode 1 only buffs the caster; mode 0 needs a target within 24 blocks for 9 damage
     * and three effects, else just a 180 cooldown.
     */
    private static ReawakenSkillService.SkillResult useQuestionSchrift(Player player, ItemStack stack) {
        int mode = stack.m_41784_().m_128451_("QuestionMode") % 2;
        if (mode == 1) {
            player.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 160, 0));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 160, 2));
            finishUse(player, stack, 220, SoundEvents.f_11852_);
            return ReawakenSkillService.SkillResult.success("The Question redirected your presence.");
        }
        LivingEntity target = findTarget(player, 24.0, 3.0);
        if (target == null) {
            finishUse(player, stack, 180, SoundEvents.f_11899_);
            return ReawakenSkillService.SkillResult.success("The Question objected to reality.");
        }
        target.m_6469_(player.m_269291_().m_269104_(player, player), 9.0f);
        target.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 120, 0));
        target.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 80, 0));
        target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 120, 1));
        beamParticles(player, target.m_20182_(), 0.7f, 0.92f, 1.0f);
        finishUse(player, stack, 240, SoundEvents.f_11899_);
        return ReawakenSkillService.SkillResult.success("The Question forced hesitation on the target.");
    }

    /**
     * Jackpot rolls with a 25 percent chance per use. A jackpot deals max(17, target m_21233_
     * value * 0.22): 17 at 20 or 40, 22 at 100; a normal hit deals 9. The slow and cooldown also
     * grow on a jackpot (120 ticks amplifier 2 and 110, versus 60 ticks amplifier 0 and 85).
     */
    private static ReawakenSkillService.SkillResult useJackpotKnuckle(Player player, ItemStack stack) {
        LivingEntity target = findTarget(player, 14.0, 3.4);
        if (target == null) {
            finishUse(player, stack, 80, SoundEvents.f_12317_);
            return ReawakenSkillService.SkillResult.success("Jackpot stance primed.");
        }
        float baseDamage = 9.0f;
        boolean jackpot = player.m_217043_().m_188501_() < 0.25f;
        float damage = jackpot ? Math.max(baseDamage + 8.0f, target.m_21233_() * 0.22f) : baseDamage;
        target.m_6469_(player.m_269291_().m_269075_(player), damage);
        target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, jackpot ? 120 : 60, jackpot ? 2 : 0));
        beamParticles(player, target.m_20182_(), 1.0f, 0.84f, 0.18f);
        finishUse(player, stack, jackpot ? 110 : 85, SoundEvents.f_12316_);
        return ReawakenSkillService.SkillResult.success(jackpot ? "Jackpot! Critical fullbring strike landed." : "Jackpot Knuckle connected.");
    }

    /**
     * Lupin Claw always moves the player: findSafeDashDestination returns the farthest free point
     * up to 9.5 blocks or, failing that, a point 2 blocks ahead without a check. The target search
     * then runs from the new position with range 6.5.
     */
    private static ReawakenSkillService.SkillResult useLupinClaw(Player player, ItemStack stack) {
        Vec3 look = player.m_20154_().m_82541_();
        Vec3 destination = RestoredWeaponItem.findSafeDashDestination(player, look, 9.5);
        player.m_6021_(destination.f_82479_, destination.f_82480_, destination.f_82481_);
        LivingEntity target = RestoredWeaponItem.findTarget(player, 6.5, 2.8);
        if (target != null) {
            target.m_6469_(player.m_269291_().m_269075_(player), 12.0f);
            target.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 80, 0));
            target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 80, 1));
            RestoredWeaponItem.beamParticles(player, target.m_20182_(), 0.78f, 0.78f, 0.82f);
        }
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(ParticleTypes.f_123766_, destination.f_82479_, destination.f_82480_ + 1.0, destination.f_82481_, 7, 0.6, 0.4, 0.6, 0.0);
        }
        finishUse(player, stack, 150, SoundEvents.f_12619_);
        return ReawakenSkillService.SkillResult.success(target != null ? "Lupin Claw tore through the target." : "Lupin Claw dash executed.");
    }

    /**
     * When the main hand holds a Lupin Rifle it shows the shoot variant for 6 ticks, with the tag
     * copied both ways; the swap back happens only if the main hand still holds that variant. The
     * shot is a 32-block line of radius 1.05 dealing 14 to every target on it.
     */
    private static ReawakenSkillService.SkillResult useLupinRifle(Player player, ItemStack stack) {
        if (!(player.m_9236_() instanceof ServerLevel serverLevel)) {
            return ReawakenSkillService.SkillResult.fail("Lupin Rifle requires a server level.");
        }
        // Briefly swap the held rifle for its firing variant, then swap it back.
        if (player.m_21205_().m_150930_(ReawakenItems.LUPIN_RIFLE.get())) {
            ItemStack firingState = new ItemStack(ReawakenItems.LUPIN_RIFLE_SHOOT.get());
            // A rifle without a tag passes null, so the temporary stack has no tag either.
            firingState.m_41751_(stack.m_41783_() == null ? null : stack.m_41783_().m_6426_());
            player.m_21008_(InteractionHand.MAIN_HAND, firingState);
            BleachReawakenMod.queueServerWork(6, () -> {
                ItemStack held = player.m_21205_();
                if (held.m_150930_(ReawakenItems.LUPIN_RIFLE_SHOOT.get())) {
                    ItemStack restored = new ItemStack(ReawakenItems.LUPIN_RIFLE.get());
                    restored.m_41751_(held.m_41783_() == null ? null : held.m_41783_().m_6426_());
                    player.m_21008_(InteractionHand.MAIN_HAND, restored);
                }
            });
        }
        Vec3 start = player.m_146892_();
        Vec3 end = start.m_82549_(player.m_20154_().m_82541_().m_82490_(32.0));
        int hits = 0;
        for (LivingEntity target : RestoredWeaponItem.collectLineTargets(player, start, end, 1.05)) {
            target.m_6469_(player.m_269291_().m_269104_(player, player), 14.0f);
            target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 90, 1));
            target.m_5997_(player.m_20154_().f_82479_ * 0.42, 0.08, player.m_20154_().f_82481_ * 0.42);
            ++hits;
        }
        RestoredWeaponItem.beamParticlesFrom(serverLevel, start, end, 0.72f, 0.72f, 0.76f);
        serverLevel.m_8767_(ParticleTypes.f_123762_, end.f_82479_, end.f_82480_, end.f_82481_, 6, 0.2, 0.15, 0.2, 0.01);
        RestoredWeaponItem.finishUse(player, stack, 140, SoundEvents.f_11847_);
        return ReawakenSkillService.SkillResult.success(hits > 0 ? "Lupin Rifle pierced " + hits + " target(s)." : "Lupin Rifle fired a focused shot.");
    }

    /**
     * Three parallel 30-block lines offset -0.28, 0 and +0.28 sideways; a target close to more
     * than one line is hit once per line and counted each time in the message.
     */
    private static ReawakenSkillService.SkillResult useLupinRifleShoot(Player player, ItemStack stack) {
        if (!(player.m_9236_() instanceof ServerLevel serverLevel)) {
            return ReawakenSkillService.SkillResult.fail("Lupin Rifle Shoot requires a server level.");
        }
        Vec3 start = player.m_146892_();
        Vec3 look = player.m_20154_().m_82541_();
        int totalHits = 0;
        // Three parallel shots, offset sideways from the line of sight.
        for (int i = 0; i < 3; ++i) {
            Vec3 side = new Vec3(-look.f_82481_, 0.0, look.f_82479_).m_82541_().m_82490_((double)(i - 1) * 0.28);
            Vec3 shotStart = start.m_82549_(side);
            Vec3 shotEnd = shotStart.m_82549_(look.m_82490_(30.0));
            for (LivingEntity target : RestoredWeaponItem.collectLineTargets(player, shotStart, shotEnd, 0.95)) {
                target.m_6469_(player.m_269291_().m_269104_(player, player), 8.5f);
                target.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 60, 0));
                ++totalHits;
            }
            RestoredWeaponItem.beamParticlesFrom(serverLevel, shotStart, shotEnd, 0.8f, 0.8f, 0.82f);
        }
        RestoredWeaponItem.finishUse(player, stack, 165, SoundEvents.f_11841_);
        return ReawakenSkillService.SkillResult.success(totalHits > 0 ? "Lupin Rifle Shoot barrage landed " + totalHits + " hit(s)." : "Lupin Rifle Shoot volley ripped through the air.");
    }

    /**
     * Wukong hits the nearest target in range within 3.2 of the look line. A miss still draws the
     * beam and returns the same message, with a cooldown 20 shorter but never below 120 (180
     * becomes 160).
     */
    private static ReawakenSkillService.SkillResult useWukongStaff(Player player, ItemStack stack, double range, float damage, int cooldown, String successMessage) {
        LivingEntity target = RestoredWeaponItem.findTarget(player, range, 3.2);
        if (target != null) {
            target.m_6469_(player.m_269291_().m_269104_(player, player), damage);
            target.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 120, 0));
            target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 1));
            RestoredWeaponItem.beamParticles(player, target.m_20182_(), 0.2f, 0.95f, 1.0f);
            RestoredWeaponItem.finishUse(player, stack, cooldown, SoundEvents.f_12520_);
            return ReawakenSkillService.SkillResult.success(successMessage);
        }
        Vec3 impact = RestoredWeaponItem.rayImpact(player, range);
        RestoredWeaponItem.beamParticles(player, impact, 0.2f, 0.95f, 1.0f);
        RestoredWeaponItem.finishUse(player, stack, Math.max(120, cooldown - 20), SoundEvents.f_12520_);
        return ReawakenSkillService.SkillResult.success(successMessage);
    }

    /**
     * The centre is forwardImpact 4.8: the eye of a target within 4.8 blocks, or the point 4.8
     * ahead of the eye. Everything around it within radius takes damage through
     * applySlashDamageAround with a 90-tick slow at amplifier 1.
     */
    private static ReawakenSkillService.SkillResult useBrazoRightArm(Player player, ItemStack stack, double radius, float damage, int cooldown, String name) {
        Vec3 center = RestoredWeaponItem.forwardImpact(player, 4.8);
        int hits = RestoredWeaponItem.applySlashDamageAround(player, center, radius, damage, 90, 1);
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(ParticleTypes.f_123796_, center.f_82479_, center.f_82480_ + 0.2, center.f_82481_, 24, 0.75, 0.25, 0.75, 0.01);
        }
        RestoredWeaponItem.finishUse(player, stack, cooldown, SoundEvents.f_12057_);
        return ReawakenSkillService.SkillResult.success(hits > 0 ? name + " crushed nearby foes." : name + " slammed the ground.");
    }

    /**
     * Local Getsuga for the Cross of Scaffold forms: a line of the given length from the eye with
     * radius 1.15, each target taking damage, a 0.58 push and the per-target effect, followed by
     * block breaking and green visuals. Only the message depends on hits.
     */
    private static ReawakenSkillService.SkillResult crossScaffoldGetsuga(Player player, ItemStack stack, double range, float damage, int cooldown, String successMessage, TargetEffect effect) {
        if (!(player.m_9236_() instanceof ServerLevel serverLevel)) {
            return ReawakenSkillService.SkillResult.fail("Cross of Scaffold requires a server level.");
        }
        Vec3 start = player.m_146892_();
        Vec3 end = start.m_82549_(player.m_20154_().m_82541_().m_82490_(range));
        RestoredWeaponItem.playGetsugaSound(player);
        int hits = 0;
        for (LivingEntity target : RestoredWeaponItem.collectLineTargets(player, start, end, 1.15)) {
            target.m_6469_(player.m_269291_().m_269104_(player, player), damage);
            target.m_5997_(player.m_20154_().f_82479_ * 0.58, 0.16, player.m_20154_().f_82481_ * 0.58);
            effect.apply(target);
            ++hits;
        }
        // Blocks along the line are broken with radius 2 whether or not anything was hit.
        RestoredWeaponItem.breakBlocksAlongLine(player, start, end, 2);
        RestoredWeaponItem.beamParticlesFrom(serverLevel, start, end, 0.1f, 0.95f, 0.28f);
        RestoredWeaponItem.bleachBeamParticles(player, end, "particle_beam_cyan", "particle_rei");
        for (int i = 0; i < 3; ++i) {
            Vec3 arc = end.m_82520_((double)(i - 1) * 0.25, 0.1 + (double)i * 0.05, 0.0);
            serverLevel.m_8767_(new DustParticleOptions(new Vector3f(0.08f, 0.95f, 0.24f), 1.35f), arc.f_82479_, arc.f_82480_, arc.f_82481_, 8, 0.22, 0.16, 0.22, 0.01);
        }
        serverLevel.m_8767_(ParticleTypes.f_123747_, end.f_82479_, end.f_82480_, end.f_82481_, 3, 0.08, 0.08, 0.08, 0.0);
        RestoredWeaponItem.finishUse(player, stack, cooldown, SoundEvents.f_12317_);
        if (hits > 0) {
            return ReawakenSkillService.SkillResult.success(successMessage);
        }
        return ReawakenSkillService.SkillResult.success("Cross of Scaffold green Getsuga cut through the field.");
    }



	// Steps through the forms back and forth, reversing direction at either end.
	private InteractionResultHolder<ItemStack> cycleWeaponForm(Player player, InteractionHand hand, ItemStack stack, WeaponType[] forms, String label) {
		// Finds this item's type in forms; a type not in the array is treated as index 0.
		int current = 0;
		for (int i = 0; i < forms.length; i++) {
			if (forms[i] == weaponType) {
				current = i;
				break;
			}
		}
		// The stored direction is 0 on a fresh stack and becomes +1; the ends then force a turn.
		// With three forms: 0 goes to 1, 1 to 2, 2 back to 1, 1 to 0 (direction -1 kept), 0 to 1
		// again.
		int direction = stack.m_41784_().m_128451_("ReawakenFormCycleDir");
		if (direction == 0) {
			direction = 1;
		}
		if (current == forms.length - 1) {
			direction = -1;
		} else if (current == 0) {
			direction = 1;
		}
		// The clamp keeps next in range even for a one-element array, where it stays 0.
		int next = Math.max(0, Math.min(forms.length - 1, current + direction));
		Item nextItem = itemForWeaponType(forms[next]);
		if (nextItem == null) {
			return InteractionResultHolder.m_19100_(stack);
		}
		ItemStack transformed = new ItemStack(nextItem);
		// The new stack keeps the old tag and gets the direction written on top before it replaces
		// the hand's stack; the label shows a 1-based form number.
		transformed.m_41751_(stack.m_41783_() == null ? null : stack.m_41783_().m_6426_());
		transformed.m_41784_().m_128405_("ReawakenFormCycleDir", direction);
		player.m_21008_(hand, transformed);
		player.m_5661_(Component.m_237113_(label + ": " + (next + 1)), true);
		return InteractionResultHolder.m_19090_(transformed);
	}

	/**
	 * Maps the Fullbring form types to their registered items; any other type gives null, which
	 * makes cycleWeaponForm fail.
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

	/**
	 * X-Axis mode 0 fires a 44-block line for 26 with a 320 cooldown; mode 1 the barrage.
	 */
	private static ReawakenSkillService.SkillResult useXAxis(Player player, ItemStack stack) {
		int mode = stack.m_41784_().m_128451_("XAxisMode") % 2;
		if (mode == 1) {
			return xAxisSanctifiedBarrage(player, stack);
		}
		return xAxisPiercingLine(player, stack, 44.0, 26.0F, 320);
	}

	/**
	 * The gun reuses the same helper with 34 blocks, 11 damage and a 100-tick cooldown, and has no
	 * modes.
	 */
	private static ReawakenSkillService.SkillResult useXAxisGun(Player player, ItemStack stack) {
		return xAxisPiercingLine(player, stack, 34.0, 11.0F, 100);
	}

	/**
	 * Three shots at ticks 0, 5 and 10, offset -0.4, 0 and +0.4 sideways. Eye position and look
	 * are captured at cast, so all shots follow the original line even if the player moves or
	 * turns; each hits everything within 1.3 of its 34-block line for 9.
	 */
	private static ReawakenSkillService.SkillResult xAxisSanctifiedBarrage(Player player, ItemStack stack) {
		if (!(player.m_9236_() instanceof ServerLevel serverLevel)) {
			return ReawakenSkillService.SkillResult.fail("The X-Axis requires a server level.");
		}
		Vec3 start = player.m_146892_();
		Vec3 look = player.m_20154_().m_82541_();
		for (int burst = 0; burst < 3; burst++) {
			int shot = burst;
			BleachReawakenMod.queueServerWork(burst * 5, () -> {
				if (!player.m_6084_()) {
					return;
				}
				if (!(player.m_9236_() instanceof ServerLevel activeLevel)) {
					return;
				}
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

	/**
	 * One line from the eye along the full 3D look; every living entity whose eye lies within 1.15
	 * of the segment takes the damage once.
	 */
	private static ReawakenSkillService.SkillResult xAxisPiercingLine(Player player, ItemStack stack, double range, float damage, int cooldown) {
		if (!(player.m_9236_() instanceof ServerLevel serverLevel)) {
			return ReawakenSkillService.SkillResult.fail("The X-Axis requires a server level.");
		}
		Vec3 start = player.m_146892_();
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
		if (hits > 0) {
			return ReawakenSkillService.SkillResult.success("The X-Axis pierced " + hits + " target(s).");
		}
		return ReawakenSkillService.SkillResult.success("The X-Axis pierced the battlefield.");
	}

	/**
	 * Plays the quincy_awakened:f sound when that id parses and is registered; the null checks
	 * make it a silent no-op otherwise, and it never plays where f_46443_ is true.
	 */
	private static void playLegacyFearLine(Player player) {
		ResourceLocation legacyFear = ResourceLocation.m_135820_("quincy_awakened:f");
		if (legacyFear == null) {
			return;
		}
		if (player.m_9236_().f_46443_) {
			return;
		}
		SoundEvent legacySound = ForgeRegistries.SOUND_EVENTS.getValue(legacyFear);
		if (legacySound == null) {
			return;
		}
		player.m_9236_().m_5594_(null, BlockPos.m_274446_(player.m_20182_()), legacySound, SoundSource.PLAYERS, 1.15F, 1.0F);
	}

	/**
	 * Creates a lightning entity at the position and, for a ServerPlayer, passes that player to
	 * m_20879_ before adding it to the level.
	 */
	private static void summonLightning(ServerLevel serverLevel, Player player, Vec3 position) {
		LightningBolt lightning = EntityType.f_20465_.m_20615_(serverLevel);
		if (lightning == null) {
			return;
		}
		lightning.m_6027_(position.f_82479_, position.f_82480_, position.f_82481_);
		if (player instanceof ServerPlayer serverPlayer) {
			lightning.m_20879_(serverPlayer);
		}
		serverLevel.m_7967_(lightning);
	}

	/**
	 * Public hook: every living creeper within 40 across and 14 up of the owner whose stored owner
	 * UUID matches is set to target the victim. A null victim or the owner as victim is ignored.
	 * Zombies carry the same key but are not queried, since only Creeper is searched.
	 */
	public static void retargetFearCreepers(Player owner, LivingEntity victim) {
		if (!(owner.m_9236_() instanceof ServerLevel serverLevel) || victim == null || victim == owner) {
			return;
		}
		AABB area = owner.m_20191_().m_82377_(40.0, 14.0, 40.0);
		for (Creeper creeper : serverLevel.m_6443_(Creeper.class, area,
				entity -> entity.m_6084_()
						&& entity.getPersistentData().m_128403_("BaReZombieOwner")
						&& owner.m_20148_().equals(entity.getPersistentData().m_128342_("BaReZombieOwner")))) {
			creeper.m_6710_(victim);
		}
	}

	/**
	 * Kurohitsugi chooses its arena centre before casting: a target within 24 blocks, else the
	 * player. The arena and cooldown follow only if one of the base procedure classes runs; if
	 * none can be invoked, the failure returns with no cooldown.
	 */
	private static ReawakenSkillService.SkillResult kyokaHado90Kurohitsugi(Player player, ItemStack stack) {
		LivingEntity arenaTarget = findTarget(player, 24.0, 3.0);
		String[] candidates = {
				"bleachawaken.deephantom15.com.procedures.SpellKurohitsugiProcedure",
				"bleachawaken.deephantom15.com.procedures.SkillKurohitsugiProcedure",
				"bleachawaken.deephantom15.com.procedures.KurohitsugiProcedure"
		};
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

	/**
	 * Raikoho tries four class names in order, the last a Byakurai procedure; the first that runs
	 * wins.
	 */
	private static ReawakenSkillService.SkillResult kyokaRaikoho(Player player, ItemStack stack) {
		String[] candidates = {
				"bleachawaken.deephantom15.com.procedures.SpellRaikohoProcedure",
				"bleachawaken.deephantom15.com.procedures.SkillRaikohoProcedure",
				"bleachawaken.deephantom15.com.procedures.RaikohoProcedure",
				"bleachawaken.deephantom15.com.procedures.SpellByakuraiProcedure"
		};
		if (invokeBaseProcedureCandidates(player, candidates)) {
			finishUse(player, stack, 300, SoundEvents.f_12089_);
			return ReawakenSkillService.SkillResult.success("Kyoka Suigetsu: Cast Hado 63 - Raikoho (base). ");
		}
		return ReawakenSkillService.SkillResult.fail("Base Raikoho procedure not found in Bleach Awaken.");
	}

	/**
	 * Goryutenmitsu tries four class names; success starts the long 620 cooldown, failure none.
	 */
	private static ReawakenSkillService.SkillResult kyokaHado99Goryutenmitsu(Player player, ItemStack stack) {
		String[] candidates = {
				"bleachawaken.deephantom15.com.procedures.SpellGoryutenProcedure",
				"bleachawaken.deephantom15.com.procedures.SpellGoryutenmitsuProcedure",
				"bleachawaken.deephantom15.com.procedures.SkillGoryutenProcedure",
				"bleachawaken.deephantom15.com.procedures.GoryutenProcedure"
		};
		if (invokeBaseProcedureCandidates(player, candidates)) {
			finishUse(player, stack, 620, SoundEvents.f_12563_);
			return ReawakenSkillService.SkillResult.success("Kyoka Suigetsu: Cast Hado 99 - Goryutenmitsu (base). ");
		}
		return ReawakenSkillService.SkillResult.fail("Base Goryutenmitsu procedure not found in Bleach Awaken.");
	}

	/**
	 * With no target within 26 blocks, steps 10 blocks ahead if the moved box is free. With one,
	 * moves 1.6 behind it along its look, again only if free, but the 16 damage and effects land
	 * even when the move was blocked.
	 */
	private static ReawakenSkillService.SkillResult kyokaTeleportBehindEnemy(Player player, ItemStack stack) {
		LivingEntity target = findTarget(player, 26.0, 3.0);
		if (target == null) {
			Vec3 look = player.m_20154_().m_82541_();
			Vec3 destination = player.m_20182_().m_82549_(look.m_82490_(10.0));
			if (player.m_9236_().m_45756_(player, player.m_20191_().m_82383_(destination.m_82546_(player.m_20182_())))) {
				player.m_6021_(destination.f_82479_, destination.f_82480_, destination.f_82481_);
			}
			if (player.m_9236_() instanceof ServerLevel serverLevel) {
				serverLevel.m_8767_(ParticleTypes.f_123789_, destination.f_82479_, destination.f_82480_ + 1.0, destination.f_82481_, 28, 0.38, 0.68, 0.38, 0.07);
			}
			finishUse(player, stack, 220, ReawakenSounds.SONIDO.get());
			return ReawakenSkillService.SkillResult.success("Kyoka Suigetsu: Illusion step.");
		}
		Vec3 behind = target.m_20182_().m_82546_(target.m_20154_().m_82541_().m_82490_(1.6));
		if (player.m_9236_().m_45756_(player, player.m_20191_().m_82383_(behind.m_82546_(player.m_20182_())))) {
			player.m_6021_(behind.f_82479_, behind.f_82480_, behind.f_82481_);
		}
		target.m_6469_(player.m_269291_().m_269075_(player), 16.0F);
		target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 120, 1));
		target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 70, 1));
		if (player.m_9236_() instanceof ServerLevel serverLevel) {
			serverLevel.m_8767_(ParticleTypes.f_123789_, behind.f_82479_, behind.f_82480_ + 1.0, behind.f_82481_, 28, 0.38, 0.68, 0.38, 0.07);
		}
		finishUse(player, stack, 220, ReawakenSounds.SONIDO.get());
		return ReawakenSkillService.SkillResult.success("Kyoka Suigetsu: Teleported behind the target.");
	}

	/**
	 * The three taunt modes only start a 160 cooldown with a voice line.
	 */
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

	/**
	 * Senju Teiho tries nine procedure class names. On success it picks the first registered of
	 * four sound ids, else a vanilla sound. Without any procedure it runs a local fallback:
	 * particles at forwardImpact 34 and 22 damage with an effect around it. Both paths use the 700
	 * cooldown.
	 */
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
			SoundEvent castSound = SoundEvents.f_12563_;
			String[] soundIds = {
					"bleachawaken:hado_91_senju_koten_taiho",
					"bleachawaken:senju_koten_taiho",
					"bleachawaken:skill_senju",
					"bleachawaken:hado_91"
			};
			// The first id that parses and is registered wins; the loop stops there.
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
		Vec3 impact = forwardImpact(player, 34.0);
		if (player.m_9236_() instanceof ServerLevel serverLevel) {
			serverLevel.m_8767_(new DustParticleOptions(new Vector3f(0.95F, 0.12F, 0.12F), 1.35F), impact.f_82479_, impact.f_82480_ + 0.3, impact.f_82481_, 96, 1.4, 0.9, 1.4, 0.01);
			serverLevel.m_8767_(ParticleTypes.f_123813_, impact.f_82479_, impact.f_82480_ + 0.3, impact.f_82481_, 12, 1.6, 0.8, 1.6, 0.02);
			serverLevel.m_8767_(ParticleTypes.f_123810_, impact.f_82479_, impact.f_82480_ + 0.45, impact.f_82481_, 36, 1.1, 0.65, 1.1, 0.04);
			serverLevel.m_5594_(null, BlockPos.m_274446_(impact), SoundEvents.f_12563_, SoundSource.PLAYERS, 1.2F, 0.86F);
		}
		// The fallback burst queries a cube of half-size 9 with no distance filter, so its corners
		// reach about 15.6 blocks diagonally.
		aoeReiatsuBurst(player, impact, 9.0, 22.0F, MobEffects.f_19613_, 120, 1);
		finishUse(player, stack, 700, ReawakenSounds.HADO_90_KUROHITSUGI_VOICEMOD.get());
		return ReawakenSkillService.SkillResult.success("Kyoka Suigetsu: Senju Teiho fallback unleashed.");
	}

	/**
	 * Voice-line modes: only cooldown and sound.
	 */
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

	/**
	 * Eight Slime Sword modes; modes 2, 6 and 7 hand control to ReawakenSlimeSwordService, whose
	 * result is returned as is.
	 */
	private static ReawakenSkillService.SkillResult useSlimeSword(Player player, ItemStack stack) {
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



    /**
     * Labels for useSlimeSword's eight modes; case numbers must stay aligned with it.
     */
    private static String slimeSwordModeName(int mode) {
        return switch (mode) {
            case 1 -> "Violet Cut Field";
            case 2 -> "Atomic Slime Release";
            case 3 -> "Shadow Iaido Chain";
            case 4 -> "Void Slime Sever";
            case 5 -> "Shadow Armor Manifest";
            case 6 -> "I Am The All Range Atomic";
            case 7 -> "I Am Atomic (Fakeout)";
            default -> "Purple Dash Slash";
        };
    }

    /**
     * Purple Dash moves 8 blocks ahead only if free, but the damage corridor always spans start to
     * the intended destination, grown 2.3 across and 1.5 up, so targets in front are hit even when
     * the dash is blocked.
     */
    private static ReawakenSkillService.SkillResult slimeSwordDash(Player player, ItemStack stack) {
        Vec3 start = player.m_20182_();
        Vec3 look = player.m_20154_().m_82541_();
        Vec3 destination = start.m_82549_(look.m_82490_(8.0D));
        if (player.m_9236_().m_45756_(player, player.m_20191_().m_82383_(destination.m_82546_(start)))) {
            player.m_6021_(destination.f_82479_, destination.f_82480_, destination.f_82481_);
        }
        int hits = 0;
        AABB corridor = new AABB(start, destination).m_82377_(2.3D, 1.5D, 2.3D);
        for (LivingEntity target : player.m_9236_().m_6443_(LivingEntity.class, corridor, entity -> entity != player && entity.m_6084_())) {
            target.m_6469_(player.m_269291_().m_269075_(player), 12.0F);
            target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 50, 0));
            target.m_5997_(look.f_82479_ * 0.5D, 0.14D, look.f_82481_ * 0.5D);
            hits++;
        }
        beamParticles(player, destination, 0.65F, 0.08F, 1.0F);
        finishUse(player, stack, 150, SoundEvents.f_12317_);
        return ReawakenSkillService.SkillResult.success("Slime Sword: Purple Dash Slash.");
    }

    private static ReawakenSkillService.SkillResult slimeSwordCutField(Player player, ItemStack stack) {
        return sweepingStrike(player, stack, 7.5D, 13.0F, 0.58F, 0.04F, 0.95F, "Slime Sword: Violet Cut Field opened.", 250, target -> target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 90, 1)));
    }

    /**
     * With a target within 13 blocks, five separate 4.8 damage calls in the same tick, then one
     * effect; without one, only particles and the 270 cooldown.
     */
    private static ReawakenSkillService.SkillResult slimeSwordIaido(Player player, ItemStack stack) {
        LivingEntity target = findTarget(player, 13.0D, 3.0D);
        if (target == null) {
            slashFieldParticles(player, 3.2D, 24, 0.62F, 0.02F, 0.95F);
            finishUse(player, stack, 270, SoundEvents.f_12317_);
            return ReawakenSkillService.SkillResult.success("Slime Sword: Shadow Iaido Chain released.");
        }
        for (int hit = 0; hit < 5; hit++) {
            target.m_6469_(player.m_269291_().m_269075_(player), 4.8F);
        }
        target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 120, 0));
        beamParticles(player, target.m_20182_(), 0.72F, 0.0F, 1.0F);
        slashFieldParticles(player, 3.2D, 24, 0.62F, 0.02F, 0.95F);
        finishUse(player, stack, 270, SoundEvents.f_12317_);
        return ReawakenSkillService.SkillResult.success("Slime Sword: Shadow Iaido Chain.");
    }

    /**
     * Equips four Slime Sword pieces through SlimeSwordArmorItem.createProtected, keeping any
     * displaced armor, plus one self effect.
     */
    private static ReawakenSkillService.SkillResult grantSlimeSwordArmor(Player player, ItemStack stack) {
        equipOrStoreArmor(player, EquipmentSlot.HEAD, ReawakenItems.SLIME_SWORD_HELMET.get());
        equipOrStoreArmor(player, EquipmentSlot.CHEST, ReawakenItems.SLIME_SWORD_CHESTPLATE.get());
        equipOrStoreArmor(player, EquipmentSlot.LEGS, ReawakenItems.SLIME_SWORD_LEGGINGS.get());
        equipOrStoreArmor(player, EquipmentSlot.FEET, ReawakenItems.SLIME_SWORD_BOOTS.get());
        player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 240, 0, true, false, true));
        ringParticles(player, 3.5D, 0.6F, 0.0F, 1.0F);
        finishUse(player, stack, 300, SoundEvents.f_11679_);
        return ReawakenSkillService.SkillResult.success("Slime Sword: Shadow Armor manifested.");
    }

    /**
     * Vergil armor covers chest, legs and feet; the head slot is left alone.
     */
    private static void grantVergilArmor(Player player) {
        equipOrStoreProtectedArmor(player, EquipmentSlot.CHEST, ReawakenItems.VERGIL_ARMOR_CHESTPLATE.get());
        equipOrStoreProtectedArmor(player, EquipmentSlot.LEGS, ReawakenItems.VERGIL_ARMOR_LEGGINGS.get());
        equipOrStoreProtectedArmor(player, EquipmentSlot.FEET, ReawakenItems.VERGIL_ARMOR_BOOTS.get());
    }

    /**
     * Called on every Ea and gate key use; covers chest, legs and feet only.
     */
    private static void grantGilgameshArmor(Player player) {
        equipOrStoreProtectedArmor(player, EquipmentSlot.CHEST, ReawakenItems.GILGAMESH_ARMOR_CHESTPLATE.get());
        equipOrStoreProtectedArmor(player, EquipmentSlot.LEGS, ReawakenItems.GILGAMESH_ARMOR_LEGGINGS.get());
        equipOrStoreProtectedArmor(player, EquipmentSlot.FEET, ReawakenItems.GILGAMESH_ARMOR_BOOTS.get());
    }

    /**
     * A copy of the current piece is offered to the inventory first; only if that call returns
     * false is the copy passed to the drop call. A slot already holding the same item is
     * overwritten without saving it, and any tag on it is lost to the fresh protected stack.
     */
    private static void equipOrStoreArmor(Player player, EquipmentSlot slot, Item item) {
        ItemStack current = player.m_6844_(slot);
        if (!current.m_41619_() && !current.m_150930_(item) && !player.m_150109_().m_36054_(current.m_41777_())) {
            player.m_36176_(current.m_41777_(), false);
        }
        player.m_8061_(slot, SlimeSwordArmorItem.createProtected(item));
    }

    /**
     * Same displacement rule as equipOrStoreArmor, but the new piece comes from
     * DragonMineZModeledArmorItem.createProtected.
     */
    private static void equipOrStoreProtectedArmor(Player player, EquipmentSlot slot, Item item) {
        ItemStack current = player.m_6844_(slot);
        if (!current.m_41619_() && !current.m_150930_(item) && !player.m_150109_().m_36054_(current.m_41777_())) {
            player.m_36176_(current.m_41777_(), false);
        }
        player.m_8061_(slot, DragonMineZModeledArmorItem.createProtected(item));
    }

    /**
     * Gives count items (at least 1) of a registry id when it parses and exists; otherwise does
     * nothing.
     */
    private static void giveIfPresent(Player player, String itemId, int count) {
        ResourceLocation id = ResourceLocation.m_135820_(itemId);
        if (id == null) {
            return;
        }
        Item item = ForgeRegistries.ITEMS.getValue(id);
        if (item == null) {
            return;
        }
        player.m_36356_(new ItemStack(item, Math.max(1, count)));
    }

    /**
     * Equips only a registered ArmorItem whose own slot matches the requested one; a wrong or
     * missing id changes nothing and the current piece stays.
     */
    private static void equipArmorIfPresent(Player player, String itemId, EquipmentSlot slot) {
        ResourceLocation id = ResourceLocation.m_135820_(itemId);
        if (id == null) {
            return;
        }
        Item item = ForgeRegistries.ITEMS.getValue(id);
        if (!(item instanceof ArmorItem armor) || armor.m_40402_() != slot) {
            return;
        }
        ItemStack current = player.m_6844_(slot);
        if (!current.m_41619_() && !current.m_150930_(item) && !player.m_150109_().m_36054_(current.m_41777_())) {
            player.m_36176_(current.m_41777_(), false);
        }
        player.m_8061_(slot, new ItemStack(item));
    }

    /**
     * Same as equipArmorIfPresent but adds one enchantment at level 1 to the new piece.
     */
    private static void equipArmorIfPresentWithBinding(Player player, String itemId, EquipmentSlot slot) {
        ResourceLocation id = ResourceLocation.m_135820_(itemId);
        if (id == null) {
            return;
        }
        Item item = ForgeRegistries.ITEMS.getValue(id);
        if (!(item instanceof ArmorItem armor) || armor.m_40402_() != slot) {
            return;
        }
        ItemStack current = player.m_6844_(slot);
        if (!current.m_41619_() && !current.m_150930_(item) && !player.m_150109_().m_36054_(current.m_41777_())) {
            player.m_36176_(current.m_41777_(), false);
        }
        ItemStack equipped = new ItemStack(item);
        equipped.m_41663_(Enchantments.f_44975_, 1);
        player.m_8061_(slot, equipped);
    }

    /**
     * Empties the four slots only where they hold the exact speed set item; other armor there is
     * kept.
     */
    private static void clearVizardSpeedSet(Player player) {
        clearVizardSpeedSlot(player, EquipmentSlot.HEAD, "bleachawaken:visored_speed_set_helmet");
        clearVizardSpeedSlot(player, EquipmentSlot.CHEST, "bleachawaken:visored_speed_set_chestplate");
        clearVizardSpeedSlot(player, EquipmentSlot.LEGS, "bleachawaken:visored_speed_set_leggings");
        clearVizardSpeedSlot(player, EquipmentSlot.FEET, "bleachawaken:visored_speed_set_boots");
    }

    /**
     * Matches by the registry id string, so only that exact item is removed.
     */
    private static void clearVizardSpeedSlot(Player player, EquipmentSlot slot, String itemId) {
        ItemStack equipped = player.m_6844_(slot);
        if (equipped.m_41619_()) {
            return;
        }
        ResourceLocation equippedId = ForgeRegistries.ITEMS.getKey(equipped.m_41720_());
        if (equippedId != null && equippedId.toString().equals(itemId)) {
            player.m_8061_(slot, ItemStack.f_41583_);
        }
    }

    /**
     * Murcielago mode 1 swaps to Lanza in the same hand, copying the tag, and gives the Lanza item
     * a 60-tick cooldown so it cannot fire at once; the Murcielago item gets none.
     */
    private static ReawakenSkillService.SkillResult awakenLanza(Player player, ItemStack stack) {
        ItemStack lanza = new ItemStack(ReawakenItems.LANZA_DEL_RELAMPAGO.get());
        if (stack.m_41782_()) {
            lanza.m_41751_(stack.m_41783_().m_6426_());
        }
        player.m_21008_(handHolding(player, stack), lanza);
        player.m_36335_().m_41524_(ReawakenItems.LANZA_DEL_RELAMPAGO.get(), 60);
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(ParticleTypes.f_123789_, player.m_20185_(), player.m_20186_() + 1.0D, player.m_20189_(), 20, 0.35D, 0.65D, 0.35D, 0.08D);
        }
        return ReawakenSkillService.SkillResult.success("Murcielago evolved into Lanza del Relampago.");
    }

    /**
     * Names for useLanza's three modes.
     */
    private static String lanzaModeName(int mode) {
        return switch (mode) {
            case 1 -> "Thrown Lanza";
            case 2 -> "Revert to Murcielago";
            default -> "Cero Oscuras";
        };
    }

    /**
     * Names for useMurcielago's four modes; 1 is the evolution into Lanza.
     */
    private static String murcielagoModeName(int mode) {
        return switch (mode) {
            case 1 -> "Ascend to Lanza";
            case 2 -> "White Slashes";
            case 3 -> "Cero Oscuras";
            default -> "Green Cero";
        };
    }

    /**
     * Names for useInvertedZangetsu's seven modes.
     */
    private static String invertedModeName(int mode) {
        return switch (mode) {
            case 1 -> "Base Cero";
            case 2 -> "Getsuga Jujiso";
            case 3 -> "Getsuga Tensho";
            case 4 -> "Gran Rey Slash";
            case 5 -> "Ascend to Inverted Tensa";
            case 6 -> "King And Horse Instinct";
            default -> "Gran Rey Cero";
        };
    }

    /**
     * Names for useInvertedTensaZangetsu's eight modes.
     */
    private static String invertedTensaModeName(int mode) {
        return switch (mode) {
            case 1 -> "Getsuga Jujiso";
            case 2 -> "Gran Rey Cero";
            case 3 -> "Gran Rey Slash";
            case 4 -> "Final Getsuga Tensho";
            case 5 -> "Revert to Inverted Zangetsu";
            case 6 -> "Brainless";
            case 7 -> "Vasto Lorde Transformation";
            default -> "Getsuga Tensho";
        };
    }

    /**
     * Names for useLunarBlade's three modes.
     */
    private static String lunarModeName(int mode) {
        return switch (mode) {
            case 1 -> "Getsuga Tensho";
            case 2 -> "Cero";
            default -> "Lunar Pressure";
        };
    }

    /**
     * Both self effects come before the mode switch, so every Lunar use grants them.
     */
    private static ReawakenSkillService.SkillResult useLunarBlade(Player player, ItemStack stack) {
        player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 500, 0));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 220, 1));
        int mode = stack.m_41784_().m_128451_("LunarMode") % 3;
        return switch (mode) {
            case 1 -> lunarGetsugaTensho(player, stack);
            case 2 -> lunarCero(player, stack);
            default -> sweepingStrike(player, stack, 5.5D, 7.0F, 0.20F, 0.20F, 0.80F, "Lunar pressure released.", 180);
        };
    }

    /**
     * Base Getsuga first; if it cannot be invoked, the beam is drawn 34 blocks out and a 6.2-block
     * sweep deals 13.5 with two effects.
     */
    private static ReawakenSkillService.SkillResult lunarGetsugaTensho(Player player, ItemStack stack) {
        if (invokeBaseGetsuga(player)) {
            finishUse(player, stack, 250, SoundEvents.f_144243_);
            return ReawakenSkillService.SkillResult.success("Lunar Blade: Getsuga Tensho released.");
        }
        Vec3 impact = forwardImpact(player, 34.0D);
        bleachBeamParticles(player, impact, "particle_beam_purple", "particle_small_blue");
        beamParticles(player, impact, 1.0F, 0.24F, 0.76F);
        return sweepingStrike(player, stack, 6.2D, 13.5F, 1.0F, 0.24F, 0.76F, "Lunar Blade: Getsuga Tensho released.", 250, target -> {
            target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 90, 1));
            target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 90, 1));
        });
    }

    /**
     * Lunar Cero spawns the base mod's cero projectile when available and separately deals 16 to
     * the found target at once, so a hit target can take both. Impact blocks break in radius 1.
     */
    private static ReawakenSkillService.SkillResult lunarCero(Player player, ItemStack stack) {
        LivingEntity target = findTarget(player, 30.0D, 3.0D);
        Vec3 impact = target != null ? target.m_20182_() : forwardImpact(player, 32.0D);
        spawnCeroProjectile(player, 1.7F, 0.015D);
        playBaseCeroSound(player);
        if (target != null) {
            target.m_6469_(player.m_269291_().m_269104_(player, player), 16.0F);
        }
        breakCeroImpactBlocks(player, impact, 1);
        bleachBeamParticles(player, impact, "particle_beam_red", "particle_red");
        finishUse(player, stack, 230, SoundEvents.f_144243_);
        return ReawakenSkillService.SkillResult.success("Lunar Blade: Cero fired.");
    }

    /**
     * Names for usePantera's three modes.
     */
    private static String panteraModeName(int mode) {
        return switch (mode) {
            case 1 -> "Base Cero";
            case 2 -> "Gran Rey Cero";
            default -> "Claw Pressure";
        };
    }

    /**
     * Names for Shunko's three modes; 1 is the hold.
     */
    private static String shunkoModeName(int mode) {
        return switch (mode) {
            case 1 -> "Raijin Senkei (Hold)";
            case 2 -> "Raitoningu burasuto";
            default -> "Raijin";
        };
    }

    /**
     * Names for the thirteen gate key modes; the count matches GATE_MODE_COUNT.
     */
    private static String gateModeName(int mode) {
        return switch (mode) {
            case 1 -> "Gate of Babylon - Linear";
            case 2 -> "Gate of Babylon - Spherical";
            case 3 -> "Gate of Babylon - Barrage";
            case 4 -> "Enkidu, Chains of Heaven";
            case 5 -> "Golden Dash Slash";
            case 6 -> "Golden Cut Field";
            case 7 -> "Golden Iaido Chain";
            case 8 -> "Golden Sever";
            case 9 -> "Golden Armor Manifest";
            case 10 -> "Golden I Am Atomic";
            case 11 -> "Golden I Am The All Range Atomic";
            case 12 -> "Golden I Am Atomic (Fakeout)";
            default -> "Transform into Ea";
        };
    }

    /**
     * Mode 1 returns to the key; any other value is Enuma Elish.
     */
    private static String eaModeName(int mode) {
        return mode == 1 ? "Return to Gate Key" : "Enuma Elish";
    }

    /**
     * Names for the three Void Scythe modes.
     */
    private static String voidScytheModeName(int mode) {
        return switch (mode) {
            case 1 -> "Abyssal Mist";
            case 2 -> "Call of the Void";
            default -> "Event Horizon";
        };
    }

    /**
     * Void Scythe needs no alignment; it reads VoidScytheMode modulo 3.
     */
    private static ReawakenSkillService.SkillResult useVoidScythe(Player player, ItemStack stack) {
        int mode = stack.m_41784_().m_128451_("VoidScytheMode") % 3;
        return switch (mode) {
            case 1 -> voidScytheAbyssalMist(player, stack);
            case 2 -> voidScytheCallOfTheVoid(player, stack);
            default -> voidScytheEventHorizon(player, stack);
        };
    }

    /**
     * Event Horizon's centre is rayImpact 30 blocks out, raised 0.75, fixed at cast. Thirteen
     * pulses at ticks 0 to 48 shrink the visual radius from 7 to 7 - 48 * 0.07 = 3.64 while the
     * pull within 7.5 grows from 0.045 to 0.165. At tick 56 a shockwave deals 25 within 8 with
     * knockback 1.85.
     */
    private static ReawakenSkillService.SkillResult voidScytheEventHorizon(Player player, ItemStack stack) {
        if (!(player.m_9236_() instanceof ServerLevel serverLevel)) {
            finishUse(player, stack, 360, SoundEvents.f_12376_);
            return ReawakenSkillService.SkillResult.success("Event Horizon formed.");
        }
        Vec3 center = rayImpact(player, 30.0D).m_82520_(0.0D, 0.75D, 0.0D);
        serverLevel.m_5594_(null, BlockPos.m_274446_(center), SoundEvents.f_12376_, SoundSource.PLAYERS, 1.1F, 0.55F);
        // Shrinking collapse that pulls targets in, every 4 ticks until tick 48
        for (int tick = 0; tick <= 48; tick += 4) {
            final int elapsed = tick;
            BleachReawakenMod.queueServerWork(tick, () -> {
                if (!player.m_6084_() || !(player.m_9236_() instanceof ServerLevel activeLevel)) {
                    return;
                }
                double radius = 7.0D - (elapsed * 0.07D);
                spawnVoidCollapseParticles(activeLevel, center, Math.max(2.6D, radius), 34 + elapsed);
                pullVoidTargets(activeLevel, player, center, 7.5D, 0.045D + (elapsed * 0.0025D), true);
                // From tick 32 on, each pulse adds a dense particle burst at the centre.
                if (elapsed >= 32) {
                    activeLevel.m_8767_(ParticleTypes.f_123799_, center.f_82479_, center.f_82480_, center.f_82481_, 18, 0.35D, 0.35D, 0.35D, 0.0D);
                }
            });
        }
        // Final shockwave after the collapse
        BleachReawakenMod.queueServerWork(56, () -> {
            if (!player.m_6084_() || !(player.m_9236_() instanceof ServerLevel activeLevel)) {
                return;
            }
            activeLevel.m_5594_(null, BlockPos.m_274446_(center), SoundEvents.f_215771_, SoundSource.PLAYERS, 1.25F, 0.55F);
            spawnVoidShockwave(activeLevel, center, 8.0D, 72);
            damageVoidArea(activeLevel, player, center, 8.0D, 25.0F, 1.85D);
        });
        finishUse(player, stack, 360, SoundEvents.f_12376_);
        return ReawakenSkillService.SkillResult.success("Event Horizon began collapsing reality.");
    }

    /**
     * Abyssal Mist advances a wall from 2 to 2 + 70 * 0.32 = 24.4 blocks ahead over 15 pulses five
     * ticks apart. Each pulse hits entities in an axis-aligned box 4 by 2.8 by 1.2 around the wall
     * centre, so the hit shape does not rotate with the look, and breaks only very soft blocks
     * nearby.
     */
    private static ReawakenSkillService.SkillResult voidScytheAbyssalMist(Player player, ItemStack stack) {
        if (!(player.m_9236_() instanceof ServerLevel serverLevel)) {
            finishUse(player, stack, 260, SoundEvents.f_12404_);
            return ReawakenSkillService.SkillResult.success("Abyssal Mist advanced.");
        }
        Vec3 look = player.m_20154_().m_82541_();
        Vec3 right = new Vec3(-look.f_82481_, 0.0D, look.f_82479_).m_82541_();
        Vec3 origin = player.m_20182_().m_82520_(0.0D, 0.35D, 0.0D);
        serverLevel.m_5594_(null, BlockPos.m_274446_(player.m_20182_()), SoundEvents.f_12404_, SoundSource.PLAYERS, 1.0F, 0.6F);
        // Mist wall advances along the look direction every 5 ticks
        for (int tick = 0; tick <= 70; tick += 5) {
            final int elapsed = tick;
            BleachReawakenMod.queueServerWork(tick, () -> {
                if (!player.m_6084_() || !(player.m_9236_() instanceof ServerLevel activeLevel)) {
                    return;
                }
                double distance = 2.0D + (elapsed * 0.32D);
                Vec3 center = origin.m_82549_(look.m_82490_(distance));
                spawnAbyssalMistWall(activeLevel, center, right);
                AABB mist = new AABB(center, center).m_82377_(4.0D, 2.8D, 1.2D);
                for (LivingEntity target : activeLevel.m_6443_(LivingEntity.class, mist, entity -> entity != player && entity.m_6084_())) {
                    target.m_6469_(player.m_269291_().m_269104_(player, player), 3.6F);
                    target.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 70, 0));
                    target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 80, 1));
                    target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 80, 2));
                    target.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 80, 0));
                }
                breakWeakVoidBlocks(activeLevel, player, center, 4);
            });
        }
        finishUse(player, stack, 260, SoundEvents.f_12404_);
        return ReawakenSkillService.SkillResult.success("Abyssal Mist erased the path ahead.");
    }


    /**
     * Same key strings as GATE_MODE_TAG and EA_MODE_TAG; useGateOfBabylonKey and useEaForm read
     * through these, while transformToEa and revertEaToGateKey write the literals.
     */
    private static final String GATE_MODE = "GateMode";
    private static final String EA_MODE = "EaMode";

    /**
     * Call of the Void centres 8 blocks ahead, 1.25 up, fixed at cast. Fifteen pulses from tick 0
     * to 70 grow the visual radius from 1.5 to 7.1 and pull entities within 10 with strength 0.075
     * to 0.215. Lightning visuals play at ticks 0, 15, 30, 45 and 60; at tick 82 the core
     * detonates for 42 within 11 with knockback 2.7.
     */
    private static ReawakenSkillService.SkillResult voidScytheCallOfTheVoid(Player player, ItemStack stack) {
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            Vec3 center = player.m_20182_().m_82549_(player.m_20154_().m_82541_().m_82490_(8.0)).m_82520_(0.0, 1.25, 0.0);
            serverLevel.m_5594_(null, BlockPos.m_274446_(center), SoundEvents.f_12563_, SoundSource.PLAYERS, 1.0F, 0.45F);
            for (int tick = 0; tick <= 70; tick += 5) {
                int elapsed = tick;
                BleachReawakenMod.queueServerWork(tick, () -> {
                    if (!player.m_6084_() || !(player.m_9236_() instanceof ServerLevel activeLevel)) {
                        return;
                    }

                    double radius = 1.5 + elapsed * 0.08;
                    spawnVoidCollapseParticles(activeLevel, center, radius, 50 + elapsed);
                    pullVoidTargets(activeLevel, player, center, 10.0, 0.075 + elapsed * 0.002, true);
                    // Item entities within a 10 cube are also drawn toward the centre by 0.08 per
                    // pulse, added to their motion; ones almost at the centre are left alone.
                    activeLevel.m_6443_(ItemEntity.class, new AABB(center, center).m_82400_(10.0), Entity::m_6084_).forEach(item -> {
                        Vec3 pull = center.m_82546_(item.m_20182_());
                        if (pull.m_82556_() > 0.01) {
                            item.m_20256_(item.m_20184_().m_82549_(pull.m_82541_().m_82490_(0.08)));
                        }
                    });
                    if (elapsed % 15 == 0) {
                        spawnVoidLightning(activeLevel, center, radius);
                    }
                });
            }
            BleachReawakenMod.queueServerWork(82, () -> {
                if (!player.m_6084_() || !(player.m_9236_() instanceof ServerLevel activeLevel)) {
                    return;
                }
                activeLevel.m_5594_(null, BlockPos.m_274446_(center), SoundEvents.f_11913_, SoundSource.PLAYERS, 1.35F, 0.55F);
                activeLevel.m_5594_(null, BlockPos.m_274446_(center), SoundEvents.f_215771_, SoundSource.PLAYERS, 1.0F, 0.45F);
                spawnVoidShockwave(activeLevel, center, 12.0, 120);
                damageVoidArea(activeLevel, player, center, 11.0, 42.0F, 2.7);
            });
            finishUse(player, stack, 1100, SoundEvents.f_12563_);
            return ReawakenSkillService.SkillResult.success("Call of the Void summoned an unstable core.");
        }
        finishUse(player, stack, 1100, SoundEvents.f_12563_);
        return ReawakenSkillService.SkillResult.success("Call of the Void answered.");
    }

    /**
     * Thinned by the player's f_19797_ counter: two particles every 6 ticks, extra dust and
     * particles every 18, a quiet sound every 80. Multiples coincide, so tick 36 draws both
     * particle layers.
     */
    private static void voidScytheAura(Player player) {
        if (!(player.m_9236_() instanceof ServerLevel serverLevel) || player.f_19797_ % 6 != 0) {
            return;
        }
        Vec3 center = player.m_20182_().m_82520_(0.0, 1.0, 0.0);
        serverLevel.m_8767_(ParticleTypes.f_123762_, center.f_82479_, center.f_82480_, center.f_82481_, 2, 0.45, 0.55, 0.45, 0.015);
        if (player.f_19797_ % 18 == 0) {
            serverLevel.m_8767_(new DustParticleOptions(new Vector3f(0.42F, 0.05F, 0.82F), 1.0F), center.f_82479_, center.f_82480_ + 0.25, center.f_82481_, 4, 0.35, 0.45, 0.35, 0.0);
            serverLevel.m_8767_(ParticleTypes.f_123789_, center.f_82479_, center.f_82480_, center.f_82481_, 3, 0.4, 0.5, 0.4, 0.01);
        }
        if (player.f_19797_ % 80 == 0) {
            serverLevel.m_5594_(null, BlockPos.m_274446_(player.m_20182_()), SoundEvents.f_276532_, SoundSource.PLAYERS, 0.25F, 0.55F);
        }
    }

    /**
     * Scatters count points on a jittered circle at 35 to 100 percent of radius, with random
     * height within 0.45 radius, each moving toward the centre at 0.08 to 0.13 via
     * sendMovingParticle; every second, fifth and seventeenth point adds extra layers.
     */
    private static void spawnVoidCollapseParticles(ServerLevel level, Vec3 center, double radius, int count) {
        for (int index = 0; index < count; index++) {
            double angle = Math.PI * 2.0 * index / Math.max(1, count) + level.f_46441_.m_188500_() * 0.35;
            double y = center.f_82480_ + (level.f_46441_.m_188500_() - 0.5) * radius * 0.9;
            double ring = radius * (0.35 + level.f_46441_.m_188500_() * 0.65);
            Vec3 point = new Vec3(center.f_82479_ + Math.cos(angle) * ring, y, center.f_82481_ + Math.sin(angle) * ring);
            Vec3 velocity = center.m_82546_(point).m_82541_().m_82490_(0.08 + level.f_46441_.m_188500_() * 0.05);
            sendMovingParticle(level, ParticleTypes.f_123762_, point, velocity);
            if (index % 2 == 0) {
                sendMovingParticle(level, ParticleTypes.f_123789_, point, velocity.m_82490_(0.7));
            }
            if (index % 5 == 0) {
                level.m_8767_(new DustParticleOptions(new Vector3f(0.38F, 0.0F, 0.75F), 1.2F), point.f_82479_, point.f_82480_, point.f_82481_, 1, 0.03, 0.03, 0.03, 0.0);
            }
            if (index % 17 == 0) {
                level.m_8767_(ParticleTypes.f_123810_, point.f_82479_, point.f_82480_, point.f_82481_, 1, 0.01, 0.01, 0.01, 0.0);
            }
        }
        level.m_8767_(ParticleTypes.f_123755_, center.f_82479_, center.f_82480_, center.f_82481_, 4, 0.15, 0.15, 0.15, 0.0);
    }

    /**
     * A 9 by 6 grid of points, 0.85 apart along right and 0.75 up; dust where (width + height) & 3
     * == 0, every fourth diagonal. One time in three it adds lightning visuals 2 above the centre.
     */
    private static void spawnAbyssalMistWall(ServerLevel level, Vec3 center, Vec3 right) {
        for (int width = -4; width <= 4; width++) {
            for (int height = 0; height <= 5; height++) {
                Vec3 point = center.m_82549_(right.m_82490_(width * 0.85)).m_82520_(0.0, height * 0.75, 0.0);
                level.m_8767_(ParticleTypes.f_123755_, point.f_82479_, point.f_82480_, point.f_82481_, 2, 0.22, 0.2, 0.22, 0.02);
                level.m_8767_(ParticleTypes.f_123799_, point.f_82479_, point.f_82480_, point.f_82481_, 1, 0.18, 0.16, 0.18, 0.0);
                if (((width + height) & 3) == 0) {
                    level.m_8767_(new DustParticleOptions(new Vector3f(0.46F, 0.02F, 0.88F), 1.25F), point.f_82479_, point.f_82480_, point.f_82481_, 1, 0.06, 0.08, 0.06, 0.0);
                }
            }
        }
        if (level.f_46441_.m_188503_(3) == 0) {
            spawnVoidLightning(level, center.m_82520_(0.0, 2.0, 0.0), 3.5);
        }
    }

    /**
     * Four rings at quarter steps of maxRadius (2, 4, 6, 8 for 8), each with points dust
     * particles; every fifth point adds another particle.
     */
    private static void spawnVoidShockwave(ServerLevel level, Vec3 center, double maxRadius, int points) {
        for (int ring = 1; ring <= 4; ring++) {
            double radius = maxRadius * ring / 4.0;
            for (int index = 0; index < points; index++) {
                double angle = Math.PI * 2.0 * index / points;
                Vec3 point = new Vec3(center.f_82479_ + Math.cos(angle) * radius, center.f_82480_, center.f_82481_ + Math.sin(angle) * radius);
                level.m_8767_(new DustParticleOptions(new Vector3f(0.34F, 0.0F, 0.72F), 1.35F), point.f_82479_, point.f_82480_, point.f_82481_, 1, 0.02, 0.02, 0.02, 0.0);
                if (index % 5 == 0) {
                    level.m_8767_(ParticleTypes.f_235902_, point.f_82479_, point.f_82480_ + 0.05, point.f_82481_, 1, 0.0, 0.0, 0.0, 0.0);
                }
            }
        }
        level.m_8767_(ParticleTypes.f_123747_, center.f_82479_, center.f_82480_, center.f_82481_, 2, 0.0, 0.0, 0.0, 0.0);
        level.m_8767_(ParticleTypes.f_123755_, center.f_82479_, center.f_82480_, center.f_82481_, 70, maxRadius * 0.35, 0.8, maxRadius * 0.35, 0.04);
    }

    /**
     * Eight random points on a circle of the given radius, each with up to 1 block of height
     * jitter either way.
     */
    private static void spawnVoidLightning(ServerLevel level, Vec3 center, double radius) {
        for (int index = 0; index < 8; index++) {
            double angle = level.f_46441_.m_188500_() * Math.PI * 2.0;
            Vec3 point = center.m_82520_(Math.cos(angle) * radius, (level.f_46441_.m_188500_() - 0.5) * 2.0, Math.sin(angle) * radius);
            level.m_8767_(ParticleTypes.f_123771_, point.f_82479_, point.f_82480_, point.f_82481_, 2, 0.04, 0.04, 0.04, 0.0);
            level.m_8767_(new DustParticleOptions(new Vector3f(0.7F, 0.12F, 1.0F), 0.9F), point.f_82479_, point.f_82480_, point.f_82481_, 1, 0.02, 0.02, 0.02, 0.0);
        }
    }

    /**
     * Pulls each entity's mid-height toward the centre by strength per call, adding to its current
     * motion, and slows it for 30 ticks. Entities within 0.1 of the centre are skipped, so the
     * normalize never sees a near-zero vector.
     */
    private static void pullVoidTargets(ServerLevel level, Player owner, Vec3 center, double radius, double strength, boolean suppressJump) {
        AABB area = new AABB(center, center).m_82400_(radius);
        for (LivingEntity target : level.m_6443_(LivingEntity.class, area, entity -> entity != owner && entity.m_6084_())) {
            Vec3 pull = center.m_82546_(target.m_20182_().m_82520_(0.0, target.m_20206_() * 0.5, 0.0));
            if (pull.m_82556_() < 0.01) {
                continue;
            }
            target.m_20256_(target.m_20184_().m_82549_(pull.m_82541_().m_82490_(strength)));
            target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 30, 1));
            if (suppressJump) {
                // The suppressJump flag adds a second 30-tick effect at amplifier -128.
                target.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 30, -128));
            }
        }
    }

    /**
     * The cube query reaches farther than radius at its corners; the distance check trims it to
     * radius + 1.5 from feet position. Damage, then a push away from the centre with lift 0.45 +
     * knockback * 0.15 (0.7275 for 1.85), then two effects. An entity at the centre is pushed
     * along the owner's look instead.
     */
    private static void damageVoidArea(ServerLevel level, Player owner, Vec3 center, double radius, float damage, double knockback) {
        AABB area = new AABB(center, center).m_82400_(radius);
        for (LivingEntity target : level.m_6443_(LivingEntity.class, area, entity -> entity != owner && entity.m_6084_())) {
            double distance = Math.max(0.7, target.m_20182_().m_82554_(center));
            if (distance > radius + 1.5) {
                continue;
            }
            target.m_6469_(owner.m_269291_().m_269104_(owner, owner), damage);
            Vec3 away = target.m_20182_().m_82546_(center);
            if (away.m_82556_() < 0.01) {
                away = owner.m_20154_();
            }
            away = away.m_82541_();
            target.m_5997_(away.f_82479_ * knockback, 0.45 + knockback * 0.15, away.f_82481_ * knockback);
            target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 120, 1));
            target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 80, 1));
        }
    }

    /**
     * Scans a 9 by 5 by 9 box for radius 4 (y from -1 to +3) and breaks only blocks whose hardness
     * is between 0 and 0.25, skipping air and positions failing the m_7966_ check.
     */
    private static void breakWeakVoidBlocks(ServerLevel level, Player player, Vec3 center, int radius) {
        BlockPos origin = BlockPos.m_274446_(center);
        for (BlockPos pos : BlockPos.m_121940_(origin.m_7918_(-radius, -1, -radius), origin.m_7918_(radius, 3, radius))) {
            BlockState state = level.m_8055_(pos);
            if (state.m_60795_() || !level.m_7966_(player, pos)) {
                continue;
            }
            float hardness = state.m_60800_(level, pos);
            if (hardness >= 0.0F && hardness <= 0.25F) {
                level.m_46953_(pos, false, player);
            }
        }
    }

    // A count of 0 makes the client treat the offset arguments as the particle's velocity.
    private static <T extends ParticleOptions> void sendMovingParticle(ServerLevel level, T particle, Vec3 point, Vec3 velocity) {
        level.m_8767_(particle, point.f_82479_, point.f_82480_, point.f_82481_, 0, velocity.f_82479_, velocity.f_82480_, velocity.f_82481_, 1.0);
    }

    /**
     * Every Ea use equips the Gilgamesh armor first; mode 1 reverts to the gate key, any other
     * value fires Enuma Elish.
     */
    private static ReawakenSkillService.SkillResult useEaForm(Player player, ItemStack stack) {
        grantGilgameshArmor(player);
        int mode = stack.m_41784_().m_128451_(EA_MODE) % 2;
        if (mode == 1) {
            return revertEaToGateKey(player, stack);
        }
        return enumaElish(player, stack);
    }

    /**
     * Every gate key use equips the Gilgamesh armor and plays the gate sound before the mode runs,
     * even in mode 0, the transform into Ea. Modes 10 to 12 reuse the Slime Sword atomic routines.
     */
    private static ReawakenSkillService.SkillResult useGateOfBabylonKey(Player player, ItemStack stack) {
        grantGilgameshArmor(player);
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_5594_(null, BlockPos.m_274446_(player.m_20182_()), ReawakenSounds.GATE_OF_BABYLON.get(), SoundSource.PLAYERS, 1.65F, 1.0F);
        }
        int mode = stack.m_41784_().m_128451_(GATE_MODE) % GATE_MODE_COUNT;
        return switch (mode) {
            case 1 -> gateOfBabylonLinear(player, stack);
            case 2 -> gateOfBabylonSpherical(player, stack);
            case 3 -> gateOfBabylonBarrage(player, stack);
            case 4 -> enkiduChainsOfHeaven(player, stack);
            case 5 -> gateGoldenDashSlash(player, stack);
            case 6 -> gateGoldenCutField(player, stack);
            case 7 -> gateGoldenIaidoChain(player, stack);
            case 8 -> gateGoldenSever(player, stack);
            case 9 -> gateGoldenArmorManifest(player, stack);
            case 10 -> ReawakenSlimeSwordService.start(player, stack);
            case 11 -> ReawakenSlimeSwordService.startAllRangeAtomic(player, stack);
            case 12 -> ReawakenSlimeSwordService.startAtomicFakeout(player, stack);
            default -> transformToEa(player, stack);
        };
    }

    /**
     * Golden Dash Slash damages living entities in the corridor from start to intended destination
     * grown 2.3 across; canGateHit excludes the caster and, when pvp is false, other players.
     */
    private static ReawakenSkillService.SkillResult gateGoldenDashSlash(Player player, ItemStack stack) {
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            Vec3 start = player.m_20182_();
            Vec3 look = player.m_20154_().m_82541_();
            Vec3 destination = start.m_82549_(look.m_82490_(8.0));
            // Only dash if the moved bounding box is free of collisions.
            if (serverLevel.m_45756_(player, player.m_20191_().m_82383_(destination.m_82546_(start)))) {
                player.m_6021_(destination.f_82479_, destination.f_82480_, destination.f_82481_);
            }
            boolean pvp = serverLevel.m_7654_().m_129799_();
            for (LivingEntity target : serverLevel.m_6443_(LivingEntity.class, new AABB(start, destination).m_82377_(2.3, 1.5, 2.3), LivingEntity::m_6084_)) {
                if (!canGateHit(player, target, pvp)) {
                    continue;
                }
                target.m_6469_(player.m_269291_().m_269075_(player), 12.0F);
                target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 50, 0, false, true, true));
                target.m_20256_(target.m_20184_().m_82549_(look.m_82490_(0.5)).m_82520_(0.0, 0.14, 0.0));
                target.f_19864_ = true;
            }
            goldenGateBeam(serverLevel, start.m_82520_(0.0, 1.0, 0.0), destination.m_82520_(0.0, 1.0, 0.0), 1.0);
            finishUse(player, stack, 150, SoundEvents.f_12317_);
            return ReawakenSkillService.SkillResult.success("Golden Dash Slash crossed the battlefield.");
        }
        finishUse(player, stack, 150, SoundEvents.f_12317_);
        return ReawakenSkillService.SkillResult.success("Golden Dash Slash released.");
    }

    /**
     * Golden Cut Field hits everything within 7.5 across and 1.5 up except those clearly behind
     * (dot below -0.2), dealing 13 with a slow and a push, and draws a three-ring disc.
     */
    private static ReawakenSkillService.SkillResult gateGoldenCutField(Player player, ItemStack stack) {
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            Vec3 center = player.m_20182_().m_82520_(0.0, 1.0, 0.0);
            Vec3 look = player.m_20154_().m_82541_();
            boolean pvp = serverLevel.m_7654_().m_129799_();
            for (LivingEntity target : serverLevel.m_6443_(LivingEntity.class, player.m_20191_().m_82377_(7.5, 1.5, 7.5), LivingEntity::m_6084_)) {
                if (!canGateHit(player, target, pvp)) {
                    continue;
                }
                // Skip targets that are clearly behind the player.
                Vec3 offset = target.m_20182_().m_82546_(player.m_20182_());
                // An entity at the player's exact position is not skipped, since the length guard
                // bypasses the direction test.
                if (offset.m_82556_() > 0.001 && offset.m_82541_().m_82526_(look) < -0.2) {
                    continue;
                }
                target.m_6469_(player.m_269291_().m_269075_(player), 13.0F);
                target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 90, 1, false, true, true));
                target.m_20256_(target.m_20184_().m_82549_(look.m_82490_(0.45)).m_82520_(0.0, 0.18, 0.0));
                target.f_19864_ = true;
            }
            goldenGateRing(serverLevel, center, 7.5);
            finishUse(player, stack, 250, SoundEvents.f_11739_);
            return ReawakenSkillService.SkillResult.success("Golden Cut Field carved the air ahead.");
        }
        finishUse(player, stack, 250, SoundEvents.f_11739_);
        return ReawakenSkillService.SkillResult.success("Golden Cut Field released.");
    }

    /**
     * Iaido Chain hits only the nearest target within 13 blocks and 2.5 of the look line, for 24;
     * with no target it still draws the beam to a point 13 ahead and starts the 270 cooldown.
     */
    private static ReawakenSkillService.SkillResult gateGoldenIaidoChain(Player player, ItemStack stack) {
        LivingEntity target = findTarget(player, 13.0, 2.5);
        Vec3 impact = target == null ? player.m_146892_().m_82549_(player.m_20154_().m_82541_().m_82490_(13.0)) : target.m_20182_().m_82520_(0.0, target.m_20206_() * 0.55, 0.0);
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            if (target != null) {
                target.m_6469_(player.m_269291_().m_269104_(player, player), 24.0F);
                target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 120, 0, false, true, true));
            }
            goldenGateBeam(serverLevel, player.m_146892_(), impact, 0.85);
        }
        finishUse(player, stack, 270, SoundEvents.f_12520_);
        return ReawakenSkillService.SkillResult.success("Golden Iaido Chain cut through the target line.");
    }

    /**
     * Golden Sever: nearest target within 30 blocks and 3.2 of the look line takes 17 and two
     * effects; the beam and flash play whether or not one was found.
     */
    private static ReawakenSkillService.SkillResult gateGoldenSever(Player player, ItemStack stack) {
        LivingEntity target = findTarget(player, 30.0, 3.2);
        Vec3 impact = target == null ? player.m_146892_().m_82549_(player.m_20154_().m_82541_().m_82490_(30.0)) : target.m_20182_().m_82520_(0.0, target.m_20206_() * 0.55, 0.0);
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            if (target != null) {
                target.m_6469_(player.m_269291_().m_269104_(player, player), 17.0F);
                target.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 80, 0, false, true, true));
                target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 100, 1, false, true, true));
            }
            goldenGateBeam(serverLevel, player.m_146892_(), impact, 1.4);
            serverLevel.m_8767_(ParticleTypes.f_123747_, impact.f_82479_, impact.f_82480_, impact.f_82481_, 1, 0.0, 0.0, 0.0, 0.0);
        }
        finishUse(player, stack, 320, SoundEvents.f_215771_);
        return ReawakenSkillService.SkillResult.success("Golden Sever split the target's fate.");
    }

    /**
     * Armor Manifest grants four effects for 36000 ticks on the server level; elsewhere only the
     * armor and the cooldown apply.
     */
    private static ReawakenSkillService.SkillResult gateGoldenArmorManifest(Player player, ItemStack stack) {
        grantGilgameshArmor(player);
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            int duration = 36000;
            player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, duration, 1, true, false, true));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, duration, 1, true, false, true));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, duration, 0, true, false, true));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, duration, 0, true, false, true));
            Vec3 center = player.m_20182_().m_82520_(0.0, 1.0, 0.0);
            goldenGateRing(serverLevel, center, 3.5);
            serverLevel.m_8767_(ParticleTypes.f_123810_, center.f_82479_, center.f_82480_, center.f_82481_, 36, 0.6, 0.9, 0.6, 0.04);
        }
        finishUse(player, stack, 300, SoundEvents.f_11736_);
        return ReawakenSkillService.SkillResult.success("Golden Armor Manifest answered the king's call.");
    }

    /**
     * Living, not the caster, and not a player unless pvp is true.
     */
    private static boolean canGateHit(Player player, LivingEntity target, boolean pvp) {
        return target != player && target.m_6084_() && (!(target instanceof Player) || pvp);
    }


	/**
	 * Dust every 0.75 blocks with at least 4 segments: a 30-block beam uses 40 segments and 41
	 * points; spread scales with width.
	 */
	private static void goldenGateBeam(ServerLevel serverLevel, Vec3 start, Vec3 end, double width) {
		double distance = start.m_82554_(end);
		int points = Math.max(4, (int) (distance / 0.75));
		for (int i = 0; i <= points; i++) {
			double progress = i / (double) points;
			Vec3 point = start.m_165921_(end, progress);
			serverLevel.m_8767_(new DustParticleOptions(new Vector3f(1.0f, 0.82f, 0.12f), 1.15f), point.f_82479_,
					point.f_82480_, point.f_82481_, 2, width * 0.15, width * 0.15, width * 0.15, 0.0);
			if (i % 3 == 0) {
				serverLevel.m_8767_(ParticleTypes.f_123810_, point.f_82479_, point.f_82480_, point.f_82481_, 1,
						width * 0.08, width * 0.08, width * 0.08, 0.01);
			}
		}
	}

	/**
	 * Three rings at 0.45, 0.73 and 1.01 of radius, each 0.18 higher and turned 0.3 radians; 48
	 * particles per ring are sent with count 0 so they drift outward at 0.12 with 0.04 lift, every
	 * fifth brighter.
	 */
	private static void goldenGateRing(ServerLevel serverLevel, Vec3 center, double radius) {
		for (int ring = 0; ring < 3; ring++) {
			double ringRadius = radius * (0.45 + ring * 0.28);
			for (int index = 0; index < 48; index++) {
				double angle = Math.PI * 2.0 * index / 48.0 + ring * 0.3;
				Vec3 point = center.m_82520_(Math.cos(angle) * ringRadius, ring * 0.18,
						Math.sin(angle) * ringRadius);
				serverLevel.m_8767_(new DustParticleOptions(
						new Vector3f(1.0f, index % 5 == 0 ? 0.95f : 0.72f, 0.18f), 1.0f),
						point.f_82479_, point.f_82480_, point.f_82481_, 0, Math.cos(angle) * 0.12, 0.04,
						Math.sin(angle) * 0.12, 1.0);
			}
		}
	}

	/**
	 * Linear: the impact point (a target's eye within 50 blocks, else 54 ahead) and the look are
	 * fixed at cast. Five volleys two ticks apart each open four portals and launch one visual
	 * weapon from each for 7.8 damage.
	 */
	private static ReawakenSkillService.SkillResult gateOfBabylonLinear(Player player, ItemStack stack) {
		if (player.m_9236_() instanceof ServerLevel serverLevel) {
			LivingEntity target = findTarget(player, 50.0, 3.2);
			Vec3 impact = target != null ? target.m_146892_() : forwardImpact(player, 54.0);
			Vec3 look = player.m_20154_().m_82541_();
			serverLevel.m_5594_(null, BlockPos.m_274446_(player.m_20182_()), SoundEvents.f_12520_,
					SoundSource.PLAYERS, 1.0f, 1.15f);
			for (int volley = 0; volley < 5; volley++) {
				final int volleyIndex = volley;
				BleachReawakenMod.queueServerWork(volleyIndex * 2, () -> {
					if (player.m_9236_() instanceof ServerLevel activeLevel && player.m_6084_()) {
						for (int index = 0; index < 4; index++) {
							double lane = (index - 1.5) * 0.8;
							// Portals sit behind the player's current position (the look is
							// subtracted) and spread by lane along (-look.z, look.x); volley 4
							// sits 1.6 + 1.4 = 3 blocks back.
							Vec3 portalPos = player.m_20182_()
									.m_82546_(look.m_82490_(1.6 + volleyIndex * 0.35))
									.m_82520_(-look.f_82481_ * lane, 1.2, look.f_82479_ * lane);
							spawnGatePortalParticles(activeLevel, portalPos);
							spawnVisualWeaponProjectile(activeLevel, player, portalPos, impact,
									randomSummonedWeaponItem(), 7.8f, 62.0);
							activeLevel.m_5594_(null, BlockPos.m_274446_(portalPos), SoundEvents.f_12520_,
									SoundSource.PLAYERS, 0.45f, 1.3f);
						}
					}
				});
			}
			finishUse(player, stack, 300, SoundEvents.f_12520_);
			return ReawakenSkillService.SkillResult.success("Gate of Babylon Linear pierced the target line.");
		}
		finishUse(player, stack, 300, SoundEvents.f_12520_);
		return ReawakenSkillService.SkillResult.success("Gate of Babylon Linear fired.");
	}

	/**
	 * Spherical: centre 9 blocks ahead and 1.2 up, fixed at cast. Five waves four ticks apart
	 * place eight portals on a circle of radius 2 + 0.5 * wave, turning 0.34 radians per wave.
	 */
	private static ReawakenSkillService.SkillResult gateOfBabylonSpherical(Player player, ItemStack stack) {
		if (player.m_9236_() instanceof ServerLevel serverLevel) {
			Vec3 center = player.m_20182_().m_82549_(player.m_20154_().m_82541_().m_82490_(9.0)).m_82520_(0.0, 1.2,
					0.0);
			serverLevel.m_5594_(null, BlockPos.m_274446_(center), SoundEvents.f_12520_, SoundSource.PLAYERS,
					1.0f, 0.95f);
			for (int wave = 0; wave < 5; wave++) {
				final int waveIndex = wave;
				BleachReawakenMod.queueServerWork(waveIndex * 4, () -> {
					if (player.m_9236_() instanceof ServerLevel activeLevel && player.m_6084_()) {
						for (int index = 0; index < 8; index++) {
							double angle = Math.PI * 2.0 * index / 8.0 + waveIndex * 0.34;
							double radius = 2.0 + waveIndex * 0.5;
							Vec3 portalPos = new Vec3(center.f_82479_ + Math.cos(angle) * radius,
									center.f_82480_ + 0.8 + player.m_217043_().m_188500_() * 1.6,
									center.f_82481_ + Math.sin(angle) * radius);
							// Each portal aims at whatever entity findAny returns from a 28 by 13
							// box around the centre, not the nearest, or at 1.4 below the centre
							// when the box is empty.
							LivingEntity target = activeLevel
									.m_6443_(LivingEntity.class,
											new AABB(center.f_82479_ - 14.0, center.f_82480_ - 5.0,
													center.f_82481_ - 14.0, center.f_82479_ + 14.0,
													center.f_82480_ + 8.0, center.f_82481_ + 14.0),
											entity -> entity != player && entity.m_6084_())
									.stream().findAny().orElse(null);
							Vec3 targetPos = target != null ? target.m_146892_()
									: center.m_82520_(0.0, -1.4, 0.0);
							spawnGatePortalParticles(activeLevel, portalPos);
							spawnVisualWeaponProjectile(activeLevel, player, portalPos, targetPos,
									randomSummonedWeaponItem(), 7.2f, 48.0);
							activeLevel.m_5594_(null, BlockPos.m_274446_(portalPos), SoundEvents.f_12520_,
									SoundSource.PLAYERS, 0.45f, 1.35f);
						}
					}
				});
			}
			finishUse(player, stack, 360, SoundEvents.f_12520_);
			return ReawakenSkillService
					.SkillResult.success("Gate of Babylon Spherical surrounded and rained weapons.");
		}
		finishUse(player, stack, 360, SoundEvents.f_12520_);
		return ReawakenSkillService.SkillResult.success("Gate of Babylon Spherical released.");
	}

	/**
	 * Barrage keeps the target's UUID rather than the entity and resolves it again every volley.
	 * Six volleys four ticks apart launch four visual weapons each, 24 in all, from random portals
	 * behind the player.
	 */
	private static ReawakenSkillService.SkillResult gateOfBabylonBarrage(Player player, ItemStack stack) {
		if (player.m_9236_() instanceof ServerLevel serverLevel) {
			LivingEntity target = findTarget(player, 48.0, 4.0);
			UUID targetId = target == null ? null : target.m_20148_();
			Vec3 fallbackImpact = forwardImpact(player, 52.0);
			Vec3 look = player.m_20154_().m_82541_();
			serverLevel.m_5594_(null, BlockPos.m_274446_(player.m_20182_()), SoundEvents.f_12520_,
					SoundSource.PLAYERS, 1.0f, 1.0f);
			for (int volley = 0; volley < 6; volley++) {
				BleachReawakenMod.queueServerWork(volley * 4, () -> {
					if (player.m_9236_() instanceof ServerLevel activeLevel && player.m_6084_()) {
						// A target that is gone, dead or not living resolves to null here, and
						// that volley aims at fallbackImpact.
						LivingEntity liveTarget = targetId == null ? null
								: activeLevel.m_8791_(targetId) instanceof LivingEntity living ? living
										: null;
						Vec3 targetPos = liveTarget != null && liveTarget.m_6084_()
								? liveTarget.m_146892_()
								: fallbackImpact;
						for (int portalIndex = 0; portalIndex < 4; portalIndex++) {
							Vec3 portalPos = player.m_20182_()
									.m_82546_(look.m_82490_(1.6 + player.m_217043_().m_188500_() * 1.6))
									.m_82520_((player.m_217043_().m_188500_() - 0.5) * 4.4,
											1.0 + player.m_217043_().m_188500_() * 1.4,
											(player.m_217043_().m_188500_() - 0.5) * 4.4);
							spawnGatePortalParticles(activeLevel, portalPos);
							Item projectileItem = randomSummonedWeaponItem();
							spawnVisualWeaponProjectile(activeLevel, player, portalPos, targetPos,
									projectileItem, 7.5f, 58.0);
							activeLevel.m_5594_(null, BlockPos.m_274446_(portalPos), SoundEvents.f_12520_,
									SoundSource.PLAYERS, 0.55f,
									1.3f + (float) (player.m_217043_().m_188501_() * 0.25f));
						}
					}
				});
			}
			finishUse(player, stack, 460, SoundEvents.f_12520_);
			return ReawakenSkillService.SkillResult
					.success("Gate of Babylon unleashed a sustained golden barrage.");
		}
		finishUse(player, stack, 460, SoundEvents.f_12520_);
		return ReawakenSkillService.SkillResult.success("Gate of Babylon opened.");
	}

	/**
	 * Enkidu binds the nearest target within 30 blocks and 2.8 of the look line with three effects
	 * and nine chain bursts at ticks 0 to 32. A missing target returns a failure but still starts
	 * a 220 cooldown.
	 */
	private static ReawakenSkillService.SkillResult enkiduChainsOfHeaven(Player player, ItemStack stack) {
		LivingEntity target = findTarget(player, 30.0, 2.8);
		if (target == null) {
			finishUse(player, stack, 220, SoundEvents.f_11739_);
			return ReawakenSkillService.SkillResult.fail("Enkidu requires a target.");
		}
		// The three effects last 120 ticks at amplifiers 5, 1 and -128.
		target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 120, 5));
		target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 120, 1));
		target.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 120, -128));
		if (player.m_9236_() instanceof ServerLevel serverLevel) {
			serverLevel.m_5594_(null, BlockPos.m_274446_(target.m_20182_()), SoundEvents.f_11736_,
					SoundSource.PLAYERS, 1.0f, 1.15f);
			for (int tick = 0; tick <= 32; tick += 4) {
				BleachReawakenMod.queueServerWork(tick, () -> {
					if (player.m_9236_() instanceof ServerLevel activeLevel && target.m_6084_()) {
						spawnEnkiduChainParticles(activeLevel, target);
					}
				});
			}
		}
		finishUse(player, stack, 320, SoundEvents.f_11739_);
		return ReawakenSkillService.SkillResult.success("Enkidu, Chains of Heaven bound the target.");
	}

	/**
	 * Transforms the key into Ea in the same hand, copying the tag, then sets GateMode and EaMode
	 * to 0 so the key later resumes at its transform mode and Ea starts on Enuma Elish. The 120
	 * cooldown on the Ea item keeps it from firing at once.
	 */
	private static ReawakenSkillService.SkillResult transformToEa(Player player, ItemStack stack) {
		ItemStack ea = new ItemStack(ReawakenItems.EA_ZANPAKUTO.get());
		if (stack.m_41782_()) {
			ea.m_41751_(stack.m_41783_().m_6426_());
		}
		ea.m_41784_().m_128405_("GateMode", 0);
		ea.m_41784_().m_128405_("EaMode", 0);
		player.m_21008_(handHolding(player, stack), ea);
		player.m_36335_().m_41524_(ReawakenItems.EA_ZANPAKUTO.get(), 120);
		player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 120, 1));
		player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 120, 1));
		if (player.m_9236_() instanceof ServerLevel serverLevel) {
			Vec3 center = player.m_20182_().m_82520_(0.0, 1.0, 0.0);
			serverLevel.m_8767_(ParticleTypes.f_123810_, center.f_82479_, center.f_82480_, center.f_82481_,
					36, 0.8, 1.0, 0.8, 0.03);
			serverLevel.m_8767_(new DustParticleOptions(new Vector3f(1.0f, 0.85f, 0.2f), 1.35f),
					center.f_82479_, center.f_82480_, center.f_82481_, 100, 1.1, 1.1, 1.1, 0.02);
			serverLevel.m_8767_(ParticleTypes.f_123813_, center.f_82479_, center.f_82480_, center.f_82481_,
					12, 0.8, 0.8, 0.8, 0.02);
			serverLevel.m_5594_(null, BlockPos.m_274446_(center), ReawakenSounds.EA_RELEASE.get(),
					SoundSource.PLAYERS, 1.0f, 1.0f);
			serverLevel.m_5594_(null, BlockPos.m_274446_(center), SoundEvents.f_11739_, SoundSource.PLAYERS,
					0.9f, 0.7f);
		}
		return ReawakenSkillService.SkillResult.success("The key dissolved and reformed into Ea.");
	}

	/**
	 * Reverts Ea to the key in the same hand with GateMode 0; EaMode stays 1 in the copied tag
	 * until transformToEa resets it.
	 */
	private static ReawakenSkillService.SkillResult revertEaToGateKey(Player player, ItemStack stack) {
		ItemStack gateKey = new ItemStack(ReawakenItems.GATE_OF_BABYLON_KEY.get());
		if (stack.m_41782_()) {
			gateKey.m_41751_(stack.m_41783_().m_6426_());
		}
		gateKey.m_41784_().m_128405_("GateMode", 0);
		player.m_21008_(handHolding(player, stack), gateKey);
		player.m_36335_().m_41524_(ReawakenItems.GATE_OF_BABYLON_KEY.get(), 80);
		if (player.m_9236_() instanceof ServerLevel serverLevel) {
			Vec3 center = player.m_20182_().m_82520_(0.0, 1.0, 0.0);
			serverLevel.m_8767_(new DustParticleOptions(new Vector3f(1.0f, 0.85f, 0.2f), 1.0f),
					center.f_82479_, center.f_82480_, center.f_82481_, 45, 0.7, 0.8, 0.7, 0.02);
			serverLevel
					.m_5594_(null, BlockPos.m_274446_(center), ReawakenSounds.GATE_OPEN.get(),
							SoundSource.PLAYERS, 0.9f, 1.1f);
		}
		return ReawakenSkillService.SkillResult.success("Ea dispersed and returned to the Key of Babylon.");
	}

	/**
	 * Enuma Elish plays the charge now and fires after ENUMA_ELISH_FIRE_DELAY_TICKS. The beam
	 * reuses the level captured at cast, checks only that the player is alive and aims at firing
	 * time, 86 blocks forward. It hits along its box for 54, breaks blocks in radius 6, then
	 * bursts 38 within 12 at the impact.
	 */
	private static ReawakenSkillService.SkillResult enumaElish(Player player, ItemStack stack) {
		if (player.m_9236_() instanceof ServerLevel serverLevel) {
			Vec3 chargeCenter = player.m_20182_().m_82520_(0.0, 1.2, 0.0);
			serverLevel.m_5594_(null, BlockPos.m_274446_(chargeCenter),
					ReawakenSounds.ENUMA_ELISH_BASSS_BOOSTTTT.get(), SoundSource.PLAYERS, 1.25f,
					1.0f);
			serverLevel.m_5594_(null, BlockPos.m_274446_(chargeCenter),
					ReawakenSounds.EA_RELEASE.get(), SoundSource.PLAYERS, 1.0f, 0.8f);
			serverLevel.m_8767_(ParticleTypes.f_123810_, chargeCenter.f_82479_, chargeCenter.f_82480_,
					chargeCenter.f_82481_, 55, 0.9, 1.1, 0.9, 0.05);
			serverLevel.m_8767_(new DustParticleOptions(new Vector3f(1.0f, 0.12f, 0.12f), 1.4f),
					chargeCenter.f_82479_, chargeCenter.f_82480_, chargeCenter.f_82481_, 120, 1.1, 1.2, 1.1,
					0.02);
			// The beam fires after an 80-tick charge
			BleachReawakenMod.queueServerWork(ENUMA_ELISH_FIRE_DELAY_TICKS, () -> {
				if (!player.m_6084_()) {
					return;
				}
				Vec3 impact = forwardImpact(player, 86.0);
				Vec3 from = player.m_146892_();
				serverLevel.m_5594_(null, BlockPos.m_274446_(player.m_20182_()), SoundEvents.f_12563_,
						SoundSource.PLAYERS, 1.2f, 0.9f);
				hitscanGetsugaWave(player, impact, 54.0f, 6, true, "particle_beam_red", "particle_black_red",
						1.0f, 0.12f, 0.12f);
				bleachBeamParticles(player, impact, "particle_beam_red", "particle_red");
				for (int step = 0; step <= 42; step++) {
					Vec3 point = from.m_165921_(impact, step / 42.0);
					serverLevel.m_8767_(new DustParticleOptions(new Vector3f(1.0f, 0.1f, 0.1f), 1.5f),
							point.f_82479_, point.f_82480_, point.f_82481_, 1, 0.08, 0.08, 0.08, 0.0);
					if (step % 2 == 0) {
						serverLevel.m_8767_(ParticleTypes.f_123810_, point.f_82479_, point.f_82480_,
								point.f_82481_, 1, 0.03, 0.03, 0.03, 0.0);
					}
				}
				// A second break pass with radius 6 along the same line, after the one inside
				// hitscanGetsugaWave.
				breakBlocksAlongLine(player, from, impact, 6);
				aoeReiatsuBurst(player, impact, 12.0, 38.0f, MobEffects.f_19613_, 220, 3);
			});
		}
		finishUse(player, stack, 1700, ReawakenSounds.ENUMA_ELISH_BASSS_BOOSTTTT.get());
		return ReawakenSkillService.SkillResult.success("Enuma Elish annihilated everything in its path.");
	}

	/**
	 * Pantera modes 1 and 2 are ceros; the default grants a self effect and sweeps 5.5 blocks for
	 * 10.
	 */
	private static ReawakenSkillService.SkillResult usePantera(Player player, ItemStack stack) {
		int mode = stack.m_41784_().m_128451_("PanteraMode") % 3;
		return switch (mode) {
			case 1 -> panteraBaseCero(player, stack);
			case 2 -> panteraGranReyCero(player, stack);
			default -> {
				player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 220, 2));
				yield sweepingStrike(player, stack, 5.5, 10.0f, 0.35f, 0.85f, 1.0f,
						"Pantera claw pressure released.", 180, target -> target
								.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 80, 0)));
			}
		};
	}

	/**
	 * InvertedMode modulo 7; mode 5 transforms and mode 6 only plays a voice line.
	 */
	private static ReawakenSkillService.SkillResult useInvertedZangetsu(Player player, ItemStack stack) {
		int mode = stack.m_41784_().m_128451_("InvertedMode") % 7;
		return switch (mode) {
			case 1 -> invertedBaseCero(player, stack);
			case 2 -> invertedGetsugaJujiso(player, stack);
			case 3 -> invertedGetsugaTensho(player, stack);
			case 4 -> invertedGranReySlash(player, stack);
			case 5 -> transformToInvertedTensa(player, stack);
			case 6 -> invertedKingAndHorseInstinct(player, stack);
			default -> invertedGranReyCero(player, stack);
		};
	}

	/**
	 * InvertedTensaMode modulo 8; mode 5 reverts, mode 6 is a voice line and mode 7 toggles Vasto
	 * Lorde.
	 */
	private static ReawakenSkillService.SkillResult useInvertedTensaZangetsu(Player player, ItemStack stack) {
		int mode = stack.m_41784_().m_128451_("InvertedTensaMode") % 8;
		return switch (mode) {
			case 1 -> invertedTensaGetsugaJujiso(player, stack);
			case 2 -> invertedTensaGranReyCero(player, stack);
			case 3 -> invertedTensaGranReySlash(player, stack);
			case 4 -> invertedTensaFinalGetsuga(player, stack);
			case 5 -> revertToInvertedZangetsu(player, stack);
			case 6 -> invertedBrainlessAmazes(player, stack);
			case 7 -> invertedTensaVastoLordeTransformation(player, stack);
			default -> invertedTensaGetsugaTensho(player, stack);
		};
	}

	/**
	 * Voice-line mode: 180 cooldown and sound only.
	 */
	private static ReawakenSkillService.SkillResult invertedKingAndHorseInstinct(Player player, ItemStack stack) {
		finishUse(player, stack, 180, ReawakenSounds.KING_AND_HORSE_INSTINCT.get());
		return ReawakenSkillService.SkillResult.success(
				"Inverted Zangetsu: What's The Difference Between A King And His Horse? There's Only One Answer... INSTINCT!");
	}

	private static ReawakenSkillService.SkillResult invertedBrainlessAmazes(Player player, ItemStack stack) {
		finishUse(player, stack, 180, ReawakenSounds.BRAINLESS_AMAZES_ME.get());
		return ReawakenSkillService.SkillResult.success(
				"Inverted Tensa: I Must Admit It Never Sees To Amazes Me How Brainless You Can Be.");
	}


	/**
	 * The toggle lives on the stack: activation grants four effects for 2400 ticks and equips the
	 * speed set with one enchantment; release removes all four effect types, whatever their
	 * source, and empties slots holding the speed set. Cooldown 460 on activation, 180 on release.
	 */
	private static ReawakenSkillService.SkillResult invertedTensaVastoLordeTransformation(Player player, ItemStack stack) {
		boolean active = stack.m_41784_().m_128471_("VastoLordeTransformationActive");
		if (!active) {
			stack.m_41784_().m_128379_("VastoLordeTransformationActive", true);
			player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 2400, 2));
			player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 2400, 2));
			player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 2400, 2));
			player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 2400, 2));
			equipArmorIfPresentWithBinding(player, "bleachawaken:visored_speed_set_helmet", EquipmentSlot.HEAD);
			equipArmorIfPresentWithBinding(player, "bleachawaken:visored_speed_set_chestplate", EquipmentSlot.CHEST);
			equipArmorIfPresentWithBinding(player, "bleachawaken:visored_speed_set_leggings", EquipmentSlot.LEGS);
			equipArmorIfPresentWithBinding(player, "bleachawaken:visored_speed_set_boots", EquipmentSlot.FEET);
			if (player.m_9236_() instanceof ServerLevel serverLevel) {
				Vec3 pos = player.m_20182_().m_82520_(0.0, 1.0, 0.0);
				serverLevel.m_8767_(ParticleTypes.f_123812_, pos.f_82479_, pos.f_82480_, pos.f_82481_, 1, 0.0, 0.0, 0.0, 0.0);
				serverLevel.m_8767_(ParticleTypes.f_123810_, pos.f_82479_, pos.f_82480_, pos.f_82481_, 40, 0.9, 1.0, 0.9, 0.04);
				serverLevel.m_8767_(new DustParticleOptions(new Vector3f(0.82F, 0.08F, 0.08F), 1.35F), pos.f_82479_, pos.f_82480_, pos.f_82481_, 90, 1.1, 1.0, 1.1, 0.01);
			}
			finishUse(player, stack, 460, ReawakenSounds.VASTO_LORDE_TRANSFORMATION.get());
			return ReawakenSkillService.SkillResult.success("Inverted Tensa: Vasto Lorde Transformation activated.");
		} else {
			stack.m_41784_().m_128379_("VastoLordeTransformationActive", false);
			player.m_21195_(MobEffects.f_19600_);
			player.m_21195_(MobEffects.f_19606_);
			player.m_21195_(MobEffects.f_19596_);
			player.m_21195_(MobEffects.f_19617_);
			clearVizardSpeedSet(player);
			finishUse(player, stack, 180, ReawakenSounds.VASTO_LORDE_TRANSFORMATION.get());
			return ReawakenSkillService.SkillResult.success("Inverted Tensa: Vasto Lorde Transformation released.");
		}
	}

	/**
	 * Swaps to Inverted Tensa in the same hand with both mode keys reset to 0, an 80-tick cooldown
	 * on the Tensa item, two 120-tick effects and transformation particles.
	 */
	private static ReawakenSkillService.SkillResult transformToInvertedTensa(Player player, ItemStack stack) {
		ItemStack tensa = new ItemStack(ReawakenItems.INVERTED_TENSA_ZANGETSU.get());
		if (stack.m_41782_())
			tensa.m_41751_(stack.m_41783_().m_6426_());
		tensa.m_41784_().m_128405_("InvertedTensaMode", 0);
		tensa.m_41784_().m_128405_("InvertedMode", 0);
		player.m_21008_(handHolding(player, stack), tensa);
		player.m_36335_().m_41524_(ReawakenItems.INVERTED_TENSA_ZANGETSU.get(), 80);
		player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 120, 1));
		player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 120, 1));
		if (player.m_9236_() instanceof ServerLevel serverLevel) {
			Vec3 pos = player.m_20182_();
			serverLevel.m_8767_(ParticleTypes.f_123812_, pos.f_82479_, pos.f_82480_ + 1.0, pos.f_82481_, 1, 0.0, 0.0, 0.0, 0.0);
			serverLevel.m_8767_(ParticleTypes.f_175830_, pos.f_82479_, pos.f_82480_ + 1.0, pos.f_82481_, 80, 1.2, 1.0, 1.2, 0.06);
			serverLevel.m_8767_(new DustParticleOptions(new Vector3f(0.08F, 0.08F, 0.08F), 1.4F), pos.f_82479_, pos.f_82480_ + 1.0, pos.f_82481_, 120, 1.3, 1.1, 1.3, 0.01);
			serverLevel.m_8767_(new DustParticleOptions(new Vector3f(0.85F, 0.1F, 0.1F), 1.2F), pos.f_82479_, pos.f_82480_ + 1.0, pos.f_82481_, 80, 1.0, 0.9, 1.0, 0.01);
			serverLevel.m_5594_(null, BlockPos.m_274446_(pos), SoundEvents.f_11913_, SoundSource.PLAYERS, 1.4F, 0.8F);
			serverLevel.m_5594_(null, BlockPos.m_274446_(pos), SoundEvents.f_11892_, SoundSource.PLAYERS, 1.2F, 0.9F);
		}
		return ReawakenSkillService.SkillResult.success("Bankai: Inverted Tensa Zangetsu.");
	}

	/**
	 * Reverts to the shikai with InvertedMode 0 and a 60-tick cooldown on the shikai item;
	 * InvertedTensaMode stays 5 in the copied tag until the next transform resets it.
	 */
	private static ReawakenSkillService.SkillResult revertToInvertedZangetsu(Player player, ItemStack stack) {
		ItemStack shikai = new ItemStack(ReawakenItems.INVERTED_ZANGETSU_SHIKAI.get());
		if (stack.m_41782_())
			shikai.m_41751_(stack.m_41783_().m_6426_());
		shikai.m_41784_().m_128405_("InvertedMode", 0);
		player.m_21008_(handHolding(player, stack), shikai);
		player.m_36335_().m_41524_(ReawakenItems.INVERTED_ZANGETSU_SHIKAI.get(), 60);
		return ReawakenSkillService.SkillResult.success("Inverted Tensa released. Returned to Inverted Zangetsu.");
	}

	/**
	 * Tries the bankai Getsuga procedures, then the basic one; if none runs, a 44-block beam and a
	 * 9-block sweep for 24 with two effects.
	 */
	private static ReawakenSkillService.SkillResult invertedTensaGetsugaTensho(Player player, ItemStack stack) {
		if (invokeBaseGetsugaBankaiFirst(player)) {
			finishUse(player, stack, 340, SoundEvents.f_144243_);
			return ReawakenSkillService.SkillResult.success("Inverted Tensa: Getsuga Tensho unleashed.");
		}
		Vec3 impact = forwardImpact(player, 44.0);
		bleachBeamParticles(player, impact, "particle_beam_purple", "particle_small_blue");
		beamParticles(player, impact, 1.0F, 0.2F, 0.72F);
		return sweepingStrike(player, stack, 9.0, 24.0F, 1.0F, 0.2F, 0.72F, "Inverted Tensa: Getsuga Tensho unleashed.", 340, target -> {
			target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 120, 2));
			target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 120, 2));
		});
	}

	/**
	 * The impact is computed before the base call so the break line can use it. With the base
	 * procedure only a radius-3 break line is added here; otherwise the local wave deals 20.
	 * Either way the player lunges 0.4 forward.
	 */
	private static ReawakenSkillService.SkillResult invertedTensaGetsugaJujiso(Player player, ItemStack stack) {
		Vec3 impact = forwardImpact(player, 46.0);
		if (invokeBaseGetsugaJujiso(player))
			breakBlocksAlongLine(player, player.m_146892_(), impact, 3);
		else {
			playGetsugaSound(player);
			hitscanGetsugaWave(player, impact, 20.0F, 3, true, "particle_beam_blue", "particle_blue", 0.2F, 0.45F, 1.0F);
		}
		player.m_5997_(player.m_20154_().f_82479_ * 0.4, 0.06, player.m_20154_().f_82481_ * 0.4);
		player.f_19864_ = true;
		finishUse(player, stack, 240, SoundEvents.f_144243_);
		return ReawakenSkillService.SkillResult.success("Inverted Tensa: Getsuga Jujiso shattered the line.");
	}

	/**
	 * Gran Rey Cero deals 36 to the nearest target within 46 directly, then 18 to everything
	 * within 7 of the impact, so the main target takes both.
	 */
	private static ReawakenSkillService.SkillResult invertedTensaGranReyCero(Player player, ItemStack stack) {
		LivingEntity target = findTarget(player, 46.0, 4.0);
		Vec3 impact = target != null ? target.m_20182_() : forwardImpact(player, 48.0);
		playBaseCeroSound(player);
		if (target != null) {
			target.m_6469_(player.m_269291_().m_269104_(player, player), 36.0F);
			target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 180, 2));
			target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 140, 2));
		}
		breakCeroImpactBlocks(player, impact, 3);
		aoeReiatsuBurst(player, impact, 7.0, 18.0F, MobEffects.f_19597_, 140, 2);
		bleachBeamParticles(player, impact, "particle_beam_purple", "particle_small_blue");
		beamParticles(player, impact, 0.5F, 0.8F, 1.0F);
		if (player.m_9236_() instanceof ServerLevel serverLevel)
			serverLevel.m_8767_(ParticleTypes.f_175830_, impact.f_82479_, impact.f_82480_ + 0.2, impact.f_82481_, 60, 0.95, 0.38, 0.95, 0.04);
		finishUse(player, stack, 420, SoundEvents.f_11913_);
		return ReawakenSkillService.SkillResult.success("Inverted Tensa: Gran Rey Cero annihilated the target zone.");
	}

	/**
	 * Base Gran Getsuga ray first; otherwise a 9-block sweep for 24 with two effects.
	 */
	private static ReawakenSkillService.SkillResult invertedTensaGranReySlash(Player player, ItemStack stack) {
		if (invokeBaseGranGetsugaRay(player)) {
			finishUse(player, stack, 340, SoundEvents.f_144243_);
			return ReawakenSkillService.SkillResult.success("Inverted Tensa: Gran Rey Slash released.");
		}
		return sweepingStrike(player, stack, 9.0, 24.0F, 0.12F, 0.38F, 1.0F, "Inverted Tensa: Gran Rey Slash released.", 340, target -> {
			target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 120, 2));
			target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 120, 2));
		});
	}

	/**
	 * The base procedure's outcome is not checked: the local wave (42 damage, break radius 4), a
	 * second break pass and a 26-damage burst within 9 always follow. With photon loaded, an
	 * invisible armor stand anchors the slash effect at the impact and the aura attaches to the
	 * player. Cooldown 1600.
	 */
	private static ReawakenSkillService.SkillResult invertedTensaFinalGetsuga(Player player, ItemStack stack) {
		Vec3 impact = forwardImpact(player, 56.0);
		Vec3 origin = player.m_146892_();
		boolean photonLoaded = isPhotonLoaded();
		ArmorStand photonAnchor = null;
		invokeBaseGetsugaBankaiFirst(player);
		if (player.m_9236_() instanceof ServerLevel serverLevel) {
			if (photonLoaded) {
				photonAnchor = spawnPhotonFxAnchor(serverLevel, impact);
				runPhotonFxCommand(serverLevel, player, "photon fx remove entity @s true photon:zangetsu_final_getsuga_aura");
				runPhotonFxCommand(serverLevel, player, "photon fx photon:zangetsu_final_getsuga_aura entity @s");
				if (photonAnchor != null)
					runPhotonFxCommand(serverLevel, photonAnchor, "photon fx remove entity @s true photon:zangetsu_final_getsuga_slash");
			}
			serverLevel.m_8767_(ParticleTypes.f_123812_, impact.f_82479_, impact.f_82480_ + 0.2, impact.f_82481_, 1, 0.0, 0.0, 0.0, 0.0);
			spawnFinalGetsugaAura(player);
			spawnFinalGetsugaSlashTrail(player, impact);
			spawnFinalGetsugaSlashTrail(player, impact.m_82520_(0.0, 0.55, 0.0));
			serverLevel.m_5594_(null, BlockPos.m_274446_(player.m_20182_()), ReawakenSounds.NUMBER_ONE.get(), SoundSource.PLAYERS, 1.35F, 1.0F);
			// The slash effect and clean-up are queued only when the anchor spawned: at tick 60
			// the slash is removed and the anchor discarded, at tick 80 the player's aura is
			// removed.
			if (photonLoaded && photonAnchor != null) {
				ArmorStand finalPhotonAnchor = photonAnchor;
				runPhotonFxCommand(serverLevel, finalPhotonAnchor, "photon fx photon:zangetsu_final_getsuga_slash entity @s");
				// Later clean-up: drop the slash effect with its anchor, then the aura on the player.
				BleachReawakenMod.queueServerWork(60, () -> {
					if (player.m_9236_() instanceof ServerLevel laterLevel && finalPhotonAnchor.m_6084_()) {
						runPhotonFxCommand(laterLevel, finalPhotonAnchor, "photon fx remove entity @s true photon:zangetsu_final_getsuga_slash");
						finalPhotonAnchor.m_146870_();
					}
				});
				BleachReawakenMod.queueServerWork(80, () -> {
					if (player.m_9236_() instanceof ServerLevel laterLevel && player.m_6084_())
						runPhotonFxCommand(laterLevel, player, "photon fx remove entity @s true photon:zangetsu_final_getsuga_aura");
				});
			}
		}
		playGetsugaSound(player);
		hitscanGetsugaWave(player, impact, 42.0F, 4, true, "particle_black", "particle_black_red", 0.08F, 0.02F, 0.02F);
		bleachBeamParticles(player, impact, "particle_black", "particle_black_red");
		beamParticles(player, impact, 0.1F, 0.02F, 0.02F);
		breakBlocksAlongLine(player, origin, impact, 4);
		aoeReiatsuBurst(player, impact, 9.0, 26.0F, MobEffects.f_19613_, 220, 2);
		player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 220, 2));
		player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 220, 1));
		finishUse(player, stack, 1600, SoundEvents.f_12563_);
		return ReawakenSkillService.SkillResult.success("Final Getsuga Tensho tore through everything ahead.");
	}

	/**
	 * Base Getsuga first; otherwise a 36-block beam and an 8-block sweep for 18.
	 */
	private static ReawakenSkillService.SkillResult invertedGetsugaTensho(Player player, ItemStack stack) {
		if (invokeBaseGetsuga(player)) {
			finishUse(player, stack, 330, SoundEvents.f_144243_);
			return ReawakenSkillService.SkillResult.success("Inverted Zangetsu: Getsuga Tensho unleashed.");
		}
		Vec3 impact = forwardImpact(player, 36.0);
		bleachBeamParticles(player, impact, "particle_beam_purple", "particle_small_blue");
		beamParticles(player, impact, 1.0F, 0.22F, 0.74F);
		return sweepingStrike(player, stack, 8.0, 18.0F, 1.0F, 0.22F, 0.74F, "Inverted Zangetsu: Getsuga Tensho unleashed.", 330, target -> {
			target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 1));
			target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 100, 1));
		});
	}

	/**
	 * Base Cero: the projectile plus a direct 16 to a target within 30; impact blocks break in
	 * radius 1.
	 */
	private static ReawakenSkillService.SkillResult invertedBaseCero(Player player, ItemStack stack) {
		LivingEntity target = findTarget(player, 30.0, 3.0);
		Vec3 impact = target != null ? target.m_20182_() : forwardImpact(player, 32.0);
		spawnCeroProjectile(player, 1.7F, 0.015);
		playBaseCeroSound(player);
		if (target != null)
			target.m_6469_(player.m_269291_().m_269104_(player, player), 16.0F);
		breakCeroImpactBlocks(player, impact, 1);
		bleachBeamParticles(player, impact, "particle_beam_red", "particle_red");
		finishUse(player, stack, 220, SoundEvents.f_144243_);
		return ReawakenSkillService.SkillResult.success("Inverted Zangetsu: Base Cero fired.");
	}

	/**
	 * Gran Rey Cero: 31 to the nearest target within 38, 13.5 more to everything in a 5.6 cube
	 * around the impact, blocks in radius 2, cooldown 420.
	 */
	private static ReawakenSkillService.SkillResult invertedGranReyCero(Player player, ItemStack stack) {
		LivingEntity target = findTarget(player, 38.0, 3.6);
		Vec3 impact = target != null ? target.m_20182_() : forwardImpact(player, 40.0);
		playBaseCeroSound(player);
		if (target != null) {
			target.m_6469_(player.m_269291_().m_269104_(player, player), 31.0F);
			target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 140, 1));
		}
		breakCeroImpactBlocks(player, impact, 2);
		aoeReiatsuBurst(player, impact, 5.6, 13.5F, MobEffects.f_19597_, 90, 1);
		bleachBeamParticles(player, impact, "particle_beam_purple", "particle_small_blue");
		beamParticles(player, impact, 0.48F, 0.78F, 1.0F);
		if (player.m_9236_() instanceof ServerLevel serverLevel) {
			serverLevel.m_8767_(ParticleTypes.f_175830_, impact.f_82479_, impact.f_82480_ + 0.2, impact.f_82481_, 36, 0.8, 0.32, 0.8, 0.03);
			serverLevel.m_8767_(new DustParticleOptions(new Vector3f(0.55F, 0.8F, 1.0F), 1.55F), impact.f_82479_, impact.f_82480_ + 0.15, impact.f_82481_, 22, 0.55, 0.22, 0.55, 0.01);
			serverLevel.m_8767_(new DustParticleOptions(new Vector3f(0.12F, 0.2F, 0.55F), 1.25F), impact.f_82479_, impact.f_82480_ + 0.15, impact.f_82481_, 18, 0.55, 0.22, 0.55, 0.01);
		}
		finishUse(player, stack, 420, SoundEvents.f_11913_);
		return ReawakenSkillService.SkillResult.success("Inverted Zangetsu: Gran Rey Cero erupted.");
	}

	/**
	 * Both branches use the 38-block impact and lunge the player 0.32 forward; the base path adds
	 * only a radius-2 break line, the local path a 15.5-damage wave that breaks radius 1.
	 */
	private static ReawakenSkillService.SkillResult invertedGetsugaJujiso(Player player, ItemStack stack) {
		if (invokeBaseGetsugaJujiso(player)) {
			Vec3 impact = forwardImpact(player, 38.0);
			breakBlocksAlongLine(player, player.m_146892_(), impact, 2);
			player.m_5997_(player.m_20154_().f_82479_ * 0.32, 0.05, player.m_20154_().f_82481_ * 0.32);
			player.f_19864_ = true;
			finishUse(player, stack, 260, SoundEvents.f_144243_);
			return ReawakenSkillService.SkillResult.success("Inverted Zangetsu: Getsuga Jujiso unleashed.");
		}
		Vec3 impact = forwardImpact(player, 38.0);
		playGetsugaSound(player);
		hitscanGetsugaWave(player, impact, 15.5F, 1, true, "particle_beam_blue", "particle_blue", 0.2F, 0.45F, 1.0F);
		player.m_5997_(player.m_20154_().f_82479_ * 0.32, 0.05, player.m_20154_().f_82481_ * 0.32);
		player.f_19864_ = true;
		finishUse(player, stack, 260, SoundEvents.f_144243_);
		return ReawakenSkillService.SkillResult.success("Inverted Zangetsu: Getsuga Jujiso unleashed.");
	}

	/**
	 * Base Gran Getsuga ray first; otherwise an 8-block sweep for 18.
	 */
	private static ReawakenSkillService.SkillResult invertedGranReySlash(Player player, ItemStack stack) {
		if (invokeBaseGranGetsugaRay(player)) {
			finishUse(player, stack, 330, SoundEvents.f_144243_);
			return ReawakenSkillService.SkillResult.success("Inverted Zangetsu: Gran Rey Slash released.");
		}
		return sweepingStrike(player, stack, 8.0, 18.0F, 0.08F, 0.36F, 1.0F, "Inverted Zangetsu: Fallback Gran Rey Slash.", 330, target -> {
			target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 1));
			target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 100, 1));
		});
	}

	/**
	 * Pantera's base cero: projectile plus 16 and an effect on a target within 30, break radius 1,
	 * cooldown 240.
	 */
	private static ReawakenSkillService.SkillResult panteraBaseCero(Player player, ItemStack stack) {
		LivingEntity target = findTarget(player, 30.0, 3.0);
		Vec3 impact = target != null ? target.m_20182_() : forwardImpact(player, 32.0);
		spawnCeroProjectile(player, 1.75F, 0.015);
		playBaseCeroSound(player);
		if (target != null) {
			target.m_6469_(player.m_269291_().m_269104_(player, player), 16.0F);
			target.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 100, 0));
		}
		breakCeroImpactBlocks(player, impact, 1);
		bleachBeamParticles(player, impact, "particle_beam_red", "particle_red");
		finishUse(player, stack, 240, SoundEvents.f_144243_);
		return ReawakenSkillService.SkillResult.success("Pantera: Base Cero fired.");
	}


	/**
	 * Pantera's Gran Rey Cero: 28 to the nearest target within 36, then 11.5 in a 4.8 cube around
	 * the impact, break radius 2.
	 */
	private static ReawakenSkillService.SkillResult panteraGranReyCero(Player player, ItemStack stack) {
		LivingEntity target = findTarget(player, 36.0D, 3.5D);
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

	/**
	 * LanzaMode modulo 3; mode 2 reverts to Murcielago.
	 */
	private static ReawakenSkillService.SkillResult useLanza(Player player, ItemStack stack) {
		int mode = stack.m_41784_().m_128451_("LanzaMode") % 3;
		return switch (mode) {
			case 1 -> murcielagoThrownLanza(player, stack);
			case 2 -> revertFromLanza(player, stack);
			default -> lanzaCeroOscuras(player, stack);
		};
	}

	/**
	 * MurcielagoMode modulo 4; mode 1 evolves into Lanza.
	 */
	private static ReawakenSkillService.SkillResult useMurcielago(Player player, ItemStack stack) {
		int mode = stack.m_41784_().m_128451_("MurcielagoMode") % 4;
		return switch (mode) {
			case 1 -> awakenLanza(player, stack);
			case 2 -> murcielagoWhiteSlashes(player, stack);
			case 3 -> murcielagoCeroOscuras(player, stack);
			default -> murcielagoGreenCero(player, stack);
		};
	}

	/**
	 * Green Cero: 14 to the nearest target within 28, a radius-1 break line from the eye to the
	 * impact, and no area burst.
	 */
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

	/**
	 * Six 3.8 damage calls on one target within 12 blocks; with none, only particles and the 180
	 * cooldown.
	 */
	private static ReawakenSkillService.SkillResult murcielagoWhiteSlashes(Player player, ItemStack stack) {
		LivingEntity target = findTarget(player, 12.0D, 3.0D);
		if (target == null) {
			slashFieldParticles(player, 3.0D, 28, 0.95F, 0.95F, 0.95F);
			finishUse(player, stack, 180, SoundEvents.f_12317_);
			return ReawakenSkillService.SkillResult.success("Murcielago: Quick White Slashes released.");
		}
		for (int hit = 0; hit < 6; hit++) {
			target.m_6469_(player.m_269291_().m_269075_(player), 3.8F);
		}
		beamParticles(player, target.m_20182_(), 1.0F, 1.0F, 1.0F);
		slashFieldParticles(player, 3.0D, 28, 0.95F, 0.95F, 0.95F);
		finishUse(player, stack, 180, SoundEvents.f_12317_);
		return ReawakenSkillService.SkillResult.success("Murcielago: Quick White Slashes.");
	}

	/**
	 * Cero Oscuras: 26 and two effects on the nearest target within 32, a radius-2 break line,
	 * then 10 more to everything in a 4.6 cube around the impact.
	 */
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

	/**
	 * Lanza's mode 0 uses the same numbers as Murcielago's Cero Oscuras, differing only in its
	 * message.
	 */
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

	/**
	 * Reverts Lanza to Murcielago with MurcielagoMode 0 and a 60-tick cooldown on the Murcielago
	 * item.
	 */
	private static ReawakenSkillService.SkillResult revertFromLanza(Player player, ItemStack stack) {
		ItemStack murcielago = new ItemStack(ReawakenItems.MURCIELAGO.get());
		if (stack.m_41782_()) {
			murcielago.m_41751_(stack.m_41783_().m_6426_());
		}
		murcielago.m_41784_().m_128405_("MurcielagoMode", 0);
		player.m_21008_(handHolding(player, stack), murcielago);
		player.m_36335_().m_41524_(ReawakenItems.MURCIELAGO.get(), 60);
		return ReawakenSkillService.SkillResult.success("Lanza reverted to Murcielago.");
	}

	/**
	 * Uses the bleachawaken:cero sound when registered, else a vanilla fallback.
	 */
	private static void playBaseCeroSound(Player player) {
		SoundEvent cero = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("bleachawaken", "cero"));
		if (cero == null) {
			cero = SoundEvents.f_11739_;
		}
		player.m_9236_().m_5594_(null, BlockPos.m_274446_(player.m_20182_()), cero, SoundSource.PLAYERS, 1.15F, 0.9F);
	}

	/**
	 * Spawns an armor stand at the position, with four setters called with true, as the entity the
	 * photon slash effect attaches to. Returns null if the entity cannot be created, and the
	 * caller checks for that.
	 */
	private static ArmorStand spawnPhotonFxAnchor(ServerLevel serverLevel, Vec3 position) {
		ArmorStand anchor = EntityType.f_20529_.m_20615_(serverLevel);
		if (anchor == null) {
			return null;
		}
		anchor.m_7678_(position.f_82479_, position.f_82480_, position.f_82481_, 0.0F, 0.0F);
		anchor.m_6842_(true);
		anchor.m_20242_(true);
		anchor.m_20225_(true);
		anchor.m_20331_(true);
		serverLevel.m_7967_(anchor);
		return anchor;
	}

	/**
	 * Runs one command as the given entity at its position, using a source derived from the
	 * server's with 2 passed to m_81325_. Every throwable is swallowed, so a failing command
	 * leaves the ability running.
	 */
	private static void runPhotonFxCommand(ServerLevel serverLevel, Entity fxAnchor, String command) {
		try {
			CommandSourceStack source = serverLevel.m_7654_().m_129893_().m_81324_().m_81325_(2).m_81329_(fxAnchor).m_81348_(fxAnchor.m_20182_());
			serverLevel.m_7654_().m_129892_().m_230957_(source, command);
		} catch (Throwable ignored) {
		}
	}

	/**
	 * True when a mod with id photon is present; gates every photon command in this class.
	 */
	private static boolean isPhotonLoaded() {
		return ModList.get().isLoaded("photon");
	}

	/**
	 * Thirty steps from eye to impact, with two red edges spread by 0.22 + 0.01 * index (0.22 to
	 * 0.51), a dust core and darker dust on even steps. The side axis is look crossed with up,
	 * falling back to world x when looking straight up or down.
	 */
	private static void spawnFinalGetsugaSlashTrail(Player player, Vec3 impact) {
		if (!(player.m_9236_() instanceof ServerLevel serverLevel)) {
			return;
		}
		Vec3 start = player.m_146892_();
		Vec3 look = player.m_20154_().m_82541_();
		Vec3 side = look.m_82537_(new Vec3(0.0D, 1.0D, 0.0D));
		if (side.m_82556_() < 0.0001D) {
			side = new Vec3(1.0D, 0.0D, 0.0D);
		} else {
			side = side.m_82541_();
		}
		for (int index = 0; index < 30; index++) {
			double progress = index / 29.0D;
			Vec3 step = start.m_165921_(impact, progress);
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

	/**
	 * Eighteen points at radius 0.55 to 0.71 around the feet, heights stepping 0 to 0.36, plus a
	 * particle column above.
	 */
	private static void spawnFinalGetsugaAura(Player player) {
		if (!(player.m_9236_() instanceof ServerLevel serverLevel)) {
			return;
		}
		Vec3 base = player.m_20182_().m_82520_(0.0D, 0.15D, 0.0D);
		for (int index = 0; index < 18; index++) {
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

	/**
	 * Draws 20 points from eye to target using particle types from the bleachawaken namespace; a
	 * type that is missing or not a SimpleParticleType is skipped, and sparks appear only on even
	 * steps.
	 */
	private static void bleachBeamParticles(Player player, Vec3 target, String beamId, String sparkId) {
		if (!(player.m_9236_() instanceof ServerLevel serverLevel)) {
			return;
		}
		SimpleParticleType beam = beamId == null ? null : resolveBleachParticle(beamId);
		SimpleParticleType spark = sparkId == null ? null : resolveBleachParticle(sparkId);
		Vec3 from = player.m_146892_();
		for (int index = 0; index < 20; index++) {
			Vec3 step = from.m_165921_(target, index / 19.0F);
			if (beam != null) {
				serverLevel.m_8767_(beam, step.f_82479_, step.f_82480_, step.f_82481_, 1, 0.0D, 0.0D, 0.0D, 0.0D);
			}
			if (spark != null && index % 2 == 0) {
				serverLevel.m_8767_(spark, step.f_82479_, step.f_82480_, step.f_82481_, 1, 0.01D, 0.01D, 0.01D, 0.0D);
			}
		}
	}

	/**
	 * Null when the id is absent or registered as a different particle type.
	 */
	private static SimpleParticleType resolveBleachParticle(String id) {
		var particle = ForgeRegistries.PARTICLE_TYPES.getValue(new ResourceLocation("bleachawaken", id));
		return particle instanceof SimpleParticleType simple ? simple : null;
	}

	/**
	 * True only if the class loads and its static execute(LevelAccessor, Entity) runs without
	 * throwing.
	 */
	private static boolean invokeBaseGetsuga(Player player) {
		return invokeBaseProcedure(player, "bleachawaken.deephantom15.com.procedures.SkillGetsugaTenshoProcedure");
	}

	/**
	 * Three bankai class names in order, then the plain Getsuga.
	 */
	private static boolean invokeBaseGetsugaBankaiFirst(Player player) {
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

	/**
	 * The Skill variant with the two-argument signature first, then the plain class with
	 * execute(LevelAccessor, double, double, double, Entity), passing the player's position.
	 */
	private static boolean invokeBaseGranGetsugaRay(Player player) {
		if (invokeBaseProcedure(player, "bleachawaken.deephantom15.com.procedures.SkillGranGetsugaRayProcedure")) {
			return true;
		}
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
	 * Loads the class by name and calls its static execute(LevelAccessor, Entity). Any throwable,
	 * from a missing class or method or from inside the procedure, returns false, and callers then
	 * run their own fallback even if the procedure partly ran.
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
	 * Stops at the first name that runs; false if none do or the array is empty.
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
		// The outer catch covers a missing class; each inner catch moves to the next signature, so
		// a procedure that throws is retried through any other signature the class also declares.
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

	/**
	 * Hits every living entity except the player in a cube of half-size radius around the centre
	 * with damage and one effect; there is no distance check and no knockback.
	 */
	private static void aoeReiatsuBurst(Player player, Vec3 center, double radius, float damage, MobEffect effect, int duration, int amplifier) {
		for (LivingEntity other : player.m_9236_().m_6443_(LivingEntity.class, new AABB(center, center).m_82400_(radius), e -> e != player && e.m_6084_())) {
			other.m_6469_(player.m_269291_().m_269104_(player, player), damage);
			other.m_7292_(new MobEffectInstance(effect, duration, amplifier));
		}
	}

	/**
	 * Uses bleachawaken:skill_getsuga when registered, else a vanilla fallback.
	 */
	private static void playGetsugaSound(Player player) {
		SoundEvent getsuga = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("bleachawaken", "skill_getsuga"));
		if (getsuga == null) {
			getsuga = SoundEvents.f_12317_;
		}
		player.m_9236_().m_5594_(null, BlockPos.m_274446_(player.m_20182_()), getsuga, SoundSource.PLAYERS, 1.0F, 1.0F);
	}

	/**
	 * Hits every living entity in the axis-aligned box spanned by eye and impact, grown 1.8 on
	 * each axis, so a diagonal wave covers the whole box, not only a strip along the line. Each
	 * takes damage, a 0.6 push along the look and the optional effect; then blocks break along the
	 * line and both beams are drawn.
	 */
	private static void hitscanGetsugaWave(Player player, Vec3 impact, float damage, int breakRadius, boolean applyWeakness, String beamId, String sparkId, float red, float green, float blue) {
		Vec3 start = player.m_146892_();
		Vec3 look = player.m_20154_().m_82541_();
		AABB slashLine = new AABB(start, impact).m_82377_(1.8D, 1.8D, 1.8D);
		for (LivingEntity target : player.m_9236_().m_6443_(LivingEntity.class, slashLine, entity -> entity != player && entity.m_6084_())) {
			target.m_6469_(player.m_269291_().m_269104_(player, player), damage);
			target.m_5997_(look.f_82479_ * 0.60D, 0.14D, look.f_82481_ * 0.60D);
			if (applyWeakness) {
				target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 90, 1));
			}
		}
		breakBlocksAlongLine(player, start, impact, breakRadius);
		beamParticles(player, impact, red, green, blue);
		bleachBeamParticles(player, impact, beamId, sparkId);
	}

	/**
	 * Cyan base-mod beam plus green dust along the same line.
	 */
	private static void greenCeroParticles(Player player, Vec3 impact) {
		bleachBeamParticles(player, impact, "particle_beam_cyan", "particle_rei");
		beamParticles(player, impact, 0.08F, 0.75F, 0.22F);
	}

	/**
	 * Black beams plus a dark dust cloud at the impact.
	 */
	private static void oscuraParticles(Player player, Vec3 impact) {
		beamParticles(player, impact, 0.08F, 0.02F, 0.02F);
		bleachBeamParticles(player, impact, "particle_black", "particle_black_red");
		if (player.m_9236_() instanceof ServerLevel serverLevel) {
			serverLevel.m_8767_(new DustParticleOptions(new Vector3f(0.02F, 0.02F, 0.02F), 1.2F), impact.f_82479_, impact.f_82480_ + 0.15D, impact.f_82481_, 16, 0.35D, 0.15D, 0.35D, 0.0D);
		}
	}

	/**
	 * Breaks spheres of the given radius at 19 evenly spaced centres from start to end, both ends
	 * included; a 40-block line puts centres about 2.2 apart.
	 */
	private static void breakBlocksAlongLine(Player player, Vec3 start, Vec3 end, int radius) {
		int steps = 18;
		for (int index = 0; index <= steps; index++) {
			Vec3 step = start.m_165921_(end, index / (double) steps);
			breakCeroImpactBlocks(player, step, radius);
		}
	}

	/**
	 * Reflectively calls the base mod's ProjectileCeroEntity.shoot with the power, inaccuracy and
	 * a final 0, then moves the returned entity to eye height minus 0.1 and adds it to the level.
	 * If the class or method is missing nothing happens, and callers still deal their direct
	 * damage.
	 */
	private static void spawnCeroProjectile(Player player, float power, double inaccuracy) {
		try {
			Class<?> clazz = Class.forName("bleachawaken.deephantom15.com.entity.ProjectileCeroEntity");
			Method shoot = clazz.getMethod("shoot", Level.class, LivingEntity.class, RandomSource.class, float.class, double.class, int.class);
			Object projectile = shoot.invoke(null, player.m_9236_(), player, player.m_217043_(), power, inaccuracy, 0);
			if (projectile instanceof Entity entity) {
				entity.m_6034_(player.m_20185_(), player.m_20188_() - 0.10D, player.m_20189_());
				player.m_9236_().m_7967_(entity);
			}
		} catch (Throwable ignored) {
		}
	}


	/**
	 * Thrown Lanza: impact at rayImpact 34; on the server level a power-2.8 explosion with the
	 * NONE interaction and particles, then 18 damage and a slow to everything within 5. The damage
	 * applies even off the server level.
	 */
	private static SkillResult murcielagoThrownLanza(Player player, ItemStack stack) {
		Vec3 impact = rayImpact(player, 34.0D);
		if (player.m_9236_() instanceof ServerLevel serverLevel) {
			beamParticles(player, impact, 0.0F, 0.95F, 0.28F);
			serverLevel.m_8767_(new DustParticleOptions(new Vector3f(0.0F, 1.0F, 0.22F), 1.6F), impact.f_82479_, impact.f_82480_ + 0.2D,
					impact.f_82481_, 40, 0.9D, 0.45D, 0.9D, 0.02D);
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

	/**
	 * Dash Slash moves to the farthest free point up to 11 blocks (checked again before moving),
	 * hits the corridor from start to destination for 12.5, and schedules two follow-up slashes at
	 * the destination.
	 */
	private static SkillResult dashSlash(Player player, ItemStack stack) {
		Vec3 start = player.m_20182_();
		Vec3 look = player.m_20154_().m_82541_();
		Vec3 destination = findSafeDashDestination(player, look, 11.0D);
		if (player.m_9236_().m_45756_(player, player.m_20191_().m_82383_(destination.m_82546_(start)))) {
			player.m_6021_(destination.f_82479_, destination.f_82480_, destination.f_82481_);
		}
		if (player.m_9236_() instanceof ServerLevel serverLevel) {
			serverLevel.m_5594_(null, BlockPos.m_274446_(start), SoundEvents.f_11867_, SoundSource.PLAYERS, 1.55F, 1.85F);
			serverLevel.m_5594_(null, BlockPos.m_274446_(start), SoundEvents.f_11865_, SoundSource.PLAYERS, 1.45F, 1.05F);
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
		AABB corridor = new AABB(start, destination).m_82377_(2.6D, 1.8D, 2.6D);
		for (LivingEntity target : player.m_9236_().m_6443_(LivingEntity.class, corridor, livingEntity -> livingEntity != player && livingEntity.m_6084_())) {
			target.m_6469_(player.m_269291_().m_269075_(player), 12.5F);
			target.m_5997_(look.f_82479_ * 0.72D, 0.16D, look.f_82481_ * 0.72D);
			target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 34, 0));
			hits++;
		}

		Vec3 slashCenter = destination.m_82520_(0.0D, 1.0D, 0.0D);
		// The follow-ups at ticks 2 and 4 deal 7 within 3.4 and 8 within 3.8 around the
		// destination captured now, without checking whether the player is alive.
		BleachReawakenMod.queueServerWork(2, () -> applySlashDamageAround(player, slashCenter, 3.4D, 7.0F, 22, 0));
		BleachReawakenMod.queueServerWork(4, () -> applySlashDamageAround(player, slashCenter, 3.8D, 8.0F, 28, 0));

		beamParticles(player, destination, 0.72F, 0.90F, 1.0F);
		finishUse(player, stack, 120, SoundEvents.f_12317_);
		return SkillResult.success(hits > 0 ? "Yamato: Dash Slash tore through nearby targets." : "Yamato: Dash Slash.");
	}

	/**
	 * Judgement Cut strikes one fixed centre three times: 12 within 4.6 now, 8.5 within 5.4 at
	 * tick 6 and 9.5 within 6.0 at tick 12. The centre is a target within 12 blocks or a point 3
	 * ahead.
	 */
	private static SkillResult judgementCut(Player player, ItemStack stack) {
		LivingEntity focus = findTarget(player, 12.0D, 3.6D);
		Vec3 center = focus != null ? focus.m_20182_().m_82520_(0.0D, 1.0D, 0.0D) : player.m_20182_()
				.m_82549_(player.m_20154_().m_82541_().m_82490_(3.0D))
				.m_82520_(0.0D, 1.0D, 0.0D);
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

	/**
	 * Judgement Cut End hits everything within 11 across and 3 up once for 24 with two effects;
	 * the white lines at ticks 0, 4 and 8 are visual only.
	 */
	private static SkillResult judgementCutEnd(Player player, ItemStack stack) {
		double radius = 11.0D;
		int hits = 0;
		for (LivingEntity target : player.m_9236_().m_6443_(LivingEntity.class, player.m_20191_().m_82377_(radius, 3.0D, radius),
				livingEntity -> livingEntity != player && livingEntity.m_6084_())) {
			target.m_6469_(player.m_269291_().m_269104_(player, player), 24.0F);
			target.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 28, 0));
			target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 120, 1));
			hits++;
		}

		slashFieldParticles(player, radius, 112, 0.85F, 0.95F, 1.0F);
		randomWhiteSlashLines(player, radius, 20);
		BleachReawakenMod.queueServerWork(4, () -> randomWhiteSlashLines(player, radius, 16));
		BleachReawakenMod.queueServerWork(8, () -> randomWhiteSlashLines(player, radius, 12));
		finishUse(player, stack, 620, SoundEvents.f_12317_);
		return SkillResult.success("Yamato: Judgement Cut End.");
	}

	/**
	 * Four 5.5 damage calls on the nearest target within 12 blocks and 2.8 of the look line.
	 */
	private static SkillResult rapidIaidoCombo(Player player, ItemStack stack) {
		LivingEntity target = findTarget(player, 12.0D, 2.8D);
		if (target == null) {
			slashFieldParticles(player, 3.0D, 20, 0.8F, 0.95F, 1.0F);
			finishUse(player, stack, 280, SoundEvents.f_12317_);
			return SkillResult.success("Yamato: Rapid Iaido Combo released.");
		}

		for (int hit = 0; hit < 4; hit++) {
			target.m_6469_(player.m_269291_().m_269075_(player), 5.5F);
		}
		target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 80, 1));
		beamParticles(player, target.m_20182_(), 0.80F, 0.95F, 1.0F);
		slashFieldParticles(player, 3.0D, 20, 0.8F, 0.95F, 1.0F);
		finishUse(player, stack, 280, SoundEvents.f_12317_);
		return SkillResult.success("Yamato: Rapid Iaido Combo.");
	}

	/**
	 * Void Slash targets a 4 by 2.5 box around a point 2.7 ahead: 8 damage now, a pull toward the
	 * centre at tick 1, 15 more at tick 30 to those still alive, and a final burst at tick 35.
	 */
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

		// Copying into an ArrayList keeps the delayed passes on exactly the first set, even if
		// other entities walk in later.
		List<LivingEntity> slicedTargets = new ArrayList<>(player.m_9236_().m_6443_(LivingEntity.class,
				new AABB(center, center).m_82377_(4.0D, 2.5D, 4.0D),
				livingEntity -> livingEntity != player && livingEntity.m_6084_()));
		for (LivingEntity target : slicedTargets) {
			target.m_6469_(player.m_269291_().m_269104_(player, player), 8.0F);
			target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 30, 1));
		}

		BleachReawakenMod.queueServerWork(1, () -> {
			if (player.m_9236_() instanceof ServerLevel serverLevel && player.m_6084_()) {
				for (LivingEntity sliced : slicedTargets) {
					if (!sliced.m_6084_()) {
						continue;
					}
					Vec3 pull = center.m_82546_(sliced.m_20182_());
					if (pull.m_82556_() > 0.0001D) {
						Vec3 pullDir = pull.m_82541_();
						sliced.m_5997_(pullDir.f_82479_ * 0.68D, 0.08D, pullDir.f_82481_ * 0.68D);
					}
				}
				spawnStrikeRing(serverLevel, center, 3.8D, 48, false);
			}
		});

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

	/**
	 * With no target, steps 8 blocks ahead if free; with one within 24, moves 1.8 behind it along
	 * its look if free and deals 15 with an effect either way.
	 */
	private static SkillResult teleportStrike(Player player, ItemStack stack) {
		LivingEntity target = findTarget(player, 24.0D, 2.5D);
		if (target == null) {
			Vec3 look = player.m_20154_().m_82541_();
			Vec3 destination = player.m_20182_().m_82549_(look.m_82490_(8.0D));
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

		Vec3 behind = target.m_20182_().m_82546_(target.m_20154_().m_82541_().m_82490_(1.8D));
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

	/**
	 * Zombie Schrift summons min(6, 3 + f_36078_ / 20) zombies on a 2-block ring: 3 below 20, 4
	 * from 20, capped at 6 from 60. Each is named, tagged with the owner UUID, given three
	 * 1800-tick effects, the second at amplifier min(2, f_36078_ / 30), aimed at the looked-at
	 * entity, and removed after 1800 ticks if alive.
	 */
	private static SkillResult summonZombieSchrift(Player player, ItemStack stack) {
		if (!(player.m_9236_() instanceof ServerLevel serverLevel)) {
			return SkillResult.fail("The Zombie requires a server level.");
		}

		LivingEntity target = findTarget(player, 18.0D, 8.0D);
		int count = Math.min(6, 3 + Math.max(0, player.f_36078_ / 20));
		for (int index = 0; index < count; index++) {
			Zombie zombie = EntityType.f_20501_.m_20615_(serverLevel);
			if (zombie == null) {
				continue;
			}
			// The divisor is count itself, which is at least 3 here.
			double angle = Math.PI * 2.0D * index / count;
			zombie.m_7678_(player.m_20185_() + Math.cos(angle) * 2.0D, player.m_20186_(), player.m_20189_() + Math.sin(angle) * 2.0D,
					player.m_146908_(), 0.0F);
			zombie.m_6593_(Component.m_237113_("Zombie Schrift"));
			zombie.m_20340_(false);
			zombie.m_21530_();
			zombie.getPersistentData().m_128362_("BaReZombieOwner", player.m_20148_());
			zombie.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 20 * 90, 0));
			zombie.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 20 * 90, Math.min(2, player.f_36078_ / 30)));
			zombie.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 20 * 90, 0));
			if (target != null) {
				zombie.m_6710_(target);
			}
			serverLevel.m_7967_(zombie);
			BleachReawakenMod.queueServerWork(20 * 90, () -> {
				if (zombie.m_6084_()) {
					zombie.m_146870_();
				}
			});
		}
		finishUse(player, stack, 600, SoundEvents.f_12598_);
		return SkillResult.success("Schrift Z - The Zombie summoned undead allies.");
	}

	/**
	 * Shared single-target strike: the nearest target within range and 2.5 of the look line takes
	 * damage, then the effect; a miss still draws the beam to rayImpact and starts the same
	 * cooldown. Both paths report success.
	 */
	private static SkillResult targetedStrike(Player player, ItemStack stack, double range, float damage, float red, float green, float blue,
			String name, int cooldown, TargetEffect effect) {
		LivingEntity target = findTarget(player, range, 2.5D);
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

	/**
	 * Returns every living entity except the player whose eye lies within radius of the segment.
	 * Example, segment (0,0,0) to (10,0,0) with radius 2: an eye at (12, 0, 1) clamps to the end
	 * at squared distance 5, outside 4; an eye at (5, 0, 1.5) is inside. The lengthSq floor avoids
	 * dividing by zero.
	 */
	private static List<LivingEntity> collectLineTargets(Player player, Vec3 start, Vec3 end, double radius) {
		Vec3 direction = end.m_82546_(start);
		double lengthSq = Math.max(direction.m_82556_(), 0.00001D);
		AABB bounds = new AABB(start, end).m_82377_(radius, radius, radius);
		List<LivingEntity> hits = new ArrayList<>();
		for (LivingEntity target : player.m_9236_().m_6443_(LivingEntity.class, bounds,
				livingEntity -> livingEntity != player && livingEntity.m_6084_())) {
			Vec3 point = target.m_146892_();
			// Project the eye position onto the segment and keep targets within radius of the nearest point
			double projection = point.m_82546_(start).m_82526_(direction) / lengthSq;
			// Clamping measures distance to the nearest endpoint for points past either end, so
			// the line has rounded caps instead of extending forever.
			projection = Math.max(0.0D, Math.min(1.0D, projection));
			Vec3 nearest = start.m_82549_(direction.m_82490_(projection));
			if (point.m_82557_(nearest) <= radius * radius) {
				hits.add(target);
			}
		}
		return hits;
	}

	/**
	 * 24 dust points from start to end, both ends included.
	 */
	private static void beamParticlesFrom(ServerLevel serverLevel, Vec3 from, Vec3 to, float red, float green, float blue) {
		for (int index = 0; index < 24; index++) {
			Vec3 step = from.m_165921_(to, index / 23.0F);
			serverLevel.m_8767_(new DustParticleOptions(new Vector3f(red, green, blue), 1.15F), step.f_82479_, step.f_82480_, step.f_82481_, 1,
					0.0D, 0.0D, 0.0D, 0.0D);
		}
	}

	/**
	 * Overload with a no-op effect.
	 */
	private static SkillResult sweepingStrike(Player player, ItemStack stack, double radius, float damage, float red, float green, float blue,
			String message, int cooldown) {
		return sweepingStrike(player, stack, radius, damage, red, green, blue, message, cooldown, target -> {
		});
	}

	/**
	 * Hits every living entity in the player's box grown by radius across and 1.5 up unless
	 * clearly behind (dot below -0.2); each takes damage, the effect and a 0.45 push with 0.18
	 * lift. It reports success with the given message even with zero hits.
	 */
	private static SkillResult sweepingStrike(Player player, ItemStack stack, double radius, float damage, float red, float green, float blue,
			String message, int cooldown, TargetEffect effect) {
		AABB area = player.m_20191_().m_82377_(radius, 1.5D, radius);
		Vec3 look = player.m_20154_().m_82541_();
		int hits = 0;
		for (LivingEntity target : player.m_9236_().m_6443_(LivingEntity.class, area,
				livingEntity -> livingEntity != player && livingEntity.m_6084_())) {
			Vec3 offset = target.m_20182_().m_82546_(player.m_20182_()).m_82541_();
			if (offset.m_82526_(look) < -0.20D) {
				continue;
			}
			target.m_6469_(player.m_269291_().m_269075_(player), damage);
			effect.apply(target);
			target.m_5997_(look.f_82479_ * 0.45D, 0.18D, look.f_82481_ * 0.45D);
			hits++;
		}
		ringParticles(player, radius, red, green, blue);
		finishUse(player, stack, cooldown, SoundEvents.f_12317_);
		return SkillResult.success(message);
	}



	private static void breakCeroImpactBlocks(Player player, Vec3 impact, int radius) {
		if (!(player.m_9236_() instanceof ServerLevel level))
			return;
		BlockPos center = BlockPos.m_274446_(impact);
		int radiusSq = radius * radius;
		for (BlockPos pos : BlockPos.m_121940_(center.m_7918_(-radius, -radius, -radius),
				center.m_7918_(radius, radius, radius))) {
			if (pos.m_123331_(center) > radiusSq + 0.5)
				continue;
			if (level.m_46859_(pos) || !level.m_7966_(player, pos))
				continue;
			// unbreakable blocks report a negative destroy speed
			if (level.m_8055_(pos).m_60800_(level, pos) < 0.0F)
				continue;
			level.m_46953_(pos, false, player);
		}
	}

	private static LivingEntity findTarget(Player player, double range, double radius) {
		Vec3 start = player.m_146892_();
		Vec3 look = player.m_20154_().m_82541_();
		AABB box = player.m_20191_().m_82369_(look.m_82490_(range)).m_82400_(radius);
		LivingEntity nearest = null;
		double bestDistance = range * range;
		for (LivingEntity candidate : player.m_9236_()
				.m_6443_(LivingEntity.class, box, entity -> entity != player && entity.m_6084_())) {
			Vec3 toCandidate = candidate.m_146892_().m_82546_(start);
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
		AABB area = new AABB(center, center).m_82377_(radius, 2.2, radius);
		for (LivingEntity target : player.m_9236_().m_6443_(LivingEntity.class, area,
				entity -> entity != player && entity.m_6084_())) {
			if (target.m_20182_().m_82557_(center) > radius * radius * 1.3)
				continue;
			target.m_6469_(player.m_269291_().m_269104_(player, player), damage);
			if (slowTicks > 0) {
				target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, slowTicks, slowAmplifier));
			}
			hits++;
		}
		if (player.m_9236_() instanceof ServerLevel level) {
			level.m_8767_(ParticleTypes.f_123766_, center.f_82479_, center.f_82480_, center.f_82481_,
					Math.max(4, hits + 2), radius * 0.25D, 0.35D, radius * 0.25D, 0.0D);
		}
		return hits;
	}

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
			if (direction.m_82556_() < 0.0001D)
				direction = new Vec3(1.0D, 0.0D, 0.0D);
			direction = direction.m_82541_();
			double length = 1.2D + player.m_217043_().m_188500_() * 2.8D;
			for (int step = 0; step <= 10; step++) {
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
		Vec3 right = new Vec3(-look.f_82481_, 0.0D, look.f_82479_).m_82541_();
		for (int index = -4; index <= 4; index++) {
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
		return options[(int) (Math.random() * options.length)];
	}

	private static void spawnVisualWeaponProjectile(ServerLevel level, Player owner, Vec3 start, Vec3 target,
			Item projectileItem, float damage, double maxRange) {
		Vec3 direction = target.m_82546_(start);
		if (direction.m_82556_() < 0.0001D)
			direction = owner.m_20154_();
		direction = direction.m_82541_();

		// a display-only item entity that cannot be picked up, is moved manually each tick
		ItemEntity projectile = new ItemEntity(level, start.f_82479_, start.f_82480_, start.f_82481_, new ItemStack(projectileItem));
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
		if (!projectile.m_6084_() || ticksLeft <= 0 || projectile.m_20182_().m_82557_(start) > maxRange * maxRange) {
			projectile.m_146870_();
			return;
		}

		Vec3 from = projectile.m_20182_();
		Vec3 to = from.m_82549_(projectile.m_20184_());
		HitResult blockHit = level.m_45547_(new ClipContext(from, to, ClipContext.Block.COLLIDER,
				ClipContext.Fluid.NONE, owner));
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

	private static void finishUse(Player player, ItemStack stack, int cooldown, SoundEvent sound) {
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
