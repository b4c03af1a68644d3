/*
 * Trades Zanpakuto Fragments for a chosen blade from a fixed table, on the server only. Sneak-use
 * cycles the selected entry, stored as an index in the stack's tag. A plain use requires a
 * Shinigami player, takes the entry's fragment cost from the main inventory, looks up the entry's
 * item in the Forge registry, and refunds the fragments if it is missing. On success it adds Kendo
 * mastery and a mastery point, assigns a Zanpakuto for three entries, gives the blade, and costs
 * the archive one point of durability.
 */
package net.mcreator.bleachreawaken.item;

import net.mcreator.bleachreawaken.integration.BleachAwakenPlayerAccess;
import net.mcreator.bleachreawaken.registry.ReawakenItems;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class LostZanpakutoArchiveItem extends Item {
    private static final String ARCHIVE_TAG = "LostZanpakutoEntry";
    /**
     * Twenty-three entries; saved indices refer to positions, so adding at the end keeps existing
     * selections while reordering shifts them.
     */
    private static final ZanpakutoEntry[] ENTRIES = {
            new ZanpakutoEntry("Zangetsu", "bleachawaken:zangetsu", 3),
            new ZanpakutoEntry("Tensa Zangetsu", "bleachawaken:tensa_shikai", 5),
            new ZanpakutoEntry("Dangai Zangetsu", "bleachawaken:zangetsu_dangai", 6),
            new ZanpakutoEntry("Benihime", "bleachawaken:benihime", 3),
            new ZanpakutoEntry("Katen Kyokotsu", "bleachawaken:katen_kyokotsu_right", 4),
            new ZanpakutoEntry("Kazeshini", "bleachawaken:kazeshini", 3),
            new ZanpakutoEntry("Nozarashi", "bleachawaken:nozarashi", 4),
            new ZanpakutoEntry("Ryujin Jakka", "bleachawaken:ryujin", 5),
            new ZanpakutoEntry("Senbonzakura", "bleachawaken:senbonzakura", 3),
            new ZanpakutoEntry("Senkei", "bleachawaken:senzenzakura", 5),
            new ZanpakutoEntry("Sode no Shirayuki", "bleachawaken:shirayuki", 4),
            new ZanpakutoEntry("Suzumebachi", "bleachawaken:suzumebachi", 4),
            new ZanpakutoEntry("Mugetsu", "bleachawaken:mugetsu_blade", 7),
            new ZanpakutoEntry("Genryujin", "bleachawaken:genryujin", 7),
            new ZanpakutoEntry("Inverted Zangetsu", "bleachreawaken:inverted_zangetsu_shikai", 6),
            new ZanpakutoEntry("Inverted Tensa Zangetsu", "bleachreawaken:inverted_tensa_zangetsu", 8),
            new ZanpakutoEntry("Rei Greatsword", "bleachreawaken:rei_greatsword", 5),
            new ZanpakutoEntry("Kyoka Suigetsu", "bleachreawaken:kyoka_suigetsu", 7),
            new ZanpakutoEntry("Sakanade", "bleachreawaken:sakanade", 5),
            new ZanpakutoEntry("Yamato", "bleachreawaken:yamato", 8),
            new ZanpakutoEntry("Slime Sword", "bleachreawaken:slime_sword", 8),
            new ZanpakutoEntry("Key to the Gate of Babylon", "bleachreawaken:gate_of_babylon_key", 9),
            new ZanpakutoEntry("Ea", "bleachreawaken:ea_zanpakuto", 11)
    };

    public LostZanpakutoArchiveItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (level.f_46443_) {
            return InteractionResultHolder.m_19098_(stack);
        }

        if (player.m_6144_()) {
            // A fresh archive reads 0, so the first sneak-use selects "Tensa Zangetsu"; from the
            // last entry, (22 + 1) % 23 wraps to 0.
            int next = (stack.m_41784_().m_128451_(ARCHIVE_TAG) + 1) % ENTRIES.length;
            stack.m_41784_().m_128405_(ARCHIVE_TAG, next);
            ZanpakutoEntry entry = ENTRIES[next];
            player.m_5661_(Component.m_237113_("Lost Zanpakuto entry: " + entry.name + " (" + entry.fragmentCost + " fragments)"), true);
            return InteractionResultHolder.m_19090_(stack);
        }

        if (!BleachAwakenPlayerAccess.isShinigami(player)) {
            player.m_5661_(Component.m_237113_("Only Shinigami-aligned souls can recover lost Zanpakuto records."), false);
            return InteractionResultHolder.m_19100_(stack);
        }

        // The modulo keeps an out-of-range stored index inside the table.
        ZanpakutoEntry entry = ENTRIES[stack.m_41784_().m_128451_(ARCHIVE_TAG) % ENTRIES.length];
        // Fragments are taken before the item lookup, which is why the missing-item branch has to
        // give them back.
        if (!consumeFragments(player, entry.fragmentCost)) {
            player.m_5661_(Component.m_237113_("Recovering " + entry.name + " requires " + entry.fragmentCost + " Zanpakuto Fragments."), false);
            return InteractionResultHolder.m_19100_(stack);
        }

        Item restored = resolveItem(entry.itemId);
        if (restored == null) {
            // Refund the fragments when the target item is not registered
            player.m_36356_(new ItemStack(ReawakenItems.ZANPAKUTO_FRAGMENT.get(), entry.fragmentCost));
            player.m_5661_(Component.m_237113_("That Zanpakuto record is unavailable in this build: " + entry.name + "."), false);
            return InteractionResultHolder.m_19100_(stack);
        }

        // Rewards are given before the blade is handed over and before any Zanpakuto assignment.
        BleachAwakenPlayerAccess.addMasteryExp(player, BleachAwakenPlayerAccess.MasteryType.KENDO, 30.0D);
        BleachAwakenPlayerAccess.grantMasteryPoint(player, 1.0D);
        if ("bleachreawaken:yamato".equals(entry.itemId)) {
            BleachAwakenPlayerAccess.assignZanpakuto(player, "yamato");
        }
        // Both the Gate of Babylon key and Ea assign the same "gate_of_babylon_key" Zanpakuto.
        if ("bleachreawaken:gate_of_babylon_key".equals(entry.itemId) || "bleachreawaken:ea_zanpakuto".equals(entry.itemId)) {
            BleachAwakenPlayerAccess.assignZanpakuto(player, "gate_of_babylon_key");
        }

        ItemStack given = new ItemStack(restored);
        // When the inventory cannot take the blade, it is dropped at the player instead.
        if (!player.m_36356_(given)) {
            player.m_36176_(given, false);
        }
        // Each recovery costs one durability; when the archive breaks, the break event is sent for
        // the hand that held it.
        stack.m_41622_(1, player, broken -> broken.m_21190_(hand));
        player.m_5661_(Component.m_237113_("Recovered Zanpakuto: " + entry.name + ". Kendo insight increased."), false);
        return InteractionResultHolder.m_19090_(stack);
    }

    /**
     * Counts first, so the player either pays in full or loses nothing. It then takes from
     * main-inventory stacks in order: with a cost of 5 and stacks of 3 and 4, it takes 3 and then
     * 2, leaving 2.
     */
    private static boolean consumeFragments(Player player, int amount) {
        if (countFragments(player) < amount) {
            return false;
        }

        int remaining = amount;
        for (ItemStack inventoryStack : player.m_150109_().f_35974_) {
            if (!inventoryStack.m_150930_(ReawakenItems.ZANPAKUTO_FRAGMENT.get())) {
                continue;
            }
            int taken = Math.min(remaining, inventoryStack.m_41613_());
            inventoryStack.m_41774_(taken);
            remaining -= taken;
            if (remaining <= 0) {
                return true;
            }
        }
        return true;
    }

    /**
     * Sums fragment stacks in the main inventory list only, the same slots consumeFragments takes
     * from.
     */
    private static int countFragments(Player player) {
        int total = 0;
        for (ItemStack inventoryStack : player.m_150109_().f_35974_) {
            if (inventoryStack.m_150930_(ReawakenItems.ZANPAKUTO_FRAGMENT.get())) {
                total += inventoryStack.m_41613_();
            }
        }
        return total;
    }

    /**
     * Returns null when the id does not parse or is not in the item registry, so getValue runs
     * only for registered keys.
     */
    private static Item resolveItem(String itemId) {
        ResourceLocation key = ResourceLocation.m_135820_(itemId);
        return key == null || !ForgeRegistries.ITEMS.containsKey(key) ? null : ForgeRegistries.ITEMS.getValue(key);
    }

    /**
     * Immutable table row holding the shown name, the registry id and the fragment cost.
     */
    private static final class ZanpakutoEntry {
        private final String name;
        private final String itemId;
        private final int fragmentCost;

        private ZanpakutoEntry(String name, String itemId, int fragmentCost) {
            this.name = name;
            this.itemId = itemId;
            this.fragmentCost = fragmentCost;
        }
    }
}
