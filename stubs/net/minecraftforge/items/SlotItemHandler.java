// Stand-in for Forge's SlotItemHandler: a slot over one index of an item handler.
package net.minecraftforge.items;

import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;

public class SlotItemHandler extends Slot {
	private final IItemHandler itemHandler;

	public SlotItemHandler(IItemHandler itemHandler, int index, int xPos, int yPos) {
		// Passes no inventory, unlike Forge, which gives Slot an empty inventory.
		super(null, index, xPos, yPos);
		this.itemHandler = itemHandler;
	}

	@Override
	public ItemStack func_75211_c() {
		return itemHandler.getStackInSlot(index);
	}

	@Override
	public void func_75215_d(ItemStack stack) {
		itemHandler.setStackInSlot(index, stack);
		func_75218_e();
	}

	@Override
	public int func_75219_a() {
		return itemHandler.getSlotLimit(index);
	}
}
