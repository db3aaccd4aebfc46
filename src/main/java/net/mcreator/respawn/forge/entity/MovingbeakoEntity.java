/*
 * A pathfinding mob with no behaviour added beyond PathfinderMob. Its attributes come from the
 * entity registration class.
 */
package net.mcreator.respawn.forge.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class MovingbeakoEntity extends PathfinderMob {
	public MovingbeakoEntity(EntityType<MovingbeakoEntity> type, Level world) {
		super(type, world);
	}
}
