// Stand-in of Minecraft 1.20.1 (stubs/, not the real game): the pose a model is drawn in; only its scale is kept.
package com.mojang.blaze3d.vertex;

public class PoseStack {
	public float scaleX = 1, scaleY = 1, scaleZ = 1;

	public void m_85841_(float x, float y, float z) {
		// Scales only accumulate here; without push or pop, nothing undoes them.
		scaleX *= x;
		scaleY *= y;
		scaleZ *= z;
	}
}
