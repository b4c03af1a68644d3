// Stand-in for Minecraft's SoundEvents (not the real class): the vanilla sounds the mod names, registered under minecraft: ids.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Unlike Minecraft's SoundEvents, which declares every vanilla sound, this stub holds only the
 * sounds listed here, and each one is reachable under two field names that share one instance.
 */
public class SoundEvents {
	public static final SoundEvent ANVIL_LAND = register("block.anvil.land");
	public static final SoundEvent f_11668_ = ANVIL_LAND;
	public static final SoundEvent ANVIL_PLACE = register("block.anvil.place");
	public static final SoundEvent f_11669_ = ANVIL_PLACE;
	public static final SoundEvent ARMOR_EQUIP_DIAMOND = register("item.armor.equip_diamond");
	public static final SoundEvent f_11673_ = ARMOR_EQUIP_DIAMOND;
	public static final SoundEvent ARMOR_EQUIP_GOLD = register("item.armor.equip_gold");
	public static final SoundEvent f_11676_ = ARMOR_EQUIP_GOLD;
	public static final SoundEvent ARMOR_EQUIP_LEATHER = register("item.armor.equip_leather");
	public static final SoundEvent f_11678_ = ARMOR_EQUIP_LEATHER;
	public static final SoundEvent ARMOR_EQUIP_NETHERITE = register("item.armor.equip_netherite");
	public static final SoundEvent f_11679_ = ARMOR_EQUIP_NETHERITE;
	public static final SoundEvent ARROW_HIT_PLAYER = register("entity.arrow.hit_player");
	public static final SoundEvent f_11686_ = ARROW_HIT_PLAYER;
	public static final SoundEvent BLAZE_BURN = register("entity.blaze.burn");
	public static final SoundEvent f_11702_ = BLAZE_BURN;
	public static final SoundEvent BLAZE_SHOOT = register("entity.blaze.shoot");
	public static final SoundEvent f_11705_ = BLAZE_SHOOT;
	public static final SoundEvent BEACON_ACTIVATE = register("block.beacon.activate");
	public static final SoundEvent f_11736_ = BEACON_ACTIVATE;
	public static final SoundEvent BEACON_POWER_SELECT = register("block.beacon.power_select");
	public static final SoundEvent f_11739_ = BEACON_POWER_SELECT;
	public static final SoundEvent CREEPER_PRIMED = register("entity.creeper.primed");
	public static final SoundEvent f_11837_ = CREEPER_PRIMED;
	public static final SoundEvent CROSSBOW_LOADING_END = register("item.crossbow.loading_end");
	public static final SoundEvent f_11841_ = CROSSBOW_LOADING_END;
	public static final SoundEvent CROSSBOW_SHOOT = register("item.crossbow.shoot");
	public static final SoundEvent f_11847_ = CROSSBOW_SHOOT;
	public static final SoundEvent ENDERMAN_TELEPORT = register("entity.enderman.teleport");
	public static final SoundEvent f_11852_ = ENDERMAN_TELEPORT;
	public static final SoundEvent END_GATEWAY_SPAWN = register("block.end_gateway.spawn");
	public static final SoundEvent f_11858_ = END_GATEWAY_SPAWN;
	public static final SoundEvent END_PORTAL_SPAWN = register("block.end_portal.spawn");
	public static final SoundEvent f_11860_ = END_PORTAL_SPAWN;
	public static final SoundEvent EVOKER_FANGS_ATTACK = register("entity.evoker_fangs.attack");
	public static final SoundEvent f_11865_ = EVOKER_FANGS_ATTACK;
	public static final SoundEvent EVOKER_PREPARE_ATTACK = register("entity.evoker.prepare_attack");
	public static final SoundEvent f_11867_ = EVOKER_PREPARE_ATTACK;
	public static final SoundEvent FIRECHARGE_USE = register("item.firecharge.use");
	public static final SoundEvent f_11874_ = FIRECHARGE_USE;
	public static final SoundEvent ENCHANTMENT_TABLE_USE = register("block.enchantment_table.use");
	public static final SoundEvent f_11887_ = ENCHANTMENT_TABLE_USE;
	public static final SoundEvent DRAGON_FIREBALL_EXPLODE = register("entity.dragon_fireball.explode");
	public static final SoundEvent f_11892_ = DRAGON_FIREBALL_EXPLODE;
	public static final SoundEvent ENDERMAN_AMBIENT = register("entity.enderman.ambient");
	public static final SoundEvent f_11899_ = ENDERMAN_AMBIENT;
	public static final SoundEvent GENERIC_EAT = register("entity.generic.eat");
	public static final SoundEvent f_11912_ = GENERIC_EAT;
	public static final SoundEvent GENERIC_EXPLODE = register("entity.generic.explode");
	public static final SoundEvent f_11913_ = GENERIC_EXPLODE;
	public static final SoundEvent GHAST_SHOOT = register("entity.ghast.shoot");
	public static final SoundEvent f_11923_ = GHAST_SHOOT;
	public static final SoundEvent HOGLIN_ANGRY = register("entity.hoglin.angry");
	public static final SoundEvent f_11957_ = HOGLIN_ANGRY;
	public static final SoundEvent GLASS_BREAK = register("block.glass.break");
	public static final SoundEvent f_11983_ = GLASS_BREAK;
	public static final SoundEvent IRON_GOLEM_ATTACK = register("entity.iron_golem.attack");
	public static final SoundEvent f_12057_ = IRON_GOLEM_ATTACK;
	public static final SoundEvent LIGHTNING_BOLT_IMPACT = register("entity.lightning_bolt.impact");
	public static final SoundEvent f_12089_ = LIGHTNING_BOLT_IMPACT;
	public static final SoundEvent LIGHTNING_BOLT_THUNDER = register("entity.lightning_bolt.thunder");
	public static final SoundEvent f_12090_ = LIGHTNING_BOLT_THUNDER;
	public static final SoundEvent PORTAL_TRIGGER = register("block.portal.trigger");
	public static final SoundEvent f_12288_ = PORTAL_TRIGGER;
	public static final SoundEvent PLAYER_ATTACK_STRONG = register("entity.player.attack.strong");
	public static final SoundEvent f_12316_ = PLAYER_ATTACK_STRONG;
	public static final SoundEvent PLAYER_ATTACK_SWEEP = register("entity.player.attack.sweep");
	public static final SoundEvent f_12317_ = PLAYER_ATTACK_SWEEP;
	public static final SoundEvent RESPAWN_ANCHOR_CHARGE = register("block.respawn_anchor.charge");
	public static final SoundEvent f_12376_ = RESPAWN_ANCHOR_CHARGE;
	public static final SoundEvent SOUL_ESCAPE = register("particle.soul_escape");
	public static final SoundEvent f_12404_ = SOUL_ESCAPE;
	public static final SoundEvent TOTEM_USE = register("item.totem.use");
	public static final SoundEvent f_12513_ = TOTEM_USE;
	public static final SoundEvent TRIDENT_HIT = register("item.trident.hit");
	public static final SoundEvent f_12514_ = TRIDENT_HIT;
	public static final SoundEvent TRIDENT_THROW = register("item.trident.throw");
	public static final SoundEvent f_12520_ = TRIDENT_THROW;
	public static final SoundEvent WITHER_SHOOT = register("entity.wither.shoot");
	public static final SoundEvent f_12558_ = WITHER_SHOOT;
	public static final SoundEvent WITHER_SPAWN = register("entity.wither.spawn");
	public static final SoundEvent f_12563_ = WITHER_SPAWN;
	public static final SoundEvent ZOMBIE_AMBIENT = register("entity.zombie.ambient");
	public static final SoundEvent f_12598_ = ZOMBIE_AMBIENT;
	public static final SoundEvent WOLF_GROWL = register("entity.wolf.growl");
	public static final SoundEvent f_12619_ = WOLF_GROWL;
	public static final SoundEvent WOLF_HOWL = register("entity.wolf.howl");
	public static final SoundEvent f_12620_ = WOLF_HOWL;
	public static final SoundEvent AMETHYST_CLUSTER_BREAK = register("block.amethyst_cluster.break");
	public static final SoundEvent f_144050_ = AMETHYST_CLUSTER_BREAK;
	public static final SoundEvent AMETHYST_BLOCK_CHIME = register("block.amethyst_block.chime");
	public static final SoundEvent f_144243_ = AMETHYST_BLOCK_CHIME;
	public static final SoundEvent WARDEN_SONIC_BOOM = register("entity.warden.sonic_boom");
	public static final SoundEvent f_215771_ = WARDEN_SONIC_BOOM;
	public static final SoundEvent WARDEN_ATTACK_IMPACT = register("entity.warden.attack_impact");
	public static final SoundEvent f_215778_ = WARDEN_ATTACK_IMPACT;
	public static final SoundEvent AMETHYST_BLOCK_RESONATE = register("block.amethyst_block.resonate");
	public static final SoundEvent f_276532_ = AMETHYST_BLOCK_RESONATE;
	public static final Holder.Reference<SoundEvent> RAID_HORN = new Holder.Reference<>(register("event.raid.horn"));

	private SoundEvents() {
	}

	/**
	 * Minecraft registers each sound into its built-in sound registry during bootstrap, but this
	 * stub registers it through ForgeRegistries.SOUND_EVENTS when the class is first loaded.
	 */
	private static SoundEvent register(String id) {
		ResourceLocation location = new ResourceLocation("minecraft", id);
		SoundEvent sound = SoundEvent.createVariableRangeEvent(location);
		ForgeRegistries.SOUND_EVENTS.register(location, sound);
		return sound;
	}
}
