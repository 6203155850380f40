/*
 * Defines the 94-slot container behind the "nethercont" menu, registers its container type and
 * client screen, and carries two client-to-server messages for slot and button events. The
 * constructor must run first: it fills the static containerType that the registry handler, the
 * screen registration and every GuiContainerMod constructor read. When a menu opens,
 * GuiContainerMod decodes the open packet to choose the item handler its slots wrap: an item in
 * hand, an entity, a tile entity, or else a fresh 94-slot handler. Shift-clicks go through
 * transferStackInSlot and the overridden merge, and on close an unbound handler is emptied back to
 * the player.
 */
package net.mcreator.miskoscontainers.gui;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.miskoscontainers.MiskosContainersMod;
import net.mcreator.miskoscontainers.MiskosContainersModElements;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.IContainerFactory;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

@MiskosContainersModElements.ModElement.Tag
public class NethercontGui extends MiskosContainersModElements.ModElement {
	public static HashMap guistate = new HashMap();
	/**
	 * Null until the constructor runs. The registry event, the screen factory and each container's
	 * super call all read it, so none of them may happen before this element is built.
	 */
	private static ContainerType<GuiContainerMod> containerType = null;
	public NethercontGui(MiskosContainersModElements instance) {
		super(instance, 10);
		// Registers each message with its encoder, decoding constructor and handler, so both sides
		// read and write the same int order declared in the message classes below.
		elements.addNetworkMessage(ButtonPressedMessage.class, ButtonPressedMessage::buffer, ButtonPressedMessage::new,
				ButtonPressedMessage::handler);
		elements.addNetworkMessage(GUISlotChangedMessage.class, GUISlotChangedMessage::buffer, GUISlotChangedMessage::new,
				GUISlotChangedMessage::handler);
		// The factory lets the client build the matching container from the window id and the
		// extra bytes sent with the open request.
		containerType = new ContainerType<>(new GuiContainerModFactory());
		// The handler goes on the mod event bus so the container type is registered when the
		// registry event for container types fires.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ContainerRegisterHandler());
	}

	private static class ContainerRegisterHandler {
		@SubscribeEvent
		public void registerContainer(RegistryEvent.Register<ContainerType<?>> event) {
			// Names the shared type nethercont and hands it to the registry; this is the same
			// instance every container passes to its super constructor.
			event.getRegistry().register(containerType.setRegistryName("nethercont"));
		}
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void initElements() {
		// Client only: the screen factory is queued rather than bound at once, and it links
		// containers of this type to NethercontGuiWindow screens.
		DeferredWorkQueue.runLater(() -> ScreenManager.func_216911_a(containerType, NethercontGuiWindow::new));
	}

	/**
	 * Client-side entry point. It builds a container from the window id, the local player's
	 * inventory and the extra bytes the server sent with the open request.
	 */
	public static class GuiContainerModFactory implements IContainerFactory {
		@Override
		public GuiContainerMod create(int id, PlayerInventory inv, PacketBuffer extraData) {
			return new GuiContainerMod(id, inv, extraData);
		}
	}

