// Stand-in for Forge's IClientItemExtensions (not the real class): an item's client rendering hooks; of(...) asks the item
// once through Item.initializeClient and keeps what it gave.
package net.minecraftforge.client.extensions.common;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public interface IClientItemExtensions {
	IClientItemExtensions DEFAULT = new IClientItemExtensions() {
	};

	static IClientItemExtensions of(ItemStack stack) {
		return of(stack.getItem());
	}

	static IClientItemExtensions of(Item item) {
		synchronized (Cache.BY_ITEM) {
			IClientItemExtensions known = Cache.BY_ITEM.get(item);
			if (known != null)
				return known;
			// The item is asked on its first lookup here, while Forge asks it once when the item
			// is set up.
			IClientItemExtensions[] given = {DEFAULT};
			item.initializeClient(extensions -> given[0] = extensions);
			Cache.BY_ITEM.put(item, given[0]);
			return given[0];
		}
	}

	default HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot,
			HumanoidModel<?> original) {
		return original;
	}

	default BlockEntityWithoutLevelRenderer getCustomRenderer() {
		// This stub builds and shares its own renderer; Forge returns the item renderer's block
		// entity renderer.
		return Cache.defaultItemRenderer();
	}

	/** Stand-in holder of the per-item extensions and the shared default item renderer. */
	final class Cache {
		private static final Map<Item, IClientItemExtensions> BY_ITEM = new WeakHashMap<>();
		private static BlockEntityWithoutLevelRenderer defaultRenderer;

		private Cache() {
		}

		private static synchronized BlockEntityWithoutLevelRenderer defaultItemRenderer() {
			if (defaultRenderer == null) {
				Minecraft minecraft = Minecraft.getInstance();
				defaultRenderer = new BlockEntityWithoutLevelRenderer(minecraft.getBlockEntityRenderDispatcher(), minecraft.getEntityModels());
			}
			return defaultRenderer;
		}
	}
}
