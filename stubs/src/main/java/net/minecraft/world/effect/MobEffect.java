// Stand-in for Minecraft's MobEffect (not the real class): a status effect kind; the vanilla ticking effects (regeneration, poison, wither) do their work here, modded effects override applyEffectTick/isDurationEffectTick.
package net.minecraft.world.effect;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffect {
	private final MobEffectCategory category;
	private final int color;

	protected MobEffect(MobEffectCategory category, int color) {
		this.category = category;
		this.color = color;
	}

	public MobEffectCategory getCategory() {
		return category;
	}

	public MobEffectCategory m_19483_() {
		return getCategory();
	}

	/** The effect's work for one tick on an entity (regeneration heals 1, poison and wither hurt 1). */
	public void applyEffectTick(LivingEntity entity, int amplifier) {
		if (this == MobEffects.REGENERATION) {
			if (entity.getHealth() < entity.getMaxHealth())
				entity.heal(1.0F);
		} else if (this == MobEffects.POISON) {
			if (entity.getHealth() > 1.0F)
				entity.m_6469_(entity.damageSources().magic(), 1.0F);
		} else if (this == MobEffects.WITHER) {
			entity.m_6469_(entity.damageSources().wither(), 1.0F);
		}
	}

	/** Called by the stand-in effect ticking; runs {@link #applyEffectTick} so an override under either name counts. */
	public void m_6742_(LivingEntity entity, int amplifier) {
		applyEffectTick(entity, amplifier);
	}

	/** Whether {@link #applyEffectTick} runs on a tick with this much duration left. */
	public boolean isDurationEffectTick(int duration, int amplifier) {
		int interval;
		// Hunger never ticks here; Minecraft ticks it every tick, adding exhaustion.
		if (this == MobEffects.REGENERATION)
			interval = 50 >> amplifier;
		else if (this == MobEffects.POISON)
			interval = 25 >> amplifier;
		else if (this == MobEffects.WITHER)
			interval = 40 >> amplifier;
		else
			return false;
		return interval <= 0 || duration % interval == 0;
	}

	public boolean m_6584_(int duration, int amplifier) {
		return isDurationEffectTick(duration, amplifier);
	}

	@Override
	public String toString() {
		ResourceLocation key = ForgeRegistries.MOB_EFFECTS.getKey(this);
		return key == null ? super.toString() : key.toString();
	}
}
