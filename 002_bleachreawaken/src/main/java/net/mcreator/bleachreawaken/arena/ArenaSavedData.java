/*
 * World-wide store of all arena records and the next id to hand out, saved with the overworld's
 * data. Its mutating methods mark the data dirty so the change is written out.
 */
package net.mcreator.bleachreawaken.arena;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.saveddata.SavedData;

final class ArenaSavedData extends SavedData {
    private static final String NAME="bleachreawaken_temporary_arenas"; private final Map<Long,ArenaRecord> records=new LinkedHashMap<>(); private long nextId=1L;
    /**
     * Loads or creates the entry under NAME in the overworld's storage, so all dimensions share
     * one store.
     */
    static ArenaSavedData get(MinecraftServer server){ return server.m_129783_().m_8895_().m_164861_(ArenaSavedData::load,ArenaSavedData::new,NAME); }
    long allocateId(){ long id=nextId++; m_77762_(); return id; }
    /**
     * Returns the live values view, not a copy.
     */
    Collection<ArenaRecord> records(){ return records.values(); }
    void put(ArenaRecord record){ records.put(record.id,record); m_77762_(); }
    @Override public CompoundTag m_7176_(CompoundTag tag){ tag.m_128356_("nextId",nextId); ListTag list=new ListTag(); records.values().forEach(r->list.add(r.save())); tag.m_128365_("arenas",list); return tag; }
    /**
     * nextId is kept at least 1 and above every loaded id, so a missing or stale counter cannot
     * hand out an existing id again.
     */
    private static ArenaSavedData load(CompoundTag tag){ ArenaSavedData d=new ArenaSavedData(); d.nextId=Math.max(1L,tag.m_128454_("nextId")); ListTag list=tag.m_128437_("arenas",10); for(int i=0;i<list.size();i++){ ArenaRecord r=ArenaRecord.load(list.m_128728_(i)); d.records.put(r.id,r); d.nextId=Math.max(d.nextId,r.id+1); } return d; }
}
