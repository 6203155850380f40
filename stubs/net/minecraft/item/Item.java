// Stand-in for Minecraft 1.15's Item: how many stack together.
package net.minecraft.item;

public class Item {
	final int maxStackSize;

	public Item(int maxStackSize) {
		this.maxStackSize = maxStackSize;
	}
}
