/*
 * Declares the mod's six status effects as deferred registry entries in the quincy_awakened
 * namespace. Each supplier constructs its effect class only when the mob-effect registry is
 * populated, and other code reaches an effect through its handle's get().
 */
package net.mcreator.quincyawakened.init;

import net.mcreator.quincyawakened.potion.CooldownMobEffect;
import net.mcreator.quincyawakened.potion.FearMobEffect;
import net.mcreator.quincyawakened.potion.InfestedMobEffect;
import net.mcreator.quincyawakened.potion.NoAttackFazeThreeMobEffect;
import net.mcreator.quincyawakened.potion.NoAttackFazeTwoMobEffect;
import net.mcreator.quincyawakened.potion.NoAttackingMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class QuincyAwakenedModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "quincy_awakened");
	/**
	 * The string passed to register is the effect's registry path, so it sets the id used to refer
	 * to the effect, for example quincy_awakened:fear for this entry.
	 */
	public static final RegistryObject<MobEffect> FEAR = REGISTRY.register("fear", () -> new FearMobEffect());
	public static final RegistryObject<MobEffect> COOLDOWN = REGISTRY.register("cooldown", () -> new CooldownMobEffect());
	public static final RegistryObject<MobEffect> INFESTED = REGISTRY.register("infested", () -> new InfestedMobEffect());
	public static final RegistryObject<MobEffect> NO_ATTACKING = REGISTRY.register("no_attacking", () -> new NoAttackingMobEffect());
	public static final RegistryObject<MobEffect> NO_ATTACK_FAZE_TWO = REGISTRY.register("no_attack_faze_two", () -> new NoAttackFazeTwoMobEffect());
	public static final RegistryObject<MobEffect> NO_ATTACK_FAZE_THREE = REGISTRY.register("no_attack_faze_three", () -> new NoAttackFazeThreeMobEffect());
}
