/*
 * A sword item whose static helpers carry out its special skills, each returning a
 * ReawakenSkillService.SkillResult with a message for the caller. Some spell skills look up a
 * base-mod procedure by class name and only report success if one ran. Other skills act on the
 * world directly: they teleport, damage and slow targets, and spray particles. Slime-sword skills
 * are picked from the "SlimeSwordMode" integer in the stack's tag. Armor helpers swap pieces into
 * equipment slots and move the displaced piece to the inventory or the ground. The success paths
 * of most skills end by calling finishUse with a number and a sound.
 */
package net.mcreator.bleachreawaken.item;

import net.mcreator.bleachreawaken.progression.ReawakenSkillService;
import net.mcreator.bleachreawaken.progression.ReawakenSlimeSwordService;
import net.mcreator.bleachreawaken.registry.ReawakenItems;
import net.mcreator.bleachreawaken.registry.ReawakenSounds;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

import org.joml.Vector3f;

public class RestoredWeaponItem extends SwordItem {
	private static ReawakenSkillService.SkillResult kyokaHado90Kurohitsugi(Player player, ItemStack stack) {
		String[] candidates = {
				"bleachawaken.deephantom15.com.procedures.SpellKurohitsugiProcedure",
				"bleachawaken.deephantom15.com.procedures.SkillKurohitsugiProcedure",
				"bleachawaken.deephantom15.com.procedures.KurohitsugiProcedure"
		};
		// finishUse runs only when invokeBaseProcedureCandidates reports that one of the listed
		// class names worked. A false result returns a failure message and skips finishUse
		// entirely.
		if (invokeBaseProcedureCandidates(player, candidates)) {
			finishUse(player, stack, 420, ReawakenSounds.AIZEN_HADO_90_KUROHITSUGI.get());
			return ReawakenSkillService.SkillResult.success("Kyoka Suigetsu: Cast Hado 90 - Kurohitsugi (base). ");
		}
		return ReawakenSkillService.SkillResult.fail("Base Kurohitsugi procedure not found in Bleach Awaken.");
	}

	private static ReawakenSkillService.SkillResult kyokaRaikoho(Player player, ItemStack stack) {
		String[] candidates = {
				"bleachawaken.deephantom15.com.procedures.SpellRaikohoProcedure",
				"bleachawaken.deephantom15.com.procedures.SkillRaikohoProcedure",
				"bleachawaken.deephantom15.com.procedures.RaikohoProcedure",
				"bleachawaken.deephantom15.com.procedures.SpellByakuraiProcedure"
		};
		// The candidate list also names a Byakurai procedure, so that one can satisfy this skill
		// too.
		if (invokeBaseProcedureCandidates(player, candidates)) {
			finishUse(player, stack, 300, SoundEvents.LIGHTNING_BOLT_IMPACT);
			return ReawakenSkillService.SkillResult.success("Kyoka Suigetsu: Cast Hado 63 - Raikoho (base). ");
		}
		return ReawakenSkillService.SkillResult.fail("Base Raikoho procedure not found in Bleach Awaken.");
	}

	private static ReawakenSkillService.SkillResult kyokaHado99Goryutenmitsu(Player player, ItemStack stack) {
		String[] candidates = {
				"bleachawaken.deephantom15.com.procedures.SpellGoryutenProcedure",
				"bleachawaken.deephantom15.com.procedures.SpellGoryutenmitsuProcedure",
				"bleachawaken.deephantom15.com.procedures.SkillGoryutenProcedure",
				"bleachawaken.deephantom15.com.procedures.GoryutenProcedure"
		};
		// Same pattern as the other base casts: a failure result skips finishUse.
		if (invokeBaseProcedureCandidates(player, candidates)) {
			finishUse(player, stack, 620, SoundEvents.WITHER_SPAWN);
			return ReawakenSkillService.SkillResult.success("Kyoka Suigetsu: Cast Hado 99 - Goryutenmitsu (base). ");
		}
		return ReawakenSkillService.SkillResult.fail("Base Goryutenmitsu procedure not found in Bleach Awaken.");
	}

