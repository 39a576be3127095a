// Stand-in for Minecraft's BlockItem: places its block.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
        block.item = this;
    }

    public InteractionResult place(BlockPlaceContext context) {
        BlockState state = block.m_5573_(context);
        BlockPos pos = context.pos;
        // No check that the spot is replaceable, which Minecraft makes before placing.
        if (state == null || !context.level.m_7731_(pos, state, 11))
            return InteractionResult.FAIL;
        block.m_6402_(context.level, pos, state, context.player, context.stack);
        if (!((net.minecraft.entity.player.PlayerEntity) context.player).func_184812_l_())
            context.stack.m_41774_(1);
        return InteractionResult.SUCCESS;
    }

    @Override public String getDescriptionId() { return block.getDescriptionId(); }
}
