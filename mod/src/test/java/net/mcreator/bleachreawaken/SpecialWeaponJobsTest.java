/*
 * Each test puts a player of a given race at its own spot near x 4000, spawns a ravager or zombie
 * ahead of it, and drives one weapon through Program's use, tick, press and attack helpers, then
 * checks health, effects, cooldowns, equipment, dropped items and shown lines. Ravagers start at
 * 100 health and zombies at 20, so each expected health fixes the damage dealt. Several cases
 * reach into the bleachawaken mod, through its Bankai procedure and player variables, to check how
 * the two mods interact. The Excalibur case changes a shared config value and restores it in a
 * finally block so other tests see the usual damage.
 */
package net.mcreator.bleachreawaken;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bleachawaken.deephantom15.com.procedures.BankaiTransformationProcedure;

import java.util.List;

import net.mcreator.bleachreawaken.bloodchain.BloodChainSystem;
import net.mcreator.bleachreawaken.client.ReawakenKeyMappings;
import net.mcreator.bleachreawaken.config.ReawakenConfig;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;

import org.junit.jupiter.api.Test;

/** Excalibur and the Void Scythe, void-source guns, Los Lobos, Hyorinmaru, the kunai, Blood Chain. */
class SpecialWeaponJobsTest {
	@Test
	void excaliburUltimateStrikesWithTheConfiguredDamageAfterItsCharge() {
		ServerPlayer player = Program.player("Human", 4000, 3000);
		// Twenty blocks ahead of the player along +z.
		Ravager ravager = Program.spawn(EntityType.RAVAGER, Program.level(), 4000, 64, 3020);
		// With 50 configured the strike takes the ravager from 100 to exactly 50.
		ReawakenConfig.EXCALIBUR_ULTIMATE_DAMAGE.set(50.0D);
		try {
			ItemStack excalibur = Program.stack("bleachreawaken:excalibur");
			Program.use(player, excalibur);
			assertEquals(900, player.getCooldowns().getRemainingTicks(excalibur.getItem()));
			// No damage at cast time; the hit only lands once the charge completes after 25 ticks.
			assertEquals(100.0F, ravager.getHealth());
			Program.tick(25);
			assertEquals(50.0F, ravager.getHealth());
		} finally {
			// Put back even when an assertion above fails.
			ReawakenConfig.EXCALIBUR_ULTIMATE_DAMAGE.set(34.0D);
			ravager.discard();
		}
	}

	@Test
	void voidScytheEventHorizonCollapsesOnTheTargetAndShowsTheBlackHole() {
		ServerPlayer player = Program.player("Hollow", 4000, 3100);
		Ravager ravager = Program.spawn(EntityType.RAVAGER, Program.level(), 4000, 64, 3130);
		Program.use(player, Program.stack("bleachreawaken:void_scythe"));
		// Searches a box around the ravager for item displays carrying the black-hole vfx tag.
		List<Display.ItemDisplay> holes = Program.level().getEntitiesOfClass(Display.ItemDisplay.class, new AABB(3990, 60, 3120, 4010, 70, 3140),
				display -> display.getTags().contains("bleachreawaken_vfx_black_hole"));
		assertEquals(1, holes.size());
		Program.tick(60);
		// After 60 ticks the collapse has dealt 25 of the ravager's 100.
		assertEquals(75.0F, ravager.getHealth());
		assertTrue(ravager.hasEffect(MobEffects.WEAKNESS));
		ravager.discard();
	}

