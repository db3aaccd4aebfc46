// Stand-in of Minecraft 1.20.1 (stubs/, not the real game): a baked model layer.
package net.minecraft.client.model.geom;

public record ModelPart(ModelLayerLocation layer) {
}
