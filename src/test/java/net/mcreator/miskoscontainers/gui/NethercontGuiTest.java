/*
 * Checks the nethercont container and its messages against the loaded mod; the type is fetched
 * once, and each test gets fresh items, a server world holding the player, and a position. Helpers
 * open a container with window id 1, write a position into a buffer, and set up a 94-slot handler
 * or a block carrying it at pos. Container indices run 0..93 for the custom slots, 94..120 for
 * inventory 9..35 and 121..129 for hotbar 0..8.
 */
package net.mcreator.miskoscontainers.gui;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import host.Example;
import io.netty.buffer.Unpooled;
import net.mcreator.miskoscontainers.MiskosContainersMod;
import net.mcreator.miskoscontainers.gui.NethercontGui.ButtonPressedMessage;
import net.mcreator.miskoscontainers.gui.NethercontGui.GUISlotChangedMessage;
import net.mcreator.miskoscontainers.gui.NethercontGui.GuiContainerMod;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class NethercontGuiTest {
	static ContainerType<?> type;
	final Item stone = new Item(64), sword = new Item(1);
	final World world = new World(false);
	final ServerPlayerEntity player = new ServerPlayerEntity(world);
	final PlayerInventory inv = player.field_71071_by;
	final BlockPos pos = new BlockPos(1, 2, 3);

	@BeforeClass
	public static void loadMod() {
		type = Example.loadMod().getValue("miskos_containers:nethercont");
	}

	/**
	 * Null extraData leaves the custom slots bound to nothing.
	 */
	GuiContainerMod open(PlayerEntity opener, PacketBuffer extraData) {
		return (GuiContainerMod) type.create(1, opener.field_71071_by, extraData);
	}

	PacketBuffer at(BlockPos pos) {
		return new PacketBuffer(Unpooled.buffer()).writeBlockPos(pos);
	}

	ItemStackHandler holding(ItemStack stack) {
		ItemStackHandler handler = new ItemStackHandler(94);
		handler.setStackInSlot(0, stack);
		return handler;
	}

	void putBlock(ItemStackHandler handler) {
		TileEntity block = new TileEntity();
		block.addCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, handler);
		world.tileEntities.put(pos, block);
	}

	/**
	 * get() lists only the custom slots, so this is custom slot 0.
	 */
	ItemStack slot0(GuiContainerMod container) {
		return container.get().get(0).func_75211_c();
	}

	@Test
	public void loadingRegistersTheContainerType() {
		assertEquals("miskos_containers:nethercont", type.getRegistryName());
	}

	@Test
	public void clientOpensTheWindowOverTheContainer() {
		PlayerEntity client = new PlayerEntity(new World(true));
		GuiContainerMod container = open(client, null);
		ContainerScreen<?> screen = ScreenManager.openScreen(container, client.field_71071_by, () -> "Nethercont");
		screen.render();
		assertTrue(screen instanceof NethercontGuiWindow);
		assertSame(container, screen.container);
		// Each 16-pixel slot must end 8 pixels inside the window: the right column at x 206 ends
		// at 222 = 230 - 8, and its last row at y 214 ends at 230 = 238 - 8.
		for (Slot slot : container.field_75151_b)
			assertTrue(slot.xPos + 16 <= screen.xSize - 8 && slot.yPos + 16 <= screen.ySize - 8);
	}

	@Test
	public void extraDataOpensTheBlocksSlotsThenThePlayers() {
		ItemStack inBlock = new ItemStack(stone, 3), inMain = new ItemStack(stone, 4);
		putBlock(holding(inBlock));
		inv.setInventorySlotContents(20, inMain);
		GuiContainerMod container = open(player, at(pos));
		assertEquals(130, container.field_75151_b.size());
		assertSame(inBlock, slot0(container));
		assertEquals(94, container.get().size());
		for (int i = 0; i < 94; i++) {
			Slot slot = container.get().get(i);
			assertSame(container.field_75151_b.get(i), slot);
			// Slots 0..83 form a 12-wide grid in 18-pixel steps from (8, 16); 84..93 form two
			// columns, even at x 8 and odd at x 206, from y 142, so slot 93 is at y 142 + 18 * 4 =
			// 214.
			assertEquals(i < 84 ? 8 + 18 * (i % 12) : i % 2 == 0 ? 8 : 206, slot.xPos);
			assertEquals(i < 84 ? 16 + 18 * (i / 12) : 142 + 18 * ((i - 84) / 2), slot.yPos);
		}
		// 105 = 94 + 11 is inventory slot 20, since the main slots start at inventory 9; 121 is
		// hotbar slot 0.
		Slot main = container.field_75151_b.get(94 + 11), hotbar = container.field_75151_b.get(121);
		assertSame(inMain, main.func_75211_c());
		assertEquals(Arrays.asList(72, 173, 36, 213), Arrays.asList(main.xPos, main.yPos, hotbar.xPos, hotbar.yPos));
	}

	@Test
	public void shiftClickMovesAPlayerStackIntoTheContainer() {
		inv.setInventorySlotContents(0, new ItemStack(stone, 40));
		GuiContainerMod container = open(player, null);
		// Container 121 is hotbar slot 0; all 40 move into custom slot 0, leaving the hotbar slot
		// empty.
		assertEquals(40, container.func_82846_b(player, 121).func_190916_E());
		assertEquals(40, slot0(container).func_190916_E());
		assertTrue(inv.getStackInSlot(0).func_190926_b());
	}

	@Test
	public void closingHandsTheItemsBackToThePlayer() {
		GuiContainerMod container = open(player, null);
		container.get().get(0).func_75215_d(new ItemStack(stone, 5));
		// The 5 stone go back to the player, into empty inventory slot 0, and custom slot 0 is
		// cleared.
		container.func_75134_a(player);
		assertEquals(5, inv.getStackInSlot(0).func_190916_E());
		assertTrue(slot0(container).func_190926_b());
	}

	@Test
	public void messagesRunTheirHandlersWithTheSender() {
		List<BlockPos> asked = new ArrayList<>();
		// Records each position a handler checks for loading, in call order.
		World server = new World(false) {
			@Override
			public boolean func_175667_e(BlockPos pos) {
				asked.add(pos);
				return super.func_175667_e(pos);
			}
		};
		MiskosContainersMod.PACKET_HANDLER.connectedPlayer = new ServerPlayerEntity(server);
		MiskosContainersMod.PACKET_HANDLER.sendToServer(new ButtonPressedMessage(7, 1, 2, 3));
		MiskosContainersMod.PACKET_HANDLER.sendToServer(new GUISlotChangedMessage(5, 4, 6, 8, 9, 10));
		// Button 7 at (1, 2, 3), which equals pos, then slot 5 at (4, 6, 8).
		assertEquals(Arrays.asList(pos, new BlockPos(4, 6, 8)), asked);
	}

	@Test
	public void messagesKeepTheirWireOrder() {
		PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
		// Each message writes its ints in constructor order, so the two encode as 1..10; decoding
		// reads them back in the same order.
		GUISlotChangedMessage.buffer(new GUISlotChangedMessage(1, 2, 3, 4, 5, 6), buffer);
		ButtonPressedMessage.buffer(new ButtonPressedMessage(7, 8, 9, 10), buffer);
		for (int i = 1; i <= 10; i++)
			assertEquals(i, buffer.readInt());
		for (int i = 1; i <= 10; i++)
			buffer.writeInt(i);
		GUISlotChangedMessage slot = new GUISlotChangedMessage(buffer);
		ButtonPressedMessage button = new ButtonPressedMessage(buffer);
		assertArrayEquals(new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10},
				new int[] {slot.slotID, slot.x, slot.y, slot.z, slot.changeType, slot.meta, button.buttonID, button.x, button.y, button.z});
	}

	@Test
	public void extraDataBindsToTheBlockHandOrEntityThatHasAHandler() {
		ItemStack inMain = new ItemStack(stone, 1), inOff = new ItemStack(stone, 2), inEntity = new ItemStack(stone, 3);
		ItemStack mainHand = new ItemStack(sword, 1), offHand = new ItemStack(sword, 1);
		mainHand.addCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, holding(inMain));
		offHand.addCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, holding(inOff));
		inv.setInventorySlotContents(inv.currentItem, mainHand);
		inv.offHand = offHand;
		Entity cart = new Entity(world);
		cart.addCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, holding(inEntity));
		assertSame(inMain, slot0(open(player, at(pos).writeByte(0))));
		assertSame(inOff, slot0(open(player, at(pos).writeByte(1))));
		// cart got id 1 after the player's 0; with an entity id present, the hand byte is passed
		// over.
		assertSame(inEntity, slot0(open(player, at(pos).writeByte(0).writeVarInt(cart.id))));
		world.tileEntities.put(pos, new TileEntity());
		inv.setInventorySlotContents(inv.currentItem, new ItemStack(sword, 1));
		// All four stay unbound: a block entity with no handler, a main-hand sword with none, no
		// entity 300 in this world, and no data at all.
		for (PacketBuffer unbound : new PacketBuffer[] {at(pos), at(pos).writeByte(0), at(pos).writeByte(0).writeVarInt(300), null})
			assertTrue(slot0(open(player, unbound)).func_190926_b());
	}

	@Test
	public void shiftClickSendsCustomToPlayerAndMainToHotbarWhenFull() {
		GuiContainerMod container = open(player, null);
		container.get().get(5).func_75215_d(new ItemStack(stone, 10));
		assertEquals(10, container.func_82846_b(player, 5).func_190916_E());
		assertEquals(10, inv.getStackInSlot(8).func_190916_E());
		for (int i = 0; i < 94; i++)
			container.get().get(i).func_75215_d(new ItemStack(sword, 1));
		inv.setInventorySlotContents(9, new ItemStack(stone, 30));
		// Container 94 is inventory slot 9; with no room in the custom slots, its 30 stone join
		// the 10 in hotbar slot 8, making 40.
		container.func_82846_b(player, 94);
		assertEquals(40, inv.getStackInSlot(8).func_190916_E());
		// Container 129 is hotbar slot 8; its 40 go to the main inventory, into slot 9, which the
		// last move emptied.
		container.func_82846_b(player, 129);
		assertEquals(40, inv.getStackInSlot(9).func_190916_E());
		for (int i = 0; i < 36; i++)
			inv.setInventorySlotContents(i, new ItemStack(sword, 1));
		// With a sword in all 36 player slots nothing moves: the result is empty and the sword
		// stays.
		assertTrue(container.func_82846_b(player, 0).func_190926_b());
		assertTrue(container.get().get(0).func_75216_d());
	}

	@Test
	public void mergeTopsUpToTheSmallerLimitThenFillsOneEmptySlot() {
		GuiContainerMod container = open(player, null);
		Item pearl = new Item(16);
		container.get().get(0).func_75215_d(new ItemStack(pearl, 10));
		ItemStack pearls = new ItemStack(pearl, 10), stones = new ItemStack(stone, 100);
		// Pearls stack to 16: custom slot 0 is topped up from 10 to 16 with 6, and the other 4
		// fill empty slot 1.
		assertTrue(container.func_75135_a(pearls, 0, 94, false));
		// Stone passes the pearl slots, fills empty slot 2 with 64 and stops, keeping 36 though
		// slots 3..93 are empty; the call still returns true.
		assertTrue(container.func_75135_a(stones, 0, 94, false));
		assertEquals(Arrays.asList(16, 4, 64, 0), Arrays.asList(slot0(container).func_190916_E(),
				container.get().get(1).func_75211_c().func_190916_E(), container.get().get(2).func_75211_c().func_190916_E(), pearls.func_190916_E()));
		assertEquals(36, stones.func_190916_E());
	}

	@Test
	public void closingLeavesBoundAndClientContainersAndDropsForTheGone() {
		ServerPlayerEntity dead = new ServerPlayerEntity(world), gone = new ServerPlayerEntity(world);
		dead.alive = false;
		gone.disconnected = true;
		closeHolding(dead, null);
		closeHolding(gone, null);
		// A dead player and a disconnected one can't take the items back, so each stack of 5 is
		// dropped into the world.
		assertEquals(2, world.droppedItems.size());
		ItemStackHandler blockItems = new ItemStackHandler(94);
		putBlock(blockItems);
		closeHolding(player, at(pos));
		// Bound to the block, the 5 stay in its handler and none reach the player.
		assertEquals(5, blockItems.getStackInSlot(0).func_190916_E());
		assertTrue(inv.getStackInSlot(0).func_190926_b());
		// On a client, closing moves nothing: the 5 stay in custom slot 0.
		assertEquals(5, slot0(closeHolding(new PlayerEntity(new World(true)), null)).func_190916_E());
	}

	GuiContainerMod closeHolding(PlayerEntity closer, PacketBuffer extraData) {
		GuiContainerMod container = open(closer, extraData);
		container.get().get(0).func_75215_d(new ItemStack(stone, 5));
		container.func_75134_a(closer);
		return container;
	}
}
