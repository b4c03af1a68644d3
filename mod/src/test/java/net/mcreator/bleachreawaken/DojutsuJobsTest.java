/*
 * Drives the eye items worn on the head through the client key mappings: a key is pressed or held,
 * the world is ticked, and the test reads reiatsu, entity effects, persistent-data counters and
 * the last shown message. Each wearer starts at its own x on the row z = 7000 and faces +Z, so its
 * targets spawn straight ahead and apart from the other tests. The costs below are checked as
 * drops from a starting reiatsu of 100, which the figures imply. Two further tests cover the
 * Sharingan turning into a Mangekyo when a tamed pet dies, and its chance to appear in dungeon
 * chest loot.
 */
package net.mcreator.bleachreawaken;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.bleachreawaken.client.ReawakenKeyMappings;
import net.minecraft.client.KeyMapping;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ambient.Bat;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

/** The dojutsu and its release/path keys: eyes worn on the head, driven by the Z / X / F / Alt keys on the client. */
class DojutsuJobsTest {
	/** A player at (x, 64, 7000) looking south (+Z), wearing the eye, with its client joined. */
	private static ServerPlayer wearer(String eye, double x) {
		ServerPlayer player = Program.player();
		// Yaw 0 faces +Z, the direction zombieAhead spawns in.
		player.moveTo(x, 64, 7000, 0, 0);
		player.setItemSlot(EquipmentSlot.HEAD, Program.stack("bleachreawaken:" + eye));
		// The client is joined so the key mappings pressed below act for this player.
		Program.client(player);
		return player;
	}

	private static Zombie zombieAhead(ServerPlayer player, double distance) {
		// Same x, with z increased by distance, so the target stands on the player's line of
		// sight.
		return Program.spawn(EntityType.ZOMBIE, player.level(), player.getX(), 64, player.getZ() + distance);
	}

	private static double reiatsu(ServerPlayer player) {
		return Program.vars(player).stat_reiatsu;
	}

	/** Holds the key down for the given ticks and lets it go, as the keyboard does (down + click, then up). */
	private static void hold(KeyMapping key, int ticks) {
		// set keeps the key down for the whole hold, and click queues one press so the down action
		// fires.
		KeyMapping.set(key.getKey(), true);
		KeyMapping.click(key.getKey());
		Program.tick(ticks);
		// Releasing and then ticking once more lets the release handler run before the caller
		// checks results.
		KeyMapping.set(key.getKey(), false);
		Program.tick(1);
	}

	@Test
	void sharinganZCastsGenjutsuAndFCallsCrows() {
		ServerPlayer player = wearer("sharingan", 7000);
		Zombie target = zombieAhead(player, 6);
		Program.press(ReawakenKeyMappings.DOJUTSU_Z);
		assertTrue(target.hasEffect(MobEffects.BLINDNESS));
		// Genjutsu costs 12, so reiatsu drops from 100 to 88.
		assertEquals(88, reiatsu(player));
		Program.press(ReawakenKeyMappings.X_AXIS); // the base eye has no X move
		assertEquals(88, reiatsu(player));
		Program.press(ReawakenKeyMappings.DOJUTSU_F);
		List<Bat> crows = player.level().getEntitiesOfClass(Bat.class, player.getBoundingBox().inflate(8),
				bat -> bat.getCustomName() != null && bat.getCustomName().getString().equals("Sharingan Crow"));
		// Six crows named "Sharingan Crow" within 8 blocks; F costs 15, so reiatsu drops from 88
		// to 73.
		assertEquals(6, crows.size());
		assertEquals(73, reiatsu(player));
		// Crows and target are discarded so they do not linger in the shared level.
		crows.forEach(Entity::discard);
		target.discard();
	}

	@Test
	void amaterasuBurnsThenItsCooldownRefusesAndTicksDown() {
		ServerPlayer player = wearer("amaterasu_mangekyo_sharingan", 7020);
		Zombie target = zombieAhead(player, 8);
		Program.press(ReawakenKeyMappings.DOJUTSU_Z);
		// Amaterasu costs 30, so reiatsu drops from 100 to 70, and the target drops to 12 health
		// or less.
		assertEquals(70, reiatsu(player));
		assertTrue(target.getHealth() <= 12);
		// The burn starts at 1200 in the target's persistent data.
		assertEquals(1200, target.getPersistentData().getInt("BRAmaterasuBurn"));
		Program.press(ReawakenKeyMappings.DOJUTSU_Z);
		// A second press during the cooldown is refused with the remaining seconds and costs
		// nothing.
		assertEquals("Dojutsu cooldown: 15s", Program.last(player));
		assertEquals(70, reiatsu(player));
		int cooldown = player.getPersistentData().getInt("BRAmaterasuCooldown");
		Program.tick(40);
		// The cooldown counts down by one per tick, 40 over these 40 ticks, while the burn reads
		// 1159 and the target keeps burning.
		assertEquals(cooldown - 40, player.getPersistentData().getInt("BRAmaterasuCooldown"));
		assertEquals(1159, target.getPersistentData().getInt("BRAmaterasuBurn"));
		assertTrue(target.isOnFire());
		// F manifests Susanoo (35), whose buffs the tick handler keeps on the wearer
		Program.press(ReawakenKeyMappings.DOJUTSU_F);
		// Susanoo costs 35, leaving 35.
		assertEquals(35, reiatsu(player));
		Program.tick(1);
		assertTrue(player.hasEffect(MobEffects.DAMAGE_RESISTANCE));
		// A second F press while Susanoo is active releases it.
		Program.press(ReawakenKeyMappings.DOJUTSU_F);
		assertEquals("Susanoo released.", Program.last(player));
		target.discard();
	}

