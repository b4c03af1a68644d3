/*
 * Opens each closed-space arena by using a weapon whose mode tag is set to 1. It then follows the
 * players and a ravager through the arena's phases by counting ticks. The arena record is read
 * back from the overworld's saved data and matched by owner UUID, so the tests check type,
 * participants, centerX and phase as they are persisted. Each test places its caster at its own x
 * near z 8000.
 */
package net.mcreator.bleachreawaken;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;


import net.mcreator.bleachreawaken.arena.TemporaryArenaManager;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;

/** Storm Cage, Prominence Cage and Kurohitsugi, opened from their weapon modes. */
class ArenaJobsTest {
	private static ServerPlayer caster(String race, double x) {
		ServerPlayer player = Program.player(race);
		player.moveTo(x, 64, 8000, 0, 0);
		return player;
	}

	private static ItemStack weapon(String id, String modeTag) {
		ItemStack stack = Program.stack("bleachreawaken:" + id);
		// Every test sets the weapon's mode tag to 1, the value these tests use to reach the arena
		// branch.
		stack.getOrCreateTag().putInt(modeTag, 1);
		return stack;
	}

	/** A tough mob (100 health) the player looks at, so it outlives the arena's damage. */
	private static Ravager foeAhead(ServerPlayer player, double distance) {
		// The ravager spawns along +z from the player, at y 64; its z is checked again after the
		// arena closes, to show it returned to the same spot.
		return Program.spawn(EntityType.RAVAGER, player.level(), player.getX(), 64, player.getZ() + distance);
	}

	private static boolean inArena(LivingEntity entity) {
		// A participant counts as inside when its current level is the arena dimension.
		return entity.level().dimension().equals(TemporaryArenaManager.ARENA_LEVEL);
	}

	/** The saved record of the player's last arena, as written to the overworld's data storage. */
	private static CompoundTag savedArena(ServerPlayer owner) {
		// Saving first makes the stored tag reflect the arena's current state before it is read.
		Program.level().getDataStorage().save();
		// List type 10 is the compound tag id, so each entry is one arena record.
		ListTag arenas = Program.level().getDataStorage().storedTag("bleachreawaken_temporary_arenas").getList("arenas", 10);
		CompoundTag found = null;
		// The loop does not stop at the first match, so the last record for this owner is
		// returned, or null if none exists.
		for (int i = 0; i < arenas.size(); i++)
			if (arenas.getCompound(i).getUUID("owner").equals(owner.getUUID()))
				found = arenas.getCompound(i);
		return found;
	}

	@Test
	void stormCageTakesTheFightInsideAndReturnsEveryoneWhenItCloses() {
		ServerPlayer player = caster("Quincy", 8000);
		Ravager foe = foeAhead(player, 10);
		Program.use(player, weapon("thunder_schrift", "ThunderMode"));
		assertEquals("The Thunder enclosed the battlefield in Storm Cage.", Program.last(player));
		CompoundTag record = savedArena(player);
		assertEquals("storm_cage", record.getString("type"));
		// The caster and the ravager make two participants.
		assertEquals(2, record.getList("participants", 10).size());
		Program.tick(34); // 30 ticks of opening, then the shell is built 4096 blocks a tick
		assertTrue(inArena(player) && inArena(foe));
		int centerX = record.getInt("centerX");
		// The player is set on the centre of block centerX, hence the 0.5.
		assertEquals(centerX + 0.5, player.getX(), 0.01);
		// The block at centerX, y 64, z 0 must be solid: it is the arena floor.
		assertFalse(player.level().getBlockState(new BlockPos(centerX, 64, 0)).isAir(), "arena floor");
		assertEquals("ACTIVE", savedArena(player).getString("phase"));
		Program.tick(41);
		// The ravager starts with 100 health, so at most 92 after 41 more ticks means the cage
		// dealt at least 8 damage.
		assertTrue(foe.getHealth() <= 92, "the cage strikes those inside: " + foe.getHealth());
		Program.tick(240);
		// After 240 more ticks both are back where they were taken from: the player at x 8000 and
		// the ravager at z 8010.
		assertFalse(inArena(player) || inArena(foe));
		assertEquals(8000, player.getX(), 0.01);
		assertEquals(8010, foe.getZ(), 0.01);
		assertEquals("COMPLETE", savedArena(player).getString("phase"));
		foe.discard();
	}

