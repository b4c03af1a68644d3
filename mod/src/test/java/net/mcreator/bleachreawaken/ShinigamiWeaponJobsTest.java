/*
 * Drives each restored weapon through the Program harness: the at helper places a player of the
 * race the weapon needs at its own x and facing +z, zombie spawns a target that many blocks ahead,
 * and inMode sneak-uses a stack to step it through its modes before the real use. Every player
 * made by at is recorded so the AfterEach hook can take it off the server's player list. Each case
 * works at its own x, from 8000 to 8410, so mobs, particles and explosions from one case stay
 * apart from another's. Assertions read back health, effects, cooldowns, item tags, equipment and
 * the lines the player was shown.
 */
package net.mcreator.bleachreawaken;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.bleachreawaken.vfx.ReawakenVfxRegistries;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundSetTitleTextPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** One family of restored weapons each, used by a player of the race it needs on a zombie ahead. */
class ShinigamiWeaponJobsTest {
	/**
	 * Filled by at and emptied from the server in logOut; zombies are discarded by each test
	 * itself.
	 */
	private final List<ServerPlayer> players = new ArrayList<>();

	@AfterEach
	void logOut() {
		// The list itself is not cleared here, but JUnit builds a new test instance per method by
		// default, so each test starts with an empty list.
		players.forEach(Program.server().getPlayerList()::remove);
	}

	/** A player of the race at its own spot, looking along +z, after a tick (game time past 0). */
	private ServerPlayer at(String race, double x) {
		ServerPlayer player = Program.player(race);
		players.add(player);
		Program.tick(1);
		// Yaw 0 faces +z, which is why zombie() adds ahead to z to put the target straight in the
		// player's view.
		player.moveTo(x, 64, 0, 0, 0);
		return player;
	}

	private static Zombie zombie(ServerPlayer player, double ahead) {
		// Same height as the player, so the target lies on the look line, ahead blocks away.
		return Program.spawn(EntityType.ZOMBIE, player.level(), player.getX(), 64, player.getZ() + ahead);
	}

	private static ItemStack inMode(ServerPlayer player, String id, int mode) {
		ItemStack stack = Program.stack(id);
		// Each sneak-use steps the mode once and shows one line, so after n presses the use's own
		// message is at index n of shown, as the slime sword case reads at index 2.
		for (int i = 0; i < mode; i++)
			Program.sneakUse(player, stack);
		return stack;
	}

	@Test
	void murcielagoFiresGreenCeroAndAscendsToLanzaKeepingItsTag() {
		ServerPlayer hollow = at("Hollow", 8000);
		Zombie zombie = zombie(hollow, 6);
		Program.use(hollow, Program.stack("bleachreawaken:murcielago"));
		// A zombie starts at 20 health, so 6.0 means the Green Cero dealt 14.
		assertEquals(6.0F, zombie.getHealth(), 0.01F);
		assertTrue(zombie.hasEffect(MobEffects.GLOWING));
		assertEquals("Murcielago: Green Cero fired.", Program.shown(hollow).get(0));

		ServerPlayer other = at("Hollow", 8010);
		// One sneak-use selects mode 1; the use hands back a different item, whose tag still
		// carries MurcielagoMode 1.
		ItemStack held = Program.use(other, inMode(other, "bleachreawaken:murcielago", 1));
		assertEquals(Program.item("bleachreawaken:lanza_del_relampago"), held.getItem());
		assertEquals(1, held.getTag().getInt("MurcielagoMode"));
		assertEquals(60, other.getCooldowns().getRemainingTicks(held.getItem()));
		zombie.discard();
	}

