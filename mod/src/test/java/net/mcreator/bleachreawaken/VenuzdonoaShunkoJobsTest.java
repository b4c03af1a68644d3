/*
 * Tests the Venuzdonoa sword and the Shunko gloves on players placed at X -15000, each at its own
 * Z and looking along +Z. The tests check the chat lines, cooldown ticks, entities spawned near
 * the player and the damage dealt to a mob ahead. Each test takes its player off the server at the
 * end.
 */
package net.mcreator.bleachreawaken;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;

import org.junit.jupiter.api.Test;

/** Venuzdonoa and the Shunko gloves. */
class VenuzdonoaShunkoJobsTest {
	/**
	 * The tick runs before the player exists; moveTo with yaw 0 and pitch 0 faces it along +Z.
	 */
	private static ServerPlayer at(String race, double z) {
		Program.tick(1);
		ServerPlayer player = Program.player(race);
		player.moveTo(-15000, 64, z, 0, 0);
		return player;
	}

	@Test
	void venuzdonoaAnosFireballLaunchesAFireballAndBlastsWhatStandsAhead() {
		ServerPlayer player = at("Human", 100);
		// Three blocks straight ahead of the player at Z 100.
		Ravager ravager = Program.spawn(EntityType.RAVAGER, Program.level(), -15000, 64, 103);
		// The sneak-use only selects the release and returns the stack; the plain use fires it.
		ItemStack sword = Program.sneakUse(player, Program.stack("bleachreawaken:venuzdonoa"));
		assertEquals("Venuzdonoa release: Anos Giant Fireball", Program.last(player));
		Program.use(player, sword);
		assertEquals("Venuzdonoa: Anos Giant Fireball fired.", Program.last(player));
		assertEquals(280, player.getCooldowns().getRemainingTicks(sword.getItem()));
		// power-5 blast 3 blocks ahead at chest height: reach 10, the ravager's feet 1 block off
		assertEquals(100.0F - 60.85F, ravager.getHealth(), 0.01F);
		// The box reaches 10 blocks around the player's spot, so it finds the fireball that was
		// just fired.
		List<LargeFireball> fireballs = Program.level().getEntitiesOfClass(LargeFireball.class, new AABB(-15010, 54, 90, -14990, 74, 110));
		assertEquals(1, fireballs.size());
		fireballs.get(0).discard();
		ravager.discard();
		Program.server().getPlayerList().remove(player);
	}

	@Test
	void shunkoGlovesHeldInRaijinSenkeiStrikeTheTargetWithTenVisualBolts() {
		// Both masteries sit exactly at 20, the lowest the next test shows Shunko accepts.
		ServerPlayer player = at("Shinigami", 200);
		Program.vars(player).mastery_hakuda = 20;
		Program.vars(player).mastery_kido = 20;
		Zombie zombie = Program.spawn(EntityType.ZOMBIE, Program.level(), -15000, 64, 210);
		ItemStack gloves = Program.stack("bleachreawaken:shunko_gloves");
		// Mode 1 is set straight on the tag instead of cycling to it.
		gloves.getOrCreateTag().putInt("ShunkoGloveMode", 1);
		Program.use(player, gloves);
		assertTrue(player.isUsingItem());
		// The gloves are held for 50 ticks before release; the bolts and damage come only when use
		// is released.
		Program.tick(50);
		player.releaseUsingItem();
		assertEquals("Shunko: Raijin Senkei unleashed 10 lightning bolts.", Program.last(player));
		List<LightningBolt> bolts = Program.level().getEntitiesOfClass(LightningBolt.class, new AABB(-15010, 54, 190, -14990, 74, 220));
		assertEquals(10, bolts.size());
		assertTrue(bolts.stream().allMatch(LightningBolt::isVisualOnly));
		// the bolts' 7.5 lands once in the hurt window, the primary hit's 11 adds the rest
		assertEquals(9.0F, zombie.getHealth());
		assertTrue(zombie.hasEffect(MobEffects.GLOWING));
		assertTrue(zombie.hasEffect(MobEffects.MOVEMENT_SLOWDOWN));
		// The 360-tick cooldown starts on release.
		assertEquals(360, player.getCooldowns().getRemainingTicks(gloves.getItem()));
		zombie.discard();
		Program.server().getPlayerList().remove(player);
	}

	@Test
	void shunkoGlovesRefuseBelowHakudaAndKidoTwenty() {
		ServerPlayer player = at("Shinigami", 300);
		Program.vars(player).mastery_hakuda = 20;
		// Kido 19 is one short; the refusal gives no Speed and sets no cooldown.
		Program.vars(player).mastery_kido = 19;
		ItemStack gloves = Program.stack("bleachreawaken:shunko_gloves");
		Program.use(player, gloves);
		assertEquals("Shunko requires Hakuda 20 and Kido 20.", Program.last(player));
		assertFalse(player.hasEffect(MobEffects.MOVEMENT_SPEED));
		assertFalse(player.getCooldowns().isOnCooldown(gloves.getItem()));
		Program.server().getPlayerList().remove(player);
	}
}
