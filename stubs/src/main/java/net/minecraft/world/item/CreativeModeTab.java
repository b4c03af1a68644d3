// Stand-in for Minecraft's CreativeModeTab (not the real class): a titled tab whose generator lists the items it shows.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
	private final Component displayName;
	private final Supplier<ItemStack> iconGenerator;
	private final DisplayItemsGenerator displayItemsGenerator;
	private final boolean hasSearchBar;
	private List<ItemStack> displayItems = new ArrayList<>();

	CreativeModeTab(Builder builder) {
		this.displayName = builder.displayName;
		this.iconGenerator = builder.iconGenerator;
		this.displayItemsGenerator = builder.displayItemsGenerator;
		this.hasSearchBar = builder.hasSearchBar;
	}

	public static Builder builder() {
		return new Builder();
	}

	/** Runs the tab's generator and keeps the stacks it lists (read back with getDisplayItems). */
	public void buildContents(ItemDisplayParameters parameters) {
		List<ItemStack> out = new ArrayList<>();
		// Stacks go straight into a list, so a repeated stack or one with a count other than one
		// is kept; Minecraft's builder throws on either.
		displayItemsGenerator.accept(parameters, out::add);
		this.displayItems = out;
	}

	/** Stand-in hook: the host appends what BuildCreativeModeTabContentsEvent listeners added, after buildContents. */
	public void appendDisplayItems(List<ItemStack> stacks) {
		List<ItemStack> all = new ArrayList<>(displayItems);
		all.addAll(stacks);
		this.displayItems = all;
	}

	public List<ItemStack> getDisplayItems() {
		return Collections.unmodifiableList(displayItems);
	}

	/**
	 * Carries only the permission flag; Minecraft's parameters also hold the enabled feature flags
	 * and registry lookups.
	 */
	public record ItemDisplayParameters(boolean hasPermissions) {
	}

	@FunctionalInterface
	public interface DisplayItemsGenerator {
		void accept(ItemDisplayParameters parameters, Output output);
	}

	@FunctionalInterface
	public interface Output {
		void accept(ItemStack stack);

		default void m_246342_(ItemStack stack) {
			accept(stack);
		}

		default void accept(ItemLike item) {
			accept(new ItemStack(item));
		}

		default void m_246326_(ItemLike item) {
			accept(item);
		}
	}

	public static class Builder {
		private Component displayName = Component.empty();
		private Supplier<ItemStack> iconGenerator = () -> ItemStack.EMPTY;
		private DisplayItemsGenerator displayItemsGenerator = (parameters, output) -> {
		};
		private boolean hasSearchBar;

		public Builder() {
		}

		public Builder title(Component title) {
			this.displayName = title;
			return this;
		}

		public Builder m_257941_(Component title) {
			return title(title);
		}

		public Builder icon(Supplier<ItemStack> icon) {
			this.iconGenerator = icon;
			return this;
		}

		public Builder m_257737_(Supplier<ItemStack> icon) {
			return icon(icon);
		}

		public Builder displayItems(DisplayItemsGenerator generator) {
			this.displayItemsGenerator = generator;
			return this;
		}

		public Builder m_257501_(DisplayItemsGenerator generator) {
			return displayItems(generator);
		}

		public Builder withSearchBar() {
			this.hasSearchBar = true;
			return this;
		}

		public CreativeModeTab build() {
			return new CreativeModeTab(this);
		}

		public CreativeModeTab m_257652_() {
			return build();
		}
	}
}
