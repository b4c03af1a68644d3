// Stand-in for Minecraft's MobEffectInstance (not the real class): an effect with a duration that ticks down and an amplifier.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

public class MobEffectInstance implements Comparable<MobEffectInstance> {
	public static final int INFINITE_DURATION = -1;
	private final MobEffect effect;
	private int duration;
	private int amplifier;
	private boolean ambient;
	private boolean visible;
	private boolean showIcon;

	public MobEffectInstance(MobEffect effect, int duration) {
		this(effect, duration, 0);
	}

	public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
		this(effect, duration, amplifier, false, true);
	}

	public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
		this(effect, duration, amplifier, ambient, visible, visible);
	}

	public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
		this.ambient = ambient;
		this.visible = visible;
		this.showIcon = showIcon;
	}

	public MobEffectInstance(MobEffectInstance other) {
		this(other.effect, other.duration, other.amplifier, other.ambient, other.visible, other.showIcon);
	}

	public MobEffect getEffect() {
		return effect;
	}

	public MobEffect m_19544_() {
		return getEffect();
	}

	public int getDuration() {
		return duration;
	}

	public int m_19557_() {
		return getDuration();
	}

	public int getAmplifier() {
		return amplifier;
	}

	public int m_19564_() {
		return getAmplifier();
	}

	public boolean isInfiniteDuration() {
		return duration == INFINITE_DURATION;
	}

	/**
	 * Merges a newer instance of the same effect: a higher amplifier replaces amplifier and duration; the same
	 * amplifier with a longer (or infinite) duration extends it. True when something changed.
	 */
	public boolean update(MobEffectInstance other) {
		boolean changed = false;
		// No hidden effect is kept: a stronger, shorter instance simply overwrites, where
		// Minecraft keeps the weaker, longer one to resume afterwards.
		if (other.amplifier > amplifier) {
			amplifier = other.amplifier;
			duration = other.duration;
			changed = true;
		} else if (other.amplifier == amplifier && isLonger(other.duration, duration)) {
			duration = other.duration;
			changed = true;
		}
		if (other.ambient != ambient && changed)
			ambient = other.ambient;
		if (other.visible != visible) {
			visible = other.visible;
			changed = true;
		}
		if (other.showIcon != showIcon) {
			showIcon = other.showIcon;
			changed = true;
		}
		return changed;
	}

	private static boolean isLonger(int a, int b) {
		if (b == INFINITE_DURATION)
			return false;
		return a == INFINITE_DURATION || a > b;
	}

	/** One tick on an entity: the effect works if due, and the duration goes down. False once it has run out. */
	public boolean tick(LivingEntity entity) {
		if (isInfiniteDuration() || duration > 0) {
			if (effect.m_6584_(isInfiniteDuration() ? entity.tickCount : duration, amplifier))
				effect.m_6742_(entity, amplifier);
			if (!isInfiniteDuration())
				duration--;
		}
		return isInfiniteDuration() || duration > 0;
	}

	@Override
	public int compareTo(MobEffectInstance o) {
		return Integer.compare(o.duration, duration);
	}

	@Override
	public String toString() {
		return effect + " x " + (amplifier + 1) + ", Duration: " + (isInfiniteDuration() ? "infinite" : String.valueOf(duration));
	}
}
