// Stand-in for the Bleach Awaken base mod's SkillGetsugaJujisoProcedure (not the real mod): Getsuga Jujiso, a cross-shaped slash wave as wide as it is tall (16 blocks, 16 damage).
package bleachawaken.deephantom15.com.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SkillGetsugaJujisoProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity != null)
			ProcedureStrikes.wave(entity, 16.0D, 2.5D, 16.0F);
	}
}
