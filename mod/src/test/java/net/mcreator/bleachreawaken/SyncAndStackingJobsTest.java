/*
 * Works against both the integrated server and the test client: players are placed far out near x
 * -27000, another player is mirrored into a client level under its server entity id, and
 * PlayerVariablesSyncMessage packets recorded on the bleachawaken channel are counted from a mark.
 * The sync tests save the client's level and player first and restore them at the end, since
 * Program.client points the client at the given player. The stacking tests fill inventory slots
 * with tagged and plain stacks and tick so merging can run, then check counts slot by slot.
 */
package net.mcreator.bleachreawaken;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bleachawaken.deephantom15.com.BleachawakenMod;
import bleachawaken.deephantom15.com.network.BleachawakenModVariables;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.network.simple.SimpleChannel;

import org.junit.jupiter.api.Test;

/** Player-variable sync to other players' clients, and vanilla stacks that stack again. */
class SyncAndStackingJobsTest {
	private static ServerPlayer at(double x, double z) {
		ServerPlayer player = Program.player("Human");
		// Height 64 and facing +z, at the given x and z.
		player.moveTo(x, 64, z, 0, 0);
		return player;
	}

	private static void leave(ServerPlayer... players) {
		// Taking players off the list stops later tests from seeing them or being sent their
		// syncs.
		for (ServerPlayer player : players)
			Program.server().getPlayerList().remove(player);
	}

	/** Gives the client back the level and player it had before the test. */
	private static void restore(ClientLevel level, LocalPlayer player) {
		Minecraft.getInstance().setLevel(level);
		Minecraft.getInstance().setPlayer(player);
	}

	/** The client's copy of another player, with the server's entity id (as the spawn packet gives it). */
	private static Player mirror(LocalPlayer local, ServerPlayer other) {
		LocalPlayer copy = new LocalPlayer(local.clientLevel, other.getGameProfile());
		// Matching the server id lets a sync naming that entity find this copy on the client.
		copy.setId(other.getId());
		local.clientLevel.addFreshEntity(copy);
		return copy;
	}

	/** Variable syncs sent since {@code from} to the given targets. */
	private static long syncs(int from, Predicate<List<ServerPlayer>> targets) {
		List<SimpleChannel.SentPacket> sent = BleachawakenMod.PACKET_HANDLER.getSentPackets();
		// Only packets recorded after index from are counted, filtered to sync messages whose
		// target list passes the predicate.
		return sent.subList(from, sent.size()).stream()
				.filter(p -> p.message() instanceof BleachawakenModVariables.PlayerVariablesSyncMessage && targets.test(p.targets())).count();
	}

	@Test
	void secondPlayerReceivesTheFirstsSyncedVariables() {
		ClientLevel clientLevel = Minecraft.getInstance().level;
		LocalPlayer clientPlayer = Minecraft.getInstance().player;
		ServerPlayer first = at(-27000, -27000);
		ServerPlayer second = at(-27000, -27004);
		LocalPlayer local = Program.client(second);
		// The first player is mirrored into the second player's client level so the sync has an
		// entity to land on.
		Player copy = mirror(local, first);
		Program.tick(1);
		Program.vars(first).stat_rank = "Sternritter";
		Program.vars(first).syncPlayerVariables(first);
		// The sync is delivered on the tick, so the rank is read only afterwards.
		Program.tick(1);
		assertEquals("Sternritter", Program.vars(copy).stat_rank);
		leave(first, second);
		restore(clientLevel, clientPlayer);
	}

