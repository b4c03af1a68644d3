/*
 * Registers the part layouts for the mod's client models when the renderer layer event fires on
 * the mod bus. Each model class exposes a LAYER_LOCATION key and a static createBodyLayer factory.
 * The event stores the factory under that key, so renderers and armor code can later bake the
 * model by the same location.
 */
package net.mcreator.quincyawakened.init;

import net.mcreator.quincyawakened.client.model.ModelCustomModel;
import net.mcreator.quincyawakened.client.model.ModelGlutton_Wings;
import net.mcreator.quincyawakened.client.model.ModelOverkillWings;
import net.mcreator.quincyawakened.client.model.ModelQuestionWings;
import net.mcreator.quincyawakened.client.model.ModelSpork;
import net.mcreator.quincyawakened.client.model.Modelbrassknuckles;
import net.mcreator.quincyawakened.client.model.Modelfgings;
import net.mcreator.quincyawakened.client.model.Modeljavelin;
import net.mcreator.quincyawakened.client.model.ModelknucklesSlim;
import net.mcreator.quincyawakened.client.model.Modelthorn;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class QuincyAwakenedModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// Only method references are passed, so no layer is built here; a model whose location is
		// missing from this list has no registered layer to bake.
		event.registerLayerDefinition(ModelCustomModel.LAYER_LOCATION, ModelCustomModel::createBodyLayer);
		event.registerLayerDefinition(ModelSpork.LAYER_LOCATION, ModelSpork::createBodyLayer);
		event.registerLayerDefinition(Modelbrassknuckles.LAYER_LOCATION, Modelbrassknuckles::createBodyLayer);
		event.registerLayerDefinition(Modelfgings.LAYER_LOCATION, Modelfgings::createBodyLayer);
		event.registerLayerDefinition(ModelGlutton_Wings.LAYER_LOCATION, ModelGlutton_Wings::createBodyLayer);
		event.registerLayerDefinition(ModelQuestionWings.LAYER_LOCATION, ModelQuestionWings::createBodyLayer);
		event.registerLayerDefinition(ModelknucklesSlim.LAYER_LOCATION, ModelknucklesSlim::createBodyLayer);
		event.registerLayerDefinition(Modelthorn.LAYER_LOCATION, Modelthorn::createBodyLayer);
		event.registerLayerDefinition(Modeljavelin.LAYER_LOCATION, Modeljavelin::createBodyLayer);
		event.registerLayerDefinition(ModelOverkillWings.LAYER_LOCATION, ModelOverkillWings::createBodyLayer);
	}
}