	@Test
	void invertedTensaGetsugaWithTrailsAndVastoLordeTransformation() {
		ServerPlayer shinigami = at("Shinigami", 8100);
		Zombie zombie = zombie(shinigami, 6);
		ServerLevel level = (ServerLevel) shinigami.level();
		// Marks the recorded particle count so only particles sent by this cast are searched.
		int sent = level.sentParticles.size();
		Program.use(shinigami, Program.stack("bleachreawaken:inverted_tensa_zangetsu"));
		assertTrue(zombie.getHealth() < 20.0F);
		assertEquals("Inverted Tensa: Getsuga Tensho unleashed.", Program.shown(shinigami).get(0));
		assertTrue(level.sentParticles.subList(sent, level.sentParticles.size()).stream()
				.anyMatch(p -> p.particle() == ReawakenVfxRegistries.RED_BLACK.get()));

		ServerPlayer other = at("Shinigami", 8110);
		ItemStack tensa = Program.use(other, inMode(other, "bleachreawaken:inverted_tensa_zangetsu", 7));
		assertTrue(tensa.getTag().getBoolean("VastoLordeTransformationActive"));
		// The transformation equips a helmet from the bleachawaken namespace, not bleachreawaken.
		assertEquals(Program.item("bleachawaken:visored_speed_set_helmet"), other.getItemBySlot(EquipmentSlot.HEAD).getItem());
		// 2400 ticks is two minutes of Strength.
		assertEquals(2400, other.getEffect(MobEffects.DAMAGE_BOOST).getDuration());
		assertEquals("Inverted Tensa release: Vasto Lorde Transformation", Program.shown(other).get(6));
		zombie.discard();
	}

	@Test
	void kyokaSuigetsuHypnosisSeverAndPassiveDodge() {
		ServerPlayer shinigami = at("Shinigami", 8200);
		Zombie zombie = zombie(shinigami, 3);
		Program.use(shinigami, Program.stack("bleachreawaken:kyoka_suigetsu"));
		// 20 down to 16: the sever deals 4 at 3 blocks.
		assertEquals(16.0F, zombie.getHealth(), 0.01F);
		assertTrue(zombie.hasEffect(MobEffects.BLINDNESS) && zombie.hasEffect(MobEffects.CONFUSION));

		// the holder is attacked: the hit is cancelled and the holder steps 5 blocks away, once per cooldown
		ServerPlayer holder = at("Shinigami", 8210);
		holder.setItemInHand(InteractionHand.MAIN_HAND, Program.stack("bleachreawaken:kyoka_suigetsu"));
		Zombie attacker = zombie(holder, 2);
		// hurt returns false because the dodge cancels the hit entirely.
		assertFalse(holder.hurt(holder.damageSources().mobAttack(attacker), 4.0F));
		// From (8210, 64, 0) facing +z the holder ends 5 blocks back at z -5, one block higher at
		// y 65.
		assertEquals(new Vec3(8210, 65, -5), holder.position());
		assertEquals(20.0F, holder.getHealth(), 0.01F);
		assertTrue(holder.hasEffect(MobEffects.INVISIBILITY));
		assertEquals(220, holder.getCooldowns().getRemainingTicks(Program.item("bleachreawaken:kyoka_suigetsu")));
		// The dodge is on its 220-tick cooldown now, so this second blow lands.
		assertTrue(holder.hurt(holder.damageSources().mobAttack(attacker), 4.0F));
		// 4 damage under Resistance II's 40% reduction is 2.4, and 20 - 2.4 leaves 17.6.
		assertEquals(17.6F, holder.getHealth(), 0.01F); // Resistance II from the dodge
		zombie.discard();
		attacker.discard();
	}

