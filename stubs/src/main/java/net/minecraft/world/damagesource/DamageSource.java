// Stand-in for Minecraft's DamageSource (not the real class): a damage kind (message id and flags) with its causing entity.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;

/**
 * Keeps no direct entity, unlike Minecraft's, which also offers getDirectEntity.
 */
public class DamageSource {
	private final String msgId;
	@Nullable
	private final Entity causingEntity;
	private final boolean bypassInvulnerability;
	private final boolean fire;

	public DamageSource(String msgId, @Nullable Entity causingEntity, boolean bypassInvulnerability, boolean fire) {
		this.msgId = msgId;
		this.causingEntity = causingEntity;
		this.bypassInvulnerability = bypassInvulnerability;
		this.fire = fire;
	}

	/** The entity responsible (the shooter of a projectile, the attacker), or null. */
	@Nullable
	public Entity getEntity() {
		return causingEntity;
	}

	@Nullable
	public Entity m_7639_() {
		return getEntity();
	}

	/** Stand-in flag: damage that ignores invulnerability, hurt cooldown and resistance (kill, void). */
	public boolean isBypassInvulnerability() {
		return bypassInvulnerability;
	}

	/** Stand-in flag: fire damage (fire resistance blocks it). */
	public boolean isFire() {
		return fire;
	}

	@Override
	public String toString() {
		return "DamageSource (" + msgId + ")";
	}
}
