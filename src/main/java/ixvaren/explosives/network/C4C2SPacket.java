/*
 * Carries a client's request about a placed C4 block to the server and applies it there. encode
 * writes the fields, and decode or the buffer constructor reads them back, in the same order:
 * action, button, position, one short per code character, then timer. handle runs on the server
 * thread and ignores blocks that are unloaded or too far from the sender. It then switches on
 * action to arm with a code, pick the block up as an item, cut a wire or use a screwdriver.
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
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.network.NetworkEvent;

public class C4C2SPacket
{
    private short action;
    private short button;
    private BlockPos pos;
    /**
     * Held as decimal digits; each digit is sent as its own short and rebuilt by concatenation.
     */
    private String code;
    private int timer;

    public C4C2SPacket(PacketBuffer buf) {
        this.action = buf.readShort();
        this.button = buf.readShort();
        this.pos = buf.func_179259_c();
        // Exactly six shorts are read, so this lines up with encode only when the code had six
        // characters; for example, shorts 1,2,3,4,5,6 rebuild "123456".
        this.code = "" + buf.readShort() + buf.readShort() + buf.readShort() + buf.readShort() + buf.readShort() + buf.readShort();
        this.timer = buf.readInt();
    }

    public C4C2SPacket(Short action, Short button, BlockPos pos, String code, int timer)
    {
        this.action = action;
        this.button = button;
        this.pos = pos;
        this.code = code;
        this.timer = timer;
    }

    public static void encode(C4C2SPacket packet, PacketBuffer buffer)
    {
        buffer.writeShort(packet.action);
        buffer.writeShort(packet.button);
        buffer.func_179255_a(packet.pos);
        // Character.getNumericValue turns each digit character into its value, so '7' is sent as 7
        // and not as its char code.
        for(char c : packet.code.toCharArray()) buffer.writeShort(Character.getNumericValue(c));
        buffer.writeInt(packet.timer);
    }

    public static C4C2SPacket decode(PacketBuffer buffer)
    {
        return new C4C2SPacket(buffer.readShort(), buffer.readShort(), buffer.func_179259_c(), "" +
                buffer.readShort() +
                buffer.readShort() +
                buffer.readShort() +
                buffer.readShort() +
                buffer.readShort() +
                buffer.readShort(), buffer.readInt());
    }

    public static void handle(C4C2SPacket packet, Supplier<NetworkEvent.Context> contextSupplier)
    {
        NetworkEvent.Context context = contextSupplier.get();
        // World changes are queued onto the server thread, and the packet is marked handled right
        // after queueing rather than after the work runs.
        context.enqueueWork(() -> {
            ServerPlayerEntity plr = context.getSender();
            ServerWorld world = plr.func_71121_q();
            short action = packet.action;
            short button = packet.button;
            BlockPos pos = packet.pos;
            String code = packet.code;
            int timer = packet.timer;
            // 64 is a squared distance, so the block centre must be within 8 blocks of the player.
            if(!world.func_175667_e(pos) || plr.func_70092_e(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D) > 64.0D)
            {
                return;
            }
            TileEntity tileEntity = world.func_175625_s(pos);
            if(tileEntity instanceof C4Tile)
            {
                CompoundNBT tileData = tileEntity.getTileData();
                BlockState state = world.func_180495_p(pos);
                // Out-of-range timers fall back to 20, so a request with 5 or 61 arms with 20,
                // while 10 and 60 are kept.
                if (timer < 10 || timer > 60) {
                    timer = 20;
                }
                String correct_code = tileData.func_74779_i("code");
                if(action == 1)
                {
                    // An empty submitted code never arms the block; any other code must match the
                    // one stored in the tile data exactly.
                    if(!code.equals("") && code.equals(correct_code))
                    {
                        world.func_175656_a(pos, state.func_206870_a(C4.ACTIVE, true).func_206870_a(C4.TIMER, timer));
                    }
                } else if(action == 2)
                {
                    // The item keeps the stored code and defused state, and the block is then
                    // removed without its normal drop, so only this stack is left.
                    ItemStack itemStack = new ItemStack(ModItems.C4.get());
                    CompoundNBT itemStackNBT = itemStack.func_196082_o();
                    itemStackNBT.func_218657_a("code", tileData.func_74781_a("code"));
                    itemStackNBT.func_74757_a("defused", state.func_177229_b(C4.DEFUSED));
                    ItemEntity itemEntity = new ItemEntity(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), itemStack);
                    itemEntity.func_174867_a(0);
                    world.func_217376_c(itemEntity);
                    world.func_175655_b(pos, false);
                } else if(action == 3) {
                    ItemStack itemStack = null;
                    // Uses the first wire cutters found in inventory order; with none, the request
                    // does nothing.
                    for(int slot = 0; slot < plr.field_71071_by.func_70302_i_(); slot++) {
                        ItemStack _stack = plr.field_71071_by.func_70301_a(slot);
                        if (_stack.func_77973_b() == ModItems.WIRE_CUTTERS.get()) {
                            itemStack = _stack;
                            break;
                        }
                    }
                    if(itemStack != null)
                    {
                        WireCutters.used(itemStack, plr, world, pos);
                        // One of three wires is chosen at random on each cut, so a button of 0, 1
                        // or 2 defuses one time in three, and any other value always explodes.
                        int correct = new Random().nextInt(3);
                        if(button == correct) {
                            world.func_175656_a(pos, state.func_206870_a(C4.ACTIVE, false).func_206870_a(C4.DEFUSED, true));
                        } else {
                            C4.explode(world, pos, false);
                        }
                    }
                } else if(action == 4)
                {
                    ItemStack stack = null;
                    for(int slot = 0; slot < plr.field_71071_by.func_70302_i_(); slot++) {
                        ItemStack _stack = plr.field_71071_by.func_70301_a(slot);
                        if (_stack.func_77973_b() == ModItems.SCREWDRIVER.get()) {
                            stack = _stack;
                            break;
                        }
                    }
                    if(stack != null) {
                        Screwdriver.used(stack, plr);
                        // Only button 4 marks the casing opened, though any button still uses the
                        // screwdriver.
                        if(button == 4) {
                            tileData.func_74757_a("opened", true);
                        }
                    }
                }
            }
       });
        context.setPacketHandled(true);
    }
}
