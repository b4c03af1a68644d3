/*
 * Maps each armor piece's Model constant to a supplier of its model, so that dedicated servers
 * never load client classes. get checks FMLEnvironment.dist. On the client it delegates to the
 * nested ClientModels, whose switch returns a method reference into ReawakenArmorClientLayers.
 * Elsewhere it returns one shared supplier that yields null. ServerSafeFourModelArmorItem resolves
 * its four slot suppliers through get when it is constructed.
 */
package net.mcreator.bleachreawaken.item;

import java.util.function.Supplier;

import net.mcreator.bleachreawaken.client.ReawakenArmorClientLayers;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.loading.FMLEnvironment;

final class ServerSafeArmorModels {
	/**
	 * Every constant needs a case in ClientModels.get, because that switch expression has no
	 * default and fails to compile when one is missing. EMPTY is not a null marker: it maps to
	 * hollowShellEmptyModel like any other constant.
	 */
	enum Model { EMPTY, HOLLOW_SHELL_CHEST, HOLLOW_SHELL_LEGS, GILLIAN_HEAD, GILLIAN_CHEST, GILLIAN_LEGS, GILLIAN_BOOTS, ADJUCHAS_FIRE_CHEST, ADJUCHAS_FIRE_LEGS, ADJUCHAS_CONTROL_CHEST, ADJUCHAS_CONTROL_LEGS, CROSS_BANKAI_TOP, CROSS_BANKAI_BOTTOM, CROSS_FULLBRING_TOP, CROSS_FULLBRING_BOTTOM, LUPIN_HEAD, LUPIN_CHEST, LUPIN_LEGS, LUPIN_BOOTS, DRAGON_MINE_Z, ARRANCAR_CHEST, ARRANCAR_LEGS, ARRANCAR_BOOTS, ARRANCAR_MURCIELAGO_MASK, ARRANCAR_BRUJERIA_MASK, ARRANCAR_DRAGON_MASK, ARRANCAR_VOLCANICA_MASK, VASTO_LORDE_HEAD, VASTO_LORDE_CHEST, VASTO_LORDE_LEGS, VASTO_LORDE_BOOTS, VASTO_TRANSFORMATION_EMPTY, VASTO_BRUJERIA_CHEST, VASTO_DRAGON_CHEST, VASTO_DRAGON_LEGS, VASTO_VOLCANICA_CHEST, VASTO_VOLCANICA_LEGS,
		SHADOW_OUTER, SHADOW_INNER, FEAR_HEAD, FEAR_CHEST, FEAR_LEGS, FEAR_BOOTS, SUPERSTAR_HEAD, SUPERSTAR_CHEST, SUPERSTAR_LEGS, SUPERSTAR_BOOTS, THUNDERBOLT_HEAD, THUNDERBOLT_CHEST, THUNDERBOLT_LEGS, THUNDERBOLT_BOOTS, ZOMBIE_HEAD, ZOMBIE_CHEST, ZOMBIE_EMPTY }
	/**
	 * The single supplier returned for every constant off the client, so calling get() on it
	 * always returns null there.
	 */
	private static final Supplier<Object> SERVER_PLACEHOLDER = () -> null;

	/**
	 * Private constructor, since the class holds only static lookup.
	 */
	private ServerSafeArmorModels() {}

	// Client model classes are only touched on the physical client; dedicated servers get a null supplier.
	static Supplier get(Model model) { return FMLEnvironment.dist == Dist.CLIENT ? ClientModels.get(model) : SERVER_PLACEHOLDER; }

