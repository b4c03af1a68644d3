/*
 * Registers eight creative-mode tabs through one Forge DeferredRegister and lists, for each tab,
 * which mod items it shows and in what order. Each RegistryObject wraps a supplier that builds a
 * tab with a translatable title, a lazily built icon and a displayItems callback. The
 * DeferredRegister only runs those suppliers once it is registered with a mod event bus, and the
 * icon and display callbacks run later still, when the game draws or fills a tab, so every
 * ReawakenItems entry they call get() on must be registered by then. The Quincy tab also adds
 * armor looked up by string id in the global item registry through addHolyArmor, which skips ids
 * that do not resolve instead of failing the whole tab.
 */
package net.mcreator.bleachreawaken.registry;

import net.mcreator.bleachreawaken.BleachReawakenMod;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static registry fields; the private constructor below keeps it from being
 * instantiated.
 */
public final class ReawakenTabs {
	/**
	 * Tabs created here land in the vanilla creative tab registry under the namespace given by
	 * this literal, so the tab ids become bleachreawaken:shinigami, bleachreawaken:hollow and so
	 * on.
	 */
	public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
			DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "bleachreawaken");

	/**
	 * The icon is a supplier, so MODIFIED_HOGYOKU is only resolved when the tab button is drawn,
	 * long after registration. The title key must exist in the language files, or Minecraft shows
	 * the raw key as the tab name.
	 */
	public static final RegistryObject<CreativeModeTab> SHINIGAMI = CREATIVE_MODE_TABS.register("shinigami", () -> CreativeModeTab.builder()
			.title(Component.translatable("itemGroup.bleachreawaken.shinigami"))
			.icon(() -> new ItemStack(ReawakenItems.MODIFIED_HOGYOKU.get()))
			.displayItems((parameters, output) -> {
				// The order of accept calls is the order items appear in the tab. Vanilla throws
				// if the same stack is accepted twice within one tab, so each item may be listed
				// only once here, although it may also appear in other tabs.
				output.accept(ReawakenItems.LOST_ZANPAKUTO_ARCHIVE.get());
				output.accept(ReawakenItems.ZANPAKUTO_FRAGMENT.get());
				output.accept(ReawakenItems.OETSU_REFORGING_KIT.get());
				output.accept(ReawakenItems.YAMATO.get());
				output.accept(ReawakenItems.SLIME_SWORD.get());
				output.accept(ReawakenItems.SLIME_SWORD_HELMET.get());
				output.accept(ReawakenItems.SLIME_SWORD_CHESTPLATE.get());
				output.accept(ReawakenItems.SLIME_SWORD_LEGGINGS.get());
				output.accept(ReawakenItems.SLIME_SWORD_BOOTS.get());
				output.accept(ReawakenItems.INVERTED_ZANGETSU_SHIKAI.get());
				output.accept(ReawakenItems.INVERTED_TENSA_ZANGETSU.get());
				output.accept(ReawakenItems.SHIKAI_HYORINMARU.get());
				output.accept(ReawakenItems.BANKAI_HYORINMARU.get());
				output.accept(ReawakenItems.HYORINMARU_WINGS_CHESTPLATE.get());
				output.accept(ReawakenItems.HYORINMARU_WINGS_LEGGINGS.get());
				output.accept(ReawakenItems.HYORINMARU_WINGS_BOOTS.get());
				output.accept(ReawakenItems.KYOKA_SUIGETSU.get());
				output.accept(ReawakenItems.SHUNKO_GLOVES.get());
				output.accept(ReawakenItems.VENUZDONOA.get());
				output.accept(ReawakenItems.DEVIL_SWORD_VERGIL.get());
				output.accept(ReawakenItems.VERGIL_ARMOR_CHESTPLATE.get());
				output.accept(ReawakenItems.VERGIL_ARMOR_LEGGINGS.get());
				output.accept(ReawakenItems.VERGIL_ARMOR_BOOTS.get());
				output.accept(ReawakenItems.RED_QUEEN.get());
				output.accept(ReawakenItems.REBELLION.get());
				output.accept(ReawakenItems.DEVIL_SWORD_DANTE.get());
				output.accept(ReawakenItems.DEVIL_SWORD_SPARDASWORD.get());
				output.accept(ReawakenItems.EBONY.get());
				output.accept(ReawakenItems.IVORY.get());
				output.accept(ReawakenItems.BLUE_ROSE.get());
				output.accept(ReawakenItems.COYOTE_A.get());
				output.accept(ReawakenItems.KALINA_ANN_I.get());
				output.accept(ReawakenItems.KALINA_ANN_II.get());
				output.accept(ReawakenItems.GATE_OF_BABYLON_KEY.get());
				output.accept(ReawakenItems.EA_ZANPAKUTO.get());
				output.accept(ReawakenItems.GILGAMESH_ARMOR_CHESTPLATE.get());
				output.accept(ReawakenItems.GILGAMESH_ARMOR_LEGGINGS.get());
				output.accept(ReawakenItems.GILGAMESH_ARMOR_BOOTS.get());
				output.accept(ReawakenItems.VOID_SCYTHE.get());
				output.accept(ReawakenItems.EXCALIBUR.get());
				output.accept(ReawakenItems.FLYING_THUNDER_GOD_KUNAI.get());
				output.accept(ReawakenItems.BLUE_FLAME_SCYTHE.get());
				output.accept(ReawakenItems.ECLIPSE_KATANA.get());
				output.accept(ReawakenItems.KIDO_MANUAL.get());
				output.accept(ReawakenItems.SUNSHINE_RELEASE.get());
				output.accept(ReawakenItems.DIVINE_AXE_RHITTA.get());
			})
			.build());

	/**
	 * HOLLOW_FORM_CODEX serves as the icon and is also listed below; the icon alone does not put
	 * an item into the tab's contents.
	 */
	public static final RegistryObject<CreativeModeTab> HOLLOW = CREATIVE_MODE_TABS.register("hollow", () -> CreativeModeTab.builder()
			.title(Component.translatable("itemGroup.bleachreawaken.hollow"))
			.icon(() -> new ItemStack(ReawakenItems.HOLLOW_FORM_CODEX.get()))
			.displayItems((parameters, output) -> {
				// Unlike the Quincy tab, every entry here is a direct ReawakenItems reference, so
				// all of these items must exist when the tab is filled.
				output.accept(ReawakenItems.LANZA_DEL_RELAMPAGO.get());
				output.accept(ReawakenItems.MURCIELAGO.get());
				output.accept(ReawakenItems.LOS_LOBOS.get());
				output.accept(ReawakenItems.LUNAR_BLADE.get());
				output.accept(ReawakenItems.PANTERA.get());
				output.accept(ReawakenItems.TIBURON.get());
				output.accept(ReawakenItems.REI_GREATSWORD.get());
				output.accept(ReawakenItems.HOLLOW_FORM_CODEX.get());
				output.accept(ReawakenItems.HOLLOW_EVOLUTION_CORE.get());
				output.accept(ReawakenItems.HOLLOW_SHELL_CHESTPLATE.get());
				output.accept(ReawakenItems.HOLLOW_SHELL_LEGGINGS.get());
				output.accept(ReawakenItems.HOLLOW_GILLIAN_CHESTPLATE.get());
				output.accept(ReawakenItems.HOLLOW_ADJUCHAS_FIRE_CHESTPLATE.get());
				output.accept(ReawakenItems.HOLLOW_ADJUCHAS_FIRE_LEGGINGS.get());
				output.accept(ReawakenItems.HOLLOW_ADJUCHAS_CONTROL_CHESTPLATE.get());
				output.accept(ReawakenItems.HOLLOW_ADJUCHAS_CONTROL_LEGGINGS.get());
				output.accept(ReawakenItems.BRUJERIA_CHESTPLATE.get());
				output.accept(ReawakenItems.VASTO_MULCIALGO_HELMET.get());
				output.accept(ReawakenItems.VASTO_MULCIALGO_CHESTPLATE.get());
				output.accept(ReawakenItems.VASTO_MULCIALGO_LEGGINGS.get());
				output.accept(ReawakenItems.VASTO_DRAGON_CHESTPLATE.get());
				output.accept(ReawakenItems.VASTO_DRAGON_LEGGINGS.get());
				output.accept(ReawakenItems.VASTO_VOLCANICA_CHESTPLATE.get());
				output.accept(ReawakenItems.VASTO_VOLCANICA_LEGGINGS.get());
				output.accept(ReawakenItems.CERO_MANIFEST.get());
				output.accept(ReawakenItems.GRAN_REY_CERO_MANIFEST.get());
				output.accept(ReawakenItems.BALA_MANIFEST.get());
				output.accept(ReawakenItems.SONIDO_MANIFEST.get());
				output.accept(ReawakenItems.GARGANTA_MANIFEST.get());
			})
			.build());

	/**
	 * Holds the Arrancar armor sets and masks. Its icon, ARRANCAR_CHESTPLATE, is also its first
	 * listed entry.
	 */
	public static final RegistryObject<CreativeModeTab> ARRANCAR = CREATIVE_MODE_TABS.register("arrancar", () -> CreativeModeTab.builder()
			.title(Component.translatable("itemGroup.bleachreawaken.arrancar"))
			.icon(() -> new ItemStack(ReawakenItems.ARRANCAR_CHESTPLATE.get()))
			.displayItems((parameters, output) -> {
				output.accept(ReawakenItems.ARRANCAR_CHESTPLATE.get());
				output.accept(ReawakenItems.ARRANCAR_LEGGINGS.get());
				output.accept(ReawakenItems.ARRANCAR_BOOTS.get());
				output.accept(ReawakenItems.ARRANCAR_MASK_MULCIALGO.get());
				output.accept(ReawakenItems.ARRANCAR_MASK_VOLCANIA.get());
				output.accept(ReawakenItems.ARRANCAR_MASK_DRAGON.get());
				output.accept(ReawakenItems.ARRANCAR_MASK_BRUJERIA.get());
				output.accept(ReawakenItems.HOGYOKU_AIZEN_HELMET.get());
				output.accept(ReawakenItems.HOGYOKU_AIZEN_CHESTPLATE.get());
				output.accept(ReawakenItems.HOGYOKU_AIZEN_LEGGINGS.get());
				output.accept(ReawakenItems.HOGYOKU_AIZEN_BOOTS.get());
				output.accept(ReawakenItems.HUECO_RIFT_BEACON.get());
				// LOS_LOBOS is also listed in the Hollow tab. This is allowed, because the
				// duplicate rule only applies within a single tab's contents.
				output.accept(ReawakenItems.LOS_LOBOS.get());
			})
			.build());

	/**
	 * Mixes fixed item references with holy armor resolved at fill time. Items from the other
	 * namespaces can therefore show up only when those items are actually registered.
	 */
	public static final RegistryObject<CreativeModeTab> QUINCY = CREATIVE_MODE_TABS.register("quincy", () -> CreativeModeTab.builder()
			.title(Component.translatable("itemGroup.bleachreawaken.quincy"))
			.icon(() -> new ItemStack(ReawakenItems.THE_X_AXIS.get()))
			.displayItems((parameters, output) -> {
				// The fixed entries come first. Their order here is their display order, ahead of
				// all the string-looked-up armor.
				output.accept(ReawakenItems.LEGACY_QUINCY_CROSS.get());
				output.accept(ReawakenItems.QUINCY_MEDALLION.get());
				output.accept(ReawakenItems.THUNDER_SCHRIFT.get());
				output.accept(ReawakenItems.HEAT_SCHRIFT.get());
				output.accept(ReawakenItems.IRON_SCHRIFT.get());
				output.accept(ReawakenItems.FEAR_SCHRIFT.get());
				output.accept(ReawakenItems.BALANCE_SCHRIFT.get());
				output.accept(ReawakenItems.COMPULSORY_SCHRIFT.get());
				output.accept(ReawakenItems.GLUTTON_SCHRIFT.get());
				output.accept(ReawakenItems.OVERKILL_SCHRIFT.get());
				output.accept(ReawakenItems.QUESTION_SCHRIFT.get());
				output.accept(ReawakenItems.THE_X_AXIS.get());
				output.accept(ReawakenItems.X_AXIS_GUN.get());
				output.accept(ReawakenItems.VISIONARY_SCHRIFT.get());
				output.accept(ReawakenItems.ZOMBIE_SCHRIFT.get());
				output.accept(ReawakenItems.ALMIGHTY_RELEASE.get());
				// Called after the fixed entries, so the armor follows them in argument order. The
				// ids span three namespaces. For example, when none of the quincy_awakened ids
				// resolve, only the bleachreawaken and bleachawaken pieces that exist are added,
				// and one warning is logged per skipped id.
				addHolyArmor(output,
						"bleachreawaken:vollender_thunderbolt_helmet",
						"bleachreawaken:vollender_thunderbolt_chestplate",
						"bleachreawaken:vollender_thunderbolt_leggings",
						"bleachreawaken:vollender_thunderbolt_boots",
						"bleachreawaken:vollender_superstar_helmet",
						"bleachreawaken:vollender_superstar_chestplate",
						"bleachreawaken:vollender_superstar_leggings",
						"bleachreawaken:vollender_superstar_boots",
						"bleachreawaken:vol_fear_armor_helmet",
						"bleachreawaken:vol_fear_armor_chestplate",
						"bleachreawaken:vol_fear_armor_leggings",
						"bleachreawaken:vol_fear_armor_boots",
						"quincy_awakened:question_vol_helmet",
						"quincy_awakened:question_vol_chestplate",
						"quincy_awakened:question_vol_leggings",
						"quincy_awakened:question_vol_boots",
						"quincy_awakened:fear_wings_helmet",
						"quincy_awakened:fear_wings_chestplate",
						"quincy_awakened:balance_vol_helmet",
						"quincy_awakened:balance_vol_chestplate",
						"quincy_awakened:balance_vol_leggings",
						"quincy_awakened:balance_vol_boots",
						"quincy_awakened:compulsory_vol_helmet",
						"quincy_awakened:compulsory_vol_chestplate",
						"quincy_awakened:compulsory_vol_leggings",
						"quincy_awakened:compulsory_vol_boots",
						"quincy_awakened:glutton_vol_helmet",
						"quincy_awakened:glutton_vol_chestplate",
						"quincy_awakened:glutton_vol_leggings",
						"quincy_awakened:glutton_vol_boots",
						"quincy_awakened:overkill_vol_helmet",
						"quincy_awakened:overkill_vol_chestplate",
						"quincy_awakened:overkill_vol_leggings",
						"quincy_awakened:overkill_vol_boots",
						"quincy_awakened:visionary_vol_helmet",
						"quincy_awakened:visionary_vol_chestplate",
						"quincy_awakened:visionary_vol_leggings",
						"quincy_awakened:visionary_vol_boots",
						"bleachreawaken:vol_zombie_halo_helmet",
						"bleachreawaken:vol_zombie_halo_chestplate",
						"bleachawaken:uniform_sternritter_leggings",
						"bleachawaken:uniform_sternritter_boots",
						"quincy_awakened:zombie_vol_helmet",
						"quincy_awakened:zombie_vol_chestplate",
						"quincy_awakened:zombie_vol_leggings",
						"quincy_awakened:zombie_vol_boots");
			})
			.build());

	/**
	 * Fullbringer tab. CROSS_OF_SCAFFOLD is both its icon and a listed entry, and its three
	 * numbered variants are listed consecutively.
	 */
	public static final RegistryObject<CreativeModeTab> FULLBRINGER = CREATIVE_MODE_TABS.register("fullbringer", () -> CreativeModeTab.builder()
			.title(Component.translatable("itemGroup.bleachreawaken.fullbringer"))
			.icon(() -> new ItemStack(ReawakenItems.CROSS_OF_SCAFFOLD.get()))
			.displayItems((parameters, output) -> {
				output.accept(ReawakenItems.BOOK_OF_END.get());
				output.accept(ReawakenItems.CROSS_OF_SCAFFOLD.get());
				output.accept(ReawakenItems.CROSS_OF_SCAFFOLD_2.get());
				output.accept(ReawakenItems.CROSS_OF_SCAFFOLD_3.get());
				output.accept(ReawakenItems.JACKPOT_KNUCKLE.get());
				output.accept(ReawakenItems.CROSS_FULLBRING_ARMOR_CHESTPLATE.get());
				output.accept(ReawakenItems.CROSS_FULLBRING_ARMOR_LEGGINGS.get());
				output.accept(ReawakenItems.CROSS_BANKAI_ARMOR_CHESTPLATE.get());
				output.accept(ReawakenItems.CROSS_BANKAI_ARMOR_LEGGINGS.get());
				output.accept(ReawakenItems.FULLBRING_TRIGGER_SHARD.get());
			})
			.build());

	/**
	 * Human tab, whose icon LUPIN_CLAW is also its first entry. The staff and arm variants are
	 * listed in ascending number order.
	 */
	public static final RegistryObject<CreativeModeTab> HUMAN = CREATIVE_MODE_TABS.register("human", () -> CreativeModeTab.builder()
			.title(Component.translatable("itemGroup.bleachreawaken.human"))
			.icon(() -> new ItemStack(ReawakenItems.LUPIN_CLAW.get()))
			.displayItems((parameters, output) -> {
				output.accept(ReawakenItems.LUPIN_CLAW.get());
				output.accept(ReawakenItems.LUPIN_RIFLE.get());
				output.accept(ReawakenItems.WUKONG_STAFF.get());
				output.accept(ReawakenItems.WUKONG_STAFF_2.get());
				output.accept(ReawakenItems.WUKONG_STAFF_3.get());
				output.accept(ReawakenItems.BRAZO_RIGHT_ARM.get());
				output.accept(ReawakenItems.BRAZO_RIGHT_ARM_2.get());
				output.accept(ReawakenItems.BRAZO_RIGHT_ARM_3.get());
				output.accept(ReawakenItems.LUPIN_ARMOR_HELMET.get());
				output.accept(ReawakenItems.LUPIN_ARMOR_CHESTPLATE.get());
				output.accept(ReawakenItems.LUPIN_ARMOR_LEGGINGS.get());
				output.accept(ReawakenItems.LUPIN_ARMOR_BOOTS.get());
				output.accept(ReawakenItems.MAKIMA_RELEASE.get());
			})
			.build());

	/**
	 * SHUNKO_GLOVES is also listed in the Shinigami tab. Here it serves as both the icon and the
	 * first of only two entries.
	 */
	public static final RegistryObject<CreativeModeTab> VIZARD = CREATIVE_MODE_TABS.register("vizard", () -> CreativeModeTab.builder()
			.title(Component.translatable("itemGroup.bleachreawaken.vizard"))
			.icon(() -> new ItemStack(ReawakenItems.SHUNKO_GLOVES.get()))
			.displayItems((parameters, output) -> {
				output.accept(ReawakenItems.SHUNKO_GLOVES.get());
				output.accept(ReawakenItems.SHUNKO_FOCUS.get());
			})
			.build());

	/**
	 * Catch-all tab. MODIFIED_HOGYOKU listed here is the same item the Shinigami tab uses as its
	 * icon.
	 */
	public static final RegistryObject<CreativeModeTab> MISC = CREATIVE_MODE_TABS.register("misc", () -> CreativeModeTab.builder()
			.title(Component.translatable("itemGroup.bleachreawaken.misc"))
			.icon(() -> new ItemStack(ReawakenItems.URAHARA_SHOP_SEAL.get()))
			.displayItems((parameters, output) -> {
				output.accept(ReawakenItems.RACE_SKILL_SELECTOR.get());
				output.accept(ReawakenItems.ENHANCED_HOGYOKU.get());
				output.accept(ReawakenItems.MODIFIED_HOGYOKU.get());
				output.accept(ReawakenItems.URAHARA_SHOP_SEAL.get());
				output.accept(ReawakenItems.SOUL_COIN_CACHE.get());
				output.accept(ReawakenItems.SHADOW_ASSAULT_SIGIL.get());
			})
			.build());

	/**
	 * Prevents instantiation, since every member is static.
	 */
	private ReawakenTabs() {
	}

	/**
	 * Walks the ids in argument order and accepts one single-count stack for each id that parses
	 * and resolves to a real item. An empty argument list adds nothing. A missing item is skipped
	 * rather than thrown, so one absent id cannot abort the rest of the tab's display callback.
	 */
	private static void addHolyArmor(CreativeModeTab.Output output, String... itemIds) {
		for (String itemId : itemIds) {
			// tryParse returns null for a malformed id, such as one with uppercase characters or
			// illegal symbols. That id is skipped without any log entry, unlike a well-formed id
			// that is merely unregistered.
			ResourceLocation id = ResourceLocation.tryParse(itemId);
			if (id == null)
				continue;
			// Forge's item registry is defaulted, so an unknown key yields air rather than null.
			// That is why both cases are checked before the item is used.
			Item item = ForgeRegistries.ITEMS.getValue(id);
			if (item == null || item == Items.AIR) {
				BleachReawakenMod.LOGGER.warn("Holy armor item {} is missing; skipping creative tab entry", id);
				continue;
			}

			// The default instance is inspected only to log a warning. Its count does not affect
			// what is added, because a fresh stack is built below.
			ItemStack defaultStack = item.getDefaultInstance();
			if (defaultStack.getCount() != 1)
				BleachReawakenMod.LOGGER.warn("Holy armor default instance has invalid count {} for {}",
						defaultStack.getCount(), id);

			// A new stack of exactly one is what gets accepted. The guard drops anything that
			// still turns out empty, so an empty stack is never handed to the tab output.
			ItemStack stack = new ItemStack(item, 1);
			if (stack.isEmpty() || stack.getCount() != 1)
				continue;
			// Accepting inside the loop keeps the argument order as display order. The same id
			// passed twice would hit vanilla's duplicate check for this tab.
			output.accept(stack);
		}
	}
}