	@Test
	void prominenceCageRefusesASecondClosedSpaceHoldsItsShellAndCollapsesWhenItsOwnerDies() {
		ServerPlayer player = caster("Quincy", 8100);
		Ravager foe = foeAhead(player, 4);
		Program.use(player, weapon("heat_schrift", "HeatMode"));
		assertEquals("The Heat enclosed the battlefield in Prominence Cage.", Program.last(player));
		Program.use(player, weapon("thunder_schrift", "ThunderMode"));
		// While Prominence Cage is open, the Thunder use is refused with a message, because only
		// one closed space may be active at a time.
		assertEquals("Storm Cage could not form while another closed space is active.", Program.last(player));
		Program.tick(34);
		assertTrue(inArena(player) && inArena(foe));
		Level arena = player.level();
		BlockPos floor = new BlockPos(savedArena(player).getInt("centerX") + 2, 64, 0);
		// The player cannot break the arena shell: destroyBlock fails and the floor block stays.
		assertFalse(player.gameMode.destroyBlock(floor));
		assertFalse(arena.getBlockState(floor).isAir());
		player.hurt(player.damageSources().generic(), 1000);
		// The owner's death moves the arena straight to COLLAPSING; 26 ticks later it is COMPLETE,
		// the ravager is back at z 8004 and the shell is cleared.
		assertEquals("COLLAPSING", savedArena(player).getString("phase"));
		Program.tick(26);
		assertEquals("COMPLETE", savedArena(player).getString("phase"));
		assertFalse(inArena(foe));
		assertEquals(8004, foe.getZ(), 0.01);
		assertTrue(arena.getBlockState(floor).isAir(), "the shell is cleared");
		foe.discard();
		// The dead owner is removed from the player list at the end of the test.
		Program.server().getPlayerList().remove(player);
	}

	@Test
	void participantsWhoRelogOrDieDuringTheOpeningAreNotLeftInTheArena() {
		ServerPlayer player = caster("Quincy", 8300);
		ServerPlayer other = Program.player("Human", 8300, 8010);
		ServerPlayer fallen = Program.player("Human", 8302, 8010);
		Program.use(player, weapon("thunder_schrift", "ThunderMode"));
		Program.tick(5);
		// Five ticks into the 30-tick opening, one participant logs out and rejoins as a new
		// ServerPlayer with the same profile.
		Program.server().getPlayerList().remove(other);
		ServerPlayer back = new ServerPlayer(Program.server(), Program.level(), other.getGameProfile());
		back.moveTo(8300, 64, 8010, 0, 0);
		Program.server().getPlayerList().placeNewPlayer(back);
		// A second participant dies and respawns during the opening.
		fallen.hurt(fallen.damageSources().generic(), 1000);
		ServerPlayer respawned = Program.server().getPlayerList().respawn(fallen, false);
		Program.tick(29);
		// Once the opening is over (5 + 29 = 34 ticks), the rejoined player is inside the arena
		// and the respawned one is not.
		assertTrue(inArena(player) && inArena(back));
		assertFalse(inArena(respawned), "the dead are not taken in after respawning");
		// The same 41 + 240 ticks after which the Storm Cage test found everyone returned.
		Program.tick(41 + 240);
		assertFalse(inArena(player));
		assertEquals(8300, player.getX(), 0.01);
	}

	@Test
	void kurohitsugiClosesOnTheTargetForItsDuration() {
		ServerPlayer player = caster("Shinigami", 8200);
		Ravager foe = foeAhead(player, 6);
		Program.use(player, weapon("kyoka_suigetsu", "KyokaMode"));
		// Kyoka Suigetsu's mode 1 records a kurohitsugi arena for the caster.
		assertEquals("kurohitsugi", savedArena(player).getString("type"));
		Program.tick(34);
		assertTrue(inArena(player) && inArena(foe));
		// 120 ticks of the arena plus 26 of collapse, after which both are out and the ravager is
		// back at z 8006.
		Program.tick(120 + 26);
		assertFalse(inArena(player) || inArena(foe));
		assertEquals(8006, foe.getZ(), 0.01);
		foe.discard();
	}
}
