/*
 * Presses the mod's key mappings on a joined client and checks what the server does with each
 * action. The actions are weapon form cycling, Holy Form selection, the Vollstandig toggle with
 * its armor snapshot and gates, the X-Axis keys and the Dojutsu packets. Program.press clicks a
 * key and runs one tick. The client's player is whichever server player joined last, so each press
 * acts for the newest player. Every test puts its players at z -6000 with their own x.
 * leaveTheClient clears the client level after each test, so the next test joins a fresh client.
 */
package net.mcreator.bleachreawaken;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.bleachreawaken.client.ReawakenKeyMappings;
import net.mcreator.bleachreawaken.network.ReawakenKeybindActionMessage;
import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The keys of ReawakenKeyMappings pressed on the client, and what the server does with each action. */
class KeybindJobsTest {
	/** A player of the race at its own spot, with its client side joined. */
	private static ServerPlayer player(String race, double x) {
		ServerPlayer player = Program.player(race);
		player.moveTo(x, 64, -6000, 0, 0);
		// Joining the client last makes this player the one the key presses act for.
		Program.client(player);
		return player;
	}

	/** A Quincy who finished the Vollstandig quest, with the given QD QuincyType. */
	private static ServerPlayer vollstandigQuincy(double x, String quincyType) {
		ServerPlayer player = player("Quincy", x);
		// stage3_unlock marks the Vollstandig quest as done.
		Program.vars(player).stage3_unlock = true;
		// Replaces the whole PlayerPersisted compound with one that holds only QuincyType, so no
		// other quest data is set.
		CompoundTag data = new CompoundTag();
		data.putString("QuincyType", quincyType);
		CompoundTag persisted = new CompoundTag();
		persisted.put("BleachReawaken", data);
		player.getPersistentData().put("PlayerPersisted", persisted);
		return player;
	}

	private static String id(ItemStack stack) {
		// Gives the registry id as namespace:path, the form the assertions compare against.
		return ForgeRegistries.ITEMS.getKey(stack.getItem()).toString();
	}

	@AfterEach
	void leaveTheClient() {
		// Dropping the client level ends this test's client, so the next test's player() joins a
		// new one.
		Minecraft.getInstance().setLevel(null);
	}

	@Test
	void formCycleKeyStepsTagModesBothWaysAndSwapsFormItemsKeepingTheirTag() {
		ServerPlayer player = player("Shinigami", -6000);
		ItemStack yamato = Program.stack("bleachreawaken:yamato");
		player.setItemInHand(InteractionHand.MAIN_HAND, yamato);
		// One forward press moves YamatoMode from 0 to 1, and the message shows mode + 1 out of 11
		// forms.
		Program.press(ReawakenKeyMappings.WEAPON_FORM_CYCLE);
		assertEquals(1, yamato.getTag().getInt("YamatoMode"));
		assertEquals("Yamato form: 2/11", Program.last(player));
		// With shift held each press steps back, from 1 to 0 and then wrapping from 0 to 10, the
		// last of the 11.
		Minecraft.getInstance().player.setShiftKeyDown(true);
		Program.press(ReawakenKeyMappings.WEAPON_FORM_CYCLE);
		Program.press(ReawakenKeyMappings.WEAPON_FORM_CYCLE);
		assertEquals(10, yamato.getTag().getInt("YamatoMode"));
		assertEquals("Yamato form: 11/11", Program.last(player));

		ItemStack cross = Program.stack("bleachreawaken:cross_of_scaffold");
		// The Owner tag shows that swapping the stack to another item keeps its tag.
		cross.getOrCreateTag().putString("Owner", "Tester");
		player.setItemInHand(InteractionHand.MAIN_HAND, cross);
		// Shift is still held, so the step back from form 1 wraps to form 3, cross_of_scaffold_3.
		Program.press(ReawakenKeyMappings.WEAPON_FORM_CYCLE);
		assertEquals("bleachreawaken:cross_of_scaffold_3", id(player.getMainHandItem()));
		assertEquals("Tester", player.getMainHandItem().getTag().getString("Owner"));
		assertEquals("Weapon form: 3/3", Program.last(player));
		Minecraft.getInstance().player.setShiftKeyDown(false);
		// Without shift the step forward from form 3 wraps to form 1, the base item.
		Program.press(ReawakenKeyMappings.WEAPON_FORM_CYCLE);
		assertEquals("bleachreawaken:cross_of_scaffold", id(player.getMainHandItem()));
	}

