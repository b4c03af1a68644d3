/*
 * Runs the service and ability items on a live test server. Each test places a player of a given
 * race near a fixed spot far from the world origin and uses an item through Program. It then
 * checks the chat text, inventory, cooldowns, player variables and the BleachReawaken NBT
 * compound. `fragments` loads slot 9 with Zanpakuto Fragments, which many items spend. `count`
 * totals the main inventory, `qd` reaches the quest compound, and `target` puts a mob straight
 * ahead of the player. Tests that spawn mobs use separate X offsets and search boxes centred on
 * them.
 */
package net.mcreator.bleachreawaken;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bleachawaken.deephantom15.com.init.BleachawakenModEntities;
import bleachawaken.deephantom15.com.network.BleachawakenModVariables;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;

import org.junit.jupiter.api.Test;

/** Race kit, archive, soul-coin services, Enhanced Hogyoku, Hueco events, ability manifests. */
class ServiceItemJobsTest {
	/**
	 * This is the base spot for every test; the dx argument of `at` shifts it along X.
	 */
	private static final double X = 7000, Y = 64, Z = 7000;

	private static ServerPlayer at(String race, double dx) {
		// A null race gives a player with no race chosen, which the refusal cases use.
		ServerPlayer player = race == null ? Program.player() : Program.player(race);
		player.teleportTo(X + dx, Y, Z);
		// At game time 0 every attack is refused (Orihime's counter reads an absent time as 0).
		Program.tick(1);
		return player;
	}

	private static int count(ServerPlayer player, String id) {
		int total = 0;
		for (ItemStack stack : player.getInventory().items)
			if (stack.is(Program.item(id)))
				total += stack.getCount();
		return total;
	}

	/**
	 * Overwrites slot 9 with the given number of fragments, replacing whatever was there, so each
	 * call sets the supply rather than adding to it.
	 */
	private static void fragments(ServerPlayer player, int count) {
		player.getInventory().setItem(9, new ItemStack(Program.item("bleachreawaken:zanpakuto_fragment"), count));
	}

	/**
	 * getCompound returns a new empty tag, not attached to its parent, when the key is absent.
	 * Writing both levels back makes later puts on the returned tag land in the player's
	 * persistent data.
	 */
	private static CompoundTag qd(ServerPlayer player) {
		CompoundTag root = player.getPersistentData().getCompound("PlayerPersisted");
		CompoundTag data = root.getCompound("BleachReawaken");
		root.put("BleachReawaken", data);
		player.getPersistentData().put("PlayerPersisted", root);
		return data;
	}

	@Test
	void raceSkillSelectorGivesTheShinigamiKit() {
		ServerPlayer player = at("Shinigami", 0);
		Program.use(player, Program.stack("bleachreawaken:race_skill_selector"));
		assertEquals(1, count(player, "bleachreawaken:kido_manual"));
		assertEquals(1, count(player, "bleachreawaken:shunko_focus"));
		assertEquals("Granted 2 race skill item(s).", Program.last(player));
		// A successful sync sets an 80-tick cooldown on the selector item.
		assertEquals(80, player.getCooldowns().getRemainingTicks(Program.item("bleachreawaken:race_skill_selector")));
	}

	@Test
	void raceSkillSelectorRefusesNoRaceAndHoldsItsCooldown() {
		ServerPlayer none = at(null, 0);
		Program.use(none, Program.stack("bleachreawaken:race_skill_selector"));
		assertEquals("Pick a race before synchronizing race skills.", Program.last(none));
		// A refused sync must not start the cooldown.
		assertFalse(none.getCooldowns().isOnCooldown(Program.item("bleachreawaken:race_skill_selector")));

		ServerPlayer hollow = at("Hollow", 0);
		Program.use(hollow, Program.stack("bleachreawaken:race_skill_selector"));
		assertEquals("Granted 5 race skill item(s).", Program.last(hollow));
		assertEquals(1, count(hollow, "bleachreawaken:hollow_form_codex"));
		// While the cooldown runs a use does nothing at all, not even a message, which the
		// unchanged shownMessages size proves.
		int shown = hollow.shownMessages.size();
		Program.use(hollow, Program.stack("bleachreawaken:race_skill_selector"));
		assertEquals(shown, hollow.shownMessages.size());
		hollow.getCooldowns().removeCooldown(Program.item("bleachreawaken:race_skill_selector"));
		Program.use(hollow, Program.stack("bleachreawaken:race_skill_selector"));
		assertEquals("You already have this race's current skill items.", Program.last(hollow));
	}

