/*
 * Declares a deferred register for sound events in the quincy_awakened namespace with a single
 * entry whose sound location repeats its own registry name.
 */
package net.mcreator.quincyawakened.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class QuincyAwakenedModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "quincy_awakened");
	public static final RegistryObject<SoundEvent> F = REGISTRY.register("f", () -> SoundEvent.m_262824_(new ResourceLocation("quincy_awakened", "f")));
}
