// Stand-in for Forge's ItemStackHandler: an item handler over its own stacks.
package net.minecraftforge.items;

import java.util.Arrays;

import net.minecraft.item.ItemStack;

public class ItemStackHandler implements IItemHandler {
	private final ItemStack[] stacks;

	public ItemStackHandler(int size) {
		stacks = new ItemStack[size];
		Arrays.fill(stacks, ItemStack.field_190927_a);
	}

	public int getSlots() {
		return stacks.length;
	}

	public ItemStack getStackInSlot(int slot) {
		return stacks[slot];
	}

	public void setStackInSlot(int slot, ItemStack stack) {
		stacks[slot] = stack;
	}

	/**
	 * No onContentsChanged call here, unlike Forge, which notifies after a real extraction.
	 */
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack existing = simulate ? stacks[slot].func_77946_l() : stacks[slot];
		return existing.func_190926_b() ? ItemStack.field_190927_a : existing.func_77979_a(Math.min(amount, existing.func_77976_d()));
	}

	public int getSlotLimit(int slot) {
		return 64;
	}
}
