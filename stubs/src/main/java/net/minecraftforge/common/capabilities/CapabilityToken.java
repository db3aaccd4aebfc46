// Stand-in of Forge 47 (stubs/, not the real loader): names a capability's type through a subclass's type argument.
package net.minecraftforge.common.capabilities;

public abstract class CapabilityToken<T> {
}