	@Test
	void gunsShootTheTargetAheadWaitForTheirCooldownAndRocketsExplode() {
		ServerPlayer player = Program.player("Human", 4000, 3200);
		Zombie zombie = Program.spawn(EntityType.ZOMBIE, Program.level(), 4000, 64, 3210);
		ItemStack ebony = Program.stack("bleachreawaken:ebony");
		Program.use(player, ebony);
		// One Ebony shot deals 10, leaving the zombie at half of its 20.
		assertEquals(10.0F, zombie.getHealth());
		assertEquals(12, player.getCooldowns().getRemainingTicks(ebony.getItem()));
		// After 11 of the 12 cooldown ticks one tick is left, so the second shot is refused and
		// health stays at 10.
		Program.tick(11);
		Program.use(player, ebony);
		assertEquals(10.0F, zombie.getHealth());
		zombie.discard();
		Ravager ravager = Program.spawn(EntityType.RAVAGER, Program.level(), 4000, 64, 3220);
		Program.use(player, Program.stack("bleachreawaken:kalina_ann_i"));
		assertTrue(ravager.isOnFire());
		// At most 64 means the rocket dealt at least 36 of the ravager's 100.
		assertTrue(ravager.getHealth() <= 64.0F);
		// The blast was centred within 2 blocks of the ravager, showing the rocket struck it.
		assertTrue(Program.level().explosions.stream().anyMatch(blast -> blast.getPosition().distanceTo(ravager.position()) < 2.0D));
		ravager.discard();
	}

	@Test
	void spardaHitBurnsAndHurtsWhatStandsNearTheTarget() {
		ServerPlayer player = Program.player("Human", 4000, 3300);
		Zombie target = Program.spawn(EntityType.ZOMBIE, Program.level(), 4000, 64, 3302);
		// Two blocks to the side of the target, not hit directly.
		Zombie near = Program.spawn(EntityType.ZOMBIE, Program.level(), 4002, 64, 3302);
		player.setItemInHand(InteractionHand.MAIN_HAND, Program.stack("bleachreawaken:devil_sword_sparda_sword"));
		player.attack(target);
		// The bystander loses 6 of 20 from the blow on the target.
		assertEquals(14.0F, near.getHealth());
		assertTrue(near.isOnFire());
		target.discard();
		near.discard();
	}

	@Test
	void losLobosPairsItselfDressesStarrkAndUndoesItAllWhenTossed() {
		ServerPlayer player = Program.player("Hollow", 4000, 3400);
		ItemStack chest = Program.stack("bleachreawaken:lupin_armor_chestplate");
		// A chestplate is worn first so the test can check it is swapped for the outfit and then
		// given back.
		player.setItemSlot(EquipmentSlot.CHEST, chest);
		player.setItemInHand(InteractionHand.MAIN_HAND, Program.stack("bleachreawaken:los_lobos"));
		// One tick lets the pistol put its pair in the off hand and dress the player.
		Program.tick(1);
		assertTrue(player.getOffhandItem().is(Program.item("bleachreawaken:los_lobos")));
		assertTrue(player.getItemBySlot(EquipmentSlot.CHEST).is(Program.item("bleachreawaken:los_lobos_outfit_chestplate")));
		Ravager ravager = Program.spawn(EntityType.RAVAGER, Program.level(), 4000, 64, 3410);
		player.useItemInHand(InteractionHand.MAIN_HAND);
		// The shot deals 28 of the ravager's 100.
		assertEquals(72.0F, ravager.getHealth());
		ItemStack held = player.getMainHandItem();
		// The hand is emptied before the toss, as when the player throws the held stack away.
		player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
		player.drop(held, false, true);
		// The player's own pistol lands in the world; only the generated copy in the off hand goes.
		assertEquals(1, Program.dropped(player, "bleachreawaken:los_lobos"));
		// The original chestplate returns to the chest slot and is not also put into the
		// inventory, as the next check shows.
		assertTrue(player.getItemBySlot(EquipmentSlot.CHEST).is(chest.getItem()));
		assertTrue(player.getInventory().items.stream().noneMatch(stack -> stack.is(chest.getItem())));
		assertTrue(player.getOffhandItem().isEmpty());
		ravager.discard();
	}

	@Test
	void losLobosOwnPistolDropsOnDeathButItsGeneratedCopyDoesNot() {
		ServerPlayer player = Program.player("Hollow", 4000, 3450);
		player.setItemInHand(InteractionHand.MAIN_HAND, Program.stack("bleachreawaken:los_lobos"));
		Program.tick(1);
		assertTrue(player.getOffhandItem().is(Program.item("bleachreawaken:los_lobos")));
		player.die(player.damageSources().generic());
		// Exactly one pistol drops: the player's own, not the off-hand copy.
		assertEquals(1, Program.dropped(player, "bleachreawaken:los_lobos"));
	}

