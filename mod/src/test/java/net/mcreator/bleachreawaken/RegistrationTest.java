package net.mcreator.bleachreawaken;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.bleachreawaken.item.QuincyMedallionItem;
import net.mcreator.bleachreawaken.item.RestoredWeaponItem;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class RegistrationTest {
	@Test
	void bothModsRegisterTheirItemsAtStart() {
		assertInstanceOf(QuincyMedallionItem.class, Program.item("bleachreawaken:quincy_medallion"));
		assertInstanceOf(RestoredWeaponItem.class, Program.item("quincy_awakened:the_x_axis"));
		assertEquals(1, Program.item("bleachreawaken:hollow_form_codex").getMaxStackSize());
		assertEquals(512, Program.item("bleachreawaken:hollow_form_codex").getMaxDamage());
		assertTrue(ForgeRegistries.ITEMS.containsKey(new ResourceLocation("quincy_awakened", "golden_crunch_spawn_egg")));
	}
}
