// Stand-in for Minecraft's ZombieRenderer (not the real class): the vanilla zombie renderer (registered for EntityType.ZOMBIE),
// so the zombie texture lookup of AbstractZombieRenderer is reachable.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.world.entity.monster.Zombie;

public class ZombieRenderer extends AbstractZombieRenderer<Zombie, HumanoidModel<Zombie>> {
	public ZombieRenderer(EntityRendererProvider.Context context) {
		// No armor models are baked, unlike Minecraft.
		super(context, new HumanoidModel<>(context.bakeLayer(ModelLayers.ZOMBIE)));
	}
}
