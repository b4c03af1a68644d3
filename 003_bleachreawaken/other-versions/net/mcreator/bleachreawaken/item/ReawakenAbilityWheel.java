/*
 * Builds the list of abilities shown on a selection wheel for a held item, and applies the entry
 * the player picks. Items work in one of two ways. Tag items keep their chosen mode as an int in
 * the stack's NBT, under a per-item key. Form items are groups of separate items, and choosing an
 * entry swaps the held stack for another item in the group. Both dataFor and select try the tag
 * table first and fall back to the form groups. The index stored by selectTag is a position in the
 * list tagData returns, so reordering names changes which entry an existing stored index points
 * to.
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

public final class ReawakenAbilityWheel {
    /**
     * Only static methods are used, so the constructor is private and nothing creates an instance.
     */
    private ReawakenAbilityWheel() {
    }

    /**
     * An empty stack and an unknown item both give an empty WheelData, so callers can test
     * isEmpty() instead of checking for null. For example, a Yamato stack hits the tag table and
     * returns its eleven entries. A Lupin Rifle stack misses the table and comes back from
     * formData with selectedIndex 1.
     */
    public static WheelData dataFor(ItemStack stack) {
        if (stack.isEmpty()) {
            return WheelData.empty();
        }

        WheelData tagData = tagData(stack);
        if (!tagData.isEmpty()) {
            return tagData;
        }

        return formData(stack);
    }

    /**
     * Returns false for an empty stack, an item in neither table, or an index outside the item's
     * list, and in those cases changes nothing. Only when a tag entry exists is the form path
     * skipped, so an item never goes through both paths.
     */
    public static boolean select(ServerPlayer player, InteractionHand hand, ItemStack stack, int index) {
        if (stack.isEmpty()) {
            return false;
        }

        Selection tagSelection = tagSelection(stack);
        if (tagSelection != null) {
            return selectTag(player, stack, tagSelection, index);
        }

        return selectForm(player, hand, stack, index);
    }

    /**
     * The checks run in order and the first matching item wins. Each branch passes the NBT key and
     * the entry names in the exact order the wheel shows them and stores indices against.
     */
    private static WheelData tagData(ItemStack stack) {
        if (stack.is(ReawakenItems.VOID_SCYTHE.get())) {
            return tag(stack, "VoidScytheMode", "Event Horizon", "Abyssal Mist", "Call of the Void");
        }
        if (stack.is(ReawakenItems.GATE_OF_BABYLON_KEY.get())) {
            return tag(stack, "GateMode", "Transform into Ea", "Gate of Babylon - Linear", "Gate of Babylon - Spherical", "Gate of Babylon - Barrage", "Enkidu, Chains of Heaven",
                    "Golden Dash Slash", "Golden Cut Field", "Golden Iaido Chain", "Golden Sever", "Golden Armor Manifest", "Golden I Am Atomic", "Golden I Am The All Range Atomic", "Golden I Am Atomic (Fakeout)");
        }
        if (stack.is(ReawakenItems.EA_ZANPAKUTO.get())) {
            return tag(stack, "EaMode", "Enuma Elish", "Return to Gate Key");
        }
        if (stack.is(ReawakenItems.FLYING_THUNDER_GOD_KUNAI.get())) {
            return tag(stack, "FlyingThunderGodMode", "Flying Thunder God Strike", "Flying Thunder God Marker", "Return to Marker", "Flying Thunder God Combo",
                    "Flash Step Barrage", "Yellow Flash");
        }
        if (stack.is(ReawakenItems.BLUE_FLAME_SCYTHE.get())) {
            return tag(stack, "BlueFlameScytheMode", "Blue Flame Slash", "Cremation Burst", "Scorched Ground", "Azure Hell");
        }
        if (stack.is(ReawakenItems.ECLIPSE_KATANA.get())) {
            return tag(stack, "EclipseKatanaMode", "Event Horizon Slash", "Solar Devourer", "Crescent Rift Barrage", "Umbra Pulse", "Totality Sever",
                    "Black Sun Guillotine", "Celestial Collapse", "Eclipse Cataclysm");
        }
        if (stack.is(ReawakenItems.LOS_LOBOS.get())) {
            return tag(stack, "LosLobosMode", "Normal Fire", "Blue Cero", "Double Cero", "Cero Metralleta", "Focused Barrage",
                    "Sonido Cross-Fire", "Coyote Wolves", "Gran Rey Cero Azul", "Azure Judgement");
        }
        if (stack.is(ReawakenItems.EXCALIBUR.get())) {
            return tag(stack, "ExcaliburMode", "Ex... Calibur!!", "Mana Burst", "Smite Evil");
        }
        if (stack.is(ReawakenItems.YAMATO.get())) {
            return tag(stack, "YamatoMode", "Dash Slash", "Judgement Cut", "Judgement Cut End", "Rapid Iaido Combo", "Void Slash",
                    "Teleport Strike", "Where's Your Motivation", "It's an Obligation", "I Am The Storm That Is Approaching", "Vergil, Check Your Balls",
                    "Awaken: Devil Sword Vergil");
        }
        if (stack.is(ReawakenItems.DEVIL_SWORD_VERGIL.get())) {
            return tag(stack, "DevilSwordVergilMode", "Return to Yamato", "Judgement Cut", "Judgement Cut End", "Mirage Edge: Blade Burst",
                    "Mirage Edge: Orbit Slash", "Mirror Step");
        }
        if (stack.is(ReawakenItems.RED_QUEEN.get())) {
            return tag(stack, "RedQueenMode", "Ignition", "Max Act");
        }
        if (stack.is(ReawakenItems.REBELLION.get())) {
            return tag(stack, "RebellionMode", "Transform to Devil Sword Dante", "Orange Slash", "Orange Judgement Cut", "Orange Judgement Cut End", "Devil Breaker Burst");
        }
        if (stack.is(ReawakenItems.DEVIL_SWORD_DANTE.get())) {
            return tag(stack, "DevilSwordDanteMode", "Transform to Rebellion", "Brutal Slash", "Brutal Judgement Cut", "Brutal Judgement Cut End", "Cavaliere Burst");
        }
        if (stack.is(ReawakenItems.SHIKAI_HYORINMARU.get())) {
            // The shikai and bankai forms share the key "HyorinmaruMode" but have different lists.
            // A stored index is read against whichever list matches the stack's current item, so
            // index 2 means "Bankai" here but "Tenso Jurin" on the bankai item.
            return tag(stack, "HyorinmaruMode", "Ice Dragon", "Woven Ice Wall", "Bankai", "Tenso Jurin");
        }
        if (stack.is(ReawakenItems.BANKAI_HYORINMARU.get())) {
            return tag(stack, "HyorinmaruMode", "Daiguren Ice Dragon", "Woven Ice Wall", "Tenso Jurin", "Sennen Hyoro", "Hyoten Hyakkaso", "End Bankai");
        }
        if (stack.is(ReawakenItems.KYOKA_SUIGETSU.get())) {
            return tag(stack, "KyokaMode", "Hypnosis Sever", "Hado 90: Kurohitsugi", "Hado 63: Raikoho", "Hado 99: Goryutenmitsu", "Silent Step Execution",
                    "Welcome to My Soul Society", "Good Grief", "I Will Stand Atop the Heavens", "Hado 91: Senju Teiho");
        }
        if (stack.is(ReawakenItems.SLIME_SWORD.get())) {
            return tag(stack, "SlimeSwordMode", "Purple Dash Slash", "Violet Cut Field", "Atomic Slime Release", "Shadow Iaido Chain",
                    "Void Slime Sever", "Shadow Armor Manifest", "I Am The All Range Atomic", "I Am Atomic (Fakeout)");
        }
        if (stack.is(ReawakenItems.MURCIELAGO.get())) {
            return tag(stack, "MurcielagoMode", "Green Cero", "Ascend to Lanza", "White Slashes", "Cero Oscuras");
        }
        if (stack.is(ReawakenItems.LANZA_DEL_RELAMPAGO.get())) {
            return tag(stack, "LanzaMode", "Cero Oscuras", "Thrown Lanza", "Revert to Murcielago");
        }
        if (stack.is(ReawakenItems.INVERTED_ZANGETSU_SHIKAI.get())) {
            return tag(stack, "InvertedMode", "Gran Rey Cero", "Base Cero", "Getsuga Jujiso", "Getsuga Tensho", "Gran Rey Slash", "Ascend to Inverted Tensa",
                    "King And Horse Instinct");
        }
        if (stack.is(ReawakenItems.INVERTED_TENSA_ZANGETSU.get())) {
            return tag(stack, "InvertedTensaMode", "Getsuga Tensho", "Getsuga Jujiso", "Gran Rey Cero", "Gran Rey Slash", "Final Getsuga Tensho",
                    "Revert to Inverted Zangetsu", "Brainless", "Vasto Lorde Transformation");
        }
        if (stack.is(ReawakenItems.LUNAR_BLADE.get())) {
            return tag(stack, "LunarMode", "Lunar Pressure", "Getsuga Tensho", "Cero");
        }
        if (stack.is(ReawakenItems.PANTERA.get())) {
            return tag(stack, "PanteraMode", "Claw Pressure", "Base Cero", "Gran Rey Cero");
        }
        if (stack.is(ReawakenItems.SHUNKO_GLOVES.get())) {
            return tag(stack, "ShunkoGloveMode", "Raijin", "Raijin Senkei (Hold)", "Raitoningu burasuto");
        }
        if (stack.is(ReawakenItems.THUNDER_SCHRIFT.get())) {
            return tag(stack, "ThunderMode", "Heaven Spear", "Storm Cage");
        }
        if (stack.is(ReawakenItems.HEAT_SCHRIFT.get())) {
            return tag(stack, "HeatMode", "Inferno Lash", "Prominence Cage");
        }
        if (stack.is(ReawakenItems.IRON_SCHRIFT.get())) {
            return tag(stack, "IronMode", "Iron Skin", "Iron Meteor");
        }
        if (stack.is(ReawakenItems.FEAR_SCHRIFT.get())) {
            return tag(stack, "FearMode", "Fear Needles", "Fear Domain", "Fear Vollstandig");
        }
        if (stack.is(ReawakenItems.BALANCE_SCHRIFT.get())) {
            return tag(stack, "BalanceMode", "Misfortune Transfer", "Balance Reversal");
        }
        if (stack.is(ReawakenItems.QUESTION_SCHRIFT.get())) {
            return tag(stack, "QuestionMode", "Question Mark", "Wrong Answer");
        }
        if (stack.is(ReawakenItems.THE_X_AXIS.get())) {
            return tag(stack, "XAxisMode", "Piercing Shot", "Judgement Line");
        }
        if (stack.is(ReawakenItems.VISIONARY_SCHRIFT.get())) {
            return tag(stack, "VisionaryMode", "Imagine Construct", "Dream Impact");
        }
        if (stack.is(ReawakenItems.VENUZDONOA.get())) {
            return tag(stack, "VenuzdonoaMode", "Demdo Eve Dogda Azbedara", "Anos Giant Fireball", "Ingal");
        }

        // Falling through to an empty result is what tells dataFor and select to try the form
        // groups.
        return WheelData.empty();
    }

    /**
     * Rebuilds the full tag data just to pull out the key and entries; null means the item is not
     * a tag item.
     */
    private static Selection tagSelection(ItemStack stack) {
        WheelData data = tagData(stack);
        return data.isEmpty() ? null : new Selection(data.modeTag(), data.entries());
    }

    /**
     * In each group, name i belongs to form item i, and the first group that contains the stack is
     * returned. The last call already returns empty when no group matches, so an unknown item ends
     * up empty here too. These name lists are repeated in selectForm and must stay in the same
     * order there.
     */
    private static WheelData formData(ItemStack stack) {
        WheelData cross = forms(stack, List.of("Cross of Scaffold", "Cross - Fullbring", "Cross - Bankai"),
                ReawakenItems.CROSS_OF_SCAFFOLD.get(), ReawakenItems.CROSS_OF_SCAFFOLD_2.get(), ReawakenItems.CROSS_OF_SCAFFOLD_3.get());
        if (!cross.isEmpty()) {
            return cross;
        }

        WheelData lupin = forms(stack, List.of("Lupin Claw", "Lupin Rifle", "Lupin Rifle Shoot"),
                ReawakenItems.LUPIN_CLAW.get(), ReawakenItems.LUPIN_RIFLE.get(), ReawakenItems.LUPIN_RIFLE_SHOOT.get());
        if (!lupin.isEmpty()) {
            return lupin;
        }

        WheelData wukong = forms(stack, List.of("Wukong Staff", "Wukong Staff II", "Wukong Staff III"),
                ReawakenItems.WUKONG_STAFF.get(), ReawakenItems.WUKONG_STAFF_2.get(), ReawakenItems.WUKONG_STAFF_3.get());
        if (!wukong.isEmpty()) {
            return wukong;
        }

        return forms(stack, List.of("Brazo Right Arm", "Brazo Right Arm II", "Brazo Right Arm III"),
                ReawakenItems.BRAZO_RIGHT_ARM.get(), ReawakenItems.BRAZO_RIGHT_ARM_2.get(), ReawakenItems.BRAZO_RIGHT_ARM_3.get());
    }

    /**
     * The display name comes from the hover name, so a renamed stack shows its custom name on the
     * wheel. The selected index is taken from NBT and wrapped into the list's range.
     */
    private static WheelData tag(ItemStack stack, String modeTag, String... names) {
        return new WheelData(stack.getHoverName().getString(), modeTag, selected(stack, modeTag, names.length), List.of(names));
    }

    /**
     * For form items the selection is the item itself: selectedIndex is the stack's position in
     * forms, and there is no NBT key, so modeTag is "".
     */
    private static WheelData forms(ItemStack stack, List<String> names, Item... forms) {
        for (int i = 0; i < forms.length; i++) {
            if (stack.is(forms[i])) {
                return new WheelData(stack.getHoverName().getString(), "", i, names);
            }
        }

        return WheelData.empty();
    }

    /**
     * A missing tag, or a missing key, reads as 0 because getInt defaults to zero. floorMod keeps
     * the result in 0..size-1 even for bad stored values: 5 with size 3 gives 2, and -1 gives 2. A
     * size of 0 would throw, but every caller here passes at least two names.
     */
    private static int selected(ItemStack stack, String modeTag, int size) {
        CompoundTag tag = stack.getTag();
        return Math.floorMod(tag == null ? 0 : tag.getInt(modeTag), size);
    }

    /**
     * Unlike the read path, an index outside the list is rejected rather than wrapped. For
     * example, index 1 on Excalibur stores ExcaliburMode=1 and shows "<name>: Mana Burst" on the
     * action bar, since the true flag sends the message as an overlay rather than to chat.
     */
    private static boolean selectTag(ServerPlayer player, ItemStack stack, Selection selection, int index) {
        if (index < 0 || index >= selection.entries().size()) {
            return false;
        }

        stack.getOrCreateTag().putInt(selection.modeTag(), index);
        player.displayClientMessage(Component.literal(stack.getHoverName().getString() + ": " + selection.entries().get(index))
                .withStyle(ChatFormatting.AQUA), true);
        return true;
    }

    /**
     * Each replaceForm call returns false unless the stack is one of its own forms, so only the
     * group that owns the item can act. Trying them in sequence is therefore safe.
     */
    private static boolean selectForm(ServerPlayer player, InteractionHand hand, ItemStack stack, int index) {
        if (replaceForm(player, hand, stack, index, List.of("Cross of Scaffold", "Cross - Fullbring", "Cross - Bankai"),
                ReawakenItems.CROSS_OF_SCAFFOLD.get(), ReawakenItems.CROSS_OF_SCAFFOLD_2.get(), ReawakenItems.CROSS_OF_SCAFFOLD_3.get())) {
            return true;
        }
        if (replaceForm(player, hand, stack, index, List.of("Lupin Claw", "Lupin Rifle", "Lupin Rifle Shoot"),
                ReawakenItems.LUPIN_CLAW.get(), ReawakenItems.LUPIN_RIFLE.get(), ReawakenItems.LUPIN_RIFLE_SHOOT.get())) {
            return true;
        }
        if (replaceForm(player, hand, stack, index, List.of("Wukong Staff", "Wukong Staff II", "Wukong Staff III"),
                ReawakenItems.WUKONG_STAFF.get(), ReawakenItems.WUKONG_STAFF_2.get(), ReawakenItems.WUKONG_STAFF_3.get())) {
            return true;
        }
        return replaceForm(player, hand, stack, index, List.of("Brazo Right Arm", "Brazo Right Arm II", "Brazo Right Arm III"),
                ReawakenItems.BRAZO_RIGHT_ARM.get(), ReawakenItems.BRAZO_RIGHT_ARM_2.get(), ReawakenItems.BRAZO_RIGHT_ARM_3.get());
    }

    /**
     * The index must be below forms.length, and names must have at least that many entries, or
     * names.get would fail.
     */
    private static boolean replaceForm(ServerPlayer player, InteractionHand hand, ItemStack stack, int index, List<String> names, Item... forms) {
        boolean belongs = false;
        for (Item form : forms) {
            if (stack.is(form)) {
                belongs = true;
                break;
            }
        }

        if (!belongs || index < 0 || index >= forms.length) {
            return false;
        }

        // The new stack is built from the target form item, and the old tag is copied rather than
        // shared. Custom name, enchantments and other stored keys therefore carry over without the
        // two stacks sharing one tag. Picking the form already held still replaces the stack and
        // returns true.
        ItemStack replacement = new ItemStack(forms[index]);
        if (stack.hasTag()) {
            replacement.setTag(stack.getTag().copy());
        }
        // After this call the stack argument is no longer the one in the player's hand.
        player.setItemInHand(hand, replacement);
        player.displayClientMessage(Component.literal(names.get(index)).withStyle(ChatFormatting.AQUA), true);
        return true;
    }

    /**
     * Holds just the NBT key and entry list that selectTag needs to validate and store a choice.
     */
    private record Selection(String modeTag, List<String> entries) {
    }

    /**
     * modeTag is "" for form items; for tag items, selectedIndex is already wrapped into the range
     * of entries.
     */
    public record WheelData(String itemName, String modeTag, int selectedIndex, List<String> entries) {
        public static WheelData empty() {
            return new WheelData("", "", 0, List.of());
        }

        /**
         * Emptiness depends on the entries alone; name, key and index are not checked.
         */
        public boolean isEmpty() {
            return entries.isEmpty();
        }
    }
}
