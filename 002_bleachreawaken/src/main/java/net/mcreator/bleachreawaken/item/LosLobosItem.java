/*
 * Implements a sword that only Hollow players can use, with seven abilities. Sneak-use cycles
 * through them and plain use fires the current one, gated by a per-mode cooldown time stored in
 * the stack's tag and paid for in durability. Beam, wall and area attacks share helpers that clip
 * against blocks and project entity centres onto the aim line, and delayed phases are queued
 * through BleachReawakenMod.queueServerWork. Summoned wolves are tracked by owner UUID in the
 * static SUMMONED_WOLVES map, which the nested Events server tick drives, retargets, expires and
 * prunes. The same tick keeps a tagged pair of Los Lobos stacks in both hands while active,
 * storing the player's armor in persistent data and replacing it with a generated outfit. Toss,
 * death, logout and dimension events tear this state down.
 */
package net.mcreator.bleachreawaken.item;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import net.mcreator.bleachreawaken.BleachReawakenMod;
import net.mcreator.bleachreawaken.integration.BleachAwakenPlayerAccess;
import net.mcreator.bleachreawaken.registry.ReawakenItems;
import net.mcreator.bleachreawaken.registry.ReawakenSounds;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

import org.joml.Vector3f;

public class LosLobosItem extends SwordItem {
   /**
    * Tag keys. The methods below spell most of these keys out again as string literals with the
    * same text, so a key changed here must also be changed at each literal that repeats it.
    */
   private static final String MODE_TAG = "LosLobosMode";
   /**
    * The mode number is appended to this prefix, so "LosLobosCooldown2" holds the level time at
    * which mode 2 (Cero Oscuras) may fire again; each mode has its own cooldown.
    */
   private static final String COOLDOWN_PREFIX = "LosLobosCooldown";
   private static final String WOLF_OWNER_TAG = "LosLobosOwner";
   private static final String WOLF_EXPIRE_TAG = "LosLobosExpire";
   private static final String WOLF_EXPLOSIVE_TAG = "LosLobosExplosive";
   /**
    * PAIR_TAG and GENERATED_TAG live on the item stacks; ROOT_TAG is a compound inside the
    * player's "PlayerPersisted" persistent data that holds the keys below.
    */
   private static final String PAIR_TAG = "BleachReawakenLosLobosPair";
   private static final String GENERATED_TAG = "BleachReawakenLosLobosGenerated";
   private static final String ROOT_TAG = "BleachReawakenLosLobosState";
   /**
    * Keys inside the ROOT_TAG compound: whether a pair is active, that pair's id string, and the
    * serialized armor taken off each slot when the pair activated.
    */
   private static final String ACTIVE_TAG = "Active";
   private static final String ACTIVE_PAIR_TAG = "Pair";
   private static final String STORED_HEAD_TAG = "StoredHead";
   private static final String STORED_CHEST_TAG = "StoredChest";
   private static final String STORED_LEGS_TAG = "StoredLegs";
   private static final String STORED_FEET_TAG = "StoredFeet";
   private static final String ARMOR_GENERATED_TAG = "BleachReawakenLosLobosArmor";
   /**
    * Metralleta timing in server ticks: the first wall pulse fires 120 ticks after the cast and
    * the pulses repeat every 3 ticks, so with the 40 pulses queued in ceroMetralleta the last one
    * runs at 120 + 39 × 3 = 237 ticks.
    */
   private static final int METRALLETA_CHARGE_TICKS = 120;
   private static final int METRALLETA_DURATION_TICKS = 120;
   private static final int METRALLETA_INTERVAL_TICKS = 3;
   /**
    * Modes are numbered 0 to 6; cycling from 6 wraps back to 0, which is Blue Cero.
    */
   private static final int MODE_COUNT = 7;
   /**
    * Owner UUID to the UUIDs of that owner's summoned wolves. summonWolves adds to it,
    * cleanupOwner and the server tick prune it, and logout, death and dimension change remove the
    * owner's entry.
    */
   private static final ConcurrentMap<UUID, List<UUID>> SUMMONED_WOLVES = new ConcurrentHashMap();
   /**
    * Dust colours given as RGB components in 0..1, with the particle scale as the second argument.
    */
   private static final DustParticleOptions BLUE = new DustParticleOptions(new Vector3f(0.1F, 0.58F, 1.0F), 1.1F);
   private static final DustParticleOptions PALE_BLUE = new DustParticleOptions(new Vector3f(0.55F, 0.9F, 1.0F), 1.0F);
   private static final DustParticleOptions DARK_BLUE = new DustParticleOptions(new Vector3f(0.02F, 0.08F, 0.28F), 1.35F);
   private static final DustParticleOptions BLACK_BLUE = new DustParticleOptions(new Vector3f(0.0F, 0.01F, 0.08F), 1.45F);

   public LosLobosItem(Properties properties) {
      // Netherite tier with an attack damage bonus of 5 and an attack speed modifier of -2.0. The
      // chained property calls are applied to the incoming Properties before super receives them.
      super(Tiers.NETHERITE, 5, -2.0F, properties.m_41487_(1).m_41503_(1700).m_41486_().m_41497_(Rarity.EPIC));
   }

