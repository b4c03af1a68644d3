// Stand-in for the Bleach Awaken base mod's SkillGetsugaTenshoBankaiProcedure (not the real mod): the bankai Getsuga Tensho, a wider and longer slash wave (24 blocks, 20 damage).
package bleachawaken.deephantom15.com.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SkillGetsugaTenshoBankaiProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity != null)
			ProcedureStrikes.wave(entity, 24.0D, 2.0D, 20.0F);
	}
}
