// Stand-in for Minecraft's Items (not the real class): the vanilla items the mod names, registered under minecraft: ids.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item AIR = register("air", new Item(new Item.Properties()));
	public static final Item f_41852_ = AIR;
	/**
	 * Sand and blue ice are plain items here with no block to place, where Minecraft makes them
	 * block items.
	 */
	public static final Item SAND = register("sand", new Item(new Item.Properties()));
	public static final Item f_41830_ = SAND;
	public static final Item BLUE_ICE = register("blue_ice", new Item(new Item.Properties()));
	public static final Item f_42363_ = BLUE_ICE;
	public static final Item DIAMOND_SWORD = register("diamond_sword", new SwordItem(Tiers.DIAMOND, 3, -2.4F, new Item.Properties()));
	public static final Item f_42388_ = DIAMOND_SWORD;
	public static final Item NETHERITE_SWORD = register("netherite_sword", new SwordItem(Tiers.NETHERITE, 3, -2.4F, new Item.Properties().fireResistant()));
	public static final Item f_42393_ = NETHERITE_SWORD;
	public static final Item IRON_INGOT = register("iron_ingot", new Item(new Item.Properties()));
	public static final Item f_42416_ = IRON_INGOT;
	public static final Item GOLD_INGOT = register("gold_ingot", new Item(new Item.Properties()));
	public static final Item f_42417_ = GOLD_INGOT;
	public static final Item NETHERITE_INGOT = register("netherite_ingot", new Item(new Item.Properties().fireResistant()));
	public static final Item f_42418_ = NETHERITE_INGOT;
	public static final Item NETHERITE_SCRAP = register("netherite_scrap", new Item(new Item.Properties().fireResistant()));
	public static final Item f_42419_ = NETHERITE_SCRAP;
	public static final Item LEATHER = register("leather", new Item(new Item.Properties()));
	public static final Item f_42454_ = LEATHER;
	public static final Item BONE = register("bone", new Item(new Item.Properties()));
	public static final Item f_42500_ = BONE;
	public static final Item COOKIE = register("cookie", new Item(new Item.Properties()));
	public static final Item f_42572_ = COOKIE;
	/**
	 * A plain item, so using it throws nothing; Minecraft's ender pearl throws a pearl and sets a
	 * cooldown.
	 */
	public static final Item ENDER_PEARL = register("ender_pearl", new Item(new Item.Properties().stacksTo(16)));
	public static final Item f_42584_ = ENDER_PEARL;
	public static final Item BLAZE_ROD = register("blaze_rod", new Item(new Item.Properties()));
	public static final Item f_42585_ = BLAZE_ROD;
	public static final Item PLAYER_HEAD = register("player_head", new Item(new Item.Properties().rarity(Rarity.UNCOMMON)));
	public static final Item f_42680_ = PLAYER_HEAD;
	public static final Item NETHER_STAR = register("nether_star", new Item(new Item.Properties().rarity(Rarity.UNCOMMON)));
	public static final Item f_42686_ = NETHER_STAR;
	public static final Item QUARTZ = register("quartz", new Item(new Item.Properties()));
	public static final Item f_42692_ = QUARTZ;
	/**
	 * A plain durable item with no throwing or charge-up, unlike Minecraft's trident.
	 */
	public static final Item TRIDENT = register("trident", new Item(new Item.Properties().durability(250)));
	public static final Item f_42713_ = TRIDENT;

	static {
		ItemTags.SWORDS.add(DIAMOND_SWORD);
		ItemTags.SWORDS.add(NETHERITE_SWORD);
	}

	private Items() {
	}

	private static Item register(String id, Item item) {
		ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", id), item);
		return item;
	}
}
