// Stand-in for Minecraft 1.15's PlayerInventory: 36 slots (0..8 the hotbar), the off hand and the selected hotbar slot.
package net.minecraft.entity.player;

import java.util.Arrays;

import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class PlayerInventory {
	public final PlayerEntity field_70458_d;
	private final ItemStack[] mainInventory = new ItemStack[36];
	public ItemStack offHand = ItemStack.field_190927_a;
	public int currentItem;

	public PlayerInventory(PlayerEntity player) {
		this.field_70458_d = player;
		Arrays.fill(mainInventory, ItemStack.field_190927_a);
	}

	public ItemStack getStackInSlot(int index) {
		return mainInventory[index];
	}

	public void setInventorySlotContents(int index, ItemStack stack) {
		mainInventory[index] = stack;
	}

	/**
	 * Ignores world, which Minecraft uses to skip clients, and never tries the selected slot and
	 * off hand first as Minecraft does.
	 */
	public void func_191975_a(World world, ItemStack stack) {
		for (int i = 0; i < 36 && !stack.func_190926_b(); i++) {
			ItemStack held = mainInventory[i];
			if (!held.func_190926_b() && Container.func_195929_a(stack, held)) {
				int moved = Math.min(stack.func_190916_E(), held.func_77976_d() - held.func_190916_E());
				held.func_190920_e(held.func_190916_E() + moved);
				stack.func_190918_g(moved);
			}
		}
		for (int i = 0; i < 36 && !stack.func_190926_b(); i++)
			if (mainInventory[i].func_190926_b())
				mainInventory[i] = stack.func_77979_a(stack.func_77976_d());
		field_70458_d.func_71019_a(stack, false);
	}
}
