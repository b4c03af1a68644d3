/*
 * Declares the mod's creative inventory tabs through one Forge deferred register under the
 * "bleachreawaken" namespace: shinigami, hollow, arrancar, quincy, fullbringer, human, vizard and
 * misc. Each tab is a supplier that builds a CreativeModeTab from three parts: a text component
 * made from an itemGroup key, an icon stack built on demand, and a callback that pushes
 * ReawakenItems entries into the output in a fixed order. All item lookups sit inside lambdas, so
 * no ReawakenItems RegistryObject is read while this class loads. The quincy tab also sends plain
 * string ids through addHolyArmor, which resolves them against the item registry and leaves out
 * any that no loaded mod provides.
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
 * A static holder only: callers read the tab fields through the class, and the private constructor
 * keeps it from being instantiated.
 */
public final class ReawakenTabs {

	/**
	 * The suppliers registered below run only once this deferred register has been attached to the
	 * mod event bus. Each tab's id joins this namespace with its register name, so "shinigami"
	 * becomes bleachreawaken:shinigami.
	 */
	public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
			DeferredRegister.create(Registries.f_279569_, "bleachreawaken");

	/**
	 * The icon here is MODIFIED_HOGYOKU, which this tab does not list; it is listed in MISC
	 * instead, because the icon stack does not have to be one of the tab's entries. Each builder
	 * chain ends with m_257652_, and that result is what the supplier returns to the register.
	 */
	public static final RegistryObject<CreativeModeTab> SHINIGAMI = CREATIVE_MODE_TABS.register(
			"shinigami",
			() -> CreativeModeTab.builder()
					.m_257941_(Component.m_237115_("itemGroup.bleachreawaken.shinigami"))
					.m_257737_(() -> new ItemStack(ReawakenItems.MODIFIED_HOGYOKU.get()))
					.m_257501_((parameters, output) -> {

						// Entries appear in the tab in the order of these calls, so reordering the
						// lines reorders the tab. Each call passes the Item taken from its
						// RegistryObject with get() at the time the callback runs.
						output.m_246326_(ReawakenItems.LOST_ZANPAKUTO_ARCHIVE.get());
						output.m_246326_(ReawakenItems.ZANPAKUTO_FRAGMENT.get());
						output.m_246326_(ReawakenItems.OETSU_REFORGING_KIT.get());
						output.m_246326_(ReawakenItems.YAMATO.get());
						output.m_246326_(ReawakenItems.SLIME_SWORD.get());
						output.m_246326_(ReawakenItems.SLIME_SWORD_HELMET.get());
						output.m_246326_(ReawakenItems.SLIME_SWORD_CHESTPLATE.get());
						output.m_246326_(ReawakenItems.SLIME_SWORD_LEGGINGS.get());
						output.m_246326_(ReawakenItems.SLIME_SWORD_BOOTS.get());
						output.m_246326_(ReawakenItems.INVERTED_ZANGETSU_SHIKAI.get());
						output.m_246326_(ReawakenItems.INVERTED_TENSA_ZANGETSU.get());
						output.m_246326_(ReawakenItems.SHIKAI_HYORINMARU.get());
						output.m_246326_(ReawakenItems.BANKAI_HYORINMARU.get());
						output.m_246326_(ReawakenItems.HYORINMARU_WINGS_CHESTPLATE.get());
						output.m_246326_(ReawakenItems.HYORINMARU_WINGS_LEGGINGS.get());
						output.m_246326_(ReawakenItems.HYORINMARU_WINGS_BOOTS.get());
						output.m_246326_(ReawakenItems.KYOKA_SUIGETSU.get());
						output.m_246326_(ReawakenItems.SHUNKO_GLOVES.get());
						output.m_246326_(ReawakenItems.VENUZDONOA.get());
						output.m_246326_(ReawakenItems.DEVIL_SWORD_VERGIL.get());
						output.m_246326_(ReawakenItems.VERGIL_ARMOR_CHESTPLATE.get());
						output.m_246326_(ReawakenItems.VERGIL_ARMOR_LEGGINGS.get());
						output.m_246326_(ReawakenItems.VERGIL_ARMOR_BOOTS.get());
						output.m_246326_(ReawakenItems.RED_QUEEN.get());
						output.m_246326_(ReawakenItems.REBELLION.get());
						output.m_246326_(ReawakenItems.DEVIL_SWORD_DANTE.get());
						output.m_246326_(ReawakenItems.DEVIL_SWORD_SPARDASWORD.get());

						// The second group continues into the same output; the blank line above
						// does not split the tab, and these entries follow DEVIL_SWORD_SPARDASWORD
						// directly.
						output.m_246326_(ReawakenItems.EBONY.get());
						output.m_246326_(ReawakenItems.IVORY.get());
						output.m_246326_(ReawakenItems.BLUE_ROSE.get());
						output.m_246326_(ReawakenItems.COYOTE_A.get());
						output.m_246326_(ReawakenItems.KALINA_ANN_I.get());
						output.m_246326_(ReawakenItems.KALINA_ANN_II.get());
						output.m_246326_(ReawakenItems.GATE_OF_BABYLON_KEY.get());
						output.m_246326_(ReawakenItems.EA_ZANPAKUTO.get());
						output.m_246326_(ReawakenItems.GILGAMESH_ARMOR_CHESTPLATE.get());
						output.m_246326_(ReawakenItems.GILGAMESH_ARMOR_LEGGINGS.get());
						output.m_246326_(ReawakenItems.GILGAMESH_ARMOR_BOOTS.get());
						output.m_246326_(ReawakenItems.VOID_SCYTHE.get());
						output.m_246326_(ReawakenItems.EXCALIBUR.get());
						output.m_246326_(ReawakenItems.FLYING_THUNDER_GOD_KUNAI.get());
						output.m_246326_(ReawakenItems.BLUE_FLAME_SCYTHE.get());
						output.m_246326_(ReawakenItems.ECLIPSE_KATANA.get());
						output.m_246326_(ReawakenItems.KIDO_MANUAL.get());
						output.m_246326_(ReawakenItems.SUNSHINE_RELEASE.get());
						output.m_246326_(ReawakenItems.DIVINE_AXE_RHITTA.get());

					})
					.m_257652_()
	);

