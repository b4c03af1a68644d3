// Stand-in for Minecraft's Item (not the real class): a plain working item type with its properties; overridable behaviour is reached through the SRG names.
package net.minecraft.world.item;

import java.util.List;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
	private final int maxStackSize;
	private final int maxDamage;
	private final boolean fireResistant;
	private final Rarity rarity;
	private String descriptionId;

	public Item(Item.Properties properties) {
		this.maxStackSize = properties.maxStackSize;
		this.maxDamage = properties.maxDamage;
		this.fireResistant = properties.isFireResistant;
		this.rarity = properties.rarity;
	}

	@Override
	public Item asItem() {
		return this;
	}

	// --- properties read back ---

	public int getMaxStackSize() {
		return maxStackSize;
	}

	public int getMaxDamage() {
		return maxDamage;
	}

	public boolean isFireResistant() {
		return fireResistant;
	}

	/** "item.namespace.path" from the id the item registry gives this item (air when unregistered), made once. */
	public String getDescriptionId() {
		if (descriptionId == null) {
			ResourceLocation id = ForgeRegistries.ITEMS.getKey(this);
			descriptionId = "item." + id.getNamespace() + "." + id.getPath().replace('/', '.');
		}
		return descriptionId;
	}

	public String getDescriptionId(ItemStack stack) {
		return getDescriptionId();
	}

	// --- overridable behaviour: the SRG name is the one called, its default calls the mapped one ---

	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		return use(level, player, hand);
	}

	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
		// Always passes; Minecraft's Item starts eating here when the item has food properties,
		// which these Properties cannot set.
		return InteractionResultHolder.pass(player.getItemInHand(hand));
	}

	public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
		appendHoverText(stack, level, tooltip, flag);
	}

	public void appendHoverText(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
	}

	public boolean m_5812_(ItemStack stack) {
		return isFoil(stack);
	}

	public boolean isFoil(ItemStack stack) {
		return stack.isEnchanted();
	}

	public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
		inventoryTick(stack, level, entity, slot, selected);
	}

	public void inventoryTick(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
	}

	public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		return hurtEnemy(stack, target, attacker);
	}

	public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		return false;
	}

	public boolean m_6813_(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity miner) {
		return mineBlock(stack, level, state, pos, miner);
	}

	public boolean mineBlock(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity miner) {
		return false;
	}

	public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
		releaseUsing(stack, level, entity, timeLeft);
	}

	public void releaseUsing(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
	}

	public Component m_7626_(ItemStack stack) {
		return getName(stack);
	}

	public Component getName(ItemStack stack) {
		return Component.translatable(getDescriptionId(stack));
	}

	public boolean m_41465_() {
		return canBeDepleted();
	}

	public boolean canBeDepleted() {
		return maxDamage > 0;
	}

	public UseAnim m_6164_(ItemStack stack) {
		return getUseAnimation(stack);
	}

	public UseAnim getUseAnimation(ItemStack stack) {
		// Always NONE, and getUseDuration below is always zero; Minecraft's Item gives EAT and an
		// eating time for food items.
		return UseAnim.NONE;
	}

	public int m_8105_(ItemStack stack) {
		return getUseDuration(stack);
	}

	public int getUseDuration(ItemStack stack) {
		return 0;
	}

	public boolean m_142522_(ItemStack stack) {
		return isBarVisible(stack);
	}

	public boolean isBarVisible(ItemStack stack) {
		return stack.isDamaged();
	}

	public ItemStack m_7968_() {
		return getDefaultInstance();
	}

	public ItemStack getDefaultInstance() {
		return new ItemStack(this);
	}

	// --- Forge item extensions the mod overrides ---

	public boolean isDamageable(ItemStack stack) {
		return m_41465_();
	}

	public int getMaxDamage(ItemStack stack) {
		return getMaxDamage();
	}

	@Nullable
	public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
		return null;
	}

	public void onArmorTick(ItemStack stack, Level level, Player player) {
	}

	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
	}

	/** The id this item is registered under, or null (the registry's getKey would answer air for an unregistered item). */
	@Nullable
	private ResourceLocation registeredId() {
		return ForgeRegistries.ITEMS.containsValue(this) ? ForgeRegistries.ITEMS.getKey(this) : null;
	}

	@Override
	public String toString() {
		// Gives the full namespaced id, or the class name when unregistered, where Minecraft's
		// Item gives only the id's path; ItemStack.toString shows this text too.
		ResourceLocation id = registeredId();
		return id == null ? getClass().getSimpleName() : id.toString();
	}

	public static class Properties {
		int maxStackSize = 64;
		int maxDamage;
		boolean isFireResistant;
		Rarity rarity = Rarity.COMMON;

		public Properties() {
		}

		public Item.Properties stacksTo(int size) {
			if (maxDamage > 0)
				throw new RuntimeException("Unable to have damage AND stack.");
			this.maxStackSize = size;
			return this;
		}

		public Item.Properties m_41487_(int size) {
			return stacksTo(size);
		}

		public Item.Properties defaultDurability(int durability) {
			return maxDamage == 0 ? durability(durability) : this;
		}

		public Item.Properties durability(int durability) {
			this.maxDamage = durability;
			this.maxStackSize = 1;
			return this;
		}

		public Item.Properties m_41503_(int durability) {
			return durability(durability);
		}

		public Item.Properties fireResistant() {
			this.isFireResistant = true;
			return this;
		}

		public Item.Properties m_41486_() {
			return fireResistant();
		}

		public Item.Properties rarity(Rarity rarity) {
			this.rarity = rarity;
			return this;
		}

		public Item.Properties m_41497_(Rarity rarity) {
			return rarity(rarity);
		}
	}
}
