/*
 * Declares the mod's items as lazily created registry entries in the quincy_awakened namespace.
 * Each constant holds a handle whose supplier builds the item only when the item registry is
 * populated, so calling get() on a handle before then fails. Other classes, such as the creative
 * tab code, reach the items through these handles. Armor pieces come from nested Helmet and
 * Chestplate classes of their item types.
 */
package net.mcreator.quincyawakened.init;

import net.mcreator.quincyawakened.item.ArrowJavelinItem;
import net.mcreator.quincyawakened.item.BItem;
import net.mcreator.quincyawakened.item.FearWingsItem;
import net.mcreator.quincyawakened.item.GItem;
import net.mcreator.quincyawakened.item.GluttonWingsItem;
import net.mcreator.quincyawakened.item.KnucklesItem;
import net.mcreator.quincyawakened.item.KnucklesSLimItem;
import net.mcreator.quincyawakened.item.OtheOverkillItem;
import net.mcreator.quincyawakened.item.OverkillVolItem;
import net.mcreator.quincyawakened.item.QItem;
import net.mcreator.quincyawakened.item.QuestionVolItem;
import net.mcreator.quincyawakened.item.SoulKingsHandItem;
import net.mcreator.quincyawakened.item.SpifeItem;
import net.mcreator.quincyawakened.item.TheFearItem;
import net.mcreator.quincyawakened.item.TheXAxisItem;
import net.mcreator.quincyawakened.item.XAxisGunItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class QuincyAwakenedModItems {
	/**
	 * Entries below take effect only after this register is attached to the mod event bus.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "quincy_awakened");
	/**
	 * The first argument becomes the item's registry path, so renaming a string changes the item's
	 * id rather than just a label.
	 */
	public static final RegistryObject<Item> THE_FEAR = REGISTRY.register("the_fear", () -> new TheFearItem());
	public static final RegistryObject<Item> FEAR_WINGS_HELMET = REGISTRY.register("fear_wings_helmet", () -> new FearWingsItem.Helmet());
	public static final RegistryObject<Item> FEAR_WINGS_CHESTPLATE = REGISTRY.register("fear_wings_chestplate", () -> new FearWingsItem.Chestplate());
	public static final RegistryObject<Item> THE_X_AXIS = REGISTRY.register("the_x_axis", () -> new TheXAxisItem());
	public static final RegistryObject<Item> X_AXIS_GUN = REGISTRY.register("x_axis_gun", () -> new XAxisGunItem());
	public static final RegistryObject<Item> SOUL_KINGS_HAND = REGISTRY.register("soul_kings_hand", () -> new SoulKingsHandItem());
	public static final RegistryObject<Item> OTHE_OVERKILL = REGISTRY.register("othe_overkill", () -> new OtheOverkillItem());
	public static final RegistryObject<Item> ARROW_JAVELIN = REGISTRY.register("arrow_javelin", () -> new ArrowJavelinItem());
	public static final RegistryObject<Item> KNUCKLES_CHESTPLATE = REGISTRY.register("knuckles_chestplate", () -> new KnucklesItem.Chestplate());
	public static final RegistryObject<Item> KNUCKLES_S_LIM_CHESTPLATE = REGISTRY.register("knuckles_s_lim_chestplate", () -> new KnucklesSLimItem.Chestplate());
	public static final RegistryObject<Item> B = REGISTRY.register("b", () -> new BItem());
	public static final RegistryObject<Item> Q = REGISTRY.register("q", () -> new QItem());
	public static final RegistryObject<Item> GLUTTON_WINGS_HELMET = REGISTRY.register("glutton_wings_helmet", () -> new GluttonWingsItem.Helmet());
	public static final RegistryObject<Item> GLUTTON_WINGS_CHESTPLATE = REGISTRY.register("glutton_wings_chestplate", () -> new GluttonWingsItem.Chestplate());
	public static final RegistryObject<Item> G = REGISTRY.register("g", () -> new GItem());
	public static final RegistryObject<Item> SPIFE = REGISTRY.register("spife", () -> new SpifeItem());
	/**
	 * The spawn egg gets the entity's registry handle instead of a resolved EntityType, so it can
	 * be built before entity types are looked up; the two -1 values are its primary and secondary
	 * egg colors.
	 */
	public static final RegistryObject<Item> GOLDEN_CRUNCH_SPAWN_EGG = REGISTRY.register("golden_crunch_spawn_egg",
			() -> new ForgeSpawnEggItem(QuincyAwakenedModEntities.GOLDEN_CRUNCH, -1, -1, new Item.Properties()));
	/**
	 * Like the other armor sets, these helmet and chestplate entries are separate items, and none
	 * of these four is listed in the mod's own creative tab.
	 */
	public static final RegistryObject<Item> QUESTION_VOL_HELMET = REGISTRY.register("question_vol_helmet", () -> new QuestionVolItem.Helmet());
	public static final RegistryObject<Item> QUESTION_VOL_CHESTPLATE = REGISTRY.register("question_vol_chestplate", () -> new QuestionVolItem.Chestplate());
	public static final RegistryObject<Item> OVERKILL_VOL_HELMET = REGISTRY.register("overkill_vol_helmet", () -> new OverkillVolItem.Helmet());
	public static final RegistryObject<Item> OVERKILL_VOL_CHESTPLATE = REGISTRY.register("overkill_vol_chestplate", () -> new OverkillVolItem.Chestplate());
}