	@Test
	void lostZanpakutoArchiveRecoversYamato() {
		ServerPlayer player = at("Shinigami", 0);
		ItemStack archive = Program.stack("bleachreawaken:lost_zanpakuto_archive");
		// Nineteen sneak-uses step the archive to the Yamato entry, which costs 8 fragments.
		for (int i = 0; i < 19; i++)
			Program.sneakUse(player, archive);
		assertEquals("Lost Zanpakuto entry: Yamato (8 fragments)", Program.last(player));
		fragments(player, 8);
		Program.use(player, archive);
		assertEquals(1, count(player, "bleachreawaken:yamato"));
		assertEquals(0, count(player, "bleachreawaken:zanpakuto_fragment"));
		BleachawakenModVariables.PlayerVariables vars = Program.vars(player);
		assertEquals("yamato", vars.soul_weapon);
		assertEquals(30.0, vars.mastery_kedonExp);
		assertEquals(1.0, vars.mastery_point);
		// Each recovery also costs the archive one point of durability.
		assertEquals(1, archive.getDamageValue());

		// With no room left, the next blade is dropped at the player's feet.
		fragments(player, 10);
		for (int slot = 1; slot < 36; slot++)
			if (slot != 9)
				player.getInventory().setItem(slot, Program.stack("minecraft:player_head"));
		Program.use(player, archive);
		assertEquals(2, count(player, "bleachreawaken:zanpakuto_fragment"));
		assertEquals(1, Program.dropped(player, "bleachreawaken:yamato"));
	}

	@Test
	void lostZanpakutoArchiveGatesRaceAndCost() {
		ServerPlayer quincy = at("Quincy", 0);
		fragments(quincy, 20);
		// A Quincy is refused: all 20 fragments stay and no blade appears.
		Program.use(quincy, Program.stack("bleachreawaken:lost_zanpakuto_archive"));
		assertEquals(20, count(quincy, "bleachreawaken:zanpakuto_fragment"));
		assertEquals(0, count(quincy, "bleachawaken:zangetsu"));

		ServerPlayer shinigami = at("Shinigami", 0);
		ItemStack archive = Program.stack("bleachreawaken:lost_zanpakuto_archive");
		for (int i = 0; i < 23; i++)
			Program.sneakUse(shinigami, archive);
		assertEquals("Lost Zanpakuto entry: Zangetsu (3 fragments)", Program.last(shinigami));
		fragments(shinigami, 2);
		Program.use(shinigami, archive);
		assertEquals("Recovering Zangetsu requires 3 Zanpakuto Fragments.", Program.last(shinigami));
		assertEquals(2, count(shinigami, "bleachreawaken:zanpakuto_fragment"));
		assertEquals(0, archive.getDamageValue());
	}

	@Test
	void uraharaSealSellsReishiSupport() {
		ServerPlayer player = at("Human", 0);
		// The default mode costs 25 coins: 30 leaves 5, for 2 drinks and 3 candies.
		Program.vars(player).stat_soulCoin = 30;
		Program.use(player, Program.stack("bleachreawaken:urahara_shop_seal"));
		assertEquals(5.0, Program.vars(player).stat_soulCoin);
		assertEquals(2, count(player, "bleachawaken:reishi_drink"));
		assertEquals(3, count(player, "bleachawaken:reishi_candy"));

		// With no room left, what was paid for lands at the player's feet.
		Program.vars(player).stat_soulCoin = 30;
		for (int slot = 1; slot < 36; slot++)
			player.getInventory().setItem(slot, Program.stack("minecraft:player_head"));
		Program.use(player, Program.stack("bleachreawaken:urahara_shop_seal"));
		assertEquals(5.0, Program.vars(player).stat_soulCoin);
		assertEquals(1, Program.dropped(player, "bleachawaken:reishi_drink"));
	}

