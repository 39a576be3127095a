package ixvaren.explosives.gui;

import ixvaren.explosives.block.entity.C4Tile;
import ixvaren.explosives.network.C4C2SPacket;
import ixvaren.explosives.screen.ModMenus;

import java.util.HashMap;
import java.util.function.Supplier;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * The C4 code screen's container and its button message. C4Window is the screen itself.
 */
public class C4Gui {
	/**
	 * The widgets of the open C4 screens, by name. C4Window and C4DefusingWindow share this map.
	 */
	public static HashMap<String, Object> guistate = new HashMap<>();

	public static class GuiContainerMod extends Container {
		public final World world;
		public final PlayerEntity entity;
		public final int x, y, z;

		/**
		 * The buffer holds the C4's position, written when the screen is opened.
		 */
		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			this(ModMenus.C4MENU.get(), id, inv, extraData);
		}

		protected GuiContainerMod(MenuType<?> type, int id, PlayerInventory inv, PacketBuffer extraData) {
			super(type, id);
			this.entity = inv.field_70458_d;
			this.world = inv.field_70458_d.field_70170_p;
			BlockPos pos = extraData.func_179259_c();
			this.x = pos.func_177958_n();
			this.y = pos.func_177956_o();
			this.z = pos.func_177952_p();
		}

		@Override
		public boolean func_75145_c(PlayerEntity player) {
			return true;
		}
	}

	/**
	 * The layout C4Window writes: a short action (0 enter, 1 pick-up), the position, six shorts
	 * for the code digits and an int timer.
	 */
	public static class ButtonPressedMessage {
		private final int buttonID, x, y, z, timer;
		private final String code;

		public ButtonPressedMessage(PacketBuffer buffer) {
			this.buttonID = buffer.readShort();
			BlockPos pos = buffer.func_179259_c();
			this.x = pos.func_177958_n();
			this.y = pos.func_177956_o();
			this.z = pos.func_177952_p();
			this.code = "" + buffer.readShort() + buffer.readShort() + buffer.readShort() + buffer.readShort() + buffer.readShort() + buffer.readShort();
			this.timer = buffer.readInt();
		}

		public static void buffer(ButtonPressedMessage message, PacketBuffer buffer) {
			buffer.writeShort(message.buttonID);
			buffer.func_179255_a(new BlockPos(message.x, message.y, message.z));
			for (char c : message.code.toCharArray()) {
				buffer.writeShort(Character.getNumericValue(c));
			}
			buffer.writeInt(message.timer);
		}

		/**
		 * C4C2SPacket numbers its actions one higher: 1 arms, 2 picks up.
		 */
		public static void handler(ButtonPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z, message.code, message.timer);
				C4C2SPacket.handle(new C4C2SPacket((short) (message.buttonID + 1), (short) 0, new BlockPos(message.x, message.y, message.z), message.code, message.timer), contextSupplier);
			});
			context.setPacketHandled(true);
		}
	}

	/**
	 * Enter (button 0) gives a C4 that has no code yet the entered one, which arming then checks.
	 * A C4 that already holds a code keeps it.
	 */
	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z, String code, int timer) {
		World world = entity.field_70170_p;
		BlockPos pos = new BlockPos(x, y, z);
		// security measure to prevent arbitrary chunk generation
		if (!world.func_175667_e(pos))
			return;
		TileEntity tileEntity = world.func_175625_s(pos);
		if (buttonID == 0 && tileEntity instanceof C4Tile && tileEntity.getTileData().func_74781_a("code") == null) {
			tileEntity.getTileData().func_74778_a("code", code);
		}
	}
}