	private static ReawakenSkillService.SkillResult kyokaTeleportBehindEnemy(Player player, ItemStack stack) {
		// With no target found, the skill still succeeds as a plain 10-block blink along the look
		// vector.
		LivingEntity target = findTarget(player, 26.0D, 3.0D);
		if (target == null) {
			Vec3 look = player.getLookAngle().normalize();
			Vec3 destination = player.position().add(look.scale(10.0D));
			// The player's bounding box is shifted by the move offset and tested for collisions.
			// If the spot is blocked the player stays put, but particles, finishUse and success
			// still follow.
			if (player.level().noCollision(player, player.getBoundingBox().move(destination.subtract(player.position())))) {
				player.teleportTo(destination.x, destination.y, destination.z);
			}
			if (player.level() instanceof ServerLevel serverLevel) {
				serverLevel.sendParticles(ParticleTypes.REVERSE_PORTAL, destination.x, destination.y + 1.0D, destination.z, 28, 0.38D, 0.68D, 0.38D, 0.07D);
			}
			finishUse(player, stack, 220, ReawakenSounds.SONIDO.get());
			return ReawakenSkillService.SkillResult.success("Kyoka Suigetsu: Illusion step.");
		}

		// Subtracting the target's look vector, scaled to 1.6, puts the destination behind
		// whatever way the target faces. A target facing +X puts the player 1.6 blocks toward -X.
		// Because the look vector includes pitch, a target looking down shifts the point upward.
		Vec3 behind = target.position().subtract(target.getLookAngle().normalize().scale(1.6D));
		if (player.level().noCollision(player, player.getBoundingBox().move(behind.subtract(player.position())))) {
			player.teleportTo(behind.x, behind.y, behind.z);
		}
		// Damage and debuffs are applied even if the collision check blocked the teleport.
		target.hurt(player.damageSources().playerAttack(player), 16.0F);
		target.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 120, 1));
		target.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 70, 1));
		if (player.level() instanceof ServerLevel serverLevel) {
			serverLevel.sendParticles(ParticleTypes.REVERSE_PORTAL, behind.x, behind.y + 1.0D, behind.z, 28, 0.38D, 0.68D, 0.38D, 0.07D);
		}
		finishUse(player, stack, 220, ReawakenSounds.SONIDO.get());
		return ReawakenSkillService.SkillResult.success("Kyoka Suigetsu: Teleported behind the target.");
	}

	private static ReawakenSkillService.SkillResult kyokaTauntWelcomeSoulSociety(Player player, ItemStack stack) {
		// The taunts only call finishUse with a voice sound and return a message; they have no
		// world effect.
		finishUse(player, stack, 160, ReawakenSounds.AIZEN_WELCOME_SOUL_SOCIETY.get());
		return ReawakenSkillService.SkillResult.success("Aizen: Welcome to my Soul Society.");
	}

	private static ReawakenSkillService.SkillResult kyokaTauntGoodGrief(Player player, ItemStack stack) {
		finishUse(player, stack, 160, ReawakenSounds.AIZEN_GOOD_GRIEF.get());
		return ReawakenSkillService.SkillResult.success("Aizen: Good grief.");
	}

	private static ReawakenSkillService.SkillResult kyokaTauntStandAtopHeavens(Player player, ItemStack stack) {
		finishUse(player, stack, 160, ReawakenSounds.AIZEN_STAND_ATOP_HEAVENS.get());
		return ReawakenSkillService.SkillResult.success("Aizen: I will stand atop the Heavens.");
	}

	private static ReawakenSkillService.SkillResult kyokaSenjuTeiho(Player player, ItemStack stack) {
		String[] candidates = {
				"bleachawaken.deephantom15.com.procedures.SpellSenjuKotenTaihoProcedure",
				"bleachawaken.deephantom15.com.procedures.SkillSenjuKotenTaihoProcedure",
				"bleachawaken.deephantom15.com.procedures.SenjuKotenTaihoProcedure",
				"bleachawaken.deephantom15.com.procedures.SpellSenjuTeihoProcedure",
				"bleachawaken.deephantom15.com.procedures.SkillSenjuTeihoProcedure",
				"bleachawaken.deephantom15.com.procedures.SenjuTeihoProcedure",
				"bleachawaken.deephantom15.com.procedures.SpellHado91Procedure",
				"bleachawaken.deephantom15.com.procedures.SkillHado91Procedure",
				"bleachawaken.deephantom15.com.procedures.Hado91Procedure"
		};
		// When a base procedure ran, only the sound is chosen here; the local fallback below is
		// skipped.
		if (invokeBaseProcedureCandidates(player, candidates)) {
			// Use the first registered base-mod cast sound, otherwise the wither spawn sound
			SoundEvent castSound = SoundEvents.WITHER_SPAWN;
			String[] soundIds = {
					"bleachawaken:hado_91_senju_koten_taiho",
					"bleachawaken:senju_koten_taiho",
					"bleachawaken:skill_senju",
					"bleachawaken:hado_91"
			};
			for (String soundId : soundIds) {
				// tryParse returns null for a malformed id, so that id is skipped rather than
				// throwing.
				ResourceLocation parsed = ResourceLocation.tryParse(soundId);
				if (parsed == null) {
					continue;
				}
				SoundEvent candidate = ForgeRegistries.SOUND_EVENTS.getValue(parsed);
				// A null lookup means that sound id isn't registered; the loop then tries the next
				// id.
				if (candidate != null) {
					castSound = candidate;
					break;
				}
			}
			finishUse(player, stack, 700, castSound);
			return ReawakenSkillService.SkillResult.success("Kyoka Suigetsu: Cast Hado 91 - Senju Teiho (base).");
		}

		// Fallback when no base procedure exists: a local burst at the forwardImpact point with
		// reach 34.0. It still returns success, so only the message tells the two paths apart.
		Vec3 impact = forwardImpact(player, 34.0D);
		if (player.level() instanceof ServerLevel serverLevel) {
			serverLevel.sendParticles(new DustParticleOptions(new Vector3f(0.95F, 0.12F, 0.12F), 1.35F), impact.x, impact.y + 0.3D, impact.z, 96, 1.4D, 0.9D, 1.4D, 0.01D);
			serverLevel.sendParticles(ParticleTypes.EXPLOSION, impact.x, impact.y + 0.3D, impact.z, 12, 1.6D, 0.8D, 1.6D, 0.02D);
			serverLevel.sendParticles(ParticleTypes.END_ROD, impact.x, impact.y + 0.45D, impact.z, 36, 1.1D, 0.65D, 1.1D, 0.04D);
			// Passing null as the player sends the sound to every nearby listener, the caster
			// included.
			serverLevel.playSound(null, BlockPos.containing(impact), SoundEvents.WITHER_SPAWN, SoundSource.PLAYERS, 1.2F, 0.86F);
		}
		aoeReiatsuBurst(player, impact, 9.0D, 22.0F, MobEffects.WEAKNESS, 120, 1);
		finishUse(player, stack, 700, ReawakenSounds.HADO_90_KUROHITSUGI_VOICEMOD.get());
		return ReawakenSkillService.SkillResult.success("Kyoka Suigetsu: Senju Teiho fallback unleashed.");
	}

	/**
	 * The Yamato lines mirror the Kyoka taunts: just finishUse with a voice sound and a message.
	 */
	private static ReawakenSkillService.SkillResult yamatoWhereIsYourMotivation(Player player, ItemStack stack) {
		finishUse(player, stack, 140, ReawakenSounds.WHERES_YOUR_MOTIVATION_VOICEMOD.get());
		return ReawakenSkillService.SkillResult.success("Yamato: Where's your motivation?");
	}

	private static ReawakenSkillService.SkillResult yamatoItsAnObligation(Player player, ItemStack stack) {
		finishUse(player, stack, 140, ReawakenSounds.ITS_AN_OBLIGATION_VOICEMOD.get());
		return ReawakenSkillService.SkillResult.success("Yamato: It's an obligation.");
	}

	private static ReawakenSkillService.SkillResult yamatoStormApproaching(Player player, ItemStack stack) {
		finishUse(player, stack, 160, ReawakenSounds.YAMATO_STORM_APPROACHING.get());
		return ReawakenSkillService.SkillResult.success("Yamato: I am the storm that is approaching.");
	}

	private static ReawakenSkillService.SkillResult yamatoCheckYourBalls(Player player, ItemStack stack) {
		finishUse(player, stack, 160, ReawakenSounds.YAMATO_CHECK_YOUR_BALLS.get());
		return ReawakenSkillService.SkillResult.success("Yamato: Vergil, check your balls.");
	}

	private static ReawakenSkillService.SkillResult useSlimeSword(Player player, ItemStack stack) {
		// A missing tag key reads as 0 and falls to the default dash. The modulo keeps values
		// wrapping through modes 0 to 7, so a stored 9 gives 1, the cut field. A negative value
		// keeps its sign under Java's %, so -1 also lands on the dash.
		int mode = stack.getOrCreateTag().getInt("SlimeSwordMode") % 8;
		return switch (mode) {
			case 1 -> slimeSwordCutField(player, stack);
			case 2 -> ReawakenSlimeSwordService.start(player, stack);
			case 3 -> slimeSwordIaido(player, stack);
			// The lambda runs per struck target and adds blindness and weakness on top of
			// targetedStrike's own damage.
			case 4 -> targetedStrike(player, stack, 30.0D, 17.0F, 0.55F, 0.10F, 0.95F, "Void Slime Sever", 320, target -> {
				target.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 80, 0));
				target.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 100, 1));
			});
			case 5 -> grantSlimeSwordArmor(player, stack);
			case 6 -> ReawakenSlimeSwordService.startAllRangeAtomic(player, stack);
			case 7 -> ReawakenSlimeSwordService.startAtomicFakeout(player, stack);
			default -> slimeSwordDash(player, stack);
		};
	}

	/**
	 * The names must stay in step with the cases in useSlimeSword; both treat 0 and any unlisted
	 * value as the dash.
	 */
	private static String slimeSwordModeName(int mode) {
		return switch (mode) {
			case 1 -> "Violet Cut Field";
			case 2 -> "Atomic Slime Release";
			case 3 -> "Shadow Iaido Chain";
			case 4 -> "Void Slime Sever";
			case 5 -> "Shadow Armor Manifest";
			case 6 -> "I Am The All Range Atomic";
			case 7 -> "I Am Atomic (Fakeout)";
			default -> "Purple Dash Slash";
		};
	}

	private static ReawakenSkillService.SkillResult slimeSwordDash(Player player, ItemStack stack) {
		Vec3 start = player.position();
		Vec3 look = player.getLookAngle().normalize();
		Vec3 destination = start.add(look.scale(8.0D));
		// As with the blink, a blocked destination cancels only the movement, not the strike.
		if (player.level().noCollision(player, player.getBoundingBox().move(destination.subtract(start)))) {
			player.teleportTo(destination.x, destination.y, destination.z);
		}

		int hits = 0;
		// The corridor spans from start to the intended destination and is widened 2.3
		// horizontally and 1.5 vertically. It covers the full path even if the teleport was
		// refused.
		AABB corridor = new AABB(start, destination).inflate(2.3D, 1.5D, 2.3D);
		// The filter keeps the caster out of the hit list and skips dead entities.
		for (LivingEntity target : player.level().getEntitiesOfClass(LivingEntity.class, corridor, entity -> entity != player && entity.isAlive())) {
			target.hurt(player.damageSources().playerAttack(player), 12.0F);
			target.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 50, 0));
			// The knockback follows the caster's horizontal look, at half strength, with a small
			// upward lift of 0.14.
			target.push(look.x * 0.5D, 0.14D, look.z * 0.5D);
			hits++;
		}

		beamParticles(player, destination, 0.65F, 0.08F, 1.0F);
		finishUse(player, stack, 150, SoundEvents.PLAYER_ATTACK_SWEEP);
		return ReawakenSkillService.SkillResult.success("Slime Sword: Purple Dash Slash.");
	}

	private static ReawakenSkillService.SkillResult slimeSwordCutField(Player player, ItemStack stack) {
		return sweepingStrike(player, stack, 7.5D, 13.0F, 0.58F, 0.04F, 0.95F, "Slime Sword: Violet Cut Field opened.", 250,
				target -> target.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 90, 1)));
	}

	private static ReawakenSkillService.SkillResult slimeSwordIaido(Player player, ItemStack stack) {
		LivingEntity target = findTarget(player, 13.0D, 3.0D);
		// A miss still counts as success: it shows the slash field and calls finishUse with the
		// same values as a hit.
		if (target == null) {
			slashFieldParticles(player, 3.2D, 24, 0.62F, 0.02F, 0.95F);
			finishUse(player, stack, 270, SoundEvents.PLAYER_ATTACK_SWEEP);
			return ReawakenSkillService.SkillResult.success("Slime Sword: Shadow Iaido Chain released.");
		}
		// Five separate hurt calls of 4.8 are made instead of one larger hit.
		for (int hit = 0; hit < 5; hit++) {
			target.hurt(player.damageSources().playerAttack(player), 4.8F);
		}
		target.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 120, 0));
		beamParticles(player, target.position(), 0.72F, 0.0F, 1.0F);
		slashFieldParticles(player, 3.2D, 24, 0.62F, 0.02F, 0.95F);
		finishUse(player, stack, 270, SoundEvents.PLAYER_ATTACK_SWEEP);
		return ReawakenSkillService.SkillResult.success("Slime Sword: Shadow Iaido Chain.");
	}

	private static ReawakenSkillService.SkillResult grantSlimeSwordArmor(Player player, ItemStack stack) {
		equipOrStoreArmor(player, EquipmentSlot.HEAD, ReawakenItems.SLIME_SWORD_HELMET.get());
		equipOrStoreArmor(player, EquipmentSlot.CHEST, ReawakenItems.SLIME_SWORD_CHESTPLATE.get());
		equipOrStoreArmor(player, EquipmentSlot.LEGS, ReawakenItems.SLIME_SWORD_LEGGINGS.get());
		equipOrStoreArmor(player, EquipmentSlot.FEET, ReawakenItems.SLIME_SWORD_BOOTS.get());
		// The visibility flags (true, false, true) make the fire resistance ambient, hide its
		// particles and keep its icon.
		player.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 240, 0, true, false, true));
		ringParticles(player, 3.5D, 0.60F, 0.0F, 1.0F);
		finishUse(player, stack, 300, SoundEvents.ARMOR_EQUIP_NETHERITE);
		return ReawakenSkillService.SkillResult.success("Slime Sword: Shadow Armor manifested.");
	}

	/**
	 * Gives the Vergil set for chest, legs and feet only; the head slot is left as it is.
	 */
	private static void grantVergilArmor(Player player) {
		equipOrStoreProtectedArmor(player, EquipmentSlot.CHEST, ReawakenItems.VERGIL_ARMOR_CHESTPLATE.get());
		equipOrStoreProtectedArmor(player, EquipmentSlot.LEGS, ReawakenItems.VERGIL_ARMOR_LEGGINGS.get());
		equipOrStoreProtectedArmor(player, EquipmentSlot.FEET, ReawakenItems.VERGIL_ARMOR_BOOTS.get());
	}

	/**
	 * Same three slots as the Vergil set, with the Gilgamesh pieces.
	 */
	private static void grantGilgameshArmor(Player player) {
		equipOrStoreProtectedArmor(player, EquipmentSlot.CHEST, ReawakenItems.GILGAMESH_ARMOR_CHESTPLATE.get());
		equipOrStoreProtectedArmor(player, EquipmentSlot.LEGS, ReawakenItems.GILGAMESH_ARMOR_LEGGINGS.get());
		equipOrStoreProtectedArmor(player, EquipmentSlot.FEET, ReawakenItems.GILGAMESH_ARMOR_BOOTS.get());
	}

	// The piece previously worn goes to the inventory, or is dropped when the inventory is full
	private static void equipOrStoreArmor(Player player, EquipmentSlot slot, Item item) {
		ItemStack current = player.getItemBySlot(slot);
		// If the slot already holds the same item, it is simply overwritten by a fresh protected
		// stack and not stored.
		if (!current.isEmpty() && !current.is(item)) {
			// Copies are passed because Inventory.add can shrink the stack it is given. The drop
			// then still receives a full-count copy.
			if (!player.getInventory().add(current.copy())) {
				player.drop(current.copy(), false);
			}
		}
		// The new piece comes from SlimeSwordArmorItem.createProtected, unlike the
		// DragonMineZModeledArmorItem variant below.
		player.setItemSlot(slot, SlimeSwordArmorItem.createProtected(item));
	}

	/**
	 * Same swap rules as equipOrStoreArmor, but the new piece is built by
	 * DragonMineZModeledArmorItem.createProtected.
	 */
	private static void equipOrStoreProtectedArmor(Player player, EquipmentSlot slot, Item item) {
		ItemStack current = player.getItemBySlot(slot);
		if (!current.isEmpty() && !current.is(item)) {
			if (!player.getInventory().add(current.copy())) {
				player.drop(current.copy(), false);
			}
		}
		player.setItemSlot(slot, DragonMineZModeledArmorItem.createProtected(item));
	}

	private static void giveIfPresent(Player player, String itemId, int count) {
		ResourceLocation id = ResourceLocation.tryParse(itemId);
		if (id == null) {
			return;
		}
		Item item = ForgeRegistries.ITEMS.getValue(id);
		if (item == null) {
			return;
		}
		// A count of zero or below is raised to 1, so a call always asks for at least one item.
		player.addItem(new ItemStack(item, Math.max(1, count)));
	}

	private static void equipArmorIfPresent(Player player, String itemId, EquipmentSlot slot) {
		ResourceLocation id = ResourceLocation.tryParse(itemId);
		if (id == null) {
			return;
		}
		Item item = ForgeRegistries.ITEMS.getValue(id);
		// The lookup must give an ArmorItem made for the requested slot. For example, a helmet id
		// with the CHEST slot returns without touching anything.
		if (!(item instanceof ArmorItem armor) || armor.getEquipmentSlot() != slot) {
			return;
		}
		ItemStack current = player.getItemBySlot(slot);
		if (!current.isEmpty() && !current.is(item)) {
			if (!player.getInventory().add(current.copy())) {
				player.drop(current.copy(), false);
			}
		}
		// A plain new stack is equipped, with no protection step, unlike the helpers above.
		player.setItemSlot(slot, new ItemStack(item));
	}

	private static void equipArmorIfPresentWithBinding(Player player, String itemId, EquipmentSlot slot) {
		ResourceLocation id = ResourceLocation.tryParse(itemId);
		if (id == null) {
			return;
		}
		Item item = ForgeRegistries.ITEMS.getValue(id);
		if (!(item instanceof ArmorItem armor) || armor.getEquipmentSlot() != slot) {
			return;
		}
		ItemStack current = player.getItemBySlot(slot);
		if (!current.isEmpty() && !current.is(item)) {
			if (!player.getInventory().add(current.copy())) {
				player.drop(current.copy(), false);
			}
		}
		ItemStack equipped = new ItemStack(item);
		// Curse of binding, at level 1, keeps the player from taking the piece off through the
		// normal inventory, outside creative mode.
		equipped.enchant(Enchantments.BINDING_CURSE, 1);
		player.setItemSlot(slot, equipped);
	}

	/**
	 * Checks each of the four slots against its own item id; pieces from other sets are left
	 * alone.
	 */
	private static void clearVizardSpeedSet(Player player) {
		clearVizardSpeedSlot(player, EquipmentSlot.HEAD, "bleachawaken:visored_speed_set_helmet");
		clearVizardSpeedSlot(player, EquipmentSlot.CHEST, "bleachawaken:visored_speed_set_chestplate");
		clearVizardSpeedSlot(player, EquipmentSlot.LEGS, "bleachawaken:visored_speed_set_leggings");
		clearVizardSpeedSlot(player, EquipmentSlot.FEET, "bleachawaken:visored_speed_set_boots");
	}

	private static void clearVizardSpeedSlot(Player player, EquipmentSlot slot, String itemId) {
		ItemStack equipped = player.getItemBySlot(slot);
		if (equipped.isEmpty()) {
			return;
		}
		// The item's registry key is compared as a full "namespace:path" string. The removed stack
		// is discarded, not moved to the inventory.
		ResourceLocation equippedId = ForgeRegistries.ITEMS.getKey(equipped.getItem());
		if (equippedId != null && equippedId.toString().equals(itemId)) {
			player.setItemSlot(slot, ItemStack.EMPTY);
		}
	}

	private static ReawakenSkillService.SkillResult awakenLanza(Player player, ItemStack stack) {
		ItemStack lanza = new ItemStack(ReawakenItems.LANZA_DEL_RELAMPAGO.get());
		// Copying the whole tag carries every stored value, such as mode integers, over to the
		// evolved item.
		if (stack.hasTag()) {
			lanza.setTag(stack.getTag().copy());
		}
		// The new stack replaces whatever sits in the hand reported by getUsedItemHand.
		player.setItemInHand(player.getUsedItemHand(), lanza);
		// The 60-tick cooldown, three seconds at 20 ticks a second, is keyed to the Lanza item. It
		// applies to every Lanza stack the player holds.
		player.getCooldowns().addCooldown(ReawakenItems.LANZA_DEL_RELAMPAGO.get(), 60);
		// Particles are sent only on the server level; on the client side this step is skipped,
		// and the swap still happens.
		if (player.level() instanceof ServerLevel) {
			((ServerLevel) player.level()).sendParticles(ParticleTypes.REVERSE_PORTAL, player.getX(), player.getY() + 1.0D,
					player.getZ(), 20, 0.35D, 0.65D, 0.35D, 0.08D);
		}
		return ReawakenSkillService.SkillResult.success("Murcielago evolved into Lanza del Relampago.");
	}

	/**
	 * Only modes 1 and 2 have their own names; 0 and every other value read as Cero Oscuras.
	 */
	private static String lanzaModeName(int mode) {
		return switch (mode) {
		case 1 -> "Thrown Lanza";
		case 2 -> "Revert to Murcielago";
		default -> "Cero Oscuras";
		};
	}

}
