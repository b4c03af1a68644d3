// Stand-in for the Bleach Awaken base mod's SpellRaikohoProcedure (not the real mod): Hado 63 Raikoho, a lightning blast along the look (20 blocks, 14 damage).
package bleachawaken.deephantom15.com.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SpellRaikohoProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity != null)
			ProcedureStrikes.wave(entity, 20.0D, 1.5D, 14.0F);
	}
}
