/*
 * Adds a player render layer that draws Gilgamesh armor through a GeckoLib armor renderer whenever
 * the player wears the mod's Gilgamesh chestplate, leggings or boots. Each worn piece maps to a
 * visual item from the VFX registry, whose default stack is prepared on one shared renderer and
 * then drawn with that item's texture. A runtime failure while drawing sets a flag that switches
 * the layer off for the rest of its life instead of letting the exception escape.
 */
package net.mcreator.bleachreawaken.gilgamesh.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.logging.LogUtils;

import net.mcreator.bleachreawaken.gilgamesh.GilgameshArmorVisualItem;
import net.mcreator.bleachreawaken.registry.ReawakenItems;
import net.mcreator.bleachreawaken.vfx.ReawakenVfxRegistries;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.GeoArmorRenderer;

public final class GilgameshArmorPlayerLayer extends RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {
    /**
     * One renderer instance is reused for every piece and every player; prepForRender retargets it
     * before each draw.
     */
    private final Renderer renderer = new Renderer();
    /**
     * Once true it is never cleared, so a single failure disables this layer until the layer
     * object itself is rebuilt.
     */
    private boolean rejected;

    public GilgameshArmorPlayerLayer(RenderLayerParent<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> parent) {
        super(parent);
    }

    @Override
    public void m_6494_(PoseStack pose, MultiBufferSource buffers, int light, AbstractClientPlayer player, float limb,
                       float limbAmount, float partial, float age, float yaw, float pitch) {
        // Returns early after a past failure, or when the player's m_20145_ check is true.
        if (rejected || player.m_20145_()) {
            return;
        }
        boolean chestplate = player.m_6844_(EquipmentSlot.CHEST)
                .m_150930_(ReawakenItems.GILGAMESH_ARMOR_CHESTPLATE.get());
        boolean leggings = player.m_6844_(EquipmentSlot.LEGS)
                .m_150930_(ReawakenItems.GILGAMESH_ARMOR_LEGGINGS.get());
        boolean boots = player.m_6844_(EquipmentSlot.FEET)
                .m_150930_(ReawakenItems.GILGAMESH_ARMOR_BOOTS.get());
        // Nothing is drawn when none of the three tracked pieces is worn; the head slot is not
        // checked at all.
        if (!chestplate && !leggings && !boots) {
            return;
        }
        try {
            // The helmet visual is tied to the chestplate, so wearing the chestplate draws both
            // head and chest pieces whatever the head slot holds.
            if (chestplate) {
                renderPiece(pose, buffers, light, player, EquipmentSlot.HEAD,
                        ReawakenVfxRegistries.GILGAMESH_VISUAL_HELMET.get());
                renderPiece(pose, buffers, light, player, EquipmentSlot.CHEST,
                        ReawakenVfxRegistries.GILGAMESH_VISUAL_CHESTPLATE.get());
            }
            if (leggings) {
                renderPiece(pose, buffers, light, player, EquipmentSlot.LEGS,
                        ReawakenVfxRegistries.GILGAMESH_VISUAL_LEGGINGS.get());
            }
            if (boots) {
                renderPiece(pose, buffers, light, player, EquipmentSlot.FEET,
                        ReawakenVfxRegistries.GILGAMESH_VISUAL_BOOTS.get());
            }
        } catch (RuntimeException error) {
            // Only RuntimeException is caught; later frames then return at the first check, so the
            // error is logged a single time.
            rejected = true;
            LogUtils.getLogger().error("Rejected Gilgamesh armor renderer instead of crashing the client", error);
        }
    }

    private void renderPiece(PoseStack pose, MultiBufferSource buffers, int light, AbstractClientPlayer player,
                             EquipmentSlot slot, GilgameshArmorVisualItem item) {
        // The renderer receives the visual item's default stack, not the stack actually worn, so
        // data on the worn armor never reaches it.
        ItemStack visual = item.m_7968_();
        // Must run before the render call so the renderer knows the player, stack, slot and parent
        // model it is drawing for.
        renderer.prepForRender(player, visual, slot, this.m_117386_());
        // The buffer's render type is built from the item's texture, the same location Model
        // returns as the texture resource.
        renderer.m_7695_(pose, buffers.m_6299_(RenderType.m_110458_(item.texture())), light,
                OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
    }

    private static final class Renderer extends GeoArmorRenderer<GilgameshArmorVisualItem> {
        Renderer() {
            super(new Model());
        }
    }

    /**
     * Resolves every resource directly from the item, so one Model class serves all four pieces.
     */
    private static final class Model extends GeoModel<GilgameshArmorVisualItem> {
        @Override
        public ResourceLocation getModelResource(GilgameshArmorVisualItem item) {
            return item.model();
        }

        @Override
        public ResourceLocation getTextureResource(GilgameshArmorVisualItem item) {
            return item.texture();
        }

        @Override
        public ResourceLocation getAnimationResource(GilgameshArmorVisualItem item) {
            return item.animation();
        }
    }
}
