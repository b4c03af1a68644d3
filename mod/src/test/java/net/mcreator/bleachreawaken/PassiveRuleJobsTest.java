/*
 * Checks rules the program applies on its own, through server ticks and entity events rather than
 * item use. These are armor set bonuses, Hollow stage and Arrancar buffs, summons that must not
 * turn on their owner, and the soul-weapon safety net. Each test sets state through the helpers
 * below or the base mod's variables, runs a few ticks, then reads effects, targets, held items and
 * shown messages. Players sit at x 6000 to 6040 on z rows 6000, 6100, 6200 and 6300, and leave the
 * player list at the end.
 */
package net.mcreator.bleachreawaken;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bleachawaken.deephantom15.com.network.BleachawakenModVariables;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;

import org.junit.jupiter.api.Test;

/** Armor set bonuses, hollow stage buffs, summon safety and the soul-weapon safety net, run by ticks and events. */
class PassiveRuleJobsTest {
	private static void leave(ServerPlayer player) {
		// Taking the player off the list stops its tick rules from running during later tests.
		Program.server().getPlayerList().remove(player);
	}

	private static void wear(ServerPlayer player, String prefix, EquipmentSlot... slots) {
		// Armor slot indices run 0 feet, 1 legs, 2 chest and 3 head, so names[slot.getIndex()]
		// picks the matching piece, for example hollow_gillian_ + chestplate. Only armor slots
		// belong here, since a hand slot also has index 0 and would map to boots.
		String[] names = { "boots", "leggings", "chestplate", "helmet" };
		for (EquipmentSlot slot : slots)
			player.setItemSlot(slot, Program.stack("bleachreawaken:" + prefix + names[slot.getIndex()]));
	}

	/** The player's stored Hollow progress (persistentData.PlayerPersisted.BleachReawaken). */
	private static void hollowData(ServerPlayer player, int stage, int form, int resurrection) {
		CompoundTag data = new CompoundTag();
		data.putInt("HollowStage", stage);
		data.putInt("HollowForm", form);
		data.putInt("ArrancarResurrection", resurrection);
		// Keeps any other keys already in PlayerPersisted but replaces the BleachReawaken compound
		// as a whole.
		CompoundTag persisted = player.getPersistentData().getCompound("PlayerPersisted");
		persisted.put("BleachReawaken", data);
		player.getPersistentData().put("PlayerPersisted", persisted);
	}

	@Test
	void hollowInGillianChestTurnsInvisible() {
		ServerPlayer player = Program.player("Hollow", 6000, 6000);
		wear(player, "hollow_gillian_", EquipmentSlot.CHEST);
		// One tick is enough for the Gillian chestplate to make a Hollow invisible.
		Program.tick(1);
		assertTrue(player.hasEffect(MobEffects.INVISIBILITY));
		leave(player);
	}

	@Test
	void setBonusesNeedTheRaceAndTheWholeSet() {
		ServerPlayer quincy = Program.player("Quincy", 6010, 6000);
		// The same chestplate on a Quincy gives nothing.
		wear(quincy, "hollow_gillian_", EquipmentSlot.CHEST);
		ServerPlayer slime = Program.player("Quincy", 6020, 6000);
		wear(slime, "slime_sword_", EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET);
		ServerPlayer partial = Program.player("Quincy", 6030, 6000);
		// Three of the four slime pieces, with Protection II on the helmet, show what a partial
		// set still gets.
		wear(partial, "slime_sword_", EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS);
		partial.getItemBySlot(EquipmentSlot.HEAD).enchant(Enchantments.ALL_DAMAGE_PROTECTION, 2);
		// After two ticks only the full set has fire resistance. The partial set's helmet is made
		// unbreakable, and Protection is raised from 2 to 4 in its one enchantment entry.
		Program.tick(2);
		assertFalse(quincy.hasEffect(MobEffects.INVISIBILITY));
		assertTrue(slime.hasEffect(MobEffects.FIRE_RESISTANCE));
		assertFalse(partial.hasEffect(MobEffects.FIRE_RESISTANCE));
		ItemStack helmet = partial.getItemBySlot(EquipmentSlot.HEAD);
		assertTrue(helmet.getTag().getBoolean("Unbreakable"));
		assertEquals(4, helmet.getEnchantmentLevel(Enchantments.ALL_DAMAGE_PROTECTION));
		assertEquals(1, helmet.getEnchantmentTags().size());
		leave(quincy);
		leave(slime);
		leave(partial);
	}

	@Test
	void arrancarStageFormAndResurrectionStackTheirBuffs() {
		ServerPlayer player = Program.player("Hollow", 6000, 6100);
		// Stage 4, form 5 and resurrection 3 all set at once.
		hollowData(player, 4, 5, 3);
		// After 40 ticks the buffs stack to Speed III and Jump Boost II plus water breathing, and
		// the unlock flags and the Arrancar rank are set.
		Program.tick(40);
		assertEquals(2, player.getEffect(MobEffects.MOVEMENT_SPEED).getAmplifier());
		assertEquals(1, player.getEffect(MobEffects.JUMP).getAmplifier());
		assertTrue(player.hasEffect(MobEffects.WATER_BREATHING));
		BleachawakenModVariables.PlayerVariables vars = Program.vars(player);
		assertTrue(vars.stage3_unlock && vars.stage_fusion_unlock);
		assertEquals("Arrancar", vars.stat_rank);
		leave(player);
	}

