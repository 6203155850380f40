// Stand-in for Forge's Capability: the key a provider keeps one kind of value under.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
