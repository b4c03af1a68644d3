// Stand-in for Forge's FMLEnvironment (not the real class): the side the stand-in host runs as (system property standin.dist, default CLIENT).
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
	public static final Dist dist = Dist.valueOf(System.getProperty("standin.dist", "CLIENT"));

	private FMLEnvironment() {
	}
}
