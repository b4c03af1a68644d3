/*
 * Runs the eight Idle Transfiguration moves and the tick and damage hooks for the creatures they
 * summon. use checks the move index, the cooldown, the stored-human count and Reiatsu, then calls
 * one move method; if that method returns false, the Reiatsu is given back. State lives in NBT:
 * the item stack holds a stored-human count from 0 to 64, each summon carries a flag and an owner
 * UUID, and the player holds a game-time deadline for Self Embodiment. playerTick runs that domain
 * and steers owned summons, and summonAttack cancels damage between an owner and its summons.
 */
package net.mcreator.bleachreawaken.idletransfiguration;

import bleachawaken.deephantom15.com.network.BleachawakenModVariables;

import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.UUID;

import net.mcreator.bleachreawaken.integration.BleachAwakenPlayerAccess;
import net.mcreator.bleachreawaken.item.IdleTransfigurationItem;
import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Vector3f;

@Mod.EventBusSubscriber(modid = "bleachreawaken")
public final class IdleTransfigurationSystem {
	/**
	 * Key on the item stack's tag that holds the stored-human count.
	 */
	private static final String STOCK = "TransfiguredHumanStock";
	/**
	 * Persistent-data key for the owning player's UUID; owner and isOwnedBy read it.
	 */
	private static final String OWNER = "bleachreawaken:transfigured_owner";
	private static final String SUMMON = "bleachreawaken:transfigured_summon";
	private static final String VARIANT = "bleachreawaken:transfigured_variant";
	/**
	 * Persistent-data key on the player for the game time at which Self Embodiment ends.
	 */
	private static final String DOMAIN_UNTIL = "bleachreawaken:self_embodiment_until";
	/**
	 * Reiatsu cost for each move, indexed by move number.
	 */
	private static final int[] COSTS = {30, 22, 25, 42, 35, 55, 60, 100};
	/**
	 * Cooldown for each move, in the same order as COSTS and applied only after a move succeeds.
	 */
	private static final int[] COOLDOWNS = {45, 35, 55, 100, 100, 180, 300, 600};
	/**
	 * Purple dust particle at scale 1.35, used by the trails, rings and bullet path.
	 */
	private static final DustParticleOptions SOUL = new DustParticleOptions(new Vector3f(0.42f, 0.08f, 0.55f), 1.35f);

	public static int stock(ItemStack stack) {
		// A negative stored value reads as 0.
		return Math.max(0, stack.m_41784_().m_128451_(STOCK));
	}

	private static void stock(ItemStack stack, int value) {
		// Keeps the count in 0..64: 64 + 1 stays 64, and 1 − 3 becomes 0.
		stack.m_41784_().m_128405_(STOCK, Math.max(0, Math.min(64, value)));
	}

	public static boolean use(ServerPlayer player, ItemStack stack, int move) {
		// Rejects a move index outside the table and any use while the item is on cooldown.
		if (move < 0 || move >= COSTS.length || player.m_36335_().m_41519_(stack.m_41720_())) return false;
		// Number of stored transfigured humans each move needs
		int required = switch (move) { case 1 -> 1; case 3, 4 -> 2; case 5 -> 3; default -> 0; };
		// This check comes before Reiatsu is spent, so a failed check costs nothing.
		if (stock(stack) < required) {
			player.m_5661_(Component.m_237113_("Requires " + required + " stored transfigured human" + (required == 1 ? "" : "s") + "."), true);
			return false;
		}
		// Reiatsu is taken before the move runs; if the move then fails, it is refunded below.
		if (!spendReiatsu(player, COSTS[move])) return false;
		boolean used = switch (move) {
			case 0 -> touch(player, stack);
			case 1 -> humanBullet(player, stack);
			case 2 -> bodyRepel(player, stack, false);
			case 3 -> bodyRepel(player, stack, true);
			case 4 -> soulMultiplicity(player, stack);
			case 5 -> polymorphicSoulIsomer(player, stack);
			case 6 -> instantSpiritBody(player);
			case 7 -> selfEmbodiment(player);
			default -> false;
		};
		// Only touch can return false, when there is no target; the refund means a miss costs
		// nothing and starts no cooldown.
		if (!used) {
			restoreReiatsu(player, COSTS[move]);
			return false;
		}
		player.m_36335_().m_41524_(stack.m_41720_(), COOLDOWNS[move]);
		player.m_5661_(Component.m_237113_(IdleTransfigurationItem.MOVES[move]).m_130944_(ChatFormatting.DARK_PURPLE, ChatFormatting.BOLD), true);
		return true;
	}

