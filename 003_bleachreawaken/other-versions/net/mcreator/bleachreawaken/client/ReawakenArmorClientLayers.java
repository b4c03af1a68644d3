/*
 * Registers the mod's armor model layers on the client and builds armor models from them. On the
 * mod event bus, registerLayerDefinitions ties each ModelLayerLocation constant to a static
 * builder that supplies that layer's geometry. Later, the public factory methods ask the client's
 * entity model set to bake those same locations and wrap the baked part tree in a model class. The
 * constants are the keys shared by both steps, so a location must be registered before it can be
 * baked. The Vollender factories instead pick parts out of one baked model and assemble a
 * HumanoidModel through armorModel and emptyPart.
 */
package net.mcreator.bleachreawaken.client;

import java.util.List;
import java.util.Map;

import net.mcreator.bleachreawaken.client.model.AdjuchasArmorModel;
import net.mcreator.bleachreawaken.client.model.ArrancarBootsArmorModel;
import net.mcreator.bleachreawaken.client.model.ArrancarChestArmorModel;
import net.mcreator.bleachreawaken.client.model.ArrancarLeggingsArmorModel;
import net.mcreator.bleachreawaken.client.model.ArrancarMaskArmorModel;
import net.mcreator.bleachreawaken.client.model.CrossBankaiBottomArmorModel;
import net.mcreator.bleachreawaken.client.model.CrossBankaiTopArmorModel;
import net.mcreator.bleachreawaken.client.model.CrossFullbringBottomArmorModel;
import net.mcreator.bleachreawaken.client.model.CrossFullbringTopArmorModel;
import net.mcreator.bleachreawaken.client.model.DragonMineZArmorBaseModel;
import net.mcreator.bleachreawaken.client.model.FearArmorModel;
import net.mcreator.bleachreawaken.client.model.GillianArmorModel;
import net.mcreator.bleachreawaken.client.model.HollowShellArmorModel;
import net.mcreator.bleachreawaken.client.model.LupinArmorModel;
import net.mcreator.bleachreawaken.client.model.LupinBootsArmorModel;
import net.mcreator.bleachreawaken.client.model.LupinHeadArmorModel;
import net.mcreator.bleachreawaken.client.model.LupinLeggingArmorModel;
import net.mcreator.bleachreawaken.client.model.ModelVollenderSuperstar2;
import net.mcreator.bleachreawaken.client.model.ModelVollenderThunderbolt;
import net.mcreator.bleachreawaken.client.model.ShadowArmorModel;
import net.mcreator.bleachreawaken.client.model.VastoLordeArmorModel;
import net.mcreator.bleachreawaken.client.model.VastoTransformationArmorModel;
import net.mcreator.bleachreawaken.client.model.ZombieArmorModel;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "bleachreawaken", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class ReawakenArmorClientLayers {
	/**
	 * Each location pairs a path in the bleachreawaken namespace with the layer name main, and
	 * that pair is the lookup key. Registration and baking must pass the same constant. Path
	 * strings must stay distinct across these fields, or two builders would target one key.
	 */
	public static final ModelLayerLocation LUPIN_CHEST = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "lupin_chest"), "main");
	public static final ModelLayerLocation LUPIN_HEAD = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "lupin_head"), "main");
	public static final ModelLayerLocation LUPIN_LEGGING = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "lupin_legging"), "main");
	public static final ModelLayerLocation LUPIN_BOOTS = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "lupin_boots"), "main");

	/**
	 * The Cross locations split each outfit into a top and a bottom layer rather than one layer
	 * per armor slot.
	 */
	public static final ModelLayerLocation CROSS_FULLBRING_TOP = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "cross_fullbring_top"), "main");
	public static final ModelLayerLocation CROSS_FULLBRING_BOTTOM = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "cross_fullbring_bottom"), "main");
	public static final ModelLayerLocation CROSS_BANKAI_TOP = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "cross_bankai_top"), "main");
	public static final ModelLayerLocation CROSS_BANKAI_BOTTOM = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "cross_bankai_bottom"), "main");

	/**
	 * Chest, leggings and boots each have their own model class, while the four mask locations
	 * that follow all share one class.
	 */
	public static final ModelLayerLocation ARRANCAR_CHEST = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "arrancar_chest"), "main");
	public static final ModelLayerLocation ARRANCAR_LEGGINGS = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "arrancar_leggings"), "main");
	public static final ModelLayerLocation ARRANCAR_BOOTS = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "arrancar_boots"), "main");
	/**
	 * Each mask gets its own location because the shared mask class has a separate layer builder
	 * per mask, and the location decides which geometry is baked.
	 */
	public static final ModelLayerLocation ARRANCAR_MASK_MURCIELAGO = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "arrancar_mask_murcielago"), "main");
	public static final ModelLayerLocation ARRANCAR_MASK_BRUJERIA = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "arrancar_mask_brujeria"), "main");
	public static final ModelLayerLocation ARRANCAR_MASK_DRAGON = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "arrancar_mask_dragon"), "main");
	public static final ModelLayerLocation ARRANCAR_MASK_VOLCANICA = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "arrancar_mask_volcanica"), "main");

	/**
	 * Each Vollender model has only one layer. Its head, chest, leggings and boots factories all
	 * bake this same location and then keep different parts of the result.
	 */
	public static final ModelLayerLocation VOLLENDER_THUNDERBOLT = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "modelvollender_thunderbolt"), "main");
	public static final ModelLayerLocation VOLLENDER_SUPERSTAR_2 = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "modelvollender_superstar_2"), "main");

	/**
	 * The four Fear locations map to four builders of one FearArmorModel class, one per armor
	 * slot.
	 */
	public static final ModelLayerLocation FEAR_HEAD = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "fear_head"), "main");
	public static final ModelLayerLocation FEAR_CHEST = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "fear_chest"), "main");
	public static final ModelLayerLocation FEAR_LEGGINGS = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "fear_leggings"), "main");
	public static final ModelLayerLocation FEAR_BOOTS = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "fear_boots"), "main");

	/**
	 * ZOMBIE_EMPTY is registered to ZombieArmorModel.createEmptyLayer. That gives this set a third
	 * layer alongside head and chest.
	 */
	public static final ModelLayerLocation ZOMBIE_HEAD = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "zombie_head"), "main");
	public static final ModelLayerLocation ZOMBIE_CHEST = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "zombie_chest"), "main");
	public static final ModelLayerLocation ZOMBIE_EMPTY = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "zombie_empty"), "main");

	/**
	 * The Hollow Shell set has chest, leggings and an extra layer from
	 * HollowShellArmorModel.createEmptyLayer. It has no head or boots location.
	 */
	public static final ModelLayerLocation HOLLOW_SHELL_CHEST = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "hollow_shell_chest"), "main");
	public static final ModelLayerLocation HOLLOW_SHELL_LEGGINGS = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "hollow_shell_leggings"), "main");
	public static final ModelLayerLocation HOLLOW_SHELL_EMPTY = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "hollow_shell_empty"), "main");

	/**
	 * The Gillian set has one layer per armor slot, all built by GillianArmorModel.
	 */
	public static final ModelLayerLocation GILLIAN_HEAD = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "gillian_head"), "main");
	public static final ModelLayerLocation GILLIAN_CHEST = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "gillian_chest"), "main");
	public static final ModelLayerLocation GILLIAN_LEGGINGS = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "gillian_leggings"), "main");
	public static final ModelLayerLocation GILLIAN_BOOTS = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "gillian_boots"), "main");

	/**
	 * The Adjuchas set covers five layers from one class: an extra layer from createEmptyLayer
	 * plus chest and legs layers for two variants.
	 */
	public static final ModelLayerLocation ADJUCHAS_EMPTY = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "adjuchas_empty"), "main");
	public static final ModelLayerLocation ADJUCHAS_CONTROL_CHEST = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "adjuchas_control_chest"), "main");
	public static final ModelLayerLocation ADJUCHAS_CONTROL_LEGS = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "adjuchas_control_legs"), "main");
	public static final ModelLayerLocation ADJUCHAS_FIRE_CHEST = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "adjuchas_fire_chest"), "main");
	public static final ModelLayerLocation ADJUCHAS_FIRE_LEGS = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "adjuchas_fire_legs"), "main");

	/**
	 * The Shadow set has just an outer and an inner layer, built by ShadowArmorModel.
	 */
	public static final ModelLayerLocation SHADOW_OUTER = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "shadow_outer"), "main");
	public static final ModelLayerLocation SHADOW_INNER = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "shadow_inner"), "main");

	/**
	 * The four Vasto Lorde slots use VastoLordeArmorModel. The six locations after them use
	 * VastoTransformationArmorModel.
	 */
	public static final ModelLayerLocation VASTO_LORDE_HEAD = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "vasto_lorde_head"), "main");
	public static final ModelLayerLocation VASTO_LORDE_CHEST = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "vasto_lorde_chest"), "main");
	public static final ModelLayerLocation VASTO_LORDE_LEGGINGS = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "vasto_lorde_leggings"), "main");
	public static final ModelLayerLocation VASTO_LORDE_BOOTS = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "vasto_lorde_boots"), "main");
	public static final ModelLayerLocation VASTO_TRANSFORMATION_EMPTY = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "vasto_transformation_empty"), "main");
	public static final ModelLayerLocation VASTO_BRUJERIA_CHEST = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "vasto_brujeria_chest"), "main");
	public static final ModelLayerLocation VASTO_DRAGON_CHEST = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "vasto_dragon_chest"), "main");
	public static final ModelLayerLocation VASTO_DRAGON_LEGGINGS = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "vasto_dragon_leggings"), "main");
	public static final ModelLayerLocation VASTO_VOLCANICA_CHEST = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "vasto_volcanica_chest"), "main");
	public static final ModelLayerLocation VASTO_VOLCANICA_LEGGINGS = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "vasto_volcanica_leggings"), "main");
	/**
	 * DRAGONMINEZ_ARMOR_BASE is the only location here built by DragonMineZArmorBaseModel.
	 */
	public static final ModelLayerLocation DRAGONMINEZ_ARMOR_BASE = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "dragonminez_armor_base"), "main");

	/**
	 * The handler receives the layer registration event. Each call passes a builder as an uncalled
	 * method reference, a Supplier of LayerDefinition, so no geometry is built while this method
	 * runs.
	 */
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// Each constant declared above is registered exactly once in this method. A new constant
		// without a matching line here leaves bakeLayer with no definition to bake for it.
		event.registerLayerDefinition(LUPIN_CHEST, LupinArmorModel::createBodyLayer);
		event.registerLayerDefinition(LUPIN_HEAD, LupinHeadArmorModel::createBodyLayer);
		event.registerLayerDefinition(LUPIN_LEGGING, LupinLeggingArmorModel::createBodyLayer);
		event.registerLayerDefinition(LUPIN_BOOTS, LupinBootsArmorModel::createBodyLayer);

		// Top and bottom of each Cross outfit come from separate classes, one builder each.
		event.registerLayerDefinition(CROSS_FULLBRING_TOP, CrossFullbringTopArmorModel::createBodyLayer);
		event.registerLayerDefinition(CROSS_FULLBRING_BOTTOM, CrossFullbringBottomArmorModel::createBodyLayer);
		event.registerLayerDefinition(CROSS_BANKAI_TOP, CrossBankaiTopArmorModel::createBodyLayer);
		event.registerLayerDefinition(CROSS_BANKAI_BOTTOM, CrossBankaiBottomArmorModel::createBodyLayer);

		event.registerLayerDefinition(ARRANCAR_CHEST, ArrancarChestArmorModel::createBodyLayer);
		event.registerLayerDefinition(ARRANCAR_LEGGINGS, ArrancarLeggingsArmorModel::createBodyLayer);
		event.registerLayerDefinition(ARRANCAR_BOOTS, ArrancarBootsArmorModel::createBodyLayer);
		// The four masks share ArrancarMaskArmorModel as a class but get separate geometry through
		// four different builder methods.
		event.registerLayerDefinition(ARRANCAR_MASK_MURCIELAGO, ArrancarMaskArmorModel::createMurcielagoLayer);
		event.registerLayerDefinition(ARRANCAR_MASK_BRUJERIA, ArrancarMaskArmorModel::createBrujeriaLayer);
		event.registerLayerDefinition(ARRANCAR_MASK_DRAGON, ArrancarMaskArmorModel::createDragonLayer);
		event.registerLayerDefinition(ARRANCAR_MASK_VOLCANICA, ArrancarMaskArmorModel::createVolcanicaLayer);

		// Both Vollender layers are registered here once. The part-picking happens later, in the
		// Vollender factories, not in these builders.
		event.registerLayerDefinition(VOLLENDER_THUNDERBOLT, ModelVollenderThunderbolt::createBodyLayer);
		event.registerLayerDefinition(VOLLENDER_SUPERSTAR_2, ModelVollenderSuperstar2::createBodyLayer);

		// The Fear set, like the Zombie, Hollow Shell, Gillian, Adjuchas, Shadow and Vasto groups
		// below, registers several builders of one class, one per location.
		event.registerLayerDefinition(FEAR_HEAD, FearArmorModel::createHeadLayer);
		event.registerLayerDefinition(FEAR_CHEST, FearArmorModel::createChestLayer);
		event.registerLayerDefinition(FEAR_LEGGINGS, FearArmorModel::createLeggingsLayer);
		event.registerLayerDefinition(FEAR_BOOTS, FearArmorModel::createBootsLayer);

		event.registerLayerDefinition(ZOMBIE_HEAD, ZombieArmorModel::createHeadLayer);
		event.registerLayerDefinition(ZOMBIE_CHEST, ZombieArmorModel::createChestLayer);
		event.registerLayerDefinition(ZOMBIE_EMPTY, ZombieArmorModel::createEmptyLayer);

		event.registerLayerDefinition(HOLLOW_SHELL_CHEST, HollowShellArmorModel::createChestLayer);
		event.registerLayerDefinition(HOLLOW_SHELL_LEGGINGS, HollowShellArmorModel::createLeggingsLayer);
		event.registerLayerDefinition(HOLLOW_SHELL_EMPTY, HollowShellArmorModel::createEmptyLayer);

		event.registerLayerDefinition(GILLIAN_HEAD, GillianArmorModel::createHeadLayer);
		event.registerLayerDefinition(GILLIAN_CHEST, GillianArmorModel::createChestLayer);
		event.registerLayerDefinition(GILLIAN_LEGGINGS, GillianArmorModel::createLeggingsLayer);
		event.registerLayerDefinition(GILLIAN_BOOTS, GillianArmorModel::createBootsLayer);

		// The Adjuchas builders are kept next to their locations: createEmptyLayer, then the
		// control and fire chest and legs layers.
		event.registerLayerDefinition(ADJUCHAS_EMPTY, AdjuchasArmorModel::createEmptyLayer);
		event.registerLayerDefinition(ADJUCHAS_CONTROL_CHEST, AdjuchasArmorModel::createControlChestLayer);
		event.registerLayerDefinition(ADJUCHAS_CONTROL_LEGS, AdjuchasArmorModel::createControlLegsLayer);
		event.registerLayerDefinition(ADJUCHAS_FIRE_CHEST, AdjuchasArmorModel::createFireChestLayer);
		event.registerLayerDefinition(ADJUCHAS_FIRE_LEGS, AdjuchasArmorModel::createFireLegsLayer);

		event.registerLayerDefinition(SHADOW_OUTER, ShadowArmorModel::createOuterLayer);
		event.registerLayerDefinition(SHADOW_INNER, ShadowArmorModel::createInnerLayer);

		event.registerLayerDefinition(VASTO_LORDE_HEAD, VastoLordeArmorModel::createHeadLayer);
		event.registerLayerDefinition(VASTO_LORDE_CHEST, VastoLordeArmorModel::createChestLayer);
		event.registerLayerDefinition(VASTO_LORDE_LEGGINGS, VastoLordeArmorModel::createLeggingsLayer);
		event.registerLayerDefinition(VASTO_LORDE_BOOTS, VastoLordeArmorModel::createBootsLayer);
		// VastoTransformationArmorModel supplies the six layers starting here. Brujeria has only a
		// chest layer, while dragon and volcanica have both chest and leggings.
		event.registerLayerDefinition(VASTO_TRANSFORMATION_EMPTY, VastoTransformationArmorModel::createEmptyLayer);
		event.registerLayerDefinition(VASTO_BRUJERIA_CHEST, VastoTransformationArmorModel::createBrujeriaChestLayer);
		event.registerLayerDefinition(VASTO_DRAGON_CHEST, VastoTransformationArmorModel::createDragonChestLayer);
		event.registerLayerDefinition(VASTO_DRAGON_LEGGINGS, VastoTransformationArmorModel::createDragonLeggingsLayer);
		event.registerLayerDefinition(VASTO_VOLCANICA_CHEST, VastoTransformationArmorModel::createVolcanicaChestLayer);
		event.registerLayerDefinition(VASTO_VOLCANICA_LEGGINGS, VastoTransformationArmorModel::createVolcanicaLeggingsLayer);
		event.registerLayerDefinition(DRAGONMINEZ_ARMOR_BASE, DragonMineZArmorBaseModel::createBodyLayer);
	}

	/**
	 * On every call this bakes a new part tree from the LUPIN_CHEST definition and wraps it in a
	 * new model. Nothing is cached, so two callers get independent models whose poses don't affect
	 * each other. The client's entity model set must already hold the registered layers when this
	 * is called.
	 */
	public static HumanoidModel<LivingEntity> lupinChestModel() {
		return new LupinArmorModel(Minecraft.getInstance().getEntityModels().bakeLayer(LUPIN_CHEST));
	}

	/**
	 * Same bake-and-wrap pattern as the chest factory, using the head layer and
	 * LupinHeadArmorModel.
	 */
	public static HumanoidModel<LivingEntity> lupinHeadModel() {
		return new LupinHeadArmorModel(Minecraft.getInstance().getEntityModels().bakeLayer(LUPIN_HEAD));
	}

	/**
	 * Each Lupin piece has its own model class, so the class and the location must match the pair
	 * registered above.
	 */
	public static HumanoidModel<LivingEntity> lupinLeggingModel() {
		return new LupinLeggingArmorModel(Minecraft.getInstance().getEntityModels().bakeLayer(LUPIN_LEGGING));
	}

	public static HumanoidModel<LivingEntity> lupinBootsModel() {
		return new LupinBootsArmorModel(Minecraft.getInstance().getEntityModels().bakeLayer(LUPIN_BOOTS));
	}

	/**
	 * The Cross factories pair each top or bottom layer with its own class, as registered above.
	 */
	public static HumanoidModel<LivingEntity> crossFullbringTopModel() {
		return new CrossFullbringTopArmorModel(Minecraft.getInstance().getEntityModels().bakeLayer(CROSS_FULLBRING_TOP));
	}

	public static HumanoidModel<LivingEntity> crossFullbringBottomModel() {
		return new CrossFullbringBottomArmorModel(Minecraft.getInstance().getEntityModels().bakeLayer(CROSS_FULLBRING_BOTTOM));
	}

	public static HumanoidModel<LivingEntity> crossBankaiTopModel() {
		return new CrossBankaiTopArmorModel(Minecraft.getInstance().getEntityModels().bakeLayer(CROSS_BANKAI_TOP));
	}

	public static HumanoidModel<LivingEntity> crossBankaiBottomModel() {
		return new CrossBankaiBottomArmorModel(Minecraft.getInstance().getEntityModels().bakeLayer(CROSS_BANKAI_BOTTOM));
	}

	/**
	 * The Arrancar chest, leggings and boots factories each bake their own layer into a dedicated
	 * class.
	 */
	public static HumanoidModel<LivingEntity> arrancarChestModel() {
		return new ArrancarChestArmorModel(Minecraft.getInstance().getEntityModels().bakeLayer(ARRANCAR_CHEST));
	}

	public static HumanoidModel<LivingEntity> arrancarLeggingsModel() {
		return new ArrancarLeggingsArmorModel(Minecraft.getInstance().getEntityModels().bakeLayer(ARRANCAR_LEGGINGS));
	}

	public static HumanoidModel<LivingEntity> arrancarBootsModel() {
		return new ArrancarBootsArmorModel(Minecraft.getInstance().getEntityModels().bakeLayer(ARRANCAR_BOOTS));
	}

	/**
	 * All four mask factories build ArrancarMaskArmorModel. Only the baked location differs, and
	 * it alone decides which mask geometry the model holds.
	 */
	public static HumanoidModel<LivingEntity> arrancarMurcielagoMaskModel() {
		return new ArrancarMaskArmorModel(Minecraft.getInstance().getEntityModels().bakeLayer(ARRANCAR_MASK_MURCIELAGO));
	}

	public static HumanoidModel<LivingEntity> arrancarBrujeriaMaskModel() {
		return new ArrancarMaskArmorModel(Minecraft.getInstance().getEntityModels().bakeLayer(ARRANCAR_MASK_BRUJERIA));
	}

	public static HumanoidModel<LivingEntity> arrancarDragonMaskModel() {
		return new ArrancarMaskArmorModel(Minecraft.getInstance().getEntityModels().bakeLayer(ARRANCAR_MASK_DRAGON));
	}

	public static HumanoidModel<LivingEntity> arrancarVolcanicaMaskModel() {
		return new ArrancarMaskArmorModel(Minecraft.getInstance().getEntityModels().bakeLayer(ARRANCAR_MASK_VOLCANICA));
	}

	/**
	 * Each Fear factory passes a different baked layer to the same FearArmorModel constructor, so
	 * the piece shown depends only on the location used.
	 */
	public static HumanoidModel<LivingEntity> fearHeadModel() {
		return new FearArmorModel(Minecraft.getInstance().getEntityModels().bakeLayer(FEAR_HEAD));
	}

	public static HumanoidModel<LivingEntity> fearChestModel() {
		return new FearArmorModel(Minecraft.getInstance().getEntityModels().bakeLayer(FEAR_CHEST));
	}

	public static HumanoidModel<LivingEntity> fearLeggingsModel() {
		return new FearArmorModel(Minecraft.getInstance().getEntityModels().bakeLayer(FEAR_LEGGINGS));
	}

	public static HumanoidModel<LivingEntity> fearBootsModel() {
		return new FearArmorModel(Minecraft.getInstance().getEntityModels().bakeLayer(FEAR_BOOTS));
	}

	/**
	 * The Zombie factories follow the Fear pattern: one class and three locations, head, chest and
	 * the layer from createEmptyLayer.
	 */
	public static HumanoidModel<LivingEntity> zombieHeadModel() {
		return new ZombieArmorModel(Minecraft.getInstance().getEntityModels().bakeLayer(ZOMBIE_HEAD));
	}

	public static HumanoidModel<LivingEntity> zombieChestModel() {
		return new ZombieArmorModel(Minecraft.getInstance().getEntityModels().bakeLayer(ZOMBIE_CHEST));
	}

	public static HumanoidModel<LivingEntity> zombieEmptyModel() {
		return new ZombieArmorModel(Minecraft.getInstance().getEntityModels().bakeLayer(ZOMBIE_EMPTY));
	}

	/**
	 * The Hollow Shell factories give the same class the chest, leggings or createEmptyLayer
	 * geometry.
	 */
	public static HumanoidModel<LivingEntity> hollowShellChestModel() {
		return new HollowShellArmorModel(Minecraft.getInstance().getEntityModels().bakeLayer(HOLLOW_SHELL_CHEST));
	}

	public static HumanoidModel<LivingEntity> hollowShellLeggingsModel() {
		return new HollowShellArmorModel(Minecraft.getInstance().getEntityModels().bakeLayer(HOLLOW_SHELL_LEGGINGS));
	}

	public static HumanoidModel<LivingEntity> hollowShellEmptyModel() {
		return new HollowShellArmorModel(Minecraft.getInstance().getEntityModels().bakeLayer(HOLLOW_SHELL_EMPTY));
	}

	/**
	 * The Gillian factories map one to one onto the four Gillian locations.
	 */
	public static HumanoidModel<LivingEntity> gillianHeadModel() {
		return new GillianArmorModel(Minecraft.getInstance().getEntityModels().bakeLayer(GILLIAN_HEAD));
	}

	public static HumanoidModel<LivingEntity> gillianChestModel() {
		return new GillianArmorModel(Minecraft.getInstance().getEntityModels().bakeLayer(GILLIAN_CHEST));
	}

	public static HumanoidModel<LivingEntity> gillianLeggingsModel() {
		return new GillianArmorModel(Minecraft.getInstance().getEntityModels().bakeLayer(GILLIAN_LEGGINGS));
	}

	public static HumanoidModel<LivingEntity> gillianBootsModel() {
		return new GillianArmorModel(Minecraft.getInstance().getEntityModels().bakeLayer(GILLIAN_BOOTS));
	}

	/**
	 * The five Adjuchas factories all build AdjuchasArmorModel. Choosing the factory chooses which
	 * registered layer it receives.
	 */
	public static HumanoidModel<LivingEntity> adjuchasEmptyModel() {
		return new AdjuchasArmorModel(Minecraft.getInstance().getEntityModels().bakeLayer(ADJUCHAS_EMPTY));
	}

	public static HumanoidModel<LivingEntity> adjuchasControlChestModel() {
		return new AdjuchasArmorModel(Minecraft.getInstance().getEntityModels().bakeLayer(ADJUCHAS_CONTROL_CHEST));
	}

	public static HumanoidModel<LivingEntity> adjuchasControlLegsModel() {
		return new AdjuchasArmorModel(Minecraft.getInstance().getEntityModels().bakeLayer(ADJUCHAS_CONTROL_LEGS));
	}

	public static HumanoidModel<LivingEntity> adjuchasFireChestModel() {
		return new AdjuchasArmorModel(Minecraft.getInstance().getEntityModels().bakeLayer(ADJUCHAS_FIRE_CHEST));
	}

	public static HumanoidModel<LivingEntity> adjuchasFireLegsModel() {
		return new AdjuchasArmorModel(Minecraft.getInstance().getEntityModels().bakeLayer(ADJUCHAS_FIRE_LEGS));
	}

	/**
	 * The outer and inner Shadow models differ only in the baked layer passed to ShadowArmorModel.
	 */
	public static HumanoidModel<LivingEntity> shadowOuterModel() {
		return new ShadowArmorModel(Minecraft.getInstance().getEntityModels().bakeLayer(SHADOW_OUTER));
	}

	public static HumanoidModel<LivingEntity> shadowInnerModel() {
		return new ShadowArmorModel(Minecraft.getInstance().getEntityModels().bakeLayer(SHADOW_INNER));
	}

	/**
	 * The Vasto Lorde factories wrap their four layers in VastoLordeArmorModel.
	 */
	public static HumanoidModel<LivingEntity> vastoLordeHeadModel() {
		return new VastoLordeArmorModel(Minecraft.getInstance().getEntityModels().bakeLayer(VASTO_LORDE_HEAD));
	}

	public static HumanoidModel<LivingEntity> vastoLordeChestModel() {
		return new VastoLordeArmorModel(Minecraft.getInstance().getEntityModels().bakeLayer(VASTO_LORDE_CHEST));
	}

	public static HumanoidModel<LivingEntity> vastoLordeLeggingsModel() {
		return new VastoLordeArmorModel(Minecraft.getInstance().getEntityModels().bakeLayer(VASTO_LORDE_LEGGINGS));
	}

	public static HumanoidModel<LivingEntity> vastoLordeBootsModel() {
		return new VastoLordeArmorModel(Minecraft.getInstance().getEntityModels().bakeLayer(VASTO_LORDE_BOOTS));
	}

	/**
	 * This and the next five factories share VastoTransformationArmorModel. Each bakes the one
	 * location its name pairs with.
	 */
	public static HumanoidModel<LivingEntity> vastoTransformationEmptyModel() {
		return new VastoTransformationArmorModel(Minecraft.getInstance().getEntityModels().bakeLayer(VASTO_TRANSFORMATION_EMPTY));
	}

	public static HumanoidModel<LivingEntity> vastoBrujeriaChestModel() {
		return new VastoTransformationArmorModel(Minecraft.getInstance().getEntityModels().bakeLayer(VASTO_BRUJERIA_CHEST));
	}

	public static HumanoidModel<LivingEntity> vastoDragonChestModel() {
		return new VastoTransformationArmorModel(Minecraft.getInstance().getEntityModels().bakeLayer(VASTO_DRAGON_CHEST));
	}

	public static HumanoidModel<LivingEntity> vastoDragonLeggingsModel() {
		return new VastoTransformationArmorModel(Minecraft.getInstance().getEntityModels().bakeLayer(VASTO_DRAGON_LEGGINGS));
	}

	public static HumanoidModel<LivingEntity> vastoVolcanicaChestModel() {
		return new VastoTransformationArmorModel(Minecraft.getInstance().getEntityModels().bakeLayer(VASTO_VOLCANICA_CHEST));
	}

	public static HumanoidModel<LivingEntity> vastoVolcanicaLeggingsModel() {
		return new VastoTransformationArmorModel(Minecraft.getInstance().getEntityModels().bakeLayer(VASTO_VOLCANICA_LEGGINGS));
	}

	/**
	 * The only factory that bakes DRAGONMINEZ_ARMOR_BASE. It returns a new
	 * DragonMineZArmorBaseModel each time.
	 */
	public static HumanoidModel<LivingEntity> dragonMineZArmorModel() {
		return new DragonMineZArmorBaseModel(Minecraft.getInstance().getEntityModels().bakeLayer(DRAGONMINEZ_ARMOR_BASE));
	}

	/**
	 * This bakes the whole Thunderbolt layer but keeps only its Head part, in the head slot, and
	 * fills the other six slots with empty parts. The ModelVollenderThunderbolt wrapper is
	 * discarded once its part is read.
	 */
	public static HumanoidModel<LivingEntity> vollenderThunderboltHeadModel() {
		ModelVollenderThunderbolt model = new ModelVollenderThunderbolt(Minecraft.getInstance().getEntityModels().bakeLayer(VOLLENDER_THUNDERBOLT));
		// Arguments follow armorModel's parameter order: head, hat, body, right arm, left arm,
		// right leg, left leg. The hat slot gets an empty part in every Vollender factory.
		return armorModel(model.Head, emptyPart(), emptyPart(), emptyPart(), emptyPart(), emptyPart(), emptyPart());
	}

	public static HumanoidModel<LivingEntity> vollenderThunderboltChestModel() {
		ModelVollenderThunderbolt model = new ModelVollenderThunderbolt(Minecraft.getInstance().getEntityModels().bakeLayer(VOLLENDER_THUNDERBOLT));
		// The chest keeps Body plus both arms in their own slots, so HumanoidModel can pose each
		// arm separately from the body.
		return armorModel(emptyPart(), emptyPart(), model.Body, model.RightArm, model.LeftArm, emptyPart(), emptyPart());
	}

	public static HumanoidModel<LivingEntity> vollenderThunderboltLeggingsModel() {
		ModelVollenderThunderbolt model = new ModelVollenderThunderbolt(Minecraft.getInstance().getEntityModels().bakeLayer(VOLLENDER_THUNDERBOLT));
		// The leggings keep only the two leg parts. Every upper-body slot is empty.
		return armorModel(emptyPart(), emptyPart(), emptyPart(), emptyPart(), emptyPart(), model.RightLeg, model.LeftLeg);
	}

	public static HumanoidModel<LivingEntity> vollenderThunderboltBootsModel() {
		ModelVollenderThunderbolt model = new ModelVollenderThunderbolt(Minecraft.getInstance().getEntityModels().bakeLayer(VOLLENDER_THUNDERBOLT));
		// The boots take RightLeg and LeftLeg, the same named parts the leggings factory keeps.
		// Because this call baked its own tree, the objects are distinct from those in any
		// leggings model.
		return armorModel(emptyPart(), emptyPart(), emptyPart(), emptyPart(), emptyPart(), model.RightLeg, model.LeftLeg);
	}

	/**
	 * The Superstar factories repeat the Thunderbolt pattern on the VOLLENDER_SUPERSTAR_2 layer,
	 * starting with the head part alone.
	 */
	public static HumanoidModel<LivingEntity> vollenderSuperstarHeadModel() {
		ModelVollenderSuperstar2 model = new ModelVollenderSuperstar2(Minecraft.getInstance().getEntityModels().bakeLayer(VOLLENDER_SUPERSTAR_2));
		return armorModel(model.Head, emptyPart(), emptyPart(), emptyPart(), emptyPart(), emptyPart(), emptyPart());
	}

	public static HumanoidModel<LivingEntity> vollenderSuperstarChestModel() {
		ModelVollenderSuperstar2 model = new ModelVollenderSuperstar2(Minecraft.getInstance().getEntityModels().bakeLayer(VOLLENDER_SUPERSTAR_2));
		// The body and both arms of the Superstar model go to their matching slots, with the head,
		// hat and legs left empty.
		return armorModel(emptyPart(), emptyPart(), model.Body, model.RightArm, model.LeftArm, emptyPart(), emptyPart());
	}

	public static HumanoidModel<LivingEntity> vollenderSuperstarLeggingsModel() {
		ModelVollenderSuperstar2 model = new ModelVollenderSuperstar2(Minecraft.getInstance().getEntityModels().bakeLayer(VOLLENDER_SUPERSTAR_2));
		// The Superstar leggings keep RightLeg and LeftLeg in the leg slots.
		return armorModel(emptyPart(), emptyPart(), emptyPart(), emptyPart(), emptyPart(), model.RightLeg, model.LeftLeg);
	}

	public static HumanoidModel<LivingEntity> vollenderSuperstarBootsModel() {
		ModelVollenderSuperstar2 model = new ModelVollenderSuperstar2(Minecraft.getInstance().getEntityModels().bakeLayer(VOLLENDER_SUPERSTAR_2));
		// This reads RightBoot and LeftBoot from the Superstar model and places them in the leg
		// slots, so they follow whatever leg rotations HumanoidModel sets.
		return armorModel(emptyPart(), emptyPart(), emptyPart(), emptyPart(), emptyPart(), model.RightBoot, model.LeftBoot);
	}

	/**
	 * This builds a HumanoidModel around a new root part that has no cubes and whose children are
	 * the seven given parts. Only the children draw anything, and each keeps its own cubes and
	 * pose.
	 */
	private static HumanoidModel<LivingEntity> armorModel(ModelPart head, ModelPart hat, ModelPart body, ModelPart rightArm, ModelPart leftArm, ModelPart rightLeg, ModelPart leftLeg) {
		// HumanoidModel's constructor looks up each child by these exact names, so all seven keys
		// must be present. Map.of throws on a null part or a repeated key, so every argument must
		// be non-null.
		return new HumanoidModel<>(new ModelPart(List.of(), Map.of("head", head, "hat", hat, "body", body, "right_arm", rightArm, "left_arm", leftArm, "right_leg", rightLeg, "left_leg", leftLeg)));
	}

	/**
	 * This returns a part with no cubes and no children, which renders nothing and fills unused
	 * slots. A new instance is made on each call, so filler slots never share a part object and
	 * pose changes in one slot don't reach another.
	 */
	private static ModelPart emptyPart() {
		return new ModelPart(List.of(), Map.of());
	}

	/**
	 * The private constructor means this class is never instantiated. It holds only static
	 * constants, the event handler and factories.
	 */
	private ReawakenArmorClientLayers() {
	}
}
