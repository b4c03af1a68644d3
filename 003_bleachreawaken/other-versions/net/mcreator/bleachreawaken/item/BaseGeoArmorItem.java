/*
 * Defines a GeckoLib armor item that keeps its own model, texture and animation locations and
 * passes them to a renderer built on the client. The constructor stores the three locations, takes
 * a debug name from the model location and registers the item as a synced animatable. The client
 * extension builds one renderer through the overridable createArmorRenderer the first time it is
 * needed. On each request it then prepares that renderer for the current entity and slot.
 */
package net.mcreator.bleachreawaken.item;

import java.util.function.Consumer;

import net.mcreator.bleachreawaken.BleachReawakenMod;
import net.mcreator.bleachreawaken.client.geo.BaseGeoArmorModel;
import net.mcreator.bleachreawaken.client.geo.BaseGeoArmorRenderer;
import net.mcreator.bleachreawaken.client.geo.debug.ArmorDebugExporter;
import net.mcreator.bleachreawaken.client.geo.debug.GeoArmorDebugLogger;
import net.mcreator.bleachreawaken.client.geo.debug.GeoFallbackDetector;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.renderer.GeoArmorRenderer;
import software.bernie.geckolib.util.GeckoLibUtil;

public abstract class BaseGeoArmorItem extends ArmorItem implements GeoItem {
    /**
     * Built once per item instance, so every stack and wearer of this item shares the one instance
     * cache that getAnimatableInstanceCache returns.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    private final ResourceLocation modelResource;
    private final ResourceLocation textureResource;
    private final ResourceLocation animationResource;
    private final String debugArmorName;

    protected BaseGeoArmorItem(ArmorMaterial material, ArmorItem.Type type, Properties properties, ResourceLocation modelResource, ResourceLocation textureResource, ResourceLocation animationResource) {
        super(material, type, properties);
        this.modelResource = modelResource;
        this.textureResource = textureResource;
        this.animationResource = animationResource;
        // The model location's string form is the label passed to every debug logger and to the
        // renderer, so items sharing a model location log under one name.
        this.debugArmorName = modelResource.toString();
        GeoItem.registerSyncedAnimatable(this);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // Static visual armor. Override in a subclass if a specific idle pose is required.
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            // Kept on the extension object, so it is built on the first armor-model request and
            // reused for every later entity and slot.
            private GeoArmorRenderer<BaseGeoArmorItem> renderer;

            @Override
            public HumanoidModel<?> getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> defaultModel) {
                if (renderer == null) {
                    renderer = createArmorRenderer();
                    GeoArmorDebugLogger.log(debugArmorName, "RENDERER_INIT", "Created shared Gecko armor renderer");
                }
                GeoFallbackDetector.check(renderer, debugArmorName);
                // Reached only when createArmorRenderer returned null; the failure is logged and
                // thrown instead of falling back to defaultModel.
                if (renderer == null) {
                    String message = "Geo armor renderer was not created for item " + stack.getItem();
                    BleachReawakenMod.LOGGER.error(message);
                    throw new IllegalStateException(message);
                }
                // The single renderer is rebound to the current entity, stack, slot and vanilla
                // model on every call, so its state reflects only the latest request.
                renderer.prepForRender(living, stack, slot, defaultModel);
                return renderer;
            }
        });
    }

    protected GeoArmorRenderer<BaseGeoArmorItem> createArmorRenderer() {
        // Each call builds a fresh renderer and model from the stored locations; the extension
        // calls it once and caches the result.
        return new BaseGeoArmorRenderer<>(debugArmorName, new BaseGeoArmorModel(modelResource, textureResource, animationResource));
    }

    protected ResourceLocation getModelResource() {
        return modelResource;
    }

    protected ResourceLocation getTextureResource() {
        return textureResource;
    }

    protected ResourceLocation getAnimationResource() {
        return animationResource;
    }

    protected String getDebugArmorName() {
        return debugArmorName;
    }

    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
        // Every slot and layer type resolves to the one texture location given at construction.
        return textureResource.toString();
    }

    @Override
    public void onArmorTick(ItemStack stack, Level level, Player player) {
        // Forge calls this while the piece is worn, so the equip log is written repeatedly, not
        // once per equip.
        ArmorDebugExporter.logEquip(player, stack, debugArmorName);
    }
}
