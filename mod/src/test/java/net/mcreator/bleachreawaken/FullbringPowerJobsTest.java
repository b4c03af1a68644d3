/*
 * Uses the two Fullbring items as Human players whose Orihime data is written straight into
 * persistent NBT, in the layout the quest line reads. Shun Shun Rikka is granted once the data
 * reaches state 2, shields with Santen Kesshun, counters with Shiten Koshun, and refunds Koten
 * Zanshun when nothing is in range. Idle Transfiguration kills a target to store stock, and
 * spending stock summons mobs that cannot hurt their owner, cannot be hurt by it, and are pulled
 * back when they stray beyond 30 blocks. Players stand at their own x on the row z = 10000, and
 * costs are read as drops from a starting reiatsu of 100.
 */
package net.mcreator.bleachreawaken;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

/** Shun Shun Rikka and Idle Transfiguration, registered by their registration classes and used. */
class FullbringPowerJobsTest {
	private static ServerPlayer human(double x) {
		ServerPlayer player = Program.player("Human");
		player.moveTo(x, 64, 10000, 0, 0);
		// One tick after placing lets the server handle the move before the test acts.
		Program.tick(1);
		return player;
	}

	/** Marks the player an Orihime Fullbringer of the given state and tier, as the quest line stores it. */
	private static void orihime(ServerPlayer player, int state, int tier) {
		CompoundTag persisted = player.getPersistentData().getCompound("PlayerPersisted");
		CompoundTag data = persisted.getCompound("BleachReawaken");
		data.putString("HumanType", "Orihime");
		data.putInt("HumanState", state);
		data.putInt("HumanTier", tier);
		// getCompound returns a new detached tag when the key is missing, so both compounds are
		// put back for the writes to stick.
		persisted.put("BleachReawaken", data);
		player.getPersistentData().put("PlayerPersisted", persisted);
	}

	private static Zombie zombieAhead(ServerPlayer player, double distance) {
		return Program.spawn(EntityType.ZOMBIE, player.level(), player.getX(), 64, player.getZ() + distance);
	}

	private static double reiatsu(ServerPlayer player) {
		return Program.vars(player).stat_reiatsu;
	}

	private static List<Mob> summons(ServerPlayer player) {
		// Summons are recognised by the transfigured_summon flag in their persistent data, within
		// 40 blocks of the player.
		return player.level().getEntitiesOfClass(Mob.class, player.getBoundingBox().inflate(40),
				mob -> mob.getPersistentData().getBoolean("bleachreawaken:transfigured_summon"));
	}

	@Test
	void awakenedOrihimeGetsTheHairpinsShieldsWithSantenAndCountersWithShiten() {
		ServerPlayer player = human(10000);
		orihime(player, 2, 3);
		// Two ticks let the grant run; the message is then counted to be shown exactly once, so
		// the grant does not repeat.
		Program.tick(2);
		ItemStack hairpins = player.getInventory().items.stream().filter(s -> s.is(Program.item("bleachreawaken:shun_shun_rikka")))
				.findFirst().orElseThrow();
		assertEquals(1, Program.shown(player).stream().filter(m -> m.equals("Fullbring awakened: Shun Shun Rikka.")).count());
		Zombie attacker = zombieAhead(player, 3);
		Program.use(player, hairpins);
		assertEquals("Santen Kesshun", Program.last(player));
		// Santen Kesshun costs 28, leaving 72.
		assertEquals(72, reiatsu(player));
		// hurt returns false: the shield blocks a 6-damage mob hit and health stays full.
		assertFalse(player.hurt(player.damageSources().mobAttack(attacker), 6));
		assertEquals(player.getMaxHealth(), player.getHealth());
		Program.use(player, hairpins); // the hairpins share one cooldown
		// A second use during the shared cooldown costs nothing.
		assertEquals(72, reiatsu(player));
		// 180 ticks wait out the cooldown before the mode is changed.
		Program.tick(180);
		hairpins.getOrCreateTag().putInt("OrihimeMode", 2);
		// With OrihimeMode set to 2, a sneak-use announces Shiten Koshun as the selected mode, and
		// the plain use after it casts it.
		Program.sneakUse(player, hairpins);
		assertEquals("Shun Shun Rikka: Shiten Koshun", Program.last(player));
		Program.use(player, hairpins);
		assertFalse(player.hurt(player.damageSources().mobAttack(attacker), 10));
		// A 10-damage hit is blocked and 15 is sent back, leaving the zombie at 20 − 15 = 5.
		assertEquals(5, attacker.getHealth(), 0.01); // 15 reflected
		assertTrue(player.hurt(player.damageSources().mobAttack(attacker), 1), "the counter answers one attack");
		attacker.discard();
	}

