// Stand-in for the Bleach Awaken base mod's SkillGetsugaTenshoProcedure (not the real mod): Getsuga Tensho, a slash wave along the look that hurts what it crosses (16 blocks, 12 damage).
package bleachawaken.deephantom15.com.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SkillGetsugaTenshoProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity != null)
			ProcedureStrikes.wave(entity, 16.0D, 1.5D, 12.0F);
	}
}
