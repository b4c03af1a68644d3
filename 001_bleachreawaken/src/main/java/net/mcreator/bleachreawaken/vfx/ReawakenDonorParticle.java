/*
 * A client particle that takes its colour and starting values from one of four styles. On every
 * tick it re-picks its sprite from the set, fades out over its lifetime and scales f_107663_ down.
 * provider captures a sprite set and a style into a factory.
 */
package net.mcreator.bleachreawaken.vfx;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

public final class ReawakenDonorParticle extends TextureSheetParticle {
	/**
	 * Each constant picks one colour triple below; VOID_SHADOW alone also gets 22 rather than 15
	 * and 0.62 rather than 0.42.
	 */
	public enum Style { BLUE_WHITE, RED_BLACK, BLACK, VOID_SHADOW }
	private final SpriteSet sprites;

	private ReawakenDonorParticle(ClientLevel level, double x, double y, double z, double vx, double vy, double vz, SpriteSet sprites, Style style) {
		super(level, x, y, z, vx, vy, vz);
		this.sprites = sprites;
		this.f_107219_ = false;
		this.f_172258_ = 0.92f;
		this.f_107225_ = style == Style.VOID_SHADOW ? 22 : 15;
		this.f_107663_ = style == Style.VOID_SHADOW ? 0.62f : 0.42f;
		switch (style) {
			case BLUE_WHITE -> this.m_107253_(0.68f, 0.88f, 1f);
			case RED_BLACK -> this.m_107253_(1f, 0.24f, 0.22f);
			case BLACK -> this.m_107253_(0.10f, 0.10f, 0.12f);
			case VOID_SHADOW -> this.m_107253_(0.30f, 0.09f, 0.42f);
		}
		this.m_107271_(0.92f);
		// Picking a sprite here gives the particle one before its first tick.
		this.m_108339_(sprites);
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
		// Example with f_107225_ 15: at f_107224_ 5 the alpha is 0.94 * (1 - 5/15) ≈ 0.63, and
		// Math.max keeps it at 0 rather than negative.
		if (!this.f_107220_) {
			this.m_108339_(this.sprites);
			// Fade out linearly over the particle's lifetime
			this.f_107230_ = Math.max(0f, 0.94f * (1f - (float) this.f_107224_ / (float) this.f_107225_));
			// At 0.985 per tick, about 0.80 of the starting value is left after 15 ticks.
			this.f_107663_ *= 0.985f;
		}
	}
	@Override public ParticleRenderType m_7556_() { return ParticleRenderType.f_107431_; }
	@Override protected int m_6355_(float partialTicks) { return 0xF000F0; }

	/**
	 * The factory ignores the particle type, so every particle it creates shares the captured
	 * sprites and style.
	 */
	public static ParticleProvider<SimpleParticleType> provider(SpriteSet sprites, Style style) {
		return (type, level, x, y, z, vx, vy, vz) -> new ReawakenDonorParticle(level, x, y, z, vx, vy, vz, sprites, style);
	}
}
