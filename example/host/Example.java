// The host's part, done here in place of Forge and Minecraft: it loads the mod, then opens, shows and closes its container.
package host;

import io.netty.buffer.Unpooled;
import net.mcreator.miskoscontainers.MiskosContainersMod;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.registries.ForgeRegistry;

public class Example {
	public static ForgeRegistry<ContainerType<?>> loadMod() {
		FMLJavaModLoadingContext.get().activeNamespace = MiskosContainersMod.class.getAnnotation(Mod.class).value();
		new MiskosContainersMod();
		ForgeRegistry<ContainerType<?>> containers = new ForgeRegistry<>();
		FMLJavaModLoadingContext.get().getModEventBus().post(new RegistryEvent.Register<>(containers));
		DeferredWorkQueue.runAll();
		return containers;
	}

	public static void main(String[] args) {
		// The key is the mod's namespace and the container's name; every container below uses this
		// type.
		ContainerType<?> type = loadMod().getValue("miskos_containers:nethercont");
		System.out.println("1. loaded: the registry holds " + type.getRegistryName());

		World world = new World(false);
		BlockPos pos = new BlockPos(10, 64, -3);
		TileEntity block = new TileEntity();
		// One handler slot per custom container slot; the unstackable item in slot 93 lets the
		// print below show container slot 93 reading the block.
		ItemStackHandler blockItems = new ItemStackHandler(94);
		blockItems.setStackInSlot(93, new ItemStack(new Item(1), 1));
		block.addCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, blockItems);
		world.tileEntities.put(pos, block);
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		PlayerInventory inventory = player.field_71071_by;
		Item stone = new Item(64);
		inventory.setInventorySlotContents(0, new ItemStack(stone, 40));
		inventory.setInventorySlotContents(9, new ItemStack(new Item(16), 16));
		// Server world, window id 1, extra data holding just the position: the custom slots bind
		// to the block's handler, 94 of them plus the player's 36.
		Container container = type.create(1, inventory, new PacketBuffer(Unpooled.buffer()).writeBlockPos(pos));
		System.out.println("2. server: " + container.field_75151_b.size() + " slots, bound to the block: " + container.field_75151_b.get(93).func_75216_d());
		// Index 121 is hotbar slot 0: player slots start at 94 with inventory 9..35, then
		// inventory 0..8 from 121.
		ItemStack moved = container.func_82846_b(player, 121);
		System.out.println("   shift-click hotbar slot 0: moved " + moved.func_190916_E() + ", block slot 0 holds " + blockItems.getStackInSlot(0).func_190916_E());
		// Custom-slot stacks go back to the player's side; the tests expect them in hotbar slot 8.
		moved = container.func_82846_b(player, 0);
		System.out.println("   shift-click block slot 0: moved " + moved.func_190916_E() + ", hotbar slot 8 holds " + inventory.getStackInSlot(8).func_190916_E());

		PlayerEntity clientPlayer = new PlayerEntity(new World(true));
		Container clientContainer = type.create(1, clientPlayer.field_71071_by, new PacketBuffer(Unpooled.buffer()).writeBlockPos(pos));
		// Finds the factory registered for the container's type; the lambda is the ITextComponent
		// title.
		ContainerScreen<?> screen = ScreenManager.openScreen(clientContainer, clientPlayer.field_71071_by, () -> "Nethercont");
		screen.render();
		System.out.println("3. client: opened " + screen.getClass().getSimpleName() + ", " + screen.xSize + " x " + screen.ySize);

		// Null extra data binds the custom slots to no block, hand or entity.
		Container unbound = type.create(2, inventory, null);
		unbound.field_75151_b.get(0).func_75215_d(new ItemStack(stone, 5));
		// Closing on the server gives unbound contents back to the live, connected player; the
		// print shows whether the 5 joined the stone in slot 8.
		unbound.func_75134_a(player);
		System.out.println("4. closed an unbound container holding 5: hotbar slot 8 holds " + inventory.getStackInSlot(8).func_190916_E()
				+ ", its slot 0 is empty: " + !unbound.field_75151_b.get(0).func_75216_d());
	}
}
