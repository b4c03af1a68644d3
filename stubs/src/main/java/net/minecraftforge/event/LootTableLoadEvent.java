// Stand-in for Forge's LootTableLoadEvent (not the real class): cancelable event that lets mods change a loot table as it loads.
package net.minecraftforge.event;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

@Cancelable
public class LootTableLoadEvent extends Event {
	private final ResourceLocation name;
	/**
	 * No setter here, unlike Forge's setTable.
	 */
	private LootTable table;

	public LootTableLoadEvent(ResourceLocation name, LootTable table) {
		this.name = name;
		this.table = table;
	}

	public ResourceLocation getName() {
		return name;
	}

	public LootTable getTable() {
		return table;
	}

}
