// Stand-in for Minecraft's SingleQuadParticle (not the real class): a particle drawn as one camera-facing quad of a size.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class SingleQuadParticle extends Particle {
	/** quadSize (SRG name, the one the program uses). */
	protected float f_107663_ = 0.1F * (random.nextFloat() * 0.5F + 0.5F) * 2.0F;

	protected SingleQuadParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		super(level, x, y, z, xSpeed, ySpeed, zSpeed);
	}

}
