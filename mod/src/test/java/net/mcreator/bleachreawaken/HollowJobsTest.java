/*
 * Runs Hollow players through soul gathering, evolution by core and by Hogyoku, the Hueco Mundo
 * bonus, kill drops and the periodic race sync. Results are read from the quest compound, the base
 * mod's variables and the main inventory. The kill helpers spawn a victim 2 blocks along +X, kill
 * it in one hit from the player, then remove it. That way each kill runs the death handling once
 * and leaves nothing behind. Each test takes its players off the player list at the end.
 */
package net.mcreator.bleachreawaken;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bleachawaken.deephantom15.com.init.BleachawakenModEntities;

import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Hollow evolution and the Hollow branch of the race quests. */
class HollowJobsTest {
	/** The clock runs before anyone plays: at game time 0 Orihime's counter check (absent = 0 >= now) cancels every hit. */
	@BeforeAll
	static void clockStarted() {
		Program.server();
		Program.tick(1);
	}

	@Test
	void killsAndSoulItemsFeedTheEvolutionCore() {
		ServerPlayer player = Program.player("Hollow");
		CompoundTag data = Program.questData(player);
		kill(player, BleachawakenModEntities.HOLLOW.get());
		kill(player, BleachawakenModEntities.SHINIGAMI_OFFICER.get());
		kill(player, BleachawakenModEntities.GILLIAN.get());
		kill(player, BleachawakenModEntities.VASTO_LORDE.get());
		kill(player, Program.player());
		// Souls per victim are Hollow 2, Shinigami officer 3, Gillian 4, Vasto Lorde 6 and another
		// player 8, which makes 23.
		assertEquals(2 + 3 + 4 + 6 + 8, data.getInt("HollowSouls"));
		ItemStack souls = Program.stack("bleachawaken:hollow_soul_container");
		souls.setCount(5);
		// One container is taken from the stack of 5 and adds 1 soul: 23 + 1 = 24.
		Program.use(player, souls);
		assertEquals(4, souls.getCount());
		assertEquals(24, data.getInt("HollowSouls"));
		assertEquals("Consumed soul essence for Hollow evolution.", Program.last(player));
		for (int i = 0; i < 3; i++)
			kill(player, BleachawakenModEntities.HOLLOW.get());
		// Three Hollow kills at 2 each bring the count to 30, which also triggers the Gillian
		// message.
		assertEquals(30, data.getInt("HollowSouls"));
		assertTrue(Program.shown(player).contains("Your Hollow hunger deepens. Gillian evolution is now within reach."));

		// With 30 souls the core is consumed and the player moves to stage 1, Gillian, with the
		// next quest's goal set to 95.
		ItemStack core = Program.stack("bleachreawaken:hollow_evolution_core");
		Program.use(player, core);
		assertTrue(core.isEmpty());
		assertTrue(Program.advanced(player, "bleachreawaken:hollow_gillian"));
		assertEquals("Evolution successful: GILLIAN", Program.last(player));
		assertEquals(1, data.getInt("HollowStage"));
		assertEquals("Gillian", Program.vars(player).stat_rank);
		assertEquals(1, count(player, "bleachreawaken:cero_manifest"));
		assertEquals(1, count(player, "bleachreawaken:bala_manifest"));
		assertEquals("Hollow Evolution", Program.vars(player).quest_title);
		assertEquals(95.0, Program.vars(player).quest_numberGoal);
		Program.server().getPlayerList().remove(player);
	}

	@Test
	void evolutionRefusesWithoutSoulsRaceOrHogyoku() {
		ServerPlayer human = Program.player("Human");
		ItemStack core = Program.stack("bleachreawaken:hollow_evolution_core");
		Program.use(human, core);
		assertEquals("Only Hollow-aligned players can use this core.", Program.last(human));

		ServerPlayer player = Program.player("Hollow");
		CompoundTag data = Program.questData(player);
		// 29 souls is one short of the 30 the first evolution took, so the core is refused and
		// kept.
		data.putInt("HollowSouls", 29);
		Program.use(player, core);
		assertEquals("You need more consumed souls before evolving.", Program.last(player));
		assertEquals(1, core.getCount());

		// At stage 3 even 320 souls do not let the core evolve further: the core stays and the
		// stage is unchanged.
		data.putInt("HollowStage", 3);
		data.putInt("HollowSouls", 320);
		Program.use(player, core);
		assertEquals(1, core.getCount());
		assertEquals(3, data.getInt("HollowStage"));
		// At stage 3 a Hollow kill adds only 1 soul (320 to 321), not the 2 it gave before any
		// evolution.
		kill(player, BleachawakenModEntities.HOLLOW.get());
		assertEquals(321, data.getInt("HollowSouls"));

		// Emptying the inventory first makes the counts below show only what the Hogyoku hands
		// out.
		player.getInventory().clearContent();
		ItemStack hogyoku = Program.stack("bleachawaken:hogyoku");
		Program.use(player, hogyoku);
		assertTrue(hogyoku.isEmpty());
		assertEquals(4, data.getInt("HollowStage"));
		assertEquals("Arrancar evolution completed.", Program.last(player));
		assertEquals(1, count(player, "bleachawaken:hogyoku"));
		assertEquals(1, count(player, "bleachreawaken:murcielago"));
		assertEquals(2, count(player, "bleachawaken:reishi_drink"));
		assertEquals(1, count(player, "bleachreawaken:gran_rey_cero_manifest"));
		assertTrue(Program.vars(player).stage3_unlock);
		Program.server().getPlayerList().remove(human);
		Program.server().getPlayerList().remove(player);
	}

