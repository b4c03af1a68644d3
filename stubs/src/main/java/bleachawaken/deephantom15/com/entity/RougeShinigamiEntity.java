// Stand-in for the Bleach Awaken base mod's shinigami mobs (not the real mod): a plain hostile mob used for the rogue shinigami and the officer.
package bleachawaken.deephantom15.com.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class RougeShinigamiEntity extends Monster {
	public RougeShinigamiEntity(EntityType<? extends RougeShinigamiEntity> type, Level level) {
		super(type, level);
	}
}
