package net.mcreator.bleachreawaken.dojutsu;

import net.mcreator.bleachreawaken.client.ReawakenArmorClientLayers;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.entity.LivingEntity;

/**
 * The model DojutsuItem draws the eyes with: the plain 64x32 armor mesh, baked from the shadow
 * outer layer that ReawakenArmorClientLayers registers.
 */
public final class DojutsuArmorModel {

	/**
	 * A new model is baked on every call, with nothing kept here, so the caller holds on to the
	 * result if it wants to reuse it.
	 */
	public static HumanoidModel<LivingEntity> create() {
		return ReawakenArmorClientLayers.shadowOuterModel();
	}

	/**
	 * Only the static factory is used, so the class is never instantiated.
	 */
	private DojutsuArmorModel() {
	}
}
