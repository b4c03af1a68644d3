/*
 * Keeps summoned creatures from turning on the entity that owns them by vetoing three Forge
 * events. A newly chosen target that is the owner is replaced with null. A mob whose current
 * target is its owner has that target cleared on each tick. An attack whose source entity is owned
 * by the victim is cancelled. All three ask isCaster, which compares the UUID from ownerId with
 * the other entity's UUID; ownerId tries ownership types, then persistent-data tags, then
 * reflected getters cached per class in ACCESSORS.
 */
package net.mcreator.bleachreawaken.system;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public final class SummonCasterIgnore {
	/**
	 * Checked in this order; the first key for which m_128403_ is true is read with m_128342_ and
	 * returned, so an earlier key shadows later ones.
	 */
	private static final String[] OWNER_TAGS = {"BaReZombieOwner", "Owner", "OwnerUUID", "owner", "owner_uuid", "Caster", "CasterUUID", "Summoner", "SummonerUUID"};
	/**
	 * Zero-argument method names; each one declared anywhere in a summon's superclass chain adds
	 * one Method, kept in this order.
	 */
	private static final String[] OWNER_METHODS = {"getOwnerPlayer", "getSummoner", "getOwner", "getOwnerId", "getOwnerUUID", "getSummonerUuid"};
	/**
	 * Holds one lookup result per concrete class, so the hierarchy walk runs once per class; a
	 * concurrent map keeps computeIfAbsent atomic.
	 */
	private static final Map<Class<?>, Method[]> ACCESSORS = new ConcurrentHashMap<>();

	private SummonCasterIgnore() {}

	/**
	 * A null new target is left alone, since there is no entity to compare.
	 */
	@SubscribeEvent
	public static void targetChange(LivingChangeTargetEvent event) {
		LivingEntity target = event.getNewTarget();
		if (target != null && isCaster(event.getEntity(), target)) {
			event.setNewTarget(null);
		}
	}

	@SubscribeEvent
	public static void livingTick(LivingEvent.LivingTickEvent event) {
		// Non-mobs are ignored, and nothing runs when f_46443_ of the mob's m_9236_ is true.
		if (!(event.getEntity() instanceof Mob mob) || mob.m_9236_().f_46443_) {
			return;
		}
		LivingEntity target = mob.m_5448_();
		// This check repeats on every tick, independent of targetChange.
		if (target != null && isCaster(mob, target)) {
			mob.m_6710_(null);
			mob.m_6703_(null);
			mob.m_21573_().m_26573_();
		}
	}

	@SubscribeEvent
	public static void attack(LivingAttackEvent event) {
		Entity attacker = event.getSource().m_7639_();
		// A null or non-living source entity fails the instanceof, so the attack goes ahead.
		if (attacker instanceof LivingEntity summon && isCaster(summon, event.getEntity())) {
			event.setCanceled(true);
		}
	}

	/**
	 * An unowned summon never matches, because a null owner returns false before equals is
	 * reached.
	 */
	private static boolean isCaster(LivingEntity summon, LivingEntity caster) {
		UUID owner = ownerId(summon);
		return owner != null && owner.equals(caster.m_20148_());
	}

	/**
	 * Returns the first non-null owner, trying TamableAnimal, OwnableEntity, persistent tags and
	 * then reflected getters; returns null when none yields one.
	 */
	private static UUID ownerId(LivingEntity summon) {
		if (summon instanceof TamableAnimal tame && tame.m_21805_() != null) {
			return tame.m_21805_();
		}
		if (summon instanceof OwnableEntity ownable && ownable.m_21805_() != null) {
			return ownable.m_21805_();
		}

		CompoundTag data = summon.getPersistentData();
		for (String key : OWNER_TAGS) {
			if (data.m_128403_(key)) {
				return data.m_128342_(key);
			}
		}

		// Fall back to owner getters that modded summons commonly expose
		for (Method method : ACCESSORS.computeIfAbsent(summon.getClass(), SummonCasterIgnore::findAccessors)) {
			// An Entity result gives its UUID, and a UUID is used as it is; any other value,
			// including null, moves on to the next getter. An exception thrown inside a getter
			// arrives wrapped in InvocationTargetException, a ReflectiveOperationException, so it
			// is skipped as well.
			try {
				Object value = method.invoke(summon);
				if (value instanceof Entity entity) {
					return entity.m_20148_();
				}
				if (value instanceof UUID uuid) {
					return uuid;
				}
				// Optional.empty() yields null, which fails the instanceof, so the loop goes on.
				if (value instanceof Optional<?> optional && optional.orElse(null) instanceof UUID uuid) {
					return uuid;
				}
			} catch (ReflectiveOperationException ignored) {}
		}
		return null;
	}

	/**
	 * Returns at most one Method per name, the declaration nearest to type; names found nowhere
	 * are left out, so the array may be empty.
	 */
	private static Method[] findAccessors(Class<?> type) {
		ArrayList<Method> found = new ArrayList<>();
		for (String name : OWNER_METHODS) {
			// Walk up the class hierarchy until the method is declared somewhere
			Class<?> cursor = type;
			while (cursor != null) {
				try {
					Method method = cursor.getDeclaredMethod(name);
					// Lets private or protected getters be invoked from this class.
					method.setAccessible(true);
					found.add(method);
					break;
				} catch (NoSuchMethodException ignored) {
					// Interfaces are not searched; the walk ends once getSuperclass returns null
					// past Object.
					cursor = cursor.getSuperclass();
				}
			}
		}
		return found.toArray(Method[]::new);
	}
}
