/*
 * Handles Forge's missing-mappings event for items saved under the legacy namespace and points
 * each one at a current bleachreawaken item with a matching path from a fixed table. Paths not in
 * the table are left alone. A listed path whose target is not registered is logged and skipped
 * rather than remapped.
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
	 * Keys are paths under the legacy namespace and values are paths under bleachreawaken. For
	 * example, quincy_awakened:fear_wings_helmet becomes bleachreawaken:vol_fear_armor_helmet.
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
		// Only item-registry mappings in the legacy namespace are visited, so other mods' missing
		// entries pass through untouched.
		for (MissingMappingsEvent.Mapping<Item> mapping : event.getMappings(Registries.f_256913_, LEGACY_NAMESPACE)) {
			String targetPath = LEGACY_TO_CURRENT.get(mapping.getKey().m_135815_());
			// An unlisted legacy path is not remapped here, so Forge handles it as it would
			// without this handler.
			if (targetPath == null)
				continue;

			ResourceLocation targetId = ResourceLocation.fromNamespaceAndPath("bleachreawaken", targetPath);
			// getValue on an absent key need not return null, so presence is checked first. This
			// keeps a mapping from being redirected to some fallback item.
			if (!ForgeRegistries.ITEMS.containsKey(targetId)) {
				BleachReawakenMod.LOGGER.warn("Skipping legacy remap {} -> {} because target item is missing", mapping.getKey(), targetId);
				continue;
			}
			Item targetItem = ForgeRegistries.ITEMS.getValue(targetId);
			if (targetItem == null) {
				BleachReawakenMod.LOGGER.warn("Skipping legacy remap {} -> {} because target item resolved to null", mapping.getKey(), targetId);
				continue;
			}
			mapping.remap(targetItem);
			BleachReawakenMod.LOGGER.info("Remapped legacy item {} -> {}", mapping.getKey(), targetId);
		}
	}
}
