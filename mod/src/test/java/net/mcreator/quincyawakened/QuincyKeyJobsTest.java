package net.mcreator.quincyawakened;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.bleachreawaken.Program;
import net.mcreator.quincyawakened.entity.GoldenCrunchEntity;
import net.mcreator.quincyawakened.init.QuincyAwakenedModKeyMappings;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The quincy_awakened keys: each press goes through QuincyAwakenedMod.PACKET_HANDLER to its message's server action. */
class QuincyKeyJobsTest {
	/** A Quincy at its own spot facing +Z, with its client side joined. */
	private static ServerPlayer quincy(double x) {
		ServerPlayer player = Program.player("Quincy");
		player.moveTo(x, 64, -8000, 0, 0);
		// The client side is joined before the tick, so key presses below travel as packets to
		// this player's server actions.
		Program.client(player);
		// The game time moves past 0, as it has when a player acts in a real world.
		Program.tick(1);
		return player;
	}

	/** The key goes down and up (these bindings act on the change to down), then one tick runs. */
	private static void press(KeyMapping key) {
		KeyMapping.set(key.getKey(), true);
		KeyMapping.set(key.getKey(), false);
		// The one tick follows both key changes, so every assert sees the state after the press.
		Program.tick(1);
	}

	@AfterEach
	void leaveTheClient() {
		// Clears the client level so the next test joins its player to a fresh client.
		Minecraft.getInstance().setLevel(null);
	}

	@Test
	void questionKeysObjectAtTheTargetAndRedirectOnlyOffCooldown() {
		ServerPlayer player = quincy(-8000);
		// The ravager is 6 blocks ahead along +z.
		Ravager target = Program.spawn(EntityType.RAVAGER, Program.level(), -8000, 64, -7994);
		ItemStack q = Program.stack("quincy_awakened:q");
		player.setItemInHand(InteractionHand.MAIN_HAND, q);
		float full = target.getHealth();
		press(QuincyAwakenedModKeyMappings.OBJECTION);
		assertEquals(full - 9.0F, target.getHealth());
		assertTrue(target.hasEffect(MobEffects.WEAKNESS));
		// Objection has just run, so Redirect only moves QuestionMode to 1 and grants no
		// invisibility.
		press(QuincyAwakenedModKeyMappings.REDIRECT);
		assertEquals(1, q.getTag().getInt("QuestionMode"));
		assertFalse(player.hasEffect(MobEffects.INVISIBILITY));
		target.discard();

		// A second Quincy on its own spot has no cooldowns yet.
		ServerPlayer other = quincy(-8010);
		other.setItemInHand(InteractionHand.MAIN_HAND, Program.stack("bleachreawaken:question_schrift"));
		// This press acts for other, the player last joined to the client.
		press(QuincyAwakenedModKeyMappings.REDIRECT);
		assertTrue(other.hasEffect(MobEffects.INVISIBILITY));
		assertEquals("The Question redirected your presence.", Program.last(other));
	}

	@Test
	void spifeKeyGivesASpifeOrDropsItAndGoldCrunchKeySummonsOne() {
		ServerPlayer player = quincy(-8020);
		press(QuincyAwakenedModKeyMappings.MAKE_SPIFE);
		assertTrue(player.getInventory().contains(Program.stack("quincy_awakened:spife")));
		// Every slot is filled so the second Spife has no room and must be dropped.
		for (int slot = 0; slot < player.getInventory().items.size(); slot++)
			player.getInventory().setItem(slot, Program.stack("minecraft:trident"));
		press(QuincyAwakenedModKeyMappings.MAKE_SPIFE);
		// The box spans 3 blocks each way around the player at x -8020, z -8000.
		AABB around = new AABB(-8023, 61, -8003, -8017, 67, -7997);
		List<ItemEntity> dropped = Program.level().getEntitiesOfClass(ItemEntity.class, around);
		assertEquals(1, dropped.size());
		assertEquals("quincy_awakened:spife", ForgeRegistries.ITEMS.getKey(dropped.get(0).getItem().getItem()).toString());

		press(QuincyAwakenedModKeyMappings.GOLD_CRUNCH);
		List<GoldenCrunchEntity> crunches = Program.level().getEntitiesOfClass(GoldenCrunchEntity.class, around);
		assertEquals(1, crunches.size());
		// Drops and the summon are removed so later tests start empty.
		dropped.forEach(ItemEntity::discard);
		crunches.forEach(GoldenCrunchEntity::discard);
	}

	@Test
	void nShiftsTheScalesAndEntersHolyFormThenRevertFormLeavesIt() {
		ServerPlayer player = quincy(-8030);
		// Holy Form here needs stage3_unlock and QuincyType "balance" under PlayerPersisted, then
		// BleachReawaken, in persistent data.
		Program.vars(player).stage3_unlock = true;
		CompoundTag data = new CompoundTag();
		data.putString("QuincyType", "balance");
		CompoundTag persisted = new CompoundTag();
		persisted.put("BleachReawaken", data);
		player.getPersistentData().put("PlayerPersisted", persisted);
		Ravager target = Program.spawn(EntityType.RAVAGER, Program.level(), -8030, 64, -7994);
		player.setItemInHand(InteractionHand.MAIN_HAND, Program.stack("bleachreawaken:balance_schrift"));
		float full = target.getHealth();
		// N is bound to both Shift the Scales and Voltstanding: one press does both.
		press(QuincyAwakenedModKeyMappings.SHIFTTHE_SCALES);
		assertEquals(full - 22.0F, target.getHealth());
		// quincy_awakened has no Balance set, so the fallback Vollender set is worn.
		assertEquals("bleachreawaken:vollender_thunderbolt_helmet", ForgeRegistries.ITEMS.getKey(player.getItemBySlot(EquipmentSlot.HEAD).getItem()).toString());
		target.discard();

		// B is bound to both Redirect (nothing for the Balance) and Revert Form.
		press(QuincyAwakenedModKeyMappings.REVERT_FORM);
		assertEquals("Holy Form disengaged.", Program.last(player));
		assertTrue(player.getItemBySlot(EquipmentSlot.HEAD).isEmpty());
		// A second Revert Form, with Holy Form already off, shows no message.
		int shown = player.shownMessages.size();
		press(QuincyAwakenedModKeyMappings.REVERT_FORM);
		assertEquals(shown, player.shownMessages.size());
	}
}
