/*
 * Supplies the mod's client-side armor models. It names one model layer per armor piece or variant
 * and registers a geometry builder for each when Forge fires the layer-definition event. Static
 * factory methods then turn a registered layer into a HumanoidModel ready to render. Registration
 * has to happen before any factory runs, because each factory looks its layer up by the same
 * ModelLayerLocation constant that was registered. Most factories pass the looked-up root straight
 * to a dedicated model class, while the Vollender factories split one shared layer into head,
 * chest, leg or boot pieces and fill the unused humanoid slots with empty parts.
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

/**
 * Subscribes on the mod event bus and only for the client dist, so registerLayerDefinitions runs
 * during client setup and the annotation never registers this class on a dedicated server.
 */
@Mod.EventBusSubscriber(modid = "bleachreawaken", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class ReawakenArmorClientLayers {
	/**
	 * Every location uses the mod namespace and the layer name main, so only the resource path
	 * tells layers apart, and two constants with the same path would clash when registered. Lupin
	 * has its own location and its own model class for each of its four pieces.
	 */
	public static final ModelLayerLocation LUPIN_CHEST = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "lupin_chest"), "main");
	public static final ModelLayerLocation LUPIN_HEAD = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "lupin_head"), "main");
	public static final ModelLayerLocation LUPIN_LEGGING = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "lupin_legging"), "main");
	public static final ModelLayerLocation LUPIN_BOOTS = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "lupin_boots"), "main");
	/**
	 * The Cross outfits are split into a top and a bottom layer for each of the two forms, each
	 * with its own model class.
	 */
	public static final ModelLayerLocation CROSS_FULLBRING_TOP = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "cross_fullbring_top"), "main");
	public static final ModelLayerLocation CROSS_FULLBRING_BOTTOM = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "cross_fullbring_bottom"), "main");
	public static final ModelLayerLocation CROSS_BANKAI_TOP = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "cross_bankai_top"), "main");
	public static final ModelLayerLocation CROSS_BANKAI_BOTTOM = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "cross_bankai_bottom"), "main");
	/**
	 * Arrancar chest, leggings and boots each get a distinct model class, unlike the masks below,
	 * which share one.
	 */
	public static final ModelLayerLocation ARRANCAR_CHEST = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "arrancar_chest"), "main");
	public static final ModelLayerLocation ARRANCAR_LEGGINGS = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "arrancar_leggings"), "main");
	public static final ModelLayerLocation ARRANCAR_BOOTS = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "arrancar_boots"), "main");
	/**
	 * All four mask locations are later built with ArrancarMaskArmorModel, and only the builder
	 * registered for each differs. The shape a mask shows therefore comes from its location, not
	 * from its model class.
	 */
	public static final ModelLayerLocation ARRANCAR_MASK_MURCIELAGO = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "arrancar_mask_murcielago"), "main");
	public static final ModelLayerLocation ARRANCAR_MASK_BRUJERIA = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "arrancar_mask_brujeria"), "main");
	public static final ModelLayerLocation ARRANCAR_MASK_DRAGON = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "arrancar_mask_dragon"), "main");
	public static final ModelLayerLocation ARRANCAR_MASK_VOLCANICA = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "arrancar_mask_volcanica"), "main");
	/**
	 * The resource paths carry a modelvollender_ prefix that the constant names drop. Each of
	 * these two locations holds a whole outfit, which the Vollender factories below cut into
	 * per-slot pieces.
	 */
	public static final ModelLayerLocation VOLLENDER_THUNDERBOLT = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "modelvollender_thunderbolt"), "main");
	public static final ModelLayerLocation VOLLENDER_SUPERSTAR_2 = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "modelvollender_superstar_2"), "main");
	/**
	 * The four Fear pieces share FearArmorModel and differ only in the builder registered for each
	 * location.
	 */
	public static final ModelLayerLocation FEAR_HEAD = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "fear_head"), "main");
	public static final ModelLayerLocation FEAR_CHEST = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "fear_chest"), "main");
	public static final ModelLayerLocation FEAR_LEGGINGS = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "fear_leggings"), "main");
	public static final ModelLayerLocation FEAR_BOOTS = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "fear_boots"), "main");
	/**
	 * Besides a head and a chest layer, Zombie has a third location registered with the class's
	 * createEmptyLayer builder. It is also built with ZombieArmorModel.
	 */
	public static final ModelLayerLocation ZOMBIE_HEAD = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "zombie_head"), "main");
	public static final ModelLayerLocation ZOMBIE_CHEST = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "zombie_chest"), "main");
	public static final ModelLayerLocation ZOMBIE_EMPTY = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "zombie_empty"), "main");
	/**
	 * Hollow shell follows the same pattern as Zombie, with chest, leggings and an empty-builder
	 * location all on one model class.
	 */
	public static final ModelLayerLocation HOLLOW_SHELL_CHEST = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "hollow_shell_chest"), "main");
	public static final ModelLayerLocation HOLLOW_SHELL_LEGGINGS = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "hollow_shell_leggings"), "main");
	public static final ModelLayerLocation HOLLOW_SHELL_EMPTY = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "hollow_shell_empty"), "main");
	/**
	 * The Gillian pieces mirror the Fear layout: four slots, one model class, and four builders.
	 */
	public static final ModelLayerLocation GILLIAN_HEAD = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "gillian_head"), "main");
	public static final ModelLayerLocation GILLIAN_CHEST = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "gillian_chest"), "main");
	public static final ModelLayerLocation GILLIAN_LEGGINGS = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "gillian_leggings"), "main");
	public static final ModelLayerLocation GILLIAN_BOOTS = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "gillian_boots"), "main");
	/**
	 * Adjuchas has one location for its empty builder plus chest and legs locations for two
	 * variants, control and fire. All five are built with AdjuchasArmorModel.
	 */
	public static final ModelLayerLocation ADJUCHAS_EMPTY = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "adjuchas_empty"), "main");
	public static final ModelLayerLocation ADJUCHAS_CONTROL_CHEST = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "adjuchas_control_chest"), "main");
	public static final ModelLayerLocation ADJUCHAS_CONTROL_LEGS = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "adjuchas_control_legs"), "main");
	public static final ModelLayerLocation ADJUCHAS_FIRE_CHEST = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "adjuchas_fire_chest"), "main");
	public static final ModelLayerLocation ADJUCHAS_FIRE_LEGS = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "adjuchas_fire_legs"), "main");
	/**
	 * Shadow uses an outer and an inner layer rather than per-slot layers, both on
	 * ShadowArmorModel.
	 */
	public static final ModelLayerLocation SHADOW_OUTER = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "shadow_outer"), "main");
	public static final ModelLayerLocation SHADOW_INNER = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "shadow_inner"), "main");
	/**
	 * Vasto Lorde has four per-slot locations on one model class.
	 */
	public static final ModelLayerLocation VASTO_LORDE_HEAD = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "vasto_lorde_head"), "main");
	public static final ModelLayerLocation VASTO_LORDE_CHEST = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "vasto_lorde_chest"), "main");
	public static final ModelLayerLocation VASTO_LORDE_LEGGINGS = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "vasto_lorde_leggings"), "main");
	public static final ModelLayerLocation VASTO_LORDE_BOOTS = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "vasto_lorde_boots"), "main");
	/**
	 * These six locations all map to VastoTransformationArmorModel. They cover an empty builder
	 * and chest or leggings pieces for three variants, and Brujeria has a chest location only.
	 */
	public static final ModelLayerLocation VASTO_TRANSFORMATION_EMPTY = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "vasto_transformation_empty"), "main");
	public static final ModelLayerLocation VASTO_BRUJERIA_CHEST = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "vasto_brujeria_chest"), "main");
	public static final ModelLayerLocation VASTO_DRAGON_CHEST = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "vasto_dragon_chest"), "main");
	public static final ModelLayerLocation VASTO_DRAGON_LEGGINGS = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "vasto_dragon_leggings"), "main");
	public static final ModelLayerLocation VASTO_VOLCANICA_CHEST = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "vasto_volcanica_chest"), "main");
	public static final ModelLayerLocation VASTO_VOLCANICA_LEGGINGS = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "vasto_volcanica_leggings"), "main");
	/**
	 * A single location for the DragonMineZ base model, with no per-slot split.
	 */
	public static final ModelLayerLocation DRAGONMINEZ_ARMOR_BASE = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "dragonminez_armor_base"), "main");

	/**
	 * Pairs each location with the static builder that defines its geometry. The builders are
	 * handed over as method references for the event to run, not called here. A location that a
	 * factory below bakes but that is missing from this method has no definition to build from, so
	 * adding a piece takes a constant, a line here and a factory.
	 */
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(LUPIN_CHEST, LupinArmorModel::createBodyLayer);
		event.registerLayerDefinition(LUPIN_HEAD, LupinHeadArmorModel::createBodyLayer);
		event.registerLayerDefinition(LUPIN_LEGGING, LupinLeggingArmorModel::createBodyLayer);
		event.registerLayerDefinition(LUPIN_BOOTS, LupinBootsArmorModel::createBodyLayer);
		event.registerLayerDefinition(CROSS_FULLBRING_TOP, CrossFullbringTopArmorModel::createBodyLayer);
		event.registerLayerDefinition(CROSS_FULLBRING_BOTTOM, CrossFullbringBottomArmorModel::createBodyLayer);
		event.registerLayerDefinition(CROSS_BANKAI_TOP, CrossBankaiTopArmorModel::createBodyLayer);
		event.registerLayerDefinition(CROSS_BANKAI_BOTTOM, CrossBankaiBottomArmorModel::createBodyLayer);
		event.registerLayerDefinition(ARRANCAR_CHEST, ArrancarChestArmorModel::createBodyLayer);
		event.registerLayerDefinition(ARRANCAR_LEGGINGS, ArrancarLeggingsArmorModel::createBodyLayer);
		event.registerLayerDefinition(ARRANCAR_BOOTS, ArrancarBootsArmorModel::createBodyLayer);
		// All four mask builders live on the same class, which is what lets four locations share
		// ArrancarMaskArmorModel at bake time.
		event.registerLayerDefinition(ARRANCAR_MASK_MURCIELAGO, ArrancarMaskArmorModel::createMurcielagoLayer);
		event.registerLayerDefinition(ARRANCAR_MASK_BRUJERIA, ArrancarMaskArmorModel::createBrujeriaLayer);
		event.registerLayerDefinition(ARRANCAR_MASK_DRAGON, ArrancarMaskArmorModel::createDragonLayer);
		event.registerLayerDefinition(ARRANCAR_MASK_VOLCANICA, ArrancarMaskArmorModel::createVolcanicaLayer);
		// One builder per Vollender outfit: the whole body is defined once, and the slot split
		// happens only in the factories.
		event.registerLayerDefinition(VOLLENDER_THUNDERBOLT, ModelVollenderThunderbolt::createBodyLayer);
		event.registerLayerDefinition(VOLLENDER_SUPERSTAR_2, ModelVollenderSuperstar2::createBodyLayer);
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
		event.registerLayerDefinition(VASTO_TRANSFORMATION_EMPTY, VastoTransformationArmorModel::createEmptyLayer);
		event.registerLayerDefinition(VASTO_BRUJERIA_CHEST, VastoTransformationArmorModel::createBrujeriaChestLayer);
		event.registerLayerDefinition(VASTO_DRAGON_CHEST, VastoTransformationArmorModel::createDragonChestLayer);
		event.registerLayerDefinition(VASTO_DRAGON_LEGGINGS, VastoTransformationArmorModel::createDragonLeggingsLayer);
		event.registerLayerDefinition(VASTO_VOLCANICA_CHEST, VastoTransformationArmorModel::createVolcanicaChestLayer);
		event.registerLayerDefinition(VASTO_VOLCANICA_LEGGINGS, VastoTransformationArmorModel::createVolcanicaLeggingsLayer);
		event.registerLayerDefinition(DRAGONMINEZ_ARMOR_BASE, DragonMineZArmorBaseModel::createBodyLayer);
	}

	/**
	 * Each factory passes its location to the Minecraft chain ending in m_171103_ and hands the
	 * resulting root to the matching model constructor. It returns a new instance on every call,
	 * so callers that cache the model decide how often this runs. It relies on the client being up
	 * and the layer having been registered.
	 */
	public static HumanoidModel<LivingEntity> lupinChestModel() {
		return new LupinArmorModel(Minecraft.m_91087_().m_167973_().m_171103_(LUPIN_CHEST));
	}

	public static HumanoidModel<LivingEntity> lupinHeadModel() {
		return new LupinHeadArmorModel(Minecraft.m_91087_().m_167973_().m_171103_(LUPIN_HEAD));
	}

	public static HumanoidModel<LivingEntity> lupinLeggingModel() {
		return new LupinLeggingArmorModel(Minecraft.m_91087_().m_167973_().m_171103_(LUPIN_LEGGING));
	}

	public static HumanoidModel<LivingEntity> lupinBootsModel() {
		return new LupinBootsArmorModel(Minecraft.m_91087_().m_167973_().m_171103_(LUPIN_BOOTS));
	}

	public static HumanoidModel<LivingEntity> crossFullbringTopModel() {
		return new CrossFullbringTopArmorModel(Minecraft.m_91087_().m_167973_().m_171103_(CROSS_FULLBRING_TOP));
	}

	public static HumanoidModel<LivingEntity> crossFullbringBottomModel() {
		return new CrossFullbringBottomArmorModel(Minecraft.m_91087_().m_167973_().m_171103_(CROSS_FULLBRING_BOTTOM));
	}

	public static HumanoidModel<LivingEntity> crossBankaiTopModel() {
		return new CrossBankaiTopArmorModel(Minecraft.m_91087_().m_167973_().m_171103_(CROSS_BANKAI_TOP));
	}

	public static HumanoidModel<LivingEntity> crossBankaiBottomModel() {
		return new CrossBankaiBottomArmorModel(Minecraft.m_91087_().m_167973_().m_171103_(CROSS_BANKAI_BOTTOM));
	}

	/**
	 * The Arrancar body pieces each wrap their own layer in their own class, one per slot.
	 */
	public static HumanoidModel<LivingEntity> arrancarChestModel() {
		return new ArrancarChestArmorModel(Minecraft.m_91087_().m_167973_().m_171103_(ARRANCAR_CHEST));
	}

	public static HumanoidModel<LivingEntity> arrancarLeggingsModel() {
		return new ArrancarLeggingsArmorModel(Minecraft.m_91087_().m_167973_().m_171103_(ARRANCAR_LEGGINGS));
	}

	public static HumanoidModel<LivingEntity> arrancarBootsModel() {
		return new ArrancarBootsArmorModel(Minecraft.m_91087_().m_167973_().m_171103_(ARRANCAR_BOOTS));
	}

	/**
	 * The four mask factories differ only in the location they look up. Each wraps the result in
	 * ArrancarMaskArmorModel, so the mask variant is chosen entirely by which method is called.
	 */
	public static HumanoidModel<LivingEntity> arrancarMurcielagoMaskModel() {
		return new ArrancarMaskArmorModel(Minecraft.m_91087_().m_167973_().m_171103_(ARRANCAR_MASK_MURCIELAGO));
	}

	public static HumanoidModel<LivingEntity> arrancarBrujeriaMaskModel() {
		return new ArrancarMaskArmorModel(Minecraft.m_91087_().m_167973_().m_171103_(ARRANCAR_MASK_BRUJERIA));
	}

	public static HumanoidModel<LivingEntity> arrancarDragonMaskModel() {
		return new ArrancarMaskArmorModel(Minecraft.m_91087_().m_167973_().m_171103_(ARRANCAR_MASK_DRAGON));
	}

	public static HumanoidModel<LivingEntity> arrancarVolcanicaMaskModel() {
		return new ArrancarMaskArmorModel(Minecraft.m_91087_().m_167973_().m_171103_(ARRANCAR_MASK_VOLCANICA));
	}

	/**
	 * Same class for all four Fear pieces, so which parts appear depends only on the geometry
	 * registered for FEAR_HEAD, FEAR_CHEST and the rest.
	 */
	public static HumanoidModel<LivingEntity> fearHeadModel() {
		return new FearArmorModel(Minecraft.m_91087_().m_167973_().m_171103_(FEAR_HEAD));
	}

	public static HumanoidModel<LivingEntity> fearChestModel() {
		return new FearArmorModel(Minecraft.m_91087_().m_167973_().m_171103_(FEAR_CHEST));
	}

	public static HumanoidModel<LivingEntity> fearLeggingsModel() {
		return new FearArmorModel(Minecraft.m_91087_().m_167973_().m_171103_(FEAR_LEGGINGS));
	}

	public static HumanoidModel<LivingEntity> fearBootsModel() {
		return new FearArmorModel(Minecraft.m_91087_().m_167973_().m_171103_(FEAR_BOOTS));
	}

	/**
	 * Zombie, Hollow shell, Gillian, Adjuchas, Shadow and both Vasto groups below repeat the same
	 * shape: one class per group, with the looked-up location picking the piece.
	 */
	public static HumanoidModel<LivingEntity> zombieHeadModel() {
		return new ZombieArmorModel(Minecraft.m_91087_().m_167973_().m_171103_(ZOMBIE_HEAD));
	}

	public static HumanoidModel<LivingEntity> zombieChestModel() {
		return new ZombieArmorModel(Minecraft.m_91087_().m_167973_().m_171103_(ZOMBIE_CHEST));
	}

	/**
	 * Built from the location registered with createEmptyLayer, but wrapped in the same
	 * ZombieArmorModel class as the head and chest pieces.
	 */
	public static HumanoidModel<LivingEntity> zombieEmptyModel() {
		return new ZombieArmorModel(Minecraft.m_91087_().m_167973_().m_171103_(ZOMBIE_EMPTY));
	}

	public static HumanoidModel<LivingEntity> hollowShellChestModel() {
		return new HollowShellArmorModel(Minecraft.m_91087_().m_167973_().m_171103_(HOLLOW_SHELL_CHEST));
	}

	public static HumanoidModel<LivingEntity> hollowShellLeggingsModel() {
		return new HollowShellArmorModel(Minecraft.m_91087_().m_167973_().m_171103_(HOLLOW_SHELL_LEGGINGS));
	}

	public static HumanoidModel<LivingEntity> hollowShellEmptyModel() {
		return new HollowShellArmorModel(Minecraft.m_91087_().m_167973_().m_171103_(HOLLOW_SHELL_EMPTY));
	}

	public static HumanoidModel<LivingEntity> gillianHeadModel() {
		return new GillianArmorModel(Minecraft.m_91087_().m_167973_().m_171103_(GILLIAN_HEAD));
	}

	public static HumanoidModel<LivingEntity> gillianChestModel() {
		return new GillianArmorModel(Minecraft.m_91087_().m_167973_().m_171103_(GILLIAN_CHEST));
	}

	public static HumanoidModel<LivingEntity> gillianLeggingsModel() {
		return new GillianArmorModel(Minecraft.m_91087_().m_167973_().m_171103_(GILLIAN_LEGGINGS));
	}

	public static HumanoidModel<LivingEntity> gillianBootsModel() {
		return new GillianArmorModel(Minecraft.m_91087_().m_167973_().m_171103_(GILLIAN_BOOTS));
	}

	/**
	 * Five factories share AdjuchasArmorModel. Their layers come from five different builders on
	 * that class, so the variant lives in the layer, not the instance.
	 */
	public static HumanoidModel<LivingEntity> adjuchasEmptyModel() {
		return new AdjuchasArmorModel(Minecraft.m_91087_().m_167973_().m_171103_(ADJUCHAS_EMPTY));
	}

	public static HumanoidModel<LivingEntity> adjuchasControlChestModel() {
		return new AdjuchasArmorModel(Minecraft.m_91087_().m_167973_().m_171103_(ADJUCHAS_CONTROL_CHEST));
	}

	public static HumanoidModel<LivingEntity> adjuchasControlLegsModel() {
		return new AdjuchasArmorModel(Minecraft.m_91087_().m_167973_().m_171103_(ADJUCHAS_CONTROL_LEGS));
	}

	public static HumanoidModel<LivingEntity> adjuchasFireChestModel() {
		return new AdjuchasArmorModel(Minecraft.m_91087_().m_167973_().m_171103_(ADJUCHAS_FIRE_CHEST));
	}

	public static HumanoidModel<LivingEntity> adjuchasFireLegsModel() {
		return new AdjuchasArmorModel(Minecraft.m_91087_().m_167973_().m_171103_(ADJUCHAS_FIRE_LEGS));
	}

	/**
	 * Outer and inner are two separately baked ShadowArmorModel instances.
	 */
	public static HumanoidModel<LivingEntity> shadowOuterModel() {
		return new ShadowArmorModel(Minecraft.m_91087_().m_167973_().m_171103_(SHADOW_OUTER));
	}

	public static HumanoidModel<LivingEntity> shadowInnerModel() {
		return new ShadowArmorModel(Minecraft.m_91087_().m_167973_().m_171103_(SHADOW_INNER));
	}

	public static HumanoidModel<LivingEntity> vastoLordeHeadModel() {
		return new VastoLordeArmorModel(Minecraft.m_91087_().m_167973_().m_171103_(VASTO_LORDE_HEAD));
	}

	public static HumanoidModel<LivingEntity> vastoLordeChestModel() {
		return new VastoLordeArmorModel(Minecraft.m_91087_().m_167973_().m_171103_(VASTO_LORDE_CHEST));
	}

	public static HumanoidModel<LivingEntity> vastoLordeLeggingsModel() {
		return new VastoLordeArmorModel(Minecraft.m_91087_().m_167973_().m_171103_(VASTO_LORDE_LEGGINGS));
	}

	public static HumanoidModel<LivingEntity> vastoLordeBootsModel() {
		return new VastoLordeArmorModel(Minecraft.m_91087_().m_167973_().m_171103_(VASTO_LORDE_BOOTS));
	}

	/**
	 * Six factories share VastoTransformationArmorModel, mirroring the six VASTO transformation
	 * locations one to one.
	 */
	public static HumanoidModel<LivingEntity> vastoTransformationEmptyModel() {
		return new VastoTransformationArmorModel(Minecraft.m_91087_().m_167973_().m_171103_(VASTO_TRANSFORMATION_EMPTY));
	}

	public static HumanoidModel<LivingEntity> vastoBrujeriaChestModel() {
		return new VastoTransformationArmorModel(Minecraft.m_91087_().m_167973_().m_171103_(VASTO_BRUJERIA_CHEST));
	}

	public static HumanoidModel<LivingEntity> vastoDragonChestModel() {
		return new VastoTransformationArmorModel(Minecraft.m_91087_().m_167973_().m_171103_(VASTO_DRAGON_CHEST));
	}

	public static HumanoidModel<LivingEntity> vastoDragonLeggingsModel() {
		return new VastoTransformationArmorModel(Minecraft.m_91087_().m_167973_().m_171103_(VASTO_DRAGON_LEGGINGS));
	}

	public static HumanoidModel<LivingEntity> vastoVolcanicaChestModel() {
		return new VastoTransformationArmorModel(Minecraft.m_91087_().m_167973_().m_171103_(VASTO_VOLCANICA_CHEST));
	}

	public static HumanoidModel<LivingEntity> vastoVolcanicaLeggingsModel() {
		return new VastoTransformationArmorModel(Minecraft.m_91087_().m_167973_().m_171103_(VASTO_VOLCANICA_LEGGINGS));
	}

	/**
	 * Wraps the single DragonMineZ base layer. Callers get the same full model whatever slot they
	 * ask for.
	 */
	public static HumanoidModel<LivingEntity> dragonMineZArmorModel() {
		return new DragonMineZArmorBaseModel(Minecraft.m_91087_().m_167973_().m_171103_(DRAGONMINEZ_ARMOR_BASE));
	}

	/**
	 * Each call builds the whole Thunderbolt model from its shared layer and keeps only the parts
	 * this slot needs. The argument order follows armorModel: head, hat, body, right arm, left
	 * arm, right leg, left leg.
	 */
	public static HumanoidModel<LivingEntity> vollenderThunderboltHeadModel() {
		ModelVollenderThunderbolt baked = new ModelVollenderThunderbolt(Minecraft.m_91087_().m_167973_().m_171103_(VOLLENDER_THUNDERBOLT));
		// Only Head is kept. The hat slot is also empty, so nothing is drawn over the head part.
		return armorModel(baked.Head, emptyPart(), emptyPart(), emptyPart(), emptyPart(), emptyPart(), emptyPart());
	}

	/**
	 * The chest piece keeps Body and both arms. The head, hat and leg slots get empty parts so
	 * that the HumanoidModel still finds all seven children.
	 */
	public static HumanoidModel<LivingEntity> vollenderThunderboltChestModel() {
		ModelVollenderThunderbolt baked = new ModelVollenderThunderbolt(Minecraft.m_91087_().m_167973_().m_171103_(VOLLENDER_THUNDERBOLT));
		return armorModel(emptyPart(), emptyPart(), baked.Body, baked.RightArm, baked.LeftArm, emptyPart(), emptyPart());
	}

	/**
	 * The leggings piece keeps the two leg parts and leaves the upper body empty.
	 */
	public static HumanoidModel<LivingEntity> vollenderThunderboltLeggingsModel() {
		ModelVollenderThunderbolt baked = new ModelVollenderThunderbolt(Minecraft.m_91087_().m_167973_().m_171103_(VOLLENDER_THUNDERBOLT));
		return armorModel(emptyPart(), emptyPart(), emptyPart(), emptyPart(), emptyPart(), baked.RightLeg, baked.LeftLeg);
	}

	/**
	 * Boots use the same RightLeg and LeftLeg parts as the leggings above, so both slots render
	 * the same leg geometry.
	 */
	public static HumanoidModel<LivingEntity> vollenderThunderboltBootsModel() {
		ModelVollenderThunderbolt baked = new ModelVollenderThunderbolt(Minecraft.m_91087_().m_167973_().m_171103_(VOLLENDER_THUNDERBOLT));
		return armorModel(emptyPart(), emptyPart(), emptyPart(), emptyPart(), emptyPart(), baked.RightLeg, baked.LeftLeg);
	}

	/**
	 * The Superstar factories follow the Thunderbolt pattern on their own layer, baking the full
	 * model anew on each call.
	 */
	public static HumanoidModel<LivingEntity> vollenderSuperstarHeadModel() {
		ModelVollenderSuperstar2 baked = new ModelVollenderSuperstar2(Minecraft.m_91087_().m_167973_().m_171103_(VOLLENDER_SUPERSTAR_2));
		return armorModel(baked.Head, emptyPart(), emptyPart(), emptyPart(), emptyPart(), emptyPart(), emptyPart());
	}

	public static HumanoidModel<LivingEntity> vollenderSuperstarChestModel() {
		ModelVollenderSuperstar2 baked = new ModelVollenderSuperstar2(Minecraft.m_91087_().m_167973_().m_171103_(VOLLENDER_SUPERSTAR_2));
		return armorModel(emptyPart(), emptyPart(), baked.Body, baked.RightArm, baked.LeftArm, emptyPart(), emptyPart());
	}

	public static HumanoidModel<LivingEntity> vollenderSuperstarLeggingsModel() {
		ModelVollenderSuperstar2 baked = new ModelVollenderSuperstar2(Minecraft.m_91087_().m_167973_().m_171103_(VOLLENDER_SUPERSTAR_2));
		return armorModel(emptyPart(), emptyPart(), emptyPart(), emptyPart(), emptyPart(), baked.RightLeg, baked.LeftLeg);
	}

	/**
	 * Unlike the leggings, Superstar boots take the model's RightBoot and LeftBoot parts. This
	 * lets boot geometry render separately from the leg parts.
	 */
	public static HumanoidModel<LivingEntity> vollenderSuperstarBootsModel() {
		ModelVollenderSuperstar2 baked = new ModelVollenderSuperstar2(Minecraft.m_91087_().m_167973_().m_171103_(VOLLENDER_SUPERSTAR_2));
		return armorModel(emptyPart(), emptyPart(), emptyPart(), emptyPart(), emptyPart(), baked.RightBoot, baked.LeftBoot);
	}

	// Wraps the given parts in a humanoid model; slots not covered by the piece get empty parts.
	private static HumanoidModel<LivingEntity> armorModel(ModelPart head, ModelPart hat, ModelPart body, ModelPart rightArm, ModelPart leftArm, ModelPart rightLeg, ModelPart leftLeg) {
		// The root is a part with no cubes of its own whose seven children use the names
		// HumanoidModel's constructor looks up. Map.of throws on a null value or a repeated key,
		// so every argument must be a non-null part, for example emptyPart() rather than null for
		// an unused slot.
		return new HumanoidModel<>(new ModelPart(List.of(), Map.of("head", head, "hat", hat, "body", body, "right_arm", rightArm, "left_arm", leftArm, "right_leg", rightLeg, "left_leg", leftLeg)));
	}

	/**
	 * Returns a new part with no cubes and no children, so rendering it draws nothing. Each unused
	 * slot gets its own instance rather than one shared object.
	 */
	private static ModelPart emptyPart() {
		return new ModelPart(List.of(), Map.of());
	}

	/**
	 * Private and empty because the class holds only static members and is never instantiated.
	 */
	private ReawakenArmorClientLayers() {
	}
}