	/**
	 * The map it supplies holds only the 94 handler-backed slots, keyed by the same index they
	 * have in the handler and in the container's slot list.
	 */
	public static class GuiContainerMod extends Container implements Supplier<Map<Integer, Slot>> {
		World world;
		PlayerEntity entity;
		int x, y, z;
		/**
		 * Starts as a private 94-slot handler and is replaced only if a capability is found while
		 * decoding the open packet.
		 */
		private IItemHandler internal;
		private Map<Integer, Slot> customSlots = new HashMap<>();
		/**
		 * True once internal points at a handler owned by an item, entity or tile entity.
		 * Close-time emptying runs only while it is false.
		 */
		private boolean bound = false;
		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id);
			this.entity = inv.field_70458_d;
			this.world = inv.field_70458_d.field_70170_p;
			// Default storage used when the packet is null or no capability is found; its 94 slots
			// match the 94 container slots added below.
			this.internal = new ItemStackHandler(94);
			BlockPos pos = null;
			// The packet begins with a block position. x, y and z stay 0 when there is no packet,
			// and the position is later sent in slot-change messages.
			if (extraData != null) {
				pos = extraData.func_179259_c();
				this.x = pos.func_177958_n();
				this.y = pos.func_177956_o();
				this.z = pos.func_177952_p();
			}
			if (pos != null) {
				// What follows the position decides the source: exactly one remaining byte is a
				// hand flag, more than one is a padding byte plus a variable-length entity id, and
				// none means the block at pos.
				if (extraData.readableBytes() == 1) { // bound to item
					byte hand = extraData.readByte();
					ItemStack itemstack;
					// Hand byte 0 selects the main-hand stack; any other value selects the
					// off-hand stack.
					if (hand == 0)
						itemstack = this.entity.func_184614_ca();
					else
						itemstack = this.entity.func_184592_cb();
					itemstack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						this.internal = capability;
						this.bound = true;
					});
				} else if (extraData.readableBytes() > 1) {
					extraData.readByte(); // drop padding
					// For example, a padding byte followed by varint 42 looks up entity 42 in the
					// player's world; if no entity has that id, internal keeps the default
					// handler.
					Entity entity = world.func_73045_a(extraData.func_150792_a());
					if (entity != null)
						entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							this.internal = capability;
							this.bound = true;
						});
				} else { // might be bound to block
					// With no bytes left, the tile entity at pos supplies the handler; a block
					// without one, or without the capability, leaves the default handler and bound
					// false.
					TileEntity ent = inv.field_70458_d != null ? inv.field_70458_d.field_70170_p.func_175625_s(pos) : null;
					if (ent != null) {
						ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							this.internal = capability;
							this.bound = true;
						});
					}
				}
			}
			// Each slot index equals its handler index. Slots 0-83 form seven rows of twelve, with
			// x from 8 to 206 and y from 16 to 124 in steps of 18; for example, slot 13 is row 1,
			// column 1 at (26, 34).
			this.customSlots.put(0, this.func_75146_a(new SlotItemHandler(internal, 0, 8, 16) {
			}));
			this.customSlots.put(1, this.func_75146_a(new SlotItemHandler(internal, 1, 26, 16) {
			}));
			this.customSlots.put(2, this.func_75146_a(new SlotItemHandler(internal, 2, 44, 16) {
			}));
			this.customSlots.put(3, this.func_75146_a(new SlotItemHandler(internal, 3, 62, 16) {
			}));
			this.customSlots.put(4, this.func_75146_a(new SlotItemHandler(internal, 4, 80, 16) {
			}));
			this.customSlots.put(5, this.func_75146_a(new SlotItemHandler(internal, 5, 98, 16) {
			}));
			this.customSlots.put(6, this.func_75146_a(new SlotItemHandler(internal, 6, 116, 16) {
			}));
			this.customSlots.put(7, this.func_75146_a(new SlotItemHandler(internal, 7, 134, 16) {
			}));
			this.customSlots.put(8, this.func_75146_a(new SlotItemHandler(internal, 8, 152, 16) {
			}));
			this.customSlots.put(9, this.func_75146_a(new SlotItemHandler(internal, 9, 170, 16) {
			}));
			this.customSlots.put(10, this.func_75146_a(new SlotItemHandler(internal, 10, 188, 16) {
			}));
			this.customSlots.put(11, this.func_75146_a(new SlotItemHandler(internal, 11, 206, 16) {
			}));
			this.customSlots.put(12, this.func_75146_a(new SlotItemHandler(internal, 12, 8, 34) {
			}));
			this.customSlots.put(13, this.func_75146_a(new SlotItemHandler(internal, 13, 26, 34) {
			}));
			this.customSlots.put(14, this.func_75146_a(new SlotItemHandler(internal, 14, 44, 34) {
			}));
			this.customSlots.put(15, this.func_75146_a(new SlotItemHandler(internal, 15, 62, 34) {
			}));
			this.customSlots.put(16, this.func_75146_a(new SlotItemHandler(internal, 16, 80, 34) {
			}));
			this.customSlots.put(17, this.func_75146_a(new SlotItemHandler(internal, 17, 98, 34) {
			}));
			this.customSlots.put(18, this.func_75146_a(new SlotItemHandler(internal, 18, 116, 34) {
			}));
			this.customSlots.put(19, this.func_75146_a(new SlotItemHandler(internal, 19, 134, 34) {
			}));
			this.customSlots.put(20, this.func_75146_a(new SlotItemHandler(internal, 20, 152, 34) {
			}));
			this.customSlots.put(21, this.func_75146_a(new SlotItemHandler(internal, 21, 170, 34) {
			}));
			this.customSlots.put(22, this.func_75146_a(new SlotItemHandler(internal, 22, 188, 34) {
			}));
			this.customSlots.put(23, this.func_75146_a(new SlotItemHandler(internal, 23, 206, 34) {
			}));
			this.customSlots.put(24, this.func_75146_a(new SlotItemHandler(internal, 24, 8, 52) {
			}));
			this.customSlots.put(25, this.func_75146_a(new SlotItemHandler(internal, 25, 26, 52) {
			}));
			this.customSlots.put(26, this.func_75146_a(new SlotItemHandler(internal, 26, 44, 52) {
			}));
			this.customSlots.put(27, this.func_75146_a(new SlotItemHandler(internal, 27, 62, 52) {
			}));
			this.customSlots.put(28, this.func_75146_a(new SlotItemHandler(internal, 28, 80, 52) {
			}));
			this.customSlots.put(29, this.func_75146_a(new SlotItemHandler(internal, 29, 98, 52) {
			}));
			this.customSlots.put(30, this.func_75146_a(new SlotItemHandler(internal, 30, 116, 52) {
			}));
			this.customSlots.put(31, this.func_75146_a(new SlotItemHandler(internal, 31, 134, 52) {
			}));
			this.customSlots.put(32, this.func_75146_a(new SlotItemHandler(internal, 32, 152, 52) {
			}));
			this.customSlots.put(33, this.func_75146_a(new SlotItemHandler(internal, 33, 170, 52) {
			}));
			this.customSlots.put(34, this.func_75146_a(new SlotItemHandler(internal, 34, 188, 52) {
			}));
			this.customSlots.put(35, this.func_75146_a(new SlotItemHandler(internal, 35, 206, 52) {
			}));
			this.customSlots.put(36, this.func_75146_a(new SlotItemHandler(internal, 36, 8, 70) {
			}));
			this.customSlots.put(37, this.func_75146_a(new SlotItemHandler(internal, 37, 26, 70) {
			}));
			this.customSlots.put(38, this.func_75146_a(new SlotItemHandler(internal, 38, 44, 70) {
			}));
			this.customSlots.put(39, this.func_75146_a(new SlotItemHandler(internal, 39, 62, 70) {
			}));
			this.customSlots.put(40, this.func_75146_a(new SlotItemHandler(internal, 40, 80, 70) {
			}));
			this.customSlots.put(41, this.func_75146_a(new SlotItemHandler(internal, 41, 98, 70) {
			}));
			this.customSlots.put(42, this.func_75146_a(new SlotItemHandler(internal, 42, 116, 70) {
			}));
			this.customSlots.put(43, this.func_75146_a(new SlotItemHandler(internal, 43, 134, 70) {
			}));
			this.customSlots.put(44, this.func_75146_a(new SlotItemHandler(internal, 44, 152, 70) {
			}));
			this.customSlots.put(45, this.func_75146_a(new SlotItemHandler(internal, 45, 170, 70) {
			}));
			this.customSlots.put(46, this.func_75146_a(new SlotItemHandler(internal, 46, 188, 70) {
			}));
			this.customSlots.put(47, this.func_75146_a(new SlotItemHandler(internal, 47, 206, 70) {
			}));
			this.customSlots.put(48, this.func_75146_a(new SlotItemHandler(internal, 48, 8, 88) {
			}));
			this.customSlots.put(49, this.func_75146_a(new SlotItemHandler(internal, 49, 26, 88) {
			}));
			this.customSlots.put(50, this.func_75146_a(new SlotItemHandler(internal, 50, 44, 88) {
			}));
			this.customSlots.put(51, this.func_75146_a(new SlotItemHandler(internal, 51, 62, 88) {
			}));
			this.customSlots.put(52, this.func_75146_a(new SlotItemHandler(internal, 52, 80, 88) {
			}));
			this.customSlots.put(53, this.func_75146_a(new SlotItemHandler(internal, 53, 98, 88) {
			}));
			this.customSlots.put(54, this.func_75146_a(new SlotItemHandler(internal, 54, 116, 88) {
			}));
			this.customSlots.put(55, this.func_75146_a(new SlotItemHandler(internal, 55, 134, 88) {
			}));
			this.customSlots.put(56, this.func_75146_a(new SlotItemHandler(internal, 56, 152, 88) {
			}));
			this.customSlots.put(57, this.func_75146_a(new SlotItemHandler(internal, 57, 170, 88) {
			}));
			this.customSlots.put(58, this.func_75146_a(new SlotItemHandler(internal, 58, 188, 88) {
			}));
			this.customSlots.put(59, this.func_75146_a(new SlotItemHandler(internal, 59, 206, 88) {
			}));
			this.customSlots.put(60, this.func_75146_a(new SlotItemHandler(internal, 60, 8, 106) {
			}));
			this.customSlots.put(61, this.func_75146_a(new SlotItemHandler(internal, 61, 26, 106) {
			}));
			this.customSlots.put(62, this.func_75146_a(new SlotItemHandler(internal, 62, 44, 106) {
			}));
			this.customSlots.put(63, this.func_75146_a(new SlotItemHandler(internal, 63, 62, 106) {
			}));
			this.customSlots.put(64, this.func_75146_a(new SlotItemHandler(internal, 64, 80, 106) {
			}));
			this.customSlots.put(65, this.func_75146_a(new SlotItemHandler(internal, 65, 98, 106) {
			}));
			this.customSlots.put(66, this.func_75146_a(new SlotItemHandler(internal, 66, 116, 106) {
			}));
			this.customSlots.put(67, this.func_75146_a(new SlotItemHandler(internal, 67, 134, 106) {
			}));
			this.customSlots.put(68, this.func_75146_a(new SlotItemHandler(internal, 68, 152, 106) {
			}));
			this.customSlots.put(69, this.func_75146_a(new SlotItemHandler(internal, 69, 170, 106) {
			}));
			this.customSlots.put(70, this.func_75146_a(new SlotItemHandler(internal, 70, 188, 106) {
			}));
			this.customSlots.put(71, this.func_75146_a(new SlotItemHandler(internal, 71, 206, 106) {
			}));
			this.customSlots.put(72, this.func_75146_a(new SlotItemHandler(internal, 72, 8, 124) {
			}));
			this.customSlots.put(73, this.func_75146_a(new SlotItemHandler(internal, 73, 26, 124) {
			}));
			this.customSlots.put(74, this.func_75146_a(new SlotItemHandler(internal, 74, 44, 124) {
			}));
			this.customSlots.put(75, this.func_75146_a(new SlotItemHandler(internal, 75, 62, 124) {
			}));
			this.customSlots.put(76, this.func_75146_a(new SlotItemHandler(internal, 76, 80, 124) {
			}));
			this.customSlots.put(77, this.func_75146_a(new SlotItemHandler(internal, 77, 98, 124) {
			}));
			this.customSlots.put(78, this.func_75146_a(new SlotItemHandler(internal, 78, 116, 124) {
			}));
			this.customSlots.put(79, this.func_75146_a(new SlotItemHandler(internal, 79, 134, 124) {
			}));
			this.customSlots.put(80, this.func_75146_a(new SlotItemHandler(internal, 80, 152, 124) {
			}));
			this.customSlots.put(81, this.func_75146_a(new SlotItemHandler(internal, 81, 170, 124) {
			}));
			this.customSlots.put(82, this.func_75146_a(new SlotItemHandler(internal, 82, 188, 124) {
			}));
			this.customSlots.put(83, this.func_75146_a(new SlotItemHandler(internal, 83, 206, 124) {
			}));
			// Slots 84-93 form two columns only, at x 8 and 206, in five rows from y 142 to 214 in
			// steps of 18.
			this.customSlots.put(84, this.func_75146_a(new SlotItemHandler(internal, 84, 8, 142) {
			}));
			this.customSlots.put(85, this.func_75146_a(new SlotItemHandler(internal, 85, 206, 142) {
			}));
			this.customSlots.put(86, this.func_75146_a(new SlotItemHandler(internal, 86, 8, 160) {
			}));
			this.customSlots.put(87, this.func_75146_a(new SlotItemHandler(internal, 87, 206, 160) {
			}));
			this.customSlots.put(88, this.func_75146_a(new SlotItemHandler(internal, 88, 8, 178) {
			}));
			this.customSlots.put(89, this.func_75146_a(new SlotItemHandler(internal, 89, 206, 178) {
			}));
			this.customSlots.put(90, this.func_75146_a(new SlotItemHandler(internal, 90, 8, 196) {
			}));
			this.customSlots.put(91, this.func_75146_a(new SlotItemHandler(internal, 91, 206, 196) {
			}));
			this.customSlots.put(92, this.func_75146_a(new SlotItemHandler(internal, 92, 8, 214) {
			}));
			this.customSlots.put(93, this.func_75146_a(new SlotItemHandler(internal, 93, 206, 214) {
			}));
			// The player's main inventory follows as container slots 94-120, using inventory
			// indices 9-35. For example, si 1 and sj 2 map inventory index 20 to container slot
			// 105 at (72, 173).
			for (int si = 0; si < 3; ++si)
				for (int sj = 0; sj < 9; ++sj)
					this.func_75146_a(new Slot(inv, sj + (si + 1) * 9, 36 + sj * 18, 155 + si * 18));
			// Hotbar inventory indices 0-8 become container slots 121-129 in one row at y 213. The
			// quick-move ranges below rely on this order.
			for (int si = 0; si < 9; ++si)
				this.func_75146_a(new Slot(inv, si, 36 + si * 18, 213));
		}

		@Override
		public Map<Integer, Slot> get() {
			return customSlots;
		}

		/**
		 * Always true, so no distance or validity check closes the menu while it is open.
		 */
		@Override
		public boolean func_75145_c(PlayerEntity player) {
			return true;
		}

		/**
		 * Shift-click handling. Container slots (index below 94) move into the player slots;
		 * player slots move into the container first. Returns a copy of the original stack when
		 * something moved and the empty stack otherwise.
		 */
		@Override
		public ItemStack func_82846_b(PlayerEntity playerIn, int index) {
			ItemStack copy = ItemStack.field_190927_a;
			Slot slot = this.field_75151_b.get(index);
			if (slot != null && slot.func_75216_d()) {
				ItemStack slotStack = slot.func_75211_c();
				copy = slotStack.func_77946_l();
				// The reverse merge starts from the last slot, so the hotbar (121-129) is tried
				// before the main inventory.
				if (index < 94) {
					if (!this.func_75135_a(slotStack, 94, this.field_75151_b.size(), true)) {
						return ItemStack.field_190927_a;
					}
					slot.func_75220_a(slotStack, copy);
				} else if (!this.func_75135_a(slotStack, 0, 94, false)) {
					// If the container is full or rejects the item, the stack is shuffled between
					// main inventory (94-120) and hotbar (121-129) instead, and the empty stack is
					// returned whether or not that shuffle succeeds.
					if (index < 94 + 27) {
						if (!this.func_75135_a(slotStack, 94 + 27, this.field_75151_b.size(), true)) {
							return ItemStack.field_190927_a;
						}
					} else {
						if (!this.func_75135_a(slotStack, 94, 94 + 27, false)) {
							return ItemStack.field_190927_a;
						}
					}
					return ItemStack.field_190927_a;
				}
				// A fully moved stack leaves the slot explicitly emptied; a partial move only
				// marks the slot changed.
				if (slotStack.func_190916_E() == 0) {
					slot.func_75215_d(ItemStack.field_190927_a);
				} else {
					slot.func_75218_e();
				}
				// An unchanged count means nothing moved, so the empty stack is returned and the
				// take hook below is skipped.
				if (slotStack.func_190916_E() == copy.func_190916_E()) {
					return ItemStack.field_190927_a;
				}
				slot.func_190901_a(playerIn, slotStack);
			}
			return copy;
		}

		/**
		 * Merges stack into slots from startIndex up to endIndex exclusive, shrinking stack in
		 * place, and reports whether any items moved. Pass one tops up matching stacks; pass two
		 * puts what remains into the first empty slot that accepts it.
		 */
		@Override
		protected boolean func_75135_a(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
			boolean moved = false;
			int i = startIndex;
			if (reverseDirection) {
				i = endIndex - 1;
			}
			Slot slot;
			ItemStack slotStack;
			// Topping up only applies to stackable items; other items go straight to the
			// empty-slot pass.
			if (stack.func_77985_e()) {
				while (!stack.func_190926_b() && (reverseDirection ? i >= startIndex : i < endIndex)) {
					slot = this.field_75151_b.get(i);
					slotStack = slot.func_75211_c();
					if (slot.func_75214_a(slotStack) && !slotStack.func_190926_b() && func_195929_a(stack, slotStack)) {
						int total = slotStack.func_190916_E() + stack.func_190916_E();
						// The cap is the smaller of the slot limit and the item's max stack size.
						// Example with cap 64: 60 in the slot plus 10 incoming gives a total of
						// 70, so the incoming stack shrinks by 4 to 6 and the slot is set to 64.
						int maxSize = Math.min(slot.func_75219_a(), stack.func_77976_d());
						if (total <= maxSize) {
							stack.func_190920_e(0);
							slotStack.func_190920_e(total);
							slot.func_75215_d(slotStack);
							moved = true;
						} else if (slotStack.func_190916_E() < maxSize) {
							stack.func_190918_g(maxSize - slotStack.func_190916_E());
							slotStack.func_190920_e(maxSize);
							slot.func_75215_d(slotStack);
							moved = true;
						}
					}
					if (reverseDirection) {
						--i;
					} else {
						++i;
					}
				}
			}
			// Pass two stops at the first empty slot that accepts the item, so anything beyond
			// that slot's limit stays in stack for the caller.
			if (!stack.func_190926_b()) {
				if (reverseDirection) {
					i = endIndex - 1;
				} else {
					i = startIndex;
				}
				while (reverseDirection ? i >= startIndex : i < endIndex) {
					slot = this.field_75151_b.get(i);
					slotStack = slot.func_75211_c();
					if (slotStack.func_190926_b() && slot.func_75214_a(stack)) {
						// Splits off at most the slot limit; for example, 40 items into a slot
						// limited to 16 places 16 and leaves 24 in stack.
						if (stack.func_190916_E() > slot.func_75219_a()) {
							slot.func_75215_d(stack.func_77979_a(slot.func_75219_a()));
						} else {
							slot.func_75215_d(stack.func_77979_a(stack.func_190916_E()));
						}
						slot.func_75218_e();
						moved = true;
						break;
					}
					if (reverseDirection) {
						--i;
					} else {
						++i;
					}
				}
			}
			return moved;
		}

		/**
		 * An unbound default handler belongs only to this container, so on the server its contents
		 * are handed back to the player when the menu closes.
		 */
		@Override
		public void func_75134_a(PlayerEntity playerIn) {
			super.func_75134_a(playerIn);
			if (!bound && (playerIn instanceof ServerPlayerEntity)) {
				// A living, still-connected player gets each slot's contents placed back into
				// their inventory; otherwise the contents are dropped from the player.
				if (playerIn.func_70089_S() && (!(playerIn instanceof ServerPlayerEntity) || !((ServerPlayerEntity) playerIn).func_193105_t())) {
					for (int j = 0; j < internal.getSlots(); ++j) {
						// Extracting the slot's full count without simulating removes the whole
						// stack from the handler before it is given to the player.
						playerIn.field_71071_by.func_191975_a(playerIn.field_70170_p, internal.extractItem(j, internal.getStackInSlot(j).func_190916_E(), false));
					}
				} else {
					for (int i = 0; i < internal.getSlots(); ++i) {
						playerIn.func_71019_a(internal.extractItem(i, internal.getStackInSlot(i).func_190916_E(), false), false);
					}
				}
			}
		}

		/**
		 * Acts only on the client side. It sends the slot event with this container's position to
		 * the server, then runs the same handler locally.
		 */
		private void slotChanged(int slotid, int ctype, int meta) {
			if (this.world != null && this.world.func_201670_d()) {
				MiskosContainersMod.PACKET_HANDLER.sendToServer(new GUISlotChangedMessage(slotid, x, y, z, ctype, meta));
				handleSlotAction(entity, slotid, ctype, meta, x, y, z);
			}
		}
	}

	/**
	 * The wire format is four ints in the order buttonID, x, y, z, and the decoding constructor
	 * and buffer must keep that order in step.
	 */
	public static class ButtonPressedMessage {
		int buttonID, x, y, z;
		public ButtonPressedMessage(PacketBuffer buffer) {
			this.buttonID = buffer.readInt();
			this.x = buffer.readInt();
			this.y = buffer.readInt();
			this.z = buffer.readInt();
		}

		public ButtonPressedMessage(int buttonID, int x, int y, int z) {
			this.buttonID = buttonID;
			this.x = x;
			this.y = y;
			this.z = z;
		}

		public static void buffer(ButtonPressedMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.buttonID);
			buffer.writeInt(message.x);
			buffer.writeInt(message.y);
			buffer.writeInt(message.z);
		}

		public static void handler(ButtonPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The work is queued to run on the main game thread rather than in the network
			// handler; the sender is the server player who sent the message.
			context.enqueueWork(() -> {
				handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z);
			});
			// The packet is marked handled at once, before the queued work runs.
			context.setPacketHandled(true);
		}
	}

	/**
	 * Six ints on the wire, in the order slotID, x, y, z, changeType, meta.
	 */
	public static class GUISlotChangedMessage {
		int slotID, x, y, z, changeType, meta;
		public GUISlotChangedMessage(int slotID, int x, int y, int z, int changeType, int meta) {
			this.slotID = slotID;
			this.x = x;
			this.y = y;
			this.z = z;
			this.changeType = changeType;
			this.meta = meta;
		}

		public GUISlotChangedMessage(PacketBuffer buffer) {
			this.slotID = buffer.readInt();
			this.x = buffer.readInt();
			this.y = buffer.readInt();
			this.z = buffer.readInt();
			this.changeType = buffer.readInt();
			this.meta = buffer.readInt();
		}

		public static void buffer(GUISlotChangedMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.slotID);
			buffer.writeInt(message.x);
			buffer.writeInt(message.y);
			buffer.writeInt(message.z);
			buffer.writeInt(message.changeType);
			buffer.writeInt(message.meta);
		}

		public static void handler(GUISlotChangedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// handleSlotAction takes changeType and meta before the coordinates, unlike the
				// field order on the wire.
				handleSlotAction(context.getSender(), message.slotID, message.changeType, message.meta, message.x, message.y, message.z);
			});
			context.setPacketHandled(true);
		}
	}

	/**
	 * Returns early when the block at x, y, z is not loaded; beyond that check it takes no action
	 * for any button id.
	 */
	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		World world = entity.field_70170_p;
		// ignore positions that are not loaded
		if (!world.func_175667_e(new BlockPos(x, y, z)))
			return;
	}

	/**
	 * Same loaded check as the button handler and likewise no further action. It is reached from
	 * slotChanged on the client and from GUISlotChangedMessage on the server.
	 */
	private static void handleSlotAction(PlayerEntity entity, int slotID, int changeType, int meta, int x, int y, int z) {
		World world = entity.field_70170_p;
		// ignore positions that are not loaded
		if (!world.func_175667_e(new BlockPos(x, y, z)))
			return;
	}

}
