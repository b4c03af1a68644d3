/*
 * Server-side Forge event handlers and admin commands that drive the mod's progression. Lifecycle
 * events (clone, login, respawn) carry quest data across and resync it. Combat events run a
 * teleport dodge, mastery gain and kill-based quest progress. Right-clicks consume progression
 * items. Each server player tick applies armour passives and, every 40 ticks for Hollows, stacks
 * status effects from the stage, form and resurrection stored under "PlayerPersisted"/ROOT. Apart
 * from player data, the only state held here is a process-wide set of already printed fear-armour
 * trace keys.
 */
package net.mcreator.bleachreawaken;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.lang.reflect.Field;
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

/**
 * The SubscribeEvent handlers are instance methods, so an instance must be registered on the event
 * bus. The static helpers are private and are called only from these handlers and commands.
 */
public class ReawakenRuntimeEvents {
    /**
     * Key of the mod's own sub-compound inside the player's "PlayerPersisted" tag. In this class,
     * Hollow stage, Quincy type, the fused flag and the force-complete values are all read and
     * written under it.
     */
    private static final String ROOT = "BleachReawaken";
    /**
     * Boolean in the ROOT compound. When it is true, Aizen effects apply every tick even without
     * the full armour set. The force-complete command sets it.
     */
    private static final String ENHANCED_HOGYOKU_FUSED = "EnhancedHogyokuFused";
    /**
     * Thread-safe set of trace keys. A line is printed only when add returns true, so each player,
     * slot, item and class combination prints once for the life of the process.
     */
    private static final Set<String> FEAR_OWNERSHIP_TRACES = ConcurrentHashMap.newKeySet();

    /**
     * Clone fires when the server replaces the player entity, for example after death. Copying
     * here moves the quest state from the old entity onto the new one.
     */
    @SubscribeEvent
    public void onClone(PlayerEvent.Clone event) {
        ReawakenQuestService.copy(event.getOriginal(), event.getEntity());
    }

    @SubscribeEvent
    public void onLogin(PlayerEvent.PlayerLoggedInEvent event) {
        // The race check runs before the sync, so the synced quest data reflects any race
        // correction made here.
        ReawakenHollowRaceService.ensureHollowRace(event.getEntity());
        ReawakenQuestService.syncAll(event.getEntity());
    }

    @SubscribeEvent
    public void onRespawn(PlayerEvent.PlayerRespawnEvent event) {
        // Respawn repeats the login steps in the same order, so the fresh entity gets its race
        // checked before quest data is resent.
        ReawakenHollowRaceService.ensureHollowRace(event.getEntity());
        ReawakenQuestService.syncAll(event.getEntity());
    }

    /**
     * Runs before damage is applied, and cancelling drops the whole hit. The checks go in order:
     * owner protection, then the Kyoka dodge for player victims, then attacker-side effects when a
     * player is the source.
     */
    @SubscribeEvent
    public void onAttack(LivingAttackEvent event) {
        // Entities owned by a player never damage their owner
        if (event.getEntity() instanceof Player && event.getSource().getEntity() != null
                && event.getSource().getEntity().getPersistentData().hasUUID("BaReZombieOwner")
                && event.getSource().getEntity().getPersistentData().getUUID("BaReZombieOwner")
                        .equals(event.getEntity().getUUID())) {
            event.setCanceled(true);
            return;
        }
        // The dodge only runs on the server and only when a player is being hit. A successful
        // escape returns early, so a player attacker gets no mastery for a hit that was dodged.
        if (event.getEntity() instanceof Player victim && !victim.level().isClientSide) {
            if (tryKyokaEscape(victim, event.getSource().getEntity())) {
                event.setCanceled(true);
                return;
            }
        }
        // The source entity is the causing entity, so an arrow shot by a player also reaches the
        // code below.
        if (!(event.getSource().getEntity() instanceof Player player)) {
            return;
        }
        if (player.level().isClientSide) {
            return;
        }
        LivingEntity victim = event.getEntity();
        RestoredWeaponItem.retargetFearCreepers(player, victim);
        // Mastery is credited for the attacker's main-hand item at attack time, even when the hit
        // came from a projectile.
        ReawakenMasteryService.onMeleeAttack(player, player.getMainHandItem());
    }

    /**
     * Counts a kill only when a player is the source entity and only on the server. Environmental
     * and mob-caused deaths are ignored.
     */
    @SubscribeEvent
    public void onKill(LivingDeathEvent event) {
        if (!(event.getSource().getEntity() instanceof Player player)) {
            return;
        }
        if (player.level().isClientSide) {
            return;
        }
        ReawakenQuestService.onLegacyMobKill(player, event.getEntity());
    }

