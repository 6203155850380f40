// Stand-in for Minecraft 1.15's Slot: one index of a player inventory, drawn at x, y.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.item.ItemStack;

public class Slot {
	private final PlayerInventory inventory;
	protected final int index;
	public final int xPos, yPos;

	public Slot(PlayerInventory inventory, int index, int xPos, int yPos) {
		this.inventory = inventory;
		this.index = index;
		this.xPos = xPos;
		this.yPos = yPos;
	}

	public ItemStack func_75211_c() {
		return inventory.getStackInSlot(index);
	}

	public boolean func_75216_d() {
		return !func_75211_c().func_190926_b();
	}

	public void func_75215_d(ItemStack stack) {
		inventory.setInventorySlotContents(index, stack);
		func_75218_e();
	}

	/**
	 * Empty; Minecraft's marks the inventory changed.
	 */
	public void func_75218_e() {
	}

	public void func_75220_a(ItemStack oldStack, ItemStack newStack) {
	}

	public ItemStack func_190901_a(PlayerEntity player, ItemStack stack) {
		func_75218_e();
		return stack;
	}

	public boolean func_75214_a(ItemStack stack) {
		return true;
	}

	/**
	 * Fixed at 64; Minecraft's asks the inventory for its limit.
	 */
	public int func_75219_a() {
		return 64;
	}
}
