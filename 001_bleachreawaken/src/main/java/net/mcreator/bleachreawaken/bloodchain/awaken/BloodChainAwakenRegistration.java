/*
 * Registers a netherite-tier sword called Blood Chain Zangetsu under the bleachawaken namespace
 * and adds it to one creative tab, but only when the bleachreawaken mod is absent. The registry
 * callback stores the item in a static field, and the tab handler checks that field for null, so
 * the tab step does nothing when registration was skipped.
 */
package net.mcreator.bleachreawaken.bloodchain.awaken;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Uses the mod event bus, where both RegisterEvent and the creative-tab contents event are posted.
 */
@Mod.EventBusSubscriber(modid = "bleachawaken", bus = Mod.EventBusSubscriber.Bus.MOD)
public final class BloodChainAwakenRegistration {
    private static final ResourceLocation ID = new ResourceLocation("bleachawaken", "blood_chain_zangetsu");
    private static Item item;

    @SubscribeEvent
    public static void register(RegisterEvent event) {
        if (ModList.get().isLoaded("bleachreawaken")) {
            return;
        }
        event.register(ForgeRegistries.Keys.ITEMS, helper -> {
            // The values 12 and -2.35 are the damage and speed modifiers applied on top of the
            // netherite tier.
            item = new SwordItem(Tiers.NETHERITE, 12, -2.35F, new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.EPIC)) {
                @Override
                public Component m_7626_(ItemStack stack) {
                    return Component.m_237113_("Blood Chain Zangetsu");
                }
            };
            helper.register(ID, item);
        });
    }

    @SubscribeEvent
    public static void creative(BuildCreativeModeTabContentsEvent event) {
        // The field is still null if bleachreawaken is loaded or the item callback has not run.
        if (item != null && event.getTabKey().equals(CreativeModeTabs.f_256797_)) {
            event.m_246326_(item);
        }
    }

    private BloodChainAwakenRegistration() {
    }
}