    /**
     * Checks run in a fixed order: scroll practice, soul essence, Hogyoku, then blood. The scroll
     * check does not cancel the event, so the scroll's own use still proceeds after mastery is
     * added.
     */
    @SubscribeEvent
    public void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
        Player player = event.getEntity();
        if (player.level().isClientSide) {
            return;
        }
        ItemStack stack = event.getItemStack();
        if (BleachAwakenPlayerAccess.isBleachAwakenItem(stack.getItem(), "incantation_scroll")) {
            ReawakenMasteryService.onSpellPractice(player);
            player.displayClientMessage(Component.literal("Spell mastery increased."), true);
        }
        if (ReawakenQuestService.tryConsumeSoul(player, stack)) {
            // Creative players (instabuild) keep the item. Everyone else loses one from the stack
            // per successful use, the same as in the branches below.
            if (!player.getAbilities().instabuild) {
                stack.shrink(1);
            }
            player.displayClientMessage(Component.literal("Consumed soul essence for Hollow evolution."), true);
            // Cancelling with a SUCCESS result stops the item's own use from running and reports
            // the interaction as handled.
            event.setCancellationResult(InteractionResult.SUCCESS);
            event.setCanceled(true);
            return;
        }
        if (BleachAwakenPlayerAccess.isBleachAwakenItem(stack.getItem(), "hogyoku")) {
            // Only an ARRANCAR result consumes the Hogyoku and cancels the event. Any other result
            // leaves the stack and the event as they were.
            ReawakenQuestService.HollowResult result = ReawakenQuestService.tryAdvanceHollow(player, true);
            if (result == ReawakenQuestService.HollowResult.ARRANCAR) {
                if (!player.getAbilities().instabuild) {
                    stack.shrink(1);
                }
                player.displayClientMessage(Component.literal("Arrancar evolution completed."), false);
                event.setCancellationResult(InteractionResult.SUCCESS);
                event.setCanceled(true);
            }
        }
        if (ReawakenQuestService.tryDrinkYhwachBlood(player, stack)) {
            if (!player.getAbilities().instabuild) {
                stack.shrink(1);
            }
            event.setCancellationResult(InteractionResult.SUCCESS);
            event.setCanceled(true);
        }
    }

    /**
     * The tick event fires in START and END phases, and the END filter makes the body run once per
     * tick. Passive helpers run every tick. The heavier Hollow effect stacking runs only every 40
     * ticks. The whole body sits inside a catch.
     */
    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) {
            return;
        }
        try {
            Player player = event.player;
        if (player.level().isClientSide) {
            return;
        }
        traceFearArmorOwnership(player);
        applySlimeSwordArmorPassive(player);
        applyHogyokuFusedEffects(player);
        applyHollowShellInvisibility(player);
        HyorinmaruWeaponItem.tickBankai(player);
        ReawakenSlimeSwordService.tick(player);
        // With 20 ticks per second, the block below runs once every 2 seconds (tickCount 40, 80,
        // …). Every effect it grants lasts 80 ticks or more, so effects never lapse between
        // refreshes while the player still qualifies.
        if (player.tickCount % 40 != 0) {
            return;
        }
        // The sync runs for every player every 40 ticks, whether or not they are a Hollow.
        ReawakenQuestService.syncAll(player);
        if (!BleachAwakenPlayerAccess.isHollow(player)) {
            return;
        }
        ReawakenHollowRaceService.ensureHollowRace(player);
        // Read straight from persisted NBT. A missing compound or key reads as 0, which grants no
        // stage effects.
        int stage = player.getPersistentData().getCompound("PlayerPersisted").getCompound(ROOT).getInt("HollowStage");
        int form = ReawakenQuestService.hollowForm(player);
        int resurrection = ReawakenQuestService.arrancarResurrection(player);
        // Sync the Hollow visuals with the current stage, form and resurrection.
        BleachAwakenPlayerAccess.syncHollowVisualState(player, stage, form, resurrection);
        // Stage effects add up. A stage-4 player gets speed, regeneration, fire resistance and
        // strength; the amplifier-1 strength added at stage 4 replaces the amplifier-0 one from
        // stage 2, giving Strength II. All use ambient true, particles false and icon shown.
        if (stage >= 1) {
            player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 80, 0, true, false, true));
        }
        if (stage >= 2) {
            player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 80, 0, true, false, true));
        }
        if (stage >= 3) {
            player.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 80, 0, true, false, true));
        }
        if (stage >= 4) {
            player.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 120, 0, true, false, true));
            player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 80, 1, true, false, true));
        }

        // Form 1 and above gets Resistance I, and the switch then adds one bonus per form. Forms 0
        // and 1, negatives and anything above 9 fall to the default Haste I. For example, form 3
        // gets Resistance I, then Resistance II from its case, leaving Resistance II.
        if (form >= 1) player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 100, 0, true, false, true));
        switch (form) {
            case 2 -> player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 100, 1, true, false, true));
            case 3 -> player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 100, 1, true, false, true));
            case 4 -> {
                player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 100, 1, true, false, true));
                player.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, 220, 0, true, false, true));
            }
            case 5 -> {
                player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 100, 2, true, false, true));
                player.addEffect(new MobEffectInstance(MobEffects.JUMP, 100, 1, true, false, true));
            }
            case 6 -> player.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 100, 1, true, false, true));
            case 7 -> {
                player.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 140, 0, true, false, true));
                player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 100, 1, true, false, true));
            }
            case 8 -> {
                player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 100, 1, true, false, true));
                player.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 100, 0, true, false, true));
            }
            case 9 -> {
                player.addEffect(new MobEffectInstance(MobEffects.DIG_SPEED, 100, 1, true, false, true));
                player.addEffect(new MobEffectInstance(MobEffects.DOLPHINS_GRACE, 100, 0, true, false, true));
            }
            default -> player.addEffect(new MobEffectInstance(MobEffects.DIG_SPEED, 100, 0, true, false, true));
        }
        // Resurrection bonuses need stage 4. A resurrection value outside 1–5, including 0, gets
        // Strength II by default. Resurrection 5 gives Strength III, which outranks the stage's
        // Strength II.
        if (stage >= 4) {
            switch (resurrection) {
                case 1 -> player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 100, 1, true, false, true));
                case 2 -> {
                    player.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 100, 0, true, false, true));
                    player.addEffect(new MobEffectInstance(MobEffects.JUMP, 100, 1, true, false, true));
                }
                case 3 -> {
                    player.addEffect(new MobEffectInstance(MobEffects.WATER_BREATHING, 140, 0, true, false, true));
                    player.addEffect(new MobEffectInstance(MobEffects.DOLPHINS_GRACE, 100, 0, true, false, true));
                }
                case 4 -> {
                    player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 100, 2, true, false, true));
                    player.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 100, 0, true, false, true));
                }
                case 5 -> {
                    player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 100, 2, true, false, true));
                    player.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 100, 1, true, false, true));
                }
                default -> player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 100, 1, true, false, true));
            }
        }
        } catch (Exception e) {
            // Log and suppress any failure so the tick handler never crashes the server.
            BleachReawakenMod.LOGGER.warn("Error in hollow progression tick handler, suppressing to prevent crash", e);
        }
    }

    /**
     * Needs a Shinigami holding Kyoka Suigetsu in either hand with no cooldown running. It tries
     * spots 5 blocks away, horizontally away from the attacker, at vertical offsets +1, 0 and −1,
     * and takes the first one without collision. On success it grants 80 ticks of invisibility, 60
     * ticks of Resistance II and 12 kido exp, and starts a 220-tick (11 s) cooldown. If no spot
     * fits, it returns false without a cooldown and the hit lands.
     */
    private static boolean tryKyokaEscape(Player player, Entity attacker) {
        if (!BleachAwakenPlayerAccess.isShinigami(player)) {
            return false;
        }
        if (!(player.getMainHandItem().is(ReawakenItems.KYOKA_SUIGETSU.get())
                || player.getOffhandItem().is(ReawakenItems.KYOKA_SUIGETSU.get()))) {
            return false;
        }
        if (player.getCooldowns().isOnCooldown(ReawakenItems.KYOKA_SUIGETSU.get())) {
            return false;
        }
        // With no source entity, as with environmental damage, the player moves opposite to where
        // they are looking.
        Vec3 direction = attacker == null ? player.getLookAngle().reverse() : player.position().subtract(attacker.position());
        // A squared length below 0.01 means the attacker is within 0.1 blocks. For example, at
        // 0.05 blocks the value is 0.0025, so the look direction is used instead.
        if (direction.lengthSqr() < 0.01) {
            direction = player.getLookAngle().reverse();
        }
        // Y is zeroed before normalising, so the hop is horizontal and only the loop offset
        // changes height. If the look is straight up or down, the flattened vector is zero and
        // normalize returns zero, so the candidates stay in the player's own column.
        direction = new Vec3(direction.x, 0.0, direction.z).normalize();
        Level level = player.level();
        // The higher spot is tried first, so a ledge one block up wins over level ground.
        for (int verticalOffset = 1; verticalOffset >= -1; verticalOffset--) {
            Vec3 destination = player.position().add(direction.scale(5.0)).add(0.0, verticalOffset, 0.0);
            // Skips candidates within one block of the bottom or two blocks of the top of the
            // build range.
            if (destination.y < level.getMinBuildHeight() + 1 || destination.y > level.getMaxBuildHeight() - 2) {
                continue;
            }
            // The current hitbox is shifted by the same offset as the destination, so the test
            // checks the exact space the player would occupy.
            if (level.noCollision(player, player.getBoundingBox().move(destination.subtract(player.position())))) {
                player.teleportTo(destination.x, destination.y, destination.z);
                player.addEffect(new MobEffectInstance(MobEffects.INVISIBILITY, 80, 0));
                player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 60, 1));
                BleachAwakenPlayerAccess.addMasteryExp(player, BleachAwakenPlayerAccess.MasteryType.KIDO, 12.0D);
                player.getCooldowns().addCooldown(ReawakenItems.KYOKA_SUIGETSU.get(), 220);
                if (level instanceof ServerLevel serverLevel) {
                    serverLevel.sendParticles(ParticleTypes.REVERSE_PORTAL, destination.x, destination.y + 1.0, destination.z, 24, 0.35, 0.7, 0.35, 0.04);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * All four slime sword pieces are needed. Fire resistance is reapplied every tick for 80
     * ticks, so it stays on while the set is worn.
     */
    private static void applySlimeSwordArmorPassive(Player player) {
        if (player.getItemBySlot(net.minecraft.world.entity.EquipmentSlot.HEAD).is(ReawakenItems.SLIME_SWORD_HELMET.get())
                && player.getItemBySlot(net.minecraft.world.entity.EquipmentSlot.CHEST).is(ReawakenItems.SLIME_SWORD_CHESTPLATE.get())
                && player.getItemBySlot(net.minecraft.world.entity.EquipmentSlot.LEGS).is(ReawakenItems.SLIME_SWORD_LEGGINGS.get())
                && player.getItemBySlot(net.minecraft.world.entity.EquipmentSlot.FEET).is(ReawakenItems.SLIME_SWORD_BOOTS.get())) {
            player.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 80, 0, true, false, true));
        }
    }

    /**
     * Only Hollows qualify. Each flag is one armour combination: some need a single chestplate,
     * others two or three matching pieces. Any one match is enough.
     */
    private static void applyHollowShellInvisibility(Player player) {
        if (!BleachAwakenPlayerAccess.isHollow(player)) {
            return;
        }
        boolean base = player.getItemBySlot(net.minecraft.world.entity.EquipmentSlot.CHEST).is(ReawakenItems.HOLLOW_SHELL_CHESTPLATE.get())
                && player.getItemBySlot(net.minecraft.world.entity.EquipmentSlot.LEGS).is(ReawakenItems.HOLLOW_SHELL_LEGGINGS.get());
        boolean gillian = player.getItemBySlot(net.minecraft.world.entity.EquipmentSlot.CHEST).is(ReawakenItems.HOLLOW_GILLIAN_CHESTPLATE.get());
        boolean adjuchasFire = player.getItemBySlot(net.minecraft.world.entity.EquipmentSlot.CHEST).is(ReawakenItems.HOLLOW_ADJUCHAS_FIRE_CHESTPLATE.get())
                && player.getItemBySlot(net.minecraft.world.entity.EquipmentSlot.LEGS).is(ReawakenItems.HOLLOW_ADJUCHAS_FIRE_LEGGINGS.get());
        boolean adjuchasControl = player.getItemBySlot(net.minecraft.world.entity.EquipmentSlot.CHEST).is(ReawakenItems.HOLLOW_ADJUCHAS_CONTROL_CHESTPLATE.get())
                && player.getItemBySlot(net.minecraft.world.entity.EquipmentSlot.LEGS).is(ReawakenItems.HOLLOW_ADJUCHAS_CONTROL_LEGGINGS.get());
        boolean brujeria = player.getItemBySlot(net.minecraft.world.entity.EquipmentSlot.CHEST).is(ReawakenItems.BRUJERIA_CHESTPLATE.get());
        boolean vastoMulcialgo = player.getItemBySlot(net.minecraft.world.entity.EquipmentSlot.HEAD).is(ReawakenItems.VASTO_MULCIALGO_HELMET.get())
                && player.getItemBySlot(net.minecraft.world.entity.EquipmentSlot.CHEST).is(ReawakenItems.VASTO_MULCIALGO_CHESTPLATE.get())
                && player.getItemBySlot(net.minecraft.world.entity.EquipmentSlot.LEGS).is(ReawakenItems.VASTO_MULCIALGO_LEGGINGS.get());
        boolean vastoDragon = player.getItemBySlot(net.minecraft.world.entity.EquipmentSlot.CHEST).is(ReawakenItems.VASTO_DRAGON_CHESTPLATE.get())
                && player.getItemBySlot(net.minecraft.world.entity.EquipmentSlot.LEGS).is(ReawakenItems.VASTO_DRAGON_LEGGINGS.get());
        boolean vastoVolcanica = player.getItemBySlot(net.minecraft.world.entity.EquipmentSlot.CHEST).is(ReawakenItems.VASTO_VOLCANICA_CHESTPLATE.get())
                && player.getItemBySlot(net.minecraft.world.entity.EquipmentSlot.LEGS).is(ReawakenItems.VASTO_VOLCANICA_LEGGINGS.get());
        boolean arrancar = player.getItemBySlot(net.minecraft.world.entity.EquipmentSlot.CHEST).is(ReawakenItems.ARRANCAR_CHESTPLATE.get())
                && player.getItemBySlot(net.minecraft.world.entity.EquipmentSlot.LEGS).is(ReawakenItems.ARRANCAR_LEGGINGS.get())
                && player.getItemBySlot(net.minecraft.world.entity.EquipmentSlot.FEET).is(ReawakenItems.ARRANCAR_BOOTS.get());
        if (base || gillian || adjuchasFire || adjuchasControl || brujeria || vastoMulcialgo || vastoDragon || vastoVolcanica || arrancar) {
            // Unlike the other effects here, this one hides its icon. Because it is refreshed
            // every tick for 80 ticks, invisibility lingers up to 4 seconds after the armour is
            // removed.
            player.addEffect(new MobEffectInstance(MobEffects.INVISIBILITY, 80, 0, true, false, false));
        }
    }

    /**
     * Reads the ROOT compound every tick. A missing tag reads as false, so only a full Aizen set
     * then triggers the effects.
     */
    private static void applyHogyokuFusedEffects(Player player) {
        CompoundTag persisted = player.getPersistentData().getCompound("PlayerPersisted");
        CompoundTag data = persisted.getCompound(ROOT);
        boolean fused = data.getBoolean(ENHANCED_HOGYOKU_FUSED) || HogyokuAizenArmorItem.hasFullSet(player);
        if (!fused) {
            return;
        }
        HogyokuAizenArmorItem.applyAizenEffects(player);
    }

    /**
     * The quest and cooldown commands require permission level 2. The reset command needs a player
     * argument named "target".
     */
    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        event.getDispatcher().register(Commands.literal("BaReQuestComplete").requires(source -> source.hasPermission(2))
                .executes(this::forceCompleteQuests));
        event.getDispatcher().register(Commands.literal("BaReResetCooldown").requires(source -> source.hasPermission(2))
                .then(Commands.argument("target", EntityArgument.player()).executes(this::resetCooldowns)));
        event.getDispatcher().register(Commands.literal("BaReDebugEquipment")
                .executes(this::debugEquipment));
        event.getDispatcher().register(Commands.literal("BaReDebugHeldItem")
                .executes(this::debugHeldItem));
    }

    /**
     * getPlayerOrException throws when the command runs from the console, so a player must be the
     * source. Each of the four armour slots prints one line to standard output and sends one line
     * to the sender. It returns 1 as the success count.
     */
    private int debugEquipment(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
        ServerPlayer player = context.getSource().getPlayerOrException();
        for (EquipmentSlot slot : new EquipmentSlot[]{
                EquipmentSlot.HEAD,
                EquipmentSlot.CHEST,
                EquipmentSlot.LEGS,
                EquipmentSlot.FEET
        }) {
            ItemStack stack = player.getItemBySlot(slot);
            String line = equipmentOwnershipLine(player, slot, stack);
            System.out.println("[Fear] command equipment " + line);
            context.getSource().sendSuccess(() -> Component.literal(line), false);
        }
        return 1;
    }

    /**
     * Reports the sender's main-hand stack the same way, using the render-oriented line format.
     */
    private int debugHeldItem(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
        ServerPlayer player = context.getSource().getPlayerOrException();
        ItemStack stack = player.getMainHandItem();
        String line = heldItemRenderLine(player, stack);
        System.out.println("[DSV] command held " + line);
        context.getSource().sendSuccess(() -> Component.literal(line), false);
        return 1;
    }

    /**
     * For each non-empty armour slot, the registry id and class name are joined, lower-cased and
     * checked for "fear". For example, "bleachreawaken:vol_fear_armor_helmet" matches. A match
     * prints only the first time its key enters the set.
     */
    private static void traceFearArmorOwnership(Player player) {
        for (EquipmentSlot slot : new EquipmentSlot[]{
                EquipmentSlot.HEAD,
                EquipmentSlot.CHEST,
                EquipmentSlot.LEGS,
                EquipmentSlot.FEET
        }) {
            ItemStack stack = player.getItemBySlot(slot);
            if (stack.isEmpty()) {
                continue;
            }
            ResourceLocation id = ForgeRegistries.ITEMS.getKey(stack.getItem());
            String registryId = id == null ? "unknown" : id.toString();
            String itemClass = stack.getItem().getClass().getName();
            String lower = (registryId + " " + itemClass).toLowerCase(Locale.ROOT);
            if (!lower.contains("fear")) {
                continue;
            }
            // The key includes the slot and class, so moving the same piece to another slot, or
            // changing which class backs it, prints again.
            String traceKey = player.getUUID() + "|" + slot.getName() + "|" + registryId + "|" + itemClass;
            if (!FEAR_OWNERSHIP_TRACES.add(traceKey)) {
                continue;
            }
            System.out.println("[Fear] ownership " + equipmentOwnershipLine(player, slot, stack));
        }
    }

    /**
     * An item with no registry key reports "unknown" instead of failing, and an empty slot gives a
     * short line without item details.
     */
    private static String equipmentOwnershipLine(Player player, EquipmentSlot slot, ItemStack stack) {
        if (stack.isEmpty()) {
            return "player=" + player.getName().getString()
                    + " slot=" + slot.getName()
                    + " item=empty";
        }
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(stack.getItem());
        return "player=" + player.getName().getString()
                + " slot=" + slot.getName()
                + " registry=" + (id == null ? "unknown" : id.toString())
                + " itemClass=" + stack.getItem().getClass().getName()
                + " hoverName=" + stack.getHoverName().getString();
    }

    /**
     * The expected asset paths are filled in only when the stack is the Devil Sword Vergil item.
     * Every other item gets placeholder text in those fields.
     */
    private static String heldItemRenderLine(Player player, ItemStack stack) {
        if (stack.isEmpty()) {
            return "player=" + player.getName().getString()
                    + " hand=main"
                    + " item=empty";
        }
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(stack.getItem());
        boolean isDsv = stack.is(ReawakenItems.DEVIL_SWORD_VERGIL.get());
        return "player=" + player.getName().getString()
                + " hand=main"
                + " registry=" + (id == null ? "unknown" : id.toString())
                + " itemClass=" + stack.getItem().getClass().getName()
                + " hoverName=" + stack.getHoverName().getString()
                + " expectedModelJson=" + (isDsv ? "assets/bleachreawaken/models/item/devil_sword_vergil.json" : "unknown/not-devil-sword-vergil")
                + " expectedLoader=" + (isDsv ? "builtin/entity custom renderer" : "unknown/not-devil-sword-vergil")
                + " expectedObj=" + (isDsv ? "assets/bleachreawaken/models/item/devil_sword_vergil.obj" : "unknown/not-devil-sword-vergil")
                + " expectedMtl=" + (isDsv ? "assets/bleachreawaken/models/item/devil_sword_vergil.mtl" : "unknown/not-devil-sword-vergil")
                + " customItemRenderer=DevilSwordVergilItemRenderer";
    }

    /**
     * Walks every registered item and clears its cooldown on the target. The confirmation is
     * broadcast to other operators.
     */
    private int resetCooldowns(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
        ServerPlayer target = EntityArgument.getPlayer(context, "target");
        for (Item item : ForgeRegistries.ITEMS.getValues()) {
            target.getCooldowns().removeCooldown(item);
        }
        context.getSource().sendSuccess(() -> Component.literal("Cooldowns reset for " + target.getGameProfile().getName() + "."), true);
        return 1;
    }

    /**
     * Detects the race, raises Bleach Awakening variables, writes ROOT progression values, sets
     * level 100, gives items and armour, awards advancements, and rechecks the Hollow race.
     */
    private int forceCompleteQuests(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
        ServerPlayer player = context.getSource().getPlayerOrException();
        boolean wasQuincy = BleachAwakenPlayerAccess.isQuincy(player);
        boolean wasShinigami = BleachAwakenPlayerAccess.isShinigami(player);
        boolean wasHuman = BleachAwakenPlayerAccess.isHuman(player);
        boolean wasHollow = BleachAwakenPlayerAccess.isHollow(player);
        // The race checks have a priority: Quincy, then Shinigami, Human and Hollow. A player
        // flagged as both Quincy and Hollow completes as Quincy. The value is empty if none match.
        String completionRace = wasQuincy ? "Quincy" : wasShinigami ? "Shinigami" : wasHuman ? "Human" : wasHollow ? "Hollow" : "";
        // The Quincy type is read before any writes and later decides which Schrift is granted.
        String selectedQuincyType = player.getPersistentData().getCompound("PlayerPersisted")
                .getCompound(ROOT).getString("QuincyType");
        // Raise the Bleach Awakening variables and set the path for the player's current race
        BleachAwakenPlayerAccess.update(player, vars -> {
            vars.player_On = true;
            vars.player_invisible = false;
            // Raise stats and mastery to at least the given minimums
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
            // Optional fields are only updated when present
            setDoubleFieldIfPresent(vars, "stat_vitality", 1000.0D);
            setDoubleFieldIfPresent(vars, "stat_zanjutsu", 1000.0D);
            setDoubleFieldIfPresent(vars, "statTemp_vit", 1000.0D);
            setDoubleFieldIfPresent(vars, "statTemp_zan", 1000.0D);
            vars.ba_path_selected = true;
            // With no race detected, path type, class, rank and the Hollow and Fullbringer paths
            // are left as they were. The Quincy and Shinigami paths below are still raised.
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
                // The matching race keeps at least its minimum path value. Every other detected
                // race has path_hollow and path_fullbringer set to 0.
                vars.path_hollow = "Hollow".equals(completionRace) ? Math.max(vars.path_hollow, 4.0D) : 0.0D;
                vars.path_fullbringer = "Human".equals(completionRace) ? Math.max(vars.path_fullbringer, 1.0D) : 0.0D;
            }
            vars.path_quincy = Math.max(vars.path_quincy, 1.0D);
            vars.path_shinigami = Math.max(vars.path_shinigami, 1.0D);
        });
        // Write the completed progression into the ReAwaken persisted data
        CompoundTag persisted = player.getPersistentData().getCompound("PlayerPersisted");
        // getCompound returns an empty, detached tag when a key is missing. The explicit put calls
        // below attach ROOT and PlayerPersisted so the writes are kept.
        CompoundTag data = persisted.contains(ROOT) ? persisted.getCompound(ROOT) : new CompoundTag();
        data.putBoolean(ENHANCED_HOGYOKU_FUSED, true);
        data.putBoolean("QuestCompleteOverride", true);
        data.putString("QuestCompleteRace", completionRace);
        data.putInt("HollowStage", 4);
        data.putInt("HollowSouls", 500);
        data.putInt("HollowForm", 1);
        data.putInt("ArrancarResurrection", 1);
        data.putBoolean("HollowCeroGranted", true);
        data.putBoolean("HollowAdvancedSkillsGranted", true);
        // Human values are non-zero only for Humans, while the Quincy values below are written for
        // every race.
        data.putInt("HumanState", wasHuman ? 2 : 0);
        data.putInt("HumanTier", wasHuman ? 3 : 0);
        data.putInt("HumanMastery", wasHuman ? 150 : 0);
        data.putInt("QuincyState", 2);
        data.putInt("QuincyTier", 3);
        data.putInt("QuincyMastery", 180);
        data.putBoolean("VisionaryGranted", true);
        // These writes replace the Hollow values set above, so only Hollows end at stage 4 with
        // 500 souls. Every other race ends at stage 0 with both grants false.
        data.putInt("HollowStage", wasHollow ? 4 : 0);
        data.putInt("HollowSouls", wasHollow ? 500 : 0);
        data.putInt("HollowForm", wasHollow ? 1 : 0);
        data.putInt("ArrancarResurrection", wasHollow ? 1 : 0);
        data.putBoolean("HollowCeroGranted", wasHollow);
        data.putBoolean("HollowAdvancedSkillsGranted", wasHollow);
        persisted.put(ROOT, data);
        player.getPersistentData().put("PlayerPersisted", persisted);
        // Bring the player to experience level 100
        int levelDelta = 100 - player.experienceLevel;
        if (levelDelta != 0) {
            player.giveExperienceLevels(levelDelta);
        }
        BleachAwakenPlayerAccess.setQuestCompleteOverride(player, true);
        // Grant the reward items
        player.addItem(new ItemStack(ReawakenItems.QUINCY_MEDALLION.get()));
        player.addItem(new ItemStack(ReawakenItems.LEGACY_QUINCY_CROSS.get()));
        grantSelectedQuincyReward(player, selectedQuincyType);
        // Each armour piece is equipped only if its id names an armour item for that slot.
        equipArmorIfPresent(player, "bleachreawaken:vollender_thunderbolt_helmet", EquipmentSlot.HEAD);
        equipArmorIfPresent(player, "bleachreawaken:vollender_thunderbolt_chestplate", EquipmentSlot.CHEST);
        equipArmorIfPresent(player, "bleachreawaken:vollender_thunderbolt_leggings", EquipmentSlot.LEGS);
        equipArmorIfPresent(player, "bleachreawaken:vollender_thunderbolt_boots", EquipmentSlot.FEET);
        giveIfPresent(player, "bleachreawaken:vol_fear_armor_helmet", 1);
        giveIfPresent(player, "bleachreawaken:vol_fear_armor_chestplate", 1);
        giveIfPresent(player, "bleachreawaken:vol_fear_armor_leggings", 1);
        giveIfPresent(player, "bleachreawaken:vol_fear_armor_boots", 1);
        if (wasShinigami) {
            player.addItem(new ItemStack(ReawakenItems.KIDO_MANUAL.get()));
            player.addItem(new ItemStack(ReawakenItems.SHUNKO_FOCUS.get()));
        }
        if (wasHuman) {
            player.addItem(new ItemStack(ReawakenItems.FULLBRING_TRIGGER_SHARD.get()));
            player.addItem(new ItemStack(ReawakenItems.BOOK_OF_END.get()));
            player.addItem(new ItemStack(ReawakenItems.CROSS_OF_SCAFFOLD.get()));
        }
        if (wasHollow) {
            player.addItem(new ItemStack(ReawakenItems.CERO_MANIFEST.get()));
            player.addItem(new ItemStack(ReawakenItems.BALA_MANIFEST.get()));
            player.addItem(new ItemStack(ReawakenItems.SONIDO_MANIFEST.get()));
            player.addItem(new ItemStack(ReawakenItems.GARGANTA_MANIFEST.get()));
            player.addItem(new ItemStack(ReawakenItems.HOLLOW_FORM_CODEX.get()));
        }
        // Every criterion left on every advancement in the bleachreawaken namespace is awarded.
        for (Advancement advancement : player.server.getAdvancements().getAllAdvancements()) {
            if (!"bleachreawaken".equals(advancement.getId().getNamespace())) {
                continue;
            }
            for (String remaining : player.getAdvancements().getOrStartProgress(advancement).getRemainingCriteria()) {
                player.getAdvancements().award(advancement, remaining);
            }
        }
        // In the bleachawaken namespace, only advancements whose path contains "quincy" or
        // "shinigami" are completed, whatever the player's race.
        for (Advancement advancement : player.server.getAdvancements().getAllAdvancements()) {
            if (!"bleachawaken".equals(advancement.getId().getNamespace())) {
                continue;
            }
            String path = advancement.getId().getPath().toLowerCase(Locale.ROOT);
            if (!path.contains("quincy") && !path.contains("shinigami")) {
                continue;
            }
            for (String remaining : player.getAdvancements().getOrStartProgress(advancement).getRemainingCriteria()) {
                player.getAdvancements().award(advancement, remaining);
            }
        }
        // Runs after all the race and stage writes, so it sees the final values.
        ReawakenHollowRaceService.ensureHollowRace(player);
        context.getSource().sendSuccess(() -> Component.literal("Bleach ReAwaken quests force-completed."), true);
        return 1;
    }

    /**
     * getField only finds public fields, so names the variables class lacks are skipped silently.
     * An existing value above the minimum is kept.
     */
    private static void setDoubleFieldIfPresent(Object target, String fieldName, double minimumValue) {
        try {
            Field field = target.getClass().getField(fieldName);
            if (field.getType() == double.class || field.getType() == Double.class) {
                double current = field.getDouble(target);
                field.setDouble(target, Math.max(current, minimumValue));
            }
        } catch (NoSuchFieldException | IllegalAccessException ignored) {
            // Missing or inaccessible fields are skipped
        }
    }

    private static void giveIfPresent(Player player, String itemId, int count) {
        // An id that does not parse gives nothing, and a count below 1 becomes 1.
        ResourceLocation id = ResourceLocation.tryParse(itemId);
        if (id == null) {
            return;
        }
        Item item = ForgeRegistries.ITEMS.getValue(id);
        if (item == null) {
            return;
        }
        player.addItem(new ItemStack(item, Math.max(1, count)));
    }

    /**
     * Does nothing unless the id names an armour item for this exact slot. A different item
     * already in the slot is copied into the inventory, or dropped if there is no room. The same
     * item is simply overwritten by a fresh stack.
     */
    private static void equipArmorIfPresent(Player player, String itemId, EquipmentSlot slot) {
        ResourceLocation id = ResourceLocation.tryParse(itemId);
        if (id == null) return;
        Item item = ForgeRegistries.ITEMS.getValue(id);
        if (item instanceof ArmorItem armor && armor.getEquipmentSlot() == slot) {
            ItemStack current = player.getItemBySlot(slot);
            if (!current.isEmpty() && !current.is(item)) {
                if (!player.getInventory().add(current.copy())) {
                    player.drop(current.copy(), false);
                }
            }
            player.setItemSlot(slot, new ItemStack(item));
        }
    }

    /** /BaReQuestComplete grants the Schrift that matches the chosen Quincy path. */
    private static void grantSelectedQuincyReward(Player player, String quincyType) {
        // The first matching substring wins, in this order. For example, "Heat Vene" matches
        // "heat" first and gives the Heat Schrift, not Iron. A null or unmatched type falls back
        // to the Thunder Schrift.
        String t = quincyType == null ? "" : quincyType.toLowerCase(java.util.Locale.ROOT);
        if (t.contains("thunder")) player.addItem(new ItemStack(ReawakenItems.THUNDER_SCHRIFT.get()));
        else if (t.contains("heat")) player.addItem(new ItemStack(ReawakenItems.HEAT_SCHRIFT.get()));
        else if (t.contains("iron") || t.contains("vene")) player.addItem(new ItemStack(ReawakenItems.IRON_SCHRIFT.get()));
        else if (t.contains("fear")) player.addItem(new ItemStack(ReawakenItems.FEAR_SCHRIFT.get()));
        else if (t.contains("balance")) player.addItem(new ItemStack(ReawakenItems.BALANCE_SCHRIFT.get()));
        else if (t.contains("compulsory")) player.addItem(new ItemStack(ReawakenItems.COMPULSORY_SCHRIFT.get()));
        else if (t.contains("glutton")) player.addItem(new ItemStack(ReawakenItems.GLUTTON_SCHRIFT.get()));
        else if (t.contains("overkill")) player.addItem(new ItemStack(ReawakenItems.OVERKILL_SCHRIFT.get()));
        else if (t.contains("question")) player.addItem(new ItemStack(ReawakenItems.QUESTION_SCHRIFT.get()));
        else if (t.contains("x-axis") || t.contains("x axis")) player.addItem(new ItemStack(ReawakenItems.THE_X_AXIS.get()));
        else if (t.contains("visionary")) player.addItem(new ItemStack(ReawakenItems.VISIONARY_SCHRIFT.get()));
        else player.addItem(new ItemStack(ReawakenItems.THUNDER_SCHRIFT.get()));
    }
}