	@Test
	void losLobosAnswersOnlyHollowsAndEachModeKeepsItsOwnCooldown() {
		ServerPlayer human = Program.player("Human", 4000, 3500);
		Program.use(human, Program.stack("bleachreawaken:los_lobos"));
		// A Human gets only the refusal line.
		assertEquals("Los Lobos answers only Hollow or Arrancar reiatsu.", Program.last(human));
		ServerPlayer player = Program.player("Hollow", 4100, 3500);
		ItemStack pistol = Program.stack("bleachreawaken:los_lobos");
		Program.use(player, pistol);
		Program.tick(10);
		// The stack now in the main hand is used, since the first use may have replaced the held
		// item.
		Program.use(player, player.getMainHandItem());
		// The last line is passed as the failure message to show what was actually shown.
		assertTrue(Program.last(player).startsWith("Blue Cero ready in "), Program.last(player));
	}

	@Test
	void hyorinmaruBankaiTakesFlightChillsNeighboursAndEndsAfterTwoMinutes() {
		ServerPlayer player = Program.player("Shinigami", 4000, 3600);
		Zombie zombie = Program.spawn(EntityType.ZOMBIE, Program.level(), 4001, 64, 3601);
		// Mode 2 set in the tag makes the use return the Bankai item.
		ItemStack bankai = Program.use(player, Program.stack("bleachreawaken:shikai_hyorinmaru", "HyorinmaruMode", 2));
		assertTrue(bankai.is(Program.item("bleachreawaken:bankai_hyorinmaru")));
		assertTrue(player.getAbilities().mayfly);
		assertTrue(player.getItemBySlot(EquipmentSlot.CHEST).is(Program.item("bleachreawaken:hyorinmaru_wings_chestplate")));
		Program.tick(10);
		assertTrue(zombie.hasEffect(MobEffects.MOVEMENT_SLOWDOWN));
		zombie.discard();
		// Another 2400 ticks, two minutes, end the Bankai: flight is taken away, the Shikai
		// returns to the hand and the wings chestplate is removed.
		Program.tick(2400);
		assertFalse(player.getAbilities().mayfly);
		assertTrue(player.getMainHandItem().is(Program.item("bleachreawaken:shikai_hyorinmaru")));
		assertTrue(player.getItemBySlot(EquipmentSlot.CHEST).isEmpty());
	}

	@Test
	void hyorinmaruBankaiPutAwayRevertsInItsSlotWithoutAnExtraShikai() {
		ServerPlayer player = Program.player("Shinigami", 4000, 3650);
		ItemStack bankai = Program.use(player, Program.stack("bleachreawaken:shikai_hyorinmaru", "HyorinmaruMode", 2));
		player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
		// Slot 20 is in the main inventory, away from the hand, so the revert must find the stack
		// there.
		player.getInventory().setItem(20, bankai);
		Program.tick(2400);
		assertTrue(player.getInventory().getItem(20).is(Program.item("bleachreawaken:shikai_hyorinmaru")));
		// Only one non-empty stack: the Shikai replaced the Bankai in place and no second copy was
		// added.
		assertEquals(1, player.getInventory().items.stream().filter(stack -> !stack.isEmpty()).count());
	}

