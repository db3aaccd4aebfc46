// Stand-in of Minecraft 1.20.1 (stubs/, not the real game): a key binding: down or up, and the clicks not yet consumed.
package net.minecraft.client;

public class KeyMapping {
	private final String name;
	private boolean isDown;
	private int clickCount;

	public KeyMapping(String name, int keyCode, String category) {
		this.name = name;
	}

	public void m_7249_(boolean isDown) {
		// Each up-to-down edge counts a click here; the game counts clicks in its static click()
		// instead.
		if (isDown && !this.isDown)
			clickCount++;
		this.isDown = isDown;
	}

	public boolean m_90859_() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}

	public String m_90860_() {
		return name;
	}
}