	/**
	 * HOLLOW_FORM_CODEX serves both as this tab's icon and as one of its entries further down.
	 */
	public static final RegistryObject<CreativeModeTab> HOLLOW = CREATIVE_MODE_TABS.register(
			"hollow",
			() -> CreativeModeTab.builder()
					.m_257941_(Component.m_237115_("itemGroup.bleachreawaken.hollow"))
					.m_257737_(() -> new ItemStack(ReawakenItems.HOLLOW_FORM_CODEX.get()))
					.m_257501_((parameters, output) -> {
						// LOS_LOBOS is added here and again in the arrancar tab. Each tab's
						// callback adds to its own output independently, so the same item can be
						// offered in more than one tab.
						output.m_246326_(ReawakenItems.LANZA_DEL_RELAMPAGO.get());
						output.m_246326_(ReawakenItems.MURCIELAGO.get());
						output.m_246326_(ReawakenItems.LOS_LOBOS.get());
						output.m_246326_(ReawakenItems.LUNAR_BLADE.get());
						output.m_246326_(ReawakenItems.PANTERA.get());
						output.m_246326_(ReawakenItems.TIBURON.get());
						output.m_246326_(ReawakenItems.REI_GREATSWORD.get());
						output.m_246326_(ReawakenItems.HOLLOW_FORM_CODEX.get());
						output.m_246326_(ReawakenItems.HOLLOW_EVOLUTION_CORE.get());
						output.m_246326_(ReawakenItems.HOLLOW_SHELL_CHESTPLATE.get());
						output.m_246326_(ReawakenItems.HOLLOW_SHELL_LEGGINGS.get());
						output.m_246326_(ReawakenItems.HOLLOW_GILLIAN_CHESTPLATE.get());
						output.m_246326_(ReawakenItems.HOLLOW_ADJUCHAS_FIRE_CHESTPLATE.get());
						output.m_246326_(ReawakenItems.HOLLOW_ADJUCHAS_FIRE_LEGGINGS.get());
						output.m_246326_(ReawakenItems.HOLLOW_ADJUCHAS_CONTROL_CHESTPLATE.get());
						output.m_246326_(ReawakenItems.HOLLOW_ADJUCHAS_CONTROL_LEGGINGS.get());
						output.m_246326_(ReawakenItems.BRUJERIA_CHESTPLATE.get());
						output.m_246326_(ReawakenItems.VASTO_MULCIALGO_HELMET.get());
						output.m_246326_(ReawakenItems.VASTO_MULCIALGO_CHESTPLATE.get());
						output.m_246326_(ReawakenItems.VASTO_MULCIALGO_LEGGINGS.get());
						output.m_246326_(ReawakenItems.VASTO_DRAGON_CHESTPLATE.get());
						output.m_246326_(ReawakenItems.VASTO_DRAGON_LEGGINGS.get());
						output.m_246326_(ReawakenItems.VASTO_VOLCANICA_CHESTPLATE.get());
						output.m_246326_(ReawakenItems.VASTO_VOLCANICA_LEGGINGS.get());
						output.m_246326_(ReawakenItems.CERO_MANIFEST.get());
						output.m_246326_(ReawakenItems.GRAN_REY_CERO_MANIFEST.get());
						output.m_246326_(ReawakenItems.BALA_MANIFEST.get());
						output.m_246326_(ReawakenItems.SONIDO_MANIFEST.get());
						output.m_246326_(ReawakenItems.GARGANTA_MANIFEST.get());

					})
					.m_257652_()
	);

