// Stand-in for Minecraft 1.15's ScreenManager: which screen factory belongs to which container type, and opening a container's screen.
package net.minecraft.client.gui;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.util.text.ITextComponent;

public class ScreenManager {
	private static final Map<ContainerType<?>, IScreenFactory<?, ?>> factories = new HashMap<>();

	public static <M extends Container, U extends ContainerScreen<M>> void func_216911_a(ContainerType<? extends M> type, IScreenFactory<M, U> factory) {
		factories.put(type, factory);
	}

	@SuppressWarnings("unchecked")
	public static <M extends Container> ContainerScreen<M> openScreen(M container, PlayerInventory inv, ITextComponent title) {
		// A type with no registered factory throws NullPointerException here; Minecraft's
		// ScreenManager logs a warning and opens nothing.
		return ((IScreenFactory<M, ?>) factories.get(container.getType())).create(container, inv, title);
	}

	public interface IScreenFactory<T extends Container, U extends ContainerScreen<T>> {
		U create(T container, PlayerInventory inv, ITextComponent title);
	}
}
