/*
 * Client-only screen drawn over GuiContainerMod: it widens the panel to 230 by 238 so every slot
 * fits with its margin, and when rendered it binds the nethercont texture.
 */
package net.mcreator.miskoscontainers.gui;

import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class NethercontGuiWindow extends ContainerScreen<NethercontGui.GuiContainerMod> {
	private static final String texture = "miskos_containers:textures/nethercont.png";
	public NethercontGuiWindow(NethercontGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		// The slots reach x 222 and y 230; the 8-pixel margin on the left is kept on the other sides.
		this.xSize = 230;
		this.ySize = 238;
	}

	@Override
	protected void drawBackground() {
		// The part before the colon picks the assets folder, so the image must sit under
		// assets/miskos_containers/textures/.
		bindTexture(texture);
	}
}
