/*
 * Redirects saved item IDs from an older namespace to items registered under "bleachreawaken" when
 * Forge reports them as missing, using a fixed table of path renames. Each missing item mapping in
 * the legacy namespace has its path looked up in the table. Paths not in the table are left alone.
 * A target that is not in the item registry is logged and skipped, and any other target is
 * remapped and logged.
 */
package net.mcreator.bleachreawaken.registry;

import java.util.Map;

import net.mcreator.bleachreawaken.BleachReawakenMod;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.MissingMappingsEvent;

public final class LegacyItemRemapHandler {
   private static final String LEGACY_NAMESPACE = "quincy_awakened";
   /**
    * Keys and values are bare paths without a namespace, so an entry such as "fear_wings_helmet"
    * turns "quincy_awakened:fear_wings_helmet" into "bleachreawaken:vol_fear_armor_helmet".
    */
   private static final Map<String, String> LEGACY_TO_CURRENT = Map.ofEntries(
      Map.entry("fear_wings_helmet", "vol_fear_armor_helmet"),
      Map.entry("fear_wings_chestplate", "vol_fear_armor_chestplate"),
      Map.entry("fear_wings_leggings", "vol_fear_armor_leggings"),
      Map.entry("fear_wings_boots", "vol_fear_armor_boots"),
      Map.entry("zombie_vol_helmet", "vol_zombie_halo_helmet"),
      Map.entry("zombie_vol_chestplate", "vol_zombie_halo_chestplate"),
      Map.entry("zombie_vol_leggings", "vol_zombie_halo_leggings"),
      Map.entry("zombie_vol_boots", "vol_zombie_halo_boots")
   );

   @SubscribeEvent
   public void onMissingMappings(MissingMappingsEvent event) {
      // Only item-registry mappings from the legacy namespace are visited, so missing IDs from
      // other namespaces or registries are never touched here.
      for (MissingMappingsEvent.Mapping<Item> mapping : event.getMappings(Registries.ITEM, "quincy_awakened")) {
         String targetPath = LEGACY_TO_CURRENT.get(mapping.getKey().getPath());
         // A null lookup means the path has no rename, and that mapping is left unhandled.
         if (targetPath != null) {
            ResourceLocation targetId = ResourceLocation.fromNamespaceAndPath("bleachreawaken", targetPath);
            // Checks registration first, so a renamed or removed target item is skipped rather
            // than remapped.
            if (!ForgeRegistries.ITEMS.containsKey(targetId)) {
               BleachReawakenMod.LOGGER.warn("Skipping legacy remap {} -> {} because target item is missing", mapping.getKey(), targetId);
            } else {
               Item targetItem = (Item)ForgeRegistries.ITEMS.getValue(targetId);
               // Second guard for a registry lookup that still yields no item.
               if (targetItem == null) {
                  BleachReawakenMod.LOGGER.warn("Skipping legacy remap {} -> {} because target item resolved to null", mapping.getKey(), targetId);
               } else {
                  mapping.remap(targetItem);
                  BleachReawakenMod.LOGGER.info("Remapped legacy item {} -> {}", mapping.getKey(), targetId);
               }
            }
         }
      }
   }
}
