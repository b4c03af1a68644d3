/*
 * Runs the mod's commands through Program.command with a given permission level, checks the
 * returned result (1 when it runs, 0 when refused), and then inspects quest data, advancements,
 * experience, equipment, inventory, cooldowns and shown messages. Quest completion branches on
 * race: a Human gets human tier 3, Vollender armor and the Book of End, while a Hollow gets Hollow
 * stage 4 and the schrift named by its stored QuincyType. At level 1 the op commands are refused
 * with no side effects, while the debug commands run at level 0. The last test joins a fresh
 * player, lets one tick pass and reads the armor report written under the game directory.
 */
package net.mcreator.bleachreawaken;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.UUID;
import java.util.stream.Stream;

import com.mojang.authlib.GameProfile;

import net.minecraft.advancements.Advancement;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.loading.FMLPaths;

import org.junit.jupiter.api.Test;

/** The operator and debug commands, run through the server's command dispatcher. */
class CommandJobsTest {
	/**
	 * Inventory.contains(ItemStack) matches by item and tag, so only a plain stack of the item
	 * counts.
	 */
	private static boolean holds(ServerPlayer player, String id) {
		Item item = Program.item(id);
		return player.getInventory().contains(new ItemStack(item));
	}

	private static Advancement advancement(String id) {
		// A throwaway advancement with two criteria, "first" and "second", registered on the
		// server so the quest command has a matching and a non-matching path to act on; isDone
		// needs both criteria granted.
		Advancement advancement = new Advancement(new ResourceLocation(id), List.of("first", "second"));
		Program.server().getAdvancements().add(advancement);
		return advancement;
	}

	@Test
	void questCompleteFinishesAHumansQuests() {
		// For a Human, the quincy-path advancement must end up done and the hollow-path one left
		// open.
		Advancement path = advancement("bleachawaken:command_test_quincy_path"), other = advancement("bleachawaken:command_test_hollow_path");
		ServerPlayer player = Program.player("Human");
		// The leading slash is accepted; the Hollow test runs the same command without it.
		assertEquals(1, Program.command(player, 2, "/BaReQuestComplete"));
		CompoundTag data = Program.questData(player);
		assertTrue(Program.advanced(player, "bleachreawaken:hollow_gillian"));
		assertTrue(player.getAdvancements().getOrStartProgress(path).isDone());
		assertFalse(player.getAdvancements().getOrStartProgress(other).isDone());
		// Tier 3 together with Hollow stage 0 shows the human branch was taken.
		assertEquals(3, data.getInt("HumanTier"));
		assertEquals(0, data.getInt("HollowStage"));
		assertEquals("Human", data.getString("QuestCompleteRace"));
		// The command sets the level to exactly 100.
		assertEquals(100, player.experienceLevel);
		assertEquals(Program.item("bleachreawaken:vollender_thunderbolt_helmet"), player.getItemBySlot(EquipmentSlot.HEAD).getItem());
		assertEquals(Program.item("bleachreawaken:vollender_thunderbolt_boots"), player.getItemBySlot(EquipmentSlot.FEET).getItem());
		assertTrue(holds(player, "bleachreawaken:book_of_end"));
		assertTrue(Program.shown(player).contains("Bleach ReAwaken quests force-completed."));
	}

	@Test
	void questCompleteKeepsHollowValuesOnlyForHollowsAndGivesTheChosenSchrift() {
		ServerPlayer hollow = Program.player("Hollow");
		CompoundTag persisted = hollow.getPersistentData().getCompound("PlayerPersisted");
		CompoundTag root = persisted.getCompound("BleachReawaken");
		root.putString("QuincyType", "Heat");
		// getCompound returns a new detached tag when the key is missing, so both compounds are
		// put back or the QuincyType write would be lost.
		persisted.put("BleachReawaken", root);
		hollow.getPersistentData().put("PlayerPersisted", persisted);
		// 130 levels is above the 100 the command sets, so the check below shows the command
		// lowers levels as well as raising them.
		hollow.giveExperienceLevels(130);
		assertEquals(1, Program.command(hollow, 4, "BaReQuestComplete"));
		assertEquals(4, Program.questData(hollow).getInt("HollowStage"));
		assertEquals(0, Program.questData(hollow).getInt("HumanTier"));
		assertEquals(100, hollow.experienceLevel);
		// The Heat schrift follows from QuincyType "Heat"; the Thunder schrift must not be given.
		assertTrue(holds(hollow, "bleachreawaken:heat_schrift"));
		assertTrue(holds(hollow, "bleachreawaken:cero_manifest"));
		assertFalse(holds(hollow, "bleachreawaken:thunder_schrift"));
	}

