/*
 * Builds the ability wheel for a held item stack and applies the player's pick from it. There are
 * two kinds of item. Mode items have a fixed list of ability names and keep the picked index as an
 * int under their own tag key. Form items are families of three items where each index names an
 * item, so picking one swaps the stack in hand. Both dataFor and select try the mode lookup first
 * and fall back to the form lookup, so wheel indices mean the same thing when the wheel is read
 * and when a pick is applied.
 */
package net.mcreator.bleachreawaken.item;

import java.util.List;

import net.mcreator.bleachreawaken.registry.ReawakenItems;
import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Holds only static helpers, and the private constructor keeps it from being created.
 */
public final class ReawakenAbilityWheel {
	private ReawakenAbilityWheel() {
	}

	/**
	 * Gives the mode list if the item has one, otherwise its form list, otherwise empty data.
	 * Callers should test isEmpty(), since an empty result still has a blank name and index 0.
	 */
	public static WheelData dataFor(ItemStack stack) {
		if (stack.m_41619_()) return WheelData.empty();
		WheelData tagData = tagData(stack);
		if (!tagData.isEmpty()) return tagData;
		return formData(stack);
	}

	/**
	 * Returns true only when something changed. A mode item gets its index written into held's
	 * tag. A form item is replaced by a new stack placed in `hand`, not in held's own slot, so
	 * callers pass the stack that is in that hand.
	 */
	public static boolean select(ServerPlayer player, InteractionHand hand, ItemStack held, int index) {
		if (held.m_41619_()) return false;
		Selection selection = tagSelection(held);
		// A null selection means the item has no mode list, so the form families are tried next.
		if (selection != null) return selectTag(player, held, selection, index);
		return selectForm(player, hand, held, index);
	}

