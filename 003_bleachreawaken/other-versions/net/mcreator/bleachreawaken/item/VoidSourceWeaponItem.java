/*
 * Turns one sword item into ten weapons: a SourceWeapon constant picks each weapon's durability,
 * cooldown, tooltip and right-click release. On the server, use checks the cooldown. Sneaking
 * cycles a release mode stored in the stack's tag; otherwise use dispatches on the constant's
 * ordinal to a release routine. Each release runs hit tests through shared static helpers (cone,
 * cube, ray and beam) and draws dust-particle lines. Timed releases queue closures with tick
 * delays through BleachReawakenMod.queueServerWork. Every entity search here filters through
 * canDamage, and Los Lobos keeps a ready tick for each mode in the tag instead of using the item
 * cooldown.
 */
package net.mcreator.bleachreawaken.item;

import java.util.List;

import net.mcreator.bleachreawaken.BleachReawakenMod;
import net.mcreator.bleachreawaken.registry.ReawakenSounds;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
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

import org.joml.Vector3f;

/**
 * Every behaviour branches on the type constant, so one class serves all registered weapons;
 * ordinal-based switches tie this class to the enum's declaration order.
 */
public class VoidSourceWeaponItem extends SwordItem {
   /**
    * Fixed at construction; picks the release table, cooldowns, tooltip and gun stats for this
    * item instance.
    */
   private final SourceWeapon type;
   /**
    * Coloured dust presets (RGB plus particle size) shared by all effects; drawLine and the muzzle
    * flashes use them as the main trail particle.
    */
   private static final DustParticleOptions GOLD = new DustParticleOptions(new Vector3f(1.0F, 0.78F, 0.12F), 1.15F);
   private static final DustParticleOptions BLUE = new DustParticleOptions(new Vector3f(0.25F, 0.68F, 1.0F), 1.1F);
   private static final DustParticleOptions RED = new DustParticleOptions(new Vector3f(1.0F, 0.08F, 0.02F), 1.05F);
   private static final DustParticleOptions VOID = new DustParticleOptions(new Vector3f(0.15F, 0.02F, 0.32F), 1.1F);
   private static final DustParticleOptions SOUL = new DustParticleOptions(new Vector3f(0.0F, 0.55F, 1.0F), 1.0F);

   /**
    * Durability and rarity come from the constant; isDamageable separately turns off wear for Los
    * Lobos, whose constant passes durability 0.
    */
   public VoidSourceWeaponItem(SourceWeapon type, int attackDamage, float attackSpeed) {
      super(Tiers.NETHERITE, attackDamage, attackSpeed, (new Item.Properties()).stacksTo(1).durability(type.durability).fireResistant().rarity(type.rarity));
      this.type = type;
   }

