package net.mcreator.bleachreawaken.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;

/**
 * The plain 64x32 armor mesh used for every DragonMineZ slot: the outer layer of ShadowArmorModel.
 */
public class DragonMineZArmorBaseModel extends ShadowArmorModel {

	public DragonMineZArmorBaseModel(ModelPart root) {
		super(root);
	}

	/**
	 * Shares the ShadowArmorModel outer layer, so changing that layer changes every DragonMineZ
	 * slot too.
	 */
	public static LayerDefinition createBodyLayer() {
		return ShadowArmorModel.createOuterLayer();
	}
}
