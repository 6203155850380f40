// Stand-in for Minecraft 1.15's World: its entities by id, block entities by position, the loaded positions and the items dropped in it.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

public class World {
	private final boolean remote;
	private final Map<Integer, Entity> entities = new HashMap<>();
	public final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
	public final Set<BlockPos> loaded = new HashSet<>();
	public final List<ItemStack> droppedItems = new ArrayList<>();

	public World(boolean remote) {
		this.remote = remote;
	}

	public int addEntity(Entity entity) {
		entities.put(entities.size(), entity);
		return entities.size() - 1;
	}

	public Entity func_73045_a(int id) {
		return entities.get(id);
	}

	public TileEntity func_175625_s(BlockPos pos) {
		return tileEntities.get(pos);
	}

	public boolean func_201670_d() {
		return remote;
	}

	/**
	 * Only positions added to loaded count; Minecraft checks whether the position's chunk is
	 * loaded.
	 */
	public boolean func_175667_e(BlockPos pos) {
		return loaded.contains(pos);
	}
}