	@Test
	void opCommandsAreRefusedBelowOpLevel() {
		ServerPlayer player = Program.player("Human");
		Item medallion = Program.item("bleachreawaken:quincy_medallion");
		// A 200-tick cooldown set beforehand shows the refused reset as having changed nothing.
		player.getCooldowns().addCooldown(medallion, 200);
		assertEquals(0, Program.command(player, 1, "BaReQuestComplete"));
		assertEquals(0, Program.command(player, 1, "BaReResetCooldown @s"));
		// No QuestCompleteRace key means the refused quest command wrote no data.
		assertFalse(Program.questData(player).contains("QuestCompleteRace"));
		assertTrue(player.getCooldowns().isOnCooldown(medallion));
	}

	@Test
	void resetCooldownClearsEveryItemsCooldown() {
		ServerPlayer player = Program.player("Quincy");
		Item medallion = Program.item("bleachreawaken:quincy_medallion");
		Item fear = Program.item("quincy_awakened:the_fear");
		player.getCooldowns().addCooldown(medallion, 200);
		player.getCooldowns().addCooldown(fear, 200);
		// A single call with @s clears cooldowns on items from both mods.
		assertEquals(1, Program.command(player, 2, "BaReResetCooldown @s"));
		assertFalse(player.getCooldowns().isOnCooldown(medallion));
		assertFalse(player.getCooldowns().isOnCooldown(fear));
	}

	@Test
	void debugCommandsReportWornAndHeldItemsWithoutOp() {
		ServerPlayer player = Program.player("Quincy");
		player.setItemSlot(EquipmentSlot.HEAD, Program.stack("bleachreawaken:vol_fear_armor_helmet"));
		player.setItemInHand(InteractionHand.MAIN_HAND, Program.stack("bleachreawaken:devil_sword_vergil"));
		// Messages shown earlier are skipped by index, so only the two debug commands' output is
		// checked.
		int before = player.shownMessages.size();
		assertEquals(1, Program.command(player, 0, "BaReDebugEquipment"));
		assertEquals(1, Program.command(player, 0, "BaReDebugHeldItem"));
		List<String> shown = Program.shown(player).subList(before, player.shownMessages.size());
		// Five lines in all. The head line comes first, the empty chest line second, and the fifth
		// line names the expected OBJ model path of the held sword.
		assertEquals(5, shown.size());
		assertTrue(shown.get(0).contains("slot=head registry=bleachreawaken:vol_fear_armor_helmet"));
		assertTrue(shown.get(1).endsWith("slot=chest item=empty"));
		assertTrue(shown.get(4).contains("expectedObj=assets/bleachreawaken/models/item/devil_sword_vergil.obj"));
	}

	@Test
	void wornGeoArmorIsReportedToTheGameDirectory() throws Exception {
		// A name of its own: the exporter writes each wearer's line once per session
		ServerPlayer player = new ServerPlayer(Program.server(), Program.server().overworld(), new GameProfile(UUID.randomUUID(), "GeoWearer"));
		// Joining through the player list puts the player among those the server ticks.
		Program.server().getPlayerList().placeNewPlayer(player);
		player.setItemSlot(EquipmentSlot.CHEST, Program.stack("bleachreawaken:hyorinmaru_wings_chestplate"));
		// One tick lets the exporter notice the worn chest piece and write its report.
		Program.tick(1);
		// The report is looked for under debug/armor in the game directory, in a file whose name
		// contains the item name.
		Path reports = FMLPaths.GAMEDIR.get().resolve("debug").resolve("armor");
		try (Stream<Path> files = Files.list(reports)) {
			assertTrue(files.anyMatch(file -> file.getFileName().toString().contains("hyorinmaru_wings") && read(file).contains("[EQUIP] player=GeoWearer slot=chest")));
		}
		// Removed again so this player does not stay in the player list.
		Program.server().getPlayerList().remove(player);
	}

	/**
	 * Wraps the checked IOException so the read can be called inside the stream lambda above.
	 */
	private static String read(Path file) {
		try {
			return Files.readString(file);
		} catch (java.io.IOException e) {
			throw new java.io.UncheckedIOException(e);
		}
	}
}
