/*
 * Builds Arrancar armor pieces with fixed chest, leg and boot models and textures. The head uses a
 * named mask model or a given model supplier, or the vanilla default model when neither applies.
 * Every constructor ends in the supplier form, which passes four models and four textures to
 * CustomModeledArmorItem.
 */
package net.mcreator.bleachreawaken.item;

import java.util.function.Supplier;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;

public class ArrancarArmorItem extends CustomModeledArmorItem {
    public ArrancarArmorItem(ArmorMaterial material, ArmorItem.Type type, Properties properties) {
        // Uses the arrancar layer-1 texture with no custom head model.
        this(material, type, properties, "bleachreawaken:textures/models/armor/arrancar_layer_1.png");
    }

    public ArrancarArmorItem(ArmorMaterial material, ArmorItem.Type type, Properties properties, String headTexture) {
        // The cast selects the Supplier overload over the String one, since a bare null would
        // match both; a null head supplier makes the head render with the default model.
        this(material, type, properties, (Supplier<HumanoidModel<LivingEntity>>) null, headTexture);
    }

    public ArrancarArmorItem(ArmorMaterial material, ArmorItem.Type type, Properties properties, String maskModel, String headTexture) {
        this(material, type, properties, maskModelSupplier(maskModel), headTexture);
    }

    public ArrancarArmorItem(ArmorMaterial material, ArmorItem.Type type, Properties properties, Supplier<HumanoidModel<LivingEntity>> headModelSupplier, String headTexture) {
        super(material, type, properties,
            headModelSupplier,
            ServerSafeArmorModels.get(ServerSafeArmorModels.Model.ARRANCAR_CHEST),
            ServerSafeArmorModels.get(ServerSafeArmorModels.Model.ARRANCAR_LEGS),
            ServerSafeArmorModels.get(ServerSafeArmorModels.Model.ARRANCAR_BOOTS),
            headTexture,
            "bleachreawaken:textures/entities/arrancar_chest_texture.png",
            "bleachreawaken:textures/entities/arrancar_leg_texture.png",
            "bleachreawaken:textures/entities/arrancar_boots_texture.png");
    }

    private static Supplier<HumanoidModel<LivingEntity>> maskModelSupplier(String maskModel) {
        // Names not listed map to null, so the head falls back to the default model.
        return switch (maskModel) {
            case "murcielago" -> ServerSafeArmorModels.get(ServerSafeArmorModels.Model.ARRANCAR_MURCIELAGO_MASK);
            case "volcanica" -> ServerSafeArmorModels.get(ServerSafeArmorModels.Model.ARRANCAR_VOLCANICA_MASK);
            case "brujeria" -> ServerSafeArmorModels.get(ServerSafeArmorModels.Model.ARRANCAR_BRUJERIA_MASK);
            case "dragon" -> ServerSafeArmorModels.get(ServerSafeArmorModels.Model.ARRANCAR_DRAGON_MASK);
            default -> null;
        };
    }
}
