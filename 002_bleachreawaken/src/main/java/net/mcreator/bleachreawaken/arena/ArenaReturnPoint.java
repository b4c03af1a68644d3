/*
 * Snapshot of an entity taken so it can be returned later: its UUID, whether it was a server
 * player, its dimension id, and its position, velocity and facing, plus dead and returned flags.
 * capture builds one from a live entity, and save and load round-trip it through NBT inside
 * ArenaRecord.
 */
package net.mcreator.bleachreawaken.arena;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

final class ArenaReturnPoint {
    /**
     * Only dead and returned can change after creation, and both start false.
     */
    final UUID id; final boolean player; final String dimension; final double x,y,z,vx,vy,vz; final float yaw,pitch; boolean dead,returned;
    private ArenaReturnPoint(UUID id,boolean player,String dimension,double x,double y,double z,double vx,double vy,double vz,float yaw,float pitch) { this.id=id; this.player=player; this.dimension=dimension; this.x=x; this.y=y; this.z=z; this.vx=vx; this.vy=vy; this.vz=vz; this.yaw=yaw; this.pitch=pitch; }
    /**
     * The dimension is stored as its resource-location string, so the snapshot holds no reference
     * to the live level.
     */
    static ArenaReturnPoint capture(Entity entity) { return new ArenaReturnPoint(entity.m_20148_(), entity instanceof ServerPlayer, entity.m_9236_().m_46472_().m_135782_().toString(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity.m_20184_().f_82479_, entity.m_20184_().f_82480_, entity.m_20184_().f_82481_, entity.m_146908_(), entity.m_146909_()); }
    CompoundTag save() { CompoundTag t=new CompoundTag(); t.m_128362_("id",id); t.m_128379_("player",player); t.m_128359_("dimension",dimension); t.m_128347_("x",x); t.m_128347_("y",y); t.m_128347_("z",z); t.m_128347_("vx",vx); t.m_128347_("vy",vy); t.m_128347_("vz",vz); t.m_128350_("yaw",yaw); t.m_128350_("pitch",pitch); t.m_128379_("dead",dead); t.m_128379_("returned",returned); return t; }
    static ArenaReturnPoint load(CompoundTag t) { ArenaReturnPoint r=new ArenaReturnPoint(t.m_128342_("id"),t.m_128471_("player"),t.m_128461_("dimension"),t.m_128459_("x"),t.m_128459_("y"),t.m_128459_("z"),t.m_128459_("vx"),t.m_128459_("vy"),t.m_128459_("vz"),t.m_128457_("yaw"),t.m_128457_("pitch")); r.dead=t.m_128471_("dead"); r.returned=t.m_128471_("returned"); return r; }
}
