// Stand-in for Minecraft's SpriteSet (not the real class): the frames of an animated particle.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public interface SpriteSet {
	TextureAtlasSprite get(int age, int lifetime);

}
