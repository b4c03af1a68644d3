/*
 * Defines one sword item class whose behaviour branches on a WeaponType fixed at construction, so
 * a single class serves many weapons. On the server, sneak-using the item cycles a per-stack
 * release mode stored as an integer in the stack's NBT tag and names it in the action bar. A
 * normal use either starts a held charge (Red Queen, and the Shunko gloves in one mode) or hands
 * off to useAbility and shows its SkillResult message. The Red Queen's heat level, read from the
 * same tag, is spent on its next hit, and the Void Scythe runs voidScytheAura each server tick
 * while selected. The item reports itself as not damageable and hides its durability bar.
 */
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

public class RestoredWeaponItem extends SwordItem {
	public static final String ZOMBIE_OWNER_TAG = "BaReZombieOwner";
	private static final int ENUMA_ELISH_FIRE_DELAY_TICKS = 80;
	private static final String VASTO_LORDE_ACTIVE_TAG = "VastoLordeTransformationActive";
	private static final String VIZARD_SPEED_SET_HELMET_ID = "bleachawaken:visored_speed_set_helmet";
	private static final String VIZARD_SPEED_SET_CHESTPLATE_ID = "bleachawaken:visored_speed_set_chestplate";
	private static final String VIZARD_SPEED_SET_LEGGINGS_ID = "bleachawaken:visored_speed_set_leggings";
	private static final String VIZARD_SPEED_SET_BOOTS_ID = "bleachawaken:visored_speed_set_boots";
	/**
	 * Keys in the stack's own NBT tag; the sneak-use cycles below read and write the mode keys, so
	 * renaming one makes existing stacks read that mode as 0 again.
	 */
	private static final String INVERTED_MODE_TAG = "InvertedMode";
	private static final String INVERTED_TENSA_MODE_TAG = "InvertedTensaMode";
	private static final String LUNAR_MODE_TAG = "LunarMode";
	private static final String PANTERA_MODE_TAG = "PanteraMode";
	private static final String SHUNKO_GLOVE_MODE_TAG = "ShunkoGloveMode";
	private static final String GATE_MODE_TAG = "GateMode";
	/**
	 * Number of gate key modes; the sneak-use cycle wraps with it, so stored values run 0 to 12
	 * and the press after 12 returns to 0.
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
	/**
	 * Chosen once per registered item and switched on by every type-specific override below, so
	 * two instances differ only through this field and their damage and speed.
	 */
	private final WeaponType weaponType;

