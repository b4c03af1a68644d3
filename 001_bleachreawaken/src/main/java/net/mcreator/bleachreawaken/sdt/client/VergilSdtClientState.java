/*
 * Holds the Sin Devil Trigger state that the server syncs to the client. apply copies the meter,
 * the active flag and the Dante flag into the target entity's persistent data, where
 * VergilSdtSystem checks can read them. It also caches the meter separately when the target is the
 * local player, for the HUD to read.
 */
package net.mcreator.bleachreawaken.sdt.client;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;

public final class VergilSdtClientState {
	/**
	 * This starts at 0 and only changes when an update for the local player's id arrives.
	 */
	private static float localMeter;

	public static void apply(int entityId, float meter, boolean active, boolean dante) {
		var minecraft = Minecraft.m_91087_();
		// With no client level, the update is dropped entirely, and localMeter is not touched
		// either.
		if (minecraft.f_91073_ == null)
			return;
		Entity entity = minecraft.f_91073_.m_6815_(entityId);
		if (entity != null) {
			entity.getPersistentData().m_128350_("bleachreawaken:vergil_sdt_meter", meter);
			entity.getPersistentData().m_128379_("bleachreawaken:vergil_sdt_active", active);
			entity.getPersistentData().m_128379_("bleachreawaken:sdt_dante", dante);
		}
		// The local meter is updated by id even when the entity could not be found in the level.
		if (minecraft.f_91074_ != null && minecraft.f_91074_.m_19879_() == entityId)
			localMeter = meter;
	}

	public static float localMeter() {
		return localMeter;
	}

	private VergilSdtClientState() {
	}
}
