// Stand-in for Minecraft's ItemStack (not the real class): a plain working item stack (item, count, damage and enchantments kept in its tag) for the stand-in host.
package net.minecraft.world.item;

import java.util.Objects;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack((ItemLike) null, 0);
	public static final ItemStack f_41583_ = EMPTY;

	@Nullable
	private final Item item;
	private int count;
	@Nullable
	private CompoundTag tag;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this(item, count, null);
	}

	public ItemStack(ItemLike item, int count, @Nullable CompoundTag tag) {
		this.item = item == null ? null : item.asItem();
		this.count = count;
		this.tag = tag;
		if (this.item != null && this.item.isDamageable(this))
			setDamageValue(getDamageValue());
	}

	// --- item and count ---

	public boolean isEmpty() {
		return item == null || item == Items.AIR || count <= 0;
	}

	public boolean m_41619_() {
		return isEmpty();
	}

	public Item getItem() {
		return isEmpty() ? Items.AIR : item;
	}

	public Item m_41720_() {
		return getItem();
	}

	public boolean is(Item other) {
		return getItem() == other;
	}

	public boolean m_150930_(Item other) {
		return is(other);
	}

	public boolean is(TagKey<Item> tagKey) {
		return tagKey.contains(getItem());
	}

	public boolean m_204117_(TagKey<Item> tagKey) {
		return is(tagKey);
	}

	public int getCount() {
		return isEmpty() ? 0 : count;
	}

	public int m_41613_() {
		return getCount();
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void m_41764_(int count) {
		setCount(count);
	}

	public void grow(int amount) {
		setCount(count + amount);
	}

	public void m_41769_(int amount) {
		grow(amount);
	}

	public void shrink(int amount) {
		grow(-amount);
	}

	public void m_41774_(int amount) {
		shrink(amount);
	}

	public ItemStack split(int amount) {
		int taken = Math.min(amount, getCount());
		ItemStack out = copyWithCount(taken);
		shrink(taken);
		return out;
	}

	public int getMaxStackSize() {
		return getItem().getMaxStackSize();
	}

	public int m_41741_() {
		return getMaxStackSize();
	}

	// --- tag ---

	public boolean hasTag() {
		return !isEmpty() && tag != null && !tag.isEmpty();
	}

	public boolean m_41782_() {
		return hasTag();
	}

	@Nullable
	public CompoundTag getTag() {
		return tag;
	}

	@Nullable
	public CompoundTag m_41783_() {
		return getTag();
	}

	public CompoundTag getOrCreateTag() {
		if (tag == null)
			tag = new CompoundTag();
		return tag;
	}

	public CompoundTag m_41784_() {
		return getOrCreateTag();
	}

	public void setTag(@Nullable CompoundTag tag) {
		this.tag = tag;
		if (item != null && item.isDamageable(this))
			setDamageValue(getDamageValue());
	}

	public void m_41751_(@Nullable CompoundTag tag) {
		setTag(tag);
	}

	// --- damage ---

	public boolean isDamageableItem() {
		// Ignores an Unbreakable flag in the tag; Minecraft's stack treats a stack tagged
		// Unbreakable as not damageable.
		return !isEmpty() && getItem().isDamageable(this);
	}

	public boolean isDamaged() {
		return isDamageableItem() && getDamageValue() > 0;
	}

	public int getDamageValue() {
		return tag == null ? 0 : tag.getInt("Damage");
	}

	public int m_41773_() {
		return getDamageValue();
	}

	public void setDamageValue(int damage) {
		getOrCreateTag().putInt("Damage", Math.max(0, damage));
	}

	public void m_41721_(int damage) {
		setDamageValue(damage);
	}

	public int getMaxDamage() {
		return getItem().getMaxDamage(this);
	}

	public int m_41776_() {
		return getMaxDamage();
	}

	/** Adds damage to a damageable stack (not for creative players); when it wears out, runs onBroken and the stack breaks. */
	public <T extends LivingEntity> void hurtAndBreak(int amount, T entity, Consumer<T> onBroken) {
		if (!isDamageableItem() || amount <= 0)
			return;
		if (entity instanceof Player player && player.getAbilities().instabuild)
			return;
		// Damage is added in full, on either side; Minecraft's stack wears items only on the
		// server and first rolls the Unbreaking enchantment, which can cancel points.
		int damage = getDamageValue() + amount;
		setDamageValue(damage);
		if (damage >= getMaxDamage()) {
			onBroken.accept(entity);
			shrink(1);
			setDamageValue(0);
		}
	}

	public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
		hurtAndBreak(amount, entity, onBroken);
	}

	public int getBaseRepairCost() {
		return hasTag() && tag.contains("RepairCost", Tag.TAG_INT) ? tag.getInt("RepairCost") : 0;
	}

	public void setRepairCost(int cost) {
		if (cost > 0)
			getOrCreateTag().putInt("RepairCost", cost);
		else if (tag != null)
			tag.remove("RepairCost");
	}

	// --- enchantments (kept in the tag as "Enchantments": [{id, lvl}]) ---

	public ListTag getEnchantmentTags() {
		return tag != null ? tag.getList("Enchantments", Tag.TAG_COMPOUND) : new ListTag();
	}

	public boolean isEnchanted() {
		return tag != null && tag.contains("Enchantments", Tag.TAG_LIST) && !tag.getList("Enchantments", Tag.TAG_COMPOUND).isEmpty();
	}

	public void enchant(Enchantment enchantment, int level) {
		CompoundTag root = getOrCreateTag();
		if (!root.contains("Enchantments", Tag.TAG_LIST))
			root.put("Enchantments", new ListTag());
		ListTag list = root.getList("Enchantments", Tag.TAG_COMPOUND);
		CompoundTag entry = new CompoundTag();
		ResourceLocation id = ForgeRegistries.ENCHANTMENTS.getKey(enchantment);
		entry.putString("id", String.valueOf(id));
		// Stores the level as an int tag, where Minecraft stores it as a short.
		entry.putInt("lvl", level);
		list.add(entry);
	}

	public void m_41663_(Enchantment enchantment, int level) {
		enchant(enchantment, level);
	}

	public int getEnchantmentLevel(Enchantment enchantment) {
		ResourceLocation id = ForgeRegistries.ENCHANTMENTS.getKey(enchantment);
		if (id == null || isEmpty())
			return 0;
		ListTag list = getEnchantmentTags();
		for (int i = 0; i < list.size(); i++) {
			CompoundTag entry = list.getCompound(i);
			if (id.equals(ResourceLocation.tryParse(entry.getString("id"))))
				return Math.max(0, Math.min(255, entry.getInt("lvl")));
		}
		return 0;
	}

	// --- name ---

	public Component getHoverName() {
		CompoundTag display = tag != null && tag.contains("display", Tag.TAG_COMPOUND) ? tag.getCompound("display") : null;
		// The Name string is shown as literal text; Minecraft parses it as a JSON text component,
		// so a name saved by the game would show here as raw JSON.
		if (display != null && display.contains("Name", Tag.TAG_STRING))
			return Component.literal(display.getString("Name"));
		return getItem().m_7626_(this);
	}

	public Component m_41786_() {
		return getHoverName();
	}

	// --- copy / compare ---

	public ItemStack copy() {
		if (isEmpty())
			return EMPTY;
		return new ItemStack(item, count, tag == null ? null : tag.copy());
	}

	public ItemStack m_41777_() {
		return copy();
	}

	public ItemStack copyWithCount(int newCount) {
		if (isEmpty())
			return EMPTY;
		ItemStack copy = copy();
		copy.setCount(newCount);
		return copy;
	}

	public ItemStack m_255036_(int newCount) {
		return copyWithCount(newCount);
	}

	public static boolean isSameItemSameTags(ItemStack a, ItemStack b) {
		return m_150942_(a, b);
	}

	/** Same item and equal tags. The logic sits under the SRG name (a mod mixin injects here), the mapped name calls it. */
	public static boolean m_150942_(ItemStack a, ItemStack b) {
		if (!a.is(b.getItem()))
			return false;
		if (a.isEmpty() && b.isEmpty())
			return true;
		return Objects.equals(a.tag, b.tag);
	}

	// --- save / load ---

	public CompoundTag save(CompoundTag out) {
		ResourceLocation id = ForgeRegistries.ITEMS.getKey(getItem());
		out.putString("id", id == null ? "minecraft:air" : id.toString());
		out.putByte("Count", (byte) getCount());
		if (tag != null)
			out.put("tag", tag.copy());
		return out;
	}

	public CompoundTag m_41739_(CompoundTag out) {
		return save(out);
	}

	public static ItemStack of(CompoundTag in) {
		ResourceLocation id = ResourceLocation.tryParse(in.getString("id"));
		Item item = id == null ? Items.AIR : ForgeRegistries.ITEMS.getValue(id);
		if (item == null || item == Items.AIR)
			return EMPTY;
		CompoundTag stackTag = in.contains("tag", Tag.TAG_COMPOUND) ? in.getCompound("tag").copy() : null;
		return new ItemStack(item, in.getByte("Count"), stackTag);
	}

	public static ItemStack m_41712_(CompoundTag in) {
		return of(in);
	}

	// --- use: dispatch to the item through its SRG names ---

	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
		return getItem().m_7203_(level, player, hand);
	}

	public void inventoryTick(Level level, Entity entity, int slot, boolean selected) {
		if (!isEmpty())
			getItem().m_6883_(this, level, entity, slot, selected);
	}

	public void hurtEnemy(LivingEntity target, Player attacker) {
		// The item's result is dropped here; Minecraft's stack awards the attacker the item-used
		// statistic when it is true.
		getItem().m_7579_(this, target, attacker);
	}

	public void releaseUsing(Level level, LivingEntity entity, int timeLeft) {
		getItem().m_5551_(this, level, entity, timeLeft);
	}

	public int getUseDuration() {
		return getItem().m_8105_(this);
	}

	@Override
	public String toString() {
		// Appends the tag when there is one, which Minecraft's stack leaves out of its text.
		return getCount() + " " + getItem() + (tag != null ? " " + tag : "");
	}
}