	/**
	 * Calls all eight moves in order with no cost, stock or cooldown checks. It stops at the first
	 * false, so it fails at once when touch finds no target.
	 */
	public static boolean smokeTestAll(ServerPlayer player, ItemStack stack) {
		return touch(player, stack)
				&& humanBullet(player, stack)
				&& bodyRepel(player, stack, false)
				&& bodyRepel(player, stack, true)
				&& soulMultiplicity(player, stack)
				&& polymorphicSoulIsomer(player, stack)
				&& instantSpiritBody(player)
				&& selfEmbodiment(player);
	}

	private static boolean spendReiatsu(ServerPlayer player, int amount) {
		Optional<BleachawakenModVariables.PlayerVariables> access = BleachAwakenPlayerAccess.get(player);
		// Fails with no message when the player's variables can't be reached.
		if (access.isEmpty()) return false;
		BleachawakenModVariables.PlayerVariables vars = access.get();
		if (vars.stat_reiatsu < amount) {
			player.m_5661_(Component.m_237113_("Not enough Reiatsu (" + (int) vars.stat_reiatsu + "/" + amount + ")."), true);
			return false;
		}
		vars.stat_reiatsu -= amount;
		vars.syncPlayerVariables(player);
		return true;
	}

	private static void restoreReiatsu(ServerPlayer player, int amount) {
		BleachAwakenPlayerAccess.get(player).ifPresent(vars -> {
			// The refund is capped at the maximum: 90 Reiatsu with a max of 100 plus a 30 refund
			// gives 100.
			vars.stat_reiatsu = Math.min(vars.stat_maxReiatsu, vars.stat_reiatsu + amount);
			vars.syncPlayerVariables(player);
		});
	}

