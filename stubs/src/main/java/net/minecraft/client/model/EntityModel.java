// Stand-in of Minecraft 1.20.1 (stubs/, not the real game): a model.
package net.minecraft.client.model;

import net.minecraft.world.entity.Entity;

public abstract class EntityModel<T extends Entity> {
}
