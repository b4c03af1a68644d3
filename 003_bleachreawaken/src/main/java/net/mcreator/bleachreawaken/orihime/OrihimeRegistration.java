/*
 * Registers the Shun Shun Rikka item on the mod event bus and adds it to the Fullbringer creative
 * tab. The item is created inside the item-registration callback and kept in a static field that
 * stays null until that callback runs, so this class's tab handler and OrihimePowerSystem both
 * check it for null before use.
 */
package net.mcreator.bleachreawaken.orihime;

import net.mcreator.bleachreawaken.item.ShunShunRikkaItem;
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
public final class OrihimeRegistration {
    public static final ResourceLocation ID = new ResourceLocation("bleachreawaken", "shun_shun_rikka");
    /**
     * Set in registerItems; read by OrihimePowerSystem for rewards and the smoke test.
     */
    public static Item SHUN_SHUN_RIKKA;
    @SubscribeEvent public static void registerItems(RegisterEvent event) {
        event.register(ForgeRegistries.Keys.ITEMS, helper -> {
            // Limited to stacks of one, with epic rarity.
            SHUN_SHUN_RIKKA = new ShunShunRikkaItem(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC));
            helper.register(ID, SHUN_SHUN_RIKKA);
        });
    }
    @SubscribeEvent public static void creativeTab(BuildCreativeModeTabContentsEvent event) {
        // The null check skips the tab when registration has not yet created the item.
        if (SHUN_SHUN_RIKKA != null && event.getTabKey().equals(ReawakenTabs.FULLBRINGER.getKey())) event.m_246326_(SHUN_SHUN_RIKKA);
    }
    private OrihimeRegistration() {}
}
