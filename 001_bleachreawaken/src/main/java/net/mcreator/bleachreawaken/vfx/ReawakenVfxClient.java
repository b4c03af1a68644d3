/*
 * On the client and the mod event bus, registers one particle factory for each of the four
 * registered types, pairing each type with the ReawakenDonorParticle style of the same name. The
 * types that ReawakenVfx.particle sends from the server therefore show the colours set in
 * ReawakenDonorParticle.
 */
package net.mcreator.bleachreawaken.vfx;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "bleachreawaken", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class ReawakenVfxClient {
	private ReawakenVfxClient() {}

	@SubscribeEvent
	public static void particles(RegisterParticleProvidersEvent event) {
		// registerSpriteSet passes each lambda the sprite set for that type, which the particle
		// reuses on every tick.
		event.registerSpriteSet(ReawakenVfxRegistries.BLUE_WHITE.get(), sprites -> ReawakenDonorParticle.provider(sprites, ReawakenDonorParticle.Style.BLUE_WHITE));
		event.registerSpriteSet(ReawakenVfxRegistries.RED_BLACK.get(), sprites -> ReawakenDonorParticle.provider(sprites, ReawakenDonorParticle.Style.RED_BLACK));
		event.registerSpriteSet(ReawakenVfxRegistries.BLACK.get(), sprites -> ReawakenDonorParticle.provider(sprites, ReawakenDonorParticle.Style.BLACK));
		event.registerSpriteSet(ReawakenVfxRegistries.VOID_SHADOW.get(), sprites -> ReawakenDonorParticle.provider(sprites, ReawakenDonorParticle.Style.VOID_SHADOW));
	}
}
