// Stand-in for Forge's IItemHandler: an inventory of slots.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;

public interface IItemHandler {
	int getSlots();

	ItemStack getStackInSlot(int slot);

	/**
	 * Forge declares this in IItemHandlerModifiable instead.
	 */
	void setStackInSlot(int slot, ItemStack stack);

	ItemStack extractItem(int slot, int amount, boolean simulate);

	int getSlotLimit(int slot);
}