	/**
	 * The class is kept separate so that its method references to ReawakenArmorClientLayers are
	 * resolved only when get calls into it, which happens only when dist is CLIENT.
	 */
	@OnlyIn(Dist.CLIENT)
	private static final class ClientModels {
		/**
		 * Returns an unevaluated method reference; the model method itself runs only when a caller
		 * invokes get() on the supplier.
		 */
		private static Supplier get(Model model) {
			return switch (model) {
				case EMPTY -> ReawakenArmorClientLayers::hollowShellEmptyModel;
				case HOLLOW_SHELL_CHEST -> ReawakenArmorClientLayers::hollowShellChestModel;
				case HOLLOW_SHELL_LEGS -> ReawakenArmorClientLayers::hollowShellLeggingsModel;
				case GILLIAN_HEAD -> ReawakenArmorClientLayers::gillianHeadModel;
				case GILLIAN_CHEST -> ReawakenArmorClientLayers::gillianChestModel;
				case GILLIAN_LEGS -> ReawakenArmorClientLayers::gillianLeggingsModel;
				case GILLIAN_BOOTS -> ReawakenArmorClientLayers::gillianBootsModel;
				case ADJUCHAS_FIRE_CHEST -> ReawakenArmorClientLayers::adjuchasFireChestModel;
				case ADJUCHAS_FIRE_LEGS -> ReawakenArmorClientLayers::adjuchasFireLegsModel;
				case ADJUCHAS_CONTROL_CHEST -> ReawakenArmorClientLayers::adjuchasControlChestModel;
				case ADJUCHAS_CONTROL_LEGS -> ReawakenArmorClientLayers::adjuchasControlLegsModel;
				case CROSS_BANKAI_TOP -> ReawakenArmorClientLayers::crossBankaiTopModel;
				case CROSS_BANKAI_BOTTOM -> ReawakenArmorClientLayers::crossBankaiBottomModel;
				case CROSS_FULLBRING_TOP -> ReawakenArmorClientLayers::crossFullbringTopModel;
				case CROSS_FULLBRING_BOTTOM -> ReawakenArmorClientLayers::crossFullbringBottomModel;
				case LUPIN_HEAD -> ReawakenArmorClientLayers::lupinHeadModel;
				case LUPIN_CHEST -> ReawakenArmorClientLayers::lupinChestModel;
				case LUPIN_LEGS -> ReawakenArmorClientLayers::lupinLeggingModel;
				case LUPIN_BOOTS -> ReawakenArmorClientLayers::lupinBootsModel;
				case DRAGON_MINE_Z -> ReawakenArmorClientLayers::dragonMineZArmorModel;
				case ARRANCAR_CHEST -> ReawakenArmorClientLayers::arrancarChestModel;
				case ARRANCAR_LEGS -> ReawakenArmorClientLayers::arrancarLeggingsModel;
				case ARRANCAR_BOOTS -> ReawakenArmorClientLayers::arrancarBootsModel;
				case ARRANCAR_MURCIELAGO_MASK -> ReawakenArmorClientLayers::arrancarMurcielagoMaskModel;
				case ARRANCAR_BRUJERIA_MASK -> ReawakenArmorClientLayers::arrancarBrujeriaMaskModel;
				case ARRANCAR_DRAGON_MASK -> ReawakenArmorClientLayers::arrancarDragonMaskModel;
				case ARRANCAR_VOLCANICA_MASK -> ReawakenArmorClientLayers::arrancarVolcanicaMaskModel;
				case VASTO_LORDE_HEAD -> ReawakenArmorClientLayers::vastoLordeHeadModel;
				case VASTO_LORDE_CHEST -> ReawakenArmorClientLayers::vastoLordeChestModel;
				case VASTO_LORDE_LEGS -> ReawakenArmorClientLayers::vastoLordeLeggingsModel;
				case VASTO_LORDE_BOOTS -> ReawakenArmorClientLayers::vastoLordeBootsModel;
				// VASTO_TRANSFORMATION_EMPTY, ZOMBIE_EMPTY and EMPTY point at three different
				// empty-model methods, so swapping one constant for another changes which layer
				// method runs.
				case VASTO_TRANSFORMATION_EMPTY -> ReawakenArmorClientLayers::vastoTransformationEmptyModel;
				case VASTO_BRUJERIA_CHEST -> ReawakenArmorClientLayers::vastoBrujeriaChestModel;
				case VASTO_DRAGON_CHEST -> ReawakenArmorClientLayers::vastoDragonChestModel;
				case VASTO_DRAGON_LEGS -> ReawakenArmorClientLayers::vastoDragonLeggingsModel;
				case VASTO_VOLCANICA_CHEST -> ReawakenArmorClientLayers::vastoVolcanicaChestModel;
				case VASTO_VOLCANICA_LEGS -> ReawakenArmorClientLayers::vastoVolcanicaLeggingsModel;
				case SHADOW_OUTER -> ReawakenArmorClientLayers::shadowOuterModel;
				case SHADOW_INNER -> ReawakenArmorClientLayers::shadowInnerModel;
				case FEAR_HEAD -> ReawakenArmorClientLayers::fearHeadModel;
				case FEAR_CHEST -> ReawakenArmorClientLayers::fearChestModel;
				case FEAR_LEGS -> ReawakenArmorClientLayers::fearLeggingsModel;
				case FEAR_BOOTS -> ReawakenArmorClientLayers::fearBootsModel;
				// Constant and method names differ here: the SUPERSTAR and THUNDERBOLT constants
				// map to vollender-prefixed methods, so trace these models by method name.
				case SUPERSTAR_HEAD -> ReawakenArmorClientLayers::vollenderSuperstarHeadModel;
				case SUPERSTAR_CHEST -> ReawakenArmorClientLayers::vollenderSuperstarChestModel;
				case SUPERSTAR_LEGS -> ReawakenArmorClientLayers::vollenderSuperstarLeggingsModel;
				case SUPERSTAR_BOOTS -> ReawakenArmorClientLayers::vollenderSuperstarBootsModel;
				case THUNDERBOLT_HEAD -> ReawakenArmorClientLayers::vollenderThunderboltHeadModel;
				case THUNDERBOLT_CHEST -> ReawakenArmorClientLayers::vollenderThunderboltChestModel;
				case THUNDERBOLT_LEGS -> ReawakenArmorClientLayers::vollenderThunderboltLeggingsModel;
				case THUNDERBOLT_BOOTS -> ReawakenArmorClientLayers::vollenderThunderboltBootsModel;
				case ZOMBIE_HEAD -> ReawakenArmorClientLayers::zombieHeadModel;
				case ZOMBIE_CHEST -> ReawakenArmorClientLayers::zombieChestModel;
				case ZOMBIE_EMPTY -> ReawakenArmorClientLayers::zombieEmptyModel;
			};
		}
	}
}
