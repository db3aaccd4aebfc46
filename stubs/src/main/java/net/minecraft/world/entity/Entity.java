// Stand-in of Minecraft 1.20.1 (stubs/, not the real game): an entity: position, motion, visibility and Forge's capabilities; what changes is printed.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import standin.Game;

/**
 * Keeps only position and Forge's capabilities; motion, pushes and invisibility changes are
 * printed rather than stored as the game does.
 */
public abstract class Entity implements ICapabilityProvider {
	private final EntityType<?> type;
	private final Level level;
	private final int id;
	private double x, y, z;
	private boolean capsValid = true;
	public final List<ResourceLocation> capabilityKeys = new ArrayList<>();
	public final List<ICapabilityProvider> capabilities = new ArrayList<>();

	protected Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		this.id = level.game.nextEntityId();
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this);
		MinecraftForge.EVENT_BUS.post(event);
		event.getCapabilities().forEach((key, provider) -> {
			capabilityKeys.add(key);
			capabilities.add(provider);
		});
	}

	public String name() {
		return type.id().m_135815_() + "#" + id + (level.m_5776_() ? " (client)" : "");
	}

	public void log(String line) {
		level.log(line);
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
		if (capsValid)
			for (ICapabilityProvider provider : capabilities) {
				LazyOptional<T> found = provider.getCapability(cap, side);
				if (found.isPresent())
					return found;
			}
		return LazyOptional.empty();
	}

	public void invalidateCaps() {
		capsValid = false;
	}

	public void reviveCaps() {
		capsValid = true;
	}

	public EntityType<?> m_6095_() {
		return type;
	}

	public Level m_9236_() {
		return level;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public Vec3 m_20182_() {
		return new Vec3(x, y, z);
	}

	/**
	 * Unlike the game, no bounding box follows the new position.
	 */
	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double m_20238_(Vec3 point) {
		return m_20182_().m_82557_(point);
	}

	public void m_20256_(Vec3 motion) {
		log("[motion] " + name() + " " + Game.num(motion.f_82479_) + " " + Game.num(motion.f_82480_) + " " + Game.num(motion.f_82481_));
	}

	public void m_5997_(double dx, double dy, double dz) {
		log("[motion] " + name() + " push " + Game.num(dx) + " " + Game.num(dy) + " " + Game.num(dz));
	}

	/**
	 * No rotation is kept: every entity looks south, level with the ground.
	 */
	public Vec3 m_20154_() {
		return new Vec3(0, 0, 1);
	}

	public void m_6842_(boolean invisible) {
		log("[invisible] " + name() + " " + invisible);
	}

	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}
}
