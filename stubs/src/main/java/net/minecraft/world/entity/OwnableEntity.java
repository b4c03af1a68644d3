// Stand-in for Minecraft's OwnableEntity (not the real class): an entity with an owner UUID.
package net.minecraft.world.entity;

import java.util.UUID;

import javax.annotation.Nullable;

public interface OwnableEntity {
	@Nullable
	UUID getOwnerUUID();

	@Nullable
	default UUID m_21805_() {
		return getOwnerUUID();
	}
}
