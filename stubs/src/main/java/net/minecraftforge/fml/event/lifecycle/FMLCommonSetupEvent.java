// Stand-in of Forge 47 (stubs/, not the real loader): the setup of both sides.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}