	/**
	 * Checks the stack against each listed item in order and stops at the first match. A stored
	 * value is just a position in that item's name list, so reordering or inserting names changes
	 * which ability existing stacks have picked. Every list here has at least two names, which
	 * keeps the modulus in selected() non-zero.
	 */
	private static WheelData tagData(ItemStack stack) {
		if (stack.m_150930_(ReawakenItems.VOID_SCYTHE.get())) {
			return tag(stack, "VoidScytheMode", "Event Horizon", "Abyssal Mist", "Call of the Void");
		}
		if (stack.m_150930_(ReawakenItems.GATE_OF_BABYLON_KEY.get())) {
			return tag(stack, "GateMode", "Transform into Ea", "Gate of Babylon - Linear", "Gate of Babylon - Spherical", "Gate of Babylon - Barrage", "Enkidu, Chains of Heaven", "Golden Dash Slash", "Golden Cut Field", "Golden Iaido Chain", "Golden Sever", "Golden Armor Manifest", "Golden I Am Atomic", "Golden I Am The All Range Atomic", "Golden I Am Atomic (Fakeout)");
		}
		if (stack.m_150930_(ReawakenItems.EA_ZANPAKUTO.get())) {
			return tag(stack, "EaMode", "Enuma Elish", "Return to Gate Key");
		}
		if (stack.m_150930_(ReawakenItems.FLYING_THUNDER_GOD_KUNAI.get())) {
			return tag(stack, "FlyingThunderGodMode", "Flying Thunder God Strike", "Flying Thunder God Marker", "Return to Marker", "Flying Thunder God Combo", "Flash Step Barrage", "Yellow Flash");
		}
		if (stack.m_150930_(ReawakenItems.BLUE_FLAME_SCYTHE.get())) {
			return tag(stack, "BlueFlameScytheMode", "Blue Flame Slash", "Cremation Burst", "Scorched Ground", "Azure Hell");
		}
		if (stack.m_150930_(ReawakenItems.ECLIPSE_KATANA.get())) {
			return tag(stack, "EclipseKatanaMode", "Event Horizon Slash", "Solar Devourer", "Crescent Rift Barrage", "Umbra Pulse", "Totality Sever", "Black Sun Guillotine", "Celestial Collapse", "Eclipse Cataclysm");
		}
		if (stack.m_150930_(ReawakenItems.LOS_LOBOS.get())) {
			return tag(stack, "LosLobosMode", "Blue Cero", "Cero Metralleta", "Cero Oscuras", "Los Lobos Summon", "Exploding Wolves", "Sonido", "Los Lobos: Final Hunt");
		}
		if (stack.m_150930_(ReawakenItems.EXCALIBUR.get())) {
			return tag(stack, "ExcaliburMode", "Ex... Calibur!!", "Mana Burst", "Smite Evil");
		}
		if (stack.m_150930_(ReawakenItems.YAMATO.get())) {
			return tag(stack, "YamatoMode", "Dash Slash", "Judgement Cut", "Judgement Cut End", "Rapid Iaido Combo", "Void Slash", "Teleport Strike", "Where's Your Motivation", "It's an Obligation", "I Am The Storm That Is Approaching", "Vergil, Check Your Balls", "Awaken: Devil Sword Vergil");
		}
		if (stack.m_150930_(ReawakenItems.DEVIL_SWORD_VERGIL.get())) {
			return tag(stack, "DevilSwordVergilMode", "Return to Yamato", "Judgement Cut", "Judgement Cut End", "Mirage Edge: Blade Burst", "Mirage Edge: Orbit Slash", "Mirror Step");
		}
		if (stack.m_150930_(ReawakenItems.RED_QUEEN.get())) {
			return tag(stack, "RedQueenMode", "Ignition", "Max Act");
		}
		if (stack.m_150930_(ReawakenItems.REBELLION.get())) {
			return tag(stack, "RebellionMode", "Transform to Devil Sword Dante", "Orange Slash", "Orange Judgement Cut", "Orange Judgement Cut End", "Devil Breaker Burst");
		}
		if (stack.m_150930_(ReawakenItems.DEVIL_SWORD_DANTE.get())) {
			return tag(stack, "DevilSwordDanteMode", "Transform to Rebellion", "Brutal Slash", "Brutal Judgement Cut", "Brutal Judgement Cut End", "Cavaliere Burst");
		}
		if (stack.m_150930_(ReawakenItems.SHIKAI_HYORINMARU.get())) {
			return tag(stack, "HyorinmaruMode", "Ice Dragon", "Woven Ice Wall", "Bankai", "Tenso Jurin");
		}
		// Shares the "HyorinmaruMode" key with the shikai item, but the stored number is read
		// against this list. For example, a stored 2 is "Bankai" on the shikai and "Tenso Jurin"
		// here.
		if (stack.m_150930_(ReawakenItems.BANKAI_HYORINMARU.get())) {
			return tag(stack, "HyorinmaruMode", "Daiguren Ice Dragon", "Woven Ice Wall", "Tenso Jurin", "Sennen Hyoro", "Hyoten Hyakkaso", "End Bankai");
		}
		if (stack.m_150930_(ReawakenItems.KYOKA_SUIGETSU.get())) {
			return tag(stack, "KyokaMode", "Hypnosis Sever", "Hado 90: Kurohitsugi", "Hado 63: Raikoho", "Hado 99: Goryutenmitsu", "Silent Step Execution", "Welcome to My Soul Society", "Good Grief", "I Will Stand Atop the Heavens", "Hado 91: Senju Teiho");
		}
		if (stack.m_150930_(ReawakenItems.SLIME_SWORD.get())) {
			return tag(stack, "SlimeSwordMode", "Purple Dash Slash", "Violet Cut Field", "Atomic Slime Release", "Shadow Iaido Chain", "Void Slime Sever", "Shadow Armor Manifest", "I Am The All Range Atomic", "I Am Atomic (Fakeout)");
		}
		if (stack.m_150930_(ReawakenItems.MURCIELAGO.get())) {
			return tag(stack, "MurcielagoMode", "Green Cero", "Ascend to Lanza", "White Slashes", "Cero Oscuras");
		}
		if (stack.m_150930_(ReawakenItems.LANZA_DEL_RELAMPAGO.get())) {
			return tag(stack, "LanzaMode", "Cero Oscuras", "Thrown Lanza", "Revert to Murcielago");
		}
		if (stack.m_150930_(ReawakenItems.INVERTED_ZANGETSU_SHIKAI.get())) {
			return tag(stack, "InvertedMode", "Gran Rey Cero", "Base Cero", "Getsuga Jujiso", "Getsuga Tensho", "Gran Rey Slash", "Ascend to Inverted Tensa", "King And Horse Instinct");
		}
		if (stack.m_150930_(ReawakenItems.INVERTED_TENSA_ZANGETSU.get())) {
			return tag(stack, "InvertedTensaMode", "Getsuga Tensho", "Getsuga Jujiso", "Gran Rey Cero", "Gran Rey Slash", "Final Getsuga Tensho", "Revert to Inverted Zangetsu", "Brainless", "Vasto Lorde Transformation");
		}
		if (stack.m_150930_(ReawakenItems.LUNAR_BLADE.get())) {
			return tag(stack, "LunarMode", "Lunar Pressure", "Getsuga Tensho", "Cero");
		}
		if (stack.m_150930_(ReawakenItems.PANTERA.get())) {
			return tag(stack, "PanteraMode", "Claw Pressure", "Base Cero", "Gran Rey Cero");
		}
		if (stack.m_150930_(ReawakenItems.SHUNKO_GLOVES.get())) {
			return tag(stack, "ShunkoGloveMode", "Raijin", "Raijin Senkei (Hold)", "Raitoningu burasuto");
		}
		if (stack.m_150930_(ReawakenItems.THUNDER_SCHRIFT.get())) {
			return tag(stack, "ThunderMode", "Heaven Spear", "Storm Cage");
		}
		if (stack.m_150930_(ReawakenItems.HEAT_SCHRIFT.get())) {
			return tag(stack, "HeatMode", "Fireball Volley", "Ring Of Fire");
		}
		if (stack.m_150930_(ReawakenItems.IRON_SCHRIFT.get())) {
			return tag(stack, "IronMode", "Fortify Body", "Iron Cube");
		}
		if (stack.m_150930_(ReawakenItems.FEAR_SCHRIFT.get())) {
			return tag(stack, "FearMode", "Despair Gaze", "Creeper Hunt", "Holy Form");
		}
		if (stack.m_150930_(ReawakenItems.BALANCE_SCHRIFT.get())) {
			return tag(stack, "BalanceMode", "Misfortune Split", "Fortune Guard");
		}
		if (stack.m_150930_(ReawakenItems.QUESTION_SCHRIFT.get())) {
			return tag(stack, "QuestionMode", "Objection", "Redirect");
		}
		if (stack.m_150930_(ReawakenItems.THE_X_AXIS.get())) {
			return tag(stack, "XAxisMode", "Piercing Line", "Sanctified Barrage");
		}
		if (stack.m_150930_(ReawakenItems.VISIONARY_SCHRIFT.get())) {
			return tag(stack, "VisionaryMode", "Cookie", "Meteor");
		}
		if (stack.m_150930_(ReawakenItems.VENUZDONOA.get())) {
			return tag(stack, "VenuzdonoaMode", "Demdo Eve Dogda Azbedara", "Anos Giant Fireball", "Ingal");
		}
		// No listed item matched, which sends dataFor to formData and select to selectForm.
		return WheelData.empty();
	}