	@Test
	void stageBuffsNeedAHollowAndResurrectionNeedsStageFour() {
		// The Quincy with the same data gets no speed. The stage 3 Hollow gets regeneration and
		// haste but no water breathing, since resurrection counts only at stage 4.
		ServerPlayer quincy = Program.player("Quincy", 6010, 6100);
		hollowData(quincy, 4, 5, 3);
		ServerPlayer adjuchas = Program.player("Hollow", 6020, 6100);
		hollowData(adjuchas, 3, 0, 3);
		Program.tick(40);
		assertFalse(quincy.hasEffect(MobEffects.MOVEMENT_SPEED));
		assertTrue(adjuchas.hasEffect(MobEffects.REGENERATION));
		assertTrue(adjuchas.hasEffect(MobEffects.DIG_SPEED));
		assertFalse(adjuchas.hasEffect(MobEffects.WATER_BREATHING));
		leave(quincy);
		leave(adjuchas);
	}

	@Test
	void tamedWolfDropsItsOwnerAsTarget() {
		ServerPlayer owner = Program.player("Human", 6000, 6200);
		Wolf wolf = Program.spawn(EntityType.WOLF, Program.level(), 6002, 64, 6200);
		// setTarget on a tamed wolf is refused for its owner at once, with no tick in between.
		wolf.tame(owner);
		wolf.setTarget(owner);
		assertNull(wolf.getTarget());
		wolf.discard();
		leave(owner);
	}

	@Test
	void summonsNeverHitOrKeepTheirOwner() {
		ServerPlayer owner = Program.player("Human", 6010, 6200);
		ServerPlayer stranger = Program.player("Human", 6010, 6210);
		Zombie zombie = Program.spawn(EntityType.ZOMBIE, Program.level(), 6011, 64, 6205);
		// Marks the zombie as owned through BaReZombieOwner, the key the Zombie Schrift summons
		// carry.
		zombie.getPersistentData().putUUID("BaReZombieOwner", owner.getUUID());
		// The same attack call leaves the owner at full health but hurts the stranger.
		zombie.doHurtTarget(owner);
		zombie.doHurtTarget(stranger);
		assertEquals(20.0F, owner.getHealth());
		assertTrue(stranger.getHealth() < 20.0F);
		Zombie later = Program.spawn(EntityType.ZOMBIE, Program.level(), 6011, 64, 6215);
		// The target was set before the Summoner key, and it is cleared within one tick.
		later.setTarget(stranger);
		later.getPersistentData().putUUID("Summoner", stranger.getUUID());
		Program.tick(1);
		assertNull(later.getTarget());
		zombie.discard();
		later.discard();
		leave(owner);
		leave(stranger);
	}

	@Test
	void summonedWeaponLostInTheExchangeComesBack() {
		ServerPlayer player = Program.player("Shinigami", 6000, 6300);
		BleachawakenModVariables.PlayerVariables vars = Program.vars(player);
		// The soul item is set and two ticks run before soul_itemAmount becomes 1. Within five
		// more ticks the missing weapon is put in the main hand with a message.
		vars.soul_item = Program.stack("bleachawaken:zangetsu");
		Program.tick(2);
		vars.soul_itemAmount = 1;
		Program.tick(5);
		assertTrue(player.getMainHandItem().is(Program.item("bleachawaken:zangetsu")));
		assertTrue(Program.shown(player).stream().anyMatch(m -> m.contains("restored your soul weapon")));
		leave(player);
	}

	@Test
	void exchangeSafetyTakesTheStoredCopyFillsTheOffhandKeepsAFullHandAndClearsEmptyData() {
		// stored has a second soul item with dual_type on, and a copy of its weapon in inventory
		// slot 20.
		ServerPlayer stored = Program.player("Shinigami", 6010, 6300);
		Program.vars(stored).soul_item = Program.stack("bleachawaken:zangetsu");
		Program.vars(stored).soul_item2nd = Program.stack("bleachawaken:benihime");
		Program.vars(stored).dual_type = true;
		stored.getInventory().setItem(20, Program.stack("bleachawaken:zangetsu"));
		ServerPlayer holding = Program.player("Shinigami", 6020, 6300);
		Program.vars(holding).soul_item = Program.stack("bleachawaken:zangetsu");
		// A bone fills the main hand of holding, to see that a full hand is left as it is.
		ItemStack stick = new ItemStack(Items.BONE);
		holding.setItemInHand(InteractionHand.MAIN_HAND, stick);
		// empty has no soul item set at all.
		ServerPlayer empty = Program.player("Shinigami", 6030, 6300);
		ServerPlayer offhand = Program.player("Shinigami", 6040, 6300);
		Program.vars(offhand).soul_item = Program.stack("bleachawaken:zangetsu");
		// offhand already carries its weapon in the off hand.
		offhand.setItemInHand(InteractionHand.OFF_HAND, Program.stack("bleachawaken:zangetsu"));
		Program.tick(2);
		for (ServerPlayer player : new ServerPlayer[] { stored, holding, empty, offhand })
			Program.vars(player).soul_itemAmount = 1;
		Program.tick(5);
		// The copy is taken out of slot 20 into the main hand, and the second item fills the off
		// hand.
		assertTrue(stored.getMainHandItem().is(Program.item("bleachawaken:zangetsu")));
		assertTrue(stored.getInventory().getItem(20).isEmpty());
		assertTrue(stored.getOffhandItem().is(Program.item("bleachawaken:benihime")));
		// assertSame shows the very same bone stack is still held.
		assertSame(stick, holding.getMainHandItem());
		// With no soul item the amount is reset to 0, and the player is told the data was empty.
		assertEquals(0.0D, Program.vars(empty).soul_itemAmount);
		assertTrue(Program.shown(empty).stream().anyMatch(m -> m.contains("soul-weapon data was empty")));
		// The copy in the off hand is the one taken, so no second one is made.
		assertTrue(offhand.getOffhandItem().isEmpty() && offhand.getMainHandItem().is(Program.item("bleachawaken:zangetsu")));
		leave(offhand);
		leave(stored);
		leave(holding);
		leave(empty);
	}
}
