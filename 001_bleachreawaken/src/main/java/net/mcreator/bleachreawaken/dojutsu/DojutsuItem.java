/*
 * Defines one helmet-slot armor item class whose variant, fixed by a Kind value at construction,
 * picks both the armor texture and the first tooltip help line. On the client each item supplies
 * an armor model that is built lazily once and then reused, with the original model copied onto it
 * before every render. Kind only carries display text; the abilities it describes are not handled
 * here.
 */
package net.mcreator.bleachreawaken.dojutsu;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public final class DojutsuItem extends ArmorItem {
    /**
     * Fixed per item instance, so each variant must be registered as a separate item object with
     * its own Kind.
     */
    private final Kind kind;

    public DojutsuItem(Kind kind) {
        // All variants share the same eye armor material and the helmet slot; only Kind tells them
        // apart.
        super(DojutsuArmorMaterial.EYE, Type.HELMET, new Item.Properties().m_41487_(1).m_41486_());
        this.kind = kind;
    }

    public Kind kind() {
        return kind;
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            // Built on first request and reused for every later render, so one model instance
            // serves every entity wearing this item.
            private HumanoidModel<?> model;

            @Override
            public HumanoidModel<?> getHumanoidArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> original) {
                if (this.model == null) {
                    this.model = DojutsuArmorModel.create();
                }

                // Runs on every call, because the cached model is shared and would otherwise keep
                // whatever the previous render left on it.
                copyPose(original, this.model);
                return this.model;
            }
        });
    }

    private static void copyPose(HumanoidModel<?> original, HumanoidModel<?> model) {
        original.m_102872_(model);
    }

    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
        // FUSION_SCROLL has no case and falls to default, so it renders the sharingan texture;
        // e.g. KAMUI yields bleachreawaken:textures/models/armor/kamui_mangekyo_layer_1.png.
        String texture = switch (kind) {
            case BASE -> "sharingan";
            case AMATERASU -> "amaterasu_mangekyo";
            case KAMUI -> "kamui_mangekyo";
            case ETERNAL -> "eternal_mangekyo";
            case RINNEGAN -> "rinnegan";
            default -> "sharingan";
        };

        return "bleachreawaken:textures/models/armor/" + texture + "_layer_1.png";
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
        super.m_7373_(stack, level, tooltip, flag);
        // The variant's help text comes first among the added lines, after whatever the superclass
        // has already put in the tooltip.
        tooltip.add(net.minecraft.network.chat.Component.m_237113_(kind.help).m_130940_(net.minecraft.ChatFormatting.DARK_RED));
        tooltip.add(net.minecraft.network.chat.Component.m_237113_("Uses Bleach spiritual energy / Reiatsu").m_130940_(net.minecraft.ChatFormatting.AQUA));
        tooltip.add(net.minecraft.network.chat.Component.m_237113_("Made for my friend Tomas").m_130940_(net.minecraft.ChatFormatting.GOLD));
    }

    /**
     * Each constant holds the help line shown in the tooltip; the keys and numbers inside it are
     * display text only and are read nowhere in this file.
     */
    public enum Kind {
        BASE("Z: Genjutsu (12)  |  F: Sharingan Crow (15). Evolves when your tamed companion dies."),
        AMATERASU("Z: Amaterasu (30)  |  F: Susanoo (35)"),
        KAMUI("Hold Z: Kamui phasing  |  X: Long-range Kamui (40)  |  F: Susanoo (35)"),
        ETERNAL("Z: Amaterasu (30)  |  X: Long-range Kamui (40)  |  F: Susanoo (35)"),
        RINNEGAN("Hold/release Z: Shinra Tensei  |  X: Bansho Ten'in (20)  |  F: Path power  |  Alt: switch path"),
        FUSION_SCROLL("Craft with any two Mangekyo Sharingan to create EMS.");

        private final String help;

        Kind(String help) {
            this.help = help;
        }
    }
}
