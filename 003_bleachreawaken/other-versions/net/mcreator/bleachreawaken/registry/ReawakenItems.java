/*
 * Declares the items of the bleachreawaken namespace as lazily built entries in one Forge
 * DeferredRegister, so no item object exists until Forge fires the item registry event and runs
 * each supplier once. Each public field pairs a lowercase registry id with a supplier that picks
 * the item's class and its Item.Properties: stack size, durability and fire resistance. For armor
 * and weapons the supplier also passes the material, slot, variant or tuning numbers that class
 * expects. Other code reaches the items only through these RegistryObject handles. ITEMS must be
 * attached to the mod event bus while the mod is constructed, and a handle's get() works only once
 * registration has run.
 */
package net.mcreator.bleachreawaken.registry;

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
 * Holds nothing but static registry handles. Loading the class creates the DeferredRegister and
 * queues every entry below in field order, but builds no Item; the suppliers run later, when Forge
 * registers items.
 */
public final class ReawakenItems {
    /**
     * Register bound to the item registry under the bleachreawaken namespace, so each id passed to
     * ITEMS.register below becomes bleachreawaken:<id>. Forge only runs the suppliers after
     * ITEMS.register(IEventBus) has been called with the mod event bus. Registering an id that is
     * already queued here throws, and ids must be valid lowercase resource-location paths.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "bleachreawaken");

    /**
     * stacksTo(16) caps a stack at sixteen, which vanilla allows only because no durability is
     * set. The id string, not the field name, is what saved item stacks, recipes, loot tables and
     * the conventional models/item/<id> and item.bleachreawaken.<id> lookups refer to. Renaming an
     * id therefore leaves existing data pointing at nothing.
     */
    public static final RegistryObject<Item> FULLBRING_TRIGGER_SHARD = ITEMS.register("fullbring_trigger_shard", () -> new FullbringTriggerShardItem(new Item.Properties().stacksTo(16)));
    public static final RegistryObject<Item> QUINCY_MEDALLION = ITEMS.register("quincy_medallion", () -> new QuincyMedallionItem(new Item.Properties().stacksTo(16)));
    /**
     * Stacks only to eight, half the cap given to the shard and the medallion.
     */
    public static final RegistryObject<Item> HOLLOW_EVOLUTION_CORE = ITEMS.register("hollow_evolution_core", () -> new HollowEvolutionCoreItem(new Item.Properties().stacksTo(8)));
    /**
     * The order of the two calls matters: vanilla Item.Properties throws if stacksTo is called
     * after a durability has been set, and durability itself already forces a stack size of one.
     * The result is an unstackable item that takes 512 points of damage.
     */
    public static final RegistryObject<Item> HOLLOW_FORM_CODEX = ITEMS.register("hollow_form_codex", () -> new HollowFormCodexItem(new Item.Properties().stacksTo(1).durability(512)));
    /**
     * Armor entries pass a material from ReawakenArmorMaterials, a vanilla ArmorItem.Type for the
     * slot, and properties with an explicit durability. Vanilla ArmorItem fills in the material's
     * per-slot durability only when none was set, so if the class hands these properties on to
     * ArmorItem, the 1024 here takes precedence. ReawakenArmorMaterials is read inside the lambda,
     * so that read happens when the registry event runs the supplier, not when this class loads.
     */
    public static final RegistryObject<Item> HOLLOW_SHELL_CHESTPLATE = ITEMS.register("hollow_shell_chestplate", () -> new HollowShellArmorItem(ReawakenArmorMaterials.HOLLOW_SHELL, ArmorItem.Type.CHESTPLATE, new Item.Properties().durability(1024)));
    public static final RegistryObject<Item> HOLLOW_SHELL_LEGGINGS = ITEMS.register("hollow_shell_leggings", () -> new HollowShellArmorItem(ReawakenArmorMaterials.HOLLOW_SHELL, ArmorItem.Type.LEGGINGS, new Item.Properties().durability(1024)));
    /**
     * The Gillian set is split up: its chestplate is here, and its helmet, leggings and boots
     * follow further down, all with the same material and 1024 durability.
     */
    public static final RegistryObject<Item> HOLLOW_GILLIAN_CHESTPLATE = ITEMS.register("hollow_gillian_chestplate", () -> new HollowGillianArmorItem(ReawakenArmorMaterials.HOLLOW_GILLIAN, ArmorItem.Type.CHESTPLATE, new Item.Properties().durability(1024)));
    /**
     * HollowAdjuchasArmorItem takes a fourth argument, a Variant. The FIRE and CONTROL pieces
     * share one material and one durability and differ only in that value and their ids.
     */
    public static final RegistryObject<Item> HOLLOW_ADJUCHAS_FIRE_CHESTPLATE = ITEMS.register("hollow_adjuchas_fire_chestplate", () -> new HollowAdjuchasArmorItem(ReawakenArmorMaterials.HOLLOW_ADJUCHAS, ArmorItem.Type.CHESTPLATE, new Item.Properties().durability(1024), HollowAdjuchasArmorItem.Variant.FIRE));
    public static final RegistryObject<Item> HOLLOW_ADJUCHAS_FIRE_LEGGINGS = ITEMS.register("hollow_adjuchas_fire_leggings", () -> new HollowAdjuchasArmorItem(ReawakenArmorMaterials.HOLLOW_ADJUCHAS, ArmorItem.Type.LEGGINGS, new Item.Properties().durability(1024), HollowAdjuchasArmorItem.Variant.FIRE));
    public static final RegistryObject<Item> HOLLOW_ADJUCHAS_CONTROL_CHESTPLATE = ITEMS.register("hollow_adjuchas_control_chestplate", () -> new HollowAdjuchasArmorItem(ReawakenArmorMaterials.HOLLOW_ADJUCHAS, ArmorItem.Type.CHESTPLATE, new Item.Properties().durability(1024), HollowAdjuchasArmorItem.Variant.CONTROL));
    public static final RegistryObject<Item> HOLLOW_ADJUCHAS_CONTROL_LEGGINGS = ITEMS.register("hollow_adjuchas_control_leggings", () -> new HollowAdjuchasArmorItem(ReawakenArmorMaterials.HOLLOW_ADJUCHAS, ArmorItem.Type.LEGGINGS, new Item.Properties().durability(1024), HollowAdjuchasArmorItem.Variant.CONTROL));
    /**
     * The mulcialgo helmet, chestplate and leggings use exactly the arguments of the matching
     * hollow_vasto_lorde_* pieces below: same class, material, slot and durability. Each pair
     * therefore differs only by registry id, and the mulcialgo set has no boots.
     */
    public static final RegistryObject<Item> VASTO_MULCIALGO_HELMET = ITEMS.register("vasto_mulcialgo_helmet", () -> new VastoLordeArmorItem(ReawakenArmorMaterials.HOLLOW_VASTO_LORDE, ArmorItem.Type.HELMET, new Item.Properties().durability(1024)));
    public static final RegistryObject<Item> VASTO_MULCIALGO_CHESTPLATE = ITEMS.register("vasto_mulcialgo_chestplate", () -> new VastoLordeArmorItem(ReawakenArmorMaterials.HOLLOW_VASTO_LORDE, ArmorItem.Type.CHESTPLATE, new Item.Properties().durability(1024)));
    public static final RegistryObject<Item> VASTO_MULCIALGO_LEGGINGS = ITEMS.register("vasto_mulcialgo_leggings", () -> new VastoLordeArmorItem(ReawakenArmorMaterials.HOLLOW_VASTO_LORDE, ArmorItem.Type.LEGGINGS, new Item.Properties().durability(1024)));
    /**
     * VastoTransformationArmorItem reuses the Vasto Lorde material but adds a Variant. DRAGON and
     * VOLCANICA each get a chestplate and leggings, while BRUJERIA gets a chestplate only.
     */
    public static final RegistryObject<Item> VASTO_DRAGON_CHESTPLATE = ITEMS.register("vasto_dragon_chestplate", () -> new VastoTransformationArmorItem(ReawakenArmorMaterials.HOLLOW_VASTO_LORDE, ArmorItem.Type.CHESTPLATE, new Item.Properties().durability(1024), VastoTransformationArmorItem.Variant.DRAGON));
    public static final RegistryObject<Item> VASTO_DRAGON_LEGGINGS = ITEMS.register("vasto_dragon_leggings", () -> new VastoTransformationArmorItem(ReawakenArmorMaterials.HOLLOW_VASTO_LORDE, ArmorItem.Type.LEGGINGS, new Item.Properties().durability(1024), VastoTransformationArmorItem.Variant.DRAGON));
    public static final RegistryObject<Item> VASTO_VOLCANICA_CHESTPLATE = ITEMS.register("vasto_volcanica_chestplate", () -> new VastoTransformationArmorItem(ReawakenArmorMaterials.HOLLOW_VASTO_LORDE, ArmorItem.Type.CHESTPLATE, new Item.Properties().durability(1024), VastoTransformationArmorItem.Variant.VOLCANICA));
    public static final RegistryObject<Item> VASTO_VOLCANICA_LEGGINGS = ITEMS.register("vasto_volcanica_leggings", () -> new VastoTransformationArmorItem(ReawakenArmorMaterials.HOLLOW_VASTO_LORDE, ArmorItem.Type.LEGGINGS, new Item.Properties().durability(1024), VastoTransformationArmorItem.Variant.VOLCANICA));
    public static final RegistryObject<Item> BRUJERIA_CHESTPLATE = ITEMS.register("brujeria_chestplate", () -> new VastoTransformationArmorItem(ReawakenArmorMaterials.HOLLOW_VASTO_LORDE, ArmorItem.Type.CHESTPLATE, new Item.Properties().durability(1024), VastoTransformationArmorItem.Variant.BRUJERIA));
    /**
     * The mask constructor takes two more strings: a short key and a texture location in
     * namespace:path form. The key is spelled separately from the registry id. This id reads
     * mulcialgo while its key reads murcielago, and the volcania mask below carries the key
     * volcanica. Anything matching on the key must use the key string, not the id.
     */
    public static final RegistryObject<Item> ARRANCAR_MASK_MULCIALGO = ITEMS.register("arrancar_mask_mulcialgo", () -> new ArrancarArmorItem(ReawakenArmorMaterials.ARRANCAR, ArmorItem.Type.HELMET, new Item.Properties().durability(1024), "murcielago", "bleachreawaken:textures/entities/arrancar_mask_murcielago_texture.png"));
    public static final RegistryObject<Item> ARRANCAR_MASK_VOLCANIA = ITEMS.register("arrancar_mask_volcania", () -> new ArrancarArmorItem(ReawakenArmorMaterials.ARRANCAR, ArmorItem.Type.HELMET, new Item.Properties().durability(1024), "volcanica", "bleachreawaken:textures/entities/arrancar_mask_volcanica_texture.png"));
    public static final RegistryObject<Item> ARRANCAR_MASK_DRAGON = ITEMS.register("arrancar_mask_dragon", () -> new ArrancarArmorItem(ReawakenArmorMaterials.ARRANCAR, ArmorItem.Type.HELMET, new Item.Properties().durability(1024), "dragon", "bleachreawaken:textures/entities/arrancar_mask_dragon_texture.png"));
    public static final RegistryObject<Item> ARRANCAR_MASK_BRUJERIA = ITEMS.register("arrancar_mask_brujeria", () -> new ArrancarArmorItem(ReawakenArmorMaterials.ARRANCAR, ArmorItem.Type.HELMET, new Item.Properties().durability(1024), "brujeria", "bleachreawaken:textures/entities/arrancar_mask_brujeria_texture.png"));
    /**
     * Chestplate, leggings, boots and the plain Arrancar helmet use the three-argument
     * constructor, so these pieces supply no mask key and no texture path.
     */
    public static final RegistryObject<Item> ARRANCAR_CHESTPLATE = ITEMS.register("arrancar_chestplate", () -> new ArrancarArmorItem(ReawakenArmorMaterials.ARRANCAR, ArmorItem.Type.CHESTPLATE, new Item.Properties().durability(1024)));
    public static final RegistryObject<Item> ARRANCAR_LEGGINGS = ITEMS.register("arrancar_leggings", () -> new ArrancarArmorItem(ReawakenArmorMaterials.ARRANCAR, ArmorItem.Type.LEGGINGS, new Item.Properties().durability(1024)));
    public static final RegistryObject<Item> ARRANCAR_BOOTS = ITEMS.register("arrancar_boots", () -> new ArrancarArmorItem(ReawakenArmorMaterials.ARRANCAR, ArmorItem.Type.BOOTS, new Item.Properties().durability(1024)));
    /**
     * Helmet and boots of the Hollow Shell set. Together with the chestplate and leggings above,
     * they fill all four slots under HOLLOW_SHELL.
     */
    public static final RegistryObject<Item> HOLLOW_SHELL_HELMET = ITEMS.register("hollow_shell_helmet", () -> new HollowShellArmorItem(ReawakenArmorMaterials.HOLLOW_SHELL, ArmorItem.Type.HELMET, new Item.Properties().durability(1024)));
    public static final RegistryObject<Item> HOLLOW_SHELL_BOOTS = ITEMS.register("hollow_shell_boots", () -> new HollowShellArmorItem(ReawakenArmorMaterials.HOLLOW_SHELL, ArmorItem.Type.BOOTS, new Item.Properties().durability(1024)));
    public static final RegistryObject<Item> HOLLOW_GILLIAN_HELMET = ITEMS.register("hollow_gillian_helmet", () -> new HollowGillianArmorItem(ReawakenArmorMaterials.HOLLOW_GILLIAN, ArmorItem.Type.HELMET, new Item.Properties().durability(1024)));
    public static final RegistryObject<Item> HOLLOW_GILLIAN_LEGGINGS = ITEMS.register("hollow_gillian_leggings", () -> new HollowGillianArmorItem(ReawakenArmorMaterials.HOLLOW_GILLIAN, ArmorItem.Type.LEGGINGS, new Item.Properties().durability(1024)));
    public static final RegistryObject<Item> HOLLOW_GILLIAN_BOOTS = ITEMS.register("hollow_gillian_boots", () -> new HollowGillianArmorItem(ReawakenArmorMaterials.HOLLOW_GILLIAN, ArmorItem.Type.BOOTS, new Item.Properties().durability(1024)));
    /**
     * The unqualified Adjuchas helmet, chestplate, leggings and boots are all built as the CONTROL
     * variant. The chestplate and leggings therefore take the same arguments as the
     * hollow_adjuchas_control_* entries above and differ from them only by id.
     */
    public static final RegistryObject<Item> HOLLOW_ADJUCHAS_HELMET = ITEMS.register("hollow_adjuchas_helmet", () -> new HollowAdjuchasArmorItem(ReawakenArmorMaterials.HOLLOW_ADJUCHAS, ArmorItem.Type.HELMET, new Item.Properties().durability(1024), HollowAdjuchasArmorItem.Variant.CONTROL));
    public static final RegistryObject<Item> HOLLOW_ADJUCHAS_CHESTPLATE = ITEMS.register("hollow_adjuchas_chestplate", () -> new HollowAdjuchasArmorItem(ReawakenArmorMaterials.HOLLOW_ADJUCHAS, ArmorItem.Type.CHESTPLATE, new Item.Properties().durability(1024), HollowAdjuchasArmorItem.Variant.CONTROL));
    public static final RegistryObject<Item> HOLLOW_ADJUCHAS_LEGGINGS = ITEMS.register("hollow_adjuchas_leggings", () -> new HollowAdjuchasArmorItem(ReawakenArmorMaterials.HOLLOW_ADJUCHAS, ArmorItem.Type.LEGGINGS, new Item.Properties().durability(1024), HollowAdjuchasArmorItem.Variant.CONTROL));
    public static final RegistryObject<Item> HOLLOW_ADJUCHAS_BOOTS = ITEMS.register("hollow_adjuchas_boots", () -> new HollowAdjuchasArmorItem(ReawakenArmorMaterials.HOLLOW_ADJUCHAS, ArmorItem.Type.BOOTS, new Item.Properties().durability(1024), HollowAdjuchasArmorItem.Variant.CONTROL));
    /**
     * Full four-slot Vasto Lorde set, each piece built from the shared HOLLOW_VASTO_LORDE material
     * with 1024 durability.
     */
    public static final RegistryObject<Item> HOLLOW_VASTO_LORDE_HELMET = ITEMS.register("hollow_vasto_lorde_helmet", () -> new VastoLordeArmorItem(ReawakenArmorMaterials.HOLLOW_VASTO_LORDE, ArmorItem.Type.HELMET, new Item.Properties().durability(1024)));
    public static final RegistryObject<Item> HOLLOW_VASTO_LORDE_CHESTPLATE = ITEMS.register("hollow_vasto_lorde_chestplate", () -> new VastoLordeArmorItem(ReawakenArmorMaterials.HOLLOW_VASTO_LORDE, ArmorItem.Type.CHESTPLATE, new Item.Properties().durability(1024)));
    public static final RegistryObject<Item> HOLLOW_VASTO_LORDE_LEGGINGS = ITEMS.register("hollow_vasto_lorde_leggings", () -> new VastoLordeArmorItem(ReawakenArmorMaterials.HOLLOW_VASTO_LORDE, ArmorItem.Type.LEGGINGS, new Item.Properties().durability(1024)));
    public static final RegistryObject<Item> HOLLOW_VASTO_LORDE_BOOTS = ITEMS.register("hollow_vasto_lorde_boots", () -> new VastoLordeArmorItem(ReawakenArmorMaterials.HOLLOW_VASTO_LORDE, ArmorItem.Type.BOOTS, new Item.Properties().durability(1024)));
    /**
     * Same class, slot and material as the four masks, but with no mask key or texture path, so
     * this helmet is told apart from them only by its id.
     */
    public static final RegistryObject<Item> ARRANCAR_HELMET = ITEMS.register("arrancar_helmet", () -> new ArrancarArmorItem(ReawakenArmorMaterials.ARRANCAR, ArmorItem.Type.HELMET, new Item.Properties().durability(1024)));
    /**
     * The Vollender Superstar, Vollender Thunderbolt, Vol Fear and Vol Zombie Halo sets each give
     * all four slots their own material and 1024 durability, with no extra constructor arguments.
     */
    public static final RegistryObject<Item> VOLLENDER_SUPERSTAR_HELMET = ITEMS.register("vollender_superstar_helmet", () -> new VollenderSuperstarArmorItem(ReawakenArmorMaterials.VOLLENDER_SUPERSTAR, ArmorItem.Type.HELMET, new Item.Properties().durability(1024)));
    public static final RegistryObject<Item> VOLLENDER_SUPERSTAR_CHESTPLATE = ITEMS.register("vollender_superstar_chestplate", () -> new VollenderSuperstarArmorItem(ReawakenArmorMaterials.VOLLENDER_SUPERSTAR, ArmorItem.Type.CHESTPLATE, new Item.Properties().durability(1024)));
    public static final RegistryObject<Item> VOLLENDER_SUPERSTAR_LEGGINGS = ITEMS.register("vollender_superstar_leggings", () -> new VollenderSuperstarArmorItem(ReawakenArmorMaterials.VOLLENDER_SUPERSTAR, ArmorItem.Type.LEGGINGS, new Item.Properties().durability(1024)));
    public static final RegistryObject<Item> VOLLENDER_SUPERSTAR_BOOTS = ITEMS.register("vollender_superstar_boots", () -> new VollenderSuperstarArmorItem(ReawakenArmorMaterials.VOLLENDER_SUPERSTAR, ArmorItem.Type.BOOTS, new Item.Properties().durability(1024)));
    public static final RegistryObject<Item> VOLLENDER_THUNDERBOLT_HELMET = ITEMS.register("vollender_thunderbolt_helmet", () -> new VollenderThunderboltArmorItem(ReawakenArmorMaterials.VOLLENDER_THUNDERBOLT, ArmorItem.Type.HELMET, new Item.Properties().durability(1024)));
    public static final RegistryObject<Item> VOLLENDER_THUNDERBOLT_CHESTPLATE = ITEMS.register("vollender_thunderbolt_chestplate", () -> new VollenderThunderboltArmorItem(ReawakenArmorMaterials.VOLLENDER_THUNDERBOLT, ArmorItem.Type.CHESTPLATE, new Item.Properties().durability(1024)));
    public static final RegistryObject<Item> VOLLENDER_THUNDERBOLT_LEGGINGS = ITEMS.register("vollender_thunderbolt_leggings", () -> new VollenderThunderboltArmorItem(ReawakenArmorMaterials.VOLLENDER_THUNDERBOLT, ArmorItem.Type.LEGGINGS, new Item.Properties().durability(1024)));
    public static final RegistryObject<Item> VOLLENDER_THUNDERBOLT_BOOTS = ITEMS.register("vollender_thunderbolt_boots", () -> new VollenderThunderboltArmorItem(ReawakenArmorMaterials.VOLLENDER_THUNDERBOLT, ArmorItem.Type.BOOTS, new Item.Properties().durability(1024)));
    public static final RegistryObject<Item> VOL_FEAR_ARMOR_HELMET = ITEMS.register("vol_fear_armor_helmet", () -> new VolFearArmorItem(ReawakenArmorMaterials.VOL_FEAR, ArmorItem.Type.HELMET, new Item.Properties().durability(1024)));
    public static final RegistryObject<Item> VOL_FEAR_ARMOR_CHESTPLATE = ITEMS.register("vol_fear_armor_chestplate", () -> new VolFearArmorItem(ReawakenArmorMaterials.VOL_FEAR, ArmorItem.Type.CHESTPLATE, new Item.Properties().durability(1024)));
    public static final RegistryObject<Item> VOL_FEAR_ARMOR_LEGGINGS = ITEMS.register("vol_fear_armor_leggings", () -> new VolFearArmorItem(ReawakenArmorMaterials.VOL_FEAR, ArmorItem.Type.LEGGINGS, new Item.Properties().durability(1024)));
    public static final RegistryObject<Item> VOL_FEAR_ARMOR_BOOTS = ITEMS.register("vol_fear_armor_boots", () -> new VolFearArmorItem(ReawakenArmorMaterials.VOL_FEAR, ArmorItem.Type.BOOTS, new Item.Properties().durability(1024)));
    public static final RegistryObject<Item> VOL_ZOMBIE_HALO_HELMET = ITEMS.register("vol_zombie_halo_helmet", () -> new VolZombieHaloArmorItem(ReawakenArmorMaterials.VOL_ZOMBIE_HALO, ArmorItem.Type.HELMET, new Item.Properties().durability(1024)));
    public static final RegistryObject<Item> VOL_ZOMBIE_HALO_CHESTPLATE = ITEMS.register("vol_zombie_halo_chestplate", () -> new VolZombieHaloArmorItem(ReawakenArmorMaterials.VOL_ZOMBIE_HALO, ArmorItem.Type.CHESTPLATE, new Item.Properties().durability(1024)));
    public static final RegistryObject<Item> VOL_ZOMBIE_HALO_LEGGINGS = ITEMS.register("vol_zombie_halo_leggings", () -> new VolZombieHaloArmorItem(ReawakenArmorMaterials.VOL_ZOMBIE_HALO, ArmorItem.Type.LEGGINGS, new Item.Properties().durability(1024)));
    public static final RegistryObject<Item> VOL_ZOMBIE_HALO_BOOTS = ITEMS.register("vol_zombie_halo_boots", () -> new VolZombieHaloArmorItem(ReawakenArmorMaterials.VOL_ZOMBIE_HALO, ArmorItem.Type.BOOTS, new Item.Properties().durability(1024)));
    /**
     * Stacks to thirty-two and has no durability.
     */
    public static final RegistryObject<Item> SOUL_COIN_CACHE = ITEMS.register("soul_coin_cache", () -> new SoulCoinCacheItem(new Item.Properties().stacksTo(32)));
    /**
     * Single-item tools here follow the stacksTo(1)-then-durability order. Their durability varies
     * by item, from 384 here to 128 for the race skill selector on the next entry.
     */
    public static final RegistryObject<Item> SHUNKO_FOCUS = ITEMS.register("shunko_focus", () -> new ShunkoFocusItem(new Item.Properties().stacksTo(1).durability(384)));
    public static final RegistryObject<Item> RACE_SKILL_SELECTOR = ITEMS.register("race_skill_selector", () -> new RaceSkillSelectorItem(new Item.Properties().stacksTo(1).durability(128)));
    /**
     * ReawakenAbilityItem backs six ids, told apart only by the AbilityType passed in. Each gets
     * its own durability: 512 for the kido manual, 320 for cero, 260 for gran rey cero, 384 for
     * bala, 512 for sonido and 640 for garganta.
     */
    public static final RegistryObject<Item> KIDO_MANUAL = ITEMS.register("kido_manual", () -> new ReawakenAbilityItem(ReawakenAbilityItem.AbilityType.KIDO_MANUAL, new Item.Properties().stacksTo(1).durability(512)));
    public static final RegistryObject<Item> CERO_MANIFEST = ITEMS.register("cero_manifest", () -> new ReawakenAbilityItem(ReawakenAbilityItem.AbilityType.CERO_MANIFEST, new Item.Properties().stacksTo(1).durability(320)));
    public static final RegistryObject<Item> GRAN_REY_CERO_MANIFEST = ITEMS.register("gran_rey_cero_manifest", () -> new ReawakenAbilityItem(ReawakenAbilityItem.AbilityType.GRAN_REY_CERO_MANIFEST, new Item.Properties().stacksTo(1).durability(260)));
    public static final RegistryObject<Item> BALA_MANIFEST = ITEMS.register("bala_manifest", () -> new ReawakenAbilityItem(ReawakenAbilityItem.AbilityType.BALA_MANIFEST, new Item.Properties().stacksTo(1).durability(384)));
    public static final RegistryObject<Item> SONIDO_MANIFEST = ITEMS.register("sonido_manifest", () -> new ReawakenAbilityItem(ReawakenAbilityItem.AbilityType.SONIDO_MANIFEST, new Item.Properties().stacksTo(1).durability(512)));
    public static final RegistryObject<Item> GARGANTA_MANIFEST = ITEMS.register("garganta_manifest", () -> new ReawakenAbilityItem(ReawakenAbilityItem.AbilityType.GARGANTA_MANIFEST, new Item.Properties().stacksTo(1).durability(640)));
    /**
     * V10PowerReleaseItem likewise takes a Power value. Makima is the only one of the four without
     * fireResistant, which in vanilla keeps a dropped item from burning up in fire or lava.
     * Durability runs 1400, 1800, 2400 and 2200 in declaration order.
     */
    public static final RegistryObject<Item> MAKIMA_RELEASE = ITEMS.register("makima_release", () -> new V10PowerReleaseItem(V10PowerReleaseItem.Power.MAKIMA, new Item.Properties().stacksTo(1).durability(1400)));
    public static final RegistryObject<Item> SUNSHINE_RELEASE = ITEMS.register("sunshine_release", () -> new V10PowerReleaseItem(V10PowerReleaseItem.Power.SUNSHINE, new Item.Properties().stacksTo(1).durability(1800).fireResistant()));
    public static final RegistryObject<Item> DIVINE_AXE_RHITTA = ITEMS.register("divine_axe_rhitta", () -> new V10PowerReleaseItem(V10PowerReleaseItem.Power.RHITTA, new Item.Properties().stacksTo(1).durability(2400).fireResistant()));
    public static final RegistryObject<Item> ALMIGHTY_RELEASE = ITEMS.register("almighty_release", () -> new V10PowerReleaseItem(V10PowerReleaseItem.Power.ALMIGHTY, new Item.Properties().stacksTo(1).durability(2200).fireResistant()));
    /**
     * A plain vanilla Item with no behaviour of its own. stacksTo(64) equals the default stack
     * size, so it acts as an ordinary stackable material.
     */
    public static final RegistryObject<Item> ZANPAKUTO_FRAGMENT = ITEMS.register("zanpakuto_fragment", () -> new Item(new Item.Properties().stacksTo(64)));
    /**
     * Unstackable, with 256 points of durability, the same as the reforging kit two entries below.
     */
    public static final RegistryObject<Item> LOST_ZANPAKUTO_ARCHIVE = ITEMS.register("lost_zanpakuto_archive", () -> new LostZanpakutoArchiveItem(new Item.Properties().stacksTo(1).durability(256)));
    /**
     * Unstackable but given no durability, so vanilla never marks it as damageable.
     */
    public static final RegistryObject<Item> URAHARA_SHOP_SEAL = ITEMS.register("urahara_shop_seal", () -> new UraharaShopSealItem(new Item.Properties().stacksTo(1)));
    public static final RegistryObject<Item> OETSU_REFORGING_KIT = ITEMS.register("oetsu_reforging_kit", () -> new OetsuReforgingKitItem(new Item.Properties().stacksTo(1).durability(256)));
    /**
     * Hyorinmaru entries pass an int and a float after the Form. From the shikai entry to the
     * bankai one, the int rises from 6 to 8, the float goes from -2.35 to -2.25, and durability
     * grows from 1650 to 2100. Both forms are fire resistant.
     */
    public static final RegistryObject<Item> SHIKAI_HYORINMARU = ITEMS.register("shikai_hyorinmaru", () -> new HyorinmaruWeaponItem(HyorinmaruWeaponItem.Form.SHIKAI, 6, -2.35F, new Item.Properties().stacksTo(1).durability(1650).fireResistant()));
    public static final RegistryObject<Item> BANKAI_HYORINMARU = ITEMS.register("bankai_hyorinmaru", () -> new HyorinmaruWeaponItem(HyorinmaruWeaponItem.Form.BANKAI, 8, -2.25F, new Item.Properties().stacksTo(1).durability(2100).fireResistant()));
    /**
     * The wings chestplate, leggings and boots share the HYORINMARU material, 1200 durability and
     * fire resistance with the bankai helmet after them. The helmet, however, is built by its own
     * class.
     */
    public static final RegistryObject<Item> HYORINMARU_WINGS_CHESTPLATE = ITEMS.register("hyorinmaru_wings_chestplate", () -> new HyorinmaruWingsArmorItem(ReawakenArmorMaterials.HYORINMARU, ArmorItem.Type.CHESTPLATE, new Item.Properties().durability(1200).fireResistant()));
    public static final RegistryObject<Item> HYORINMARU_WINGS_LEGGINGS = ITEMS.register("hyorinmaru_wings_leggings", () -> new HyorinmaruWingsArmorItem(ReawakenArmorMaterials.HYORINMARU, ArmorItem.Type.LEGGINGS, new Item.Properties().durability(1200).fireResistant()));
    public static final RegistryObject<Item> HYORINMARU_WINGS_BOOTS = ITEMS.register("hyorinmaru_wings_boots", () -> new HyorinmaruWingsArmorItem(ReawakenArmorMaterials.HYORINMARU, ArmorItem.Type.BOOTS, new Item.Properties().durability(1200).fireResistant()));
    public static final RegistryObject<Item> HYORINMARU_BANKAI_HELMET = ITEMS.register("hyorinmaru_bankai_helmet", () -> new HyorinmaruBankaiHelmetArmorItem(ReawakenArmorMaterials.HYORINMARU, ArmorItem.Type.HELMET, new Item.Properties().durability(1200).fireResistant()));
    public static final RegistryObject<Item> HUECO_RIFT_BEACON = ITEMS.register("hueco_rift_beacon", () -> new HuecoRiftBeaconItem(new Item.Properties().stacksTo(8)));
    public static final RegistryObject<Item> SHADOW_ASSAULT_SIGIL = ITEMS.register("shadow_assault_sigil", () -> new ShadowAssaultSigilItem(new Item.Properties().stacksTo(8)));
    /**
     * durability(5) gives this unstackable item only five points of damage before vanilla breaks
     * it, far fewer than any other damageable item in this registry; the next lowest is 128.
     */
    public static final RegistryObject<Item> MODIFIED_HOGYOKU = ITEMS.register("modified_hogyoku", () -> new ModifiedHogyokuItem(new Item.Properties().stacksTo(1).durability(5)));
    /**
     * Unlike the modified version, this one has no durability, so vanilla's damage handling never
     * applies to it.
     */
    public static final RegistryObject<Item> ENHANCED_HOGYOKU = ITEMS.register("enhanced_hogyoku", () -> new EnhancedHogyokuItem(new Item.Properties().stacksTo(1)));
    /**
     * RestoredWeaponItem backs most weapons here. Each is chosen by a WeaponType constant and
     * followed by an int and a float. The properties set only durability and sometimes fire
     * resistance, and durability alone already limits the stack to one.
     */
    public static final RegistryObject<Item> MURCIELAGO = ITEMS.register("murcielago", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.MURCIELAGO, 6, -2.3f, new Item.Properties().durability(1450)));
    public static final RegistryObject<Item> LANZA_DEL_RELAMPAGO = ITEMS.register("lanza_del_relampago", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.LANZA_DEL_RELAMPAGO, 7, -2.3f, new Item.Properties().durability(1450)));
    /**
     * Yamato pairs a modest int of 6 with the least negative float among the first restored
     * weapons, -2.0, and a durability of 1800.
     */
    public static final RegistryObject<Item> YAMATO = ITEMS.register("yamato", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.YAMATO, 6, -2.0f, new Item.Properties().durability(1800)));
    public static final RegistryObject<Item> SLIME_SWORD = ITEMS.register("slime_sword", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.SLIME_SWORD, 7, -2.1f, new Item.Properties().durability(1900)));
    /**
     * Every Slime Sword armor piece is fire resistant, unlike the 1024-durability Hollow and
     * Vollender sets above.
     */
    public static final RegistryObject<Item> SLIME_SWORD_HELMET = ITEMS.register("slime_sword_helmet", () -> new SlimeSwordArmorItem(ReawakenArmorMaterials.SLIME_SWORD, ArmorItem.Type.HELMET, new Item.Properties().durability(1024).fireResistant()));
    public static final RegistryObject<Item> SLIME_SWORD_CHESTPLATE = ITEMS.register("slime_sword_chestplate", () -> new SlimeSwordArmorItem(ReawakenArmorMaterials.SLIME_SWORD, ArmorItem.Type.CHESTPLATE, new Item.Properties().durability(1024).fireResistant()));
    public static final RegistryObject<Item> SLIME_SWORD_LEGGINGS = ITEMS.register("slime_sword_leggings", () -> new SlimeSwordArmorItem(ReawakenArmorMaterials.SLIME_SWORD, ArmorItem.Type.LEGGINGS, new Item.Properties().durability(1024).fireResistant()));
    public static final RegistryObject<Item> SLIME_SWORD_BOOTS = ITEMS.register("slime_sword_boots", () -> new SlimeSwordArmorItem(ReawakenArmorMaterials.SLIME_SWORD, ArmorItem.Type.BOOTS, new Item.Properties().durability(1024).fireResistant()));
    public static final RegistryObject<Item> LUNAR_BLADE = ITEMS.register("lunar_blade", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.LUNAR_BLADE, 5, -2.0f, new Item.Properties().durability(1200)));
    /**
     * UnifiedGeoArmorItem takes a trailing string that every piece of a set repeats: hogyoku_aizen
     * here, los_lobos_outfit further down. The four pieces of a set share that key and differ only
     * by slot.
     */
    public static final RegistryObject<Item> HOGYOKU_AIZEN_HELMET = ITEMS.register("hogyoku_aizen_helmet", () -> new UnifiedGeoArmorItem(ReawakenArmorMaterials.HOGYOKU_AIZEN, ArmorItem.Type.HELMET, new Item.Properties().durability(1024).fireResistant(), "hogyoku_aizen"));
    public static final RegistryObject<Item> HOGYOKU_AIZEN_CHESTPLATE = ITEMS.register("hogyoku_aizen_chestplate", () -> new UnifiedGeoArmorItem(ReawakenArmorMaterials.HOGYOKU_AIZEN, ArmorItem.Type.CHESTPLATE, new Item.Properties().durability(1024).fireResistant(), "hogyoku_aizen"));
    public static final RegistryObject<Item> HOGYOKU_AIZEN_LEGGINGS = ITEMS.register("hogyoku_aizen_leggings", () -> new UnifiedGeoArmorItem(ReawakenArmorMaterials.HOGYOKU_AIZEN, ArmorItem.Type.LEGGINGS, new Item.Properties().durability(1024).fireResistant(), "hogyoku_aizen"));
    public static final RegistryObject<Item> HOGYOKU_AIZEN_BOOTS = ITEMS.register("hogyoku_aizen_boots", () -> new UnifiedGeoArmorItem(ReawakenArmorMaterials.HOGYOKU_AIZEN, ArmorItem.Type.BOOTS, new Item.Properties().durability(1024).fireResistant(), "hogyoku_aizen"));
    /**
     * Of the RestoredWeaponItem entries, only venuzdonoa pairs a larger int with a more negative
     * float than the 8 and -2.8 given here.
     */
    public static final RegistryObject<Item> REI_GREATSWORD = ITEMS.register("rei_greatsword", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.REI_GREATSWORD, 8, -2.8f, new Item.Properties().durability(1800)));
    public static final RegistryObject<Item> INVERTED_ZANGETSU_SHIKAI = ITEMS.register("inverted_zangetsu_shikai", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.INVERTED_ZANGETSU, 6, -2.2f, new Item.Properties().durability(1350)));
    /**
     * Of the inverted pair, only the tensa form is fire resistant, and it also has the higher
     * numbers: 8 against 6, and 1900 durability against 1350.
     */
    public static final RegistryObject<Item> INVERTED_TENSA_ZANGETSU = ITEMS.register("inverted_tensa_zangetsu", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.INVERTED_TENSA_ZANGETSU, 8, -2.1f, new Item.Properties().durability(1900).fireResistant()));
    public static final RegistryObject<Item> KYOKA_SUIGETSU = ITEMS.register("kyoka_suigetsu", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.KYOKA_SUIGETSU, 5, -2.1f, new Item.Properties().durability(1400)));
    public static final RegistryObject<Item> PANTERA = ITEMS.register("pantera", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.PANTERA, 6, -1.9f, new Item.Properties().durability(1350)));
    public static final RegistryObject<Item> TIBURON = ITEMS.register("tiburon", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.TIBURON, 6, -2.2f, new Item.Properties().durability(1350)));
    /**
     * Book of end has the lowest int among the restored weapons that are not schrift entries, at
     * 4, along with the 950 durability it shares with the knuckle and claw.
     */
    public static final RegistryObject<Item> BOOK_OF_END = ITEMS.register("book_of_end", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.BOOK_OF_END, 4, -1.8f, new Item.Properties().durability(950)));
    public static final RegistryObject<Item> CROSS_OF_SCAFFOLD = ITEMS.register("cross_of_scaffold", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.CROSS_OF_SCAFFOLD, 5, -1.9f, new Item.Properties().durability(1050)));
    /**
     * Numbered ids step the same weapon up a tier. cross_of_scaffold goes from 5/-1.9/1050 to
     * 6/-1.9/1200, then to 7/-2.0/1350. The wukong chain (6, 7, 8) and the brazo chain (7, 8, 9)
     * likewise raise the int by one and the durability at each step.
     */
    public static final RegistryObject<Item> CROSS_OF_SCAFFOLD_2 = ITEMS.register("cross_of_scaffold_2", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.CROSS_OF_SCAFFOLD_2, 6, -1.9f, new Item.Properties().durability(1200)));
    public static final RegistryObject<Item> CROSS_OF_SCAFFOLD_3 = ITEMS.register("cross_of_scaffold_3", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.CROSS_OF_SCAFFOLD_3, 7, -2.0f, new Item.Properties().durability(1350)));
    public static final RegistryObject<Item> JACKPOT_KNUCKLE = ITEMS.register("jackpot_knuckle", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.JACKPOT_KNUCKLE, 5, -1.5f, new Item.Properties().durability(950)));
    public static final RegistryObject<Item> LUPIN_CLAW = ITEMS.register("lupin_claw", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.LUPIN_CLAW, 5, -1.8f, new Item.Properties().durability(950)));
    public static final RegistryObject<Item> LUPIN_RIFLE = ITEMS.register("lupin_rifle", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.LUPIN_RIFLE, 6, -2.0f, new Item.Properties().durability(1150)));
    /**
     * The shooting rifle variant sits one step above the rifle: 7 against 6, -2.1 against -2.0,
     * and 1350 durability against 1150.
     */
    public static final RegistryObject<Item> LUPIN_RIFLE_SHOOT = ITEMS.register("lupin_rifle_shoot", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.LUPIN_RIFLE_SHOOT, 7, -2.1f, new Item.Properties().durability(1350)));
    public static final RegistryObject<Item> WUKONG_STAFF = ITEMS.register("wukong_staff", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.WUKONG_STAFF, 6, -2.0f, new Item.Properties().durability(1200)));
    public static final RegistryObject<Item> WUKONG_STAFF_2 = ITEMS.register("wukong_staff_2", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.WUKONG_STAFF_2, 7, -2.0f, new Item.Properties().durability(1400)));
    public static final RegistryObject<Item> WUKONG_STAFF_3 = ITEMS.register("wukong_staff_3", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.WUKONG_STAFF_3, 8, -2.1f, new Item.Properties().durability(1600)));
    public static final RegistryObject<Item> BRAZO_RIGHT_ARM = ITEMS.register("brazo_right_arm", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.BRAZO_RIGHT_ARM, 7, -2.1f, new Item.Properties().durability(1150)));
    public static final RegistryObject<Item> BRAZO_RIGHT_ARM_2 = ITEMS.register("brazo_right_arm_2", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.BRAZO_RIGHT_ARM_2, 8, -2.1f, new Item.Properties().durability(1300)));
    public static final RegistryObject<Item> BRAZO_RIGHT_ARM_3 = ITEMS.register("brazo_right_arm_3", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.BRAZO_RIGHT_ARM_3, 9, -2.2f, new Item.Properties().durability(1500)));
    /**
     * Lupin armor is the only set here with 960 durability, below the 1024 used by the hollow
     * sets.
     */
    public static final RegistryObject<Item> LUPIN_ARMOR_HELMET = ITEMS.register("lupin_armor_helmet", () -> new LupinArmorItem(ReawakenArmorMaterials.LUPIN, ArmorItem.Type.HELMET, new Item.Properties().durability(960)));
    public static final RegistryObject<Item> LUPIN_ARMOR_CHESTPLATE = ITEMS.register("lupin_armor_chestplate", () -> new LupinArmorItem(ReawakenArmorMaterials.LUPIN, ArmorItem.Type.CHESTPLATE, new Item.Properties().durability(960)));
    public static final RegistryObject<Item> LUPIN_ARMOR_LEGGINGS = ITEMS.register("lupin_armor_leggings", () -> new LupinArmorItem(ReawakenArmorMaterials.LUPIN, ArmorItem.Type.LEGGINGS, new Item.Properties().durability(960)));
    public static final RegistryObject<Item> LUPIN_ARMOR_BOOTS = ITEMS.register("lupin_armor_boots", () -> new LupinArmorItem(ReawakenArmorMaterials.LUPIN, ArmorItem.Type.BOOTS, new Item.Properties().durability(960)));
    /**
     * Cross Fullbring and Cross Bankai register only a chestplate and leggings. The bankai pieces
     * add fire resistance and raise durability from 1040 to 1120.
     */
    public static final RegistryObject<Item> CROSS_FULLBRING_ARMOR_CHESTPLATE = ITEMS.register("cross_fullbring_armor_chestplate", () -> new CrossFullbringArmorItem(ReawakenArmorMaterials.CROSS_FULLBRING, ArmorItem.Type.CHESTPLATE, new Item.Properties().durability(1040)));
    public static final RegistryObject<Item> CROSS_FULLBRING_ARMOR_LEGGINGS = ITEMS.register("cross_fullbring_armor_leggings", () -> new CrossFullbringArmorItem(ReawakenArmorMaterials.CROSS_FULLBRING, ArmorItem.Type.LEGGINGS, new Item.Properties().durability(1040)));
    public static final RegistryObject<Item> CROSS_BANKAI_ARMOR_CHESTPLATE = ITEMS.register("cross_bankai_armor_chestplate", () -> new CrossBankaiArmorItem(ReawakenArmorMaterials.CROSS_BANKAI, ArmorItem.Type.CHESTPLATE, new Item.Properties().durability(1120).fireResistant()));
    public static final RegistryObject<Item> CROSS_BANKAI_ARMOR_LEGGINGS = ITEMS.register("cross_bankai_armor_leggings", () -> new CrossBankaiArmorItem(ReawakenArmorMaterials.CROSS_BANKAI, ArmorItem.Type.LEGGINGS, new Item.Properties().durability(1120).fireResistant()));
    /**
     * Holds the largest int, the most negative float and the highest durability of any entry in
     * this file: 12, -3.2 and 2800.
     */
    public static final RegistryObject<Item> VENUZDONOA = ITEMS.register("venuzdonoa", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.VENUZDONOA, 12, -3.2f, new Item.Properties().durability(2800).fireResistant()));
    public static final RegistryObject<Item> DEVIL_SWORD_VERGIL = ITEMS.register("devil_sword_vergil", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.DEVIL_SWORD_VERGIL, 8, -2.0f, new Item.Properties().durability(2100).fireResistant()));
    /**
     * DragonMineZModeledArmorItem takes a trailing set key, like UnifiedGeoArmorItem. The Vergil
     * and Gilgamesh sets register only a chestplate, leggings and boots.
     */
    public static final RegistryObject<Item> VERGIL_ARMOR_CHESTPLATE = ITEMS.register("vergil_armor_chestplate", () -> new DragonMineZModeledArmorItem(ReawakenArmorMaterials.VERGIL, ArmorItem.Type.CHESTPLATE, new Item.Properties().durability(1120).fireResistant(), "vergil"));
    public static final RegistryObject<Item> VERGIL_ARMOR_LEGGINGS = ITEMS.register("vergil_armor_leggings", () -> new DragonMineZModeledArmorItem(ReawakenArmorMaterials.VERGIL, ArmorItem.Type.LEGGINGS, new Item.Properties().durability(1120).fireResistant(), "vergil"));
    public static final RegistryObject<Item> VERGIL_ARMOR_BOOTS = ITEMS.register("vergil_armor_boots", () -> new DragonMineZModeledArmorItem(ReawakenArmorMaterials.VERGIL, ArmorItem.Type.BOOTS, new Item.Properties().durability(1120).fireResistant(), "vergil"));
    /**
     * Red queen, rebellion and the Dante sword rise from 7 to 9 on the int and from 1800 to 2200
     * in durability, and all are fire resistant.
     */
    public static final RegistryObject<Item> RED_QUEEN = ITEMS.register("red_queen", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.RED_QUEEN, 7, -2.0f, new Item.Properties().durability(1800).fireResistant()));
    public static final RegistryObject<Item> REBELLION = ITEMS.register("rebellion", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.REBELLION, 8, -2.1f, new Item.Properties().durability(1950).fireResistant()));
    public static final RegistryObject<Item> DEVIL_SWORD_DANTE = ITEMS.register("devil_sword_dante", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.DEVIL_SWORD_DANTE, 9, -2.2f, new Item.Properties().durability(2200).fireResistant()));
    /**
     * VoidSourceWeaponItem receives no Item.Properties from this file, so stack size, durability
     * and fire resistance for these entries are settled inside that class. The field is
     * DEVIL_SWORD_SPARDASWORD while the id is devil_sword_sparda_sword: Java code uses the field,
     * and data and saves use the id.
     */
    public static final RegistryObject<Item> DEVIL_SWORD_SPARDASWORD = ITEMS.register("devil_sword_sparda_sword", () -> new VoidSourceWeaponItem(VoidSourceWeaponItem.SourceWeapon.DEVIL_SWORD_SPARDA, 10, -2.4f));
    /**
     * Ebony and ivory pass identical numbers, 2 and -2.0, and differ only in their SourceWeapon
     * constant.
     */
    public static final RegistryObject<Item> EBONY = ITEMS.register("ebony", () -> new VoidSourceWeaponItem(VoidSourceWeaponItem.SourceWeapon.EBONY, 2, -2.0f));
    public static final RegistryObject<Item> IVORY = ITEMS.register("ivory", () -> new VoidSourceWeaponItem(VoidSourceWeaponItem.SourceWeapon.IVORY, 2, -2.0f));
    public static final RegistryObject<Item> BLUE_ROSE = ITEMS.register("blue_rose", () -> new VoidSourceWeaponItem(VoidSourceWeaponItem.SourceWeapon.BLUE_ROSE, 3, -2.0f));
    public static final RegistryObject<Item> COYOTE_A = ITEMS.register("coyote_a", () -> new VoidSourceWeaponItem(VoidSourceWeaponItem.SourceWeapon.COYOTE_A, 4, -2.3f));
    /**
     * The two kalina_ann entries step from 5/-2.8 to 6/-2.9, both with the same class and no
     * properties given here.
     */
    public static final RegistryObject<Item> KALINA_ANN_I = ITEMS.register("kalina_ann_i", () -> new VoidSourceWeaponItem(VoidSourceWeaponItem.SourceWeapon.KALINA_ANN_I, 5, -2.8f));
    public static final RegistryObject<Item> KALINA_ANN_II = ITEMS.register("kalina_ann_ii", () -> new VoidSourceWeaponItem(VoidSourceWeaponItem.SourceWeapon.KALINA_ANN_II, 6, -2.9f));
    /**
     * Receives a fresh default Item.Properties. Unless LosLobosItem changes it, the item keeps
     * vanilla's default stack size of 64 and no durability.
     */
    public static final RegistryObject<Item> LOS_LOBOS = ITEMS.register("los_lobos", () -> new LosLobosItem(new Item.Properties()));
    /**
     * Los Lobos outfit: all four slots through UnifiedGeoArmorItem with the shared
     * los_lobos_outfit key, the LOS_LOBOS material, 1120 durability and fire resistance.
     */
    public static final RegistryObject<Item> LOS_LOBOS_OUTFIT_HELMET = ITEMS.register("los_lobos_outfit_helmet", () -> new UnifiedGeoArmorItem(ReawakenArmorMaterials.LOS_LOBOS, ArmorItem.Type.HELMET, new Item.Properties().durability(1120).fireResistant(), "los_lobos_outfit"));
    public static final RegistryObject<Item> LOS_LOBOS_OUTFIT_CHESTPLATE = ITEMS.register("los_lobos_outfit_chestplate", () -> new UnifiedGeoArmorItem(ReawakenArmorMaterials.LOS_LOBOS, ArmorItem.Type.CHESTPLATE, new Item.Properties().durability(1120).fireResistant(), "los_lobos_outfit"));
    public static final RegistryObject<Item> LOS_LOBOS_OUTFIT_LEGGINGS = ITEMS.register("los_lobos_outfit_leggings", () -> new UnifiedGeoArmorItem(ReawakenArmorMaterials.LOS_LOBOS, ArmorItem.Type.LEGGINGS, new Item.Properties().durability(1120).fireResistant(), "los_lobos_outfit"));
    public static final RegistryObject<Item> LOS_LOBOS_OUTFIT_BOOTS = ITEMS.register("los_lobos_outfit_boots", () -> new UnifiedGeoArmorItem(ReawakenArmorMaterials.LOS_LOBOS, ArmorItem.Type.BOOTS, new Item.Properties().durability(1120).fireResistant(), "los_lobos_outfit"));
    /**
     * Every *_schrift entry passes 3, -2.0 and 900 durability and differs only in its WeaponType.
     * Adding another needs a matching RestoredWeaponItem.WeaponType constant, because the enum is
     * referenced by name and the file will not compile without it.
     */
    public static final RegistryObject<Item> THUNDER_SCHRIFT = ITEMS.register("thunder_schrift", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.THUNDER_SCHRIFT, 3, -2.0f, new Item.Properties().durability(900)));
    public static final RegistryObject<Item> HEAT_SCHRIFT = ITEMS.register("heat_schrift", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.HEAT_SCHRIFT, 3, -2.0f, new Item.Properties().durability(900)));
    public static final RegistryObject<Item> IRON_SCHRIFT = ITEMS.register("iron_schrift", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.IRON_SCHRIFT, 3, -2.0f, new Item.Properties().durability(900)));
    public static final RegistryObject<Item> FEAR_SCHRIFT = ITEMS.register("fear_schrift", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.FEAR_SCHRIFT, 3, -2.0f, new Item.Properties().durability(900)));
    public static final RegistryObject<Item> BALANCE_SCHRIFT = ITEMS.register("balance_schrift", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.BALANCE_SCHRIFT, 3, -2.0f, new Item.Properties().durability(900)));
    public static final RegistryObject<Item> COMPULSORY_SCHRIFT = ITEMS.register("compulsory_schrift", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.COMPULSORY_SCHRIFT, 3, -2.0f, new Item.Properties().durability(900)));
    public static final RegistryObject<Item> GLUTTON_SCHRIFT = ITEMS.register("glutton_schrift", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.GLUTTON_SCHRIFT, 3, -2.0f, new Item.Properties().durability(900)));
    public static final RegistryObject<Item> OVERKILL_SCHRIFT = ITEMS.register("overkill_schrift", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.OVERKILL_SCHRIFT, 3, -2.0f, new Item.Properties().durability(900)));
    public static final RegistryObject<Item> QUESTION_SCHRIFT = ITEMS.register("question_schrift", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.QUESTION_SCHRIFT, 3, -2.0f, new Item.Properties().durability(900)));
    /**
     * Both x-axis entries break the schrift pattern: 5/-2.0/1200 for the axis and 4/-2.1/900 for
     * the gun.
     */
    public static final RegistryObject<Item> THE_X_AXIS = ITEMS.register("the_x_axis", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.THE_X_AXIS, 5, -2.0f, new Item.Properties().durability(1200)));
    public static final RegistryObject<Item> X_AXIS_GUN = ITEMS.register("x_axis_gun", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.X_AXIS_GUN, 4, -2.1f, new Item.Properties().durability(900)));
    public static final RegistryObject<Item> VISIONARY_SCHRIFT = ITEMS.register("visionary_schrift", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.VISIONARY_SCHRIFT, 3, -2.0f, new Item.Properties().durability(900)));
    public static final RegistryObject<Item> ZOMBIE_SCHRIFT = ITEMS.register("zombie_schrift", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.ZOMBIE_SCHRIFT, 3, -2.0f, new Item.Properties().durability(900)));
    /**
     * Shunko gloves share the schrift durability and int but use a less negative float, -1.7.
     */
    public static final RegistryObject<Item> SHUNKO_GLOVES = ITEMS.register("shunko_gloves", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.SHUNKO_GLOVES, 3, -1.7f, new Item.Properties().durability(900)));
    /**
     * The field and id say legacy_quincy_cross while the WeaponType constant is QUINCY_CROSS. Its
     * int of 2 is the lowest of the weapons here and is shared only with ebony and ivory, and its
     * 800 durability is the lowest of the restored weapons.
     */
    public static final RegistryObject<Item> LEGACY_QUINCY_CROSS = ITEMS.register("legacy_quincy_cross", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.QUINCY_CROSS, 2, -1.9f, new Item.Properties().durability(800)));
    public static final RegistryObject<Item> GATE_OF_BABYLON_KEY = ITEMS.register("gate_of_babylon_key", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.GATE_OF_BABYLON_KEY, 7, -2.1f, new Item.Properties().durability(1800).fireResistant()));
    /**
     * 10 and -2.7 with 2400 durability and fire resistance put this entry among the heaviest
     * restored weapons, next to the void scythe's 10 and -2.8.
     */
    public static final RegistryObject<Item> EA_ZANPAKUTO = ITEMS.register("ea_zanpakuto", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.EA_ZANPAKUTO, 10, -2.7f, new Item.Properties().durability(2400).fireResistant()));
    /**
     * Gilgamesh pieces use 1180 durability, a value no other set here uses, and like Vergil they
     * carry fire resistance.
     */
    public static final RegistryObject<Item> GILGAMESH_ARMOR_CHESTPLATE = ITEMS.register("gilgamesh_armor_chestplate", () -> new DragonMineZModeledArmorItem(ReawakenArmorMaterials.GILGAMESH, ArmorItem.Type.CHESTPLATE, new Item.Properties().durability(1180).fireResistant(), "gilgamesh"));
    public static final RegistryObject<Item> GILGAMESH_ARMOR_LEGGINGS = ITEMS.register("gilgamesh_armor_leggings", () -> new DragonMineZModeledArmorItem(ReawakenArmorMaterials.GILGAMESH, ArmorItem.Type.LEGGINGS, new Item.Properties().durability(1180).fireResistant(), "gilgamesh"));
    public static final RegistryObject<Item> GILGAMESH_ARMOR_BOOTS = ITEMS.register("gilgamesh_armor_boots", () -> new DragonMineZModeledArmorItem(ReawakenArmorMaterials.GILGAMESH, ArmorItem.Type.BOOTS, new Item.Properties().durability(1180).fireResistant(), "gilgamesh"));
    public static final RegistryObject<Item> VOID_SCYTHE = ITEMS.register("void_scythe", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.VOID_SCYTHE, 10, -2.8f, new Item.Properties().durability(2600).fireResistant()));
    public static final RegistryObject<Item> EXCALIBUR = ITEMS.register("excalibur", () -> new RestoredWeaponItem(RestoredWeaponItem.WeaponType.EXCALIBUR, 9, -2.2f, new Item.Properties().durability(2200).fireResistant()));
    /**
     * Registered with a constructor reference instead of a lambda. Because
     * FlyingThunderGodKunaiItem sits in another package, it needs a public no-argument
     * constructor, and its properties are chosen inside that class.
     */
    public static final RegistryObject<Item> FLYING_THUNDER_GOD_KUNAI = ITEMS.register("flying_thunder_god_kunai", FlyingThunderGodKunaiItem::new);
    /**
     * Like the other VoidSourceWeaponItem entries, these get no properties here. The blue flame
     * scythe's 10 and -2.8 match the void scythe's numbers.
     */
    public static final RegistryObject<Item> BLUE_FLAME_SCYTHE = ITEMS.register("blue_flame_scythe", () -> new VoidSourceWeaponItem(VoidSourceWeaponItem.SourceWeapon.BLUE_FLAME_SCYTHE, 10, -2.8f));
    public static final RegistryObject<Item> ECLIPSE_KATANA = ITEMS.register("eclipse_katana", () -> new VoidSourceWeaponItem(VoidSourceWeaponItem.SourceWeapon.ECLIPSE_KATANA, 9, -2.1f));

    /**
     * Private, so the class, which carries only static registry fields, cannot be instantiated
     * from outside.
     */
    private ReawakenItems() {
    }
}
