/*
 * Uses the devil-sword weapons as server players standing at fixed coordinates, then checks
 * messages, advancements, cooldowns, damage dealt over ticks and stack tags. Yamato's Judgement
 * Cut End does no damage when cast and hits the ravager only after the field closes. Red Queen
 * builds heat while held and spends all of it on the next melee hit. Yamato refuses a
 * non-Shinigami, and at mode 10 it opens the Sin Devil Trigger prompt instead of changing the
 * item.
 */
package net.mcreator.bleachreawaken;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

/** The devil-sword weapons, with the 001 mixins on Judgement Cut End and the form transform. */
class DevilWeaponJobsTest {
	@Test
	void yamatoJudgementCutEndHitsTheFieldWhenItCloses() {
		ServerPlayer player = Program.player("Shinigami", 3200, 3000);
		// The ravager stands five blocks south of the player at (3200, 3000).
		Ravager ravager = Program.spawn(EntityType.RAVAGER, Program.level(), 3200, 64, 3005);
		ItemStack yamato = Program.stack("bleachreawaken:yamato", "YamatoMode", 2);
		Program.use(player, yamato);
		assertTrue(Program.shown(player).contains("Yamato: Judgement Cut End."));
		assertTrue(Program.advanced(player, "bleachreawaken:yamato"));
		// The cooldown reads 620 ticks right after the use.
		assertEquals(620, player.getCooldowns().getRemainingTicks(yamato.getItem()));
		// Full health right after the cast shows no damage lands at cast time; 110 ticks later the
		// ravager must be down 24 to 76 and weakened.
		assertEquals(100.0F, ravager.getHealth());
		Program.tick(110);
		assertEquals(76.0F, ravager.getHealth());
		assertTrue(ravager.hasEffect(MobEffects.WEAKNESS));
		ravager.discard();
	}

	@Test
	void redQueenHeatBuiltByHoldingIsSpentOnTheNextHit() {
		ServerPlayer player = Program.player("Human", 3200, 3100);
		Zombie zombie = Program.spawn(EntityType.ZOMBIE, Program.level(), 3200, 64, 3102);
		ItemStack redQueen = Program.stack("bleachreawaken:red_queen");
		Program.use(player, redQueen);
		// Held for 60 ticks and then released, which must leave heat at level 3 in the stack tag.
		Program.tick(60);
		player.releaseUsingItem();
		assertEquals(3, redQueen.getTag().getInt("RedQueenHeatLevel"));
		assertTrue(Program.shown(player).contains("Red Queen: Max Act"));
		player.attack(zombie);
		assertTrue(zombie.isOnFire());
		assertFalse(zombie.isAlive(), "the heat's 10.5 lands on top of the sword's 12");
		// The hit spends the heat, resetting the level to 0.
		assertEquals(0, redQueen.getTag().getInt("RedQueenHeatLevel"));
		zombie.discard();
	}

	@Test
	void yamatoIsRefusedToOtherRacesAndItsAwakeningGoesToTheDevilTrigger() {
		ServerPlayer human = Program.player("Human", 3200, 3200);
		Program.use(human, Program.stack("bleachreawaken:yamato", "YamatoMode", 2));
		// The refusal is the newest message the Human received.
		assertEquals("Yamato requires Shinigami alignment.", Program.shown(human).get(Program.shown(human).size() - 1));
		ServerPlayer player = Program.player("Shinigami", 3200, 3210);
		// YamatoMode 10 is the awakening use; the returned stack must still be the Yamato.
		ItemStack held = Program.use(player, Program.stack("bleachreawaken:yamato", "YamatoMode", 10));
		assertTrue(held.is(Program.item("bleachreawaken:yamato")));
		assertTrue(Program.shown(player).contains("Sin Devil Trigger: charge through combat; V toggles your form."));
		// The gauge reading at 0 of 1000 is the first message this player was shown.
		assertTrue(Program.shown(player).get(0).startsWith("Sin Devil Trigger: 0 / 1000"));
	}
}
