/*
 * Runs the race-quest jobs end to end on a live test server. Each test creates or logs in players,
 * then feeds in kills, item uses, ticks and soul-minigame button presses. It then checks the quest
 * NBT, the HUD variables, the inventory and the advancements. Program supplies the server,
 * players, stacks and the game clock. `kill` slays foes with a player attack so the kill is
 * credited to the player, and `count` totals the main inventory. Every test that presses the
 * minigame calls Program.client(player) first, and each test removes the players it made before it
 * ends.
 */
package net.mcreator.bleachreawaken;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bleachawaken.deephantom15.com.BleachawakenMod;
import bleachawaken.deephantom15.com.init.BleachawakenModEntities;
import bleachawaken.deephantom15.com.network.BleachawakenModVariables;
import bleachawaken.deephantom15.com.network.ReiatsuMinigameButtonMessage;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The race quests, their HUD, the Quincy and Fullbring routes and mastery gain. */
class QuestJobsTest {
	/** The clock runs before anyone plays: at game time 0 Orihime's counter check (absent = 0 >= now) cancels every hit. */
	@BeforeAll
	static void clockStarted() {
		Program.server();
		Program.tick(1);
	}

	@Test
	void loginAndRespawnBootstrapTheRaceQuestAndItsHud() {
		MinecraftServer server = Program.server();
		ServerPlayer player = new ServerPlayer(server, server.overworld(), new GameProfile(new UUID(1, 4), "Human"));
		// The fixed UUID and the race written before placeNewPlayer let the login handling see a
		// Human and bootstrap that race's quest, shard and HUD.
		Program.vars(player).stat_class = "Human";
		server.getPlayerList().placeNewPlayer(player);
		CompoundTag data = Program.questData(player);
		assertEquals(1, data.getInt("HumanState"));
		assertEquals("Cross", data.getString("HumanType"));
		assertEquals("Tristan", data.getString("FactionFamily"));
		assertEquals(1, count(player, "bleachreawaken:fullbring_trigger_shard"));
		BleachawakenModVariables.PlayerVariables vars = Program.vars(player);
		assertEquals("Human Restoration", vars.quest_title);
		assertEquals("Kills: 0/12", vars.quest_line3);
		assertEquals(12.0, vars.quest_numberGoal);
		assertTrue(vars.gui_questHUD);

		// Respawn builds a new ServerPlayer, yet the quest data must carry over to it. The shard
		// count of 0 shows the bootstrap hands out the shard only once, not on every spawn.
		ServerPlayer respawned = server.getPlayerList().respawn(player, false);
		assertEquals(1, Program.questData(respawned).getInt("HumanState"));
		assertEquals("Tristan", Program.questData(respawned).getString("FactionFamily"));
		assertEquals(0, count(respawned, "bleachreawaken:fullbring_trigger_shard"));
		server.getPlayerList().remove(respawned);

		// The Quincy bootstrap is expected within 40 ticks of the player being created: state 1,
		// one medallion and the HUD title.
		ServerPlayer quincy = Program.player("Quincy");
		Program.tick(40);
		assertEquals(1, Program.questData(quincy).getInt("QuincyState"));
		assertEquals(1, count(quincy, "bleachreawaken:quincy_medallion"));
		assertEquals("Quincy Ascension", Program.vars(quincy).quest_title);
		server.getPlayerList().remove(quincy);
	}

