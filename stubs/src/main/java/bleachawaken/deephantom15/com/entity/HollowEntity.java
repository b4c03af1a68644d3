// Stand-in for the Bleach Awaken base mod's hollow mobs (not the real mod): a plain hostile mob used for every hollow and arrancar type.
package bleachawaken.deephantom15.com.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class HollowEntity extends Monster {
	public HollowEntity(EntityType<? extends HollowEntity> type, Level level) {
		super(type, level);
	}
}
