/*
 * Shows the black-hole model as a fixed item display at a point and removes it after a given
 * number of ticks. spawn records each accepted display in ACTIVE by dimension key string, UUID and
 * expiry time. At the end of every server tick, tick finds each entry's level and entity, adds 5f
 * to its m_146908_ angle, and removes the entity once expiry is reached.
 */
package net.mcreator.bleachreawaken.vfx;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public final class ReawakenBlackHoleVisuals {
	/**
	 * An entry stays until its level or entity can't be found or its expiry time passes.
	 */
	private static final List<Tracked> ACTIVE = new ArrayList<>();

	private ReawakenBlackHoleVisuals() {}

	public static void spawn(ServerLevel level, Vec3 center, int ticks) {
		Display.ItemDisplay visual = new Display.ItemDisplay(EntityType.f_268643_, level);
		CompoundTag data = new CompoundTag();
		// The item and display mode are written into a tag that m_20258_ loads into the entity.
		data.m_128365_("item", new ItemStack(ReawakenVfxRegistries.BLACK_HOLE_MODEL.get()).m_41739_(new CompoundTag()));
		data.m_128359_("item_display", "fixed");
		visual.m_20258_(data);
		visual.m_7678_(center.f_82479_, center.f_82480_, center.f_82481_, 0, 0);
		visual.m_20049_("bleachreawaken_vfx_black_hole");
		// Only a display that m_7967_ accepts is tracked. Expiry is m_46467_ plus ticks: a counter
		// at 1000 with ticks 60 expires at 1060.
		if (level.m_7967_(visual)) {
			ACTIVE.add(new Tracked(level.m_46472_().m_135782_().toString(), visual.m_20148_(), level.m_46467_() + ticks));
		}
	}

	@SubscribeEvent
	public static void tick(TickEvent.ServerTickEvent event) {
		// The START phase is skipped, so each entry is handled once per server tick.
		if (event.phase != TickEvent.Phase.END) {
			return;
		}
		Iterator<Tracked> iterator = ACTIVE.iterator();
		while (iterator.hasNext()) {
			Tracked tracked = iterator.next();
			ServerLevel target = null;
			// Levels are matched by the key string saved at spawn; if no level matches, the entry
			// is dropped.
			for (ServerLevel level : event.getServer().m_129785_()) {
				if (level.m_46472_().m_135782_().toString().equals(tracked.dimension)) {
					target = level;
					break;
				}
			}
			if (target == null) {
				iterator.remove();
				continue;
			}
			Entity entity = target.m_8791_(tracked.id);
			if (entity == null) {
				iterator.remove();
				continue;
			}
			entity.m_146922_(entity.m_146908_() + 5f);
			// Because the test is >=, an entry expiring at 1060 gets its last 5f step and is
			// removed on the tick the counter reaches 1060.
			if (target.m_46467_() >= tracked.expires) {
				entity.m_146870_();
				iterator.remove();
			}
		}
	}

	/**
	 * Keeps no level or entity reference, only a key string and a UUID that are looked up again on
	 * each tick.
	 */
	private record Tracked(String dimension, UUID id, long expires) {}
}
