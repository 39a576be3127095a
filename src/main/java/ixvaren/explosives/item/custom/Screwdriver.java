/*
 * Defines the screwdriver as a single, 32-use item with a yellow tooltip. Its used method wears a
 * screwdriver stack by one use; C4Test sees the damage reach 4 of 32 after four pins.
 */
package ixvaren.explosives.item.custom;

import ixvaren.explosives.item.ModItems;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class Screwdriver extends Item {
    public Screwdriver() {
        super(new Properties().m_41487_(1).m_41503_(32));
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        pTooltipComponents.add(Component.m_237115_("itemtip.screwdriver.tip").m_130940_(ChatFormatting.YELLOW));
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    /**
     * Spends one use of a screwdriver, as WireCutters.used does; the last use breaks it. Does
     * nothing for any other item.
     */
    public static void used(ItemStack itemStack, ServerPlayer serverPlayer) {
        if(itemStack.m_41720_().equals(ModItems.SCREWDRIVER.get())) {
            // The damage call returns true once the stack breaks. The stack then shrinks by one
            // and its damage is reset to 0.
            if(itemStack.m_220157_(1, RandomSource.m_216327_(), null)) {
                itemStack.m_41774_(1);
                itemStack.m_41721_(0);
            }
        }
    }
}
