/*
 * Drives the ability wheel end to end through the shared Program helpers. A player holds an item
 * on the server, a copy is held on the client, and the wheel key opens the screen. Clicks land on
 * coordinates read back from the screen's drawn text lines. Each test then checks the mode number
 * in the server stack's tag, the player's last message, the packets sent and whether the screen
 * stayed open.
 */
package net.mcreator.bleachreawaken;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.bleachreawaken.client.ReawakenAbilityWheelScreen;
import net.mcreator.bleachreawaken.client.ReawakenKeyMappings;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** C opens the ability wheel for the held item; a click on an entry selects that mode on the server's stack. */
class AbilityWheelJobsTest {
	/** A player holding the item on both sides (server and client), with the wheel opened by C. */
	private static ServerPlayer holdingWithWheel(String itemId, double x) {
		ServerPlayer player = Program.player("Shinigami");
		// Each test passes its own x, so its player stands apart from the others; z is always
		// -7000.
		player.moveTo(x, 64, -7000, 0, 0);
		ItemStack held = Program.stack(itemId);
		player.setItemInHand(InteractionHand.MAIN_HAND, held);
		// The client gets a copy, so the two sides hold separate stacks and the mode assertions
		// read only the server's stack.
		Program.client(player).setItemInHand(InteractionHand.MAIN_HAND, held.copy());
		Program.press(ReawakenKeyMappings.ABILITY_WHEEL);
		return player;
	}

	/** The screen's drawn lines after one render. */
	private static List<String> render(Screen screen) {
		GuiGraphics graphics = new GuiGraphics(Minecraft.getInstance());
		// Renders once at mouse 0, 0 with partial tick 0 and collects every line the graphics
		// recorded.
		screen.m_88315_(graphics, 0, 0, 0);
		return graphics.drawn();
	}

	/** Left-clicks on the drawn label of the entry, as the mouse would. */
	private static boolean click(Screen screen, String entry) {
		for (String line : render(screen)) {
			if (line.startsWith("text \"" + entry)) {
				// The text after the label's closing quote and space is split on commas or spaces;
				// at[0] and at[1] are parsed as x and y. A label drawn at x 40, y 100 is clicked
				// at 41, 104.
				String[] at = line.substring(line.indexOf("\" ") + 2).split("[, ]");
				return screen.m_6375_(Integer.parseInt(at[0]) + 1, Integer.parseInt(at[1]) + 4, 0); // mid-height of the label
			}
		}
		// Throwing when the label is absent stops an undrawn entry from passing silently as a
		// click that did nothing.
		throw new AssertionError(entry + " not drawn");
	}

	@AfterEach
	void leaveTheClient() {
		// Clearing the client's screen and level after each test lets the next test open its wheel
		// on an empty client.
		Minecraft.getInstance().setScreen(null);
		Minecraft.getInstance().setLevel(null);
	}

	@Test
	void clickOnAWheelEntrySelectsThatModeOnTheHeldWeapon() {
		ServerPlayer player = holdingWithWheel("bleachreawaken:excalibur", -7000);
		Screen wheel = assertInstanceOf(ReawakenAbilityWheelScreen.class, Minecraft.getInstance().screen);
		assertTrue(click(wheel, "Smite Evil"));
		assertEquals(2, player.getMainHandItem().getTag().getInt("ExcaliburMode"));
		// Program.last gives the player's latest message, which must end with the chosen mode's
		// name.
		assertTrue(Program.last(player).endsWith(": Smite Evil"), Program.last(player));
		// A successful click closes the wheel.
		assertNull(Minecraft.getInstance().screen);

		player = holdingWithWheel("bleachreawaken:los_lobos", -7005); // the wheel names the gun's own seven modes
		assertTrue(click(Minecraft.getInstance().screen, "Cero Metralleta"));
		assertEquals(1, player.getMainHandItem().getTag().getInt("LosLobosMode"));
	}

	@Test
	void clickOutsideSelectsNothingAndFormFamiliesSwapTheItemKeepingItsTag() {
		ServerPlayer player = holdingWithWheel("bleachreawaken:excalibur", -7010);
		Screen wheel = Minecraft.getInstance().screen;
		BleachReawakenMod.PACKET_HANDLER.clearSentPackets();
		// A click at the screen's centre hits no entry: it returns false, sends no packet, writes
		// no mode and leaves the wheel open.
		assertFalse(wheel.m_6375_(wheel.width / 2.0, wheel.height / 2.0, 0));
		assertTrue(BleachReawakenMod.PACKET_HANDLER.getSentPackets().isEmpty());
		assertFalse(player.getMainHandItem().hasTag() && player.getMainHandItem().getTag().contains("ExcaliburMode"));
		assertEquals(wheel, Minecraft.getInstance().screen);

		player = holdingWithWheel("bleachreawaken:lupin_claw", -7020);
		// Charge is set on the server stack before the click, so the swap from lupin_claw to
		// lupin_rifle_shoot must carry the tag over, 4 before and 4 after.
		player.getMainHandItem().getOrCreateTag().putInt("Charge", 4);
		assertTrue(click(Minecraft.getInstance().screen, "Lupin Rifle Shoot"));
		assertEquals("bleachreawaken:lupin_rifle_shoot", ForgeRegistries.ITEMS.getKey(player.getMainHandItem().getItem()).toString());
		assertEquals(4, player.getMainHandItem().getTag().getInt("Charge"));
	}

	@Test
	void wheelPagesPastEightEntries() {
		ServerPlayer player = holdingWithWheel("bleachreawaken:yamato", -7030);
		Screen wheel = Minecraft.getInstance().screen;
		// The first render must show the page counter as page 1 of 2.
		assertTrue(render(wheel).stream().anyMatch(line -> line.startsWith("text \"Page 1 / 2\"")));
		// The key event with code 262 is sent before the click; the test then expects Awaken:
		// Devil to be drawn and to set YamatoMode to 10.
		wheel.m_7933_(262, 0, 0);
		assertTrue(click(wheel, "Awaken: Devil"));
		assertEquals(10, player.getMainHandItem().getTag().getInt("YamatoMode"));
	}

	@Test
	void orihimeMixinAddsRikkaAndIdleTransfigurationWheels() {
		ServerPlayer player = holdingWithWheel("bleachreawaken:shun_shun_rikka", -7040);
		assertTrue(click(Minecraft.getInstance().screen, "Koten Zanshun"));
		// Koten Zanshun is written as OrihimeMode 2, and the message names both the weapon and the
		// mode.
		assertEquals(2, player.getMainHandItem().getTag().getInt("OrihimeMode"));
		assertEquals("Shun Shun Rikka: Koten Zanshun", Program.last(player));

		player = holdingWithWheel("bleachreawaken:idle_transfiguration", -7050);
		assertTrue(click(Minecraft.getInstance().screen, "Soul Multiplicity"));
		assertEquals(4, player.getMainHandItem().getTag().getInt("IdleTransfigurationMode"));
	}
}
