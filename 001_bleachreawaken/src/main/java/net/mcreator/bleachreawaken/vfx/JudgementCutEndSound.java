/*
 * Creates the two sound events used by the Judgement Cut End effect and registers them under the
 * bleachreawaken namespace when the mod-bus RegisterEvent fires. The public VOICE and CUT fields
 * stay null until that callback has run.
 */
package net.mcreator.bleachreawaken.vfx;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.RegisterEvent;

@Mod.EventBusSubscriber(modid = "bleachreawaken", bus = Mod.EventBusSubscriber.Bus.MOD)
public final class JudgementCutEndSound {
	private static final ResourceLocation VOICE_ID = new ResourceLocation("bleachreawaken", "you_shall_die");
	private static final ResourceLocation CUT_ID = new ResourceLocation("bleachreawaken", "judgement_cut_end");

	public static SoundEvent VOICE;
	public static SoundEvent CUT;

	private JudgementCutEndSound() {
	}

	@SubscribeEvent
	public static void register(RegisterEvent event) {
		// The consumer runs only when the event is for this registry key. So both events are built
		// and registered together, once, as that registry is filled.
		event.register(Registries.f_256840_, helper -> {
			VOICE = SoundEvent.m_262824_(VOICE_ID);
			CUT = SoundEvent.m_262824_(CUT_ID);
			helper.register(VOICE_ID, VOICE);
			helper.register(CUT_ID, CUT);
		});
	}
}
