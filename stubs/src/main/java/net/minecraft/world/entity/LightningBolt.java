// Stand-in for Minecraft's LightningBolt (not the real class): strikes once (damage and fire nearby unless visual only), then goes away.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

public class LightningBolt extends Entity {
	private boolean visualOnly;
	@Nullable
	private ServerPlayer cause;
	private boolean struck;

	public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
		super(type, level);
	}

	public void setVisualOnly(boolean visualOnly) {
		this.visualOnly = visualOnly;
	}

	public void m_20874_(boolean visualOnly) {
		setVisualOnly(visualOnly);
	}

	public boolean isVisualOnly() {
		return visualOnly;
	}

	public void setCause(@Nullable ServerPlayer cause) {
		this.cause = cause;
	}

	public void m_20879_(@Nullable ServerPlayer cause) {
		setCause(cause);
	}

	/** First tick: unless visual only, each living entity within 3 blocks takes 5 lightning damage and burns 8 s. Gone after 3 ticks. */
	@Override
	public void tick() {
		super.tick();
		if (!struck && !level().isClientSide()) {
			struck = true;
			if (!visualOnly) {
				// Unlike Minecraft, there is no thunderHit on nearby entities (creepers stay
				// uncharged) and no fire blocks.
				for (LivingEntity e : level().getEntitiesOfClass(LivingEntity.class, getBoundingBox().inflate(3.0D, 3.0D, 3.0D), e -> e.isAlive())) {
					e.setSecondsOnFire(8);
					e.m_6469_(damageSources().lightningBolt(), 5.0F);
				}
			}
		}
		if (tickCount >= 3)
			discard();
	}
}
