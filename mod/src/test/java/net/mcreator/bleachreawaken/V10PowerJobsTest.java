/*
 * Tests the V10 power release items end to end on one shared server and game clock. Each test gets
 * a player of a given race from at(), spawns mobs at offsets from that player, and picks a release
 * move by sneak-using through useMove. It then checks health, effects, positions, cooldown ticks
 * and the chat lines read back through fromEnd. Each test adds its own X offset to the fixed base
 * point. Several tests discard their mobs, remove the player or reset the day time before
 * returning.
 */
package net.mcreator.bleachreawaken;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.fml.loading.StandInHost;

import org.junit.jupiter.api.Test;

/** The V10 power releases and V10PowerStateHandler's chat, tick, hurt and death handlers. */
class V10PowerJobsTest {
	/**
	 * Base point shared by every test in this class; each test moves off it along X by its own dx
	 * (0, 100, 150, 200, 300, 400, 450 or 500).
	 */
	private static final double X = 7500, Y = 64, Z = 9000;

	/**
	 * Builds a player of the given race at (X + dx, Y, Z) and runs one server tick before handing
	 * it back.
	 */
	private static ServerPlayer at(String race, double dx) {
		ServerPlayer player = Program.player(race);
		player.teleportTo(X + dx, Y, Z);
		// At game time 0 every attack is refused (Orihime's counter reads an absent time as 0).
		Program.tick(1);
		return player;
	}

	/**
	 * Spawns at the player's feet height, dx blocks along X and dz along Z; with the default yaw
	 * of 0 the player looks along +Z, so a positive dz puts the mob in front.
	 */
	private static <T extends Mob> T mob(EntityType<T> type, ServerPlayer player, double dx, double dz) {
		return Program.spawn(type, player.level(), player.getX() + dx, player.getY(), player.getZ() + dz);
	}

	/** Sneak-uses the release until the given move is selected, then uses it (cooldowns cleared: they refuse any use). */
	private static void useMove(ServerPlayer player, ItemStack release, int move) {
		// At most 8 cycles. A missing V10Selected reads as 0, so on a fresh stack asking for move
		// 0 sends no sneak-use at all, and move 2 takes two.
		for (int tries = 0; tries < 8 && release.getOrCreateTag().getInt("V10Selected") != move; tries++) {
			player.getCooldowns().removeCooldown(release.getItem());
			Program.sneakUse(player, release);
		}
		// Fails the test if 8 cycles never reached the wanted move.
		assertEquals(move, release.getOrCreateTag().getInt("V10Selected"));
		// Clears any cooldown the last cycle left, so the real use below is not refused.
		player.getCooldowns().removeCooldown(release.getItem());
		Program.use(player, release);
	}

	private static String last(ServerPlayer player) {
		return fromEnd(player, 1);
	}

	/** The message shown n places from the end (a used move shows its own message, then the move's name). */
	private static String fromEnd(ServerPlayer player, int n) {
		List<String> shown = Program.shown(player);
		// n = 1 is the newest line; an n larger than the number of shown lines throws
		// IndexOutOfBoundsException.
		return shown.get(shown.size() - n);
	}

	/**
	 * The cow stands 4 blocks ahead on +Z and the named zombie 20 blocks off along X. The plain
	 * use takes control of the cow; after the name is chatted, a sneak-use must add no chat line,
	 * and move 2 kills both mobs. It leaves a 180-tick cooldown and a damage value of 2.
	 */
	@Test
	void makimaCrushKillsTheControlledMobAndTheNamedOne() {
		ServerPlayer player = at("Human", 0);
		Cow cow = mob(EntityType.COW, player, 0, 4);
		Zombie named = mob(EntityType.ZOMBIE, player, 20, 0);
		named.setCustomName(Component.literal("Quanxi"));
		ItemStack release = Program.stack("bleachreawaken:makima_release");
		Program.use(player, release);
		assertEquals("Cow is under your control (1/6).", fromEnd(player, 2));
		StandInHost.chat(player, "Quanxi");
		int shown = player.shownMessages.size();
		Program.sneakUse(player, release);
		assertEquals(shown, player.shownMessages.size());
		useMove(player, release, 2);
		assertFalse(cow.isAlive());
		assertFalse(named.isAlive());
		assertEquals(180, player.getCooldowns().getRemainingTicks(release.getItem()));
		assertEquals(2, release.getDamageValue());
	}

