/*
 * Tool item whose static used hook plays the WIRE_CUT sound at a block position and then passes 1
 * to m_220157_ on the stack. Its tooltip hook puts a yellow "itemtip.wire_cutters.tip" line ahead
 * of the superclass lines.
 */
package ixvaren.explosives.item.custom;

import ixvaren.explosives.item.ModItems;
import ixvaren.explosives.sound.ModSounds;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class WireCutters extends Item {
    public WireCutters() {
        super(new Properties().m_41487_(1).m_41503_(32));
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        pTooltipComponents.add(Component.m_237115_("itemtip.wire_cutters.tip").m_130940_(ChatFormatting.YELLOW));
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    public static void used(ItemStack itemStack, ServerPlayer serverPlayer, Level pLevel, BlockPos blockPos) {
        // Stacks of any other item get no sound and no change.
        if(itemStack.m_41720_().equals(ModItems.WIRE_CUTTERS.get())) {
            // The sound plays on every matching call, before the m_220157_ call and whatever it
            // returns, with a null Player and volume and pitch arguments of 1f.
            pLevel.m_5594_((Player) null, blockPos, ModSounds.WIRE_CUT.get(), SoundSource.BLOCKS, 1f, 1f);
            // Only when m_220157_ returns true for amount 1 does the stack get m_41774_(1) and
            // then m_41721_(0).
            if(itemStack.m_220157_(1, RandomSource.m_216327_(), null)) {
                itemStack.m_41774_(1);
                itemStack.m_41721_(0);
            }
        }
    }
}
