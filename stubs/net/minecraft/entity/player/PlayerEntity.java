// Stand-in for Minecraft 1.15's PlayerEntity: its inventory, the stacks in its hands, whether it is alive, and dropping items.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class PlayerEntity extends Entity {
	public final PlayerInventory field_71071_by = new PlayerInventory(this);
	public boolean alive = true;

	public PlayerEntity(World world) {
		super(world);
	}

	public ItemStack func_184614_ca() {
		return field_71071_by.getStackInSlot(field_71071_by.currentItem);
	}

	public ItemStack func_184592_cb() {
		return field_71071_by.offHand;
	}

	public boolean func_70089_S() {
		return alive;
	}

	/**
	 * Ignores traceItem and just lists the stack; Minecraft makes an item entity.
	 */
	public void func_71019_a(ItemStack stack, boolean traceItem) {
		if (!stack.func_190926_b())
			field_70170_p.droppedItems.add(stack);
	}
}
