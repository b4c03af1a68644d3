/*
 * Adds visual effects to the static skill methods of RestoredWeaponItem and replaces some of them
 * outright. Injections at RETURN let the original skill run and return its own result, then draw
 * getsuga slashes or black holes on top. Injections at HEAD with cancellation replace the original
 * body completely: the Judgement Cut End skills and the four particle helpers. The shadowed
 * private helpers rayImpact and finishUse let those replacements reuse the target's aiming and
 * cooldown logic.
 */
package net.mcreator.bleachreawaken.mixin;

import net.mcreator.bleachreawaken.progression.ReawakenSkillService;
import net.mcreator.bleachreawaken.vfx.JudgementCutEndVfx;
import net.mcreator.bleachreawaken.vfx.ReawakenBlackHoleVisuals;
import net.mcreator.bleachreawaken.vfx.ReawakenVfx;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(targets = "net.mcreator.bleachreawaken.item.RestoredWeaponItem", remap = false)
public abstract class RestoredWeaponVfxMixin {
	/**
	 * The mixin links calls to the target class's own private static methods, so this body does
	 * not run while the mixin is applied.
	 */
	@Shadow(remap = false)
	private static Vec3 rayImpact(Player player, double range) {
		throw new AssertionError();
	}

	@Shadow(remap = false)
	private static void finishUse(Player player, ItemStack stack, int cooldownTicks, SoundEvent sound) {
		throw new AssertionError();
	}

	/**
	 * Runs after the original skill has finished, whatever result it produced. It only adds the
	 * slash visual and leaves the returned value untouched.
	 */
	@Inject(method = "lunarGetsugaTensho", at = @At("RETURN"), remap = false)
	private static void bleachreawaken$lunar(Player player, ItemStack stack, CallbackInfoReturnable<ReawakenSkillService.SkillResult> cir) {
		ReawakenVfx.getsuga(player, 34.0, ReawakenVfx.Palette.BLUE_WHITE, false);
	}

	/**
	 * Setting a return value at HEAD cancels the original method, so none of its body runs. A
	 * player that is not a ServerPlayer gets no visual and no cooldown, yet still receives a
	 * success result.
	 */
	@Inject(method = "judgementCutEnd", at = @At("HEAD"), cancellable = true, remap = false)
	private static void bleachreawaken$judgementCutEnd(Player player, ItemStack stack, CallbackInfoReturnable<ReawakenSkillService.SkillResult> cir) {
		if (player instanceof ServerPlayer server) {
			JudgementCutEndVfx.start(server, 11.0, 24.0f);
			finishUse(player, stack, 620, SoundEvents.f_12317_);
		}
		cir.setReturnValue(ReawakenSkillService.SkillResult.success("Yamato: Judgement Cut End."));
	}

	/**
	 * The effect's second argument scales with the caller's multiplier: a multiplier of 1.5 gives
	 * 20.0 × 1.5 = 30.0. The cooldown is whatever the caller passed rather than a fixed 620.
	 */
	@Inject(method = "vergilJudgementCutEnd", at = @At("HEAD"), cancellable = true, remap = false)
	private static void bleachreawaken$vergilJudgementCutEnd(Player player, ItemStack stack, float multiplier, float radius, int cooldownTicks, CallbackInfoReturnable<ReawakenSkillService.SkillResult> cir) {
		if (player instanceof ServerPlayer server) {
			JudgementCutEndVfx.start(server, 11.5, 20.0f * multiplier);
			finishUse(player, stack, cooldownTicks, SoundEvents.f_12317_);
		}
		cir.setReturnValue(ReawakenSkillService.SkillResult.success("Devil Sword Vergil: Judgement Cut End."));
	}

	/**
	 * The getsuga overlays grow with tier. Shikai uses 36.0 and 38.0, Bankai 44.0 and 46.0 in
	 * red-black, and the final form 56.0 in black. The Jujiso variants pass true as the last
	 * argument.
	 */
	@Inject(method = "invertedGetsugaTensho", at = @At("RETURN"), remap = false)
	private static void bleachreawaken$shikai(Player player, ItemStack stack, CallbackInfoReturnable<ReawakenSkillService.SkillResult> cir) {
		ReawakenVfx.getsuga(player, 36.0, ReawakenVfx.Palette.BLUE_WHITE, false);
	}

