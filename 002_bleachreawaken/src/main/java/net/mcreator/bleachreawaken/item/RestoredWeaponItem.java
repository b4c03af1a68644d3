package net.mcreator.bleachreawaken.item;

import java.util.function.Consumer;
import net.mcreator.bleachreawaken.client.render.DevilSwordVergilItemRenderer;
import net.mcreator.bleachreawaken.progression.ReawakenSkillService;
import net.mcreator.bleachreawaken.registry.ReawakenSounds;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

/**
 * Shared sword item for every restored weapon; weaponType picks which mode tags, use behaviour and
 * renderer apply. Per-weapon state lives in the stack's tag, so two stacks of one weapon keep
 * separate modes.
 */
public class RestoredWeaponItem extends SwordItem {
	public static final String ZOMBIE_OWNER_TAG = "BaReZombieOwner";
	private static final int ENUMA_ELISH_FIRE_DELAY_TICKS = 80;
	private static final String VASTO_LORDE_ACTIVE_TAG = "VastoLordeTransformationActive";
	private static final String VIZARD_SPEED_SET_HELMET_ID = "bleachawaken:visored_speed_set_helmet";
	private static final String VIZARD_SPEED_SET_CHESTPLATE_ID = "bleachawaken:visored_speed_set_chestplate";
	private static final String VIZARD_SPEED_SET_LEGGINGS_ID = "bleachawaken:visored_speed_set_leggings";
	private static final String VIZARD_SPEED_SET_BOOTS_ID = "bleachawaken:visored_speed_set_boots";
	private static final String INVERTED_MODE_TAG = "InvertedMode";
	private static final String INVERTED_TENSA_MODE_TAG = "InvertedTensaMode";
	private static final String LUNAR_MODE_TAG = "LunarMode";
	private static final String PANTERA_MODE_TAG = "PanteraMode";
	private static final String SHUNKO_GLOVE_MODE_TAG = "ShunkoGloveMode";
	private static final String GATE_MODE_TAG = "GateMode";
	/**
	 * Must stay equal to the literal 13 used when cycling the gate key, or the count and the cycle
	 * fall out of step.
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
	private static final String RED_QUEEN_HEAT_TAG = "RedQueenHeatLevel";
	private static final String REBELLION_MODE_TAG = "RebellionMode";
	private static final String DEVIL_SWORD_DANTE_MODE_TAG = "DevilSwordDanteMode";
	private static final String EXCALIBUR_MODE_TAG = "ExcaliburMode";
	private static final double EXCALIBUR_ULTIMATE_RANGE = 46.0;
	private static final double EXCALIBUR_ULTIMATE_HALF_WIDTH = 3.8;
	private static final double EXCALIBUR_ULTIMATE_HEIGHT = 15.0;
	private static final String FORM_CYCLE_DIR_TAG = "ReawakenFormCycleDir";
	private final WeaponType weaponType;

	public RestoredWeaponItem(WeaponType type, int attackDamage, float attackSpeed, Item.Properties props) {
		super(Tiers.NETHERITE, attackDamage, attackSpeed, props);
		this.weaponType = type;
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		// Only the Vergil sword gets a custom renderer; every other type keeps the default one.
		if (weaponType != WeaponType.DEVIL_SWORD_VERGIL) return;
		consumer.accept(new IClientItemExtensions() {
			@Override
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				return DevilSwordVergilItemRenderer.INSTANCE;
			}
		});
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		// Nothing below runs when world.f_46443_ is set, so mode changes and abilities only happen
		// past this return.
		if (world.f_46443_)
			return InteractionResultHolder.m_19098_(stack);

		// This check comes before the sneak branch, so while the item is on cooldown even mode
		// cycling is refused.
		if (player.m_36335_().m_41519_(this))
			return InteractionResultHolder.m_19100_(stack);

		// Sneak-use cycles the weapon's release mode
		if (player.m_6144_()) {
			if (weaponType == WeaponType.KYOKA_SUIGETSU) {
				// Cycles 0..8 and wraps, e.g. 8 + 1 = 9, and 9 % 9 = 0. A stored negative value
				// stays negative after %, e.g. -5 gives -4, so each mode-name helper sees whatever
				// is stored.
				int next = (stack.m_41784_().m_128451_(KYOKA_MODE_TAG) + 1) % 9;
				stack.m_41784_().m_128405_(KYOKA_MODE_TAG, next);
				player.m_5661_(Component.m_237113_("Kyoka release: " + kyokaModeName(next)), true);
				return InteractionResultHolder.m_19090_(stack);
			}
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
			if (weaponType == WeaponType.LANZA_DEL_RELAMPAGO) {
				int next = (stack.m_41784_().m_128451_("LanzaMode") + 1) % 3;
				stack.m_41784_().m_128405_("LanzaMode", next);
				player.m_5661_(Component.m_237113_("Lanza release: " + lanzaModeName(next)), true);
				return InteractionResultHolder.m_19090_(stack);
			}
			if (weaponType == WeaponType.INVERTED_ZANGETSU) {
				int next = (stack.m_41784_().m_128451_(INVERTED_MODE_TAG) + 1) % 7;
				stack.m_41784_().m_128405_(INVERTED_MODE_TAG, next);
				player.m_5661_(Component.m_237113_("Inverted release: " + invertedModeName(next)), true);
				return InteractionResultHolder.m_19090_(stack);
			}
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
			if (weaponType == WeaponType.PANTERA) {
				int next = (stack.m_41784_().m_128451_(PANTERA_MODE_TAG) + 1) % 3;
				stack.m_41784_().m_128405_(PANTERA_MODE_TAG, next);
				player.m_5661_(Component.m_237113_("Pantera release: " + panteraModeName(next)), true);
				return InteractionResultHolder.m_19090_(stack);
			}
			if (weaponType == WeaponType.SHUNKO_GLOVES) {
				int next = (stack.m_41784_().m_128451_(SHUNKO_GLOVE_MODE_TAG) + 1) % 3;
				stack.m_41784_().m_128405_(SHUNKO_GLOVE_MODE_TAG, next);
				player.m_5661_(Component.m_237113_("Shunko release: " + shunkoModeName(next)), true);
				return InteractionResultHolder.m_19090_(stack);
			}
			if (weaponType == WeaponType.GATE_OF_BABYLON_KEY) {
				// Wraps after 12 back to 0; keep this 13 equal to GATE_MODE_COUNT.
				int next = (stack.m_41784_().m_128451_(GATE_MODE_TAG) + 1) % 13;
				stack.m_41784_().m_128405_(GATE_MODE_TAG, next);
				player.m_5661_(Component.m_237113_("Gate key release: " + gateModeName(next)), true);
				return InteractionResultHolder.m_19090_(stack);
			}
			if (weaponType == WeaponType.EA_ZANPAKUTO) {
				int next = (stack.m_41784_().m_128451_(EA_MODE_TAG) + 1) % 2;
				stack.m_41784_().m_128405_(EA_MODE_TAG, next);
				player.m_5661_(Component.m_237113_("Ea release: " + eaModeName(next)), true);
				return InteractionResultHolder.m_19090_(stack);
			}
			if (weaponType == WeaponType.VOID_SCYTHE) {
				int next = (stack.m_41784_().m_128451_(VOID_SCYTHE_MODE_TAG) + 1) % 3;
				stack.m_41784_().m_128405_(VOID_SCYTHE_MODE_TAG, next);
				player.m_5661_(Component.m_237113_("Void Scythe release: " + voidScytheModeName(next)), true);
				return InteractionResultHolder.m_19090_(stack);
			}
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
			if (weaponType == WeaponType.VENUZDONOA) {
				int next = (stack.m_41784_().m_128451_(VENUZDONOA_MODE_TAG) + 1) % 3;
				stack.m_41784_().m_128405_(VENUZDONOA_MODE_TAG, next);
				player.m_5661_(Component.m_237113_("Venuzdonoa release: " + venuzdonoaModeName(next)), true);
				return InteractionResultHolder.m_19090_(stack);
			}
			if (weaponType == WeaponType.EXCALIBUR) {
				int next = (stack.m_41784_().m_128451_(EXCALIBUR_MODE_TAG) + 1) % 3;
				stack.m_41784_().m_128405_(EXCALIBUR_MODE_TAG, next);
				player.m_5661_(Component.m_237113_("Excalibur release: " + excaliburModeName(next)), true);
				return InteractionResultHolder.m_19090_(stack);
			}
		}

		// Red Queen never fires an ability on use; it starts a held use, which pairs with the
		// 72000-tick duration and BOW animation below.
		if (weaponType == WeaponType.RED_QUEEN) {
			player.m_6672_(hand);
			return InteractionResultHolder.m_19096_(stack);
		}

		if (weaponType == WeaponType.SHUNKO_GLOVES) {
			// Cycling keeps the value in 0..2; the % 3 also folds any larger stored value into
			// that range.
			int mode = stack.m_41784_().m_128451_(SHUNKO_GLOVE_MODE_TAG) % 3;
			// In mode 1 the gloves are held like Red Queen; modes 0 and 2 go on to useAbility.
			if (mode == 1) {
				player.m_6672_(hand);
				return InteractionResultHolder.m_19096_(stack);
			}
		}

		ReawakenSkillService.SkillResult result = useAbility(player, stack);
		// A null or empty message shows nothing; success and failure are still reported through
		// the return value.
		if (result.message() != null && !result.message().isEmpty()) {
			player.m_5661_(Component.m_237113_(result.message()), true);
		}

		return result.success()
				? InteractionResultHolder.m_19090_(stack)
				: InteractionResultHolder.m_19100_(stack);
	}

	@Override
	public int m_8105_(ItemStack stack) {
		// Only the two held weapons get a use duration; 0 for the rest means no held use.
		return weaponType == WeaponType.SHUNKO_GLOVES || weaponType == WeaponType.RED_QUEEN ? 72000 : 0;
	}

	@Override
	public boolean m_41465_() {
		// This item, isDamageable and the next override all return false, so the weapon is never
		// damaged.
		return false;
	}

	@Override
	public boolean isDamageable(ItemStack stack) {
		return false;
	}

	@Override
	public boolean m_142522_(ItemStack stack) {
		return false;
	}

	@Override
	public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		if (weaponType == WeaponType.RED_QUEEN && attacker instanceof Player player) {
			// Heat is spent in one hit and reset to 0 below, so stored heat boosts only the next
			// strike. Heat 0 leaves a plain hit.
			int heatLevel = stack.m_41784_().m_128451_(RED_QUEEN_HEAT_TAG);
			if (heatLevel > 0) {
				// Worked numbers for heat 2: fire 2 + 2*2 = 6, extra damage 3 + 2*2.5 = 8,
				// knockback 0.35 + 2*0.15 = 0.65, sound pitch 1.0 + 2*0.05 = 1.1.
				target.m_20254_(2 + heatLevel * 2);
				target.m_6469_(player.m_269291_().m_269075_(player), 3.0F + heatLevel * 2.5F);
				// Knockback direction is taken from the player's x and z components, so a downward
				// look does not change where the target is pushed.
				target.m_147240_(0.35 + heatLevel * 0.15, player.m_20154_().f_82479_, player.m_20154_().f_82481_);
				stack.m_41784_().m_128405_(RED_QUEEN_HEAT_TAG, 0);
				// Sound and particles play only when the player's level is a ServerLevel; damage
				// and heat reset above happen either way.
				if (player.m_9236_() instanceof ServerLevel server) {
					server.m_5594_(null, BlockPos.m_274446_(target.m_20182_()), ReawakenSounds.RED_QUEEN_SWING1.get(), SoundSource.PLAYERS, 1.1F, 1.0F + heatLevel * 0.05F);
					server.m_8767_(ParticleTypes.f_123744_, target.m_20185_(), target.m_20186_() + 1.0D, target.m_20189_(), 24, 0.35D, 0.35D, 0.35D, 0.03D);
				}
			}
		}
		// Always true, for every weapon type and whether or not heat was spent.
		return true;
	}

	@Override
	public void m_6883_(ItemStack stack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(stack, world, entity, slot, selected);
		// The aura runs every inventory tick only while the Void Scythe is the selected item of a
		// player, and never when world.f_46443_ is set.
		if (weaponType == WeaponType.VOID_SCYTHE && selected && entity instanceof Player player && !world.f_46443_) {
			voidScytheAura(player);
		}
	}

	@Override
	public boolean m_6813_(ItemStack stack, Level world, BlockState state, BlockPos pos, LivingEntity entity) {
		// Always true for any block mined with any restored weapon.
		return true;
	}

	@Override
	public UseAnim m_6164_(ItemStack stack) {
		// Must match the types given a use duration above; a BOW animation without a duration, or
		// the reverse, would not hold.
		return weaponType == WeaponType.SHUNKO_GLOVES || weaponType == WeaponType.RED_QUEEN
				? UseAnim.BOW
				: UseAnim.NONE;
	}
}