	@Test
	void triggerShardStartsTheChosenFullbringItsTrialsAwakenItAndKillsRaiseItsMastery() {
		ServerPlayer player = Program.player("Human");
		ItemStack shard = Program.stack("bleachreawaken:fullbring_trigger_shard");
		// Each sneak-use steps the shard's mode, and two steps from the default land on Lupin. The
		// plain use then commits that mode, consumes the shard and keeps HumanState at 1.
		Program.sneakUse(player, shard);
		Program.sneakUse(player, shard);
		assertEquals("Fullbring mode: Lupin", Program.last(player));
		Program.use(player, shard);
		assertTrue(shard.isEmpty());
		// This same tag object is read again after later kills and presses, so those assertions
		// see progress only while the quest code keeps updating it in place.
		CompoundTag data = Program.questData(player);
		assertEquals(1, data.getInt("HumanState"));
		assertEquals("Lupin", data.getString("HumanType"));
		assertEquals("Your Fullbring trigger has resonated.", Program.last(player));
		// The HUD title switches on a later tick, not at the moment the shard is used.
		Program.tick(40);
		assertEquals("Fullbringer Awakening", Program.vars(player).quest_title);

		Program.client(player); // the Fullbring trials awaken it: 10 Hollows and 10 Shinigami, 50 Hollows, the soul board
		kill(player, BleachawakenModEntities.HOLLOW.get(), 10);
		kill(player, BleachawakenModEntities.ROUGE_SHINIGAMI.get(), 10);
		kill(player, BleachawakenModEntities.MENOS_GRANDE.get(), 50);
		// Ten presses of button 0 finish the soul board, the last trial. That moves HumanState to
		// 2 and grants the claw, the book and the human_path advancement.
		minigame(0, 10);
		assertEquals(2, data.getInt("HumanState"));
		assertEquals(1, count(player, "bleachreawaken:lupin_claw"));
		assertEquals(1, count(player, "bleachreawaken:book_of_end"));
		assertTrue(Program.advanced(player, "bleachreawaken:human_path"));
		// After awakening, mastery counts 3 per kill: 6 Hollows plus the Menos make 7 kills, 21
		// points and tier I.
		kill(player, BleachawakenModEntities.HOLLOW.get(), 6);
		kill(player, BleachawakenModEntities.MENOS_GRANDE.get(), 1); // counted as a Hollow (001 mixin)
		assertEquals(21, data.getInt("HumanMastery"));
		assertEquals(1, data.getInt("HumanTier"));
		assertTrue(Program.shown(player).contains("Lupin Fullbring reached mastery tier I."));
		// 13 more kills make 20 in all, 60 points, which reaches tier II and its rifle reward.
		kill(player, BleachawakenModEntities.HOLLOW.get(), 13);
		assertEquals(2, data.getInt("HumanTier"));
		assertEquals(1, count(player, "bleachreawaken:lupin_rifle"));
		Program.server().getPlayerList().remove(player);
	}

	@Test
	void triggerShardRefusesWrongRaceAndStartedQuest() {
		ServerPlayer quincy = Program.player("Quincy");
		ItemStack shard = Program.stack("bleachreawaken:fullbring_trigger_shard");
		// A Quincy is refused: the stack keeps its 1 item and the refusal is explained.
		Program.use(quincy, shard);
		assertEquals(1, shard.getCount());
		assertEquals("This shard only reacts to an unawakened Human soul.", Program.last(quincy));

		// The two Human cases are a quest already started (HumanState 1) and a Fullbring path
		// already gained. In both the shard must not be consumed.
		ServerPlayer human = Program.player("Human");
		Program.questData(human).putInt("HumanState", 1);
		Program.use(human, shard);
		assertEquals(1, shard.getCount());
		// Putting the state back to 0 makes the path value the only reason left to refuse.
		Program.questData(human).putInt("HumanState", 0);
		Program.vars(human).path_fullbringer = 1;
		Program.use(human, shard);
		assertEquals(1, shard.getCount());
		Program.server().getPlayerList().remove(quincy);
		Program.server().getPlayerList().remove(human);
	}

	@Test
	void medallionCyclesAndConfirmsTheSchrift() {
		ServerPlayer player = Program.player("Quincy");
		ItemStack medallion = Program.stack("bleachreawaken:quincy_medallion");
		// Three sneak-uses step the schrift choice from its default to The Thunder. The plain use
		// then confirms it, starts phase 1 and consumes the medallion.
		for (int i = 0; i < 3; i++)
			Program.sneakUse(player, medallion);
		assertEquals("Quincy Schrift: The Thunder", Program.last(player));
		Program.use(player, medallion);
		CompoundTag data = Program.questData(player);
		assertEquals("The Thunder", data.getString("QuincyType"));
		assertEquals(1, data.getInt("QuincyState"));
		assertTrue(data.getBoolean("QuincySelectionConfirmed"));
		assertTrue(medallion.isEmpty());
		assertEquals("The Thunder selected. Phase 1: defeat 10 Hollows and 10 Shinigami.", Program.last(player));
		Program.server().getPlayerList().remove(player);
	}

