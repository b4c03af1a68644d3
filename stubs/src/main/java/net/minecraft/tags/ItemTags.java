// Stand-in for Minecraft's ItemTags (not the real class): item tag keys.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public final class ItemTags {
	public static final TagKey<Item> SWORDS = bind("swords");

	private ItemTags() {
	}

	private static TagKey<Item> bind(String name) {
		return TagKey.create(Registries.ITEM, new ResourceLocation("minecraft", name));
	}

	public static TagKey<Item> create(ResourceLocation name) {
		return TagKey.create(Registries.ITEM, name);
	}
}
