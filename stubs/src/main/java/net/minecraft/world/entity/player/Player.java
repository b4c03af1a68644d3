// Stand-in for Minecraft's Player (not the real class): inventory, cooldowns, abilities, XP, profile, shown messages and the Forge player tick.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public abstract class Player extends LivingEntity {
	/** Forge: the key under the persistent data whose compound survives death (copied to the respawned player). */
	public static final String PERSISTED_NBT_TAG = "PlayerPersisted";

	/** Stand-in only: every message this player was shown (system messages and action-bar/chat messages), in order. */
	public final List<Component> shownMessages = new ArrayList<>();
	/** Stand-in only: for each entry of {@link #shownMessages}, whether it went to the action bar. */
	public final List<Boolean> shownOnActionBar = new ArrayList<>();

	public int experienceLevel;
	public int f_36078_;
	private int seenExperienceLevel;
	public int totalExperience;
	public float experienceProgress;
	public AbstractContainerMenu containerMenu;
	public AbstractContainerMenu f_36096_;
	private AbstractContainerMenu seenContainerMenu;
	public final AbstractContainerMenu inventoryMenu;

	private final Inventory inventory = new Inventory(this);
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	private final Abilities abilities = new Abilities();
	private final GameProfile gameProfile;

	protected Player(Level level, GameProfile profile) {
		super(EntityType.PLAYER, level);
		this.gameProfile = profile;
		setUUID(profile.getId());
		this.inventoryMenu = new net.minecraft.world.inventory.InventoryMenu(inventory, !level.isClientSide(), this);
		this.containerMenu = this.f_36096_ = this.seenContainerMenu = inventoryMenu;
	}

	public static AttributeSupplier.Builder createAttributes() {
		return LivingEntity.createLivingAttributes().add(Attributes.ATTACK_DAMAGE, 1.0D).add(Attributes.MOVEMENT_SPEED, 0.1D).add(Attributes.ATTACK_SPEED).add(Attributes.LUCK);
	}

	@Override
	protected void syncFields() {
		super.syncFields();
		int xp = f_36078_ != seenExperienceLevel ? f_36078_ : experienceLevel;
		experienceLevel = f_36078_ = seenExperienceLevel = xp;
		AbstractContainerMenu menu = f_36096_ != seenContainerMenu ? f_36096_ : containerMenu;
		containerMenu = f_36096_ = seenContainerMenu = menu;
		abilities.sync();
		inventory.syncSelected();
	}

	// ---- ticking ----------------------------------------------------------------------------

	/** Player tick: Forge PlayerTick START, the living tick, inventory and cooldown ticks, item pickup, PlayerTick END. */
	@Override
	public void tick() {
		syncFields();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.tick();
		syncFields();
		if (!isRemoved()) {
			inventory.tick();
			cooldowns.tick();
			if (!level().isClientSide() && isAlive())
				touchItems();
		}
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	/** Picks up item entities within reach whose pickup delay is over, after the Forge pickup event. */
	protected void touchItems() {
		for (ItemEntity item : level().getEntitiesOfClass(ItemEntity.class, getBoundingBox().inflate(1.0D, 0.5D, 1.0D), e -> true)) {
			if (item.isRemoved() || item.hasPickUpDelay())
				continue;
			if (MinecraftForge.EVENT_BUS.post(new EntityItemPickupEvent(this, item)))
				continue;
			ItemStack stack = item.getItem();
			inventory.add(stack);
			if (stack.isEmpty())
				item.discard();
		}
	}

	// ---- identity ---------------------------------------------------------------------------

	public GameProfile getGameProfile() {
		return gameProfile;
	}

	public GameProfile m_36316_() {
		return getGameProfile();
	}

	@Override
	public Component getName() {
		return Component.literal(gameProfile.getName());
	}

	// ---- messages ---------------------------------------------------------------------------

	/** Shows a message in chat or, with actionBar, above the hotbar; the stand-in records it in {@link #shownMessages}. */
	public void displayClientMessage(Component message, boolean actionBar) {
		shownMessages.add(message);
		shownOnActionBar.add(actionBar);
	}

	public void m_5661_(Component message, boolean actionBar) {
		displayClientMessage(message, actionBar);
	}

	@Override
	public void sendSystemMessage(Component message) {
		displayClientMessage(message, false);
	}

	// ---- inventory and items ----------------------------------------------------------------

	public Inventory getInventory() {
		return inventory;
	}

	public Inventory m_150109_() {
		return getInventory();
	}

	public ItemCooldowns getCooldowns() {
		return cooldowns;
	}

	public ItemCooldowns m_36335_() {
		return getCooldowns();
	}

	public boolean addItem(ItemStack stack) {
		return inventory.add(stack);
	}

	public boolean m_36356_(ItemStack stack) {
		return addItem(stack);
	}

	/** Drops a stack in front of the player: the Forge toss event runs first (cancel: nothing is dropped). */
	@Nullable
	public ItemEntity drop(ItemStack stack, boolean includeThrowerName) {
		return drop(stack, false, includeThrowerName);
	}

	@Nullable
	public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
		return drop(stack, includeThrowerName);
	}

	/**
	 * Motion has no random spread and dropAround gives none; Minecraft scatters both.
	 */
	@Nullable
	public ItemEntity drop(ItemStack stack, boolean dropAround, boolean includeThrowerName) {
		if (stack.isEmpty())
			return null;
		ItemEntity item = new ItemEntity(level(), getX(), getEyeY() - 0.3D, getZ(), stack);
		item.setPickUpDelay(40);
		if (includeThrowerName)
			item.setThrower(getUUID());
		if (!dropAround)
			item.setDeltaMovement(getLookAngle().scale(0.3D));
		if (level().isClientSide())
			return item;
		if (MinecraftForge.EVENT_BUS.post(new ItemTossEvent(item, this)))
			return null;
		level().addFreshEntity(item);
		return item;
	}

	@Override
	public ItemStack getItemBySlot(EquipmentSlot slot) {
		switch (slot) {
			case MAINHAND:
				return inventory.getSelected();
			case OFFHAND:
				return inventory.offhand.get(0);
			default:
				return inventory.armor.get(slot.getIndex());
		}
	}

	@Override
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		if (stack == null)
			stack = ItemStack.EMPTY;
		switch (slot) {
			case MAINHAND:
				inventory.items.set(inventory.syncSelected(), stack);
				break;
			case OFFHAND:
				inventory.offhand.set(0, stack);
				break;
			default:
				inventory.armor.set(slot.getIndex(), stack);
		}
	}

	/** A player drops its whole inventory on death. */
	@Override
	protected void collectDrops(DamageSource source, List<ItemEntity> drops) {
		// Drops even under keepInventory, unlike Minecraft, which checks that game rule.
		for (int i = 0; i < inventory.getContainerSize(); i++) {
			ItemStack stack = inventory.getItem(i);
			if (!stack.isEmpty()) {
				drops.add(dropAsItem(stack));
				inventory.setItem(i, ItemStack.EMPTY);
			}
		}
	}

	// ---- abilities, game mode, XP -----------------------------------------------------------

	public Abilities getAbilities() {
		abilities.sync();
		return abilities;
	}

	public Abilities m_150110_() {
		return getAbilities();
	}

	/** Applies changed abilities: a player that may no longer fly stops flying. */
	public void onUpdateAbilities() {
		abilities.sync();
		// Clearing flying is stub-only; Minecraft's Player version does nothing.
		if (!abilities.mayfly && abilities.flying) {
			abilities.flying = abilities.f_35935_ = false;
			abilities.sync();
		}
	}

	public void m_6885_() {
		onUpdateAbilities();
	}

	/** Creative when the abilities allow instant building (the stand-in's game mode marker). */
	public boolean isCreative() {
		// Minecraft checks the game mode, not this flag.
		return getAbilities().instabuild;
	}

	public boolean m_7500_() {
		return isCreative();
	}

	@Override
	public boolean isInvulnerableTo(DamageSource source) {
		// Ignores the fall, drowning, fire and freeze game rules Minecraft checks here.
		return super.isInvulnerableTo(source) || getAbilities().invulnerable && !source.isBypassInvulnerability();
	}

	public void giveExperienceLevels(int levels) {
		syncFields();
		experienceLevel = Math.max(0, experienceLevel + levels);
		f_36078_ = seenExperienceLevel = experienceLevel;
		// Resets also when landing exactly on 0; Minecraft resets only below 0.
		if (experienceLevel == 0) {
			experienceProgress = 0;
			totalExperience = 0;
		}
	}

	public void m_6749_(int levels) {
		giveExperienceLevels(levels);
	}

	public int getExperienceLevel() {
		syncFields();
		return experienceLevel;
	}

	// ---- using items (host action) ----------------------------------------------------------

	/**
	 * A right click with the item in a hand, as the game does it: Forge's right-click-item event (cancel: its
	 * cancellation result), nothing while the item is on cooldown, else the stack's use; the stack it gives back
	 * goes into the hand.
	 */
	public InteractionResult useItemInHand(InteractionHand hand) {
		ItemStack stack = getItemInHand(hand);
		PlayerInteractEvent.RightClickItem event = new PlayerInteractEvent.RightClickItem(this, hand);
		// Posted before the cooldown check; Minecraft's server checks the cooldown first.
		if (MinecraftForge.EVENT_BUS.post(event))
			return event.getCancellationResult();
		if (stack.isEmpty() || cooldowns.isOnCooldown(stack.getItem()))
			return InteractionResult.PASS;
		int count = stack.getCount();
		InteractionResultHolder<ItemStack> result = stack.use(level(), this, hand);
		ItemStack after = result.getObject();
		if (after != stack || after.getCount() != count)
			setItemInHand(hand, after);
		return result.getResult();
	}

	// ---- attacking (host action) ------------------------------------------------------------

	/** A melee hit on an entity with the held item: attack damage (with a sword's damage and effects), then the item's hurtEnemy on a hit. */
	public void attack(Entity target) {
		// No Forge attack event, crits, knockback, sweep or attack-strength scaling, unlike
		// Minecraft.
		ItemStack held = getMainHandItem();
		float damage = meleeDamage() + (held.getItem() instanceof net.minecraft.world.item.SwordItem sword ? sword.getDamage() : 0.0F);
		if (target.m_6469_(damageSources().playerAttack(this), damage) && target instanceof LivingEntity living && !held.isEmpty())
			held.hurtEnemy(living, this);
		swing(InteractionHand.MAIN_HAND);
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[" + gameProfile.getName() + " at " + getX() + ", " + getY() + ", " + getZ() + "]";
	}
}