	@Test
	void holyFormSelectKeyCyclesFromTheQuestTypeAndRefusesNonQuincy() {
		ServerPlayer quincy = vollstandigQuincy(-6010, "glutton");
		// The glutton QuincyType leads to The Overkill, which is both shown and stored under
		// SelectedHolyForm.
		Program.press(ReawakenKeyMappings.HOLY_FORM_SELECT);
		assertEquals("Holy Form selected: The Overkill", Program.last(quincy));
		assertEquals("The Overkill", Program.questData(quincy).getString("SelectedHolyForm"));

		ServerPlayer human = player("Human", -6020);
		// The Human joined last, so this press is the Human's and is refused.
		Program.press(ReawakenKeyMappings.HOLY_FORM_SELECT);
		assertEquals("Only Quincy can select Holy Form.", Program.last(human));
	}

	@Test
	void vollstandigKeyPutsSchriftInHandEquipsArmorAndSecondPressRestores() {
		ServerPlayer player = vollstandigQuincy(-6030, "thunder");
		ItemStack head = Program.stack("minecraft:player_head");
		player.setItemSlot(EquipmentSlot.HEAD, head);
		// The Schrift sits in slot 5 rather than in the hand, so the press has to move it there.
		player.getInventory().setItem(5, Program.stack("bleachreawaken:thunder_schrift"));
		// The first press arms the form. The Schrift goes to the main hand and the thunderbolt
		// pieces onto head and feet. HolyFormActive is set, and the worn armor is saved under
		// HolyArmorCache.
		Program.press(ReawakenKeyMappings.VOLTSTANDING);
		assertEquals("bleachreawaken:thunder_schrift", id(player.getMainHandItem()));
		assertEquals("bleachreawaken:vollender_thunderbolt_helmet", id(player.getItemBySlot(EquipmentSlot.HEAD)));
		assertEquals("bleachreawaken:vollender_thunderbolt_boots", id(player.getItemBySlot(EquipmentSlot.FEET)));
		assertTrue(Program.questData(player).getBoolean("HolyFormActive"));
		assertTrue(Program.questData(player).contains("HolyArmorCache"));

		// The second press puts the saved armor back: the head returns, and the feet slot, empty
		// before the form, is empty again.
		Program.press(ReawakenKeyMappings.VOLTSTANDING);
		assertEquals("minecraft:player_head", id(player.getItemBySlot(EquipmentSlot.HEAD)));
		// Only the snapshot gives the head back: none is left over in the inventory.
		assertTrue(player.getInventory().items.stream().noneMatch(stack -> stack.is(head.getItem())));
		assertTrue(player.getItemBySlot(EquipmentSlot.FEET).isEmpty());
		assertFalse(Program.questData(player).getBoolean("HolyFormActive"));
		assertEquals("Holy Form disengaged.", Program.last(player));
	}

	@Test
	void armorPutOnDuringHolyFormIsKeptAndTheFormArmorGoesWhenItEnds() {
		ServerPlayer player = vollstandigQuincy(-6035, "thunder");
		player.getInventory().setItem(5, Program.stack("bleachreawaken:thunder_schrift"));
		Program.press(ReawakenKeyMappings.VOLTSTANDING);
		// The player takes the form's helmet off into the inventory and puts on one of their own.
		player.getInventory().setItem(20, player.getItemBySlot(EquipmentSlot.HEAD));
		player.setItemSlot(EquipmentSlot.HEAD, Program.stack("minecraft:player_head"));

		// Ending the form clears the head slot and leaves the player's own head in the inventory.
		// It also takes the form helmet out of slot 20.
		Program.press(ReawakenKeyMappings.VOLTSTANDING);
		assertTrue(player.getItemBySlot(EquipmentSlot.HEAD).isEmpty());
		assertTrue(player.getInventory().items.stream().anyMatch(stack -> stack.is(Program.item("minecraft:player_head"))));
		assertTrue(player.getInventory().items.stream().noneMatch(stack -> stack.is(Program.item("bleachreawaken:vollender_thunderbolt_helmet"))));
	}

	@Test
	void vollstandigGateRoutesSdtFirstThenNeedsTheQuestAndTheWeapon() {
		ServerPlayer shinigami = player("Shinigami", -6040);
		shinigami.setItemInHand(InteractionHand.MAIN_HAND, Program.stack("bleachreawaken:yamato"));
		// A Shinigami holding Yamato is routed to Sin Devil Trigger before any Quincy check, with
		// the count starting at 0 of 1000.
		Program.press(ReawakenKeyMappings.VOLTSTANDING);
		assertTrue(Program.last(shinigami).startsWith("Sin Devil Trigger: 0 / 1000"), Program.last(shinigami));

		ServerPlayer locked = player("Quincy", -6050);
		// A Quincy without stage3_unlock gets the locked message and no form.
		Program.press(ReawakenKeyMappings.VOLTSTANDING);
		assertTrue(Program.last(locked).startsWith("Vollstandig is locked."), Program.last(locked));
		assertFalse(Program.questData(locked).getBoolean("HolyFormActive"));

		ServerPlayer unarmed = vollstandigQuincy(-6060, "heat");
		// The heat type has the quest done but no weapon anywhere, so the form is refused and no
		// armor is put on.
		Program.press(ReawakenKeyMappings.VOLTSTANDING);
		assertEquals("Missing weapon for The Heat. Add it to your inventory first.", Program.last(unarmed));
		assertTrue(unarmed.getItemBySlot(EquipmentSlot.HEAD).isEmpty());
	}

