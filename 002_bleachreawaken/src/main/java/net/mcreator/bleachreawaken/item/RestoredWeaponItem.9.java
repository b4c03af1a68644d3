package net.mcreator.bleachreawaken.item;

import net.mcreator.bleachreawaken.BleachReawakenMod;
import net.mcreator.bleachreawaken.progression.ReawakenSkillService;
import net.mcreator.bleachreawaken.registry.ReawakenItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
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

public class RestoredWeaponItem extends SwordItem {

    private static String slimeSwordModeName(int mode) {
        return switch (mode) {
            case 1 -> "Violet Cut Field";
            case 2 -> "Atomic Slime Release";
            case 3 -> "Shadow Iaido Chain";
            case 4 -> "Void Slime Sever";
            case 5 -> "Shadow Armor Manifest";
            case 6 -> "I Am The All Range Atomic";
            case 7 -> "I Am Atomic (Fakeout)";
            // Mode 0, and any value not listed, shows the dash name.
            default -> "Purple Dash Slash";
        };
    }

    private static ReawakenSkillService.SkillResult slimeSwordDash(Player player, ItemStack stack) {
        Vec3 start = player.m_20182_();
        Vec3 look = player.m_20154_().m_82541_();
        // The destination is 8 blocks along the normalised look vector.
        Vec3 destination = start.m_82549_(look.m_82490_(8.0D));
        // The teleport happens only if the check on the shifted bounding box passes. Otherwise the
        // player stays put, but the corridor hits still land.
        if (player.m_9236_().m_45756_(player, player.m_20191_().m_82383_(destination.m_82546_(start)))) {
            player.m_6021_(destination.f_82479_, destination.f_82480_, destination.f_82481_);
        }
        int hits = 0;
        // The corridor spans from the start to the intended destination, not the player's final
        // position. It is widened by 2.3 horizontally and 1.5 vertically.
        AABB corridor = new AABB(start, destination).m_82377_(2.3D, 1.5D, 2.3D);
        // The filter excludes the caster and anything not alive.
        for (LivingEntity target : player.m_9236_().m_6443_(LivingEntity.class, corridor, entity -> entity != player && entity.m_6084_())) {
            target.m_6469_(player.m_269291_().m_269075_(player), 12.0F);
            target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 50, 0));
            target.m_5997_(look.f_82479_ * 0.5D, 0.14D, look.f_82481_ * 0.5D);
            hits++;
        }
        beamParticles(player, destination, 0.65F, 0.08F, 1.0F);
        finishUse(player, stack, 150, SoundEvents.f_12317_);
        return ReawakenSkillService.SkillResult.success("Slime Sword: Purple Dash Slash.");
    }

    private static ReawakenSkillService.SkillResult slimeSwordCutField(Player player, ItemStack stack) {
        return sweepingStrike(player, stack, 7.5D, 13.0F, 0.58F, 0.04F, 0.95F, "Slime Sword: Violet Cut Field opened.", 250, target -> target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 90, 1)));
    }

    private static ReawakenSkillService.SkillResult slimeSwordIaido(Player player, ItemStack stack) {
        // The search reaches 13 blocks out, with a 3.0 second argument to findTarget.
        LivingEntity target = findTarget(player, 13.0D, 3.0D);
        // With no target, the move still plays its particles and starts the cooldown, and still
        // reports success.
        if (target == null) {
            slashFieldParticles(player, 3.2D, 24, 0.62F, 0.02F, 0.95F);
            finishUse(player, stack, 270, SoundEvents.f_12317_);
            return ReawakenSkillService.SkillResult.success("Slime Sword: Shadow Iaido Chain released.");
        }
        // Five separate hits of 4.8 are dealt, 24 in total if every one lands.
        for (int hit = 0; hit < 5; hit++) {
            target.m_6469_(player.m_269291_().m_269075_(player), 4.8F);
        }
        target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 120, 0));
        beamParticles(player, target.m_20182_(), 0.72F, 0.0F, 1.0F);
        slashFieldParticles(player, 3.2D, 24, 0.62F, 0.02F, 0.95F);
        finishUse(player, stack, 270, SoundEvents.f_12317_);
        return ReawakenSkillService.SkillResult.success("Slime Sword: Shadow Iaido Chain.");
    }

    private static ReawakenSkillService.SkillResult grantSlimeSwordArmor(Player player, ItemStack stack) {
        equipOrStoreArmor(player, EquipmentSlot.HEAD, ReawakenItems.SLIME_SWORD_HELMET.get());
        equipOrStoreArmor(player, EquipmentSlot.CHEST, ReawakenItems.SLIME_SWORD_CHESTPLATE.get());
        equipOrStoreArmor(player, EquipmentSlot.LEGS, ReawakenItems.SLIME_SWORD_LEGGINGS.get());
        equipOrStoreArmor(player, EquipmentSlot.FEET, ReawakenItems.SLIME_SWORD_BOOTS.get());
        // The self buff lasts 240 ticks at amplifier 0. The final three flags are passed as true,
        // false, true.
        player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 240, 0, true, false, true));
        ringParticles(player, 3.5D, 0.6F, 0.0F, 1.0F);
        // The cooldown is 300 ticks.
        finishUse(player, stack, 300, SoundEvents.f_11679_);
        return ReawakenSkillService.SkillResult.success("Slime Sword: Shadow Armor manifested.");
    }

    private static void grantVergilArmor(Player player) {
        equipOrStoreProtectedArmor(player, EquipmentSlot.CHEST, ReawakenItems.VERGIL_ARMOR_CHESTPLATE.get());
        equipOrStoreProtectedArmor(player, EquipmentSlot.LEGS, ReawakenItems.VERGIL_ARMOR_LEGGINGS.get());
        equipOrStoreProtectedArmor(player, EquipmentSlot.FEET, ReawakenItems.VERGIL_ARMOR_BOOTS.get());
    }

    private static void grantGilgameshArmor(Player player) {
        equipOrStoreProtectedArmor(player, EquipmentSlot.CHEST, ReawakenItems.GILGAMESH_ARMOR_CHESTPLATE.get());
        equipOrStoreProtectedArmor(player, EquipmentSlot.LEGS, ReawakenItems.GILGAMESH_ARMOR_LEGGINGS.get());
        equipOrStoreProtectedArmor(player, EquipmentSlot.FEET, ReawakenItems.GILGAMESH_ARMOR_BOOTS.get());
    }

    private static void equipOrStoreArmor(Player player, EquipmentSlot slot, Item item) {
        ItemStack current = player.m_6844_(slot);
        // An existing item in the slot is moved to the inventory as a copy. If the inventory
        // rejects it, it is dropped instead. Nothing is saved when the slot is empty or already
        // holds the same item, and a same-item stack is simply overwritten.
        if (!current.m_41619_() && !current.m_150930_(item) && !player.m_150109_().m_36054_(current.m_41777_())) {
            player.m_36176_(current.m_41777_(), false);
        }
        // The slot always ends up holding a fresh protected stack, replacing whatever was there.
        player.m_8061_(slot, SlimeSwordArmorItem.createProtected(item));
    }

    private static void equipOrStoreProtectedArmor(Player player, EquipmentSlot slot, Item item) {
        ItemStack current = player.m_6844_(slot);
        if (!current.m_41619_() && !current.m_150930_(item) && !player.m_150109_().m_36054_(current.m_41777_())) {
            player.m_36176_(current.m_41777_(), false);
        }
        // This follows the same keep-or-drop rule as equipOrStoreArmor. Only the factory that
        // builds the stack differs.
        player.m_8061_(slot, DragonMineZModeledArmorItem.createProtected(item));
    }

    private static void giveIfPresent(Player player, String itemId, int count) {
        // A malformed id parses to null, and an unregistered one returns null below. Either way,
        // nothing is given.
        ResourceLocation id = ResourceLocation.m_135820_(itemId);
        if (id == null) {
            return;
        }
        Item item = ForgeRegistries.ITEMS.getValue(id);
        if (item == null) {
            return;
        }
        // The count is floored at 1, so zero or negative requests still give one item.
        player.m_36356_(new ItemStack(item, Math.max(1, count)));
    }

    private static void equipArmorIfPresent(Player player, String itemId, EquipmentSlot slot) {
        ResourceLocation id = ResourceLocation.m_135820_(itemId);
        if (id == null) {
            return;
        }
        Item item = ForgeRegistries.ITEMS.getValue(id);
        // The item is equipped only if it is armor made for this exact slot. Anything else is
        // ignored silently.
        if (!(item instanceof ArmorItem armor) || armor.m_40402_() != slot) {
            return;
        }
        ItemStack current = player.m_6844_(slot);
        if (!current.m_41619_() && !current.m_150930_(item) && !player.m_150109_().m_36054_(current.m_41777_())) {
            player.m_36176_(current.m_41777_(), false);
        }
        player.m_8061_(slot, new ItemStack(item));
    }

    private static void equipArmorIfPresentWithBinding(Player player, String itemId, EquipmentSlot slot) {
        ResourceLocation id = ResourceLocation.m_135820_(itemId);
        if (id == null) {
            return;
        }
        Item item = ForgeRegistries.ITEMS.getValue(id);
        if (!(item instanceof ArmorItem armor) || armor.m_40402_() != slot) {
            return;
        }
        ItemStack current = player.m_6844_(slot);
        if (!current.m_41619_() && !current.m_150930_(item) && !player.m_150109_().m_36054_(current.m_41777_())) {
            player.m_36176_(current.m_41777_(), false);
        }
        ItemStack equipped = new ItemStack(item);
        // The stack is enchanted at level 1 before equipping, so it goes on already bound.
        equipped.m_41663_(Enchantments.f_44975_, 1);
        player.m_8061_(slot, equipped);
    }

    private static void clearVizardSpeedSet(Player player) {
        clearVizardSpeedSlot(player, EquipmentSlot.HEAD, "bleachawaken:visored_speed_set_helmet");
        clearVizardSpeedSlot(player, EquipmentSlot.CHEST, "bleachawaken:visored_speed_set_chestplate");
        clearVizardSpeedSlot(player, EquipmentSlot.LEGS, "bleachawaken:visored_speed_set_leggings");
        clearVizardSpeedSlot(player, EquipmentSlot.FEET, "bleachawaken:visored_speed_set_boots");
    }

    private static void clearVizardSpeedSlot(Player player, EquipmentSlot slot, String itemId) {
        ItemStack equipped = player.m_6844_(slot);
        if (equipped.m_41619_()) {
            return;
        }
        ResourceLocation equippedId = ForgeRegistries.ITEMS.getKey(equipped.m_41720_());
        // This is an exact match on the full registry id string. Other items in the slot are left
        // alone.
        if (equippedId != null && equippedId.toString().equals(itemId)) {
            // The slot is cleared outright, and the removed piece is not returned to the
            // inventory.
            player.m_8061_(slot, ItemStack.f_41583_);
        }
    }

    private static ReawakenSkillService.SkillResult awakenLanza(Player player, ItemStack stack) {
        ItemStack lanza = new ItemStack(ReawakenItems.LANZA_DEL_RELAMPAGO.get());
        // The tag is copied so the old item's stored data, such as mode counters, carries over to
        // the new weapon.
        if (stack.m_41782_()) {
            lanza.m_41751_(stack.m_41783_().m_6426_());
        }
        // This replaces the item in whichever hand was used.
        player.m_21008_(player.m_7655_(), lanza);
        // The new item gets a 60-tick cooldown.
        player.m_36335_().m_41524_(ReawakenItems.LANZA_DEL_RELAMPAGO.get(), 60);
        // Particles are spawned only on the server side.
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(ParticleTypes.f_123789_, player.m_20185_(), player.m_20186_() + 1.0D, player.m_20189_(), 20, 0.35D, 0.65D, 0.35D, 0.08D);
        }
        return ReawakenSkillService.SkillResult.success("Murcielago evolved into Lanza del Relampago.");
    }

    private static String lanzaModeName(int mode) {
        return switch (mode) {
            case 1 -> "Thrown Lanza";
            case 2 -> "Revert to Murcielago";
            // Mode 0, and any unlisted value, maps to Cero Oscuras.
            default -> "Cero Oscuras";
        };
    }

    private static String murcielagoModeName(int mode) {
        return switch (mode) {
            case 1 -> "Ascend to Lanza";
            case 2 -> "White Slashes";
            case 3 -> "Cero Oscuras";
            default -> "Green Cero";
        };
    }

    private static String invertedModeName(int mode) {
        return switch (mode) {
            case 1 -> "Base Cero";
            case 2 -> "Getsuga Jujiso";
            case 3 -> "Getsuga Tensho";
            case 4 -> "Gran Rey Slash";
            case 5 -> "Ascend to Inverted Tensa";
            case 6 -> "King And Horse Instinct";
            default -> "Gran Rey Cero";
        };
    }

    private static String invertedTensaModeName(int mode) {
        return switch (mode) {
            case 1 -> "Getsuga Jujiso";
            case 2 -> "Gran Rey Cero";
            case 3 -> "Gran Rey Slash";
            case 4 -> "Final Getsuga Tensho";
            case 5 -> "Revert to Inverted Zangetsu";
            case 6 -> "Brainless";
            case 7 -> "Vasto Lorde Transformation";
            default -> "Getsuga Tensho";
        };
    }

    private static String lunarModeName(int mode) {
        return switch (mode) {
            case 1 -> "Getsuga Tensho";
            case 2 -> "Cero";
            default -> "Lunar Pressure";
        };
    }

    private static ReawakenSkillService.SkillResult useLunarBlade(Player player, ItemStack stack) {
        player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 500, 0));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 220, 1));
        // A negative stored mode also falls to the default here. The two buffs above apply
        // whichever mode runs.
        int mode = stack.m_41784_().m_128451_("LunarMode") % 3;
        return switch (mode) {
            case 1 -> lunarGetsugaTensho(player, stack);
            case 2 -> lunarCero(player, stack);
            default -> sweepingStrike(player, stack, 5.5D, 7.0F, 0.20F, 0.20F, 0.80F, "Lunar pressure released.", 180);
        };
    }

    private static ReawakenSkillService.SkillResult lunarGetsugaTensho(Player player, ItemStack stack) {
        // When the base Getsuga succeeds, it replaces the local beam and sweep entirely.
        if (invokeBaseGetsuga(player)) {
            finishUse(player, stack, 250, SoundEvents.f_144243_);
            return ReawakenSkillService.SkillResult.success("Lunar Blade: Getsuga Tensho released.");
        }
        // The fallback draws a beam to a point 34 blocks ahead, then runs a sweep that also
        // applies slowness and weakness at amplifier 1.
        Vec3 impact = forwardImpact(player, 34.0D);
        bleachBeamParticles(player, impact, "particle_beam_purple", "particle_small_blue");
        beamParticles(player, impact, 1.0F, 0.24F, 0.76F);
        return sweepingStrike(player, stack, 6.2D, 13.5F, 1.0F, 0.24F, 0.76F, "Lunar Blade: Getsuga Tensho released.", 250, target -> {
            target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 90, 1));
            target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 90, 1));
        });
    }

    private static ReawakenSkillService.SkillResult lunarCero(Player player, ItemStack stack) {
        LivingEntity target = findTarget(player, 30.0D, 3.0D);
        // Without a target, the visuals and block breaking land 32 blocks ahead, and no direct
        // damage is dealt.
        Vec3 impact = target != null ? target.m_20182_() : forwardImpact(player, 32.0D);
        spawnCeroProjectile(player, 1.7F, 0.015D);
        playBaseCeroSound(player);
        if (target != null) {
            target.m_6469_(player.m_269291_().m_269104_(player, player), 16.0F);
        }
        breakCeroImpactBlocks(player, impact, 1);
        bleachBeamParticles(player, impact, "particle_beam_red", "particle_red");
        finishUse(player, stack, 230, SoundEvents.f_144243_);
        return ReawakenSkillService.SkillResult.success("Lunar Blade: Cero fired.");
    }

    private static String panteraModeName(int mode) {
        return switch (mode) {
            case 1 -> "Base Cero";
            case 2 -> "Gran Rey Cero";
            default -> "Claw Pressure";
        };
    }

    private static String shunkoModeName(int mode) {
        return switch (mode) {
            case 1 -> "Raijin Senkei (Hold)";
            case 2 -> "Raitoningu burasuto";
            default -> "Raijin";
        };
    }

    private static String gateModeName(int mode) {
        return switch (mode) {
            case 1 -> "Gate of Babylon - Linear";
            case 2 -> "Gate of Babylon - Spherical";
            case 3 -> "Gate of Babylon - Barrage";
            case 4 -> "Enkidu, Chains of Heaven";
            case 5 -> "Golden Dash Slash";
            case 6 -> "Golden Cut Field";
            case 7 -> "Golden Iaido Chain";
            case 8 -> "Golden Sever";
            case 9 -> "Golden Armor Manifest";
            case 10 -> "Golden I Am Atomic";
            case 11 -> "Golden I Am The All Range Atomic";
            case 12 -> "Golden I Am Atomic (Fakeout)";
            default -> "Transform into Ea";
        };
    }

    private static String eaModeName(int mode) {
        // Every mode other than 1 names Enuma Elish.
        return mode == 1 ? "Return to Gate Key" : "Enuma Elish";
    }

    private static String voidScytheModeName(int mode) {
        return switch (mode) {
            case 1 -> "Abyssal Mist";
            case 2 -> "Call of the Void";
            default -> "Event Horizon";
        };
    }

    private static ReawakenSkillService.SkillResult useVoidScythe(Player player, ItemStack stack) {
        // A negative stored mode gives a negative remainder in Java, so it falls through to Event
        // Horizon, as 0 does.
        int mode = stack.m_41784_().m_128451_("VoidScytheMode") % 3;
        return switch (mode) {
            case 1 -> voidScytheAbyssalMist(player, stack);
            case 2 -> voidScytheCallOfTheVoid(player, stack);
            default -> voidScytheEventHorizon(player, stack);
        };
    }

    private static ReawakenSkillService.SkillResult voidScytheEventHorizon(Player player, ItemStack stack) {
        // Without a server level there is no effect, only the cooldown and a success message.
        if (!(player.m_9236_() instanceof ServerLevel serverLevel)) {
            finishUse(player, stack, 360, SoundEvents.f_12376_);
            return ReawakenSkillService.SkillResult.success("Event Horizon formed.");
        }
        // The centre is lifted 0.75 above the ray impact point.
        Vec3 center = rayImpact(player, 30.0D).m_82520_(0.0D, 0.75D, 0.0D);
        serverLevel.m_5594_(null, BlockPos.m_274446_(center), SoundEvents.f_12376_, SoundSource.PLAYERS, 1.1F, 0.55F);
        // Shrinking collapse that pulls targets in, every 4 ticks until tick 48
        for (int tick = 0; tick <= 48; tick += 4) {
            final int elapsed = tick;
            BleachReawakenMod.queueServerWork(tick, () -> {
                // Each queued step runs later, so the player may be dead or in a non-server level
                // by then. The centre stays fixed where it was cast and does not follow the
                // player.
                if (!player.m_6084_() || !(player.m_9236_() instanceof ServerLevel activeLevel)) {
                    return;
                }
                // The collapse radius shrinks by 0.07 per tick. It is 7.0 at tick 0 and 3.64 at
                // tick 48, and the 2.6 floor only caps it from below. The particle count rises
                // from 34 to 82 over the same span.
                double radius = 7.0D - (elapsed * 0.07D);
                spawnVoidCollapseParticles(activeLevel, center, Math.max(2.6D, radius), 34 + elapsed);
                // The pull strength grows from 0.045 at tick 0 to 0.165 at tick 48, within a fixed
                // 7.5 radius.
                pullVoidTargets(activeLevel, player, center, 7.5D, 0.045D + (elapsed * 0.0025D), true);
                // The extra burst fires only on the last five steps, at ticks 32, 36, 40, 44 and
                // 48.
                if (elapsed >= 32) {
                    activeLevel.m_8767_(ParticleTypes.f_123799_, center.f_82479_, center.f_82480_, center.f_82481_, 18, 0.35D, 0.35D, 0.35D, 0.0D);
                }
            });
        }
        // Final shockwave after the collapse
        BleachReawakenMod.queueServerWork(56, () -> {
            if (!player.m_6084_() || !(player.m_9236_() instanceof ServerLevel activeLevel)) {
                return;
            }
            activeLevel.m_5594_(null, BlockPos.m_274446_(center), SoundEvents.f_215771_, SoundSource.PLAYERS, 1.25F, 0.55F);
            spawnVoidShockwave(activeLevel, center, 8.0D, 72);
            damageVoidArea(activeLevel, player, center, 8.0D, 25.0F, 1.85D);
        });
        finishUse(player, stack, 360, SoundEvents.f_12376_);
        return ReawakenSkillService.SkillResult.success("Event Horizon began collapsing reality.");
    }

    private static ReawakenSkillService.SkillResult voidScytheAbyssalMist(Player player, ItemStack stack) {
        if (!(player.m_9236_() instanceof ServerLevel serverLevel)) {
            finishUse(player, stack, 260, SoundEvents.f_12404_);
            return ReawakenSkillService.SkillResult.success("Abyssal Mist advanced.");
        }
        Vec3 look = player.m_20154_().m_82541_();
        // This is the horizontal perpendicular to the look direction, normalised, and it sets the
        // mist wall's orientation.
        Vec3 right = new Vec3(-look.f_82481_, 0.0D, look.f_82479_).m_82541_();
        Vec3 origin = player.m_20182_().m_82520_(0.0D, 0.35D, 0.0D);
        serverLevel.m_5594_(null, BlockPos.m_274446_(player.m_20182_()), SoundEvents.f_12404_, SoundSource.PLAYERS, 1.0F, 0.6F);
        // Mist wall advances along the look direction every 5 ticks
        for (int tick = 0; tick <= 70; tick += 5) {
            final int elapsed = tick;
            BleachReawakenMod.queueServerWork(tick, () -> {
                if (!player.m_6084_() || !(player.m_9236_() instanceof ServerLevel activeLevel)) {
                    return;
                }
                // The wall moves 0.32 blocks per tick, from 2.0 blocks out at tick 0 to 24.4
                // blocks at tick 70, along the look direction fixed at cast time.
                double distance = 2.0D + (elapsed * 0.32D);
                Vec3 center = origin.m_82549_(look.m_82490_(distance));
                spawnAbyssalMistWall(activeLevel, center, right);
                // The hit box is axis-aligned: 4.0 on x, 2.8 on y and 1.2 on z either side of the
                // centre, whatever the facing. A target that stays inside is hit again on each
                // 5-tick step.
                AABB mist = new AABB(center, center).m_82377_(4.0D, 2.8D, 1.2D);
                for (LivingEntity target : activeLevel.m_6443_(LivingEntity.class, mist, entity -> entity != player && entity.m_6084_())) {
                    target.m_6469_(player.m_269291_().m_269104_(player, player), 3.6F);
                    target.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 70, 0));
                    target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 80, 1));
                    target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 80, 2));
                    target.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 80, 0));
                }
                breakWeakVoidBlocks(activeLevel, player, center, 4);
            });
        }
        finishUse(player, stack, 260, SoundEvents.f_12404_);
        return ReawakenSkillService.SkillResult.success("Abyssal Mist erased the path ahead.");
    }

}
