package net.mcreator.bleachreawaken;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;

import org.junit.jupiter.api.Test;

/** Jobs 30 and 31: Fullbring and Quincy Schrift weapons, used on a target mob in range. */
class FullbringQuincyWeaponJobsTest {
	private static ServerPlayer at(String race, double x, double z) {
		ServerPlayer player = Program.player(race);
		player.moveTo(x, 64, z, 0, 0);
		return player;
	}

	@Test
	void bookOfEndStrikesTheTargetInItsRay() {
		ServerPlayer player = at("Human", 3000, 3000);
		Zombie zombie = Program.spawn(EntityType.ZOMBIE, Program.level(), 3000, 64, 3006);
		Program.use(player, Program.stack("bleachreawaken:book_of_end"));
		System.out.println(Program.shown(player) + " " + zombie.getHealth());
		assertEquals(12.0F, zombie.getHealth());
		assertTrue(zombie.hasEffect(MobEffects.WEAKNESS));
		zombie.discard();
	}
}
