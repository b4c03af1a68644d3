/*
 * Runs the four Fullbring moves of the Shun Shun Rikka item on the server and keeps their effects
 * going between calls. use checks the player's quest data, the item cooldown and Reiatsu, then
 * runs one move, and refunds the cost when the move finds nothing to act on. Santen and Shiten
 * store expiry game times in entity persistent data; onAttack reads them to cancel incoming
 * attacks, and playerTick redraws their gold particles every fifth tick. playerTick also grants
 * the item once when the quest state reaches 2. A server-start smoke test, enabled by a system
 * property, calls every move directly and throws on the first failed check.
 */
package net.mcreator.bleachreawaken.orihime;

import bleachawaken.deephantom15.com.network.BleachawakenModVariables;

import com.mojang.authlib.GameProfile;

import java.util.Comparator;
import java.util.Optional;
import java.util.UUID;

import net.mcreator.bleachreawaken.idletransfiguration.IdleTransfigurationRegistration;
import net.mcreator.bleachreawaken.idletransfiguration.IdleTransfigurationSystem;
import net.mcreator.bleachreawaken.integration.BleachAwakenPlayerAccess;
import net.mcreator.bleachreawaken.item.ShunShunRikkaItem;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Vector3f;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod.EventBusSubscriber(modid = "bleachreawaken")
public final class OrihimePowerSystem {
    private static final Logger LOGGER = LoggerFactory.getLogger("BleachOrihimeSmokeTest");
    /**
     * Key for the game time up to which attacks on the entity are cancelled; onAttack compares
     * with >=, so the shield still holds on the tick equal to the stored value.
     */
    private static final String SHIELD_UNTIL = "bleachreawaken:orihime_shield_until";
    /**
     * Key for the counter window's end time; onAttack removes it on the first attack it answers,
     * so each cast counters at most once.
     */
    private static final String COUNTER_UNTIL = "bleachreawaken:orihime_counter_until";
    /**
     * Flag in modData that makes playerTick hand out the item only once per player.
     */
    private static final String REWARDED = "OrihimeFullbringRewarded";
    /**
     * Both arrays are indexed by the move number used in use's switch (0 Santen, 1 Soten, 2 Koten,
     * 3 Shiten), e.g. move 2 costs 22 Reiatsu and sets a 55-tick cooldown.
     */
    private static final int[] COSTS = {28,34,22,45}, COOLDOWNS = {180,140,55,240};
    private static final DustParticleOptions GOLD = new DustParticleOptions(new Vector3f(1f,0.72f,0.12f),1.25f);

    /**
     * Returns true only when a move ran and its cost was kept. The checks that cost nothing
     * (index, type, tier, cooldown) come before spendReiatsu, so a rejected use never charges
     * Reiatsu; an ability flag on the player skips the type and tier checks.
     */
    public static boolean use(ServerPlayer player, ItemStack stack, int selected) {
        if (selected < 0 || selected >= COSTS.length) return false;
        CompoundTag quest = questData(player);
        if (!"Orihime".equals(quest.m_128461_("HumanType")) && !player.m_150110_().f_35937_) {
            player.m_5661_(Component.m_237113_("These hairpins have not accepted you as their Fullbringer."), true);
            return false;
        }
        // Move 3 additionally needs HumanTier of at least 3.
        if (selected == 3 && quest.m_128451_("HumanTier") < 3 && !player.m_150110_().f_35937_) {
            player.m_5661_(Component.m_237113_("Shiten Koshun requires Fullbring mastery III."), true); return false;
        }
        // While the item is on cooldown the call fails silently, with no message and no charge.
        if (player.m_36335_().m_41519_(stack.m_41720_())) return false;
        if (!spendReiatsu(player, COSTS[selected])) return false;
        boolean used = switch (selected) {
            case 0 -> santen(player); case 1 -> soten(player); case 2 -> koten(player); default -> shiten(player);
        };
        // Only Koten can return false (no target in its cone); the cost is then refunded and no
        // cooldown is set.
        if (!used) { restoreReiatsu(player, COSTS[selected]); return false; }
        player.m_36335_().m_41524_(stack.m_41720_(), COOLDOWNS[selected]);
        // Shows the move's name taken from ShunShunRikkaItem.MOVES at the same index.
        player.m_5661_(Component.m_237113_(ShunShunRikkaItem.MOVES[selected]), true);
        return true;
    }

