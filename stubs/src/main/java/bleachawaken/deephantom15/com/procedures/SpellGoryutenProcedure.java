// Stand-in for the Bleach Awaken base mod's SpellGoryutenProcedure (not the real mod): Hado 99 Goryutenmitsu, a burst 8 blocks ahead (radius 5, 24 damage).
package bleachawaken.deephantom15.com.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SpellGoryutenProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity != null)
			ProcedureStrikes.burst(entity, ProcedureStrikes.pointAhead(entity, 8.0D), 5.0D, 24.0F);
	}
}
