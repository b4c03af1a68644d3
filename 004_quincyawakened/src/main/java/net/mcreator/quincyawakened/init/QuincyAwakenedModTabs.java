/*
 * Builds the mod's own creative tab and adds two items to a vanilla tab. The tab is a lazily
 * created registry entry whose icon and item list are supplied as callbacks. Because of that, the
 * item handles are read only when the game calls them, after items are registered.
 */
package net.mcreator.quincyawakened.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class QuincyAwakenedModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "quincy_awakened");
	/**
	 * The FEAR_WINGS_CHESTPLATE item is the icon, and the listed items appear in this order; armor
	 * pieces and the spawn egg are not listed.
	 */
	public static final RegistryObject<CreativeModeTab> QUINCY = REGISTRY.register("quincy",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.quincy_awakened.quincy")).m_257737_(() -> new ItemStack(QuincyAwakenedModItems.FEAR_WINGS_CHESTPLATE.get())).m_257501_((parameters, tabData) -> {
				tabData.m_246326_(QuincyAwakenedModItems.THE_FEAR.get());
				tabData.m_246326_(QuincyAwakenedModItems.THE_X_AXIS.get());
				tabData.m_246326_(QuincyAwakenedModItems.X_AXIS_GUN.get());
				tabData.m_246326_(QuincyAwakenedModItems.SOUL_KINGS_HAND.get());
				tabData.m_246326_(QuincyAwakenedModItems.OTHE_OVERKILL.get());
				tabData.m_246326_(QuincyAwakenedModItems.ARROW_JAVELIN.get());
				tabData.m_246326_(QuincyAwakenedModItems.KNUCKLES_CHESTPLATE.get());
				tabData.m_246326_(QuincyAwakenedModItems.KNUCKLES_S_LIM_CHESTPLATE.get());
				tabData.m_246326_(QuincyAwakenedModItems.B.get());
				tabData.m_246326_(QuincyAwakenedModItems.Q.get());
				tabData.m_246326_(QuincyAwakenedModItems.G.get());
				tabData.m_246326_(QuincyAwakenedModItems.SPIFE.get());
			}).withSearchBar().m_257652_());

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// This event fires once for each tab being filled, so the key check limits the two
		// additions to a single vanilla tab and leaves other tabs unchanged.
		if (tabData.getTabKey() == CreativeModeTabs.f_256797_) {
			tabData.m_246326_(QuincyAwakenedModItems.FEAR_WINGS_HELMET.get());
			tabData.m_246326_(QuincyAwakenedModItems.FEAR_WINGS_CHESTPLATE.get());
		}
	}
}
