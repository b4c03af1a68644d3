/*
 * A sword item whose extra behaviour is chosen by its WeaponType: the tooltip lists that type's
 * abilities, and releasing a held use acts only for RED_QUEEN and SHUNKO_GLOVES. For RED_QUEEN,
 * hold time becomes a heat level that is written to the stack's tag and shown with sound,
 * particles and an action-bar message. For SHUNKO_GLOVES in mode 1, the hold time goes to
 * ReawakenSkillService, and its result message is shown. Mode values are read from the stack's
 * tag, and the only tag value this class writes is the Red Queen heat level.
 */
package net.mcreator.bleachreawaken.item;

import java.util.List;

import javax.annotation.Nullable;
import net.mcreator.bleachreawaken.progression.ReawakenSkillService;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class RestoredWeaponItem extends SwordItem {
	/**
	 * Fixed for each item instance, and every branch in both methods compares against it by
	 * identity.
	 */
	private final WeaponType weaponType;

	@Override
	public void appendHoverText(ItemStack stack, @Nullable Level world, List<Component> list, TooltipFlag flag) {
		// Runs first so the inherited tooltip lines come before the ability lines, and a type with
		// no branch below shows only those lines.
		super.appendHoverText(stack, world, list, flag);
		// The chain stops at the first matching type, and the lines are literal English text
		// rather than translation keys.
		if (weaponType == WeaponType.GATE_OF_BABYLON_KEY) {
			list.add(Component.literal("Shift: Switch release mode"));
			list.add(Component.literal("Transform into Ea"));
			list.add(Component.literal("Gate Linear Shot / Barrage / Dome"));
			list.add(Component.literal("Enkidu, Chains of Heaven"));
			list.add(Component.literal("Golden Dash Slash / Cut Field / Iaido Chain"));
			list.add(Component.literal("Golden Sever / Armor Manifest / Atomic variants"));
		} else if (weaponType == WeaponType.EA_ZANPAKUTO) {
			list.add(Component.literal("Shift: Switch release mode"));
			list.add(Component.literal("Mode 1: Enuma Elish"));
			list.add(Component.literal("Mode 2: Return to Gate Key"));
			list.add(Component.literal("Signature: Enuma Elish"));
			list.add(Component.literal("Long-range catastrophic beam release"));
		} else if (weaponType == WeaponType.VOID_SCYTHE) {
			list.add(Component.literal("Shift: Switch release mode"));
			list.add(Component.literal("Event Horizon: collapsing singularity"));
			list.add(Component.literal("Abyssal Mist: advancing void wall"));
			list.add(Component.literal("Call of the Void: unstable black hole"));
		} else if (weaponType == WeaponType.EXCALIBUR) {
			list.add(Component.literal("Shift: Switch release mode"));
			list.add(Component.literal("Ex... Calibur!!: massive golden beam"));
			list.add(Component.literal("Mana Burst: golden light wave"));
			list.add(Component.literal("Smite Evil: rapid holy slashes"));
		} else if (weaponType == WeaponType.THUNDER_SCHRIFT) {
			list.add(Component.literal("Shift: Switch release mode"));
			list.add(Component.literal("The Thunder: Heaven Spear"));
			list.add(Component.literal("The Thunder: Storm Cage"));
		} else if (weaponType == WeaponType.HEAT_SCHRIFT) {
			list.add(Component.literal("Shift: Switch release mode"));
			list.add(Component.literal("The Heat: Fireball Volley"));
			list.add(Component.literal("The Heat: Ring Of Fire"));
		} else if (weaponType == WeaponType.IRON_SCHRIFT) {
			list.add(Component.literal("Shift: Switch release mode"));
			list.add(Component.literal("The Iron: Fortify Body"));
			list.add(Component.literal("The Iron: Iron Cube"));
		} else if (weaponType == WeaponType.FEAR_SCHRIFT) {
			list.add(Component.literal("Shift: Switch release mode"));
			list.add(Component.literal("The Fear: Despair Gaze"));
			list.add(Component.literal("The Fear: Creeper Hunt"));
			list.add(Component.literal("The Fear: Holy Form"));
		} else if (weaponType == WeaponType.BALANCE_SCHRIFT) {
			list.add(Component.literal("Shift: Switch release mode"));
			list.add(Component.literal("The Balance: Misfortune Split"));
			list.add(Component.literal("The Balance: Fortune Guard"));
		} else if (weaponType == WeaponType.COMPULSORY_SCHRIFT) {
			// Unlike most branches, this one and several single-line types below add no
			// release-mode hint.
			list.add(Component.literal("The Compulsory: Soul King's Hand"));
			list.add(Component.literal("Pulls foes and infests them"));
		} else if (weaponType == WeaponType.GLUTTON_SCHRIFT) {
			list.add(Component.literal("The Glutton: Hungry Dominion"));
		} else if (weaponType == WeaponType.OVERKILL_SCHRIFT) {
			list.add(Component.literal("The Overkill: Damage scales with your level"));
		} else if (weaponType == WeaponType.QUESTION_SCHRIFT) {
			list.add(Component.literal("Shift: Switch release mode"));
			list.add(Component.literal("The Question: Objection"));
			list.add(Component.literal("The Question: Redirect"));
		} else if (weaponType == WeaponType.THE_X_AXIS) {
			list.add(Component.literal("Shift: Switch release mode"));
			list.add(Component.literal("The X-Axis: Piercing Line"));
			list.add(Component.literal("The X-Axis: Sanctified Barrage"));
			list.add(Component.literal("Use Voltstanding key to swap to X-Axis Gun"));
		} else if (weaponType == WeaponType.X_AXIS_GUN) {
			list.add(Component.literal("Rapid spirit gun for The X-Axis"));
			list.add(Component.literal("Use Voltstanding key to swap back"));
		} else if (weaponType == WeaponType.VISIONARY_SCHRIFT) {
			list.add(Component.literal("Shift: Switch release mode"));
			list.add(Component.literal("Cookie: Nearby foes become cookies"));
			list.add(Component.literal("Meteor: Ghast fireball (Explosion 20)"));
		} else if (weaponType == WeaponType.LUPIN_CLAW) {
			list.add(Component.literal("Lupin Claw: Dash stab and bleed"));
		} else if (weaponType == WeaponType.LUPIN_RIFLE) {
			list.add(Component.literal("Lupin Rifle: Focused spirit shot"));
		} else if (weaponType == WeaponType.LUPIN_RIFLE_SHOOT) {
			list.add(Component.literal("Lupin Rifle Shoot: Triple burst volley"));
		} else if (weaponType == WeaponType.WUKONG_STAFF) {
			list.add(Component.literal("Wukong Staff: Staff burst + Azure dragon line"));
		} else if (weaponType == WeaponType.WUKONG_STAFF_2) {
			list.add(Component.literal("Wukong Staff II: Stronger Azure dragon line"));
		} else if (weaponType == WeaponType.WUKONG_STAFF_3) {
			list.add(Component.literal("Wukong Staff III: Ascendant Azure dragon line"));
		} else if (weaponType == WeaponType.BRAZO_RIGHT_ARM) {
			list.add(Component.literal("Brazo Right Arm: Heavy palm shockwave"));
		} else if (weaponType == WeaponType.BRAZO_RIGHT_ARM_2) {
			list.add(Component.literal("Brazo Right Arm II: Wider crushing shockwave"));
		} else if (weaponType == WeaponType.BRAZO_RIGHT_ARM_3) {
			list.add(Component.literal("Brazo Right Arm III: Cataclysmic palm shockwave"));
		}
	}

	@Override
	public void releaseUsing(ItemStack stack, Level world, LivingEntity entityLiving, int timeLeft) {
		// Every other weapon type returns at once, so releasing use does nothing special for it.
		if (weaponType != WeaponType.SHUNKO_GLOVES && weaponType != WeaponType.RED_QUEEN)
			return;
		// Non-player users and the client side are skipped, so all of the following runs only on
		// the server.
		if (!(entityLiving instanceof Player player) || world.isClientSide)
			return;
		if (weaponType == WeaponType.RED_QUEEN) {
			// Ticks held equal the full use duration minus the ticks left, clamped at zero in case
			// timeLeft is larger.
			int charge = Math.max(0, this.getUseDuration(stack) - timeLeft);
			// A missing key reads as 0, and taking modulo 2 folds any stored value to 0 or 1.
			int emberMode = stack.getOrCreateTag().getInt("RedQueenMode") % 2;
			// Ember mode gains a level every 12 ticks, otherwise every 20, capped at 3. For
			// example, 30 ticks gives 30/12 = 2 in mode 1 but 30/20 = 1 in mode 0, and the cap is
			// reached at 36 or 60 ticks.
			int heatLevel = Math.min(3, Math.max(0, charge / (emberMode == 1 ? 12 : 20)));
			// Written to the stack's tag so the level persists after this call.
			stack.getOrCreateTag().putInt("RedQueenHeatLevel", heatLevel);
			if (player.level() instanceof ServerLevel serverLevel) {
				Vec3 pos = player.position().add(0.0D, 1.0D, 0.0D);
				// Pitch rises 0.15 per level, from 0.8 at level 0 to 1.25 at level 3.
				serverLevel.playSound(null, net.minecraft.core.BlockPos.containing(pos), net.mcreator.bleachreawaken.registry.ReawakenSounds.RED_QUEEN_SWING1.get(), net.minecraft.sounds.SoundSource.PLAYERS, 1.0F, 0.8F + (heatLevel * 0.15F));
				// Count and horizontal spread grow with heat, so level 3 sends 48 flames spread
				// 0.55 wide, against 18 spread 0.25 at level 0.
				serverLevel.sendParticles(net.minecraft.core.particles.ParticleTypes.FLAME, pos.x, pos.y, pos.z, 18 + heatLevel * 10, 0.25D + heatLevel * 0.1D, 0.20D, 0.25D + heatLevel * 0.1D, 0.01D);
				serverLevel.sendParticles(net.minecraft.core.particles.ParticleTypes.SMOKE, pos.x, pos.y, pos.z, 12 + heatLevel * 6, 0.20D, 0.15D, 0.20D, 0.01D);
			}
			// The true flag shows the text above the hotbar instead of in chat, and level 3
			// replaces the number with the max label.
			player.displayClientMessage(net.minecraft.network.chat.Component.literal(heatLevel >= 3 ? "Red Queen: Max Act" : "Red Queen: Ignition level " + heatLevel), true);
			// Returns here so a Red Queen release never reaches the glove logic below.
			return;
		}
		// Taking modulo 3 gives three modes, and only mode 1 continues. A negative stored value
		// gives a negative remainder and also stops here.
		int mode = stack.getOrCreateTag().getInt("ShunkoGloveMode") % 3;
		if (mode != 1)
			return;
		// While this item is on cooldown, release does nothing and shows no message.
		if (player.getCooldowns().isOnCooldown(this))
			return;
		// Charge uses the same held-tick formula as the Red Queen branch.
		int charge = Math.max(0, this.getUseDuration(stack) - timeLeft);
		// The skill service gets the player, the stack and the charge, and its result's message is
		// the only feedback shown here.
		ReawakenSkillService.SkillResult result = ReawakenSkillService.useShunkoRaijinSenkei(player, stack, charge);
		player.displayClientMessage(net.minecraft.network.chat.Component.literal(result.message()), true);
	}

}
