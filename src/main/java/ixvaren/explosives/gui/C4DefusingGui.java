package ixvaren.explosives.gui;

import ixvaren.explosives.network.C4DefusingC2SPacket;
import ixvaren.explosives.screen.ModMenus;

import java.util.function.Supplier;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * The C4 defusing screen's container and its button message. C4DefusingWindow is the screen
 * itself.
 */
public class C4DefusingGui {
	/**
	 * The same container as the code screen's, under the defusing screen's menu type.
	 */
	public static class GuiContainerMod extends C4Gui.GuiContainerMod {
		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(ModMenus.C4DEFUSINGMENU.get(), id, inv, extraData);
		}
	}

	/**
	 * Buttons 1 to 3 are the wires, 0 a pin and 4 the last pin.
	 */
	public static class ButtonPressedMessage {
		private final int buttonID, x, y, z;

		public ButtonPressedMessage(PacketBuffer buffer) {
			this(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt());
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

		/**
		 * C4DefusingC2SPacket cuts a wire with action 1 and unscrews a pin with action 2.
		 */
		public static void handler(ButtonPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z);
				short action = (short) (message.buttonID >= 1 && message.buttonID <= 3 ? 1 : 2);
				C4DefusingC2SPacket.handle(new C4DefusingC2SPacket(action, (short) message.buttonID, new BlockPos(message.x, message.y, message.z)), contextSupplier);
			});
			context.setPacketHandled(true);
		}
	}

	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		World world = entity.field_70170_p;
		// security measure to prevent arbitrary chunk generation
		if (!world.func_175667_e(new BlockPos(x, y, z)))
			return;
	}
}