    /**
     * Deducts only when the player's BleachAwaken variables exist and hold at least cost; e.g. 30
     * Reiatsu against cost 34 shows "Not enough Reiatsu (30/34)." and leaves the value unchanged.
     * Missing variables fail without a message.
     */
    private static boolean spendReiatsu(ServerPlayer p, int cost) {
        Optional<BleachawakenModVariables.PlayerVariables> mod = BleachAwakenPlayerAccess.get(p);
        if (mod.isEmpty()) return false;
        BleachawakenModVariables.PlayerVariables vars = mod.get();
        if (vars.stat_reiatsu < cost) {
            p.m_5661_(Component.m_237113_("Not enough Reiatsu ("+(int)vars.stat_reiatsu+"/"+cost+")."), true);
            return false;
        }
        vars.stat_reiatsu -= cost; vars.syncPlayerVariables(p); return true;
    }
    /**
     * The refund is capped at stat_maxReiatsu, so it never raises Reiatsu above the maximum.
     */
    private static void restoreReiatsu(ServerPlayer p, int cost) { BleachAwakenPlayerAccess.get(p).ifPresent(v->{v.stat_reiatsu=Math.min(v.stat_maxReiatsu,v.stat_reiatsu+cost);v.syncPlayerVariables(p);}); }

    /**
     * Gives a 160-tick shield to the caster and to entities within 4.5 blocks that are allies or
     * pets tamed by the caster; the caster also matches e==p, so it is written twice with the same
     * value.
     */
    private static boolean santen(ServerPlayer p) {
        long until=p.m_284548_().m_46467_()+160;
        p.getPersistentData().m_128356_(SHIELD_UNTIL,until);
        // Shield the caster, allies and own tamed pets nearby
        for (LivingEntity e : p.m_284548_().m_45976_(LivingEntity.class,p.m_20191_().m_82400_(4.5)))
            if (e==p || p.m_7307_(e) || (e instanceof TamableAnimal t && t.m_21830_(p))) e.getPersistentData().m_128356_(SHIELD_UNTIL,until);
        dome(p.m_284548_(),p.m_20182_().m_82520_(0,1,0),3.2,80); return true;
    }
    /**
     * Heals the nearest ally or own pet in a 24-block look cone, otherwise the caster. Healing is
     * 45% of max health with a floor of 10: max 20 gives 10 (9 raised), max 40 gives 18. Four
     * status effects are then removed.
     */
    private static boolean soten(ServerPlayer p) {
        LivingEntity target=target(p,24).filter(e->p.m_7307_(e)||(e instanceof TamableAnimal t&&t.m_21830_(p))).orElse(p);
        target.m_5634_(Math.max(10,target.m_21233_()*0.45f)); target.m_21195_(MobEffects.f_19614_); target.m_21195_(MobEffects.f_19615_); target.m_21195_(MobEffects.f_19613_); target.m_21195_(MobEffects.f_19597_);
        dome(p.m_284548_(),target.m_20182_().m_82520_(0,0.8,0),2,60); return true;
    }
    /**
     * Hits the nearest non-ally in a 32-block cone for 18 damage attributed to the caster; with no
     * such entity it returns false so use refunds the cost.
     */
    private static boolean koten(ServerPlayer p) {
        Optional<LivingEntity> hit=target(p,32).filter(e->!p.m_7307_(e)); if(hit.isEmpty()) return false; LivingEntity victim=hit.get();
        trail(p.m_284548_(),p.m_146892_(),victim.m_146892_(),36); victim.m_6469_(p.m_269291_().m_269075_(p),18); return true;
    }
    /**
     * Opens a 100-tick counter window and draws the triangle 1.7 blocks ahead along the look
     * direction.
     */
    private static boolean shiten(ServerPlayer p) { p.getPersistentData().m_128356_(COUNTER_UNTIL,p.m_284548_().m_46467_()+100); triangle(p.m_284548_(),p.m_20182_().m_82549_(p.m_20154_().m_82490_(1.7)).m_82520_(0,1.1,0),p.m_20154_(),34); return true; }