	@Test
	void huecoMundoKillsYieldAnExtraSoul() {
		ServerPlayer player = Program.player("Hollow");
		// Creates the hueco_mundo dimension's level so the player can be sent there.
		ServerLevel hueco = Program.server().createLevel(ResourceKey.create(Registries.DIMENSION, new ResourceLocation("bleachawaken", "hueco_mundo")));
		player.teleportTo(hueco, 0, 64, 0, 0, 0);
		kill(player, BleachawakenModEntities.HOLLOW.get());
		// A Hollow kill there yields 3 souls, one more than the 2 it gives in the overworld.
		assertEquals(3, Program.questData(player).getInt("HollowSouls"));
		Program.server().getPlayerList().remove(player);
	}

	@Test
	void killsRollTheSurvivalDrops() {
		ServerPlayer player = Program.player("Shinigami");
		player.getRandom().setSeed(4102); // draws 0.098 (fragment < 0.18), 0.414 (shard >= 0.08), 0.126 (core < 0.16)
		kill(player, BleachawakenModEntities.ARRANCAR_MOB.get());
		assertEquals(1, count(player, "bleachreawaken:zanpakuto_fragment"));
		assertEquals(0, count(player, "bleachreawaken:fullbring_trigger_shard"));
		assertEquals(1, count(player, "bleachreawaken:hollow_evolution_core"));
		Program.server().getPlayerList().remove(player);
	}

	@Test
	void syncResetsOtherRoutesForAHollowAndGrantsCeroOnce() {
		ServerPlayer player = Program.player("Hollow");
		CompoundTag data = Program.questData(player);
		data.putInt("HumanState", 1);
		data.putInt("QuincyState", 2);
		// After 40 ticks the sync has run: the Human and Quincy states are cleared and alignment
		// is set to 100.
		Program.tick(40);
		assertEquals(0, data.getInt("HumanState"));
		assertEquals(0, data.getInt("QuincyState"));
		assertEquals(100, data.getInt("HollowSoulAlignment"));
		assertEquals(1, count(player, "bleachreawaken:cero_manifest"));
		// Raising the stage to 4 grants Gran Rey Cero on the next sync, while Cero is not given a
		// second time.
		data.putInt("HollowStage", 4);
		Program.tick(40);
		assertEquals(1, count(player, "bleachreawaken:cero_manifest"));
		assertEquals(1, count(player, "bleachreawaken:gran_rey_cero_manifest"));
		Program.server().getPlayerList().remove(player);
	}

	/**
	 * Spawns the victim 2 blocks along +X at the player's height and kills it through the overload
	 * below.
	 */
	private static void kill(ServerPlayer player, EntityType<? extends LivingEntity> type) {
		kill(player, Program.spawn(type, player.level(), player.getX() + 2, player.getY(), player.getZ()));
	}

	private static void kill(ServerPlayer player, LivingEntity victim) {
		// Float.MAX_VALUE lets any victim die in one hit, with the player credited as the
		// attacker.
		victim.hurt(player.damageSources().playerAttack(player), Float.MAX_VALUE);
		assertTrue(victim.isDeadOrDying());
		// Player victims leave the player list, while mobs are discarded.
		if (victim instanceof ServerPlayer other)
			Program.server().getPlayerList().remove(other);
		else
			victim.discard();
	}

	/**
	 * Sums counts over the main inventory list only, so worn armor and the off hand are not
	 * counted.
	 */
	private static int count(Player player, String id) {
		return player.getInventory().items.stream().filter(s -> s.is(Program.item(id))).mapToInt(ItemStack::getCount).sum();
	}

}
