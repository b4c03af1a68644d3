// Stand-in for Forge's FMLClientSetupEvent (not the real class): posted by the stand-in host on each mod bus on the client side.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
	public FMLClientSetupEvent() {
	}
}
