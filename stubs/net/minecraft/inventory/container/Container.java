// Stand-in for Minecraft 1.15's Container: its type, its slot list and what the host calls on a container.
package net.minecraft.inventory.container;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

public abstract class Container {
	public final List<Slot> field_75151_b = new ArrayList<>();
	private final ContainerType<?> type;

	protected Container(ContainerType<?> type, int id) {
		this.type = type;
	}

	public ContainerType<?> getType() {
		return type;
	}

	protected Slot func_75146_a(Slot slot) {
		field_75151_b.add(slot);
		return slot;
	}

	public static boolean func_195929_a(ItemStack stack, ItemStack other) {
		return stack.getItem() == other.getItem();
	}

	public abstract boolean func_75145_c(PlayerEntity player);

	public abstract ItemStack func_82846_b(PlayerEntity player, int index);

	/**
	 * Abstract here; Minecraft's Container implements it.
	 */
	protected abstract boolean func_75135_a(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection);

	/**
	 * Empty here; Minecraft's drops the stack on the player's cursor.
	 */
	public void func_75134_a(PlayerEntity player) {
	}
}
