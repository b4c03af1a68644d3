/*
 * Implements a two-form ice sword whose server-side right-click either advances a release mode
 * stored in the held stack's tag (when sneaking) or casts the spell for that mode. Every spell
 * draws on shared helpers for line targeting, temporary packed ice and particle shapes, then puts
 * the item type on cooldown. The Shikai mode 2 swaps the held stack for the Bankai item and opens
 * a timed state in the player's persistent data, storing the worn armor and flight permission
 * before equipping wing armor and granting flight. tickBankai keeps that state going and, once the
 * stored end time passes, calls deactivateBankai and then replaceBankaiWeapon to put everything
 * back.
 */
package net.mcreator.bleachreawaken.item;

import java.util.List;
import java.util.function.Consumer;

import net.mcreator.bleachreawaken.BleachReawakenMod;
import net.mcreator.bleachreawaken.integration.BleachAwakenPlayerAccess;
import net.mcreator.bleachreawaken.registry.ReawakenItems;
import net.mcreator.bleachreawaken.registry.ReawakenSounds;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import org.joml.Vector3f;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Each instance is fixed to one Form for its lifetime; changing form means putting a stack of the
 * other registered item in the hand, never mutating this object.
 */
public class HyorinmaruWeaponItem
   extends SwordItem
   implements GeoItem {

    private static final RawAnimation IDLE = RawAnimation.begin().thenLoop("idle");
    /**
     * Kept on the item stack rather than the player; a missing key reads as 0, so a new or reset
     * stack starts in mode 0, the ice dragon.
     */
    private static final String MODE_TAG = "HyorinmaruMode";
    /**
     * Compound inside the player's persisted data that holds every Bankai key below, from Active
     * through VizardMaskActive.
     */
    private static final String ROOT_TAG = "HyorinmaruBankai";
    private static final String ACTIVE_TAG = "Active";
    private static final String END_TICK_TAG = "EndTick";
    private static final String PREVIOUS_MAYFLY_TAG = "PreviousMayfly";
    private static final String HEAD_TAG = "StoredHead";
    private static final String CHEST_TAG = "StoredChest";
    private static final String LEGS_TAG = "StoredLegs";
    private static final String FEET_TAG = "StoredFeet";
    private static final String VIZARD_MASK_ACTIVE_TAG = "VizardMaskActive";
    /**
     * These counts bound the sneak-cycle, so Shikai modes run 0 to 3 and Bankai modes 0 to 5,
     * matching the cases in the two mode switches and in modeName.
     */
    private static final int SHIKAI_MODE_COUNT = 4;
    private static final int BANKAI_MODE_COUNT = 6;
    /**
     * 2400 ticks is two minutes at the normal 20 ticks per second; it is added to the current game
     * time and stored as an absolute end tick.
     */
    private static final int BANKAI_DURATION_TICKS = 2400;
    /**
     * All cooldowns are in ticks and go through the player's cooldown tracker, which keys them by
     * item, so every stack of the same item shares them.
     */
    private static final int SHIKAI_DRAGON_COOLDOWN = 90;
    private static final int BANKAI_DRAGON_COOLDOWN = 120;
    private static final int ICE_WALL_COOLDOWN = 140;
    private static final int BANKAI_COOLDOWN = 260;
    private static final int TENSO_JURIN_COOLDOWN = 1500;
    private static final int SENNEN_HYORO_COOLDOWN = 220;
    private static final int HYOTEN_HYAKKASO_COOLDOWN = 520;
    /**
     * Lifetime of the woven ice wall's blocks; the other spells pass their own lifetimes to
     * placeTemporaryIce.
     */
    private static final int TEMP_ICE_TICKS = 180;
    /**
     * These amounts go straight to hurt, so the target's armor and other damage reductions still
     * apply to them.
     */
    private static final float SHIKAI_DRAGON_DAMAGE = 8.0f;
    private static final float BANKAI_DRAGON_DAMAGE = 16.0f;
    private static final float TENSO_JURIN_DAMAGE = 8.0f;
    private static final float SENNEN_HYORO_DAMAGE = 14.0f;
    private static final float HYOTEN_HYAKKASO_DAMAGE = 12.0f;
    private final AnimatableInstanceCache cache;
    private final Form form;

    /**
     * Both forms use netherite tier stats, with attack damage and speed supplied by whoever
     * registers the item.
     */
    public HyorinmaruWeaponItem(Form form, int attackDamage, float attackSpeed, Properties properties) {
        super(Tiers.NETHERITE, attackDamage, attackSpeed, properties);
        this.cache = GeckoLibUtil.createInstanceCache(this);
        this.form = form;
        // registerSyncedAnimatable is GeckoLib's registration for items whose animations can be
        // triggered from the server.
        GeoItem.registerSyncedAnimatable(this);
    }

    public Form getForm() {
        return this.form;
    }

    /**
     * Tag-only changes, such as a mode switch writing HyorinmaruMode, don't replay the equip
     * animation; it plays only when the slot changes or the item itself differs.
     */
    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
        return slotChanged || oldStack.getItem() != newStack.getItem();
    }

    public void initializeClient(Consumer<IClientItemExtensions> consumer) {}

    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // A single controller with no transition time loops the idle animation and never stops it.
        controllers.add(new AnimationController[] { new AnimationController(this, "idleController", 0, event -> {
               ((AnimationController) event.getController()).setAnimation(IDLE);
               return PlayState.CONTINUE;
            })});
    }

    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // The client copy of this call does nothing; tags, cooldowns, sounds and damage are all
        // applied by the server copy.
        if (level.isClientSide) {
            return InteractionResultHolder.pass(stack);
        }
        // The cooldown check comes before the sneak check, so while any spell's cooldown runs the
        // player cannot switch modes either.
        if (player.getCooldowns().isOnCooldown(stack.getItem())) {
            return InteractionResultHolder.fail(stack);
        }
        if (player.isShiftKeyDown() && (this.form == Form.SHIKAI || this.form == Form.BANKAI)) {
            int modeCount = this.form == Form.BANKAI ? BANKAI_MODE_COUNT : SHIKAI_MODE_COUNT;
            // The mode wraps around the form's count, e.g. a Bankai stack at mode 5 goes to (5 +
            // 1) % 6 = 0, and a Shikai stack at 3 goes to 0.
            int next = (stack.getOrCreateTag().getInt(MODE_TAG) + 1) % modeCount;
            stack.getOrCreateTag().putInt(MODE_TAG, next);
            player.displayClientMessage(
                Component.literal("Hyorinmaru release: " + modeName(this.form, next)).withStyle(ChatFormatting.AQUA),
                true
            );
            return InteractionResultHolder.success(stack);
        }

        return switch (this.form) {
            case SHIKAI -> {
                useShikaiMode(player, hand, stack);
                // The hand is read again because Bankai activation and the end-Bankai mode replace
                // the stack in that hand, so the original stack would be stale.
                yield InteractionResultHolder.success(player.getItemInHand(hand));
            }
            case BANKAI -> {
                useBankaiMode(player, hand, stack);
                yield InteractionResultHolder.success(player.getItemInHand(hand));
            }
            default -> InteractionResultHolder.pass(stack);
        };
    }

    private static void useShikaiMode(Player player, InteractionHand hand, ItemStack stack) {
        // The modulo keeps stored values in range, e.g. 5 becomes 1; a negative value stays
        // negative, matches no case and falls through to the dragon.
        int mode = stack.getOrCreateTag().getInt(MODE_TAG) % SHIKAI_MODE_COUNT;
        switch (mode) {
            case 1 -> castIceWall(player, stack, false);
            case 2 -> activateBankai(player, hand, stack);
            case 3 -> castTensoJurin(player, stack);
            default -> castIceDragon(player, stack, false);
        }
    }

    private static void useBankaiMode(Player player, InteractionHand hand, ItemStack stack) {
        int mode = stack.getOrCreateTag().getInt(MODE_TAG) % BANKAI_MODE_COUNT;
        switch (mode) {
            case 1 -> castIceWall(player, stack, true);
            case 2 -> castTensoJurin(player, stack);
            case 3 -> castSennenHyoro(player, stack);
            case 4 -> castHyotenHyakkaso(player, stack);
            case 5 -> {
                // Deactivation runs before the swap so the saved armor and flight are restored
                // while the Bankai sword is still held; deactivateBankai returns early if no
                // Bankai state is active.
                deactivateBankai(player, true);
                transformHeld(player, hand, stack, ReawakenItems.SHIKAI_HYORINMARU.get(), "Daiguren Hyorinmaru recedes.");
            }
            default -> castIceDragon(player, stack, true);
        }
    }

    /**
     * Builds a stack of newItem carrying the old stack's whole tag, resets its mode, and shows the
     * change with a sound, a 42-particle aura and a short cooldown.
     */
    private static InteractionResultHolder<ItemStack> transformHeld(Player player, InteractionHand hand, ItemStack oldStack, Item newItem, String message) {
        ItemStack next = new ItemStack(newItem);
        if (oldStack.hasTag()) {
            // Copying the whole tag keeps any other data on the old stack, such as a custom name
            // or enchantments, on the new form.
            next.setTag(oldStack.getTag().copy());
        }
        next.getOrCreateTag().putInt(MODE_TAG, 0);
        player.setItemInHand(hand, next);
        ServerLevel level = (ServerLevel)player.level();
        level.playSound(null, BlockPos.containing(player.position()), (SoundEvent)ReawakenSounds.ICY_WIND.get(), SoundSource.PLAYERS, 1.0f, 1.1f);
        spawnAura(level, player, 42, 1.0);
        // The 30-tick cooldown goes on the new item, so the first right-click after a transform is
        // blocked briefly.
        player.getCooldowns().addCooldown(next.getItem(), 30);
        player.displayClientMessage(Component.literal(message).withStyle(ChatFormatting.AQUA), true);
        return InteractionResultHolder.success(next);
    }

    private static void activateBankai(Player player, InteractionHand hand, ItemStack stack) {
        // The player state is set up first so the current armor is saved before the wing armor
        // replaces it.
        activateBankaiState(player);
        // A fresh stack is used here, so unlike transformHeld none of the Shikai stack's tag data
        // carries over to the Bankai sword.
        ItemStack bankai = new ItemStack((ItemLike)ReawakenItems.BANKAI_HYORINMARU.get());
        bankai.getOrCreateTag().putInt(MODE_TAG, 0);
        player.setItemInHand(hand, bankai);
        // The long cooldown on the Bankai item blocks every Bankai spell and mode switch for 260
        // ticks after activation.
        player.getCooldowns().addCooldown(bankai.getItem(), BANKAI_COOLDOWN);
        ServerLevel level = (ServerLevel)player.level();
        level.playSound(null, BlockPos.containing(player.position()), (SoundEvent)ReawakenSounds.DAIGUREN_HYORINMARU.get(), SoundSource.PLAYERS, 2.35f, 1.0f);
        level.playSound(null, BlockPos.containing(player.position()), (SoundEvent)ReawakenSounds.ICY_WIND.get(), SoundSource.PLAYERS, 1.0f, 0.7f);
        spawnAura(level, player, 130, 1.9);
        player.displayClientMessage(Component.literal("Bankai. Daiguren Hyorinmaru.").withStyle(ChatFormatting.AQUA), true);
    }

    private static void activateBankaiState(Player player) {
        CompoundTag data = hyorinmaruData(player);
        // Original armor and flight are only stored on the first activation
        if (!data.getBoolean(ACTIVE_TAG)) {
            storeArmor(player, EquipmentSlot.CHEST, CHEST_TAG);
            storeArmor(player, EquipmentSlot.LEGS, LEGS_TAG);
            storeArmor(player, EquipmentSlot.FEET, FEET_TAG);
            // The head slot is only saved and replaced when the half-hollow check passes; the flag
            // written here later decides whether the mask is equipped and whether the head is
            // restored.
            if (BleachAwakenPlayerAccess.hasHalfHollowProgress(player)) {
                storeArmor(player, EquipmentSlot.HEAD, HEAD_TAG);
                data.putBoolean(VIZARD_MASK_ACTIVE_TAG, true);
            } else {
                data.putBoolean(VIZARD_MASK_ACTIVE_TAG, false);
            }
            data.putBoolean(PREVIOUS_MAYFLY_TAG, player.getAbilities().mayfly);
        }
        data.putBoolean(ACTIVE_TAG, true);
        // Each call resets the end time, e.g. activating at game time 10000 sets EndTick to 12400,
        // even when Bankai is already active.
        data.putLong(END_TICK_TAG, player.level().getGameTime() + BANKAI_DURATION_TICKS);
        equipBankaiArmor(player);
        if (data.getBoolean(VIZARD_MASK_ACTIVE_TAG)) {
            equipBankaiMask(player);
        }
        setBankaiFlight(player, true);
    }

    /**
     * Does nothing on the client or while no Bankai state is active; otherwise it keeps flight
     * granted, pulses the passive and ends the state once the end tick is reached.
     */
    public static void tickBankai(Player player) {
        if (player.level().isClientSide) {
            return;
        }
        CompoundTag data = hyorinmaruData(player);
        if (!data.getBoolean(ACTIVE_TAG)) {
            return;
        }
        // Flight is granted again on every call, so if something else turns off mayfly, it comes
        // back on the next call.
        setBankaiFlight(player, true);
        // tickCount counts per entity, so the passive fires on every tenth call of that player's
        // tick counter rather than on a shared world schedule.
        if (player.tickCount % 10 == 0) {
            applyBankaiPassive(player);
        }
        // The comparison uses >= so a call landing exactly on EndTick ends the state, e.g. EndTick
        // 12400 ends at game time 12400.
        if (player.level().getGameTime() >= data.getLong(END_TICK_TAG)) {
            deactivateBankai(player, true);
            replaceBankaiWeapon(player);
            player.displayClientMessage(Component.literal("Daiguren Hyorinmaru's ice flowers fade.").withStyle(ChatFormatting.AQUA), true);
        }
    }

    public static boolean isBankaiActive(Player player) {
        return hyorinmaruData(player).getBoolean(ACTIVE_TAG);
    }

    /**
     * Returns at once when no state is active, so calling it twice, or when Bankai never started,
     * changes nothing.
     */
    public static void deactivateBankai(Player player, boolean restoreArmor) {
        CompoundTag data = hyorinmaruData(player);
        if (!data.getBoolean(ACTIVE_TAG)) {
            return;
        }
        data.putBoolean(ACTIVE_TAG, false);
        // Flight is restored whether or not armor is, because the stored flight value is always
        // removed here.
        restoreFlight(player, data);
        // With restoreArmor false, the wing pieces stay worn and the stored armor entries stay in
        // the data until the next first activation overwrites them.
        if (restoreArmor) {
            if (data.getBoolean(VIZARD_MASK_ACTIVE_TAG)) {
                restoreArmor(player, EquipmentSlot.HEAD, HEAD_TAG);
            }
            restoreArmor(player, EquipmentSlot.CHEST, CHEST_TAG);
            restoreArmor(player, EquipmentSlot.LEGS, LEGS_TAG);
            restoreArmor(player, EquipmentSlot.FEET, FEET_TAG);
        }
        // ActiveTag is left in place as false, while the mask flag and end tick are removed
        // outright.
        data.remove(VIZARD_MASK_ACTIVE_TAG);
        data.remove(END_TICK_TAG);
    }

    /**
     * The main hand is checked first, then the rest of the inventory. If no slot holds the Bankai
     * weapon, a Shikai copy goes into the inventory, or drops if the inventory is full.
     */
    private static void replaceBankaiWeapon(Player player) {
        if (player.getMainHandItem().is((Item)ReawakenItems.BANKAI_HYORINMARU.get())) {
            // The replacement Shikai stacks carry no tag, so they start in mode 0 and drop any
            // data the Bankai stack had.
            player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack((ItemLike)ReawakenItems.SHIKAI_HYORINMARU.get()));
        } else if (player.getOffhandItem().is((Item)ReawakenItems.BANKAI_HYORINMARU.get())) {
            player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack((ItemLike)ReawakenItems.SHIKAI_HYORINMARU.get()));
        } else {
            // Only the first matching slot is replaced, and the method returns there so no extra
            // Shikai copy is added.
            for (int i = 0; i < player.getInventory().getContainerSize(); ++i) {
                if (player.getInventory().getItem(i).is((Item)ReawakenItems.BANKAI_HYORINMARU.get())) {
                    player.getInventory().setItem(i, new ItemStack((ItemLike)ReawakenItems.SHIKAI_HYORINMARU.get()));
                    return;
                }
            }
            // addItem returns false when the stack cannot fit, and in that case the copy is
            // dropped at the player instead.
            if (!player.addItem(new ItemStack((ItemLike)ReawakenItems.SHIKAI_HYORINMARU.get()))) {
                player.drop(new ItemStack((ItemLike)ReawakenItems.SHIKAI_HYORINMARU.get()), false);
            }
        }
    }

    private static void equipBankaiArmor(Player player) {
        // Each slot is overwritten directly; its previous contents must already have been saved by
        // storeArmor or they are lost.
        player.setItemSlot(EquipmentSlot.CHEST, HyorinmaruWingsArmorItem.createProtected(ReawakenItems.HYORINMARU_WINGS_CHESTPLATE.get()));
        player.setItemSlot(EquipmentSlot.LEGS, HyorinmaruWingsArmorItem.createProtected(ReawakenItems.HYORINMARU_WINGS_LEGGINGS.get()));
        player.setItemSlot(EquipmentSlot.FEET, HyorinmaruWingsArmorItem.createProtected(ReawakenItems.HYORINMARU_WINGS_BOOTS.get()));
    }

    private static void equipBankaiMask(Player player) {
        player.setItemSlot(EquipmentSlot.HEAD, HyorinmaruWingsArmorItem.createProtected(ReawakenItems.HYORINMARU_BANKAI_HELMET.get()));
    }

    private static void storeArmor(Player player, EquipmentSlot slot, String key) {
        CompoundTag data = hyorinmaruData(player);
        ItemStack stack = player.getItemBySlot(slot);
        // Even an empty slot is saved, so restoring later puts an empty slot back rather than
        // leaving the wing piece on.
        data.put(key, stack.save(new CompoundTag()));
    }

    private static void restoreArmor(Player player, EquipmentSlot slot, String key) {
        CompoundTag data = hyorinmaruData(player);
        ItemStack current = player.getItemBySlot(slot);
        // A non-wing item the player put in the slot during Bankai goes to the inventory, or is
        // dropped if that fails, so it is not destroyed; wing pieces are simply overwritten.
        if (!current.isEmpty() && !HyorinmaruWeaponItem.isHyorinmaruArmor(current) && !player.addItem(current.copy())) {
            player.drop(current.copy(), false);
        }
        // A missing key restores an empty slot, and the key is then removed so the same saved
        // piece cannot be restored twice.
        ItemStack stored = data.contains(key) ? ItemStack.of(data.getCompound(key)) : ItemStack.EMPTY;
        player.setItemSlot(slot, stored);
        data.remove(key);
    }

    private static boolean isHyorinmaruArmor(ItemStack stack) {
        // Matches the four pieces equipBankaiArmor and equipBankaiMask put on the player.
        return stack.is((Item)ReawakenItems.HYORINMARU_WINGS_CHESTPLATE.get())
                || stack.is((Item)ReawakenItems.HYORINMARU_WINGS_LEGGINGS.get())
                || stack.is((Item)ReawakenItems.HYORINMARU_WINGS_BOOTS.get())
                || stack.is((Item)ReawakenItems.HYORINMARU_BANKAI_HELMET.get());
    }

    private static void setBankaiFlight(Player player, boolean enabled) {
        // Mayfly is only set, and abilities are only sent to the client, when it is not already
        // on, so the per-call refresh from tickBankai stays cheap.
        if (enabled && !player.getAbilities().mayfly) {
            player.getAbilities().mayfly = true;
            player.onUpdateAbilities();
        }
    }

    private static void restoreFlight(Player player, CompoundTag data) {
        // A missing PreviousMayfly reads as false, which takes flight away.
        boolean previousMayfly = data.getBoolean(PREVIOUS_MAYFLY_TAG);
        // Creative and spectator players are skipped so their own flight is not taken away.
        if (!player.getAbilities().instabuild && !player.isSpectator()) {
            player.getAbilities().mayfly = previousMayfly;
            // If the player could not fly before Bankai, any flight in progress is also stopped so
            // they fall instead of hovering.
            if (!previousMayfly) {
                player.getAbilities().flying = false;
            }
            player.onUpdateAbilities();
        }
        data.remove(PREVIOUS_MAYFLY_TAG);
    }

    private static void applyBankaiPassive(Player player) {
        ServerLevel level = (ServerLevel)player.level();
        spawnAura(level, player, 10, 0.75);
        // The search box is the player's bounding box grown 2.5 blocks on every side, so nearby
        // mobs and other players are both affected.
        AABB area = player.getBoundingBox().inflate(2.5);
        for (LivingEntity target : level.getEntitiesOfClass(LivingEntity.class, area, target -> target != player && target.isAlive())) {
            // Slowness at amplifier 2 lasts 30 ticks, longer than the 10-tick interval between
            // pulses, so it stays on while a target is near.
            target.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 30, 2, false, true));
            // Frozen ticks grow by 40 per pulse but are capped at 80 past the freeze threshold,
            // e.g. with a threshold of 140 the cap is 220.
            target.setTicksFrozen(Math.min(target.getTicksRequiredToFreeze() + 80, target.getTicksFrozen() + 40));
        }
    }

    private static void castIceDragon(Player player, ItemStack stack, boolean bankai) {
        ServerLevel level = (ServerLevel)player.level();
        Vec3 look = player.getLookAngle().normalize();
        // The line starts one block ahead of the eyes, so targets hugging the player's face may
        // fall behind the start and be missed.
        Vec3 start = player.getEyePosition().add(look.scale(1.0));
        double range = bankai ? 18.0 : 12.0;
        double width = bankai ? 2.4 : 1.45;
        float damage = bankai ? BANKAI_DRAGON_DAMAGE : SHIKAI_DRAGON_DAMAGE;
        level.playSound(null, BlockPos.containing(player.position()), (SoundEvent)ReawakenSounds.ICE_BLAST.get(), SoundSource.PLAYERS,
                bankai ? 1.25f : 1.0f, bankai ? 0.75f : 1.05f);
        spawnIceLine(level, start, look, range, bankai);
        for (LivingEntity target : collectLineTargets(level, player, start, look, range, width)) {
            target.hurt(level.damageSources().playerAttack(player), damage);
            target.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, bankai ? 120 : 80, bankai ? 3 : 1, false, true));
            // The freeze cap works like the passive's: Bankai adds 80 ticks up to 140 past the
            // threshold, Shikai adds 40 up to 80 past it.
            target.setTicksFrozen(Math.min(target.getTicksRequiredToFreeze() + (bankai ? 140 : 80), target.getTicksFrozen() + (bankai ? 80 : 40)));
            target.push(look.x * (bankai ? 0.75 : 0.35), 0.18, look.z * (bankai ? 0.75 : 0.35));
            // Setting hurtMarked makes the server send the pushed velocity to clients, so the
            // knockback from push is seen.
            target.hurtMarked = true;
        }
        player.getCooldowns().addCooldown(stack.getItem(), bankai ? BANKAI_DRAGON_COOLDOWN : SHIKAI_DRAGON_COOLDOWN);
    }

    private static void castIceWall(Player player, ItemStack stack, boolean bankai) {
        ServerLevel level = (ServerLevel)player.level();
        Vec3 look = player.getLookAngle().normalize();
        // The right vector is the cross product of the look with straight up; looking straight up
        // or down makes it near zero, so the world x axis is used instead.
        Vec3 right = look.cross(new Vec3(0.0, 1.0, 0.0));
        if (right.lengthSqr() < 0.001) {
            right = new Vec3(1.0, 0.0, 0.0);
        }
        right = right.normalize();
        int length = bankai ? 9 : 6;
        int halfWidth = bankai ? 2 : 1;
        int height = bankai ? 4 : 3;
        // Slices start two blocks ahead, giving Shikai 5 slices of 3 by 3 blocks (45 positions)
        // and Bankai 8 slices of 5 by 4 (160 positions).
        for (int forward = 2; forward <= length; ++forward) {
            // The look vector keeps its vertical part, so looking down lowers the far slices and
            // the wall leans with the gaze.
            Vec3 center = player.position().add(0.0, 0.4, 0.0).add(look.scale(forward));
            for (int x = -halfWidth; x <= halfWidth; ++x) {
                for (int y = 0; y < height; ++y) {
                    BlockPos pos = BlockPos.containing(center.add(right.scale(x)).add(0.0, y, 0.0));
                    placeTemporaryIce(level, pos, TEMP_ICE_TICKS);
                }
            }
        }
        // The particle line runs two blocks past the last slice, e.g. 8 blocks for Shikai and 11
        // for Bankai.
        spawnIceLine(level, player.getEyePosition(), look, length + 2.0, bankai);
        level.playSound(null, BlockPos.containing(player.position()), (SoundEvent)ReawakenSounds.WOVEN_ICE_WALL.get(), SoundSource.PLAYERS, 1.0f, 1.0f);
        player.getCooldowns().addCooldown(stack.getItem(), ICE_WALL_COOLDOWN);
    }

    private static void castTensoJurin(Player player, ItemStack stack) {
        ServerLevel level = (ServerLevel)player.level();
        // The arguments set clear time 0, weather time 1000, rain on and thunder off, so the spell
        // starts rain for the whole level.
        level.setWeatherParameters(0, 1000, true, false);
        level.playSound(null, BlockPos.containing(player.position()), SoundEvents.LIGHTNING_BOLT_THUNDER, SoundSource.PLAYERS, 1.4f, 1.35f);
        level.playSound(null, BlockPos.containing(player.position()), (SoundEvent)ReawakenSounds.ICY_WIND.get(), SoundSource.PLAYERS, 1.4f, 0.65f);
        Vec3 center = player.position().add(0.0, 1.0, 0.0);
        for (int i = 0; i < 180; ++i) {
            double angle = i * 0.34;
            // Radius climbs in 24 steps from 1.5 to 1.5 + 23 × 0.48 = 12.54 and then restarts,
            // while height cycles through 9 levels up to 2.8 above the centre.
            double radius = 1.5 + (i % 24) * 0.48;
            double x = center.x + Math.cos(angle) * radius;
            double z = center.z + Math.sin(angle) * radius;
            double y = center.y + (i % 9) * 0.35;
            level.sendParticles(ParticleTypes.SNOWFLAKE, x, y, z, 1, 0.02, 0.08, 0.02, 0.01);
            if (i % 4 == 0) {
                level.sendParticles(new DustParticleOptions(new Vector3f(0.45f, 0.92f, 1.0f), 1.2f), x, y, z, 1, 0.0, 0.0, 0.0, 0.0);
            }
        }
        // The area is a box grown 12.5 blocks around the player, so targets in its corners are
        // farther away than 12.5, and walls do not block it.
        for (LivingEntity target : level.getEntitiesOfClass(LivingEntity.class, player.getBoundingBox().inflate(12.5), target -> target != player && target.isAlive())) {
            target.hurt(level.damageSources().playerAttack(player), TENSO_JURIN_DAMAGE);
            target.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 180, 4, false, true));
            target.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 120, 1, false, true));
            target.setTicksFrozen(Math.min(target.getTicksRequiredToFreeze() + 220, target.getTicksFrozen() + 140));
        }
        player.getCooldowns().addCooldown(stack.getItem(), TENSO_JURIN_COOLDOWN);
    }

    private static void castSennenHyoro(Player player, ItemStack stack) {
        ServerLevel level = (ServerLevel)player.level();
        Vec3 look = player.getLookAngle().normalize();
        Vec3 start = player.getEyePosition().add(look.scale(1.0));
        // collectLineTargets does no sorting, so the primary target is whatever match the entity
        // query yields first, not the closest one.
        LivingEntity primary = collectLineTargets(level, player, start, look, 16.0, 2.5).stream().findFirst().orElse(null);
        // With no target the prison forms 8 blocks ahead of the player's feet along the look,
        // raised one block; with one it forms at the target's mid-height.
        Vec3 center = primary == null
                ? player.position().add(look.scale(8.0)).add(0.0, 1.0, 0.0)
                : primary.position().add(0.0, primary.getBbHeight() * 0.5, 0.0);
        level.playSound(null, BlockPos.containing(center), SoundEvents.GLASS_BREAK, SoundSource.PLAYERS, 1.2f, 0.65f);
        level.playSound(null, BlockPos.containing(center), (SoundEvent)ReawakenSounds.ICE_BLAST.get(), SoundSource.PLAYERS, 1.1f, 0.8f);
        for (int ring = 0; ring < 3; ++ring) {
            double radius = 1.2 + ring * 0.75;
            for (int i = 0; i < 32; ++i) {
                double angle = Math.PI * 2 * i / 32.0;
                double x = center.x + Math.cos(angle) * radius;
                double z = center.z + Math.sin(angle) * radius;
                for (int y = -1; y <= 2 + ring; ++y) {
                    // Only about one in three ring positions turns to ice, e.g. on ring 0 at i 0
                    // the heights -1 to 2 give sums -1, 0, 1, 2, and only 0 passes.
                    if ((i + y + ring) % 3 != 0) {
                        continue;
                    }
                    placeTemporaryIce(level, BlockPos.containing(x, center.y + y, z), 240);
                }
                level.sendParticles(ParticleTypes.SNOWFLAKE, x, center.y + ring * 0.3, z, 2, 0.03, 0.12, 0.03, 0.01);
            }
        }
        // Damage uses a box grown 3.5 blocks around the centre, covering the outer ring's 2.7
        // radius with some spare.
        for (LivingEntity target : level.getEntitiesOfClass(LivingEntity.class, new AABB(center, center).inflate(3.5), target -> target != player && target.isAlive())) {
            target.hurt(level.damageSources().playerAttack(player), SENNEN_HYORO_DAMAGE);
            target.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 140, 4, false, true));
            target.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 100, 1, false, true));
            target.setTicksFrozen(Math.min(target.getTicksRequiredToFreeze() + 240, target.getTicksFrozen() + 160));
        }
        player.getCooldowns().addCooldown(stack.getItem(), SENNEN_HYORO_COOLDOWN);
    }

    private static void castHyotenHyakkaso(Player player, ItemStack stack) {
        ServerLevel level = (ServerLevel)player.level();
        // The flowers centre 6 blocks ahead along the look from the feet, raised one block, so
        // looking down puts them nearer the ground.
        Vec3 center = player.position().add(player.getLookAngle().normalize().scale(6.0)).add(0.0, 1.0, 0.0);
        level.playSound(null, BlockPos.containing(center), SoundEvents.AMETHYST_CLUSTER_BREAK, SoundSource.PLAYERS, 1.5f, 0.55f);
        level.playSound(null, BlockPos.containing(player.position()), (SoundEvent)ReawakenSounds.ICY_WIND.get(), SoundSource.PLAYERS, 1.6f, 0.55f);
        for (int i = 0; i < 220; ++i) {
            double angle = i * 0.61;
            double radius = 1.0 + (i % 38) * 0.22;
            double x = center.x + Math.cos(angle) * radius;
            double z = center.z + Math.sin(angle) * radius;
            double y = center.y + 0.5 + (i % 16) * 0.22;
            level.sendParticles(ParticleTypes.SNOWFLAKE, x, y, z, 2, 0.05, 0.09, 0.05, 0.01);
            if (i % 5 == 0) {
                level.sendParticles(new DustParticleOptions(new Vector3f(0.66f, 0.96f, 1.0f), 1.35f), x, y, z, 1, 0.02, 0.02, 0.02, 0.0);
                // Every fifth point, 44 of the 220, tries to place ice one block below the centre
                // height, forming a scattered floor under the burst.
                placeTemporaryIce(level, BlockPos.containing(x, center.y - 1.0, z), 260);
            }
        }
        // The damage box, grown 8.5 blocks, reaches beyond the spiral's widest radius of 1.0 + 37
        // × 0.22 = 9.14 only in its corners.
        for (LivingEntity target : level.getEntitiesOfClass(LivingEntity.class, new AABB(center, center).inflate(8.5), target -> target != player && target.isAlive())) {
            target.hurt(level.damageSources().playerAttack(player), HYOTEN_HYAKKASO_DAMAGE);
            target.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 180, 5, false, true));
            target.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 140, 2, false, true));
            target.setTicksFrozen(Math.min(target.getTicksRequiredToFreeze() + 300, target.getTicksFrozen() + 180));
        }
        player.getCooldowns().addCooldown(stack.getItem(), HYOTEN_HYAKKASO_COOLDOWN);
    }

    // Places packed ice and restores the original block after the given ticks if the ice is still there
    private static void placeTemporaryIce(ServerLevel level, BlockPos pos, int ticks) {
        BlockState original = level.getBlockState(pos);
        // Existing packed ice fails this check, so overlapping casts don't queue a second restore
        // for one block; the first queued task restores the original.
        if (!canReplaceWithIce(original)) {
            return;
        }
        level.setBlockAndUpdate(pos, Blocks.PACKED_ICE.defaultBlockState());
        BleachReawakenMod.queueServerWork(ticks, () -> {
            // The block is only put back while it is still packed ice, so if it was broken or
            // changed meanwhile, the later block is kept.
            if (level.getBlockState(pos).is(Blocks.PACKED_ICE)) {
                level.setBlockAndUpdate(pos, original);
            }
        });
    }

    private static boolean canReplaceWithIce(BlockState state) {
        // Blocks with block entities are refused because restoring just the block state would not
        // bring back their contents; water counts by fluid state, so waterlogged blocks also
        // qualify.
        return !state.hasBlockEntity()
                && (state.isAir() || state.is(Blocks.SNOW) || state.is(Blocks.VINE) || state.getFluidState().is(FluidTags.WATER));
    }

    /**
     * Returns living entities other than the caster whose centre lies within range along the look
     * ray and within width of it sideways; look must be unit length for the projections to be
     * distances.
     */
    private static List<LivingEntity> collectLineTargets(ServerLevel level, Player player, Vec3 start, Vec3 look, double range, double width) {
        return level.getEntitiesOfClass(LivingEntity.class, player.getBoundingBox().inflate(range), target -> {
            if (target == player || !target.isAlive()) {
                return false;
            }
            Vec3 center = target.getBoundingBox().getCenter();
            Vec3 toTarget = center.subtract(start);
            // The dot product gives how far along the ray the target's centre projects; a negative
            // value means it is behind the start.
            double forward = toTarget.dot(look);
            if (forward < 0.0 || forward > range) {
                return false;
            }
            Vec3 closest = start.add(look.scale(forward));
            // A target's half width is added, e.g. for Shikai a 0.6-wide mob counts within 1.45 +
            // 0.3 = 1.75 blocks of the ray.
            return center.distanceTo(closest) <= width + target.getBbWidth() * 0.5;
        });
    }

    private static void spawnIceLine(ServerLevel level, Vec3 start, Vec3 look, double range, boolean heavy) {
        // Four steps per block and an inclusive loop give range × 4 + 1 points, e.g. 49 for a
        // 12-block range, with dust on every even step.
        int steps = (int)(range * 4.0);
        for (int i = 0; i <= steps; ++i) {
            double distance = i / 4.0;
            Vec3 pos = start.add(look.scale(distance));
            double spread = heavy ? 0.28 : 0.14;
            level.sendParticles(ParticleTypes.SNOWFLAKE, pos.x, pos.y, pos.z, heavy ? 5 : 3, spread, spread, spread, 0.025);
            if (i % 2 == 0) {
                level.sendParticles(new DustParticleOptions(new Vector3f(0.35f, 0.85f, 1.0f), heavy ? 1.25f : 0.85f), pos.x, pos.y, pos.z, 2, 0.04, 0.04, 0.04, 0.0);
            }
        }
    }

    private static void spawnAura(ServerLevel level, Player player, int count, double radius) {
        Vec3 center = player.position().add(0.0, 1.0, 0.0);
        for (int i = 0; i < count; ++i) {
            // Points are spread evenly round the circle; the max guard keeps the division valid,
            // though a count of 0 runs no loop anyway.
            double angle = Math.PI * 2 * i / Math.max(1, count);
            // The radius factor cycles 0.55, 0.67, 0.79, 0.91 over every four points, giving a
            // ragged ring rather than a perfect circle.
            double x = center.x + Math.cos(angle) * radius * (0.55 + (i % 4) * 0.12);
            double z = center.z + Math.sin(angle) * radius * (0.55 + (i % 4) * 0.12);
            double y = center.y + (i % 8) * 0.16;
            level.sendParticles(ParticleTypes.SNOWFLAKE, x, y, z, 1, 0.02, 0.05, 0.02, 0.01);
            if (i % 3 == 0) {
                level.sendParticles(new DustParticleOptions(new Vector3f(0.42f, 0.95f, 1.0f), 0.9f), x, y, z, 1, 0.0, 0.0, 0.0, 0.0);
            }
        }
    }

    // Bankai state lives in the player's persistent data so it survives death and relogging
    private static CompoundTag hyorinmaruData(Player player) {
        CompoundTag persistent = player.getPersistentData();
        // getCompound gives a new empty tag when the key is missing, so it is put back into the
        // parent; otherwise writes to it would be lost.
        CompoundTag persisted = persistent.getCompound("PlayerPersisted");
        if (!persistent.contains("PlayerPersisted")) {
            persistent.put("PlayerPersisted", persisted);
        }
        CompoundTag data = persisted.getCompound(ROOT_TAG);
        if (!persisted.contains(ROOT_TAG)) {
            persisted.put(ROOT_TAG, data);
        }
        return data;
    }

    /**
     * Out-of-range modes fall to the default name, matching the default spell branch in each mode
     * switch.
     */
    private static String modeName(Form form, int mode) {
        if (form == Form.BANKAI) {
            return switch (mode) {
                case 1 -> "Woven Ice Wall";
                case 2 -> "Tenso Jurin";
                case 3 -> "Sennen Hyoro";
                case 4 -> "Hyoten Hyakkaso";
                case 5 -> "End Bankai";
                default -> "Daiguren Ice Dragon";
            };
        }
        return switch (mode) {
            case 1 -> "Woven Ice Wall";
            case 2 -> "Bankai";
            case 3 -> "Tenso Jurin";
            default -> "Ice Dragon";
        };
    }

    @Override
    public void appendHoverText(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
        super.appendHoverText(stack, level, tooltip, flag);
        switch (this.form) {
            case SHIKAI, BANKAI -> {
                tooltip.add(Component.literal("Shift right-click: switch release mode").withStyle(ChatFormatting.AQUA));
                // The mode shown is the raw stored value, which the form's mode count always keeps
                // in range when the shift-cycle sets it.
                tooltip.add(Component.literal("Mode: " + modeName(this.form, stack.getOrCreateTag().getInt(MODE_TAG))).withStyle(ChatFormatting.GRAY));
            }
            default -> {
            }
        }
    }

    /**
     * Chooses which spell table, mode count and tooltip an item uses.
     */
    public enum Form {
        SHIKAI,
        BANKAI
    }
}