	@Test
	void syncsAreBatchedPerTickSentToNewObserversAndDroppedForLeaversAndUnknownEntities() {
		ClientLevel clientLevel = Minecraft.getInstance().level;
		LocalPlayer clientPlayer = Minecraft.getInstance().player;
		ServerPlayer first = at(-27100, -27000);
		ServerPlayer leaver = at(-27100, -27004);
		Program.client(leaver);
		Program.tick(1);
		int mark = BleachawakenMod.PACKET_HANDLER.getSentPackets().size();
		Program.vars(first).syncPlayerVariables(first);
		// Two syncs of the same player in one tick.
		Program.vars(first).syncPlayerVariables(first);
		Program.vars(leaver).syncPlayerVariables(leaver);
		// The leaver queues a sync and leaves before the tick that would send it.
		leave(leaver);
		Program.tick(1);
		// The two syncs of first are batched into one packet.
		assertEquals(1, syncs(mark, targets -> targets.get(0) == first));
		assertEquals(0, syncs(mark, targets -> targets.contains(leaver)));
		ServerPlayer observer = at(-27100, -27100);
		LocalPlayer local = Program.client(observer);
		Program.tick(1);
		mark = BleachawakenMod.PACKET_HANDLER.getSentPackets().size();
		Program.vars(first).stat_rank = "Sternritter";
		// Moving 8 blocks from first, down from 100, makes the observer a new observer of first.
		observer.moveTo(-27100, 64, -27008, 0, 0);
		Program.tick(1);
		// Only the changed rank is pending, and it goes once to the observer alone.
		assertEquals(1, syncs(mark, targets -> targets.equals(List.of(observer))));
		// first has no copy in the observer's client level, so the sync names an unknown entity
		// and is dropped instead of landing on the local player, whose rank stays Empty.
		assertEquals("Empty", Program.vars(local).stat_rank);
		leave(first, observer);
		restore(clientLevel, clientPlayer);
	}

	@Test
	void vanillaStackWithAnEmptyTagStacksWithAPlainOne() {
		ServerPlayer player = at(-27200, -27000);
		Inventory inventory = player.getInventory();
		ItemStack tagged = new ItemStack(Items.SAND, 13);
		tagged.getOrCreateTag();
		inventory.setItem(9, tagged);
		inventory.add(new ItemStack(Items.SAND, 2));
		// 13 sand with an empty tag and 2 plain sand end as one stack of 15 in slot 9.
		assertEquals(15, inventory.getItem(9).getCount());
		leave(player);
	}

	@Test
	void repairMergesOnlyOrdinaryVanillaStacks() {
		ServerPlayer player = at(-27300, -27000);
		Inventory inventory = player.getInventory();
		inventory.setItem(9, new ItemStack(Items.ENDER_PEARL, 13));
		ItemStack zeroDamage = new ItemStack(Items.ENDER_PEARL, 8);
		zeroDamage.getOrCreateTag().putInt("Damage", 0);
		inventory.setItem(10, zeroDamage);
		inventory.setItem(11, Program.stack("bleachawaken:reishi_candy"));
		inventory.setItem(12, Program.stack("bleachawaken:reishi_candy"));
		ItemStack named = new ItemStack(Items.SAND, 3);
		named.getOrCreateTag().putString("Custom", "x");
		inventory.setItem(13, named);
		inventory.setItem(14, new ItemStack(Items.SAND, 3));
		ItemStack sword = new ItemStack(Items.DIAMOND_SWORD);
		sword.getOrCreateTag().putInt("Damage", 0);
		inventory.setItem(15, sword);
		Program.tick(4);
		assertEquals(16, inventory.getItem(9).getCount());
		// The pearl stack with Damage 0 tops up the plain one: 3 move over, so 13 becomes 16 and 8
		// becomes 5.
		assertEquals(5, inventory.getItem(10).getCount());
		assertEquals(1, inventory.getItem(11).getCount());
		// The mod's candies are not merged; each keeps its single item.
		assertEquals(1, inventory.getItem(12).getCount());
		// Sand with a custom tag stays apart at 3.
		assertEquals(3, inventory.getItem(13).getCount());
		// The sword keeps its Damage tag.
		assertTrue(inventory.getItem(15).getTag().contains("Damage"));
		ItemStack dropped = new ItemStack(Items.SAND, 4);
		dropped.getOrCreateTag().putInt("RepairCost", 0);
		Program.level().addFreshEntity(new ItemEntity(Program.level(), -27300, 64, -27000, dropped));
		Program.tick(1);
		// The picked-up sand with RepairCost 0 joins the plain sand in slot 14, 3 plus 4 making 7.
		assertEquals(7, inventory.getItem(14).getCount());
		leave(player);
	}
}
