/*
 * Makes the placeable C4 item, one per slot, with a yellow tooltip line. The block's placement
 * code reads the code and DEFUSED from this item's tag.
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

/**
 * Item form of ModBlocks.C4. Its tag carries the "code" and DEFUSED of a picked-up C4.
 */
public class C4 extends BlockItem {
    public C4() {
        super(ModBlocks.C4.get(), new Properties().m_41487_(1));
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        // The yellow line comes before any lines the superclass adds.
        pTooltipComponents.add(Component.m_237115_("itemtip.c4.tip").m_130940_(ChatFormatting.YELLOW));
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }
}
