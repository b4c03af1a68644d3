/*
 * Runs at the head of the keybind message's Vollstandig handler. When quincy_awakened is loaded
 * and the main-hand item is one of three bleachreawaken Schrift items, that mod's matching helmet
 * and chestplate are put into the head and chest slots and the default handler is cancelled; any
 * other item, or an absent mod, leaves the default handler to run.
 */
package net.mcreator.bleachreawaken.mixin;

import net.mcreator.bleachreawaken.network.ReawakenKeybindActionMessage;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Equips the matching quincy_awakened Vollstandig armor for the held legacy Schrift instead of the default handler.
 */
@Mixin(targets = "net.mcreator.bleachreawaken.network.ReawakenKeybindActionMessage", remap = false)
public abstract class LegacyVollstandigArmorMixin {
    @Inject(method = "handleVoltstanding", at = @At("HEAD"), cancellable = true, remap = false)
    private static void bleachreawaken$equipLegacyVollstandig(ServerPlayer player, CallbackInfo vanilla) {
        ResourceLocation held = ForgeRegistries.ITEMS.getKey(player.m_21205_().m_41720_());
        // held is null for an item with no registry key; the mod check keeps lookups into
        // quincy_awakened from running when that mod is absent.
        if (held == null || !"bleachreawaken".equals(held.m_135827_()) || !ModList.get().isLoaded("quincy_awakened")) {
            return;
        }
        // cancel is called only in the three matched cases, so any other bleachreawaken item still
        // reaches the original handling.
        switch (held.m_135815_()) {
            case "glutton_schrift" -> {
                equip(player, "glutton_wings_helmet", "glutton_wings_chestplate");
                vanilla.cancel();
            }
            case "overkill_schrift" -> {
                equip(player, "overkill_vol_helmet", "overkill_vol_chestplate");
                vanilla.cancel();
            }
            case "question_schrift" -> {
                equip(player, "question_vol_helmet", "question_vol_chestplate");
                vanilla.cancel();
            }
            default -> {
            }
        }
    }

    /**
     * Overwrites whatever was in the head and chest slots; the previous items are neither stored
     * nor returned here.
     */
    private static void equip(ServerPlayer player, String helmetId, String chestplateId) {
        player.m_8061_(EquipmentSlot.HEAD, formStack(helmetId));
        player.m_8061_(EquipmentSlot.CHEST, formStack(chestplateId));
    }

    /**
     * An unregistered id yields ItemStack.f_41583_ rather than null, so equip still writes that
     * slot.
     */
    private static ItemStack formStack(String path) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("quincy_awakened", path));
        if (item == null) {
            return ItemStack.f_41583_;
        }
        ItemStack stack = new ItemStack(item);
        // Every form piece gets this enchantment at level 1 along with the Holy Form tag below.
        stack.m_41663_(Enchantments.f_44963_, 1);
        // Marked as Holy Form armor, so ending the form takes it away instead of handing it over.
        stack.m_41784_().m_128379_(ReawakenKeybindActionMessage.HOLY_FORM_ARMOR_TAG, true);
        return stack;
    }
}
