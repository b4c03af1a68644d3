/*
 * Fuses the player with an enhanced state on use, on the server only. It first checks requirements
 * and the cooldown, then applies the fused state through BleachAwakenPlayerAccess and writes a
 * flag into persisted player data. It grants timed buffs, clears several debuffs, equips a
 * four-piece armor set and plays particles and a sound. Finally it consumes the stack, grants an
 * advancement and starts a cooldown.
 */
package net.mcreator.bleachreawaken.item;

import net.mcreator.bleachreawaken.integration.BleachAwakenPlayerAccess;
import net.mcreator.bleachreawaken.progression.ReawakenQuestService;
import net.mcreator.bleachreawaken.registry.ReawakenItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class EnhancedHogyokuItem extends Item {
    private static final String ROOT = "BleachReawaken";
    private static final String ENHANCED_HOGYOKU_FUSED = "EnhancedHogyokuFused";

    public EnhancedHogyokuItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // The client side changes nothing and passes; every check and change below runs only on
        // the server.
        if (level.isClientSide) return InteractionResultHolder.pass(stack);

        if (!BleachAwakenPlayerAccess.meetsTrueSoulHogyokuRequirements(player)) {
            player.displayClientMessage(Component.literal("Enhanced Hogyoku requires Soul Reaper alignment and 25% Hollow, Human, Quincy, and Soul Reaper progression."), false);
            return InteractionResultHolder.fail(stack);
        }
        // Checked after the requirement test, so an ineligible player sees the requirement message
        // even while on cooldown.
        if (player.getCooldowns().isOnCooldown(this)) {
            player.displayClientMessage(Component.literal("The Enhanced Hogyoku is still synchronizing."), true);
            return InteractionResultHolder.fail(stack);
        }

        BleachAwakenPlayerAccess.applyFusedHogyokuState(player);
        // getCompound yields a new detached tag when the key is missing, so both the inner tag and
        // root are put back for the flag to persist on first use.
        CompoundTag root = player.getPersistentData().getCompound("PlayerPersisted");
        CompoundTag data = root.contains(ROOT) ? root.getCompound(ROOT) : new CompoundTag();
        data.putBoolean(ENHANCED_HOGYOKU_FUSED, true);
        root.put(ROOT, data);
        player.getPersistentData().put("PlayerPersisted", root);

        // Durations are in ticks, so 2400 is two minutes at 20 ticks per second; amplifiers count
        // from zero, so 3 here is level IV and 0 is level I.
        player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 2400, 3));
        player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 2400, 2));
        player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 2400, 2));
        player.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 2400, 2));
        player.addEffect(new MobEffectInstance(MobEffects.JUMP, 2400, 2));
        player.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 2400, 0));
        player.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 2400, 4));
        player.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, 2600, 0));
        player.removeEffect(MobEffects.WEAKNESS);
        player.removeEffect(MobEffects.MOVEMENT_SLOWDOWN);
        player.removeEffect(MobEffects.CONFUSION);
        player.removeEffect(MobEffects.POISON);
        player.removeEffect(MobEffects.WITHER);

        grantAizenArmor(player);
        if (level instanceof ServerLevel serverLevel) {
            // Eighty particles of each type spread around a point one block above the player's
            // feet; a null player in playSound sends the sound to all nearby players, the user
            // included.
            serverLevel.sendParticles(ParticleTypes.END_ROD, player.getX(), player.getY() + 1.0, player.getZ(), 80, 0.7, 1.0, 0.7, 0.04);
            serverLevel.sendParticles(ParticleTypes.REVERSE_PORTAL, player.getX(), player.getY() + 1.0, player.getZ(), 80, 0.8, 1.2, 0.8, 0.08);
            serverLevel.playSound(null, BlockPos.containing(player.position()), SoundEvents.BEACON_ACTIVATE, SoundSource.PLAYERS, 1.2f, 0.75f);
        }

        // Creative players keep the item but still get the effects, advancement and cooldown.
        if (!player.getAbilities().instabuild) stack.shrink(1);
        ReawakenQuestService.grantAdvancement(player, "enhanced_hogyoku");
        // 12000 ticks is ten minutes, during which the cooldown check above rejects use.
        player.getCooldowns().addCooldown(this, 12000);
        player.displayClientMessage(Component.literal("The Enhanced Hogyoku fused with your soul."), false);
        return InteractionResultHolder.success(stack);
    }

    private static void grantAizenArmor(Player player) {
        equipOrStore(player, EquipmentSlot.HEAD, ReawakenItems.HOGYOKU_AIZEN_HELMET.get());
        equipOrStore(player, EquipmentSlot.CHEST, ReawakenItems.HOGYOKU_AIZEN_CHESTPLATE.get());
        equipOrStore(player, EquipmentSlot.LEGS, ReawakenItems.HOGYOKU_AIZEN_LEGGINGS.get());
        equipOrStore(player, EquipmentSlot.FEET, ReawakenItems.HOGYOKU_AIZEN_BOOTS.get());
    }

    /**
     * A different item in the slot is copied into the inventory, or dropped at the player when add
     * returns false, before the slot is overwritten; an item of the same kind is replaced without
     * being stored.
     */
    private static void equipOrStore(Player player, EquipmentSlot slot, net.minecraft.world.item.Item item) {
        ItemStack current = player.getItemBySlot(slot);
        if (!current.isEmpty() && !current.is(item)) {
            if (!player.getInventory().add(current.copy())) player.drop(current.copy(), false);
        }
        player.setItemSlot(slot, HogyokuAizenArmorItem.createProtected(item));
    }
}
