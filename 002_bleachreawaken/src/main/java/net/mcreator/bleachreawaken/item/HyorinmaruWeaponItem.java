/*
 * Turns one sword item into a two-stage ice weapon, shikai and bankai, whose use action runs one
 * of several area spells chosen by a mode number kept in the stack's tag. Sneaking and using
 * cycles that mode; using without sneaking sends the stack to useShikaiMode or useBankaiMode,
 * which dispatch to the cast methods. Shikai mode 2 swaps the held stack for the bankai item and
 * calls activateBankaiState. That records the player's armor, flight flag and an expiry tick in a
 * compound nested in the player's persistent data, then equips the wing pieces. tickBankai checks
 * that same compound, keeps flight on, applies the passive aura and ends the bankai when the tick
 * passes. deactivateBankai and the restore helpers undo the stored state. Ice placed by spells is
 * queued for reversal through BleachReawakenMod.queueServerWork.
 */
package net.mcreator.bleachreawaken.item;

import java.util.List;
import java.util.function.Consumer;

import net.mcreator.bleachreawaken.BleachReawakenMod;
import net.mcreator.bleachreawaken.client.render.HyorinmaruWeaponRenderer;
import net.mcreator.bleachreawaken.integration.BleachAwakenPlayerAccess;
import net.mcreator.bleachreawaken.registry.ReawakenItems;
import net.mcreator.bleachreawaken.registry.ReawakenSounds;
import net.minecraft.ChatFormatting;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import org.joml.Vector3f;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Each registered instance is fixed to one Form, so one class backs both the shikai and the bankai
 * items, and the behaviour branches on this.form. Only the mode and bankai tags actually read
 * below matter. MODE_TAG through VIZARD_MASK_ACTIVE_TAG restate string literals that the methods
 * use inline, so renaming a constant changes no stored key.
 */
public class HyorinmaruWeaponItem extends SwordItem implements GeoItem {
   private static final RawAnimation IDLE = RawAnimation.begin().thenLoop("idle");
   private static final String MODE_TAG = "HyorinmaruMode";
   private static final String ROOT_TAG = "HyorinmaruBankai";
   private static final String ACTIVE_TAG = "Active";
   private static final String END_TICK_TAG = "EndTick";
   private static final String PREVIOUS_MAYFLY_TAG = "PreviousMayfly";
   private static final String HEAD_TAG = "StoredHead";
   private static final String CHEST_TAG = "StoredChest";
   private static final String LEGS_TAG = "StoredLegs";
   private static final String FEET_TAG = "StoredFeet";
   private static final String VIZARD_MASK_ACTIVE_TAG = "VizardMaskActive";
   /**
    * The mode counts bound the cycle in m_7203_ and the modulo in the dispatch methods. Shikai
    * cycles 0..3 and bankai cycles 0..5. Cooldowns and durations are in ticks, and 2400 ticks of
    * bankai is two minutes at 20 ticks per second.
    */
   private static final int SHIKAI_MODE_COUNT = 4;
   private static final int BANKAI_MODE_COUNT = 6;
   private static final int BANKAI_DURATION_TICKS = 2400;
   private static final int SHIKAI_DRAGON_COOLDOWN = 90;
   private static final int BANKAI_DRAGON_COOLDOWN = 120;
   private static final int ICE_WALL_COOLDOWN = 140;
   private static final int BANKAI_COOLDOWN = 260;
   private static final int TENSO_JURIN_COOLDOWN = 1500;
   private static final int SENNEN_HYORO_COOLDOWN = 220;
   private static final int HYOTEN_HYAKKASO_COOLDOWN = 520;
   private static final int TEMP_ICE_TICKS = 180;
   private static final float SHIKAI_DRAGON_DAMAGE = 8.0F;
   private static final float BANKAI_DRAGON_DAMAGE = 16.0F;
   private static final float TENSO_JURIN_DAMAGE = 8.0F;
   private static final float SENNEN_HYORO_DAMAGE = 14.0F;
   private static final float HYOTEN_HYAKKASO_DAMAGE = 12.0F;
   private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
   private final HyorinmaruWeaponItem.Form form;

   public HyorinmaruWeaponItem(HyorinmaruWeaponItem.Form form, int attackDamage, float attackSpeed, Item.Properties properties) {
      super(Tiers.NETHERITE, attackDamage, attackSpeed, properties);
      this.form = form;
      GeoItem.registerSyncedAnimatable(this);
   }

   public HyorinmaruWeaponItem.Form getForm() {
      return this.form;
   }

