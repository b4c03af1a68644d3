/*
 * Strips zero-valued Damage and RepairCost entries, and tag compounds left empty, from stackable
 * items whose registry namespace is minecraft, then merges matching such stacks in the f_35974_
 * list. beforePickup normalizes the picked-up stack and the whole list before other pickup
 * handlers run. playerTick runs the merge on the server every fourth tick and calls m_6596_ and
 * m_38946_ only when something changed. Normalizing before merging keeps those zero entries alone
 * from blocking the m_150942_ match. A smoke test, enabled by a system property, checks the merge
 * at server start.
 */
package net.mcreator.bleachreawaken.stacking;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/*
 * Keeps split stacks of ordinary vanilla items mergeable:
 *   1. removes zero Damage/RepairCost tags from ordinary vanilla stacks;
 *   2. periodically merges matching ordinary vanilla stacks in the main inventory;
 *   3. clears tag compounds that end up empty.
 */
@Mod.EventBusSubscriber(modid = "bleachreawaken", bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class VanillaStackingRepair {

	private static final Logger LOGGER = LoggerFactory.getLogger("BleachReawakenStacking");

	private VanillaStackingRepair() {}

	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public static void beforePickup(EntityItemPickupEvent event) {
		normalize(event.getItem().m_32055_());
		for (ItemStack stack : event.getEntity().m_150109_().f_35974_)
			normalize(stack);
	}

	@SubscribeEvent(priority = EventPriority.LOWEST)
	public static void playerTick(TickEvent.PlayerTickEvent event) {
		// Server side only, every fourth tick
		if (event.phase != TickEvent.Phase.END || event.player.m_9236_().f_46443_
				|| !(event.player instanceof ServerPlayer player) || (player.f_19797_ & 3) != 0)
			return;

		// The two notify calls run only when a stack was normalized or moved, so ticks with no
		// change do only the scan.
		if (mergeOrdinaryStacks(player.m_150109_())) {
			player.m_150109_().m_6596_();
			player.f_36096_.m_38946_();
		}
	}

	/**
	 * Returns true if any stack was normalized or moved. Each slot is filled from all later slots,
	 * so items flow toward lower indices. A target already at its m_41741_ limit is skipped.
	 */
	public static boolean mergeOrdinaryStacks(Inventory inventory) {
		boolean changed = false;
		for (ItemStack stack : inventory.f_35974_)
			changed |= normalize(stack);

		for (int targetSlot = 0; targetSlot < inventory.f_35974_.size(); targetSlot++) {
			ItemStack target = inventory.f_35974_.get(targetSlot);
			if (!isOrdinaryVanillaStack(target) || target.m_41613_() >= target.m_41741_())
				continue;

			for (int sourceSlot = targetSlot + 1; sourceSlot < inventory.f_35974_.size(); sourceSlot++) {
				ItemStack source = inventory.f_35974_.get(sourceSlot);
				if (!isOrdinaryVanillaStack(source) || !ItemStack.m_150942_(target, source))
					continue;

				// Moves no more than the room left in target: with a limit of 16, a target of 13
				// and a source of 8, moved is min(8, 3) = 3, leaving 16 and 5.
				int moved = Math.min(source.m_41613_(), target.m_41741_() - target.m_41613_());
				if (moved <= 0)
					continue;

				target.m_41769_(moved);
				source.m_41774_(moved);
				if (source.m_41619_())
					inventory.f_35974_.set(sourceSlot, ItemStack.f_41583_);
				changed = true;
				// A full target stops taking items. The remaining sources can still be merged when
				// a later slot becomes the target.
				if (target.m_41613_() >= target.m_41741_())
					break;
			}
		}
		return changed;
	}

	/**
	 * Returns true when a zero entry was removed or the tag was cleared. Non-ordinary stacks and
	 * stacks with no tag are left untouched.
	 */
	private static boolean normalize(ItemStack stack) {
		if (!isOrdinaryVanillaStack(stack))
			return false;

		CompoundTag tag = stack.m_41783_();
		if (tag == null)
			return false;

		boolean changed = false;
		// 99 matches any numeric tag type
		if (tag.m_128425_("Damage", 99) && tag.m_128451_("Damage") == 0) {
			tag.m_128473_("Damage");
			changed = true;
		}
		if (tag.m_128425_("RepairCost", 99) && tag.m_128451_("RepairCost") == 0) {
			tag.m_128473_("RepairCost");
			changed = true;
		}
		// An empty compound, including one emptied just above, is replaced by null so the stack
		// carries no tag at all.
		if (tag.m_128456_()) {
			stack.m_41751_(null);
			return true;
		}
		return changed;
	}

	private static boolean isOrdinaryVanillaStack(ItemStack stack) {
		// Stacks with a limit of 1 or less never count as ordinary, so their tags are always kept.
		if (stack.m_41619_() || stack.m_41741_() <= 1)
			return false;
		ResourceLocation id = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
		// A null registry key counts as not ordinary.
		return id != null && id.m_135827_().equals("minecraft");
	}

	@SubscribeEvent
	public static void smokeTest(ServerStartedEvent event) {
		// Runs only when the JVM system property bleachreawaken.stackingSmokeTest is set to true.
		if (!Boolean.getBoolean("bleachreawaken.stackingSmokeTest"))
			return;

		FakePlayer player = FakePlayerFactory.get(event.getServer().m_129783_(),
				new GameProfile(UUID.fromString("83bbac0a-1159-418f-a7eb-28f1d703df2b"), "StackingProbe"));
		// Clearing first ensures that only the five seeded slots take part in the merge.
		player.m_150109_().m_6211_();
		player.m_150109_().f_35974_.set(0, tagged(Items.f_41830_, 13));
		player.m_150109_().f_35974_.set(1, tagged(Items.f_41830_, 2));
		player.m_150109_().f_35974_.set(2, tagged(Items.f_41830_, 4));
		player.m_150109_().f_35974_.set(3, tagged(Items.f_42584_, 13));
		player.m_150109_().f_35974_.set(4, tagged(Items.f_42584_, 8));

		// Every seeded stack holds an empty compound from m_41784_, so normalizing must clear it
		// before any merge. 13+2+4 gives 19 in slot 0, and 13+8 under a 16 limit gives 16 and 5.
		mergeOrdinaryStacks(player.m_150109_());
		require(player.m_150109_().f_35974_.get(0).m_41613_() == 19, "64-stack items did not consolidate");
		require(player.m_150109_().f_35974_.get(1).m_41619_() && player.m_150109_().f_35974_.get(2).m_41619_(),
				"merged 64-stack source slots were not cleared");
		require(player.m_150109_().f_35974_.get(3).m_41613_() == 16 && player.m_150109_().f_35974_.get(4).m_41613_() == 5,
				"16-stack limit was not preserved");
		LOGGER.info("STACKING_SMOKE_TEST_PASS: split 64-stack and 16-stack vanilla items consolidated correctly");
	}

	private static ItemStack tagged(Item item, int count) {
		ItemStack stack = new ItemStack(item, count);
		stack.m_41784_();
		return stack;
	}

	/**
	 * A failed check throws IllegalStateException out of the server-started handler.
	 */
	private static void require(boolean condition, String message) {
		if (!condition)
			throw new IllegalStateException(message);
	}
}
