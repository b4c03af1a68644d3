/*
 * Persistent state of one temporary arena: identity and geometry fixed at construction, a mutable
 * phase with tick and cursor counters, a failure text, and return points for everyone inside. save
 * and load mirror each other key for key, and ArenaSavedData stores a list of these tags.
 */
package net.mcreator.bleachreawaken.arena;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;

final class ArenaRecord {
    /**
     * These fields are fixed after construction, and load rebuilds them from tags where absent
     * numeric keys read as 0.
     */
    final long id; final String type; final UUID owner; final int centerX, centerZ, radius, height, duration;
    /**
     * Keyed by each participant's UUID; insertion order is kept, so saves list participants in the
     * order they were added.
     */
    final Map<UUID, ArenaReturnPoint> participants = new LinkedHashMap<>();
    /**
     * A new record starts in PREPARING with zero counters and an empty failure text.
     */
    ArenaPhase phase = ArenaPhase.PREPARING; int ticks; int cursor; String failure = "";
    ArenaRecord(long id, String type, UUID owner, int cx, int cz, int radius, int height, int duration) { this.id = id; this.type = type; this.owner = owner; this.centerX = cx; this.centerZ = cz; this.radius = radius; this.height = height; this.duration = duration; }
    boolean terminal() { return phase == ArenaPhase.COMPLETE || phase == ArenaPhase.FAILED; }
    CompoundTag save() { CompoundTag t = new CompoundTag(); t.m_128356_("id", id); t.m_128359_("type", type); t.m_128362_("owner", owner); t.m_128405_("centerX", centerX); t.m_128405_("centerZ", centerZ); t.m_128405_("radius", radius); t.m_128405_("height", height); t.m_128405_("duration", duration); t.m_128359_("phase", phase.name()); t.m_128405_("ticks", ticks); t.m_128405_("cursor", cursor); t.m_128359_("failure", failure); ListTag people = new ListTag(); participants.values().forEach(p -> people.add(p.save())); t.m_128365_("participants", people); return t; }
    /**
     * An unknown phase name, including the empty one from a missing key, becomes FAILED, so a
     * damaged record ends up terminal; participants are re-keyed by their own id, so a repeated id
     * keeps the last entry.
     */
    static ArenaRecord load(CompoundTag t) { ArenaRecord r = new ArenaRecord(t.m_128454_("id"), t.m_128461_("type"), t.m_128342_("owner"), t.m_128451_("centerX"), t.m_128451_("centerZ"), t.m_128451_("radius"), t.m_128451_("height"), t.m_128451_("duration")); try { r.phase = ArenaPhase.valueOf(t.m_128461_("phase")); } catch (IllegalArgumentException e) { r.phase = ArenaPhase.FAILED; } r.ticks = t.m_128451_("ticks"); r.cursor = t.m_128451_("cursor"); r.failure = t.m_128461_("failure"); ListTag people = t.m_128437_("participants", 10); for (int i = 0; i < people.size(); i++) { ArenaReturnPoint p = ArenaReturnPoint.load(people.m_128728_(i)); r.participants.put(p.id, p); } return r; }
}
