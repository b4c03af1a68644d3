// Stand-in for Minecraft's CreativeModeTabs (not the real class): keys of the vanilla tabs the mod names, registered under minecraft: ids.
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class CreativeModeTabs {
	public static final ResourceKey<CreativeModeTab> COMBAT = register("combat", CreativeModeTab.builder()
			.title(Component.translatable("itemGroup.combat"))
			.icon(() -> new ItemStack(Items.NETHERITE_SWORD))
			.displayItems((parameters, output) -> {
				// Lists only three items, where Minecraft's combat tab holds many more weapons,
				// armour and ammunition.
				output.accept(Items.DIAMOND_SWORD);
				output.accept(Items.NETHERITE_SWORD);
				output.accept(Items.TRIDENT);
			})
			.build());
	public static final ResourceKey<CreativeModeTab> f_256797_ = COMBAT;

	private CreativeModeTabs() {
	}

	private static ResourceKey<CreativeModeTab> register(String id, CreativeModeTab tab) {
		ResourceLocation location = new ResourceLocation("minecraft", id);
		ForgeRegistries.registry(Registries.CREATIVE_MODE_TAB).register(location, tab);
		return ResourceKey.create(Registries.CREATIVE_MODE_TAB, location);
	}
}
