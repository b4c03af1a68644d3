// Stand-in for the Bleach Awaken base mod's SpellSenjuKotenTaihoProcedure (not the real mod): Hado 91 Senju Koten Taiho, a volley of light bursting 20 blocks ahead (radius 4, 18 damage).
package bleachawaken.deephantom15.com.procedures;

import net.minecraft.world.entity.Entity;

public class SpellSenjuKotenTaihoProcedure {
	public static void execute(Entity entity) {
		if (entity != null)
			ProcedureStrikes.burst(entity, ProcedureStrikes.pointAhead(entity, 20.0D), 4.0D, 18.0F);
	}
}
