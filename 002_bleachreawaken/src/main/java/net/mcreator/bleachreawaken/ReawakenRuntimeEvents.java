/*
 * Routes Forge player events to the mod's progression services and applies gear- and stage-based
 * status effects. Attacks can be cancelled for tagged entities hitting the tagged player, or by a
 * teleport dodge; otherwise they go to mastery and creeper retargeting. The tick handler runs its
 * per-tick helpers first and gates the heavier Hollow sync and effect refresh to every 40th tick.
 * Hollow progress is read from the "PlayerPersisted" → ROOT compound that the force-complete
 * command writes. Four commands are registered: two behind a permission check and two unrestricted
 * debug dumps that also print to standard output.
 */
package net.mcreator.bleachreawaken;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.mcreator.bleachreawaken.integration.BleachAwakenPlayerAccess;
import net.mcreator.bleachreawaken.item.HogyokuAizenArmorItem;
import net.mcreator.bleachreawaken.item.HyorinmaruWeaponItem;
import net.mcreator.bleachreawaken.item.RestoredWeaponItem;
import net.mcreator.bleachreawaken.progression.ReawakenHollowRaceService;
import net.mcreator.bleachreawaken.progression.ReawakenMasteryService;
import net.mcreator.bleachreawaken.progression.ReawakenQuestService;
import net.mcreator.bleachreawaken.progression.ReawakenSlimeSwordService;
import net.mcreator.bleachreawaken.registry.ReawakenItems;
import net.minecraft.advancements.Advancement;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class ReawakenRuntimeEvents {
	/**
	 * Key of the child compound under "PlayerPersisted" that holds this mod's per-player progress,
	 * such as HollowStage and QuincyType.
	 */
	private static final String ROOT = "BleachReawaken";
	/**
	 * Boolean in the ROOT compound that, like a full Hogyoku armor set, turns on the per-tick
	 * Aizen effects; the force-complete command sets it.
	 */
	private static final String ENHANCED_HOGYOKU_FUSED = "EnhancedHogyokuFused";
	/**
	 * Keys already printed by traceFearArmorOwnership, so each player/slot/item combination is
	 * logged once per process. Nothing removes entries, so the set only grows; it is concurrent
	 * because it is static and shared.
	 */
	private static final Set<String> FEAR_OWNERSHIP_TRACES = ConcurrentHashMap.newKeySet();

	/**
	 * Forwards the old and new player objects so quest data survives the Clone event.
	 */
	@SubscribeEvent
	public void onClone(PlayerEvent.Clone event) {
		ReawakenQuestService.copy(event.getOriginal(), event.getEntity());
	}

	/**
	 * Re-checks the Hollow race before syncing so the synced state reflects any correction it
	 * makes.
	 */
	@SubscribeEvent
	public void onLogin(PlayerEvent.PlayerLoggedInEvent event) {
		ReawakenHollowRaceService.ensureHollowRace(event.getEntity());
		ReawakenQuestService.syncAll(event.getEntity());
	}

	/**
	 * Does the same work as login, since respawning creates a fresh player that needs both steps
	 * again.
	 */
	@SubscribeEvent
	public void onRespawn(PlayerEvent.PlayerRespawnEvent event) {
		ReawakenHollowRaceService.ensureHollowRace(event.getEntity());
		ReawakenQuestService.syncAll(event.getEntity());
	}

	/**
	 * Runs up to three checks in order, and each one that cancels returns at once, so later steps
	 * only see attacks that go through.
	 */
	@SubscribeEvent
	public void onAttack(LivingAttackEvent event) {
		// Cancels when the source's m_7639_ entity carries a "BaReZombieOwner" value equal to the
		// victim's m_20148_, so such an entity never damages the player it is tagged with.
		if (event.getEntity() instanceof Player && event.getSource().m_7639_() != null
				&& event.getSource().m_7639_().getPersistentData().m_128403_("BaReZombieOwner")
				&& event.getSource().m_7639_().getPersistentData().m_128342_("BaReZombieOwner")
						.equals(event.getEntity().m_20148_())) {
			event.setCanceled(true);
			return;
		}
		// The dodge is tried only when the victim's level f_46443_ flag is clear; a successful
		// teleport cancels the hit.
		if (event.getEntity() instanceof Player victim && !victim.m_9236_().f_46443_
				&& tryKyokaEscape(victim, event.getSource().m_7639_())) {
			event.setCanceled(true);
			return;
		}
		// The rest needs m_7639_ to be a Player, and the f_46443_ check below keeps it to one side
		// of the game.
		if (!(event.getSource().m_7639_() instanceof Player)) {
			return;
		}
		Player player = (Player) event.getSource().m_7639_();
		if (player.m_9236_().f_46443_) {
			return;
		}
		LivingEntity victim = event.getEntity();
		// Retargeting runs before the mastery gain so both see the same victim and held stack.
		RestoredWeaponItem.retargetFearCreepers(player, victim);
		ReawakenMasteryService.onMeleeAttack(player, player.m_21205_());
	}

	/**
	 * Credits legacy mob kills only when the killing source's m_7639_ is a Player whose level has
	 * f_46443_ clear.
	 */
	@SubscribeEvent
	public void onKill(LivingDeathEvent event) {
		if (!(event.getSource().m_7639_() instanceof Player)) {
			return;
		}
		Player player = (Player) event.getSource().m_7639_();
		if (player.m_9236_().f_46443_) {
			return;
		}
		ReawakenQuestService.onLegacyMobKill(player, event.getEntity());
	}

	/**
	 * The checks are not exclusive. A scroll still falls through to the soul check, and a Hogyoku
	 * use still reaches the blood check with the same stack. Only soul consumption returns early.
	 */
	@SubscribeEvent
	public void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
		Player player = event.getEntity();
		if (player.m_9236_().f_46443_) {
			return;
		}
		ItemStack stack = event.getItemStack();
		// Scroll practice never cancels the event, so the item's own use still happens.
		if (BleachAwakenPlayerAccess.isBleachAwakenItem(stack.m_41720_(), "incantation_scroll")) {
			ReawakenMasteryService.onSpellPractice(player);
			player.m_5661_(Component.m_237113_("Spell mastery increased."), true);
		}
		// When the service accepts the stack, one item is taken via m_41774_ unless
		// m_150110_().f_35937_ is set. Cancelling with SUCCESS stops further handling of the
		// click.
		if (ReawakenQuestService.tryConsumeSoul(player, stack)) {
			if (!player.m_150110_().f_35937_) {
				stack.m_41774_(1);
			}
			player.m_5661_(Component.m_237113_("Consumed soul essence for Hollow evolution."), true);
			event.setCancellationResult(InteractionResult.SUCCESS);
			event.setCanceled(true);
			return;
		}
		// Only an ARRANCAR result uses up the Hogyoku and cancels; any other result leaves the
		// stack and event untouched.
		if (BleachAwakenPlayerAccess.isBleachAwakenItem(stack.m_41720_(), "hogyoku")) {
			ReawakenQuestService.HollowResult result = ReawakenQuestService.tryAdvanceHollow(player, true);
			if (result == ReawakenQuestService.HollowResult.ARRANCAR) {
				if (!player.m_150110_().f_35937_) {
					stack.m_41774_(1);
				}
				player.m_5661_(Component.m_237113_("Arrancar evolution completed."), false);
				event.setCancellationResult(InteractionResult.SUCCESS);
				event.setCanceled(true);
			}
		}
		// Same consume-and-cancel pattern as the soul essence, with no message from this handler.
		if (ReawakenQuestService.tryDrinkYhwachBlood(player, stack)) {
			if (!player.m_150110_().f_35937_) {
				stack.m_41774_(1);
			}
			event.setCancellationResult(InteractionResult.SUCCESS);
			event.setCanceled(true);
		}
	}

	/**
	 * Handles only the END phase, so each player is processed once per tick rather than twice.
	 */
	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires for both phases; without this check every effect and sync would
		// run twice.
		if (event.phase != TickEvent.Phase.END) {
			return;
		}
		// Any exception is logged and swallowed, so a fault in one player's tick cannot escape the
		// event bus.
		try {
			Player player = event.player;
			if (player.m_9236_().f_46443_) {
				return;
			}
			// These per-tick steps run before the 40-tick gate; their effects last 80 ticks or
			// more, so reapplying every tick keeps them from running out.
			traceFearArmorOwnership(player);
			applySlimeSwordArmorPassive(player);
			applyHogyokuFusedEffects(player);
			applyHollowShellInvisibility(player);
			HyorinmaruWeaponItem.tickBankai(player);
			ReawakenSlimeSwordService.tick(player);
			// The heavy block runs when f_19797_ is a multiple of 40. Every effect below lasts 80
			// to 220 ticks, so at each refresh at least 40 ticks remain and the effects never
			// lapse. For example, an 80-tick effect set at tick 40 still has 40 ticks left at tick
			// 80.
			if (player.f_19797_ % 40 != 0) {
				return;
			}
			ReawakenQuestService.syncAll(player);
			// Non-Hollow players get the sync but none of the Hollow race checks or effects.
			if (!BleachAwakenPlayerAccess.isHollow(player)) {
				return;
			}
			ReawakenHollowRaceService.ensureHollowRace(player);
			// Read straight from the persisted compound, while form and resurrection come from the
			// quest service.
			int stage = player.getPersistentData().m_128469_("PlayerPersisted").m_128469_(ROOT).m_128451_("HollowStage");
			int form = ReawakenQuestService.hollowForm(player);
			int resurrection = ReawakenQuestService.arrancarResurrection(player);
			BleachAwakenPlayerAccess.syncHollowVisualState(player, stage, form, resurrection);
			// Stage thresholds add up: a stage-4 player also gets the stage 1–3 effects. Because
			// all are ambient, particle-hidden and iconed, the gear effects stay out of view.
			if (stage >= 1) {
				player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 80, 0, true, false, true));
			}
			if (stage >= 2) {
				player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 80, 0, true, false, true));
			}
			if (stage >= 3) {
				player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 80, 0, true, false, true));
			}
			if (stage >= 4) {
				player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 120, 0, true, false, true));
				player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 80, 1, true, false, true));
			}
			// Any form of 1 or more adds this base effect; the switch below then stacks a
			// form-specific bonus on top.
			if (form >= 1) {
				player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 100, 0, true, false, true));
			}
			// Forms 2 to 9 each have their own bonus. Form 0, form 1, negatives and anything over
			// 9 share the default.
			switch (form) {
			case 2:
				player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 100, 1, true, false, true));
				break;
			case 3:
				player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 100, 1, true, false, true));
				break;
			case 4:
				player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 100, 1, true, false, true));
				player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 220, 0, true, false, true));
				break;
			case 5:
				player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 100, 2, true, false, true));
				player.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 100, 1, true, false, true));
				break;
			case 6:
				player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 100, 1, true, false, true));
				break;
			case 7:
				player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 140, 0, true, false, true));
				player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 100, 1, true, false, true));
				break;
			case 8:
				player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 100, 1, true, false, true));
				player.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 100, 0, true, false, true));
				break;
			case 9:
				player.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 100, 1, true, false, true));
				player.m_7292_(new MobEffectInstance(MobEffects.f_19593_, 100, 0, true, false, true));
				break;
			default:
				player.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 100, 0, true, false, true));
				break;
			}
			// Resurrection bonuses need stage 4 or more. Resurrection 0 and values over 5 take the
			// default.
			if (stage >= 4) {
				switch (resurrection) {
				case 1:
					player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 100, 1, true, false, true));
					break;
				case 2:
					player.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 100, 0, true, false, true));
					player.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 100, 1, true, false, true));
					break;
				case 3:
					player.m_7292_(new MobEffectInstance(MobEffects.f_19608_, 140, 0, true, false, true));
					player.m_7292_(new MobEffectInstance(MobEffects.f_19593_, 100, 0, true, false, true));
					break;
				case 4:
					player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 100, 2, true, false, true));
					player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 100, 0, true, false, true));
					break;
				case 5:
					player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 100, 2, true, false, true));
					player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 100, 1, true, false, true));
					break;
				default:
					player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 100, 1, true, false, true));
					break;
				}
			}
		} catch (Exception e) {
			// Logs with the stack trace and carries on, so progression errors appear in the log
			// rather than stopping the server tick.
			BleachReawakenMod.LOGGER.warn("Error in hollow progression tick handler, suppressing to prevent crash", e);
		}
	}

	/**
	 * Returns true only when the player was actually teleported. A false result leaves the
	 * cooldown untouched, so the dodge can fire on the next hit.
	 */
	private static boolean tryKyokaEscape(Player player, Entity attacker) {
		if (!BleachAwakenPlayerAccess.isShinigami(player)) {
			return false;
		}
		// The sword may be in either of the stacks given by m_21205_ and m_21206_.
		if (!player.m_21205_().m_150930_(ReawakenItems.KYOKA_SUIGETSU.get())
				&& !player.m_21206_().m_150930_(ReawakenItems.KYOKA_SUIGETSU.get())) {
			return false;
		}
		// The dodge is blocked while the sword's cooldown in m_36335_ is active; success below
		// sets a 220-tick cooldown.
		if (player.m_36335_().m_41519_(ReawakenItems.KYOKA_SUIGETSU.get())) {
			return false;
		}
		// Moves away from the attacker: the vector runs from the attacker to the player. With no
		// attacker, or when both stand on almost the same spot (m_82556_ under 0.01), it falls
		// back to the player's m_20154_().m_82548_() vector.
		Vec3 direction = attacker == null ? player.m_20154_().m_82548_()
				: player.m_20182_().m_82546_(attacker.m_20182_());
		if (direction.m_82556_() < 0.01) {
			direction = player.m_20154_().m_82548_();
		}
		// The Y component is dropped so the dodge stays horizontal, and the result is passed to
		// m_82541_ before the five-unit scale below.
		direction = new Vec3(direction.f_82479_, 0.0, direction.f_82481_).m_82541_();
		Level level = player.m_9236_();
		// Tries one block up, level, then one block down, and takes the first that passes. For a
		// player at (0,64,0) hit from (-3,64,0), the candidates are (5,65,0), (5,64,0) and
		// (5,63,0).
		for (int verticalOffset = 1; verticalOffset >= -1; verticalOffset--) {
			Vec3 destination = player.m_20182_().m_82549_(direction.m_82490_(5.0)).m_82520_(0.0, verticalOffset, 0.0);
			// Skips candidates within one block of m_141937_ or two blocks of m_151558_, so the
			// teleport stays inside the level's height range.
			if (destination.f_82480_ < level.m_141937_() + 1 || destination.f_82480_ > level.m_151558_() - 2) {
				continue;
			}
			// Moves the player's bounding box by the same offset and asks m_45756_ whether that
			// space is free, so the player is not placed inside blocks.
			if (!level.m_45756_(player, player.m_20191_().m_82383_(destination.m_82546_(player.m_20182_())))) {
				continue;
			}
			// The effects, KIDO experience, cooldown and particles are applied only after a
			// candidate passes both checks.
			player.m_6021_(destination.f_82479_, destination.f_82480_, destination.f_82481_);
			player.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 80, 0));
			player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 60, 1));
			BleachAwakenPlayerAccess.addMasteryExp(player, BleachAwakenPlayerAccess.MasteryType.KIDO, 12.0);
			// A 220-tick cooldown; together with the check above, the dodge can trigger at most
			// once per cooldown.
			player.m_36335_().m_41524_(ReawakenItems.KYOKA_SUIGETSU.get(), 220);
			if (level instanceof ServerLevel) {
				((ServerLevel) level).m_8767_(ParticleTypes.f_123789_, destination.f_82479_, destination.f_82480_ + 1.0,
						destination.f_82481_, 24, 0.35, 0.7, 0.35, 0.04);
			}
			return true;
		}
		// No candidate fit, so the attack goes ahead and no cooldown is spent.
		return false;
	}

	/**
	 * Only the full four-piece set grants the effect. Because it runs every tick with an 80-tick
	 * duration, it drops off about four seconds after any piece is removed.
	 */
	private static void applySlimeSwordArmorPassive(Player player) {
		if (player.m_6844_(EquipmentSlot.HEAD).m_150930_(ReawakenItems.SLIME_SWORD_HELMET.get())
				&& player.m_6844_(EquipmentSlot.CHEST).m_150930_(ReawakenItems.SLIME_SWORD_CHESTPLATE.get())
				&& player.m_6844_(EquipmentSlot.LEGS).m_150930_(ReawakenItems.SLIME_SWORD_LEGGINGS.get())
				&& player.m_6844_(EquipmentSlot.FEET).m_150930_(ReawakenItems.SLIME_SWORD_BOOTS.get())) {
			player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 80, 0, true, false, true));
		}
	}

	/**
	 * Applies to Hollows only. Each set below is a separate way to qualify, and any single one is
	 * enough.
	 */
	private static void applyHollowShellInvisibility(Player player) {
		if (!BleachAwakenPlayerAccess.isHollow(player)) {
			return;
		}
		boolean base = player.m_6844_(EquipmentSlot.CHEST).m_150930_(ReawakenItems.HOLLOW_SHELL_CHESTPLATE.get())
				&& player.m_6844_(EquipmentSlot.LEGS).m_150930_(ReawakenItems.HOLLOW_SHELL_LEGGINGS.get());
		boolean gillian = player.m_6844_(EquipmentSlot.CHEST).m_150930_(ReawakenItems.HOLLOW_GILLIAN_CHESTPLATE.get());
		boolean adjuchasFire = player.m_6844_(EquipmentSlot.CHEST)
				.m_150930_(ReawakenItems.HOLLOW_ADJUCHAS_FIRE_CHESTPLATE.get())
				&& player.m_6844_(EquipmentSlot.LEGS).m_150930_(ReawakenItems.HOLLOW_ADJUCHAS_FIRE_LEGGINGS.get());
		boolean adjuchasControl = player.m_6844_(EquipmentSlot.CHEST)
				.m_150930_(ReawakenItems.HOLLOW_ADJUCHAS_CONTROL_CHESTPLATE.get())
				&& player.m_6844_(EquipmentSlot.LEGS).m_150930_(ReawakenItems.HOLLOW_ADJUCHAS_CONTROL_LEGGINGS.get());
		boolean brujeria = player.m_6844_(EquipmentSlot.CHEST).m_150930_(ReawakenItems.BRUJERIA_CHESTPLATE.get());
		boolean vastoMulcialgo = player.m_6844_(EquipmentSlot.HEAD).m_150930_(ReawakenItems.VASTO_MULCIALGO_HELMET.get())
				&& player.m_6844_(EquipmentSlot.CHEST).m_150930_(ReawakenItems.VASTO_MULCIALGO_CHESTPLATE.get())
				&& player.m_6844_(EquipmentSlot.LEGS).m_150930_(ReawakenItems.VASTO_MULCIALGO_LEGGINGS.get());
		boolean vastoDragon = player.m_6844_(EquipmentSlot.CHEST).m_150930_(ReawakenItems.VASTO_DRAGON_CHESTPLATE.get())
				&& player.m_6844_(EquipmentSlot.LEGS).m_150930_(ReawakenItems.VASTO_DRAGON_LEGGINGS.get());
		boolean vastoVolcanica = player.m_6844_(EquipmentSlot.CHEST)
				.m_150930_(ReawakenItems.VASTO_VOLCANICA_CHESTPLATE.get())
				&& player.m_6844_(EquipmentSlot.LEGS).m_150930_(ReawakenItems.VASTO_VOLCANICA_LEGGINGS.get());
		boolean arrancar = player.m_6844_(EquipmentSlot.CHEST).m_150930_(ReawakenItems.ARRANCAR_CHESTPLATE.get())
				&& player.m_6844_(EquipmentSlot.LEGS).m_150930_(ReawakenItems.ARRANCAR_LEGGINGS.get())
				&& player.m_6844_(EquipmentSlot.FEET).m_150930_(ReawakenItems.ARRANCAR_BOOTS.get());
		// The sets share slots, so at most one can match at a time; the OR only needs any match.
		if (base || gillian || adjuchasFire || adjuchasControl || brujeria || vastoMulcialgo || vastoDragon
				|| vastoVolcanica || arrancar) {
			// Unlike the other effects, this passes false for both particles and icon, so the
			// invisibility shows no HUD indicator.
			player.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 80, 0, true, false, false));
		}
	}

	/**
	 * Both sources lead to the same Aizen effects, so the flag works even without the armor.
	 */
	private static void applyHogyokuFusedEffects(Player player) {
		CompoundTag persisted = player.getPersistentData().m_128469_("PlayerPersisted");
		CompoundTag data = persisted.m_128469_(ROOT);
		// The flag is read first, so hasFullSet is only called when the flag is false.
		boolean fused = data.m_128471_(ENHANCED_HOGYOKU_FUSED) || HogyokuAizenArmorItem.hasFullSet(player);
		if (!fused) {
			return;
		}
		HogyokuAizenArmorItem.applyAizenEffects(player);
	}

	/**
	 * Quest completion and cooldown reset are gated by m_6761_(2). The two debug commands have no
	 * requires check, so any source may run them.
	 */
	@SubscribeEvent
	public void onRegisterCommands(RegisterCommandsEvent event) {
		// The raw LiteralArgumentBuilder cast is needed because register takes the builder type,
		// and the chained calls return a less specific one.
		event.getDispatcher()
				.register((LiteralArgumentBuilder) Commands.m_82127_("BaReQuestComplete")
						.requires(source -> source.m_6761_(2)).executes(this::forceCompleteQuests));
		event.getDispatcher()
				.register((LiteralArgumentBuilder) Commands.m_82127_("BaReResetCooldown")
						.requires(source -> source.m_6761_(2))
						.then(Commands.m_82129_("target", EntityArgument.m_91466_())
								.executes(this::resetCooldowns)));
		// With no argument, these commands act on the player given by the source's m_81375_.
		event.getDispatcher().register(
				(LiteralArgumentBuilder) Commands.m_82127_("BaReDebugEquipment").executes(this::debugEquipment));
		event.getDispatcher().register(
				(LiteralArgumentBuilder) Commands.m_82127_("BaReDebugHeldItem").executes(this::debugHeldItem));
	}

	/**
	 * Reports all four armor slots, including empty ones, to both standard output and the command
	 * source.
	 */
	private int debugEquipment(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
		ServerPlayer player = ((CommandSourceStack) context.getSource()).m_81375_();
		for (EquipmentSlot slot : new EquipmentSlot[] { EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS,
				EquipmentSlot.FEET }) {
			ItemStack stack = player.m_6844_(slot);
			String line = equipmentOwnershipLine(player, slot, stack);
			// The text is fixed before the lambda so the feedback supplier and the console print
			// show the same string.
			System.out.println("[Fear] command equipment " + line);
			((CommandSourceStack) context.getSource()).m_288197_(() -> Component.m_237113_(line), false);
		}
		return 1;
	}

	private int debugHeldItem(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
		ServerPlayer player = ((CommandSourceStack) context.getSource()).m_81375_();
		ItemStack stack = player.m_21205_();
		String line = heldItemRenderLine(player, stack);
		System.out.println("[DSV] command held " + line);
		((CommandSourceStack) context.getSource()).m_288197_(() -> Component.m_237113_(line), false);
		return 1;
	}

	/**
	 * Logs armor whose registry id or item class name contains "fear", in any case. The set's add
	 * result gates printing, so each player/slot/id/class key is logged once, even though this
	 * runs every tick.
	 */
	private static void traceFearArmorOwnership(Player player) {
		for (EquipmentSlot slot : new EquipmentSlot[] { EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS,
				EquipmentSlot.FEET }) {
			ItemStack stack = player.m_6844_(slot);
			if (stack.m_41619_()) {
				continue;
			}
			ResourceLocation id = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
			String registryId = id == null ? "unknown" : id.toString();
			String itemClass = stack.m_41720_().getClass().getName();
			String lower = (registryId + " " + itemClass).toLowerCase(Locale.ROOT);
			// The test runs on the joined lowercase text, so a match in either the id or the class
			// name counts.
			if (!lower.contains("fear")) {
				continue;
			}
			// The item class is part of the key, so two classes under the same registry id are
			// logged separately.
			String traceKey = player.m_20148_() + "|" + slot.m_20751_() + "|" + registryId + "|" + itemClass;
			if (FEAR_OWNERSHIP_TRACES.add(traceKey)) {
				System.out.println("[Fear] ownership " + equipmentOwnershipLine(player, slot, stack));
			}
		}
	}

	/**
	 * A null registry key is shown as "unknown" instead of throwing.
	 */
	private static String equipmentOwnershipLine(Player player, EquipmentSlot slot, ItemStack stack) {
		if (stack.m_41619_()) {
			return "player=" + player.m_7755_().getString() + " slot=" + slot.m_20751_() + " item=empty";
		}
		ResourceLocation id = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
		return "player=" + player.m_7755_().getString() + " slot=" + slot.m_20751_() + " registry="
				+ (id == null ? "unknown" : id.toString()) + " itemClass=" + stack.m_41720_().getClass().getName()
				+ " hoverName=" + stack.m_41786_().getString();
	}

	/**
	 * The expected model, OBJ and MTL paths are filled in only when the held item is
	 * DEVIL_SWORD_VERGIL. Every other item gets placeholder text, while the trailing renderer name
	 * is always added.
	 */
	private static String heldItemRenderLine(Player player, ItemStack stack) {
		if (stack.m_41619_()) {
			return "player=" + player.m_7755_().getString() + " hand=main item=empty";
		}
		ResourceLocation id = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
		boolean isDsv = stack.m_150930_(ReawakenItems.DEVIL_SWORD_VERGIL.get());
		return "player=" + player.m_7755_().getString() + " hand=main registry="
				+ (id == null ? "unknown" : id.toString()) + " itemClass=" + stack.m_41720_().getClass().getName()
				+ " hoverName=" + stack.m_41786_().getString() + " expectedModelJson="
				+ (isDsv ? "assets/bleachreawaken/models/item/devil_sword_vergil.json"
						: "unknown/not-devil-sword-vergil")
				+ " expectedLoader=" + (isDsv ? "builtin/entity custom renderer" : "unknown/not-devil-sword-vergil")
				+ " expectedObj="
				+ (isDsv ? "assets/bleachreawaken/models/item/devil_sword_vergil.obj"
						: "unknown/not-devil-sword-vergil")
				+ " expectedMtl="
				+ (isDsv ? "assets/bleachreawaken/models/item/devil_sword_vergil.mtl"
						: "unknown/not-devil-sword-vergil")
				+ " customItemRenderer=DevilSwordVergilItemRenderer";
	}

	/**
	 * Calls m_41527_ on the target's m_36335_ for every registered item, not just this mod's.
	 */
	private int resetCooldowns(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
		ServerPlayer target = EntityArgument.m_91474_(context, "target");
		for (Item item : ForgeRegistries.ITEMS.getValues()) {
			target.m_36335_().m_41527_(item);
		}
		((CommandSourceStack) context.getSource())
				.m_288197_(() -> Component.m_237113_("Cooldowns reset for " + target.m_36316_().getName() + "."), true);
		return 1;
	}

	/**
	 * Pushes the source player to an end-game state: stats and mastery raised, race-specific data
	 * and items granted, and matching advancements completed.
	 */
	private int forceCompleteQuests(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
		ServerPlayer player = ((CommandSourceStack) context.getSource()).m_81375_();
		boolean wasQuincy = BleachAwakenPlayerAccess.isQuincy(player);
		boolean wasShinigami = BleachAwakenPlayerAccess.isShinigami(player);
		boolean wasHuman = BleachAwakenPlayerAccess.isHuman(player);
		boolean wasHollow = BleachAwakenPlayerAccess.isHollow(player);
		// Checks races in this order: Quincy, Shinigami, Human, Hollow. The first true check wins;
		// a player matching none gets an empty string, and the race-specific path settings are
		// skipped.
		String completionRace = wasQuincy ? "Quincy"
				: wasShinigami ? "Shinigami" : wasHuman ? "Human" : wasHollow ? "Hollow" : "";
		// Read before any changes so the Quincy reward below follows the player's earlier choice.
		String selectedQuincyType = player.getPersistentData().m_128469_("PlayerPersisted").m_128469_(ROOT)
				.m_128461_("QuincyType");
		BleachAwakenPlayerAccess.update(player, vars -> {
			vars.player_On = true;
			vars.player_invisible = false;
			// Math.max only raises values, so stats already over 1000 (or experience over 120000)
			// are kept.
			vars.stat_strength = Math.max(vars.stat_strength, 1000.0D);
			vars.stat_defense = Math.max(vars.stat_defense, 1000.0D);
			vars.stat_spirit = Math.max(vars.stat_spirit, 1000.0D);
			vars.stat_agility = Math.max(vars.stat_agility, 1000.0D);
			vars.stat_reiatsu = Math.max(vars.stat_reiatsu, 1000.0D);
			vars.stat_maxReiatsu = Math.max(vars.stat_maxReiatsu, 1000.0D);
			vars.statTemp_str = Math.max(vars.statTemp_str, 1000.0D);
			vars.statTemp_def = Math.max(vars.statTemp_def, 1000.0D);
			vars.statTemp_spr = Math.max(vars.statTemp_spr, 1000.0D);
			vars.mastery_kendo = Math.max(vars.mastery_kendo, 1000.0D);
			vars.mastery_hakuda = Math.max(vars.mastery_hakuda, 1000.0D);
			vars.mastery_kido = Math.max(vars.mastery_kido, 1000.0D);
			vars.mastery_kedonExp = Math.max(vars.mastery_kedonExp, 120000.0D);
			vars.mastery_hakudaExp = Math.max(vars.mastery_hakudaExp, 120000.0D);
			vars.mastery_kidoExp = Math.max(vars.mastery_kidoExp, 120000.0D);
			// These fields are set by reflection, so vars classes without them are skipped
			// silently.
			setDoubleFieldIfPresent(vars, "stat_vitality", 1000.0D);
			setDoubleFieldIfPresent(vars, "stat_zanjutsu", 1000.0D);
			setDoubleFieldIfPresent(vars, "statTemp_vit", 1000.0D);
			setDoubleFieldIfPresent(vars, "statTemp_zan", 1000.0D);
			vars.ba_path_selected = true;
			// A non-empty race zeroes the Hollow and Fullbringer paths unless they match it: a
			// Hollow keeps at least 4, a Human at least 1 Fullbringer. For an empty race all four
			// path values stay as they were.
			if (!completionRace.isEmpty()) {
				vars.ba_path_type = completionRace;
				vars.stat_class = completionRace;
				vars.stat_rank = switch (completionRace) {
				case "Quincy" -> "Quincy Adept";
				case "Shinigami" -> "Shinigami";
				case "Human" -> "Awakened Human";
				case "Hollow" -> "Arrancar";
				default -> vars.stat_rank;
				};
				vars.path_hollow = "Hollow".equals(completionRace) ? Math.max(vars.path_hollow, 4.0D) : 0.0D;
				vars.path_fullbringer = "Human".equals(completionRace) ? Math.max(vars.path_fullbringer, 1.0D) : 0.0D;
			}
			// Quincy and Shinigami paths are raised to at least 1 for every race, outside the race
			// check.
			vars.path_quincy = Math.max(vars.path_quincy, 1.0D);
			vars.path_shinigami = Math.max(vars.path_shinigami, 1.0D);
		});
		// Uses the existing ROOT compound when there is one, so keys this command does not write
		// are kept.
		CompoundTag persisted = player.getPersistentData().m_128469_("PlayerPersisted");
		CompoundTag data = persisted.m_128441_(ROOT) ? persisted.m_128469_(ROOT) : new CompoundTag();
		data.m_128379_(ENHANCED_HOGYOKU_FUSED, true);
		data.m_128379_("QuestCompleteOverride", true);
		data.m_128359_("QuestCompleteRace", completionRace);
		// These Hollow keys are written again further down with race-dependent values, and those
		// later writes are what remain: a non-Hollow ends at stage 0.
		data.m_128405_("HollowStage", 4);
		data.m_128405_("HollowSouls", 500);
		data.m_128405_("HollowForm", 1);
		data.m_128405_("ArrancarResurrection", 1);
		data.m_128379_("HollowCeroGranted", true);
		data.m_128379_("HollowAdvancedSkillsGranted", true);
		data.m_128405_("HumanState", wasHuman ? 2 : 0);
		data.m_128405_("HumanTier", wasHuman ? 3 : 0);
		data.m_128405_("HumanMastery", wasHuman ? 150 : 0);
		data.m_128405_("QuincyState", 2);
		data.m_128405_("QuincyTier", 3);
		data.m_128405_("QuincyMastery", 180);
		data.m_128379_("VisionaryGranted", true);
		// The final Hollow values: stage 4, 500 souls, form 1 and resurrection 1 for a Hollow;
		// zeros and false otherwise.
		data.m_128405_("HollowStage", wasHollow ? 4 : 0);
		data.m_128405_("HollowSouls", wasHollow ? 500 : 0);
		data.m_128405_("HollowForm", wasHollow ? 1 : 0);
		data.m_128405_("ArrancarResurrection", wasHollow ? 1 : 0);
		data.m_128379_("HollowCeroGranted", wasHollow);
		data.m_128379_("HollowAdvancedSkillsGranted", wasHollow);
		// Both compounds are stored back because data may be a new, detached CompoundTag that
		// would otherwise be lost.
		persisted.m_128365_(ROOT, data);
		player.getPersistentData().m_128365_("PlayerPersisted", persisted);
		// Passes the gap to 100 into m_6749_. For example, f_36078_ of 37 gives 63 and 120 gives
		// -20; a gap of zero skips the call.
		int levelDelta = 100 - player.f_36078_;
		if (levelDelta != 0) {
			player.m_6749_(levelDelta);
		}
		BleachAwakenPlayerAccess.setQuestCompleteOverride(player, true);
		player.m_36356_(new ItemStack(ReawakenItems.QUINCY_MEDALLION.get()));
		player.m_36356_(new ItemStack(ReawakenItems.LEGACY_QUINCY_CROSS.get()));
		// Quincy items are given whatever the race; only the Schrift depends on the stored
		// QuincyType.
		grantSelectedQuincyReward(player, selectedQuincyType);
		// These ids are looked up at run time, so a missing item is skipped instead of failing the
		// command.
		equipArmorIfPresent(player, "bleachreawaken:vollender_thunderbolt_helmet", EquipmentSlot.HEAD);
		equipArmorIfPresent(player, "bleachreawaken:vollender_thunderbolt_chestplate", EquipmentSlot.CHEST);
		equipArmorIfPresent(player, "bleachreawaken:vollender_thunderbolt_leggings", EquipmentSlot.LEGS);
		equipArmorIfPresent(player, "bleachreawaken:vollender_thunderbolt_boots", EquipmentSlot.FEET);
		giveIfPresent(player, "bleachreawaken:vol_fear_armor_helmet", 1);
		giveIfPresent(player, "bleachreawaken:vol_fear_armor_chestplate", 1);
		giveIfPresent(player, "bleachreawaken:vol_fear_armor_leggings", 1);
		giveIfPresent(player, "bleachreawaken:vol_fear_armor_boots", 1);
		if (wasShinigami) {
			player.m_36356_(new ItemStack(ReawakenItems.KIDO_MANUAL.get()));
			player.m_36356_(new ItemStack(ReawakenItems.SHUNKO_FOCUS.get()));
		}
		if (wasHuman) {
			player.m_36356_(new ItemStack(ReawakenItems.FULLBRING_TRIGGER_SHARD.get()));
			player.m_36356_(new ItemStack(ReawakenItems.BOOK_OF_END.get()));
			player.m_36356_(new ItemStack(ReawakenItems.CROSS_OF_SCAFFOLD.get()));
		}
		if (wasHollow) {
			player.m_36356_(new ItemStack(ReawakenItems.CERO_MANIFEST.get()));
			player.m_36356_(new ItemStack(ReawakenItems.BALA_MANIFEST.get()));
			player.m_36356_(new ItemStack(ReawakenItems.SONIDO_MANIFEST.get()));
			player.m_36356_(new ItemStack(ReawakenItems.GARGANTA_MANIFEST.get()));
			player.m_36356_(new ItemStack(ReawakenItems.HOLLOW_FORM_CODEX.get()));
		}
		// Completes every criterion of each advancement in the bleachreawaken namespace by passing
		// each name from m_8219_ to m_135988_.
		for (Advancement advancement : player.f_8924_.m_129889_().m_136028_()) {
			if (!"bleachreawaken".equals(advancement.m_138327_().m_135827_())) {
				continue;
			}
			for (String remaining : player.m_8960_().m_135996_(advancement).m_8219_()) {
				player.m_8960_().m_135988_(advancement, remaining);
			}
		}
		// In the bleachawaken namespace, only advancements whose lowercase path contains "quincy"
		// or "shinigami" are completed.
		for (Advancement advancement : player.f_8924_.m_129889_().m_136028_()) {
			if (!"bleachawaken".equals(advancement.m_138327_().m_135827_())) {
				continue;
			}
			String path = advancement.m_138327_().m_135815_().toLowerCase(Locale.ROOT);
			if (!path.contains("quincy") && !path.contains("shinigami")) {
				continue;
			}
			for (String remaining : player.m_8960_().m_135996_(advancement).m_8219_()) {
				player.m_8960_().m_135988_(advancement, remaining);
			}
		}
		// Runs after the race and Hollow data changes so the race check sees the new values.
		ReawakenHollowRaceService.ensureHollowRace(player);
		((CommandSourceStack) context.getSource())
				.m_288197_(() -> Component.m_237113_("Bleach ReAwaken quests force-completed."), true);
		return 1;
	}

	/**
	 * Looks up public fields only, through getField. Missing or inaccessible fields are ignored,
	 * and the value is never lowered.
	 */
	private static void setDoubleFieldIfPresent(Object target, String fieldName, double minimumValue) {
		try {
			java.lang.reflect.Field field = target.getClass().getField(fieldName);
			// Fields of other types are left alone, so a same-named non-double field is not
			// touched.
			if (field.getType() == double.class || field.getType() == Double.class) {
				double current = field.getDouble(target);
				field.setDouble(target, Math.max(current, minimumValue));
			}
		} catch (NoSuchFieldException | IllegalAccessException ignored) {
		}
	}

	/**
	 * Gives nothing when the id does not parse or is not registered; the null checks cover both
	 * cases.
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
		// A count below 1 is raised to 1, so every grant gives at least one item.
		player.m_36356_(new ItemStack(item, Math.max(1, count)));
	}

	/**
	 * Equips only an ArmorItem whose m_40402_ matches the slot, so a wrong-slot or non-armor id is
	 * ignored.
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
		// A different item already in the slot is moved to the inventory with m_36054_. If that
		// fails, a copy is dropped with m_36176_, so nothing is lost.
		if (!current.m_41619_() && !current.m_150930_(item)
				&& !player.m_150109_().m_36054_(current.m_41777_())) {
			player.m_36176_(current.m_41777_(), false);
		}
		// Always sets a fresh stack, so an identical item already worn is replaced.
		player.m_8061_(slot, new ItemStack(item));
	}

	/**
	 * Matches lowercase substrings in a fixed order and gives only the first match. For example,
	 * "Thunder Heat" gives the Thunder Schrift, and "Venom" gives the Iron Schrift.
	 */
	private static void grantSelectedQuincyReward(Player player, String quincyType) {
		// A null type becomes the empty string, which matches nothing and reaches the Thunder
		// default.
		String type = quincyType == null ? "" : quincyType.toLowerCase(Locale.ROOT);
		if (type.contains("thunder")) {
			player.m_36356_(new ItemStack(ReawakenItems.THUNDER_SCHRIFT.get()));
			return;
		}
		if (type.contains("heat")) {
			player.m_36356_(new ItemStack(ReawakenItems.HEAT_SCHRIFT.get()));
			return;
		}
		if (type.contains("iron") || type.contains("vene")) {
			player.m_36356_(new ItemStack(ReawakenItems.IRON_SCHRIFT.get()));
			return;
		}
		if (type.contains("fear")) {
			player.m_36356_(new ItemStack(ReawakenItems.FEAR_SCHRIFT.get()));
			return;
		}
		if (type.contains("balance")) {
			player.m_36356_(new ItemStack(ReawakenItems.BALANCE_SCHRIFT.get()));
			return;
		}
		if (type.contains("compulsory")) {
			player.m_36356_(new ItemStack(ReawakenItems.COMPULSORY_SCHRIFT.get()));
			return;
		}
		if (type.contains("glutton")) {
			player.m_36356_(new ItemStack(ReawakenItems.GLUTTON_SCHRIFT.get()));
			return;
		}
		if (type.contains("overkill")) {
			player.m_36356_(new ItemStack(ReawakenItems.OVERKILL_SCHRIFT.get()));
			return;
		}
		if (type.contains("question")) {
			player.m_36356_(new ItemStack(ReawakenItems.QUESTION_SCHRIFT.get()));
			return;
		}
		if (type.contains("x-axis") || type.contains("x axis")) {
			player.m_36356_(new ItemStack(ReawakenItems.THE_X_AXIS.get()));
			return;
		}
		if (type.contains("visionary")) {
			player.m_36356_(new ItemStack(ReawakenItems.VISIONARY_SCHRIFT.get()));
			return;
		}
		// Unknown or empty types get the Thunder Schrift, so the command always gives exactly one
		// Schrift.
		player.m_36356_(new ItemStack(ReawakenItems.THUNDER_SCHRIFT.get()));
	}
}
