/*
 * Creates the Idle Transfiguration item during item registration and adds it to one creative tab.
 * The item is built and stored in the static field inside the item-registry callback, and
 * creativeTab reads that field later. If registration has not run, the field is still null and the
 * item is not added to any tab.
 */
package net.mcreator.bleachreawaken.idletransfiguration;

import net.mcreator.bleachreawaken.item.IdleTransfigurationItem;
import net.mcreator.bleachreawaken.registry.ReawakenTabs;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

@Mod.EventBusSubscriber(modid = "bleachreawaken", bus = Mod.EventBusSubscriber.Bus.MOD)
public final class IdleTransfigurationRegistration {
	/**
	 * Registry name for the item in the bleachreawaken namespace.
	 */
	public static final ResourceLocation ID =
			new ResourceLocation("bleachreawaken", "idle_transfiguration");
	/**
	 * Assigned only inside the registry callback, so it stays null until item registration has
	 * happened.
	 */
	public static Item IDLE_TRANSFIGURATION;

	@SubscribeEvent
	public static void registerItems(RegisterEvent event) {
		event.register(ForgeRegistries.Keys.ITEMS, helper -> {
			IDLE_TRANSFIGURATION = new IdleTransfigurationItem(new Item.Properties()
					.m_41487_(1)
					.m_41497_(Rarity.EPIC));
			helper.register(ID, IDLE_TRANSFIGURATION);
		});
	}

	@SubscribeEvent
	public static void creativeTab(BuildCreativeModeTabContentsEvent event) {
		// The item is added only to the FULLBRINGER tab, and only after registration has filled
		// the field.
		if (IDLE_TRANSFIGURATION != null && event.getTabKey().equals(ReawakenTabs.FULLBRINGER.getKey()))
			event.m_246326_(IDLE_TRANSFIGURATION);
	}

	private IdleTransfigurationRegistration() {}
}