	@Test
	void kamuiPhasesWhileZIsHeldAndItsReleaseStartsTheCooldown() {
		ServerPlayer player = wearer("kamui_mangekyo_sharingan", 7040);
		KeyMapping.set(ReawakenKeyMappings.DOJUTSU_Z.getKey(), true);
		KeyMapping.click(ReawakenKeyMappings.DOJUTSU_Z.getKey());
		Program.tick(12);
		// While Z stays down, f_19794_ and invulnerability must both hold.
		assertTrue(player.f_19794_ && player.isInvulnerable());
		assertEquals(94, reiatsu(player)); // 5 to enter, 1 after ten ticks of phasing
		KeyMapping.set(ReawakenKeyMappings.DOJUTSU_Z.getKey(), false);
		Program.tick(1);
		// Letting go of Z clears f_19794_ and announces the release.
		assertFalse(player.f_19794_);
		assertEquals("Kamui phasing released.", Program.last(player));
		Program.press(ReawakenKeyMappings.X_AXIS);
		// X is pressed only to read the shared dojutsu cooldown message: 200 ticks is 10s.
		assertEquals("Dojutsu cooldown: 10s", Program.last(player)); // releasing started the 200-tick cooldown
	}

	@Test
	void longRangeKamuiSendsTheTargetIntoTheKamuiDimension() {
		ServerPlayer player = wearer("kamui_mangekyo_sharingan", 7050);
		Zombie target = zombieAhead(player, 20);
		Program.press(ReawakenKeyMappings.X_AXIS);
		// Long-range Kamui costs 40, leaving 60.
		assertEquals(60, reiatsu(player));
		assertEquals(new ResourceLocation("bleachreawaken", "kamui_dimension"), target.level().dimension().location());
		// The target lands at (0.5, 80, 0.5) in the mod's kamui dimension.
		assertEquals(new Vec3(0.5, 80, 0.5), target.position());
		target.discard();
	}

	@Test
	void rinneganHeldZCastsChargedShinraXPullsAndAltMovesThePath() {
		ServerPlayer player = wearer("rinnegan", 7060);
		Zombie target = zombieAhead(player, 5);
		hold(ReawakenKeyMappings.DOJUTSU_Z, 20);
		assertEquals(70, reiatsu(player)); // 20 + charge 20 / 2
		assertEquals(13, target.getHealth(), 0.01); // 4 + 20 * 0.15
		assertTrue(target.getDeltaMovement().z > 0, "pushed away");
		// Shinra's 200-tick cooldown is kept in the wearer's persistent data.
		assertEquals(200, player.getPersistentData().getInt("BRShinraCooldown"));
		Program.press(ReawakenKeyMappings.X_AXIS);
		// Bansho stores the pulled target's UUID on the wearer and costs 20, leaving 50.
		assertEquals(target.getUUID(), player.getPersistentData().getUUID("BRBanshoTarget"));
		assertEquals(50, reiatsu(player));
		ItemStack eye = player.getItemBySlot(EquipmentSlot.HEAD);
		Program.press(ReawakenKeyMappings.DOJUTSU_PATH);
		// The path key moves the index stored on the worn eye from 0 to 1, announced as Asura.
		assertEquals(1, eye.getTag().getInt("BRRinneganPath"));
		assertEquals("Rinnegan Path: Asura", Program.last(player));
		// F casts the selected path: Asura (55) is more than is left
		Program.press(ReawakenKeyMappings.DOJUTSU_F);
		assertEquals("Not enough spiritual energy (50/55).", Program.last(player));
		target.discard();
	}

	@Test
	void tamedCompanionDeathTurnsTheFirstSharinganIntoMangekyo() {
		ServerPlayer owner = Program.player();
		owner.moveTo(7080, 64, 7000, 0, 0);
		owner.getInventory().add(Program.stack("bleachreawaken:sharingan"));
		// The wolf is spawned three blocks south and tamed, so the owner's death handler links it
		// to this player.
		Wolf pet = Program.spawn(EntityType.WOLF, owner.level(), 7080, 64, 7003);
		pet.tame(owner);
		Program.tick(1);
		// 1000 generic damage kills the wolf outright.
		pet.hurt(owner.damageSources().generic(), 1000);
		assertEquals("Grief twists your Sharingan into Mangekyo.", Program.last(owner));
		String eye = owner.getInventory().items.get(0).getItem().toString();
		// Whichever form is chosen, the first inventory slot, where the sharingan was added, must
		// now hold one of the two Mangekyo eyes.
		assertTrue(eye.endsWith(":amaterasu_mangekyo_sharingan") || eye.endsWith(":kamui_mangekyo_sharingan"), eye);
	}

	@Test
	void vanillaChestLootSometimesHoldsABaseSharingan() {
		RandomSource random = RandomSource.create();
		// Seed 40 makes the 400 rolls repeatable; each roll draws from both tables with the same
		// random source.
		random.setSeed(40);
		var item = Program.item("bleachreawaken:sharingan");
		long dungeon = 0, fortress = 0;
		for (int roll = 0; roll < 400; roll++) {
			dungeon += Program.server().lootTables.get(new ResourceLocation("chests/simple_dungeon")).getRandomItems(random).stream().filter(s -> s.is(item)).count();
			fortress += Program.server().lootTables.get(new ResourceLocation("chests/nether_bridge")).getRandomItems(random).stream().filter(s -> s.is(item)).count();
		}
		// Between 1 and 29 sharingans in 400 dungeon chests, and none ever in nether fortress
		// chests.
		assertTrue(dungeon > 0 && dungeon < 30, "sharingans in 400 dungeon chests: " + dungeon);
		assertEquals(0, fortress);
	}
}
