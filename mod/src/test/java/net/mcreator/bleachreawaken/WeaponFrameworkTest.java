/*
 * Tests the shared weapon behaviour on three release items. Sneak-use cycles a mode tag, and plain
 * use releases the ability and sets a cooldown. While that cooldown runs both uses are refused, a
 * wrong race is refused without harm or cooldown, and the tooltip lists the modes. Players made
 * through player() are recorded and logged out after each test.
 */
package net.mcreator.bleachreawaken;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The restored weapon framework (mode cycling, release, cooldown, race gate, tooltip). */
class WeaponFrameworkTest {
	/**
	 * Every player a test makes; emptied of meaning after logOut, since a new instance is made per
	 * test.
	 */
	private final List<ServerPlayer> players = new ArrayList<>();

	@AfterEach
	void logOut() {
		players.forEach(Program.server().getPlayerList()::remove);
	}

	private ServerPlayer player(String race) {
		ServerPlayer player = Program.player(race);
		players.add(player);
		return player;
	}

	/** Puts the player at its own spot, looking along +z, with a zombie 3 blocks ahead (after a tick: game time past 0). */
	private static Zombie arena(ServerPlayer player, double x) {
		// Runs the tick before moving the player, so game time is already past 0 when it acts.
		Program.tick(1);
		player.moveTo(x, 64, 0, 0, 0);
		return Program.spawn(EntityType.ZOMBIE, player.level(), x, 64, 3);
	}

	@Test
	void sneakUseCyclesTheModeTagAndWraps() {
		ServerPlayer player = player("Shinigami");
		ItemStack kyoka = Program.stack("bleachreawaken:kyoka_suigetsu");
		// The first sneak-use moves KyokaMode from absent (read as 0) to 1 without setting a
		// cooldown.
		Program.sneakUse(player, kyoka);
		assertEquals(1, kyoka.getTag().getInt("KyokaMode"));
		// Nine sneak-uses in all wrap the mode back to 0.
		for (int i = 0; i < 8; i++)
			Program.sneakUse(player, kyoka);
		assertEquals(0, kyoka.getTag().getInt("KyokaMode"));
		List<String> shown = Program.shown(player);
		assertEquals("Kyoka release: Hado 90: Kurohitsugi", shown.get(0));
		assertEquals("Kyoka release: Hypnosis Sever", shown.get(shown.size() - 1));
		assertFalse(player.getCooldowns().isOnCooldown(kyoka.getItem()));
	}

	@Test
	void useReleasesTheAbilityAndTheCooldownRefusesASecondUse() {
		ServerPlayer player = player("Hollow");
		Zombie zombie = arena(player, 7000);
		ItemStack tiburon = Program.stack("bleachreawaken:tiburon");
		Program.use(player, tiburon);
		// The zombie falls from 20 to 11 health, so the single release deals 9.
		assertEquals(11.0F, zombie.getHealth(), 0.01F);
		assertTrue(zombie.hasEffect(MobEffects.MOVEMENT_SLOWDOWN));
		assertTrue(player.hasEffect(MobEffects.WATER_BREATHING));
		assertEquals("Tiburon pressure current crashed forward.", Program.shown(player).get(0));
		// The 220-tick cooldown is what makes both calls below return FAIL.
		assertEquals(220, player.getCooldowns().getRemainingTicks(tiburon.getItem()));

		// on cooldown even the mode cycle is refused
		player.setShiftKeyDown(true);
		assertEquals(InteractionResult.FAIL, tiburon.use(player.level(), player, InteractionHand.MAIN_HAND).getResult());
		player.setShiftKeyDown(false);
		assertEquals(InteractionResult.FAIL, tiburon.use(player.level(), player, InteractionHand.MAIN_HAND).getResult());
		// Only the release line was shown; neither refusal on cooldown adds a message.
		assertEquals(1, player.shownMessages.size());
		zombie.discard();
	}

	@Test
	void theRaceGateRefusesOtherRaces() {
		ServerPlayer human = player("Human");
		Zombie zombie = arena(human, 7010);
		ItemStack tiburon = Program.stack("bleachreawaken:tiburon");
		Program.use(human, tiburon);
		ServerPlayer hollow = player("Hollow");
		// Placed at the same spot as the human, in front of the same zombie.
		hollow.moveTo(7010, 64, 0, 0, 0);
		ItemStack kyoka = Program.stack("bleachreawaken:kyoka_suigetsu");
		Program.use(hollow, kyoka);
		assertEquals(List.of("Tiburon requires Hollow or Arrancar alignment."), Program.shown(human));
		assertEquals(List.of("Kyoka Suigetsu requires Shinigami alignment."), Program.shown(hollow));
		// The zombie still has its full 20, so neither refused use hit it.
		assertEquals(20.0F, zombie.getHealth(), 0.01F);
		assertFalse(human.getCooldowns().isOnCooldown(tiburon.getItem()));
		assertFalse(hollow.getCooldowns().isOnCooldown(kyoka.getItem()));
		zombie.discard();
	}

	@Test
	void tooltipListsTheModes() {
		ItemStack key = Program.stack("bleachreawaken:gate_of_babylon_key");
		List<Component> lines = new ArrayList<>();
		// The item's tooltip method is called directly with the normal flag; the result is the
		// shift hint followed by five more lines, six in all.
		key.getItem().m_7373_(key, Program.level(), lines, TooltipFlag.NORMAL);
		List<String> text = lines.stream().map(Component::getString).collect(Collectors.toList());
		assertEquals("Shift: Switch release mode", text.get(0));
		assertTrue(text.contains("Enkidu, Chains of Heaven"));
		assertEquals(6, text.size());
	}
}
