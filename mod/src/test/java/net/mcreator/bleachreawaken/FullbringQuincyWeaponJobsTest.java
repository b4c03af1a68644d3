/*
 * Drives the Fullbring and Quincy Schrift weapons through Program.use against freshly spawned
 * mobs. It then checks the damage, effects, cooldowns, race gate and summons each weapon produces.
 * Each test places its player at its own z row near x 3000, so mobs from one test stay out of
 * another's range, and every mob is gone by the test's end.
 */
package net.mcreator.bleachreawaken;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;

import org.junit.jupiter.api.Test;

/** Fullbring and Quincy Schrift weapons, used on a target mob in range. */
class FullbringQuincyWeaponJobsTest {
	@Test
	void bookOfEndStrikesTheTargetInItsRay() {
		ServerPlayer player = Program.player("Human", 3000, 3000);
		// The zombie stands 6 blocks along +Z, the way a yaw of 0 faces, so the ray from the
		// player meets it.
		Zombie zombie = Program.spawn(EntityType.ZOMBIE, Program.level(), 3000, 64, 3006);
		Program.use(player, Program.stack("bleachreawaken:book_of_end"));
		assertEquals("Book of the End struck the target.", Program.last(player));
		// A zombie starts at 20 health, so 12 means the strike dealt 8.
		assertEquals(12.0F, zombie.getHealth());
		// Amplifier 1 is Weakness II.
		assertEquals(1, zombie.getEffect(MobEffects.WEAKNESS).getAmplifier());
		zombie.discard();
	}

	@Test
	void crossOfScaffoldTwoFiresTheBaseModsGranGetsugaRay() {
		ServerPlayer player = Program.player("Human", 3000, 3050);
		// The ravager stands 20 blocks ahead along +Z, farther than the Book of the End test's 6.
		Ravager ravager = Program.spawn(EntityType.RAVAGER, Program.level(), 3000, 64, 3070);
		ItemStack cross = Program.stack("bleachreawaken:cross_of_scaffold_2");
		Program.use(player, cross);
		assertEquals("Cross of Scaffold II: Getsuga Tensho released.", Program.last(player));
		// A ravager starts at 100 health, so 76 means the ray dealt 24.
		assertEquals(76.0F, ravager.getHealth());
		// 320 ticks is a 16-second cooldown, read straight after the use.
		assertEquals(320, player.getCooldowns().getRemainingTicks(cross.getItem()));
		assertEquals(1, player.getEffect(MobEffects.DAMAGE_RESISTANCE).getAmplifier());
		ravager.discard();
	}

	@Test
	void fullbringNeedsAHumanAndItsCooldownRefusesASecondUse() {
		ServerPlayer quincy = Program.player("Quincy", 3000, 3100);
		Zombie zombie = Program.spawn(EntityType.ZOMBIE, Program.level(), 3000, 64, 3106);
		Program.use(quincy, Program.stack("bleachreawaken:book_of_end"));
		assertEquals("Book of the End requires Human or Fullbring alignment.", Program.last(quincy));
		assertEquals(20.0F, zombie.getHealth());
		// Moves the Quincy 50 blocks off so the Human can take the same spot, with the zombie
		// still 6 blocks ahead.
		quincy.moveTo(3050, 64, 3100);
		ServerPlayer human = Program.player("Human", 3000, 3100);
		ItemStack book = Program.stack("bleachreawaken:book_of_end");
		Program.use(human, book);
		// Only 30 ticks pass, so the second use falls inside the cooldown: the zombie keeps 12
		// (one hit of 8) and no second message is shown.
		Program.tick(30);
		Program.use(human, book);
		assertEquals(12.0F, zombie.getHealth());
		assertEquals(1, Program.shown(human).size());
		zombie.discard();
	}

	@Test
	void zombieSchriftSummonsOwnedZombiesThatSpareTheirOwner() {
		ServerPlayer player = Program.player("Quincy", 3000, 3200);
		player.giveExperienceLevels(60);
		Ravager ravager = Program.spawn(EntityType.RAVAGER, Program.level(), 3000, 64, 3210);
		Program.use(player, Program.stack("bleachreawaken:zombie_schrift"));
		// Counts only zombies whose BaReZombieOwner UUID is this player's, in a 20 by 20 box
		// around the player.
		List<Zombie> zombies = Program.level().getEntitiesOfClass(Zombie.class, new AABB(2990, 60, 3190, 3010, 70, 3210),
				zombie -> player.getUUID().equals(zombie.getPersistentData().getUUID("BaReZombieOwner")));
		assertEquals(6, zombies.size());
		assertTrue(zombies.stream().allMatch(zombie -> zombie.getTarget() == ravager));
		// hurt returns false when the damage is refused, and the owner keeps the full 20 health.
		assertTrue(!player.hurt(player.damageSources().mobAttack(zombies.get(0)), 4.0F));
		assertEquals(20.0F, player.getHealth());
		ravager.discard();
		// 1800 ticks is 90 seconds after the ravager is gone; by then every summoned zombie has
		// been removed.
		Program.tick(1800);
		assertTrue(zombies.stream().allMatch(Zombie::isRemoved));
	}

	@Test
	void fearCreepersTurnOnWhatTheirOwnerHits() {
		ServerPlayer player = Program.player("Quincy", 3000, 3300);
		ItemStack fear = Program.stack("bleachreawaken:fear_schrift");
		// FearMode 1 is the mode under which the two creepers checked below are summoned.
		fear.getOrCreateTag().putInt("FearMode", 1);
		Program.use(player, fear);
		List<Creeper> creepers = Program.level().getEntitiesOfClass(Creeper.class, new AABB(2990, 60, 3290, 3010, 70, 3310));
		assertEquals(2, creepers.size());
		Zombie zombie = Program.spawn(EntityType.ZOMBIE, Program.level(), 3001, 64, 3301);
		// The player's own hit on the zombie is what turns both creepers onto it.
		player.attack(zombie);
		assertTrue(creepers.stream().allMatch(creeper -> creeper.getTarget() == zombie));
		creepers.forEach(Creeper::discard);
		zombie.discard();
	}
}
