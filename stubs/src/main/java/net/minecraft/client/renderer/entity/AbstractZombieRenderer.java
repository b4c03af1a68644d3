// Stand-in for Minecraft's AbstractZombieRenderer (not the real class): zombie renderer whose texture method the program's mixin targets.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Zombie;

public abstract class AbstractZombieRenderer<T extends Zombie, M extends HumanoidModel<T>> extends HumanoidMobRenderer<T, M> {
	private static final ResourceLocation ZOMBIE_LOCATION = new ResourceLocation("textures/entity/zombie/zombie.png");

	protected AbstractZombieRenderer(EntityRendererProvider.Context context, M model) {
		super(context, model, 0.5F);
	}

	@Override
	public ResourceLocation getTextureLocation(Zombie zombie) {
		return ZOMBIE_LOCATION;
	}
}
