// Stand-in for Minecraft's BuiltInRegistries (not the real class): vanilla views of the same stand-in registries as ForgeRegistries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public class BuiltInRegistries {
	public static final Registry<Item> ITEM = ForgeRegistries.registry(Registries.ITEM);
	public static final Registry<Item> f_257033_ = ITEM;
	public static final Registry<SoundEvent> SOUND_EVENT = ForgeRegistries.registry(Registries.SOUND_EVENT);
	public static final Registry<ParticleType<?>> PARTICLE_TYPE = ForgeRegistries.registry(Registries.PARTICLE_TYPE);

	private BuiltInRegistries() {
	}
}