	@Test
	void medallionRefusesNonQuincyAndASecondChoiceAndIsRestoredOnce() {
		ServerPlayer human = Program.player("Human");
		ItemStack medallion = Program.stack("bleachreawaken:quincy_medallion");
		Program.use(human, medallion);
		assertEquals("This medallion only reacts to a Quincy soul.", Program.last(human));
		assertEquals(1, medallion.getCount());

		ServerPlayer quincy = Program.player("Quincy");
		// The confirmed flag alone is enough to refuse a second choice, and the medallion stays
		// whole.
		Program.questData(quincy).putBoolean("QuincySelectionConfirmed", true);
		Program.use(quincy, medallion);
		assertEquals("Your Quincy Schrift has already been chosen.", Program.last(quincy));
		assertEquals(1, medallion.getCount());
		// Clearing both inventories removes any medallion already handed out, so the counts below
		// start from zero.
		human.getInventory().clearContent();
		quincy.getInventory().clearContent();

		// An unconfirmed Quincy who lost the starter medallion gets it back once (001 tick).
		Program.questData(quincy).putBoolean("QuincySelectionConfirmed", false);
		// Over three empty-inventory checks the medallion appears twice and then stops. The
		// recovery flag is set by the second check, so the third grants nothing.
		Program.tick(40);
		assertEquals(1, count(quincy, "bleachreawaken:quincy_medallion"));
		quincy.getInventory().clearContent();
		Program.tick(40);
		assertEquals(1, count(quincy, "bleachreawaken:quincy_medallion"));
		assertTrue(Program.questData(quincy).getBoolean("QuincyMedallionRecoveryGranted"));
		quincy.getInventory().clearContent();
		Program.tick(40);
		assertEquals(0, count(quincy, "bleachreawaken:quincy_medallion"));

		// With no room when the check runs, that one restoration waits for a later check.
		ServerPlayer full = Program.player("Quincy");
		// QuincyState 1 marks a started, unconfirmed quest. The 36 stacks of 64 player heads fill
		// every main slot, so no medallion can be added.
		Program.questData(full).putInt("QuincyState", 1);
		for (int slot = 0; slot < 36; slot++)
			full.getInventory().setItem(slot, new ItemStack(Program.item("minecraft:player_head"), 64));
		// This check finds no room, so the one restoration must stay pending rather than be spent.
		// The check after clearing then delivers it.
		Program.tick(40);
		full.getInventory().clearContent();
		Program.tick(40);
		assertEquals(1, count(full, "bleachreawaken:quincy_medallion"));
		Program.server().getPlayerList().remove(full);
		Program.server().getPlayerList().remove(human);
		Program.server().getPlayerList().remove(quincy);
	}

	@Test
	void awakenedQuincyMasteryTiersAndYhwachBlood() {
		ServerPlayer player = Program.player("Quincy");
		CompoundTag data = Program.questData(player);
		// State 2 and a chosen type are written directly so the test starts from an awakened
		// Quincy.
		data.putInt("QuincyState", 2);
		data.putString("QuincyType", "The Heat");
		ItemStack blood = Program.stack("bleachawaken:yhwach_blood");
		blood.setCount(3);
		// Below tier II the blood is refused and all 3 stay in the stack.
		Program.use(player, blood);
		assertEquals("Yhwach's blood rejects you. Reach Quincy mastery tier II first.", Program.last(player));
		assertEquals(3, blood.getCount());

		// Mastery is 3 per kill: 8 Hollows give 24 points and tier I, and 16 more make 72 points
		// and tier II.
		kill(player, BleachawakenModEntities.HOLLOW.get(), 8);
		assertEquals(24, data.getInt("QuincyMastery"));
		assertEquals(1, data.getInt("QuincyTier"));
		assertEquals("Quincy mastery reached tier I.", Program.last(player));
		kill(player, BleachawakenModEntities.HOLLOW.get(), 16);
		assertEquals(2, data.getInt("QuincyTier"));

		// An accepted use takes one blood and sets VisionaryGranted. The second use is refused and
		// gives no second schrift.
		Program.use(player, blood);
		assertEquals(2, blood.getCount());
		assertTrue(data.getBoolean("VisionaryGranted"));
		assertEquals(1, count(player, "bleachreawaken:visionary_schrift"));
		Program.use(player, blood);
		assertEquals("The Visionary already answers your schrift.", Program.last(player));
		assertEquals(1, count(player, "bleachreawaken:visionary_schrift"));

		// stage2_unlock is expected only after a tick has run.
		Program.tick(40);
		assertTrue(Program.vars(player).stage2_unlock);
		Program.server().getPlayerList().remove(player);
	}

