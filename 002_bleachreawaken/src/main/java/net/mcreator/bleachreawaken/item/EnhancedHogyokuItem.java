/*
 * Fuses the Enhanced Hogyoku with a player when used, on the server only. Use first checks the
 * true-soul Hogyoku requirements and the item cooldown, then applies the fused state, saves a
 * fused flag in the player's persisted data, grants and clears effects, equips the protected Aizen
 * armor set, plays particles and sound, consumes the item outside creative mode, grants an
 * advancement and starts a ten-minute cooldown. Every failed check returns fail with a message and
 * changes nothing.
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
    /**
     * Sub-compound key inside "PlayerPersisted" that holds this mod's saved flags.
     */
    private static final String ROOT = "BleachReawaken";
    private static final String ENHANCED_HOGYOKU_FUSED = "EnhancedHogyokuFused";

    public EnhancedHogyokuItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // On the client the use passes at once; every effect below happens only on the server.
        if (level.f_46443_) {
            return InteractionResultHolder.m_19098_(stack);
        }

        if (!BleachAwakenPlayerAccess.meetsTrueSoulHogyokuRequirements(player)) {
            player.m_5661_(Component.m_237113_("Enhanced Hogyoku requires Soul Reaper alignment and 25% Hollow, Human, Quincy, and Soul Reaper progression."), false);
            return InteractionResultHolder.m_19100_(stack);
        }

        // Blocks reuse while the cooldown set at the end of a successful use is still running.
        if (player.m_36335_().m_41519_(this)) {
            player.m_5661_(Component.m_237113_("The Enhanced Hogyoku is still synchronizing."), true);
            return InteractionResultHolder.m_19100_(stack);
        }

        // Applied before the flag is saved, so the fused state is set even if a later step throws.
        BleachAwakenPlayerAccess.applyFusedHogyokuState(player);

        // Persist the fused flag under the player's persisted data so it survives death
        CompoundTag root = player.getPersistentData().m_128469_("PlayerPersisted");
        // Reuses the existing sub-compound when present so other keys already saved under it are
        // kept.
        CompoundTag data = root.m_128441_(ROOT) ? root.m_128469_(ROOT) : new CompoundTag();
        data.m_128379_(ENHANCED_HOGYOKU_FUSED, true);
        root.m_128365_(ROOT, data);
        // Puts the root back so the write also lands when the "PlayerPersisted" compound was newly
        // created by the read.
        player.getPersistentData().m_128365_("PlayerPersisted", root);

        // 2400 ticks is 2 minutes at 20 ticks per second; amplifier 3 shows as level IV.
        player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 2400, 3));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 2400, 2));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 2400, 2));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 2400, 2));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 2400, 2));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 2400, 0));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 2400, 4));
        // This one lasts 2600 ticks, 10 seconds longer than the rest.
        player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 2600, 0));
        // Five effects are cleared after the grants; the cleared and granted sets share no effect
        // constant.
        player.m_21195_(MobEffects.f_19613_);
        player.m_21195_(MobEffects.f_19597_);
        player.m_21195_(MobEffects.f_19604_);
        player.m_21195_(MobEffects.f_19614_);
        player.m_21195_(MobEffects.f_19615_);

        // Equips all four pieces, replacing whatever the player wore in those slots.
        grantAizenArmor(player);

        // Particles and sound need the server level; each burst spawns 80 particles centered one
        // block above the player's feet.
        if (level instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(ParticleTypes.f_123810_, player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_(), 80, 0.7, 1.0, 0.7, 0.04);
            serverLevel.m_8767_(ParticleTypes.f_123789_, player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_(), 80, 0.8, 1.2, 0.8, 0.08);
            serverLevel.m_5594_(null, BlockPos.m_274446_(player.m_20182_()), SoundEvents.f_11736_, SoundSource.PLAYERS, 1.2F, 0.75F);
        }

        // Creative players keep the item.
        if (!player.m_150110_().f_35937_) {
            stack.m_41774_(1);
        }
        ReawakenQuestService.grantAdvancement(player, "enhanced_hogyoku");
        // 12000 ticks is 10 minutes, checked at the start of the next use.
        player.m_36335_().m_41524_(this, 12000);
        player.m_5661_(Component.m_237113_("The Enhanced Hogyoku fused with your soul."), false);
        return InteractionResultHolder.m_19090_(stack);
    }

    private static void grantAizenArmor(Player player) {
        equipOrStore(player, EquipmentSlot.HEAD, ReawakenItems.HOGYOKU_AIZEN_HELMET.get());
        equipOrStore(player, EquipmentSlot.CHEST, ReawakenItems.HOGYOKU_AIZEN_CHESTPLATE.get());
        equipOrStore(player, EquipmentSlot.LEGS, ReawakenItems.HOGYOKU_AIZEN_LEGGINGS.get());
        equipOrStore(player, EquipmentSlot.FEET, ReawakenItems.HOGYOKU_AIZEN_BOOTS.get());
    }

    // Moves any other armor piece into the inventory (or drops it) before equipping the protected piece
    private static void equipOrStore(Player player, EquipmentSlot slot, Item item) {
        ItemStack current = player.m_6844_(slot);
        if (!current.m_41619_() && !current.m_150930_(item) && !player.m_150109_().m_36054_(current.m_41777_())) {
            player.m_36176_(current.m_41777_(), false);
        }
        player.m_8061_(slot, HogyokuAizenArmorItem.createProtected(item));
    }
}
