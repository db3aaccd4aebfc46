// Stand-in of Minecraft 1.20.1 (stubs/, not the real game): a compound tag of named booleans, written to bytes in order.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

/**
 * Holds only booleans in key order and writes a count then name–byte pairs, not the game's typed
 * NBT entries.
 */
public class CompoundTag {
	private final Map<String, Byte> tags = new TreeMap<>();

	public void m_128379_(String key, boolean value) {
		tags.put(key, value ? (byte) 1 : (byte) 0);
	}

	public boolean m_128471_(String key) {
		return tags.getOrDefault(key, (byte) 0) != 0;
	}

	public void m_6434_(DataOutput out) throws IOException {
		out.writeInt(tags.size());
		for (Map.Entry<String, Byte> entry : tags.entrySet()) {
			out.writeUTF(entry.getKey());
			out.writeByte((Byte) entry.getValue());
		}
	}

	public static CompoundTag read(DataInput in) throws IOException {
		CompoundTag tag = new CompoundTag();
		for (int n = in.readInt(); n > 0; n--) {
			String key = in.readUTF();
			tag.tags.put(key, in.readByte());
		}
		return tag;
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder("{");
		tags.forEach((key, value) -> text.append(text.length() > 1 ? "," : "").append(key).append(':').append(value).append('b'));
		return text.append('}').toString();
	}
}