	@Test
	void slimeSwordAtomicChargesThenDetonates() {
		ServerPlayer shinigami = at("Shinigami", 8300);
		ServerLevel level = (ServerLevel) shinigami.level();
		BlockPos ground = new BlockPos(8300, 63, 0);
		// The stone gives the blast a block to clear; the later isAir check shows it was
		// destroyed.
		level.setBlockAndUpdate(ground, Blocks.STONE.defaultBlockState());
		Zombie zombie = zombie(shinigami, 5);
		ItemStack sword = inMode(shinigami, "bleachreawaken:slime_sword", 2);
		Program.use(shinigami, sword);
		assertEquals("Slime Sword: Atomic release started.", Program.shown(shinigami).get(2));
		assertEquals(1240, shinigami.getCooldowns().getRemainingTicks(sword.getItem()));
		assertTrue(Program.advanced(shinigami, "bleachreawaken:slime_sword"));
		// a second sequence for the same player is refused while one is charging (the gate key's Atomic mode)
		Program.use(shinigami, inMode(shinigami, "bleachreawaken:gate_of_babylon_key", 10));
		// The refusal is the newest line, so it is read from the end of the shown list.
		assertEquals("Slime Sword release is already charging.", Program.shown(shinigami).get(Program.shown(shinigami).size() - 1));

		int explosions = level.explosions.size();
		// At 1019 ticks after the use the zombie is untouched; the 1020th tick brings the one
		// extra explosion that kills it.
		Program.tick(1019);
		assertEquals(20.0F, zombie.getHealth(), 0.01F);
		Program.tick(1);
		assertEquals(explosions + 1, level.explosions.size());
		assertFalse(zombie.isAlive());
		assertTrue(level.getBlockState(ground).isAir());
		assertTrue(shinigami.connection.sentPackets.stream().anyMatch(p -> p instanceof ClientboundSetTitleTextPacket));
		zombie.discard(); // logging the player out ends the queued shockwaves
	}

	@Test
	void atomicChargeIsDroppedOnDimensionChange() {
		ServerPlayer shinigami = at("Shinigami", 8350);
		Program.use(shinigami, inMode(shinigami, "bleachreawaken:slime_sword", 2));
		// Moving the player to the Nether and ticking once lets the charge see the dimension
		// change.
		shinigami.teleportTo(Program.server().getLevel(Level.NETHER), 8350, 64, 0, 0, 0);
		Program.tick(1);
		// a new charge may start at once (the gate key's Atomic mode): the old one was dropped, not detonated
		Program.use(shinigami, inMode(shinigami, "bleachreawaken:gate_of_babylon_key", 10));
		List<String> shown = Program.shown(shinigami);
		assertEquals("Slime Sword: Atomic release started.", shown.get(shown.size() - 1));
	}

	@Test
	void gateOfBabylonKeyGoldenArmorAndEaEnumaElish() {
		ServerPlayer shinigami = at("Shinigami", 8400);
		// Nine sneak-uses reach the golden armor mode.
		Program.use(shinigami, inMode(shinigami, "bleachreawaken:gate_of_babylon_key", 9));
		assertEquals(Program.item("bleachreawaken:gilgamesh_armor_chestplate"), shinigami.getItemBySlot(EquipmentSlot.CHEST).getItem());
		assertEquals(Program.item("bleachreawaken:gilgamesh_armor_leggings"), shinigami.getItemBySlot(EquipmentSlot.LEGS).getItem());
		// Amplifier 1 is Resistance II; 36000 ticks is thirty minutes.
		assertEquals(1, shinigami.getEffect(MobEffects.DAMAGE_RESISTANCE).getAmplifier());
		assertEquals(36000, shinigami.getEffect(MobEffects.DAMAGE_RESISTANCE).getDuration());

		// Enuma Elish fires 80 ticks after the cast
		ServerPlayer king = at("Shinigami", 8410);
		Zombie zombie = zombie(king, 10);
		Program.use(king, Program.stack("bleachreawaken:ea_zanpakuto"));
		// The message appears at once although the damage waits for the delay.
		assertEquals("Enuma Elish annihilated everything in its path.", Program.shown(king).get(0));
		// 79 ticks in the zombie is still at full health; the 80th tick kills it.
		Program.tick(79);
		assertEquals(20.0F, zombie.getHealth(), 0.01F);
		Program.tick(1);
		assertFalse(zombie.isAlive());
		zombie.discard();
	}
}
