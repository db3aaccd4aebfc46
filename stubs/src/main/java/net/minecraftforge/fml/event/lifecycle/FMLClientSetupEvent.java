// Stand-in of Forge 47 (stubs/, not the real loader): the client's setup.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
}
