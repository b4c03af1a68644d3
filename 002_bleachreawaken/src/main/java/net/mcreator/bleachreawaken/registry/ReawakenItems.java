/*
 * Registers the mod's items under the bleachreawaken namespace through one Forge DeferredRegister,
 * ITEMS, and keeps a RegistryObject handle for each item so other code can reach it. Each register
 * call pairs a registry name with a supplier that builds the item. Forge invokes those suppliers
 * later, during item registration, so the item constructors and the ReawakenArmorMaterials fields
 * they read run then, not when this class loads. Most entries differ only in their arguments: an
 * enum constant from the item class, an armor material and slot, numbers, and Item.Properties
 * built with m_41487_, m_41503_ and m_41486_. Until registration has run, a handle holds no item,
 * and get() on it fails.
 */
package net.mcreator.bleachreawaken.registry;

import net.mcreator.bleachreawaken.dojutsu.AkatsukiCloakItem;
import net.mcreator.bleachreawaken.dojutsu.DojutsuItem;
import net.mcreator.bleachreawaken.dojutsu.NydoCreditItem;
import net.mcreator.bleachreawaken.item.ArrancarArmorItem;
import net.mcreator.bleachreawaken.item.CrossBankaiArmorItem;
import net.mcreator.bleachreawaken.item.CrossFullbringArmorItem;
import net.mcreator.bleachreawaken.item.DragonMineZModeledArmorItem;
import net.mcreator.bleachreawaken.item.EnhancedHogyokuItem;
import net.mcreator.bleachreawaken.item.FlyingThunderGodKunaiItem;
import net.mcreator.bleachreawaken.item.FullbringTriggerShardItem;
import net.mcreator.bleachreawaken.item.HollowAdjuchasArmorItem;
import net.mcreator.bleachreawaken.item.HollowEvolutionCoreItem;
import net.mcreator.bleachreawaken.item.HollowFormCodexItem;
import net.mcreator.bleachreawaken.item.HollowGillianArmorItem;
import net.mcreator.bleachreawaken.item.HollowShellArmorItem;
import net.mcreator.bleachreawaken.item.HuecoRiftBeaconItem;
import net.mcreator.bleachreawaken.item.HyorinmaruBankaiHelmetArmorItem;
import net.mcreator.bleachreawaken.item.HyorinmaruWeaponItem;
import net.mcreator.bleachreawaken.item.HyorinmaruWingsArmorItem;
import net.mcreator.bleachreawaken.item.LosLobosItem;
import net.mcreator.bleachreawaken.item.LostZanpakutoArchiveItem;
import net.mcreator.bleachreawaken.item.LupinArmorItem;
import net.mcreator.bleachreawaken.item.ModifiedHogyokuItem;
import net.mcreator.bleachreawaken.item.OetsuReforgingKitItem;
import net.mcreator.bleachreawaken.item.QuincyMedallionItem;
import net.mcreator.bleachreawaken.item.RaceSkillSelectorItem;
import net.mcreator.bleachreawaken.item.ReawakenAbilityItem;
import net.mcreator.bleachreawaken.item.RestoredWeaponItem;
import net.mcreator.bleachreawaken.item.ShadowAssaultSigilItem;
import net.mcreator.bleachreawaken.item.ShunkoFocusItem;
import net.mcreator.bleachreawaken.item.SlimeSwordArmorItem;
import net.mcreator.bleachreawaken.item.SoulCoinCacheItem;
import net.mcreator.bleachreawaken.item.UnifiedGeoArmorItem;
import net.mcreator.bleachreawaken.item.UraharaShopSealItem;
import net.mcreator.bleachreawaken.item.V10PowerReleaseItem;
import net.mcreator.bleachreawaken.item.VastoLordeArmorItem;
import net.mcreator.bleachreawaken.item.VastoTransformationArmorItem;
import net.mcreator.bleachreawaken.item.VoidSourceWeaponItem;
import net.mcreator.bleachreawaken.item.VolFearArmorItem;
import net.mcreator.bleachreawaken.item.VolZombieHaloArmorItem;
import net.mcreator.bleachreawaken.item.VollenderSuperstarArmorItem;
import net.mcreator.bleachreawaken.item.VollenderThunderboltArmorItem;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static constants and a private constructor. Static fields initialize top to bottom
 * when the class is first touched, which is why ITEMS must stay above every register call; moved
 * below them, it would still be null when the first call runs.
 */
