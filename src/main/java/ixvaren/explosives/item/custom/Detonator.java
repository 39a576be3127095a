/*
 * Remote trigger keyed to its stack's CompoundTag, which holds an "active" flag and int "x", "y",
 * "z" values. Static setTags ties it to a position. A main-hand use checks that the position is
 * less than 50 from the player, then clears the tag and calls the bomb block's explode there,
 * sending a red message on failure. The tooltip shows the position while tied, and m_6883_ writes
 * default values into untied stacks.
 */
package ixvaren.explosives.item.custom;

import ixvaren.explosives.item.ModItems;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.common.Mod;

import org.jetbrains.annotations.Nullable;
import org.joml.Vector3d;

@Mod.EventBusSubscriber(modid = "ixvaren_explosives", bus = Mod.EventBusSubscriber.Bus.MOD)
public class Detonator extends Item {
    /**
     * Zero coordinates mark an untied detonator; because these are instance fields, only the
     * private setTags and the instance methods use them.
     */
    private final int default_x = 0, default_y = 0, default_z = 0;
    public Detonator() {
        super(new Properties().m_41487_(1));
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        CompoundTag compoundTag = pStack.m_41784_();
        pTooltipComponents.add(Component.m_237115_("itemtip.detonator.tip").m_130940_(ChatFormatting.YELLOW));
        // Coordinates show only when the detonator is active and not all three equal the defaults:
        // active at 0, 64, 0 adds the aqua line plus " 0 64 0", while a tie to exactly 0, 0, 0
        // shows no line.
        if(compoundTag.m_128471_("active") && (compoundTag.m_128451_("x") != default_x || compoundTag.m_128451_("y") != default_y || compoundTag.m_128451_("z") != default_z))
            pTooltipComponents.add(Component.m_237115_("itemtip.detonator.coordinates").m_130940_(ChatFormatting.AQUA).m_130946_(" " + compoundTag.m_128451_("x") + " " + compoundTag.m_128451_("y") + " " + compoundTag.m_128451_("z")));

        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    public static void setTags(ItemStack itemStack, boolean active, int x, int y, int z) {
        // Stacks holding any other item are left unchanged.
        if(itemStack.m_41720_() == ModItems.DETONATOR.get()) {
            CompoundTag compoundTag = itemStack.m_41784_();
            compoundTag.m_128379_("active", active);
            compoundTag.m_128405_("x", x);
            compoundTag.m_128405_("y", y);
            compoundTag.m_128405_("z", z);
        }
    }
    private void setTags(ItemStack itemStack) {
        setTags(itemStack, false, default_x, default_y, default_z);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        // The superclass result is computed first and returned unchanged, whatever happens below.
        InteractionResultHolder<ItemStack> res = super.m_7203_(pLevel, pPlayer, pUsedHand);
        // Only the main hand acts, and only when pLevel.m_5776_() is false.
        if(!pLevel.m_5776_() && pUsedHand == InteractionHand.MAIN_HAND) {
            ItemStack itemStack = pPlayer.m_21120_(pUsedHand);
            if(itemStack.m_41784_().m_128471_("active")) {
                CompoundTag compoundTag = itemStack.m_41784_();
                int bombX = compoundTag.m_128451_("x"), bombY = compoundTag.m_128451_("y"), bombZ = compoundTag.m_128451_("z");
                double plrX = pPlayer.m_20185_(), plrY = pPlayer.m_20186_(), plrZ = pPlayer.m_20189_();
                BlockPos pos = BlockPos.m_274561_(bombX, bombY, bombZ);
                var from = new Vector3d(bombX, bombY, bombZ);
                var to = new Vector3d(plrX, plrY, plrZ);
                // Euclidean distance from the integer block position to the player's position: a
                // bomb at 0, 64, 0 and a player at 30, 64, 40 give exactly 50, which fails the
                // check below.
                double dist = from.distance(to);
                if(dist < 50) {
                    // The tag is reset before explode, so the detonator is untied even when
                    // explode returns false and the message is sent.
                    setTags(itemStack);
                    if(!ixvaren.explosives.block.custom.Bomb.explode(pLevel, pos)) pPlayer.m_213846_(Component.m_237115_("messages.bomb.unreachable").m_130940_(ChatFormatting.RED));
                }
                else pPlayer.m_213846_(Component.m_237115_("messages.bomb.unreachable").m_130940_(ChatFormatting.RED));
            }
            else pPlayer.m_213846_(Component.m_237115_("messages.bomb.not_tied").m_130940_(ChatFormatting.RED));
        }
        return res;
    }

    @Override
    public void m_6883_(ItemStack pStack, Level pLevel, Entity pEntity, int pSlotId, boolean pIsSelected) {
        super.m_6883_(pStack, pLevel, pEntity, pSlotId, pIsSelected);
        if(!pLevel.m_5776_()) {
            CompoundTag compoundTag = pStack.m_41784_();
            // Only a stack that already reads as inactive at zero is rewritten, so a tied
            // detonator is never reset here.
            if(!compoundTag.m_128471_("active") && compoundTag.m_128451_("x") == default_x && compoundTag.m_128451_("y") == default_y && compoundTag.m_128451_("z") == default_z) {
                setTags(pStack);
            }
        }
    }
}
