/*
 * Lets one armor item class carry a model supplier and a texture path for each of the four armor
 * slots, picked at render time by the slot being drawn rather than by the piece's own type. The
 * client extension returns the slot's supplied model, or the vanilla model when that supplier is
 * null. getArmorTexture returns the slot's texture path.
 */
package net.mcreator.bleachreawaken.item;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class CustomModeledArmorItem extends ArmorItem {
    /**
     * Shared by every piece built with these arguments; a null supplier means the vanilla model
     * for that slot.
     */
    private final Supplier<HumanoidModel<LivingEntity>> headModelSupplier;
    private final Supplier<HumanoidModel<LivingEntity>> chestModelSupplier;
    private final Supplier<HumanoidModel<LivingEntity>> legsModelSupplier;
    private final Supplier<HumanoidModel<LivingEntity>> feetModelSupplier;
    private final String headTexture;
    private final String chestTexture;
    private final String legsTexture;
    private final String feetTexture;

    public CustomModeledArmorItem(ArmorMaterial material, ArmorItem.Type type, Properties properties, Supplier<HumanoidModel<LivingEntity>> topModelSupplier, Supplier<HumanoidModel<LivingEntity>> bottomModelSupplier, String headTexture, String chestTexture, String legsTexture, String feetTexture) {
        // Top/bottom form: the top supplier fills head, chest and feet, and the bottom supplier
        // fills legs only.
        this(material, type, properties, topModelSupplier, topModelSupplier, bottomModelSupplier, topModelSupplier, headTexture, chestTexture, legsTexture, feetTexture);
    }

    public CustomModeledArmorItem(ArmorMaterial material, ArmorItem.Type type, Properties properties, Supplier<HumanoidModel<LivingEntity>> headModelSupplier, Supplier<HumanoidModel<LivingEntity>> chestModelSupplier, Supplier<HumanoidModel<LivingEntity>> legsModelSupplier, Supplier<HumanoidModel<LivingEntity>> feetModelSupplier, String headTexture, String chestTexture, String legsTexture, String feetTexture) {
        super(material, type, properties);
        this.headModelSupplier = headModelSupplier;
        this.chestModelSupplier = chestModelSupplier;
        this.legsModelSupplier = legsModelSupplier;
        this.feetModelSupplier = feetModelSupplier;
        this.headTexture = headTexture;
        this.chestTexture = chestTexture;
        this.legsTexture = legsTexture;
        this.feetTexture = feetTexture;
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            @Override
            public HumanoidModel<?> getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> defaultModel) {
                // Any slot other than HEAD, LEGS or FEET, including CHEST and the hand slots, uses
                // the chest supplier.
                Supplier<HumanoidModel<LivingEntity>> supplier = switch (slot) {
                    case HEAD -> headModelSupplier;
                    case LEGS -> legsModelSupplier;
                    case FEET -> feetModelSupplier;
                    default -> chestModelSupplier;
                };
                // get() runs on every request, so whether a new model is built each time depends
                // on the supplier.
                return supplier != null ? supplier.get() : defaultModel;
            }
        });
    }

    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
        // Uses the same slot mapping as the model choice, so each slot's model and texture stay
        // paired.
        return switch (slot) {
            case HEAD -> headTexture;
            case LEGS -> legsTexture;
            case FEET -> feetTexture;
            default -> chestTexture;
        };
    }
}