	@Test
	void kunaiVKeyReturnsToTheSealInsteadOfHolyForm() {
		ServerPlayer player = Program.player("Shinigami", 4000, 3700);
		ItemStack kunai = Program.stack("bleachreawaken:flying_thunder_god_kunai", "FlyingThunderGodMode", 1);
		Program.use(player, kunai);
		assertEquals("Flying Thunder God seal placed.", Program.last(player));
		// Twenty blocks off on both axes, facing west, away from the seal.
		player.moveTo(4020, 64, 3720, 90, 0);
		Zombie zombie = Program.spawn(EntityType.ZOMBIE, Program.level(), 4002, 64, 3700);
		// Makes this player the client player so key presses are sent for it.
		Program.client(player);
		Program.press(ReawakenKeyMappings.VOLTSTANDING);
		assertEquals("Flying Thunder God is cooling down.", Program.last(player));
		// Still on the cooldown from placing the seal, so the player has not moved.
		assertEquals(4020.0D, player.getX());
		Program.tick(60);
		Program.press(ReawakenKeyMappings.VOLTSTANDING);
		assertEquals(4000.0D, player.getX());
		// The second press, after 60 ticks, returns the player to the seal at (4000, 3700).
		assertEquals(3700.0D, player.getZ());
		// The zombie next to the seal takes 8 of its 20 on arrival.
		assertEquals(12.0F, zombie.getHealth());
		assertTrue(Program.shown(player).stream().noneMatch(message -> message.contains("Holy Form")));
		zombie.discard();
	}

	@Test
	void kunaiStrikeWithoutATargetCostsNoCooldown() {
		ServerPlayer player = Program.player("Human", 4000, 3800);
		ItemStack kunai = Program.stack("bleachreawaken:flying_thunder_god_kunai");
		Program.use(player, kunai);
		assertEquals("No marked target in range.", Program.last(player));
		// With no target the strike is refused without starting a cooldown.
		assertFalse(player.getCooldowns().isOnCooldown(kunai.getItem()));
	}

	@Test
	void bankaiWithZangetsuShikaiBecomesTheBloodChainBlade() {
		ServerPlayer player = Program.player("Shinigami", 4000, 3900);
		// Unlocks stage 3 so the Bankai procedure goes ahead.
		Program.vars(player).stage3_unlock = true;
		player.setItemInHand(InteractionHand.MAIN_HAND, Program.stack("bleachawaken:zangetsu_shikai"));
		BankaiTransformationProcedure.execute(player.level(), player.getX(), player.getY(), player.getZ(), player);
		assertTrue(player.getMainHandItem().is(Program.item("bleachreawaken:blood_chain_zangetsu")));
		assertTrue(player.getPersistentData().getBoolean(BloodChainSystem.FORM));
		// The procedure gives the blood chain form instead of turning on the ordinary stage 3
		// Bankai.
		assertFalse(Program.vars(player).stage3_ON);
		Ravager ravager = Program.spawn(EntityType.RAVAGER, Program.level(), 4000, 64, 3910);
		Program.use(player, player.getMainHandItem());
		assertEquals(79.0F, ravager.getHealth());
		// The later refusal names a cost of 30, so 70 left after one move is a start of 100 less
		// 30.
		assertEquals(70.0D, Program.vars(player).stat_reiatsu);
		ravager.discard();
	}

	@Test
	void bloodChainMovesNeedEnergyAndWaitForTheirCooldown() {
		ServerPlayer player = Program.player("Shinigami", 4000, 4000);
		Ravager ravager = Program.spawn(EntityType.RAVAGER, Program.level(), 4000, 64, 4010);
		ItemStack blade = Program.stack("bleachreawaken:blood_chain_zangetsu");
		Program.use(player, blade);
		// Twenty ticks in, the first move is still cooling down, so the next use neither hurts the
		// ravager nor spends energy.
		Program.tick(20);
		float health = ravager.getHealth();
		Program.use(player, blade);
		assertEquals(health, ravager.getHealth());
		assertEquals(70.0D, Program.vars(player).stat_reiatsu);
		Program.vars(player).stat_reiatsu = 10;
		// Sixty more ticks end the cooldown, so the refusal that follows comes only from the 10
		// energy being short of the 30 needed.
		Program.tick(60);
		health = ravager.getHealth();
		Program.use(player, blade);
		assertEquals("Not enough Spiritual Energy (10/30)", Program.last(player));
		assertEquals(health, ravager.getHealth());
		ravager.discard();
	}
}
