// Stand-in for Minecraft 1.15's ITextComponent: a screen's title.
package net.minecraft.util.text;

public interface ITextComponent {
	String getString();
}