	@Inject(method = "invertedGetsugaJujiso", at = @At("RETURN"), remap = false)
	private static void bleachreawaken$shikaiJujiso(Player player, ItemStack stack, CallbackInfoReturnable<ReawakenSkillService.SkillResult> cir) {
		ReawakenVfx.getsuga(player, 38.0, ReawakenVfx.Palette.BLUE_WHITE, true);
	}

	@Inject(method = "invertedTensaGetsugaTensho", at = @At("RETURN"), remap = false)
	private static void bleachreawaken$bankai(Player player, ItemStack stack, CallbackInfoReturnable<ReawakenSkillService.SkillResult> cir) {
		ReawakenVfx.getsuga(player, 44.0, ReawakenVfx.Palette.RED_BLACK, false);
	}

	@Inject(method = "invertedTensaGetsugaJujiso", at = @At("RETURN"), remap = false)
	private static void bleachreawaken$bankaiJujiso(Player player, ItemStack stack, CallbackInfoReturnable<ReawakenSkillService.SkillResult> cir) {
		ReawakenVfx.getsuga(player, 46.0, ReawakenVfx.Palette.RED_BLACK, true);
	}

	@Inject(method = "invertedTensaFinalGetsuga", at = @At("RETURN"), remap = false)
	private static void bleachreawaken$finalGetsuga(Player player, ItemStack stack, CallbackInfoReturnable<ReawakenSkillService.SkillResult> cir) {
		ReawakenVfx.getsuga(player, 56.0, ReawakenVfx.Palette.BLACK, false);
	}

	@Inject(method = "voidScytheEventHorizon", at = @At("RETURN"), remap = false)
	private static void bleachreawaken$eventHorizon(Player player, ItemStack stack, CallbackInfoReturnable<ReawakenSkillService.SkillResult> cir) {
		// Black holes are spawned only when the player's level is a ServerLevel, so client-side
		// calls draw nothing.
		if (player.m_9236_() instanceof ServerLevel level) {
			// The centre is the ray impact within range 30.0, passed through m_82520_ with (0.0,
			// 0.75, 0.0). The last argument is 64.
			ReawakenBlackHoleVisuals.spawn(level, rayImpact(player, 30.0).m_82520_(0.0, 0.75, 0.0), 64);
		}
	}

	@Inject(method = "voidScytheCallOfTheVoid", at = @At("RETURN"), remap = false)
	private static void bleachreawaken$callOfVoid(Player player, ItemStack stack, CallbackInfoReturnable<ReawakenSkillService.SkillResult> cir) {
		if (player.m_9236_() instanceof ServerLevel level) {
			// The centre is built from m_20182_ and m_20154_, using the factor 8.0 and then (0.0,
			// 1.25, 0.0). The last argument is 90 instead of 64.
			ReawakenBlackHoleVisuals.spawn(level, player.m_20182_().m_82549_(player.m_20154_().m_82490_(8.0)).m_82520_(0.0, 1.25, 0.0), 90);
		}
	}

	/**
	 * Forwards the original arguments unchanged to the replacement effect.
	 */
	@Inject(method = "spawnVoidCollapseParticles", at = @At("HEAD"), cancellable = true, remap = false)
	private static void bleachreawaken$voidCollapse(ServerLevel level, Vec3 center, double radius, int points, CallbackInfo ci) {
		ReawakenVfx.vortex(level, center, radius, points);
		// Without this cancel the original particles would also spawn alongside the replacement.
		// The same applies to the three helpers below.
		ci.cancel();
	}

	@Inject(method = "spawnAbyssalMistWall", at = @At("HEAD"), cancellable = true, remap = false)
	private static void bleachreawaken$mistWall(ServerLevel level, Vec3 center, Vec3 right, CallbackInfo ci) {
		ReawakenVfx.wall(level, center, right);
		ci.cancel();
	}

	@Inject(method = "spawnVoidShockwave", at = @At("HEAD"), cancellable = true, remap = false)
	private static void bleachreawaken$shockwave(ServerLevel level, Vec3 center, double radius, int points, CallbackInfo ci) {
		ReawakenVfx.ring(level, center, radius, points);
		ci.cancel();
	}

	@Inject(method = "spawnVoidLightning", at = @At("HEAD"), cancellable = true, remap = false)
	private static void bleachreawaken$lightning(ServerLevel level, Vec3 center, double radius, CallbackInfo ci) {
		ReawakenVfx.lightning(level, center, radius);
		ci.cancel();
	}
}