	/**
	 * The icon ARRANCAR_CHESTPLATE is also the first entry of this tab.
	 */
	public static final RegistryObject<CreativeModeTab> ARRANCAR = CREATIVE_MODE_TABS.register(
			"arrancar",
			() -> CreativeModeTab.builder()
					.m_257941_(Component.m_237115_("itemGroup.bleachreawaken.arrancar"))
					.m_257737_(() -> new ItemStack(ReawakenItems.ARRANCAR_CHESTPLATE.get()))
					.m_257501_((parameters, output) -> {
						output.m_246326_(ReawakenItems.ARRANCAR_CHESTPLATE.get());
						output.m_246326_(ReawakenItems.ARRANCAR_LEGGINGS.get());
						output.m_246326_(ReawakenItems.ARRANCAR_BOOTS.get());
						output.m_246326_(ReawakenItems.ARRANCAR_MASK_MULCIALGO.get());
						output.m_246326_(ReawakenItems.ARRANCAR_MASK_VOLCANIA.get());
						output.m_246326_(ReawakenItems.ARRANCAR_MASK_DRAGON.get());
						output.m_246326_(ReawakenItems.ARRANCAR_MASK_BRUJERIA.get());
						output.m_246326_(ReawakenItems.HOGYOKU_AIZEN_HELMET.get());
						output.m_246326_(ReawakenItems.HOGYOKU_AIZEN_CHESTPLATE.get());
						output.m_246326_(ReawakenItems.HOGYOKU_AIZEN_LEGGINGS.get());
						output.m_246326_(ReawakenItems.HOGYOKU_AIZEN_BOOTS.get());
						output.m_246326_(ReawakenItems.HUECO_RIFT_BEACON.get());
						// This is the same item the hollow tab adds, and it is listed in both
						// tabs.
						output.m_246326_(ReawakenItems.LOS_LOBOS.get());
					})
					.m_257652_()
	);