	@Test
	void quincyTrialsAndSoulMinigameAwakenTheSchrift() {
		ServerPlayer player = Program.player("Quincy");
		CompoundTag data = Program.questData(player);
		data.putInt("QuincyState", 1);
		data.putString("QuincyType", "The Heat");
		data.putBoolean("QuincySelectionConfirmed", true);
		Program.client(player);
		// A press made before the soul phase must not count: QuincySoulGame is still 0 once phase
		// 2 is reached.
		minigame(0, 1);
		// 12 kills against the 10-Hollow trial: the trial counter stops at 10, and QuincyKills
		// stays 0 because kills here go to the trial.
		kill(player, BleachawakenModEntities.HOLLOW.get(), 12);
		assertEquals(1, data.getInt("QuincyQuestPhase"));
		assertEquals(10, data.getInt("QuincyHollowTrial"));
		assertEquals(0, data.getInt("QuincyKills"));
		kill(player, BleachawakenModEntities.ROUGE_SHINIGAMI.get(), 10);
		assertEquals(2, data.getInt("QuincyQuestPhase"));
		assertEquals(0, data.getInt("QuincySoulGame"));
		// Reaching phase 3, the soul game, still leaves QuincyState at 1 until that game is
		// finished.
		kill(player, BleachawakenModEntities.MENOS_GRANDE.get(), 50);
		assertEquals(3, data.getInt("QuincyQuestPhase"));
		assertEquals(1, data.getInt("QuincyState"));

		// A Holy Bow in slot 5 lets the test see the tick bind it with Curse of Vanishing in
		// place, while the same tick grants the emblem and the Recruit rank.
		player.getInventory().setItem(5, Program.stack("bleachawaken:holy_bow"));
		Program.tick(40);
		assertEquals(1, player.getInventory().getItem(5).getEnchantmentLevel(Enchantments.VANISHING_CURSE));
		assertEquals(1, count(player, "bleachawaken:wandenreich_emblem"));
		assertEquals(1.0, Program.vars(player).player_rank);
		assertEquals("Wandenreich Recruit", Program.vars(player).stat_rank);

		// Five presses of button 1 raise the soul game to 10, and nine presses of button 0 then
		// finish it, awakening The Heat.
		minigame(1, 5);
		assertEquals(10, data.getInt("QuincySoulGame"));
		minigame(0, 9);
		assertEquals(2, data.getInt("QuincyState"));
		assertEquals(1, count(player, "bleachreawaken:heat_schrift"));
		assertEquals(1, count(player, "bleachreawaken:legacy_quincy_cross"));
		assertEquals(1.0, Program.vars(player).path_quincy);
		assertTrue(Program.shown(player).contains("Soul trial complete. The Heat has awakened."));
		Program.server().getPlayerList().remove(player);
	}