    /**
     * The counter is checked before the shield. During a counter window the attack is cancelled,
     * the window is used up, and a living attacker other than the target takes max(12, 1.5 x
     * amount), e.g. 10 incoming becomes 15 and 4 becomes 12. Otherwise an active shield cancels
     * any attack whose source entity is not the target itself and stays up until it expires.
     */
    @SubscribeEvent public static void onAttack(LivingAttackEvent event) {
        // Client-side copies are ignored; the stored times are compared with the server level's
        // game time.
        LivingEntity target=event.getEntity(); if(!(target.m_9236_() instanceof ServerLevel level)) return; long now=level.m_46467_();
        if(target.getPersistentData().m_128454_(COUNTER_UNTIL)>=now){
            event.setCanceled(true); target.getPersistentData().m_128473_(COUNTER_UNTIL);
            Entity src=event.getSource().m_7639_(); if(src instanceof LivingEntity attacker&&attacker!=target){attacker.m_6469_(target.m_269291_().m_269425_(),Math.max(12,event.getAmount()*1.5f));trail(level,target.m_146892_(),attacker.m_146892_(),24);}
            triangle(level,target.m_20182_().m_82520_(0,1.1,0),target.m_20154_(),42);
        } else if(target.getPersistentData().m_128454_(SHIELD_UNTIL)>=now&&event.getSource().m_7639_()!=target){ event.setCanceled(true); dome(level,target.m_20182_().m_82520_(0,1,0),2.2,34); }
    }

    @SubscribeEvent public static void playerTick(TickEvent.PlayerTickEvent event) {
        // Handles only the END phase for server players.
        if(event.phase!=TickEvent.Phase.END||!(event.player instanceof ServerPlayer p)) return;
        CompoundTag quest=questData(p), data=modData(p);
        // Grants the item when the type is Orihime, HumanState is 2 or more, the flag is unset and
        // the item is registered. The flag is set first; if the stack does not fit in the
        // inventory it is dropped.
        if("Orihime".equals(quest.m_128461_("HumanType"))&&quest.m_128451_("HumanState")>=2&&!data.m_128471_(REWARDED)&&OrihimeRegistration.SHUN_SHUN_RIKKA!=null){ data.m_128379_(REWARDED,true); ItemStack reward=new ItemStack(OrihimeRegistration.SHUN_SHUN_RIKKA); if(!p.m_150109_().m_36054_(reward)) p.m_36176_(reward,false); p.m_5661_((Component.m_237113_("Fullbring awakened: Shun Shun Rikka.")),false); }
        // Particles refresh only when the player's tick count is a multiple of 5; when both
        // windows are open only the counter triangle is drawn.
        if(p.f_19797_%5!=0) return; ServerLevel level=p.m_284548_(); long now=level.m_46467_();
        if(p.getPersistentData().m_128454_(COUNTER_UNTIL)>=now) triangle(level,p.m_20182_().m_82549_(p.m_20154_().m_82490_(1.7)).m_82520_(0,1.1,0),p.m_20154_(),10);
        else if(p.getPersistentData().m_128454_(SHIELD_UNTIL)>=now) dome(level,p.m_20182_().m_82520_(0,1,0),2.2,10);
    }

