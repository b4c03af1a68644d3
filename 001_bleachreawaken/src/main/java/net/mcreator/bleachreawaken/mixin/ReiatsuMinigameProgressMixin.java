/*
 * Forwards the player and button id to the quest rework, whatever button was pressed.
 */
package net.mcreator.bleachreawaken.mixin;

import net.mcreator.bleachreawaken.progression.BleachPathQuestRework;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Counts soul trial progress after each Reiatsu minigame button press.
 */
@Mixin(targets = "bleachawaken.deephantom15.com.network.ReiatsuMinigameButtonMessage", remap = false)
public abstract class ReiatsuMinigameProgressMixin {
    /**
     * TAIL injection means the rework sees the press only after the minigame's own handling has
     * run; the coordinates are taken to match the target signature but are not passed on.
     */
    @Inject(method = "handleButtonAction", at = @At("TAIL"), remap = false)
    private static void bleachreawaken$countSoulTrial(Player player, int buttonId, int x, int y, int z,
                                                     CallbackInfo callback) {
        BleachPathQuestRework.onSoulMinigameButton(player, buttonId);
    }
}
