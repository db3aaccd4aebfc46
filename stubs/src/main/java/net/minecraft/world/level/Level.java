// Stand-in of Minecraft 1.20.1 (stubs/, not the real game): a level: its entities, and the sounds played in it, printed.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import standin.Game;

public abstract class Level implements LevelAccessor {
	public final Game game;
	private final List<Entity> entities = new ArrayList<>();

	protected Level(Game game) {
		this.game = game;
	}

	public abstract boolean m_5776_();

	public void log(String line) {
		game.log(line);
	}

	public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		log("[sound] " + sound.m_11660_() + " at " + pos + " volume " + Game.num(volume) + " pitch " + Game.num(pitch));
		game.checkSound(sound.m_11660_());
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean delayed) {
		log("[local sound] " + sound.m_11660_() + " at " + BlockPos.m_274561_(x, y, z) + " volume " + Game.num(volume) + " pitch " + Game.num(pitch));
		game.checkSound(sound.m_11660_());
	}

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB area, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		// Tests only each entity's position; the game matches any entity whose bounding box meets
		// the area.
		for (Entity entity : entities)
			if (type.isInstance(entity) && area.m_82390_(entity.m_20182_()) && filter.test(type.cast(entity)))
				found.add(type.cast(entity));
		return found;
	}

	@Override
	public RegistryAccess m_9598_() {
		return RegistryAccess.BUILTIN;
	}

	public boolean m_7967_(Entity entity) {
		// Always adds the entity and returns true, even for duplicates; the game may refuse it.
		entities.add(entity);
		return true;
	}

	public void remove(Entity entity) {
		entities.remove(entity);
	}

	public List<Entity> entities() {
		return entities;
	}
}