    // Runs only when the bleachreawaken.orihimeSmokeTest system property is set
    @SubscribeEvent public static void serverStarted(ServerStartedEvent event) {
        // Boolean.getBoolean is true only when the property's value is "true", ignoring case.
        if(!Boolean.getBoolean("bleachreawaken.orihimeSmokeTest")) return;
        // Any failure is logged and rethrown as IllegalStateException, so it surfaces during
        // server start.
        try {
            ServerLevel level=event.getServer().m_129783_();
            FakePlayer player=FakePlayerFactory.get(level,new GameProfile(UUID.fromString("cd9954e2-d5f1-45b8-a3d0-f21cd1aacd22"),"OrihimePowerProbe"));
            player.m_6034_(level.m_220360_().m_123341_()+.5,level.m_220360_().m_123342_()+4,level.m_220360_().m_123343_()+.5);
            // Moves are called directly below and bypass use, so no Reiatsu, cooldown or quest
            // check applies to them.
            CompoundTag quest=questData(player); quest.m_128359_("HumanType","Orihime"); quest.m_128405_("HumanState",2); quest.m_128405_("HumanTier",3);
            ItemStack stack=new ItemStack(OrihimeRegistration.SHUN_SHUN_RIKKA); require(!stack.m_41619_(),"Shun Shun Rikka was not registered");
            ShunShunRikkaItem.select(player,stack,3); require(ShunShunRikkaItem.selected(stack)==3,"ability selection did not persist");
            // The cow stands 3 blocks along +x, straight in the aim cone for Koten; the zombie is
            // placed diagonally and only serves as the damage source.
            Cow target=new Cow(EntityType.f_20557_,level); target.m_6034_(player.m_20185_()+3,player.m_20186_(),player.m_20189_()); require(level.m_7967_(target),"could not add target");
            Zombie attacker=new Zombie(EntityType.f_20501_,level); attacker.m_6034_(player.m_20185_()+2,player.m_20186_(),player.m_20189_()+2); require(level.m_7967_(attacker),"could not add attacker");
            player.m_7618_(EntityAnchorArgument.Anchor.EYES,target.m_146892_()); require(santen(player),"Santen Kesshun failed");
            // A 4-damage attack sourced from the zombie must be cancelled by the Santen shield.
            LivingAttackEvent shielded=new LivingAttackEvent(player,level.m_269111_().m_269333_(attacker),4); onAttack(shielded); require(shielded.isCanceled(),"Santen did not reject damage");
            // Health is set to max minus 8, but at least 1; Soten passes only if health ends above
            // max minus 8.
            player.m_21153_(Math.max(1,player.m_21233_()-8)); require(soten(player),"Soten Kisshun failed");
            require(player.m_21223_()>player.m_21233_()-8,"Soten did not heal");
            require(koten(player),"Koten Zanshun failed");
            require(shiten(player),"Shiten Koshun failed");
            // The shield is still active here, yet the counter branch wins because onAttack checks
            // it first.
            LivingAttackEvent countered=new LivingAttackEvent(player,level.m_269111_().m_269333_(attacker),4); onAttack(countered);
            require(countered.isCanceled(),"Shiten did not counter");
            target.m_146870_(); attacker.m_146870_();
            ItemStack idle=new ItemStack(IdleTransfigurationRegistration.IDLE_TRANSFIGURATION);
            require(!idle.m_41619_(),"Idle Transfiguration was not registered");
            // Starts with a stock of 20 so the check after smokeTestAll can see a decrease.
            idle.m_41784_().m_128405_("TransfiguredHumanStock",20);
            Cow soulTarget=new Cow(EntityType.f_20557_,level); soulTarget.m_6034_(player.m_20185_()+3,player.m_20186_(),player.m_20189_());
            require(level.m_7967_(soulTarget),"could not add Idle Transfiguration target");
            player.m_7618_(EntityAnchorArgument.Anchor.EYES,soulTarget.m_146892_());
            require(IdleTransfigurationSystem.smokeTestAll(player,idle),"Idle Transfiguration move smoke test failed");
            require(IdleTransfigurationSystem.stock(idle)<20,"Idle Transfiguration did not consume stored humans");
            if(!soulTarget.m_213877_()) soulTarget.m_146870_();
            // Removes any mob within 64 blocks that carries the transfigured_summon flag left by
            // the Idle Transfiguration moves.
            level.m_6443_(Mob.class,player.m_20191_().m_82400_(64),mob->mob.getPersistentData().m_128471_("bleachreawaken:transfigured_summon")).forEach(Entity::m_146870_);
            LOGGER.info("ORIHIME_SMOKE_TEST_PASS: Orihime Fullbring and all eight Idle Transfiguration actions completed without errors");
        } catch(Throwable error) { LOGGER.error("ORIHIME_SMOKE_TEST_FAIL",error); throw new IllegalStateException("Orihime Fullbring smoke test failed",error); }
    }
    private static void require(boolean condition,String message){if(!condition)throw new IllegalStateException(message);}
    /**
     * getCompound returns a new empty tag when the key is absent, so both levels are put back;
     * otherwise writes to the returned tag would not be stored on the player.
     */
    private static CompoundTag modData(ServerPlayer p){ CompoundTag persisted=p.getPersistentData().m_128469_("PlayerPersisted"), data=persisted.m_128469_("BleachReawaken"); persisted.m_128365_("BleachReawaken",data); p.getPersistentData().m_128365_("PlayerPersisted",persisted); return data; }
    private static CompoundTag questData(ServerPlayer p){ return modData(p); }
    // Nearest living entity within range inside a narrow cone around the look direction
    private static Optional<LivingEntity> target(ServerPlayer p,double range){Vec3 eye=p.m_146892_(),look=p.m_20154_().m_82541_(); AABB search=p.m_20191_().m_82369_(look.m_82490_(range)).m_82400_(2);return p.m_284548_().m_6443_(LivingEntity.class,search,e->e.m_6084_()&&e!=p).stream().filter(e->{Vec3 d=e.m_20191_().m_82399_().m_82546_(eye);return d.m_82556_()<=range*range&&d.m_82541_().m_82526_(look)>0.965;}).min(Comparator.comparingDouble(p::m_20280_));}
    /**
     * Draws n+1 evenly spaced gold points from a to b inclusive, plus a second particle on every
     * fourth point; Math.max(1,n) avoids division by zero. With n=36 that is 37 gold points and 10
     * extra.
     */
    private static void trail(ServerLevel l,Vec3 a,Vec3 b,int n){Vec3 s=b.m_82546_(a).m_82490_(1.0/Math.max(1,n));for(int i=0;i<=n;i++){Vec3 p=a.m_82549_(s.m_82490_(i));l.m_8767_(GOLD,p.f_82479_,p.f_82480_,p.f_82481_,1,.02,.02,.02,0);if(i%4==0)l.m_8767_(ParticleTypes.f_123810_,p.f_82479_,p.f_82480_,p.f_82481_,1,.03,.03,.03,0);}}
    /**
     * Places n points around a circle whose height follows a sine over a 12-step cycle of the
     * index; the horizontal radius sqrt(r^2-y^2) keeps each point on the sphere, e.g. i%12=6 gives
     * y=r and radius 0 at the top.
     */
    private static void dome(ServerLevel l,Vec3 c,double r,int n){for(int i=0;i<n;i++){double a=Math.PI*2*i/n,y=Math.sin(Math.PI*(i%12)/12)*r,rr=Math.sqrt(Math.max(0,r*r-y*y));l.m_8767_(GOLD,c.f_82479_+Math.cos(a)*rr,c.f_82480_+y,c.f_82481_+Math.sin(a)*rr,1,0,0,0,0);}}
    /**
     * side is the horizontal perpendicular of look, with +x as a fallback when look is near
     * vertical. The apex is 1.5 above c and the base corners 1.5 to each side and 1 below; each
     * edge gets at least 4 segments, e.g. n=10 gives 4 and n=42 gives 14.
     */
    private static void triangle(ServerLevel l,Vec3 c,Vec3 look,int n){Vec3 side=new Vec3(-look.f_82481_,0,look.f_82479_);side=side.m_82556_()<1.0E-4?new Vec3(1,0,0):side.m_82541_();Vec3[] p={c.m_82520_(0,1.5,0),c.m_82549_(side.m_82490_(-1.5)).m_82520_(0,-1,0),c.m_82549_(side.m_82490_(1.5)).m_82520_(0,-1,0)};for(int i=0;i<3;i++)trail(l,p[i],p[(i+1)%3],Math.max(4,n/3));}
    private OrihimePowerSystem(){}
}
