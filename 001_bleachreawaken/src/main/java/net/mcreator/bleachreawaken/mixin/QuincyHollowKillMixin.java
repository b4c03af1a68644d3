/*
 * Alters the quest service's legacy mob-kill handler in two ways. The quest rework gets the first
 * look at each kill and can cancel the handler outright; otherwise the handler's first stored
 * String local is lower-cased and, for certain bleachawaken entity ids, prefixed into a hollow
 * family path.
 */
package net.mcreator.bleachreawaken.mixin;

import java.util.Locale;

import net.mcreator.bleachreawaken.progression.BleachPathQuestRework;
import net.mcreator.bleachreawaken.progression.ReawakenQuestService;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = ReawakenQuestService.class, remap = false)
public abstract class QuincyHollowKillMixin {
    @Inject(method = "onLegacyMobKill", at = @At("HEAD"), cancellable = true, remap = false)
    private static void bleachreawaken$useQuestRework(Player player, Entity target, CallbackInfo cancellable) {
        // A true result means the rework consumed the kill, so the legacy counting is skipped.
        if (BleachPathQuestRework.handlePreAwakeningKill(player, target)) {
            cancellable.cancel();
        }
    }

    /**
     * ordinal 0 targets the first String local the handler stores, so this only rewrites the
     * entity id while that id stays the first such local.
     */
    @ModifyVariable(method = "onLegacyMobKill", at = @At("STORE"), ordinal = 0, remap = false)
    private static String bleachreawaken$normalizeHollowFamily(String entityId) {
        String key = entityId.toLowerCase(Locale.ROOT);
        // Ids already containing bleachawaken:hollow pass through only lower-cased, which keeps
        // them from being prefixed twice.
        if (key.contains("bleachawaken:hollow")) {
            return key;
        }
        // E.g. bleachawaken:vasto_lorde becomes
        // bleachawaken:hollow_family/bleachawaken:vasto_lorde; the full id, namespace included, is
        // kept after the prefix.
        if (key.startsWith("bleachawaken:")
                && (key.contains("gillian") || key.contains("menos") || key.contains("adjuchas")
                || key.contains("vasto") || key.contains("arrancar") || key.contains("espada")
                || key.contains("fraccion") || key.contains("menoscar") || key.contains("mask"))) {
            return "bleachawaken:hollow_family/" + key;
        }
        return key;
    }
}