	@Test
	void uraharaSealRefusesShortCoinsAndExchangesFragments() {
		ServerPlayer player = at("Human", 0);
		Program.vars(player).stat_soulCoin = 39;
		ItemStack seal = Program.stack("bleachreawaken:urahara_shop_seal");
		// One sneak-use selects Essence Bundle at 40 coins. With 39 the use is one short, so
		// neither coins nor items change.
		Program.sneakUse(player, seal);
		assertEquals("Urahara mode: Essence Bundle", Program.last(player));
		Program.use(player, seal);
		assertEquals("Need 40 Soul Coins for Essence Bundle.", Program.last(player));
		assertEquals(39.0, Program.vars(player).stat_soulCoin);
		assertEquals(0, count(player, "bleachawaken:essence_common"));

		// Two more sneak-uses reach the fragment exchange, which takes all 7 fragments at 15 coins
		// each: 39 + 105 = 144.
		Program.sneakUse(player, seal);
		Program.sneakUse(player, seal);
		fragments(player, 7);
		Program.use(player, seal);
		assertEquals(39.0 + 105, Program.vars(player).stat_soulCoin);
		assertEquals(0, count(player, "bleachreawaken:zanpakuto_fragment"));
	}

	@Test
	void oetsuKitRepairsAndTempersTheOffhandWeapon() {
		ServerPlayer player = at("Shinigami", 0);
		ItemStack kit = Program.stack("bleachreawaken:oetsu_reforging_kit");
		// The kit works on the offhand only; with nothing there it refuses.
		Program.use(player, kit);
		assertEquals("Hold a Bleach Awaken weapon in your offhand for Oetsu reforging.", Program.last(player));

		ItemStack blade = Program.stack("bleachawaken:zangetsu");
		blade.setDamageValue(200);
		player.setItemInHand(InteractionHand.OFF_HAND, blade);
		fragments(player, 5);
		// Repair spends 2 fragments and removes 120 damage: 200 becomes 80, 5 fragments become 3,
		// and the kit loses one durability.
		Program.use(player, kit);
		assertEquals(80, blade.getDamageValue());
		assertEquals(3, count(player, "bleachreawaken:zanpakuto_fragment"));
		assertEquals(1, kit.getDamageValue());

		Program.vars(player).stat_playerBond = 95;
		// The sneak-use switches to tempering, which spends 3 fragments and raises bond from 95 to
		// 100. With no fragments left, the next temper is refused.
		Program.sneakUse(player, kit);
		Program.use(player, kit);
		assertEquals(100.0, Program.vars(player).stat_playerBond);
		assertEquals(0, count(player, "bleachreawaken:zanpakuto_fragment"));
		Program.use(player, kit);
		assertEquals("You need 3 Zanpakuto Fragments.", Program.last(player));
	}

	@Test
	void modifiedHogyokuRerollsTheZanpakutoAndRefundsOnFailure() {
		ServerPlayer player = at("Shinigami", 0);
		Program.vars(player).soul_weapon = "zangetsu";
		Program.vars(player).stat_soulCoin = 100;
		ItemStack hogyoku = Program.stack("bleachreawaken:modified_hogyoku");
		// A reroll costs 75 coins (100 to 25), changes soul_weapon, damages the orb by one and
		// sets a 12000-tick cooldown.
		Program.use(player, hogyoku);
		assertTrue(Program.advanced(player, "bleachreawaken:modified_hogyoku"));
		assertNotEquals("zangetsu", Program.vars(player).soul_weapon);
		assertEquals(25.0, Program.vars(player).stat_soulCoin);
		assertEquals(1, hogyoku.getDamageValue());
		assertEquals(12000, player.getCooldowns().getRemainingTicks(hogyoku.getItem()));

		// A raceless player is refused with the coins untouched and no cooldown started.
		ServerPlayer none = at(null, 0);
		Program.vars(none).stat_soulCoin = 100;
		Program.use(none, Program.stack("bleachreawaken:modified_hogyoku"));
		assertEquals("No awakened race power was found to reroll.", Program.last(none));
		assertEquals(100.0, Program.vars(none).stat_soulCoin);
		assertFalse(none.getCooldowns().isOnCooldown(hogyoku.getItem()));
	}

