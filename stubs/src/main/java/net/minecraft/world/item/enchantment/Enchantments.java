// Stand-in for Minecraft's Enchantments (not the real class): the vanilla enchantments the mod names, registered under minecraft: ids.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Only three vanilla enchantments exist here, each added to Forge's enchantment registry when the
 * class loads.
 */
public class Enchantments {
	public static final Enchantment ALL_DAMAGE_PROTECTION = register("protection", new Enchantment(4, false));
	public static final Enchantment f_44965_ = ALL_DAMAGE_PROTECTION;
	public static final Enchantment BINDING_CURSE = register("binding_curse", new Enchantment(1, true));
	public static final Enchantment f_44975_ = BINDING_CURSE;
	public static final Enchantment VANISHING_CURSE = register("vanishing_curse", new Enchantment(1, true));
	public static final Enchantment f_44963_ = VANISHING_CURSE;

	private Enchantments() {
	}

	private static Enchantment register(String id, Enchantment enchantment) {
		ForgeRegistries.ENCHANTMENTS.register(new ResourceLocation("minecraft", id), enchantment);
		return enchantment;
	}
}
