// Stand-in for Forge's FMLCommonSetupEvent (not the real class): posted by the stand-in host on each mod bus after registration.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
	public FMLCommonSetupEvent() {
	}
}