	@Test
	void soulCoinCacheAndHollowFormCodex() {
		ServerPlayer player = at("Hollow", 0);
		ItemStack cache = new ItemStack(Program.item("bleachreawaken:soul_coin_cache"), 2);
		// One cache from the stack of 2 is used, adding 25 coins.
		Program.use(player, cache);
		assertEquals(25.0, Program.vars(player).stat_soulCoin);
		assertEquals(1, cache.getCount());

		ItemStack codex = Program.stack("bleachreawaken:hollow_form_codex");
		// At the default HollowStage the codex refuses. At stage 4 a use sets HollowForm 1 and a
		// sneak-use sets ArrancarResurrection 1.
		Program.use(player, codex);
		assertEquals("Defeat more souls and evolve before manifesting advanced Hollow forms.", Program.last(player));
		qd(player).putInt("HollowStage", 4);
		Program.use(player, codex);
		assertEquals(1, qd(player).getInt("HollowForm"));
		Program.sneakUse(player, codex);
		assertEquals(1, qd(player).getInt("ArrancarResurrection"));
	}

	@Test
	void enhancedHogyokuFusesAndEquipsTheAizenSet() {
		ServerPlayer player = at("Shinigami", 0);
		BleachawakenModVariables.PlayerVariables vars = Program.vars(player);
		// All four path values at 25 meet the gate; the next test shows that 24.9 on one path is
		// refused.
		vars.path_hollow = vars.path_fullbringer = vars.path_quincy = vars.path_shinigami = 25;
		// The worn helmet is moved into the main inventory when the Aizen helmet takes the head
		// slot, which is why count finds it.
		player.setItemSlot(EquipmentSlot.HEAD, Program.stack("bleachawaken:visored_speed_set_helmet"));
		ItemStack hogyoku = Program.stack("bleachreawaken:enhanced_hogyoku");
		Program.use(player, hogyoku);
		assertTrue(player.getItemBySlot(EquipmentSlot.HEAD).is(Program.item("bleachreawaken:hogyoku_aizen_helmet")));
		assertEquals(1, count(player, "bleachawaken:visored_speed_set_helmet"));
		// Fusion applies Strength at amplifier 3. After one tick the fused state holds a long
		// Strength and adds Jump Boost.
		assertEquals(3, player.getEffect(MobEffects.DAMAGE_BOOST).getAmplifier());
		assertTrue(qd(player).getBoolean("EnhancedHogyokuFused"));
		assertTrue(hogyoku.isEmpty());
		assertEquals("Fused Hogyoku", vars.stat_rank);
		Program.tick(1);
		assertTrue(player.getEffect(MobEffects.DAMAGE_BOOST).getDuration() > 2000);
		assertTrue(player.hasEffect(MobEffects.JUMP));
	}

	@Test
	void enhancedHogyokuNeedsEveryPathAtTwentyFive() {
		ServerPlayer player = at("Shinigami", 0);
		BleachawakenModVariables.PlayerVariables vars = Program.vars(player);
		vars.path_hollow = vars.path_fullbringer = vars.path_shinigami = 25;
		vars.path_quincy = 24.9;
		ItemStack hogyoku = Program.stack("bleachreawaken:enhanced_hogyoku");
		// With one path short, nothing is consumed, equipped or applied.
		Program.use(player, hogyoku);
		assertEquals(1, hogyoku.getCount());
		assertTrue(player.getItemBySlot(EquipmentSlot.HEAD).isEmpty());
		assertFalse(player.hasEffect(MobEffects.DAMAGE_BOOST));
	}

