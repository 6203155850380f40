// Stand-in for Minecraft 1.15's ContainerScreen: the renderer is not rebuilt, so it draws nothing; binding a texture checks that its image is on the class path.
package net.minecraft.client.gui.screen.inventory;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.util.text.ITextComponent;

public abstract class ContainerScreen<T extends Container> {
	public final T container;
	public int xSize = 176, ySize = 166;

	/**
	 * Inventory and title are dropped; Minecraft's ContainerScreen keeps both.
	 */
	public ContainerScreen(T container, PlayerInventory inv, ITextComponent title) {
		this.container = container;
	}

	public void render() {
		drawBackground();
	}

	protected abstract void drawBackground();

	protected void bindTexture(String location) {
		String[] parts = location.split(":");
		if (ContainerScreen.class.getResource("/assets/" + parts[0] + "/" + parts[1]) == null)
			throw new IllegalStateException("missing texture " + location);
	}
}
