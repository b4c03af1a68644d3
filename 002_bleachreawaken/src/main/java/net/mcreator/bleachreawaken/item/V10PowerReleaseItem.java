/*
 * Lets a player use one of four moves, chosen by the Power value given at construction. All work
 * happens on the server. A use first checks the player's race through BleachAwakenPlayerAccess,
 * and a player who fails is shown restrictionMessage. When sneaking, the use advances the selected
 * move index stored on the stack under SELECTED. Otherwise it runs that move through execute and
 * sets a per-item timer whose length depends on the move. execute dispatches on power and move
 * index to the local helpers or to V10PowerStateHandler, then spawns particles tinted by power.
 */
package net.mcreator.bleachreawaken.item;

import java.util.Comparator;
import java.util.List;

import net.mcreator.bleachreawaken.V10PowerStateHandler;
import net.mcreator.bleachreawaken.integration.BleachAwakenPlayerAccess;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public final class V10PowerReleaseItem extends Item {
	/**
	 * Tag key for the selected move index; it is stored on the stack, so two stacks of this item
	 * keep separate selections.
	 */
	private static final String SELECTED = "V10Selected";
	private final Power power;
	public V10PowerReleaseItem(Power power, Properties properties) { super(properties); this.power = power; }
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player rawPlayer, InteractionHand hand) {
		ItemStack stack = rawPlayer.m_21120_(hand);
		// The client side returns at once; selection changes, moves and messages happen only on
		// the server.
		if (!(rawPlayer instanceof ServerPlayer player)) return InteractionResultHolder.m_19092_(stack, true);
		if (!canUse(player)) { player.m_5661_(Component.m_237113_(restrictionMessage()), true); return InteractionResultHolder.m_19100_(stack); }
		// floorMod keeps a stored index in range even when it is negative or too large: with four
		// moves, 5 becomes 1 and -1 becomes 3.
		int i = Math.floorMod(stack.m_41784_().m_128451_(SELECTED), power.moves.length);
		// Sneaking cycles the selected move instead of using it
		if (player.m_6144_()) { i = (i + 1) % power.moves.length; stack.m_41784_().m_128405_(SELECTED, i); player.m_5661_(Component.m_237113_(power.moves[i]), true); return InteractionResultHolder.m_19090_(stack); }
		// A running timer blocks the move, but the sneaking branch above still cycles the
		// selection while it runs.
		if (player.m_36335_().m_41519_(this)) return InteractionResultHolder.m_19100_(stack);
		execute(player, i);
		// Move index 3 gives 400, 2 gives 180, and 0 and 1 give 80. The timer is set even when
		// execute did nothing, such as an Almighty option 1 or 2 with no target.
		player.m_36335_().m_41524_(this, i == 3 ? 400 : i == 2 ? 180 : 80);
		stack.m_41622_(1, player, p -> p.m_21190_(hand));
		player.m_5661_(Component.m_237113_(power.moves[i]), true);
		return InteractionResultHolder.m_19090_(stack);
	}
	private boolean canUse(Player player) {
		// This switch covers every Power and has no default, so a new constant without a case here
		// will not compile.
		return switch (power) {
			case MAKIMA -> BleachAwakenPlayerAccess.isHuman(player);
			case SUNSHINE, RHITTA -> BleachAwakenPlayerAccess.isShinigami(player);
			case ALMIGHTY -> BleachAwakenPlayerAccess.isQuincy(player);
		};
	}
	private String restrictionMessage() {
		return switch (power) {case MAKIMA->"Makima's Contract can only be used by Humans."; case SUNSHINE, RHITTA->"Sunshine and Divine Axe Rhitta can only be used by Soul Reapers."; case ALMIGHTY->"The Almighty can only be used by Quincy."; };
	}
	private void execute(ServerPlayer p, int option) {
		// The target is looked up once, 38 blocks out, before dispatch. Only Makima option 0 and
		// Almighty options 1 and 2 use it, and it may be null.
		ServerLevel level = p.m_284548_(); LivingEntity target = target(p, 38.0);
		switch (power) {
			case MAKIMA -> {
				// Any index other than 0, 1 or 2 falls through to activateContract; with floorMod
				// in the caller, only 3 can reach it.
				if (option == 0) V10PowerStateHandler.toggleControl(p, target);
				else if (option == 1) bang(p);
				else if (option == 2) V10PowerStateHandler.crush(p);
				else V10PowerStateHandler.activateContract(p);
			}
			case SUNSHINE, RHITTA -> {
				// The slash sits at a different index for each blade: Rhitta option 0 deals 20 and
				// Sunshine option 1 deals 16. The other of options 0 and 1 becomes a tier 7
				// fireball.
				boolean divine = power == Power.RHITTA && option == 0 || power == Power.SUNSHINE && option == 1;
				// Option 2 lasts 1200 ticks, and when noon holds its amplifiers rise from 4 and 2
				// to 6 and 4.
				if (option == 2) { p.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 1200, noon(p) ? 6 : 4)); p.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 1200, noon(p) ? 4 : 2)); p.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 1200, 0)); }
				else if (divine) sunshineSlash(p, power == Power.RHITTA ? 20.0F : 16.0F);
				else { int tier = option == 3 ? 14 : 7; LargeFireball fire = new LargeFireball(level, p, p.m_20154_().f_82479_, p.m_20154_().f_82480_, p.m_20154_().f_82481_, tier); if (option == 3) fire.m_20256_(p.m_20154_().m_82490_(0.65)); fire.m_6034_(p.m_20185_(), p.m_20188_(), p.m_20189_()); level.m_7967_(fire); }
				// This runs after every Sunshine or Rhitta move, option 2 included, and adds
				// 260-tick effects on top.
				p.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 260, noon(p) ? 4 : 2)); p.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 260, 0));
			}
			case ALMIGHTY -> {
				if (option == 0) {
					V10PowerStateHandler.alterFuture(p, 200);
					// Every living entity except the user within 40 blocks of the user's bounding
					// box gets a 200-tick effect, the same 200 passed to alterFuture.
					for (LivingEntity e : level.m_6443_(LivingEntity.class, p.m_20191_().m_82400_(40.0), e -> e != p))
						e.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 200));
				} else if (option == 1 && target != null) {
					// Drops the target 4 blocks straight down from where it stands before the two
					// 160-tick effects.
					target.m_6021_(target.m_20185_(), target.m_20186_() - 4.0, target.m_20189_());
					target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 160, 9));
					target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 160, 4));
				} else if (option == 2 && target != null) {
					// Steal the target's effects
					for (MobEffectInstance effect : List.copyOf(target.m_21220_())) { target.m_21195_(effect.m_19544_()); p.m_7292_(new MobEffectInstance(effect.m_19544_(), Math.min(600, effect.m_19557_()), effect.m_19564_())); }
					target.m_6469_(p.m_269291_().m_269425_(), 28.0F);
				} else if (option == 3) {
					// Unlike option 0, this also skips entities that fail the alive check, and it
					// uses a 30-block radius.
					for (LivingEntity e : level.m_6443_(LivingEntity.class, p.m_20191_().m_82400_(30.0), e -> e != p && e.m_6084_())) {
						e.m_6469_(p.m_269291_().m_269425_(), 45.0F); e.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 400, 5));
					}
					p.m_5634_(p.m_21233_());
				}
			}
		}
		// Tint by power: Almighty bluish, Sunshine and Rhitta orange, Makima red. The burst plays
		// even when a move found no target.
		var color = power == Power.ALMIGHTY ? new org.joml.Vector3f(0.25F, 0.7F, 1.0F) : power == Power.SUNSHINE || power == Power.RHITTA ? new org.joml.Vector3f(1.0F, 0.65F, 0.1F) : new org.joml.Vector3f(1.0F, 0.1F, 0.15F);
		level.m_8767_(new DustParticleOptions(color, 1.4F), p.m_20185_(), p.m_20186_() + 1.0, p.m_20189_(), 55, .8, .8, .8, .05);
		level.m_8767_(ParticleTypes.f_123745_, p.m_20185_(), p.m_20186_() + 1.0, p.m_20189_(), 20, .5, .5, .5, .03);
	}
	private static void bang(ServerPlayer p) {
		Vec3 eye = p.m_146892_(); Vec3 dir = p.m_20154_().m_82541_(); Vec3 end = eye.m_82549_(dir.m_82490_(30.0));
		p.m_284548_().m_8767_(ParticleTypes.f_123813_, end.f_82479_, end.f_82480_, end.f_82481_, 8, 1.2, 1.2, 1.2, .05);
		// The box spans eye to end point grown by 3, and only prefilters; the exact test follows.
		for (LivingEntity e : p.m_9236_().m_6443_(LivingEntity.class, new AABB(eye, end).m_82400_(3.0), entity -> entity != p && entity.m_6084_())) {
			Vec3 rel = e.m_146892_().m_82546_(eye); double d = rel.m_82526_(dir);
			// Only hit entities within 3 blocks of the line of sight
			if (d >= 0 && d <= 32 && rel.m_82546_(dir.m_82490_(d)).m_82553_() <= 3.0) {
				// Knockback points away from the ray's end point with length 7. An entity sitting
				// on the end point yields a near-zero vector, so the look direction is used
				// instead.
				Vec3 push = e.m_20182_().m_82546_(end).m_82541_().m_82490_(7.0); if (push.m_82556_() < .01) push = dir.m_82490_(7.0);
				// Horizontal speed comes from push, while vertical speed is fixed at 1.5.
				e.m_20334_(push.f_82479_, 1.5, push.f_82481_); e.m_6469_(p.m_269291_().m_269075_(p), 28.0F);
			}
		}
	}
	private static void sunshineSlash(ServerPlayer p, float damage) {
		Vec3 eye = p.m_146892_(); Vec3 dir = p.m_20154_();
		// One particle per block from 1 to 20 along the look vector traces the slash.
		for (int i = 1; i <= 20; i++) { Vec3 point = eye.m_82549_(dir.m_82490_(i)); p.m_284548_().m_8767_(ParticleTypes.f_123766_, point.f_82479_, point.f_82480_, point.f_82481_, 1, .15, .15, .15, 0); }
		for (LivingEntity e : p.m_9236_().m_6443_(LivingEntity.class, new AABB(eye, eye.m_82549_(dir.m_82490_(20.0))).m_82400_(1.6), entity -> entity != p && entity.m_6084_())) {
			Vec3 rel = e.m_146892_().m_82546_(eye); double d = rel.m_82526_(dir);
			// This is the same line test as bang but narrower: up to 20 blocks ahead and within
			// 1.6 blocks of the line.
			if (d >= 0 && d <= 20.0 && rel.m_82546_(dir.m_82490_(d)).m_82553_() <= 1.6) { e.m_6469_(p.m_269291_().m_269075_(p), damage); e.m_20254_(3); }
		}
	}
	// Nearest living entity along the player's line of sight, or null
	private static LivingEntity target(ServerPlayer p, double range) {
		Vec3 eye = p.m_146892_(); Vec3 dir = p.m_20154_().m_82541_(); Vec3 end = eye.m_82549_(dir.m_82490_(range));
		// An entity passes if its eye is ahead within range and no farther from the line than its
		// width, with a floor of 0.8. The winner has the smallest distance along the ray, not the
		// straightest, so one 5 ahead and 1 aside beats one 6 ahead on the line.
		return p.m_9236_().m_6443_(LivingEntity.class, new AABB(eye, end).m_82400_(1.5), e -> e != p && e.m_6084_()).stream()
			.filter(e -> { Vec3 rel = e.m_146892_().m_82546_(eye); double d = rel.m_82526_(dir); return d >= 0 && d <= range && rel.m_82546_(dir.m_82490_(d)).m_82553_() <= Math.max(.8, e.m_20205_()); })
			.min(Comparator.comparingDouble(e -> e.m_146892_().m_82546_(eye).m_82526_(dir))).orElse(null);
	}
	private static void area(ServerPlayer p, double radius, float damage) { for (LivingEntity e : p.m_9236_().m_6443_(LivingEntity.class, p.m_20191_().m_82400_(radius), entity -> entity != p && entity.m_6084_())) e.m_6469_(p.m_269291_().m_269075_(p), damage); }
	/**
	 * True within 5000 to 7000 of each 24000-tick cycle; for example, 29000 leaves 5000, which
	 * counts.
	 */
	private static boolean noon(ServerPlayer p) { long t = p.m_9236_().m_46468_() % 24000L; return t >= 5000 && t <= 7000; }
	public enum Power {
		MAKIMA("Control Chains", "Bang", "Crush", "Contract Execution"),
		SUNSHINE("Cruel Sun", "Photon Slash", "Greatest Sun", "Final Prominence"),
		RHITTA("Cutting Light", "Cruel Sun", "Greatest Sun", "Final Prominence"),
		ALMIGHTY("Foresight", "Fate Alteration", "Sankt Altar", "Auswählen");
		/**
		 * Move names are indexed by option number, and each constant lists four, so the selection
		 * wraps modulo 4.
		 */
		private final String[] moves; Power(String... moves) { this.moves = moves; }
	}
}
