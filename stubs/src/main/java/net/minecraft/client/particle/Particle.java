// Stand-in for Minecraft's Particle (not the real class): a client particle with position, motion, colour, age and lifetime;
// tick moves it and removes it at the end of its life.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;

public abstract class Particle {
	protected final ClientLevel level;
	protected final RandomSource random = RandomSource.create();
	protected double xo;
	protected double yo;
	protected double zo;
	protected double x;
	protected double y;
	protected double z;
	protected double xd;
	protected double yd;
	protected double zd;
	protected float gravity;
	protected float rCol = 1.0F;
	protected float gCol = 1.0F;
	protected float bCol = 1.0F;
	// The fields below carry their SRG names, the ones the program uses.
	/** hasPhysics */
	protected boolean f_107219_ = true;
	/** removed */
	protected boolean f_107220_;
	/** age */
	protected int f_107224_;
	/** lifetime */
	protected int f_107225_;
	/** alpha */
	protected float f_107230_ = 1.0F;
	/** friction */
	protected float f_172258_ = 0.98F;

	protected Particle(ClientLevel level, double x, double y, double z) {
		this.level = level;
		setPos(x, y, z);
		this.xo = x;
		this.yo = y;
		this.zo = z;
		this.f_107225_ = (int) (4.0F / (random.nextFloat() * 0.9F + 0.1F));
	}

	public Particle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		this(level, x, y, z);
		// Speeds are kept as given, while the game's Particle adds random spread to them and
		// rescales them.
		this.xd = xSpeed;
		this.yd = ySpeed;
		this.zd = zSpeed;
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/** Mapped name: ages the particle, removes it past its lifetime, otherwise moves it by its motion with gravity and friction. */
	public void tick() {
		this.xo = x;
		this.yo = y;
		this.zo = z;
		if (f_107224_++ >= f_107225_) {
			remove();
			return;
		}
		this.yd -= 0.04D * gravity;
		move(xd, yd, zd);
		this.xd *= f_172258_;
		this.yd *= f_172258_;
		this.zd *= f_172258_;
	}

	/** SRG name the stand-ins call; forwards to the mapped one. */
	public void m_5989_() {
		tick();
	}

	public void move(double dx, double dy, double dz) {
		// This never collides and ignores hasPhysics, while the game's move stops particles
		// against blocks.
		setPos(x + dx, y + dy, z + dz);
	}

	public void setColor(float red, float green, float blue) {
		this.rCol = red;
		this.gCol = green;
		this.bCol = blue;
	}

	public void m_107253_(float red, float green, float blue) {
		setColor(red, green, blue);
	}

	protected void setAlpha(float alpha) {
		this.f_107230_ = alpha;
	}

	protected void m_107271_(float alpha) {
		setAlpha(alpha);
	}

	public void remove() {
		this.f_107220_ = true;
	}

	/** Mapped name; particles that draw override this (or m_7556_). */
	public ParticleRenderType getRenderType() {
		return ParticleRenderType.NO_RENDER;
	}

	/** SRG name the stand-ins call; forwards to the mapped one. */
	public ParticleRenderType m_7556_() {
		return getRenderType();
	}

	protected int getLightColor(float partialTick) {
		return 0;
	}

	/** SRG name the stand-ins call; forwards to the mapped one. */
	protected int m_6355_(float partialTick) {
		return getLightColor(partialTick);
	}

}