   /**
    * Order matters: client short-circuit, cooldown gate, sneak mode switch, then the release; a
    * mode switch therefore never fires a release or starts a cooldown.
    */
   public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
      ItemStack stack = player.getItemInHand(hand);
      // The client only reports success; every effect and every tag change happens in the server
      // branches below.
      if (level.isClientSide) {
         return InteractionResultHolder.success(stack);
      } else if (this.type != VoidSourceWeaponItem.SourceWeapon.LOS_LOBOS && player.getCooldowns().isOnCooldown(this)) {
         return InteractionResultHolder.fail(stack);
      } else if (player.isShiftKeyDown() && this.type.modeCount > 1) {
         // Wraps around: a katana with stored mode 7 gives (7 + 1) % 8 = 0, which modeName reports
         // as Event Horizon Slash.
         int next = (stack.getOrCreateTag().getInt(this.type.modeTag) + 1) % this.type.modeCount;
         stack.getOrCreateTag().putInt(this.type.modeTag, next);
         player.displayClientMessage(Component.literal(this.type.displayName + ": " + this.modeName(next)), true);
         return InteractionResultHolder.success(stack);
      } else if (level instanceof ServerLevel serverLevel) {
         // Passing true sends the swing to tracking clients, since the client branch above did no
         // animation of its own.
         player.swing(hand, true);

         boolean used;
         // Mapped by declaration order: 0 scythe, 1 katana, 2 Sparda, 3 to 8 the guns, 9 Los
         // Lobos; inserting or reordering constants would route weapons to the wrong release.
         switch (this.type.ordinal()) {
            case 0 -> used = this.useBlueFlame(serverLevel, player, stack);
            case 1 -> used = this.useEclipse(serverLevel, player, stack);
            case 2 -> used = spardaWave(serverLevel, player);
            case 3, 4, 5, 6, 7, 8 -> used = fireGun(serverLevel, player);
            case 9 -> used = this.useLosLobos(serverLevel, player, stack);
            default -> throw new IncompatibleClassChangeError();
         }

         // A release that reports false (only Los Lobos on a mode still cooling) returns fail and
         // starts no cooldown.
         if (used) {
            if (this.type != VoidSourceWeaponItem.SourceWeapon.LOS_LOBOS) {
               // cooldown reads the current mode, so scythe and katana modes each get their own
               // length, e.g. Azure Hell sets 900 ticks (45 s).
               player.getCooldowns().addCooldown(this, this.cooldown(stack));
            }

            return InteractionResultHolder.consume(stack);
         } else {
            return InteractionResultHolder.fail(stack);
         }
      } else {
         return InteractionResultHolder.pass(stack);
      }
   }

   /**
    * Passive buffs for Los Lobos apply only while it is the selected hotbar stack; other weapons
    * just run the base tick.
    */
   public void inventoryTick(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
      super.inventoryTick(stack, level, entity, slot, selected);
      // The buffs are 40 ticks long and reapplied every tick, so they hold steadily while the
      // weapon is selected and fade within two seconds after switching away.
      if (this.type == VoidSourceWeaponItem.SourceWeapon.LOS_LOBOS && selected && entity instanceof Player player) {
         if (!level.isClientSide) {
            // Amplifier 1 is Speed II; the flags make the effect ambient, hide its particles and
            // keep its icon.
            player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 40, 1, true, false, true));
            player.addEffect(new MobEffectInstance(MobEffects.JUMP, 40, 0, true, false, true));
            // Capping the accumulated fall at 2 blocks stops fall damage from building up, because
            // falls only start to hurt beyond three blocks.
            player.fallDistance = Math.min(player.fallDistance, 2.0F);
            // Every 8 ticks both muzzle points get a small blue glow; the positions follow the
            // current look direction.
            if (level instanceof ServerLevel serverLevel && player.tickCount % 8 == 0) {
               Vec3 rightMuzzle = losLobosMuzzle(player, false);
               Vec3 leftMuzzle = losLobosMuzzle(player, true);
               serverLevel.sendParticles(BLUE, rightMuzzle.x, rightMuzzle.y, rightMuzzle.z, 2, 0.06D, 0.06D, 0.06D, 0.0D);
               serverLevel.sendParticles(BLUE, leftMuzzle.x, leftMuzzle.y, leftMuzzle.z, 2, 0.06D, 0.06D, 0.06D, 0.0D);
            }
         }
      }
   }

   /**
    * Los Lobos never takes wear; other weapons keep the base rule driven by their constant's
    * durability.
    */
   public boolean isDamageable(ItemStack stack) {
      return this.type != VoidSourceWeaponItem.SourceWeapon.LOS_LOBOS && super.isDamageable(stack);
   }

   /**
    * Extra melee effects run only when a player strikes on a server; base durability handling
    * always follows.
    */
   public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
      if (attacker instanceof Player player && player.level() instanceof ServerLevel serverLevel) {
         if (this.type == VoidSourceWeaponItem.SourceWeapon.BLUE_FLAME_SCYTHE) {
            target.setSecondsOnFire(8);
            serverLevel.sendParticles(ParticleTypes.SOUL_FIRE_FLAME, target.getX(), target.getY() + 0.8D, target.getZ(), 24, 0.45D, 0.55D, 0.45D, 0.04D);
         } else if (this.type == VoidSourceWeaponItem.SourceWeapon.DEVIL_SWORD_SPARDA) {
            // The 3.5-block cube is centred on the target, so the struck target usually also takes
            // the 6 splash damage and is pushed away from the attacker.
            damageNearby(serverLevel, player, target.position(), 3.5D, 6.0F, true);
            serverLevel.playSound(null, target.blockPosition(), (SoundEvent)ReawakenSounds.DEVIL_SWORD_SPARDA_SWING1.get(), SoundSource.PLAYERS, 1.0F, 0.95F);
         }
      }

      // Delegating keeps the normal sword wear, which isDamageable turns off for Los Lobos.
      return super.hurtEnemy(stack, target, attacker);
   }

   /**
    * Enchantment glint shows on every weapon except Ebony, Ivory and Coyote-A.
    */
   public boolean isFoil(ItemStack stack) {
      return this.type == VoidSourceWeaponItem.SourceWeapon.BLUE_FLAME_SCYTHE
         || this.type == VoidSourceWeaponItem.SourceWeapon.ECLIPSE_KATANA
         || this.type == VoidSourceWeaponItem.SourceWeapon.DEVIL_SWORD_SPARDA
         || this.type == VoidSourceWeaponItem.SourceWeapon.BLUE_ROSE
         || this.type == VoidSourceWeaponItem.SourceWeapon.KALINA_ANN_I
         || this.type == VoidSourceWeaponItem.SourceWeapon.KALINA_ANN_II
         || this.type == VoidSourceWeaponItem.SourceWeapon.LOS_LOBOS;
   }

   /**
    * Multi-mode weapons show the switch hint and the current mode name; single-mode weapons show
    * their constant's fixed tooltip line.
    */
   public void appendHoverText(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
      if (this.type.modeCount > 1) {
         tooltip.add(Component.literal("Shift: Switch release mode"));
         // The stored mode is reduced with % so an out-of-range tag value still names a valid
         // mode.
         tooltip.add(Component.literal(this.modeName(stack.getOrCreateTag().getInt(this.type.modeTag) % this.type.modeCount)));
      } else {
         tooltip.add(Component.literal(this.type.tooltip));
      }

   }

   /**
    * Returns the shared item cooldown in ticks (20 per second); only scythe and katana vary by
    * mode, and every other weapon uses its constant's fixed cooldownTicks, e.g. 12 ticks for
    * Ebony.
    */
   private int cooldown(ItemStack stack) {
      if (this.type == VoidSourceWeaponItem.SourceWeapon.BLUE_FLAME_SCYTHE) {
         return switch (stack.getOrCreateTag().getInt(this.type.modeTag) % this.type.modeCount) {
            case 1 -> 260;
            case 2 -> 200;
            case 3 -> 900;
            default -> 120;
         };
      } else if (this.type == VoidSourceWeaponItem.SourceWeapon.ECLIPSE_KATANA) {
         return switch (stack.getOrCreateTag().getInt(this.type.modeTag) % this.type.modeCount) {
            case 1 -> 200;
            case 2, 3 -> 240;
            case 4 -> 320;
            case 5 -> 560;
            case 6 -> 520;
            case 7 -> 1100;
            default -> 140;
         };
      } else {
         return this.type.cooldownTicks;
      }
   }

   /**
    * Expects an already reduced mode index; the default arm covers mode 0 and any other value, and
    * single-mode weapons get their tooltip text.
    */
   private String modeName(int mode) {
      if (this.type == VoidSourceWeaponItem.SourceWeapon.BLUE_FLAME_SCYTHE) {
         return switch (mode) {
            case 1 -> "Cremation Burst";
            case 2 -> "Scorched Ground";
            case 3 -> "Azure Hell";
            default -> "Blue Flame Slash";
         };
      } else if (this.type == VoidSourceWeaponItem.SourceWeapon.ECLIPSE_KATANA) {
         return switch (mode) {
            case 1 -> "Solar Devourer";
            case 2 -> "Crescent Rift Barrage";
            case 3 -> "Umbra Pulse";
            case 4 -> "Totality Sever";
            case 5 -> "Black Sun Guillotine";
            case 6 -> "Celestial Collapse";
            case 7 -> "Eclipse Cataclysm";
            default -> "Event Horizon Slash";
         };
      } else if (this.type == VoidSourceWeaponItem.SourceWeapon.LOS_LOBOS) {
         return switch (mode) {
            case 1 -> "Blue Cero";
            case 2 -> "Double Cero";
            case 3 -> "Cero Metralleta";
            case 4 -> "Focused Barrage";
            case 5 -> "Sonido Cross-Fire";
            case 6 -> "Coyote Wolves";
            case 7 -> "Gran Rey Cero Azul";
            case 8 -> "Azure Judgement";
            default -> "Normal Fire";
         };
      } else {
         return this.type.tooltip;
      }
   }

   /**
    * Reads the stored scythe mode and runs the matching release; each release returns true, so a
    * scythe use always starts a cooldown.
    */
   private boolean useBlueFlame(ServerLevel level, Player player, ItemStack stack) {
      return switch (stack.getOrCreateTag().getInt(this.type.modeTag) % this.type.modeCount) {
         case 1 -> this.cremationBurst(level, player);
         case 2 -> this.scorchedGround(level, player);
         case 3 -> this.azureHell(level, player);
         default -> this.blueFlameSlash(level, player);
      };
   }

   /**
    * Same dispatch for the katana's eight modes; mode 0 and unknown values fall to
    * eventHorizonSlash.
    */
   private boolean useEclipse(ServerLevel level, Player player, ItemStack stack) {
      return switch (stack.getOrCreateTag().getInt(this.type.modeTag) % this.type.modeCount) {
         case 1 -> this.solarDevourer(level, player);
         case 2 -> this.crescentRiftBarrage(level, player);
         case 3 -> this.umbraPulse(level, player);
         case 4 -> this.totalitySever(level, player);
         case 5 -> this.blackSunGuillotine(level, player);
         case 6 -> this.celestialCollapse(level, player);
         case 7 -> this.eclipseCataclysm(level, player);
         default -> this.eventHorizonSlash(level, player);
      };
   }

   /**
    * Straight 18-block strike along the look direction: every valid target in the cylinder takes
    * 19 damage and burns for 8 seconds.
    */
   private boolean blueFlameSlash(ServerLevel level, Player player) {
      Vec3 eye = player.getEyePosition();
      Vec3 forward = player.getLookAngle().normalize();
      // damageCone does no block raycast, so the hit region ignores terrain between the player and
      // targets.
      damageCone(level, player, eye, forward, 18.0D, 3.2D, 19.0F, target -> target.setSecondsOnFire(8));
      drawLine(level, eye, eye.add(forward.scale(18.0D)), SOUL, ParticleTypes.SOUL_FIRE_FLAME, 24, 0.22D);
      level.playSound(null, player.blockPosition(), SoundEvents.FIRECHARGE_USE, SoundSource.PLAYERS, 1.15F, 0.75F);
      return true;
   }

   /**
    * Instant burst centred one block above the feet, hitting for 24 with fire and knockback.
    */
   private boolean cremationBurst(ServerLevel level, Player player) {
      Vec3 center = player.position().add(0.0D, 1.0D, 0.0D);
      // damageNearby searches a cube, so reach is 7 blocks along each axis, farther on the
      // diagonals.
      damageNearby(level, player, center, 7.0D, 24.0F, true);
      level.sendParticles(ParticleTypes.SOUL_FIRE_FLAME, center.x, center.y, center.z, 150, 2.8D, 1.8D, 2.8D, 0.08D);
      level.sendParticles(SOUL, center.x, center.y, center.z, 90, 2.4D, 1.5D, 2.4D, 0.06D);
      level.playSound(null, player.blockPosition(), SoundEvents.GENERIC_EXPLODE, SoundSource.PLAYERS, 1.0F, 0.65F);
      return true;
   }

   /**
    * Seventeen fire pulses, every 5 ticks from 0 to 80, march ahead of the player along the
    * direction captured at cast time.
    */
   private boolean scorchedGround(ServerLevel level, Player player) {
      Vec3 forward = player.getLookAngle().normalize();

      for (int tick = 0; tick <= 80; tick += 5) {
         // Copied into an effectively final local so each queued closure keeps its own tick value.
         int delay = tick;
         BleachReawakenMod.queueServerWork(tick, () -> {
            // Each pulse rechecks that the player is alive and still in a server level, since up
            // to 80 ticks may pass before it runs.
            if (player.isAlive() && player.level() instanceof ServerLevel active) {
               // Uses the player's current position but the original facing, so distance grows
               // from 2 blocks to 2 + 80 * 0.12 = 11.6 blocks at the last pulse.
               Vec3 center = player.position().add(forward.scale(2.0D + delay * 0.12D));
               active.sendParticles(ParticleTypes.SOUL_FIRE_FLAME, center.x, center.y + 0.15D, center.z, 22, 2.0D, 0.12D, 2.0D, 0.05D);
               damageNearby(active, player, center, 2.4D, 6.0F, true);
            }
         });
      }

      level.playSound(null, player.blockPosition(), SoundEvents.SOUL_ESCAPE, SoundSource.PLAYERS, 1.0F, 0.85F);
      return true;
   }

   /**
    * Growing ring anchored where the player stood at cast: 16 pulses, every 6 ticks from 0 to 90,
    * each dealing 7 damage with fire.
    */
   private boolean azureHell(ServerLevel level, Player player) {
      Vec3 center = player.position().add(0.0D, 1.0D, 0.0D);

      // The centre is captured once outside the loop, so moving away does not drag the ring along.
      for (int tick = 0; tick <= 90; tick += 6) {
         int delay = tick;
         BleachReawakenMod.queueServerWork(tick, () -> {
            if (player.isAlive() && player.level() instanceof ServerLevel active) {
               // The radius widens linearly from 3 blocks at tick 0 to 3 + 90 * 0.1 = 12 blocks at
               // tick 90.
               double radius = 3.0D + delay * 0.1D;
               active.sendParticles(ParticleTypes.SOUL_FIRE_FLAME, center.x, center.y, center.z, 48, radius * 0.45D, 1.2D, radius * 0.45D, 0.08D);
               active.sendParticles(SOUL, center.x, center.y, center.z, 36, radius * 0.35D, 1.0D, radius * 0.35D, 0.05D);
               damageNearby(active, player, center, radius, 7.0F, true);
            }
         });
      }

      level.playSound(null, player.blockPosition(), SoundEvents.WITHER_SPAWN, SoundSource.PLAYERS, 0.85F, 1.4F);
      return true;
   }

   /**
    * Katana default: a 20-block strike for 24 damage that adds Slowness II for 4 seconds;
    * crescentRiftBarrage also reuses it.
    */
   private boolean eventHorizonSlash(ServerLevel level, Player player) {
      Vec3 eye = player.getEyePosition();
      Vec3 forward = player.getLookAngle().normalize();
      damageCone(level, player, eye, forward, 20.0D, 3.0D, 24.0F, target -> target.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 80, 1)));
      drawLine(level, eye, eye.add(forward.scale(20.0D)), VOID, ParticleTypes.REVERSE_PORTAL, 30, 0.25D);
      level.playSound(null, player.blockPosition(), SoundEvents.ENDERMAN_TELEPORT, SoundSource.PLAYERS, 1.0F, 0.55F);
      return true;
   }

   /**
    * A longer, wider strike (24 blocks, width 3.7, 26 damage) that blinds each hit target for 4
    * seconds.
    */
   private boolean solarDevourer(ServerLevel level, Player player) {
      Vec3 eye = player.getEyePosition();
      Vec3 forward = player.getLookAngle().normalize();
      Vec3 end = eye.add(forward.scale(24.0D));
      damageCone(level, player, eye, forward, 24.0D, 3.7D, 26.0F, target -> target.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 80, 0)));
      drawLine(level, eye, end, GOLD, ParticleTypes.END_ROD, 34, 0.3D);
      level.playSound(null, player.blockPosition(), SoundEvents.BEACON_POWER_SELECT, SoundSource.PLAYERS, 1.0F, 1.35F);
      return true;
   }

   /**
    * Queues six eventHorizonSlash casts 4 ticks apart (0 to 20); each reads aim at its own tick,
    * so the player can sweep between slashes.
    */
   private boolean crescentRiftBarrage(ServerLevel level, Player player) {
      // Returns true at once, so the cooldown starts at cast time even though most slashes have
      // not run yet.
      for (int i = 0; i < 6; i++) {
         int delay = i * 4;
         BleachReawakenMod.queueServerWork(delay, () -> {
            if (player.isAlive() && player.level() instanceof ServerLevel active) {
               // Runs the slash on the level the player is in when it fires, not the level it was
               // queued from.
               this.eventHorizonSlash(active, player);
            }
         });
      }

      return true;
   }

   /**
    * Cube blast of radius 8 around the player, dealing 20 damage with knockback and no fire.
    */
   private boolean umbraPulse(ServerLevel level, Player player) {
      Vec3 center = player.position().add(0.0D, 1.0D, 0.0D);
      damageNearby(level, player, center, 8.0D, 20.0F, false);
      level.sendParticles(ParticleTypes.REVERSE_PORTAL, center.x, center.y, center.z, 140, 3.0D, 1.5D, 3.0D, 0.12D);
      level.sendParticles(VOID, center.x, center.y, center.z, 90, 2.5D, 1.2D, 2.5D, 0.04D);
      level.playSound(null, player.blockPosition(), SoundEvents.RESPAWN_ANCHOR_CHARGE, SoundSource.PLAYERS, 1.0F, 0.65F);
      return true;
   }

   /**
    * Single-target strike: the best-aimed target within 28 blocks takes 34 indirect magic damage
    * and Weakness III for 6 seconds.
    */
   private boolean totalitySever(ServerLevel level, Player player) {
      // Target choice favours closeness to the crosshair; see findTarget's scoring.
      LivingEntity target = findTarget(level, player, 28.0D, 3.0D);
      // The beam ends at 55% of the target's height, or 28 blocks along the look when nothing is
      // found, so visuals still play on a miss.
      Vec3 impact = target == null ? player.getEyePosition().add(player.getLookAngle().scale(28.0D)) : target.position().add(0.0D, target.getBbHeight() * 0.55D, 0.0D);
      if (target != null) {
         target.hurt(player.damageSources().indirectMagic(player, player), 34.0F);
         target.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 120, 2));
      }

      drawLine(level, player.getEyePosition(), impact, VOID, ParticleTypes.DRAGON_BREATH, 42, 0.35D);
      level.sendParticles(ParticleTypes.FLASH, impact.x, impact.y, impact.z, 1, 0.0D, 0.0D, 0.0D, 0.0D);
      level.playSound(null, player.blockPosition(), SoundEvents.WARDEN_SONIC_BOOM, SoundSource.PLAYERS, 0.8F, 1.4F);
      return true;
   }

   /**
    * Drops a 42-damage cube blast (radius 5.5) at the aimed target or 32 blocks ahead when none is
    * found.
    */
   private boolean blackSunGuillotine(ServerLevel level, Player player) {
      Vec3 impact = findTargetCenter(level, player, 32.0D, 3.5D);
      damageNearby(level, player, impact, 5.5D, 42.0F, false);
      level.sendParticles(ParticleTypes.SMOKE, impact.x, impact.y + 1.0D, impact.z, 170, 2.2D, 2.5D, 2.2D, 0.04D);
      level.sendParticles(VOID, impact.x, impact.y + 1.0D, impact.z, 130, 1.7D, 2.0D, 1.7D, 0.03D);
      level.playSound(null, BlockPos.containing(impact), SoundEvents.WITHER_SHOOT, SoundSource.PLAYERS, 1.0F, 0.55F);
      return true;
   }

   /**
    * Pulls targets toward a fixed point for 50 ticks, then detonates there at tick 56 for 38
    * damage.
    */
   private boolean celestialCollapse(ServerLevel level, Player player) {
      Vec3 impact = findTargetCenter(level, player, 36.0D, 3.6D);

      // Eleven pull pulses at ticks 0, 5 ... 50; each adds 0.08 velocity toward the point, and the
      // particle spread narrows from 4.0 to 2.0.
      for (int tick = 0; tick <= 50; tick += 5) {
         int delay = tick;
         BleachReawakenMod.queueServerWork(tick, () -> {
            // Unlike the scythe pulses, only the level is checked, so queued pulls and the blast
            // still run if the player has died.
            if (player.level() instanceof ServerLevel active) {
               active.sendParticles(ParticleTypes.REVERSE_PORTAL, impact.x, impact.y + 1.0D, impact.z, 40, 4.0D - delay * 0.04D, 1.5D, 4.0D - delay * 0.04D, 0.08D);
               pullTargets(active, player, impact, 7.0D, 0.08D);
            }
         });
      }

      // Tick 56 falls after the last pull at 50, so targets are gathered before the 8-block blast.
      BleachReawakenMod.queueServerWork(56, () -> {
         if (player.level() instanceof ServerLevel active) {
            damageNearby(active, player, impact, 8.0D, 38.0F, false);
            active.sendParticles(ParticleTypes.EXPLOSION, impact.x, impact.y + 1.0D, impact.z, 10, 1.2D, 1.0D, 1.2D, 0.05D);
         }
      });
      return true;
   }

   /**
    * Heaviest katana release: a vortex 12 blocks ahead and one block up pulls targets for 110
    * ticks, then explodes.
    */
   private boolean eclipseCataclysm(ServerLevel level, Player player) {
      Vec3 center = player.position().add(player.getLookAngle().normalize().scale(12.0D)).add(0.0D, 1.0D, 0.0D);

      // Twenty-three pulses at ticks 0 to 110 in steps of 5, each pulling within 10 blocks at
      // strength 0.09.
      for (int tick = 0; tick <= 110; tick += 5) {
         int delay = tick;
         BleachReawakenMod.queueServerWork(tick, () -> {
            if (player.level() instanceof ServerLevel active) {
               // The visual radius grows from 2 to 2 + 110 * 0.08 = 10.8 blocks by the last pulse.
               double radius = 2.0D + delay * 0.08D;
               active.sendParticles(ParticleTypes.REVERSE_PORTAL, center.x, center.y, center.z, 55, radius, 1.8D, radius, 0.12D);
               active.sendParticles(VOID, center.x, center.y, center.z, 32, radius * 0.5D, 1.0D, radius * 0.5D, 0.03D);
               pullTargets(active, player, center, 10.0D, 0.09D);
            }
         });
      }

      // The final blast at tick 118 covers a 12-block cube for 60 damage, after the last pull.
      BleachReawakenMod.queueServerWork(118, () -> {
         if (player.level() instanceof ServerLevel active) {
            damageNearby(active, player, center, 12.0D, 60.0F, false);
            active.sendParticles(ParticleTypes.FLASH, center.x, center.y, center.z, 2, 0.0D, 0.0D, 0.0D, 0.0D);
            active.playSound(null, BlockPos.containing(center), SoundEvents.WITHER_SPAWN, SoundSource.PLAYERS, 1.2F, 0.6F);
         }
      });
      return true;
   }

   /**
    * Los Lobos keeps a ready tick per mode in the tag, so each mode cools independently and
    * switching modes never waits on another mode's timer.
    */
   private boolean useLosLobos(ServerLevel level, Player player, ItemStack stack) {
      // floorMod keeps negative stored values in range: a tag value of -1 maps to mode 8.
      int mode = Math.floorMod(stack.getOrCreateTag().getInt(this.type.modeTag), this.type.modeCount);
      int cooldown = this.losLobosCooldown(mode);
      // An absolute game-time tick, stored under a key per mode such as LosLobosCooldown3; a
      // missing key reads as 0, so that mode is ready.
      long readyTick = stack.getOrCreateTag().getLong("LosLobosCooldown" + mode);
      long now = level.getGameTime();
      // Still cooling: returns false so use reports fail and records nothing new.
      if (readyTick > now) {
         // Rounds remaining ticks up to whole seconds: 21 ticks left gives (21 + 19) / 20 = 2 s.
         player.displayClientMessage(Component.literal(this.modeName(mode) + " cooldown: " + ((readyTick - now + 19L) / 20L) + "s"), true);
         return false;
      } else {
         // Mode 0 and any unmatched value fall to normal fire.
         boolean used = switch (mode) {
            case 1 -> this.losLobosBlueCero(level, player);
            case 2 -> this.losLobosDoubleCero(level, player);
            case 3 -> this.losLobosMetralleta(level, player, false);
            case 4 -> this.losLobosMetralleta(level, player, true);
            case 5 -> this.losLobosSonidoCrossFire(level, player);
            case 6 -> this.losLobosWolves(level, player, 4, 9.0F, 140);
            case 7 -> this.losLobosGranRey(level, player);
            case 8 -> this.losLobosAzureJudgement(level, player);
            default -> this.losLobosNormalFire(level, player, stack);
         };
         // The ready tick is written only after a successful release, e.g. game time 1000 plus 100
         // for Blue Cero stores 1100.
         if (used) {
            stack.getOrCreateTag().putLong("LosLobosCooldown" + mode, now + cooldown);
         }

         return used;
      }
   }

   /**
    * Per-mode Los Lobos cooldowns in ticks; normal fire's 4 ticks allows five shots a second.
    */
   private int losLobosCooldown(int mode) {
      return switch (mode) {
         case 1 -> 100;
         case 2 -> 170;
         case 3 -> 260;
         case 4 -> 360;
         case 5 -> 180;
         case 6 -> 300;
         case 7 -> 620;
         case 8 -> 760;
         default -> 4;
      };
   }

   /**
    * Alternates guns each shot by flipping a tag flag, with a 7-damage, non-piercing ray reaching
    * 42 blocks.
    */
   private boolean losLobosNormalFire(ServerLevel level, Player player, ItemStack stack) {
      // A missing flag reads false, so the first shot comes from the right gun and the next from
      // the left.
      boolean left = stack.getOrCreateTag().getBoolean("LosLobosLeftGun");
      stack.getOrCreateTag().putBoolean("LosLobosLeftGun", !left);
      Vec3 start = losLobosMuzzle(player, left);
      Vec3 direction = player.getLookAngle().normalize();
      losLobosRay(level, player, start, direction, 42.0D, 7.0F, 0.22D, 0.25D, false);
      losLobosMuzzleFlash(level, start, left);
      level.playSound(null, player.blockPosition(), left ? (SoundEvent)ReawakenSounds.LOS_LOBOS_SHOT1.get() : (SoundEvent)ReawakenSounds.LOS_LOBOS_SHOT2.get(), SoundSource.PLAYERS, 0.95F, 1.25F);
      return true;
   }

   /**
    * A single 54-block beam from the midpoint between both muzzles, 1.15 wide, dealing 24 damage.
    */
   private boolean losLobosBlueCero(ServerLevel level, Player player) {
      // lerp with 0.5 gives the exact midpoint of the two muzzle positions.
      Vec3 start = losLobosMuzzle(player, false).lerp(losLobosMuzzle(player, true), 0.5D);
      Vec3 direction = player.getLookAngle().normalize();
      losLobosBeam(level, player, start, direction, 54.0D, 1.15D, 24.0F, 0.45D, 42, false);
      level.playSound(null, player.blockPosition(), (SoundEvent)ReawakenSounds.LOS_LOBOS_SHOT3.get(), SoundSource.PLAYERS, 1.35F, 0.95F);
      return true;
   }

   /**
    * Two 48-block beams, one per gun, each tilted slightly toward the other.
    */
   private boolean losLobosDoubleCero(ServerLevel level, Player player) {
      Vec3 forward = player.getLookAngle().normalize();
      Vec3 right = stableRight(forward);
      // The right muzzle sits 0.46 to the right and aims 0.035 leftward per block, so the two
      // beams cross about 0.46 / 0.035 ≈ 13 blocks ahead.
      losLobosBeam(level, player, losLobosMuzzle(player, false), forward.add(right.scale(-0.035D)).normalize(), 48.0D, 0.95D, 19.0F, 0.35D, 34, false);
      losLobosBeam(level, player, losLobosMuzzle(player, true), forward.add(right.scale(0.035D)).normalize(), 48.0D, 0.95D, 19.0F, 0.35D, 34, false);
      level.playSound(null, player.blockPosition(), (SoundEvent)ReawakenSounds.LOS_LOBOS_SHOT3.get(), SoundSource.PLAYERS, 1.45F, 1.05F);
      return true;
   }

   /**
    * Rapid piercing burst; focused mode locks one target at cast and steers shots toward it,
    * unfocused mode scatters shots randomly.
    */
   private boolean losLobosMetralleta(ServerLevel level, Player player, boolean focused) {
      // The lock is chosen once; if that target later dies, changes level or becomes invalid, the
      // remaining shots fly along plain aim.
      final LivingEntity locked = focused ? findTarget(level, player, 42.0D, 5.0D) : null;
      int duration = focused ? 70 : 62;
      int interval = 3;
      int maxShots = focused ? 22 : 24;

      for (int i = 0; i < maxShots; i++) {
         // Shots are 3 ticks apart but capped at duration: unfocused shots 21 to 23 (ticks 63, 66,
         // 69) all fire together at tick 62; focused shots end at tick 63, under the 70 cap.
         int delay = Math.min(duration, i * interval);
         int shot = i;
         BleachReawakenMod.queueServerWork(delay, () -> {
            if (player.isAlive() && player.level() instanceof ServerLevel active) {
               // Odd shots use the left muzzle and even shots the right, alternating guns through
               // the burst.
               boolean left = shot % 2 == 1;
               Vec3 start = losLobosMuzzle(player, left);
               Vec3 direction = player.getLookAngle().normalize();
               // canDamage is rechecked because alliances or PvP rules may change during the
               // burst.
               if (locked != null && locked.isAlive() && locked.level() == active && canDamage(player, locked)) {
                  Vec3 targetCenter = locked.position().add(0.0D, locked.getBbHeight() * 0.55D, 0.0D);
                  // Blends 82% toward the locked target with 18% current aim, so shots track the
                  // target without ignoring where the player looks.
                  direction = targetCenter.subtract(start).normalize().scale(0.82D).add(direction.scale(0.18D)).normalize();
               } else if (!focused) {
                  // Random jitter up to ±0.045 sideways and ±0.03 vertically, built from axes
                  // perpendicular to the aim.
                  Vec3 right = stableRight(direction);
                  Vec3 up = right.cross(direction).normalize();
                  direction = direction.add(right.scale((active.random.nextDouble() - 0.5D) * 0.09D)).add(up.scale((active.random.nextDouble() - 0.5D) * 0.06D)).normalize();
               }

               // pierce is true, so every valid entity along each ray is hit, not just the
               // nearest.
               losLobosRay(active, player, start, direction, focused ? 46.0D : 40.0D, focused ? 8.5F : 6.5F, 0.28D, focused ? 0.2D : 0.12D, true);
               losLobosMuzzleFlash(active, start, left);
               active.playSound(null, player.blockPosition(), left ? (SoundEvent)ReawakenSounds.LOS_LOBOS_SHOT1.get() : (SoundEvent)ReawakenSounds.LOS_LOBOS_SHOT2.get(), SoundSource.PLAYERS, 0.65F, 1.35F);
            }
         });
      }

      level.playSound(null, player.blockPosition(), SoundEvents.BEACON_ACTIVATE, SoundSource.PLAYERS, 0.9F, focused ? 1.55F : 1.3F);
      return true;
   }

   /**
    * Teleports behind the aimed target, or 5.5 blocks to a random side without one, then fires six
    * normal shots and a double beam.
    */
   private boolean losLobosSonidoCrossFire(ServerLevel level, Player player) {
      LivingEntity target = findTarget(level, player, 30.0D, 4.0D);
      Vec3 forward = player.getLookAngle().normalize();
      Vec3 right = stableRight(forward);
      // The sideways fallback has no landing check and can place the player inside blocks.
      Vec3 destination = player.position().add(right.scale(player.getRandom().nextBoolean() ? 5.5D : -5.5D));
      if (target != null) {
         // Adds 3.2 blocks along the player's facing past the target; safeLanding then looks for
         // standing room there, or keeps the player in place.
         Vec3 behind = target.position().add(forward.scale(3.2D));
         destination = safeLanding(level, behind, player.position());
      }

      Vec3 old = player.position();
      // player.blockPosition() is read again after the teleport, so the sound at the end plays at
      // the destination.
      player.teleportTo(destination.x, destination.y, destination.z);
      // Marks the player so the server syncs the new position and motion to clients.
      player.hurtMarked = true;
      drawLine(level, old.add(0.0D, 1.0D, 0.0D), destination.add(0.0D, 1.0D, 0.0D), BLUE, ParticleTypes.CLOUD, 22, 0.25D);

      // Six normal shots at ticks 0 to 10 go through losLobosNormalFire directly, so they bypass
      // the per-mode ready ticks, and they flip the gun flag on whatever stack is in the main
      // hand.
      for (int i = 0; i < 6; i++) {
         int delay = i * 2;
         BleachReawakenMod.queueServerWork(delay, () -> {
            if (player.level() instanceof ServerLevel active) {
               this.losLobosNormalFire(active, player, player.getMainHandItem());
            }
         });
      }

      // The double beam at tick 16 follows the last normal shot at tick 10.
      BleachReawakenMod.queueServerWork(16, () -> {
         if (player.level() instanceof ServerLevel active) {
            this.losLobosDoubleCero(active, player);
         }
      });
      level.playSound(null, player.blockPosition(), (SoundEvent)ReawakenSounds.SONIDO.get(), SoundSource.PLAYERS, 1.0F, 1.4F);
      return true;
   }

   /**
    * Spawns count projectiles evenly around a 2-block circle; each one later fires at the nearest
    * valid target around its spawn point.
    */
   private boolean losLobosWolves(ServerLevel level, Player player, int count, float damage, int lifetime) {
      Vec3 center = player.position().add(0.0D, 0.35D, 0.0D);

      for (int i = 0; i < count; i++) {
         // Splits the full circle evenly: four projectiles give 0°, 90°, 180° and 270°; Math.max
         // guards against dividing by zero.
         double angle = Math.PI * 2 * i / Math.max(1, count);
         Vec3 spawn = center.add(Math.cos(angle) * 2.0D, 0.2D, Math.sin(angle) * 2.0D);
         level.sendParticles(BLUE, spawn.x, spawn.y + 0.45D, spawn.z, 18, 0.28D, 0.35D, 0.28D, 0.02D);
         // Staggered launches: with four projectiles the delays are 10, 15, 20 and 25 ticks.
         int delay = 10 + i * 5;
         BleachReawakenMod.queueServerWork(delay, () -> {
            if (player.isAlive() && player.level() instanceof ServerLevel active) {
               // Targets are picked when each projectile launches, not at cast, so they can shift
               // to newly arrived entities.
               LivingEntity target = nearestTarget(active, player, spawn, 18.0D);
               Vec3 end = target == null ? spawn.add(player.getLookAngle().normalize().scale(10.0D)) : target.position().add(0.0D, target.getBbHeight() * 0.45D, 0.0D);
               drawLine(active, spawn, end, BLUE, ParticleTypes.SOUL_FIRE_FLAME, 18, 0.18D);
               active.sendParticles(ParticleTypes.SOUL_FIRE_FLAME, end.x, end.y, end.z, 32, 0.7D, 0.45D, 0.7D, 0.05D);
               if (target != null && canDamage(player, target)) {
                  target.hurt(player.damageSources().indirectMagic(player, player), damage);
                  // Knocks the target along the spawn-to-target line with a small upward lift.
                  target.setDeltaMovement(target.getDeltaMovement().add(end.subtract(spawn).normalize().scale(0.45D)).add(0.0D, 0.12D, 0.0D));
                  target.hurtMarked = true;
               }

               // Splash of 45% damage (9 × 0.45 = 4.05) around the end point; it runs even on a
               // miss and can hit the direct target a second time.
               damageNearby(active, player, end, 2.2D, damage * 0.45F, false);
            }
         });
      }

      level.playSound(null, player.blockPosition(), SoundEvents.SOUL_ESCAPE, SoundSource.PLAYERS, 1.1F, 1.55F);
      return true;
   }

   /**
    * Charges for 18 ticks with particles, then fires a 68-block, 2.25-wide beam for 46 damage that
    * explodes where it ends.
    */
   private boolean losLobosGranRey(ServerLevel level, Player player) {
      Vec3 start = losLobosMuzzle(player, false).lerp(losLobosMuzzle(player, true), 0.5D);
      Vec3 direction = player.getLookAngle().normalize();

      // Charge particles at 24 points spaced 0.25 apart, covering the first 5.75 blocks ahead.
      for (int i = 0; i < 24; i++) {
         Vec3 pos = start.add(direction.scale(i * 0.25D));
         level.sendParticles(BLUE, pos.x, pos.y, pos.z, 8, 0.45D, 0.45D, 0.45D, 0.02D);
      }

      // Muzzle and aim are read again at firing time, so the player can re-aim during the charge.
      BleachReawakenMod.queueServerWork(18, () -> {
         if (player.level() instanceof ServerLevel active) {
            losLobosBeam(
               active,
               player,
               losLobosMuzzle(player, false).lerp(losLobosMuzzle(player, true), 0.5D),
               player.getLookAngle().normalize(),
               68.0D,
               2.25D,
               46.0F,
               0.75D,
               72,
               true
            );
            active.playSound(null, player.blockPosition(), SoundEvents.WARDEN_SONIC_BOOM, SoundSource.PLAYERS, 1.1F, 1.7F);
         }
      });
      level.playSound(null, player.blockPosition(), SoundEvents.BEACON_POWER_SELECT, SoundSource.PLAYERS, 1.2F, 0.7F);
      return true;
   }

   /**
    * A 10-block field around the caster: it immobilises targets at once, shows random lightning,
    * then hits with four damage pulses and a final blast.
    */
   private boolean losLobosAzureJudgement(ServerLevel level, Player player) {
      Vec3 center = player.position().add(0.0D, 1.0D, 0.0D);
      double radius = 10.0D;
      level.playSound(null, player.blockPosition(), SoundEvents.RESPAWN_ANCHOR_CHARGE, SoundSource.PLAYERS, 1.15F, 1.45F);

      // The centre is fixed at cast; the search box reaches 10 blocks in each axis direction.
      for (LivingEntity target : level.getEntitiesOfClass(LivingEntity.class, new AABB(center, center).inflate(radius), LivingEntity::isAlive)) {
         if (canDamage(player, target)) {
            // Amplifier 9 is Slowness X for 2 seconds, enough to nearly stop movement while the
            // field charges.
            target.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 40, 9, true, false, true));
            target.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 40, 1, true, false, true));
         }
      }

      // Eight visual bursts at ticks 0 to 28, each drawing nine short random segments.
      for (int tick = 0; tick <= 28; tick += 4) {
         BleachReawakenMod.queueServerWork(tick, () -> {
            if (player.level() instanceof ServerLevel active) {
               for (int i = 0; i < 9; i++) {
                  // The vertical offset spans -1.75 to +3.25 blocks from the centre, so bolts lean
                  // upward.
                  Vec3 a = center.add((active.random.nextDouble() - 0.5D) * radius * 2.0D, (active.random.nextDouble() - 0.35D) * 5.0D, (active.random.nextDouble() - 0.5D) * radius * 2.0D);
                  Vec3 b = a.add((active.random.nextDouble() - 0.5D) * 5.0D, (active.random.nextDouble() - 0.5D) * 4.0D, (active.random.nextDouble() - 0.5D) * 5.0D);
                  drawLine(active, a, b, BLUE, ParticleTypes.END_ROD, 7, 0.02D);
               }
            }
         });
      }

      // Damage pulses land at ticks 32, 36, 40 and 44 (48 is past the bound), 7.5 damage each.
      for (int tick = 32; tick <= 46; tick += 4) {
         BleachReawakenMod.queueServerWork(tick, () -> {
            if (player.level() instanceof ServerLevel active) {
               damageNearby(active, player, center, radius, 7.5F, false);
               active.sendParticles(BLUE, center.x, center.y, center.z, 70, radius * 0.45D, 2.0D, radius * 0.45D, 0.05D);
            }
         });
      }

      // The finale at tick 52 uses a 1.5-block larger radius (11.5) for 24 damage.
      BleachReawakenMod.queueServerWork(52, () -> {
         if (player.level() instanceof ServerLevel active) {
            damageNearby(active, player, center, radius + 1.5D, 24.0F, false);
            active.sendParticles(ParticleTypes.FLASH, center.x, center.y, center.z, 2, 0.0D, 0.0D, 0.0D, 0.0D);
            active.sendParticles(BLUE, center.x, center.y, center.z, 180, radius * 0.55D, 2.4D, radius * 0.55D, 0.08D);
            active.playSound(null, player.blockPosition(), SoundEvents.WARDEN_SONIC_BOOM, SoundSource.PLAYERS, 1.0F, 1.9F);
         }
      });
      return true;
   }

   /**
    * A 20-block, 5.2-wide cleave for 32 damage that launches each target forward and up, then an
    * explosion at the wave's end.
    */
   private boolean spardaWave(ServerLevel level, Player player) {
      Vec3 eye = player.getEyePosition();
      Vec3 forward = player.getLookAngle().normalize();
      Vec3 end = eye.add(forward.scale(20.0D));
      damageCone(level, player, eye, forward, 20.0D, 5.2D, 32.0F, target -> {
         target.setDeltaMovement(target.getDeltaMovement().add(forward.scale(1.4D)).add(0.0D, 0.35D, 0.0D));
         target.hurtMarked = true;
      });

      // Particle clusters every 0.85 blocks from 1.0 to 19.7, which is 23 positions.
      for (double distance = 1.0D; distance <= 20.0D; distance += 0.85D) {
         Vec3 center = eye.add(forward.scale(distance));
         level.sendParticles(GOLD, center.x, center.y, center.z, 5, 1.4D, 0.8D, 1.4D, 0.04D);
         level.sendParticles(ParticleTypes.ENCHANTED_HIT, center.x, center.y, center.z, 3, 1.0D, 0.45D, 1.0D, 0.05D);
      }

      // ExplosionInteraction.NONE leaves blocks intact; the player is passed as the explosion's
      // source entity.
      level.explode(player, end.x, end.y, end.z, 2.4F, Level.ExplosionInteraction.NONE);
      level.playSound(null, player.blockPosition(), (SoundEvent)ReawakenSounds.DEVIL_SWORD_SPARDA_SWING1.get(), SoundSource.PLAYERS, 1.6F, 0.78F);
      return true;
   }

   /**
    * Plays the shot sound once, then fires stats.shots independent rays; only ordinals 3 to 8
    * reach here, and those are the constants with non-null gunStats.
    */
   private boolean fireGun(ServerLevel level, Player player) {
      VoidSourceWeaponItem.GunStats stats = this.type.gunStats;
      level.playSound(null, player.blockPosition(), this.shotSound(), SoundSource.PLAYERS, stats.volume, stats.pitch);
      Vec3 forward = player.getLookAngle().normalize();
      Vec3 right = stableRight(forward);
      Vec3 up = right.cross(forward).normalize();

      // Each pellet gets its own direction and index; the index only lengthens its particle trail.
      for (int i = 0; i < stats.shots; i++) {
         Vec3 direction = forward;
         // Spread gives a uniform offset of ±spread/2 on the right and up axes: Coyote-A's 0.22
         // yields up to ±0.11 per axis.
         if (stats.spread > 0.0D) {
            double side = (level.random.nextDouble() - 0.5D) * stats.spread;
            double height = (level.random.nextDouble() - 0.5D) * stats.spread;
            direction = forward.add(right.scale(side)).add(up.scale(height)).normalize();
         }

         this.rayShot(level, player, direction, i, stats);
      }

      return true;
   }

   /**
    * Hits the first valid entity along the ray before any block; block-only misses still draw a
    * trail and impact particles.
    */
   private void rayShot(ServerLevel level, Player player, Vec3 direction, int shotIndex, VoidSourceWeaponItem.GunStats stats) {
      // The ray starts just under the eye, so the trail does not sit over the crosshair.
      Vec3 start = player.getEyePosition().add(0.0D, -0.08D, 0.0D);
      Vec3 maxEnd = start.add(direction.scale(stats.range));
      // Only block colliders stop the ray; fluids are ignored.
      BlockHitResult blockHit = level.clip(new ClipContext(start, maxEnd, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
      double maxDistance = stats.range;
      Vec3 impact = maxEnd;
      if (blockHit.getType() != HitResult.Type.MISS) {
         impact = blockHit.getLocation();
         maxDistance = start.distanceTo(impact);
      }

      LivingEntity target = null;
      // Starts at the block distance, so only entities closer than the first block can be chosen.
      double targetDistance = maxDistance;
      // A coarse box around the ray segment, padded by the hit radius plus one block, keeps the
      // entity query small before the exact test.
      AABB area = new AABB(start, start.add(direction.scale(maxDistance))).inflate(stats.hitRadius + 1.0D);

      for (LivingEntity living : level.getEntitiesOfClass(LivingEntity.class, area, LivingEntity::isAlive)) {
         if (canDamage(player, living)) {
            Vec3 center = living.position().add(0.0D, living.getBbHeight() * 0.55D, 0.0D).subtract(start);
            double along = center.dot(direction);
            // along is the target centre's projection onto the ray; targets behind the start or
            // past the block are skipped.
            if (!(along < 0.0D) && !(along > maxDistance)) {
               // side is the perpendicular distance from the ray to the target centre, taken at
               // 55% of its height.
               double side = center.subtract(direction.scale(along)).length();
               // Tolerance is hitRadius plus half the target width: an entity 0.6 wide, 0.5 off
               // the ray, passes Ebony's 0.35 + 0.3 = 0.65.
               if (!(side > stats.hitRadius + living.getBbWidth() * 0.5D) && along < targetDistance) {
                  targetDistance = along;
                  target = living;
                  impact = start.add(direction.scale(along));
               }
            }
         }
      }

      // Only the single nearest target takes damage, counted as a player attack, with knockback
      // along the shot.
      if (target != null) {
         target.hurt(player.damageSources().playerAttack(player), stats.damage);
         target.setDeltaMovement(target.getDeltaMovement().add(direction.scale(stats.knockback)).add(0.0D, 0.06D, 0.0D));
         target.hurtMarked = true;
         if (stats.ignites) {
            target.setSecondsOnFire(5);
         }
      }

      // Trail colour: blue for Blue Rose, red for explosive guns, gold otherwise.
      drawLine(
         level,
         start,
         impact,
         this.type == VoidSourceWeaponItem.SourceWeapon.BLUE_ROSE ? BLUE : (stats.explosionRadius > 0.0F ? RED : GOLD),
         ParticleTypes.SMOKE,
         10 + shotIndex,
         0.12D
      );
      // Explosive guns detonate at the impact point even on a miss; NONE means no blocks are
      // destroyed.
      if (stats.explosionRadius > 0.0F) {
         level.explode(player, impact.x, impact.y, impact.z, stats.explosionRadius, Level.ExplosionInteraction.NONE);
         level.sendParticles(ParticleTypes.EXPLOSION, impact.x, impact.y, impact.z, 4, 0.7D, 0.5D, 0.7D, 0.03D);
      } else {
         level.sendParticles(target != null ? ParticleTypes.CRIT : ParticleTypes.SMOKE, impact.x, impact.y, impact.z, 8, 0.18D, 0.18D, 0.18D, 0.04D);
      }
   }

   /**
    * Muzzle point 0.75 ahead of the eye, 0.46 to the chosen side and 0.34 below, rotating with the
    * look direction.
    */
   private static Vec3 losLobosMuzzle(Player player, boolean left) {
      Vec3 forward = player.getLookAngle().normalize();
      Vec3 right = stableRight(forward);
      return player.getEyePosition().add(forward.scale(0.75D)).add(right.scale(left ? -0.46D : 0.46D)).add(0.0D, -0.34D, 0.0D);
   }

   /**
    * Muzzle burst of blue dust and end-rod sparks; the position alone decides where it appears.
    */
   private static void losLobosMuzzleFlash(ServerLevel level, Vec3 start, boolean left) {
      level.sendParticles(BLUE, start.x, start.y, start.z, 12, 0.11D, 0.11D, 0.11D, 0.015D);
      level.sendParticles(ParticleTypes.END_ROD, start.x, start.y, start.z, 4, 0.06D, 0.06D, 0.06D, 0.015D);
   }

   /**
    * Los Lobos shot: the same block clip and perpendicular hit test as rayShot, but damage is
    * indirect magic and pierce chooses between all hits or the nearest.
    */
   private static void losLobosRay(ServerLevel level, Player player, Vec3 start, Vec3 direction, double range, float damage, double hitRadius, double knockback, boolean pierce) {
      Vec3 maxEnd = start.add(direction.scale(range));
      BlockHitResult blockHit = level.clip(new ClipContext(start, maxEnd, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
      double maxDistance = range;
      Vec3 impact = maxEnd;
      if (blockHit.getType() != HitResult.Type.MISS) {
         impact = blockHit.getLocation();
         maxDistance = start.distanceTo(impact);
      }

      LivingEntity nearest = null;
      double nearestDistance = maxDistance;
      // The coarse box covers the clipped segment only, so entities beyond the first block are
      // never queried.
      AABB area = new AABB(start, start.add(direction.scale(maxDistance))).inflate(hitRadius + 1.0D);

      for (LivingEntity living : level.getEntitiesOfClass(LivingEntity.class, area, LivingEntity::isAlive)) {
         if (canDamage(player, living)) {
            Vec3 center = living.position().add(0.0D, living.getBbHeight() * 0.55D, 0.0D).subtract(start);
            double along = center.dot(direction);
            if (!(along < 0.0D) && !(along > maxDistance)) {
               double side = center.subtract(direction.scale(along)).length();
               if (!(side > hitRadius + living.getBbWidth() * 0.5D)) {
                  // Piercing hits each entity as the loop finds it and leaves the trail ending at
                  // the block or full range.
                  if (pierce) {
                     hurtLosLobosTarget(player, living, direction, damage, knockback);
                  } else if (along < nearestDistance) {
                     nearestDistance = along;
                     nearest = living;
                     impact = start.add(direction.scale(along));
                  }
               }
            }
         }
      }

      // In non-pierce mode the nearest hit is damaged after the scan, once its distance is known.
      if (nearest != null) {
         hurtLosLobosTarget(player, nearest, direction, damage, knockback);
      }

      // The trail is drawn last, so non-piercing shots end at the target point computed above.
      drawLine(level, start, impact, BLUE, ParticleTypes.END_ROD, 14, 0.05D);
      level.sendParticles(BLUE, impact.x, impact.y, impact.z, 12, 0.25D, 0.25D, 0.25D, 0.025D);
   }

   /**
    * Always piercing: every valid entity within width of the clipped segment is hit; width sets
    * both hit tolerance and particle spread.
    */
   private static void losLobosBeam(ServerLevel level, Player player, Vec3 start, Vec3 direction, double range, double width, float damage, double knockback, int points, boolean finalExplosion) {
      Vec3 maxEnd = start.add(direction.scale(range));
      BlockHitResult blockHit = level.clip(new ClipContext(start, maxEnd, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
      double maxDistance = range;
      Vec3 impact = maxEnd;
      if (blockHit.getType() != HitResult.Type.MISS) {
         impact = blockHit.getLocation();
         maxDistance = start.distanceTo(impact);
      }

      // Particles are drawn before damage; the second line sits 0.12 higher with half the points,
      // but never fewer than 8.
      drawLine(level, start, impact, BLUE, ParticleTypes.END_ROD, points, width * 0.08D);
      drawLine(level, start.add(0.0D, 0.12D, 0.0D), impact.add(0.0D, 0.12D, 0.0D), SOUL, ParticleTypes.SOUL_FIRE_FLAME, Math.max(8, points / 2), width * 0.06D);
      AABB area = new AABB(start, start.add(direction.scale(maxDistance))).inflate(width + 1.0D);

      for (LivingEntity living : level.getEntitiesOfClass(LivingEntity.class, area, LivingEntity::isAlive)) {
         if (canDamage(player, living)) {
            Vec3 center = living.position().add(0.0D, living.getBbHeight() * 0.55D, 0.0D).subtract(start);
            double along = center.dot(direction);
            if (!(along < 0.0D) && !(along > maxDistance)) {
               double side = center.subtract(direction.scale(along)).length();
               // Unlike losLobosRay, tolerance is the beam width plus half the entity width, with
               // no separate hit radius.
               if (!(side > width + living.getBbWidth() * 0.5D)) {
                  hurtLosLobosTarget(player, living, direction, damage, knockback);
               }
            }
         }
      }

      level.sendParticles(ParticleTypes.FLASH, impact.x, impact.y, impact.z, finalExplosion ? 2 : 1, 0.0D, 0.0D, 0.0D, 0.0D);
      level.sendParticles(BLUE, impact.x, impact.y, impact.z, finalExplosion ? 90 : 38, width, width * 0.5D, width, 0.06D);
      // Only Gran Rey passes true, adding an 18-damage, 4.5-block cube blast at the beam's end.
      if (finalExplosion) {
         damageNearby(level, player, impact, 4.5D, 18.0F, false);
      }
   }

   /**
    * Shared Los Lobos hit: indirect magic damage credited to the player, knockback along the shot
    * plus a 0.08 lift, and a sync flag.
    */
   private static void hurtLosLobosTarget(Player player, LivingEntity target, Vec3 direction, float damage, double knockback) {
      target.hurt(player.damageSources().indirectMagic(player, player), damage);
      target.setDeltaMovement(target.getDeltaMovement().add(direction.scale(knockback)).add(0.0D, 0.08D, 0.0D));
      target.hurtMarked = true;
   }

   /**
    * Nearest valid entity to a point within a true sphere of the radius; returns null when none.
    */
   private static LivingEntity nearestTarget(ServerLevel level, Player player, Vec3 center, double radius) {
      LivingEntity best = null;
      // Starting at radius squared makes the cube query act as a sphere, because corner entities
      // never beat this bound.
      double bestDistance = radius * radius;

      for (LivingEntity target : level.getEntitiesOfClass(LivingEntity.class, new AABB(center, center).inflate(radius), LivingEntity::isAlive)) {
         if (canDamage(player, target)) {
            double distance = target.distanceToSqr(center);
            if (distance < bestDistance) {
               bestDistance = distance;
               best = target;
            }
         }
      }

      return best;
   }

   /**
    * Looks for two stacked air blocks over ground near the desired point; returns fallback when
    * none are found in the scan range.
    */
   private static Vec3 safeLanding(ServerLevel level, Vec3 desired, Vec3 fallback) {
      BlockPos base = BlockPos.containing(desired);

      // Scans from 2 above to 3 below: desired y 64.7 gives base 64, so feet levels 66 down to 61,
      // and the highest fit wins.
      for (int dy = 2; dy >= -3; dy--) {
         BlockPos feet = base.offset(0, dy, 0);
         // Feet and head blocks must both be air so the player is not placed inside terrain.
         if (level.getBlockState(feet).isAir() && level.getBlockState(feet.above()).isAir()) {
            BlockPos ground = feet.below();
            if (level.getBlockState(ground).blocksMotion() || level.getFluidState(feet).isSource()) {
               // Centres the player on the block horizontally, standing at the block's floor
               // height.
               return new Vec3(feet.getX() + 0.5D, feet.getY(), feet.getZ() + 0.5D);
            }
         }
      }

      return fallback;
   }

   /**
    * Gun sound by ordinal 3 to 8; fireGun only runs for those, so the default is not reached from
    * there.
    */
   private SoundEvent shotSound() {
      return switch (this.type.ordinal()) {
         case 3 -> (SoundEvent)ReawakenSounds.DMC_EBONY_SHOT.get();
         case 4 -> (SoundEvent)ReawakenSounds.DMC_IVORY_SHOT.get();
         case 5 -> (SoundEvent)ReawakenSounds.DMC_BLUE_ROSE_SHOT.get();
         case 6 -> (SoundEvent)ReawakenSounds.DMC_COYOTE_A_SHOT.get();
         case 7 -> (SoundEvent)ReawakenSounds.DMC_KALINA_ANN_I_SHOT.get();
         case 8 -> (SoundEvent)ReawakenSounds.DMC_KALINA_ANN_II_SHOT.get();
         default -> SoundEvents.TRIDENT_THROW;
      };
   }

   /**
    * Hits living entities in a fixed-width cylinder along forward, with no widening, and applies
    * effect after each hit.
    */
   private static void damageCone(ServerLevel level, Player player, Vec3 eye, Vec3 forward, double range, double width, float damage, VoidSourceWeaponItem.TargetEffect effect) {
      for (LivingEntity living : level.getEntitiesOfClass(
         LivingEntity.class, player.getBoundingBox().expandTowards(forward.scale(range)).inflate(width), LivingEntity::isAlive
      )) {
         if (canDamage(player, living)) {
            Vec3 offset = living.position().add(0.0D, living.getBbHeight() * 0.55D, 0.0D).subtract(eye);
            double along = offset.dot(forward);
            // Strictly positive along excludes entities exactly level with the eye plane or behind
            // it.
            if (!(along <= 0.0D) && !(along > range)) {
               double side = offset.subtract(forward.scale(along)).length();
               // Tolerance adds the full entity width, more generous than the half width used by
               // the ray helpers.
               if (!(side > width + living.getBbWidth())) {
                  living.hurt(player.damageSources().playerAttack(player), damage);
                  effect.apply(living);
               }
            }
         }
      }
   }

   /**
    * Hits every valid entity in an axis-aligned cube around center, with optional 6-second fire
    * and knockback.
    */
   private static void damageNearby(ServerLevel level, Player player, Vec3 center, double radius, float damage, boolean ignite) {
      for (LivingEntity living : level.getEntitiesOfClass(LivingEntity.class, new AABB(center, center).inflate(radius), LivingEntity::isAlive)) {
         if (canDamage(player, living)) {
            living.hurt(player.damageSources().playerAttack(player), damage);
            if (ignite) {
               living.setSecondsOnFire(6);
            }

            // Knockback points away from the player, not from center, so remote blasts still push
            // targets away from the caster.
            Vec3 away = living.position().subtract(player.position());
            // Skipped when the target is within about 0.03 blocks of the player (squared 0.001),
            // where normalizing gives no usable direction.
            if (away.lengthSqr() > 1.0E-3D) {
               living.setDeltaMovement(living.getDeltaMovement().add(away.normalize().scale(0.7D)).add(0.0D, 0.18D, 0.0D));
               living.hurtMarked = true;
            }
         }
      }
   }

   /**
    * Adds velocity toward center for each valid entity in the cube; called repeatedly by queued
    * pulses to build a steady pull.
    */
   private static void pullTargets(ServerLevel level, Player player, Vec3 center, double radius, double strength) {
      for (LivingEntity living : level.getEntitiesOfClass(LivingEntity.class, new AABB(center, center).inflate(radius), LivingEntity::isAlive)) {
         if (canDamage(player, living)) {
            Vec3 pull = center.subtract(living.position()).normalize().scale(strength);
            living.setDeltaMovement(living.getDeltaMovement().add(pull));
            living.hurtMarked = true;
         }
      }
   }

   /**
    * Picks the entity nearest the crosshair within range and width, with distance only a small
    * tiebreak; null when none qualify.
    */
   private static LivingEntity findTarget(ServerLevel level, Player player, double range, double width) {
      Vec3 eye = player.getEyePosition();
      Vec3 look = player.getLookAngle().normalize();
      LivingEntity best = null;
      double bestScore = Double.MAX_VALUE;

      for (LivingEntity target : level.getEntitiesOfClass(
         LivingEntity.class, player.getBoundingBox().expandTowards(look.scale(range)).inflate(width + 1.5D), LivingEntity::isAlive
      )) {
         if (canDamage(player, target)) {
            Vec3 offset = target.position().add(0.0D, target.getBbHeight() * 0.55D, 0.0D).subtract(eye);
            double along = offset.dot(look);
            if (!(along <= 0.0D) && !(along > range)) {
               double side = offset.subtract(look.scale(along)).length();
               // Off-axis distance weighs 200 times more than distance along the aim: A 1 block
               // off at 20 scores 11, B 0.5 off at 30 scores 6.5, so B wins.
               double score = side * 10.0D + along * 0.05D;
               if (!(side > width + target.getBbWidth()) && score < bestScore) {
                  bestScore = score;
                  best = target;
               }
            }
         }
      }

      return best;
   }

   /**
    * Aim point for area releases: the chosen target's centre at 55% height, or the point range
    * blocks ahead.
    */
   private static Vec3 findTargetCenter(ServerLevel level, Player player, double range, double width) {
      LivingEntity target = findTarget(level, player, range, width);
      return target == null ? player.getEyePosition().add(player.getLookAngle().normalize().scale(range)) : target.position().add(0.0D, target.getBbHeight() * 0.55D, 0.0D);
   }

   /**
    * Evenly spaced particles from start to end; the extra particle appears on every third point,
    * including both ends when total divides by 3.
    */
   private static void drawLine(ServerLevel level, Vec3 start, Vec3 end, DustParticleOptions dust, ParticleOptions extra, int points, double spread) {
      // At least 4 segments; 24 points gives 25 dust particles and 9 extra ones.
      int total = Math.max(4, points);

      for (int i = 0; i <= total; i++) {
         Vec3 pos = start.lerp(end, (double) i / total);
         level.sendParticles(dust, pos.x, pos.y, pos.z, 1, spread, spread, spread, 0.0D);
         // i % 3 with total 24 hits 0, 3 ... 24, nine extra particles.
         if (i % 3 == 0) {
            level.sendParticles(extra, pos.x, pos.y, pos.z, 1, spread * 0.5D, spread * 0.5D, spread * 0.5D, 0.01D);
         }
      }
   }

   /**
    * Right-hand horizontal axis for aiming offsets: forward crossed with world up, normalized.
    */
   private static Vec3 stableRight(Vec3 forward) {
      Vec3 right = forward.cross(new Vec3(0.0D, 1.0D, 0.0D));
      // Looking almost straight up or down makes the cross product vanish (length under about
      // 0.03, within about 1.8° of vertical), so +X is used to avoid a zero vector.
      return right.lengthSqr() < 1.0E-3D ? new Vec3(1.0D, 0.0D, 0.0D) : right.normalize();
   }

   /**
    * Shared target filter: excludes the user, dead entities and allies in either direction, and
    * players unless the server allows PvP or the level has no server reference.
    */
   private static boolean canDamage(Player player, LivingEntity target) {
      return target != player
         && target.isAlive()
         && !player.isAlliedTo(target)
         && !target.isAlliedTo(player)
         && (!(target instanceof Player) || player.level().getServer() == null || player.level().getServer().isPvpAllowed());
   }

   /**
    * Callback that damageCone runs on each entity it hits, after the damage.
    */
   @FunctionalInterface
   private interface TargetEffect {
      void apply(LivingEntity target);
   }

   /**
    * Constant order is load-bearing: use and shotSound switch on ordinal, so new constants must
    * keep these positions or those switches must change.
    */
   public static enum SourceWeapon {
      BLUE_FLAME_SCYTHE("Blue Flame Scythe", "BlueFlameScytheMode", 4, 2200, 260, Rarity.EPIC, "Blue flame soul-fire release.", null),
      ECLIPSE_KATANA("Eclipse Katana", "EclipseKatanaMode", 8, 2200, 240, Rarity.EPIC, "Void and eclipse slash releases.", null),
      DEVIL_SWORD_SPARDA("Devil Sword Sparda", "SpardaMode", 1, 2300, 110, Rarity.EPIC, "A golden demonic wave cleave.", null),
      EBONY("Ebony", "EbonyMode", 1, 900, 12, Rarity.UNCOMMON, "Fast golden handgun shot.", new VoidSourceWeaponItem.GunStats(1, 36.0D, 10.0F, 0.35D, 0.04D, 0.25D, 0.0F, false, 1.0F, 1.0F)),
      IVORY("Ivory", "IvoryMode", 1, 900, 12, Rarity.UNCOMMON, "Fast golden handgun shot.", new VoidSourceWeaponItem.GunStats(1, 36.0D, 10.0F, 0.35D, 0.04D, 0.25D, 0.0F, false, 1.0F, 1.08F)),
      BLUE_ROSE("Blue Rose", "BlueRoseMode", 1, 1200, 24, Rarity.RARE, "Twin heavy revolver shot.", new VoidSourceWeaponItem.GunStats(2, 38.0D, 14.0F, 0.45D, 0.03D, 0.35D, 0.0F, false, 1.1F, 0.92F)),
      COYOTE_A("Coyote-A", "CoyoteAMode", 1, 1200, 32, Rarity.RARE, "Wide shotgun blast.", new VoidSourceWeaponItem.GunStats(8, 23.0D, 7.0F, 0.85D, 0.22D, 0.45D, 0.0F, false, 1.2F, 0.78F)),
      KALINA_ANN_I("Kalina Ann I", "KalinaAnnIMode", 1, 1500, 100, Rarity.EPIC, "Explosive rocket shot.", new VoidSourceWeaponItem.GunStats(1, 52.0D, 36.0F, 1.1D, 0.02D, 0.8D, 3.2F, true, 1.4F, 0.85F)),
      KALINA_ANN_II("Kalina Ann II", "KalinaAnnIIMode", 1, 1600, 120, Rarity.EPIC, "Stronger explosive rocket shot.", new VoidSourceWeaponItem.GunStats(1, 58.0D, 42.0F, 1.15D, 0.02D, 0.9D, 3.8F, true, 1.5F, 0.78F)),
      LOS_LOBOS("Los Lobos", "LosLobosMode", 9, 0, 4, Rarity.EPIC, "Dual blue Cero pistols with Starrk-inspired releases.", null);

      private final String displayName;
      /**
       * Tag key holding the stored mode index for this weapon.
       */
      private final String modeTag;
      /**
       * Number of modes; 1 disables sneak switching and is the divisor for every mode reduction.
       */
      private final int modeCount;
      private final int durability;
      /**
       * Fixed cooldown in ticks for weapons without per-mode cooldowns; cooldown ignores it for
       * scythe and katana, and Los Lobos never reaches cooldown.
       */
      private final int cooldownTicks;
      private final Rarity rarity;
      private final String tooltip;
      /**
       * Null for the non-gun constants; only the gun ordinals read it through fireGun.
       */
      private final VoidSourceWeaponItem.GunStats gunStats;

      private SourceWeapon(String displayName, String modeTag, int modeCount, int durability, int cooldownTicks, Rarity rarity, String tooltip, VoidSourceWeaponItem.GunStats gunStats) {
         this.displayName = displayName;
         this.modeTag = modeTag;
         this.modeCount = modeCount;
         this.durability = durability;
         this.cooldownTicks = cooldownTicks;
         this.rarity = rarity;
         this.tooltip = tooltip;
         this.gunStats = gunStats;
      }
   }

   /**
    * Gun tuning: shots is pellets per trigger, range and hitRadius are in blocks, spread is the
    * jitter width, explosionRadius 0 means no blast, ignites sets 5 seconds of fire, and volume
    * and pitch shape the shot sound.
    */
   private record GunStats(
      int shots,
      double range,
      float damage,
      double hitRadius,
      double spread,
      double knockback,
      float explosionRadius,
      boolean ignites,
      float volume,
      float pitch
   ) {
   }
}
