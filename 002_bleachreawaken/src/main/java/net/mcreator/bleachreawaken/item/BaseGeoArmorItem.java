/*
 * Gives armor pieces a GeckoLib model, texture and animation file, and renders them on the client
 * through one renderer per item. The constructor stores the three resource locations, uses the
 * model location's text as the name in all debug logging, and registers the item as a synced
 * animatable. On the client, initializeClient supplies a humanoid-model hook that builds the
 * renderer on first use through createArmorRenderer, primes it for each render, and hands it back
 * as the model. Subclasses can override createArmorRenderer to change the renderer while keeping
 * this lazy set-up and the logging.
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
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.renderer.GeoArmorRenderer;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Abstract armor item that is also a GeckoLib item, so each concrete piece only needs to pass its
 * material, slot type and three resource locations.
 */
public abstract class BaseGeoArmorItem extends ArmorItem implements GeoItem {
    /**
     * GeckoLib animation state for this item, created once per item instance and returned by
     * getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    private final ResourceLocation modelResource;
    private final ResourceLocation textureResource;
    private final ResourceLocation animationResource;
    /**
     * Package-private so the anonymous client extension and the log calls can read it directly; it
     * is the model location's text, not a display name.
     */
    final String debugArmorName;

    protected BaseGeoArmorItem(ArmorMaterial material, ArmorItem.Type type, Item.Properties properties, ResourceLocation modelResource, ResourceLocation textureResource, ResourceLocation animationResource) {
        super(material, type, properties);
        this.modelResource = modelResource;
        this.textureResource = textureResource;
        this.animationResource = animationResource;
        this.debugArmorName = modelResource.toString();
        // Runs after the fields are set, so GeckoLib sees a fully built item when it registers it
        // for synced animation.
        GeoItem.registerSyncedAnimatable(this);
    }

    /**
     * No animation controllers are added, so the animation resource is only handed to the model
     * and nothing is driven from here.
     */
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        // The extension holds its own renderer field, so each item instance gets one renderer
        // reused for every entity and slot that draws it.
        consumer.accept(new IClientItemExtensions() {
            private GeoArmorRenderer<BaseGeoArmorItem> renderer;

            @Override
            public HumanoidModel<?> getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> defaultModel) {
                // The renderer is created lazily once and shared for all renders of this item
                if (this.renderer == null) {
                    this.renderer = BaseGeoArmorItem.this.createArmorRenderer();
                    GeoArmorDebugLogger.log(BaseGeoArmorItem.this.debugArmorName, "RENDERER_INIT", "Created shared Gecko armor renderer");
                }
                // The fallback check runs on every render, not only when the renderer is first
                // built.
                GeoFallbackDetector.check(this.renderer, BaseGeoArmorItem.this.debugArmorName);
                // Covers an override of createArmorRenderer that returns null: rendering then
                // stops with an error log and an exception instead of failing later inside
                // prepForRender.
                if (this.renderer == null) {
                    String message = "Geo armor renderer was not created for item " + stack.m_41720_();
                    BleachReawakenMod.LOGGER.error(message);
                    throw new IllegalStateException(message);
                }
                // Prepares the shared renderer for this entity, stack and slot before it is
                // returned, since the same object serves every wearer.
                this.renderer.prepForRender(living, stack, slot, defaultModel);
                return this.renderer;
            }
        });
    }

    /**
     * Hook for subclasses; by default it pairs the debug name with a model built from the stored
     * model, texture and animation locations.
     */
    protected GeoArmorRenderer<BaseGeoArmorItem> createArmorRenderer() {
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

    /**
     * Returns the same texture for every slot and layer type, so any vanilla texture lookup
     * resolves to the Gecko texture.
     */
    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
        return textureResource.toString();
    }

    @Override
    public void onArmorTick(ItemStack stack, Level level, Player player) {
        // Forge calls this on each tick the piece is worn, so the equip log is written every tick,
        // not once.
        ArmorDebugExporter.logEquip(player, stack, debugArmorName);
    }
}
