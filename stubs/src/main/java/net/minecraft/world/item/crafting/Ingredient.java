// Stand-in for Minecraft's Ingredient (not the real class): a set of items a recipe slot accepts.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

/**
 * Holds plain items only, without the tag-based or stack-based ingredients that Minecraft's
 * Ingredient offers.
 */
public class Ingredient implements Predicate<ItemStack> {
	public static final Ingredient EMPTY = new Ingredient(List.of());
	public static final Ingredient f_43901_ = EMPTY;

	private final List<Item> items;

	private Ingredient(List<Item> items) {
		this.items = items;
	}

	public static Ingredient of(ItemLike... items) {
		List<Item> list = new ArrayList<>();
		for (ItemLike like : items) {
			Item item = like.asItem();
			if (!new ItemStack(item).isEmpty())
				list.add(item);
		}
		return list.isEmpty() ? EMPTY : new Ingredient(List.copyOf(list));
	}

	public static Ingredient m_43929_(ItemLike... items) {
		return of(items);
	}

	@Override
	public boolean test(@Nullable ItemStack stack) {
		if (stack == null)
			return false;
		if (items.isEmpty())
			return stack.isEmpty();
		for (Item item : items)
			if (stack.is(item))
				return true;
		return false;
	}

}
