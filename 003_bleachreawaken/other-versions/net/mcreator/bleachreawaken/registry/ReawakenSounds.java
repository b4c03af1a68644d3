/*
 * Declares the mod's sound events as static handles and queues each one in a single Forge deferred
 * register under the "bleachreawaken" namespace. Every field is built by the private register
 * helper, which pairs the given path with that namespace and supplies a variable-range SoundEvent.
 * The handles are resolved lazily: each SoundEvent is only built when Forge fires the sound-event
 * registry event. Callers keep the RegistryObject and call get() after registration. Calling get()
 * before then fails.
 */
package net.mcreator.bleachreawaken.registry;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Static-only holder. The audio file each id plays is mapped outside this class, and the constant
 * names do not always match their ids.
 */
public final class ReawakenSounds {

    /**
     * Must stay declared above every sound field, because static fields initialise in source order
     * and register() would otherwise see a null register. Nothing reaches the game registry until
     * this register is attached to the mod event bus elsewhere.
     */
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "bleachreawaken");

    /**
     * Each constant adds one entry. The string, not the field name, is the id: this one becomes
     * bleachreawaken:slime_sword_atomic. Forge rejects a second registration of the same string in
     * one register, so every id here must be unique.
     */
    public static final RegistryObject<SoundEvent> SLIME_SWORD_ATOMIC = register("slime_sword_atomic");
    public static final RegistryObject<SoundEvent> SLIME_SWORD_BOOM = register("slime_sword_boom");
    public static final RegistryObject<SoundEvent> NUMBER_ONE = register("number_one");
    public static final RegistryObject<SoundEvent> SONIDO = register("sonido");
    public static final RegistryObject<SoundEvent> GATE_OPEN = register("gate_open");
    public static final RegistryObject<SoundEvent> EA_RELEASE = register("ea_release");

    public static final RegistryObject<SoundEvent> AIZEN_HADO_90_KUROHITSUGI = register("aizen_hado_90_kurohitsugi");
    public static final RegistryObject<SoundEvent> AIZEN_WELCOME_SOUL_SOCIETY = register("aizen_welcome_soul_society");
    public static final RegistryObject<SoundEvent> AIZEN_GOOD_GRIEF = register("aizen_good_grief");
    public static final RegistryObject<SoundEvent> AIZEN_STAND_ATOP_HEAVENS = register("aizen_stand_atop_heavens");
    public static final RegistryObject<SoundEvent> YAMATO_WHERES_YOUR_MOTIVATION = register("yamato_wheres_your_motivation");
    public static final RegistryObject<SoundEvent> YAMATO_ITS_AN_OBLIGATION = register("yamato_its_an_obligation");
    public static final RegistryObject<SoundEvent> YAMATO_STORM_APPROACHING = register("yamato_storm_approaching");
    public static final RegistryObject<SoundEvent> YAMATO_CHECK_YOUR_BALLS = register("yamato_check_your_balls");
    public static final RegistryObject<SoundEvent> I_AM_THE_ALL_RANGE_ATOMIC = register("i_am_the_all_range_atomic");

    /**
     * This id and the one four lines below differ by two swapped letters. They are separate
     * registry entries, and each is reached only through its own field.
     */
    public static final RegistryObject<SoundEvent> I_AM_ATOMIC_FAKEOUT = register("i_am_atomic_fakeout");
    public static final RegistryObject<SoundEvent> ENUMA_ELISH_BASSS_BOOSTTTT = register("enuma_elish_basss_boostttt");
    public static final RegistryObject<SoundEvent> GOOD_GRIEF_VOICEMOD = register("good_grief_voicemod");
    public static final RegistryObject<SoundEvent> HADO_90_KUROHITSUGI_VOICEMOD = register("hado_90_kurohitsugi_voicemod");
    public static final RegistryObject<SoundEvent> I_AM_ATMOIC_FAKEOUT = register("i_am_atmoic_fakeout");
    public static final RegistryObject<SoundEvent> I_AM_THE_ALL_RANGE_ATOMIC_ALT = register("i_am_the_all_range_atomic_alt");
    public static final RegistryObject<SoundEvent> I_AM_THE_ALL_RANGE_ATOMIC_VOICEMOD = register("i_am_the_all_range_atomic_voicemod");
    /**
     * The field name is shorter than its id. Code plays
     * bleachreawaken:i_am_the_storm_that_is_approaching_voicemod through this handle.
     */
    public static final RegistryObject<SoundEvent> I_AM_THE_STORM_APPROACHING_VOICEMOD = register("i_am_the_storm_that_is_approaching_voicemod");
    public static final RegistryObject<SoundEvent> I_WILL_STAND_ATOP_HEAVENS_VOICEMOD = register("i_will_stand_atop_the_heavens_voicemod");
    public static final RegistryObject<SoundEvent> ITS_AN_OBLIGATION_VOICEMOD = register("its_an_obligation_voicemod");
    public static final RegistryObject<SoundEvent> VERGIL_CHECK_YOUR_BALLS_VOICEMOD = register("vergil_check_your_balls_voicemod");
    public static final RegistryObject<SoundEvent> WELCOME_TO_MY_SOUL_SOCIETY_VOICEMOD = register("welcome_to_my_soul_society_voicemod");
    public static final RegistryObject<SoundEvent> WHERES_YOUR_MOTIVATION_VOICEMOD = register("wheres_your_motivation_voicemod");

    public static final RegistryObject<SoundEvent> KING_AND_HORSE_INSTINCT = register("king_and_horse_instinct");
    public static final RegistryObject<SoundEvent> BRAINLESS_AMAZES_ME = register("brainless_amazes_me");

    public static final RegistryObject<SoundEvent> VASTO_LORDE_TRANSFORMATION = register("vasto_lorde_transformation");
    public static final RegistryObject<SoundEvent> GATE_OF_BABYLON = register("gate_of_babylon");
    public static final RegistryObject<SoundEvent> AS_NODT_HOLY_FORM = register("as_nodt_holy_form");
    public static final RegistryObject<SoundEvent> MAX_ACT = register("maxact");

    /**
     * Dots are legal in resource-location paths, so ids such as yamato.swing1 are valid as
     * written.
     */
    public static final RegistryObject<SoundEvent> YAMATO_SWING1 = register("yamato.swing1");
    public static final RegistryObject<SoundEvent> REBELLION_SWING1 = register("rebellion.swing1");
    public static final RegistryObject<SoundEvent> DEVIL_SWORD_DANTE_SWING1 = register("devilsworddante.swing1");
    public static final RegistryObject<SoundEvent> DEVIL_SWORD_SPARDA_SWING1 = register("devilswordsparda.swing1");
    public static final RegistryObject<SoundEvent> DMC_EBONY_SHOT = register("ebony.shot1");
    public static final RegistryObject<SoundEvent> DMC_IVORY_SHOT = register("ivory.shot1");
    public static final RegistryObject<SoundEvent> DMC_BLUE_ROSE_SHOT = register("bluerose.shot1");
    public static final RegistryObject<SoundEvent> DMC_COYOTE_A_SHOT = register("coyotea.shot1");
    public static final RegistryObject<SoundEvent> DMC_KALINA_ANN_I_SHOT = register("kalinaann.shot1");
    public static final RegistryObject<SoundEvent> DMC_KALINA_ANN_II_SHOT = register("kalinaann.shot2");
    /**
     * These dotted ids are separate entries from the los_lobos_shoot ids further down.
     */
    public static final RegistryObject<SoundEvent> LOS_LOBOS_SHOT1 = register("los_lobos.shot1");
    public static final RegistryObject<SoundEvent> LOS_LOBOS_SHOT2 = register("los_lobos.shot2");
    public static final RegistryObject<SoundEvent> LOS_LOBOS_SHOT3 = register("los_lobos.shot3");
    public static final RegistryObject<SoundEvent> RED_QUEEN_SWING1 = register("redqueen.swing1");

    public static final RegistryObject<SoundEvent> EXCALIBUR = register("excalibur");
    public static final RegistryObject<SoundEvent> HIRAISHIN_SOUND_EFFECT = register("hiraishin_sound_effect");
    public static final RegistryObject<SoundEvent> RASENGAN_START = register("rasengan_start");
    public static final RegistryObject<SoundEvent> RASENGAN_DURING = register("rasengan_during");

    /**
     * The id here is the run-together "daigurenhyorinmarusfx", so lookups by string must use that
     * exact form rather than the field name.
     */
    public static final RegistryObject<SoundEvent> DAIGUREN_HYORINMARU = register("daigurenhyorinmarusfx");
    public static final RegistryObject<SoundEvent> ICY_WIND = register("icywindsfx");
    public static final RegistryObject<SoundEvent> HYORINMARU_SWING = register("swooshsfx");
    public static final RegistryObject<SoundEvent> WOVEN_ICE_WALL = register("wovenicewallsfx");
    public static final RegistryObject<SoundEvent> ICE_BLAST = register("iceblastsfx");
    public static final RegistryObject<SoundEvent> CERO_METRALLETA = register("cerometralleta");
    /**
     * These three are separate entries from the los_lobos.shot ids above. Which sound plays
     * depends on which field a caller picks.
     */
    public static final RegistryObject<SoundEvent> LOS_LOBOS_SHOOT1 = register("los_lobos_shoot1");
    public static final RegistryObject<SoundEvent> LOS_LOBOS_SHOOT2 = register("los_lobos_shoot2");
    public static final RegistryObject<SoundEvent> LOS_LOBOS_SHOOT3 = register("los_lobos_shoot3");

    /**
     * The supplier is not run here. It is stored by the deferred register and invoked during
     * registration, so the SoundEvent is created then. The namespace literal must match the one
     * given to SOUND_EVENTS, or the event's own location would differ from its registry key. A
     * variable-range event scales hearing distance with volume: at volume 1.0 it carries 16
     * blocks, and at volume 2.0 it carries 32.
     */
    private static RegistryObject<SoundEvent> register(String name) {
        return SOUND_EVENTS.register(name, () -> SoundEvent.createVariableRangeEvent(new ResourceLocation("bleachreawaken", name)));
    }

    /**
     * Prevents instantiation, since all state lives in the static fields.
     */
    private ReawakenSounds() {
    }

}