	@Test
	void huecoRiftSpawnsAWaveOnlyInHuecoMundo() {
		ServerPlayer player = at("Hollow", 0);
		ItemStack beacon = new ItemStack(Program.item("bleachreawaken:hueco_rift_beacon"), 2);
		// Outside Hueco Mundo the beacon refuses and keeps both items.
		Program.use(player, beacon);
		assertEquals("Hueco Rift Beacon only reacts in Hueco Mundo.", Program.last(player));
		assertEquals(2, beacon.getCount());

		// createLevel provides the Hueco Mundo level for the teleport. HollowStage 3 is written
		// before the use.
		ServerLevel hueco = Program.server().createLevel(ResourceKey.create(Registries.DIMENSION, new ResourceLocation("bleachawaken", "hueco_mundo")));
		player.teleportTo(hueco, X, Y, Z, 0, 0);
		qd(player).putInt("HollowStage", 3);
		Program.use(player, beacon);
		// Takes every Mob within 30 blocks of the spot on X and Z, over a tall vertical span.
		AABB area = new AABB(X - 30, Y - 200, Z - 30, X + 30, Y + 100, Z + 30);
		List<Mob> mobs = hueco.getEntitiesOfClass(Mob.class, area, mob -> true);
		assertEquals(5, mobs.size());
		assertTrue(mobs.stream().anyMatch(mob -> mob.getType() == BleachawakenModEntities.ARRANCAR_MOB.get()));
		// One beacon is spent per wave. The wave pays 2 fragments and 25 coins and raises
		// HuecoRiftWaves to 1.
		assertEquals(1, beacon.getCount());
		assertEquals(2, count(player, "bleachreawaken:zanpakuto_fragment"));
		assertEquals(25.0, Program.vars(player).stat_soulCoin);
		assertEquals(1, qd(player).getInt("HuecoRiftWaves"));
		// The wave's mobs are discarded once counted.
		mobs.forEach(Mob::discard);
	}

	@Test
	void shadowAssaultSpawnsThreeFoes() {
		ServerPlayer player = at("Human", 300);
		ItemStack sigil = Program.stack("bleachreawaken:shadow_assault_sigil");
		Program.use(player, sigil);
		// The box is centred on the player's offset position, X + 300.
		AABB area = new AABB(X + 270, Y - 200, Z - 30, X + 330, Y + 100, Z + 30);
		List<Mob> mobs = player.serverLevel().getEntitiesOfClass(Mob.class, area, mob -> true);
		assertEquals(3, mobs.size());
		assertTrue(sigil.isEmpty());
		// The three foes pay 1 fragment and 12 coins, and ShadowWaves reaches 1.
		assertEquals(1, count(player, "bleachreawaken:zanpakuto_fragment"));
		assertEquals(12.0, Program.vars(player).stat_soulCoin);
		assertEquals(1, qd(player).getInt("ShadowWaves"));
		mobs.forEach(Mob::discard);
	}

	/**
	 * Spawns the mob `ahead` blocks along +Z, the way a player faces at yaw 0, so aimed abilities
	 * reach it.
	 */
	private static <T extends Mob> T target(EntityType<T> type, ServerPlayer player, double ahead) {
		return Program.spawn(type, player.level(), player.getX(), player.getY(), player.getZ() + ahead);
	}