   /**
    * The checks run in a fixed order: client side, Hollow check, sneaking (mode switch), then
    * cooldown and firing. A mode only fires on a ServerLevel, and a cooldown and durability cost
    * are charged only when the ability reports that it fired.
    */
   public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
      ItemStack stack = player.m_21120_(hand);
      // On the client the stack is returned unchanged, so tags, cooldowns and durability are only
      // ever changed on the server.
      if (level.f_46443_) {
         return InteractionResultHolder.m_19090_(stack);
      } else if (!BleachAwakenPlayerAccess.isHollow(player)) {
         player.m_5661_(Component.m_237113_("Los Lobos answers only Hollow or Arrancar reiatsu."), true);
         return InteractionResultHolder.m_19100_(stack);
      } else if (player.m_6144_()) {
         // An absent mode tag reads as 0. Example: mode 6 + 1 = 7, and 7 % 7 = 0, so the next mode
         // is Blue Cero.
         int next = (stack.m_41784_().m_128451_("LosLobosMode") + 1) % MODE_COUNT;
         stack.m_41784_().m_128405_("LosLobosMode", next);
         // Keeps the stack in the other hand on the same mode when both belong to one pair, so
         // either hand fires the shown release.
         if (player instanceof ServerPlayer serverPlayer) {
            copyModeToCounterpart(serverPlayer, stack, next);
         }

         player.m_5661_(Component.m_237113_("Los Lobos: " + modeName(next)), true);
         return InteractionResultHolder.m_19090_(stack);
      } else if (!(level instanceof ServerLevel serverLevel)) {
         return InteractionResultHolder.m_19098_(stack);
      } else {
         // Mode 0, and any value that no case matches, falls to the default branch, Blue Cero.
         int mode = stack.m_41784_().m_128451_("LosLobosMode") % MODE_COUNT;
         long now = serverLevel.m_46467_();
         // A mode that has never fired has no key, which reads as 0 and is never later than the
         // current time, so the first use goes through.
         long readyAt = stack.m_41784_().m_128454_("LosLobosCooldown" + mode);
         if (readyAt > now) {
            // Rounds the remaining ticks up to whole seconds at 20 ticks per second: 21 ticks left
            // gives (21 + 19) / 20 = 2 s, and 20 ticks left gives 1 s.
            player.m_5661_(Component.m_237113_(modeName(mode) + " ready in " + (readyAt - now + 19L) / 20L + "s"), true);
            return InteractionResultHolder.m_19100_(stack);
         } else {
            // Each ability returns whether it fired. Every ability shown here returns true, so a
            // cast that finds no target still costs its cooldown.
            boolean used = switch (mode) {
               case 1 -> ceroMetralleta(serverLevel, player);
               case 2 -> ceroOscuras(serverLevel, player);
               case 3 -> summonWolves(serverLevel, player, false, 4);
               case 4 -> explodingWolves(serverLevel, player);
               case 5 -> sonido(serverLevel, player);
               case 6 -> finalHunt(serverLevel, player);
               default -> blueCero(serverLevel, player);
            };
            if (!used) {
               return InteractionResultHolder.m_19100_(stack);
            } else {
               // The ready time is stored as an absolute level time: mode 2 used at time 1000 with
               // a cooldown of 320 is ready again at 1320.
               stack.m_41784_().m_128356_("LosLobosCooldown" + mode, now + (long)cooldown(mode));
               player.m_36335_().m_41524_(this, 6);
               player.m_21011_(hand, true);
               // Sonido (mode 5) costs no durability, Final Hunt (mode 6) costs 6, and every other
               // mode costs 2. The lambda receives the user and the hand.
               if (mode != 5) {
                  stack.m_41622_((mode == 6) ? 6 : 2, player, user -> {
                     user.m_21190_(hand);
                  });
               }

               return InteractionResultHolder.m_19096_(stack);
            }
         }
      }
   }

   public boolean m_5812_(ItemStack stack) {
      return true;
   }

   /**
    * The tooltip shows the sneak hint and the current mode, using the same modulo as the use path.
    */
   public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
      tooltip.add(Component.m_237113_("Shift: Switch Los Lobos release"));
      tooltip.add(Component.m_237113_(modeName(stack.m_41784_().m_128451_("LosLobosMode") % MODE_COUNT)));
   }

   /**
    * Cooldowns in ticks, indexed like modeName. Final Hunt's 1000 ticks are 50 s at 20 ticks per
    * second, and Sonido's 50 ticks are 2.5 s.
    */
   private static int cooldown(int mode) {
      return switch (mode) {
         case 1 -> 160;
         case 2 -> 320;
         case 3 -> 420;
         case 4 -> 360;
         case 5 -> 50;
         case 6 -> 1000;
         default -> 90;
      };
   }

   private static String modeName(int mode) {
      return switch (mode) {
         case 1 -> "Cero Metralleta";
         case 2 -> "Cero Oscuras";
         case 3 -> "Los Lobos Summon";
         case 4 -> "Exploding Wolves";
         case 5 -> "Sonido";
         case 6 -> "Los Lobos: Final Hunt";
         default -> "Blue Cero";
      };
   }

   /**
    * Single-target beam: traces up to 38 blocks with a 0.72 hit radius, draws the beam to the
    * impact point, and deals 28 damage plus a 50-tick effect to the nearest entity the trace
    * selected, if there is one.
    */
   private static boolean blueCero(ServerLevel level, Player player) {
      Vec3 start = muzzle(player);
      Vec3 forward = player.m_20154_().m_82541_();
      // A one-element array lets traceBeam hand back the entity it hit along with the impact point
      // it returns.
      LivingEntity[] hitTarget = new LivingEntity[1];
      Vec3 impact = traceBeam(level, player, start, forward, 38.0D, 0.72D, hitTarget);
      drawLine(level, start, impact, BLUE, ParticleTypes.f_175830_, 42, 0.08D);
      // The muzzle ring is drawn one block ahead of the muzzle, in the plane facing the aim
      // direction.
      spawnRing(level, start.m_82549_(forward.m_82490_(1.0D)), forward, 1.1D, 28, BLUE);
      level.m_5594_(null, player.m_20183_(), ceroSound(), SoundSource.PLAYERS, 0.65F, 1.0F);
      if (hitTarget[0] != null) {
         hitTarget[0].m_6469_(player.m_269291_().m_269104_(player, player), 28.0F);
         hitTarget[0].m_7292_(new MobEffectInstance(MobEffects.f_19597_, 50, 0));
      }

      level.m_8767_(ParticleTypes.f_123747_, impact.f_82479_, impact.f_82480_, impact.f_82481_, 1, 0.0D, 0.0D, 0.0D, 0.0D);
      return true;
   }

   /**
    * Only sounds play at cast time. All 40 wall pulses are queued, and each one reads the player's
    * facing and level when it runs, so the wall follows the player's aim during the volley.
    */
   private static boolean ceroMetralleta(ServerLevel level, Player player) {
      level.m_5594_(null, player.m_20183_(), ReawakenSounds.CERO_METRALLETA.get(), SoundSource.PLAYERS, 1.65F, 1.0F);
      level.m_5594_(null, player.m_20183_(), SoundEvents.f_11736_, SoundSource.PLAYERS, 0.18F, 1.85F);
      int pulses = 40;

      // After the charge-up, fire one wall of beams every few ticks
      for(int i = 0; i < pulses; ++i) {
         // Pulse 0 runs at 120 ticks, pulse 1 at 123, and so on. The loop index is copied into an
         // effectively final local for the lambda.
         int delay = METRALLETA_CHARGE_TICKS + i * METRALLETA_INTERVAL_TICKS;
         int pulse = i;
         BleachReawakenMod.queueServerWork(delay, () -> {
            // The player and level are checked when the task runs, not when it is queued, because
            // six seconds pass before the first pulse and the player may have died or changed
            // level.
            if (player.m_6084_()) {
               if (player.m_9236_() instanceof ServerLevel active) {
                  metralletaWallPulse(active, player, pulse);
               }
            }
         });
      }

      return true;
   }

   /**
    * One pulse builds a 7 × 3 grid of 21 visual lanes, each clipped against blocks. Damage does
    * not come from the lanes: a single box-shaped wall test through damageMetralletaWall covers
    * the whole grid.
    */
   private static void metralletaWallPulse(ServerLevel level, Player player, int pulse) {
      Vec3 forward = player.m_20154_().m_82541_();
      Vec3 right = stableRight(forward);
      // right is horizontal and perpendicular to the aim; crossing it with forward gives an up
      // vector perpendicular to both. Facing +Z, right is (-1,0,0) and up is (0,1,0).
      Vec3 up = right.m_82537_(forward).m_82541_();
      Vec3 leftMuzzle = muzzle(player, -0.32D);
      Vec3 rightMuzzle = muzzle(player, 0.32D);
      double range = 34.0D;
      int columns = 7;
      int rows = 3;

      for(int row = 0; row < rows; ++row) {
         // Rows 0, 1 and 2 give vertical offsets of -0.55, 0 and 0.55.
         double vertical = (double)(row - 1) * 0.55D;

         for(int column = 0; column < columns; ++column) {
            // Columns 0 to 6 are centred on 3, so horizontal runs from (0 - 3) × 0.55 = -1.65 to
            // 1.65.
            double horizontal = ((double)column - (double)(columns - 1) * 0.5D) * 0.55D;
            // Even columns start at the left muzzle and odd columns at the right one.
            Vec3 start = (column & 1) == 0 ? leftMuzzle : rightMuzzle;
            // The start points are spread only slightly: column 0 moves -1.65 × 0.18 ≈ -0.3 blocks
            // along right.
            start = start.m_82549_(right.m_82490_(horizontal * 0.18D)).m_82549_(up.m_82490_(vertical * 0.18D));
            // Each lane tilts away from forward. For column 0 the sideways tilt is -1.65 × 0.018 ≈
            // -0.03, about one block of spread at the 34-block range.
            Vec3 laneForward = forward.m_82549_(right.m_82490_(horizontal * 0.018D)).m_82549_(up.m_82490_(vertical * 0.012D)).m_82541_();
            Vec3 end = start.m_82549_(laneForward.m_82490_(range));
            // Fluids are ignored, and the lane stops at the first block collider, so particles do
            // not pass through walls.
            BlockHitResult blockHit = level.m_45547_(new ClipContext(start, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
            if (blockHit.m_6662_() != HitResult.Type.MISS) {
               end = blockHit.m_82450_();
            }

            // (pulse + row + column) % 3 mixes the two colours over the grid and shifts the
            // pattern with each pulse.
            DustParticleOptions color = (pulse + row + column) % 3 == 0 ? BLUE : PALE_BLUE;
            drawLine(level, start, end, color, ParticleTypes.f_175830_, 18, 0.045D);
            if ((row + column + pulse) % 4 == 0) {
               level.m_8767_(ParticleTypes.f_123810_, start.f_82479_, start.f_82480_, start.f_82481_, 2, 0.04D, 0.04D, 0.04D, 0.01D);
            }

            // Impact particles appear only where a lane actually hit a block and (row + column) %
            // 5 == 0, so at most a few per pulse.
            if (blockHit.m_6662_() != HitResult.Type.MISS && (row + column) % 5 == 0) {
               level.m_8767_(ParticleTypes.f_123747_, end.f_82479_, end.f_82480_, end.f_82481_, 1, 0.0D, 0.0D, 0.0D, 0.0D);
            }
         }
      }

      // The muzzle rings widen by 0.03 per pulse: pulse 39 gives 0.55 + 1.17 = 1.72.
      spawnRing(level, leftMuzzle.m_82549_(forward.m_82490_(0.7D)), forward, 0.55D + (double)pulse * 0.03D, 20, PALE_BLUE);
      spawnRing(level, rightMuzzle.m_82549_(forward.m_82490_(0.7D)), forward, 0.55D + (double)pulse * 0.03D, 20, PALE_BLUE);
      // The wall starts 1.2 blocks in front of the eye and is 3.15 blocks to each side and 1.3
      // blocks up and down of the aim line. Each pulse deals 4 damage to each entity inside it.
      damageMetralletaWall(level, player, player.m_146892_().m_82549_(forward.m_82490_(1.2D)), forward, right, up, range, 3.15D, 1.3D, 4.0F);
   }

   /**
    * Charge visuals run at ticks 0, 4, …, 24 (seven rings) around a charge point fixed at cast
    * time. The beam itself fires at tick 28, using the player's position and aim at that moment.
    */
   private static boolean ceroOscuras(ServerLevel level, Player player) {
      Vec3 start = muzzle(player);
      Vec3 forward = player.m_20154_().m_82541_();
      Vec3 charge = start.m_82549_(forward.m_82490_(1.2D));

      for(int tick = 0; tick <= 24; tick += 4) {
         int delay = tick;
         BleachReawakenMod.queueServerWork(tick, () -> {
            if (player.m_9236_() instanceof ServerLevel active) {
               // The ring grows by 0.035 per tick of delay: at tick 24 its radius is 1.2 + 0.84 =
               // 2.04.
               spawnRing(active, charge, forward, 1.2D + (double)delay * 0.035D, 32, DARK_BLUE);
               active.m_8767_(ParticleTypes.f_123789_, charge.f_82479_, charge.f_82480_, charge.f_82481_, 16, 0.4D, 0.4D, 0.4D, 0.04D);
            }
         });
      }

      BleachReawakenMod.queueServerWork(28, () -> {
         if (player.m_6084_()) {
            if (player.m_9236_() instanceof ServerLevel active) {
               Vec3 fireStart = muzzle(player);
               Vec3 fireForward = player.m_20154_().m_82541_();
               // Passing null skips the target output, because damage here comes from
               // damageCylinder and not from the single traced entity.
               Vec3 impact = traceBeam(active, player, fireStart, fireForward, 48.0D, 1.2D, null);
               drawLine(active, fireStart, impact, DARK_BLUE, ParticleTypes.f_235902_, 58, 0.18D);
               drawLine(active, fireStart.m_82549_(stableRight(fireForward).m_82490_(0.28D)), impact, BLACK_BLUE, ParticleTypes.f_123789_, 42, 0.12D);
               // The cylinder's length is the distance to the impact point. traceBeam stops at the
               // nearest damageable entity inside its 1.2 radius, so the damage cylinder (radius
               // 2.1, 42 damage, slow effect) ends there as well.
               damageCylinder(active, player, fireStart, fireForward, fireStart.m_82554_(impact), 2.1D, 42.0F, true);
               // Explosion of strength 2.2 at the impact point, with ExplosionInteraction.NONE and
               // the player passed as the source entity.
               active.m_254849_(player, impact.f_82479_, impact.f_82480_, impact.f_82481_, 2.2F, Level.ExplosionInteraction.NONE);
               active.m_5594_(null, BlockPos.m_274446_(impact), ceroSound(), SoundSource.PLAYERS, 0.7F, 0.75F);
            }
         }
      });
      level.m_5594_(null, player.m_20183_(), SoundEvents.f_12376_, SoundSource.PLAYERS, 1.0F, 0.75F);
      return true;
   }

   /**
    * Spawns count wolves in a row in front of the player, with boosted attributes and persistent
    * tags, and records their UUIDs under the owner. Explosive wolves live 180 ticks; others live
    * 420.
    */
   private static boolean summonWolves(ServerLevel level, Player player, boolean explosive, int count) {
      // Stale IDs are pruned before new ones are appended, so the list does not keep growing over
      // repeated summons.
      cleanupOwner(player.m_20148_(), level);
      // This list is the same one the server tick walks and edits.
      List<UUID> wolves = SUMMONED_WOLVES.computeIfAbsent(player.m_20148_(), (id) -> {
         return new ArrayList();
      });
      Vec3 forward = player.m_20154_().m_82541_();
      Vec3 right = stableRight(forward);

      for(int i = 0; i < count; ++i) {
         Wolf wolf = EntityType.f_20499_.m_20615_(level);
         if (wolf != null) {
            // Wolves are spaced 1.35 blocks apart around the aim line. For count 4 the offsets are
            // -2.025, -0.675, 0.675 and 2.025.
            double side = ((double)i - (double)(count - 1) * 0.5D) * 1.35D;
            // Odd-indexed wolves stand 0.55 blocks further forward (2.15 instead of 1.6), giving a
            // staggered line.
            Vec3 pos = player.m_20182_().m_82549_(forward.m_82490_(1.6D + (double)(i % 2) * 0.55D)).m_82549_(right.m_82490_(side));
            // Spawned at the player's feet height plus 0.1, facing the player's yaw.
            wolf.m_7678_(pos.f_82479_, player.m_20186_() + 0.1D, pos.f_82481_, player.m_146908_(), 0.0F);
            wolf.m_7105_(true);
            wolf.m_21816_(player.m_20148_());
            wolf.m_21839_(false);
            // The tick handler reads these tags: the owner key marks a Los Lobos wolf for
            // isLosLobosWolf, the expire value is an absolute level time, and the explosive flag
            // selects range, speed and bursting.
            wolf.getPersistentData().m_128362_("LosLobosOwner", player.m_20148_());
            wolf.getPersistentData().m_128356_("LosLobosExpire", level.m_46467_() + (long)(explosive ? 180 : 420));
            wolf.getPersistentData().m_128379_("LosLobosExplosive", explosive);
            // Each effect lasts 10 ticks longer than the wolf's life (190 against 180, 430 against
            // 420), so it does not end before the wolf expires.
            wolf.m_7292_(new MobEffectInstance(MobEffects.f_19596_, explosive ? 190 : 430, explosive ? 2 : 1, false, true));
            wolf.m_7292_(new MobEffectInstance(MobEffects.f_19600_, explosive ? 190 : 430, explosive ? 2 : 1, false, true));
            // The attribute instances are null-checked before their base values are set.
            if (wolf.m_21051_(Attributes.f_22276_) != null) {
               wolf.m_21051_(Attributes.f_22276_).m_22100_(24.0D);
            }

            if (wolf.m_21051_(Attributes.f_22281_) != null) {
               wolf.m_21051_(Attributes.f_22281_).m_22100_(explosive ? 10.0D : 7.0D);
            }

            wolf.m_21153_(24.0F);
            level.m_7967_(wolf);
            // A UUID is recorded only for a wolf that was created, so a null result from the
            // entity factory leaves fewer than count wolves.
            wolves.add(wolf.m_20148_());
            level.m_8767_(PALE_BLUE, pos.f_82479_, pos.f_82480_ + 0.6D, pos.f_82481_, 24, 0.35D, 0.45D, 0.35D, 0.03D);
         }
      }

      level.m_5594_(null, player.m_20183_(), SoundEvents.f_12620_, SoundSource.PLAYERS, 1.0F, 1.35F);
      return true;
   }

   /**
    * If the owner has live wolves in this level, each one bursts and is removed. Otherwise five
    * explosive wolves are summoned. Either branch counts as a successful cast.
    */
   private static boolean explodingWolves(ServerLevel level, Player player) {
      List<Wolf> existing = activeWolves(level, player.m_20148_());
      if (existing.isEmpty()) {
         summonWolves(level, player, true, 5);
      } else {
         // Every live wolf in the owner's list bursts, including non-explosive wolves summoned by
         // mode 3.
         for (Wolf wolf : existing) {
            wolfBurst(level, player, wolf);
         }
      }

      level.m_5594_(null, player.m_20183_(), SoundEvents.f_12376_, SoundSource.PLAYERS, 0.9F, 1.45F);
      return true;
   }

   /**
    * Short teleport along the look direction, up to 13 blocks from the eye, stepping back to a
    * spot where the player's box fits. The cast succeeds even if no spot fits and the player stays
    * put.
    */
   private static boolean sonido(ServerLevel level, Player player) {
      Vec3 eye = player.m_146892_();
      Vec3 forward = player.m_20154_().m_82541_();
      Vec3 target = eye.m_82549_(forward.m_82490_(13.0D));
      BlockHitResult blockHit = level.m_45547_(new ClipContext(eye, target, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
      // When a block is hit, the target is pulled one block back along the aim so the search
      // starts in front of the wall.
      if (blockHit.m_6662_() != HitResult.Type.MISS) {
         target = blockHit.m_82450_().m_82546_(forward.m_82490_(1.0D));
      }

      // The aim point is at eye level; lowering it by 0.55 × m_20192_ moves the candidate closer
      // to where the feet should land.
      Vec3 safe = findSafeTeleport(level, player, target.m_82492_(0.0D, (double)player.m_20192_() * 0.55D, 0.0D), forward);
      drawLine(level, player.m_20182_().m_82520_(0.0D, 0.8D, 0.0D), safe.m_82520_(0.0D, 0.8D, 0.0D), PALE_BLUE, ParticleTypes.f_175830_, 24, 0.08D);
      player.m_6021_(safe.f_82479_, safe.f_82480_, safe.f_82481_);
      player.m_183634_();
      level.m_8767_(ParticleTypes.f_123796_, safe.f_82479_, safe.f_82480_ + 0.4D, safe.f_82481_, 18, 0.25D, 0.35D, 0.25D, 0.02D);
      level.m_5594_(null, BlockPos.m_274446_(safe), ReawakenSounds.SONIDO.get(), SoundSource.PLAYERS, 1.0F, 1.25F);
      return true;
   }

   /**
    * Marks up to 8 targets, summons six explosive wolves, then runs visuals every 4 ticks from 0
    * to 64 with three 12-damage hits, and a finishing 48-damage strike with explosions at tick 72.
    */
   private static boolean finalHunt(ServerLevel level, Player player) {
      Vec3 center = player.m_20182_().m_82520_(0.0D, 1.0D, 0.0D);
      // Targets are first taken from a 34-block lane, 7 blocks wide, in front of the eye.
      List<LivingEntity> targets = findTargets(level, player, 34.0D, 7.0D, 8);
      // Fallback search: a box reaching 6 blocks in each direction around a point 26 blocks ahead,
      // filtered with canDamage and capped at 8.
      if (targets.isEmpty()) {
         Vec3 impact = player.m_146892_().m_82549_(player.m_20154_().m_82541_().m_82490_(26.0D));
         targets = level.m_6443_(LivingEntity.class, (new AABB(impact, impact)).m_82400_(6.0D), LivingEntity::m_6084_).stream().filter((target) -> {
            return canDamage(player, target);
         }).limit(8L).toList();
      }

      // Only UUIDs are kept, so each delayed task looks the entity up again and skips targets that
      // died or left the level.
      List<UUID> targetIds = targets.stream().map(Entity::m_20148_).toList();

      for (LivingEntity target : targets) {
         // Both effects last 90 ticks, with the first at amplifier 6.
         target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 90, 6));
         target.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 90, 0));
      }

      summonWolves(level, player, true, 6);
      level.m_5594_(null, player.m_20183_(), SoundEvents.f_12563_, SoundSource.PLAYERS, 0.9F, 1.45F);

      for(int tick = 0; tick <= 64; tick += 4) {
         int delay = tick;
         BleachReawakenMod.queueServerWork(tick, () -> {
            if (player.m_6084_()) {
               if (player.m_9236_() instanceof ServerLevel active) {
                  Vec3 forward = player.m_20154_().m_82541_();
                  // The ring rises and widens as delay grows: at 64 it sits 0.918 above the centre
                  // with radius 4.24. It uses DARK_BLUE on multiples of 8.
                  spawnRing(active, center.m_82520_(0.0D, 0.15D + (double)delay * 0.012D, 0.0D), forward, 2.0D + (double)delay * 0.035D, 44, delay % 8 == 0 ? DARK_BLUE : PALE_BLUE);

                  for (UUID targetId : targetIds) {
                     // The lookup uses the player's current level, so targets in another level are
                     // not found.
                     Entity entity = active.m_8791_(targetId);
                     if (entity instanceof LivingEntity target && target.m_6084_()) {
                        Vec3 targetCenter = target.m_20182_().m_82520_(0.0D, (double)target.m_20206_() * 0.55D, 0.0D);
                        // Each streak starts at a random point: two random horizontal offsets
                        // scaled by 5, and a height of 4.5 plus up to 3 blocks above the cast
                        // centre.
                        Vec3 start = center.m_82520_(active.f_46441_.m_188583_() * 5.0D, 4.5D + active.f_46441_.m_188500_() * 3.0D, active.f_46441_.m_188583_() * 5.0D);
                        drawLine(active, start, targetCenter, delay % 12 == 0 ? BLUE : PALE_BLUE, ParticleTypes.f_175830_, 14, 0.04D);
                        // delay runs 0, 4, …, 64, so this is true only at 44, 52 and 60: three
                        // hits of 12 damage each.
                        if (delay >= 44 && delay % 8 == 4) {
                           target.m_6469_(player.m_269291_().m_269104_(player, player), 12.0F);
                        }
                     }
                  }
               }
            }

         });
      }

      // Queued at 72, after the last visual task at 64, so the finishing strike follows the whole
      // run of streaks.
      BleachReawakenMod.queueServerWork(72, () -> {
         if (player.m_9236_() instanceof ServerLevel active) {
            for (UUID targetId : targetIds) {
               Entity entity = active.m_8791_(targetId);
               if (entity instanceof LivingEntity target && target.m_6084_()) {
                  Vec3 targetCenter = target.m_20182_().m_82520_(0.0D, (double)target.m_20206_() * 0.5D, 0.0D);
                  // Each target still alive takes 48 damage, and a strength-1.8 explosion goes off
                  // at its centre, with the player as the source.
                  target.m_6469_(player.m_269291_().m_269104_(player, player), 48.0F);
                  active.m_254849_(player, targetCenter.f_82479_, targetCenter.f_82480_, targetCenter.f_82481_, 1.8F, Level.ExplosionInteraction.NONE);
               }
            }

            active.m_5594_(null, player.m_20183_(), SoundEvents.f_215771_, SoundSource.PLAYERS, 1.2F, 1.35F);
         }
      });
      return true;
   }

   // Returns the beam's end point: the first block hit, or the nearest damageable entity along the beam
   private static Vec3 traceBeam(ServerLevel level, Player player, Vec3 start, Vec3 direction, double range, double hitRadius, LivingEntity[] targetOut) {
      // The direction must be a unit vector: along and side are computed as plain dot products and
      // distances against it.
      Vec3 maxEnd = start.m_82549_(direction.m_82490_(range));
      BlockHitResult blockHit = level.m_45547_(new ClipContext(start, maxEnd, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
      // Without a block hit, the beam runs its full range.
      Vec3 impact = blockHit.m_6662_() == HitResult.Type.MISS ? maxEnd : blockHit.m_82450_();
      double maxDistance = start.m_82554_(impact);
      LivingEntity best = null;
      // Entities are only accepted up to the block distance, so nothing behind a wall is hit.
      double bestAlong = maxDistance;
      // Broad phase: the segment's bounding box, inflated by the hit radius plus 1.5, is searched
      // first; the exact test follows.
      AABB area = (new AABB(start, start.m_82549_(direction.m_82490_(maxDistance)))).m_82400_(hitRadius + 1.5D);

      for (LivingEntity target : level.m_6443_(LivingEntity.class, area, LivingEntity::m_6084_)) {
         if (canDamage(player, target)) {
            // Entities are aimed at 0.55 of their height, measured relative to the beam start.
            Vec3 center = target.m_20182_().m_82520_(0.0D, (double)target.m_20206_() * 0.55D, 0.0D).m_82546_(start);
            // along is the distance of that point's projection onto the beam.
            double along = center.m_82526_(direction);
            // Entities behind the start are skipped. An entity at the same or a shorter distance
            // replaces the current best, so the nearest one wins.
            if (!(along <= 0.0D) && !(along > bestAlong)) {
               // side is the perpendicular distance from the entity's point to the beam axis.
               double side = center.m_82546_(direction.m_82490_(along)).m_82553_();
               // The hit tolerance adds half the entity width: with radius 0.72 and a 0.6-wide
               // entity it is 1.02.
               if (side <= hitRadius + (double)target.m_20205_() * 0.5D) {
                  bestAlong = along;
                  best = target;
                  impact = start.m_82549_(direction.m_82490_(along));
               }
            }
         }
      }

      // The output array is optional; passing null or an empty array leaves only the returned
      // impact point.
      if (targetOut != null && targetOut.length > 0) {
         targetOut[0] = best;
      }

      return impact;
   }

   /**
    * Hits every valid entity inside the cylinder, not only the first. The tolerance adds the
    * entity's full width to the radius. Each hit is pushed 0.35 along forward and 0.12 up, and
    * f_19864_ is set after the velocity changes.
    */
   private static void damageCylinder(ServerLevel level, Player player, Vec3 start, Vec3 forward, double range, double radius, float damage, boolean slow) {
      AABB area = (new AABB(start, start.m_82549_(forward.m_82490_(range)))).m_82400_(radius + 1.0D);

      for (LivingEntity target : level.m_6443_(LivingEntity.class, area, LivingEntity::m_6084_)) {
         if (canDamage(player, target)) {
            Vec3 center = target.m_20182_().m_82520_(0.0D, (double)target.m_20206_() * 0.55D, 0.0D).m_82546_(start);
            double along = center.m_82526_(forward);
            // Only entities between the start and range along the axis count; this uses the same
            // projection as traceBeam.
            if (!(along <= 0.0D) && !(along > range)) {
               double side = center.m_82546_(forward.m_82490_(along)).m_82553_();
               if (side <= radius + (double)target.m_20205_()) {
                  target.m_6469_(player.m_269291_().m_269104_(player, player), damage);
                  target.m_20256_(target.m_20184_().m_82549_(forward.m_82490_(0.35D)).m_82520_(0.0D, 0.12D, 0.0D));
                  target.f_19864_ = true;
                  if (slow) {
                     target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 80, 2));
                  }
               }
            }
         }
      }
   }

   /**
    * Treats the Metralleta volley as a flat slab aligned with the aim. An entity is hit when its
    * offset lies within the range along forward, within halfWidth plus its width along right, and
    * within halfHeight plus 0.35 of its height along up.
    */
   private static void damageMetralletaWall(ServerLevel level, Player player, Vec3 start, Vec3 forward, Vec3 right, Vec3 up, double range, double halfWidth, double halfHeight, float damage) {
      // The slab can be turned to any yaw, so the box is grown by halfWidth + 1.5 on both
      // horizontal axes to cover it, and by halfHeight + 1.5 vertically.
      AABB area = (new AABB(start, start.m_82549_(forward.m_82490_(range)))).m_82377_(halfWidth + 1.5D, halfHeight + 1.5D, halfWidth + 1.5D);

      for (LivingEntity target : level.m_6443_(LivingEntity.class, area, LivingEntity::m_6084_)) {
         if (canDamage(player, target)) {
            Vec3 offset = target.m_20182_().m_82520_(0.0D, (double)target.m_20206_() * 0.55D, 0.0D).m_82546_(start);
            double along = offset.m_82526_(forward);
            if (!(along <= 0.0D) && !(along > range)) {
               double side = Math.abs(offset.m_82526_(right));
               double height = Math.abs(offset.m_82526_(up));
               // Example: with halfWidth 3.15, a 0.6-wide entity passes sideways up to 3.75 blocks
               // from the aim line.
               if (side <= halfWidth + (double)target.m_20205_() && height <= halfHeight + (double)target.m_20206_() * 0.35D) {
                  target.m_6469_(player.m_269291_().m_269104_(player, player), damage);
                  target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 28, 0, false, true));
                  target.m_20256_(target.m_20184_().m_82549_(forward.m_82490_(0.08D)));
                  target.f_19864_ = true;
               }
            }
         }
      }
   }

   /**
    * Collects up to max entities inside a lane in front of the eye, in the order the level query
    * returns them; the result is not sorted by distance. An empty list means no valid target.
    */
   private static List<LivingEntity> findTargets(ServerLevel level, Player player, double range, double width, int max) {
      Vec3 eye = player.m_146892_();
      Vec3 forward = player.m_20154_().m_82541_();
      List<LivingEntity> found = new ArrayList();

      // Broad phase: the player's box stretched along the look vector by range, then inflated by
      // width.
      for (LivingEntity target : level.m_6443_(LivingEntity.class, player.m_20191_().m_82369_(forward.m_82490_(range)).m_82400_(width), LivingEntity::m_6084_)) {
         if (!canDamage(player, target)) {
            continue;
         }

         Vec3 offset = target.m_20182_().m_82520_(0.0D, (double)target.m_20206_() * 0.55D, 0.0D).m_82546_(eye);
         double along = offset.m_82526_(forward);
         // Entities behind the eye or past the range are skipped.
         if (along <= 0.0D || along > range) {
            continue;
         }

         double side = offset.m_82546_(forward.m_82490_(along)).m_82553_();
         if (!(side <= width + (double)target.m_20205_())) {
            continue;
         }

         found.add(target);
         // Collection stops as soon as max entities are found, so later candidates are never
         // examined.
         if (found.size() >= max) {
            break;
         }
      }

      return found;
   }

   /**
    * Returns the closest valid entity within radius of center, or null. Los Lobos wolves are
    * excluded for every owner.
    */
   private static LivingEntity nearestTarget(ServerLevel level, Player owner, Vec3 center, double radius) {
      LivingEntity best = null;
      // Squared distances are compared, so the square root is never taken. Starting at radius²
      // drops box corners that lie farther away than radius.
      double bestDistance = radius * radius;

      for (LivingEntity target : level.m_6443_(LivingEntity.class, (new AABB(center, center)).m_82400_(radius), LivingEntity::m_6084_)) {
         if (canDamage(owner, target) && !isLosLobosWolf(target)) {
            double distance = target.m_20238_(center);
            if (distance < bestDistance) {
               bestDistance = distance;
               best = target;
            }
         }
      }

      return best;
   }

   /**
    * The default muzzle sits 0.32 blocks to the right of the aim line.
    */
   private static Vec3 muzzle(Player player) {
      return muzzle(player, 0.32D);
   }

   /**
    * The muzzle point is 0.85 blocks ahead of the eye, sideOffset along right, and 0.18 down.
    * Negative offsets move it to the left.
    */
   private static Vec3 muzzle(Player player, double sideOffset) {
      Vec3 forward = player.m_20154_().m_82541_();
      Vec3 right = stableRight(forward);
      return player.m_146892_().m_82549_(forward.m_82490_(0.85D)).m_82549_(right.m_82490_(sideOffset)).m_82520_(0.0D, -0.18D, 0.0D);
   }

   /**
    * Jitters a direction by up to ±amount / 2 along the right and up axes, then normalises it.
    */
   private static Vec3 spread(Vec3 forward, ServerLevel level, double amount) {
      Vec3 right = stableRight(forward);
      Vec3 up = right.m_82537_(forward).m_82541_();
      return forward.m_82549_(right.m_82490_((level.f_46441_.m_188500_() - 0.5D) * amount)).m_82549_(up.m_82490_((level.f_46441_.m_188500_() - 0.5D) * amount)).m_82541_();
   }

   // Horizontal right vector; falls back to +X when looking straight up or down
   private static Vec3 stableRight(Vec3 forward) {
      // Crossing with world up gives a horizontal vector. When the aim is vertical, this vector
      // shrinks toward zero, and the 0.001 threshold picks the fixed fallback.
      Vec3 right = forward.m_82537_(new Vec3(0.0D, 1.0D, 0.0D));
      return right.m_82556_() < 0.001D ? new Vec3(1.0D, 0.0D, 0.0D) : right.m_82541_();
   }

   /**
    * Tries up to 8 candidates, stepping 0.65 blocks back toward the player each time (at most 4.55
    * blocks). The player's bounding box is shifted onto each candidate and tested. If none fits,
    * it returns the current position.
    */
   private static Vec3 findSafeTeleport(ServerLevel level, Player player, Vec3 target, Vec3 forward) {
      for(int i = 0; i < 8; ++i) {
         Vec3 candidate = target.m_82546_(forward.m_82490_((double)i * 0.65D));
         Vec3 movement = candidate.m_82546_(player.m_20182_());
         if (level.m_45756_(player, player.m_20191_().m_82383_(movement))) {
            return candidate;
         }
      }

      return player.m_20182_();
   }

   private static void drawLine(ServerLevel level, Vec3 start, Vec3 end, DustParticleOptions dust, ParticleOptions extra, int points, double spread) {
      // At least 4 segments are used, and both ends are drawn, so total + 1 points are placed.
      int total = Math.max(4, points);

      for(int i = 0; i <= total; ++i) {
         Vec3 pos = start.m_165921_(end, (double)i / (double)total);
         level.m_8767_(dust, pos.f_82479_, pos.f_82480_, pos.f_82481_, 1, spread, spread, spread, 0.0D);
         // An extra particle goes on every third point: with total 42 that is i = 0, 3, …, 42, or
         // 15 extras.
         if (i % 3 == 0) {
            level.m_8767_(extra, pos.f_82479_, pos.f_82480_, pos.f_82481_, 1, spread * 0.5D, spread * 0.5D, spread * 0.5D, 0.01D);
         }
      }

   }

   /**
    * Places points evenly around a circle in the plane perpendicular to normal, using the same
    * right and up frame as the Metralleta lanes.
    */
   private static void spawnRing(ServerLevel level, Vec3 center, Vec3 normal, double radius, int points, DustParticleOptions dust) {
      Vec3 right = stableRight(normal);
      Vec3 up = right.m_82537_(normal).m_82541_();

      for(int i = 0; i < points; ++i) {
         // Example: with 28 points, neighbouring points are 2π / 28 ≈ 0.224 radians apart.
         double angle = Math.PI * 2D * (double)i / (double)points;
         Vec3 pos = center.m_82549_(right.m_82490_(Math.cos(angle) * radius)).m_82549_(up.m_82490_(Math.sin(angle) * radius));
         level.m_8767_(dust, pos.f_82479_, pos.f_82480_, pos.f_82481_, 1, 0.015D, 0.015D, 0.015D, 0.0D);
      }

   }

   private static void wolfBurst(ServerLevel level, Player owner, Wolf wolf) {
      Vec3 center = wolf.m_20182_().m_82520_(0.0D, 0.5D, 0.0D);

      // The area is a box reaching 3.2 blocks each way from a point half a block above the wolf,
      // not a sphere, so corners up to about 5.5 blocks away are included.
      for (LivingEntity target : level.m_6443_(LivingEntity.class, (new AABB(center, center)).m_82400_(3.2D), LivingEntity::m_6084_)) {
         if (canDamage(owner, target) && !isLosLobosWolf(target)) {
            target.m_6469_(owner.m_269291_().m_269104_(owner, owner), 30.0F);
            target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 70, 1));
         }
      }

      level.m_5594_(null, BlockPos.m_274446_(center), SoundEvents.f_11913_, SoundSource.PLAYERS, 0.85F, 1.15F);
      level.m_8767_(ParticleTypes.f_175830_, center.f_82479_, center.f_82480_, center.f_82481_, 55, 1.2D, 1.0D, 1.2D, 0.12D);
      // The wolf is discarded after the burst. Callers that hold its UUID remove it themselves, or
      // leave it for a later prune.
      wolf.m_146870_();
   }

   /**
    * Resolves the owner's IDs to live wolves in the given level only. It prunes the list first, so
    * IDs of wolves in other levels are dropped as well.
    */
   private static List<Wolf> activeWolves(ServerLevel level, UUID ownerId) {
      cleanupOwner(ownerId, level);
      List<Wolf> wolves = new ArrayList();
      List<UUID> ids = SUMMONED_WOLVES.get(ownerId);
      if (ids == null) {
         return wolves;
      } else {
         for (UUID wolfId : ids) {
            Entity entity = level.m_8791_(wolfId);
            if (entity instanceof Wolf wolf && wolf.m_6084_()) {
               wolves.add(wolf);
            }
         }

         return wolves;
      }
   }

   /**
    * Removes every ID that does not resolve in this level to a wolf that passes m_6084_. The
    * owner's map entry is deleted once the list is empty, so a later summon creates a new list.
    */
   private static void cleanupOwner(UUID ownerId, ServerLevel level) {
      List<UUID> ids = SUMMONED_WOLVES.get(ownerId);
      if (ids != null) {
         ids.removeIf((id) -> {
            Entity entity = level.m_8791_(id);
            if (entity instanceof Wolf wolf) {
               if (wolf.m_6084_()) {
                  return false;
               }
            }

            return true;
         });
         if (ids.isEmpty()) {
            SUMMONED_WOLVES.remove(ownerId);
         }

      }
   }

   private static SoundEvent randomShotSound(ServerLevel level) {
      return ceroSound();
   }

   /**
    * Uses the bleachawaken:cero sound when the registry lookup finds it, and a vanilla sound
    * otherwise.
    */
   private static SoundEvent ceroSound() {
      SoundEvent sound = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("bleachawaken", "cero"));
      return sound != null ? sound : SoundEvents.f_11739_;
   }

   /**
    * Checks only the owner key, so wolves of every owner count.
    */
   private static boolean isLosLobosWolf(LivingEntity target) {
      return target instanceof Wolf && target.getPersistentData().m_128403_("LosLobosOwner");
   }

   /**
    * Treats the wolf as touching when its box, grown by 0.35, overlaps the target's box.
    */
   private static boolean touchingEnemy(Wolf wolf, LivingEntity target) {
      return wolf.m_20191_().m_82400_(0.35D).m_82381_(target.m_20191_());
   }

   // Keeps both hands holding a matched Los Lobos pair while active, and tears the pair down once it breaks
   private static void tickDualWield(ServerPlayer player) {
      // Runs every tick before the pair check, so generated copies moved into the inventory are
      // removed before the hands are examined.
      removePairedInventoryCopies(player);
      CompoundTag state = losLobosData(player);
      ItemStack main = player.m_21205_();
      ItemStack off = player.m_21206_();
      boolean mainLosLobos = isLosLobos(main);
      boolean offLosLobos = isLosLobos(off);
      // While inactive, any Los Lobos in either hand starts a pair. The main hand is preferred as
      // the source when both hold one.
      if (!state.m_128471_("Active")) {
         if (!mainLosLobos && !offLosLobos) {
            cleanupGeneratedStarrkInventory(player);
         } else {
            activateHeldPair(player, mainLosLobos ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND);
         }

      } else {
         // Both hands must hold stacks tagged with the stored pair id; a Los Lobos from a
         // different pair counts as broken.
         String activePair = state.m_128461_("Pair");
         boolean mainMatches = mainLosLobos && activePair.equals(pairId(main));
         boolean offMatches = offLosLobos && activePair.equals(pairId(off));
         // The main hand's mode is copied to the off hand every tick, so the main hand decides the
         // mode.
         if (mainMatches && offMatches) {
            int mode = getMode(main);
            off.m_41784_().m_128405_("LosLobosMode", mode);
            cleanupGeneratedLosLobosInventory(player);
            cleanupGeneratedStarrkInventory(player);
         } else {
            // Generated copies in the hands are removed only if a Los Lobos is still held.
            if (mainLosLobos || offLosLobos) {
               removeGeneratedLosLobosHands(player);
            }

            // Stored armor is restored, and the container update is pushed to the client.
            deactivateLosLobosState(player, true);
            player.f_36096_.m_38946_();
         }
      }
   }

   /**
    * The source stack's mode is copied into both hands. A hand without a Los Lobos gets its item
    * stashed, then receives a generated copy of the source tagged with a new pair id. A hand
    * already holding one is tagged with that id in place.
    */
   private static void activateHeldPair(ServerPlayer player, InteractionHand sourceHand) {
      CompoundTag state = losLobosData(player);
      // Armor is stored only on the first activation, so restoring later gives back what was worn
      // before the outfit, not the outfit itself.
      if (!state.m_128471_("Active")) {
         storeArmor(player, EquipmentSlot.HEAD, "StoredHead");
         storeArmor(player, EquipmentSlot.CHEST, "StoredChest");
         storeArmor(player, EquipmentSlot.LEGS, "StoredLegs");
         storeArmor(player, EquipmentSlot.FEET, "StoredFeet");
      }

      ItemStack source = player.m_21120_(sourceHand);
      if (!isLosLobos(source)) {
         // If the named hand does not hold a Los Lobos, the other hand's stack becomes the source.
         source = sourceHand == InteractionHand.MAIN_HAND ? player.m_21206_() : player.m_21205_();
      }

      // A new random pair id is made on every activation, and it overwrites any older pair tag on
      // the held stacks.
      String pair = UUID.randomUUID().toString();
      ItemStack main = player.m_21205_();
      ItemStack off = player.m_21206_();
      if (!isLosLobos(main)) {
         stashHand(player, InteractionHand.MAIN_HAND);
         main = pairedCopy(source, pair, true);
         player.m_21008_(InteractionHand.MAIN_HAND, main);
      } else {
         tagPistol(main, pair, main != source);
      }

      if (!isLosLobos(off)) {
         stashHand(player, InteractionHand.OFF_HAND);
         off = pairedCopy(source, pair, true);
         player.m_21008_(InteractionHand.OFF_HAND, off);
      } else {
         tagPistol(off, pair, off != source);
      }

      // Both hands take the source's mode, using floorMod through getMode.
      int mode = getMode(source);
      main.m_41784_().m_128405_("LosLobosMode", mode);
      off.m_41784_().m_128405_("LosLobosMode", mode);
      state.m_128379_("Active", true);
      state.m_128359_("Pair", pair);
      // Setting up the outfit returns armor worn but not stored above to the inventory or drops it.
      enforceStarrkArmor(player);
      player.f_36096_.m_38946_();
   }

   /**
    * Empties the hand and keeps its item. When m_36356_ reports that the copy did not fit into the
    * inventory, the copy is passed to m_36176_ instead.
    */
   private static void stashHand(ServerPlayer player, InteractionHand hand) {
      ItemStack stack = player.m_21120_(hand);
      if (!stack.m_41619_()) {
         ItemStack copy = stack.m_41777_();
         player.m_21008_(hand, ItemStack.f_41583_);
         if (!player.m_36356_(copy)) {
            player.m_36176_(copy, false);
         }

      }
   }

   /**
    * A copy of a Los Lobos source keeps all of its tags, including mode and cooldown times. Any
    * other source yields a fresh Los Lobos. The count is forced to 1.
    */
   private static ItemStack pairedCopy(ItemStack source, String pair, boolean generated) {
      ItemStack copy = isLosLobos(source) ? source.m_41777_() : new ItemStack(ReawakenItems.LOS_LOBOS.get());
      copy.m_41764_(1);
      tagPistol(copy, pair, generated);
      return copy;
   }

   /**
    * Writes the pair id and the generated flag; both are read by isPairedLosLobos and
    * isGeneratedPairedLosLobos.
    */
   private static void tagPistol(ItemStack stack, String pair, boolean generated) {
      CompoundTag tag = stack.m_41784_();
      tag.m_128359_("BleachReawakenLosLobosPair", pair);
      tag.m_128379_("BleachReawakenLosLobosGenerated", generated);
   }

   private static void removePairedInventoryCopies(ServerPlayer player) {
      cleanupGeneratedLosLobosInventory(player);
   }

   // Removes generated copies from the inventory, skipping the selected hotbar slot and the offhand
   private static void cleanupGeneratedLosLobosInventory(ServerPlayer player) {
      // The selected index is skipped because a generated copy may legitimately sit in the held
      // slot.
      int selected = player.m_150109_().f_35977_;

      for(int slot = 0; slot < player.m_150109_().f_35974_.size(); ++slot) {
         if (slot != selected) {
            ItemStack stack = player.m_150109_().f_35974_.get(slot);
            if (isGeneratedPairedLosLobos(stack)) {
               player.m_150109_().f_35974_.set(slot, ItemStack.f_41583_);
            }
         }
      }

      // The loop starts at index 1, so the stack at index 0 of f_35976_ is left in place.
      for(int slot = 1; slot < player.m_150109_().f_35976_.size(); ++slot) {
         ItemStack stack = player.m_150109_().f_35976_.get(slot);
         if (isGeneratedPairedLosLobos(stack)) {
            player.m_150109_().f_35976_.set(slot, ItemStack.f_41583_);
         }
      }

   }

   /**
    * Only generated copies are cleared. A player's own Los Lobos stays in hand even when the pair
    * ends.
    */
   private static void removeGeneratedLosLobosHands(ServerPlayer player) {
      if (isGeneratedPairedLosLobos(player.m_21205_())) {
         player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
      }

      if (isGeneratedPairedLosLobos(player.m_21206_())) {
         player.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);
      }

   }

   /**
    * For an unpaired source stack, every Los Lobos in either hand takes the mode. For a paired
    * one, only stacks with the same pair id take it.
    */
   private static void copyModeToCounterpart(ServerPlayer player, ItemStack source, int mode) {
      String pair = pairId(source);
      ItemStack main = player.m_21205_();
      ItemStack off = player.m_21206_();
      if (isLosLobos(main) && (pair.isBlank() || pair.equals(pairId(main)))) {
         main.m_41784_().m_128405_("LosLobosMode", mode);
      }

      if (isLosLobos(off) && (pair.isBlank() || pair.equals(pairId(off)))) {
         off.m_41784_().m_128405_("LosLobosMode", mode);
      }

   }

   /**
    * Empty stacks never count.
    */
   private static boolean isLosLobos(ItemStack stack) {
      return !stack.m_41619_() && stack.m_150930_(ReawakenItems.LOS_LOBOS.get());
   }

   /**
    * A stack counts as paired when the pair key is present, whatever its value; it counts as
    * generated when the generated flag is also true.
    */
   private static boolean isPairedLosLobos(ItemStack stack) {
      return isLosLobos(stack) && stack.m_41782_() && stack.m_41784_().m_128441_("BleachReawakenLosLobosPair");
   }

   private static boolean isGeneratedPairedLosLobos(ItemStack stack) {
      return isPairedLosLobos(stack) && stack.m_41784_().m_128471_("BleachReawakenLosLobosGenerated");
   }

   private static String pairId(ItemStack stack) {
      return stack.m_41782_() ? stack.m_41784_().m_128461_("BleachReawakenLosLobosPair") : "";
   }

   /**
    * floorMod keeps the result in 0..6 even for negative stored values: -1 becomes 6.
    */
   private static int getMode(ItemStack stack) {
      return Math.floorMod(stack.m_41784_().m_128451_("LosLobosMode"), MODE_COUNT);
   }

   /**
    * Returns the live state compound. When either key is missing, the compound read for it is
    * attached under that key, so writes to the returned state land in the player's persistent
    * data.
    */
   private static CompoundTag losLobosData(Player player) {
      CompoundTag persistent = player.getPersistentData();
      CompoundTag persisted = persistent.m_128469_("PlayerPersisted");
      if (!persistent.m_128441_("PlayerPersisted")) {
         persistent.m_128365_("PlayerPersisted", persisted);
      }

      CompoundTag state = persisted.m_128469_("BleachReawakenLosLobosState");
      if (!persisted.m_128441_("BleachReawakenLosLobosState")) {
         persisted.m_128365_("BleachReawakenLosLobosState", state);
      }

      return state;
   }

   private static void storeArmor(Player player, EquipmentSlot slot, String key) {
      // The slot is saved even when it is empty, so restoring clears it again. It is emptied, so
      // the stored piece is not also handed to the inventory when the outfit goes on.
      losLobosData(player).m_128365_(key, player.m_6844_(slot).m_41739_(new CompoundTag()));
      player.m_8061_(slot, ItemStack.f_41583_);
   }

   /**
    * A worn piece that is not part of the generated outfit is moved to the inventory, or dropped
    * if it does not fit. Generated pieces are simply overwritten. The stored key is then removed,
    * so restoring twice leaves the slot empty.
    */
   private static void restoreArmor(Player player, EquipmentSlot slot, String key) {
      CompoundTag state = losLobosData(player);
      ItemStack current = player.m_6844_(slot);
      if (!current.m_41619_() && !isGeneratedStarrkArmor(current) && !player.m_36356_(current.m_41777_())) {
         player.m_36176_(current.m_41777_(), false);
      }

      // A missing key restores an empty slot.
      ItemStack stored = state.m_128441_(key) ? ItemStack.m_41712_(state.m_128469_(key)) : ItemStack.f_41583_;
      player.m_8061_(slot, stored);
      state.m_128473_(key);
   }

   /**
    * Equips all four generated outfit pieces. The effect is applied only when f_19797_ is a
    * multiple of 20, lasting 45 ticks at amplifier 1.
    */
   private static void enforceStarrkArmor(Player player) {
      enforceStarrkArmor(player, EquipmentSlot.HEAD, ReawakenItems.LOS_LOBOS_OUTFIT_HELMET.get());
      enforceStarrkArmor(player, EquipmentSlot.CHEST, ReawakenItems.LOS_LOBOS_OUTFIT_CHESTPLATE.get());
      enforceStarrkArmor(player, EquipmentSlot.LEGS, ReawakenItems.LOS_LOBOS_OUTFIT_LEGGINGS.get());
      enforceStarrkArmor(player, EquipmentSlot.FEET, ReawakenItems.LOS_LOBOS_OUTFIT_BOOTS.get());
      if (player instanceof ServerPlayer serverPlayer) {
         if (serverPlayer.f_19797_ % 20 == 0) {
            serverPlayer.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 45, 1, true, false, true));
         }
      }
   }

   /**
    * A slot already holding the generated piece of the right item is left alone. Otherwise a worn
    * non-generated piece is moved to the inventory or dropped, and a generated piece of another
    * type is overwritten.
    */
   private static void enforceStarrkArmor(Player player, EquipmentSlot slot, Item item) {
      ItemStack current = player.m_6844_(slot);
      if (!isGeneratedStarrkArmor(current, item)) {
         if (!current.m_41619_() && !isGeneratedStarrkArmor(current) && !player.m_36356_(current.m_41777_())) {
            player.m_36176_(current.m_41777_(), false);
         }

         player.m_8061_(slot, generatedArmor(item));
      }
   }

   /**
    * Generated pieces carry the marker tag that identifies them for cleanup, plus the Unbreakable
    * tag.
    */
   private static ItemStack generatedArmor(Item item) {
      ItemStack stack = new ItemStack(item);
      stack.m_41784_().m_128379_("BleachReawakenLosLobosArmor", true);
      stack.m_41784_().m_128379_("Unbreakable", true);
      return stack;
   }

   /**
    * This overload checks for one specific outfit item; the next one accepts any of the four.
    */
   private static boolean isGeneratedStarrkArmor(ItemStack stack, Item item) {
      return !stack.m_41619_() && stack.m_150930_(item) && stack.m_41784_().m_128471_("BleachReawakenLosLobosArmor");
   }

   private static boolean isGeneratedStarrkArmor(ItemStack stack) {
      return stack.m_41782_() && stack.m_41784_().m_128471_("BleachReawakenLosLobosArmor") && (stack.m_150930_(ReawakenItems.LOS_LOBOS_OUTFIT_HELMET.get()) || stack.m_150930_(ReawakenItems.LOS_LOBOS_OUTFIT_CHESTPLATE.get()) || stack.m_150930_(ReawakenItems.LOS_LOBOS_OUTFIT_LEGGINGS.get()) || stack.m_150930_(ReawakenItems.LOS_LOBOS_OUTFIT_BOOTS.get()));
   }

   /**
    * Clears generated outfit pieces from both lists scanned here; the worn armor slots are not
    * touched.
    */
   private static void cleanupGeneratedStarrkInventory(Player player) {
      for(int i = 0; i < player.m_150109_().f_35974_.size(); ++i) {
         if (isGeneratedStarrkArmor(player.m_150109_().f_35974_.get(i))) {
            player.m_150109_().f_35974_.set(i, ItemStack.f_41583_);
         }
      }

      for(int i = 0; i < player.m_150109_().f_35976_.size(); ++i) {
         if (isGeneratedStarrkArmor(player.m_150109_().f_35976_.get(i))) {
            player.m_150109_().f_35976_.set(i, ItemStack.f_41583_);
         }
      }

   }

   /**
    * The deactivation steps are skipped when no pair is active, but outfit pieces are purged from
    * the inventory in both branches. Active is cleared before armor is restored, and the Pair key
    * is removed last.
    */
   private static void deactivateLosLobosState(Player player, boolean restoreArmor) {
      CompoundTag state = losLobosData(player);
      if (!state.m_128471_("Active")) {
         cleanupGeneratedStarrkInventory(player);
      } else {
         state.m_128379_("Active", false);
         if (restoreArmor) {
            restoreArmor(player, EquipmentSlot.HEAD, "StoredHead");
            restoreArmor(player, EquipmentSlot.CHEST, "StoredChest");
            restoreArmor(player, EquipmentSlot.LEGS, "StoredLegs");
            restoreArmor(player, EquipmentSlot.FEET, "StoredFeet");
         }

         cleanupGeneratedStarrkInventory(player);
         state.m_128473_("Pair");
      }
   }

   // Other players are only valid targets when PvP is enabled on the server
   private static boolean canDamage(Player player, LivingEntity target) {
      // A player target is also allowed when m_7654_ returns null on the attacker's level.
      return target != player && target.m_6084_() && (!(target instanceof Player) || player.m_9236_().m_7654_() == null || player.m_9236_().m_7654_().m_129799_());
   }

   /**
    * Forge event handlers registered for the bleachreawaken mod id. They drive the pair state and
    * the wolves on the server, and tear both down on toss, death, logout, dimension change and
    * respawn.
    */
   @Mod.EventBusSubscriber(
      modid = "bleachreawaken"
   )
   public static final class Events {
      private Events() {
      }

      @SubscribeEvent
      public static void onServerTick(TickEvent.ServerTickEvent event) {
         // Work runs only in the END phase, so it happens once per server tick.
         if (event.phase == TickEvent.Phase.END) {
            for (ServerPlayer player : event.getServer().m_6846_().m_11314_()) {
               LosLobosItem.tickDualWield(player);
            }

            // Iterating the concurrent map's key set allows removal through the iterator while the
            // loop walks it.
            Iterator<UUID> ownerIterator = LosLobosItem.SUMMONED_WOLVES.keySet().iterator();

            while(ownerIterator.hasNext()) {
               UUID ownerId = ownerIterator.next();
               // An owner who is not in the player list, or who fails the m_6084_ check, falls
               // through to discard all of their wolves and drop the entry.
               Player owner = event.getServer().m_6846_().m_11259_(ownerId);
               if (owner != null && owner.m_6084_()) {
                  List<UUID> ids = LosLobosItem.SUMMONED_WOLVES.get(ownerId);
                  if (ids == null) {
                     continue;
                  }

                  Iterator<UUID> wolfIterator = ids.iterator();

                  while(wolfIterator.hasNext()) {
                     UUID wolfId = wolfIterator.next();
                     Entity entity = null;
                     ServerLevel wolfLevel = null;

                     // Each wolf is searched for in every level, since its level is not stored.
                     for (ServerLevel level : event.getServer().m_129785_()) {
                        entity = level.m_8791_(wolfId);
                        if (entity != null) {
                           wolfLevel = level;
                           break;
                        }
                     }

                     // A wolf that is missing, not a Wolf, or failing m_6084_ has its ID dropped
                     // by the else branch.
                     if (entity instanceof Wolf wolf && (wolfLevel != null && wolf.m_6084_())) {
                        long expire = wolf.getPersistentData().m_128454_("LosLobosExpire");
                        boolean explosive = wolf.getPersistentData().m_128471_("LosLobosExplosive");
                        // A stored expire of 0 disables the time limit; otherwise the wolf is
                        // discarded once level time passes it.
                        if (expire > 0L && wolfLevel.m_46467_() > expire) {
                           wolf.m_146870_();
                           wolfIterator.remove();
                           continue;
                        }

                        // Wolves only keep hunting while the owner is in the same level and within 48 blocks
                        if (owner.m_9236_() == wolfLevel && !(owner.m_20280_(wolf) > 2304.0D)) {
                           LivingEntity target = wolf.m_5448_();
                           // The current target is kept unless it is missing, dead, not damageable
                           // by the owner, or another Los Lobos wolf; in those cases a new one is
                           // searched for.
                           if (target == null || !target.m_6084_() || !LosLobosItem.canDamage(owner, target) || LosLobosItem.isLosLobosWolf(target)) {
                              // Explosive wolves search 24 blocks and others 18. A null result
                              // clears the target.
                              target = LosLobosItem.nearestTarget(wolfLevel, owner, wolf.m_20182_(), explosive ? 24.0D : 18.0D);
                              wolf.m_6710_(target);
                           }

                           if (target != null && target.m_6084_()) {
                              // Explosive wolves path to the target at speed multiplier 1.65 and
                              // others at 1.35.
                              wolf.m_21573_().m_5624_(target, explosive ? 1.65D : 1.35D);
                              // An explosive wolf bursts on contact, and its ID is removed at
                              // once, because wolfBurst has discarded it.
                              if (explosive && LosLobosItem.touchingEnemy(wolf, target)) {
                                 LosLobosItem.wolfBurst(wolfLevel, owner, wolf);
                                 wolfIterator.remove();
                              }
                           } else if (wolf.f_19797_ % 30 == 0) {
                              wolf.m_21573_().m_5624_(owner, 1.15D);
                           }

                           // Trail particles appear every 8 ticks, coloured by wolf type.
                           if (wolf.f_19797_ % 8 == 0) {
                              wolfLevel.m_8767_(explosive ? LosLobosItem.BLUE : LosLobosItem.PALE_BLUE, wolf.m_20185_(), wolf.m_20186_() + 0.7D, wolf.m_20189_(), 3, 0.18D, 0.18D, 0.18D, 0.0D);
                           }

                           continue;
                        }

                        // A wolf in a different level from its owner, or more than 48 blocks away,
                        // is discarded and its ID dropped.
                        wolf.m_146870_();
                        wolfIterator.remove();
                     } else {
                        wolfIterator.remove();
                     }
                  }

                  // The owner's entry is removed once no wolves remain.
                  if (ids.isEmpty()) {
                     ownerIterator.remove();
                  }

                  continue;
               }

               // This call resolves to the ServerTickEvent overload, which reaches the server
               // through the tick event.
               discardOwnerWolves(event, ownerId);
               ownerIterator.remove();
            }
         }
      }

      @SubscribeEvent
      public static void onItemToss(ItemTossEvent event) {
         ItemEntity itemEntity = event.getEntity();
         ItemStack stack = itemEntity.m_32055_();
         // Throwing any paired Los Lobos ends the pair. A generated copy is deleted, so generated
         // copies never stay in the world.
         if (LosLobosItem.isPairedLosLobos(stack)) {
            if (LosLobosItem.isGeneratedPairedLosLobos(stack)) {
               itemEntity.m_146870_();
            }
            // A toss that has no ServerPlayer still removes a generated copy. With a server
            // player, generated copies in the hands are removed and stored armor is restored,
            // which ends the pair.
            if (event.getPlayer() instanceof ServerPlayer serverPlayer) {
               LosLobosItem.removeGeneratedLosLobosHands(serverPlayer);
               LosLobosItem.deactivateLosLobosState(serverPlayer, true);
               serverPlayer.f_36096_.m_38946_();
            }

         }
      }

      @SubscribeEvent
      public static void onLogout(PlayerEvent.PlayerLoggedOutEvent event) {
         discardOwnerWolves(event, event.getEntity().m_20148_());
         LosLobosItem.SUMMONED_WOLVES.remove(event.getEntity().m_20148_());
      }

      @SubscribeEvent
      public static void onChangeDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
         discardOwnerWolves(event, event.getEntity().m_20148_());
         LosLobosItem.SUMMONED_WOLVES.remove(event.getEntity().m_20148_());
      }

      @SubscribeEvent
      public static void onDrops(LivingDropsEvent event) {
         if (event.getEntity() instanceof Player) {
            event.getDrops().removeIf((drop) -> {
               // Generated pistols and generated outfit pieces never drop on death.
               return LosLobosItem.isGeneratedPairedLosLobos(drop.m_32055_()) || LosLobosItem.isGeneratedStarrkArmor(drop.m_32055_());
            });
         }

      }

      @SubscribeEvent
      public static void onDeath(LivingDeathEvent event) {
         if (event.getEntity() instanceof ServerPlayer player) {
            discardOwnerWolves(event, player.m_20148_());
            LosLobosItem.SUMMONED_WOLVES.remove(player.m_20148_());
            LosLobosItem.removeGeneratedLosLobosHands(player);
            LosLobosItem.deactivateLosLobosState(player, true);
         }

      }

      @SubscribeEvent
      public static void onClone(PlayerEvent.Clone event) {
         if (event.isWasDeath() && event.getEntity() instanceof ServerPlayer player) {
            CompoundTag state = LosLobosItem.losLobosData(player);
            state.m_128379_("Active", false);
            state.m_128473_("Pair");
            LosLobosItem.cleanupGeneratedStarrkInventory(player);
         }

      }

      /**
       * Three overloads, chosen by the argument's static type. Each one discards every listed wolf
       * in every level but leaves the map entry for the caller to remove.
       */
      private static void discardOwnerWolves(Event event, UUID ownerId) {
         if (event instanceof TickEvent.ServerTickEvent tickEvent) {
            List<UUID> ids = LosLobosItem.SUMMONED_WOLVES.get(ownerId);
            if (ids == null) {
               return;
            }

            for (UUID wolfId : ids) {
               for (ServerLevel level : tickEvent.getServer().m_129785_()) {
                  Entity entity = level.m_8791_(wolfId);
                  if (entity instanceof Wolf wolf) {
                     wolf.m_146870_();
                  }
               }
            }

         }
      }

      /**
       * Does nothing when the entity's level reports no server through m_7654_.
       */
      private static void discardOwnerWolves(PlayerEvent event, UUID ownerId) {
         if (event.getEntity().m_9236_().m_7654_() != null) {
            List<UUID> ids = LosLobosItem.SUMMONED_WOLVES.get(ownerId);
            if (ids != null) {
               for (UUID wolfId : ids) {
                  for (ServerLevel level : event.getEntity().m_9236_().m_7654_().m_129785_()) {
                     Entity entity = level.m_8791_(wolfId);
                     if (entity instanceof Wolf wolf) {
                        wolf.m_146870_();
                     }
                  }
               }

            }
         }
      }

      private static void discardOwnerWolves(LivingDeathEvent event, UUID ownerId) {
         if (event.getEntity().m_9236_().m_7654_() != null) {
            List<UUID> ids = LosLobosItem.SUMMONED_WOLVES.get(ownerId);
            if (ids != null) {
               for (UUID wolfId : ids) {
                  for (ServerLevel level : event.getEntity().m_9236_().m_7654_().m_129785_()) {
                     Entity entity = level.m_8791_(wolfId);
                     if (entity instanceof Wolf wolf) {
                        wolf.m_146870_();
                     }
                  }
               }

            }
         }
      }
   }
}
