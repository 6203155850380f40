// Stand-in for Minecraft 1.15's Entity: it lives in a world, which finds it by its id, and carries capabilities.
package net.minecraft.entity;

import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.CapabilityProvider;

public class Entity extends CapabilityProvider {
	public final World field_70170_p;
	public final int id;

	public Entity(World world) {
		this.field_70170_p = world;
		// Per-world ids; Minecraft numbers entities globally.
		this.id = world.addEntity(this);
	}
}
