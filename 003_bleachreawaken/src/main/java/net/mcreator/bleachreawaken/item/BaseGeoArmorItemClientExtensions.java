/*
 * Supplies the humanoid armor model for a GeckoLib armor item. On the first request it builds the
 * renderer through the item and logs that. On each request it runs the fallback detector, prepares
 * the renderer for the wearer, stack and slot, and returns it as the model.
 */
package net.mcreator.bleachreawaken.item;

import net.mcreator.bleachreawaken.BleachReawakenMod;
import net.mcreator.bleachreawaken.client.geo.debug.GeoArmorDebugLogger;
import net.mcreator.bleachreawaken.client.geo.debug.GeoFallbackDetector;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.renderer.GeoArmorRenderer;

class BaseGeoArmorItemClientExtensions implements IClientItemExtensions {
	/**
	 * Built once, then reused for every wearer and render call of this item.
	 */
	private GeoArmorRenderer<BaseGeoArmorItem> renderer;
	final BaseGeoArmorItem item;

	BaseGeoArmorItemClientExtensions(BaseGeoArmorItem item) {
		this.item = item;
	}

	@Override
	public HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack stack, EquipmentSlot slot,
			HumanoidModel<?> defaultModel) {
		if (this.renderer == null) {
			this.renderer = this.item.createArmorRenderer();
			GeoArmorDebugLogger.log(this.item.debugArmorName, "RENDERER_INIT", "Created shared Gecko armor renderer");
		}
		GeoFallbackDetector.check(this.renderer, this.item.debugArmorName);
		// A null renderer from createArmorRenderer is logged and thrown as an error rather than
		// returned as a null model.
		if (this.renderer == null) {
			String message = "Geo armor renderer was not created for item " + stack.m_41720_();
			BleachReawakenMod.LOGGER.error(message);
			throw new IllegalStateException(message);
		}
		this.renderer.prepForRender(livingEntity, stack, slot, defaultModel);
		return this.renderer;
	}

}