	/**
	 * A Quincy is refused with no cooldown set. The Human then turns to face each of seven cows on
	 * a 4-block ring, 45 degrees apart (yaw i*45 looks along -sin, cos), so the seventh use hits
	 * the 6/6 limit. A controlled cow takes no harm from another player and follows its controller
	 * to the same offset. Looking up at pitch -70, move 0 releases every subject, and 11 ticks
	 * later the cow can be hurt again.
	 */
	@Test
	void makimaControlGuardsSubjectsAndStopsAtSix() {
		ServerPlayer quincy = at("Quincy", 150);
		Cow far = mob(EntityType.COW, quincy, 0, 4);
		Program.use(quincy, Program.stack("bleachreawaken:makima_release"));
		assertEquals("Makima's Contract can only be used by Humans.", last(quincy));
		assertFalse(quincy.getCooldowns().isOnCooldown(Program.item("bleachreawaken:makima_release")));
		far.discard();

		ServerPlayer player = at("Human", 100);
		ItemStack release = Program.stack("bleachreawaken:makima_release");
		Cow[] cows = new Cow[7];
		for (int i = 0; i < 7; i++) {
			double yaw = Math.toRadians(i * 45);
			cows[i] = mob(EntityType.COW, player, -Math.sin(yaw) * 4, Math.cos(yaw) * 4);
			player.setYRot(i * 45);
			useMove(player, release, 0);
		}
		assertEquals("Control limit reached: 6/6.", fromEnd(player, 2));
		float health = cows[0].getHealth();
		Program.player("Human").attack(cows[0]);
		assertEquals(health, cows[0].getHealth());
		player.teleportTo(player.getX() + 3, Y, Z);
		Program.tick(1);
		assertEquals(player.getZ() + 4, cows[0].getZ(), 0.01);
		assertEquals(player.getX(), cows[0].getX(), 0.01);

		player.setXRot(-70);
		useMove(player, release, 0);
		assertEquals("All controlled subjects released.", fromEnd(player, 2));
		Program.tick(11);
		Program.player("Human").attack(cows[0]);
		assertTrue(cows[0].getHealth() < health);
		for (Cow cow : cows)
			cow.discard();
	}

	/**
	 * Move 3 turns the first kill into full health with the poison cleared; the second kill goes
	 * through, and the dead player is taken off the server.
	 */
	@Test
	void makimaContractCancelsOneDeath() {
		ServerPlayer player = at("Human", 200);
		useMove(player, Program.stack("bleachreawaken:makima_release"), 3);
		player.addEffect(new MobEffectInstance(MobEffects.POISON, 200));
		player.kill();
		assertTrue(player.isAlive());
		assertEquals(player.getMaxHealth(), player.getHealth());
		assertFalse(player.hasEffect(MobEffects.POISON));
		player.kill();
		assertFalse(player.isAlive());
		Program.server().getPlayerList().remove(player);
	}

	/**
	 * While Foresight lasts, a hit leaves the Quincy's health as it was, gives the attacker an
	 * upward speed of exactly 1.0 and makes it glow; after 200 ticks hits land again.
	 */
	@Test
	void almightyForesightTurnsAsideHitsUntilItRunsOut() {
		ServerPlayer player = at("Quincy", 300);
		ServerPlayer attacker = Program.player("Human");
		attacker.teleportTo(player.getX() + 2, Y, Z);
		useMove(player, Program.stack("bleachreawaken:almighty_release"), 0);
		float health = player.getHealth();
		attacker.attack(player);
		assertEquals(health, player.getHealth());
		assertEquals(1.0, attacker.getDeltaMovement().y, 1e-6);
		assertTrue(attacker.hasEffect(MobEffects.GLOWING));
		Program.tick(200);
		attacker.attack(player);
		assertTrue(player.getHealth() < health);
	}

