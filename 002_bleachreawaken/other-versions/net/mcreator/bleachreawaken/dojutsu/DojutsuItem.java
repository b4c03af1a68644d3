/*
 * A wearable eye item, one per Kind, that always sits in the head slot. Kind holds the help text
 * for the tooltip and picks the armor texture. DojutsuSystem.activate reads the Kind to choose
 * abilities. On the client, a single armor model is built on first use and reused afterwards.
 * Before each render it copies the pose of the vanilla model it is given.
 */
package net.mcreator.bleachreawaken.dojutsu;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public final class DojutsuItem extends ArmorItem {

  /**
   * BASE and FUSION_SCROLL reach the default branch in getArmorTexture, so they use the sharingan
   * texture. They also reach the empty branch in DojutsuSystem.activate, so they have no
   * abilities.
   */
  public enum Kind {
        BASE("Awakens when your tamed companion dies."),
        AMATERASU("Z: Amaterasu"),
        KAMUI("Z: Kamui phasing  |  X: Long-range Kamui"),
        ETERNAL("Z: Amaterasu  |  X: Kamui phasing  |  F: Long-range Kamui"),
        RINNEGAN("Z: Shinra Tensei  |  X: Bansho Ten'in  |  F: Chibaku Tensei"),
        FUSION_SCROLL("Craft with any two Mangekyo Sharingan to create EMS.");

        private final String help;

        Kind(String help) {
            this.help = help;
        }
    }

    private final Kind kind;

    public DojutsuItem(Kind kind) {
        super(DojutsuArmorMaterial.EYE, ArmorItem.Type.HELMET,
            new Properties().m_41487_(1).m_41486_());
        this.kind = kind;
    }

    public Kind kind() {
        return kind;
    }

    /**
     * DojutsuSystem.activate finds the eye by reading the HEAD slot, so the slot must stay HEAD
     * for abilities to work.
     */
    @Override
    public EquipmentSlot m_40402_() {
        return EquipmentSlot.HEAD;
    }

    @Override
    public void initializeClient (Consumer<IClientItemExtensions> consumer) {
      consumer.accept(new IClientItemExtensions() {

        // Built once per extension instance on the first render call; each later call reuses it.
        private HumanoidModel<?> model;

        @Override
        public HumanoidModel<?> getHumanoidArmorModel( LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel original) {
          if (model == null) {
            model = net.mcreator.bleachreawaken.dojutsu.DojutsuArmorModel.create();
          }
          // Without this copy, the shared model would keep whatever pose it had before, instead of
          // following the wearer.
          copyPose(original, model);
          return model;
        }
      });
    }

  private static void copyPose(HumanoidModel<?> src, HumanoidModel<?> dst) {
    src.m_102872_(dst);
  }

    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
        // For example, KAMUI gives
        // "bleachreawaken:textures/models/armor/kamui_mangekyo_layer_1.png".
        String name = switch (kind) {
            case AMATERASU -> "amaterasu_mangekyo";
            case KAMUI -> "kamui_mangekyo";
            case ETERNAL -> "eternal_mangekyo";
            case RINNEGAN -> "rinnegan";
            default -> "sharingan";
        };
        return "bleachreawaken:textures/models/armor/" + name + "_layer_1.png";
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
        // The Kind help line (dark red) and then the gold credit line are added after the lines
        // from the superclass.
        super.m_7373_(stack, level, tooltip, flag);
        tooltip.add(Component.m_237113_(kind.help).m_130940_(ChatFormatting.DARK_RED));
        tooltip.add(Component.m_237113_("Made for my friend Corvin").m_130940_(ChatFormatting.GOLD));
    }
}
