package net.mcreator.bleachreawaken;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;


import net.mcreator.bleachreawaken.sdt.VergilSdtSystem;
import net.mcreator.bleachreawaken.sdt.client.VergilKeys;
import net.mcreator.bleachreawaken.sdt.client.VergilSdtClientState;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Ravager;

import org.junit.jupiter.api.Test;

/** The Sin Devil Trigger meter, the Vergil key's message, the form and its end. */
class SinDevilTriggerJobsTest {
	/** A player holding the weapon (on the server and, as the inventory sync shows it, on the client). */
	private static ServerPlayer wielder(String weapon, double x) {
		ServerPlayer player = Program.player();
		player.moveTo(x, 64, 9000, 0, 0);
		player.setItemInHand(InteractionHand.MAIN_HAND, Program.stack("bleachreawaken:" + weapon));
		// The client player gets its own copy of the weapon, because the client-side key check
		// reads the local hand.
		LocalPlayer local = Program.client(player);
		local.setItemInHand(InteractionHand.MAIN_HAND, Program.stack("bleachreawaken:" + weapon));
		// With no screen open, the click counts as a gameplay key press.
		Minecraft.getInstance().setScreen(null);
		Program.tick(1); // joining takes a tick: the game time is past 0 when the fight starts
		return player;
	}

	/** Hits a fresh mob with the given damage from the player, as a melee blow lands. */
	private static void hit(ServerPlayer player, float damage, int times) {
		for (int i = 0; i < times; i++) {
			// A fresh ravager for each hit means every blow lands in full and none dies. The meter
			// gains 5 per point of damage: 5 hits × 40 = 200 damage, which gives 1000.
			Ravager foe = Program.spawn(EntityType.RAVAGER, player.level(), player.getX(), 64, player.getZ() + 2);
			foe.hurt(player.damageSources().playerAttack(player), damage);
			foe.discard();
		}
	}

	/** The transform key is unbound by default; its press is the press of the unknown key. */
	private static void pressTransform() {
		KeyMapping.click(VergilKeys.TRANSFORM.getKey());
		Program.tick(1);
	}

	@Test
	void vergilKeyEntersTheFormWhenFullSyncsTheClientAndLeavesItOnTheNextPress() {
		ServerPlayer player = wielder("yamato", 9000);
		hit(player, 40, 5);
		assertEquals("Sin Devil Trigger ready \u2014 press V with Yamato or a Dante sword", Program.last(player));
		// Poison is added so the test can show that entering the form clears it.
		player.addEffect(new MobEffectInstance(MobEffects.POISON, 200));
		pressTransform();
		assertTrue(VergilSdtSystem.isActive(player));
		assertEquals("VERGIL \u2014 SIN DEVIL TRIGGER", Program.last(player));
		assertTrue(player.getMainHandItem().is(Program.item("bleachreawaken:devil_sword_vergil")));
		assertEquals("bleachreawaken:devil_sword_vergil_sheath", player.getOffhandItem().getItem().toString());
		assertFalse(player.hasEffect(MobEffects.POISON));
		LocalPlayer local = Minecraft.getInstance().player;
		assertTrue(local.getPersistentData().getBoolean(VergilSdtSystem.ACTIVE_TAG));
		// The press's own tick has already drained a little, so the client sees just under 1000.
		assertTrue(VergilSdtClientState.localMeter() > 990);
		Program.tick(10);
		assertTrue(player.hasEffect(MobEffects.DAMAGE_BOOST));
		// 10 ticks at 0.42 per tick leaves 1000 − 4.2 = 995.8.
		assertEquals(1000 - 10 * 0.42, VergilSdtSystem.meter(player), 0.01);
		pressTransform();
		assertFalse(VergilSdtSystem.isActive(player));
		assertTrue(player.getMainHandItem().is(Program.item("bleachreawaken:yamato")));
		assertFalse(player.getMainHandItem().getTag().contains("bleachreawaken:sdt_source_weapon"));
		assertFalse(local.getPersistentData().getBoolean(VergilSdtSystem.ACTIVE_TAG));
	}

	@Test
	void theMeterRefusesBelowFullAndTheFormEndsWhenItDrainsOut() {
		ServerPlayer player = wielder("rebellion", 9020);
		// 0.2 damage would give 1, so the minimum of 3 applies. Then 2 × 20 × 5 = 200 more, for
		// 203 in total.
		hit(player, 0.2F, 1); // a hit is worth at least 3
		hit(player, 20, 2);
		pressTransform();
		assertFalse(VergilSdtSystem.isActive(player));
		assertEquals("Sin Devil Trigger: 203 / 1000 \u2014 charge by dealing damage and defeating enemies", Program.last(player));
		// 200 damage adds 1000, which fills the meter.
		hit(player, 200, 1);
		pressTransform();
		assertTrue(VergilSdtSystem.isDante(player));
		assertTrue(player.getMainHandItem().is(Program.item("bleachreawaken:devil_sword_dante")));
		hit(player, 40, 1); // no charging while the form is on
		// At 0.42 per tick a full meter lasts about 2381 ticks, so it is empty within 2385.
		Program.tick(2385);
		assertFalse(VergilSdtSystem.isActive(player));
		assertEquals("Sin Devil Trigger depleted", Program.last(player));
		assertTrue(player.getMainHandItem().is(Program.item("bleachreawaken:rebellion")));
	}
}
