// Stand-in for Minecraft's ParticleOptions (not the real interface): what a particle spawn asks for.
package net.minecraft.core.particles;

public interface ParticleOptions {
	ParticleType<?> getType();
}
