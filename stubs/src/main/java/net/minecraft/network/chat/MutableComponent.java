// Stand-in of Minecraft 1.20.1 (stubs/, not the real game): styled chat text.
package net.minecraft.network.chat;

import java.util.function.UnaryOperator;

import net.minecraft.ChatFormatting;

/**
 * Plain text and a style only; no siblings can be appended.
 */
public class MutableComponent implements Component {
	private final String text;
	private Style style;

	MutableComponent(String text, Style style) {
		this.text = text;
		this.style = style;
	}

	public MutableComponent m_130938_(UnaryOperator<Style> styleUpdater) {
		style = styleUpdater.apply(style);
		return this;
	}

	public MutableComponent m_130940_(ChatFormatting format) {
		style = style.withFormat(format);
		return this;
	}

	@Override
	public String getString() {
		return text;
	}
}
