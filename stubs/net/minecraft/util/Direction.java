// Stand-in for Minecraft 1.15's Direction: the side a capability is asked for.
package net.minecraft.util;

public enum Direction {
	DOWN, UP, NORTH, SOUTH, WEST, EAST
}
