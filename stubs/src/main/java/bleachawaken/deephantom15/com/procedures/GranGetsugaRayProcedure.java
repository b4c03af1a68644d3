// Stand-in for the Bleach Awaken base mod's GranGetsugaRayProcedure (not the real mod): Gran Getsuga Ray, a long beam along the look (32 blocks, 24 damage).
package bleachawaken.deephantom15.com.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class GranGetsugaRayProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity != null)
			ProcedureStrikes.wave(entity, 32.0D, 2.0D, 24.0F);
	}
}