	/**
	 * Recomputes tagData and keeps only the key and the names that selectTag needs.
	 */
	private static Selection tagSelection(ItemStack stack) {
		WheelData data = tagData(stack);
		return data.isEmpty() ? null : new Selection(data.modeTag(), data.entries());
	}

	/**
	 * Each family lists its three items in the same order as its names, and the selected index is
	 * the held item's position. For example, holding WUKONG_STAFF_2 gives index 1 ("Wukong Staff
	 * II"). The modeTag is "" because the held item itself is the state. The last call returns
	 * empty when no family matches.
	 */
	private static WheelData formData(ItemStack stack) {
		WheelData cross = forms(stack, List.of("Cross of Scaffold", "Cross - Fullbring", "Cross - Bankai"), ReawakenItems.CROSS_OF_SCAFFOLD.get(), ReawakenItems.CROSS_OF_SCAFFOLD_2.get(), ReawakenItems.CROSS_OF_SCAFFOLD_3.get());
		if (!cross.isEmpty()) return cross;
		WheelData lupin = forms(stack, List.of("Lupin Claw", "Lupin Rifle", "Lupin Rifle Shoot"), ReawakenItems.LUPIN_CLAW.get(), ReawakenItems.LUPIN_RIFLE.get(), ReawakenItems.LUPIN_RIFLE_SHOOT.get());
		if (!lupin.isEmpty()) return lupin;
		WheelData wukong = forms(stack, List.of("Wukong Staff", "Wukong Staff II", "Wukong Staff III"), ReawakenItems.WUKONG_STAFF.get(), ReawakenItems.WUKONG_STAFF_2.get(), ReawakenItems.WUKONG_STAFF_3.get());
		if (!wukong.isEmpty()) return wukong;
		return forms(stack, List.of("Brazo Right Arm", "Brazo Right Arm II", "Brazo Right Arm III"), ReawakenItems.BRAZO_RIGHT_ARM.get(), ReawakenItems.BRAZO_RIGHT_ARM_2.get(), ReawakenItems.BRAZO_RIGHT_ARM_3.get());
	}

	/**
	 * The entry count passed to selected() is names.length, so the stored value is wrapped into
	 * this item's own list.
	 */
	private static WheelData tag(ItemStack stack, String modeTag, String... names) {
		return new WheelData(stack.m_41786_().getString(), modeTag, selected(stack, modeTag, names.length), List.of(names));
	}

