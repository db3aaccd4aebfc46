// Stand-in of Minecraft 1.20.1 (stubs/, not the real game): the colour and formats of chat text.
package net.minecraft.network.chat;

import java.util.EnumSet;
import java.util.Set;

import net.minecraft.ChatFormatting;

public record Style(int color, Set<ChatFormatting> formats) {
	public static final Style f_131099_ = new Style(-1, Set.of());

	public Style m_178520_(int color) {
		return new Style(color, formats);
	}

	Style withFormat(ChatFormatting format) {
		Set<ChatFormatting> all = EnumSet.noneOf(ChatFormatting.class);
		all.addAll(formats);
		all.add(format);
		return new Style(color, all);
	}
}