	@Test
	void legacySchriftGetsQuincyAwakenedWingsWithCurseOfVanishing() {
		ServerPlayer player = vollstandigQuincy(-6070, "glutton");
		player.setItemInHand(InteractionHand.MAIN_HAND, Program.stack("bleachreawaken:glutton_schrift"));
		// The glutton Schrift puts the quincy_awakened wings on head and chest, each with Curse of
		// Vanishing, and leaves the legs empty.
		Program.press(ReawakenKeyMappings.VOLTSTANDING);
		ItemStack helmet = player.getItemBySlot(EquipmentSlot.HEAD);
		assertEquals("quincy_awakened:glutton_wings_helmet", id(helmet));
		assertEquals(1, helmet.getEnchantmentLevel(Enchantments.VANISHING_CURSE));
		assertEquals("quincy_awakened:glutton_wings_chestplate", id(player.getItemBySlot(EquipmentSlot.CHEST)));
		assertTrue(player.getItemBySlot(EquipmentSlot.LEGS).isEmpty());
		assertTrue(Program.questData(player).getBoolean("HolyFormActive"));

		// Ending the form takes the wings away; none is handed to the inventory.
		Program.press(ReawakenKeyMappings.VOLTSTANDING);
		assertTrue(player.getItemBySlot(EquipmentSlot.HEAD).isEmpty());
		assertTrue(player.getInventory().items.stream().noneMatch(stack -> id(stack).startsWith("quincy_awakened:")));
	}

	@Test
	void xAxisKeysFireTheHeldXAxisAndItsGunOncePerCooldown() {
		ServerPlayer player = vollstandigQuincy(-6080, "x-axis");
		Ravager target = Program.spawn(EntityType.RAVAGER, Program.level(), -6080, 64, -5994);
		ItemStack xAxis = Program.stack("bleachreawaken:the_x_axis");
		// Kills is set to 3 so the test can show the tag survives the later swap to the gun.
		xAxis.getOrCreateTag().putInt("Kills", 3);
		player.setItemInHand(InteractionHand.MAIN_HAND, xAxis);
		float full = target.getHealth();
		// The first press deals 26, and the second, one tick later, falls in the cooldown and
		// deals nothing.
		Program.press(ReawakenKeyMappings.X_AXIS);
		assertEquals(full - 26.0F, target.getHealth());
		Program.press(ReawakenKeyMappings.X_AXIS);
		assertEquals(full - 26.0F, target.getHealth());

		// Holy Form with the X-Axis turns it into the gun (tag kept), which G fires after its 15-tick cooldown.
		Program.press(ReawakenKeyMappings.VOLTSTANDING);
		assertEquals("bleachreawaken:x_axis_gun", id(player.getMainHandItem()));
		assertEquals(3, player.getMainHandItem().getTag().getInt("Kills"));
		// Pressed at once the gun does nothing, but after 15 ticks it hits for 11 more: 26 + 11 =
		// 37.
		Program.press(ReawakenKeyMappings.X_AXIS_GUN);
		assertEquals(full - 26.0F, target.getHealth());
		Program.tick(15);
		Program.press(ReawakenKeyMappings.X_AXIS_GUN);
		assertEquals(full - 37.0F, target.getHealth());
		target.discard();
	}

	@Test
	void dojutsuKeysSendTheirActions() {
		player("Shinigami", -6090);
		// Clearing the sent packets first leaves only this test's presses to read.
		BleachReawakenMod.PACKET_HANDLER.clearSentPackets();
		Program.press(ReawakenKeyMappings.DOJUTSU_Z);
		Program.press(ReawakenKeyMappings.DOJUTSU_F);
		// Each keybind message is written to a new buffer and its first int is read back as the
		// action id: Z sends 7 and F sends 8, in press order.
		List<Integer> actions = BleachReawakenMod.PACKET_HANDLER.getSentPackets().stream()
				.filter(sent -> sent.message() instanceof ReawakenKeybindActionMessage).map(sent -> {
					FriendlyByteBuf buffer = new FriendlyByteBuf();
					ReawakenKeybindActionMessage.buffer((ReawakenKeybindActionMessage) sent.message(), buffer);
					return buffer.readInt();
				}).toList();
		assertEquals(List.of(7, 8), actions);
	}
}