	/**
	 * Hits the nearest enemy within 7 blocks with two effects and 21 damage. A non-player victim
	 * that dies or is left weak is removed and replaced by a transfigured human, and the stock
	 * goes up by one.
	 */
	private static boolean touch(ServerPlayer player, ItemStack stack) {
		Optional<LivingEntity> hit = target(player, 7);
		if (hit.isEmpty()) return false;
		LivingEntity victim = hit.get();
		soulTrail(player.m_284548_(), player.m_146892_(), victim.m_146892_(), 22);
		victim.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 80, 3));
		victim.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 120, 2));
		victim.m_6469_(player.m_269291_().m_269425_(), 21);
		// The low-health threshold is max(4, 20% of max health): 8 for a 40-health mob and 4 for a
		// 20-health mob.
		if (!(victim instanceof ServerPlayer) && (victim.m_21224_() || victim.m_21223_() <= Math.max(4f, victim.m_21233_() * 0.20f))) {
			Vec3 pos = victim.m_20182_();
			victim.m_146870_();
			spawnHuman(player, pos);
			stock(stack, stock(stack) + 1);
			player.m_5661_(Component.m_237113_("Soul stored (" + stock(stack) + "/64)").m_130940_(ChatFormatting.DARK_PURPLE), true);
		}
		return true;
	}

	private static boolean humanBullet(ServerPlayer player, ItemStack stack) {
		// One human is consumed before anything is hit, and the move returns true even when
		// nothing is hit.
		consume(stack, 1);
		Vec3 start = player.m_146892_();
		Vec3 direction = player.m_20154_().m_82541_();
		// 34 particle points spaced 0.75 apart trace the shot out to 25.5 blocks.
		for (int i = 1; i <= 34; i++) {
			Vec3 p = start.m_82549_(direction.m_82490_(i * 0.75));
			player.m_284548_().m_8767_(SOUL, p.f_82479_, p.f_82480_, p.f_82481_, 2, 0.08, 0.08, 0.08, 0.01);
		}
		for (LivingEntity victim : enemies(player, player.m_20191_().m_82369_(direction.m_82490_(26)).m_82400_(2))) {
			Vec3 delta = victim.m_20191_().m_82399_().m_82546_(start);
			// Damages every enemy in the swept box whose centre lies within about 20 degrees of
			// the look direction (dot product above 0.94). There is no closer distance limit.
			if (delta.m_82541_().m_82526_(direction) > 0.94) victim.m_6469_(player.m_269291_().m_269036_(player, player), 22);
		}
		return true;
	}

	private static boolean bodyRepel(ServerPlayer player, ItemStack stack, boolean multiple) {
		// Only the multiple version consumes humans, which matches the two that use requires for
		// move 3.
		if (multiple) consume(stack, 2);
		double range = multiple ? 10 : 7;
		for (LivingEntity victim : enemies(player, player.m_20191_().m_82400_(range))) {
			Vec3 away = victim.m_20182_().m_82546_(player.m_20182_());
			// The single version skips enemies behind or to the side, keeping only those with a
			// dot product of at least 0.35.
			if (!multiple && away.m_82541_().m_82526_(player.m_20154_().m_82541_()) < 0.35) continue;
			victim.m_6469_(player.m_269291_().m_269425_(), multiple ? 18 : 14);
			// A victim standing on the player's position would give a zero vector, so it is pushed
			// along the look direction instead.
			Vec3 push = away.m_82556_() < 0.01 ? player.m_20154_() : away.m_82541_();
			victim.m_5997_(push.f_82479_ * (multiple ? 2.2 : 1.5), 0.45, push.f_82481_ * (multiple ? 2.2 : 1.5));
		}
		int waves = multiple ? 3 : 1;
		// The rings grow outward to full range: with range 10 and 3 waves the radii are 3.33, 6.67
		// and 10.
		for (int wave = 1; wave <= waves; wave++) ring(player.m_284548_(), player.m_20182_().m_82520_(0, 1, 0), range * wave / waves, 36);
		return true;
	}

	private static boolean soulMultiplicity(ServerPlayer player, ItemStack stack) {
		consume(stack, 2);
		// Two humans are placed 1.5 blocks to either side of the player on the x axis.
		spawnHuman(player, player.m_20182_().m_82520_(1.5, 0, 0));
		spawnHuman(player, player.m_20182_().m_82520_(-1.5, 0, 0));
		return true;
	}

	private static boolean polymorphicSoulIsomer(ServerPlayer player, ItemStack stack) {
		consume(stack, 3);
		Ravager summon = new Ravager(EntityType.f_20518_, player.m_284548_());
		// Placed 2 blocks ahead along the horizontal look direction, at the player's height and
		// facing the player's yaw.
		summon.m_7678_(player.m_20185_() + player.m_20154_().f_82479_ * 2.0, player.m_20186_(), player.m_20189_() + player.m_20154_().f_82481_ * 2.0, player.m_146908_(), 0);
		markSummon(summon, player, "Polymorphic Soul Isomer");
		summon.m_21051_(Attributes.f_22276_).m_22100_(80);
		summon.m_21153_(80);
		player.m_284548_().m_7967_(summon);
		ring(player.m_284548_(), summon.m_20182_().m_82520_(0, 1, 0), 2.5, 60);
		return true;
	}

	/**
	 * Four effects, each lasting 300 ticks.
	 */
	private static boolean instantSpiritBody(ServerPlayer player) {
		player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 300, 2));
		player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 300, 1));
		player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 300, 1));
		player.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 300, 1));
		ring(player.m_284548_(), player.m_20182_().m_82520_(0, 1, 0), 2.2, 64);
		return true;
	}

	private static boolean selfEmbodiment(ServerPlayer player) {
		// Stores a deadline 240 ticks ahead. playerTick checks it with >=, and with its 10-tick
		// pulse the domain fires about 25 times.
		player.getPersistentData().m_128356_(DOMAIN_UNTIL, player.m_284548_().m_46467_() + 240);
		ring(player.m_284548_(), player.m_20182_().m_82520_(0, 1, 0), 9, 120);
		return true;
	}

	private static void spawnHuman(ServerPlayer owner, Vec3 pos) {
		Zombie summon = new Zombie(EntityType.f_20501_, owner.m_284548_());
		summon.m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, owner.m_146908_(), 0);
		summon.m_6863_(false);
		summon.m_21553_(false);
		markSummon(summon, owner, "Transfigured Human");
		// Picks variant 0, 1 or 2 using the owner's random source; the variant sets the numeral in
		// the name.
		int variant = owner.m_217043_().m_188503_(3);
		summon.getPersistentData().m_128405_(VARIANT, variant);
		// This name replaces the one markSummon just set.
		summon.m_6593_(Component.m_237113_("Transfigured Human " + new String[]{"I", "II", "III"}[variant]).m_130940_(ChatFormatting.DARK_PURPLE));
		// A duration of -1 makes the effect last indefinitely.
		summon.m_7292_(new MobEffectInstance(MobEffects.f_19607_, -1, 0, false, false));
		owner.m_284548_().m_7967_(summon);
	}

	private static void markSummon(Mob summon, ServerPlayer owner, String name) {
		// The flag and owner UUID set here are what isSummon, owner and isOwnedBy read back.
		summon.getPersistentData().m_128379_(SUMMON, true);
		summon.getPersistentData().m_128362_(OWNER, owner.m_20148_());
		summon.m_6593_(Component.m_237113_(name).m_130940_(ChatFormatting.DARK_PURPLE));
		summon.m_20340_(true);
		summon.m_21530_();
	}

	@SubscribeEvent
	public static void playerTick(TickEvent.PlayerTickEvent event) {
		// Runs on the server at the end phase, and only on every tenth tick of the player's tick
		// count.
		if (event.phase != TickEvent.Phase.END || !(event.player instanceof ServerPlayer player) || player.f_19797_ % 10 != 0) return;
		// While the deadline has not passed, each pulse slows and deals 3 damage to every enemy
		// within 9 blocks.
		if (player.getPersistentData().m_128454_(DOMAIN_UNTIL) >= player.m_284548_().m_46467_()) {
			ring(player.m_284548_(), player.m_20182_().m_82520_(0, 1, 0), 9, 36);
			for (LivingEntity victim : enemies(player, player.m_20191_().m_82400_(9))) {
				victim.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 25, 4));
				victim.m_6469_(player.m_269291_().m_269425_(), 3);
			}
		}
		// Only summons within 48 blocks of the player's box are found. One more than 30 blocks
		// away (squared distance 900) is teleported to the player.
		for (Mob summon : player.m_284548_().m_6443_(Mob.class, player.m_20191_().m_82400_(48), IdleTransfigurationSystem::isSummon)) {
			if (!isOwnedBy(summon, player)) continue;
			if (summon.m_20280_(player) > 900) summon.m_6021_(player.m_20185_(), player.m_20186_(), player.m_20189_());
			// A summon targeting its owner, or another of the owner's summons, drops that target.
			// An idle summon then takes the nearest enemy the player looks at within 24 blocks.
			if (summon.m_5448_() == player || summon.m_5448_() != null && isOwnedBy(summon.m_5448_(), player)) summon.m_6710_(null);
			if (summon.m_5448_() == null) target(player, 24).filter(e -> !isOwnedBy(e, player)).ifPresent(summon::m_6710_);
		}
	}

	@SubscribeEvent
	public static void summonAttack(LivingAttackEvent event) {
		Entity attacker = event.getSource().m_7639_();
		// Cancels damage to a player from that player's own summon.
		if (attacker != null && event.getEntity().m_20148_().equals(owner(attacker))) {
			event.setCanceled(true);
			return;
		}
		if (!isSummon(event.getEntity())) return;
		UUID owner = owner(event.getEntity());
		// A summon is also shielded from its owner and from the owner's other summons, which share
		// the same owner UUID.
		if (owner != null && attacker != null && (owner.equals(attacker.m_20148_()) || owner.equals(owner(attacker)))) event.setCanceled(true);
	}

	private static boolean isSummon(Entity entity) {
		return entity != null && entity.getPersistentData().m_128471_(SUMMON);
	}

	private static UUID owner(Entity entity) {
		// Returns null when the key is absent, so the callers' null checks treat unmarked entities
		// as unowned.
		return entity != null && entity.getPersistentData().m_128403_(OWNER) ? entity.getPersistentData().m_128342_(OWNER) : null;
	}

	private static boolean isOwnedBy(Entity entity, ServerPlayer player) {
		UUID owner = owner(entity);
		return owner != null && owner.equals(player.m_20148_());
	}

	private static void consume(ItemStack stack, int amount) {
		// Goes through the clamped setter, so taking more than is stored leaves 0.
		stock(stack, stock(stack) - amount);
	}

	private static Optional<LivingEntity> target(ServerPlayer player, double range) {
		Vec3 eye = player.m_146892_();
		Vec3 look = player.m_20154_().m_82541_();
		// Narrows the swept box to enemies within range of the eye and inside the roughly
		// 20-degree cone, then picks the one with the smallest squared distance to the player.
		return enemies(player, player.m_20191_().m_82369_(look.m_82490_(range)).m_82400_(2)).stream()
				.filter(e -> {
					Vec3 d = e.m_20191_().m_82399_().m_82546_(eye);
					return d.m_82556_() <= range * range && d.m_82541_().m_82526_(look) > 0.94;
				})
				.min(Comparator.comparingDouble(player::m_20280_));
	}

	private static List<LivingEntity> enemies(ServerPlayer player, AABB box) {
		return player.m_284548_().m_6443_(LivingEntity.class, box,
				e -> e.m_6084_() && e != player && !player.m_7307_(e) && !isOwnedBy(e, player));
	}

	private static void soulTrail(ServerLevel level, Vec3 from, Vec3 to, int count) {
		Vec3 step = to.m_82546_(from).m_82490_(1.0 / count);
		// The loop runs from 0 to count inclusive, so both end points get a particle: count 22
		// gives 23 points.
		for (int i = 0; i <= count; i++) {
			Vec3 p = from.m_82549_(step.m_82490_(i));
			level.m_8767_(SOUL, p.f_82479_, p.f_82480_, p.f_82481_, 1, 0.04, 0.04, 0.04, 0);
		}
	}

	private static void ring(ServerLevel level, Vec3 center, double radius, int count) {
		for (int i = 0; i < count; i++) {
			double a = Math.PI * 2.0 * i / count;
			double x = center.f_82479_ + Math.cos(a) * radius;
			double z = center.f_82481_ + Math.sin(a) * radius;
			// Every fourth point uses the second particle type instead of the dust: 9 out of 36.
			level.m_8767_(i % 4 == 0 ? ParticleTypes.f_123760_ : SOUL, x, center.f_82480_, z, 1, 0, 0.15, 0, 0);
		}
	}

	private IdleTransfigurationSystem() {}
}
