/*
 * Adds a render layer that draws a GeckoLib armour model over a player whose checked item stack is
 * the registered Blood Chain Zangetsu. A single renderer, built from a model with fixed geometry,
 * texture and animation paths, is reused: each frame it is prepared and rendered four times, once
 * per armour slot. Any RuntimeException while drawing is logged and sets a flag that turns the
 * layer off for good.
 */
package net.mcreator.bleachreawaken.bloodchain.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.logging.LogUtils;

import net.mcreator.bleachreawaken.bloodchain.BloodChainVisualItem;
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

public final class BloodChainPlayerLayer extends RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {
    private final Renderer renderer = new Renderer();
    /**
     * Once set, this flag is never cleared, so the layer skips every player from then on.
     */
    private boolean rejected;

    public BloodChainPlayerLayer(RenderLayerParent<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> parent) {
        super(parent);
    }

    @Override
    public void m_6494_(PoseStack pose, MultiBufferSource buffers, int light,
            AbstractClientPlayer player, float limb, float limbAmount, float partial, float age,
            float yaw, float pitch) {
        // These cheap checks run before any registry lookup or rendering work.
        if (rejected || player.m_20145_()
                || !player.m_21205_().m_150930_(ReawakenVfxRegistries.BLOOD_CHAIN_ZANGETSU.get())) {
            return;
        }
        try {
            BloodChainVisualItem item = ReawakenVfxRegistries.BLOOD_CHAIN_VISUAL.get();
            // Used only to prepare the renderer; this stack is never shown to the player.
            ItemStack stack = item.m_7968_();
            ResourceLocation texture = renderer.getTextureLocation(item);
            for (EquipmentSlot slot : new EquipmentSlot[] {
                EquipmentSlot.HEAD,
                EquipmentSlot.CHEST,
                EquipmentSlot.LEGS,
                EquipmentSlot.FEET
            }) {
                // Preparing the renderer again before each pass gives it the current slot and
                // parent model for that draw.
                renderer.prepForRender(player, stack, slot, m_117386_());
                renderer.m_7695_(
                        pose,
                        buffers.m_6299_(RenderType.m_110458_(texture)),
                        light,
                        OverlayTexture.f_118083_,
                        1f,
                        1f,
                        1f,
                        1f);
            }
        } catch (RuntimeException error) {
            // Later frames return at the first check instead of failing again and logging each
            // frame.
            rejected = true;
            LogUtils.getLogger().error(
                    "Rejected Blood Chain player renderer instead of crashing the client",
                    error);
        }
    }

    /**
     * Draws through Model, which also supplies the texture location used for the render type
     * above.
     */
    private static final class Renderer extends GeoArmorRenderer<BloodChainVisualItem> {
        Renderer() {
            super(new Model());
        }
    }

    private static final class Model extends GeoModel<BloodChainVisualItem> {
        @Override
        public ResourceLocation getModelResource(BloodChainVisualItem item) {
            // All three resource paths are fixed and ignore the item passed in.
            return new ResourceLocation("bleachreawaken", "geo/blood_chain_ichigo.geo.json");
        }

        @Override
        public ResourceLocation getTextureResource(BloodChainVisualItem item) {
            return new ResourceLocation("bleachreawaken", "textures/entity/blood_chain_ichigo.png");
        }

        @Override
        public ResourceLocation getAnimationResource(BloodChainVisualItem item) {
            return new ResourceLocation("bleachreawaken", "animations/blood_chain_ichigo.animation.json");
        }
    }
}