	@Test
	void hairpinsRefuseOthersGateShitenAndRefundAKotenWithoutTarget() {
		ServerPlayer player = human(10020);
		ItemStack hairpins = Program.stack("bleachreawaken:shun_shun_rikka");
		Program.use(player, hairpins);
		// Without Orihime data the hairpins refuse the user.
		assertEquals("These hairpins have not accepted you as their Fullbringer.", Program.last(player));
		orihime(player, 1, 2);
		hairpins.getOrCreateTag().putInt("OrihimeMode", 3);
		Program.use(player, hairpins);
		// At tier 2, mode 3 is refused with the mastery III message.
		assertEquals("Shiten Koshun requires Fullbring mastery III.", Program.last(player));
		hairpins.getOrCreateTag().putInt("OrihimeMode", 2);
		Program.use(player, hairpins);
		// With nothing in range, mode 2 leaves reiatsu at 100 and starts no cooldown.
		assertEquals(100, reiatsu(player));
		assertFalse(player.getCooldowns().isOnCooldown(hairpins.getItem()));
		Zombie victim = zombieAhead(player, 6);
		Program.use(player, hairpins);
		assertEquals("Koten Zanshun", Program.last(player));
		// With a zombie six blocks ahead, Koten Zanshun takes it from 20 to 2 and costs 22,
		// leaving 78.
		assertEquals(2, victim.getHealth(), 0.01);
		assertEquals(78, reiatsu(player));
		// Only one hairpin stack is in the inventory, so state 1 granted none.
		assertEquals(1, player.getInventory().items.stream().filter(s -> s.is(hairpins.getItem())).count(), "none granted before state 2");
		victim.discard();
	}

	@Test
	void idleTransfigurationStoresAWeakenedSoulAndSpendsStockOnSummonsThatFollow() {
		ServerPlayer player = human(10040);
		ItemStack idle = Program.stack("bleachreawaken:idle_transfiguration");
		Zombie victim = zombieAhead(player, 4);
		Program.use(player, idle);
		// The zombie four blocks ahead dies, one stock is stored on the item, 30 reiatsu is spent,
		// and one named summon appears.
		assertFalse(victim.isAlive());
		assertEquals(1, idle.getTag().getInt("TransfiguredHumanStock"));
		assertEquals(70, reiatsu(player));
		List<Mob> humans = summons(player);
		assertEquals(1, humans.size());
		assertTrue(humans.get(0).getCustomName().getString().startsWith("Transfigured Human "));
		// 45 ticks pass before the next use.
		Program.tick(45);
		idle.getOrCreateTag().putInt("IdleTransfigurationMode", 5);
		Program.use(player, idle);
		// Mode 5 needs 3 stock, and only 1 is stored.
		assertEquals("Requires 3 stored transfigured humans.", Program.last(player));
		idle.getOrCreateTag().putInt("TransfiguredHumanStock", 3);
		Program.use(player, idle);
		// Spending all 3 stock costs 55 reiatsu, taking it from 70 to 15.
		assertEquals(0, idle.getTag().getInt("TransfiguredHumanStock"));
		assertEquals(15, reiatsu(player));
		Ravager isomer = (Ravager) summons(player).stream().filter(m -> m instanceof Ravager).findFirst().orElseThrow();
		// The summoned ravager has 80 health.
		assertEquals(80, isomer.getHealth(), 0.01);
		assertFalse(isomer.hurt(player.damageSources().playerAttack(player), 5), "the owner cannot hurt its summons");
		assertFalse(player.hurt(player.damageSources().mobAttack(isomer), 5), "nor its summons the owner");
		Mob human = humans.get(0);
		// Moved 35 blocks east, past the 30-block limit; within 10 ticks it must be back within
		// one block of the owner.
		human.moveTo(player.getX() + 35, 64, player.getZ(), 0, 0);
		Program.tick(10);
		assertTrue(human.distanceTo(player) < 1, "a summon more than 30 blocks away is brought back");
		// Every summon is discarded so none is left in the level.
		summons(player).forEach(Mob::discard);
	}
}