   /**
    * The re-equip animation plays only when the slot changes or the two stacks' m_41720_ values
    * differ. A mode write into the same stack's tag therefore does not replay it.
    */
   public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
      return slotChanged || oldStack.m_41720_() != newStack.m_41720_();
   }

   public void initializeClient(Consumer<IClientItemExtensions> consumer) {
      // The renderer is created lazily on the first getCustomRenderer call and then reused by this
      // extension instance.
      consumer.accept(new IClientItemExtensions() {
         private HyorinmaruWeaponRenderer renderer;

         public BlockEntityWithoutLevelRenderer getCustomRenderer() {
            if (this.renderer == null) {
               this.renderer = new HyorinmaruWeaponRenderer();
            }

            return this.renderer;
         }
      });
   }

   public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
      // There is a single controller with zero transition ticks, and it always loops the idle
      // animation. There is no state-dependent animation.
      controllers.add(new AnimationController[]{new AnimationController(this, "idleController", 0, state -> {
         state.getController().setAnimation(IDLE);
         return PlayState.CONTINUE;
      })});
   }

   public AnimatableInstanceCache getAnimatableInstanceCache() {
      return this.cache;
   }

   /**
    * When level.f_46443_ is set, the method returns before any spell runs. The helpers below cast
    * the level to ServerLevel, so they are reached only after that branch returns. A stack whose
    * m_41519_ check is true is rejected next, before sneaking is considered, so the mode cannot be
    * cycled during a cooldown either.
    */
   public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
      ItemStack stack = player.m_21120_(hand);
      if (level.f_46443_) {
         return InteractionResultHolder.m_19098_(stack);
      } else if (player.m_36335_().m_41519_(stack.m_41720_())) {
         return InteractionResultHolder.m_19100_(stack);
      } else if (player.m_6144_() && (this.form == HyorinmaruWeaponItem.Form.SHIKAI || this.form == HyorinmaruWeaponItem.Form.BANKAI)) {
         // The mode advances modulo the form's count. For example, a bankai stack at mode 5 goes
         // to (5 + 1) % 6 = 0, and a shikai stack at 3 goes to 0. A missing tag reads as 0, so the
         // first switch selects mode 1.
         int modeCount = this.form == HyorinmaruWeaponItem.Form.BANKAI ? BANKAI_MODE_COUNT : SHIKAI_MODE_COUNT;
         int next = (stack.m_41784_().m_128451_("HyorinmaruMode") + 1) % modeCount;
         stack.m_41784_().m_128405_("HyorinmaruMode", next);
         player.m_5661_(Component.m_237113_("Hyorinmaru release: " + modeName(this.form, next)).m_130940_(ChatFormatting.AQUA), true);
         return InteractionResultHolder.m_19090_(stack);
      } else {
         switch(this.form) {
         case SHIKAI:
            useShikaiMode(player, hand, stack);
            // The stack is read back from the hand rather than reusing stack, because shikai mode
            // 2 replaces the held item with a new bankai stack.
            return InteractionResultHolder.m_19090_(player.m_21120_(hand));
         case BANKAI:
            // A bankai item used after the bankai state has ended, through expiry or otherwise,
            // reverts to shikai instead of casting.
            if (!isBankaiActive(player)) {
               transformHeld(player, hand, stack, ReawakenItems.SHIKAI_HYORINMARU.get(), "Daiguren Hyorinmaru recedes.");
            } else {
               useBankaiMode(player, hand, stack);
            }
            return InteractionResultHolder.m_19090_(player.m_21120_(hand));
         default:
            return InteractionResultHolder.m_19098_(stack);
         }
      }
   }

   private static void useShikaiMode(Player player, InteractionHand hand, ItemStack stack) {
      // The stored mode is taken modulo the count, so a value written while the stack was bankai
      // still maps to a valid shikai mode. Mode 0 and any unlisted value fall to the ice dragon.
      int mode = stack.m_41784_().m_128451_("HyorinmaruMode") % SHIKAI_MODE_COUNT;
      switch(mode) {
      case 1:
         castIceWall(player, stack, false);
         break;
      case 2:
         activateBankai(player, hand, stack);
         break;
      case 3:
         castTensoJurin(player, stack);
         break;
      default:
         castIceDragon(player, stack, false);
      }

   }

   private static void useBankaiMode(Player player, InteractionHand hand, ItemStack stack) {
      // Mode 5 ends the bankai with armor restored and then swaps the held stack to shikai.
      // Deactivation runs first so the stored state is cleared before the weapon changes.
      int mode = stack.m_41784_().m_128451_("HyorinmaruMode") % BANKAI_MODE_COUNT;
      switch(mode) {
      case 1:
         castIceWall(player, stack, true);
         break;
      case 2:
         castTensoJurin(player, stack);
         break;
      case 3:
         castSennenHyoro(player, stack);
         break;
      case 4:
         castHyotenHyakkaso(player, stack);
         break;
      case 5:
         deactivateBankai(player, true);
         transformHeld(player, hand, stack, ReawakenItems.SHIKAI_HYORINMARU.get(), "Daiguren Hyorinmaru recedes.");
         break;
      default:
         castIceDragon(player, stack, true);
      }

   }

   /**
    * The old tag is copied onto the new stack so any other data carries over, and only the mode is
    * reset to 0. The new item gets a 30-tick delay through m_41524_. The returned holder is
    * ignored by both callers, which reread the hand themselves.
    */
   private static InteractionResultHolder<ItemStack> transformHeld(Player player, InteractionHand hand, ItemStack oldStack, Item newItem, String message) {
      ItemStack next = new ItemStack(newItem);
      if (oldStack.m_41782_()) {
         next.m_41751_(oldStack.m_41783_().m_6426_());
      }

      next.m_41784_().m_128405_("HyorinmaruMode", 0);
      player.m_21008_(hand, next);
      ServerLevel level = (ServerLevel)player.m_9236_();
      level.m_5594_(null, BlockPos.m_274446_(player.m_20182_()), ReawakenSounds.ICY_WIND.get(), SoundSource.PLAYERS, 1.0F, 1.1F);
      spawnAura(level, player, 42, 1.0D);
      player.m_36335_().m_41524_(next.m_41720_(), 30);
      player.m_5661_(Component.m_237113_(message).m_130940_(ChatFormatting.AQUA), true);
      return InteractionResultHolder.m_19090_(next);
   }

   /**
    * A fresh bankai stack replaces the held one and carries no tag beyond mode 0, so nothing from
    * the shikai stack's tag is kept. BANKAI_COOLDOWN is applied to the new item, which blocks
    * immediate casting after the transformation.
    */
   private static void activateBankai(Player player, InteractionHand hand, ItemStack stack) {
      activateBankaiState(player);
      ItemStack bankai = new ItemStack(ReawakenItems.BANKAI_HYORINMARU.get());
      bankai.m_41784_().m_128405_("HyorinmaruMode", 0);
      player.m_21008_(hand, bankai);
      player.m_36335_().m_41524_(bankai.m_41720_(), BANKAI_COOLDOWN);
      ServerLevel level = (ServerLevel)player.m_9236_();
      level.m_5594_(null, BlockPos.m_274446_(player.m_20182_()), ReawakenSounds.DAIGUREN_HYORINMARU.get(), SoundSource.PLAYERS, 2.35F, 1.0F);
      level.m_5594_(null, BlockPos.m_274446_(player.m_20182_()), ReawakenSounds.ICY_WIND.get(), SoundSource.PLAYERS, 1.0F, 0.7F);
      spawnAura(level, player, 130, 1.9D);
      player.m_5661_(Component.m_237113_("Bankai. Daiguren Hyorinmaru.").m_130940_(ChatFormatting.AQUA), true);
   }

   private static void activateBankaiState(Player player) {
      CompoundTag data = hyorinmaruData(player);
      // Armor is stored only on the transition from inactive. A second activation while still
      // active would otherwise save the equipped wing pieces over the original armor, and those
      // originals could not be restored. The head slot is saved and the mask equipped only when
      // hasHalfHollowProgress is true at activation. VizardMaskActive remembers that choice for
      // deactivation.
      if (!data.m_128471_("Active")) {
         storeArmor(player, EquipmentSlot.CHEST, "StoredChest");
         storeArmor(player, EquipmentSlot.LEGS, "StoredLegs");
         storeArmor(player, EquipmentSlot.FEET, "StoredFeet");
         if (BleachAwakenPlayerAccess.hasHalfHollowProgress(player)) {
            storeArmor(player, EquipmentSlot.HEAD, "StoredHead");
            data.m_128379_("VizardMaskActive", true);
         } else {
            data.m_128379_("VizardMaskActive", false);
         }

         // The flight flag is captured here before setBankaiFlight forces it on, so restoreFlight
         // can return the player to the earlier value.
         data.m_128379_("PreviousMayfly", player.m_150110_().f_35936_);
      }

      data.m_128379_("Active", true);
      // The end tick is set on every call, so re-activation while active extends the duration to
      // 2400 ticks from now.
      data.m_128356_("EndTick", player.m_9236_().m_46467_() + BANKAI_DURATION_TICKS);
      equipBankaiArmor(player);
      if (data.m_128471_("VizardMaskActive")) {
         equipBankaiMask(player);
      }

      setBankaiFlight(player, true);
   }

   /**
    * This does work only when the level's f_46443_ is false and the Active flag is set. Flight is
    * re-enabled on every call, so any change that turns it off is undone while bankai lasts. The
    * passive runs when the player's f_19797_ counter is a multiple of 10. Expiry compares the
    * level's m_46467_ value against EndTick; a missing EndTick reads as 0, but Active cannot be
    * true without one being written.
    */
   public static void tickBankai(Player player) {
      if (!player.m_9236_().f_46443_) {
         CompoundTag data = hyorinmaruData(player);
         if (data.m_128471_("Active")) {
            setBankaiFlight(player, true);
            if (player.f_19797_ % 10 == 0) {
               applyBankaiPassive(player);
            }

            if (player.m_9236_().m_46467_() >= data.m_128454_("EndTick")) {
               // Deactivation happens before the weapon swap, and the swap looks only in the hands
               // and inventory. The message is shown once because Active is already false on the
               // next call.
               deactivateBankai(player, true);
               replaceBankaiWeapon(player);
               player.m_5661_(Component.m_237113_("Daiguren Hyorinmaru's ice flowers fade.").m_130940_(ChatFormatting.AQUA), true);
            }

         }
      }
   }

   public static boolean isBankaiActive(Player player) {
      return hyorinmaruData(player).m_128471_("Active");
   }

   /**
    * This does nothing when bankai is not active, so repeated calls are harmless. Flight is always
    * restored. With restoreArmor false, the slots keep the wing pieces and the stored armor tags
    * stay in the compound. The head slot is restored only when the mask was put on at activation.
    */
   public static void deactivateBankai(Player player, boolean restoreArmor) {
      CompoundTag data = hyorinmaruData(player);
      if (data.m_128471_("Active")) {
         data.m_128379_("Active", false);
         restoreFlight(player, data);
         if (restoreArmor) {
            if (data.m_128471_("VizardMaskActive")) {
               restoreArmor(player, EquipmentSlot.HEAD, "StoredHead");
            }

            restoreArmor(player, EquipmentSlot.CHEST, "StoredChest");
            restoreArmor(player, EquipmentSlot.LEGS, "StoredLegs");
            restoreArmor(player, EquipmentSlot.FEET, "StoredFeet");
         }

         data.m_128473_("VizardMaskActive");
         data.m_128473_("EndTick");
      }
   }

   /**
    * Main hand is checked first, then off hand. If neither holds the bankai item, any bankai item
    * in the inventory is turned into a shikai item in its slot. One kept elsewhere reverts when used.
    */
   private static void replaceBankaiWeapon(Player player) {
      if (player.m_21205_().m_150930_(ReawakenItems.BANKAI_HYORINMARU.get())) {
         player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ReawakenItems.SHIKAI_HYORINMARU.get()));
      } else if (player.m_21206_().m_150930_(ReawakenItems.BANKAI_HYORINMARU.get())) {
         player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(ReawakenItems.SHIKAI_HYORINMARU.get()));
      } else {
         for (int i = 0; i < player.m_150109_().m_6643_(); ++i) {
            if (player.m_150109_().m_8020_(i).m_150930_(ReawakenItems.BANKAI_HYORINMARU.get())) {
               player.m_150109_().m_6836_(i, new ItemStack(ReawakenItems.SHIKAI_HYORINMARU.get()));
            }
         }
      }

   }

   /**
    * The pieces come from HyorinmaruWingsArmorItem.createProtected and overwrite whatever is in
    * the slots. The originals must already have been saved by storeArmor.
    */
   private static void equipBankaiArmor(Player player) {
      player.m_8061_(EquipmentSlot.CHEST, HyorinmaruWingsArmorItem.createProtected(ReawakenItems.HYORINMARU_WINGS_CHESTPLATE.get()));
      player.m_8061_(EquipmentSlot.LEGS, HyorinmaruWingsArmorItem.createProtected(ReawakenItems.HYORINMARU_WINGS_LEGGINGS.get()));
      player.m_8061_(EquipmentSlot.FEET, HyorinmaruWingsArmorItem.createProtected(ReawakenItems.HYORINMARU_WINGS_BOOTS.get()));
   }

   private static void equipBankaiMask(Player player) {
      player.m_8061_(EquipmentSlot.HEAD, HyorinmaruWingsArmorItem.createProtected(ReawakenItems.HYORINMARU_BANKAI_HELMET.get()));
   }

   /**
    * The slot is serialized even when it is empty. restoreArmor then writes back an empty slot
    * rather than leaving the wing piece.
    */
   private static void storeArmor(Player player, EquipmentSlot slot, String key) {
      CompoundTag data = hyorinmaruData(player);
      ItemStack stack = player.m_6844_(slot);
      data.m_128365_(key, stack.m_41739_(new CompoundTag()));
   }

   /**
    * A non-empty piece in the slot that is not one of the four Hyorinmaru pieces is handed back
    * through m_36356_ on a copy, and m_36176_ is used when that returns false, so gear put on
    * during bankai is not simply overwritten. Wing pieces are discarded by the overwrite. A
    * missing key restores an empty slot. The key is removed afterwards so it cannot be restored
    * twice.
    */
   private static void restoreArmor(Player player, EquipmentSlot slot, String key) {
      CompoundTag data = hyorinmaruData(player);
      ItemStack current = player.m_6844_(slot);
      if (!current.m_41619_() && !isHyorinmaruArmor(current) && !player.m_36356_(current.m_41777_())) {
         player.m_36176_(current.m_41777_(), false);
      }

      ItemStack stored = data.m_128441_(key) ? ItemStack.m_41712_(data.m_128469_(key)) : ItemStack.f_41583_;
      player.m_8061_(slot, stored);
      data.m_128473_(key);
   }

   private static boolean isHyorinmaruArmor(ItemStack stack) {
      return stack.m_150930_(ReawakenItems.HYORINMARU_WINGS_CHESTPLATE.get()) || stack.m_150930_(ReawakenItems.HYORINMARU_WINGS_LEGGINGS.get()) || stack.m_150930_(ReawakenItems.HYORINMARU_WINGS_BOOTS.get()) || stack.m_150930_(ReawakenItems.HYORINMARU_BANKAI_HELMET.get());
   }

   /**
    * This only ever turns the m_150110_ f_35936_ flag on. A false argument does nothing; turning
    * flight off is handled by restoreFlight. m_6885_ is called only when the flag actually
    * changed.
    */
   private static void setBankaiFlight(Player player, boolean enabled) {
      if (enabled && !player.m_150110_().f_35936_) {
         player.m_150110_().f_35936_ = true;
         player.m_6885_();
      }

   }

   /**
    * The saved flag is written back only when both f_35937_ and m_5833_ are false. Otherwise the
    * abilities are left alone. When the saved value is false, f_35935_ is cleared as well. The
    * saved key is removed in every case, so a later activation captures a fresh value.
    */
   private static void restoreFlight(Player player, CompoundTag data) {
      boolean previousMayfly = data.m_128471_("PreviousMayfly");
      if (!player.m_150110_().f_35937_ && !player.m_5833_()) {
         player.m_150110_().f_35936_ = previousMayfly;
         if (!previousMayfly) {
            player.m_150110_().f_35935_ = false;
         }

         player.m_6885_();
      }

      data.m_128473_("PreviousMayfly");
   }

   /**
    * The effect lasts 30 ticks and the passive runs every 10 ticks, so targets within 2.5 blocks
    * of the player's box keep it continuously. The freeze value rises by 80 per pass but is capped
    * at m_146888_() + 40. For example, current 100 and base 140 give min(180, 180) = 180, and the
    * next pass stays at 180.
    */
   private static void applyBankaiPassive(Player player) {
      ServerLevel level = (ServerLevel)player.m_9236_();
      spawnAura(level, player, 10, 0.75D);
      AABB area = player.m_20191_().m_82400_(2.5D);
      for (LivingEntity target : level.m_6443_(LivingEntity.class, area, (entity) -> {
         return entity != player && entity.m_6084_();
      })) {
         target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 30, 2, false, true));
         target.m_146917_(Math.min(target.m_146891_() + 80, target.m_146888_() + 40));
      }

   }

   /**
    * Damage, range, hit width, effect strength, freeze cap and knockback all grow in bankai.
    * Shikai reaches 12 blocks with width 1.45 and deals 8 damage; bankai reaches 18 blocks with
    * width 2.4 and deals 16. The push uses only the horizontal look components plus a fixed 0.18
    * upward, and f_19864_ is set after m_5997_ on each target.
    */
   private static void castIceDragon(Player player, ItemStack stack, boolean bankai) {
      ServerLevel level = (ServerLevel)player.m_9236_();
      Vec3 look = player.m_20154_().m_82541_();
      Vec3 start = player.m_146892_().m_82549_(look.m_82490_(1.0D));
      double range = bankai ? 18.0D : 12.0D;
      double width = bankai ? 2.4D : 1.45D;
      float damage = bankai ? BANKAI_DRAGON_DAMAGE : SHIKAI_DRAGON_DAMAGE;
      level.m_5594_(null, BlockPos.m_274446_(player.m_20182_()), ReawakenSounds.ICE_BLAST.get(), SoundSource.PLAYERS, bankai ? 1.25F : 1.0F, bankai ? 0.75F : 1.05F);
      spawnIceLine(level, start, look, range, bankai);
      for (LivingEntity target : collectLineTargets(level, player, start, look, range, width)) {
         target.m_6469_(level.m_269111_().m_269075_(player), damage);
         target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, bankai ? 120 : 80, bankai ? 3 : 1, false, true));
         target.m_146917_(Math.min(target.m_146891_() + (bankai ? 140 : 80), target.m_146888_() + (bankai ? 80 : 40)));
         target.m_5997_(look.f_82479_ * (bankai ? 0.75D : 0.35D), 0.18D, look.f_82481_ * (bankai ? 0.75D : 0.35D));
         target.f_19864_ = true;
      }

      player.m_36335_().m_41524_(stack.m_41720_(), bankai ? BANKAI_DRAGON_COOLDOWN : SHIKAI_DRAGON_COOLDOWN);
   }

   private static void castIceWall(Player player, ItemStack stack, boolean bankai) {
      ServerLevel level = (ServerLevel)player.m_9236_();
      Vec3 look = player.m_20154_().m_82541_();
      // The right vector is the cross product of the look direction with world up. Looking
      // straight up or down makes it nearly zero, so the X axis is used instead to keep the wall's
      // width defined.
      Vec3 right = look.m_82537_(new Vec3(0.0D, 1.0D, 0.0D));
      if (right.m_82556_() < 0.001D) {
         right = new Vec3(1.0D, 0.0D, 0.0D);
      }

      right = right.m_82541_();
      int length = bankai ? 9 : 6;
      int halfWidth = bankai ? 2 : 1;
      int height = bankai ? 4 : 3;

      // Rows start two blocks ahead so the player is not encased. Shikai covers rows 2..6 by 3
      // wide by 3 tall, giving 45 positions. Bankai covers rows 2..9 by 5 wide by 4 tall, giving
      // 160 positions. Only replaceable positions turn to ice, and each reverts after 180 ticks.
      for(int forward = 2; forward <= length; ++forward) {
         Vec3 center = player.m_20182_().m_82520_(0.0D, 0.4D, 0.0D).m_82549_(look.m_82490_(forward));

         for(int x = -halfWidth; x <= halfWidth; ++x) {
            for(int y = 0; y < height; ++y) {
               placeTemporaryIce(level, BlockPos.m_274446_(center.m_82549_(right.m_82490_(x)).m_82520_(0.0D, y, 0.0D)), TEMP_ICE_TICKS);
            }
         }
      }

      spawnIceLine(level, player.m_146892_(), look, length + 2, bankai);
      level.m_5594_(null, BlockPos.m_274446_(player.m_20182_()), ReawakenSounds.WOVEN_ICE_WALL.get(), SoundSource.PLAYERS, 1.0F, 1.0F);
      player.m_36335_().m_41524_(stack.m_41720_(), ICE_WALL_COOLDOWN);
   }

   private static void castTensoJurin(Player player, ItemStack stack) {
      ServerLevel level = (ServerLevel)player.m_9236_();
      level.m_8606_(0, 1000, true, false);
      level.m_5594_(null, BlockPos.m_274446_(player.m_20182_()), SoundEvents.f_12090_, SoundSource.PLAYERS, 1.4F, 1.35F);
      level.m_5594_(null, BlockPos.m_274446_(player.m_20182_()), ReawakenSounds.ICY_WIND.get(), SoundSource.PLAYERS, 1.4F, 0.65F);
      Vec3 center = player.m_20182_().m_82520_(0.0D, 1.0D, 0.0D);

      // The 180 particles form a rising spiral. The angle advances 0.34 radians per particle, the
      // radius cycles from 1.5 to 1.5 + 23 × 0.48 = 12.54 every 24 particles, and the height
      // cycles through 9 steps of 0.35. A dust particle is added on every fourth.
      for(int i = 0; i < 180; ++i) {
         double angle = (double)i * 0.34D;
         double radius = 1.5D + (double)(i % 24) * 0.48D;
         double x = center.f_82479_ + Math.cos(angle) * radius;
         double z = center.f_82481_ + Math.sin(angle) * radius;
         double y = center.f_82480_ + (double)(i % 9) * 0.35D;
         level.m_8767_(ParticleTypes.f_175821_, x, y, z, 1, 0.02D, 0.08D, 0.02D, 0.01D);
         if (i % 4 == 0) {
            level.m_8767_(new DustParticleOptions(new Vector3f(0.45F, 0.92F, 1.0F), 1.2F), x, y, z, 1, 0.0D, 0.0D, 0.0D, 0.0D);
         }
      }

      double radius = 12.5D;
      // m_82400_ inflates the player's box by 12.5 on every side, so the affected area is a cube,
      // not a sphere. Corner targets up to about 21 blocks away horizontally are included.
      for (LivingEntity target : level.m_6443_(LivingEntity.class, player.m_20191_().m_82400_(radius), (entity) -> {
         return entity != player && entity.m_6084_();
      })) {
         target.m_6469_(level.m_269111_().m_269075_(player), TENSO_JURIN_DAMAGE);
         target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 180, 4, false, true));
         target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 120, 1, false, true));
         target.m_146917_(Math.min(target.m_146891_() + 220, target.m_146888_() + 140));
      }

      player.m_36335_().m_41524_(stack.m_41720_(), TENSO_JURIN_COOLDOWN);
   }

   private static void castSennenHyoro(Player player, ItemStack stack) {
      ServerLevel level = (ServerLevel)player.m_9236_();
      Vec3 look = player.m_20154_().m_82541_();
      Vec3 start = player.m_146892_().m_82549_(look.m_82490_(1.0D));
      // findFirst takes whichever entity the level query lists first, and nothing here sorts by
      // distance. With no target on the 16-block line, the prison centres 8 blocks ahead at chest
      // height.
      LivingEntity primary = collectLineTargets(level, player, start, look, 16.0D, 2.5D).stream().findFirst().orElse(null);
      Vec3 center = primary == null ? player.m_20182_().m_82549_(look.m_82490_(8.0D)).m_82520_(0.0D, 1.0D, 0.0D) : primary.m_20182_().m_82520_(0.0D, (double)primary.m_20206_() * 0.5D, 0.0D);
      level.m_5594_(null, BlockPos.m_274446_(center), SoundEvents.f_11983_, SoundSource.PLAYERS, 1.2F, 0.65F);
      level.m_5594_(null, BlockPos.m_274446_(center), ReawakenSounds.ICE_BLAST.get(), SoundSource.PLAYERS, 1.1F, 0.8F);

      // The three rings have radii 1.2, 1.95 and 2.7, with 32 points each. The column height grows
      // with the ring index, from y -1 up to 2 + ring. Ice goes only where (i + y + ring) % 3 ==
      // 0, about one position in three, which gives a lattice rather than a solid shell.
      for(int ring = 0; ring < 3; ++ring) {
         double radius = 1.2D + (double)ring * 0.75D;

         for(int i = 0; i < 32; ++i) {
            double angle = 6.283185307179586D * (double)i / 32.0D;
            double x = center.f_82479_ + Math.cos(angle) * radius;
            double z = center.f_82481_ + Math.sin(angle) * radius;

            for(int y = -1; y <= 2 + ring; ++y) {
               if ((i + y + ring) % 3 == 0) {
                  placeTemporaryIce(level, BlockPos.m_274561_(x, center.f_82480_ + (double)y, z), 240);
               }
            }

            level.m_8767_(ParticleTypes.f_175821_, x, center.f_82480_ + (double)ring * 0.3D, z, 2, 0.03D, 0.12D, 0.03D, 0.01D);
         }
      }

      // The damage area is a 7-block cube around the prison centre. It does not follow the exact
      // ring radius, so entities just outside the ice can still be hit.
      for (LivingEntity target : level.m_6443_(LivingEntity.class, (new AABB(center, center)).m_82400_(3.5D), (entity) -> {
         return entity != player && entity.m_6084_();
      })) {
         target.m_6469_(level.m_269111_().m_269075_(player), SENNEN_HYORO_DAMAGE);
         target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 140, 4, false, true));
         target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 100, 1, false, true));
         target.m_146917_(Math.min(target.m_146891_() + 240, target.m_146888_() + 160));
      }

      player.m_36335_().m_41524_(stack.m_41720_(), SENNEN_HYORO_COOLDOWN);
   }

   private static void castHyotenHyakkaso(Player player, ItemStack stack) {
      ServerLevel level = (ServerLevel)player.m_9236_();
      // The burst centres 6 blocks along the look direction and 1 block up, and no target search
      // is done. Every fifth of the 220 spiral points places ice one block below the centre
      // height, which gives 44 attempts. The spiral radius cycles from 1.0 to 9.14 every 38
      // points.
      Vec3 center = player.m_20182_().m_82549_(player.m_20154_().m_82541_().m_82490_(6.0D)).m_82520_(0.0D, 1.0D, 0.0D);
      level.m_5594_(null, BlockPos.m_274446_(center), SoundEvents.f_144050_, SoundSource.PLAYERS, 1.5F, 0.55F);
      level.m_5594_(null, BlockPos.m_274446_(player.m_20182_()), ReawakenSounds.ICY_WIND.get(), SoundSource.PLAYERS, 1.6F, 0.55F);

      for(int i = 0; i < 220; ++i) {
         double angle = (double)i * 0.61D;
         double radius = 1.0D + (double)(i % 38) * 0.22D;
         double x = center.f_82479_ + Math.cos(angle) * radius;
         double z = center.f_82481_ + Math.sin(angle) * radius;
         double y = center.f_82480_ + 0.5D + (double)(i % 16) * 0.22D;
         level.m_8767_(ParticleTypes.f_175821_, x, y, z, 2, 0.05D, 0.09D, 0.05D, 0.01D);
         if (i % 5 == 0) {
            level.m_8767_(new DustParticleOptions(new Vector3f(0.66F, 0.96F, 1.0F), 1.35F), x, y, z, 1, 0.02D, 0.02D, 0.02D, 0.0D);
            placeTemporaryIce(level, BlockPos.m_274561_(x, center.f_82480_ - 1.0D, z), 260);
         }
      }

      for (LivingEntity target : level.m_6443_(LivingEntity.class, (new AABB(center, center)).m_82400_(8.5D), (entity) -> {
         return entity != player && entity.m_6084_();
      })) {
         target.m_6469_(level.m_269111_().m_269075_(player), HYOTEN_HYAKKASO_DAMAGE);
         target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 180, 5, false, true));
         target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 140, 2, false, true));
         target.m_146917_(Math.min(target.m_146891_() + 300, target.m_146888_() + 180));
      }

      player.m_36335_().m_41524_(stack.m_41720_(), HYOTEN_HYAKKASO_COOLDOWN);
   }

   /**
    * The original state is captured before replacement and put back after the given ticks. The
    * restore happens only if the position still holds the placed block, so anything built or
    * broken there in the meantime is left as is. The task keeps the level and position, not a
    * chunk reference.
    */
   private static void placeTemporaryIce(ServerLevel level, BlockPos pos, int ticks) {
      BlockState original = level.m_8055_(pos);
      if (canReplaceWithIce(original)) {
         level.m_46597_(pos, Blocks.f_50354_.m_49966_());
         BleachReawakenMod.queueServerWork(ticks, () -> {
            if (level.m_8055_(pos).m_60713_(Blocks.f_50354_)) {
               level.m_46597_(pos, original);
            }

         });
      }
   }

   private static boolean canReplaceWithIce(BlockState state) {
      // Air, the two listed blocks and anything holding water can be iced, unless it holds a block
      // entity. Water removed this way comes back when the original state is restored.
      return !state.m_155947_() && (state.m_60795_() || state.m_60713_(Blocks.f_50125_) || state.m_60713_(Blocks.f_50191_) || state.m_60819_().m_205070_(FluidTags.f_13131_));
   }

   /**
    * The level query uses a box inflated by the full range around the player, and the predicate
    * then trims it to a cylinder along the look ray. Each target's box centre is projected onto
    * the ray, and points behind start or past range are dropped. For example, with start at the
    * origin, look along +X and a centre at (5, 0, 1), forward is 5, the closest point is (5, 0, 0)
    * and the distance is 1. A 0.6-wide target is hit when width + 0.3 ≥ 1.
    */
   private static List<LivingEntity> collectLineTargets(ServerLevel level, Player player, Vec3 start, Vec3 look, double range, double width) {
      return level.m_6443_(LivingEntity.class, player.m_20191_().m_82400_(range), (target) -> {
         if (target != player && target.m_6084_()) {
            Vec3 center = target.m_20191_().m_82399_();
            Vec3 toTarget = center.m_82546_(start);
            double forward = toTarget.m_82526_(look);
            if (!(forward < 0.0D) && !(forward > range)) {
               Vec3 closest = start.m_82549_(look.m_82490_(forward));
               return center.m_82554_(closest) <= width + (double)target.m_20205_() * 0.5D;
            } else {
               return false;
            }
         } else {
            return false;
         }
      });
   }

   private static void spawnIceLine(ServerLevel level, Vec3 start, Vec3 look, double range, boolean bankai) {
      // Particles are spaced a quarter block apart, and the loop includes both ends. A 12-block
      // line gives steps 48 and 49 points, with dust on every even index.
      int steps = (int)(range * 4.0D);

      for(int i = 0; i <= steps; ++i) {
         double distance = (double)i / 4.0D;
         Vec3 pos = start.m_82549_(look.m_82490_(distance));
         double spread = bankai ? 0.28D : 0.14D;
         level.m_8767_(ParticleTypes.f_175821_, pos.f_82479_, pos.f_82480_, pos.f_82481_, bankai ? 5 : 3, spread, spread, spread, 0.025D);
         if (i % 2 == 0) {
            level.m_8767_(new DustParticleOptions(new Vector3f(0.35F, 0.85F, 1.0F), bankai ? 1.25F : 0.85F), pos.f_82479_, pos.f_82480_, pos.f_82481_, 2, 0.04D, 0.04D, 0.04D, 0.0D);
         }
      }

   }

   private static void spawnAura(ServerLevel level, Player player, int count, double radius) {
      Vec3 center = player.m_20182_().m_82520_(0.0D, 1.0D, 0.0D);

      for(int i = 0; i < count; ++i) {
         // Math.max guards the division when count is 0, though the loop then does not run. The
         // radius is scaled by one of four factors, 0.55 to 0.91, so the ring looks ragged rather
         // than perfectly round.
         double angle = 6.283185307179586D * (double)i / (double)Math.max(1, count);
         double x = center.f_82479_ + Math.cos(angle) * radius * (0.55D + (double)(i % 4) * 0.12D);
         double z = center.f_82481_ + Math.sin(angle) * radius * (0.55D + (double)(i % 4) * 0.12D);
         double y = center.f_82480_ + (double)(i % 8) * 0.16D;
         level.m_8767_(ParticleTypes.f_175821_, x, y, z, 1, 0.02D, 0.05D, 0.02D, 0.01D);
         if (i % 3 == 0) {
            level.m_8767_(new DustParticleOptions(new Vector3f(0.42F, 0.95F, 1.0F), 0.9F), x, y, z, 1, 0.0D, 0.0D, 0.0D, 0.0D);
         }
      }

   }

   /**
    * Each lookup goes through PlayerPersisted and then HyorinmaruBankai in the player's persistent
    * data. When a key is absent, m_128469_ returns a tag that is not attached, so it is put back.
    * Without that, writes made by the callers would be lost. Every bankai method reads and writes
    * this same compound.
    */
   private static CompoundTag hyorinmaruData(Player player) {
      CompoundTag persistent = player.getPersistentData();
      CompoundTag persisted = persistent.m_128469_("PlayerPersisted");
      if (!persistent.m_128441_("PlayerPersisted")) {
         persistent.m_128365_("PlayerPersisted", persisted);
      }

      CompoundTag data = persisted.m_128469_("HyorinmaruBankai");
      if (!persisted.m_128441_("HyorinmaruBankai")) {
         persisted.m_128365_("HyorinmaruBankai", data);
      }

      return data;
   }

   /**
    * These indices must match the dispatch in useShikaiMode and useBankaiMode, and out-of-range
    * values fall to the dragon names. The shikai list has "Bankai" at 2, while the bankai list
    * puts "End Bankai" at 5.
    */
   private static String modeName(HyorinmaruWeaponItem.Form form, int mode) {
      if (form == HyorinmaruWeaponItem.Form.BANKAI) {
         String name;
         switch(mode) {
         case 1:
            name = "Woven Ice Wall";
            break;
         case 2:
            name = "Tenso Jurin";
            break;
         case 3:
            name = "Sennen Hyoro";
            break;
         case 4:
            name = "Hyoten Hyakkaso";
            break;
         case 5:
            name = "End Bankai";
            break;
         default:
            name = "Daiguren Ice Dragon";
         }

         return name;
      } else {
         String name;
         switch(mode) {
         case 1:
            name = "Woven Ice Wall";
            break;
         case 2:
            name = "Bankai";
            break;
         case 3:
            name = "Tenso Jurin";
            break;
         default:
            name = "Ice Dragon";
         }

         return name;
      }
   }

   /**
    * The mode line passes the raw stored value to modeName without the modulo, and an absent tag
    * shows mode 0. Items of either form get the two extra lines.
    */
   public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
      super.m_7373_(stack, level, tooltip, flag);
      switch(this.form) {
      case SHIKAI:
      case BANKAI:
         tooltip.add(Component.m_237113_("Shift right-click: switch release mode").m_130940_(ChatFormatting.AQUA));
         tooltip.add(Component.m_237113_("Mode: " + modeName(this.form, stack.m_41784_().m_128451_("HyorinmaruMode"))).m_130940_(ChatFormatting.GRAY));
      }

   }

   /**
    * This selects which behaviour set a registered item instance uses. It is stored once in the
    * constructor and never changes.
    */
   public static enum Form {
      SHIKAI,
      BANKAI;

      private Form() {
      }
   }
}