	/**
	 * The first sixteen entries come from ReawakenItems and are read with get(). The holy armor
	 * ids after them go through addHolyArmor instead, and may be absent without stopping the tab
	 * from being built.
	 */
	public static final RegistryObject<CreativeModeTab> QUINCY = CREATIVE_MODE_TABS.register(
			"quincy",
			() -> CreativeModeTab.builder()
					.m_257941_(Component.m_237115_("itemGroup.bleachreawaken.quincy"))
					.m_257737_(() -> new ItemStack(ReawakenItems.THE_X_AXIS.get()))
					.m_257501_((parameters, output) -> {
						// THE_X_AXIS, used as this tab's icon, appears among these entries as
						// well.
						output.m_246326_(ReawakenItems.LEGACY_QUINCY_CROSS.get());
						output.m_246326_(ReawakenItems.QUINCY_MEDALLION.get());
						output.m_246326_(ReawakenItems.THUNDER_SCHRIFT.get());
						output.m_246326_(ReawakenItems.HEAT_SCHRIFT.get());
						output.m_246326_(ReawakenItems.IRON_SCHRIFT.get());
						output.m_246326_(ReawakenItems.FEAR_SCHRIFT.get());
						output.m_246326_(ReawakenItems.BALANCE_SCHRIFT.get());
						output.m_246326_(ReawakenItems.COMPULSORY_SCHRIFT.get());
						output.m_246326_(ReawakenItems.GLUTTON_SCHRIFT.get());
						output.m_246326_(ReawakenItems.OVERKILL_SCHRIFT.get());
						output.m_246326_(ReawakenItems.QUESTION_SCHRIFT.get());
						output.m_246326_(ReawakenItems.THE_X_AXIS.get());
						output.m_246326_(ReawakenItems.X_AXIS_GUN.get());
						output.m_246326_(ReawakenItems.VISIONARY_SCHRIFT.get());
						output.m_246326_(ReawakenItems.ZOMBIE_SCHRIFT.get());
						output.m_246326_(ReawakenItems.ALMIGHTY_RELEASE.get());
						// These ids span this mod's namespace and other namespaces. An id whose
						// item is not registered is only logged and left out, and the ids that do
						// resolve appear in list order. For example, with no mod providing
						// quincy_awakened items, only the ids from the other namespaces reach the
						// tab, after ALMIGHTY_RELEASE.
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
					.m_257652_()
	);

	/**
	 * The icon CROSS_OF_SCAFFOLD is also listed as the second entry, after BOOK_OF_END.
	 */
	public static final RegistryObject<CreativeModeTab> FULLBRINGER = CREATIVE_MODE_TABS.register(
			"fullbringer",
			() -> CreativeModeTab.builder()
					.m_257941_(Component.m_237115_("itemGroup.bleachreawaken.fullbringer"))
					.m_257737_(() -> new ItemStack(ReawakenItems.CROSS_OF_SCAFFOLD.get()))
					.m_257501_((parameters, output) -> {
						output.m_246326_(ReawakenItems.BOOK_OF_END.get());
						output.m_246326_(ReawakenItems.CROSS_OF_SCAFFOLD.get());
						output.m_246326_(ReawakenItems.CROSS_OF_SCAFFOLD_2.get());
						output.m_246326_(ReawakenItems.CROSS_OF_SCAFFOLD_3.get());
						output.m_246326_(ReawakenItems.JACKPOT_KNUCKLE.get());
						output.m_246326_(ReawakenItems.CROSS_FULLBRING_ARMOR_CHESTPLATE.get());
						output.m_246326_(ReawakenItems.CROSS_FULLBRING_ARMOR_LEGGINGS.get());
						output.m_246326_(ReawakenItems.CROSS_BANKAI_ARMOR_CHESTPLATE.get());
						output.m_246326_(ReawakenItems.CROSS_BANKAI_ARMOR_LEGGINGS.get());
						output.m_246326_(ReawakenItems.FULLBRING_TRIGGER_SHARD.get());
					})
					.m_257652_()
	);

	/**
	 * The icon LUPIN_CLAW is also this tab's first entry.
	 */
	public static final RegistryObject<CreativeModeTab> HUMAN = CREATIVE_MODE_TABS.register(
			"human",
			() -> CreativeModeTab.builder()
					.m_257941_(Component.m_237115_("itemGroup.bleachreawaken.human"))
					.m_257737_(() -> new ItemStack(ReawakenItems.LUPIN_CLAW.get()))
					.m_257501_((parameters, output) -> {
						output.m_246326_(ReawakenItems.LUPIN_CLAW.get());
						output.m_246326_(ReawakenItems.LUPIN_RIFLE.get());
						output.m_246326_(ReawakenItems.WUKONG_STAFF.get());
						output.m_246326_(ReawakenItems.WUKONG_STAFF_2.get());
						output.m_246326_(ReawakenItems.WUKONG_STAFF_3.get());
						output.m_246326_(ReawakenItems.BRAZO_RIGHT_ARM.get());
						output.m_246326_(ReawakenItems.BRAZO_RIGHT_ARM_2.get());
						output.m_246326_(ReawakenItems.BRAZO_RIGHT_ARM_3.get());
						output.m_246326_(ReawakenItems.LUPIN_ARMOR_HELMET.get());
						output.m_246326_(ReawakenItems.LUPIN_ARMOR_CHESTPLATE.get());
						output.m_246326_(ReawakenItems.LUPIN_ARMOR_LEGGINGS.get());
						output.m_246326_(ReawakenItems.LUPIN_ARMOR_BOOTS.get());
						output.m_246326_(ReawakenItems.MAKIMA_RELEASE.get());
					})
					.m_257652_()
	);

	/**
	 * This tab holds two entries. SHUNKO_GLOVES, used as both its icon and its first entry, is
	 * also listed in the shinigami tab.
	 */
	public static final RegistryObject<CreativeModeTab> VIZARD = CREATIVE_MODE_TABS.register(
			"vizard",
			() -> CreativeModeTab.builder()
					.m_257941_(Component.m_237115_("itemGroup.bleachreawaken.vizard"))
					.m_257737_(() -> new ItemStack(ReawakenItems.SHUNKO_GLOVES.get()))
					.m_257501_((parameters, output) -> {
						output.m_246326_(ReawakenItems.SHUNKO_GLOVES.get());
						output.m_246326_(ReawakenItems.SHUNKO_FOCUS.get());
					})
					.m_257652_()
	);

	/**
	 * URAHARA_SHOP_SEAL is the icon and also an entry. MODIFIED_HOGYOKU, added here, is the
	 * shinigami tab's icon.
	 */
	public static final RegistryObject<CreativeModeTab> MISC = CREATIVE_MODE_TABS.register(
			"misc",
			() -> CreativeModeTab.builder()
					.m_257941_(Component.m_237115_("itemGroup.bleachreawaken.misc"))
					.m_257737_(() -> new ItemStack(ReawakenItems.URAHARA_SHOP_SEAL.get()))
					.m_257501_((parameters, output) -> {
						output.m_246326_(ReawakenItems.RACE_SKILL_SELECTOR.get());
						output.m_246326_(ReawakenItems.ENHANCED_HOGYOKU.get());
						output.m_246326_(ReawakenItems.MODIFIED_HOGYOKU.get());
						output.m_246326_(ReawakenItems.URAHARA_SHOP_SEAL.get());
						output.m_246326_(ReawakenItems.SOUL_COIN_CACHE.get());
						output.m_246326_(ReawakenItems.SHADOW_ASSAULT_SIGIL.get());
						output.m_246326_(ReawakenItems.BASE_SHARINGAN.get());
						output.m_246326_(ReawakenItems.AMATERASU_MANGEKYO.get());
						output.m_246326_(ReawakenItems.KAMUI_MANGEKYO.get());
						output.m_246326_(ReawakenItems.ETERNAL_MANGEKYO.get());
						output.m_246326_(ReawakenItems.RINNEGAN.get());
						output.m_246326_(ReawakenItems.MANGEKYO_FUSION_SCROLL.get());
						output.m_246326_(ReawakenItems.AKATSUKI_CLOAK.get());
					})
					.m_257652_()
	);

	// Adds items looked up by registry id; ids whose item is not registered are logged and skipped.
	private static void addHolyArmor(CreativeModeTab.Output output, String... itemIds) {
		// Each id is handled on its own, so a failure on one id only skips that entry and the loop
		// moves on. An empty argument list adds nothing.
		for (String itemId : itemIds) {
			// The code checks the parse result for null, so a malformed id string does not reach
			// the registry lookup.
			ResourceLocation id = ResourceLocation.m_135820_(itemId);
			// A malformed id is skipped silently, with no warning, unlike an id that parses but
			// has no registered item.
			if (id == null)
				continue;
			// The parsed id is looked up in Forge's item registry, which can hold items from any
			// loaded mod, not only this one.
			Item item = ForgeRegistries.ITEMS.getValue(id);
			// Both null and Items.f_41852_ count as missing. For example,
			// "quincy_awakened:fear_wings_helmet" with no provider for that id gives one warning,
			// then the loop goes on to "quincy_awakened:fear_wings_chestplate".
			if (item == null || item == Items.f_41852_) {
				BleachReawakenMod.LOGGER.warn("Holy armor item {} is missing; skipping creative tab entry", id);
				continue;
			}
			// The default instance is only inspected for its count here; it is never the stack
			// that gets added.
			ItemStack defaultStack = item.m_7968_();
			// A count other than 1 only produces a warning. Processing continues, and the stack
			// built on the next line does not depend on this value.
			if (defaultStack.m_41613_() != 1)
				BleachReawakenMod.LOGGER.warn("Holy armor default instance has invalid count {} for {}",
						defaultStack.m_41613_(), id);
			// The added stack is built from the item itself with count 1, not from defaultStack.
			ItemStack stack = new ItemStack(item, 1);
			// Only a non-empty stack with count 1 is passed on. m_246342_ takes a stack, whereas
			// the fixed entries in the tab callbacks use m_246326_ with an Item.
			if (!stack.m_41619_() && stack.m_41613_() == 1)
				output.m_246342_(stack);
		}
	}

	/**
	 * The private constructor prevents instances; all state lives in the static fields above.
	 */
	private ReawakenTabs() {
	}
}
