package net.mcreator.bleachreawaken.item;
import java.util.List;

import javax.annotation.Nullable;
import net.mcreator.bleachreawaken.progression.ReawakenSkillService;
import net.mcreator.bleachreawaken.registry.ReawakenSounds;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class RestoredWeaponItem extends SwordItem {
	private final WeaponType weaponType;

	@Override
	public void m_7373_(ItemStack itemstack, @Nullable Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		if (weaponType == WeaponType.GATE_OF_BABYLON_KEY) {
			list.add(Component.m_237113_("Shift: Switch release mode"));
			list.add(Component.m_237113_("Transform into Ea"));
			list.add(Component.m_237113_("Gate Linear Shot / Barrage / Dome"));
			list.add(Component.m_237113_("Enkidu, Chains of Heaven"));
			list.add(Component.m_237113_("Golden Dash Slash / Cut Field / Iaido Chain"));
			list.add(Component.m_237113_("Golden Sever / Armor Manifest / Atomic variants"));
		} else if (weaponType == WeaponType.EA_ZANPAKUTO) {
			list.add(Component.m_237113_("Shift: Switch release mode"));
			list.add(Component.m_237113_("Mode 1: Enuma Elish"));
			list.add(Component.m_237113_("Mode 2: Return to Gate Key"));
			list.add(Component.m_237113_("Signature: Enuma Elish"));
			list.add(Component.m_237113_("Long-range catastrophic beam release"));
		} else if (weaponType == WeaponType.VOID_SCYTHE) {
			list.add(Component.m_237113_("Shift: Switch release mode"));
			list.add(Component.m_237113_("Event Horizon: collapsing singularity"));
			list.add(Component.m_237113_("Abyssal Mist: advancing void wall"));
			list.add(Component.m_237113_("Call of the Void: unstable black hole"));
		} else if (weaponType == WeaponType.EXCALIBUR) {
			list.add(Component.m_237113_("Shift: Switch release mode"));
			list.add(Component.m_237113_("Ex... Calibur!!: massive golden beam"));
			list.add(Component.m_237113_("Mana Burst: golden light wave"));
			list.add(Component.m_237113_("Smite Evil: rapid holy slashes"));
		} else if (weaponType == WeaponType.THUNDER_SCHRIFT) {
			list.add(Component.m_237113_("Shift: Switch release mode"));
			list.add(Component.m_237113_("The Thunder: Heaven Spear"));
			list.add(Component.m_237113_("The Thunder: Storm Cage"));
		} else if (weaponType == WeaponType.HEAT_SCHRIFT) {
			list.add(Component.m_237113_("Shift: Switch release mode"));
			list.add(Component.m_237113_("The Heat: Fireball Volley"));
			list.add(Component.m_237113_("The Heat: Ring Of Fire"));
		} else if (weaponType == WeaponType.IRON_SCHRIFT) {
			list.add(Component.m_237113_("Shift: Switch release mode"));
			list.add(Component.m_237113_("The Iron: Fortify Body"));
			list.add(Component.m_237113_("The Iron: Iron Cube"));
		} else if (weaponType == WeaponType.FEAR_SCHRIFT) {
			list.add(Component.m_237113_("Shift: Switch release mode"));
			list.add(Component.m_237113_("The Fear: Despair Gaze"));
			list.add(Component.m_237113_("The Fear: Creeper Hunt"));
			list.add(Component.m_237113_("The Fear: Holy Form"));
		} else if (weaponType == WeaponType.BALANCE_SCHRIFT) {
			list.add(Component.m_237113_("Shift: Switch release mode"));
			list.add(Component.m_237113_("The Balance: Misfortune Split"));
			list.add(Component.m_237113_("The Balance: Fortune Guard"));
		} else if (weaponType == WeaponType.COMPULSORY_SCHRIFT) {
			// The Compulsory, Glutton, Overkill, X-Axis Gun, Lupin, Wukong and Brazo entries have
			// no "Shift: Switch release mode" line.
			list.add(Component.m_237113_("The Compulsory: Soul King's Hand"));
			list.add(Component.m_237113_("Pulls foes and infests them"));
		} else if (weaponType == WeaponType.GLUTTON_SCHRIFT) {
			list.add(Component.m_237113_("The Glutton: Hungry Dominion"));
		} else if (weaponType == WeaponType.OVERKILL_SCHRIFT) {
			list.add(Component.m_237113_("The Overkill: Damage scales with your level"));
		} else if (weaponType == WeaponType.QUESTION_SCHRIFT) {
			list.add(Component.m_237113_("Shift: Switch release mode"));
			list.add(Component.m_237113_("The Question: Objection"));
			list.add(Component.m_237113_("The Question: Redirect"));
            } else if (weaponType == WeaponType.THE_X_AXIS) {
                list.add(Component.m_237113_("Shift: Switch release mode"));
                list.add(Component.m_237113_("The X-Axis: Piercing Line"));
                list.add(Component.m_237113_("The X-Axis: Sanctified Barrage"));
                list.add(Component.m_237113_("Use Voltstanding key to swap to X-Axis Gun"));
            } else if (weaponType == WeaponType.X_AXIS_GUN) {
                list.add(Component.m_237113_("Rapid spirit gun for The X-Axis"));
                list.add(Component.m_237113_("Use Voltstanding key to swap back"));
            } else if (weaponType == WeaponType.VISIONARY_SCHRIFT) {
                list.add(Component.m_237113_("Shift: Switch release mode"));
                list.add(Component.m_237113_("Cookie: Nearby foes become cookies"));
                list.add(Component.m_237113_("Meteor: Ghast fireball (Explosion 20)"));
            } else if (weaponType == WeaponType.LUPIN_CLAW) {
                list.add(Component.m_237113_("Lupin Claw: Dash stab and bleed"));
            } else if (weaponType == WeaponType.LUPIN_RIFLE) {
                list.add(Component.m_237113_("Lupin Rifle: Focused spirit shot"));
            } else if (weaponType == WeaponType.LUPIN_RIFLE_SHOOT) {
                list.add(Component.m_237113_("Lupin Rifle Shoot: Triple burst volley"));
            } else if (weaponType == WeaponType.WUKONG_STAFF) {
                list.add(Component.m_237113_("Wukong Staff: Staff burst + Azure dragon line"));
            } else if (weaponType == WeaponType.WUKONG_STAFF_2) {
                list.add(Component.m_237113_("Wukong Staff II: Stronger Azure dragon line"));
            } else if (weaponType == WeaponType.WUKONG_STAFF_3) {
                list.add(Component.m_237113_("Wukong Staff III: Ascendant Azure dragon line"));
            } else if (weaponType == WeaponType.BRAZO_RIGHT_ARM) {
                list.add(Component.m_237113_("Brazo Right Arm: Heavy palm shockwave"));
            } else if (weaponType == WeaponType.BRAZO_RIGHT_ARM_2) {
                list.add(Component.m_237113_("Brazo Right Arm II: Wider crushing shockwave"));
            } else if (weaponType == WeaponType.BRAZO_RIGHT_ARM_3) {
                list.add(Component.m_237113_("Brazo Right Arm III: Cataclysmic palm shockwave"));
            }
	}

	@Override
	public void m_5551_(ItemStack itemstack, Level level, LivingEntity entity, int timeLeft) {
		if (weaponType == WeaponType.SHUNKO_GLOVES || weaponType == WeaponType.RED_QUEEN) {
			// Release logic runs only for players and only on the logical server, so client-side
			// releases do nothing here.
			if (!(entity instanceof Player player) || level.f_46443_) {
				return;
			}
			if (weaponType == WeaponType.RED_QUEEN) {
				// Charge time in ticks is the full use duration minus what was left at release;
				// clamped at 0 so a timeLeft above the use duration never gives a negative charge.
				int usedFor = Math.max(0, this.m_8105_(itemstack) - timeLeft);
				// The stored mode is taken modulo 2, so any stored integer maps to 0 or 1; a
				// missing tag reads as 0 and gives the slower heat rate.
				int mode = itemstack.m_41784_().m_128451_("RedQueenMode") % 2;
				// Mode 1 heats faster: 12 ticks per heat level instead of 20.
				int ticksPerHeat = mode == 1 ? 12 : 20;
				// Heat level is whole charge steps, capped at 3. Example: 50 ticks in mode 0 gives
				// 50 / 20 = 2, and 50 ticks in mode 1 gives 50 / 12 = 4, which is capped to 3.
				int heatLevel = Math.min(3, Math.max(0, usedFor / ticksPerHeat));
				// The heat level is written onto the stack's tag on every release, replacing the
				// previous value.
				itemstack.m_41784_().m_128405_("RedQueenHeatLevel", heatLevel);
				// Sound and particles are only sent when the player's level is a ServerLevel; the
				// action-bar message below is sent either way.
				if (player.m_9236_() instanceof ServerLevel sl) {
					// Effects are centred one block above the player's position.
					net.minecraft.world.phys.Vec3 p = player.m_20182_().m_82520_(0, 1.0, 0);
					sl.m_5594_(null, BlockPos.m_274446_(p), ReawakenSounds.RED_QUEEN_SWING1.get(),
							net.minecraft.sounds.SoundSource.PLAYERS, 1f, 0.8f + heatLevel * 0.15f);
					// Pitch, particle count and spread all grow with heat. At level 3 that is
					// pitch 1.25, 48 particles of the first type and a horizontal spread of 0.55.
					sl.m_8767_(ParticleTypes.f_123744_, p.f_82479_, p.f_82480_, p.f_82481_,
							18 + heatLevel * 10, 0.25 + heatLevel * 0.1, 0.2, 0.25 + heatLevel * 0.1, 0.01);
					sl.m_8767_(ParticleTypes.f_123762_, p.f_82479_, p.f_82480_, p.f_82481_,
							12 + heatLevel * 6, 0.2, 0.15, 0.2, 0.01);
				}
				// At heat level 3 the message changes to the max text instead of showing the
				// number.
				player.m_5661_(Component.m_237113_(heatLevel >= 3 ? "Red Queen: Max Act" : "Red Queen: Ignition level " + heatLevel), true);
				return;
			}
			// The glove mode is cycled modulo 3, and only mode 1 acts on release; modes 0 and 2
			// return without doing anything.
			int mode = itemstack.m_41784_().m_128451_("ShunkoGloveMode") % 3;
			if (mode != 1) {
				return;
			}
			// While this item is on cooldown the release is ignored, before any charge time is
			// computed or the skill is called.
			if (player.m_36335_().m_41519_(this)) {
				return;
			}
			// This uses the same non-negative charge measure as the Red Queen branch and passes it
			// to the skill service as the hold duration.
			int usedFor = Math.max(0, this.m_8105_(itemstack) - timeLeft);
			ReawakenSkillService.SkillResult result = ReawakenSkillService.useShunkoRaijinSenkei(player, itemstack,
					usedFor);
			// Whatever message the skill result carries is shown on the action bar, whether or not
			// the skill succeeded.
			player.m_5661_(Component.m_237113_(result.message()), true);
		}
	}
}
