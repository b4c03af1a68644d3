// Stand-in for Minecraft's LivingEntity (not the real class): health, attributes, effects, equipment, damage and death with Forge events, for the stand-in host.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

/**
 * Health, effects and equipment live in plain fields and maps here. hurt runs the attack event,
 * the cooldown, actuallyHurt and die in turn. tick clamps health, ticks effects and item use, and
 * removes a dead non-player after 20 ticks. Unlike the game, the equipment is stored in this
 * class, and armor, enchantments, absorption, shields, sounds and packets are left out.
 */
public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private float health;
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	protected boolean dead;
	public int deathTime;
	public int hurtTime;
	protected float lastHurt;
	@Nullable
	private LivingEntity lastHurtByMob;
	private int lastHurtByMobTimestamp;
	@Nullable
	private DamageSource lastDamageSource;
	private ItemStack useItem = ItemStack.EMPTY;
	private int useItemRemaining;
	@Nullable
	private InteractionHand usedItemHand;
	public boolean swinging;
	@Nullable
	public InteractionHand swingingArm;
	/** Stand-in only: the hands broken items were reported for ({@link #broadcastBreakEvent}), in order. */
	public final List<InteractionHand> brokenItemHands = new ArrayList<>();

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		this.attributes = new AttributeMap(DefaultAttributes.getSupplier(type));
		this.health = getMaxHealth();
	}

	public static AttributeSupplier.Builder createLivingAttributes() {
		return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.KNOCKBACK_RESISTANCE).add(Attributes.MOVEMENT_SPEED).add(Attributes.ARMOR).add(Attributes.ARMOR_TOUGHNESS);
	}

	// ---- ticking ----------------------------------------------------------------------------

	/** One tick: the Forge living tick event (cancel skips the tick), effects, item use, then the entity tick. */
	@Override
	public void tick() {
		if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this)))
			return;
		super.tick();
		if (hurtTime > 0)
			hurtTime--;
		if (health > getMaxHealth())
			health = getMaxHealth();
		if (!level().isClientSide() && !dead)
			tickEffects();
		tickUsingItem();
		if (health <= 0 && !dead && !level().isClientSide())
			die(lastDamageSource != null ? lastDamageSource : damageSources().generic());
		if (dead) {
			deathTime++;
			if (deathTime >= 20 && !(this instanceof net.minecraft.world.entity.player.Player) && !isRemoved())
				remove(RemovalReason.KILLED);
		}
	}

	protected void tickEffects() {
		List<MobEffectInstance> ended = new ArrayList<>();
		for (MobEffectInstance inst : new ArrayList<>(activeEffects.values())) {
			if (!inst.tick(this))
				ended.add(inst);
		}
		for (MobEffectInstance inst : ended) {
			if (activeEffects.get(inst.getEffect()) == inst)
				activeEffects.remove(inst.getEffect());
		}
	}

	private void tickUsingItem() {
		if (useItem.isEmpty())
			return;
		// When the count runs out, the use just stops: the item's finishUsingItem, which the game
		// calls at this point, never runs, and onUseTick is not called each tick.
		if (useItemRemaining > 0 && --useItemRemaining == 0)
			stopUsingItem();
	}

	// ---- health -----------------------------------------------------------------------------

	public float getHealth() {
		return health;
	}

	public float m_21223_() {
		return getHealth();
	}

	public void setHealth(float value) {
		this.health = Math.max(0.0F, Math.min(getMaxHealth(), value));
	}

	public void m_21153_(float value) {
		setHealth(value);
	}

	public float getMaxHealth() {
		AttributeInstance max = getAttribute(Attributes.MAX_HEALTH);
		// The game throws when the entity has no max health attribute; this stub returns 20
		// instead.
		return max == null ? 20.0F : (float) max.getValue();
	}

	public float m_21233_() {
		return getMaxHealth();
	}

	public void heal(float amount) {
		// The game's heal first posts Forge's LivingHealEvent, which may cancel the heal or change
		// the amount; this stub posts none.
		if (getHealth() > 0.0F)
			setHealth(getHealth() + amount);
	}

	public void m_5634_(float amount) {
		heal(amount);
	}

	public boolean isDeadOrDying() {
		return health <= 0.0F;
	}

	public boolean m_21224_() {
		return isDeadOrDying();
	}

	@Override
	public boolean isAlive() {
		return !isRemoved() && health > 0.0F;
	}

	@Override
	public void kill() {
		m_6469_(damageSources().genericKill(), Float.MAX_VALUE);
	}

	// ---- attributes -------------------------------------------------------------------------

	@Nullable
	public AttributeInstance getAttribute(Attribute attribute) {
		return attributes.getInstance(attribute);
	}

	@Nullable
	public AttributeInstance m_21051_(Attribute attribute) {
		return getAttribute(attribute);
	}

	// ---- effects ----------------------------------------------------------------------------

	public boolean addEffect(MobEffectInstance effect) {
		return addEffect(effect, null);
	}

	public boolean m_7292_(MobEffectInstance effect) {
		return addEffect(effect);
	}

	/** Adds the effect or merges it into the one already active (a higher amplifier or a longer time wins). */
	public boolean addEffect(MobEffectInstance effect, @Nullable Entity source) {
		// No Forge MobEffectEvent.Applicable or Added event is posted and source is ignored here,
		// while the game posts both and checks canBeAffected first.
		if (level() != null && level().isClientSide())
			return false;
		MobEffectInstance old = activeEffects.get(effect.getEffect());
		if (old == null) {
			activeEffects.put(effect.getEffect(), new MobEffectInstance(effect));
			return true;
		}
		return old.update(effect);
	}

	public boolean m_147207_(MobEffectInstance effect, @Nullable Entity source) {
		return addEffect(effect, source);
	}

	public boolean hasEffect(MobEffect effect) {
		return activeEffects.containsKey(effect);
	}

	@Nullable
	public MobEffectInstance getEffect(MobEffect effect) {
		return activeEffects.get(effect);
	}

	public boolean removeEffect(MobEffect effect) {
		// The game posts a cancellable Forge MobEffectEvent.Remove first; this stub removes at
		// once, and removeAllEffects likewise clears everything without events.
		return activeEffects.remove(effect) != null;
	}

	public boolean m_21195_(MobEffect effect) {
		return removeEffect(effect);
	}

	public boolean removeAllEffects() {
		if (activeEffects.isEmpty())
			return false;
		activeEffects.clear();
		return true;
	}

	public boolean m_21219_() {
		return removeAllEffects();
	}

	public Collection<MobEffectInstance> getActiveEffects() {
		return activeEffects.values();
	}

	public Collection<MobEffectInstance> m_21220_() {
		return getActiveEffects();
	}

	@Override
	public boolean isInvisible() {
		return super.isInvisible() || hasEffect(MobEffects.INVISIBILITY);
	}

	// ---- damage and death -------------------------------------------------------------------

	/**
	 * Damage: Forge attack event (cancel: no damage), hurt cooldown, resistance, Forge hurt event (may change the
	 * amount), Forge damage event, then health; death runs when health reaches 0.
	 */
	@Override
	public boolean hurt(DamageSource source, float amount) {
		if (level().isClientSide() || isInvulnerableTo(source) || dead || health <= 0.0F)
			return false;
		if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount)))
			return false;
		if (source.isFire() && hasEffect(MobEffects.FIRE_RESISTANCE))
			return false;
		float dealt = amount;
		syncFields();
		if (invulnerableTime > 10 && !source.isBypassInvulnerability()) {
			if (amount <= lastHurt)
				return false;
			dealt = amount - lastHurt;
			lastHurt = amount;
		} else {
			lastHurt = amount;
			invulnerableTime = f_19802_ = seenInvulnerableTime = 20;
			hurtTime = 10;
		}
		// The game also knocks the entity back from the attacker and plays hurt sounds at this
		// point; this stub does neither.
		markHurt();
		Entity attacker = source.getEntity();
		if (attacker instanceof LivingEntity living)
			setLastHurtByMob(living);
		float after = actuallyHurt(source, dealt);
		if (after < 0)
			return false;
		lastDamageSource = source;
		if (health <= 0.0F)
			die(source);
		return true;
	}

	/** Applies resistance and the Forge hurt/damage events; returns the damage taken, or -1 when an event cancelled it. */
	protected float actuallyHurt(DamageSource source, float amount) {
		MobEffectInstance resistance = getEffect(MobEffects.DAMAGE_RESISTANCE);
		if (resistance != null && !source.isBypassInvulnerability())
			amount = Math.max(0.0F, amount * (1.0F - 0.2F * (resistance.getAmplifier() + 1)));
		LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(hurt))
			return -1;
		amount = hurt.getAmount();
		if (amount <= 0)
			return 0;
		LivingDamageEvent damage = new LivingDamageEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(damage))
			return -1;
		amount = damage.getAmount();
		if (amount <= 0)
			return 0;
		health = Math.max(0.0F, health - amount);
		return amount;
	}

	/** Death: the Forge death event (cancel keeps the entity alive), then drops with the Forge drops event. */
	public void die(DamageSource source) {
		if (dead || isRemoved())
			return;
		if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source)))
			return;
		dead = true;
		lastDamageSource = source;
		if (level() != null && !level().isClientSide()) {
			List<ItemEntity> drops = new ArrayList<>();
			// The base collectDrops adds nothing; the game also rolls the loot table and drops
			// experience on death.
			collectDrops(source, drops);
			if (!MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(this, source, drops))) {
				for (ItemEntity drop : drops)
					level().addFreshEntity(drop);
			}
		}
	}

	/** The items this entity drops on death; a mob drops its equipment, a player its inventory. */
	protected void collectDrops(DamageSource source, List<ItemEntity> drops) {
	}

	protected ItemEntity dropAsItem(ItemStack stack) {
		ItemEntity item = new ItemEntity(level(), getX(), getY() + 0.5, getZ(), stack.copy());
		item.setDefaultPickUpDelay();
		return item;
	}

	public void setLastHurtByMob(@Nullable LivingEntity mob) {
		lastHurtByMob = mob;
		lastHurtByMobTimestamp = tickCount;
	}

	public void m_6703_(@Nullable LivingEntity mob) {
		setLastHurtByMob(mob);
	}

	/** Pushes the entity away from (x, z) by the given strength, as a hit does. */
	public void knockback(double strength, double x, double z) {
		AttributeInstance resist = getAttribute(Attributes.KNOCKBACK_RESISTANCE);
		strength *= 1.0D - (resist == null ? 0.0D : resist.getValue());
		if (strength <= 0.0D)
			return;
		markHurt();
		double len = Math.sqrt(x * x + z * z);
		if (len < 1.0E-4)
			return;
		double nx = x / len * strength;
		double nz = z / len * strength;
		net.minecraft.world.phys.Vec3 m = getDeltaMovement();
		setDeltaMovement(m.x / 2.0D - nx, onGround() ? Math.min(0.4D, m.y / 2.0D + strength) : m.y, m.z / 2.0D - nz);
	}

	public void m_147240_(double strength, double x, double z) {
		knockback(strength, x, z);
	}

	public net.minecraft.util.RandomSource m_217043_() {
		return getRandom();
	}

	/** Melee damage: the attack damage attribute, plus 3 per Strength level, minus 4 per Weakness level (not below 0). */
	protected float meleeDamage() {
		AttributeInstance attack = getAttribute(Attributes.ATTACK_DAMAGE);
		float damage = attack == null ? 0.0F : (float) attack.getValue();
		MobEffectInstance strength = getEffect(MobEffects.DAMAGE_BOOST);
		if (strength != null)
			damage += 3.0F * (strength.getAmplifier() + 1);
		MobEffectInstance weakness = getEffect(MobEffects.WEAKNESS);
		if (weakness != null)
			damage -= 4.0F * (weakness.getAmplifier() + 1);
		return Math.max(0.0F, damage);
	}

	// ---- equipment and hands ----------------------------------------------------------------

	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.EMPTY);
	}

	public ItemStack m_6844_(EquipmentSlot slot) {
		return getItemBySlot(slot);
	}

	@Override
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack == null ? ItemStack.EMPTY : stack);
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	public ItemStack m_21120_(InteractionHand hand) {
		return getItemInHand(hand);
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		setItemInHand(hand, stack);
	}

	public ItemStack getMainHandItem() {
		return getItemBySlot(EquipmentSlot.MAINHAND);
	}

	public ItemStack m_21205_() {
		return getMainHandItem();
	}

	public ItemStack getOffhandItem() {
		return getItemBySlot(EquipmentSlot.OFFHAND);
	}

	public ItemStack m_21206_() {
		return getOffhandItem();
	}

	public void swing(InteractionHand hand) {
		swing(hand, false);
	}

	public void swing(InteractionHand hand, boolean updateSelf) {
		// updateSelf is ignored and no packet goes to watching players as in the game; only these
		// two fields change.
		swinging = true;
		swingingArm = hand;
	}

	public void m_21011_(InteractionHand hand, boolean updateSelf) {
		swing(hand, updateSelf);
	}

	/** Records that the item in a hand broke (the stand-in plays nothing). */
	public void broadcastBreakEvent(InteractionHand hand) {
		brokenItemHands.add(hand);
	}

	public void m_21190_(InteractionHand hand) {
		broadcastBreakEvent(hand);
	}

	public void broadcastBreakEvent(EquipmentSlot slot) {
		brokenItemHands.add(slot == EquipmentSlot.OFFHAND ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND);
	}

	// ---- using items ------------------------------------------------------------------------

	/** Starts using the item in a hand for its use duration; {@link #releaseUsingItem} ends it early. */
	public void startUsingItem(InteractionHand hand) {
		ItemStack stack = getItemInHand(hand);
		if (stack.isEmpty() || isUsingItem())
			return;
		useItem = stack;
		useItemRemaining = stack.getUseDuration();
		usedItemHand = hand;
	}

	public void m_6672_(InteractionHand hand) {
		startUsingItem(hand);
	}

	public boolean isUsingItem() {
		return !useItem.isEmpty();
	}

	public InteractionHand getUsedItemHand() {
		return usedItemHand == null ? InteractionHand.MAIN_HAND : usedItemHand;
	}

	public InteractionHand m_7655_() {
		return getUsedItemHand();
	}

	/** Lets go of the item in use: the item's {@code releaseUsing} runs with the ticks left. */
	public void releaseUsingItem() {
		if (!useItem.isEmpty()) {
			ItemStack stack = useItem;
			int left = useItemRemaining;
			stopUsingItem();
			stack.releaseUsing(level(), this, left);
		}
	}

	public void stopUsingItem() {
		useItem = ItemStack.EMPTY;
		useItemRemaining = 0;
	}

}
