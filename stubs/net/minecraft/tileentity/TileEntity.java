// Stand-in for Minecraft 1.15's TileEntity: a block entity, which carries capabilities.
package net.minecraft.tileentity;

import net.minecraftforge.common.capabilities.CapabilityProvider;

public class TileEntity extends CapabilityProvider {
}
