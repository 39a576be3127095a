/*
 * Item form of the bomb block: it wraps ModBlocks.BOMB, and its tooltip hook puts a yellow
 * "itemtip.bomb.tip" line ahead of whatever the superclass adds.
 */
package ixvaren.explosives.item.custom;

import ixvaren.explosives.block.ModBlocks;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class Bomb extends BlockItem {
    public Bomb() {
        // ModBlocks.BOMB.get() here needs the block register to have run before this constructor
        // is called.
        super(ModBlocks.BOMB.get(), new Properties().m_41487_(1));
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        pTooltipComponents.add(Component.m_237115_("itemtip.bomb.tip").m_130940_(ChatFormatting.YELLOW));
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }
}