	@Test
	void officerRankRunsTheVollstandigTrial() {
		ServerPlayer player = Program.player("Quincy");
		CompoundTag data = Program.questData(player);
		data.putInt("QuincyState", 2);
		// Rank 4 together with QuincyState 2 is what the Vollstandig trial needs to start counting
		// kills.
		Program.vars(player).player_rank = 4;
		Program.client(player);
		kill(player, BleachawakenModEntities.HOLLOW.get(), 50);
		assertEquals(1, data.getInt("VollstandigQuestPhase"));
		kill(player, BleachawakenModEntities.ROUGE_SHINIGAMI.get(), 25);
		assertEquals(2, data.getInt("VollstandigQuestPhase"));
		// Schrift kills count only while a schrift is held, so three bare-handed kills leave the
		// counter at 0.
		kill(player, BleachawakenModEntities.HOLLOW.get(), 3);
		assertEquals(0, data.getInt("VollstandigSchriftKills"));
		// Clearing the inventory first means the schrift in the main hand is the only one the
		// player has.
		player.getInventory().clearContent();
		player.setItemInHand(InteractionHand.MAIN_HAND, Program.stack("bleachreawaken:heat_schrift"));
		kill(player, BleachawakenModEntities.HOLLOW.get(), 50);
		assertEquals(3, data.getInt("VollstandigQuestPhase"));
		Program.tick(40);
		assertEquals("Wandenreich Officer Trial", Program.vars(player).quest_title);
		// Twenty presses of button 0 finish the officer soul game, reaching phase 4, which sets
		// stage3_unlock.
		minigame(0, 20);
		assertEquals(4, data.getInt("VollstandigQuestPhase"));
		assertTrue(Program.vars(player).stage3_unlock);
		Program.server().getPlayerList().remove(player);
	}

	@Test
	void attacksAndTheIncantationScrollGainMastery() {
		ServerPlayer player = Program.player("Shinigami");
		// A Vasto Lorde 2 blocks away survives all 36 hits, so every attack lands on a living
		// target. It is discarded afterwards.
		LivingEntity target = Program.spawn(BleachawakenModEntities.VASTO_LORDE.get(), player.level(), 0, 64, 2);
		// Each bare-handed hit gives 3 Hakuda exp: 34 hits make 102, enough for Hakuda 1 and one
		// mastery point.
		for (int i = 0; i < 34; i++)
			player.attack(target);
		BleachawakenModVariables.PlayerVariables vars = Program.vars(player);
		assertEquals(102.0, vars.mastery_hakudaExp);
		assertEquals(1.0, vars.mastery_hakuda);
		assertEquals(1.0, vars.mastery_point);
		// A sword hit feeds mastery_kedonExp instead, 4 for the single hit.
		player.setItemInHand(InteractionHand.MAIN_HAND, Program.stack("minecraft:diamond_sword"));
		player.attack(target);
		assertEquals(4.0, vars.mastery_kedonExp);
		// A non-weapon item in hand still counts as Hakuda, adding 1 here to reach 103.
		player.setItemInHand(InteractionHand.MAIN_HAND, Program.stack("bleachawaken:reishi_candy"));
		player.attack(target);
		assertEquals(103.0, vars.mastery_hakudaExp);
		target.discard();

		// Using the scroll gives 5 Kido exp and a chat confirmation.
		Program.use(player, Program.stack("bleachawaken:incantation_scroll"));
		assertEquals(5.0, vars.mastery_kidoExp);
		assertEquals("Spell mastery increased.", Program.last(player));
		Program.server().getPlayerList().remove(player);
	}

	/**
	 * Spawns each victim 2 blocks along +X and deals Float.MAX_VALUE damage from a player-attack
	 * source, so the death is credited to the player and reaches the kill handlers. Discard then
	 * removes the body so it can't be hit or counted again.
	 */
	private static void kill(ServerPlayer player, EntityType<? extends LivingEntity> type, int times) {
		for (int i = 0; i < times; i++) {
			LivingEntity victim = Program.spawn(type, player.level(), player.getX() + 2, player.getY(), player.getZ());
			victim.hurt(player.damageSources().playerAttack(player), Float.MAX_VALUE);
			assertTrue(victim.isDeadOrDying());
			victim.discard();
		}
	}

	/** Presses the base mod's soul minigame button on the client; the message reaches the server. */
	private static void minigame(int button, int presses) {
		for (int i = 0; i < presses; i++)
			BleachawakenMod.PACKET_HANDLER.sendToServer(new ReiatsuMinigameButtonMessage(button, 0, 0, 0));
	}

	/**
	 * Sums stack counts over the main inventory list only; armor and offhand stacks are not
	 * included.
	 */
	private static int count(Player player, String id) {
		return player.getInventory().items.stream().filter(s -> s.is(Program.item(id))).mapToInt(ItemStack::getCount).sum();
	}

}
