/*
 * Replaces the zombie texture for zombies whose name begins with "Transfigured Human ", choosing
 * one of three textures in the mod's namespace; all other zombies keep the renderer's usual
 * texture.
 */
package net.mcreator.bleachreawaken.mixin;

import net.minecraft.client.renderer.entity.AbstractZombieRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Zombie;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(AbstractZombieRenderer.class)
public abstract class TransfiguredZombieRendererMixin {
    @Inject(method = "getTextureLocation(Lnet/minecraft/world/entity/monster/Zombie;)Lnet/minecraft/resources/ResourceLocation;", at = @At("HEAD"), cancellable = true)
    private void bleachreawaken$transfiguredTexture(Zombie zombie, CallbackInfoReturnable<ResourceLocation> cir) {
        // Zombies failing this check return early and get the normal texture.
        if (!zombie.m_8077_()) return;
        String name = zombie.m_7770_().getString();
        if (!name.startsWith("Transfigured Human ")) return;
        // "III" is tested before "II" because "...III" also ends in "II": "Transfigured Human III"
        // gives 3, "Transfigured Human II" gives 2, and any other ending gives 1.
        int variant = name.endsWith("III") ? 3 : name.endsWith("II") ? 2 : 1;
        cir.setReturnValue(new ResourceLocation("bleachreawaken", "textures/entity/transfigured_human_" + variant + ".png"));
    }
}