	@Test
	void ceroManifestHitsTheTargetAhead() {
		ServerPlayer player = at("Hollow", 600);
		qd(player).putInt("HollowStage", 3);
		Ravager ravager = target(EntityType.RAVAGER, player, 10);
		float health = ravager.getHealth();
		ItemStack cero = Program.stack("bleachreawaken:cero_manifest");
		// One Cero takes 20 health from the Ravager 10 blocks ahead and sets a 360-tick cooldown,
		// so the use right after deals nothing.
		Program.use(player, cero);
		assertEquals(health - 20, ravager.getHealth());
		assertEquals(360, player.getCooldowns().getRemainingTicks(cero.getItem()));
		Program.use(player, cero);
		assertEquals(health - 20, ravager.getHealth());
		// HollowStage 3 does not meet Gran Rey Cero's requirement.
		Program.use(player, Program.stack("bleachreawaken:gran_rey_cero_manifest"));
		assertEquals("Gran Rey Cero requires Arrancar evolution.", Program.last(player));
		ravager.discard();
	}

	@Test
	void kidoManualCastsByMasteryAndRefusesOthers() {
		ServerPlayer hollow = at("Hollow", 950);
		// A Hollow is refused on alignment.
		Program.use(hollow, Program.stack("bleachreawaken:kido_manual"));
		assertEquals("Kido Manual requires Soul Reaper or Visored alignment.", Program.last(hollow));

		ServerPlayer player = at("Shinigami", 900);
		Zombie zombie = target(EntityType.ZOMBIE, player, 8);
		ItemStack manual = Program.stack("bleachreawaken:kido_manual");
		// With Kido below 5 the manual refuses. At 15 it casts Hado 31, taking 8 health from the
		// zombie 8 blocks ahead and setting it on fire.
		Program.use(player, manual);
		assertEquals("Kido Manual requires Kido 5.", Program.last(player));
		Program.vars(player).mastery_kido = 15;
		Program.use(player, manual);
		assertEquals("Hado 31 - Shakkaho cast.", Program.last(player));
		assertEquals(zombie.getMaxHealth() - 8.0F, zombie.getHealth());
		assertTrue(zombie.isOnFire());
		zombie.discard();
	}

	@Test
	void sonidoAndGargantaMoveThePlayer() {
		ServerPlayer player = at("Hollow", 1200);
		Program.vars(player).mastery_hakuda = 10;
		// With Hakuda 10, Sonido moves the player 12 blocks along +Z, the direction it faces.
		Program.use(player, Program.stack("bleachreawaken:sonido_manifest"));
		assertEquals(Z + 12, player.getZ(), 0.01);

		ItemStack garganta = Program.stack("bleachreawaken:garganta_manifest");
		// Below HollowStage 3 Garganta refuses; at 3 the first use stores GargantaAnchor.
		Program.use(player, garganta);
		assertEquals("Garganta opens after Vasto Lorde progression.", Program.last(player));
		qd(player).putInt("HollowStage", 3);
		Program.use(player, garganta);
		assertTrue(qd(player).contains("GargantaAnchor"));
		// Returning to the start and clearing the cooldown let the second use travel back to the
		// anchor, 12 blocks along Z, and remove it.
		player.teleportTo(X, Y, Z);
		player.getCooldowns().removeCooldown(garganta.getItem());
		Program.use(player, garganta);
		assertEquals(Z + 12, player.getZ(), 0.01);
		assertFalse(qd(player).contains("GargantaAnchor"));
	}

	@Test
	void shunkoFocusNeedsMasteryAndAppliesTheChosenStyle() {
		ServerPlayer player = at("Shinigami", 0);
		ItemStack focus = Program.stack("bleachreawaken:shunko_focus");
		// Without Hakuda 20 and Kido 20 the focus refuses. Once both are met, one sneak-use picks
		// Senka, which gives Speed amplifier 3 and a 400-tick cooldown.
		Program.use(player, focus);
		assertEquals("Shunko requires Hakuda 20 and Kido 20.", Program.last(player));
		Program.vars(player).mastery_hakuda = 20;
		Program.vars(player).mastery_kido = 20;
		Program.sneakUse(player, focus);
		Program.use(player, focus);
		assertEquals("Shunko activated: Senka.", Program.last(player));
		assertEquals(3, player.getEffect(MobEffects.MOVEMENT_SPEED).getAmplifier());
		assertEquals(400, player.getCooldowns().getRemainingTicks(focus.getItem()));
	}
}
