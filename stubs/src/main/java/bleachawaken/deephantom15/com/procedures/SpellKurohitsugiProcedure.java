// Stand-in for the Bleach Awaken base mod's SpellKurohitsugiProcedure (not the real mod): Hado 90 Kurohitsugi, the black coffin on the first target in sight (24 blocks, 20 damage).
package bleachawaken.deephantom15.com.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class SpellKurohitsugiProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The black coffin closes on the first target in sight.
		LivingEntity target = ProcedureStrikes.firstAhead(entity, 24.0D);
		if (target != null && !entity.level().isClientSide())
			target.hurt(ProcedureStrikes.source(entity), 20.0F);
	}
}