	/**
	 * The tier is netherite for every weapon; attackDamage and attackSpeed are passed straight to
	 * SwordItem.
	 */
	public RestoredWeaponItem(WeaponType weaponType, int attackDamage, float attackSpeed, Item.Properties properties) {
		super(Tiers.NETHERITE, attackDamage, attackSpeed, properties);
		this.weaponType = weaponType;
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		// Only the Vergil devil sword uses a custom item renderer
		if (this.weaponType != WeaponType.DEVIL_SWORD_VERGIL) {
			return;
		}
		// The renderer is the shared INSTANCE, so every Vergil stack is drawn by the same object.
		consumer.accept(new IClientItemExtensions() {
			@Override
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				return DevilSwordVergilItemRenderer.INSTANCE;
			}
		});
	}

	/**
	 * Order of checks matters: client calls pass without acting, so mode changes and abilities
	 * happen only on the server, and an active cooldown fails before sneaking is checked, so modes
	 * cannot be cycled during a cooldown either.
	 */
	@Override
	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.getItemInHand(hand);
		if (level.isClientSide) return InteractionResultHolder.pass(stack);
		if (player.getCooldowns().isOnCooldown(this)) return InteractionResultHolder.fail(stack);
		// Sneak-use only cycles the mode and never fires an ability. Each branch reads the stored
		// mode (0 when the key is absent), adds one and wraps by that weapon's mode count; e.g.
		// Kyoka at 8 becomes (8+1)%9 = 0, and a fresh stack's first press gives 1.
		if (player.isShiftKeyDown()) {
			switch (this.weaponType) {
				case KYOKA_SUIGETSU -> {
					int mode = (stack.getOrCreateTag().getInt(KYOKA_MODE_TAG) + 1) % 9;
					stack.getOrCreateTag().putInt(KYOKA_MODE_TAG, mode);
					player.displayClientMessage(Component.literal("Kyoka release: " + kyokaModeName(mode)), true);
					return InteractionResultHolder.success(stack);
				}
				case VENUZDONOA -> {
					int mode = (stack.getOrCreateTag().getInt(VENUZDONOA_MODE_TAG) + 1) % 3;
					stack.getOrCreateTag().putInt(VENUZDONOA_MODE_TAG, mode);
					player.displayClientMessage(Component.literal("Venuzdonoa release: " + venuzdonoaModeName(mode)), true);
					return InteractionResultHolder.success(stack);
				}
				case SLIME_SWORD -> {
					// Slime Sword, Murcielago and Lanza keep their modes under literal keys with
					// no constant, so any other reader of these modes must use exactly the same
					// spelling.
					int mode = (stack.getOrCreateTag().getInt("SlimeSwordMode") + 1) % 8;
					stack.getOrCreateTag().putInt("SlimeSwordMode", mode);
					player.displayClientMessage(Component.literal("Slime Sword release: " + slimeSwordModeName(mode)), true);
					return InteractionResultHolder.success(stack);
				}
				case MURCIELAGO -> {
					int mode = (stack.getOrCreateTag().getInt("MurcielagoMode") + 1) % 4;
					stack.getOrCreateTag().putInt("MurcielagoMode", mode);
					player.displayClientMessage(Component.literal("Murcielago release: " + murcielagoModeName(mode)), true);
					return InteractionResultHolder.success(stack);
				}
				case LANZA_DEL_RELAMPAGO -> {
					int mode = (stack.getOrCreateTag().getInt("LanzaMode") + 1) % 3;
					stack.getOrCreateTag().putInt("LanzaMode", mode);
					player.displayClientMessage(Component.literal("Lanza release: " + lanzaModeName(mode)), true);
					return InteractionResultHolder.success(stack);
				}
				case INVERTED_ZANGETSU -> {
					int mode = (stack.getOrCreateTag().getInt(INVERTED_MODE_TAG) + 1) % 7;
					stack.getOrCreateTag().putInt(INVERTED_MODE_TAG, mode);
					player.displayClientMessage(Component.literal("Inverted release: " + invertedModeName(mode)), true);
					return InteractionResultHolder.success(stack);
				}
				case INVERTED_TENSA_ZANGETSU -> {
					int mode = (stack.getOrCreateTag().getInt(INVERTED_TENSA_MODE_TAG) + 1) % 8;
					stack.getOrCreateTag().putInt(INVERTED_TENSA_MODE_TAG, mode);
					player.displayClientMessage(Component.literal("Inverted Tensa release: " + invertedTensaModeName(mode)), true);
					return InteractionResultHolder.success(stack);
				}
				case LUNAR_BLADE -> {
					int mode = (stack.getOrCreateTag().getInt(LUNAR_MODE_TAG) + 1) % 3;
					stack.getOrCreateTag().putInt(LUNAR_MODE_TAG, mode);
					player.displayClientMessage(Component.literal("Lunar release: " + lunarModeName(mode)), true);
					return InteractionResultHolder.success(stack);
				}
				case PANTERA -> {
					int mode = (stack.getOrCreateTag().getInt(PANTERA_MODE_TAG) + 1) % 3;
					stack.getOrCreateTag().putInt(PANTERA_MODE_TAG, mode);
					player.displayClientMessage(Component.literal("Pantera release: " + panteraModeName(mode)), true);
					return InteractionResultHolder.success(stack);
				}
				case SHUNKO_GLOVES -> {
					int mode = (stack.getOrCreateTag().getInt(SHUNKO_GLOVE_MODE_TAG) + 1) % 3;
					stack.getOrCreateTag().putInt(SHUNKO_GLOVE_MODE_TAG, mode);
					player.displayClientMessage(Component.literal("Shunko release: " + shunkoModeName(mode)), true);
					return InteractionResultHolder.success(stack);
				}
				case GATE_OF_BABYLON_KEY -> {
					int mode = (stack.getOrCreateTag().getInt(GATE_MODE_TAG) + 1) % GATE_MODE_COUNT;
					stack.getOrCreateTag().putInt(GATE_MODE_TAG, mode);
					player.displayClientMessage(Component.literal("Gate key release: " + gateModeName(mode)), true);
					return InteractionResultHolder.success(stack);
				}
				case EA_ZANPAKUTO -> {
					int mode = (stack.getOrCreateTag().getInt(EA_MODE_TAG) + 1) % 2;
					stack.getOrCreateTag().putInt(EA_MODE_TAG, mode);
					player.displayClientMessage(Component.literal("Ea release: " + eaModeName(mode)), true);
					return InteractionResultHolder.success(stack);
				}
				case VOID_SCYTHE -> {
					// This literal spells the same key as VOID_SCYTHE_MODE_TAG.
					int mode = (stack.getOrCreateTag().getInt("VoidScytheMode") + 1) % 3;
					stack.getOrCreateTag().putInt("VoidScytheMode", mode);
					player.displayClientMessage(Component.literal("Void Scythe release: " + voidScytheModeName(mode)), true);
					return InteractionResultHolder.success(stack);
				}
				case THUNDER_SCHRIFT -> {
					int mode = (stack.getOrCreateTag().getInt(THUNDER_MODE_TAG) + 1) % 2;
					stack.getOrCreateTag().putInt(THUNDER_MODE_TAG, mode);
					player.displayClientMessage(Component.literal("The Thunder release: " + thunderModeName(mode)), true);
					return InteractionResultHolder.success(stack);
				}
				case HEAT_SCHRIFT -> {
					int mode = (stack.getOrCreateTag().getInt(HEAT_MODE_TAG) + 1) % 2;
					stack.getOrCreateTag().putInt(HEAT_MODE_TAG, mode);
					player.displayClientMessage(Component.literal("The Heat release: " + heatModeName(mode)), true);
					return InteractionResultHolder.success(stack);
				}
				case IRON_SCHRIFT -> {
					int mode = (stack.getOrCreateTag().getInt(IRON_MODE_TAG) + 1) % 2;
					stack.getOrCreateTag().putInt(IRON_MODE_TAG, mode);
					player.displayClientMessage(Component.literal("The Iron release: " + ironModeName(mode)), true);
					return InteractionResultHolder.success(stack);
				}
				case FEAR_SCHRIFT -> {
					int mode = (stack.getOrCreateTag().getInt(FEAR_MODE_TAG) + 1) % 3;
					stack.getOrCreateTag().putInt(FEAR_MODE_TAG, mode);
					player.displayClientMessage(Component.literal("The Fear release: " + fearModeName(mode)), true);
					return InteractionResultHolder.success(stack);
				}
				case BALANCE_SCHRIFT -> {
					int mode = (stack.getOrCreateTag().getInt(BALANCE_MODE_TAG) + 1) % 2;
					stack.getOrCreateTag().putInt(BALANCE_MODE_TAG, mode);
					player.displayClientMessage(Component.literal("The Balance release: " + balanceModeName(mode)), true);
					return InteractionResultHolder.success(stack);
				}
				case QUESTION_SCHRIFT -> {
					int mode = (stack.getOrCreateTag().getInt(QUESTION_MODE_TAG) + 1) % 2;
					stack.getOrCreateTag().putInt(QUESTION_MODE_TAG, mode);
					player.displayClientMessage(Component.literal("The Question release: " + questionModeName(mode)), true);
					return InteractionResultHolder.success(stack);
				}
				case THE_X_AXIS -> {
					int mode = (stack.getOrCreateTag().getInt(X_AXIS_MODE_TAG) + 1) % 2;
					stack.getOrCreateTag().putInt(X_AXIS_MODE_TAG, mode);
					player.displayClientMessage(Component.literal("The X-Axis release: " + xAxisModeName(mode)), true);
					return InteractionResultHolder.success(stack);
				}
				case VISIONARY_SCHRIFT -> {
					int mode = (stack.getOrCreateTag().getInt(VISIONARY_MODE_TAG) + 1) % 2;
					stack.getOrCreateTag().putInt(VISIONARY_MODE_TAG, mode);
					player.displayClientMessage(Component.literal("Visionary release: " + visionaryModeName(mode)), true);
					return InteractionResultHolder.success(stack);
				}
				case EXCALIBUR -> {
					int mode = (stack.getOrCreateTag().getInt(EXCALIBUR_MODE_TAG) + 1) % 3;
					stack.getOrCreateTag().putInt(EXCALIBUR_MODE_TAG, mode);
					player.displayClientMessage(Component.literal("Excalibur release: " + excaliburModeName(mode)), true);
					return InteractionResultHolder.success(stack);
				}
				// Weapon types without a mode cycle fall through here, so sneaking with them acts
				// like a normal use.
				default -> {
				}
			}
		}
		// Red Queen never reaches useAbility from here: use only begins holding the item, with
		// duration and animation given by getUseDuration and getUseAnimation.
		if (this.weaponType == WeaponType.RED_QUEEN) {
			player.startUsingItem(hand);
			return InteractionResultHolder.consume(stack);
		}
		if (this.weaponType == WeaponType.SHUNKO_GLOVES) {
			// The modulo folds any stored value into 0 to 2; only mode 1 charges by holding, and
			// the other modes go on to useAbility. Sneaking never reaches this for the gloves
			// because their switch branch already returned.
			int mode = stack.getOrCreateTag().getInt(SHUNKO_GLOVE_MODE_TAG) % 3;
			if (mode == 1) {
				player.startUsingItem(hand);
				return InteractionResultHolder.consume(stack);
			}
		}
		// A null or empty message shows nothing; whether the holder reports success or fail
		// follows the SkillResult alone.
		ReawakenSkillService.SkillResult result = useAbility(player, stack);
		if (result.message() != null && !result.message().isEmpty()) {
			player.displayClientMessage(Component.literal(result.message()), true);
		}
		return result.success() ? InteractionResultHolder.success(stack) : InteractionResultHolder.fail(stack);
	}

	@Override
	public int getUseDuration(ItemStack stack) {
		// 72000 ticks is an hour at 20 ticks per second, so holding lasts until the player
		// releases; every other type returns 0 and cannot be held.
		return (this.weaponType == WeaponType.SHUNKO_GLOVES || this.weaponType == WeaponType.RED_QUEEN) ? 72000 : 0;
	}

	/**
	 * Together with isDamageable and isBarVisible, keeps the stack from wearing out and hides the
	 * durability bar.
	 */
	@Override
	public boolean canBeDepleted() {
		return false;
	}

	@Override
	public boolean isDamageable(ItemStack stack) {
		return false;
	}

	@Override
	public boolean isBarVisible(ItemStack stack) {
		return false;
	}

	/**
	 * Returns true without touching the stack's damage, so hits cost no durability. Extra effects
	 * apply only to the Red Queen wielded by a player, and only when stored heat is above 0.
	 */
	@Override
	public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		if (this.weaponType == WeaponType.RED_QUEEN && attacker instanceof Player player) {
			int heatLevel = stack.getOrCreateTag().getInt(RED_QUEEN_HEAT_TAG);
			if (heatLevel > 0) {
				// The bonus scales with heat: at heat 2 the target burns for 2+2*2 = 6 seconds,
				// takes an extra 3+2*2.5 = 8 damage as a player attack, is knocked back by
				// 0.35+2*0.15 = 0.65 along the player's look direction, and the sound pitch is
				// 1.1.
				target.setSecondsOnFire(2 + heatLevel * 2);
				target.hurt(player.damageSources().playerAttack(player), 3.0F + heatLevel * 2.5F);
				target.knockback(0.35D + heatLevel * 0.15D, player.getLookAngle().x, player.getLookAngle().z);
				// Heat is cleared after the hit, so one charge boosts only the next strike.
				stack.getOrCreateTag().putInt(RED_QUEEN_HEAT_TAG, 0);
				// Sound and particles are sent only from a server level; a null player in
				// playSound means every nearby player hears it, the attacker included.
				if (player.level() instanceof ServerLevel level) {
					level.playSound(null, BlockPos.containing(target.position()), ReawakenSounds.RED_QUEEN_SWING1.get(), SoundSource.PLAYERS, 1.1F, 1.0F + heatLevel * 0.05F);
					level.sendParticles(ParticleTypes.FLAME, target.getX(), target.getY() + 1.0D, target.getZ(), 24, 0.35D, 0.35D, 0.35D, 0.03D);
				}
			}
		}
		return true;
	}

	@Override
	public void inventoryTick(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
		// The super call keeps the base item's per-tick behaviour before the aura runs.
		super.inventoryTick(stack, level, entity, slot, selected);
		// Runs every server tick while the scythe is the selected hotbar item; in other slots or
		// on the client nothing extra happens.
		if (this.weaponType == WeaponType.VOID_SCYTHE && selected && entity instanceof Player player && !level.isClientSide) {
			voidScytheAura(player);
		}
	}

	@Override
	public boolean mineBlock(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity entityLiving) {
		// Returns true without touching the stack, so breaking blocks costs no durability either.
		return true;
	}

	@Override
	public UseAnim getUseAnimation(ItemStack stack) {
		// BOW sets the hold animation only for the two types that can be held; NONE for the rest
		// matches their zero use duration.
		return (this.weaponType == WeaponType.SHUNKO_GLOVES || this.weaponType == WeaponType.RED_QUEEN) ? UseAnim.BOW : UseAnim.NONE;
	}

}
