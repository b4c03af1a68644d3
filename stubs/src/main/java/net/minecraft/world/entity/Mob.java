// Stand-in for Minecraft's Mob (not the real class): a living entity with a target, plain chasing and melee, drop chances and persistence.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;

public abstract class Mob extends LivingEntity implements Targeting {
	@Nullable
	private LivingEntity target;
	private final PathNavigation navigation;
	private final Map<EquipmentSlot, Float> dropChances = new EnumMap<>(EquipmentSlot.class);
	private boolean persistenceRequired;
	private boolean canPickUpLoot;
	private boolean baby;
	private int attackCooldown;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		this.navigation = new PathNavigation(this, level);
	}

	public static AttributeSupplier.Builder createMobAttributes() {
		return LivingEntity.createLivingAttributes().add(Attributes.FOLLOW_RANGE, 16.0D).add(Attributes.ATTACK_KNOCKBACK);
	}

	/** Mob tick: drops a dead or removed target, follows its navigation and hits the target when in reach. */
	@Override
	public void tick() {
		super.tick();
		if (!isAlive() || level().isClientSide())
			return;
		if (target != null && (!target.isAlive() || target.level() != level()))
			setTarget(null);
		if (attackCooldown > 0)
			attackCooldown--;
		navigation.tick();
		// In the game, chasing and melee come from AI goals; this stub's tick instead walks
		// straight at the target and hits it at most once per 20 ticks.
		if (target != null) {
			double reach = getBbWidth() * 2.0F * getBbWidth() * 2.0F + target.getBbWidth();
			if (distanceToSqr(target.getX(), target.getY(), target.getZ()) <= Math.max(reach, 4.0D)) {
				if (attackCooldown == 0 && getAttribute(Attributes.ATTACK_DAMAGE) != null) {
					attackCooldown = 20;
					doHurtTarget(target);
				}
			} else if (navigation.isDone()) {
				navigation.moveTo(target, 1.0D);
			}
		}
	}

	/** A melee hit with the mob's attack damage. */
	public boolean doHurtTarget(Entity entity) {
		// Only the damage is dealt here; the game's version also adds the enchantment damage
		// bonus, knockback and fire aspect.
		return entity.m_6469_(damageSources().mobAttack(this), meleeDamage());
	}

	@Nullable
	@Override
	public LivingEntity getTarget() {
		return target;
	}

	/** Sets the attack target after the Forge change-target event (cancel keeps the old target). */
	public void setTarget(@Nullable LivingEntity newTarget) {
		// A call with the current target returns before the Forge event is posted; the game posts
		// it on every call.
		if (newTarget == target)
			return;
		LivingChangeTargetEvent event = new LivingChangeTargetEvent(this, newTarget);
		if (MinecraftForge.EVENT_BUS.post(event))
			return;
		target = event.getNewTarget();
	}

	public void m_6710_(@Nullable LivingEntity newTarget) {
		setTarget(newTarget);
	}

	public PathNavigation getNavigation() {
		return navigation;
	}

	public PathNavigation m_21573_() {
		return getNavigation();
	}

	public void setPersistenceRequired() {
		persistenceRequired = true;
	}

	public void m_21530_() {
		setPersistenceRequired();
	}

	public void setDropChance(EquipmentSlot slot, float chance) {
		dropChances.put(slot, chance);
	}

	public void m_21409_(EquipmentSlot slot, float chance) {
		setDropChance(slot, chance);
	}

	public float getDropChance(EquipmentSlot slot) {
		return dropChances.getOrDefault(slot, 0.085F);
	}

	public void setCanPickUpLoot(boolean can) {
		canPickUpLoot = can;
	}

	public void m_21553_(boolean can) {
		setCanPickUpLoot(can);
	}

	public void setBaby(boolean baby) {
		this.baby = baby;
	}

	public void m_6863_(boolean baby) {
		setBaby(baby);
	}

	/** Equipment drops by its drop chance (above 1: always). */
	@Override
	protected void collectDrops(DamageSource source, List<ItemEntity> drops) {
		for (EquipmentSlot slot : EquipmentSlot.values()) {
			ItemStack stack = getItemBySlot(slot);
			float chance = getDropChance(slot);
			// Unlike the game, no looting bonus, no vanishing-curse check and no recently-hit
			// requirement apply here.
			if (!stack.isEmpty() && chance > 0 && (chance > 1.0F || random.nextFloat() < chance)) {
				drops.add(dropAsItem(stack));
				setItemSlot(slot, ItemStack.EMPTY);
			}
		}
	}

	/** Moves toward a point by the mob's movement speed times the given factor, as the stand-in's walking. */
	public void stepToward(double x, double y, double z, double speedFactor) {
		AttributeInstance speed = getAttribute(Attributes.MOVEMENT_SPEED);
		double step = (speed == null ? 0.25D : speed.getValue()) * speedFactor;
		double dx = x - getX();
		double dy = y - getY();
		double dz = z - getZ();
		double len = Math.sqrt(dx * dx + dy * dy + dz * dz);
		if (len < 1.0E-4)
			return;
		double f = Math.min(step, len) / len;
		setPos(getX() + dx * f, getY() + dy * f, getZ() + dz * f);
		setYRot((float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F);
	}
}
