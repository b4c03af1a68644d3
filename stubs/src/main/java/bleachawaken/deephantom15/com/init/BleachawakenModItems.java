// Stand-in for the Bleach Awaken base mod's item registry (not the real mod): the base mod's items the program names, as plain items and armor under bleachawaken: ids.
package bleachawaken.deephantom15.com.init;

import java.util.List;

import bleachawaken.deephantom15.com.BleachawakenMod;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BleachawakenModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, BleachawakenMod.MODID);

	// Quincy
	public static final RegistryObject<Item> WANDENREICH_EMBLEM = plain("wandenreich_emblem", 1);
	public static final RegistryObject<Item> YHWACH_BLOOD = plain("yhwach_blood", 16);
	public static final RegistryObject<Item> HOLY_BOW = plain("holy_bow", 1);
	public static final RegistryObject<Item> HOLY_BOW_2 = plain("holy_bow_2", 1);
	public static final RegistryObject<Item> REISHI_SWORD = plain("reishi_sword", 1);
	public static final RegistryObject<Item> UNIFORM_STERNRITTER_LEGGINGS = armor("uniform_sternritter_leggings", ArmorItem.Type.LEGGINGS);
	public static final RegistryObject<Item> UNIFORM_STERNRITTER_BOOTS = armor("uniform_sternritter_boots", ArmorItem.Type.BOOTS);
	// Hollow
	public static final RegistryObject<Item> HOGYOKU = plain("hogyoku", 1);
	public static final RegistryObject<Item> HOLLOW_SOUL_CONTAINER = plain("hollow_soul_container", 64);
	public static final RegistryObject<Item> COMPACT_SOUL_HUMAN = plain("compact_soul_human", 64);
	public static final RegistryObject<Item> COMPACT_SOUL_SHINIGAMI = plain("compact_soul_shinigami", 64);
	public static final RegistryObject<Item> COMPACT_SOUL_QUINCY = plain("compact_soul_quincy", 64);
	// Shinigami: zanpakuto and kido
	public static final RegistryObject<Item> ASAUCHI = plain("asauchi", 1);
	public static final RegistryObject<Item> ZANGETSU = plain("zangetsu", 1);
	public static final RegistryObject<Item> ZANGETSU_SHIKAI = plain("zangetsu_shikai", 1);
	public static final RegistryObject<Item> TENSA_SHIKAI = plain("tensa_shikai", 1);
	public static final RegistryObject<Item> ZANGETSU_DANGAI = plain("zangetsu_dangai", 1);
	public static final RegistryObject<Item> MUGETSU_BLADE = plain("mugetsu_blade", 1);
	public static final RegistryObject<Item> BENIHIME = plain("benihime", 1);
	public static final RegistryObject<Item> KATEN_KYOKOTSU_RIGHT = plain("katen_kyokotsu_right", 1);
	public static final RegistryObject<Item> KAZESHINI = plain("kazeshini", 1);
	public static final RegistryObject<Item> NOZARASHI = plain("nozarashi", 1);
	public static final RegistryObject<Item> RYUJIN = plain("ryujin", 1);
	public static final RegistryObject<Item> GENRYUJIN = plain("genryujin", 1);
	public static final RegistryObject<Item> SENBONZAKURA = plain("senbonzakura", 1);
	public static final RegistryObject<Item> SENZENZAKURA = plain("senzenzakura", 1);
	public static final RegistryObject<Item> SHIRAYUKI = plain("shirayuki", 1);
	public static final RegistryObject<Item> SUZUMEBACHI = plain("suzumebachi", 1);
	public static final RegistryObject<Item> INCANTATION_SCROLL = plain("incantation_scroll", 64);
	// Visored
	public static final RegistryObject<Item> VISORED_SPEED_SET_HELMET = armor("visored_speed_set_helmet", ArmorItem.Type.HELMET);
	public static final RegistryObject<Item> VISORED_SPEED_SET_CHESTPLATE = armor("visored_speed_set_chestplate", ArmorItem.Type.CHESTPLATE);
	public static final RegistryObject<Item> VISORED_SPEED_SET_LEGGINGS = armor("visored_speed_set_leggings", ArmorItem.Type.LEGGINGS);
	public static final RegistryObject<Item> VISORED_SPEED_SET_BOOTS = armor("visored_speed_set_boots", ArmorItem.Type.BOOTS);
	// Consumables and materials
	public static final RegistryObject<Item> REISHI_DRINK = plain("reishi_drink", 64);
	public static final RegistryObject<Item> REISHI_CANDY = plain("reishi_candy", 64);
	public static final RegistryObject<Item> SMALL_SOUL_EXP_DRINK = plain("small_soul_exp_drink", 64);
	public static final RegistryObject<Item> ESSENCE_COMMON = plain("essence_common", 64);
	public static final RegistryObject<Item> INFUSED_REISHI_INGOT = plain("infused_reishi_ingot", 64);

	/** Fills the base mod's item tags (what its data pack does); called at common setup. */
	public static void bindTags() {
		// Minecraft fills item tags from data pack tag files when resources load, and its TagKey
		// has no add method; in this stub each add call below puts the item into the tag directly,
		// so the tags hold just what bindTags adds.
		TagKey<Item> soulWeapons = ItemTags.create(new ResourceLocation(BleachawakenMod.MODID, "soul_weapons"));
		TagKey<Item> sealedWeapons = ItemTags.create(new ResourceLocation(BleachawakenMod.MODID, "sealed_weapons"));
		List<RegistryObject<Item>> sealed = List.of(ASAUCHI, ZANGETSU, BENIHIME, KATEN_KYOKOTSU_RIGHT, KAZESHINI, NOZARASHI, RYUJIN, SENBONZAKURA, SHIRAYUKI, SUZUMEBACHI);
		List<RegistryObject<Item>> released = List.of(ZANGETSU_SHIKAI, TENSA_SHIKAI, ZANGETSU_DANGAI, MUGETSU_BLADE, GENRYUJIN, SENZENZAKURA);
		for (RegistryObject<Item> item : sealed) {
			sealedWeapons.add(item.get());
			soulWeapons.add(item.get());
		}
		for (RegistryObject<Item> item : released)
			soulWeapons.add(item.get());
	}

	private static RegistryObject<Item> plain(String name, int stackSize) {
		return REGISTRY.register(name, () -> new Item(new Item.Properties().stacksTo(stackSize)));
	}

	private static RegistryObject<Item> armor(String name, ArmorItem.Type type) {
		return REGISTRY.register(name, () -> new ArmorItem(ArmorMaterials.LEATHER, type, new Item.Properties()));
	}
}
