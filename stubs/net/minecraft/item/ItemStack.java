// Stand-in for Minecraft 1.15's ItemStack: a count of one item, with its capabilities.
package net.minecraft.item;

import net.minecraftforge.common.capabilities.CapabilityProvider;

public class ItemStack extends CapabilityProvider {
	public static final ItemStack field_190927_a = new ItemStack(null, 0);
	private final Item item;
	private int count;

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	public Item getItem() {
		return item;
	}

	public boolean func_190926_b() {
		return item == null || count <= 0;
	}

	public int func_190916_E() {
		return func_190926_b() ? 0 : count;
	}

	public void func_190920_e(int count) {
		this.count = count;
	}

	public void func_190918_g(int amount) {
		count -= amount;
	}

	public int func_77976_d() {
		return item.maxStackSize;
	}

	public boolean func_77985_e() {
		return func_77976_d() > 1;
	}

	/**
	 * Copies item and count only; Minecraft's copy also carries the tag.
	 */
	public ItemStack func_77946_l() {
		return func_190926_b() ? field_190927_a : new ItemStack(item, count);
	}

	public ItemStack func_77979_a(int amount) {
		int split = Math.min(amount, func_190916_E());
		ItemStack part = func_77946_l();
		part.count = split;
		count -= split;
		return part;
	}
}