	/**
	 * The first matching item wins, and its loop position becomes selectedIndex. The forms and
	 * names must therefore line up one-to-one.
	 */
	private static WheelData forms(ItemStack stack, List<String> names, Item... forms) {
		for (int i = 0; i < forms.length; i++) {
			if (stack.m_150930_(forms[i])) return new WheelData(stack.m_41786_().getString(), "", i, names);
		}
		return WheelData.empty();
	}

	/**
	 * A stack with no tag reads as 0. floorMod keeps the result in 0..size-1 even for bad stored
	 * values. For example, with 3 entries a stored 5 gives 2 and a stored -1 also gives 2.
	 */
	private static int selected(ItemStack stack, String modeTag, int size) {
		CompoundTag tag = stack.m_41783_();
		return Math.floorMod(tag == null ? 0 : tag.m_128451_(modeTag), size);
	}

	/**
	 * Unlike reading, writing does not wrap: an index outside the list is refused and nothing is
	 * stored. The message joins the stack's name and the chosen ability, e.g. "<name>: Judgement
	 * Cut".
	 */
	private static boolean selectTag(ServerPlayer player, ItemStack stack, Selection selection, int index) {
		if (index < 0 || index >= selection.entries().size()) return false;
		stack.m_41784_().m_128405_(selection.modeTag(), index);
		player.m_5661_(Component.m_237113_(stack.m_41786_().getString() + ": " + selection.entries().get(index)).m_130940_(ChatFormatting.AQUA), true);
		return true;
	}

	/**
	 * replaceForm returns false unless the held item is in the family tried, so at most one family
	 * acts. The families are tried in the same order as in formData.
	 */
	private static boolean selectForm(ServerPlayer player, InteractionHand hand, ItemStack stack, int index) {
		if (replaceForm(player, hand, stack, index, List.of("Cross of Scaffold", "Cross - Fullbring", "Cross - Bankai"), ReawakenItems.CROSS_OF_SCAFFOLD.get(), ReawakenItems.CROSS_OF_SCAFFOLD_2.get(), ReawakenItems.CROSS_OF_SCAFFOLD_3.get()))
			return true;
		if (replaceForm(player, hand, stack, index, List.of("Lupin Claw", "Lupin Rifle", "Lupin Rifle Shoot"), ReawakenItems.LUPIN_CLAW.get(), ReawakenItems.LUPIN_RIFLE.get(), ReawakenItems.LUPIN_RIFLE_SHOOT.get()))
			return true;
		if (replaceForm(player, hand, stack, index, List.of("Wukong Staff", "Wukong Staff II", "Wukong Staff III"), ReawakenItems.WUKONG_STAFF.get(), ReawakenItems.WUKONG_STAFF_2.get(), ReawakenItems.WUKONG_STAFF_3.get()))
			return true;
		return replaceForm(player, hand, stack, index, List.of("Brazo Right Arm", "Brazo Right Arm II", "Brazo Right Arm III"), ReawakenItems.BRAZO_RIGHT_ARM.get(), ReawakenItems.BRAZO_RIGHT_ARM_2.get(), ReawakenItems.BRAZO_RIGHT_ARM_3.get());
	}

	/**
	 * Choosing the form already held still builds and installs a new stack.
	 */
	private static boolean replaceForm(ServerPlayer player, InteractionHand hand, ItemStack stack, int index, List<String> names, Item... forms) {
		boolean belongs = false;
		for (Item form : forms) {
			if (stack.m_150930_(form)) {
				belongs = true;
				break;
			}
		}
		// The index must fall within the family, so 0..2 for every family used here.
		if (!belongs || index < 0 || index >= forms.length) return false;
		// The new stack is built with one item, and a tag is copied over only when the old stack
		// has one, so stored data carries across forms.
		ItemStack replacement = new ItemStack(forms[index]);
		if (stack.m_41782_()) replacement.m_41751_(stack.m_41783_().m_6426_());
		player.m_21008_(hand, replacement);
		player.m_5661_(Component.m_237113_(names.get(index)).m_130940_(ChatFormatting.AQUA), true);
		return true;
	}

	/**
	 * The mode key and name list taken from tagData, used only on the writing path.
	 */
	private record Selection(String modeTag, List<String> entries) {
	}

	/**
	 * modeTag is "" for form items, and selectedIndex is already wrapped into range by selected().
	 * Emptiness depends on entries alone.
	 */
	public record WheelData(String itemName, String modeTag, int selectedIndex, List<String> entries) {
		public static WheelData empty() {
			return new WheelData("", "", 0, List.of());
		}

		public boolean isEmpty() {
			return entries.isEmpty();
		}
	}
}