	/**
	 * Move 3 kills a cow about 7 blocks away (5 along X, 5 along Z), raises 4 health to the
	 * maximum and sets a 400-tick cooldown.
	 */
	@Test
	void almightyAuswahlenStrikesTheAreaAndHeals() {
		ServerPlayer player = at("Quincy", 400);
		Cow cow = mob(EntityType.COW, player, 5, 5);
		player.setHealth(4);
		useMove(player, Program.stack("bleachreawaken:almighty_release"), 3);
		assertFalse(cow.isAlive());
		assertEquals(player.getMaxHealth(), player.getHealth());
		assertEquals(400, player.getCooldowns().getRemainingTicks(Program.item("bleachreawaken:almighty_release")));
	}

	/**
	 * Move 1 sinks the ravager 6 blocks ahead to 4 blocks under Y with Slowness amplifier 9. After
	 * it is put back, move 2 strips its Speed (amplifier 1), gives the player Speed of the same
	 * amplifier and deals exactly 28 damage.
	 */
	@Test
	void almightyFateAlterationAndSanktAltarWorkOnTheTargetAhead() {
		ServerPlayer player = at("Quincy", 450);
		Ravager ravager = mob(EntityType.RAVAGER, player, 0, 6);
		ravager.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 300, 1));
		ItemStack release = Program.stack("bleachreawaken:almighty_release");
		useMove(player, release, 1);
		assertEquals(Y - 4, ravager.getY(), 1e-6);
		assertEquals(9, ravager.getEffect(MobEffects.MOVEMENT_SLOWDOWN).getAmplifier());
		ravager.teleportTo(ravager.getX(), Y, ravager.getZ());
		float health = ravager.getHealth();
		useMove(player, release, 2);
		assertFalse(ravager.hasEffect(MobEffects.MOVEMENT_SPEED));
		assertEquals(1, player.getEffect(MobEffects.MOVEMENT_SPEED).getAmplifier());
		assertEquals(health - 28, ravager.getHealth());
		ravager.discard();
	}

	/**
	 * A Human is refused Sunshine by race. At day time 0 the Rhitta's move 0 kills the zombie
	 * ahead and gives Strength amplifier 2, and Sunshine's move 0 leaves one large fireball within
	 * 5 blocks. At day time 6000, Sunshine's move 2 gives Strength amplifier 6. The day time is
	 * put back afterwards.
	 */
	@Test
	void sunshineAndRhittaAttackAndBuffStrongerAtNoon() {
		ServerPlayer human = at("Human", 500);
		Program.use(human, Program.stack("bleachreawaken:sunshine_release"));
		assertEquals("Sunshine and Divine Axe Rhitta can only be used by Soul Reapers.", last(human));

		ServerPlayer player = at("Shinigami", 500);
		long dayTime = player.serverLevel().getDayTime();
		player.serverLevel().setDayTime(0);
		Zombie zombie = mob(EntityType.ZOMBIE, player, 0, 6);
		useMove(player, Program.stack("bleachreawaken:divine_axe_rhitta"), 0);
		assertFalse(zombie.isAlive());
		assertEquals(2, player.getEffect(MobEffects.DAMAGE_BOOST).getAmplifier());

		ItemStack sunshine = Program.stack("bleachreawaken:sunshine_release");
		useMove(player, sunshine, 0);
		AABB around = new AABB(player.getX() - 5, Y - 5, Z - 5, player.getX() + 5, Y + 5, Z + 5);
		assertEquals(1, player.serverLevel().getEntitiesOfClass(LargeFireball.class, around, e -> true).size());

		player.serverLevel().setDayTime(6000);
		useMove(player, sunshine, 2);
		assertEquals(6, player.getEffect(MobEffects.DAMAGE_BOOST).getAmplifier());
		player.serverLevel().getEntitiesOfClass(LargeFireball.class, around, e -> true).forEach(LargeFireball::discard);
		player.serverLevel().setDayTime(dayTime);
	}
}