public final class ReawakenItems {
	/**
	 * Each name passed below becomes bleachreawaken:<name>, the same namespace the arrancar mask
	 * texture strings use. The register only queues entries; nothing reaches the game registry
	 * until ITEMS is attached to the mod event bus and the item registration event fires.
	 * Registering a name twice makes register throw, and during static initialization that stops
	 * the whole class from loading, so every string below must stay unique and use only characters
	 * a resource path allows.
	 */
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "bleachreawaken");

	/**
	 * The shard and the medallion pass 16 to m_41487_ and call nothing else on their Properties,
	 * so neither has an m_41503_ value.
	 */
	public static final RegistryObject<Item> FULLBRING_TRIGGER_SHARD = ITEMS.register("fullbring_trigger_shard", () -> new FullbringTriggerShardItem(new Item.Properties().m_41487_(16)));
	public static final RegistryObject<Item> QUINCY_MEDALLION = ITEMS.register("quincy_medallion", () -> new QuincyMedallionItem(new Item.Properties().m_41487_(16)));
	/**
	 * The evolution core passes 8 to m_41487_, half the value used by the two items above it.
	 */
	public static final RegistryObject<Item> HOLLOW_EVOLUTION_CORE = ITEMS.register("hollow_evolution_core", () -> new HollowEvolutionCoreItem(new Item.Properties().m_41487_(8)));
	/**
	 * Item.Properties builder calls return the same builder, so m_41487_(1) and m_41503_(512) both
	 * land on the one Properties object given to the constructor. The same pairing of m_41487_(1)
	 * with an m_41503_ value recurs for the focus, selector, manual, manifest and release items
	 * further down.
	 */
	public static final RegistryObject<Item> HOLLOW_FORM_CODEX = ITEMS.register("hollow_form_codex", () -> new HollowFormCodexItem(new Item.Properties().m_41487_(1).m_41503_(512)));

	/**
	 * Armor entries pass a material from ReawakenArmorMaterials, an ArmorItem.Type slot and
	 * Properties. The material field is read inside the lambda, so ReawakenArmorMaterials is
	 * initialized only when Forge runs this supplier, not when this class loads. The shell set is
	 * split: the chestplate and leggings are here, and the helmet and boots come further down, all
	 * with m_41503_(1024).
	 */
	public static final RegistryObject<Item> HOLLOW_SHELL_CHESTPLATE = ITEMS.register("hollow_shell_chestplate", () -> new HollowShellArmorItem(ReawakenArmorMaterials.HOLLOW_SHELL, ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41503_(1024)));
	public static final RegistryObject<Item> HOLLOW_SHELL_LEGGINGS = ITEMS.register("hollow_shell_leggings", () -> new HollowShellArmorItem(ReawakenArmorMaterials.HOLLOW_SHELL, ArmorItem.Type.LEGGINGS, new Item.Properties().m_41503_(1024)));
	/**
	 * Only the gillian chestplate is here. Its helmet, leggings and boots are registered in the
	 * later block, so the four pieces of HOLLOW_GILLIAN are declared in two places.
	 */
	public static final RegistryObject<Item> HOLLOW_GILLIAN_CHESTPLATE = ITEMS.register("hollow_gillian_chestplate", () -> new HollowGillianArmorItem(ReawakenArmorMaterials.HOLLOW_GILLIAN, ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41503_(1024)));
	/**
	 * HollowAdjuchasArmorItem takes a fourth argument, a Variant. The FIRE pair and the CONTROL
	 * pair that follow use the same material and slots and differ only in that constant and in
	 * their registry names.
	 */
	public static final RegistryObject<Item> HOLLOW_ADJUCHAS_FIRE_CHESTPLATE = ITEMS.register("hollow_adjuchas_fire_chestplate", () -> new HollowAdjuchasArmorItem(ReawakenArmorMaterials.HOLLOW_ADJUCHAS, ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41503_(1024), HollowAdjuchasArmorItem.Variant.FIRE));
	public static final RegistryObject<Item> HOLLOW_ADJUCHAS_FIRE_LEGGINGS = ITEMS.register("hollow_adjuchas_fire_leggings", () -> new HollowAdjuchasArmorItem(ReawakenArmorMaterials.HOLLOW_ADJUCHAS, ArmorItem.Type.LEGGINGS, new Item.Properties().m_41503_(1024), HollowAdjuchasArmorItem.Variant.FIRE));
	public static final RegistryObject<Item> HOLLOW_ADJUCHAS_CONTROL_CHESTPLATE = ITEMS.register("hollow_adjuchas_control_chestplate", () -> new HollowAdjuchasArmorItem(ReawakenArmorMaterials.HOLLOW_ADJUCHAS, ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41503_(1024), HollowAdjuchasArmorItem.Variant.CONTROL));
	public static final RegistryObject<Item> HOLLOW_ADJUCHAS_CONTROL_LEGGINGS = ITEMS.register("hollow_adjuchas_control_leggings", () -> new HollowAdjuchasArmorItem(ReawakenArmorMaterials.HOLLOW_ADJUCHAS, ArmorItem.Type.LEGGINGS, new Item.Properties().m_41503_(1024), HollowAdjuchasArmorItem.Variant.CONTROL));
	/**
	 * The mulcialgo set covers helmet, chestplate and leggings with VastoLordeArmorItem and
	 * HOLLOW_VASTO_LORDE, the same class and material as the four-slot hollow_vasto_lorde set
	 * below.
	 */
	public static final RegistryObject<Item> VASTO_MULCIALGO_HELMET = ITEMS.register("vasto_mulcialgo_helmet", () -> new VastoLordeArmorItem(ReawakenArmorMaterials.HOLLOW_VASTO_LORDE, ArmorItem.Type.HELMET, new Item.Properties().m_41503_(1024)));
	public static final RegistryObject<Item> VASTO_MULCIALGO_CHESTPLATE = ITEMS.register("vasto_mulcialgo_chestplate", () -> new VastoLordeArmorItem(ReawakenArmorMaterials.HOLLOW_VASTO_LORDE, ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41503_(1024)));
	public static final RegistryObject<Item> VASTO_MULCIALGO_LEGGINGS = ITEMS.register("vasto_mulcialgo_leggings", () -> new VastoLordeArmorItem(ReawakenArmorMaterials.HOLLOW_VASTO_LORDE, ArmorItem.Type.LEGGINGS, new Item.Properties().m_41503_(1024)));
	/**
	 * VastoTransformationArmorItem shares the HOLLOW_VASTO_LORDE material with the plain Vasto
	 * pieces and picks its form through a Variant. DRAGON and VOLCANICA each get a chestplate and
	 * leggings.
	 */
	public static final RegistryObject<Item> VASTO_DRAGON_CHESTPLATE = ITEMS.register("vasto_dragon_chestplate", () -> new VastoTransformationArmorItem(ReawakenArmorMaterials.HOLLOW_VASTO_LORDE, ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41503_(1024), VastoTransformationArmorItem.Variant.DRAGON));
	public static final RegistryObject<Item> VASTO_DRAGON_LEGGINGS = ITEMS.register("vasto_dragon_leggings", () -> new VastoTransformationArmorItem(ReawakenArmorMaterials.HOLLOW_VASTO_LORDE, ArmorItem.Type.LEGGINGS, new Item.Properties().m_41503_(1024), VastoTransformationArmorItem.Variant.DRAGON));
	public static final RegistryObject<Item> VASTO_VOLCANICA_CHESTPLATE = ITEMS.register("vasto_volcanica_chestplate", () -> new VastoTransformationArmorItem(ReawakenArmorMaterials.HOLLOW_VASTO_LORDE, ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41503_(1024), VastoTransformationArmorItem.Variant.VOLCANICA));
	public static final RegistryObject<Item> VASTO_VOLCANICA_LEGGINGS = ITEMS.register("vasto_volcanica_leggings", () -> new VastoTransformationArmorItem(ReawakenArmorMaterials.HOLLOW_VASTO_LORDE, ArmorItem.Type.LEGGINGS, new Item.Properties().m_41503_(1024), VastoTransformationArmorItem.Variant.VOLCANICA));
	/**
	 * BRUJERIA has a single piece here, a chestplate, unlike the two-piece DRAGON and VOLCANICA
	 * entries above it.
	 */
	public static final RegistryObject<Item> BRUJERIA_CHESTPLATE = ITEMS.register("brujeria_chestplate", () -> new VastoTransformationArmorItem(ReawakenArmorMaterials.HOLLOW_VASTO_LORDE, ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41503_(1024), VastoTransformationArmorItem.Variant.BRUJERIA));
	/**
	 * Masks use the six-argument ArrancarArmorItem constructor. After the Properties come a form
	 * key and a texture written as a namespaced resource string: namespace bleachreawaken, path
	 * under textures/entities. Here the key and the texture say murcielago while the registry name
	 * spells mulcialgo. The three strings are independent, so renaming one leaves the others as
	 * they are.
	 */
	public static final RegistryObject<Item> ARRANCAR_MASK_MULCIALGO = ITEMS.register("arrancar_mask_mulcialgo", () -> new ArrancarArmorItem(ReawakenArmorMaterials.ARRANCAR, ArmorItem.Type.HELMET, new Item.Properties().m_41503_(1024), "murcielago", "bleachreawaken:textures/entities/arrancar_mask_murcielago_texture.png"));
	/**
	 * The key and the texture file use volcanica; only the registry name and the field carry the
	 * shorter volcania spelling.
	 */
	public static final RegistryObject<Item> ARRANCAR_MASK_VOLCANIA = ITEMS.register("arrancar_mask_volcania", () -> new ArrancarArmorItem(ReawakenArmorMaterials.ARRANCAR, ArmorItem.Type.HELMET, new Item.Properties().m_41503_(1024), "volcanica", "bleachreawaken:textures/entities/arrancar_mask_volcanica_texture.png"));
	public static final RegistryObject<Item> ARRANCAR_MASK_DRAGON = ITEMS.register("arrancar_mask_dragon", () -> new ArrancarArmorItem(ReawakenArmorMaterials.ARRANCAR, ArmorItem.Type.HELMET, new Item.Properties().m_41503_(1024), "dragon", "bleachreawaken:textures/entities/arrancar_mask_dragon_texture.png"));
	public static final RegistryObject<Item> ARRANCAR_MASK_BRUJERIA = ITEMS.register("arrancar_mask_brujeria", () -> new ArrancarArmorItem(ReawakenArmorMaterials.ARRANCAR, ArmorItem.Type.HELMET, new Item.Properties().m_41503_(1024), "brujeria", "bleachreawaken:textures/entities/arrancar_mask_brujeria_texture.png"));
	/**
	 * The non-mask arrancar pieces use the four-argument constructor, with no form key or texture
	 * string.
	 */
	public static final RegistryObject<Item> ARRANCAR_CHESTPLATE = ITEMS.register("arrancar_chestplate", () -> new ArrancarArmorItem(ReawakenArmorMaterials.ARRANCAR, ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41503_(1024)));
	public static final RegistryObject<Item> ARRANCAR_LEGGINGS = ITEMS.register("arrancar_leggings", () -> new ArrancarArmorItem(ReawakenArmorMaterials.ARRANCAR, ArmorItem.Type.LEGGINGS, new Item.Properties().m_41503_(1024)));
	public static final RegistryObject<Item> ARRANCAR_BOOTS = ITEMS.register("arrancar_boots", () -> new ArrancarArmorItem(ReawakenArmorMaterials.ARRANCAR, ArmorItem.Type.BOOTS, new Item.Properties().m_41503_(1024)));
	/**
	 * These are the rest of the hollow shell set, matching the chestplate and leggings at the top
	 * of the armor block in class, material and the 1024 passed to m_41503_.
	 */
	public static final RegistryObject<Item> HOLLOW_SHELL_HELMET = ITEMS.register("hollow_shell_helmet", () -> new HollowShellArmorItem(ReawakenArmorMaterials.HOLLOW_SHELL, ArmorItem.Type.HELMET, new Item.Properties().m_41503_(1024)));
	public static final RegistryObject<Item> HOLLOW_SHELL_BOOTS = ITEMS.register("hollow_shell_boots", () -> new HollowShellArmorItem(ReawakenArmorMaterials.HOLLOW_SHELL, ArmorItem.Type.BOOTS, new Item.Properties().m_41503_(1024)));
	public static final RegistryObject<Item> HOLLOW_GILLIAN_HELMET = ITEMS.register("hollow_gillian_helmet", () -> new HollowGillianArmorItem(ReawakenArmorMaterials.HOLLOW_GILLIAN, ArmorItem.Type.HELMET, new Item.Properties().m_41503_(1024)));
	public static final RegistryObject<Item> HOLLOW_GILLIAN_LEGGINGS = ITEMS.register("hollow_gillian_leggings", () -> new HollowGillianArmorItem(ReawakenArmorMaterials.HOLLOW_GILLIAN, ArmorItem.Type.LEGGINGS, new Item.Properties().m_41503_(1024)));
	public static final RegistryObject<Item> HOLLOW_GILLIAN_BOOTS = ITEMS.register("hollow_gillian_boots", () -> new HollowGillianArmorItem(ReawakenArmorMaterials.HOLLOW_GILLIAN, ArmorItem.Type.BOOTS, new Item.Properties().m_41503_(1024)));
	/**
	 * This unsuffixed adjuchas set fills all four slots and passes Variant.CONTROL to each. Its
	 * chestplate and leggings therefore take the same arguments as
	 * HOLLOW_ADJUCHAS_CONTROL_CHESTPLATE and HOLLOW_ADJUCHAS_CONTROL_LEGGINGS, and only the
	 * registry names tell them apart.
	 */
	public static final RegistryObject<Item> HOLLOW_ADJUCHAS_HELMET = ITEMS.register("hollow_adjuchas_helmet", () -> new HollowAdjuchasArmorItem(ReawakenArmorMaterials.HOLLOW_ADJUCHAS, ArmorItem.Type.HELMET, new Item.Properties().m_41503_(1024), HollowAdjuchasArmorItem.Variant.CONTROL));
	public static final RegistryObject<Item> HOLLOW_ADJUCHAS_CHESTPLATE = ITEMS.register("hollow_adjuchas_chestplate", () -> new HollowAdjuchasArmorItem(ReawakenArmorMaterials.HOLLOW_ADJUCHAS, ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41503_(1024), HollowAdjuchasArmorItem.Variant.CONTROL));
	public static final RegistryObject<Item> HOLLOW_ADJUCHAS_LEGGINGS = ITEMS.register("hollow_adjuchas_leggings", () -> new HollowAdjuchasArmorItem(ReawakenArmorMaterials.HOLLOW_ADJUCHAS, ArmorItem.Type.LEGGINGS, new Item.Properties().m_41503_(1024), HollowAdjuchasArmorItem.Variant.CONTROL));
	public static final RegistryObject<Item> HOLLOW_ADJUCHAS_BOOTS = ITEMS.register("hollow_adjuchas_boots", () -> new HollowAdjuchasArmorItem(ReawakenArmorMaterials.HOLLOW_ADJUCHAS, ArmorItem.Type.BOOTS, new Item.Properties().m_41503_(1024), HollowAdjuchasArmorItem.Variant.CONTROL));
	/**
	 * This four-slot set uses the same class and material as vasto_mulcialgo. For the helmet,
	 * chestplate and leggings the constructor arguments match those entries exactly, so the two
	 * sets differ only by registry name.
	 */
	public static final RegistryObject<Item> HOLLOW_VASTO_LORDE_HELMET = ITEMS.register("hollow_vasto_lorde_helmet", () -> new VastoLordeArmorItem(ReawakenArmorMaterials.HOLLOW_VASTO_LORDE, ArmorItem.Type.HELMET, new Item.Properties().m_41503_(1024)));
	public static final RegistryObject<Item> HOLLOW_VASTO_LORDE_CHESTPLATE = ITEMS.register("hollow_vasto_lorde_chestplate", () -> new VastoLordeArmorItem(ReawakenArmorMaterials.HOLLOW_VASTO_LORDE, ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41503_(1024)));
	public static final RegistryObject<Item> HOLLOW_VASTO_LORDE_LEGGINGS = ITEMS.register("hollow_vasto_lorde_leggings", () -> new VastoLordeArmorItem(ReawakenArmorMaterials.HOLLOW_VASTO_LORDE, ArmorItem.Type.LEGGINGS, new Item.Properties().m_41503_(1024)));
	public static final RegistryObject<Item> HOLLOW_VASTO_LORDE_BOOTS = ITEMS.register("hollow_vasto_lorde_boots", () -> new VastoLordeArmorItem(ReawakenArmorMaterials.HOLLOW_VASTO_LORDE, ArmorItem.Type.BOOTS, new Item.Properties().m_41503_(1024)));
	/**
	 * arrancar_helmet is one more arrancar helmet next to the four masks. It is built with the
	 * four-argument constructor like the arrancar chestplate, leggings and boots.
	 */
	public static final RegistryObject<Item> ARRANCAR_HELMET = ITEMS.register("arrancar_helmet", () -> new ArrancarArmorItem(ReawakenArmorMaterials.ARRANCAR, ArmorItem.Type.HELMET, new Item.Properties().m_41503_(1024)));
	/**
	 * The vollender, vol_fear and vol_zombie_halo groups each register all four slots with their
	 * own class and material. Every piece passes 1024 to m_41503_, and none calls m_41486_.
	 */
	public static final RegistryObject<Item> VOLLENDER_SUPERSTAR_HELMET = ITEMS.register("vollender_superstar_helmet", () -> new VollenderSuperstarArmorItem(ReawakenArmorMaterials.VOLLENDER_SUPERSTAR, ArmorItem.Type.HELMET, new Item.Properties().m_41503_(1024)));
	public static final RegistryObject<Item> VOLLENDER_SUPERSTAR_CHESTPLATE = ITEMS.register("vollender_superstar_chestplate", () -> new VollenderSuperstarArmorItem(ReawakenArmorMaterials.VOLLENDER_SUPERSTAR, ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41503_(1024)));
	public static final RegistryObject<Item> VOLLENDER_SUPERSTAR_LEGGINGS = ITEMS.register("vollender_superstar_leggings", () -> new VollenderSuperstarArmorItem(ReawakenArmorMaterials.VOLLENDER_SUPERSTAR, ArmorItem.Type.LEGGINGS, new Item.Properties().m_41503_(1024)));
	public static final RegistryObject<Item> VOLLENDER_SUPERSTAR_BOOTS = ITEMS.register("vollender_superstar_boots", () -> new VollenderSuperstarArmorItem(ReawakenArmorMaterials.VOLLENDER_SUPERSTAR, ArmorItem.Type.BOOTS, new Item.Properties().m_41503_(1024)));
	/**
	 * The thunderbolt set follows the superstar pattern, with VOLLENDER_THUNDERBOLT and
	 * VollenderThunderboltArmorItem in every slot.
	 */
	public static final RegistryObject<Item> VOLLENDER_THUNDERBOLT_HELMET = ITEMS.register("vollender_thunderbolt_helmet", () -> new VollenderThunderboltArmorItem(ReawakenArmorMaterials.VOLLENDER_THUNDERBOLT, ArmorItem.Type.HELMET, new Item.Properties().m_41503_(1024)));
	public static final RegistryObject<Item> VOLLENDER_THUNDERBOLT_CHESTPLATE = ITEMS.register("vollender_thunderbolt_chestplate", () -> new VollenderThunderboltArmorItem(ReawakenArmorMaterials.VOLLENDER_THUNDERBOLT, ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41503_(1024)));
	public static final RegistryObject<Item> VOLLENDER_THUNDERBOLT_LEGGINGS = ITEMS.register("vollender_thunderbolt_leggings", () -> new VollenderThunderboltArmorItem(ReawakenArmorMaterials.VOLLENDER_THUNDERBOLT, ArmorItem.Type.LEGGINGS, new Item.Properties().m_41503_(1024)));
	public static final RegistryObject<Item> VOLLENDER_THUNDERBOLT_BOOTS = ITEMS.register("vollender_thunderbolt_boots", () -> new VollenderThunderboltArmorItem(ReawakenArmorMaterials.VOLLENDER_THUNDERBOLT, ArmorItem.Type.BOOTS, new Item.Properties().m_41503_(1024)));
	/**
	 * Class, material and slot line up one to one in these sets. Adding a slot by copying a line
	 * means changing the field name, the registry string and the Type together; a missed registry
	 * string makes register reject the repeated name.
	 */
	public static final RegistryObject<Item> VOL_FEAR_ARMOR_HELMET = ITEMS.register("vol_fear_armor_helmet", () -> new VolFearArmorItem(ReawakenArmorMaterials.VOL_FEAR, ArmorItem.Type.HELMET, new Item.Properties().m_41503_(1024)));
	public static final RegistryObject<Item> VOL_FEAR_ARMOR_CHESTPLATE = ITEMS.register("vol_fear_armor_chestplate", () -> new VolFearArmorItem(ReawakenArmorMaterials.VOL_FEAR, ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41503_(1024)));
	public static final RegistryObject<Item> VOL_FEAR_ARMOR_LEGGINGS = ITEMS.register("vol_fear_armor_leggings", () -> new VolFearArmorItem(ReawakenArmorMaterials.VOL_FEAR, ArmorItem.Type.LEGGINGS, new Item.Properties().m_41503_(1024)));
	public static final RegistryObject<Item> VOL_FEAR_ARMOR_BOOTS = ITEMS.register("vol_fear_armor_boots", () -> new VolFearArmorItem(ReawakenArmorMaterials.VOL_FEAR, ArmorItem.Type.BOOTS, new Item.Properties().m_41503_(1024)));
	/**
	 * This is the last armor group in the block; the entries after it are single items built from
	 * Properties or an enum constant.
	 */
	public static final RegistryObject<Item> VOL_ZOMBIE_HALO_HELMET = ITEMS.register("vol_zombie_halo_helmet", () -> new VolZombieHaloArmorItem(ReawakenArmorMaterials.VOL_ZOMBIE_HALO, ArmorItem.Type.HELMET, new Item.Properties().m_41503_(1024)));
	public static final RegistryObject<Item> VOL_ZOMBIE_HALO_CHESTPLATE = ITEMS.register("vol_zombie_halo_chestplate", () -> new VolZombieHaloArmorItem(ReawakenArmorMaterials.VOL_ZOMBIE_HALO, ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41503_(1024)));
	public static final RegistryObject<Item> VOL_ZOMBIE_HALO_LEGGINGS = ITEMS.register("vol_zombie_halo_leggings", () -> new VolZombieHaloArmorItem(ReawakenArmorMaterials.VOL_ZOMBIE_HALO, ArmorItem.Type.LEGGINGS, new Item.Properties().m_41503_(1024)));
	public static final RegistryObject<Item> VOL_ZOMBIE_HALO_BOOTS = ITEMS.register("vol_zombie_halo_boots", () -> new VolZombieHaloArmorItem(ReawakenArmorMaterials.VOL_ZOMBIE_HALO, ArmorItem.Type.BOOTS, new Item.Properties().m_41503_(1024)));

	/**
	 * The soul coin cache passes 32 to m_41487_, the largest value among the mod's own item
	 * classes here. Only the plain zanpakuto fragment goes higher, with 64.
	 */
	public static final RegistryObject<Item> SOUL_COIN_CACHE = ITEMS.register("soul_coin_cache", () -> new SoulCoinCacheItem(new Item.Properties().m_41487_(32)));
	/**
	 * The focus and the selector each pair m_41487_(1) with an m_41503_ value: 384 for the focus
	 * and 128 for the selector.
	 */
	public static final RegistryObject<Item> SHUNKO_FOCUS = ITEMS.register("shunko_focus", () -> new ShunkoFocusItem(new Item.Properties().m_41487_(1).m_41503_(384)));
	public static final RegistryObject<Item> RACE_SKILL_SELECTOR = ITEMS.register("race_skill_selector", () -> new RaceSkillSelectorItem(new Item.Properties().m_41487_(1).m_41503_(128)));
	/**
	 * Six entries share ReawakenAbilityItem and are told apart by their AbilityType. Their
	 * m_41503_ values are 512 for the kido manual and sonido, 384 for bala, 320 for cero, 260 for
	 * gran rey cero and 640 for garganta.
	 */
	public static final RegistryObject<Item> KIDO_MANUAL = ITEMS.register("kido_manual", () -> new ReawakenAbilityItem(ReawakenAbilityItem.AbilityType.KIDO_MANUAL, new Item.Properties().m_41487_(1).m_41503_(512)));
	public static final RegistryObject<Item> CERO_MANIFEST = ITEMS.register("cero_manifest", () -> new ReawakenAbilityItem(ReawakenAbilityItem.AbilityType.CERO_MANIFEST, new Item.Properties().m_41487_(1).m_41503_(320)));
	public static final RegistryObject<Item> GRAN_REY_CERO_MANIFEST = ITEMS.register("gran_rey_cero_manifest", () -> new ReawakenAbilityItem(ReawakenAbilityItem.AbilityType.GRAN_REY_CERO_MANIFEST, new Item.Properties().m_41487_(1).m_41503_(260)));
	public static final RegistryObject<Item> BALA_MANIFEST = ITEMS.register("bala_manifest", () -> new ReawakenAbilityItem(ReawakenAbilityItem.AbilityType.BALA_MANIFEST, new Item.Properties().m_41487_(1).m_41503_(384)));
	public static final RegistryObject<Item> SONIDO_MANIFEST = ITEMS.register("sonido_manifest", () -> new ReawakenAbilityItem(ReawakenAbilityItem.AbilityType.SONIDO_MANIFEST, new Item.Properties().m_41487_(1).m_41503_(512)));
	public static final RegistryObject<Item> GARGANTA_MANIFEST = ITEMS.register("garganta_manifest", () -> new ReawakenAbilityItem(ReawakenAbilityItem.AbilityType.GARGANTA_MANIFEST, new Item.Properties().m_41487_(1).m_41503_(640)));
	/**
	 * V10PowerReleaseItem takes a Power constant and then Properties. MAKIMA is the only one of
	 * the four that does not call m_41486_; the other three add it after m_41503_.
	 */
	public static final RegistryObject<Item> MAKIMA_RELEASE = ITEMS.register("makima_release", () -> new V10PowerReleaseItem(V10PowerReleaseItem.Power.MAKIMA, new Item.Properties().m_41487_(1).m_41503_(1400)));
	/**
	 * SUNSHINE passes 1800 to m_41503_, which falls between MAKIMA's 1400 and the 2200 and 2400 of
	 * ALMIGHTY and RHITTA.
	 */
	public static final RegistryObject<Item> SUNSHINE_RELEASE = ITEMS.register("sunshine_release", () -> new V10PowerReleaseItem(V10PowerReleaseItem.Power.SUNSHINE, new Item.Properties().m_41487_(1).m_41503_(1800).m_41486_()));
	/**
	 * The axe uses the same class as the release items but is registered as divine_axe_rhitta
	 * rather than under a *_release name; its Power constant is RHITTA.
	 */
	public static final RegistryObject<Item> DIVINE_AXE_RHITTA = ITEMS.register("divine_axe_rhitta", () -> new V10PowerReleaseItem(V10PowerReleaseItem.Power.RHITTA, new Item.Properties().m_41487_(1).m_41503_(2400).m_41486_()));
	public static final RegistryObject<Item> ALMIGHTY_RELEASE = ITEMS.register("almighty_release", () -> new V10PowerReleaseItem(V10PowerReleaseItem.Power.ALMIGHTY, new Item.Properties().m_41487_(1).m_41503_(2200).m_41486_()));

	/**
	 * DojutsuItem is built from a Kind alone, so none of the builder calls used elsewhere appear
	 * for these five eyes. BASE is registered under the bare name sharingan, while its field is
	 * BASE_SHARINGAN.
	 */
	public static final RegistryObject<Item> BASE_SHARINGAN = ITEMS.register("sharingan", () -> new DojutsuItem(DojutsuItem.Kind.BASE));
	public static final RegistryObject<Item> AMATERASU_MANGEKYO = ITEMS.register("amaterasu_mangekyo_sharingan", () -> new DojutsuItem(DojutsuItem.Kind.AMATERASU));
	public static final RegistryObject<Item> KAMUI_MANGEKYO = ITEMS.register("kamui_mangekyo_sharingan", () -> new DojutsuItem(DojutsuItem.Kind.KAMUI));
	public static final RegistryObject<Item> ETERNAL_MANGEKYO = ITEMS.register("eternal_mangekyo_sharingan", () -> new DojutsuItem(DojutsuItem.Kind.ETERNAL));
	public static final RegistryObject<Item> RINNEGAN = ITEMS.register("rinnegan", () -> new DojutsuItem(DojutsuItem.Kind.RINNEGAN));
	/**
	 * The field and registry name say mangekyo_fusion_scroll, but the instance is a NydoCreditItem
	 * with m_41487_(16). Searching by class name and by registry name therefore turns up different
	 * words for the same item.
	 */
	public static final RegistryObject<Item> MANGEKYO_FUSION_SCROLL = ITEMS.register("mangekyo_fusion_scroll", () -> new NydoCreditItem(new Item.Properties().m_41487_(16)));
	/**
	 * A constructor reference serves as the Supplier because AkatsukiCloakItem has a no-argument
	 * constructor. Each time the supplier is invoked it builds a new item, just as the lambdas do,
	 * and nothing about the cloak is configured here.
	 */
	public static final RegistryObject<Item> AKATSUKI_CLOAK = ITEMS.register("akatsuki_cloak", AkatsukiCloakItem::new);

	/**
	 * This is a plain vanilla Item with no subclass of its own, registered as zanpakuto_fragment
	 * with m_41487_(64).
	 */
	public static final RegistryObject<Item> ZANPAKUTO_FRAGMENT = ITEMS.register("zanpakuto_fragment", () -> new Item(new Item.Properties().m_41487_(64)));
	/**
	 * The archive and the reforging kit both use m_41487_(1) with m_41503_(256). The seal between
	 * them sets only m_41487_(1).
	 */
	public static final RegistryObject<Item> LOST_ZANPAKUTO_ARCHIVE = ITEMS.register("lost_zanpakuto_archive", () -> new LostZanpakutoArchiveItem(new Item.Properties().m_41487_(1).m_41503_(256)));
	public static final RegistryObject<Item> URAHARA_SHOP_SEAL = ITEMS.register("urahara_shop_seal", () -> new UraharaShopSealItem(new Item.Properties().m_41487_(1)));
	public static final RegistryObject<Item> OETSU_REFORGING_KIT = ITEMS.register("oetsu_reforging_kit", () -> new OetsuReforgingKitItem(new Item.Properties().m_41487_(1).m_41503_(256)));
	/**
	 * HyorinmaruWeaponItem takes a Form, an int and a float before the Properties. SHIKAI passes 6
	 * and -2.35F, and BANKAI passes 8 and -2.25F. The F suffix is required because a bare decimal
	 * literal is a double and would not match a float parameter.
	 */
	public static final RegistryObject<Item> SHIKAI_HYORINMARU = ITEMS.register("shikai_hyorinmaru", () -> new HyorinmaruWeaponItem(HyorinmaruWeaponItem.Form.SHIKAI, 6, -2.35F, new Item.Properties().m_41487_(1).m_41503_(1650).m_41486_()));
	public static final RegistryObject<Item> BANKAI_HYORINMARU = ITEMS.register("bankai_hyorinmaru", () -> new HyorinmaruWeaponItem(HyorinmaruWeaponItem.Form.BANKAI, 8, -2.25F, new Item.Properties().m_41487_(1).m_41503_(2100).m_41486_()));
	/**
	 * The wings set and the bankai helmet share HYORINMARU and pass m_41503_(1200) plus m_41486_.
	 * Most armor here instead uses 1024 and no m_41486_.
	 */
	public static final RegistryObject<Item> HYORINMARU_WINGS_CHESTPLATE = ITEMS.register("hyorinmaru_wings_chestplate", () -> new HyorinmaruWingsArmorItem(ReawakenArmorMaterials.HYORINMARU, ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41503_(1200).m_41486_()));
	public static final RegistryObject<Item> HYORINMARU_WINGS_LEGGINGS = ITEMS.register("hyorinmaru_wings_leggings", () -> new HyorinmaruWingsArmorItem(ReawakenArmorMaterials.HYORINMARU, ArmorItem.Type.LEGGINGS, new Item.Properties().m_41503_(1200).m_41486_()));
	public static final RegistryObject<Item> HYORINMARU_WINGS_BOOTS = ITEMS.register("hyorinmaru_wings_boots", () -> new HyorinmaruWingsArmorItem(ReawakenArmorMaterials.HYORINMARU, ArmorItem.Type.BOOTS, new Item.Properties().m_41503_(1200).m_41486_()));
	/**
	 * The helmet slot has its own class, HyorinmaruBankaiHelmetArmorItem, but keeps the HYORINMARU
	 * material of the wings pieces.
	 */
	public static final RegistryObject<Item> HYORINMARU_BANKAI_HELMET = ITEMS.register("hyorinmaru_bankai_helmet", () -> new HyorinmaruBankaiHelmetArmorItem(ReawakenArmorMaterials.HYORINMARU, ArmorItem.Type.HELMET, new Item.Properties().m_41503_(1200).m_41486_()));

	/**
	 * The beacon and the sigil each pass 8 to m_41487_ and set nothing else.
	 */
	public static final RegistryObject<Item> HUECO_RIFT_BEACON = ITEMS.register("hueco_rift_beacon", () -> new HuecoRiftBeaconItem(new Item.Properties().m_41487_(8)));
	public static final RegistryObject<Item> SHADOW_ASSAULT_SIGIL = ITEMS.register("shadow_assault_sigil", () -> new ShadowAssaultSigilItem(new Item.Properties().m_41487_(8)));
	/**
	 * MODIFIED_HOGYOKU passes 5 to m_41503_, the smallest such value here. ENHANCED_HOGYOKU below
	 * sets only m_41487_(1).
	 */
	public static final RegistryObject<Item> MODIFIED_HOGYOKU = ITEMS.register("modified_hogyoku", () -> new ModifiedHogyokuItem(new Item.Properties().m_41487_(1).m_41503_(5)));
	public static final RegistryObject<Item> ENHANCED_HOGYOKU = ITEMS.register("enhanced_hogyoku", () -> new EnhancedHogyokuItem(new Item.Properties().m_41487_(1)));

	/**
	 * RestoredWeaponItem takes a WeaponType, an int, a float and Properties, and most weapons here
	 * go through it. Among its entries the int runs from 2 (LEGACY_QUINCY_CROSS) to 12
	 * (VENUZDONOA), and the float from -1.5F (JACKPOT_KNUCKLE) to -3.2F (VENUZDONOA).
	 */
	public static final RegistryObject<Item> MURCIELAGO = ITEMS.register("murcielago", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.MURCIELAGO, 6, -2.3F, new Item.Properties().m_41503_(1450)));
	public static final RegistryObject<Item> LANZA_DEL_RELAMPAGO = ITEMS.register("lanza_del_relampago", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.LANZA_DEL_RELAMPAGO, 7, -2.3F, new Item.Properties().m_41503_(1450)));
	/**
	 * YAMATO passes 1800 to m_41503_, above the 1450 of MURCIELAGO and LANZA_DEL_RELAMPAGO but
	 * below SLIME_SWORD's 1900.
	 */
	public static final RegistryObject<Item> YAMATO = ITEMS.register("yamato", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.YAMATO, 6, -2.0F, new Item.Properties().m_41503_(1800)));
	public static final RegistryObject<Item> SLIME_SWORD = ITEMS.register("slime_sword", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.SLIME_SWORD, 7, -2.1F, new Item.Properties().m_41503_(1900)));
	/**
	 * The slime sword armor uses m_41503_(1024) like the hollow sets but adds m_41486_. It is
	 * registered between the sword and LUNAR_BLADE rather than in the armor block.
	 */
	public static final RegistryObject<Item> SLIME_SWORD_HELMET = ITEMS.register("slime_sword_helmet", () -> new SlimeSwordArmorItem(ReawakenArmorMaterials.SLIME_SWORD, ArmorItem.Type.HELMET, new Item.Properties().m_41503_(1024).m_41486_()));
	public static final RegistryObject<Item> SLIME_SWORD_CHESTPLATE = ITEMS.register("slime_sword_chestplate", () -> new SlimeSwordArmorItem(ReawakenArmorMaterials.SLIME_SWORD, ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41503_(1024).m_41486_()));
	public static final RegistryObject<Item> SLIME_SWORD_LEGGINGS = ITEMS.register("slime_sword_leggings", () -> new SlimeSwordArmorItem(ReawakenArmorMaterials.SLIME_SWORD, ArmorItem.Type.LEGGINGS, new Item.Properties().m_41503_(1024).m_41486_()));
	public static final RegistryObject<Item> SLIME_SWORD_BOOTS = ITEMS.register("slime_sword_boots", () -> new SlimeSwordArmorItem(ReawakenArmorMaterials.SLIME_SWORD, ArmorItem.Type.BOOTS, new Item.Properties().m_41503_(1024).m_41486_()));
	/**
	 * LUNAR_BLADE has the lowest int (5) and m_41503_ value (1200) of the restored weapons at the
	 * start of this group.
	 */
	public static final RegistryObject<Item> LUNAR_BLADE = ITEMS.register("lunar_blade", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.LUNAR_BLADE, 5, -2.0F, new Item.Properties().m_41503_(1200)));

	/**
	 * UnifiedGeoArmorItem takes a trailing string key. All four hogyoku_aizen pieces pass the same
	 * key, hogyoku_aizen, so the pieces differ only in their slot and registry name.
	 */
	public static final RegistryObject<Item> HOGYOKU_AIZEN_HELMET = ITEMS.register("hogyoku_aizen_helmet", () -> new UnifiedGeoArmorItem(ReawakenArmorMaterials.HOGYOKU_AIZEN, ArmorItem.Type.HELMET, new Item.Properties().m_41503_(1024).m_41486_(), "hogyoku_aizen"));
	public static final RegistryObject<Item> HOGYOKU_AIZEN_CHESTPLATE = ITEMS.register("hogyoku_aizen_chestplate", () -> new UnifiedGeoArmorItem(ReawakenArmorMaterials.HOGYOKU_AIZEN, ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41503_(1024).m_41486_(), "hogyoku_aizen"));
	public static final RegistryObject<Item> HOGYOKU_AIZEN_LEGGINGS = ITEMS.register("hogyoku_aizen_leggings", () -> new UnifiedGeoArmorItem(ReawakenArmorMaterials.HOGYOKU_AIZEN, ArmorItem.Type.LEGGINGS, new Item.Properties().m_41503_(1024).m_41486_(), "hogyoku_aizen"));
	public static final RegistryObject<Item> HOGYOKU_AIZEN_BOOTS = ITEMS.register("hogyoku_aizen_boots", () -> new UnifiedGeoArmorItem(ReawakenArmorMaterials.HOGYOKU_AIZEN, ArmorItem.Type.BOOTS, new Item.Properties().m_41503_(1024).m_41486_(), "hogyoku_aizen"));
	/**
	 * Among RestoredWeaponItem entries, only VENUZDONOA goes below the -2.8F passed here, a value
	 * VOID_SCYTHE shares.
	 */
	public static final RegistryObject<Item> REI_GREATSWORD = ITEMS.register("rei_greatsword", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.REI_GREATSWORD, 8, -2.8F, new Item.Properties().m_41503_(1800)));
	/**
	 * The shikai and tensa forms of inverted zangetsu are separate items with separate WeaponType
	 * constants. Only the tensa form calls m_41486_, and it goes from 6 and 1350 up to 8 and 1900.
	 */
	public static final RegistryObject<Item> INVERTED_ZANGETSU_SHIKAI = ITEMS.register("inverted_zangetsu_shikai", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.INVERTED_ZANGETSU, 6, -2.2F, new Item.Properties().m_41503_(1350)));
	public static final RegistryObject<Item> INVERTED_TENSA_ZANGETSU = ITEMS.register("inverted_tensa_zangetsu", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.INVERTED_TENSA_ZANGETSU, 8, -2.1F, new Item.Properties().m_41503_(1900).m_41486_()));
	public static final RegistryObject<Item> KYOKA_SUIGETSU = ITEMS.register("kyoka_suigetsu", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.KYOKA_SUIGETSU, 5, -2.1F, new Item.Properties().m_41503_(1400)));
	/**
	 * PANTERA's -1.9F is the least negative float of this block.
	 */
	public static final RegistryObject<Item> PANTERA = ITEMS.register("pantera", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.PANTERA, 6, -1.9F, new Item.Properties().m_41503_(1350)));
	public static final RegistryObject<Item> TIBURON = ITEMS.register("tiburon", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.TIBURON, 6, -2.2F, new Item.Properties().m_41503_(1350)));
	/**
	 * BOOK_OF_END passes 4 and 950, the lowest int and m_41503_ value of its block.
	 */
	public static final RegistryObject<Item> BOOK_OF_END = ITEMS.register("book_of_end", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.BOOK_OF_END, 4, -1.8F, new Item.Properties().m_41503_(950)));

	/**
	 * The numbered CROSS_OF_SCAFFOLD, WUKONG_STAFF and BRAZO_RIGHT_ARM entries are separate items,
	 * each with its own WeaponType. From one number to the next the int rises by one and m_41503_
	 * climbs: cross of scaffold goes 5/1050, 6/1200, 7/1350, and wukong staff goes 6/1200, 7/1400,
	 * 8/1600.
	 */
	public static final RegistryObject<Item> CROSS_OF_SCAFFOLD = ITEMS.register("cross_of_scaffold", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.CROSS_OF_SCAFFOLD, 5, -1.9F, new Item.Properties().m_41503_(1050)));
	public static final RegistryObject<Item> CROSS_OF_SCAFFOLD_2 = ITEMS.register("cross_of_scaffold_2", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.CROSS_OF_SCAFFOLD_2, 6, -1.9F, new Item.Properties().m_41503_(1200)));
	public static final RegistryObject<Item> CROSS_OF_SCAFFOLD_3 = ITEMS.register("cross_of_scaffold_3", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.CROSS_OF_SCAFFOLD_3, 7, -2.0F, new Item.Properties().m_41503_(1350)));
	/**
	 * JACKPOT_KNUCKLE's -1.5F is the least negative float passed to any weapon here.
	 */
	public static final RegistryObject<Item> JACKPOT_KNUCKLE = ITEMS.register("jackpot_knuckle", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.JACKPOT_KNUCKLE, 5, -1.5F, new Item.Properties().m_41503_(950)));
	public static final RegistryObject<Item> LUPIN_CLAW = ITEMS.register("lupin_claw", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.LUPIN_CLAW, 5, -1.8F, new Item.Properties().m_41503_(950)));
	public static final RegistryObject<Item> LUPIN_RIFLE = ITEMS.register("lupin_rifle", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.LUPIN_RIFLE, 6, -2.0F, new Item.Properties().m_41503_(1150)));
	/**
	 * LUPIN_RIFLE_SHOOT is its own registered item with higher numbers than LUPIN_RIFLE: 7, -2.1F
	 * and 1350 against 6, -2.0F and 1150.
	 */
	public static final RegistryObject<Item> LUPIN_RIFLE_SHOOT = ITEMS.register("lupin_rifle_shoot", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.LUPIN_RIFLE_SHOOT, 7, -2.1F, new Item.Properties().m_41503_(1350)));
	public static final RegistryObject<Item> WUKONG_STAFF = ITEMS.register("wukong_staff", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.WUKONG_STAFF, 6, -2.0F, new Item.Properties().m_41503_(1200)));
	public static final RegistryObject<Item> WUKONG_STAFF_2 = ITEMS.register("wukong_staff_2", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.WUKONG_STAFF_2, 7, -2.0F, new Item.Properties().m_41503_(1400)));
	public static final RegistryObject<Item> WUKONG_STAFF_3 = ITEMS.register("wukong_staff_3", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.WUKONG_STAFF_3, 8, -2.1F, new Item.Properties().m_41503_(1600)));
	/**
	 * The brazo arm steps follow the same pattern: 7/1150, 8/1300 and 9/1500, with the float
	 * moving from -2.1F to -2.2F at the third step.
	 */
	public static final RegistryObject<Item> BRAZO_RIGHT_ARM = ITEMS.register("brazo_right_arm", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.BRAZO_RIGHT_ARM, 7, -2.1F, new Item.Properties().m_41503_(1150)));
	public static final RegistryObject<Item> BRAZO_RIGHT_ARM_2 = ITEMS.register("brazo_right_arm_2", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.BRAZO_RIGHT_ARM_2, 8, -2.1F, new Item.Properties().m_41503_(1300)));
	public static final RegistryObject<Item> BRAZO_RIGHT_ARM_3 = ITEMS.register("brazo_right_arm_3", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.BRAZO_RIGHT_ARM_3, 9, -2.2F, new Item.Properties().m_41503_(1500)));
	/**
	 * Lupin armor passes 960 to m_41503_, the lowest armor value here, and is declared inside the
	 * weapon block.
	 */
	public static final RegistryObject<Item> LUPIN_ARMOR_HELMET = ITEMS.register("lupin_armor_helmet", () -> new LupinArmorItem(ReawakenArmorMaterials.LUPIN, ArmorItem.Type.HELMET, new Item.Properties().m_41503_(960)));
	public static final RegistryObject<Item> LUPIN_ARMOR_CHESTPLATE = ITEMS.register("lupin_armor_chestplate", () -> new LupinArmorItem(ReawakenArmorMaterials.LUPIN, ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41503_(960)));
	public static final RegistryObject<Item> LUPIN_ARMOR_LEGGINGS = ITEMS.register("lupin_armor_leggings", () -> new LupinArmorItem(ReawakenArmorMaterials.LUPIN, ArmorItem.Type.LEGGINGS, new Item.Properties().m_41503_(960)));
	public static final RegistryObject<Item> LUPIN_ARMOR_BOOTS = ITEMS.register("lupin_armor_boots", () -> new LupinArmorItem(ReawakenArmorMaterials.LUPIN, ArmorItem.Type.BOOTS, new Item.Properties().m_41503_(960)));

	/**
	 * The cross fullbring armor has only a chestplate and leggings, at 1040. The bankai pair below
	 * rises to 1120 and adds m_41486_.
	 */
	public static final RegistryObject<Item> CROSS_FULLBRING_ARMOR_CHESTPLATE = ITEMS.register("cross_fullbring_armor_chestplate", () -> new CrossFullbringArmorItem(ReawakenArmorMaterials.CROSS_FULLBRING, ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41503_(1040)));
	public static final RegistryObject<Item> CROSS_FULLBRING_ARMOR_LEGGINGS = ITEMS.register("cross_fullbring_armor_leggings", () -> new CrossFullbringArmorItem(ReawakenArmorMaterials.CROSS_FULLBRING, ArmorItem.Type.LEGGINGS, new Item.Properties().m_41503_(1040)));
	public static final RegistryObject<Item> CROSS_BANKAI_ARMOR_CHESTPLATE = ITEMS.register("cross_bankai_armor_chestplate", () -> new CrossBankaiArmorItem(ReawakenArmorMaterials.CROSS_BANKAI, ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41503_(1120).m_41486_()));
	public static final RegistryObject<Item> CROSS_BANKAI_ARMOR_LEGGINGS = ITEMS.register("cross_bankai_armor_leggings", () -> new CrossBankaiArmorItem(ReawakenArmorMaterials.CROSS_BANKAI, ArmorItem.Type.LEGGINGS, new Item.Properties().m_41503_(1120).m_41486_()));

	/**
	 * VENUZDONOA carries the largest weapon numbers here: an int of 12 and m_41503_(2800).
	 */
	public static final RegistryObject<Item> VENUZDONOA = ITEMS.register("venuzdonoa", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.VENUZDONOA, 12, -3.2F, new Item.Properties().m_41503_(2800).m_41486_()));
	public static final RegistryObject<Item> DEVIL_SWORD_VERGIL = ITEMS.register("devil_sword_vergil", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.DEVIL_SWORD_VERGIL, 8, -2.0F, new Item.Properties().m_41503_(2100).m_41486_()));
	/**
	 * The sheath is a plain Item with default Properties, so none of the builder calls the weapons
	 * use apply to it.
	 */
	public static final RegistryObject<Item> DEVIL_SWORD_VERGIL_SHEATH = ITEMS.register("devil_sword_vergil_sheath", () -> new Item(new Item.Properties()));
	/**
	 * DragonMineZModeledArmorItem takes a trailing key: vergil here and gilgamesh further down.
	 * Both sets register a chestplate, leggings and boots, and each piece calls m_41486_.
	 */
	public static final RegistryObject<Item> VERGIL_ARMOR_CHESTPLATE = ITEMS.register("vergil_armor_chestplate", () -> new DragonMineZModeledArmorItem(ReawakenArmorMaterials.VERGIL, ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41503_(1120).m_41486_(), "vergil"));
	public static final RegistryObject<Item> VERGIL_ARMOR_LEGGINGS = ITEMS.register("vergil_armor_leggings", () -> new DragonMineZModeledArmorItem(ReawakenArmorMaterials.VERGIL, ArmorItem.Type.LEGGINGS, new Item.Properties().m_41503_(1120).m_41486_(), "vergil"));
	public static final RegistryObject<Item> VERGIL_ARMOR_BOOTS = ITEMS.register("vergil_armor_boots", () -> new DragonMineZModeledArmorItem(ReawakenArmorMaterials.VERGIL, ArmorItem.Type.BOOTS, new Item.Properties().m_41503_(1120).m_41486_(), "vergil"));
	/**
	 * The three Dante weapons step up in int and m_41503_: RED_QUEEN 7/1800, REBELLION 8/1950 and
	 * DEVIL_SWORD_DANTE 9/2200, all with m_41486_.
	 */
	public static final RegistryObject<Item> RED_QUEEN = ITEMS.register("red_queen", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.RED_QUEEN, 7, -2.0F, new Item.Properties().m_41503_(1800).m_41486_()));
	public static final RegistryObject<Item> REBELLION = ITEMS.register("rebellion", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.REBELLION, 8, -2.1F, new Item.Properties().m_41503_(1950).m_41486_()));
	public static final RegistryObject<Item> DEVIL_SWORD_DANTE = ITEMS.register("devil_sword_dante", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.DEVIL_SWORD_DANTE, 9, -2.2F, new Item.Properties().m_41503_(2200).m_41486_()));

	/**
	 * VoidSourceWeaponItem takes a SourceWeapon, an int and a float, with no Properties. None of
	 * the builder calls used elsewhere are applied here to these seven entries or to the two at
	 * the end. The field DEVIL_SWORD_SPARDASWORD drops an underscore that the registry name
	 * devil_sword_sparda_sword keeps.
	 */
	public static final RegistryObject<Item> DEVIL_SWORD_SPARDASWORD = ITEMS.register("devil_sword_sparda_sword", () -> new VoidSourceWeaponItem(VoidSourceWeaponItem.SourceWeapon.DEVIL_SWORD_SPARDA, 10, -2.4F));
	/**
	 * EBONY and IVORY pass identical numbers, 2 and -2.0F, and differ only in their constant and
	 * name.
	 */
	public static final RegistryObject<Item> EBONY = ITEMS.register("ebony", () -> new VoidSourceWeaponItem(VoidSourceWeaponItem.SourceWeapon.EBONY, 2, -2.0F));
	public static final RegistryObject<Item> IVORY = ITEMS.register("ivory", () -> new VoidSourceWeaponItem(VoidSourceWeaponItem.SourceWeapon.IVORY, 2, -2.0F));
	public static final RegistryObject<Item> BLUE_ROSE = ITEMS.register("blue_rose", () -> new VoidSourceWeaponItem(VoidSourceWeaponItem.SourceWeapon.BLUE_ROSE, 3, -2.0F));
	public static final RegistryObject<Item> COYOTE_A = ITEMS.register("coyote_a", () -> new VoidSourceWeaponItem(VoidSourceWeaponItem.SourceWeapon.COYOTE_A, 4, -2.3F));
	public static final RegistryObject<Item> KALINA_ANN_I = ITEMS.register("kalina_ann_i", () -> new VoidSourceWeaponItem(VoidSourceWeaponItem.SourceWeapon.KALINA_ANN_I, 5, -2.8F));
	/**
	 * KALINA_ANN_II passes -2.9F, the most negative float of any weapon here, one step past
	 * KALINA_ANN_I's -2.8F.
	 */
	public static final RegistryObject<Item> KALINA_ANN_II = ITEMS.register("kalina_ann_ii", () -> new VoidSourceWeaponItem(VoidSourceWeaponItem.SourceWeapon.KALINA_ANN_II, 6, -2.9F));

	/**
	 * LosLobosItem gets a bare Properties with no builder calls, unlike the outfit pieces that
	 * follow.
	 */
	public static final RegistryObject<Item> LOS_LOBOS = ITEMS.register("los_lobos", () -> new LosLobosItem(new Item.Properties()));
	/**
	 * The outfit reuses UnifiedGeoArmorItem with the key los_lobos_outfit, the LOS_LOBOS material,
	 * m_41503_(1120) and m_41486_.
	 */
	public static final RegistryObject<Item> LOS_LOBOS_OUTFIT_HELMET = ITEMS.register("los_lobos_outfit_helmet", () -> new UnifiedGeoArmorItem(ReawakenArmorMaterials.LOS_LOBOS, ArmorItem.Type.HELMET, new Item.Properties().m_41503_(1120).m_41486_(), "los_lobos_outfit"));
	public static final RegistryObject<Item> LOS_LOBOS_OUTFIT_CHESTPLATE = ITEMS.register("los_lobos_outfit_chestplate", () -> new UnifiedGeoArmorItem(ReawakenArmorMaterials.LOS_LOBOS, ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41503_(1120).m_41486_(), "los_lobos_outfit"));
	public static final RegistryObject<Item> LOS_LOBOS_OUTFIT_LEGGINGS = ITEMS.register("los_lobos_outfit_leggings", () -> new UnifiedGeoArmorItem(ReawakenArmorMaterials.LOS_LOBOS, ArmorItem.Type.LEGGINGS, new Item.Properties().m_41503_(1120).m_41486_(), "los_lobos_outfit"));
	public static final RegistryObject<Item> LOS_LOBOS_OUTFIT_BOOTS = ITEMS.register("los_lobos_outfit_boots", () -> new UnifiedGeoArmorItem(ReawakenArmorMaterials.LOS_LOBOS, ArmorItem.Type.BOOTS, new Item.Properties().m_41503_(1120).m_41486_(), "los_lobos_outfit"));

	/**
	 * Every schrift entry passes 3, -2.0F and m_41503_(900), so each one is told apart only by its
	 * WeaponType and registry name.
	 */
	public static final RegistryObject<Item> THUNDER_SCHRIFT = ITEMS.register("thunder_schrift", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.THUNDER_SCHRIFT, 3, -2.0F, new Item.Properties().m_41503_(900)));
	public static final RegistryObject<Item> HEAT_SCHRIFT = ITEMS.register("heat_schrift", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.HEAT_SCHRIFT, 3, -2.0F, new Item.Properties().m_41503_(900)));
	public static final RegistryObject<Item> IRON_SCHRIFT = ITEMS.register("iron_schrift", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.IRON_SCHRIFT, 3, -2.0F, new Item.Properties().m_41503_(900)));
	public static final RegistryObject<Item> FEAR_SCHRIFT = ITEMS.register("fear_schrift", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.FEAR_SCHRIFT, 3, -2.0F, new Item.Properties().m_41503_(900)));
	public static final RegistryObject<Item> BALANCE_SCHRIFT = ITEMS.register("balance_schrift", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.BALANCE_SCHRIFT, 3, -2.0F, new Item.Properties().m_41503_(900)));
	public static final RegistryObject<Item> COMPULSORY_SCHRIFT = ITEMS.register("compulsory_schrift", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.COMPULSORY_SCHRIFT, 3, -2.0F, new Item.Properties().m_41503_(900)));
	public static final RegistryObject<Item> GLUTTON_SCHRIFT = ITEMS.register("glutton_schrift", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.GLUTTON_SCHRIFT, 3, -2.0F, new Item.Properties().m_41503_(900)));
	public static final RegistryObject<Item> OVERKILL_SCHRIFT = ITEMS.register("overkill_schrift", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.OVERKILL_SCHRIFT, 3, -2.0F, new Item.Properties().m_41503_(900)));
	public static final RegistryObject<Item> QUESTION_SCHRIFT = ITEMS.register("question_schrift", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.QUESTION_SCHRIFT, 3, -2.0F, new Item.Properties().m_41503_(900)));
	/**
	 * THE_X_AXIS and X_AXIS_GUN break the schrift pattern, with 5/-2.0F/1200 and 4/-2.1F/900.
	 */
	public static final RegistryObject<Item> THE_X_AXIS = ITEMS.register("the_x_axis", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.THE_X_AXIS, 5, -2.0F, new Item.Properties().m_41503_(1200)));
	public static final RegistryObject<Item> X_AXIS_GUN = ITEMS.register("x_axis_gun", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.X_AXIS_GUN, 4, -2.1F, new Item.Properties().m_41503_(900)));
	public static final RegistryObject<Item> VISIONARY_SCHRIFT = ITEMS.register("visionary_schrift", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.VISIONARY_SCHRIFT, 3, -2.0F, new Item.Properties().m_41503_(900)));
	public static final RegistryObject<Item> ZOMBIE_SCHRIFT = ITEMS.register("zombie_schrift", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.ZOMBIE_SCHRIFT, 3, -2.0F, new Item.Properties().m_41503_(900)));
	/**
	 * SHUNKO_GLOVES is a RestoredWeaponItem, separate from the ShunkoFocusItem registered earlier,
	 * and passes 3, -1.7F and 900.
	 */
	public static final RegistryObject<Item> SHUNKO_GLOVES = ITEMS.register("shunko_gloves", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.SHUNKO_GLOVES, 3, -1.7F, new Item.Properties().m_41503_(900)));
	/**
	 * The field and registry name say legacy_quincy_cross, but the WeaponType is QUINCY_CROSS. Its
	 * int of 2 and m_41503_ of 800 are the lowest of any RestoredWeaponItem.
	 */
	public static final RegistryObject<Item> LEGACY_QUINCY_CROSS = ITEMS.register("legacy_quincy_cross", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.QUINCY_CROSS, 2, -1.9F, new Item.Properties().m_41503_(800)));

	/**
	 * GATE_OF_BABYLON_KEY and EA_ZANPAKUTO both call m_41486_. EA passes 10, -2.7F and 2400,
	 * against the key's 7, -2.1F and 1800.
	 */
	public static final RegistryObject<Item> GATE_OF_BABYLON_KEY = ITEMS.register("gate_of_babylon_key", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.GATE_OF_BABYLON_KEY, 7, -2.1F, new Item.Properties().m_41503_(1800).m_41486_()));
	public static final RegistryObject<Item> EA_ZANPAKUTO = ITEMS.register("ea_zanpakuto", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.EA_ZANPAKUTO, 10, -2.7F, new Item.Properties().m_41503_(2400).m_41486_()));
	/**
	 * The gilgamesh armor uses the same class as the vergil set, with the key gilgamesh, the
	 * GILGAMESH material and 1180, above vergil's 1120.
	 */
	public static final RegistryObject<Item> GILGAMESH_ARMOR_CHESTPLATE = ITEMS.register("gilgamesh_armor_chestplate", () -> new DragonMineZModeledArmorItem(ReawakenArmorMaterials.GILGAMESH, ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41503_(1180).m_41486_(), "gilgamesh"));
	public static final RegistryObject<Item> GILGAMESH_ARMOR_LEGGINGS = ITEMS.register("gilgamesh_armor_leggings", () -> new DragonMineZModeledArmorItem(ReawakenArmorMaterials.GILGAMESH, ArmorItem.Type.LEGGINGS, new Item.Properties().m_41503_(1180).m_41486_(), "gilgamesh"));
	public static final RegistryObject<Item> GILGAMESH_ARMOR_BOOTS = ITEMS.register("gilgamesh_armor_boots", () -> new DragonMineZModeledArmorItem(ReawakenArmorMaterials.GILGAMESH, ArmorItem.Type.BOOTS, new Item.Properties().m_41503_(1180).m_41486_(), "gilgamesh"));

	/**
	 * VOID_SCYTHE and EXCALIBUR close the RestoredWeaponItem list, and both call m_41486_.
	 */
	public static final RegistryObject<Item> VOID_SCYTHE = ITEMS.register("void_scythe", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.VOID_SCYTHE, 10, -2.8F, new Item.Properties().m_41503_(2600).m_41486_()));
	public static final RegistryObject<Item> EXCALIBUR = ITEMS.register("excalibur", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.EXCALIBUR, 9, -2.2F, new Item.Properties().m_41503_(2200).m_41486_()));
	/**
	 * Like AKATSUKI_CLOAK, the kunai is supplied through a no-argument constructor reference, so
	 * no arguments for it are set here.
	 */
	public static final RegistryObject<Item> FLYING_THUNDER_GOD_KUNAI = ITEMS.register("flying_thunder_god_kunai", FlyingThunderGodKunaiItem::new);
	/**
	 * The last two entries go back to VoidSourceWeaponItem. BLUE_FLAME_SCYTHE's 10 and -2.8F match
	 * VOID_SCYTHE's int and float.
	 */
	public static final RegistryObject<Item> BLUE_FLAME_SCYTHE = ITEMS.register("blue_flame_scythe", () -> new VoidSourceWeaponItem(VoidSourceWeaponItem.SourceWeapon.BLUE_FLAME_SCYTHE, 10, -2.8F));
	public static final RegistryObject<Item> ECLIPSE_KATANA = ITEMS.register("eclipse_katana", () -> new VoidSourceWeaponItem(VoidSourceWeaponItem.SourceWeapon.ECLIPSE_KATANA, 9, -2.1F));

	/**
	 * The private constructor keeps the class from being instantiated, so the items are reached
	 * only through the static fields.
	 */
	private ReawakenItems() {
	}
}
