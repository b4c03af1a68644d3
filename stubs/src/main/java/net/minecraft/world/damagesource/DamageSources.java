// Stand-in for Minecraft's DamageSources (not the real class): makes the damage sources the program and the stand-in entities use.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
	private final DamageSource generic = new DamageSource("generic", null, false, false);
	private final DamageSource genericKill = new DamageSource("genericKill", null, true, false);
	private final DamageSource magic = new DamageSource("magic", null, false, false);
	private final DamageSource onFire = new DamageSource("onFire", null, false, true);
	private final DamageSource lightningBolt = new DamageSource("lightningBolt", null, false, true);
	private final DamageSource wither = new DamageSource("wither", null, false, false);

	public DamageSource generic() {
		return generic;
	}

	public DamageSource genericKill() {
		return genericKill;
	}

	public DamageSource magic() {
		return magic;
	}

	public DamageSource m_269425_() {
		return magic();
	}

	/**
	 * The direct entity is dropped here and in the other two-entity makers below, so only the
	 * causing entity is kept; Minecraft's DamageSource keeps both.
	 */
	public DamageSource indirectMagic(@Nullable Entity direct, @Nullable Entity causing) {
		return new DamageSource("indirectMagic", causing, false, false);
	}

	public DamageSource m_269104_(@Nullable Entity direct, @Nullable Entity causing) {
		return indirectMagic(direct, causing);
	}

	public DamageSource playerAttack(Player player) {
		return new DamageSource("player", player, false, false);
	}

	public DamageSource m_269075_(Player player) {
		return playerAttack(player);
	}

	public DamageSource mobAttack(LivingEntity mob) {
		return new DamageSource("mob", mob, false, false);
	}

	public DamageSource m_269333_(LivingEntity mob) {
		return mobAttack(mob);
	}

	public DamageSource thrown(Entity projectile, @Nullable Entity thrower) {
		return new DamageSource("thrown", thrower, false, false);
	}

	public DamageSource m_269036_(Entity projectile, @Nullable Entity thrower) {
		return thrown(projectile, thrower);
	}

	public DamageSource arrow(Entity arrow, @Nullable Entity shooter) {
		return new DamageSource("arrow", shooter, false, false);
	}

	public DamageSource fireball(Entity fireball, @Nullable Entity shooter) {
		return new DamageSource("fireball", shooter, false, true);
	}

	/**
	 * Minecraft picks a player-explosion type when both entities are set; here the id is explosion
	 * every time.
	 */
	public DamageSource explosion(@Nullable Entity direct, @Nullable Entity causing) {
		return new DamageSource("explosion", causing, false, false);
	}

	public DamageSource onFire() {
		return onFire;
	}

	public DamageSource lightningBolt() {
		return lightningBolt;
	}

	public DamageSource wither() {
		return wither;
	}

}
