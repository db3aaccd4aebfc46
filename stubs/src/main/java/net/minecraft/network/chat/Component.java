// Stand-in of Minecraft 1.20.1 (stubs/, not the real game): chat text.
package net.minecraft.network.chat;

public interface Component {
	static MutableComponent m_237113_(String text) {
		return new MutableComponent(text, Style.f_131099_);
	}

	String getString();
}
