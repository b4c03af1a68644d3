/*
 * Takes over the Quincy medallion's use action. When the player's m_6144_ check is true, the mode
 * index stored on the stack advances by one; otherwise a Quincy player without a confirmed choice
 * has the current mode written into persistent quest data, starting phase 1 with counters reset,
 * after which the quest service grants an advancement and syncs. Past the level check every path
 * sets a return value, so the item's own method is skipped there.
 */
package net.mcreator.bleachreawaken.mixin;

import net.mcreator.bleachreawaken.integration.BleachAwakenPlayerAccess;
import net.mcreator.bleachreawaken.item.QuincyMedallionItem;
import net.mcreator.bleachreawaken.progression.ReawakenQuestService;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = QuincyMedallionItem.class, remap = false)
public abstract class QuincyMedallionSelectionMixin {
    /**
     * The QuincyMode tag on the stack is an index into this array, so its order and length define
     * the cycle; reordering changes what existing medallions select.
     */
    private static final String[] MODES = {
            "Blut Arterie", "Blut Vene", "The Heat", "The Thunder", "The Iron", "The Fear",
            "The Balance", "The Compulsory", "The Glutton", "The Overkill", "The Question",
            "The X-Axis", "The Visionary"
    };

    @Inject(method = "m_7203_", at = @At("HEAD"), cancellable = true, remap = false)
    private void bleachreawaken$selectSchrift(Level level, Player player, InteractionHand hand,
                                             CallbackInfoReturnable<InteractionResultHolder<ItemStack>> result) {
        ItemStack medallion = player.m_21120_(hand);
        // Returning without a result here lets the item's own method run when this level flag is
        // set.
        if (level.f_46443_) return;
        // floorMod folds any stored value into range, e.g. 14 with 13 modes gives 1 and -1 gives
        // 12.
        int mode = Math.floorMod(medallion.m_41784_().m_128451_("QuincyMode"), MODES.length);
        if (player.m_6144_()) {
            // Wraps from the last mode, index 12, back to 0; this branch runs before the Quincy
            // check, so any player can cycle.
            mode = (mode + 1) % MODES.length;
            medallion.m_41784_().m_128405_("QuincyMode", mode);
            player.m_5661_(Component.m_237113_("Quincy Schrift: " + MODES[mode]), true);
            result.setReturnValue(InteractionResultHolder.m_19090_(medallion));
            return;
        }
        if (!BleachAwakenPlayerAccess.isQuincy(player)) {
            player.m_5661_(Component.m_237113_("This medallion only reacts to a Quincy soul."), false);
            result.setReturnValue(InteractionResultHolder.m_19100_(medallion));
            return;
        }
        CompoundTag data = questData(player);
        int state = data.m_128451_("QuincyState");
        // A state above 1 or a set confirmation flag both block reselection; state 0 or 1 without
        // the flag can still choose.
        if (state > 1 || data.m_128471_("QuincySelectionConfirmed")) {
            player.m_5661_(Component.m_237113_("Your Quincy Schrift has already been chosen."), false);
            result.setReturnValue(InteractionResultHolder.m_19100_(medallion));
            return;
        }
        // Selection restarts phase 1: state 1 with kill, mastery and tier counters zeroed and the
        // chosen mode name stored as QuincyType.
        data.m_128405_("QuincyState", 1);
        data.m_128405_("QuincyKills", 0);
        data.m_128405_("QuincyMastery", 0);
        data.m_128405_("QuincyTier", 0);
        data.m_128359_("QuincyType", MODES[mode]);
        data.m_128379_("QuincySelectionConfirmed", true);
        // The advancement and sync follow the data writes, so the synced data already holds the
        // new selection.
        ReawakenQuestService.grantAdvancement(player, "quincy_selected");
        ReawakenQuestService.syncAll(player);
        // Consumes one medallion unless the f_35937_ ability flag is set.
        if (!player.m_150110_().f_35937_) medallion.m_41774_(1);
        player.m_5661_(Component.m_237113_(MODES[mode] + " selected. Phase 1: defeat 10 Hollows and 10 Shinigami."), false);
        result.setReturnValue(InteractionResultHolder.m_19090_(medallion));
    }

    /**
     * Creates any missing compound on the way, so callers always get a writable tag nested under
     * PlayerPersisted and then BleachReawaken in the player's persistent data.
     */
    private static CompoundTag questData(Player player) {
        CompoundTag root = player.getPersistentData();
        if (!root.m_128441_("PlayerPersisted")) root.m_128365_("PlayerPersisted", new CompoundTag());
        CompoundTag persisted = root.m_128469_("PlayerPersisted");
        if (!persisted.m_128441_("BleachReawaken")) persisted.m_128365_("BleachReawaken", new CompoundTag());
        return persisted.m_128469_("BleachReawaken");
    }
}
