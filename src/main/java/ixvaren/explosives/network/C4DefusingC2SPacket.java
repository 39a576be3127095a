/*
 * Carries a C4 defusing choice from a client to the server: the action, the button pressed and the
 * bomb's position travel as two shorts and a block position. On the server, handle drops requests
 * from players too far away or aimed at anything but a C4 tile. Action 1 needs wire cutters and
 * cuts a wire: a right guess defuses the bomb and a wrong one detonates it. Action 2 needs a
 * screwdriver, and button 4 marks the casing as opened in the tile's data.
 */
package ixvaren.explosives.network;

import ixvaren.explosives.block.custom.C4;
import ixvaren.explosives.block.entity.C4Tile;
import ixvaren.explosives.item.ModItems;
import ixvaren.explosives.item.custom.Screwdriver;
import ixvaren.explosives.item.custom.WireCutters;

import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * <h1> client -> server packet to control the C4 defusing GUI</h1>
 */
public class C4DefusingC2SPacket {

    private short action;
    private short button;
    private BlockPos pos;

    /**
     * Fields are read in the same order encode writes them: action, button, then position.
     */
    public C4DefusingC2SPacket(PacketBuffer buf) {
        this.action = buf.readShort();
        this.button = buf.readShort();
        this.pos = buf.func_179259_c();
    }

    /**
     * The boxed Short arguments are unboxed on assignment, so passing null throws a
     * NullPointerException.
     */
    public C4DefusingC2SPacket(Short action, Short button, BlockPos pos) {
        this.action = action;
        this.button = button;
        this.pos = pos;
    }

    public static void encode(C4DefusingC2SPacket packet, PacketBuffer buffer) {
        buffer.writeShort(packet.action);
        buffer.writeShort(packet.button);
        buffer.func_179255_a(packet.pos);
    }

    public static C4DefusingC2SPacket decode(PacketBuffer buffer) {
        // Java evaluates arguments left to right, so this matches encode's write order.
        return new C4DefusingC2SPacket(buffer.readShort(), buffer.readShort(), buffer.func_179259_c());
    }

    /**
     * <h1> server-side packet controller to act on clients packet</h1>
     */
    public static void handle(C4DefusingC2SPacket packet, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        // Forge runs the queued work on the server thread, so world and inventory access happens
        // there and not on the network thread.
        context.enqueueWork(() -> {
            ServerPlayerEntity plr = context.getSender();
            ServerWorld world = plr.func_71121_q();
            short action = packet.action;
            short button = packet.button;
            BlockPos pos = packet.pos;

            // Measured to the block centre (each coordinate plus 0.5); a result above 64 drops the
            // packet.
            if (plr.func_70092_e(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D) > 64.0D) {
                return;
            }

            TileEntity tileEntity = world.func_175625_s(pos);
            if (tileEntity instanceof C4Tile) {
                CompoundNBT tileData = tileEntity.getTileData();
                BlockState state = world.func_180495_p(pos);

                // Any other action value is ignored.
                if (action == 1) {
                    // Only the first wire cutters in inventory order are used; without any,
                    // nothing happens.
                    ItemStack itemStack = null;
                    for (int slot = 0; slot < plr.field_71071_by.func_70302_i_(); slot++) {
                        ItemStack _stack = plr.field_71071_by.func_70301_a(slot);
                        if (_stack.func_77973_b() == ModItems.WIRE_CUTTERS.get()) {
                            itemStack = _stack;
                            break;
                        }
                    }
                    if (itemStack != null) {
                        WireCutters.used(itemStack, plr, world, pos);
                        // A new number from 1 to 3 is drawn for each packet, so a button in that
                        // range has a one-in-three chance and any other button always detonates.
                        int correct = new Random().nextInt(3) + 1;
                        if (button == correct) {
                            world.func_175656_a(pos, state.func_206870_a(C4.ACTIVE, false).func_206870_a(C4.DEFUSED, true));
                        } else {
                            C4.explode(world, pos);
                        }
                    }
                } else if (action == 2) {
                    ItemStack stack = null;
                    for (int slot = 0; slot < plr.field_71071_by.func_70302_i_(); slot++) {
                        ItemStack _stack = plr.field_71071_by.func_70301_a(slot);
                        if (_stack.func_77973_b() == ModItems.SCREWDRIVER.get()) {
                            stack = _stack;
                            break;
                        }
                    }
                    if (stack != null) {
                        Screwdriver.used(stack, plr);
                        // Other buttons still count as a screwdriver use but leave the flag
                        // unchanged.
                        if (button == 4) {
                            tileData.func_74757_a("opened", true);
                        }
                    }
                }
            }
        });
        // Marked handled at once, before the queued work has run.
        context.setPacketHandled(true);
    }
}
