// Stand-in of Forge 47 (stubs/, not the real loader): a capability provider saved with its entity.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.common.util.INBTSerializable;

public interface ICapabilitySerializable<T> extends ICapabilityProvider, INBTSerializable<T> {
}
