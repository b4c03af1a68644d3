package net.mcreator.quincyawakened.client.model;

import net.mcreator.bleachreawaken.client.model.FearArmorModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;

/**
 * The fear wings: bleachreawaken's Vol Fear chest model (body, arms and the two wing rings) under
 * this mod's layer name.
 */
public class Modelfgings extends FearArmorModel {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("quincy_awakened", "modelfgings"), "main");

	/**
	 * root must come from a layer built by createBodyLayer, so the parts FearArmorModel looks up
	 * exist.
	 */
	public Modelfgings(ModelPart root) {
		super(root);
	}

	public static LayerDefinition createBodyLayer() {
		// Same definition as the Vol Fear chest, only registered under this LAYER_LOCATION.
		return FearArmorModel.createChestLayer();
	}
}
