// Stand-in of Minecraft 1.20.1 (stubs/, not the real game): a source of damage.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;

public class DamageSource {
	private final Holder<DamageType> type;

	public DamageSource(Holder<DamageType> type) {
		this.type = type;
	}

	@Override
	public String toString() {
		return type.m_203334_().f_268677_();
	}
}
