// Stand-in for Minecraft's Wolf (not the real class): a tamable wolf; taming raises its health and bite.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class Wolf extends TamableAnimal {
	public Wolf(EntityType<? extends Wolf> type, Level level) {
		super(type, level);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.createMobAttributes().add(Attributes.MOVEMENT_SPEED, 0.3D).add(Attributes.MAX_HEALTH, 8.0D).add(Attributes.ATTACK_DAMAGE, 2.0D);
	}

	/** Tame wolves have 20 health and bite for 4, wild ones 8 and 2. */
	@Override
	public void setTame(boolean tame) {
		super.setTame(tame);
		AttributeInstance max = getAttribute(Attributes.MAX_HEALTH);
		if (max != null)
			max.setBaseValue(tame ? 20.0D : 8.0D);
		// Minecraft sets 4 whether tame or not; this stub gives wild wolves 2.
		AttributeInstance attack = getAttribute(Attributes.ATTACK_DAMAGE);
		if (attack != null)
			attack.setBaseValue(tame ? 4.0D : 2.0D);
		if (tame)
			setHealth(getMaxHealth());
	}
}
