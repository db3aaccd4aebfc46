// Stand-in of Minecraft 1.20.1 (stubs/, not the real game): the model manager.
package net.minecraft.client.resources.model;

public class ModelManager {
}
